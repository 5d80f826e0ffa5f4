/*
 * Tests the inventory view: item info, the option menu's view, use, drop and store actions, adding
 * a friend, opening the home, and drawing an item from a received image set. Each test starts the
 * client, feeds message -65 to fill the inventory, selects the first entry and shows the view.
 * Menus and confirm dialogs are answered by label through Client.choose, and the packets they
 * produce are read back with Client.sent.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import main.Game;
import main.GameMidlet;

public class ThingsTest {
	private Sfx view = Sfx.instance();

	@Before
	public void start() throws Exception {
		Client.start();
		// The first two entries answer to ids 1 and 4 in the packets the tests check. A drop
		// leaves three entries.
		Client.receive(-65, (byte) 1, 0, (short) 0, (byte) 0, (short) 0, (short) 4, (short) 1, (byte) 25, "quà", (short) 4, (byte) 0, "", (short) 3,
				(byte) 0, "", (short) 100, (byte) 0, "");
		InventoryPanel.selectedIndex = 0;
		view.execute();
	}

	private void select(int index) {
		// Re-activates the items list so the assertions that follow see the info for the new
		// index.
		InventoryPanel.selectedIndex = index;
		Screen.activate(InventoryPanel.getInstance().items);
	}

	@Test
	public void personalViewShowsEachItemsInfo() {
		assertSame(view, Game.currentScreen);
		// Moving left and then back right re-selects the first item, so its info is the one
		// checked.
		view.keyPressed(Canvas.LEFT);
		view.keyPressed(Canvas.RIGHT);
		assertEquals("[Độ bền: 75%, Áo đỏ, quà, Cấp: 3]", InventoryPanel.info.toString());
		select(2);
		assertEquals("[Độ bền: 100%, Hạt giống]", InventoryPanel.info.toString());
		select(3);
		assertEquals("[Độ bền: 100%, Áo, Cấp: 3]", InventoryPanel.info.toString());
	}

	@Test
	public void useGoesToTheLotteryOrTheItemsOption() throws Exception {
		// The view option opens ItemViewer, and execute brings the inventory view back before the
		// use path.
		view.keyPressed(Canvas.FIRE);
		Client.choose("Xem");
		assertSame(ItemViewer.class, Game.currentScreen.getClass());
		view.execute();
		view.keyPressed(Canvas.FIRE);
		Client.choose("Dùng");
		assertEquals("Dùng Áo đỏ ?", Game.dialog.text);
		Client.choose("Có");
		Packet p = Client.sent();
		assertEquals(21, p.command);
		assertEquals(1, p.reader().readShort());
		// The second item is used through command 20 instead of 21, carrying its id 4.
		select(1);
		view.keyPressed(Canvas.FIRE);
		Client.choose("Dùng");
		Client.choose("Có");
		p = Client.sent();
		assertEquals(20, p.command);
		assertEquals(4, p.reader().readShort());
	}

	@Test
	public void dropRemovesTheItem() throws Exception {
		view.keyPressed(Canvas.FIRE);
		Client.choose("Bỏ");
		assertEquals("Bỏ món đồ này ?", Game.dialog.text);
		Client.choose("Có");
		Packet p = Client.sent();
		assertEquals(3, p.command);
		assertEquals(1, p.reader().readShort());
		// The drop shrinks both the shared inventory and the panel's list from four entries to
		// three.
		assertEquals(3, GameMidlet.inventory.size());
		assertEquals(3, InventoryPanel.getInstance().items.size());
	}

	@Test
	public void storeOnlyAtTheOwnersHomeAndUnbound() throws Exception {
		// No dialog appears while the home screen has not been shown, nor for the third item. Only
		// the first item, with the home shown, reaches the confirm and command 22.
		HomeScreen.getInstance().ownerId = 2;
		view.keyPressed(Canvas.FIRE);
		Client.choose("Cất vào rương");
		assertNull(Game.dialog);
		HomeScreen.getInstance().execute();
		view.execute();
		select(2);
		view.keyPressed(Canvas.FIRE);
		Client.choose("Cất vào rương");
		assertNull(Game.dialog);
		select(0);
		view.keyPressed(Canvas.FIRE);
		Client.choose("Cất vào rương");
		assertEquals("Bỏ vào rương ?", Game.dialog.text);
		Client.choose("Có");
		Packet p = Client.sent();
		assertEquals(22, p.command);
		assertEquals(1, p.reader().readShort());
		assertEquals(3, GameMidlet.inventory.size());
	}

	@Test
	public void addingAFriendMovesAndKeepsTheEntry() throws Exception {
		// Two entries arrive through message 12 with ids 5 and 6. UP then FIRE opens the one with
		// id 6.
		Client.receive(12, (byte) 3, 5, "Dũng", 100, (byte) 0, 0, (short) 0);
		Client.receive(12, (byte) 3, 6, "Em", 100, (byte) 0, 0, (short) 0);
		FriendList list = FriendList.getInstance();
		list.execute();
		list.keyPressed(Canvas.UP);
		list.keyPressed(Canvas.FIRE);
		assertEquals(6, view.player.id);
		ChatWindow.open();
		ChatWindow.lines.addElement("x");
		// Key -6 from the view sends command 30 with id 6, closes the chat and clears its lines.
		// The list keeps its selection on that entry and marks entry 0 as a friend.
		view.keyPressed(-6);
		Packet p = Client.sent();
		assertEquals(30, p.command);
		assertEquals(6, p.reader().readInt());
		assertNull(ChatWindow.current);
		assertEquals(0, ChatWindow.lines.size());
		assertEquals("Em", list.getEntry(list.selectedIndex).label);
		assertTrue(list.getEntry(0).friend);
		assertEquals("Kết bạn với Em.", Game.dialog.text);
	}

	@Test
	public void homeOpensOnlyWhileShowing() throws Exception {
		new HomeCommand(view).execute();
		// Nothing is sent while the home screen is not showing. Once it is shown, key -6 sends
		// command 2 with the byte 8.
		assertTrue(Client.nothingSent());
		HomeScreen.getInstance().execute();
		HomeScreen.getInstance().keyPressed(-6);
		Packet p = Client.sent();
		assertEquals(2, p.command);
		assertEquals(8, p.reader().readByte());
	}

	@Test
	public void itemSpriteDrawsFromItsOwnImageSet() throws Exception {
		// The 96x96 RGB image is red only in the 16x16 square at (0, 48). Message -73 delivers it
		// as a PNG for image set 2, and the pixel at (12, 12) of the painted cell must come out
		// red.
		java.awt.image.BufferedImage red = new java.awt.image.BufferedImage(96, 96, 1);
		java.awt.Graphics g = red.getGraphics();
		g.setColor(java.awt.Color.RED);
		g.fillRect(0, 48, 16, 16);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(red, "png", png);
		Client.receive(-73, (short) 2, png.size(), png.toByteArray());
		Image cell = Image.createImage(24, 24);
		((MenuItem) InventoryPanel.getInstance().items.elementAt(0)).paint(cell.getGraphics(), 0, 0);
		int[] rgb = new int[1];
		cell.getRGB(rgb, 0, 1, 12, 12, 1, 1);
		// Masking with 0xffffff drops the alpha byte, so only the RGB value is compared.
		assertEquals(0xff0000, rgb[0] & 0xffffff);
	}
}
