package cytavex;

/**
 * The two teams of the game.
 */
public enum PacTeam 
{
	/**
	 * MazeExample draws food with 'r' as RED and 'b' as BLUE.
	 */
	RED, BLUE
}
