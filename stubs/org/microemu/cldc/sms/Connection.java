/*
 * Stand-in for the licence server behind the game's SMS number: MicroEmulator opens this class for
 * an "sms://" address. It refuses every message, and says what it refused.
 */
package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, MessageConnection
{
    private String address;

    public javax.microedition.io.Connection open(String name) throws IOException
    {
        address = name;
        return this;
    }

    public Message newMessage(String type)
    {
        return new Text();
    }

    public void send(Message msg) throws IOException
    {
        String refused = "SMS to " + address + " refused: " + ((Text) msg).payload;
        System.out.println(refused);
        throw new IOException(refused);
    }

    public void close()
    {
    }

    private static class Text implements TextMessage
    {
        String payload;

        public void setPayloadText(String data)
        {
            payload = data;
        }
    }
}
