/*
 * Farm screen tests sharing one client. Before each test, two packets are fed in: 54, carrying
 * owner 7 and tile fields, and 55, carrying two seed kinds. The farm then opens with selection 0.
 * Tests fire HUD entries by index and check the sent packet's command and fields, the dialog text,
 * or the HUD lines.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

import main.Game;
import main.GameMidlet;

public class FarmTest {
	private Farm farm = Farm.getInstance();

	@Before
	public void start() throws Exception {
		Client.start();
		// Each cast fixes a field's width; the leading plain 7 is four bytes and ends up as
		// Farm.ownerId.
		Client.receive(54, 7, (short) 4, (byte) 5, (byte) 3, (short) 10, (byte) 1, (byte) 5, (byte) 20, (short) 11, (byte) 1, (byte) 0, (byte) 0, (short) -1,
				(byte) 1, (byte) 0, (byte) 0, (short) -1, (byte) 2);
		// Two seed entries, 31 Ngô with 12 and 32 Lúa with 5; the planting test picks the second
		// by its label, Lúa (5)-Sắp hết.
		Client.receive(55, (short) 2, (short) 31, "Ngô", 12, (byte) 0, (short) 32, "Lúa", 5, (byte) 0);
		farm.selection[0] = 0;
		farm.execute();
	}

	private void fire(int hudIndex) {
		// Sets the HUD cursor directly, then fires it through the farm's own key handling.
		Hud.selectedIndex = hudIndex;
		farm.keyPressed(Canvas.FIRE);
	}

	@Test
	public void packetsFillThePanel() {
		assertEquals(7, Farm.ownerId);
		assertEquals(10, Hud.items.size());
		assertEquals("Sự kiện", ((MenuItem) Hud.items.elementAt(3)).label);
		assertTrue(Hud.items.elementAt(9) instanceof FarmSlot);
		farm.keyPressed(Canvas.DOWN);
		farm.keyPressed(Canvas.DOWN);
		farm.keyPressed(Canvas.DOWN);
		// The farm's selection pair after three DOWN presses from its starting value.
		assertArrayEquals(new int[] { 3, 2 }, farm.selection);
	}

	@Test
	public void harvestsRipeTilesUnderTheLimit() throws Exception {
		fire(0);
		Packet p = Client.sent();
		assertEquals(56, p.command);
		// The harvest packet carries owner 7 as an int, then a short 0.
		assertEquals(7, p.reader().readInt());
		assertEquals(0, p.reader().readShort());
		// Only one packet goes out for the harvest; nothingSent confirms no second one follows
		// within 100 ms.
		assertTrue(Client.nothingSent());
		assertEquals("Bạn đã Thu hoạch1 cây!", Game.dialog.text);
	}

	@Test
	public void plantsEmptyTilesOfTheCursorsSoil() throws Exception {
		// Two DOWN presses move the cursor before entry 1 is fired, and the packet below carries
		// the short 2.
		farm.keyPressed(Canvas.DOWN);
		farm.keyPressed(Canvas.DOWN);
		fire(1);
		Client.choose("Lúa (5)-Sắp hết");
		Packet p = Client.sent();
		assertEquals(57, p.command);
		assertEquals(7, p.reader().readInt());
		// Packet 57 is laid out as the int owner, a short 2 and the chosen seed kind 32.
		assertEquals(2, p.reader().readShort());
		assertEquals(32, p.reader().readShort());
		assertTrue(Client.nothingSent());
		assertEquals("Bạn đã gieo 1 hạt Lúa (5)-Sắp hết", Game.dialog.text);
		fire(8);
		p = Client.sent();
		// Skips six bytes, as many as the int and short that lead packet 57, to read the seed kind
		// 31.
		p.reader().skip(6);
		assertEquals(31, p.reader().readShort());
		// Adds seven more references to the first animal, then runs the choice command directly;
		// it still sends command 57.
		for (int i = 0; i < 7; i++)
			Farm.animals.addElement(Farm.animals.elementAt(0));
		new ChoiceCommand(farm, 1, 8).execute();
		assertEquals(57, Client.sent().command);
	}

	@Test
	public void otherEntries() throws Exception {
		fire(2);
		// Only the first int of entry 2's packet is checked.
		assertEquals(2000000451, Client.sent().reader().readInt());
		// Packet 51 delivers a text, which firing HUD entry 3 then shows as the last HUD line.
		Client.receive(51, "Mưa");
		fire(3);
		assertEquals("Mưa", Hud.texts.lastElement());
		// Packet -43 lists one shop item, so entry 4's popup shows its name, the price with a dot
		// every three digits, and the stock 3.
		Client.receive(-43, (short) 1, "Hạt", 1000, 3);
		fire(4);
		assertEquals("Hạt 1.000$ (3)", Client.label(Game.dialog, 0));
		fire(5);
		assertEquals(Messages.helpText, Game.dialog.text);
		fire(6);
		assertEquals("Bạn đã đăng xuất!", Game.dialog.text);
		fire(7);
		assertSame(MainMenu.getInstance(), Game.currentScreen);
	}

	@Test
	public void hudInfoOfSlots() throws Exception {
		// Sets stats index 1 to 1000, which the HUD line after LEFT shows as 1.000$.
		GameMidlet.profile.stats[1] = 1000;
		farm.keyPressed(Canvas.LEFT);
		assertEquals("[Lúa, Số lượng: fs5, TK Nông trại: 1.000$]", Hud.texts.toString());
		// The left soft key turns HUD entry 0 into a stock slot; the test presses it again at the
		// end.
		farm.keyPressed(-6);
		assertTrue(Hud.items.elementAt(0) instanceof StockSlot);
		farm.keyPressed(Canvas.RIGHT);
		assertEquals("[Lúa, Số lượng: ff5]", Hud.texts.toString());
		farm.keyPressed(Canvas.FIRE);
		// Firing on the stock slot sends no packet.
		assertTrue(Client.nothingSent());
		farm.keyPressed(-6);
	}

	@Test
	public void farmMapState() throws Exception {
		// A stale event that packet -65 is expected to clear.
		FarmEvents.events.addElement("cũ");
		Client.receive(-46, (short) 2, "Trang trại");
		// After this packet, stats index 1 reads 1000 and the inventory holds a single item.
		Client.receive(-65, (byte) 2, 1000, (short) 1, (byte) 4, (byte) 0, (short) 1, (short) 5, (byte) 1, (byte) 2, (byte) 0, (short) 1, (short) 1,
				(byte) 25, "");
		GameState state = GameState.getInstance();
		assertEquals("Trang trại", state.milestoneName());
		assertEquals(1000, GameMidlet.profile.stats[1]);
		assertEquals(1, GameMidlet.inventory.size());
		assertEquals(0, FarmEvents.events.size());
		// After these two packets, the last plant has kind 9 and x 72, and the first plant has x
		// 24.
		Client.receive(-74, (short) 6, (byte) 3, (byte) 1);
		Client.receive(-66, (short) 9, (byte) 3, (byte) 1);
		Plant plant = (Plant) state.plants.lastElement();
		assertEquals(72, plant.x);
		assertEquals(9, plant.kind);
		assertEquals(24, ((Plant) state.plants.elementAt(0)).x);
		// Sub-code 0 of -67 sets the actor count to 4; sub-code 1 sets the first actor's count to
		// 3.
		Client.receive(-67, (byte) 0, (short) 4, (byte) 1);
		assertEquals(4, state.actorCount);
		Client.receive(-67, (byte) 1, (short) 1, 3, (byte) 0);
		assertEquals(3, ((Actor) state.actors.elementAt(0)).count);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new java.awt.image.BufferedImage(30, 20, 1), "png", png);
		// With a length field one byte longer than the PNG, image set 40 stays 96 px wide; with
		// the exact length, it takes the 30 px image.
		Client.receive(-73, (short) 40, png.size() + 1, png.toByteArray());
		assertEquals(96, Catalog.getImageSet(40).image.getWidth());
		Client.receive(-73, (short) 40, png.size(), png.toByteArray());
		assertEquals(30, Catalog.getImageSet(40).image.getWidth());
	}

	@Test
	public void passwordEntrySendsIdAndText() throws Exception {
		// Packet -75 with request id 9 opens the input screen titled Đặt mật khẩu.
		Client.receive(-75, 9);
		assertEquals("Đặt mật khẩu", Game.inputScreen.title);
		Game.inputScreen.box.setString("bí mật");
		// Calls the listener directly instead of pressing OK; the command argument is not read.
		Game.inputScreen.commandAction(null, Game.inputScreen.box);
		Packet p = Client.sent();
		assertEquals(-75, p.command);
		assertEquals(9, p.reader().readInt());
		assertEquals("bí mật", p.reader().readUTF());
	}
}
