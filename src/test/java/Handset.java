import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.RecordStoreManager;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.j2se.J2SEDevice;

/**
 * The game started in MicroEmulator's Headless launcher on its 240x320 handset, driven the way the
 * handset does: key codes and paints onto an off-screen Image, queued on the emulator's event
 * thread.
 */
final class Handset
{
    static final String[] ARGS = {"--rms", "memory", "--appclassloader", "system",
        "--device", "org/microemu/device/large/device.xml", "QuizMachine_N40"};

    /** The handset's record stores: every start in this JVM after the first finds what it left. */
    private static RecordStoreManager stores;

    final QuizMachine_N40 midlet;
    private final DisplayAccess display;
    private final Image screen = Image.createImage(240, 320);

    private Handset(Object before) throws Exception
    {
        // the MIDlet starts on the emulator's threads: wait for it and its first screen
        for (int i = 0; i < 100 && (MIDletBridge.getCurrentMIDlet() == before
                || MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() == null); i++)
        {
            Thread.sleep(50);
        }
        midlet = (QuizMachine_N40) MIDletBridge.getCurrentMIDlet();
        display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        sync();
    }

    static Handset start() throws Exception
    {
        Object before = MIDletBridge.getCurrentMIDlet();
        if (stores == null)
        {
            Headless.main(ARGS);
            stores = MIDletBridge.getRecordStoreManager();
        }
        else
        {
            // Headless.main again, with the earlier record stores put in before the MIDlet starts
            Field field = Headless.class.getDeclaredField("emulator");
            field.setAccessible(true);
            Common emulator = (Common) field.get(new Headless());
            emulator.initParams(new ArrayList<String>(Arrays.asList(ARGS)), new DeviceEntry("Default device", null,
                    "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
            emulator.setRecordStoreManager(stores);
            emulator.initMIDlet(true);
        }
        return new Handset(before);
    }

    /** Starts the game and plays the loading screen, the sound prompt (* sound on, # off) and the intro. */
    static Handset atMenu(int soundKey) throws Exception
    {
        Handset h = start();
        h.paintUntil(1000);
        h.key(soundKey);
        h.key(-5);
        h.paintUntil(2);
        return h;
    }

    /** Stops the game's 100 ms refresh, so a later start in this JVM is painted by its own alone. */
    void stop()
    {
        midlet.refreshTask.cancel();
    }

    Displayable current()
    {
        return display.getCurrent();
    }

    interface Step
    {
        void run() throws Exception;
    }

    /** Runs the step on the emulator's event thread, after all that is queued before it. */
    void onEventThread(final Step step) throws Exception
    {
        final Throwable[] failed = new Throwable[1];
        final CountDownLatch done = new CountDownLatch(1);
        midlet.display.callSerially(new Runnable()
        {
            public void run()
            {
                try
                {
                    step.run();
                }
                catch (Throwable t)
                {
                    failed[0] = t;
                }
                done.countDown();
            }
        });
        if (!done.await(10, TimeUnit.SECONDS))
        {
            throw new AssertionError("the event thread does not answer");
        }
        if (failed[0] != null)
        {
            throw new AssertionError(failed[0]);
        }
    }

    void sync() throws Exception
    {
        onEventThread(new Step()
        {
            public void run()
            {
            }
        });
    }

    /** A key pressed and released, with the game canvas painted while it is down. */
    void key(final int code) throws Exception
    {
        onEventThread(new Step()
        {
            public void run()
            {
                Displayable shown = current();
                if (shown instanceof QuizCanvas)
                {
                    ((QuizCanvas) shown).keyPressed(code);
                    ((QuizCanvas) shown).paint(screen.getGraphics());
                    ((QuizCanvas) shown).keyReleased(code);
                }
                else
                {
                    ((QuizCanvas2) shown).keyPressed(code);
                }
            }
        });
        sync();
    }

    /**
     * A key pressed with the game's 100 ms refresh held off until the screens it shows are current: a
     * refresh paint queued in between paints the scoreboard in the state that the key has just set.
     */
    void keyAlone(int code) throws Exception
    {
        Timer timer = (Timer) field(midlet, "timer");
        stop();
        // a refresh still running has ended once a task after it has run on the same timer
        final CountDownLatch idle = new CountDownLatch(1);
        timer.schedule(new TimerTask()
        {
            public void run()
            {
                idle.countDown();
            }
        }, 0);
        if (!idle.await(10, TimeUnit.SECONDS))
        {
            throw new AssertionError("the refresh timer does not answer");
        }
        key(code);
        midlet.refreshTask = new RefreshTask(midlet);
        timer.schedule(midlet.refreshTask, 100, 100);
    }

    void paint() throws Exception
    {
        onEventThread(new Step()
        {
            public void run()
            {
                Displayable shown = current();
                if (shown instanceof QuizCanvas)
                {
                    ((QuizCanvas) shown).paint(screen.getGraphics());
                }
                else if (shown instanceof QuizCanvas2)
                {
                    ((QuizCanvas2) shown).paint(screen.getGraphics());
                }
                else
                {
                    display.paint(screen.getGraphics());
                }
            }
        });
        // what the paint queued, such as a new current screen, is done too
        sync();
    }

    /** Paints until the screen state is the one asked for, or fails after 400 paints. */
    void paintUntil(int state) throws Exception
    {
        for (int i = 0; i < 400 && QuizMachine_N40.screenState != state; i++)
        {
            paint();
        }
        sync();
        if (QuizMachine_N40.screenState != state)
        {
            throw new AssertionError("screen state " + QuizMachine_N40.screenState + ", not " + state);
        }
    }

    /** Waits, while the game's own refresh and threads run, for the screen state asked for. */
    void await(int state) throws Exception
    {
        for (int i = 0; i < 100 && QuizMachine_N40.screenState != state; i++)
        {
            Thread.sleep(50);
        }
        assertEquals(state, QuizMachine_N40.screenState);
        sync();
    }

    /** Waits for the game's own refresh to paint the exit, which ends the MIDlet and its event thread. */
    void awaitExit() throws InterruptedException
    {
        for (int i = 0; i < 50 && midlet.scoreBoard != null; i++)
        {
            Thread.sleep(100);
        }
    }

    /** Moves down the scoreboard's menu (menuIndex) or in-game menu (subMenuIndex) to the item and selects it. */
    void choose(String menu, int item) throws Exception
    {
        while ((Integer) field(midlet.scoreBoard, menu) != item)
        {
            key(-2);
        }
        key(-5);
    }

    /** Reads a field the game keeps to itself. */
    static Object field(Object owner, String name) throws Exception
    {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Presses the soft key of the current screen's command with that label. */
    void command(String label) throws Exception
    {
        Displayable shown = current();
        for (Class<?> type = shown.getClass(); type != null; type = type.getSuperclass())
        {
            for (Field field : type.getDeclaredFields())
            {
                if (field.getType() == Command.class)
                {
                    field.setAccessible(true);
                    Command c = (Command) field.get(shown);
                    if (c != null && c.getLabel().equals(label))
                    {
                        final Command pressed = c;
                        onEventThread(new Step()
                        {
                            public void run()
                            {
                                display.commandAction(pressed, current());
                            }
                        });
                        sync();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no command " + label + " on " + shown);
    }
}
