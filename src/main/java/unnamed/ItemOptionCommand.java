/*
 * Menu action that sends an item-option request with the option id, kind and prompt index it was
 * built with.
 */
package unnamed;

final class ItemOptionCommand implements Action {
	private final int optionId, kind, promptIndex;

	ItemOptionCommand(ItemUseCommand command, int optionId, int kind, int promptIndex) {
		this.optionId = optionId;
		this.kind = kind;
		this.promptIndex = promptIndex;
	}

	public void execute() {
		Requests.getInstance().itemOption(optionId, kind, promptIndex);
	}
}
