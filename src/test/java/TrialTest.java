import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Alert;
import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Test;

/** The trial check, on a record that is not activated: no test passes it. */
public class TrialTest
{
    private Handset h;

    @After
    public void stop()
    {
        h.stop();
    }

    /** Starts the game on a record, not activated, that has counted these plays. */
    private void startWith(int plays) throws Exception
    {
        h = Handset.start();
        h.midlet.recordStore.misses = 0;
        h.midlet.recordStore.hits = plays;
        h.midlet.recordStore.save();
        h.stop();
        h = Handset.atMenu('*');
        assertEquals(0, h.midlet.recordStore.misses);
    }

    private static String storedRecord() throws Exception
    {
        RecordStore store = RecordStore.openRecordStore("Enranpture", false);
        String saved = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF();
        store.closeRecordStore();
        return saved;
    }

    /** From the team screen to a new game, then back through the in-game menu's NEW GAME. */
    private void playAndStartAgain() throws Exception
    {
        h.key(-5);
        h.paint();
        assertSame(h.midlet.gameCanvas, h.current());
        h.key('*');
        h.paintUntil(100);
        h.choose("subMenuIndex", 1);
        h.paintUntil(20);
    }

    @Test
    public void theEighthGameIsRefusedWithThePlaysSaved() throws Exception
    {
        startWith(0);
        h.key(-5);
        h.paintUntil(20);
        for (int play = 1; play <= 7; play++)
        {
            playAndStartAgain();
            assertEquals(play, h.midlet.recordStore.hits);
        }
        h.key(-5);
        assertEquals(7777, QuizMachine_N40.screenState);
        h.paint();
        assertSame(h.midlet.scoreBoard, h.current());
        assertEquals(7, h.midlet.recordStore.hits);
        assertTrue(storedRecord().endsWith("%7&0#0"));
    }

    private void toExpiredScreen() throws Exception
    {
        startWith(7);
        h.key(-5);
        h.paintUntil(20);
        h.key(-5);
        h.paintUntil(7777);
    }

    @Test
    public void theSmsRequestSavesItsCodeAndTheLicenceServerRefusesIt() throws Exception
    {
        toExpiredScreen();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            h.key(-5);
        }
        finally
        {
            System.setOut(out);
        }
        String code = h.midlet.recordStore.tail;
        assertEquals(25, code.length());
        assertTrue(code.startsWith("CHECKGAME 0000"));
        assertTrue(Character.isDigit(code.charAt(16)) && Character.isDigit(code.charAt(18))
                && Character.isDigit(code.charAt(24)));
        assertTrue(storedRecord().endsWith("#" + code));
        assertTrue(printed.toString().contains("SMS to sms://5550 refused: " + code));
        assertEquals(0, h.midlet.recordStore.misses);
        assertEquals(7777, QuizMachine_N40.screenState);
    }

    @Test
    public void aWrongCodeLeavesTheGameLockedAndBackReturns() throws Exception
    {
        toExpiredScreen();
        h.key(-5);
        h.key(-2);
        h.key(-5);
        assertSame(h.midlet.passwordBox, h.current());
        // eight characters are too few; no digit can be 9 places from 4, so the second never fits
        String[] wrong = {"12345678", "999999999"};
        for (int i = 0; i < wrong.length; i++)
        {
            h.midlet.passwordBox.setString(wrong[i]);
            h.command("OK");
            assertTrue(h.current() instanceof Alert);
            assertEquals("Wrong Password", ((Alert) h.current()).getTitle());
            assertEquals(0, h.midlet.recordStore.misses);
            h.midlet.display.setCurrent(h.midlet.passwordBox);
            h.sync();
        }
        h.command("Back");
        assertEquals(7777, QuizMachine_N40.screenState);
        assertSame(h.midlet.scoreBoard, h.current());
    }
}
