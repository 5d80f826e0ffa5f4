package unnamed;

/**
 * Reads the shipped data files again.
 */
final class Reload {
	static void start() {
		Catalog.load();
		TileMap.load();
	}
}
