/*
 * Stores the chosen game mode in RoomListScreen's static field.
 */
package unnamed;

final class Mode {
	static void select(int mode) {
		RoomListScreen.gameMode = mode;
	}
}
