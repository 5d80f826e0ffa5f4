/*
 * A full-screen canvas that builds the main menu's six icon items and then drives the game. A
 * thread calls the current screen's update about every 60 ms and requests a repaint. Update, paint
 * and key handling each lock on Game.class, the same lock the connection thread holds while it
 * handles a packet, so packets never change state in the middle of a frame. Keys go to the open
 * dialog if there is one, otherwise to the current screen.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import main.Game;

public final class GameCanvas extends Canvas implements Runnable {
	public static Runnable exitAction;
	public static ImageSet icons;
	public boolean running, ready;

	public GameCanvas() {
		setFullScreenMode(true);
		icons = Catalog.getImageSet(1);
		String[] labels = { "Nông trại", "Vườn", "Cá nhân", "Bạn bè", "Nhà", "Thoát" };
		Action[] actions = { Farm.getInstance(), GameState.getInstance(), Sfx.instance(), FriendList.getInstance(), HomeScreen.getInstance(), new CloseAction(this) };
		for (int i = 0; i < labels.length; i++)
			MainMenu.getInstance().items.addElement(new IconMenuItem(this, labels[i], actions[i], i));
	}

	public void start() {
		running = ready = true;
		new Thread(this).start();
	}

	public void run() {
		while (running) {
			synchronized (Game.class) {
				if (Game.currentScreen != null)
					Game.currentScreen.update();
			}
			repaint();
			try {
				Thread.sleep(60);
			} catch (InterruptedException e) {
			}
		}
	}

	protected void paint(Graphics g) {
		synchronized (Game.class) {
			// The size is refreshed on every paint, so layout code that reads Screen.width and
			// Screen.height sees the current canvas.
			Screen.width = getWidth();
			Screen.height = getHeight();
			g.setColor(0x103010);
			g.fillRect(0, 0, Screen.width, Screen.height);
			if (Game.currentScreen != null) {
				Game.currentScreen.paint(g);
				Screen.paintCommands(g, Game.currentScreen);
			}
			if (Game.dialog != null)
				Game.dialog.paint(g);
			if (Game.loading != null)
				Game.labelFont.drawString(g, Game.loading, Screen.width / 2, Screen.height - 32, 2);
		}
	}

	protected void keyPressed(int keyCode) {
		// Codes -6 and -7 are passed on unchanged; any other code is mapped to its game action,
		// such as UP or FIRE.
		int key = keyCode == -6 || keyCode == -7 ? keyCode : getGameAction(keyCode);
		synchronized (Game.class) {
			Screen screen = Game.dialog != null ? Game.dialog : Game.currentScreen;
			if (screen != null)
				screen.keyPressed(key);
		}
	}

	protected void keyRepeated(int keyCode) {
		// A held key repeats the press, so selections and cursors keep moving.
		keyPressed(keyCode);
	}
}
