/*
 * One farm tile as read from a packet; a crop id of -1 means nothing is planted.
 */
package unnamed;

final class FarmTile {
	byte state, harvestCount, soilType;
	short cropId = -1;
}
