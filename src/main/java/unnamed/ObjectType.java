/*
 * Catalog object with a level and three int arrays for frame ids and x and y offsets.
 */
package unnamed;

public final class ObjectType extends GameObject {
	public byte level;
	public int[] frameIds, offsetsX, offsetsY;
}
