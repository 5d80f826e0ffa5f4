/*
 * Forwards an image-type lookup unchanged to the catalog's image sets.
 */
package unnamed;

final class ImageLoader {
	static ImageSet getImage(int type) {
		return Catalog.getImageSet(type);
	}
}
