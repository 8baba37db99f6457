/*
 * Builds GameScreen boards by hand and drives single shots through main_game_animation, without
 * the host's loop. Each test then reads is_color_block, block_array, temp_score and the flags that
 * the hit leaves. In these boards, values below 20 are settled blocks; values from 20 up, such as
 * 21 to 25, act as arriving blocks that no run or group takes in.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules of a shot (GameScreen.calculate_blocks) and the gap closing of push_blocks. */
public class GameRulesTest {

	static final int E = -1;

	/**
	 * reset runs first, so the given rows then overwrite whatever board reset leaves.
	 */
	static GameScreen game(int[][] rows) {
		GameScreen game = new GameScreen();
		game.reset();
		GameHost.setBoard(game, rows);
		return game;
	}

	/** Lands a shot on a cell through the shot's own steps: locate the cell, then resolve the hit. */
	static void hit(GameScreen game, int row, int column) {
		// Cells are 15 pixels apart, and rows are counted from the top; for row 1 and column 2
		// this gives x 28 + 30 = 58 and y 8 + 15 * 4 = 68.
		game.angle = -90;
		game.total_x_disp = 28 + 15 * column;
		game.total_y_disp = 8 + 15 * (5 - row);
		game.current_anim = 4;
		game.main_game_animation();
		game.main_game_animation();
	}

	/** The marked cells as a board of 1s. */
	static byte[][] marked(GameScreen game) {
		byte[][] marked = new byte[6][6];
		for (int i = 0; i < 6; i++)
			for (int j = 0; j < 6; j++)
				marked[i][j] = (byte) (game.is_color_block[i][j] ? 1 : 0);
		return marked;
	}

	/**
	 * The group is the 1s reached through edge neighbours from (1,2): five cells at 2 points each
	 * make 10. The 1s at (1,4), (2,5) and (0,3) are not connected, and 21 at (2,3) stops the path
	 * to (3,3).
	 */
	@Test
	public void aPlainHitTakesTheConnectedSameColouredGroupOnly() {
		GameScreen game = game(new int[][] {
			{1, 1, 2, 1, 3, 3},
			{2, 1, 1, 2, 1, 3},
			{4, 2, 1, 21, 2, 1},
			{E, E, 2, 1, E, E},
			{E, E, E, E, E, E}, {E, E, E, E, E, E}});
		hit(game, 1, 2);
		assertArrayEquals(GameHost.board(new int[][] {
			{1, 1, 0, 0, 0, 0},
			{0, 1, 1, 0, 0, 0},
			{0, 0, 1, 0, 0, 0},
			{0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}}), marked(game));
		assertEquals(10, game.temp_score);
		assertEquals(2, game.current_anim);
	}

	/**
	 * Blocks 6, 7 and 9 mark the row, the column and both. On board 0, row 2 stops at the gap at
	 * column 1 and at 24; its column stops at 22 below and the gap above. Board 1 swaps these, so
	 * each stop is tried from both sides.
	 */
	@Test
	public void rowColumnAndBothTakeTheUnbrokenRunUpToAGapOrAnArrivingBlock() {
		// The hit at row 2, column 3; the runs stop at a gap one way and an arriving block the
		// other, each way round on one of the two boards.
		int[][][] boards = {{
			{1, 2, 3, 5, 4, 1},
			{2, 3, 4, 22, 5, 2},
			{3, E, 4, 0, 1, 24},
			{4, 5, 1, 2, 3, 4},
			{E, E, E, E, E, E}, {E, E, E, E, E, E}}, {
			{1, 2, 3, 5, 4, 1},
			{2, 3, 4, E, 5, 2},
			{3, 21, 4, 0, 1, E},
			{4, 5, 1, 2, 3, 4},
			{E, E, E, 21, E, E}, {E, E, E, E, E, E}}};
		int[][] row = {{0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}, {0, 0, 1, 1, 1, 0}, {0, 0, 0, 0, 0, 0},
			{0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}};
		int[][] column = {{0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}, {0, 0, 0, 1, 0, 0}, {0, 0, 0, 1, 0, 0},
			{0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}};
		int[][] both = {{0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}, {0, 0, 1, 1, 1, 0}, {0, 0, 0, 1, 0, 0},
			{0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}};
		int[] blocks = {6, 7, 9};
		int[][][] expected = {row, column, both};
		for (int b = 0; b < 2; b++)
			for (int k = 0; k < 3; k++) {
				boards[b][2][3] = blocks[k];
				GameScreen game = game(boards[b]);
				hit(game, 2, 3);
				assertArrayEquals("board " + b + ", block " + blocks[k], GameHost.board(expected[k]), marked(game));
				assertTrue(game.animation_type);
			}
	}

	/**
	 * Only the time block is marked, not the 1s beside it, and halt is cleared from 50 to 0.
	 */
	@Test
	public void theTimeBlockStartsTheFreeze() {
		GameScreen game = game(new int[][] {
			{1, 8, 1, 1, 1, 1},
			{E, E, E, E, E, E}, {E, E, E, E, E, E}, {E, E, E, E, E, E}, {E, E, E, E, E, E}, {E, E, E, E, E, E}});
		game.halt = 50;
		hit(game, 0, 1);
		assertTrue(game.stop_time);
		assertEquals(0, game.halt);
		assertArrayEquals(GameHost.board(new int[][] {
			{0, 1, 0, 0, 0, 0},
			{0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0}}),
			marked(game));
	}

	/**
	 * Each settled block, whatever its colour, takes the one new colour in 0 to 5. The arriving 23
	 * and 25 keep their values.
	 */
	@Test
	public void theRecolourBlockRecoloursTheSettledBlocksOnly() {
		GameScreen game = game(new int[][] {
			{1, 2, 10, E, E, E},
			{23, E, 4, E, E, E},
			{E, E, 25, 3, E, E},
			{E, E, E, E, E, E}, {E, E, E, E, E, E}, {E, E, E, E, E, E}});
		hit(game, 0, 2);
		byte colour = game.block_array[0][0];
		assertTrue(colour >= 0 && colour <= 5);
		assertArrayEquals(GameHost.board(new int[][] {
			{colour, colour, colour, E, E, E},
			{23, E, colour, E, E, E},
			{E, E, 25, colour, E, E},
			{E, E, E, E, E, E}, {E, E, E, E, E, E}, {E, E, E, E, E, E}}), game.block_array);
		// 2 for the hit, less 1, then 1 for each of the five recoloured blocks.
		assertEquals(6, game.temp_score);
	}

	/**
	 * Each column keeps its blocks in order and drops them to the bottom; column 1 goes from E, 2,
	 * E, 3, E, 4 to 2, 3, 4.
	 */
	@Test
	public void pushBlocksLeavesNoGapUnderABlock() {
		GameScreen game = game(new int[][] {
			{1, E, 3, E, 5, 0},
			{E, 2, E, E, E, 1},
			{2, E, 4, E, E, E},
			{E, 3, E, E, 1, 2},
			{3, E, 5, 4, E, E},
			{E, 4, E, E, E, 3}});
		game.push_blocks();
		assertArrayEquals(GameHost.board(new int[][] {
			{1, 2, 3, 4, 5, 0},
			{2, 3, 4, E, 1, 1},
			{3, 4, 5, E, E, 2},
			{E, E, E, E, E, 3},
			{E, E, E, E, E, E}, {E, E, E, E, E, E}}), game.block_array);
	}
}
