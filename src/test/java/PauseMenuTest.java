/*
 * Plays a game, sets its score, and opens the pause menu with -6 on the menu canvas. It checks
 * that MAINMENU then the main menu's CONTINUE bring back the same board and score, and that
 * NEWGAME resets the score. A last part forces a three-row drop onto an empty board, chooses
 * NEWGAME mid-drop, and checks that the new game's next drop settles as one row.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** -6 opens CONTINUE / NEWGAME / MAINMENU; the main menu's CONTINUE resumes the same game. */
public class PauseMenuTest {

	@Test
	public void mainMenuOffersContinueThatResumesTheSameGame() throws Exception {
		GameHost.start();
		GameScreen game = GameHost.play();
		GameScreen.Score = 12;
		GameHost.press(-6);
		assertEquals(3, MenuScreen.scene);
		assertEquals(0, MainCanvas.SCREEN);
		// The board is copied row by row before leaving, since the later check compares it with
		// the live block_array.
		byte[][] board = new byte[6][];
		for (int i = 0; i < 6; i++)
			board[i] = (byte[]) game.block_array[i].clone();
		GameHost.press(-2);
		GameHost.press(-2);
		assertEquals(Const.MAINMENU, MenuScreen.menuSelect);
		GameHost.press(-5);
		assertEquals(2, MenuScreen.scene);
		// The first main menu item changes to CONTINUE only while a game is in progress; the test
		// waits for that before pressing -5.
		GameHost.waitFor("CONTINUE", () -> "CONTINUE".equals(X_OUT.mainCanvas.menuScreen.strMenu1[0]));
		GameHost.press(-5);
		assertEquals(1, MainCanvas.SCREEN);
		assertFalse(MainCanvas.gamePaused);
		assertEquals(12, GameScreen.Score);
		assertArrayEquals(board, game.block_array);

		GameHost.press(-6);
		GameHost.press(-2);
		GameHost.press(-5);
		assertEquals(1, MainCanvas.SCREEN);
		assertEquals("NEWGAME starts again", 0, GameScreen.Score);

		// NEWGAME while three rows drop onto an emptied board: the new game's drops are one row.
		int[][] empty = new int[6][6];
		for (int i = 0; i < 6; i++)
			Arrays.fill(empty[i], -1);
		GameHost.waitFor("the queue for the next row", () -> game.time_completed > 6);
		GameHost.setBoard(game, empty);
		game.time_completed = 24;
		GameHost.waitFor("three rows dropping", () -> game.no_of_rows == 3 && game.animation_counter >= 0);
		GameHost.press(-6);
		GameHost.press(-2);
		GameHost.press(-5);
		GameHost.waitFor("the queue for the next row", () -> game.time_completed > 6);
		game.time_completed = 24;
		// Once the timer restarts from low values the drop has finished; every cell below 20 shows
		// no arriving block is left.
		GameHost.waitFor("the drop to settle", () -> game.time_completed >= 3 && game.time_completed < 24);
		for (int i = 0; i < 6; i++)
			for (int j = 0; j < 6; j++)
				assertTrue("settled", game.block_array[i][j] < 20);
		assertTrue(game.block_array[3][0] >= 0);
	}
}
