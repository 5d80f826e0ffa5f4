/*
 * Menu entry for a farm item that draws its sprite centred in a HUD cell and, when it is the
 * selected entry of the open HUD, fills it with the sprite's name, the animal count and the
 * formatted second profile stat.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.Game;
import main.GameMidlet;

final class FarmSlot extends MenuItem {
	private final Sprite icon;
	private final int slotIndex;
	private final Animal animal;

	FarmSlot(Farm farm, String label, Action action, Sprite icon, int slotIndex, Animal animal) {
		super(label, action);
		this.icon = icon;
		this.slotIndex = slotIndex;
		this.animal = animal;
	}

	public final void paint(Graphics g, int x, int y) {
		this.icon.draw(g, x + Hud.cell / 2, y + Hud.cell / 2, 0, 3);
	}

	public final void activate() {
		// Slots are numbered after the farm's fixed items, so the selected HUD index is shifted
		// back by their count; with 3 fixed items, selected index 5 matches slot 2.
		if ((Hud.open) && (this.slotIndex == Hud.selectedIndex - Farm.fixedItems.size())) {
			Hud.clear();
			Hud.addText(this.icon.name);
			Hud.addText("Số lượng: fs" + this.animal.count);
			Hud.addText("TK Nông trại: " + Game.formatMoney(GameMidlet.profile.stats[1]) + "$");
		}
	}
}
