package unnamed;

import java.io.IOException;

/**
 * The farm map of the shipped /map.txt: its width and height, then the tiles row by row, 24 px
 * each. Tile 0 is ground, 39 a passage; both are walkable.
 */
final class TileMap {
	static int[][] tiles;

	static {
		// Loaded on first use of the class, so tileAt works without calling load.
		load();
	}

	static void load() {
		try {
			DataFile f = new DataFile("/map.txt");
			int w = f.nextInt();
			// Width is read first, then height. Rows are the outer index, tiles[y][x].
			tiles = new int[f.nextInt()][w];
			for (int y = 0; y < tiles.length; y++)
				for (int x = 0; x < w; x++)
					tiles[y][x] = f.nextInt();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The tile under pixel px, py; -1 off the map.
	 */
	static int tileAt(int px, int py) {
		// Every row is bounded by the length of row 0. Pixel 48, 30 falls in row 1, column 2.
		if (px < 0 || py < 0 || py / 24 >= tiles.length || px / 24 >= tiles[0].length)
			return -1;
		return tiles[py / 24][px / 24];
	}

	static boolean isWalkable(int px, int py) {
		int tile = tileAt(px, py);
		// Off the map gives -1, which is never walkable.
		return tile == 0 || tile == 39;
	}
}
