/*
 * Named drawable that always draws the same frame of one image set, passing transform and anchor
 * through.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class Sprite {
	final String name;
	private final ImageSet images;
	private final int frame;

	Sprite(String name, ImageSet images, int frame) {
		this.name = name;
		this.images = images;
		this.frame = frame;
	}

	void draw(Graphics g, int x, int y, int transform, int anchor) {
		images.drawFrame(frame, x, y, transform, anchor, g);
	}
}
