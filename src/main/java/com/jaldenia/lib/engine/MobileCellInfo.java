/*
 * Holds the identifiers and radio parameters of one mobile cell under Gson names and converts them
 * to the public JaldeniaNetworkMobileCell. The nine String fields default to null and the five int
 * fields to Integer.MAX_VALUE. The copy constructor and toNetworkMobileCell both move all fourteen
 * fields. A static helper also looks up a method with three long parameters through ClassResolver
 * and keeps it in ClassResolver's shared method cache under a fixed key. It then invokes that
 * method and returns the result as a char, with decodeName building the method name from
 * STRING_TABLE.
 */
package com.jaldenia.lib.engine;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;
import com.guard.runtime.reflect.ClassResolver;

import java.lang.reflect.Method;
import java.util.Map;

public final class MobileCellInfo
{
    /**
     * Byte table that decodeName reads to build the reflectively called method's name.
     */
    private static final byte[] STRING_TABLE = {};
    private static final int STRING_KEY;
    
    @SerializedName(value = "cellId")
    String cellId;
    @SerializedName(value = "baseStationId")
    String baseStationId;
    @SerializedName(value = "networkId")
    String networkId;
    @SerializedName(value = "lac")
    String lac;
    @SerializedName(value = "tac")
    String tac;
    @SerializedName(value = "psc")
    String psc;
    @SerializedName(value = "pci")
    String pci;
    @SerializedName(value = "systemId")
    String systemId;
    /**
     * The five int fields start at Integer.MAX_VALUE in both constructors, so a real 0 from JSON
     * or a copy is distinct from an untouched field.
     */
    @SerializedName(value = "arfcn")
    int arfcn;
    @SerializedName(value = "rnc")
    int rnc;
    @SerializedName(value = "enb")
    int enb;
    @SerializedName(value = "cid")
    int cid;
    @SerializedName(value = "bandwidth")
    int bandwidth;
    @SerializedName(value = "ca")
    String ca;

    static {
        STRING_KEY = 42;
    }

    public MobileCellInfo() {
        this.arfcn = Integer.MAX_VALUE;
        this.rnc = Integer.MAX_VALUE;
        this.enb = Integer.MAX_VALUE;
        this.cid = Integer.MAX_VALUE;
        this.bandwidth = Integer.MAX_VALUE;
    }
    
    /**
     * The source must not be null. The MAX_VALUE defaults are overwritten by the source's values,
     * and the strings are shared by reference.
     */
    public MobileCellInfo(final MobileCellInfo mobileCellInfo) {
        this.arfcn = Integer.MAX_VALUE;
        this.rnc = Integer.MAX_VALUE;
        this.enb = Integer.MAX_VALUE;
        this.cid = Integer.MAX_VALUE;
        this.bandwidth = Integer.MAX_VALUE;
        this.cellId = mobileCellInfo.cellId;
        this.baseStationId = mobileCellInfo.baseStationId;
        this.networkId = mobileCellInfo.networkId;
        this.lac = mobileCellInfo.lac;
        this.tac = mobileCellInfo.tac;
        this.psc = mobileCellInfo.psc;
        this.pci = mobileCellInfo.pci;
        this.systemId = mobileCellInfo.systemId;
        this.arfcn = mobileCellInfo.arfcn;
        this.rnc = mobileCellInfo.rnc;
        this.enb = mobileCellInfo.enb;
        this.cid = mobileCellInfo.cid;
        this.bandwidth = mobileCellInfo.bandwidth;
        this.ca = mobileCellInfo.ca;
    }
    
