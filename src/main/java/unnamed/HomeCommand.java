/*
 * Only while the home screen is current, closes the dialog and requests screen 8.
 */
package unnamed;

import main.Game;

final class HomeCommand implements Action{
	HomeCommand(Sfx sfx){	}

	public final void execute(){
		if(Game.currentScreen == HomeScreen.getInstance()){
			Game.closeDialog();
            Requests.getInstance().openScreen(8);
		}
	}
	
}
