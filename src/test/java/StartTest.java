import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest
{
    @Test
    public void startReachesTheMainMenu() throws Exception
    {
        Handset h = Handset.start();
        assertSame(h.midlet.scoreBoard, h.current());
        assertEquals(240, h.midlet.scoreBoard.getWidth());
        assertEquals(320, h.midlet.scoreBoard.getHeight());
        // the loading bar fills, then the sound prompt
        h.paintUntil(1000);
        h.key('*');
        assertEquals(1, QuizMachine_N40.screenState);
        // the intro answers select
        h.key(-5);
        h.paintUntil(2);
        assertSame(h.midlet.scoreBoard, h.current());
        assertEquals(0, h.midlet.soundMode);
    }
}
