/*
 * The single city selection screen, with a title and a back command that shows the main menu.
 */
package unnamed;

final class CityListScreen extends Screen {
	private static CityListScreen instance = new CityListScreen();

	private CityListScreen() {
		title = "Chọn khu";
		rightCommand = new MenuItem("Về", MainMenu.getInstance());
	}

	static CityListScreen getInstance() {
		return instance;
	}
}
