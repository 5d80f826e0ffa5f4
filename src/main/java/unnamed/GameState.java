/*
 * The garden screen: a tile map the local player walks over in 24-pixel steps, with plants, a
 * placement cursor and a header showing level, milestone name and gold. Outside callers supply its
 * data. updateFarm replaces level, gold, plants and the shared inventory. setActors and
 * setShopItems store lists, and loadData swaps an image set's image for received bytes. A key
 * press either moves the cursor while placing or starts a step. Each update advances that step by
 * one increment and centres the camera on the player.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.Game;
import main.GameMidlet;

final class GameState extends Screen {
	private static GameState instance = new GameState();
	Vector plants = new Vector();
	int level, gold;
	private Hashtable milestones = new Hashtable();
	ShopItem[] shopItems = new ShopItem[0];
	Vector actors;
	int actorCount, actorStatus = -1;
	int tileX = -1, tileY = -1, cursorX, cursorY, selectedItem = -1;
	boolean placing, editing;

	private GameState() {
		// The shared player gets its start position here, when the single instance is built.
		GameMidlet.player.setPosition(36, 36);
		setCommands();
	}

	static GameState getInstance() {
		return instance;
	}

	void setCommands() {
		leftCommand = new MenuItem("Đặt đồ", new Action() {
			public void execute() {
				Vector items = new Vector();
				// Lists each inventory item by its catalog description, or by '#' and its id when
				// the catalog has no entry, each with a command to place it.
				for (int i = 0; i < GameMidlet.inventory.size(); i++) {
					InventoryItem item = (InventoryItem) GameMidlet.inventory.elementAt(i);
					GameObject o = Catalog.getObject(item.objectId);
					String name = o == null ? "#" + item.objectId : o.description;
					items.addElement(new MenuItem(name, new PlacementCommand(GameState.this, item.objectId, name)));
				}
				PopupMenu.show(items, 2);
			}
		});
		centerCommand = null;
		rightCommand = new MenuItem("Về", MainMenu.getInstance());
	}

	static void clearSelection(GameState view) {
		view.selectedItem = -1;
	}

	static int getTileX(GameState view) {
		return view.tileX;
	}

	static int getTileY(GameState view) {
		return view.tileY;
	}

	static void setCursorX(GameState view, int x) {
		view.cursorX = x;
	}

	static void setCursorY(GameState view, int y) {
		view.cursorY = y;
	}

	static void setPlacing(GameState view, boolean placing) {
		view.placing = placing;
	}

	static void setEditing(GameState view, boolean editing) {
		view.editing = editing;
	}

	static void setSelectedItem(GameState view, int id) {
		view.selectedItem = id;
	}

	void addPlant(Plant plant) {
		plants.addElement(plant);
	}

	void updatePlant(Plant cell) {
		for (int i = 0; i < plants.size(); i++) {
			Plant p = (Plant) plants.elementAt(i);
			// Plant positions are in pixels and the given cell is in tiles, so the cell is scaled
			// by 24 first. For example, cell 3,2 matches a plant at 72,48. Every plant that
			// matches takes the new kind.
			if (p.x == cell.x * 24 && p.y == cell.y * 24)
				p.kind = cell.kind;
		}
	}

	void updateFarm(byte level, int gold, short[] counts, byte count1, Vector plants, Vector stock) {
		this.level = level;
		this.gold = gold;
		// Also written to stats[1], which is the player's accounts[1], so the farm screen's
		// balance shows the same gold.
		GameMidlet.profile.stats[1] = gold;
		this.plants = plants;
		// The inventory vector is also the player's items, so it is refilled in place; replacing
		// it would break that sharing.
		GameMidlet.inventory.removeAllElements();
		for (int i = 0; i < stock.size(); i++)
			GameMidlet.inventory.addElement(stock.elementAt(i));
	}

	void setActors(byte hasList, byte status, short count, Vector actors) {
		this.actors = actors;
		actorStatus = status;
		actorCount = count;
	}

	void setMilestoneName(short level, String name) {
		milestones.put(new Integer(level), name);
	}

	String milestoneName() {
		Object name = milestones.get(new Integer(level));
		// A level with no stored name shows an empty string.
		return name == null ? "" : (String) name;
	}

	void setShopItems(ShopItem[] items) {
		shopItems = items;
	}

	void loadData(byte[] data, int id) {
		Catalog.getImageSet(id).image = Image.createImage(data, 0, data.length);
	}

	public void keyPressed(int key) {
		// An arrow key becomes a 24-pixel move on one axis; any other key goes to the base screen.
		int dx = key == Canvas.LEFT ? -24 : key == Canvas.RIGHT ? 24 : 0;
		int dy = key == Canvas.UP ? -24 : key == Canvas.DOWN ? 24 : 0;
		Harvest p = GameMidlet.player;
		if (dx == 0 && dy == 0)
			super.keyPressed(key);
		else if (placing) {
			// While placing, the cursor moves in tiles, so the pixel move is divided back by 24.
			cursorX += dx / 24;
			cursorY += dy / 24;
		} else if (p.count == 0 && (p.tryTurn(dx, dy) || !p.tryMove(dx, dy))) {
			// The step lasts 24 / speed frames; for example, speed 4 gives 6 frames.
			p.count = 24 / p.speed;
			// True when moving left, and passed to draw as the mirror flag; vertical steps set it
			// to false.
			p.direction = dx < 0;
		}
	}

	public void update() {
		Harvest p = GameMidlet.player;
		if (p.count > 0) {
			p.x += p.dx;
			p.y += p.dy;
			// On the step's last frame the per-frame deltas are cleared, so the player stops where
			// the count reaches zero.
			if (--p.count == 0)
				p.dx = p.dy = 0;
		}
		p.update();
		Camera.getInstance().moveTo(p.x * scale, p.y * scale);
	}

	public void paint(Graphics g) {
		Camera c = Camera.getInstance();
		for (int y = 0; y < TileMap.tiles.length; y++)
			for (int x = 0; x < TileMap.tiles[0].length; x++) {
				int t = TileMap.tiles[y][x];
				g.setColor(t == 0 ? 0x50a050 : t == 39 ? 0xc0a070 : t == 1 ? 0x306030 : 0x4070c0);
				// Tiles are 24 pixels, shifted by the camera's corner into screen space.
				g.fillRect(x * 24 - c.x, y * 24 - c.y, 24, 24);
			}
		for (int i = 0; i < plants.size(); i++) {
			Plant p = (Plant) plants.elementAt(i);
			g.setColor(0x208020);
			// Each plant is a 12-pixel square inset 6 pixels into its 24-pixel cell, with its kind
			// number drawn centred over it.
			g.fillRect(p.x - c.x + 6, p.y - c.y + 6, 12, 12);
			Game.textFont.drawString(g, String.valueOf(p.kind), p.x - c.x + 12, p.y - c.y + 4, 2);
		}
		GameMidlet.player.draw(g, GameMidlet.player.x - c.x, GameMidlet.player.y - c.y + 10, GameMidlet.player.direction);
		if (placing) {
			g.setColor(0xffff00);
			g.drawRect(cursorX * 24 - c.x, cursorY * 24 - c.y, 23, 23);
		}
		Game.labelFont.drawString(g, "Cấp " + level + " " + milestoneName() + "  Vàng: " + Game.formatMoney(gold) + "$", width / 2, 2, 2);
		// Shows the actor list's size when a list was set, otherwise the count given with it; the
		// status appears only when it is 0 or more.
		Game.textFont.drawString(g, "Vật nuôi: " + (actors != null ? actors.size() : actorCount) + (actorStatus >= 0 ? " (" + actorStatus + ")" : ""), 2, 18, 0);
	}
}
