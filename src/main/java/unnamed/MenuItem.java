/*
 * Base menu entry holding a label and the Action to run; paint draws the label in the label font,
 * and activate does nothing unless a subclass overrides it.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.Game;

public class MenuItem{
    public String label;
    public Action listener;
    
    public MenuItem(String s, Action action){
        label = s;
        listener = action;
    }

    public void activate(){
        
    }
    
    public void paint(Graphics g, int x, int y){
        System.out.print((new StringBuffer()).append(label).append("-> 1:").append(x).append(" 2:").append(x).toString());
        Game.labelFont.drawString(g, label, x, y, 2);
    }
}
