/*
 * One room row of the room list. Running it joins this room in the list's current city; toString
 * builds the row label.
 */
package unnamed;

final class RoomInfo implements Action {
	byte id, playerCount, maxPlayers;
	boolean locked, playing;
	int bet;
	String betText;

	public void execute() {
		Requests.getInstance().joinRoom(RoomListScreen.getInstance().cityId, id);
	}

	public String toString() {
		// For example, room 5 with 2 of 4 seats, locked and playing, and a bet text of 1.000$
		// reads "Phòng 5  2/4 khóa đang chơi  1.000$".
		return "Phòng " + id + "  " + playerCount + "/" + maxPlayers + (locked ? " khóa" : "") + (playing ? " đang chơi" : "") + "  " + betText;
	}
}
