import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.junit.Test;

/** The host's pauseApp pauses the game, which shows its RESUME/EXIT box. */
public class HostPauseTest {

	@Test
	public void pauseAppPausesPlay() throws Exception {
		GameHost.start();
		GameHost.play();
		MainCanvas canvas = X_OUT.mainCanvas;
		// The host's handle on the canvas's MIDlet, through which it pauses and starts it.
		MIDletAccess host = MIDletBridge.getMIDletAccess(canvas.midlet);
		host.pauseApp();
		assertTrue(MainCanvas.gamePaused);
		// The box behind the highlighted EXIT.
		GameHost.waitFor("the pause box", () -> GameHost.pixel(30, 40) == 0xFFFFFF);
		// A start after the pause keeps the same canvas and leaves the game paused until the box
		// is answered.
		host.startApp();
		assertSame(canvas, X_OUT.mainCanvas);
		assertTrue(MainCanvas.gamePaused);
		// -1 moves to RESUME and -5 picks it.
		GameHost.press(-1);
		GameHost.press(-5);
		assertFalse(MainCanvas.gamePaused);
	}
}
