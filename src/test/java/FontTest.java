/*
 * Draws into off-screen images and reads single pixels back. It checks that FontClass wraps,
 * counts its lines and shows scroll arrows, that MyFont's alignString breaks lines at carets and
 * within a width, and that both of MyFont's drawString forms cut text at visible_Area_Height.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/** FontClass, and the line wrap of the game's bitmap font, MyFont. */
public class FontTest {

	@BeforeClass
	public static void start() throws Exception {
		GameHost.start();
	}

	/**
	 * getRGB returns ARGB, so the alpha byte is masked off and the result compares with plain
	 * 0xRRGGBB values.
	 */
	static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}

	@Test
	public void fontClassWrapsCountsLinesAndDrawsTheArrows() throws Exception {
		FontClass font = new FontClass();
		Image image = Image.createImage(128, 128);
		Graphics g = image.getGraphics();
		// Text box at 10,20, 40 wide, two lines of 8 pixels.
		font.setText("AB^CD^EF^GH", 40, 16, 10, 20, 8, 2, 128, 128);
		font.draw(g);
		assertEquals(3, font.totalines);
		assertEquals("the first glyph", 0, pixel(image, 10, 20));
		assertEquals("the down arrow", 0, pixel(image, 64, 37));
		assertEquals("no up arrow yet", 0xFFFFFF, pixel(image, 64, 13));
		// Scrolling by one line must leave the line count as it was, and an up arrow must appear
		// above the box at y 20.
		font.diff = 1;
		font.draw(g);
		assertEquals(3, font.totalines);
		assertEquals("the up arrow", 0, pixel(image, 64, 13));

		image = Image.createImage(128, 128);
		font.setText("AAAA BBBB CCCC DDDD", 40, 32, 10, 20, 8, 4, 128, 128);
		font.draw(image.getGraphics());
		assertEquals(3, font.totalines);
		// Every pixel from x 58, which is 8 past the box's right edge at 50, must stay white, so
		// no wrapped line runs past the width.
		for (int y = 0; y < 128; y++)
			for (int x = 10 + 40 + 8; x < 128; x++)
				assertEquals("inside the width", 0xFFFFFF, pixel(image, x, y));
		assertEquals("the fourth line", 0, pixel(image, 10, 44));
	}

	@Test
	public void myFontBreaksAtCaretsAndWrapsWordsAtTheWidth() {
		MyFont font = MainCanvas.myFont[2];
		// The caret sits at index 2, so the second line starts at 3, just after it, even though
		// both parts fit within 68.
		assertArrayEquals(new int[] {0, 3}, font.alignString(font.getIndexesAsString("AB^CD"), 68));
		String text = font.getIndexesAsString("AAAA BBBB CCCC DDDD");
		int[] lines = font.alignString(text, 60);
		// "AAAA BBBB" is 9 characters wide enough for 60, and the space at index 9 starts no line,
		// so the second line starts at 10.
		assertArrayEquals(new int[] {0, 10}, lines);
		assertTrue(font.getLength(text, 0, 9) <= 60);
		assertTrue(font.getLength(text, 10, text.length() - 1) <= 60);
	}

	@Test
	public void myFontCutsEveryLineAtTheVisibleAreaBottom() {
		MyFont font = MainCanvas.myFont[2];
		font.visible_Area_Width = 128;
		// Glyphs are 7 high and lines 12 apart, so the second line's 12 to 18 is cut at 15.
		font.visible_Area_Height = 15;
		String text = font.getIndexesAsString("AB^CD");
		byte[] bytes = font.getBytes("AB^CD");
		// Form 0 draws the String from getIndexesAsString and form 1 the byte[] from getBytes;
		// both must cut at the same row.
		for (int form = 0; form < 2; form++) {
			// The glyphs are white, so the page is black.
			Image image = Image.createImage(128, 128);
			Graphics g = image.getGraphics();
			g.fillRect(0, 0, 128, 128);
			if (form == 0)
				font.drawString(g, text, font.alignString(text, 68), 0, 0, 0, 2, 2, false);
			else
				font.drawString(g, bytes, font.alignString(bytes, 68), 0, 0, 0, 2, 2, false);
			// y 14 lies inside the second line's rows 12 to 18 but above the cut at 15.
			assertEquals("the second line", 0xFFFFFF, pixel(image, 0, 14));
			assertEquals("below the area", 0, pixel(image, 0, 15));
		}
	}
}
