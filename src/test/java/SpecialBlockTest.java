import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * A new row places a special block when its countdown is due, the block turns plain when
 * it expires, and a shot at a row block clears the row.
 */
public class SpecialBlockTest {

	/**
	 * The first cell holding a special block, 6 to 10, from the bottom row up, or null if there is
	 * none.
	 */
	static int[] special(GameScreen game) {
		for (int i = 0; i < 6; i++)
			for (int j = 0; j < 6; j++)
				if (game.block_array[i][j] >= 6 && game.block_array[i][j] <= 10)
					return new int[] {i, j};
		return null;
	}

	@Test
	public void aNewRowPlacesASpecialBlockThatExpiresAndARowBlockClearsItsRow() throws Exception {
		GameHost.start();
		GameScreen game = GameHost.play();
		GameHost.waitFor("the queue for the next row", () -> game.time_completed > 6);
		// An interval of 0 makes the special block due at the next row.
		game.special_block_interval = 0;
		// Setting the timer to 24 drives the next drop at once.
		game.time_completed = 24;
		GameHost.waitFor("a settled special block", () -> game.special_block_placed
				&& special(game) != null && game.animation_counter < 0);
		int[] cell = special(game);
		assertEquals("placed in the new row", 3, cell[0]);
		for (int j = 0; j < 6; j++)
			assertTrue(game.block_array[3][j] >= 0 && game.block_array[3][j] <= 10);

		// Puts the countdown near its end so the block expires soon.
		game.special_block_counter = game.special_block_interval - 60;
		GameHost.waitFor("the special block to expire", () -> game.block_array[cell[0]][cell[1]] < 6);
		// An expired block turns into the plain colour in random_value.
		assertEquals(game.random_value, game.block_array[cell[0]][cell[1]]);

		GameHost.setBoard(game, new int[][] {
			{0, 1, 6, 3, 4, 5},
			{1, 2, 3, 4, 5, 0},
			{-1, -1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1, -1}});
		// Past the tick fireAtBottomRow waits for, so the shot goes at once.
		game.time_completed = 2;
		GameHost.fireAtBottomRow(game);
		GameHost.waitFor("the score", () -> GameScreen.Score > 0);
		// 2 for each of the row's six cells, the hit among them, tripled.
		assertEquals(36, GameScreen.Score);
		// The row is cleared and the row above falls into it.
		assertArrayEquals(GameHost.board(new int[][] {
			{1, 2, 3, 4, 5, 0},
			{-1, -1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1, -1},
			{-1, -1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1, -1}}), game.block_array);
	}
}
