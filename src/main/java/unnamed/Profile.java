package unnamed;

/**
 * The local player's accounts (stats[1] is the farm account) and attack.
 */
public final class Profile {
	public int[] stats;
	public int attack, attackPercent;
}
