/*
 * Menu entry bound at construction to the animal at slotIndex in the farm's animal list; it draws
 * that animal's image and, when selected in the open HUD, lists its name and count.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class StockSlot extends MenuItem {
	private Animal animal;
	private final int slotIndex;

	StockSlot(Farm farm, String label, Action action, int slotIndex) {
		super(label, action);
		this.slotIndex = slotIndex;
		// The animal is looked up once here, so an index outside the list throws during
		// construction and a later replacement in the list is not seen.
		this.animal = ((Animal)Farm.getAnimals().elementAt(slotIndex));
	}

	public final void paint(Graphics g, int x, int y) {
		ImageLoader.getImage(this.animal.type).draw(g, 7, x + Hud.cell / 2, y + Hud.cell / 2, 3);
	}

	public final void activate() {
		// Here the HUD index is compared directly, without the fixed-item offset that FarmSlot
		// subtracts.
		if ((Hud.open) && (this.slotIndex == Hud.selectedIndex)) {
			Hud.clear();
			Hud.addText(this.animal.name);
			Hud.addText("Số lượng: ff" + this.animal.count);
		}
	}
}
