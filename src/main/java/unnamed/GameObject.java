/*
 * A catalog object whose drawing is its own frame number taken from image set 0, with no transform
 * when drawn through draw.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class GameObject {
	public short itemId;
	public int templateId, typeId, frame;
	public String description;

	public void draw(Graphics g, int x, int y, int anchor) {
		paintBack(g, x, y, 0, anchor);
	}

	public void paintBack(Graphics g, int x, int y, int transform, int anchor) {
		Catalog.getImageSet(0).drawFrame(frame, x, y, transform, anchor, g);
	}
}
