import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Background download of the global high scores; it fills the board's pending fields and moves the
 * screen state on.
 */
final class ScoreDownloader implements Runnable
{
    private QuizCanvas2 board;
    private HttpConnection connection;
    
    public ScoreDownloader(QuizCanvas2 _board)
    {
        board = _board;
        
        connection = null;
    }
    
    //*****************************************************************************************************************
    
    public final void run()
    {
        try
        {
            // opens http connection and grabs
            // InputStream for parsing
            {
                // != compares references, so an empty string that is a different object still
                // passes.
                if (board.machine.scoreForm.parts[0] != null && board.machine.scoreForm.parts[0] != "")
               	{
					board.nameText = board.machine.scoreForm.parts[0];
				}
				else
					board.nameText = "";
					
				if (board.machine.scoreForm.parts[1] != null && board.machine.scoreForm.parts[1] != "")
                {
                	board.suffixText = board.machine.scoreForm.parts[1];
                }
                else
                	board.suffixText = "";
                	
            	board.statusText = "";
           		board.versionText = "http://scores.example/score/globalhighscore1.asp?game=QuizMachine1&name=" + encodeParam(board.nameText) + "&email=" + encodeParam(board.suffixText);
            	connection = (HttpConnection)Connector.open(board.versionText);
            	InputStream stream = connection.openInputStream();
            	// The length and response code are fetched but not used; reading the stream
            	// carries on either way.
            	connection.getLength();
            	connection.getResponseCode();

                // grabs highscores from input stream
                int ch;
                while ( (ch = stream.read()) != -1)
                {
                    board.statusText = board.statusText + (char)ch;
                }
                stream.close();
            	
            	// stores the score data in high score label and rank label
            	storeScores();
            	
            }
        } 
        catch (Exception ioe)
         {
            // goes back to scoreboard screen: no score available
            QuizMachine_N40.screenState = 2;
            board.machine.display.setCurrent(board.machine.scoreBoard);
            ioe.printStackTrace();
        } finally {
            try {
                // connection is null if Connector.open failed; the NullPointerException is then
                // caught just below.
                connection.close();
                connection = null;
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    //*****************************************************************************************************************
    
    private void storeScores()
{
    try
    {
            // Room for 11 entries; the screen moves to state 12 once count reaches 10.
            board.extraCounter = 11;
            board.playerNames = new String[board.extraCounter];
            board.scoreLines = new String[board.extraCounter];
		System.out.println(board.statusText);
        int count = 0;
        // Each entry ends with "~~"; text after the last "~~" is dropped. With more than 11
        // entries count stays at 10 and that slot is overwritten.
        while( board.statusText.indexOf("~~") != -1 )
		{
		System.out.println(count);
            board.playerNames[count] = board.statusText.substring(0, board.statusText.indexOf("~~"));
            board.scoreLines[count] = convertUTF8toUTF16(board.playerNames[count]).toString();
                    board.statusText = board.statusText.substring(board.statusText.indexOf("~~") + 2);
                    
                    if (count < board.extraCounter - 1)
                    {
                        count = count + 1;
                        if (count == board.extraCounter - 1)
                        {
                            QuizMachine_N40.screenState = 12;
                            board.machine.display.setCurrent(board.machine.scoreBoard);
                        }
                    }
        }            
    }
    catch(Exception e)
    {
        e.printStackTrace();
    }
}
 
        private StringBuffer convertUTF8toUTF16(String s) {
	StringBuffer result = new StringBuffer();
	int pos = -2;
	int next = s.indexOf("\\u", pos);
		
	while(pos != next) {
		// No escape at all: the whole string is returned unchanged.
		if(next == -1) {result.append(s); break;}
		
		if(pos < 0) pos = 0;
		if(next == 0) next = s.indexOf("\\u", pos+2);
		if(next == -1) next = 0;
		String src = s.substring(pos, next);
			if(src.indexOf("\\u") >= 0) {
				String parity = src.substring(2,6);
				String text = src.substring(6, src.length());

				char ip = (char) Integer.parseInt(parity,16);
	
				result.append(new Character(ip).toString());
				result.append(text);
				pos = next;
				next = s.indexOf("\\u", pos+2);
				if(next == -1) next = s.length();
			}
			else {
				result.append(src);
				pos = next;
				next = s.indexOf("\\u", pos+2);
				if(next == -1) next = s.length();
			}
		}
		return result;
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
		// Same rule as in RefreshTask: unreserved characters pass through and every other byte
		// becomes %XX.
		for (int k = 0; k < bytes.length; k++)
		{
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
	
	//*********************************************************************************************************
}
