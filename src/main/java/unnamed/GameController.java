package unnamed;

import java.io.IOException;
import java.util.Vector;

/**
 * Holds the listener that receives every packet, and reads the farm's packets.
 */
public final class GameController {
	private static GameController instance = new GameController();
	/**
	 * Every received packet goes to this one listener; each register call overwrites it.
	 */
	public PacketListener packetListener;

	public static GameController getInstance() {
		return instance;
	}

	/**
	 * The owner, then a short count of tiles: state, times harvested, crop (-1 none) and soil.
	 */
	static void handleFarmUpdate(Packet p) throws IOException {
		// Old tiles are cleared before reading, so a packet that ends early leaves a partial list.
		Farm.ownerId = p.reader().readInt();
		Farm.tiles.removeAllElements();
		for (int n = p.reader().readShort(); n > 0; n--) {
			FarmTile tile = new FarmTile();
			tile.state = p.reader().readByte();
			tile.harvestCount = p.reader().readByte();
			tile.cropId = p.reader().readShort();
			tile.soilType = p.reader().readByte();
			Farm.tiles.addElement(tile);
		}
		// Refresh reselects the tile, so its soil type matches the new tiles.
		Farm.getInstance().refresh();
	}

	/**
	 * A short count of the seeds in stock: id, name, count and image type.
	 */
	static void handleAnimalUpdate(Packet p) throws IOException {
		// The list is cleared first; a zero or negative count leaves it empty.
		Farm.animals.removeAllElements();
		for (int n = p.reader().readShort(); n > 0; n--) {
			Animal animal = new Animal();
			animal.id = p.reader().readShort();
			animal.name = p.reader().readUTF();
			animal.count = p.reader().readInt();
			animal.type = p.reader().readByte();
			Farm.animals.addElement(animal);
		}
		Farm.getInstance().refresh();
	}

	/**
	 * A short count of items: object id, wear and note.
	 */
	static Vector readStockList(Packet p) throws IOException {
		Vector items = new Vector();
		// A zero or negative count gives an empty list.
		for (int n = p.reader().readShort(); n > 0; n--) {
			InventoryItem item = new InventoryItem(p.reader().readShort());
			item.wear = p.reader().readByte();
			item.note = p.reader().readUTF();
			items.addElement(item);
		}
		return items;
	}
}
