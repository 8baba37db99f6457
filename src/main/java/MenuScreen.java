/*
 * Runs the front-end screens: a loader that works in steps, a splash screen, a main menu with
 * controls, top-score and about pages, and a pause menu. paint chooses what to draw from the
 * static scene and menuNo. While loading, each call does one step of work and advances intLoad, so
 * loading moves forward one step per repaint. keyPressed changes the same static scene, menuNo,
 * menuSelect and curLineNum, and writes MainCanvas.SCREEN and GameScreen fields to hand control to
 * the game or to exit. Text pages are built lazily: text is cleared when an item is chosen and
 * rebuilt on the next paint. readIntoBuffer, displayText and collision are helpers that work on
 * Vectors of lines and on rectangles.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * w, h and the scene, menu and key constants used here without qualification come from Const,
 * since the class declares no other supertype.
 */
public class MenuScreen implements Const
{    
    
    /* Variables for intro & menu screen */
    int cntHOF=0;
        
    //for intro screen
    Image imgIntro;
    Image loading; 
    Image square; 
    static Image press;
    static int intVol = 100;
    /**
     * Starts at SCENE_LOADING so the first paints run the loader; being static, the scene is
     * shared by every instance and changed by both paint and keyPressed.
     */
    static int scene = SCENE_LOADING;
    
    /**
     * Zero shows the item list. Otherwise it holds the chosen item index, which paint compares
     * with INSTRUCTIONS, TOPSCORE, ABOUT and QUIT, so those values must match item positions in
     * strMenu1 for a choice to reach its page.
     */
    static int menuNo = 0;
    /**
     * Index of the highlighted item; keyPressed wraps it at both ends of the current list.
     */
    static int menuSelect = 0;

    /**
     * Item order matters because the chosen index becomes menuNo. Only the array reference is
     * final, so drawMenu can still rewrite slot 0.
     */
    final String strMenu1[] = {"PLAYGAME", "CONTROLS", "TOPSCORE","ABOUTUS","QUIT"};
    final String strMenu2[] = {"CONTINUE", "NEWGAME","MAINMENU"};

    byte intro_values[][] = {{0,3,4,1,5,2,3,2},{2,5,1,0,2,3,0,1},{4,1,2,3,0,1,3,5},
                             {5,3,5,1,3,4,2,11},{4,0,5,0,1,2,1,15},{12,13,4,5,2,1,10,12}};
    byte intro_values1[] = {2,5,1,0,2,3,0,11};
    
    Graphics g;
    
    static Image bg;
    
    /**
     * This field, linesperpage and yplay are written by displayText; after a call, yplay holds the
     * y just below the last line drawn.
     */
    int linesperpage;
    int disp;
    int yplay;

    Vector vecG2P = new Vector();
    Vector vecH2P = new Vector();
    Vector vecHOF = new Vector();
    Vector vecCRD = new Vector();
    Vector vecSUB = new Vector();

    boolean gettingHOF;
    boolean gettingHOF1;
    boolean gotHOF;
    boolean settingHOF;
    boolean settingHOF1;
    boolean setHOF;
    
    static int textIndex[];
    static int textIndex1[];
    static int textIndex2[];
    static int textIndex3[];
    static int textIndexForCredits[];
    
    static int menuItemLength, menuItemX;
    /**
     * Overwritten with 5 each time the controls or about page is built, so paging steps by five
     * lines.
     */
    static int numLinesPerPage = 15;
    /**
     * Index of the first line on the visible text page; reset to 0 whenever a page's text is
     * rebuilt.
     */
    static int curLineNum = 0, numPages;
    
    static int upIndex = 0;
    
    static String text;
    static String text1;
    static String text2;
    static String text3;
    static String textForCredits;
    static String str;
    
    ScoreThread scoreThread;

    static Image blocks;  
    
    /**
     * Loader step counter. Steps 0 to 10 load resources and steps 11 to 17 only advance the bar;
     * after step 18 the intro begins.
     */
    int intLoad = 0; 
    
