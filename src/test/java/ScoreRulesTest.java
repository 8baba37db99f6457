/*
 * Feeds ScoreThread.updateTopScore entries into a known five-entry table and checks the name and
 * score arrays after each one.
 */
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** ScoreThread.updateTopScore keeps the table in rank order. */
public class ScoreRulesTest {

	@Test
	public void aTieGoesAboveAndAScoreBelowAllFiveChangesNothing() {
		ScoreThread.strNameScore = new String[] {"A", "B", "C", "D", "E"};
		ScoreThread.intNameScore = new int[] {50, 40, 30, 20, 10};
		// The tie with 30 ranks above the 30 already there, and the lowest entry, E at 10, drops
		// off.
		ScoreThread.updateTopScore("T", 30);
		assertArrayEquals(new String[] {"A", "B", "T", "C", "D"}, ScoreThread.strNameScore);
		assertArrayEquals(new int[] {50, 40, 30, 30, 20}, ScoreThread.intNameScore);
		// A score of 19 is below the fifth score of 20, so neither array changes.
		ScoreThread.updateTopScore("L", 19);
		assertArrayEquals(new String[] {"A", "B", "T", "C", "D"}, ScoreThread.strNameScore);
		assertArrayEquals(new int[] {50, 40, 30, 30, 20}, ScoreThread.intNameScore);
	}
}
