/*
 * Shared label prefixes for the stat lines.
 */
package unnamed;

final class Texts {
	static String[] statLabels = { "Tấn công: ", "Phòng thủ: ", "Cấp" };
}
