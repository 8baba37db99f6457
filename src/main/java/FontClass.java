import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws text from one bitmap strip of glyphs, with word wrap and line-based scrolling.
 */
public class FontClass
{
	//To Draw fonts
	public int fontheight,totalines,diff,width,height,lines_counted;
	public int[] char_codes,total_index;
	public String mytext;
	/**
	 * Character codes in glyph order. Index 47 is '^' (94) and index 57 is space (32); draw()
	 * relies on both positions.
	 */
	public int[] ascii_value = {65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90,
			  48,49,50,51,52,53,54,55,56,57,63,44,58,59,39,46,33,64,35,36,37,94,38,42,40,41,45,61,47,60,62,32};
	public int[] char_width = {7,6,7,7,6,6,7,7,4,4,6,5,8,7,8,6,8,6,6,6,7,7,8,6,6,5,5,4,5,5,6,5,5,5,5,5,5,3,2,3,2,2,2,8,8,6,10,6,7,6,4,4,3,7,4,6,6,3};
	/**
	 * Each glyph's x offset in the strip is the running sum of char_width, for example 0, 0+7=7,
	 * 7+6=13.
	 */
	public int[] char_x = {0,7,13,20,27,33,39,46,53,57,61,67,72,80,87,95,101,109,115,121,127,134,141,149,155,161,166,171,175,180,185,191,196,201,206,211,216,221,224,226,229,231,233,235,
			243,251,257,267,273,280,286,290,294,297,304,308,314,320};

	public Image fonts, arrowUp, arrowDown;
	public int textwidth,textheight,textx,texty,linespace,lines;

	public FontClass()
	{
		try
		{
			fonts = Image.createImage("/fonts.png");
			arrowUp = Image.createImage("/arrowUp.png");
			arrowDown = Image.createImage("/arrowDown.png");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Call this before every new text. It resets lines_counted, so the next draw() recounts
	 * totalines.
	 */
	public void setText(String mytext,int textwidth,int textheight,int textx,int texty,int linespace,int lines,int width,int height)
	{
		this.mytext = mytext;
		char_codes = new int[this.mytext.length()];
		total_index = new int[this.mytext.length()];
		this.textwidth = textwidth;
		this.textheight = textheight;
		this.textx = textx;
		this.texty = texty;
		this.linespace = linespace;
		this.lines = lines;
		this.width = width;
		this.height = height;
		totalines = 0;
		diff = 0;
		lines_counted = 0;
		// Requires the font image to have loaded; otherwise fonts is null here.
		fontheight = fonts.getHeight();
		for(int i=0;i<this.mytext.length();i++)
		{
			// Lowercase text is drawn with the uppercase glyphs.
			char_codes[i] = this.mytext.toUpperCase().charAt(i);
			for(int j=0;j<ascii_value.length;j++)
			{
				if (char_codes[i]==ascii_value[j])
				{
					// A character with no match keeps index 0 and is drawn as 'A'.
					total_index[i] = j;
					break;
				}
			}
		}
	}

	/**
	 * diff is the number of lines scrolled. Each step moves the text up by linespace pixels.
	 */
	public void draw(Graphics g)
	{
		g.setColor(0x000000);
		int x=0,y=0;

		for(int i=0;i<total_index.length;i++)
		{
			// index 47 is '^', the line break marker
			if (total_index[i]!=47)
			{
				// The clip is one glyph wide, so drawing the whole strip shifted left by char_x
				// shows only that glyph.
				g.setClip(textx+x,texty,char_width[total_index[i]],linespace*lines);
				g.drawImage(fonts ,(textx+x)-char_x[total_index[i]],texty+y-diff*linespace,Graphics.TOP|Graphics.LEFT);
				x += char_width[total_index[i]];
			}

			//After each word check if the next word still fits on the line
			if (total_index[i]!=47 && x < textwidth)
			{
				// At a space, the code measures the next word up to the next space, '^' or the
				// end of the text. If that width reaches textwidth, the word starts a new line.
				if (total_index[i]==57)
				{
					int templength=x;
					for(int j=i+1;j<total_index.length;j++)
					{
						if (total_index[j]!=47)
							templength += char_width[total_index[j]];
						if (total_index[j]==57 || total_index[j]==47 || j==total_index.length-1)
						{
							if (templength >= textwidth)
							{
								y += linespace;
								x = 0;
								// Lines are counted only during the first draw after setText, so
								// scrolling does not inflate totalines.
								if (lines_counted==0)
									totalines++;
							}
							break;
						}
					}
				}
			}
			else
			{
				y += linespace;
				x = 0;
				if (lines_counted==0)
					totalines++;
			}

		}
		// Restores the full clip so later drawing is not limited to the last glyph.
		g.setClip(0,0,width,height);

		//arrow indicators
		if (lines < totalines && diff <= (totalines - lines))
			g.drawImage(arrowDown,width/2,texty+lines*linespace,Graphics.TOP|Graphics.HCENTER);

		if (diff != 0)
			g.drawImage(arrowUp,width/2,texty - arrowUp.getHeight()*2,Graphics.TOP|Graphics.HCENTER);

		lines_counted = 1;
	}
}
