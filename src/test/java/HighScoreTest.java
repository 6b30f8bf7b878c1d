/*
 * Tests the local high score table kept through ScoreStorage. Each test stores a table, starts a
 * game that reads it, and plays one level to the submit prompt. It then checks what the name form,
 * the scoreboard and the store hold.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.TextField;

import org.junit.After;
import org.junit.Test;

public class HighScoreTest
{
    /**
     * A table that any positive score beats: after it, a score of 3 takes first place and the
     * second place stays 0.
     */
    private static final String ZEROS = "A@0/B*0~C^0(D)0!E#0%F&0$::::lv0";

    private Handset h;

    @After
    public void stop()
    {
        h.stop();
    }

    /** Starts the game on these stored high scores and plays one level to its submit prompt. */
    private void toSubmitPrompt(String table, int right) throws Exception
    {
        // This start only puts a record store in place; once the table is written its refresh is
        // stopped, and the second start reads the table, since Handset keeps the stores across
        // starts.
        h = Handset.start();
        ScoreStorage.store(table);
        h.stop();
        h = Handset.atMenu('*');
        new Play(h).toSubmitPrompt(right);
    }

    private TextField field(String name) throws Exception
    {
        return (TextField) Handset.field(h.midlet.scoreForm, name);
    }

    private void fill(String name, String email) throws Exception
    {
        h.keyAlone('*');
        assertSame(h.midlet.scoreForm, h.current());
        field("nameField").setString(name);
        field("emailField").setString(email);
        h.command("OK");
    }

    @Test
    public void aHighScoreIsKeptUnderItsNameAcrossAStart() throws Exception
    {
        toSubmitPrompt(ZEROS, 3);
        fill("Ann", "ann@example.com");
        h.paintUntil(11);
        assertSame(h.midlet.submitForm, h.current());
        // The stored string ends with the name and email entered through the form.
        assertTrue(ScoreStorage.load().endsWith("$Ann::ann@example.com::lv0"));
        h.stop();

        // A new start in the same JVM finds the stored entry, so savedInfo and both form fields
        // come back filled.
        h = Handset.atMenu('*');
        assertEquals("Ann::ann@example.com::lv0", h.midlet.savedInfo);
        assertEquals("Ann", field("nameField").getString());
        assertEquals("ann@example.com", field("emailField").getString());
        // Menu item 3 opens state 23, the local table.
        h.choose("menuIndex", 3);
        h.paintUntil(23);
        assertEquals(3, h.midlet.scoreBoard.scores[0]);
        assertEquals("Ann", h.midlet.scoreBoard.names[0]);
        assertEquals(0, h.midlet.scoreBoard.scores[1]);
    }

    @Test
    public void anEmptyFieldIsRefusedAndNothingIsStored() throws Exception
    {
        toSubmitPrompt(ZEROS, 2);
        String stored = ScoreStorage.load();
        // The email field is left empty, so OK shows an alert and the store keeps what it held
        // before.
        fill("Bob", "");
        assertTrue(h.current() instanceof Alert);
        assertEquals("Please fill the fields marked with '*'", ((Alert) h.current()).getString());
        assertEquals(stored, ScoreStorage.load());
    }

    @Test
    public void aScoreBelowTheFiveIsNotStored() throws Exception
    {
        String five = "A@50/B*40~C^30(D)20!E#10%F&0$Cy::cy@example.com::lv0";
        // Four right answers score below the fifth place's 10, so '*' returns to the menu with no
        // name form, and the table and store keep the old fifth entry.
        toSubmitPrompt(five, 4);
        assertEquals(10, h.midlet.scoreBoard.scores[4]);
        h.key('*');
        h.paint();
        assertEquals(2, QuizMachine_N40.screenState);
        assertSame(h.midlet.scoreBoard, h.current());
        assertEquals(five, ScoreStorage.load());
        assertEquals(10, h.midlet.scoreBoard.scores[4]);
        assertEquals("E", h.midlet.scoreBoard.names[4]);
    }
}
