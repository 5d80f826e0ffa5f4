/*
 * Wraps one image and draws single frames from it, taking each frame's rectangle from the
 * catalog's shared region table by frame index.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageSet {
	public Image image;

	ImageSet(Image image) {
		this.image = image;
	}

	public void drawFrame(int frame, int x, int y, int transform, int anchor, Graphics g) {
		ImageRegion r = Catalog.regions[frame];
		// Regions are stored unscaled, so each field is multiplied by Screen.scale: with scale 2,
		// a region at 4,0 sized 8x8 is cut at 8,0 sized 16x16.
		g.drawRegion(image, r.x * Screen.scale, r.y * Screen.scale, r.width * Screen.scale, r.height * Screen.scale, transform, x, y, anchor);
	}

	public void draw(Graphics g, int frame, int x, int y, int anchor) {
		drawFrame(frame, x, y, 0, anchor, g);
	}
}
