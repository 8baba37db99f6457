/*
 * Keeps a five-entry high score table and game settings in a record store named "Xout", and
 * collects a player name to add a score to it. Static arrays hold the state: strGameSet mirrors
 * the eight stored records (level, a slot written empty, volume, then five name^score entries),
 * while strNameScore and intNameScore hold the parsed table, highest first. readRecordStore loads
 * them, updateTopScore inserts a score, updateRecordStore writes everything back, and showTopScore
 * draws the table. Building a ScoreThread starts a thread that shows a TempBox, whose OK command
 * runs updateTopScore with MainCanvas.gamePoints and then updateRecordStore; both of its commands
 * return to the main canvas.
 */
import java.io.InputStream;

import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

public class ScoreThread implements Runnable, Const {
    TempBox tempBox;
    MenuScreen menuScreen;
    int type;
    static RecordStore recGameSet;
    /**
     * Defaults written on first run, one record each: index 0 is the level, 1 is written empty on
     * save, 2 is the volume, and 3 to 7 are name^score entries.
     */
    static String strGameSet[] = {
        "1", "0", "100", "A^0", "B^0", "C^0", "D^0", "E^0"
    };
    
    /**
     * Parsed high score table, highest score first; index i comes from strGameSet[i + 3].
     */
    static String strNameScore[] = new String[5];
    static int intNameScore[] = new int[5];
    static String NameHOF[] = new String [10];
	static String ScoreHOF[] = new String [10];
    String strName = "";
    HttpConnection connection;
	InputStream inputStream;
    
    volatile Thread thread;
    
    /**
     * The thread starts at once, so run may execute before the caller continues.
     */
    public ScoreThread(MenuScreen menuScreen, int type) {
        this.menuScreen = menuScreen;
        this.type = type;
        thread = new Thread(this);
        thread.start();
    }
    public void run() {
        try {
            // Types 1 and 2 both show the same seven-character name box; any other type shows
            // nothing.
            if(type == 1){
                tempBox = new TempBox(this, "Enter your name :", "", 7, TextField.ANY);
                X_OUT.display.setCurrent(tempBox);  
            } else if(type == 2){
                tempBox = new TempBox(this, "Enter your name :", "", 7, TextField.ANY);
                X_OUT.display.setCurrent(tempBox);
            }
        } catch(Exception e) {
        }
    }
    
    public static void readRecordStore ()
    {
        try
        {
            // Opened with create set, so a missing store is made empty and falls into the defaults
            // branch below.
            recGameSet = RecordStore.openRecordStore ("Xout", true);
            if (recGameSet.getNumRecords () == 0) // first run: store the defaults
            {
                for (int i = 0; i < strGameSet.length; i++)
                {   
                    byte[] b = strGameSet [i].getBytes ();
                    recGameSet.addRecord (b, 0, b.length);
                }
                
                for (int i = 0; i < strNameScore.length; i++)
                {
                    // Each entry is split at its last '^', so a name may itself contain '^'; "A^0"
                    // gives name "A" and score 0.
                    strNameScore [i] = strGameSet [i + 3].substring (0, strGameSet [i + 3].lastIndexOf ('^'));
                    intNameScore [i] = Integer.parseInt (strGameSet [i + 3].substring (strGameSet [i + 3].lastIndexOf ('^') + 1));
                }
            }
            else
            {
                // Record ids run from 1 to the record count because updateRecordStore deletes and
                // rebuilds the store, adding the eight records in order; id - 1 is the matching
                // strGameSet index.
                int id = 1;
                byte[] b = new byte[1];
                while (id <= recGameSet.getNumRecords ())
                {
                    // The buffer only grows; len below gives the real length, so a longer buffer
                    // left from an earlier record does no harm.
                    if (recGameSet.getRecordSize (id) > b.length)
                    {
                        int size = recGameSet.getRecordSize (id);
                        b = new byte[size];
                    }
                    int len = recGameSet.getRecord (id, b, 0);
                    strGameSet [id - 1] = new String (b, 0, len);     
                    
                    if (id == 1){
                    	MainCanvas.currlevel = Integer.parseInt (strGameSet [id - 1]);
                    } else if (id == 2){
                       
                    } else if (id==3){	
                    	MenuScreen.intVol = Integer.parseInt (strGameSet [id - 1]);
                    } else if (id >=4 && id <=8){
                        strNameScore [id - 4] = strGameSet [id - 1].substring (0, strGameSet [id - 1].lastIndexOf ('^'));
                        intNameScore [id - 4] = Integer.parseInt (strGameSet [id - 1].substring (strGameSet [id - 1].lastIndexOf ('^') + 1));
                    }                    
                    ++ id;
                }
            }
            recGameSet.closeRecordStore ();
        }
        catch (Exception e)
        {
            // Any exception, such as a number that fails to parse, stops the read; fields parsed
            // so far stay set and the rest keep their prior values.
            try
            {
                recGameSet.closeRecordStore ();
            }
            catch (Exception ex) {}
        }
    }
    
