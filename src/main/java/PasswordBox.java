/*
 * Password entry box in which OK compares three digits of the typed text with digits of the tail
 * string that loadExpected copies from the midlet's ScoreRecord. A match sets the record's misses
 * to 1, saves it and shows the score board with screenState 7778. Short or wrong input shows the
 * error alert, after which the box is shown again. Back shows the board with screenState 7777 and
 * saves nothing. loadExpected must have run before OK is pressed, because the check reads
 * expectedPassword.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

final public class PasswordBox extends TextBox implements CommandListener
{
    private QuizMachine_N40 midlet;
    private String expectedPassword;
    private Command okCommand;
    private Command backCommand;
    private Alert wrongAlert;

    public PasswordBox(QuizMachine_N40 host)
    {
        // The box accepts at most 30 characters and masks them as they are typed.
        super("Input Password", "", 30, TextField.PASSWORD);
        midlet = host;

        okCommand = new Command("OK", Command.OK, 1);
        backCommand = new Command("Back", Command.BACK, 1);
        wrongAlert = new Alert("Wrong Password");
        wrongAlert.setString("The password you have inputed is incorrect, please check your massage again.");
        wrongAlert.setType(AlertType.ERROR);
        wrongAlert.setTimeout(4000);

        addCommand(okCommand);
        addCommand(backCommand);
        setCommandListener(this);
    }

    /**
     *	We read the expected password from midlet's recordStore to test if user has entered correct password
      */

    public final void loadExpected()
    {
        expectedPassword = midlet.recordStore.tail;
    }

    /**
     *	Here we implemented simple algorithm to determine if input string is the correct password
     */

    public final void commandAction(Command c,Displayable d)
    {
        if(c == okCommand)
        {
            // Nine or more characters guarantee that positions 1, 4 and 7 exist for the check
            // below.
            if(getString().length() > 8)
            {
            	// Digits are compared as offsets from '0': typed[1] must equal (tail[16]+1) mod
            	// 10, typed[4] must equal |tail[18]-4|, and typed[7] must equal (tail[24]+6) mod
            	// 10. With tail digits 9, 1 and 7, the input needs 0, 3 and 3 at those positions.
            	// The tail needs at least 25 characters, or charAt throws.
            	if( 	getString().charAt(1) - '0' == (expectedPassword.charAt(16) - '0' + 1) % 10 &&
            			getString().charAt(4) - '0' == Math.abs(expectedPassword.charAt(18) - '0' - 4) &&
            			getString().charAt(7) - '0' == (expectedPassword.charAt(24) - '0' + 6) % 10
            	  )
                {
                    midlet.recordStore.misses = 1;
                    midlet.recordStore.save();				//*******password matching*****************
                    QuizMachine_N40.screenState = 7778;
                    midlet.display.setCurrent(midlet.scoreBoard);
                }
                else
                {
                    midlet.display.setCurrent(wrongAlert);
                }
            }
            else
            {
                midlet.display.setCurrent(wrongAlert);
            }
        }
        else if(c == backCommand)
        {
            QuizMachine_N40.screenState = 7777;
            midlet.display.setCurrent(midlet.scoreBoard);
        }
    }
}
