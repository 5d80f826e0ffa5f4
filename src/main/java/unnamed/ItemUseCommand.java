/*
 * Chooses what using an item does: the lottery confirmation for kind 99, the item viewer when
 * optionId is -1, and otherwise a confirmation that runs an ItemOptionCommand.
 */
package unnamed;

import main.Game;

final class ItemUseCommand implements Action{
	private final int kind;
	private final int optionId;
	private final GameObject object;
	private final String[] prompts;
	private final int promptIndex;
	
	ItemUseCommand(Sfx sfx, int kind, int optionId, GameObject object, String[] prompts, int promptIndex){
		this.kind = kind;
		this.optionId = optionId;
		this.object = object;
		this.prompts = prompts;
		this.promptIndex = promptIndex;
	}

	public final void execute(){
		// kind 99 marks an item that can be spun in the lottery
		if(kind == 99){
			Game.confirm("Ban có muốn quay số món đồ này không ?",
					new LotteryCommand(this, object));
		} else
		if(optionId == -1){
			ItemViewer.show(object);
		} else{
			// promptIndex must be a valid index into prompts, since it picks the question shown.
			Game.confirm(prompts[promptIndex],
					new ItemOptionCommand(this, optionId, kind, promptIndex));
		}
	}
}