    /**
     * Loads only the two loader images. Any exception is swallowed, so a missing image leaves its
     * field null.
     */
    public MenuScreen(){
           try{
                 loading = Image.createImage("/intro/loader.png" );
                 square = Image.createImage("/intro/loader_sq.png" );
           }
           catch(Exception e){ }
    }
    /**
     * Each call keeps g, clears the screen to white, and then draws the current scene; most scenes
     * paint their own background over that.
     */
    public void paint(Graphics g) {
        this.g = g;
        g.setColor(255,255,255);
        g.fillRect(0,0,w, h);
        switch(scene){
            case SCENE_LOADING:
                try {                    
                    g.drawImage(loading, 64, 64, Graphics.HCENTER|Graphics.VCENTER);

                    // Step 0 reads the record store through ScoreThread before any image is
                    // loaded.
                    if(intLoad == 0) {ScoreThread.readRecordStore();} 
                    else if(intLoad == 1){MainCanvas.imgAU = Image.createImage("/intro/au.png");
                    MainCanvas.imgAD = Image.createImage("/intro/ad.png");
                    MainCanvas.imgAL = Image.createImage("/intro/al.png");
                    MainCanvas.imgAR = Image.createImage("/intro/ar.png");
                    MainCanvas.imgLock = Image.createImage("/intro/lock.png");
                    
                    } 
                    else if(intLoad == 2){imgIntro = Image.createImage("/intro/intro.png");
                    bg = Image.createImage("/intro/bg.png");
                    blocks = Image.createImage("/intro/blocks.png");
                    }

                    else if(intLoad == 3){
                    }
                    else if(intLoad == 4)
                    {press = Image.createImage("/press.png");}
                    
                    else if(intLoad == 5)                    
                    {
                     	// Step 5 only allocates four font slots; steps 6 and 7 fill slots 0 to 2.
                     	MainCanvas.myFont = new MyFont[4];

                    }  
                    else if(intLoad == 6)                    
                    {
                     // Slots 0 and 1 share the image and glyph tables and differ only in the
                     // seventh argument: all zeros for slot 0, all fives for slot 1. drawMenu uses
                     // slot 0 for the highlighted item and slot 1 for the rest.
                     byte charsnew[] = {65,66,67,68,69,70,71,72,73,74,75,76,77,78,79,80,81,82,83,84,85,86,87,88,89,90};
                     byte widthsnew[] = {7,7,7,7,7,7,7,7,7,7, 7,7,7,7,7,7,7,7,7,7, 7,7,7,7,7,7,7};

                    // Glyphs sit 7 pixels apart, matching their width of 7: glyph 3 starts at x
                    // 21.
                    int xsnew[] = new int[27];
                    for(int i = 0;i <= 26;i++)
                    xsnew[i] = 7*i;
                    
                     byte heightsnew[]={5,5,5,5,5,5,5,5,5,5, 5,5,5,5,5,5,5,5,5,5, 5,5,5,5,5,5,5};
                     int ysnew[] = {0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0,0,0,0,0, 0,0,0,0,0,0};
                    
                     int spacing[] = {5,5,5,5,5,5,5,5,5,5, 5,5,5,5,5,5,5,5,5,5, 5,5,5,5,5,5,5};
                                        MainCanvas.myFont[0] = new MyFont("/menu1.png", (byte)12, charsnew, widthsnew, heightsnew, xsnew, ysnew,
                         (byte)62,(byte)2, w, h);
                                                           MainCanvas.myFont[1] = new MyFont("/menu1.png", (byte)12, charsnew, widthsnew, heightsnew, xsnew, spacing,
                         (byte)62,(byte)2, w, h);
 }
                    else if(intLoad == 7)                    
                    {
                     // Step 7 builds slot 2, the text font used by the pages. The size arrays are
                     // one longer than chars, and their last entries stay zero.
                     byte chars[] = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 63, 38, 33, 47, 40, 41,42,45,35,120,36,58,59,44,45,39,46,-87,64};
                                        byte widths[] = new byte[chars.length+1];
                     byte heights[] = new byte[chars.length+1];
                     int xs[] = new int[chars.length+1];
                     int ys[] = new int [chars.length+1];
                    
                     // Each glyph is 5 wide and 7 high, placed every 6 pixels: glyph 10 starts at
                     // x 60.
                     for(int i = 0; i <chars.length;i++)
                     {
                     widths[i] = 5;
                     heights[i] = 7;
                     xs[i] = 6*i;               
                     ys[i] = 0;
                     }
                     // Entries 53 and 54 are moved off the 6-pixel grid and made 9 wide: they
                     // start at 317 and 325 instead of 318 and 324.
                     xs[53] = 317;
                     widths[53] = 9;
                     xs[54] = 325;
                     widths[54] = 9;
                     MainCanvas.myFont[2] =
                     new MyFont("/text.png", (byte)12, chars, widths, heights, xs,
                                                           ys, (byte)36,(byte)1, 
                                                           w,
                                                           h);
                    
                     }
                     else if(intLoad == 8)
                     {
                     GameScreen.img_strip = Image.createImage("/game/strip.png");

                     }
                     else if(intLoad == 9)
                     {
                     GameScreen.img_ball = Image.createImage("/game/ball.png");
                     GameScreen.blast = Image.createImage("/game/blast.png");
                     GameScreen.blast1 = Image.createImage("/game/blast1.png");
                     }
                     else if(intLoad == 10)
                     {
                     GameScreen.gameover = Image.createImage("/game/gameover.png");
                     GameScreen.circle1 = Image.createImage("/game/circle1.png");
                     GameScreen.circle2 = Image.createImage("/game/circle2.png");
                     }         
                     // The progress bar draws intLoad squares, 6 pixels apart from x 33 on row
                     // 147. At intLoad 10 the squares run from x 33 to x 87.
                     for(int i=0;i<intLoad;i++){ g.drawImage(square, 33+i*6, 147, Graphics.TOP|Graphics.LEFT);}                   
      	             // An exception in a step skips this increment, so the same step runs again on
      	             // the next paint. At 18 the loader images are dropped and the next paint
      	             // shows the intro.
      	             if(intLoad < 18){intLoad++;} 
                     else {loading = null; square = null; scene = SCENE_INTRO;}    
                    }
                    catch (Exception e) {System.out.println("intro scene = " + intLoad + " Error = " + e);}
                    break;
              // The splash is a black background with the intro image and the press image, whose
              // bottom is centred at y 123.
              case SCENE_INTRO:
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, w, h);
                g.setColor(0,255,0);
                g.drawImage(imgIntro,0,0,Graphics.TOP|Graphics.LEFT);
                g.drawImage(press, 64, 123, Graphics.HCENTER|Graphics.BOTTOM);   
                break;
            case SCENE_MENU1:
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, w, h);
                g.drawImage(bg,0,0,Graphics.TOP|Graphics.LEFT);
                switch(menuNo){
                    case 0:
                        // The item list starts at y 29 on top of the menu background.
                        drawMenu(g, strMenu1, 64, 29, menuSelect);
                        break;                        
                    case INSTRUCTIONS:   
                        if(text == null){
                        curLineNum = 0;
                        str = "KEY LEFT/4 & RIGHT/6: ^DRAG THE BALL "
                        + "UP OR DOWN TO AIM. ^KEY UP/2 & DOWN/8: ^"
                        + "INCREASE OR DECREASE THE POWER. ^KEY "
                        + "OK/5: ^RELEASE THE BALL. ^HINT: ^WHEN THE "
                        + "BALL HITS ANY BLOCK, ALL OF THE "
                        + "ADJACENT BLOCKS OF THE SAME COLOR ARE "
                        + "BLOWN OFF.^HIT THE BLOCKS WITH ICONS "
                        + "TO EARN EXTRA BONUS / POINTS.";
                        numLinesPerPage = 5;
                        
                        text = MainCanvas.myFont[2].getIndexesAsString(str);
                        textIndex = MainCanvas.myFont[2].alignString(text, 68);
                    }
                    g.setClip(0, 0, w, h);
                    MainCanvas.myFont[2].drawString(g, text, textIndex, 22, 42, curLineNum, numLinesPerPage, MyFont.LEFT, true);
                    g.setClip(0, 0, w, h);
                    MainCanvas.myFont[0].drawString(g, "CONTROLS", 64, 19, MyFont.HCENTER, true);
                    g.setClip(0, 0, w, h);
                    MainCanvas.myFont[2].drawString(g, "BACK", 106, 126, MyFont.RIGHT|MyFont.BOTTOM, true);
                    if(textIndex.length != 0){
                        // The down arrow shows while a later page exists, the same test that
                        // paging down makes.
                        if(curLineNum + numLinesPerPage < textIndex.length)
                            g.drawImage(MainCanvas.imgAD, 64, 110, Graphics.TOP|Graphics.HCENTER);
                        // The up arrow shows on every page except the first.
                        if(curLineNum != 0)
                            g.drawImage(MainCanvas.imgAU, 64, 102, Graphics.TOP|Graphics.HCENTER);
                    }
                    break;
                    // ScoreThread draws the score rows in black with fPS; the headers and BACK
                    // label are then drawn with the bitmap fonts.
                    case TOPSCORE:
                    g.setFont(MainCanvas.fPS);
                    g.setColor(0,0,0);
                    ScoreThread.showTopScore(g);
                    g.setFont(MainCanvas.fBS);
                    g.setColor(255,255,255);
                    MainCanvas.myFont[2].drawString(g, "NAME", 39, 32, MyFont.HCENTER, true);
                    MainCanvas.myFont[2].drawString(g, "SCORE", 89, 32, MyFont.HCENTER, true);
                    MainCanvas.myFont[0].drawString(g, "TOPSCORE", 64, 19, MyFont.HCENTER, true); 
                    g.setClip(0, 0, w, h);	    
                    g.setClip(0, 0, w, h);
                    MainCanvas.myFont[2].drawString(g, "BACK", 106, 126, MyFont.RIGHT|MyFont.BOTTOM, true);         
                    break;                    
					case ABOUT:     
                    // Built the same way as the controls page, but wrapped at 88 pixels.
                    if(text == null){
                        curLineNum = 0;		
	                    str = "X-OUT "
	                    + "^\u00a9 2009 "
	                    + "^ACME GAMES "
	                    + "^WWW.ACMEGAMES.EXAMPLE "
	                    + "^ALL RIGHTS RESERVED "
	                    + "^FOR SUPPORT AND INFORMATION "
	                    + "^INFO@ACMEGAMES.EXAMPLE"; 
	                    numLinesPerPage = 5;
	                    
	                    text = MainCanvas.myFont[2].getIndexesAsString(str);
	                    textIndex = MainCanvas.myFont[2].alignString(text, 88);
                    }
                    g.setClip(0, 0, w, h);
	                    MainCanvas.myFont[2].drawString(g, text, textIndex, 22, 42, 
		                 curLineNum, numLinesPerPage, MyFont.LEFT, true);
					g.setClip(0, 0, w, h);
					// Same arrow rules as the controls page: down while a later page exists, up
					// when not on the first.
					if(textIndex.length != 0){
                    	if(curLineNum + numLinesPerPage < textIndex.length)
	                        g.drawImage(MainCanvas.imgAD, 64, 110, 
	                        Graphics.TOP|Graphics.HCENTER);
	                    if(curLineNum != 0)
	                        g.drawImage(MainCanvas.imgAU, 64, 102, 
	                        Graphics.TOP|Graphics.HCENTER);
                    }
					MainCanvas.myFont[0].drawString(g, "ABOUTUS", 64, 19, 
                    MyFont.HCENTER, true);
                    MainCanvas.myFont[2].drawString(g, "BACK", 106, 126, 
                    MyFont.RIGHT|MyFont.BOTTOM, true);       
                    break;
                    // Reached on the paint after QUIT is chosen. If any of the five stored scores
                    // is at most the current score, and that score is positive, the hall-of-fame
                    // scene starts; otherwise the app exits. Example: stored {50,40,30,20,10} with
                    // Score 15 qualifies because 10 <= 15, while Score 0 always exits.
                    case QUIT:
                    if(ScoreThread.intNameScore[0] <= GameScreen.Score ||
                    ScoreThread.intNameScore[1] <= GameScreen.Score ||
                    ScoreThread.intNameScore[2] <= GameScreen.Score ||
                    ScoreThread.intNameScore[3] <= GameScreen.Score ||
                    ScoreThread.intNameScore[4] <= GameScreen.Score
                    )
                    {
                        if(GameScreen.Score > 0)
                        {
                              scene = SCENE_HOF;        
                              MainCanvas.gamePoints = GameScreen.Score;
 	                          GameScreen.GameOver = true;  
 	                          menuSelect = 0;

                              // The canvas is kept on this menu screen so the hall-of-fame scene
                              // paints here.
                              MainCanvas.SCREEN = MENU_SCREEN;
                        }
                        else
                        MainCanvas.SCREEN = EXIT_SCREEN;
                    }
                    else
	                MainCanvas.SCREEN = EXIT_SCREEN;            
                    break;
                
                }
                break;
                // The pause menu uses the same background and list layout as the main menu, but
                // with strMenu2.
                case SCENE_MENU2:
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, w, h);
                g.drawImage(bg,0,0,Graphics.TOP|Graphics.LEFT);
                switch(menuNo){
                    case 0:
                        drawMenu(g, strMenu2, 64, 29, menuSelect);
                        break;
                }
                break;  
              // Draws white text with a system font over the white fill left by the start of
              // paint.
              case SCENE_GAMEOVER:
                g.setColor(255, 255, 255);
                g.setFont(MainCanvas.fBS);
                g.drawString("Game Over", 64, 
                64, Graphics.TOP|Graphics.HCENTER);                
                break;
            // Constructs a ScoreThread with this screen and 1, and does so on each paint until the
            // scene changes.
            case SCENE_HOF:
                 g.setColor(0, 0, 0);
                g.fillRect(0, 0, w, h);
                scoreThread=new ScoreThread(this,1);
                break;    
        }  
    }
   
    /**
     * Every action has two key codes. The select handlers for both pairs carry out the same steps.
     */
    public void keyPressed(int keyCode) 
    {
        switch (keyCode) {
            // Back works only in the main-menu scene. It returns to the list and clears the
            // score-page state; menuSelect is kept, so the highlight stays on the page just left.
            case Key_SOFTKEY2:
            case -203:
                if(scene == SCENE_MENU1){
                    menuNo = 0;
                    disp=0;
                    cntHOF=0;
                    gotHOF = false;
                    gettingHOF1=false;
                    gettingHOF=false;
                }
                break;
            case Key_SOFTKEY1:
            case -202:
                // Leaving the splash drops the intro image, since the splash is not shown again.
                if (scene == SCENE_INTRO)
                {
                    scene = SCENE_MENU1;
                    imgIntro = null;
                }
                else if (scene == SCENE_MENU1)
                {
                    // Clearing text makes the next paint rebuild the chosen page from its first
                    // line.
                    text = null;
                    menuNo = menuSelect;
                    // Page and gamePaused are set for every item, not only PLAYGAME.
                    GameScreen.Page = "Gameplay";  	
                    MainCanvas.gamePaused = false;
	            	if (menuNo == PLAYGAME){
	                	MainCanvas.SCREEN = GAME_SCREEN;
	            	}
	                // With gameState 0 or 2, choosing any item zeroes the score and resets the
	                // game screen; with gameState 1 the game in progress is kept for PLAYGAME to
	                // resume.
	                if(MainCanvas.gameState == 0 ||
                    MainCanvas.gameState == 2)
                    {
                        if(menuSelect == PLAYGAME)
                        {
                        }
                        GameScreen.Score = 0;
                        GameScreen.chooseLevel = false;
                        MainCanvas.gameScreen.reset();
                    }

                }
                else if (scene == SCENE_MENU2)
                {
                    // CONTINUE resumes the paused game. NEWGAME sets gameState 1 and resets before
                    // playing. MAINMENU returns to the main list with the top item highlighted.
                    menuNo = menuSelect;
                    if(menuNo == CONTINUE2PLAY)
                    {
                        GameScreen.Page = "Gameplay";
                        MainCanvas.gamePaused = false;
                        MainCanvas.SCREEN = GAME_SCREEN;
                    }
                    else if(menuNo == NEWGAME)
                    {
                        MainCanvas.gameState = 1;
                        GameScreen.Score = 0;
                        GameScreen.Page = "Gameplay";
                        MainCanvas.gameScreen.reset();
                        GameScreen.chooseLevel = false;
                        MainCanvas.gamePaused = false;
                        MainCanvas.SCREEN = GAME_SCREEN;
                    }
                    else if(menuNo == MAINMENU)
                    {
                        menuSelect = 0;
                        menuNo = 0;
                        scene = SCENE_MENU1;
                    }

                }
                break;

            // Fire and key 5 do exactly what soft key 1 does above.
            case Key_FIRE:
            case Key_KEY5:
 	            if (scene == SCENE_INTRO)
                {
                    scene = SCENE_MENU1;
                    imgIntro = null;
                }
                else if (scene == SCENE_MENU1)
                {
                    text = null;
                    menuNo = menuSelect;
                    GameScreen.Page = "Gameplay";
                    MainCanvas.gamePaused = false;
	            	if(menuNo == PLAYGAME){
	                	MainCanvas.SCREEN = GAME_SCREEN;
	            	}
	                if(MainCanvas.gameState == 0 ||
                    MainCanvas.gameState == 2)
                    {
                        if(menuSelect == PLAYGAME)
                        {
                        }
                        GameScreen.Score = 0;
                        GameScreen.chooseLevel = false;
                        MainCanvas.gameScreen.reset();
                    }

                }
                else if (scene == SCENE_MENU2)
                {
                    menuNo = menuSelect;
                    if(menuNo == CONTINUE2PLAY)
                    {
                        GameScreen.Page = "Gameplay";
                        MainCanvas.gamePaused = false;
                        MainCanvas.SCREEN = GAME_SCREEN;
                    }
                    else if(menuNo == NEWGAME)
                    {
                        MainCanvas.gameState = 1;
                        GameScreen.Score = 0;
                        GameScreen.Page = "Gameplay";
                        MainCanvas.gameScreen.reset();
                        GameScreen.chooseLevel = false;
                        MainCanvas.gamePaused = false;
                        MainCanvas.SCREEN = GAME_SCREEN;
                    }
                    else if(menuNo == MAINMENU)
                    {
                        menuSelect = 0;
                        menuNo = 0;
                        scene = SCENE_MENU1;
                    }

                }
                break;
            // Left and right have no effect in any scene.
            case Key_RIGHT:
            case Key_KEY6:
                if(scene == SCENE_MENU1) {
                }            	
            	break;
            case Key_LEFT:
            case Key_KEY4:
                if(scene == SCENE_MENU1) {

                 }
                break;
            // In the list, down wraps from the last item to the first: with five items, 4 goes to
            // 0.
            case Key_DOWN:
            case Key_KEY8:
                if(scene == SCENE_MENU1){
	                if(menuNo == 0){
                        if(menuSelect < strMenu1.length - 1)
                            menuSelect++;
	                    else
                            menuSelect = 0;
                    }
                    else if(menuNo == INSTRUCTIONS){ 
                        // A step past the last line is undone, so the last page stays shown. With
                        // 12 lines, pages start at 0, 5 and 10; from 10 the step to 15 is at least
                        // 12, so it returns to 10.
                        curLineNum += numLinesPerPage;
                        if(curLineNum >= textIndex.length)
	                        curLineNum -= numLinesPerPage;  
                    }
	                else if(menuNo == ABOUT){ 
                        curLineNum += numLinesPerPage;
                        if(curLineNum >= textIndex.length)
	                    curLineNum -= numLinesPerPage;
                    }
                }
                else if(scene == SCENE_MENU2){
                	if(menuNo == 0){
                    if(menuSelect < strMenu2.length - 1)
                        menuSelect++;
                	else
                        menuSelect = 0;
                	}
                }
                break;
            // Up wraps from the first item to the last: 0 goes to 4 in the main list and to 2 in
            // the pause list.
            case Key_UP:
            case Key_KEY2:
                if(scene == SCENE_MENU1){
                    if(menuNo == 0){ 
                        if(menuSelect > 0)
                            menuSelect--;
                        else
                            menuSelect = strMenu1.length - 1;
                    }
                    else if(menuNo == INSTRUCTIONS || menuNo == ABOUT){ 
                        curLineNum -= numLinesPerPage;
                        if(curLineNum < 0)
                            curLineNum = 0;
                    }
                }
                else if(scene == SCENE_MENU2){
                    if(menuNo == 0){ 
                        if(menuSelect > 0)
                            menuSelect--;
                        else
                            menuSelect = strMenu2.length - 1;
                    }
                }
                break;
        }
    }

    /**
     * Draws each label centred at x. The highlighted one is in font slot 0 with green and fBS set;
     * the rest use slot 1 with red and fPS.
     */
    void drawMenu(Graphics g, String [] strMenu, int x, int y, int menuIndex) {
        // This writes into the passed array, so in the pause menu (strMenu2) the CONTINUE label at
        // index 0 is rewritten too, and with gameState 2 the label is left as it was.
        if(MainCanvas.gameState == 0)
            strMenu[0] = "PLAYGAME";
        else if(MainCanvas.gameState == 1)
            strMenu[0] = "CONTINUE";
        for(int i=0; i<strMenu.length; i++){
            if(i == menuIndex){                
                g.setColor(0, 255, 0);
                g.setFont(MainCanvas.fBS);
                // Items are 10 pixels apart from y, so the five main items sit at 29 to 69.
                MainCanvas.myFont[0].drawString(g, strMenu[i], x, y + i*10, MyFont.HCENTER, true);
            }
            else { 
                g.setColor(255, 0, 0);
                g.setFont(MainCanvas.fPS);
                MainCanvas.myFont[1].drawString(g, strMenu[i], x, y + i*10, MyFont.HCENTER, true);
            }
        }
    } 
  
    /**
     * Draws page pageNo of the lines in v, diff pixels apart from yplay. Each line gets a
     * one-pixel shadow: black at +1,+1, then white on top.
     */
    public void displayText(Graphics g,Vector v,int linesperpage,int diff,int x,int yplay,int pageNo)
    {
      

        // This is the last page index: 12 lines at 5 per page give 11/5 = 2, so there are pages 0,
        // 1 and 2.
        int numPages=((v.size()-1)/linesperpage);
        int index=pageNo*linesperpage;
        this.linesperpage=linesperpage;
        this.yplay=yplay;
        
          g.setFont(MainCanvas.fPS);
          // Only a page with lines after it takes this branch. A page ending exactly on the last
          // line goes to the else branch, which draws up to size and gives the same lines.
          if((index+linesperpage)<v.size())
          {         
            for(int i=index;i<(index+linesperpage);i++)
            {
              g.setColor(0,0,0);
              g.drawString(v.elementAt(i).toString(),x+1,this.yplay+1,Graphics.TOP|Graphics.LEFT);
              g.setColor(255,255,255);
              g.drawString(v.elementAt(i).toString(),x,this.yplay,Graphics.TOP|Graphics.LEFT);
              this.yplay+=diff;
            }
          }
      else
        {
          for(int i=index;i<v.size();i++)
          {
            g.setColor(0,0,0);
              g.drawString(v.elementAt(i).toString(),x+1,this.yplay+1,Graphics.TOP|Graphics.LEFT);
            g.setColor(255,255,255);
            g.drawString(v.elementAt(i).toString(),x,this.yplay,Graphics.TOP|Graphics.LEFT);
            this.yplay+=diff;
          }
        }
        // The arrows show only when there is more than one page: down before the last page, up
        // after the first. They sit at y 305 and 295.
        if(numPages!=0){
                if(pageNo>=0&&pageNo<numPages)
                g.drawImage(MainCanvas.imgAD,64,305,Graphics.TOP| Graphics.HCENTER);
                if(pageNo>0&&pageNo<=numPages)
                    g.drawImage(MainCanvas.imgAU,64,295,Graphics.TOP| Graphics.HCENTER);
        }
    }
    
    /**
     * Tests two axis-aligned rectangles for overlap. Edges count, so rectangles that touch
     * collide: a 10-wide sprite at x 0 meets a box at X 10 because 0+10 >= 10.
     */
    public boolean collision(int spriteX,int spriteY,int spriteWidth,int spriteHeight,int X,int Y,int W,int H)
   	{
      boolean CollisionFlag=false;
      if (   ( (spriteX+spriteWidth)  >=  X )
          && (  spriteX             <=  (X + W) )
          && (   (spriteY+spriteHeight) >= Y )
          && (  spriteY            <= (Y + H) )
          )
      CollisionFlag = true;
      return(CollisionFlag);
   }
    
    public Vector readIntoBuffer(String buffer, int width)
    {
            //Vector hold the strings that need to be displayed, one at a time.
        Vector vec = new Vector(0);
            //wrap the text into lines that fit the given width; '^' forces a line break.
        int pos = 0, len = buffer.length();
        int c;
        StringBuffer strBuffer = new StringBuffer(), str = new StringBuffer();
        // Characters gather into str until a space. The word is then measured together with the
        // line in strBuffer, using fPS.
        while( pos < len ) {
            c = buffer.charAt(pos++);
            if (c == '^'){
                // The word still in str ends the line, or a line of its own when it does not
                // fit; strBuffer is never null here, so every '^' emits the current line.
                if(MainCanvas.fPS.stringWidth(strBuffer.toString() + str.toString())  >= width-10){
                    vec.addElement(strBuffer.toString());
                    strBuffer.delete(0,strBuffer.length());
                }
                strBuffer.append(str);
                str.delete(0,str.length());
                if(strBuffer != null)
                    vec.addElement(strBuffer.toString());                                                    
                strBuffer.delete(0,strBuffer.length());
            }
            else if(c != ' ')
                str.append((char)c);
            else{
                // The space stays at the end of the word, so the measured width includes it.
                str.append((char)c);
                // The limit is width-10: with width 100, the line plus the word must stay under 90
                // pixels. Otherwise the line is emitted and the word begins the next one.
                if(MainCanvas.fPS.stringWidth(strBuffer.toString() + str.toString())  < width-10){
                    strBuffer.append(str);
                    str.delete(0,str.length());
                }
                else{
                    vec.addElement(strBuffer.toString());
                    strBuffer.delete(0,strBuffer.length());
                    strBuffer.append(str);
                    str.delete(0,str.length());
                }
            }
        }
        // Flushes what is left. If the line and last word fit, they form one final line; if not,
        // they form two. An empty buffer with width above 10 gives a Vector holding one empty
        // string.
        if(MainCanvas.fPS.stringWidth(strBuffer.toString() + str.toString())  < width-10){
            if(str.length() > 0 && str.charAt(0) == '^')
                str.deleteCharAt(0);
            strBuffer.append(str);
            vec.addElement(strBuffer.toString());
        }
        else{
            if(str.length() > 0 && str.charAt(0) == '^')
                str.deleteCharAt(0);
            vec.addElement(strBuffer.toString());    
            vec.addElement(str.toString());            
        }

        return vec;
    }

}
