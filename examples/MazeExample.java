/*
 * Reads a maze from the text file in args[0], sizes an image to the longest row by the row count
 * at 24 px a cell, and paints each symbol as a wall, food, player or plain background cell, then
 * writes a PNG to args[1]. Player cells are only collected in the grid pass and are drawn after it
 * with the optional step from args[2]. The at helper answers a space for any position outside the
 * text, so edge cells and short rows need no special case.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import cytavex.MorphCell;
import cytavex.MorphFoodCell;
import cytavex.MorphMode;
import cytavex.MorphWallCell;
import cytavex.PacCell;
import cytavex.PacFace;
import cytavex.PacTeam;
import cytavex.PacType;

/**
 * Draws a maze read from a text file, one row a line, into a PNG with the library's cells.
 */
public class MazeExample
{
	private static final int CELL_SIZE = 24;

	public static void main(String[] args) throws Exception {
		if(args.length < 2) {
			System.err.println("usage: MazeExample maze.txt out.png [step]");
			System.exit(1);
		}
		List<String> rows = Files.readAllLines(Path.of(args[0]));
		// A third argument that is not an integer makes parseInt throw, and no image is written.
		int step = args.length > 2 ? Integer.parseInt(args[2]) : 0;
		// Rows may differ in length; positions past a row's end read as a space and get the
		// default background square.
		int width = 0;
		for(String row : rows)
			width = Math.max(width, row.length());

		BufferedImage image = new BufferedImage(width * CELL_SIZE, rows.size() * CELL_SIZE, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		List<MorphCell> players = new ArrayList<>();
		for(int y = 0; y < rows.size(); y++) {
			for(int x = 0; x < width; x++) {
				char c = at(rows, x, y);
				MorphCell player = new MorphCell(x, y);
				switch(c) {
					case '#':
						MorphWallCell wall = new MorphWallCell(x, y);
						wall.show(g, CELL_SIZE);
						// Arguments run north, east, south, west; a neighbour off the grid reads
						// as a space, so walls at the border count as having no neighbour there.
						wall.showLines(g, CELL_SIZE, at(rows, x, y - 1) == '#', at(rows, x + 1, y) == '#',
								at(rows, x, y + 1) == '#', at(rows, x - 1, y) == '#');
						break;
					case '.':
						new MorphFoodCell(x, y).show(g, CELL_SIZE);
						break;
					case 'r':
						new MorphFoodCell(x, y, PacTeam.RED).show(g, CELL_SIZE);
						break;
					case 'b':
						new MorphFoodCell(x, y, PacTeam.BLUE).show(g, CELL_SIZE);
						break;
					case 'g':
						// a ghost outside its house, otherwise drawn as 'G'
						player.setBaseType(PacType.EMPTY);
					// The 'g' case has no break and falls through here, so both symbols get the
					// red shade and join the players.
					case 'G':
						player.setShade(Color.RED);
						players.add(player);
						break;
					case 'N':
					case 'E':
					case 'S':
					case 'W':
						player.setMode(MorphMode.PACMAN);
						// Only the four letters N, E, S and W reach this line, so valueOf always
						// finds the constant of the same name.
						player.setFace(PacFace.valueOf(String.valueOf(c)));
						player.setShade(Color.YELLOW);
						players.add(player);
						break;
					default:
						new PacCell(x, y).show(g, CELL_SIZE);
				}
			}
		}
		// Drawn last, since a step moves a player over its neighbour.
		for(MorphCell player : players)
			player.show(g, CELL_SIZE, step);
		g.dispose();
		ImageIO.write(image, "png", new File(args[1]));
	}

	/** The symbol at x,y, a space outside the maze */
	private static char at(List<String> rows, int x, int y) {
		// Checking the row's own length rather than width lets rows shorter than the widest one
		// read as spaces.
		if(y < 0 || y >= rows.size() || x < 0 || x >= rows.get(y).length())
			return ' ';
		return rows.get(y).charAt(x);
	}
}
