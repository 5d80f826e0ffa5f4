package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a shipped UTF-8 text file as words split by white space; '_' in a word stands for a space
 * and a line starting with '#' is a comment.
 */
final class DataFile {
	private final StringBuffer text = new StringBuffer();
	private int pos;

	DataFile(String name) throws IOException {
		InputStreamReader in = new InputStreamReader(DataFile.class.getResourceAsStream(name), "UTF-8");
		// The whole file is read into memory before any word is parsed.
		for (int c; (c = in.read()) >= 0;)
			text.append((char) c);
		in.close();
	}

	boolean more() {
		// Skips spaces and control characters; a '#' where a word would start skips to the end of
		// that line.
		while (pos < text.length() && (text.charAt(pos) <= ' ' || text.charAt(pos) == '#'))
			if (text.charAt(pos++) == '#')
				while (pos < text.length() && text.charAt(pos) != '\n')
					pos++;
		return pos < text.length();
	}

	String next() {
		more();
		int start = pos;
		while (pos < text.length() && text.charAt(pos) > ' ')
			pos++;
		// At the end of the text no characters are returned, and nextInt then throws
		// NumberFormatException.
		return text.toString().substring(start, pos).replace('_', ' ');
	}

	int nextInt() {
		return Integer.parseInt(next());
	}
}
