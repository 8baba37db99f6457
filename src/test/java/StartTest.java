/*
 * Starts the host, then checks what the loader left behind: the "Xout" store with its records,
 * each image field that was loaded, and the font of each of the three MyFonts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** The host starts X_OUT and the loader brings it to the splash. */
public class StartTest {

	@Test
	public void loaderReadsTheStoreLoadsEveryImageAndBuildsTheFonts() throws Exception {
		GameHost.start();
		RecordStore store = RecordStore.openRecordStore("Xout", false);
		// The store holds 8 records: three settings and five table entries.
		assertEquals(8, store.getNumRecords());
		store.closeRecordStore();
		Object[] images = {MainCanvas.imgAU, MainCanvas.imgAD, MainCanvas.imgAL, MainCanvas.imgAR,
				MainCanvas.imgLock, MenuScreen.bg, MenuScreen.blocks, MenuScreen.press, GameScreen.img_strip,
				GameScreen.img_ball, GameScreen.blast, GameScreen.blast1, GameScreen.gameover,
				GameScreen.circle1, GameScreen.circle2};
		for (int i = 0; i < images.length; i++)
			assertNotNull("image " + i, images[i]);
		// MainCanvas.myFont holds three fonts, 0 to 2, and each must have its font set.
		for (int i = 0; i < 3; i++)
			assertNotNull("font " + i, MainCanvas.myFont[i].font);
	}
}
