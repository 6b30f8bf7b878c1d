/*
 * Tests the main menu by key presses: its wrap-around, the info screens and how they are left, the
 * sound toggle with its volume bar, and exit, which saves the game's record and ends the MIDlet.
 * Each test starts at the menu and stops the refresh task afterwards. choose moves down with -2
 * until the private menuIndex matches, selects, then paints so the chosen screen's state is set.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Test;

public class MenuTest
{
    private Handset h;

    @After
    public void stop()
    {
        h.stop();
    }

    private String[] items() throws Exception
    {
        return (String[]) Handset.field(h.midlet.scoreBoard, "menuItems");
    }

    private void choose(int item) throws Exception
    {
        h.choose("menuIndex", item);
        h.paint();
    }

    private void exit() throws Exception
    {
        // Item 6 is the last one, exit; awaitExit polls until scoreBoard becomes null.
        h.choose("menuIndex", 6);
        h.awaitExit();
    }

    @Test
    public void upAndDownWrapOverTheSevenItems() throws Exception
    {
        h = Handset.atMenu('*');
        // From the first item '2' wraps to the last, index 6, and -2 from there wraps back to 0,
        // so there are seven items.
        h.key('2');
        assertEquals(6, Handset.field(h.midlet.scoreBoard, "menuIndex"));
        h.key(-2);
        assertEquals(0, Handset.field(h.midlet.scoreBoard, "menuIndex"));
    }

    @Test
    public void infoScreensOpenAndReturn() throws Exception
    {
        h = Handset.atMenu('*');
        // Item 1 opens the instructions, state 21.
        choose(1);
        assertEquals(21, QuizMachine_N40.screenState);
        // paging past either end stays on the instructions' own pages
        h.key(-2);
        h.key(-2);
        h.paint();
        assertEquals(1, Handset.field(h.midlet.scoreBoard, "scrollPage"));
        h.key(-1);
        h.key(-1);
        h.key(-1);
        h.paint();
        assertEquals(1, Handset.field(h.midlet.scoreBoard, "scrollPage"));
        h.key(-5);
        assertEquals(2, QuizMachine_N40.screenState);
        // Items 3 and 5 open states 23 and 25 and are left with select; item 4, the scorecard at
        // 24, is left with '#' instead.
        int[] items = {3, 5};
        for (int i = 0; i < items.length; i++)
        {
            choose(items[i]);
            assertEquals(20 + items[i], QuizMachine_N40.screenState);
            h.key(-5);
            assertEquals(2, QuizMachine_N40.screenState);
        }
        choose(4);
        assertEquals(24, QuizMachine_N40.screenState);
        h.key('#');
        assertEquals(2, QuizMachine_N40.screenState);
    }

    @Test
    public void soundTogglesAndTheVolumeStaysWithinItsBar() throws Exception
    {
        h = Handset.atMenu('#');
        // soundMode and the label of item 2 change together each time item 2 is selected.
        assertEquals(1, h.midlet.soundMode);
        assertEquals("SOUND OFF", items()[2]);
        choose(2);
        assertEquals(0, h.midlet.soundMode);
        assertEquals("SOUND ON", items()[2]);
        for (int i = 0; i < 7; i++)
        {
            // Seven presses each way hold the volume within 0 to 5: left clamps it at 0 and '6' at
            // 5.
            h.key(-3);
        }
        assertEquals(0, Handset.field(h.midlet.scoreBoard, "volumeLevel"));
        for (int i = 0; i < 7; i++)
        {
            h.key('6');
        }
        assertEquals(5, Handset.field(h.midlet.scoreBoard, "volumeLevel"));
        // Select on the volume screen turns the sound back, as soundMode 1 and the label show.
        h.key(-5);
        assertEquals(1, h.midlet.soundMode);
        assertEquals("SOUND OFF", items()[2]);
        // with the sound off the volume does not move
        h.key('4');
        assertEquals(5, Handset.field(h.midlet.scoreBoard, "volumeLevel"));
    }

    @Test
    public void exitSavesTheRecordAndEndsTheMidlet() throws Exception
    {
        h = Handset.atMenu('*');
        // hits is set just before exit, so the saved record holds a value other than the default
        // one.
        h.midlet.recordStore.hits = 3;
        exit();
        assertNull(h.midlet.scoreBoard);
        assertNull(h.midlet.gameCanvas);
        // false means the store must already exist, written by exit; otherwise openRecordStore
        // throws RecordStoreNotFoundException.
        RecordStore store = RecordStore.openRecordStore("Enranpture", false);
        String saved = new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readUTF();
        store.closeRecordStore();
        assertEquals("0@0/0*0%3&1#0", saved);
    }
}
