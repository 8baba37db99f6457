import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Rows drop in on the timer until the top row is occupied at a drop; 5 on the Gameover
 * page goes to the main menu, or to the name box when the score ranks.
 */
public class RisingBoardTest {

	static void playUntilGameOver() throws Exception {
		GameScreen game = GameHost.play();
		// A lower speed hurries the drops to game over; it goes back to 50 after.
		MainCanvas.gameSpeed = 5;
		GameHost.waitFor("a new row", () -> game.block_array[3][0] != -1);
		GameHost.waitFor("the Gameover page", () -> "Gameover".equals(GameScreen.Page));
		MainCanvas.gameSpeed = 50;
		boolean topRow = false;
		for (int j = 0; j < 6; j++)
			topRow |= game.block_array[5][j] != -1;
		assertTrue(topRow);
	}

	@Test
	public void theBoardRisesToGameOverAndFiveLeavesTheGameoverPage() throws Exception {
		GameHost.start();
		for (int i = 0; i < 5; i++)
			ScoreThread.intNameScore[i] = 50 - 10 * i;
		playUntilGameOver();
		// 5 on the Gameover page goes to the main menu when the score does not rank.
		GameHost.press(53);
		GameHost.waitFor("the main menu", () -> MainCanvas.SCREEN == 0 && MenuScreen.scene == 2);
		assertEquals(0, MainCanvas.gameState);

		playUntilGameOver();
		GameScreen.Score = 45;
		GameHost.press(53);
		GameHost.nameBox();
		assertEquals(45, MainCanvas.gamePoints);
	}
}
