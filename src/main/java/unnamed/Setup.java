/*
 * Clears players, room ids (set to -1), counts, flags, farm tiles, animals and plants, ready for a
 * fresh start.
 */
package unnamed;

final class Setup {
	static void start() {
		GameScreen.players.removeAllElements();
		GameScreen.cityId = GameScreen.roomId = -1;
		GameScreen.playerCount = 0;
		GameScreen.waiting = GameScreen.playing = false;
		Farm.tiles.removeAllElements();
		Farm.animals.removeAllElements();
		GameState.getInstance().plants.removeAllElements();
	}
}
