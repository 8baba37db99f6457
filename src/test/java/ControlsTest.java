/*
 * Opens the CONTROLS page through GameHost and presses its paging keys, checking curLineNum after
 * each press: 56 goes forward a page, 50 goes back, and neither moves past either end.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The CONTROLS page pages by five wrapped lines, stops at both ends, and -7 goes back. */
public class ControlsTest {

	@Test
	public void pagesByFiveLinesAndStopsAtTheEnds() throws Exception {
		GameHost.start();
		GameHost.menu();
		GameHost.open(Const.INSTRUCTIONS);
		GameHost.waitFor("the wrapped text", () -> MenuScreen.menuNo == 1 && MenuScreen.textIndex != null);
		// This is the first line of the last page, found by rounding the last line's index down to
		// a multiple of five; 26 to 30 wrapped lines all give 25.
		int last = (MenuScreen.textIndex.length - 1) / 5 * 5;
		assertEquals(25, last);
		for (int line = 5; line <= last; line += 5) {
			GameHost.press(56);
			assertEquals(line, MenuScreen.curLineNum);
		}
		GameHost.press(-2);
		assertEquals(last, MenuScreen.curLineNum);
		for (int line = last - 5; line >= 0; line -= 5) {
			GameHost.press(50);
			assertEquals(line, MenuScreen.curLineNum);
		}
		GameHost.press(-1);
		assertEquals(0, MenuScreen.curLineNum);
		GameHost.press(-7);
		assertEquals(0, MenuScreen.menuNo);
		assertEquals(2, MenuScreen.scene);
	}
}
