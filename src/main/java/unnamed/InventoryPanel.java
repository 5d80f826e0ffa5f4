/*
 * Lays out the local player's inventory as a grid of detail entries, rebuilt from
 * GameMidlet.inventory on each refresh, with info lines painted underneath. The cursor and info
 * lines live in static fields of the singleton, so refresh clamps the cursor after the items
 * change. FIRE runs the selected entry; other keys move within the grid.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import main.Game;
import main.GameMidlet;

final class InventoryPanel {
	private static InventoryPanel instance = new InventoryPanel();
	static int cellSize = 24;
	static int width = 176;
	static boolean infoVisible;
	static int selectedIndex;
	Vector items = new Vector();
	static Vector info = new Vector();

	static InventoryPanel getInstance() {
		return instance;
	}

	static void clearInfo() {
		info.removeAllElements();
	}

	static void addInfo(String text) {
		info.addElement(text);
	}

	void refresh() {
		// A fresh vector on each call, so entries built for removed items are dropped; each entry
		// also receives its inventory index i.
		items = new Vector();
		for (int i = 0; i < GameMidlet.inventory.size(); i++) {
			InventoryItem item = (InventoryItem) GameMidlet.inventory.elementAt(i);
			GameObject o = Catalog.getObject(item.objectId);
			items.addElement(new ItemDetailMenuItem(Sfx.instance(), o.description, Sfx.instance().itemMenu(item, o), o, item, i));
		}
		infoVisible = true;
		// Keeps the cursor on an existing cell: with 3 items and selectedIndex 5 it becomes 2, and
		// with no items it becomes 0.
		selectedIndex = Math.min(selectedIndex, Math.max(0, items.size() - 1));
		clearInfo();
		Screen.activate(items);
	}

	void keyPressed(int key) {
		if (key == Canvas.FIRE)
			Screen.run(Screen.selected(items, selectedIndex));
		else {
			// The column count is width / cellSize, 176 / 24 = 7 by default, so UP and DOWN step
			// seven cells.
			selectedIndex = Screen.move(selectedIndex, key, width / cellSize, items);
			Screen.activate(items);
		}
	}

	void paint(Graphics g, int y) {
		// Picks up the current screen width before computing columns; the new value also applies
		// to the next keyPressed.
		width = Screen.width;
		Screen.paintGrid(g, items, selectedIndex, 0, y, cellSize, width / cellSize, 0);
		// Moves past the grid rows plus 18 px: 10 items in 7 columns round up to 2 rows of 24 px,
		// so the info starts 66 px lower.
		y += ((items.size() + width / cellSize - 1) / (width / cellSize)) * cellSize + 18;
		for (int i = 0; i < info.size(); i++)
			Game.textFont.drawString(g, (String) info.elementAt(i), 4, y + 15 * i, 0);
	}
}
