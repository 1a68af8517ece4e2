package cytavex;

import java.awt.Color;
import java.awt.Graphics;
import java.io.Serializable;

/**
 * A Cell in the maze that contains a pill that can be eaten.
 * Displayed as a dot in its team's color (white when no team was given).
 */

public class MorphFoodCell extends FoodCell implements Cloneable, Serializable
{
	   
	 /**
	  * Derived from team by setTeam. It is WHITE only after the constructor without a team,
	  * and in clones of such a cell.
	  */
	 private Color shade;
	 private PacTeam team;


	public MorphFoodCell(int x, int y)  {	
		super(x,y);
		shade = Color.WHITE;
	}

	public MorphFoodCell(int x, int y, PacTeam team) {
		super(x,y);
		// setTeam sets both the team and the shade.
		setTeam(team);
	}
	

	/**
	 * Cloning for a shallow copy.
	 */
	public MorphFoodCell clone() {
		// The shade is copied too, so the clone of a cell made without a team stays white.
		MorphFoodCell food = new MorphFoodCell(this.getX(), this.getY(), team);
		food.shade = this.shade;
		return food;
	}
	   
	
	/** Prints a dot on the given x,y location in a GUI window */
	public void show(Graphics g, int cellSize) {
		super.show(g, cellSize);
		g.setColor(this.shade);
		
		// The dot is a fixed 9 px wide, whatever the cellSize. Subtracting 4 centres it: with
		// cellSize 20 it spans 6..15.
		int x = (this.getX() * cellSize) + (cellSize/2) - 4;
		int y = (this.getY() * cellSize) + (cellSize/2) - 4;
		g.fillOval(x, y, 9, 9);
	}

	public void setTeam(PacTeam team) { 
		this.team = team; 
		// RED gets red, and every other team, including null, gets blue.
		if(team == PacTeam.RED)
			shade = new Color(200, 50, 50);
		else
			shade = new Color(100, 100, 255);
	}
	public PacTeam getTeam() { return this.team; }
	
	

	
}
