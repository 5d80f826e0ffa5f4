/*
 * A player as seen in rooms and on the farm: an id (an empty seat uses -1), a name held in label,
 * a ready flag, money and the items worn. draw paints a simple figure and then, for each item
 * whose catalog object is an ItemSprite, every part of its template type, mirrored when flip is
 * set.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Harvest extends Mover {
	public int id = -1;
	public boolean ready;
	public int rank;
	public Vector items = new Vector();
	/**
	 * For the local player this array is also the profile's stats, and index 1 receives the gold.
	 */
	public int[] accounts = { 0, -1 };
	public int attack, attackPercent, defense, defensePercent;
	public boolean direction;
	int money, experience;

	public void setName(String name) {
		label = name;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public int getMoney() {
		return money;
	}

	public void setExperience(int experience) {
		this.experience = experience;
	}

	public void addItem(InventoryItem item) {
		items.addElement(item);
	}

	public void draw(Graphics g, int x, int y, boolean flip) {
		g.setColor(0xe0b080);
		g.fillArc(x - 6, y - 30, 12, 12, 0, 360);
		g.setColor(0x3050a0);
		g.fillRect(x - 6, y - 18, 12, 18);
		for (int i = 0; i < items.size(); i++) {
			GameObject o = Catalog.getObject(((InventoryItem) items.elementAt(i)).objectId);
			if (o instanceof ItemSprite)
				for (int part = 0; part < Catalog.getType(o.templateId).frameIds.length; part++)
					((ItemSprite) o).paintFront(g, part, x, y, flip ? javax.microedition.lcdui.game.Sprite.TRANS_MIRROR : 0);
		}
	}
}
