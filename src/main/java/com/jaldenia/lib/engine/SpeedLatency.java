/*
 * Holds the latency part of a speed-test result (average, median, minimum, jitter, per-sample
 * data, per-server stats and a protocol string) as a Gson-mapped record. Both constructors fill
 * protocol by running decode over three StringTable entries, with a key mask and table shift taken
 * from platform calls. The copy constructor rebuilds the sample and server-stat lists element by
 * element and keeps a null list null. toModel performs the same walk under this object's monitor
 * to produce a JaldeniaTestSpeedLatency. The static block runs initKeys, which must happen before
 * decode or buildName read keyBytes.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.runtime.strings.DecodeState;
import com.runtime.strings.reflect.MethodCache;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import strings.StringTable;

final class SpeedLatency {
    /**
     * Read by decode and buildName; its only assignment in this class is in initKeys.
     */
    private static byte[] keyBytes = null;
    /**
     * Used as the method name in decode's first reflective lookup.
     */
    public static final String LOOKUP_NAME;
    /**
     * mixLong, mixInt and mixChar are each XORed with the same 64-bit constant in decode, and the
     * results are folded into every output char.
     */
    private static long mixLong;
    private static int mixInt;
    private static char mixChar;

    @SerializedName("average")
    private double average = 0.0;

    @SerializedName("median")
    private double median = 0.0;

    @SerializedName("minimum")
    private double minimum = 0.0;

    @SerializedName("jitter")
    private double jitter = 0.0;

    /**
     * Starts as an empty list; clearSamples makes it null, and the copy constructor and toModel
     * then pass null on instead of an empty list.
     */
    @SerializedName("samples")
    private List<LatencySampleData> samples = new ArrayList();

    /**
     * This class has no setter for it, so outside the copy constructor it holds only what the
     * initializer or Gson puts there.
     */
    @SerializedName("serversStats")
    private List<ServerLatencyStats> serversStats = new ArrayList<>();

    /**
     * Each constructor overwrites this with a decoded string; setProtocol can replace it later.
     */
    @SerializedName("protocol")
    private String protocol;

    static {
        LOOKUP_NAME = "";
        // Runs in the static initializer, so keyBytes is set before any constructor can call
        // decode.
        initKeys();
        mixLong = -7040013776688267982L;
        mixInt = 934873060;
        mixChar = '\u07e4';
    }

    public double getJitter() {
        return this.jitter;
    }

    public void setJitter(double d) {
        this.jitter = d;
    }

    // Selectors of the latency stats' callers (args[0] is the stats): key + salt 1 answers the protocol (TestResultPayload),
    // else args[1] is the jitter WriterCanceller measured.
    public static Object dispatch(Object[] args, int key, int salt, int seed) {
        // args[0] must be a SpeedLatency, or the cast throws ClassCastException; seed is never
        // read.
        SpeedLatency latency = (SpeedLatency) args[0];
        // Only the sum matters: key 0 with salt 1 returns the protocol, while key 2 with salt 0
        // falls through to the setter branch.
        if (key + salt == 1) {
            return latency.getProtocol();
        }
        // args[1] must be a non-null Double, since unboxing null throws NullPointerException.
        latency.setJitter((Double) args[1]);
        return null;
    }

    public double getMinimum() {
        return this.minimum;
    }

    public void setMinimum(double d) {
        this.minimum = d;
    }

    public double getAverage() {
        return this.average;
    }

    public void setAverage(double d) {
        this.average = d;
    }

    public double getMedian() {
        return this.median;
    }

    public void setMedian(double d) {
        this.median = d;
    }

    /**
     * Sets the list to null, not to an empty list, so callers of getSamples must check for null
     * afterwards.
     */
    public void clearSamples() {
        this.samples = null;
    }

    public List<LatencySampleData> getSamples() {
        return this.samples;
    }

    /**
     * Private, but the copy constructor calls it on the source instance and toModel calls it on
     * this one.
     */
    private List<ServerLatencyStats> getServersStats() {
        return this.serversStats;
    }

    public void setProtocol(String str) {
        this.protocol = str;
    }

    public String getProtocol() {
        return this.protocol;
    }

    /**
     * The source's protocol is not copied: it is decoded again from table entries 9917 to 9919,
     * and all other fields come from the source.
     */
    public SpeedLatency(SpeedLatency speedLatency) {
        char keyMask = (char) (39729 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        // Color.rgb(0, 0, 0) returns 0xFF000000, which as an int is -16777216, so shift is 0.
        int shift = Color.rgb(0, 0, 0) + 16777216;
        Object[] out = new Object[1];
        decode(StringTable.lookup(9917), StringTable.lookup(9918), StringTable.lookup(9919), keyMask, shift, out);
        // Interning makes equal decoded strings share a single instance.
        this.protocol = ((String) out[0]).intern();
        this.average = speedLatency.getAverage();
        this.minimum = speedLatency.getMinimum();
        this.jitter = speedLatency.getJitter();
        this.median = speedLatency.getMedian();
        // Each sample is passed to a new LatencySampleData, so the two lists hold different
        // element objects, and a null source list stays null.
        if (speedLatency.getSamples() != null) {
            for (int i = 0; i < speedLatency.getSamples().size(); i++) {
                this.samples.add(new LatencySampleData(speedLatency.getSamples().get(i)));
            }
        } else {
            this.samples = null;
        }
        if (speedLatency.getServersStats() != null) {
            for (int i2 = 0; i2 < speedLatency.getServersStats().size(); i2++) {
                this.serversStats.add(new ServerLatencyStats(speedLatency.getServersStats().get(i2)));
            }
            return;
        }
        this.serversStats = null;
    }

    /**
     * Holds this object's monitor while reading the fields and converting both lists, so the read
     * is consistent against other code that synchronizes on the same object.
     */
    public JaldeniaTestSpeedLatency toModel() {
        JaldeniaTestSpeedLatency jaldeniaTestSpeedLatency;
        synchronized (this) {
            jaldeniaTestSpeedLatency = new JaldeniaTestSpeedLatency();
            jaldeniaTestSpeedLatency.setAverage(getAverage());
            jaldeniaTestSpeedLatency.setMinimum(getMinimum());
            jaldeniaTestSpeedLatency.setJitter(getJitter());
            jaldeniaTestSpeedLatency.setMedian(getMedian());
            // Null lists map to null and empty lists map to empty lists; each sample goes through
            // toLatencySample and each server stat through toStats.
            if (getSamples() != null) {
                ArrayList arrayList = new ArrayList();
                int i = 0;
                while (i < getSamples().size()) {
                    arrayList.add(getSamples().get(i).toLatencySample());
                    i++;
                }
                jaldeniaTestSpeedLatency.setSamples(arrayList);
            } else {
                jaldeniaTestSpeedLatency.setSamples(null);
            }
            if (getServersStats() != null) {
                ArrayList arrayList2 = new ArrayList();
                for (int i2 = 0; i2 < getServersStats().size(); i2++) {
                    arrayList2.add(getServersStats().get(i2).toStats());
                }
                jaldeniaTestSpeedLatency.setServersStats(arrayList2);
            } else {
                jaldeniaTestSpeedLatency.setServersStats(null);
            }
        }
        return jaldeniaTestSpeedLatency;
    }

    public SpeedLatency() {
        // Color.red(0) is 0, so keyMask is 39729.
        char keyMask = (char) (39729 - Color.red(0));
        float minVolume = AudioTrack.getMinVolume();
        // shift is the sign of AudioTrack.getMinVolume(): 1 if positive, 0 if zero and -1 if
        // negative.
        int shift = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        Object[] out = new Object[1];
        // Uses table entries 9914 to 9916, a different set from the copy constructor's.
        decode(StringTable.lookup(9914), StringTable.lookup(9915), StringTable.lookup(9916), keyMask, shift, out);
        this.protocol = ((String) out[0]).intern();
    }

    // Decodes an encoded string into out[0]; the helper methods are resolved by reflection and cached.
    private static void decode(String table, String data, String key, char keyMask, int tableShift, Object[] out) {
        try {
            // A null argument yields a null array, which throws NullPointerException at the
            // following .length reads.
            char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
            char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
            char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
            DecodeState state = new DecodeState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            // Edits go to copies of the key and table, so the caller's arrays stay unchanged.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // This needs a key of at least one char, and the next line needs a table of at least
            // three chars; the loop further reads keyCopy[position % 4], so the key needs four
            // chars.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.position = 0;
            // Produces one output char for each data char; empty data gives an empty string.
            while (state.position < dataLength) {
                Throwable error;
                // A throwable from any reflective step breaks out of this block to the rethrow
                // below; the success path ends with continue and never reaches it.
                failed: {
                    Map cache;
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        cache = MethodCache.methods;
                        // Each helper Method is stored under a fixed int key, and the class load
                        // and getMethod run only while that entry is absent.
                        Object method = cache.get(-1328191392);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(TextUtils.getTrimmedLength("") + 135,
                                    Gravity.getAbsoluteGravity(0, 0) + 17,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod(LOOKUP_NAME, Object.class);
                            cache.put(-1328191392, method);
                        }
                        // The call is static (null receiver) with state as its only argument, and
                        // the Integer it returns indexes tableCopy.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = cache.get(-745814438);
                        if (method2 == null) {
                            Class cls = (Class) MethodCache.loadClass(View.getDefaultSize(0, 0) + 246,
                                    MotionEvent.axisFromString("") + 20, (char) View.getDefaultSize(0, 0));
                            byte seed = keyBytes[2];
                            Object[] nameOut = new Object[1];
                            buildName(seed, seed, seed, nameOut);
                            method2 = cls.getMethod((String) nameOut[0], Object.class);
                            cache.put(-745814438, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // Only the first four key chars feed this product: for example, position 5
                    // reads keyCopy[1].
                    int keyProduct = keyCopy[state.position % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = {state, keyProduct, (int) tableChar};
                        Object method = cache.get(-1655417435);
                        if (method == null) {
                            Class cls = (Class) MethodCache.loadClass(Color.alpha(0) + 1005,
                                    19 - TextUtils.indexOf("", "", 0, 0),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte seed = keyBytes[2];
                            Object[] nameOut = new Object[1];
                            buildName(seed, (byte) (seed + 2), seed, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = {Object.class, int.class, int.class};
                            method = cls.getMethod(name, types);
                            cache.put(-1655417435, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    int swapProduct = keyCopy[keyIndex] * 32718;
                    char swapChar = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] args = {swapProduct, (int) swapChar};
                        Object method = cache.get(1572858980);
                        if (method == null) {
                            int classId = View.MeasureSpec.getSize(0) + 590;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class cls = (Class) MethodCache.loadClass(classId,
                                    19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 63540));
                            byte seed = keyBytes[2];
                            Object[] nameOut = new Object[1];
                            buildName(seed, (byte) (seed + 3), seed, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = {int.class, int.class};
                            method = cls.getMethod(name, types);
                            cache.put(1572858980, method);
                        }
                        // The fourth helper turns the swap product and table char into a single
                        // char.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    // The table entry at keyIndex is replaced, so later positions read the updated
                    // table.
                    tableCopy[keyIndex] = mixed;
                    // The key also changes as it goes: its entry at keyIndex takes state.current,
                    // which becomes the base of this output char.
                    char current = keyCopy[keyIndex] = (char) state.current;
                    int position = state.position;
                    // The output char is current XOR the data char XOR the three mix values, each
                    // first XORed with the same constant, and the long result is truncated to a
                    // char.
                    long value = current ^ dataChars[position] ^ (mixLong ^ 0x5fdd5a5c37b907e4L);
                    result[position] = (char) (int) ((int) (mixInt ^ 0x5fdd5a5c37b907e4L) ^ value
                            ^ (char) (int) (mixChar ^ 0x5fdd5a5c37b907e4L));
                    // position advances only after success, and the helpers read state.position,
                    // so they see the index of the char currently being built.
                    state.position = position + 1;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown when present and the throwable itself otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // out[0] is written only once every char has been produced.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave decode without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public, so a later call resets keyBytes to an empty array.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
    }

    // Builds a method name from the key bytes into out[0].
    private static void buildName(int count, short offset, short start, Object[] out) {
        int value = 68 - offset;
        byte[] source = keyBytes;
        int index = 3 - start * 2;
        int last = count * 4;
        byte[] bytes = new byte[last + 1];
        int position = 0;
        if (source == null) {
            value = -value + index;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -source[index] + value;
        }
    }

    /**
     * The cast to the erased T is unchecked, so any Throwable escapes as if it were unchecked; the
     * method never returns, and the RuntimeException return type lets callers write throw
     * sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
