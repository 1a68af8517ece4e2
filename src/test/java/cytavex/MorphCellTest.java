/*
 * Tests MorphCell by drawing a cell at grid position 1,1 into a 120 px image and probing pixels
 * relative to that cell's corner. Each draw first floods the image magenta, so a pixel the cell
 * never touched cannot pass as one of the expected colours. The STEP table turns a face into a
 * unit offset, which predicts where probe points land after a step; at size 30 a step moves the
 * cell 6 px, so step 2 gives 12 px and step 3 gives 18 px. The last test checks that both clone
 * forms and a serialization round trip keep the player's state.
 */
package cytavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * Draws player cells of size 30 at cell 1,1 into an image and reads the pixels back.
 */
public class MorphCellTest
{
	private static final int SIZE = 30;
	/** The unit step of each PacFace, by ordinal: N, E, S, W */
	private static final int[][] STEP = { {0, -1}, {1, 0}, {0, 1}, {-1, 0} };

	/**
	 * A minimal subclass, so setPlayer has an instance whose identity the copies can be checked
	 * against with assertSame.
	 */
	static class Player extends AbstractPlayer {}

	/**
	 * Four cells on a side leave a full cell of margin around cell 1,1, so probes up to 28 px
	 * outside it, as in a westward step 3, stay inside the image.
	 */
	private BufferedImage image = new BufferedImage(4 * SIZE, 4 * SIZE, BufferedImage.TYPE_INT_RGB);

	/**
	 * Offsets by SIZE so coordinates are relative to cell 1,1's top-left pixel, absolute 30,30.
	 */
	private Color at(int x, int y) { return new Color(image.getRGB(SIZE + x, SIZE + y)); }

	private void show(MorphCell cell, int step) {
		Graphics2D g = image.createGraphics();
		g.setColor(Color.MAGENTA);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		cell.show(g, SIZE, step);
		g.dispose();
	}

	/**
	 * A null face is accepted; the first pacman test draws it that way and finds yellow on both
	 * sides of the centre, with no mouth.
	 */
	private static MorphCell pacman(PacFace face) {
		MorphCell cell = new MorphCell(1, 1);
		cell.setMode(MorphMode.PACMAN);
		cell.setFace(face);
		cell.setShade(Color.YELLOW);
		return cell;
	}

	@Test
	public void ghostIsDrawnOnItsBaseAndMovesWithItsFace() {
		MorphCell ghost = new MorphCell(1, 1);
		ghost.setShade(Color.RED);
		show(ghost, 0);
		// The gap between the first two skirt spikes shows the base.
		assertEquals(Color.DARK_GRAY, at(5, 28));
		assertEquals(Color.RED, at(15, 4));
		assertEquals(Color.WHITE, at(9, 6));
		assertEquals(Color.BLACK, at(9, 10));
		assertEquals(Color.BLACK, at(21, 10));

		// With an EMPTY base the spike gap shows black instead of the dark grey base drawn before.
		ghost.setBaseType(PacType.EMPTY);
		show(ghost, 0);
		assertEquals(Color.BLACK, at(5, 28));
		assertEquals(Color.RED, at(15, 4));

		for(PacFace face : PacFace.values()) {
			ghost.setFace(face);
			show(ghost, 2);
			int[] d = STEP[face.ordinal()];
			// Step 2 moves the ghost by 12 px: the left pupil follows, the head's top too.
			assertEquals(face.name(), Color.BLACK, at(9 + 12 * d[0], 10 + 12 * d[1]));
			assertEquals(face.name(), Color.RED, at(15 + 12 * d[0], 4 + 12 * d[1]));
		}
	}

	@Test
	public void pacmanOpensItsMouthOnTheFacingSide() {
		show(pacman(null), 0);
		assertEquals(Color.YELLOW, at(15, 15));
		assertEquals(Color.YELLOW, at(25, 15));

		for(PacFace face : PacFace.values()) {
			int[] d = STEP[face.ordinal()];
			show(pacman(face), 0);
			// The mouth probe lies 10 px from the centre toward the face and the body probe 10 px
			// away from it; for N these are 15,5 and 15,25.
			assertEquals(face.name(), Color.BLACK, at(15 + 10 * d[0], 15 + 10 * d[1]));
			assertEquals(face.name(), Color.YELLOW, at(15 - 10 * d[0], 15 - 10 * d[1]));
			// Step 3 moves it by 18 px and all but closes the mouth.
			show(pacman(face), 3);
			int x = 15 + 18 * d[0], y = 15 + 18 * d[1];
			assertEquals(face.name(), Color.BLACK, at(x + 10 * d[0], y + 10 * d[1]));
			// Swapping the direction components gives a sideways offset; for E the probe is 43,19,
			// 4 px beside the black mouth point, and still yellow.
			assertEquals(face.name(), Color.YELLOW, at(x + 10 * d[0] + 4 * d[1], y + 10 * d[1] + 4 * d[0]));
		}
	}

	@Test
	public void copiesKeepThePlayerAndItsState() throws Exception {
		MorphCell cell = pacman(PacFace.E);
		cell.setTeam(PacTeam.BLUE);
		cell.setBaseType(PacType.EMPTY);
		cell.setPlayer(new Player());
		cell.ateFood();
		cell.ateFood();

		MorphCell moved = cell.clone(2, 1);
		for(MorphCell copy : new MorphCell[] { cell.clone(), moved }) {
			assertEquals(PacFace.E, copy.getFace());
			assertEquals(MorphMode.PACMAN, copy.getMode());
			assertEquals(PacTeam.BLUE, copy.getTeam());
			assertEquals(PacType.EMPTY, copy.getBaseType());
			assertSame(cell.getPlayer(), copy.getPlayer());
			assertEquals(2, copy.getFoodEaten());
			// Even the copy moved to cell 2,1 keeps 1,1 as its home cell.
			assertEquals(new Point(1, 1), copy.getHomeCell());
		}
		assertEquals(2, moved.getX());
		show(moved, 0);
		// The moved cell spans absolute x 60 to 89, so 65,45 falls in the body and 85,45 in the
		// east-facing mouth.
		assertEquals(Color.YELLOW, at(SIZE + 5, 15));
		assertEquals(Color.BLACK, at(SIZE + 25, 15));

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try(ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(moved);
		}
		// Java serialization works here because the cell and the held Player both come from
		// Serializable types.
		MorphCell read = (MorphCell) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		assertEquals(2, read.getX());
		assertEquals(1, read.getY());
		assertEquals(2, read.getFoodEaten());
		show(read, 0);
		assertEquals(Color.YELLOW, at(SIZE + 5, 15));
	}
}
