/*
 * Sends a friend flag change (command 30, id int, then 1 or 0) and applies it to the local friend
 * list at once.
 */
package unnamed;

final class FriendRequests extends PacketBuilder {
	private static FriendRequests instance = new FriendRequests();

	static FriendRequests getInstance() {
		return instance;
	}

	void setFriend(int id, boolean friend) {
		begin((byte) 30);
		writeInt(id);
		writeByte(friend ? 1 : 0);
		send();
		FriendList.getInstance().mark(id, friend);
	}
}
