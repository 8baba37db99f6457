import static org.junit.Assert.fail;

import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEDeviceDisplay;

/**
 * Runs X_OUT in MicroEmulator's headless host, inside the test JVM, and plays it through the
 * canvas's own key handlers while the MIDlet's loop paints it.
 */
public class GameHost {

	/**
	 * Unlike a plain boolean supplier, a condition here may throw, as the waits below need.
	 */
	interface Condition {
		boolean holds() throws Exception;
	}

	/**
	 * 60 seconds, in milliseconds.
	 */
	static final long TIMEOUT = 60000;

	/** Starts the MIDlet and waits for the loader to finish and the splash to show. */
	static void start() throws Exception {
		// The system class loader lets the tests read and set the same static fields the game
		// uses; the record store is held in memory.
		Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "X_OUT"});
		waitFor("the splash", () -> MenuScreen.scene == 1);
	}

	static void waitFor(String what, Condition condition) throws Exception {
		long end = System.currentTimeMillis() + TIMEOUT;
		while (!condition.holds()) {
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			// Polls every 5 ms, so the MIDlet's own thread can move on between checks.
			Thread.sleep(5);
		}
	}

	/**
	 * A tap is a press then a release, both called straight on the canvas from the test thread.
	 */
	static void press(int key) {
		X_OUT.mainCanvas.keyPressed(key);
		X_OUT.mainCanvas.keyReleased(key);
	}

	/** Holds a key until the condition holds, as a player keeps a key down. */
	static void hold(int key, String what, Condition condition) throws Exception {
		X_OUT.mainCanvas.keyPressed(key);
		waitFor(what, condition);
		X_OUT.mainCanvas.keyReleased(key);
	}

	/** To the main menu, from the splash where it shows. */
	static void menu() throws Exception {
		// -5 only leaves the splash; on the main menu no key is needed.
		if (MenuScreen.scene == 1)
			press(-5);
		waitFor("the main menu", () -> MenuScreen.scene == 2 && MenuScreen.menuNo == 0);
	}

	/** Moves the main menu's highlight down to an item and opens it. */
	static void open(int item) throws Exception {
		// Each -2 moves the highlight down one item, and the highlight wraps past the end, so any
		// item is reached.
		while (MenuScreen.menuSelect != item)
			press(-2);
		press(-5);
	}

	/** To a new game in play, from the splash or the main menu. */
	static GameScreen play() throws Exception {
		menu();
		open(Const.PLAYGAME);
		// SCREEN 1 with gameState 1 is a game in play.
		waitFor("play", () -> MainCanvas.SCREEN == 1 && MainCanvas.gameState == 1);
		return MainCanvas.gameScreen;
	}

	/**
	 * Fires at angle -90 with power 1, which lands on column 2 of the bottom row, once the timer is
	 * past the tick that closes gaps; the caller waits for the outcome.
	 */
	static void fireAtBottomRow(GameScreen game) throws Exception {
		waitFor("the timer's second tick", () -> game.time_completed >= 2);
		game.angle = -90;
		game.power = 1;
		press(53);
	}

	static ScoreThread.TempBox nameBox() throws Exception {
		waitFor("the name box", () -> X_OUT.display.getCurrent() instanceof ScoreThread.TempBox);
		return (ScoreThread.TempBox) X_OUT.display.getCurrent();
	}

	/** True once the host has ended X_OUT and gone back to its launcher. */
	static boolean ended() {
		return !(MIDletBridge.getCurrentMIDlet() instanceof X_OUT);
	}

	/** A pixel of the host's screen, as 0xRRGGBB. */
	static int pixel(int x, int y) {
		Image screen = ((J2SEDeviceDisplay) DeviceFactory.getDevice().getDeviceDisplay()).getDisplayImage();
		int[] rgb = new int[1];
		screen.getRGB(rgb, 0, 1, x, y, 1, 1);
		// Drops the alpha byte so a pixel compares as 0xRRGGBB.
		return rgb[0] & 0xFFFFFF;
	}

	/** A board as GameScreen holds it: row 0 is the bottom row, -1 an empty cell. */
	static byte[][] board(int[][] rows) {
		// rows must be 6 by 6; each value is cast to a byte.
		byte[][] board = new byte[6][6];
		for (int i = 0; i < 6; i++)
			for (int j = 0; j < 6; j++)
				board[i][j] = (byte) rows[i][j];
		return board;
	}

	static void setBoard(GameScreen game, int[][] rows) {
		byte[][] board = board(rows);
		for (int i = 0; i < 6; i++)
			System.arraycopy(board[i], 0, game.block_array[i], 0, 6);
	}
}
