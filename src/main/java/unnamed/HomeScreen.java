/*
 * A single home screen that draws a house under the local player's name. Its commands wrap Sfx,
 * directly or through HomeCommand, or go back to the main menu.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.Game;
import main.GameMidlet;

final class HomeScreen extends Screen {
	private static HomeScreen instance = new HomeScreen();
	int ownerId = -1;

	private HomeScreen() {
		title = "Nhà";
		leftCommand = new MenuItem("Rương", new HomeCommand(Sfx.instance()));
		centerCommand = new MenuItem("Đồ", Sfx.instance());
		rightCommand = new MenuItem("Về", MainMenu.getInstance());
	}

	static HomeScreen getInstance() {
		return instance;
	}

	public void execute() {
		// Run as an action, it records the local player as owner before showing the screen.
		ownerId = GameMidlet.player.id;
		show();
	}

	public void paint(Graphics g) {
		Game.labelFont.drawString(g, "Nhà của " + GameMidlet.player.label, width / 2, 2, 2);
		g.setColor(0xa06030);
		g.fillRect(width / 2 - 40, 70, 80, 60);
		g.setColor(0xc03020);
		g.fillTriangle(width / 2 - 50, 70, width / 2 + 50, 70, width / 2, 30);
	}
}
