/*
 * Shared static UI state and helpers: the current screen, the dialog, the loading text, the
 * display, the canvas and two fonts. Every message helper builds a vector of MenuItems and hands
 * it to PopupMenu.open. The text and notice helpers open the same single "OK" popup as
 * showMessage, and confirm adds a second item that has no action.
 */
package main;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;

import unnamed.Action;
import unnamed.InputScreen;
import unnamed.MenuItem;
import unnamed.PopupMenu;
import unnamed.Screen;
import unnamed.TextFont;

public final class Game {
	public static Screen currentScreen;
	public static PopupMenu dialog;
	public static InputScreen inputScreen = new InputScreen();
	public static String loading;
	public static Display display;
	public static Canvas canvas;
	public static TextFont labelFont = new TextFont(Font.STYLE_BOLD, 0xffff80);
	public static TextFont textFont = new TextFont(Font.STYLE_PLAIN, 0xffffff);

	public static void showMessage(String text) {
		showMessage(text, null);
	}

	public static void showMessage(String text, Action action) {
		Vector items = new Vector();
		items.addElement(new MenuItem("OK", action));
		PopupMenu.open(text, items);
	}

	public static void confirm(String text, Action action) {
		Vector items = new Vector();
		items.addElement(new MenuItem("Có", action));
		items.addElement(new MenuItem("Không", null));
		PopupMenu.open(text, items);
	}

	public static void showText(String text) {
		showMessage(text);
	}

	public static void showNotice(String text) {
		showMessage(text);
	}

	/**
	 * Clearing the field is enough, since the canvas paints a dialog and routes keys to it only
	 * while the field is set.
	 */
	public static void closeDialog() {
		dialog = null;
	}

	public static void hideLoading() {
		loading = null;
	}

	/**
	 * Puts '.' between groups of three digits counted from the right. For example, -1234567 gives
	 * the digits "1234567", with dots before indices 1 and 4, so the result is "-1.234.567".
	 */
	public static String formatMoney(int money) {
		String digits = String.valueOf(Math.abs(money));
		StringBuffer s = new StringBuffer(money < 0 ? "-" : "");
		for (int i = 0; i < digits.length(); i++) {
			// A dot goes before index i when the digits from i to the end number a multiple of
			// three, but never before the first digit.
			if (i > 0 && (digits.length() - i) % 3 == 0)
				s.append('.');
			s.append(digits.charAt(i));
		}
		return s.toString();
	}
}
