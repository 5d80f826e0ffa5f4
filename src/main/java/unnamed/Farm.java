/*
 * Farm screen: a grid of tiles drawn six per row, with the Hud row of cells under it. The static
 * tiles, animals and owner are filled from packets, which then call refresh to rebuild the cells
 * and event texts. Up and down pick a tile. Left and right move through the Hud cells, and fire
 * runs the selected cell. "Kho" switches the cells between stock slots and farm slots with
 * sprites.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import main.Game;
import main.GameMidlet;

final class Farm extends Screen implements Owner {
	static Vector tiles = new Vector();
	static Vector animals = new Vector();
	static Vector fixedItems = new Vector();
	static int ownerId;
	private static Farm instance = new Farm();
	/**
	 * Index 0 is the selected tile; index 1 is that tile's soil type, or -1 when the index lies
	 * past the tile list.
	 */
	int[] selection = { 0, -1 };
	private boolean stock;

	private Farm() {
		title = "Nông trại";
		for (int i = 0; i < Messages.menuTexts[1].length; i++)
			fixedItems.addElement(new MenuItem(Messages.menuTexts[1][i], new ChoiceCommand(this, 1, i)));
		leftCommand = new MenuItem("Kho", new Action() {
			public void execute() {
				stock = !stock;
				refresh();
			}
		});
		rightCommand = new MenuItem("Về", MainMenu.getInstance());
	}

	static Farm getInstance() {
		return instance;
	}

	static Vector getAnimals() {
		return animals;
	}

	static void leave() {
		Hud.open = false;
		MainMenu.getInstance().show();
	}

	public void show() {
		refresh();
		super.show();
	}

	void refresh() {
		Vector cells = new Vector();
		for (int i = 0; i < animals.size(); i++) {
			Animal a = (Animal) animals.elementAt(i);
			cells.addElement(stock ? (MenuItem) new StockSlot(this, a.name, new NoopAction(this), i)
					: new FarmSlot(this, a.name, new ChoiceCommand(this, 2, i), new Sprite(a.name, ImageLoader.getImage(a.type), 6), i, a));
		}
		// Stock mode leaves the fixed commands out. Otherwise they are inserted at the front in
		// reverse, so they keep their order ahead of the animal cells.
		for (int i = fixedItems.size() - 1; i >= 0 && !stock; i--)
			cells.insertElementAt(fixedItems.elementAt(i), 0);
		Hud.show(cells);
		for (int i = 0; i < FarmEvents.events.size(); i++)
			Hud.addText((String) FarmEvents.events.elementAt(i));
		// Reapplies the stored tile index so its soil type is read again from the tile list, which
		// may have been replaced.
		select(selection[0]);
	}

	private void select(int tile) {
		selection[0] = tile;
		selection[1] = tile < tiles.size() ? ((FarmTile) tiles.elementAt(tile)).soilType : -1;
	}

	public void keyPressed(int key) {
		if (key == Canvas.UP || key == Canvas.DOWN)
			select(move(selection[0], key, 1, tiles));
		else if (key == Canvas.FIRE)
			run(selected(Hud.items, Hud.selectedIndex));
		else if (key == Canvas.LEFT || key == Canvas.RIGHT)
			Hud.keyPressed(key);
		else
			super.keyPressed(key);
	}

	public void paint(Graphics g) {
		Game.labelFont.drawString(g, title + "  TK: " + Game.formatMoney(GameMidlet.profile.stats[1]) + "$", width / 2, 2, 2);
		for (int i = 0; i < tiles.size(); i++) {
			FarmTile t = (FarmTile) tiles.elementAt(i);
			// Tiles sit 26 pixels apart. For example, tile 7 is in column 1, row 1, so it is drawn
			// at x 30, y 46.
			int x = 4 + (i % 6) * 26, y = 20 + (i / 6) * 26;
			g.setColor(t.cropId == -1 ? 0x806040 : t.state == 5 ? 0xe0c020 : 0x40a040);
			g.fillRect(x, y, 24, 24);
			if (i == selection[0]) {
				g.setColor(0xffffff);
				g.drawRect(x - 1, y - 1, 25, 25);
			}
		}
		// The Hud goes below the last row, with rows rounded up. For example, 7 tiles make 2 rows,
		// so y is 28 + 52 = 80.
		Hud.paint(g, 28 + ((tiles.size() + 5) / 6) * 26);
	}
}
