package cytavex;

import java.io.Serializable;

/**
 * A player of the game, held by the MorphCell it stands in. The game's players extend it.
 */
public abstract class AbstractPlayer implements Serializable
{
}
