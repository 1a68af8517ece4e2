package cytavex;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * Draws food cells of size 20 at cell 1,1 and reads the colour of the dot back.
 */
public class MorphFoodCellTest
{
	/**
	 * Cell 1,1 at size 20 spans pixels 20..39, so pixel 30 is its centre.
	 */
	private static Color dot(MorphFoodCell food) {
		BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		food.show(g, 20);
		g.dispose();
		// The cell's own square is black around the 9 px dot that spans 26..34.
		assertEquals(Color.BLACK, new Color(image.getRGB(22, 30)));
		return new Color(image.getRGB(30, 30));
	}

	@Test
	public void dotsTakeTheirTeamsColourAndClonesKeepIt() {
		Color red = new Color(200, 50, 50);
		Color blue = new Color(100, 100, 255);
		assertEquals(red, dot(new MorphFoodCell(1, 1, PacTeam.RED)));
		assertEquals(blue, dot(new MorphFoodCell(1, 1, PacTeam.BLUE)));
		// A null team draws like BLUE, not like the teamless white dot.
		assertEquals(blue, dot(new MorphFoodCell(1, 1, null)));
		assertEquals(Color.WHITE, dot(new MorphFoodCell(1, 1)));

		MorphFoodCell food = new MorphFoodCell(1, 1);
		assertEquals(Color.WHITE, dot(food.clone()));
		// A team set later changes the dot, and clones taken afterwards keep it.
		food.setTeam(PacTeam.RED);
		assertEquals(red, dot(food));
		assertEquals(red, dot(food.clone()));
	}
}
