/*
 * Plain holder of a count and a status byte, with no behaviour.
 */
package unnamed;

final class Actor {
	int count;
	byte status;
}
