/*
 * Action that sends a lottery request for the item id of the object it was built with.
 */
package unnamed;

final class LotteryCommand implements Action {
	private final GameObject object;

	LotteryCommand(ItemUseCommand command, GameObject object) {
		this.object = object;
	}

	public void execute() {
		Requests.getInstance().lottery(object.itemId);
	}
}
