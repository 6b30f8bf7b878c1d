/*
 * Form that shows the player's name, email and score and starts the upload that RefreshTask
 * carries out. showResult fills the form, resets the counters and adds OK. OK or Try Again sets
 * submitting to 1, which RefreshTask counts up and acts on at 10 while screenState is 11. Cancel
 * clears the form and returns to the board.
 */
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

final class SubmitPointsForm extends Form implements CommandListener {
    
    String playerName;
    int score;
    QuizMachine_N40 midlet;
    HttpConnection connection;
    /**
     * Counts presses since the last reset; only the press that makes it 1 starts an upload, so
     * repeated presses while waiting are ignored. RefreshTask zeroes it after a failure.
     */
    int attempts;
    Command okCommand;
    Command retryCommand;
    private Command cancelCommand;
    int submitting;
    
    
    SubmitPointsForm(QuizMachine_N40 app) {
    	
        super("Submit Points");
        midlet = app;
        okCommand = new Command("OK", Command.SCREEN, 1);
        retryCommand = new Command("Try Again", Command.SCREEN, 1);
        cancelCommand = new Command("Cancel", Command.CANCEL, 1);
        this.addCommand(cancelCommand);
        this.setCommandListener(this);
    }

    public final void commandAction(Command cmd, Displayable disp) {
        
        // reverts to scoreboard
        if (cmd == cancelCommand)
        {
            int size = this.size();
            while (size > 0)
            {
                delete(size - 1);
                size = this.size();
            }
                
            this.removeCommand(okCommand);
            this.removeCommand(retryCommand);
            QuizMachine_N40.screenState = 2;
            midlet.display.setCurrent(midlet.scoreBoard);
            attempts = 0;
        }
        
        // submit score to remote HTTP server
        else if ( cmd == okCommand || cmd == retryCommand )
        {
            if ( cmd == okCommand )
            {
                attempts = attempts + 1;
                if (attempts == 1)
                {
                    submitting = 1;
                    append("Submitting your score please wait...");
                }
            }
            else if ( cmd == retryCommand )
            {
                attempts = attempts + 1;
                if (attempts == 1)
                {
                    // begins submitting
                    submitting = 1;
                    // gets rid of previous message (ie. failed to connect: try again!)
                    while(size() > 1)
                    {
                        // Deleting down to one item keeps the first, which after a failure is the
                        // Connection Failed line that RefreshTask appended.
                        delete(size() - 1); 
                    }
                    append("Submitting your score please wait...");
                }
            }
        } 
        
    }

    
    public final void showResult(int _score, String _playerName) {
        score = _score;
        submitting = 0;
        attempts = 0;
        // The name is kept for the later upload; the email shown is read from
        // midlet.scoreForm.email at this moment.
        playerName = new String(_playerName);
        this.append("Name: " + _playerName + "\nEmail: " + midlet.scoreForm.email + "\nScore: " + score + "\n");
        this.addCommand(okCommand);
    }
}
