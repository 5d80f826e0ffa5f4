package unnamed;

import javax.microedition.lcdui.Graphics;

import main.Game;

/**
 * Base menu entry holding a label and its action. activate does nothing unless a subclass
 * overrides it.
 */
public class MenuItem{
    public String label;
    public Action listener;
    
    public MenuItem(String s, Action action){
        label = s;
        listener = action;
    }

    public void activate(){
        
    }
    
    public void paint(Graphics g, int i, int j){
        System.out.print((new StringBuffer()).append(label).append("-> 1:").append(i).append(" 2:").append(i).toString());
        Game.labelFont.drawString(g, label, i, j, 2);
    }
}
