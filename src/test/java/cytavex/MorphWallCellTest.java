/*
 * Tests MorphWallCell by drawing a wall at cell 1,1 with size 24, covering pixels 24 to 47, and
 * probing around its inner square. The first test switches the neighbour flags between the
 * north-south pair and the east-west pair and checks which sides run rails to the cell edge and
 * which get a closing line. The second checks that the colour given to the constructor or set
 * later reaches both the drawing and clones.
 */
package cytavex;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Draws wall cells of size 24 at cell 1,1, whose inner square runs from 32 to 41.
 */
public class MorphWallCellTest
{
	private BufferedImage image;

	private Color at(int x, int y) { return new Color(image.getRGB(x, y)); }

	/**
	 * A new image is made on each call, so no earlier wall remains and the image starts black
	 * before the wall is drawn.
	 */
	private void show(MorphWallCell wall, boolean north, boolean east, boolean south, boolean west) {
		image = new BufferedImage(72, 72, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		wall.show(g, 24);
		wall.showLines(g, 24, north, east, south, west);
		g.dispose();
	}

	@Test
	public void sidesWithANeighbourRunTwoRailsAndOthersClose() {
		show(new MorphWallCell(1, 1), true, false, true, false);
		// north and south: rails out to the edges, no closing line
		assertEquals(Color.BLUE, at(32, 25));
		assertEquals(Color.BLUE, at(41, 25));
		assertEquals(Color.BLUE, at(32, 46));
		assertEquals(Color.BLUE, at(41, 46));
		assertEquals(Color.BLACK, at(36, 32));
		assertEquals(Color.BLACK, at(36, 41));
		// east and west: a closing line, no rails
		assertEquals(Color.BLUE, at(41, 36));
		assertEquals(Color.BLUE, at(32, 36));
		assertEquals(Color.BLACK, at(46, 32));
		assertEquals(Color.BLACK, at(26, 41));

		show(new MorphWallCell(1, 1), false, true, false, true);
		assertEquals(Color.BLUE, at(36, 32));
		assertEquals(Color.BLUE, at(36, 41));
		assertEquals(Color.BLUE, at(46, 32));
		assertEquals(Color.BLUE, at(26, 41));
		assertEquals(Color.BLACK, at(32, 25));
		assertEquals(Color.BLACK, at(41, 46));
	}

	@Test
	public void wallsTakeTheColourGivenAndClonesKeepIt() {
		MorphWallCell wall = new MorphWallCell(1, 1, Color.GREEN);
		// With no neighbours every side is closed, so 36,32 lies on the north closing line and
		// shows the wall colour.
		show(wall.clone(), false, false, false, false);
		assertEquals(Color.GREEN, at(36, 32));
		wall.setShade(Color.PINK);
		// The clone is taken after setShade, so it carries the pink shade.
		show(wall.clone(), false, false, false, false);
		assertEquals(Color.PINK, at(36, 32));
	}
}
