package cytavex;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.io.Serializable;

/**
 * A WallCell drawn as a double-lined pattern in a configurable color.
 */
public class MorphWallCell extends WallCell implements Cloneable, Serializable
{
	private Color shade;

	public MorphWallCell(int x, int y) {
		super(x,y);
		// Blue is used when no colour is passed.
		this.shade = Color.BLUE;
	}

	public MorphWallCell(int x, int y, Color shade) {
		super(x,y);
		this.shade = shade;
	}

	public MorphWallCell clone() {
		return new MorphWallCell(this.getX(), this.getY(), this.shade);
	}

	
	/**
	 * Does the actual drawing of the lines based on directional flags passed in.
	 * A side with a neighbor gets two parallel lines running to the cell edge,
	 * a side without one gets a single closing line.
	 */
	public void showLines(Graphics g, int cellSize, boolean hasNorth, boolean hasEast, boolean hasSouth, boolean hasWest) {
		int x = this.getX() * cellSize;
		int y = this.getY() * cellSize;
		
		// inner square bounds, centered like the food dots
		int innerMin = cellSize/2 - 4;
		// These match the 9 px food dot, so walls line up with the dots. With cellSize 24, min is
		// 8 and max is 17.
		int innerMax = innerMin + 9;
		// The Graphics passed in must be a Graphics2D, or this cast throws ClassCastException.
		Graphics2D g2d = (Graphics2D) g;
		// The 3 px stroke and the colour stay set on the Graphics after this returns.
		g2d.setStroke(new BasicStroke(3));
		g2d.setColor(shade);
		
		// Each side either runs two rails out to the cell edge to join a neighbour, or closes the
		// inner square with one line.
		if(hasNorth) {
			g2d.drawLine(x+innerMin, y, x+innerMin, y+innerMin);
			g2d.drawLine(x+innerMax, y, x+innerMax, y+innerMin);
		} else {
			g2d.drawLine(x+innerMin, y+innerMin, x+innerMax, y+innerMin);
		}
		
		if(hasEast) {
			g2d.drawLine(x+innerMax, y+innerMin, x+cellSize, y+innerMin);
			g2d.drawLine(x+innerMax, y+innerMax, x+cellSize, y+innerMax);
		} else {
			g2d.drawLine(x+innerMax, y+innerMin, x+innerMax, y+innerMax);
		}
		if(hasSouth) {
			g2d.drawLine(x+innerMin, y+innerMax, x+innerMin, y+cellSize);
			g2d.drawLine(x+innerMax, y+innerMax, x+innerMax, y+cellSize);
		} else {
			g2d.drawLine(x+innerMin, y+innerMax, x+innerMax, y+innerMax);
		}
		
		if(hasWest) {
			g2d.drawLine(x, y+innerMin, x+innerMin, y+innerMin);
			g2d.drawLine(x, y+innerMax, x+innerMin, y+innerMax);
		} else {
			g2d.drawLine(x+innerMin, y+innerMin, x+innerMin, y+innerMax);
		}
	}
	
	
	public void setShade(Color shade) {
		this.shade = shade;
	}

}
