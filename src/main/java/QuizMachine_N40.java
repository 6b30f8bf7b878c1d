import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet that builds every screen, the shared font, the score records and the three sound players
 * once, then drives repaints from a 100 ms timer task.
 */
public class QuizMachine_N40 extends MIDlet
{
    Display display;
    QuizCanvas2 scoreBoard;
    QuizCanvas gameCanvas;
    ScoreForm scoreForm;
    PasswordBox passwordBox;
    SubmitPointsForm submitForm;
    FontLoader textFont;
    RefreshTask refreshTask;
    private Timer timer;
    ScoreRecord recordStore;
    /**
     * Static so forms, tasks and the downloader can switch screens without a reference to this
     * MIDlet; the scoreboard reads it to choose what to draw.
     */
    static public int screenState;
    public int width;
    public int height;
    /**
     * Fields are separated by "::"; ScoreForm only takes a field that is followed by "::", so the
     * default "::::::" yields empty name and email.
     */
    String savedInfo;        // savedInfo holds the saved name and email.
    Font smallFont =  Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

    byte state = 0;
    /**
     * 0 plays the sounds, 1 keeps them off.
     */
    int soundMode;
    private int colors[][] = new int[5][]; // colors[][] colors are stored in it.
    public Player introPlayer, correctPlayer, wrongPlayer;
    private InputStream introStream, correctStream, wrongStream;

    //  reads font image data and constructors if  there is an exception it prints to console.text color items are selected for use.
    public QuizMachine_N40()
    {
        // fetches the other system fonts
        Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
        Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
        Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
        Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_LARGE);
        Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
        Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD | Font.STYLE_UNDERLINED, Font.SIZE_MEDIUM);

    	// Each row holds two ints and only index 1 is set here; the rows are passed to
    	// FontLoader.load.
    	colors[0] = new int[2];
    	colors[0][1] = 0xFFFFFF;  
    	colors[1] = new int[2];
    	colors[1][1] = 0x989898;
    	colors[2] = new int[2];
    	colors[2][1] = 0xFEE05C;
    	colors[3] = new int[2];
    	colors[3][1] = 0x65FF00; 
    	colors[4] = new int[2]; 
    	colors[4][1] = 0x1D7BAF;

    	savedInfo = "::::::";

    	// Fixed screen size in pixels, not read from the display.
    	width = 240;
    	height = 320;
    	scoreForm = new ScoreForm(this);  // instance of Form class is created.
    	passwordBox = new PasswordBox(this);
        display = Display.getDisplay(this);  // used to get a handle to the display for this MIDlet.
        scoreBoard = new QuizCanvas2(this);
        gameCanvas = new QuizCanvas(this);
        scoreBoard.setFullScreenMode(true);
        gameCanvas.setFullScreenMode(true);
        
        try
        {
            // If loading fails, textFont stays null and only the stack trace is printed.
            textFont = FontLoader.load("text_N60.fnt", colors);
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        
        submitForm = new SubmitPointsForm(this); 
        refreshTask = new RefreshTask(this); // Declare the instance of RefreshTask class to calling RefreshTask(QuizMachine_N40).
        recordStore = new ScoreRecord(this);
        
        try{     // this block prepares a sound player.
        	// getResourceAsStream returns null when the file is missing, so createPlayer fails and
        	// the player stays null; later users must allow for that.
        	introStream = getClass().getResourceAsStream("/intro.mid");
            introPlayer = Manager.createPlayer(introStream, "audio/midi");
            // The intro player is also prefetched so it can start without a delay; the other two
            // are only realized.
            introPlayer.prefetch();
            introPlayer.realize();
        	}catch (IOException ioe){System.out.println("" + ioe);
        	}catch (MediaException me){me.printStackTrace();}
        
        try{     // this block prepares a sound player.
        	correctStream = getClass().getResourceAsStream("/correct.mid");
            correctPlayer = Manager.createPlayer(correctStream, "audio/midi");
            correctPlayer.realize();
        	}catch (IOException ioe){System.out.println("" + ioe);
        	}catch (MediaException me){me.printStackTrace();}
        
        try{     // this block prepares a sound player.
        	wrongStream = getClass().getResourceAsStream("/wrong.mid");
            wrongPlayer = Manager.createPlayer(wrongStream, "audio/midi");
            wrongPlayer.realize();
        	}catch (IOException ioe){System.out.println("" + ioe);
        	}catch (MediaException me){me.printStackTrace();}
    }

    // Gets called when the MIDlet is about to start,every time If app is terminated , then restarted.
    protected void startApp()
    {
        try
        {
    	screenState = 0;
    	
        // The scoreboard is rebuilt from the stored high score string each time the app starts.
        scoreForm.encoded = ScoreStorage.load();
        scoreBoard.parseScores(this.scoreForm.encoded);
        
        recordStore.serialized = ScoreRecord.load();
        // parse throws if the record lacks any of its separators, and the catch below then skips
        // the timer and the display switch.
        recordStore.parse(recordStore.serialized);
        
        // The form is built again here so its name and email fields show the savedInfo current at
        // start.
        scoreForm = new ScoreForm(this);
        timer = new Timer();
        // Runs RefreshTask at once and then every 100 ms; a second startApp call schedules the
        // same TimerTask again, which Timer rejects.
        timer.schedule(this.refreshTask, 0, 100);// Timer(long delay(milliseconds), long period(milliseconds))timer schedules the refresh task.
        display.setCurrent(scoreBoard);
        }	
        catch (Exception ex)
        {
        ex.printStackTrace();
        }
    }

    // Gets called when the MIDlet goes into the paused state.The MIDlet application is exited.
    protected void pauseApp()
    {destroyApp(true);
    notifyDestroyed();}

    protected void destroyApp(boolean unconditional) 
    { 
		if (timer != null)
			timer.cancel();
		if (introPlayer != null)
			introPlayer.close();
		if (correctPlayer != null)
			correctPlayer.close();
		if (wrongPlayer != null)
			wrongPlayer.close();
		if (scoreBoard != null)
		{
			scoreBoard = null;
		} 
		if(gameCanvas != null)
			gameCanvas = null;
    }
}
