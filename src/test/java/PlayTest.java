/*
 * Starts a new game and checks that only rows 0 to 2 hold plain colours 0 to 5. It holds 4 and 6
 * to turn the aim and 8 and 2 to change the power, then sets a board and fires at it. Finally it
 * checks the score, the board after the fall, and that no animation is running.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A new board, the aim and power keys, and a shot that blasts a group. */
public class PlayTest {

	@Test
	public void aShotBlastsTheHitGroupAndTheBlocksAboveFall() throws Exception {
		GameHost.start();
		GameScreen game = GameHost.play();
		for (int i = 0; i < 6; i++)
			for (int j = 0; j < 6; j++)
				assertEquals("cell " + i + "," + j, i <= 2, game.block_array[i][j] >= 0 && game.block_array[i][j] <= 5);

		int angle = game.angle;
		GameHost.hold(52, "4 to turn the aim", () -> game.angle < angle);
		int turned = game.angle;
		GameHost.hold(54, "6 to turn it back", () -> game.angle > turned);
		GameHost.hold(56, "8 to raise the power", () -> game.power > 1);
		GameHost.hold(50, "2 to lower it", () -> game.power == 1);

		GameHost.setBoard(game, new int[][] {
			{3, 1, 1, 1, 3, 4},
			{4, 5, 1, 5, 4, 3},
			{5, 4, 2, 4, 5, 5},
			{-1, -1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1, -1}});
		GameHost.fireAtBottomRow(game);
		GameHost.waitFor("the score", () -> GameScreen.Score > 0);
		// Four blocks of colour 1 at 2 points each.
		assertEquals(8, GameScreen.Score);
		// After the blast, blocks above a cleared cell fall; column 1 ends as 5, 4, and the 2
		// above column 2's gap falls to row 0.
		assertArrayEquals(GameHost.board(new int[][] {
			{3, 5, 2, 5, 3, 4},
			{4, 4, -1, 4, 4, 3},
			{5, -1, -1, -1, 5, 5},
			{-1, -1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1, -1}, {-1, -1, -1, -1, -1, -1}}), game.block_array);
		assertTrue(game.current_anim == -1);
	}
}
