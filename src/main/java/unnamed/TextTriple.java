/*
 * Plain holder for three public strings: a title, a text and a code.
 */
package unnamed;

public final class TextTriple {
	public String title;
	public String text;
	public String code;
}
