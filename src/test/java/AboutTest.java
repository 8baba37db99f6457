import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The ABOUTUS page draws its wrapped text, a page of five lines at a time. */
public class AboutTest {

	@Test
	public void drawsTheWrappedAboutText() throws Exception {
		GameHost.start();
		GameHost.menu();
		GameHost.open(Const.ABOUT);
		GameHost.waitFor("the wrapped text", () -> MenuScreen.menuNo == 3 && MenuScreen.textIndex != null);
		// The page holds its text in font 2's index form, so the expected opening goes through the
		// same conversion before the search.
		assertEquals(0, MenuScreen.text.indexOf(MainCanvas.myFont[2].getIndexesAsString("X-OUT ")));
		assertTrue(MenuScreen.textIndex.length > 5);
		// The first glyph of the second line, 12 pixels below the first at x 22, y 42.
		GameHost.waitFor("the second line", () -> GameHost.pixel(24, 57) == 0xFFFFFF);
		GameHost.press(-2);
		GameHost.press(-2);
		assertEquals(10, MenuScreen.curLineNum);
		GameHost.waitFor("the last page's single line", () -> GameHost.pixel(24, 57) != 0xFFFFFF
				&& GameHost.pixel(24, 45) == 0xFFFFFF);
	}
}
