/*
 * Movable entity that carries an optional speech bubble and turns direction requests into per-step
 * velocities dx and dy. tryMove checks the target point through TileMap and sets dx or dy to plus
 * or minus speed, returning true when the move is refused. tryTurn looks for tile 39 on both the
 * current and next column or row and, on a match, starts a perpendicular move and plays a sound.
 * setPosition keeps x, y and lastX, lastY in step.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class Mover extends Entity {
	public String label = "";
	public Bubble bubble;
	public byte radius = 7;

	public byte frame;
	public byte animTick;
	// position used instead of x/y while mode is 2
	public int lastX, lastY;
	public int count;
	public int phase;
	public int speed = 4; // movement speed
	public int dx = 0; // movement X direction
	public int dy = 0; // movement Y direction
	/**
	 * In tryMove, -1 freezes the mover, 0 and 1 allow a move attempt, and 2, 4 and 10 are kept but
	 * block movement.
	 */
	public byte state = 0;
	public static byte STATE_IDLE = 0;
	public static byte STATE_MOVING = 2;

	public byte initialState;

	{
		this.initialState = Mover.STATE_MOVING;
	}

	public void paint(Graphics g) {
		if (this.bubble != null) {
			this.bubble.paint(g);
		}
	}

	public final void setPosition(int x, int y) {
		this.lastX = x;
		this.x = x;
		this.lastY = y;
		this.y = y;
	}

	public void update() {
		if (this.bubble != null) {
			// The bubble follows the mover 45 pixels above it and is dropped once it reports
			// finished.
			this.bubble.moveTo(this.x, this.y - 45);
			if (this.bubble.isFinished()) {
				this.bubble = null;
			}
		}
	}

	public boolean tryMove(int xDir, int yDir) {
		if (this.state == -1) {
			this.dx = 0;
			this.dy = 0;
			return true;
		}
		// Any state other than 10, 2 or 4 falls back to 0, so a state such as 3 is reset and then
		// allowed to move.
		if (this.state != 10 && this.state != 2 && this.state != 4) {
			this.state = 0;
		}
		if (this.state == 0 || this.state == 1) {
			this.state = 1;
			int sx = this.x;
			int sy = this.y;
			// In mode 2 walkability is tested from lastX, lastY instead of the current position.
			if (this.mode == 2) {
				sx = this.lastX;
				sy = this.lastY;
			}
			if (TileMap.isWalkable(sx + xDir, sy + yDir)) {
				if (xDir != 0) {
					if (xDir > 0) {
						this.dx = this.speed;
					} else {
						this.dx = -this.speed;
					}
				}
				if (yDir != 0) {
					if (yDir > 0) {
						this.dy = this.speed;
					} else {
						this.dy = -this.speed;
					}
				}
				// False means the move started; dx keeps its previous value when xDir is 0, and dy
				// likewise when yDir is 0.
				return false;
			}
			this.dx = 0;
			this.dy = 0;
			return true;
		}
		this.dx = 0;
		this.dy = 0;
		return true;
	}

	public final boolean tryTurn(int xDir, int yDir) {
		if (this.state == 0 || this.state == 1) {
			int cx = this.x;
			if (this.mode == 0) {
				// In mode 0 the probe is pushed 7 pixels toward the requested side, so x 100
				// moving left probes from 93.
				cx += (xDir < 0 ? -7 : 7);
			}
			int cell;
			int currCell;
			if (xDir != 0) {
				int nextX = cx + xDir;
				cell = TileMap.tileAt(nextX, this.y - 24);
				currCell = TileMap.tileAt(cx, this.y - 24);
				// The tile under the probe and the one beside it must both be 39, checked one row
				// above (y - 24) first and then one row below.
				if (cell == 39 && currCell == 39) {
					this.dy = -this.speed;
					this.lastX = cx;
					Sfx.instance().play();
					return true;
				}
				cell = TileMap.tileAt(nextX, this.y + 24);
				currCell = TileMap.tileAt(cx, this.y + 24);
				if (cell == 39 && currCell == 39) {
					this.dy = this.speed;
					this.lastX = cx;
					Sfx.instance().play();
					return true;
				}
			} else if (yDir != 0) {
				int nextY = this.y + yDir;
				cell = TileMap.tileAt(cx - 24, nextY);
				currCell = TileMap.tileAt(cx - 24, this.y);
				if (cell == 39 && currCell == 39) {
					this.dx = -this.speed;
					// Vertical turns store the probe x in lastX, while horizontal turns store the
					// current y in lastY.
					this.lastY = this.y;
					Sfx.instance().play();
					return true;
				}
				cell = TileMap.tileAt(cx + 24, nextY);
				currCell = TileMap.tileAt(cx + 24, this.y);
				if (cell == 39 && currCell == 39) {
					this.dx = this.speed;
					this.lastY = this.y;
					Sfx.instance().play();
					return true;
				}
			}
		}
		return false;
	}
}
