/*
 * Menu entry that paints frame number slot from the canvas's shared icon sheet at the given
 * position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class IconMenuItem extends MenuItem {
	private final int slot;

	IconMenuItem(GameCanvas canvas, String label, Action action, int slot) {
		super(label, action);
		this.slot = slot;
	}

	public final void paint(Graphics g, int x, int y) {
		GameCanvas.icons.drawFrame(this.slot, x, y, 0, 3, g);
	}
}
