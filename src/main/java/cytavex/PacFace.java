package cytavex;

/**
 * The direction a player faces: north, east, south or west.
 */
public enum PacFace 
{
	/**
	 * MazeExample finds faces by name and the tests index steps by ordinal, so keep both names and
	 * order.
	 */
	N, E, S, W
}
