/*
 * Application entry point that builds one MainCanvas on the first startApp and shows it, keeping
 * the Display and canvas in static fields that other classes use.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class X_OUT extends MIDlet {

    static MainCanvas mainCanvas;
    public static Display display;
    boolean MIDletStarted;
    
    public X_OUT() {
    	display = Display.getDisplay(this);
    }
    
    public void startApp() {
            // startApp runs again after each resume, so the flag stops a second canvas from being
            // built.
            if (!MIDletStarted) {
                try{
                	mainCanvas = new MainCanvas(this);
                    display.setCurrent(mainCanvas); 
                    MIDletStarted = true;
                } catch (Exception ex) {
                }                
            }
    }
    public void pauseApp() {
        // Pausing only raises MainCanvas.gamePaused.
        MainCanvas.gamePaused = true;
    }
    public void destroyApp(boolean unconditional) {
        
    }
    
    /**
     * notifyDestroyed does not call destroyApp, so it is called first.
     */
    public void exitMidlet() {
         destroyApp(true);
         notifyDestroyed();
    }   
}
