/*
 * Holds one maze cell's player state (player, team, shade, mode, facing, base type, home position
 * and food count) and paints it with AWT as either a pacman or a ghost. The two-argument show
 * paints the underlying PacCell and then calls the three-argument show with step 0, which picks
 * the ghost or pacman painter by mode. Each painter shifts every shape by step*cellSize/5 pixels
 * toward the facing direction, so rising step values slide the figure toward the next cell; with
 * no facing, nothing is shifted. The ghost is layered from a head oval, four skirt triangles and
 * two eyes, so later parts cover earlier ones.
 */
package cytavex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.io.Serializable;

/**
 * A cell in the maze holding a player that is drawn either as a pacman
 * or as a ghost, in its own shade and facing direction.
 */

public class MorphCell extends PacCell implements Cloneable, Serializable
{
	/**
	 * Clones copy this reference, so a clone and its source share one player object.
	 */
	private AbstractPlayer player;

	private PacFace face = null; // null => drawn without a facing offset
	/**
	 * When this stays HOUSE, the ghost painter fills the cell dark gray behind the ghost.
	 */
	private PacType baseType = PacType.HOUSE;
	/**
	 * Starts at the construction coordinates. getHomeCell returns this Point itself, so a caller
	 * that changes it moves this cell's home.
	 */
	private Point homeCell;
	
	private Color shade; // player color
	private MorphMode mode; // pacman or ghost
	/**
	 * Starts at 0 and rises by one per ateFood call; setFoodEaten can overwrite it with any value.
	 */
	private int foodEaten;
	
	private PacTeam team;
	  
	/**
	 * A new cell is a gray ghost with no player, team or facing, and its home is its own position.
	 */
	public MorphCell(int x, int y) {
		super(x,y);
		this.homeCell = new Point(x,y);
		this.team = null;
		this.shade = Color.GRAY;
		this.mode = MorphMode.GHOST;
		this.player = null;
		this.foodEaten = 0;
	}
	   
	/**
	 * Copies all state; homeCell gets a new Point, so changing the clone's home leaves the source
	 * untouched.
	 */
	public MorphCell clone() {
		MorphCell morph = new MorphCell(this.getX(), this.getY());
		morph.face = this.face;
		morph.baseType = this.baseType;
		morph.homeCell = new Point(this.homeCell.x, this.homeCell.y);
		morph.shade = this.shade;
		morph.team = this.team;
		morph.mode = this.mode;
		morph.player = this.player;
		morph.foodEaten = this.foodEaten;
		return morph;
	}
	
	/**
	 * Puts the copy at the given coordinates but keeps the source's home cell, so the copy still
	 * records where the player started.
	 */
	public MorphCell clone(int x, int y) {
		MorphCell morph = new MorphCell(x,y);
		morph.face = this.face;
		morph.baseType = this.baseType;
		morph.homeCell = new Point(this.homeCell.x, this.homeCell.y);
		morph.shade = this.shade;
		morph.team = this.team;
		morph.mode = this.mode;
		morph.player = this.player;
		morph.foodEaten = this.foodEaten;
		return morph;
	}
	
	public PacType getBaseType()							{ return baseType; }
	public PacFace getFace()								{ return face; } 
	public int getFoodEaten()								{ return foodEaten; } 
	public Point getHomeCell()								{ return this.homeCell; }
	public MorphMode getMode()								{ return mode; }
	public AbstractPlayer getPlayer()						{ return this.player; }
	public PacTeam getTeam()								{ return this.team; }
	
	public void setBaseType(PacType baseType)				{ this.baseType = baseType; }
	public void setFace(PacFace face)						{ this.face = face; }
	public void setFoodEaten(int foodEaten)					{ this.foodEaten = foodEaten; }
	public void setMode(MorphMode mode)						{ this.mode = mode; }
	public void setPlayer(AbstractPlayer player) 			{ this.player = player; }
	public void setShade(Color shade)						{ this.shade = shade; }
	public void setTeam(PacTeam team)						{ this.team = team; }
	
	public void ateFood()									{ this.foodEaten++; }
	

	/** Draws the cell at its current x,y location */
	public void show(Graphics g, int cellSize) {
		// Step 0 makes every shift term mode*cellSize/5 zero, so the figure is painted exactly
		// within its own cell.
		super.show(g, cellSize);
		this.show(g, cellSize, 0);
	}
	
