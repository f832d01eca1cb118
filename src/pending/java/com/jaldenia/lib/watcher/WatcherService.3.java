package com.jaldenia.lib.watcher;
import android.location.LocationListener;
import android.telephony.SignalStrength;
import java.nio.ByteBuffer;

public class WatcherService extends WatcherServiceBase implements LocationListener {
    private static long seedValue;
    private static char[] charTable;
    SignalStrength signalStrength;

    // Loads the encoded character table from its packed byte form
    public static void initCharTable() {
        try {
            char[] chars = new char[2416];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2416);
            charTable = chars;
            seedValue = -6510755006255687367L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
