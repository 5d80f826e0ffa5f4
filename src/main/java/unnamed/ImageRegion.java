/*
 * Holds one frame's rectangle inside an image, stored unscaled; ImageSet multiplies each field by
 * Screen.scale when drawing.
 */
package unnamed;

final class ImageRegion {
	int x, y, width, height;
}
