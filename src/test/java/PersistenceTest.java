import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/**
 * The first run stores the defaults in "Xout"; a start's loader reads back the level, the
 * volume and the table written before.
 */
public class PersistenceTest {

	@Test
	public void firstRunStoresDefaultsAndAStartReadsBackWhatWasWritten() throws Exception {
		GameHost.start();
		RecordStore store = RecordStore.openRecordStore("Xout", false);
		String[] records = new String[store.getNumRecords()];
		for (int id = 1; id <= records.length; id++)
			records[id - 1] = new String(store.getRecord(id));
		store.closeRecordStore();
		// Records 1 and 3 hold the level and the volume, and records 4 to 8 the five table entries
		// as name^score.
		assertArrayEquals(new String[] {"1", "0", "100", "A^0", "B^0", "C^0", "D^0", "E^0"}, records);
		assertArrayEquals(new String[] {"A", "B", "C", "D", "E"}, ScoreThread.strNameScore);

		MainCanvas.currlevel = 3;
		// Values the start's loader must read back from the store.
		MenuScreen.intVol = 40;
		ScoreThread.updateTopScore("ZED", 70);
		// Writes the level, the volume and the table to "Xout".
		ScoreThread.updateRecordStore();

		// What a new start holds before its loader runs.
		MainCanvas.currlevel = 1;
		MenuScreen.intVol = 100;
		ScoreThread.strNameScore = new String[5];
		ScoreThread.intNameScore = new int[5];
		// A new MenuScreen with scene 0 makes the loader run again, as at a start.
		X_OUT.mainCanvas.menuScreen = new MenuScreen();
		MenuScreen.scene = 0;
		GameHost.waitFor("the loader", () -> MenuScreen.scene == 1);
		assertEquals(3, MainCanvas.currlevel);
		assertEquals(40, MenuScreen.intVol);
		// ZED 70 goes in at the top and E falls off the end.
		assertArrayEquals(new String[] {"ZED", "A", "B", "C", "D"}, ScoreThread.strNameScore);
		assertArrayEquals(new int[] {70, 0, 0, 0, 0}, ScoreThread.intNameScore);
	}
}
