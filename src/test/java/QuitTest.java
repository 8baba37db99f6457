import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** QUIT with a game in progress whose score ranks shows the name box, then ends. */
public class QuitTest {

	@Test
	public void quitAsksForANameFirstThenEndsTheMidlet() throws Exception {
		GameHost.start();
		GameHost.play();
		GameScreen.Score = 30;
		GameHost.press(-6);
		// -1 at the top of the pause menu wraps to MAINMENU, and 53 picks it.
		GameHost.press(-1);
		GameHost.press(53);
		GameHost.waitFor("the main menu", () -> MainCanvas.SCREEN == 0 && MenuScreen.scene == 2);
		// -1 from the first item wraps to QUIT.
		GameHost.press(-1);
		assertEquals(Const.QUIT, MenuScreen.menuSelect);
		GameHost.press(53);
		ScoreThread.TempBox box = GameHost.nameBox();
		box.commandAction(box.cmCancel, box);
		GameHost.waitFor("the MIDlet to end", () -> GameHost.ended());
		// The top score was 0 before, so it is still 0.
		assertEquals("Cancel saved nothing", 0, ScoreThread.intNameScore[0]);
	}
}
