package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import main.Game;

/**
 * A full screen. Soft keys come as -6 and -7, other keys as game actions. Opening a screen from a
 * menu entry is its execute.
 */
public class Screen implements Action {
	public static int scale = 1;
	public static int width = 176, height = 208;
	public MenuItem leftCommand, centerCommand, rightCommand;
	public String title = "";
	public Vector items = new Vector();
	public int selectedIndex;
	public int columns = 1;

	public void show() {
		Game.currentScreen = this;
	}

	public void execute() {
		show();
	}

	public void update() {
	}

	public void paint(Graphics g) {
		Game.labelFont.drawString(g, title, width / 2, 2, 2);
		// One column draws a list of 16 px rows centred on width / 2. More columns draw 40 px
		// cells centred as a block, items 20 px in. For example, 3 columns on 176 start at (176 -
		// 120) / 2 = 28.
		paintGrid(g, items, selectedIndex, columns == 1 ? width / 2 : (width - columns * 40) / 2, 20, columns == 1 ? 16 : 40, columns, columns == 1 ? 0 : 20);
	}

	public void keyPressed(int key) {
		if (key == -6)
			run(leftCommand);
		else if (key == -7)
			run(rightCommand);
		else if (key == Canvas.FIRE)
			run(centerCommand != null ? centerCommand : selected(items, selectedIndex));
		else {
			selectedIndex = move(selectedIndex, key, columns, items);
			activate(items);
		}
	}

	public void setItems(Vector list) {
		items = new Vector();
		for (int i = 0; i < list.size(); i++)
			items.addElement(new MenuItem(list.elementAt(i).toString(), (Action) list.elementAt(i)));
		selectedIndex = 0;
	}

	static MenuItem selected(Vector items, int index) {
		// Past the end gives null, as on an empty list, and run then does nothing. The index must
		// not be negative.
		return index < items.size() ? (MenuItem) items.elementAt(index) : null;
	}

	static void run(MenuItem item) {
		if (item != null && item.listener != null)
			item.listener.execute();
	}

	/**
	 * Arrows move through a grid of cols columns and wrap around; cols 0 is a single row.
	 */
	static int move(int index, int key, int cols, Vector items) {
		int n = items.size();
		int d = key == Canvas.LEFT ? -1 : key == Canvas.RIGHT ? 1 : key == Canvas.UP ? -cols : key == Canvas.DOWN ? cols : 0;
		// Wraps both ways. With 10 items in rows of 7, UP from 2 gives (2 - 7) % 10 = -5, then +10
		// = 5. An empty list gives 0.
		return n == 0 ? 0 : ((index + d) % n + n) % n;
	}

	static void activate(Vector items) {
		for (int i = 0; i < items.size(); i++)
			((MenuItem) items.elementAt(i)).activate();
	}

	/**
	 * Draws each item at its cell plus offset, framing the selected cell. A list (one column) draws
	 * labels centred on x; a grid also shows the selected item's label under it.
	 */
	static void paintGrid(Graphics g, Vector items, int index, int x, int y, int cell, int cols, int offset) {
		int n = items.size();
		for (int i = 0; i < n; i++) {
			// List rows advance by index, grid rows by index / cols.
			int cx = x + (cols == 1 ? 0 : (i % cols) * cell), cy = y + (cols == 1 ? i : i / cols) * cell;
			if (i == index) {
				g.setColor(0x4060c0);
				// In a list the highlight spans the full screen width.
				g.fillRect(cols == 1 ? 0 : cx, cy, cols == 1 ? width : cell, cell);
			}
			((MenuItem) items.elementAt(i)).paint(g, cx + offset, cy + offset);
		}
		// The label goes one row below the last row. For example, 10 items in 7 columns fill (9 /
		// 7 + 1) = 2 rows.
		if (cols != 1 && index < n)
			Game.labelFont.drawString(g, ((MenuItem) items.elementAt(index)).label, width / 2, y + ((n - 1) / cols + 1) * cell + 2, 2);
	}

	static void paintCommands(Graphics g, Screen s) {
		if (s.leftCommand != null)
			Game.textFont.drawString(g, s.leftCommand.label, 2, height - 16, 0);
		if (s.centerCommand != null)
			Game.textFont.drawString(g, s.centerCommand.label, width / 2, height - 16, 2);
		if (s.rightCommand != null)
			Game.textFont.drawString(g, s.rightCommand.label, width - 40, height - 16, 0);
	}

	static int drawLines(Graphics g, String text, int x, int y) {
		int start = 0;
		// Each piece ending in a newline takes its own 15 px line, and the rest is drawn last.
		// From y 24, "a\nb" draws at 24 and 39 and returns 54.
		for (int end; (end = text.indexOf('\n', start)) >= 0; start = end + 1, y += 15)
			Game.textFont.drawString(g, text.substring(start, end), x, y, 0);
		Game.textFont.drawString(g, text.substring(start), x, y, 0);
		return y + 15;
	}
}
