/*
 * Reloads the catalog first, then the tile map from its resource.
 */
package unnamed;

final class Reload {
	static void start() {
		Catalog.load();
		TileMap.load();
	}
}
