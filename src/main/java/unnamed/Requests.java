package unnamed;

final class Requests extends PacketBuilder {
	private static Requests instance = new Requests();

	static Requests getInstance() {
		return instance;
	}

	void sendCommand(int command) {
		begin((byte) 1);
		writeInt2(command);
		send();
	}

	void openScreen(int screen) {
		begin((byte) 2);
		writeByte2(screen);
		send();
	}

	void dropItem(int itemId, int count) {
		begin((byte) 3);
		writeShort2(itemId);
		writeByte2(count);
		send();
	}

	void roomList(int cityId) {
		begin((byte) 7);
		writeByte2(cityId);
		send();
	}

	void joinRoom(int cityId, int roomId) {
		begin((byte) 8);
		writeByte2(cityId);
		writeByte2(roomId);
		send();
	}

	void lottery(int itemId) {
		begin((byte) 20);
		writeShort2(itemId);
		send();
	}

	void itemOption(int optionId, int kind, int index) {
		begin((byte) 21);
		writeShort2(optionId);
		writeByte2(kind);
		writeByte2(index);
		send();
	}

	void storeItem(int objectId) {
		begin((byte) 22);
		writeShort2(objectId);
		send();
	}

	void place(int objectId, int tileX, int tileY) {
		begin((byte) 23);
		writeShort2(objectId);
		writeByte2(tileX);
		writeByte2(tileY);
		send();
	}

	void password(int requestId, String text) {
		begin((byte) -75);
		writeInt2(requestId);
		writeUtf(text);
		send();
	}
}
