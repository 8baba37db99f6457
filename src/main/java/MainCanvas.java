/*
 * Runs the game as a MIDP canvas. A worker thread, started in showNotify, requests a repaint about
 * every gameSpeed milliseconds. Paint calls and key events are forwarded to the menu or game
 * screen chosen by the static SCREEN value. Setting SCREEN to EXIT_SCREEN makes the next paint ask
 * the MIDlet to exit.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MainCanvas extends Canvas implements Runnable, Const {
	X_OUT midlet;
	public static int gameSpeed = 50;
	MenuScreen menuScreen;
	static GameScreen gameScreen;
	static MyFont[] myFont;
	static int keypress;
	static int keycode;
	static Image imgMenu;

	static Image imgLock;
	static Image imgAU;
	static Image imgAD;
	static Image imgAR;
	static Image imgAL;

	static int SCREEN = MENU_SCREEN;
	public static final Font fPS = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static final Font fBS = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

	static int gameState = 0;
	static int currlevel = 1;
	static int level = 1;
	static int gamePoints = 0;
	static boolean soundON = true;
	static boolean vibrationON = true;

	static boolean gamePaused = false;

	volatile Thread thread;

	public MainCanvas(X_OUT midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);
		menuScreen = new MenuScreen();
		gameScreen = new GameScreen();
	}

	protected void hideNotify() {
		// Clearing thread makes the identity check in run fail, so the loop ends after its current
		// pass. showNotify then starts a fresh thread.
		this.thread = null;
	}

	protected void showNotify() {
		this.thread = new Thread(this);
		this.thread.start();
	}

	public void run() {
		while (this.thread == Thread.currentThread()) {
			try {
				long startTime = System.currentTimeMillis();
				this.repaint();
				long endTime = System.currentTimeMillis();
				long delta = endTime - startTime;
				// If the repaint request took longer than gameSpeed, the argument is negative and
				// sleep throws IllegalArgumentException. The catch swallows it, so the next frame
				// starts at once.
				Thread.sleep(gameSpeed - delta);
			} catch (Exception e) {
			}
		}
	}

	public void paint(Graphics g) {
		switch (SCREEN) {
		case MENU_SCREEN:
			menuScreen.paint(g);
			break;
		case GAME_SCREEN:
			gameScreen.paint(g);
			break;
		case EXIT_SCREEN:
			exit();
			break;
		}
	}

	public void keyPressed(int key) {
		switch (SCREEN) {
		case MENU_SCREEN:
			menuScreen.keyPressed(key);
			break;
		case GAME_SCREEN:
			gameScreen.keyPressed(key);
			break;
		}
	}

	/**
	 * Repeats and releases are forwarded only in the game screen, so the menu reacts to key
	 * presses alone.
	 */
	public void keyRepeated(int key) {
		switch (SCREEN) {
		case GAME_SCREEN:
			gameScreen.keyRepeated(key);
			break;
		}
	}

	public void keyReleased(int key) {
		switch (SCREEN) {
		case GAME_SCREEN:
			gameScreen.keyReleased(key);
			break;
		}
	}

	public void exit() {
		midlet.exitMidlet();
	}
}
