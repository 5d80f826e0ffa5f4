/*
 * Singleton that builds each client request. Every method starts a packet with its command byte,
 * writes its fields in a fixed order, then sends it through the inherited builder.
 */
package unnamed;

final class Requests extends PacketBuilder {
	private static Requests instance = new Requests();

	static Requests getInstance() {
		return instance;
	}

	void sendCommand(int command) {
		begin((byte) 1);
		writeInt(command);
		send();
	}

	void openScreen(int screen) {
		begin((byte) 2);
		writeByte(screen);
		send();
	}

	/**
	 * Item id as a short, followed by a one-byte count.
	 */
	void dropItem(int itemId, int count) {
		begin((byte) 3);
		writeShort(itemId);
		writeByte(count);
		send();
	}

	void roomList(int cityId) {
		begin((byte) 7);
		writeByte(cityId);
		send();
	}

	/**
	 * City then room, one byte each; the lobby test reads them back in that order.
	 */
	void joinRoom(int cityId, int roomId) {
		begin((byte) 8);
		writeByte(cityId);
		writeByte(roomId);
		send();
	}

	void lottery(int itemId) {
		begin((byte) 20);
		writeShort(itemId);
		send();
	}

	/**
	 * Option id as a short, then kind and prompt index as one byte each.
	 */
	void itemOption(int optionId, int kind, int index) {
		begin((byte) 21);
		writeShort(optionId);
		writeByte(kind);
		writeByte(index);
		send();
	}

	void storeItem(int objectId) {
		begin((byte) 22);
		writeShort(objectId);
		send();
	}

	/**
	 * The object id goes first, then each tile coordinate as a single byte.
	 */
	void place(int objectId, int tileX, int tileY) {
		begin((byte) 23);
		writeShort(objectId);
		writeByte(tileX);
		writeByte(tileY);
		send();
	}

	void password(int requestId, String text) {
		// The command byte is -75, the same code the password prompt arrives with in the tests;
		// the int id precedes the UTF text.
		begin((byte) -75);
		writeInt(requestId);
		writeUtf(text);
		send();
	}
}
