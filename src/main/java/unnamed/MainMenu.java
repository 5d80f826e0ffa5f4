/*
 * Singleton screen titled Menu; the base grid paints its entries in three columns.
 */
package unnamed;

public final class MainMenu extends Screen {
	private static MainMenu instance = new MainMenu();

	private MainMenu() {
		title = "Menu";
		columns = 3;
	}

	public static MainMenu getInstance() {
		return instance;
	}
}
