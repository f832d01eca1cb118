/*
 * Holds IP address details that Gson fills from JSON, matching keys by the SerializedName
 * annotations, with getters for seven of its nine fields. It also offers two static pass-throughs,
 * applyPair and resolveChar. Each loads a helper class by index, gets a method whose name
 * decodeName builds from NAME_DATA, caches it in the shared map under a fixed key and invokes it
 * statically. Exceptions raised by the invoked method are unwrapped and rethrown unchecked.
 */
package com.jaldenia.lib.engine;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Map;

public final class IpInfo {

    private static final byte[] NAME_DATA = {};
    private static final int NAME_KEY;

    /**
     * Gson matches JSON keys exactly as written in SerializedName, so a field can be renamed but
     * changing an annotation changes the expected JSON.
     */
    @SerializedName("IP")
    String ip;
    @SerializedName("IPReverse")
    String ipReverse;
    @SerializedName("IPVersion")
    int ipVersion;

    @SerializedName("Name")
    String name;
    @SerializedName("MobileISPName")
    String mobileIspName;

    @SerializedName("MobileISPId")
    String mobileIspId;
    @SerializedName("Comment")
    String comment;

   @SerializedName("ASN")
   String asn;
    /**
     * Private and without a getter here, so it is only set by Gson.
     */
    @SerializedName("Techno")
    private String techno;

    static {
        NAME_KEY = 90;
    }


public final String getComment() {
    return this.comment;
}

public final String getIp() {
    return this.ip;
}

public final String getIpReverse() {
    return this.ipReverse;
}
    
public final String getName() {
    return this.name;
}

public final String getAsn() {
	   return this.asn;
}

public final String getMobileIspName() {
    return this.mobileIspName;
}

public final String getMobileIspId() {
    return this.mobileIspId;
}

    // Builds a method name from NAME_DATA, starting at the given offset
    private static void decodeName(short base, short start, byte count, Object[] out) {
        int value = 111 - base * 39;
        byte[] data = NAME_DATA;
        // The output holds count * 3 + 1 bytes, and reading starts at data index start * 4 + 4.
        int last = count * 3;
        int index = start * 4 + 4;
        byte[] bytes = new byte[last + 1];
        int position;
        if (data == null) {
            position = 0;
            value = last + value;
            index++;
        } else {
            position = 0;
        }
        // Each pass stores the running value as one byte and then adds the next data byte, so
        // count * 3 data bytes are read; with count 0 the loop returns after one byte without
        // touching data.
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // With a high byte of 0, this constructor turns each byte into the char with the
                // same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += data[index];
            index++;
        }
    }

    /**
     * Forwards first and second, in that order, to a cached static method taking two Objects; any
     * return value is dropped.
     */
    public static void applyPair(Object first, Object second) {
        try {
            try {
                Object[] args = new Object[2];
                args[1] = second;
                args[0] = first;
                Map methodCache = ObfuscatedBytes.methodCache;
                Object method = methodCache.get(84420142);
                if (method == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class helper = (Class) ObfuscatedBytes.loadClass(985
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            20 - TextUtils.getOffsetAfter("", 0), (char) ExpandableListView.getPackedPositionType(0L));
                    // base, start and count are all 0, so decodeName reads no data bytes.
                    byte base = (byte) 0;
                    byte start = (byte) base;
                    Object[] nameOut = new Object[1];
                    decodeName(base, start, (byte) start, nameOut);
                    // getMethod needs an exact (Object, Object) signature; a mismatch raises
                    // NoSuchMethodException, which leaves unchecked.
                    method = helper.getMethod((String) nameOut[0], Object.class, Object.class);
                    methodCache.put(84420142, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps an int code to a char through a cached static method taking one int; the Character
     * result is unboxed, so a null return would throw NullPointerException.
     */
    public static char resolveChar(int code) {
        try {
            try {
                Object[] args = {code};
                Map methodCache = ObfuscatedBytes.methodCache;
                Object method = methodCache.get(2007045295);
                if (method == null) {
                    Class helper = (Class) ObfuscatedBytes.loadClass(View.combineMeasuredStates(0, 0) + 265,
                            TextUtils.indexOf("", '0', 0) + 28, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                    // base 1 with start and count 0, so again no data bytes are read; only the
                    // starting value differs from applyPair's.
                    byte base = (byte) 1;
                    byte start = (byte) (base - 1);
                    Object[] nameOut = new Object[1];
                    decodeName(base, start, (byte) start, nameOut);
                    method = helper.getMethod((String) nameOut[0], int.class);
                    methodCache.put(2007045295, method);
                }
                return (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erased cast lets the checked cause leave unwrapped while callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
