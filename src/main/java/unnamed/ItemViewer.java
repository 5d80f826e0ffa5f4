/*
 * Single screen that shows one catalog object centred, with its type number below and its
 * description as the title. show swaps in the object, then makes the screen current.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.Game;

final class ItemViewer extends Screen {
	private static ItemViewer instance = new ItemViewer();
	private GameObject object;

	private ItemViewer() {
		rightCommand = new MenuItem("Về", Sfx.instance());
	}

	static void show(GameObject object) {
		instance.object = object;
		instance.title = object.description;
		instance.show();
	}

	public void paint(Graphics g) {
		// The base paint draws the title and the item grid first.
		super.paint(g);
		object.draw(g, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
		Game.textFont.drawString(g, "Loại " + object.typeId, width / 2, height / 2 + 30, 2);
	}
}
