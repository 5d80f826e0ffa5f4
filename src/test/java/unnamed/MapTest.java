/*
 * Tests player movement, turning and tile placement on a 4x4 map with a solid border and tiles 0
 * and 39 in the inner rows. Each test first restarts the client and puts the player at (36, 36).
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

import main.Game;
import main.GameMidlet;

public class MapTest {
	private Harvest player = new Harvest();

	@Before
	public void start() throws Exception {
		Client.start();
		// The static grid is reassigned before every test, so each test starts on the same map
		// whatever an earlier test changed.
		TileMap.tiles = new int[][] { { 1, 1, 1, 1 }, { 1, 0, 0, 1 }, { 1, 39, 39, 1 }, { 1, 1, 1, 1 } };
		player.setPosition(36, 36);
	}

	@Test
	public void tryMoveStopsAtWallsAndStateMinusOne() {
		// A step of 24 to the right is refused but still leaves dx at 4. A step of 24 upward is
		// accepted and resets dx to 0.
		assertFalse(player.tryMove(24, 0));
		assertEquals(4, player.dx);
		assertTrue(player.tryMove(0, -24));
		assertEquals(0, player.dx);
		// With mode 2 and lastX at 60 a right step is accepted, and after state is set to -1 a
		// left step is accepted too.
		player.mode = 2;
		player.lastX = 60;
		assertTrue(player.tryMove(24, 0));
		player.state = -1;
		assertTrue(player.tryMove(-24, 0));
	}

	@Test
	public void tryTurnOntoAPassage() {
		assertTrue(player.tryTurn(24, 0));
		assertEquals(4, player.dy);
		assertEquals(43, player.lastX);
		player.setPosition(36, 60);
		player.dy = 0;
		assertFalse(player.tryTurn(0, -24));
	}

	private void walk(int key) {
		// One key press is followed by eight update ticks, and callers read the position only
		// after all eight.
		GameState.getInstance().keyPressed(key);
		for (int i = 0; i < 8; i++)
			GameState.getInstance().update();
	}

	@Test
	public void arrowsTurnOntoAPassageThenWalkUntilAWall() {
		GameMidlet.player.setPosition(36, 36);
		// From (36, 36) the first RIGHT ends with y at 60 and the second with x at 60. The third
		// leaves x at 60.
		walk(Canvas.RIGHT);
		assertEquals(60, GameMidlet.player.y);
		walk(Canvas.RIGHT);
		assertEquals(60, GameMidlet.player.x);
		walk(Canvas.RIGHT);
		assertEquals(60, GameMidlet.player.x);
	}

	@Test
	public void placementSendsTheCursorsTile() throws Exception {
		GameMidlet.inventory.removeAllElements();
		GameMidlet.inventory.addElement(new InventoryItem((short) 2));
		GameState state = GameState.getInstance();
		state.execute();
		// Key -6 is pressed once to open the item choice and again below to confirm. The confirm
		// sends command 23 with the item id followed by the cursor's x and y as bytes, and it
		// clears placing.
		state.keyPressed(-6);
		Client.choose("Mũ rơm");
		assertEquals("Đặt", state.leftCommand.label);
		state.keyPressed(Canvas.RIGHT);
		state.keyPressed(Canvas.DOWN);
		state.keyPressed(-6);
		Packet p = Client.sent();
		assertEquals(23, p.command);
		assertEquals(2, p.reader().readShort());
		assertEquals(state.cursorX, p.reader().readByte());
		assertEquals(state.cursorY, p.reader().readByte());
		assertFalse(state.placing);
		new PlacementCommand(state, 2, "Mũ rơm").execute();
		assertEquals(state.tileX * 24, GameMidlet.player.x);
		assertSame(state, Game.currentScreen);
	}
}
