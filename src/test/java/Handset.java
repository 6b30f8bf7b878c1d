import java.lang.reflect.Field;
import java.util.Arrays;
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

    final QuizMachine_N40 midlet;
    final RecordStoreManager stores;
    private final DisplayAccess display;
    private final Image screen = Image.createImage(240, 320);

    private Handset(RecordStoreManager stores) throws Exception
    {
        this.stores = stores;
        midlet = (QuizMachine_N40) MIDletBridge.getCurrentMIDlet();
        display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        sync();
    }

    static Handset start() throws Exception
    {
        Headless.main(ARGS);
        return new Handset(MIDletBridge.getRecordStoreManager());
    }

    /** Starts the game again on the record stores an earlier start left. */
    static Handset restart(Handset before) throws Exception
    {
        Field field = Headless.class.getDeclaredField("emulator");
        field.setAccessible(true);
        Common emulator = (Common) field.get(new Headless());
        emulator.initParams(Arrays.asList(ARGS), new DeviceEntry("Default device", null,
                "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
        emulator.setRecordStoreManager(before.stores);
        emulator.initMIDlet(true);
        return new Handset(before.stores);
    }

    /** Starts the game and plays the loading screen, the sound prompt and the intro to the menu. */
    static Handset atMenu(int soundKey) throws Exception
    {
        Handset h = start();
        h.paintUntil(1000);
        h.key(soundKey);
        h.key(-5);
        h.paintUntil(2);
        return h;
    }

    Displayable current()
    {
        return display.getCurrent();
    }

    /** Waits until the emulator's event thread has handled all that is queued before. */
    void sync() throws InterruptedException
    {
        final CountDownLatch done = new CountDownLatch(1);
        midlet.display.callSerially(new Runnable()
        {
            public void run()
            {
                done.countDown();
            }
        });
        if (!done.await(10, TimeUnit.SECONDS))
        {
            throw new AssertionError("the event thread does not answer");
        }
    }

    void key(int code) throws InterruptedException
    {
        display.keyPressed(code);
        display.keyReleased(code);
        sync();
    }

    void paint() throws InterruptedException
    {
        midlet.display.callSerially(new Runnable()
        {
            public void run()
            {
                display.paint(screen.getGraphics());
            }
        });
        sync();
    }

    /** Paints until the screen state is the one asked for, or fails after 400 paints. */
    void paintUntil(int state) throws InterruptedException
    {
        for (int i = 0; i < 400 && QuizMachine_N40.screenState != state; i++)
        {
            paint();
        }
        if (QuizMachine_N40.screenState != state)
        {
            throw new AssertionError("screen state " + QuizMachine_N40.screenState + ", not " + state);
        }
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
                        display.commandAction(c, shown);
                        sync();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no command " + label + " on " + shown);
    }
}
