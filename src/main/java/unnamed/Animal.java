/*
 * One stock entry read from a packet: id, name, count and image type.
 */
package unnamed;

final class Animal {
	short id;
	String name;
	int count;
	byte type;
}
