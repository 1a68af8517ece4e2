package cytavex;

/**
 * Selects the body MorphCell draws. Only GHOST is checked there.
 */
public enum MorphMode 
{
	
	// draw as a pacman body
	PACMAN,
	
	// draw as a ghost body
	GHOST
}
