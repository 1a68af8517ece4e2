package cytavex;

/**
 * A cell of the maze that holds a wall.
 */
public class WallCell extends PacCell
{
	/**
	 * x and y are grid positions in cells, not pixels.
	 */
	public WallCell(int x, int y) {
		super(x,y);
	}
}
