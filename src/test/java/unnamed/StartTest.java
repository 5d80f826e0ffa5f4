/*
 * Tests how a request is framed on the server connection, and how the main menu's exit entry stops
 * the canvas.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

import main.Game;

public class StartTest {
	@Before
	public void start() throws Exception {
		Client.start();
	}

	@Test
	public void requestArrivesFramed() throws Exception {
		Requests.getInstance().sendCommand(2000000451);
		// The frame is a command byte (1), then an int payload length (4), then the payload, which
		// here is the int itself.
		assertEquals(1, Client.server.readByte());
		assertEquals(4, Client.server.readInt());
		assertEquals(2000000451, Client.server.readInt());
	}

	@Test
	public void mainMenuMovesAndThoatStopsTheCanvas() {
		MainMenu menu = MainMenu.getInstance();
		assertEquals("Nông trại", Client.label(menu, 0));
		menu.keyPressed(Canvas.LEFT);
		assertEquals("Thoát", Client.label(menu, menu.selectedIndex));
		GameCanvas canvas = (GameCanvas) Game.canvas;
		// Both flags are set first, so the assertion below shows that FIRE on the selected entry
		// cleared them and ran exitAction.
		canvas.running = canvas.ready = true;
		final boolean[] exited = { false };
		GameCanvas.exitAction = new Runnable() {
			public void run() {
				exited[0] = true;
			}
		};
		menu.keyPressed(Canvas.FIRE);
		assertFalse(canvas.running || canvas.ready);
		assertTrue(exited[0]);
	}
}
