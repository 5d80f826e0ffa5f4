/*
 * Plain base class holding a position and a mode value.
 */
package unnamed;

public class Entity {
	public int x, y, mode;
}
