/*
 * Sets up the program once and fixes the order of startup: player identity, canvas, listener
 * chain, main menu with a waiting text, canvas thread and only then the connection. The static
 * fields share one Harvest. Inventory is the player's items vector, and the profile's stats is the
 * player's accounts array, so a write through either name is seen through the other.
 */
package main;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.GameCanvas;
import unnamed.GameController;
import unnamed.GameScreen;
import unnamed.Harvest;
import unnamed.MainMenu;
import unnamed.PacketHandler;
import unnamed.FarmPacketHandler;
import unnamed.Connection;
import unnamed.Profile;

/**
 * The start: the local player from the JAD's Player-Id and Player-Name, the canvas, the packet
 * listeners and the connection to the JAD's Server.
 */
public final class GameMidlet extends MIDlet {
	public static Harvest player = new Harvest();
	public static Vector inventory = player.items;
	public static Profile profile = new Profile();
	public static Profile playerStats = profile;

	static {
		// After this, money written to profile.stats[1] is the local player's accounts[1].
		profile.stats = player.accounts;
	}

	protected void startApp() {
		// startApp can run again after a pause, and a canvas that is already set means setup has
		// already run.
		if (Game.canvas != null)
			return;
		// Integer.parseInt throws if the property is absent or not a number, which stops startup
		// here.
		player.id = Integer.parseInt(getAppProperty("Player-Id"));
		player.setName(getAppProperty("Player-Name"));
		GameCanvas canvas = new GameCanvas();
		Game.canvas = canvas;
		Game.display = Display.getDisplay(this);
		Game.display.setCurrent(canvas);
		GameCanvas.exitAction = new Runnable() {
			public void run() {
				notifyDestroyed();
			}
		};
		register();
		Game.loading = "Đang chờ máy chủ...";
		MainMenu.getInstance().show();
		canvas.start();
		// Opened last, so every packet lands on listeners that are already chained and on a canvas
		// that is already running.
		Connection.getInstance().open(getAppProperty("Server"));
	}

	/**
	 * Chains the listeners: the lobby's PacketHandler first, then FarmPacketHandler.
	 */
	public static void register() {
		FarmPacketHandler.register();
		// This must come after FarmPacketHandler.register, because it copies whatever listener the
		// controller holds at this point.
		PacketHandler.instance.next = GameController.getInstance().packetListener;
		PacketHandler.register();
		PacketHandler.gameScreen = new GameScreen();
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