	/** Draws the cell shifted by the given animation step in its facing direction */
	public void show(Graphics g, int cellSize, int mode) {
		// Any mode other than GHOST, including null, paints a pacman.
		if(this.mode == MorphMode.GHOST) {
			showGhost(g, cellSize, mode);
		} else {
			showPacman(g, cellSize, mode);
		}
	}

	private void showPacman(Graphics g, int cellSize, int mode)
	{
		// The base cell is painted first so the body and mouth are drawn over it.
		super.show(g, cellSize);
		
		int x[] = new int[3];
		int y[] = new int[3];
		// The mouth triangle's tip starts at the cell centre; each facing case below moves it
		// along with the body.
		x[0] = (this.getX() * cellSize) + (cellSize / 2);
		y[0] = (this.getY() * cellSize) + (cellSize / 2);
		// Half the mouth width at the cell edge. With cellSize 27, steps 0, 1 and any other
		// step give 9, steps 2 and 4 give 6, and step 3 gives 1, which nearly closes the mouth.
		int halfMouth = cellSize / 3;
		switch(mode) {
			case 2: 
				halfMouth = 2 * cellSize / 9; 
				break;
			case 3: 
				halfMouth = 1;
				break; 
			case 4: 
				halfMouth = 2 * cellSize / 9; 
				break;
		}

		// With no facing, the body is a full circle with no mouth and no shift, whatever the step.
		if(this.face != null) {
			switch(this.face) {
				case N:
					g.setColor(shade);
					// Example with cellSize 25 and step 2: the circle moves 10 pixels up, and the
					// mouth's base lies on the shifted top edge, 2*halfMouth wide, with its tip at
					// the shifted centre.
					g.fillOval(this.getX() * cellSize, this.getY() * cellSize - (mode * cellSize / 5), cellSize, cellSize);
					g.setColor(Color.BLACK);
					y[0] = y[0] - (mode * cellSize / 5);
					x[1] = x[0] - halfMouth;
					x[2] = x[0] + halfMouth;
					y[1] = (this.getY() * cellSize) - (mode * cellSize / 5);
					y[2] = (this.getY() * cellSize) - (mode* cellSize / 5);
					g.fillPolygon(x, y, 3);
					break;
				case E:
					g.setColor(shade);
					// For east, the mouth's base lies on the right edge of the shifted circle,
					// x*cellSize+cellSize plus the shift.
					g.fillOval((this.getX() * cellSize) + (mode * cellSize / 5), this.getY() * cellSize, cellSize, cellSize);
					g.setColor(Color.BLACK);
					x[0] = x[0] + (mode * cellSize / 5);
					x[1] = (this.getX() * cellSize) + cellSize + (mode * cellSize / 5);
					x[2] = (this.getX() * cellSize) + cellSize + (mode* cellSize / 5);
					y[1] = y[0] - halfMouth;
					y[2] = y[0] + halfMouth;
					g.fillPolygon(x, y, 3);
					break;
				case S:
					g.setColor(shade);
					g.fillOval(this.getX() * cellSize, (this.getY() * cellSize) + (mode * cellSize / 5), cellSize, cellSize);
					g.setColor(Color.BLACK);
					y[0] = y[0] + (mode * cellSize / 5);
					x[1] = x[0] - halfMouth;
					x[2] = x[0] + halfMouth;
					y[1] = (this.getY() * cellSize) + cellSize + (mode * cellSize / 5);
					y[2] = (this.getY() * cellSize) + cellSize + (mode* cellSize / 5);
					g.fillPolygon(x, y, 3);
					break;
				case W:
					g.setColor(shade);
					// For west, the circle moves left, and the mouth's base lies on the shifted
					// left edge.
					g.fillOval((this.getX() * cellSize) - (mode * cellSize / 5), this.getY() * cellSize, cellSize, cellSize);
					g.setColor(Color.BLACK);
					x[0] = x[0] - (mode * cellSize / 5);
					x[1] = (this.getX() * cellSize) - (mode * cellSize / 5);
					x[2] = (this.getX() * cellSize) - (mode* cellSize / 5);
					y[1] = y[0] - halfMouth;
					y[2] = y[0] + halfMouth;
					g.fillPolygon(x, y, 3);
					break;
			}
		} else {
			g.setColor(shade);
			g.fillOval(this.getX() * cellSize, this.getY() * cellSize, cellSize, cellSize);
		}

	}
	
