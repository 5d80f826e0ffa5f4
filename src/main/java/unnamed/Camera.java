/*
 * A single camera whose x and y are the top-left corner that centres a given point on screen.
 */
package unnamed;

final class Camera {
	private static Camera instance = new Camera();
	int x, y;

	static Camera getInstance() {
		return instance;
	}

	void moveTo(int x, int y) {
		this.x = x - Screen.width / 2;
		this.y = y - Screen.height / 2;
	}
}
