/*
 * Reads and writes one string through the MIDP record store "QuizScores", which each call opens
 * (creating it if absent) and closes again. load returns null when the store holds no record, and
 * also after a failure, because every RecordStoreException and IOException is printed and
 * swallowed. store adds a record only while the store is empty and overwrites record 1 after that,
 * so the store never grows past one record.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps the encoded high score string as a single UTF string in record 1 of a record store of its
 * own.
 */
final class ScoreStorage
{
    // returns the stored string, or null while nothing is stored.
    static String load()
    {
        String str = null;
        try
        {
            RecordStore store = RecordStore.openRecordStore("QuizScores", true);
            // A new store gives its first added record id 1, which is why both methods can name
            // record 1.
            if (store.getNumRecords() > 0)
            {
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
                str = dis.readUTF();
                dis.close();
            }
            store.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return str;
    }

    static void store(String str)
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            // writeUTF puts a two-byte length before the text, so readUTF can read the same string
            // back.
            dos.writeUTF(str);
            dos.close();
            byte[] data = baos.toByteArray();
            RecordStore store = RecordStore.openRecordStore("QuizScores", true);
            if (store.getNumRecords() == 0)
            {
                store.addRecord(data, 0, data.length);
            }
            else
            {
                store.setRecord(1, data, 0, data.length);
            }
            store.closeRecordStore();
        }
        catch (RecordStoreException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
