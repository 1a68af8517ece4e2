package cytavex;

import java.awt.Color;
import java.awt.Graphics;
import java.io.Serializable;

/**
 * A cell of the maze at a grid position, in cells. Drawn as a black square, the maze's
 * background, on which the cells that extend it paint what they hold.
 */
public class PacCell implements Serializable
{
	private int x;
	private int y;

	public PacCell(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX()										{ return x; }
	public int getY()										{ return y; }

	/** Paints the cell's own square black */
	public void show(Graphics g, int cellSize) {
		g.setColor(Color.BLACK);
		// The pixel origin is the grid position times the cell size. For example, cell 2,1 at size
		// 24 fills x 48..71 and y 24..47.
		g.fillRect(x * cellSize, y * cellSize, cellSize, cellSize);
	}
}
