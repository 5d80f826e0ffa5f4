/*
 * A speech label drawn as a rounded box centred horizontally on its position, with a limited life.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.Game;

final class Bubble {
	final String text;
	private int x, y, age;

	Bubble(String text) {
		this.text = text;
	}

	void moveTo(int x, int y) {
		this.x = x;
		this.y = y;
	}

	boolean isFinished() {
		// Each call ages the bubble by one, so it counts as finished from the 51st call on.
		return ++age > 50;
	}

	void paint(Graphics g) {
		g.setColor(0x000080);
		g.fillRoundRect(x - 40, y, 80, 16, 6, 6);
		Game.labelFont.drawString(g, text, x, y + 2, 2);
	}
}
