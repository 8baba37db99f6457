/*
 * Opens the name box in two ways, from the Gameover page and by building a ScoreThread directly,
 * and then presses OK or Cancel. It compares the static score table and the "Xout" record store
 * before and after. All tests share one started host, so each ends by waiting for the main menu
 * before the next one opens a box.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

/** The name box that a ranking score brings up, with its OK and Cancel. */
public class NameBoxTest {

	@BeforeClass
	public static void start() throws Exception {
		GameHost.start();
	}

	/**
	 * Each read opens the store and closes it in finally, even when getRecord throws.
	 */
	static String record(int id) throws Exception {
		RecordStore store = RecordStore.openRecordStore("Xout", false);
		try {
			return new String(store.getRecord(id));
		} finally {
			store.closeRecordStore();
		}
	}

	/** The box as the menu's score hand-off opens it, for a score of the given points. */
	static ScoreThread.TempBox box(int points) throws Exception {
		MainCanvas.gamePoints = points;
		new ScoreThread(X_OUT.mainCanvas.menuScreen, 1);
		return GameHost.nameBox();
	}

	static void backOnTheMenu() throws Exception {
		GameHost.waitFor("the main menu", () -> X_OUT.display.getCurrent() == X_OUT.mainCanvas
				&& MainCanvas.SCREEN == 0 && MenuScreen.scene == 2);
	}

	@Test
	public void okPutsTheNameIntoTheTableAndTheStore() throws Exception {
		GameScreen game = GameHost.play();
		// A faster speed brings the game-over drop sooner; no two edge neighbours on this full
		// board share a colour.
		MainCanvas.gameSpeed = 5;
		GameHost.setBoard(game, new int[][] {
			{0, 1, 2, 3, 4, 5}, {1, 2, 3, 4, 5, 0}, {2, 3, 4, 5, 0, 1},
			{3, 4, 5, 0, 1, 2}, {4, 5, 0, 1, 2, 3}, {5, 0, 1, 2, 3, 4}});
		GameHost.waitFor("the Gameover page", () -> "Gameover".equals(GameScreen.Page));
		MainCanvas.gameSpeed = 50;
		int third = ScoreThread.intNameScore[2];
		// One more than the third score ranks on any table, so the name is sure to be placed.
		GameScreen.Score = third + 1;
		GameHost.press(53);
		ScoreThread.TempBox box = GameHost.nameBox();
		box.setString("AB CD");
		box.commandAction(box.cmOK, box);
		int rank = Arrays.asList(ScoreThread.strNameScore).indexOf("AB_CD");
		assertTrue("the name with '_' for its space", rank >= 0);
		assertEquals(third + 1, ScoreThread.intNameScore[rank]);
		// Table entries live in records 4 onward, one per rank, as the name, a caret and the
		// score.
		assertEquals("AB_CD^" + (third + 1), record(4 + rank));
		for (int i = 1; i < 5; i++)
			assertTrue(ScoreThread.intNameScore[i - 1] >= ScoreThread.intNameScore[i]);
		backOnTheMenu();
	}

	@Test
	public void anEmptyNameIsTaken() throws Exception {
		// Five more than the top score puts the entry at rank 0 even with an empty name.
		ScoreThread.TempBox box = box(ScoreThread.intNameScore[0] + 5);
		box.commandAction(box.cmOK, box);
		assertEquals("", ScoreThread.strNameScore[0]);
		assertEquals("^" + ScoreThread.intNameScore[0], record(4));
		backOnTheMenu();
	}

	@Test
	public void cancelSavesNothing() throws Exception {
		// The table is cloned first so that Cancel can be shown to leave both arrays, and record
		// 4, as they were.
		String[] names = (String[]) ScoreThread.strNameScore.clone();
		int[] scores = (int[]) ScoreThread.intNameScore.clone();
		String first = record(4);
		ScoreThread.TempBox box = box(scores[0] + 5);
		box.setString("X");
		box.commandAction(box.cmCancel, box);
		assertArrayEquals(names, ScoreThread.strNameScore);
		assertArrayEquals(scores, ScoreThread.intNameScore);
		assertEquals(first, record(4));
		backOnTheMenu();
		assertSame(X_OUT.mainCanvas, X_OUT.display.getCurrent());
	}
}
