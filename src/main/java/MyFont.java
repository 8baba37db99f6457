/*
 * Draws bitmap text from one font image that holds every glyph, where a glyph index selects a
 * source rectangle (xPos, yPos, width, height) in that image. To draw a glyph, the code clips to a
 * cell the glyph's size at the pen position, then draws the whole image shifted so only that glyph
 * shows. For multi-line text, getIndexesAsString or getBytes first turn text into glyph indexes,
 * alignString splits those into line start offsets for a pixel width, and the multi-line
 * drawString overloads draw a range of those lines. The single-line drawString and
 * getLength(String) look up each raw char as they go. The startIndex runs found at construction,
 * the lineSpace set by setLineSpace, and the visible_Area clip bounds are shared by all of these.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MyFont {

	Image font;

	byte[] character;
	byte[] width;
	byte[] height;
	/**
	 * An entry stays -1 when the font lacks that run, and getIndex treats any negative entry as
	 * having no glyph.
	 */
	byte[] startIndex = { -1, -1, -1, -1 }; // 0- start index of alphabets, 1-
											// start index of small alphabets,
											// 2- start index of number
											// 3-start index of special chars
	byte fontHeight;
	byte interCharSpace;
	byte lineSpace;
	/**
	 * Top-left corner of each glyph inside the font image, indexed the same way as character,
	 * width and height.
	 */
	int[] xPos;
	int[] yPos;
	int visible_Area_X, visible_Area_Y, visible_Area_Width, visible_Area_Height;
	int screenWidth, screenHeight;

	static final int UPPER_ALPHA = 0;
	static final int LOWER_ALPHA = 1;
	static final int NUMBER = 2;
	static final int SPECIAL_CHAR = 3;

	static final int HCENTER = 1;
	static final int LEFT = 2;
	static final int RIGHT = 4;
	static final int VCENTER = 16;
	static final int TOP = 32;
	static final int BOTTOM = 64;

	static final int BLANK_SPACE_WIDTH = 4;

	/**
	 * These codes stand in for space and '^' in index sequences. Drawing and measuring treat any
	 * value below character.length as a glyph first, so these act as codes only while the font has
	 * at most 125 glyphs.
	 */
	static final int BLANK_SPACE = 125;
	static final int NEW_LINE = 126;
	static final int END = 127;
	// getIndexesAsString stores -1 for a character with no glyph; this is the char that byte -1
	// becomes in its String.
	static final char NO_GLYPH = new String(new byte[] { -1 }).charAt(0);

	/**
	 * lineSpace starts at fontHeight. The scan finds the first 'A', 'a' and '0' and jumps over the
	 * rest of each run, assuming 26 letters or 10 digits in a row. For example, with
	 * "0123456789ABC..." it sets startIndex[2]=0, jumps to i=10, and finds 'A' there.
	 */
	public MyFont(String fontImagePath, byte fontHeight, byte[] character,
			byte[] width, byte[] height, int[] xPos, int[] yPos,
			byte specialCharStartIndex, byte interCharSpace, int screenWidth,
			int screenHeight) {
		this.character = character;
		this.fontHeight = fontHeight;
		this.lineSpace = fontHeight;
		this.width = width;
		this.height = height;
		this.xPos = xPos;
		this.yPos = yPos;
		this.interCharSpace = interCharSpace;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;

		// Special characters have no fixed run, so their start is passed in rather than searched
		// for.
		startIndex[3] = specialCharStartIndex;

		for (byte i = 0; i < character.length; i++) {
			if (character[i] == 'A') {
				startIndex[0] = i;
				i += 25;
			} else if (character[i] == 'a') {
				startIndex[1] = i;
				i += 25;
			} else if (character[i] == '0') {
				startIndex[2] = i;
				i += 9;
			}
		}

		// If loading fails, only a message is printed and font stays null; every drawImage call
		// later passes this field.
		try {
			font = Image.createImage(fontImagePath);
		} catch (Exception e) {
			System.out.println("Can't create font image");
		}

	}

	/**
	 * Maps each char to a glyph index byte, then packs the bytes into a String, so -1 becomes
	 * NO_GLYPH. For example, "Hi ^" gives [index of 'H', index of 'i', 125, 126].
	 */
	public String getIndexesAsString(String str) {
		System.out.println("skjhflsf");
		byte[] letter = new byte[str.length()];
		for (int i = 0; i < str.length(); i++) {

			char ch = str.charAt(i);
			if (ch == '^') {
				
				letter[i] = NEW_LINE;
			} else if (ch == ' ') {
			
				letter[i] = BLANK_SPACE;
			}

			else {
				letter[i] = (byte) getIndex(ch);
			}

		}
		return new String(letter);
	}

	/**
	 * The whole string is measured with getLength(text), so HCENTER at x=100 with a length of 40
	 * starts drawing at 60. Vertical alignment shifts y by fontHeight, and TOP or LEFT leave the
	 * point as given.
	 */
	public void drawString(Graphics g, String text, int x, int y,
			int align, boolean fit) {
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();

		int l = getLength(text);

		if ((align & HCENTER) == HCENTER) {
			x = x - l / 2;
		} else if ((align & RIGHT) == RIGHT) {
			x = x - l;
		}

		if ((align & VCENTER) == VCENTER) {
			y = y - fontHeight / 2;
		} else if ((align & BOTTOM) == BOTTOM) {
			y = y - fontHeight;
		}

		int curX = x;
		for (int i = 0; i < text.length(); i++) {
			int letterIndex = getIndex(text.charAt(i));
			if (letterIndex != -1) {
				// The caller's clip is restored before each clipRect because clipRect intersects
				// with the current clip. Without the reset, the previous glyph's cell would hide
				// the next glyph.
				g.setClip(clipX, clipY, clipWidth, clipHeight);
				g.clipRect(curX, y, width[letterIndex], height[letterIndex]);
				// The image is offset by the glyph's position in the image, so the glyph's
				// top-left lands at (curX, y).
				g.drawImage(font, curX - xPos[letterIndex], y - yPos[letterIndex],
						Graphics.TOP | Graphics.LEFT);
				curX += width[letterIndex] + interCharSpace;
			} else {
				// A char with no glyph, space included, only advances the pen.
				curX += BLANK_SPACE_WIDTH;
			}

		}

		// Puts back the clip the caller had on entry.
		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}

	private int getIndex(char letter) {
		int ret;
		if (letter >= 'A' && letter <= 'Z') {
			// The index is worked out from the run start, with no lookup. If 'A' sits at 10, then
			// 'D' maps to 13. A run the font lacks gives -1.
			ret = startIndex[UPPER_ALPHA] < 0 ? -1 : startIndex[UPPER_ALPHA] + letter - 'A';
		} else if (letter >= 'a' && letter <= 'z') {
			ret = startIndex[LOWER_ALPHA] < 0 ? -1 : startIndex[LOWER_ALPHA] + letter - 'a';
		} else if (letter >= '0' && letter <= '9') {
			ret = startIndex[NUMBER] < 0 ? -1 : startIndex[NUMBER] + letter - '0';
		} else {

			// Special characters are found by a linear search from their start to the end of
			// character. The char is compared after a (byte) cast, so only its low 8 bits count;
			// for example, with startIndex[3]=62 and '!' stored at 64, the result is 64.
			if (startIndex[SPECIAL_CHAR] < 0 || startIndex[SPECIAL_CHAR] >= character.length) {
				return -1;
			}
			int i = startIndex[SPECIAL_CHAR];
			while (i < character.length && character[i] != (byte) letter) {
				i++;
			}
			ret = (i < character.length) ? i : -1;
		}
		return ret;
	}

	public int getHeight() {
		return fontHeight;
	}
	
	/**
	 * Gives the same mapping as getIndexesAsString but keeps the raw bytes, so a missing glyph
	 * stays -1 for the byte[] overloads.
	 */
	public byte[] getBytes(String text){
		byte[] letter = new byte[text.length()];
		for (int i = 0; i < text.length(); i++) {
			char ch=text.charAt(i);
			if (ch == '^') {
			
				letter[i] = NEW_LINE;
			} else if (ch == ' ') {
				
				letter[i] = BLANK_SPACE;
			}

			else {
				letter[i] = (byte) getIndex(ch);
			}

		}
		
		return letter;
	}

	/**
	 * parsedStr is expected in the getIndexesAsString form, with lineStart from alignString. Line
	 * i covers lineStart[i] up to lineStart[i+1]-1, or to the end for the last line. Lines
	 * fromLine to fromLine+lines-1 are drawn, each one lineSpace below the previous.
	 */
	public void drawString(Graphics g, String parsedStr, int[] lineStart, int x, int y, int fromLine,
			int lines, int align, boolean areaClipSet) {
		int len=0;

	
		if ((align & VCENTER) == VCENTER) {
			y = y - fontHeight / 2;
		} else if ((align & BOTTOM) == BOTTOM) {
			y = y - fontHeight;
		}

		for (int i = fromLine; i < fromLine + lines && i < lineStart.length; i++) {
			int curX = x;
			// LEFT uses x as given, HCENTER centres the measured line on x, and any other align
			// value right-aligns it to end at x.
			if ((align & LEFT) == LEFT) {
				curX = x;
			} else {
				len = getLength(parsedStr, lineStart[i], (i < lineStart.length - 1 ?
						lineStart[i + 1] - 1 : parsedStr.length() - 1));

				if ((align & HCENTER) == HCENTER) {
					curX = x - len / 2;
				} else {
					curX = x - len;
				}
			}
			for (int j = lineStart[i]; j < (i < lineStart.length - 1 ? lineStart[i + 1]
					: parsedStr.length()); j++) {

				if (parsedStr.charAt(j) >= 0 && parsedStr.charAt(j) < character.length) {
					// The glyph cell is trimmed to the visible_Area rectangle on each side. For
					// example, curX=5, visible_Area_X=10 and width 8 give clipX=10 and clipWd=3.
					if (!areaClipSet) {
						int clipX = curX;
						int lineY = y + (i - fromLine) * lineSpace;
						int clipY = lineY;
						int clipWd = width[parsedStr.charAt(j)];
						int clipHt = height[parsedStr.charAt(j)];

						if (curX < visible_Area_X) {
							clipX = visible_Area_X;
							clipWd -= visible_Area_X - curX;
						}
						if (lineY < visible_Area_Y) {
							clipY = visible_Area_Y;
							clipHt -= visible_Area_Y - lineY;
						}
						if (curX + width[parsedStr.charAt(j)] > visible_Area_X + visible_Area_Width) {
							clipWd -= (curX + width[parsedStr.charAt(j)])
									- (visible_Area_X + visible_Area_Width);
						}
						if (lineY + height[parsedStr.charAt(j)] > visible_Area_Y
								+ visible_Area_Height) {
							clipHt -= (lineY + height[parsedStr.charAt(j)])
									- (visible_Area_Y + visible_Area_Height);
						}

						g.setClip(clipX, clipY, clipWd, clipHt);
					} else {
						// setClip replaces the current clip, so here only the glyph cell bounds
						// the drawing.
						g.setClip(curX, y + (i - fromLine) * lineSpace,
								width[parsedStr.charAt(j)], height[parsedStr.charAt(j)]);
					}

					g.drawImage(font, curX - xPos[parsedStr.charAt(j)],
							y + (i - fromLine) * lineSpace - yPos[parsedStr.charAt(j)],
							Graphics.TOP | Graphics.LEFT);
					curX += width[parsedStr.charAt(j)] + interCharSpace;
				}

				else if (parsedStr.charAt(j) == BLANK_SPACE || parsedStr.charAt(j)==NO_GLYPH) {
					curX += BLANK_SPACE_WIDTH;
				}
			}

		}
		// lineSpace goes back to fontHeight, so a setLineSpace value lasts for one call of this
		// overload. The clip is left as the full screen, not as the caller's clip.
		lineSpace = fontHeight;
		g.setClip(0, 0, screenWidth, screenHeight);
	}

	/**
	 * Word-wraps an index string into line start offsets. curX holds the width used on the current
	 * line, word_Length the width since the last space, and wordStart/wordEnd the current word's
	 * bounds. For example, with lineWidth 20 and glyphs 4 wide plus a gap of 1, "ab cd e" reaches
	 * curX=24 at 'd', which sets need2CreateNewLine. The next space then starts a line at 'c', and
	 * the result is [0, 3].
	 */
	public int[] alignString(String text, int lineWidth) {
		MyVector lineStart = new MyVector();
		lineStart.addElement(0);
		boolean need2CreateNewLine = false;
		int curX = 0;
		byte visFlag = 0;
		int wordStart = 0;
		int word_Length = 0;
		int wordEnd = -1;
		int length=0;
		for (int i = 0; i < text.length(); i++) {
			// blank space: may start a new line
			if (text.charAt(i) == BLANK_SPACE) {
				// A pending overflow is resolved at the next space by starting the line at the
				// current word. The new curX is that word's width plus one space.
				if (need2CreateNewLine && wordStart != lineStart.getLastElement()) {
					lineStart.addElement(wordStart);
					curX = word_Length + BLANK_SPACE_WIDTH;
					wordEnd = wordStart - 1;
					wordStart = i + 1;
					word_Length = 0;
				} else if (curX == 0) {
					word_Length = 0;
					curX += BLANK_SPACE_WIDTH;
					wordEnd = i;
					wordStart = i + 1;
					if (!lineStart.isEmpty() && i != 0 && text.charAt(i - 1) != BLANK_SPACE && visFlag == 0) {
						lineStart.addElement(wordStart);
						curX = 0;
					}
				}

			

				else if (curX + BLANK_SPACE_WIDTH >= lineWidth) {
					curX = 0;
					word_Length = 0;
					wordEnd = i;
					wordStart = i + 1;
					lineStart.addElement(wordStart);
				}

				else if (curX + BLANK_SPACE_WIDTH < lineWidth) {
					word_Length = 0;
					wordStart = i + 1;
					curX += BLANK_SPACE_WIDTH;
				}
				visFlag = 0;
				need2CreateNewLine = false;

			} else if (text.charAt(i) == '~') {
				if (need2CreateNewLine) {
					lineStart.addElement(wordStart);
					need2CreateNewLine = false;
				}
				visFlag = 1;
				curX = 0;
				word_Length = 0;
				wordEnd = i;
				wordStart = i + 1;
				lineStart.addElement(wordStart);
			}

			else if (text.charAt(i) >= 0 && text.charAt(i) < character.length) {
				length=width[text.charAt(i)] + interCharSpace; 
				curX += length;
				word_Length += length;
			} else {
				length=BLANK_SPACE_WIDTH;
				curX += length;
				word_Length+=length;
			}

			// The first overflow only marks the break as pending. curX restarts from the width of
			// the char that overflowed.
			if (curX > lineWidth) {
				if (text.charAt(i) >= 0 && text.charAt(i) < character.length){
					curX = width[text.charAt(i)] + interCharSpace;
				}
				else if (text.charAt(i) == BLANK_SPACE || text.charAt(i)==NO_GLYPH) {
					curX = BLANK_SPACE_WIDTH;
				}
				wordEnd = i - 1;
				if (wordStart == lineStart.getLastElement()) {
					wordStart = wordEnd + 1;
					lineStart.addElement(wordStart);
					word_Length = 0;
				}
				need2CreateNewLine = true;

			} else if (word_Length > lineWidth) {
				wordStart = wordEnd + 1;
				lineStart.addElement(wordStart);
				word_Length = 0;
				for (int k = wordStart; k <= i; k++) {
					if (text.charAt(k) >= 0 && text.charAt(k) < character.length){	
						length=width[text.charAt(k)] + interCharSpace;
						word_Length += length;
						}
					else if (text.charAt(k) == BLANK_SPACE || text.charAt(k)==NO_GLYPH){
						length=BLANK_SPACE_WIDTH;
						word_Length+=length;
						}
				}
				curX = word_Length;
			}

		}

		// After the loop, one more start may be added, at the smaller of wordEnd+1 and wordStart,
		// if it differs from the last one recorded.
		if (lineStart.size() > 1 && wordEnd + 1 != lineStart.getLastElement())
			lineStart.addElement(wordEnd + 1 < wordStart ? wordEnd + 1 : wordStart);

		return lineStart.getAllElements();

	}
	/**
	 * Matches the String overload step for step, but tests -1 where that overload tests NO_GLYPH.
	 */
	public int[] alignString(byte[] text, int lineWidth) {
		MyVector lineStart = new MyVector();
		lineStart.addElement(0);
		boolean need2CreateNewLine = false;
		int curX = 0;
		byte visFlag = 0;
		int wordStart = 0;
		int word_Length = 0;
		int wordEnd = -1;
		int length=0;
		for (int i = 0; i < text.length; i++) {
			// blank space: may start a new line
			if (text[i] == BLANK_SPACE) {
				if (need2CreateNewLine && wordStart != lineStart.getLastElement()) {
					lineStart.addElement(wordStart);
					curX = word_Length + BLANK_SPACE_WIDTH;
					wordEnd = wordStart - 1;
					wordStart = i + 1;
					word_Length = 0;
				} else if (curX == 0) {
					word_Length = 0;
					curX += BLANK_SPACE_WIDTH;
					wordEnd = i;
					wordStart = i + 1;
					if (!lineStart.isEmpty() && i != 0 && text[i - 1] != BLANK_SPACE && visFlag == 0) {
						lineStart.addElement(wordStart);
						curX = 0;
					}
				}

			

				else if (curX + BLANK_SPACE_WIDTH >= lineWidth) {
					curX = 0;
					word_Length = 0;
					wordEnd = i;
					wordStart = i + 1;
					lineStart.addElement(wordStart);
				}

				else if (curX + BLANK_SPACE_WIDTH < lineWidth) {
					word_Length = 0;
					wordStart = i + 1;
					curX += BLANK_SPACE_WIDTH;
				}
				visFlag = 0;
				need2CreateNewLine = false;

			} else if (text[i] == '~') {
				if (need2CreateNewLine) {
					lineStart.addElement(wordStart);
					need2CreateNewLine = false;
				}
				visFlag = 1;
				curX = 0;
				word_Length = 0;
				wordEnd = i;
				wordStart = i + 1;
				lineStart.addElement(wordStart);
			}

			else if (text[i] >= 0 && text[i] < character.length) {
				length=width[text[i]] + interCharSpace; 
				curX += length;
				word_Length += length;
			} else {
				length=BLANK_SPACE_WIDTH;
				curX += length;
				word_Length+=length;
			}

			if (curX > lineWidth) {
				if (text[i] >= 0 && text[i] < character.length){
					curX = width[text[i]] + interCharSpace;
				}
				else if (text[i] == BLANK_SPACE || text[i] == -1) {
					curX = BLANK_SPACE_WIDTH;
				}
				wordEnd = i - 1;
				if (wordStart == lineStart.getLastElement()) {
					wordStart = wordEnd + 1;
					lineStart.addElement(wordStart);
					word_Length = 0;
				}
				need2CreateNewLine = true;

			} else if (word_Length > lineWidth) {
				wordStart = wordEnd + 1;
				lineStart.addElement(wordStart);
				word_Length = 0;
				for (int k = wordStart; k <= i; k++) {
					if (text[k] >= 0 && text[k] < character.length){	
						length=width[text[k]] + interCharSpace;
						word_Length += length;
						}
					else if (text[k] == BLANK_SPACE || text[k] == -1){
						length=BLANK_SPACE_WIDTH;
						word_Length+=length;
						}
				}
				curX = word_Length;
			}

		}

		if (lineStart.size() > 1 && wordEnd + 1 != lineStart.getLastElement())
			lineStart.addElement(wordEnd + 1 < wordStart ? wordEnd + 1 : wordStart);

		return lineStart.getAllElements();

	}

	

	/**
	 * lineSpace is never below fontHeight; for example, 8 with a fontHeight of 12 gives 12.
	 */
	public void setLineSpace(byte spacingBetweenLines) {
		lineSpace = spacingBetweenLines > fontHeight ? spacingBetweenLines : fontHeight;
	}

	/**
	 * Both from and to are inclusive. Glyphs add width plus interCharSpace, space and missing
	 * glyphs add BLANK_SPACE_WIDTH, and other codes add nothing.
	 */
	public int getLength(String parsedStr, int from, int to) {
		int l = 0;
		for (int i = from; i <= to; i++) {
			if (parsedStr.charAt(i) >= 0 && parsedStr.charAt(i) < character.length) {
				l += width[parsedStr.charAt(i)] + interCharSpace;
			}

			else if (parsedStr.charAt(i) == BLANK_SPACE || parsedStr.charAt(i)==NO_GLYPH) {
				l += BLANK_SPACE_WIDTH;
			}
		}

		return l;
	}
	

	/**
	 * This overload does the same as the String one but does not reset lineSpace afterwards.
	 */
	public void drawString(Graphics g, byte[] parsedStr, int[] lineStart, int x, int y, int fromLine,
			int lines, int align, boolean areaClipSet) {
		int len=0;

	
		if ((align & VCENTER) == VCENTER) {
			y = y - fontHeight / 2;
		} else if ((align & BOTTOM) == BOTTOM) {
			y = y - fontHeight;
		}

		for (int i = fromLine; i < fromLine + lines && i < lineStart.length; i++) {
			int curX = x;
			if ((align & LEFT) == LEFT) {
				curX = x;
			} else {
				len = getLength(parsedStr, lineStart[i], (i < lineStart.length - 1 ?
						lineStart[i + 1] - 1 : parsedStr.length - 1));

				if ((align & HCENTER) == HCENTER) {
					curX = x - len / 2;
				} else {
					curX = x - len;
				}
			}
			for (int j = lineStart[i]; j < (i < lineStart.length - 1 ? lineStart[i + 1]
					: parsedStr.length); j++) {

				if (parsedStr[j] >= 0 && parsedStr[j] < character.length) {
					if (!areaClipSet) {
						int clipX = curX;
						int lineY = y + (i - fromLine) * lineSpace;
						int clipY = lineY;
						int clipWd = width[parsedStr[j]];
						int clipHt = height[parsedStr[j]];

						if (curX < visible_Area_X) {
							clipX = visible_Area_X;
							clipWd -= visible_Area_X - curX;
						}
						if (lineY < visible_Area_Y) {
							clipY = visible_Area_Y;
							clipHt -= visible_Area_Y - lineY;
						}
						if (curX + width[parsedStr[j]] > visible_Area_X + visible_Area_Width) {
							clipWd -= (curX + width[parsedStr[j]])
									- (visible_Area_X + visible_Area_Width);
						}
						if (lineY + height[parsedStr[j]] > visible_Area_Y
								+ visible_Area_Height) {
							clipHt -= (lineY + height[parsedStr[j]])
									- (visible_Area_Y + visible_Area_Height);
						}

						g.setClip(clipX, clipY, clipWd, clipHt);
					} else {
						g.setClip(curX, y + (i - fromLine) * lineSpace,
								width[parsedStr[j]], height[parsedStr[j]]);
					}

					g.drawImage(font, curX - xPos[parsedStr[j]],
							y + (i - fromLine) * lineSpace - yPos[parsedStr[j]],
							Graphics.TOP | Graphics.LEFT);
					curX += width[parsedStr[j]] + interCharSpace;
				}

				else if (parsedStr[j] == BLANK_SPACE || parsedStr[j]==-1) {
					curX += BLANK_SPACE_WIDTH;
				}
			}

		}

		g.setClip(0, 0, screenWidth, screenHeight);
	}

	/**
	 * A missing glyph, space included, counts as BLANK_SPACE_WIDTH, matching how far the
	 * single-line drawString advances for it.
	 */
	public int getLength(char ch) {
		int index = getIndex(ch);
		if (index == -1) {
			return BLANK_SPACE_WIDTH;
		}
		return width[index] + interCharSpace;
	}

	public int getLength(String parsedStr) {
		int l = 0;
		for (int i = 0; i < parsedStr.length(); i++) {
			l += getLength(parsedStr.charAt(i));
		}
		return l;
	}

	/**
	 * Works like the String range version, with -1 standing in for NO_GLYPH.
	 */
	public int getLength(byte[] parsedStr, int from, int to) {
		int l = 0;
		for (int i = from; i <= to; i++) {
			if (parsedStr[i] >= 0 && parsedStr[i] < character.length) {
				l += width[parsedStr[i]] + interCharSpace;
			}

			else if (parsedStr[i] == BLANK_SPACE || parsedStr[i]==-1) {
				l += BLANK_SPACE_WIDTH;
			}
		}

		return l;
	}
	/**
	 * Splits on '^' and keeps empty pieces, so "a^^b" gives ["a", "", "b"] and an empty input
	 * gives [""].
	 */
	public String[] createStringArr(String cmdList){
			StringBuffer sBuffer = new StringBuffer();
			Vector v=new Vector();
			for(int i=0;i<cmdList.length();i++){
				if(cmdList.charAt(i)=='^'){
					v.addElement(sBuffer.toString());
					sBuffer.delete(0, sBuffer.length());
				}else{
					sBuffer.append(cmdList.charAt(i));
				}
			}
			v.addElement(sBuffer.toString());
			String[] str=new String[v.size()];
			for(int i=0;i<v.size();i++)
				str[i]=(String) v.elementAt(i);
				
				return str;
	}
		

}
