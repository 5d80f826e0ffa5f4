/*
 * One shop entry: name, price and stock count, as listed by Sfx.openShop.
 */
package unnamed;

final class ShopItem {
	String name;
	int price, stock;
}
