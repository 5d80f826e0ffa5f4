/*
 * Lobby tests for the city and room lists, opening a room, and the packets that change it. Each
 * packet is fed through Client.receive, and its effect is read from screens, players and dialogs.
 * gameMode is reset before each test because the client and its static state persist between
 * tests.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

import main.Game;
import main.GameMidlet;

public class LobbyTest {
	@Before
	public void start() throws Exception {
		Client.start();
		RoomListScreen.gameMode = 0;
	}

	private void openRoom() throws Exception {
		// Room 5 of city 3 with An (id 1) and Bình (id 2); the tests see three seats, the middle
		// one empty, and the local player with 500 money and 7 experience.
		Client.receive(8, (byte) 3, (byte) 5, 2, 1000, 1, "An", 500, (byte) 1, (short) 1, 7, false, (short) 1, -1, 2, "Bình", 300, (byte) 0, 0, false,
				(short) 2);
	}

	@Test
	public void cityListAndChoosingACity() throws Exception {
		// One city entry whose label reads "Khu 3  loại 1  2"; firing it asks for that city's
		// rooms with command 7.
		Client.receive(6, (byte) 3, (byte) 1, (byte) 9, (byte) 2);
		assertSame(CityListScreen.getInstance(), Game.currentScreen);
		assertEquals("Khu 3  loại 1  2", Client.label(Game.currentScreen, 0));
		Game.currentScreen.keyPressed(Canvas.FIRE);
		Packet p = Client.sent();
		assertEquals(7, p.command);
		assertEquals(3, p.reader().readByte());
	}

	@Test
	public void roomListReadsNibblesBitsAndBet() throws Exception {
		// In each room, byte 0x42 shows as 2/4 players, flags 3 show as both locked and playing
		// while 0 shows neither, and the bet 1000 shows as 1.000$.
		Client.receive(7, (byte) 3, (byte) 5, (byte) 0x42, (byte) 3, 1000, (byte) 6, (byte) 0x42, (byte) 0, 0);
		assertEquals("Phòng 5  2/4 khóa đang chơi  1.000$", Client.label(Game.currentScreen, 0));
		assertEquals("Phòng 6  2/4  0$", Client.label(Game.currentScreen, 1));
		Game.currentScreen.keyPressed(Canvas.FIRE);
		Packet p = Client.sent();
		assertEquals(8, p.command);
		assertEquals(3, p.reader().readByte());
		assertEquals(5, p.reader().readByte());
	}

	@Test
	public void roomOpensWithEmptySeatOwnerAndLocalPlayer() throws Exception {
		// Set here to check that opening the room clears the loading text and hides the player
		// list.
		Game.loading = "...";
		PlayerListPanel.getInstance().setVisible(true);
		openRoom();
		assertSame(PacketHandler.gameScreen, Game.currentScreen);
		assertEquals(3, GameScreen.players.size());
		assertEquals(-1, ((Harvest) GameScreen.players.elementAt(1)).id);
		assertTrue(GameScreen.findPlayer(2).ready);
		assertFalse(GameScreen.findPlayer(1).ready);
		assertEquals(500, GameMidlet.player.getMoney());
		assertEquals(7, GameMidlet.player.experience);
		assertEquals(60, GameScreen.background);
		assertFalse(PlayerListPanel.getInstance().visible);
		assertNull(Game.loading);
	}

	@Test
	public void roomEvents() throws Exception {
		openRoom();
		// The chat for city 3, room 5 reaches player 2; the one for city 4 does not replace the
		// bubble, which still reads chào.
		Client.receive(9, (byte) 3, (byte) 5, 2, "chào");
		Client.receive(9, (byte) 4, (byte) 5, 2, "khác");
		assertEquals("chào", GameScreen.findPlayer(2).bubble.text);
		assertEquals("Bình: chào", ChatWindow.lines.lastElement());
		// Player 4 takes the empty seat at index 1 and stays unready until packet 16 marks them
		// ready.
		Client.receive(12, (byte) 3, 4, "Cư", 100, (byte) 0, 0, (short) 0);
		assertSame(GameScreen.players.elementAt(1), GameScreen.findPlayer(4));
		assertFalse(GameScreen.findPlayer(4).ready);
		Client.receive(16, 4, true);
		assertTrue(GameScreen.findPlayer(4).ready);
		Client.receive(19, (byte) 3, (byte) 5, 4);
		assertEquals(4, GameScreen.turnId);
		// Packet 11 removes player 4 with no dialog; for the local player 1 it shows the kick
		// dialog, whose OK returns to the room list.
		Client.receive(11, (byte) 3, (byte) 5, 4);
		assertNull(GameScreen.findPlayer(4));
		assertNull(Game.dialog);
		Client.receive(11, (byte) 3, (byte) 5, 1);
		assertEquals("Bạn bị đuổi.", Game.dialog.text);
		Client.choose("OK");
		assertSame(RoomListScreen.getInstance(), Game.currentScreen);
	}

	@Test
	public void onlyOpponentLeavingARunningMatchWins() throws Exception {
		openRoom();
		// Before any turn packet, player 2 leaving only makes 1 the owner; after packet 19 gives
		// the turn to player 1, the same leave shows the win and removes player 2.
		Client.receive(14, 2, 1);
		assertNull(Game.dialog);
		assertEquals(1, GameScreen.ownerId);
		openRoom();
		Client.receive(19, (byte) 3, (byte) 5, 1);
		Client.receive(14, 2, 1);
		assertEquals("Đối thủ thoát. Bạn thắng", Game.dialog.text);
		assertNull(GameScreen.findPlayer(2));
	}

	@Test
	public void moneyChangeSkipsZero() throws Exception {
		openRoom();
		// A zero change keeps the money at 500, and a change for absent player 9 leaves it too;
		// -200 for player 1 brings both the seat and the local player to 300, with the reason in
		// the bubble.
		Client.receive(52, (byte) 0, (byte) 0, 1, 0, "x");
		assertEquals(500, GameMidlet.player.getMoney());
		Client.receive(52, (byte) 0, (byte) 0, 9, 50, "x");
		Client.receive(52, (byte) 0, (byte) 0, 1, -200, "thua");
		assertEquals(300, GameScreen.findPlayer(1).getMoney());
		assertEquals(300, GameMidlet.player.getMoney());
		assertEquals("thua -200$", GameScreen.findPlayer(1).bubble.text);
	}

	@Test
	public void subCodesOf61() throws Exception {
		// Sub-code 1 goes to the main menu with a dialog; after reopening, the background is 61; 5
		// leaves the game mode at 0; 3 empties the players; 7 makes catalog object 1 available;
		// and 2 returns to the game screen without a dialog.
		Client.receive(61, (byte) 1);
		assertSame(MainMenu.getInstance(), Game.currentScreen);
		assertNotNull(Game.dialog);
		openRoom();
		assertEquals(61, GameScreen.background);
		Client.receive(61, (byte) 5);
		assertEquals(0, RoomListScreen.gameMode);
		Client.receive(61, (byte) 3);
		assertEquals(0, GameScreen.players.size());
		Client.receive(61, (byte) 7);
		assertNotNull(Catalog.getObject(1));
		Game.dialog = null;
		openRoom();
		Client.receive(61, (byte) 2);
		assertSame(PacketHandler.gameScreen, Game.currentScreen);
		assertNull(Game.dialog);
	}
}
