/*
 * Timer task, scheduled by the midlet every 100 ms, that repaints whichever canvas the score
 * board's screenMode selects and drives the delayed score upload. SubmitPointsForm starts an
 * upload by setting submitting to 1. While screenState is 11, each tick adds one, and on the tick
 * it reaches 10 the score is sent over HTTP. Success and failure both rebuild the form's items and
 * commands. Failure also resets attempts, so the form's Try Again can restart the count.
 */
import java.io.UnsupportedEncodingException;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/***
 * Handles the repaints of the scoreboard and gamecanvas and the score HTTP updates
 */

final class RefreshTask extends TimerTask 
{
    private QuizMachine_N40 midlet;
    /**
     * Raised by the game canvas once every ten painted frames.
     */
    int ticks;
    
    RefreshTask(QuizMachine_N40 _midlet)
    {
        midlet = _midlet;
    }

    public final void run()
    {
        // repaints scoreboard or gameCanvas
        if (midlet.scoreBoard.screenMode == 0)
        {
            midlet.scoreBoard.requestRepaint();
			}
		else if (midlet.scoreBoard.screenMode == 2)
		{
		    midlet.gameCanvas.repaint();
		}
        
        // Submits score to remote HTTP database 
        if(QuizMachine_N40.screenState == 11) {
            SubmitPointsForm sf = midlet.submitForm;
            
            // Counting resumes only from 1, so the request fires nine ticks, about 0.9 s, after
            // the form sets it; later ticks push the value past 10, so each start sends once.
            if (sf.submitting > 0 ) 
            {
                sf.submitting = sf.submitting + 1;
            }
        
            // doing submission
            if (sf.submitting == 10)
            {
                try
                {
                	System.out.println("name:" + sf.playerName.replace(' ', '_') );
                	System.out.println("score:" + sf.score );
                	System.out.println("email:" + sf.midlet.scoreForm.email );
                	System.out.println("ID:" + sf.midlet.recordStore.answers );
              		// Spaces in the name become underscores before percent-encoding; the score is
              		// a number and goes in unencoded.
              		sf.connection = (HttpConnection)Connector.open("http://scores.example/backend/scoresubmission.asp?game=QuizMachine1&name=" + encodeParam(sf.playerName.replace(' ', '_')) + "&score=" + sf.score + "&series=N240_320" + "&email=" + encodeParam(sf.midlet.scoreForm.email));
                    
                    // issues HTTP request
                    sf.connection.getResponseCode();
                // cleans up the score result form, in case of success
                    int size = sf.size();
                    // The status code is not inspected, so any response that arrives without an
                    // exception takes this path, which empties the form by deleting its last item
                    // until none remain.
                    while (size > 0)
                    {
                        sf.delete(size - 1);
                        size = sf.size();
                    }
                    
                    sf.removeCommand(sf.okCommand);
                    sf.removeCommand(sf.retryCommand);
                    QuizMachine_N40.screenState = 2;
                    sf.midlet.display.setCurrent(sf.midlet.scoreBoard);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    sf.removeCommand(sf.okCommand);
                    sf.addCommand(sf.retryCommand);
                    
                    int size = sf.size();
                    while (size >= 1)
                    {
                        sf.delete(size - 1);
                        size = sf.size();
                    }
                    
                    // Zeroing attempts lets the next Try Again press pass the form's attempts == 1
                    // test.
                    sf.attempts = 0;
                    sf.append("Connection Failed\n");
                }

            }
        
        }

        // This runs on every tick, so in screenMode 0 the board is asked to repaint twice.
        midlet.scoreBoard.requestRepaint();
    }

    // percent-encodes a value for use as a URL query parameter
    private static String encodeParam(String value)
    {
        String s = String.valueOf(value);
        byte[] bytes;
        try
        {
            bytes = s.getBytes("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            bytes = s.getBytes();
        }
        String hex = "0123456789ABCDEF";
        StringBuffer sb = new StringBuffer();
        for (int k = 0; k < bytes.length; k++)
        {
            // Masking to 0..255 keeps the hex lookup index non-negative; only unreserved URL
            // characters pass through. A space (0x20) becomes %20, and the UTF-8 bytes C3 A9
            // become %C3%A9.
            int b = bytes[k] & 0xFF;
            if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9')
                    || b == '-' || b == '_' || b == '.' || b == '~')
            {
                sb.append((char) b);
            }
            else
            {
                sb.append('%');
                sb.append(hex.charAt(b >> 4));
                sb.append(hex.charAt(b & 0xF));
            }
        }
        return sb.toString();
    }
}
