/*
 * Starts play and pauses it with -7. It walks the RESUME/EXIT box with -1 and 56 and confirms with
 * 53 or -5, checking GameScreen.select and gamePaused. Then it takes EXIT with a score that ranks,
 * fills the name box and waits for the host to end the MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** -7 pauses play with RESUME/EXIT; EXIT with a ranking score asks for a name, then ends. */
public class InGamePauseTest {

	@Test
	public void resumeGoesOnAndExitEndsTheMidletAfterTheNameBox() throws Exception {
		GameHost.start();
		GameScreen game = GameHost.play();
		GameHost.press(-7);
		assertTrue(MainCanvas.gamePaused);
		assertFalse("EXIT is highlighted first", GameScreen.select);
		GameHost.press(-1);
		assertTrue(GameScreen.select);
		GameHost.press(53);
		assertFalse(MainCanvas.gamePaused);
		// A rising game_counter after RESUME shows the loop is advancing frames again.
		int frames = game.game_counter;
		GameHost.waitFor("play to go on", () -> game.game_counter > frames);

		GameHost.press(-7);
		GameHost.press(56);
		assertFalse(GameScreen.select);
		// A score of 20 is set before EXIT so that it ranks and the name box opens.
		GameScreen.Score = 20;
		GameHost.press(-5);
		ScoreThread.TempBox box = GameHost.nameBox();
		box.setString("P");
		box.commandAction(box.cmOK, box);
		assertEquals("P", ScoreThread.strNameScore[0]);
		assertEquals(20, ScoreThread.intNameScore[0]);
		GameHost.waitFor("the MIDlet to end", () -> GameHost.ended());
	}
}