    /**
     * Builds a new public object under this cell's lock, passing every field through its setter.
     */
    public final synchronized JaldeniaNetworkMobileCell toNetworkMobileCell() {
        final JaldeniaNetworkMobileCell jaldeniaNetworkMobileCell;
        (jaldeniaNetworkMobileCell = new JaldeniaNetworkMobileCell()).setCellId(this.cellId);
        jaldeniaNetworkMobileCell.setBaseStationId(this.baseStationId);
        jaldeniaNetworkMobileCell.setNetworkId(this.networkId);
        jaldeniaNetworkMobileCell.setLac(this.lac);
        jaldeniaNetworkMobileCell.setTac(this.tac);
        jaldeniaNetworkMobileCell.setPsc(this.psc);
        jaldeniaNetworkMobileCell.setPci(this.pci);
        jaldeniaNetworkMobileCell.setSystemId(this.systemId);
        jaldeniaNetworkMobileCell.setArfcn(this.arfcn);
        jaldeniaNetworkMobileCell.setRnc(this.rnc);
        jaldeniaNetworkMobileCell.setEnb(this.enb);
        jaldeniaNetworkMobileCell.setCid(this.cid);
        jaldeniaNetworkMobileCell.setBandwidth(this.bandwidth);
        jaldeniaNetworkMobileCell.setCa(this.ca);
        return jaldeniaNetworkMobileCell;
    }

    // Resolves the target method reflectively once, caches it and invokes it.
    public static char callCachedCharMethod(final long first, final long second, final long third) {
        try {
            try {
                // Boxed longs are packed in parameter order. Method.invoke unboxes them to match
                // the primitive long parameters.
                final Object[] args = new Object[3];
                args[2] = third;
                args[1] = second;
                args[0] = first;
                final Map cache = ClassResolver.methodCache;
                // Shared cache, under this helper's own key. Once it is filled, later calls skip
                // resolveClass, decodeName and getMethod.
                Object method = cache.get(1709660194);
                if (method == null) {
                    // The resolver's three arguments are computed from Android view, text and
                    // motion-event calls. The returned class must not be null.
                    final Class targetClass = (Class) ClassResolver.resolveClass((ViewConfiguration.getTapTimeout() >> 16) + 871,
                            TextUtils.lastIndexOf("", '0') + 20, (char) (MotionEvent.axisFromString("") + 982));
                    final byte seed = (byte) 0;
                    final byte seedCopy = (byte) seed;
                    final Object[] nameHolder = new Object[1];
                    // All three seeds come from the single byte above. decodeName puts the name
                    // into nameHolder[0].
                    decodeName(seed, seedCopy, (byte) seedCopy, nameHolder);
                    final String methodName = (String) nameHolder[0];
                    final Class[] paramTypes = new Class[3];
                    // long.class is the primitive type, so getMethod matches only a method
                    // declared with long parameters, not Long.
                    final Class<Long> longType = long.class;
                    paramTypes[0] = longType;
                    paramTypes[1] = longType;
                    paramTypes[2] = longType;
                    method = targetClass.getMethod(methodName, paramTypes);
                    // The method is stored only after a successful lookup. A failed lookup leaves
                    // no entry, so the next call tries again.
                    cache.put(1709660194, method);
                }
                // The cast to Character is unboxed to char. A null or non-Character result throws
                // NullPointerException or ClassCastException, which the catch below passes on
                // unchanged.
                return (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                // Unwraps the InvocationTargetException from Method.invoke, so callers see the
                // target's own exception.
                final Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows even a checked throwable without this method declaring it, and
            // never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Builds the method name from the encoded table.
    private static void decodeName(final byte lengthSeed, final short indexSeed, final byte valueSeed, final Object[] out) {
        // Produces lengthSeed * 2 + 1 bytes. The first byte is 122 - valueSeed * 2, and each later
        // byte is the previous one minus the next STRING_TABLE entry, starting at index 4 -
        // indexSeed * 2. The table needs entries through index 3 - indexSeed * 2 + last.
        final byte[] table = STRING_TABLE;
        int index = 3 - indexSeed * 2;
        final int last = lengthSeed * 2;
        int value = 122 - valueSeed * 2;
        final byte[] bytes = new byte[last + 1];
        int pos;
        if (table == null) {
            pos = 0;
            value = index + -last;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            // Unlike the decodeName in BrowseTestConfig, pos is advanced after each write rather
            // than before.
            bytes[pos] = (byte) value;
            if (pos == last) {
                // Each byte becomes the low eight bits of a character with a zero high byte, so no
                // charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value += -table[index];
        }
    }

    /**
     * The generic throws clause lets a checked Throwable escape as if it were unchecked. The
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
