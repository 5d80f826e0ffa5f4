/*
 * A chat panel that is shown while the static current instance is set; its lines are shared and
 * survive both opening and closing.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.Game;

final class ChatWindow {
	static ChatWindow current;
	static Vector lines = new Vector();

	static void open() {
		current = new ChatWindow();
	}

	static void close() {
		current = null;
	}

	static void clear() {
		lines.removeAllElements();
	}

	void paint(Graphics g) {
		g.setColor(0x202020);
		g.fillRect(0, Screen.height - 100, Screen.width, 80);
		// Starts five from the end, so at most the last five lines are shown, 15 pixels apart.
		for (int i = Math.max(0, lines.size() - 5), y = Screen.height - 98; i < lines.size(); i++, y += 15)
			Game.textFont.drawString(g, (String) lines.elementAt(i), 2, y, 0);
	}
}
