/*
 * Sends the farm's harvest and plant packets: command byte, owner int, tile short, and for
 * planting a seed short.
 */
package unnamed;

final class FarmRequests extends PacketBuilder {
	private static FarmRequests instance = new FarmRequests();

	static FarmRequests getInstance() {
		return instance;
	}

	void harvest(int ownerId, int tile) {
		begin((byte) 56);
		writeInt(ownerId);
		writeShort(tile);
		send();
	}

	void plant(int ownerId, int tile, int seedId) {
		begin((byte) 57);
		writeInt(ownerId);
		writeShort(tile);
		writeShort(seedId);
		send();
	}
}
