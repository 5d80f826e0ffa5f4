/*
 * A crop on the farm, with its kind, an x and y position, and a stage byte.
 */
package unnamed;

final class Plant {
	short kind;
	int x, y;
	byte stage;
}
