/*
 * Singleton room screen whose right soft key returns to the city list; it holds the chosen city id
 * and the static game mode.
 */
package unnamed;

final class RoomListScreen extends Screen {
	private static RoomListScreen instance = new RoomListScreen();
	static int gameMode;
	byte cityId;

	private RoomListScreen() {
		title = "Chọn phòng";
		rightCommand = new MenuItem("Về", CityListScreen.getInstance());
	}

	static RoomListScreen getInstance() {
		return instance;
	}
}
