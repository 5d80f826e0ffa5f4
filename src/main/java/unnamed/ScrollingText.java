/*
 * Tracks a scroll offset for one text whose width is estimated at 6 px per character.
 */
package unnamed;

final class ScrollingText {
	final String text;
	final int textWidth;
	int offset = -20;

	ScrollingText(String text) {
		this.text = text;
		textWidth = text.length() * 6;
	}

	void update(int width) {
		// Wraps back to -20 once the offset passes textWidth minus half the width: 30 characters
		// (180 px) on a 176 px width wrap when the offset reaches 93.
		if (++offset > textWidth - width / 2)
			offset = -20;
	}
}
