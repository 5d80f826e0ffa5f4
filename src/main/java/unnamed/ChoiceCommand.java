/*
 * Handles a pick from the farm popup menus, where type names the menu and index the row picked.
 * Menu 1 runs farm actions; its row 1 rebuilds the seed labels and opens menu 2 through
 * showOptions, whose items are again ChoiceCommands. Menu 2 plants the chosen seed on matching
 * tiles.
 */
package unnamed;

import java.util.Vector;

import main.Game;

final class ChoiceCommand implements Action
{
  private Farm panel;
  private int type;
  private int index;
  
  ChoiceCommand(Farm panel, int type, int index)
  {
    this.panel = panel;
    this.type = type;
    this.index = index;
  }
  
  public void execute()
  {
    int count;
    switch (type)
    {
    case 1: 
      switch (index)
      {
      case 0: 
        count = 0;
        for (int j = 0; j < Farm.tiles.size(); j++)
        {
          FarmTile tile = (FarmTile)Farm.tiles.elementAt(j);
          // Only tiles in state 5 with fewer than 20 harvests get a harvest request, and count
          // reports how many requests were sent.
          if ((tile.state == 5) && (tile.harvestCount < 20))
          {
            FarmRequests.getInstance().harvest(Farm.ownerId, j);
            count++;
          }
        }
        Messages.showHarvested(count);
        return;
      case 7: 
        Farm.leave();
        return;
      case 5: 
        Game.showText(Messages.helpText);
        return;
      case 3: 
        panel.refresh();
        return;
      case 2: 
        Requests.getInstance().sendCommand(2000000451);
        return;
      case 6: 
        Messages.logout();
        return;
      case 4: 
        Sfx.openShop();
        return;
      
      case 1: 
        updateLabels();
        // Choice 1 opens menu texts row 2, the labels just rebuilt, as menu type 2.
        showOptions(Messages.menuTexts[(index + 1)], index + 1);
        return;
      }
      // any other choice of this menu plants like the second menu
    case 2: 
      count = 0;
      for (int j = 0; j < Farm.tiles.size(); j++)
      {
        FarmTile tile = (FarmTile)Farm.tiles.elementAt(j);
        // Plants on each tile with cropId -1 whose soil type equals panel.selection[1]; the row
        // index picks the entry in Farm.animals whose id is sent.
        if ((tile.cropId == -1) && (tile.soilType == panel.selection[1]))
        {
          FarmRequests.getInstance().plant(Farm.ownerId, j, ((Animal)Farm.animals.elementAt(index)).id);
          count++;
        }
      }
      Messages.showSeedMessage(count, index);
      break;
    case 3: 
      switch (index)
      {
      case 0: 
        break;
      case 4: 
        break;
      case 1: 
        break;
      case 3: 
        break;
      case 5: 
      }
      
      break;
    }
  }
  

  public void updateLabels()
  {
    for (int i = 0; i < Farm.animals.size(); i++)
    {
      Animal animal = (Animal)Farm.animals.elementAt(i);
      Messages.menuTexts[2][i] = (new StringBuffer()).append(animal.name).append(" (").append(animal.count).append(")").append(animal.count < 10 ? Messages.farmTexts[0][3] : "").toString();
    }
  }
  

  public void showOptions(String[] options, int type)
  {
    Vector items = new Vector();
    for (int i = 0; i < options.length; i++) {
      // Empty labels are skipped, but each kept item still carries its array index i, so a pick
      // maps back to its original slot.
      if (!"".equals(options[i])) {
        items.addElement(new MenuItem(options[i], new ChoiceCommand(panel, type, i)));
      }
    }
    PopupMenu.show(items, 2);
  }
}
