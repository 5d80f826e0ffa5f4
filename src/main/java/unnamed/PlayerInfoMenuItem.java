/*
 * Menu entry that paints a player profile: the character and optional pet at the top, then lines
 * for name, attack, defense, a scrolling status text and the farm account.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.GameMidlet;
import main.Game;

final class PlayerInfoMenuItem extends MenuItem{
	
	private final Harvest player;
	private final Pet pet;
	private final ScrollingText statusText;

	PlayerInfoMenuItem(String s, Action action, Harvest player, Pet pet, ScrollingText statusText){
		super(s, action);
		this.player = player;
		this.pet = pet;
		this.statusText = statusText;
	}

	public final void paint(Graphics g, int x, int y){
        // The pet is drawn 15 scaled pixels right of the player and faces the same direction.
        player.draw(g, InventoryPanel.width / 2, 37 * Screen.scale, false);
        if(pet != null)
            pet.draw(g, InventoryPanel.width / 2 + 15 * Screen.scale, 37 * Screen.scale, player.direction);
        // Each drawn line moves lineY down by lineHeight, so skipped stat lines leave no gap.
        int left = 5;
        int lineY = 40 * Screen.scale;
        int lineHeight = 15 * Screen.scale;
        Game.textFont.drawString(g, (new StringBuffer("Tên: ")).append(player.label).toString(), left, lineY, 0);
        lineY += lineHeight;
        // The local player's attack comes from the global player stats and always shows its
        // percent, even 0%, while other players show the percent only above 0; e.g. attack 5 with
        // percent 0 reads "+ 0%" for self but ends at "+ " for others.
        if(player.id == GameMidlet.player.id){
            if(GameMidlet.playerStats.attack > 0 || GameMidlet.playerStats.attackPercent > 0){
                Game.textFont.drawString(g, (new StringBuffer(String.valueOf(Texts.statLabels[0]))).append(GameMidlet.playerStats.attack).append(" + ").append(GameMidlet.playerStats.attackPercent).append("%").toString(), left, lineY, 0);
                lineY += lineHeight;
            }
        } else{
            if(player.attack > 0 || player.attackPercent > 0){
                Game.textFont.drawString(g, (new StringBuffer(String.valueOf(Texts.statLabels[0]))).append(player.attack).append(" + ").append(player.attackPercent > 0 ? (new StringBuffer(String.valueOf(player.attackPercent))).append("%").toString() : "").toString(), left, lineY, 0);
                lineY += lineHeight;
            }
        }
        if(player.defense > 0 || player.defensePercent > 0){
            Game.textFont.drawString(g, (new StringBuffer(String.valueOf(Texts.statLabels[1]))).append(player.defense).append(" + ").append(player.defensePercent > 0 ? (new StringBuffer(String.valueOf(player.defensePercent))).append("%").toString() : "").toString(), left, lineY, 0);
            lineY += lineHeight;
        }
        int scrollOffset = 0;
        // text wider than the panel scrolls
        if(statusText.textWidth > 125 * Screen.scale){
            // update is given 100 * scale, and a negative offset draws the text unscrolled.
            statusText.update(100 * Screen.scale);
            if(statusText.offset >= 0)
                scrollOffset = statusText.offset;
        }
        Game.textFont.drawString(g, statusText.text, left - scrollOffset, lineY, 0);
        lineY += lineHeight;
        // An accounts[1] value of -1 hides the farm account line.
        if(player.accounts[1] != -1){
            Game.textFont.drawString(g, (new StringBuffer("TK Nông trại: ")).append(Game.formatMoney(player.accounts[1])).append("$").toString(), left, lineY, 0);
        }
	}
	
}
