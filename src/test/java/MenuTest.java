/*
 * Leaves the splash with 53 and walks the main menu highlight with 50, 56, -1 and -2, checking
 * menuSelect. 50 from the first item wraps to QUIT and -2 from QUIT wraps to PLAYGAME. It ends by
 * opening TOPSCORE with -6.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The splash, the main menu's highlight and its wrap, and opening an item. */
public class MenuTest {

	@Test
	public void selectLeavesTheSplashAndTheHighlightWrapsAtBothEnds() throws Exception {
		GameHost.start();
		GameHost.press(53);
		GameHost.waitFor("the main menu", () -> MenuScreen.scene == 2);
		assertEquals(0, MenuScreen.menuSelect);
		GameHost.press(50);
		assertEquals(Const.QUIT, MenuScreen.menuSelect);
		GameHost.press(-2);
		assertEquals(Const.PLAYGAME, MenuScreen.menuSelect);
		GameHost.press(56);
		assertEquals(Const.INSTRUCTIONS, MenuScreen.menuSelect);
		GameHost.press(-1);
		GameHost.press(-1);
		assertEquals(Const.QUIT, MenuScreen.menuSelect);
		GameHost.press(-2);
		GameHost.press(-2);
		GameHost.press(-2);
		// -6 also opens the highlighted item, and the page stays on the menu canvas, SCREEN 0.
		GameHost.press(-6);
		assertEquals(Const.TOPSCORE, MenuScreen.menuNo);
		assertEquals(0, MainCanvas.SCREEN);
	}
}
