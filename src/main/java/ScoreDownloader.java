/*
 * Runnable that fetches the global high-score list for the name and email held in the score form's
 * parts, then splits the reply into the board's score lines. run builds the query URL, reads the
 * whole response into board.responseText and hands off to storeScores. storeScores cuts the text
 * at each '~~' and decodes escapes with unescape. Any exception sets screenState back to 2 and
 * shows the board, and closing the connection is attempted whatever happened.
 */
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Background download of the global high scores; it fills the board's score lines and moves the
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
                // Missing parts are sent as empty strings, so the query always carries both the
                // name and the email keys.
                if (board.machine.scoreForm.parts[0] != null && board.machine.scoreForm.parts[0] != "")
               	{
					board.queryName = board.machine.scoreForm.parts[0];
				}
				else
					board.queryName = "";
					
				if (board.machine.scoreForm.parts[1] != null && board.machine.scoreForm.parts[1] != "")
                {
                	board.queryEmail = board.machine.scoreForm.parts[1];
                }
                else
                	board.queryEmail = "";
                	
            	board.responseText = "";
           		board.scoresUrl = "http://scores.example/score/globalhighscore1.asp?game=QuizMachine1&name=" + encodeParam(board.queryName) + "&email=" + encodeParam(board.queryEmail);
            	connection = (HttpConnection)Connector.open(board.scoresUrl);
            	InputStream stream = connection.openInputStream();
            	// The length and response code are fetched but not used; the body is read to end
            	// of stream whatever the status.
            	connection.getLength();
            	connection.getResponseCode();

                // grabs highscores from input stream
                int ch;
                while ( (ch = stream.read()) != -1)
                {
                    // Each byte becomes one char with no charset decoding, so a multi-byte
                    // character arrives as several byte-valued chars.
                    board.responseText = board.responseText + (char)ch;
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
            // There are eleven slots: entries fill indexes 0 to 9, and every entry after the tenth
            // lands in index 10, overwriting the one before.
            board.maxEntries = 11;
            board.rawEntries = new String[board.maxEntries];
            board.scoreLines = new String[board.maxEntries];
		System.out.println(board.responseText);
        int count = 0;
        // Only text followed by '~~' becomes an entry; for a reply A~~B~~C, A and B are stored and
        // C stays in responseText.
        while( board.responseText.indexOf("~~") != -1 )
		{
		System.out.println(count);
            board.rawEntries[count] = board.responseText.substring(0, board.responseText.indexOf("~~"));
            board.scoreLines[count] = unescape(board.rawEntries[count]).toString();
                    board.responseText = board.responseText.substring(board.responseText.indexOf("~~") + 2);
                    
                    if (count < board.maxEntries - 1)
                    {
                        count = count + 1;
                        // The screen switches to state 12 only once ten delimited entries have
                        // arrived; a shorter list leaves screenState unchanged.
                        if (count == board.maxEntries - 1)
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
 
        /**
         * Decodes each backslash-u sequence with four hex digits into its char and copies other
         * text unchanged, stepping pos and next from one escape start to the next. A string
         * without escapes is returned whole. The text x, then an escape for hex 0041, then y,
         * gives xAy. Bad hex throws NumberFormatException, which ends storeScores' loop.
         */
        private StringBuffer unescape(String s) {
	StringBuffer result = new StringBuffer();
	int pos = -2;
	int next = s.indexOf("\\u", pos);
		
	while(pos != next) {
		if(next == -1) {result.append(s); break;}
		
		if(pos < 0) pos = 0;
		// When the string starts with an escape, next moves to the following escape, or to 0 if
		// there is none, so the first pass copies an empty slice before the escape is decoded.
		if(next == 0) next = s.indexOf("\\u", pos+2);
		if(next == -1) next = 0;
		String src = s.substring(pos, next);
			if(src.indexOf("\\u") >= 0) {
				String code = src.substring(2,6);
				String text = src.substring(6, src.length());

				char decoded = (char) Integer.parseInt(code,16);
	
				result.append(new Character(decoded).toString());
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
		for (int k = 0; k < bytes.length; k++)
		{
			// This is the same percent-encoding used for submission: '/' (0x2F) becomes %2F, while
			// letters, digits and - _ . ~ are copied.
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
