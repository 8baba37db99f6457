import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The TOPSCORE page draws the five names and scores of the table, a row each. */
public class TopScoreTest {

	static final int WHITE = 0xFFFFFF;

	/** Each name and score is drawn centred at x 39 and 89, six pixels a glyph, from y 42. */
	static boolean drawn(String[] names, int[] scores) {
		for (int i = 0; i < 5; i++) {
			int y = 42 + i * 10;
			// Centred at 6 pixels a glyph, for example "ABCDE" starts at 39 - 3 * 5 = 24.
			int name = 39 - 3 * names[i].length();
			int score = 89 - 3 * ("" + scores[i]).length();
			// White at the start but not left of it or above it, so the pixel is the first glyph's
			// top-left corner.
			if (GameHost.pixel(name, y) != WHITE || GameHost.pixel(name - 1, y) == WHITE
					|| GameHost.pixel(name, y - 1) == WHITE || GameHost.pixel(score, y) != WHITE
					|| GameHost.pixel(score - 1, y) == WHITE)
				return false;
		}
		return true;
	}

	@Test
	public void showsTheFiveNamesAndScores() throws Exception {
		GameHost.start();
		String[] names = {"ABCDE", "ABCD", "ABC", "AB", "A"};
		int[] scores = {10000, 1000, 100, 10, 1};
		for (int i = 0; i < 5; i++)
			ScoreThread.updateTopScore(names[i], scores[i]);
		GameHost.menu();
		GameHost.open(Const.TOPSCORE);
		assertEquals(2, MenuScreen.menuNo);
		GameHost.waitFor("the table drawn", () -> drawn(names, scores));
	}
}
