package cytavex;

/**
 * A cell of the maze that holds food to be eaten.
 */
public class FoodCell extends PacCell
{
	/**
	 * x and y are grid positions in cells, not pixels.
	 */
	public FoodCell(int x, int y) {
		super(x,y);
	}
}
