/*
 * Keeps one string in record 1 of an RMS record store and converts it to and from the rank, round,
 * answers, notes, hits, misses and tail fields. The store handle, the opened flag and the cached
 * string are static, so all instances share them. load opens the store once to read or create the
 * record, then returns the cache, and parse fills an instance's fields from that string. save
 * rebuilds the string in the same order and writes it through writeRecord, which also updates the
 * cache.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

final public class ScoreRecord
{
	String answers, serialized, tail;

    int rank, round, hits, misses;

    private String notes;

    private static RecordStore store;
    private static boolean opened = false;
    private static String cached;

    //*******************************************************************
    public ScoreRecord(QuizMachine_N40 app){
    }

    //*******************************************************************
    private static void openStore()
    {
        try
        {
            // Passing true creates the store if it is missing. A RecordStoreException before
            // opened is set leaves it false, so the next load tries again.
            store = RecordStore.openRecordStore("Enranpture", true);
            if (false == opened)
            {
                // An empty store gets the default string, which addRecord places as record 1, the
                // id read and overwritten later. The default parses to rank 0, round 0, answers
                // "0", notes "0", hits 0, misses 1 and tail "0".
                if (store.getNumRecords() == 0)
                {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    DataOutputStream dos = new DataOutputStream(baos);
                    try
                    {
                        byte[] newRecordData;
                        try
                        {
                        	cached = "0@0/0*0%0&1#0";//initializing available records
                        	
                            dos.writeUTF(cached);
                            newRecordData = baos.toByteArray();
                            dos.close();
                        }
                        catch (IOException e)
                        {
                            // IOException is handled like a record store failure
                            throw new RecordStoreException();
                        }
                        store.addRecord(newRecordData, 0, newRecordData.length);
                    }
                    catch (RecordStoreException e)
                    {
                        closeStore();
                    }

                }
                else
                {
                    byte[] data = store.getRecord(1);
                    if (null != data)
                    {
                        try
                        {
                            ByteArrayInputStream bais = new ByteArrayInputStream(data);
                            DataInputStream dis = new DataInputStream(bais);
                            String str = dis.readUTF();
                            cached = str;
                            dis.close();
                            
                            // The store is open at this point, so writeRecord sets record 1
                            // directly.
                            if(cached.equals("")) { // an empty record is reset to the defaults
                            	cached = "0@0/0*0%0&1#0";//re-initializing available records
                            	writeRecord(cached);
                            }
                        }
                        catch (IOException e)
                        {
                        	
                        }
                    }
                }

                opened = true;
            }
        }
        catch (RecordStoreException e)
        {
        	
        }
    }

    private static void closeStore()
    {
        if (null != store)
        {
            try
            {
                store.closeRecordStore();
            }
            catch (RecordStoreException e)
            {
            	
            }
            store = null;
        }
    }

    //*******************************************************************

    private static void writeRecord(String str)
    {
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            try
            {
                dos.writeUTF(str);
                byte[] recData = baos.toByteArray();
                dos.close();

                // opens the store for this write if it is closed
                if (null == store)
                {
                    // load closes the store right after reading, so a later save opens, writes and
                    // closes it here.
                    openStore();
                    store.setRecord(1, recData, 0, recData.length);
                    closeStore();
                }
                else
                {
                    store.setRecord(1, recData, 0, recData.length);
                }
            }
            catch (IOException e)
            {
                // IOException is handled like a record store failure
                throw new RecordStoreException();
            }
        }
        catch (RecordStoreException e)
        {
        	
        }
        // The cache takes the new string even if the write failed; once opened is set, load
        // returns it.
        cached = str;
    }

    //*******************************************************************
    static String load()
    {
        // Until opened is set, load goes to the store; after that it returns the in-memory cache.
        if (false == opened)
        {
            openStore();
            closeStore();
        }

        return cached;
    }

    //*******************************************************************
    final void parse(String configStr){
    // Each field is the text between the first occurrences of two separators, in the order @ / * %
    // & #. rank, round, hits and misses must be integers or parseInt throws, and a missing
    // separator makes substring throw.
    rank     = Integer.parseInt(configStr.substring(0, configStr.indexOf('@')));//Parsing values from the serialized data
    round    = Integer.parseInt(configStr.substring(configStr.indexOf('@') + 1, configStr.indexOf('/')));
    answers  = configStr.substring(configStr.indexOf('/') + 1, configStr.indexOf('*'));
    notes    = configStr.substring(configStr.indexOf('*') + 1, configStr.indexOf('%'));
    hits     = Integer.parseInt(configStr.substring(configStr.indexOf('%') + 1, configStr.indexOf('&')));
    misses   = Integer.parseInt(configStr.substring(configStr.indexOf('&') + 1, configStr.indexOf('#')));
    tail     = configStr.substring(configStr.indexOf('#') + 1, configStr.length());
    }

    //*******************************************************************
    final void save(){
    // The separators match parse, so parsing this string restores the same values as long as no
    // text field contains a separator.
    serialized = rank + "@" + round +  "/" + answers + "*" + notes + "%" + hits + "&" + misses + "#" + tail;//serialization
    writeRecord(serialized);
    }
}