	private void showGhost(Graphics g, int cellSize, int mode)
	{
		super.show(g, cellSize);

		// Painted before the ghost body so the body sits on a dark square.
		if(baseType == PacType.HOUSE) {
			g.setColor(Color.DARK_GRAY);
			g.fillRect(this.getX() * cellSize, this.getY() * cellSize, cellSize, cellSize);
		}
		
		// The shade is set once for the head and the four skirt triangles; only the eye painter
		// switches colours, and it runs last.
		g.setColor(this.shade);
		
		// Order matters: the eyes are painted last so their white and black stay on top of the
		// shaded body.
		showOval(g, cellSize, mode);
		showLeft(g, cellSize, mode);
		showLeftMiddle(g, cellSize, mode);
		showRightMiddle(g, cellSize, mode);
		showRight(g, cellSize, mode);
		showEyes(g, cellSize, mode);
	}

	private void showOval(Graphics g, int cellSize, int mode)
	{
		// The head spans the full cell width but only the top two thirds of its height; the skirt
		// triangles fill the lower part.
		int headHeight = 2 * cellSize / 3;
		if(this.face == null) {
			g.fillOval(this.getX() * cellSize, this.getY() * cellSize, cellSize, headHeight);
		} else {
			switch(this.face) {
				case N:
					g.fillOval(this.getX() * cellSize, (this.getY() * cellSize) - (mode * cellSize / 5), cellSize, headHeight);
					break;
				case E:
					g.fillOval((this.getX() * cellSize) + (mode * cellSize / 5), this.getY() * cellSize, cellSize, headHeight);
					break;
				case S:
					g.fillOval(this.getX() * cellSize, (this.getY() * cellSize) + (mode * cellSize / 5), cellSize, headHeight);
					break;
				case W:
					g.fillOval((this.getX() * cellSize) - (mode * cellSize / 5), this.getY() * cellSize, cellSize, headHeight);
					break;
			}
		}
	}
	
	private void showLeft(Graphics g, int cellSize, int mode)
	{
		int x[] = new int[3];
		int y[] = new int[3];
		if(this.face == null) {
			x[0] = this.getX() * cellSize;
			y[0] = (this.getY() * cellSize) + (cellSize / 3);
		} else {
			switch(this.face) {
				case N:
					x[0] = this.getX() * cellSize;
					y[0] = (this.getY() * cellSize) + (cellSize / 3) - (mode * cellSize / 5);
					break;
				case E:
					x[0] = (this.getX() * cellSize) + (mode * cellSize / 5);
					y[0] = (this.getY() * cellSize) + (cellSize / 3);
					break;
				case S:
					x[0] = this.getX() * cellSize;
					y[0] = (this.getY() * cellSize) + (cellSize / 3) + (mode * cellSize / 5);
					break;
				case W:
					x[0] = (this.getX() * cellSize) - (mode * cellSize / 5);
					y[0] = (this.getY() * cellSize) + (cellSize / 3);
					break;
			}
		}
		// Example with cellSize 27 and step 0: the vertices are (x0,y0), (x0+20,y0) and
		// (x0,y0+18), with y0 nine pixels below the cell top, so the triangle reaches the cell's
		// bottom edge at 9+18=27.
		x[1] = x[0] + (3 * cellSize / 4);
		y[1] = y[0];
		x[2] = x[0];
		y[2] = y[0] + (2 * cellSize / 3);
		g.fillPolygon(x, y, 3);
	}
	
	private void showRight(Graphics g, int cellSize, int mode)
	{
		int x[] = new int[3];
		int y[] = new int[3];
		if(this.face == null) {
			// Starts a quarter of the cell in, so its right-angle corner at x0+3*cellSize/4 lands
			// near the right edge (6+20=26 for cellSize 27).
			x[0] = (this.getX() * cellSize) + (cellSize / 4);
			y[0] = (this.getY() * cellSize) + (cellSize / 3);
		} else {
			switch(this.face) {
				case N:
					x[0] = (this.getX() * cellSize) + (cellSize / 4);
					y[0] = (this.getY() * cellSize) + (cellSize / 3) - (mode * cellSize / 5);
					break;
				case E:
					x[0] = (this.getX() * cellSize) + (cellSize / 4) + (mode * cellSize / 5);
					y[0] = (this.getY() * cellSize) + (cellSize / 3);
					break;
				case S:
					x[0] = (this.getX() * cellSize) + (cellSize / 4);
					y[0] = (this.getY() * cellSize) + (cellSize / 3) + (mode * cellSize / 5);
					break;
				case W:
					x[0] = (this.getX() * cellSize) + (cellSize / 4) - (mode * cellSize / 5);
					y[0] = (this.getY() * cellSize) + (cellSize / 3);
					break;
			}
		}
		x[1] = x[0] + (3 * cellSize / 4);
		y[1] = y[0];
		x[2] = x[0] + (3 * cellSize / 4);
		y[2] = y[0] + (2 * cellSize / 3);
		g.fillPolygon(x, y, 3);
	}