    public static void updateRecordStore ()
    {
        try
        {
            // listRecordStores gives null when this suite owns no store, so the delete is tried
            // only when some store exists.
            if (RecordStore.listRecordStores () != null)
            {
                RecordStore.deleteRecordStore ("Xout");
            }
            // Recreating from empty makes the new records take ids 1 to 8 in the order
            // readRecordStore reads them.
            recGameSet = RecordStore.openRecordStore ("Xout", true);
            
            for (int i = 0; i < strGameSet.length; i++)
            {   
                String str = "";
                if(i == 0){
                    str = Integer.toString (MainCanvas.currlevel);
                } else if(i == 1){
                        
                } else if (i==2){
                    str = Integer.toString (MenuScreen.intVol);
                } else if (i>=3 && i<=7){
                    // Written as name^score, the form that is split at the last '^' on load.
                    str = strNameScore [i-3] + "^" + intNameScore [i - 3];
                }
                byte[] b = str.getBytes ();
                recGameSet.addRecord (b, 0, b.length);
            }
            
            recGameSet.closeRecordStore ();
        }
        catch (Exception e)
        {
            System.out.println ("destroyApp error = " + e);
            try
            {
                recGameSet.closeRecordStore ();
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Inserts the score into the sorted table and drops the lowest entry. For scores
     * 50,40,30,20,10 and score 35, the search stops at i = 2, the shift gives 50,40,30,30,20 and
     * the insert gives 50,40,35,30,20. A tie goes above the equal entry because the test is >=. A
     * score below all five leaves i = 5, so no shift or insert happens.
     */
    public static void updateTopScore (String name, int score)
    {
        int i = 0;
        boolean done = false;
        
        while (!done && i <= 4)
        {
            if (score >= intNameScore [i])
            {
                done = true;
            }
            else
            {
                i++;
            }
        }
        
        for (int j = strNameScore.length - 1; j > i; j--)
        {   
            strNameScore [j] = strNameScore [j - 1]; // shift lower entries down
            intNameScore [j] = intNameScore [j - 1];
        }
        
        if (i < 5)
        {
            strNameScore [i] = name;
            intNameScore [i] = score;
        }
    }

    /**
     * Draws five rows 10 pixels apart from y = 42, with upper-cased names centred at x = 39 and
     * scores at x = 89, through MainCanvas.myFont[2].
     */
    public static void showTopScore (Graphics g)
    {
        for (int i = 0; i < strNameScore.length; i++)
        {
            g.setFont (Font.getFont (Font.FACE_SYSTEM,Font.STYLE_BOLD, Font.SIZE_SMALL));
            g.setColor (0x00FF00);
            MainCanvas.myFont [2].drawString (g, strNameScore [i].toUpperCase (), 39, 42+ i * 10, MyFont.HCENTER, true);
            MainCanvas.myFont [2].drawString (g, "" + intNameScore [i], 89, 42 + i * 10, MyFont.HCENTER, true);
        }
    }
    
    /**
     * Name entry screen that acts as its own command listener; it keeps the ScoreThread to store
     * the entered name and to reach its MenuScreen.
     */
    static class TempBox extends TextBox implements CommandListener {
        Command cmOK, cmCancel;
        private final ScoreThread scoreThread;
                
        public TempBox (ScoreThread s,String title, String defStr, int maxsize, int constraints)
        {
            super (title, defStr, maxsize, constraints);
            scoreThread = s;
            cmOK = new Command ("OK", Command.SCREEN, 1);
            cmCancel = new Command ("Cancel", Command.BACK, 1);
            addCommand (cmOK);
            addCommand (cmCancel);
            setCommandListener (this);
        }
         
        public void commandAction (Command c, Displayable d)
        {
            if (c == cmOK)
            {
                try
                {
                	scoreThread.strName = getString ();
                    // Spaces become underscores before the name goes into the table and the store.
                    scoreThread.strName = scoreThread.strName.replace (' ', '_');
                    updateTopScore (scoreThread.strName, MainCanvas.gamePoints);
                    updateRecordStore ();
                    
                    // GameScreen.GameOver picks the next screen: false returns to the first menu
                    // with the game state reset, true goes to the exit screen.
                    if(!GameScreen.GameOver){
                        MenuScreen.scene = SCENE_MENU1;
                        MenuScreen.menuNo = 0;
                        MenuScreen.menuSelect = 0;
                        MainCanvas.gameState = 0;
                        MainCanvas.SCREEN = MENU_SCREEN;
                        X_OUT.display.setCurrent (X_OUT.mainCanvas);
                        
                    }else{
                        MainCanvas.SCREEN = EXIT_SCREEN;
                        X_OUT.display.setCurrent (X_OUT.mainCanvas);
                    }
                }
                catch (Exception e)
                {
                }
            }
            else if (c == cmCancel)
            {
                
                // Cancel saves nothing; on the menu path it also clears the MenuScreen flags
                // settingHOF, settingHOF1 and setHOF.
                if(!GameScreen.GameOver){
                    MenuScreen.scene = SCENE_MENU1;
                    MenuScreen.menuNo = 0;
                    MenuScreen.menuSelect = 0;
                    scoreThread.menuScreen.settingHOF = false;
                    scoreThread.menuScreen.settingHOF1 = false;
                    scoreThread.menuScreen.setHOF = false;
                    MainCanvas.gameState = 0;
                    MainCanvas.SCREEN = MENU_SCREEN;
                    X_OUT.display.setCurrent (X_OUT.mainCanvas);
                }else{   
                    MainCanvas.SCREEN = EXIT_SCREEN;
                    X_OUT.display.setCurrent (X_OUT.mainCanvas);
                }
            }
        }
    }
}
