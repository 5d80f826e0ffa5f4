/*
 * Holds the UI strings and per-fertilizer arrays as mutable static tables, and builds status
 * messages by concatenating table entries before passing them to Game.showMessage. The helpers
 * index fixed positions in these tables, so reordering an entry changes every message built from
 * it.
 */
package unnamed;

import main.Game;

public final class Messages {
	public static String[][] farmTexts = {
			{ "cauca", "banca", "veso", "-Sắp hết", "ăn trộm ", "Thu hoạch ", "Bạn đã ",
					" cây!", "gieo ", " hạt " }, { "" } };
	public static String[][] menuTexts = {
			{ "Câu cá", "Bán cá", "Mua vé số", "Chat đa năng", "Xem thời gian", "Câu cá/Bán cá",
					"Menu cá nhân", "Cài đặt", "Đăng xuất" },
			{ "Thu hoạch", "Gieo hạt", "Lái buôn", "Sự kiện", "Cửa hàng", "Thông tin",
					"Đăng xuất", "Thoát" },
			{ "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
					"", "", "", "", "" } };
	public static String[] fertilizerNames = { "Phân bón trung cấp", "Phân bón siêu cấp",
			"Phân bón giảm 15 phút", "Phân bón giảm 30 phút", "Phân bón giảm 60 phút",
			"Thức ăn thủy sản", "Thức ăn gia cầm", "Thức ăn gia súc", "Thưc ăn cho chó",
			"Thuốc cúm", "Thuốc tiêu chảy", "Thuốc bổ", "Thuốc diệt cỏ", "Thuốc trừ sâu" };
	/**
	 * Counts and prices run parallel to fertilizerNames by index, fourteen entries each, and all
	 * start at zero.
	 */
	public static int[] fertilizerCounts = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	public static int[] fertilizerPrices = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	public static String helpText = "Tính Năng:\n+Auto chăm sóc farm\n+Auto gieo hạt\n+Auto thu hoạch\n+Auto xới đất\n+Auto chăm sóc tất cả vật nuôi\n+Giao dich với Lái Buôn trong nông trại\n+Menu Cửa Hàng\n(Hiện tại 1 số tính năng trên đã bị fix)\nNguồn: Kestrel\nwww.farmtools.example";

	public static void logout() {
		Game.showMessage("Bạn đã đăng xuất!");
	}

	public static void showHarvested(int count) {
		// The pieces are joined with no added spacing, so the spaces inside the table strings
		// separate the words; a count of 5 yields "Bạn đã Thu hoạch 5 cây!".
		Game.showMessage(Messages.farmTexts[0][6] + Messages.menuTexts[1][0] + count
				+ Messages.farmTexts[0][7]);
	}

	public static void showSeedMessage(int amount, int slot) {
		// The slot indexes the third menu row, which holds 25 entries, so it must be 0 to 24 or
		// the lookup throws ArrayIndexOutOfBoundsException.
		Game.showMessage(Messages.farmTexts[0][6] + Messages.farmTexts[0][8] + amount
				+ Messages.farmTexts[0][9] + Messages.menuTexts[2][slot]);
	}
}