	private void showLeftMiddle(Graphics g, int cellSize, int mode)
	{
		int x[] = new int[3];
		int y[] = new int[3];
		if(this.face == null) {
			x[0] = this.getX() * cellSize;
			y[0] = (this.getY() * cellSize) + (cellSize / 3);
		} else {
			switch(this.face) {
				case N:
					x[0] = this.getX() * cellSize;
					y[0] = (this.getY() * cellSize) + (cellSize / 3) - (mode * cellSize / 5);
					break;
				case E:
					x[0] = (this.getX() * cellSize) + (mode * cellSize / 5);
					y[0] = (this.getY() * cellSize) + (cellSize / 3);
					break;
				case S:
					x[0] = this.getX() * cellSize;
					y[0] = (this.getY() * cellSize) + (cellSize / 3) + (mode * cellSize / 5);
					break;
				case W:
					x[0] = (this.getX() * cellSize) - (mode * cellSize / 5);
					y[0] = (this.getY() * cellSize) + (cellSize / 3);
					break;
			}
		}
		x[1] = x[0] + cellSize;
		y[1] = y[0];
		// The downward spike's tip sits one third of the way across (9 pixels for cellSize 27),
		// giving the skirt its jagged edge.
		x[2] = x[0] + (cellSize / 3);
		y[2] = y[0] + (2 * cellSize / 3);
		g.fillPolygon(x, y, 3);
	}

	private void showRightMiddle(Graphics g, int cellSize, int mode)
	{
		int x[] = new int[3];
		int y[] = new int[3];
		if(this.face == null) {
			x[0] = this.getX() * cellSize;
			y[0] = (this.getY() * cellSize) + (cellSize / 3);
		} else {
			switch(this.face) {
				case N:
					x[0] = this.getX() * cellSize;
					y[0] = (this.getY() * cellSize) + (cellSize / 3) - (mode * cellSize / 5);
					break;
				case E:
					x[0] = (this.getX() * cellSize) + (mode * cellSize / 5);
					y[0] = (this.getY() * cellSize) + (cellSize / 3);
					break;
				case S:
					x[0] = this.getX() * cellSize;
					y[0] = (this.getY() * cellSize) + (cellSize / 3) + (mode * cellSize / 5);
					break;
				case W:
					x[0] = (this.getX() * cellSize) - (mode * cellSize / 5);
					y[0] = (this.getY() * cellSize) + (cellSize / 3);
					break;
			}
		}
		x[1] = x[0] + cellSize;
		y[1] = y[0];
		// The spike's tip sits two thirds of the way across (18 pixels for cellSize 27), mirroring
		// the left-middle triangle.
		x[2] = x[0] + (2 * cellSize / 3);
		y[2] = y[0] + (2 * cellSize / 3);
		g.fillPolygon(x, y, 3);
	}
	
	private void showEyes(Graphics g, int cellSize, int mode)
	{
		// Eye centres sit at 3/10 and 7/10 of the width and one third of the height; for cellSize
		// 27 that is 8 and 18 pixels across and 9 down.
		int x = (this.getX() * cellSize) + (3 * cellSize / 10);
		int y = (this.getY() * cellSize) + (cellSize / 3);
		// The eyes take the same shift as the body so they stay on the head during movement.
		if(this.face != null) {
			switch(this.face) {
				case N:
					y = y - (mode * cellSize / 5);
					break;
				case E:
					x = x + (mode * cellSize / 5);
					break;
				case S:
					y = y + (mode * cellSize / 5);
					break;
				case W:
					x = x - (mode * cellSize / 5);
					break;
			}
		}
		this.drawEye(g, cellSize, x, y);
		this.drawEye(g, cellSize, x + (4 * cellSize / 10), y);
	}
	
	private void drawEye(Graphics g, int cellSize, int x, int y)
	{
		g.setColor(Color.WHITE);
		// Both ovals are centred on (x,y): for cellSize 27 the white disc is 9 pixels wide at
		// offset 4 and the pupil is 5 pixels wide at offset 2.
		g.fillOval(x - (cellSize / 6), y - (cellSize / 6), cellSize / 3, cellSize / 3);
		g.setColor(Color.BLACK);
		g.fillOval(x - (cellSize / 10), y - (cellSize / 10), cellSize / 5, cellSize / 5);
	}
}
