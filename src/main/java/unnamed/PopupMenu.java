/*
 * Modal single-column menu set as Game.dialog, optionally headed by multi-line text; each open
 * builds a new popup.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import main.Game;

public final class PopupMenu extends Screen {
	public String text;

	public static void show(Vector items, int align) {
		open(null, items);
	}

	public static void open(String text, Vector items) {
		PopupMenu popup = new PopupMenu();
		popup.text = text;
		popup.items = items;
		Game.dialog = popup;
	}

	public void keyPressed(int key) {
		// FIRE and the left soft key (-6) both choose; the right soft key (-7) only closes.
		if (key == Canvas.FIRE || key == -6) {
			// The dialog closes before the entry runs, so an entry that opens another popup keeps
			// that new popup.
			Game.closeDialog();
			run(selected(items, selectedIndex));
		} else if (key == -7)
			Game.closeDialog();
		else
			selectedIndex = move(selectedIndex, key, 1, items);
	}

	public void paint(Graphics g) {
		g.setColor(0x202040);
		g.fillRect(4, 20, width - 8, height - 40);
		// Items start below the text, because drawLines returns the y past its last line at 15 px
		// each: two lines drawn from 24 put the items at 54.
		int y = text == null ? 24 : drawLines(g, text, 8, 24);
		paintGrid(g, items, selectedIndex, width / 2, y, 16, 1, 0);
	}
}
