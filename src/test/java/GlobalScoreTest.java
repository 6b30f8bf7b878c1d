/*
 * Tests the online score features end to end. The JVM's http.proxyHost and http.proxyPort send the
 * game's HTTP requests to a local port, where a ScoreServer may or may not be listening. The tests
 * then check what the server received and which screen the game shows. Each test starts a Handset
 * at the menu; afterwards its refresh is stopped, and the server is shut down only if that test
 * started one.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GlobalScoreTest
{
    private Handset h;
    private ScoreServer server;
    private int port;

    /** The game reaches the score server through this machine's proxy port, with no server on it yet. */
    @Before
    public void proxy() throws Exception
    {
        // Port 0 lets the system pick a free port; it is closed at once so a ScoreServer can bind
        // it later, and a test that starts none finds nothing there.
        ServerSocket free = new ServerSocket(0);
        port = free.getLocalPort();
        free.close();
        // These are JVM-wide properties, so every URL connection in the process goes to the local
        // port whatever host it names, the test's own direct request included.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @After
    public void stop()
    {
        h.stop();
        if (server != null)
        {
            server.http.stop(0);
        }
    }

    /** Plays a game of three right answers and fills the name form, to the submit form. */
    private void toSubmitForm() throws Exception
    {
        h = Handset.atMenu('*');
        new Play(h).toSubmitPrompt(3);
        h.keyAlone('*');
        ((TextField) Handset.field(h.midlet.scoreForm, "nameField")).setString("Ann Lee");
        ((TextField) Handset.field(h.midlet.scoreForm, "emailField")).setString("ann@example.com");
        h.command("OK");
        // State 11 is the one with the submit form current, as the next assertion checks.
        h.paintUntil(11);
        assertSame(h.midlet.submitForm, h.current());
    }

    private void assertReceived() throws Exception
    {
        h.await(2);
        // the refresh thread sets the state, then the screen
        for (int i = 0; i < 100 && h.current() != h.midlet.scoreBoard; i++)
        {
            Thread.sleep(50);
        }
        assertSame(h.midlet.scoreBoard, h.current());
        assertEquals(0, h.midlet.submitForm.size());
        // The space in the entered name arrives as an underscore, and the score is the three right
        // answers.
        assertArrayEquals(new String[] {"Ann_Lee", "3", "ann@example.com"}, server.scores.get(0));
    }

    @Test
    public void aSubmittedScoreReachesTheServerAndTheFormReturnsToTheMenu() throws Exception
    {
        server = new ScoreServer(port);
        toSubmitForm();
        h.command("OK");
        // Item 1 of the form holds the wait message right after OK, before the send has ended.
        assertEquals("Submitting your score please wait...", ((StringItem) h.midlet.submitForm.get(1)).getText());
        assertReceived();
    }

    /** Whether the submit form holds the failure alone; the refresh thread changes it meanwhile. */
    private boolean failed()
    {
        try
        {
            return h.midlet.submitForm.size() == 1
                    && "Connection Failed\n".equals(((StringItem) h.midlet.submitForm.get(0)).getText());
        }
        catch (IndexOutOfBoundsException e)
        {
            return false;
        }
    }

    @Test
    public void aFailedSubmissionIsTriedAgain() throws Exception
    {
        toSubmitForm();
        h.command("OK");
        // the send, about a second after OK, fails and leaves the failure alone on the form
        for (int i = 0; i < 100 && !failed(); i++)
        {
            Thread.sleep(50);
        }
        assertTrue(failed());
        // After the failure the screen state stays 11, so Try Again is pressed on the same form.
        assertEquals(11, QuizMachine_N40.screenState);
        // The server is started only now, so the first send fails and the retry finds it.
        server = new ScoreServer(port);
        h.command("Try Again");
        assertReceived();
    }

    /** Opens GLOBAL SCORECARD from the menu and asks for the list. */
    private void openScorecard() throws Exception
    {
        h = Handset.atMenu('*');
        h.choose("menuIndex", 4);
        h.paintUntil(24);
        h.key('*');
    }

    @Test
    public void theScorecardShowsTheServersListAndScrolls() throws Exception
    {
        server = new ScoreServer(port);
        // The score is sent straight through the proxy, so the server's list has one entry before
        // the game asks for it.
        HttpURLConnection submit = (HttpURLConnection) new URL(
                "http://scores.example/backend/scoresubmission.asp?name=Cy&score=12&email=cy%40example.com").openConnection();
        InputStream done = submit.getInputStream();
        done.close();
        openScorecard();
        h.await(12);
        assertEquals("1. Cy 12", h.midlet.scoreBoard.scoreLines[0]);
        // Ten lines are always filled, and a position with no entry keeps only its number.
        assertEquals("10. ", h.midlet.scoreBoard.scoreLines[9]);
        h.paint();
        for (int i = 0; i < 5; i++)
        {
            h.key(-2);
        }
        // Five presses down stop the offset at 3, and five presses of '2' bring it back to 0, so
        // it is held at both ends.
        assertEquals(3, Handset.field(h.midlet.scoreBoard, "scorecardOffset"));
        h.paint();
        for (int i = 0; i < 5; i++)
        {
            h.key('2');
        }
        assertEquals(0, Handset.field(h.midlet.scoreBoard, "scorecardOffset"));
        // Select leaves the scorecard for the menu, state 2.
        h.key(-5);
        assertEquals(2, QuizMachine_N40.screenState);
    }

    @Test
    public void withTheServerDownTheScorecardReturnsToTheMenu() throws Exception
    {
        openScorecard();
        // With nothing on the port the request fails and the game goes back to the menu state and
        // its screen.
        h.await(2);
        assertSame(h.midlet.scoreBoard, h.current());
    }
}
