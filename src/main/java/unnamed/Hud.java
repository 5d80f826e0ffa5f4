/*
 * Static state used by Farm. show replaces the cells, resets the selection and the texts, and
 * marks the panel open. Left and right move the selection. paint draws the grid at the y it is
 * given, with the texts below.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.Game;

/**
 * The farm panel's row of cells and the text lines under it.
 */
final class Hud {
	static int cell = 24;
	static boolean open;
	static int selectedIndex;
	static Vector items = new Vector();
	static Vector texts = new Vector();

	static void clear() {
		texts.removeAllElements();
	}

	static void addText(String text) {
		texts.addElement(text);
	}

	static void show(Vector cells) {
		items = cells;
		selectedIndex = 0;
		open = true;
		clear();
		Screen.activate(items);
	}

	static void keyPressed(int key) {
		selectedIndex = Screen.move(selectedIndex, key, 0, items);
		Screen.activate(items);
	}

	static void paint(Graphics g, int y) {
		// Scrolls the row left once the selected cell plus one more would pass the right edge. For
		// example, width 120 and index 5 give x = min(0, 120 - 168) = -48.
		int x = Math.min(0, Screen.width - cell * (selectedIndex + 2));
		Screen.paintGrid(g, items, selectedIndex, x, y, cell, items.size() + 1, 0);
		for (int i = 0; i < texts.size(); i++)
			Game.textFont.drawString(g, (String) texts.elementAt(i), 4, y + cell + 18 + 15 * i, 0);
	}
}
