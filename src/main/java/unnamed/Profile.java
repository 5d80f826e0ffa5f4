/*
 * Holds a player's stats array and two attack numbers.
 */
package unnamed;

public final class Profile {
	public int[] stats;
	public int attack, attackPercent;
}
