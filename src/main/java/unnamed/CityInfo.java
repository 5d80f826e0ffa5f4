/*
 * A city entry that asks for its room list when chosen and labels itself with id, type and status.
 */
package unnamed;

final class CityInfo implements Action {
	byte id, type, status;

	public void execute() {
		Requests.getInstance().roomList(id);
	}

	public String toString() {
		return "Khu " + id + "  loại " + type + "  " + status;
	}
}
