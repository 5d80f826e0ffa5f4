/*
 * Item sprite that cuts its frames from the image set named by imageId, taking frame regions and
 * part offsets from its catalog type.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ItemSprite extends GameObject{
	
	public short imageId;


	public final void paintBack(Graphics g, int x, int y, int transform, int anchor){
		ObjectType type = Catalog.getType(templateId);
		// Only the type's first frame is cut from this sprite's own image set; any other frame is
		// drawn by the type itself.
		if(frame == type.frameIds[0]){
			ImageRegion region = Catalog.regions[type.frameIds[0]];
			g.drawRegion(Catalog.getImageSet(imageId).image, region.x * Screen.scale, region.y * Screen.scale, region.width * Screen.scale, region.height * Screen.scale, transform, x, y, anchor);
		} else{
			type.draw(g, x, y, anchor);
		}
	}

	/**
	 * Draws one part at its offset; e.g. mirrored at scale 1 with offset 4 and width 10, x becomes
	 * x + 4 - (8 + 10) = x - 14.
	 */
	public final void paintFront(Graphics g, int part, int x, int y, int transform){
		ObjectType type = Catalog.getType(templateId);
		ImageRegion region = Catalog.regions[type.frameIds[part]];
		// a mirrored part is moved to the other side of its anchor
		g.drawRegion(Catalog.getImageSet(imageId).image, region.x * Screen.scale, region.y * Screen.scale, region.width * Screen.scale, 
		region.height * Screen.scale, transform, 
		x + type.offsetsX[part] * Screen.scale - (transform != javax.microedition.lcdui.game.Sprite.TRANS_MIRROR ? 0 : (type.offsetsX[part] * Screen.scale << 1) + region.width * Screen.scale), y + type.offsetsY[part] * Screen.scale, 0);
	}
}
