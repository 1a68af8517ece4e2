package cytavex;

/**
 * The kind of cell under a player.
 */
public enum PacType 
{
	
	// inside the ghosts' house
	HOUSE,
	
	// the plain floor outside the house
	EMPTY
}
