/*
 * Form for the player's name and email, prefilled from the midlet's savedInfo; it also sorts and
 * stores the local score table. OK requires both fields, then shows the board with screenState
 * 99999. Cancel puts the game count in slot 5 of the board's scores and calls submit when the
 * count ties or beats any of slots 0 to 4. submit sorts the six name/score pairs, encodes them
 * with savedInfo into one string and passes it to ScoreStorage.store.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

final class ScoreForm extends Form implements CommandListener {
    
    private Command okCommand;
    private Command cancelCommand;
    private QuizMachine_N40 midlet;
    String[] parts;
    String email;
    String name;
    
    String encoded;
    private int tempScore;
    private String tempName;
    private int swapCount;

    private TextField nameField, emailField;
    
    private String remaining;
    
    
    ScoreForm(QuizMachine_N40 app) {
        super("Submit Your Score");
        parts = new String[4];
        midlet = app;
        okCommand = new Command("OK", Command.SCREEN, 1);
        cancelCommand = new Command("Cancel", Command.CANCEL, 1);
        
        nameField = new TextField("*Your name:", "", 15, TextField.ANY); 
        emailField = new TextField("*Email:", "", 30, TextField.ANY);
            
        // fill in saved info
        if (midlet.savedInfo != null && midlet.savedInfo != "")
        {
            int count = 0;
            remaining = midlet.savedInfo;
            // savedInfo is split at each '::', and only text that ends in '::' is stored.
            // Ann::a@b::lv0 puts Ann in parts[0] and a@b in parts[1], leaving lv0 over. The
            // startup value of six colons yields three empty parts. parts has four slots, so five
            // or more '::' would overflow it.
            while ( remaining.indexOf("::") != -1)
            {
                parts[count] = remaining.substring(0, remaining.indexOf("::") );
                remaining = remaining.substring(remaining.indexOf("::") + 2);
                count = count + 1;
            }
    
            nameField.setString(parts[0]);
            emailField.setString(parts[1]);
        }
            
        this.addCommand(okCommand);
        this.addCommand(cancelCommand);
        this.append(nameField);
        this.append(emailField);
        this.setCommandListener(this);
    }
    
    public final void commandAction(Command action, Displayable disp){
        
        if (action == okCommand)
        {
            if ( (nameField.getString().length() == 0) ||
            					(emailField.getString().length() == 0) )
            {
                Alert warn = new Alert("");
                warn.setString("Please fill the fields marked with '*'");
                warn.setType(AlertType.INFO);
                // FOREVER keeps the alert up until the user dismisses it, after which the form
                // returns.
                warn.setTimeout(Alert.FOREVER);
                midlet.display.setCurrent(warn);
            }
            
            else
            {
                name = nameField.getString();
                email = emailField.getString();
                
                // open canvas of point submission
                QuizMachine_N40.screenState = 99999;
                midlet.display.setCurrent(midlet.scoreBoard);
            }
        } 
        else if (action == cancelCommand){
                midlet.scoreBoard.scores[5] = midlet.gameCanvas.count;
                
                // A tie counts: with slot scores 50, 40, 30, 20 and 10, a count of 10 qualifies
                // and is saved under the typed name, even if that field is empty.
                if ( (midlet.gameCanvas.count >= midlet.scoreBoard.scores[0]) ||
                    
                    (midlet.gameCanvas.count >= midlet.scoreBoard.scores[1]) ||
                    (midlet.gameCanvas.count >= midlet.scoreBoard.scores[2]) ||
                    (midlet.gameCanvas.count >= midlet.scoreBoard.scores[3]) ||
                    (midlet.gameCanvas.count >= midlet.scoreBoard.scores[4]) ){

    		    midlet.scoreBoard.scores[5] = midlet.gameCanvas.count;// local highScore
    			midlet.scoreBoard.names[5] = nameField.getString(); // local label
    		    submit();
        		}

            QuizMachine_N40.screenState = 2;
            midlet.display.setCurrent(midlet.scoreBoard);

        }
        
    }
    
    /**
     * Bubble sort from high to low over the whole scores array, with each name moved alongside its
     * score; a pass with no swaps ends the sort early. Scores 10, 30, 20 become 30, 20, 10 in the
     * first pass, and the second pass finds nothing to swap.
     */
    private void sortScores() {
        for (int i = 0; i < midlet.scoreBoard.scores.length; i++) {
            swapCount = 0;
            for (int j = 0; j < midlet.scoreBoard.scores.length - i - 1; j++) {
                // sorts scores from high to low
                if (midlet.scoreBoard.scores[j] < midlet.scoreBoard.scores[j + 1] ) {
                    
                tempScore = midlet.scoreBoard.scores[j];
                tempName = midlet.scoreBoard.names[j];
                midlet.scoreBoard.scores[j] = midlet.scoreBoard.scores[j + 1];
                midlet.scoreBoard.names[j] = midlet.scoreBoard.names[j + 1];
                midlet.scoreBoard.scores[j + 1] = tempScore;
                midlet.scoreBoard.names[j + 1] = tempName;
                swapCount = swapCount + 1;

                }
                
            }
            // if never swapped, quits
            if (swapCount == 0) {
                break;
            }
        }
    }
    
    /**
     * The fields are copied into name, email and parts before sorting; parts is what
     * ScoreDownloader reads through midlet.scoreForm.
     */
    public final void submit()
    {	        
    System.out.println("Name" + nameField.getString());
    
    name = nameField.getString();
    email = emailField.getString();
    
    parts[0] = nameField.getString();
    parts[1] = emailField.getString();
    
    sortScores();
    
        // encodes score to store
        encoded = "" + midlet.scoreBoard.names[0] + "@" + midlet.scoreBoard.scores[0] +
		"/" + midlet.scoreBoard.names[1] + "*" + midlet.scoreBoard.scores[1] +
		"~" + midlet.scoreBoard.names[2] + "^" + midlet.scoreBoard.scores[2] +
		"(" + midlet.scoreBoard.names[3] + ")" + midlet.scoreBoard.scores[3] +
		"!" + midlet.scoreBoard.names[4] + "#" + midlet.scoreBoard.scores[4] +
		"%" + midlet.scoreBoard.names[5] + "&" + midlet.scoreBoard.scores[5];
    // Each pair has its own separators, name then score: @ for slot 0, * for 1, ^ for 2, ) for 3,
    // # for 4 and & for 5, with / ~ ( ! % between pairs. savedInfo becomes name::email::lv0 and is
    // appended after '$', so a new ScoreForm finds the name and email in parts[0] and parts[1].
    midlet.savedInfo = "" + name + "::" + email + "::lv" + 0;
    encoded += "$" + midlet.savedInfo;
            
        
        ScoreStorage.store(encoded);
    }
}
