package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A named frame of an image set.
 */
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
