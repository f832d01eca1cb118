/*
 * Builds the Gson-serialized report of a browse test from a BrowseTestResult: status, bytes
 * transferred, elapsed time, average performance rate and one BrowsedUrl per sample. The status is
 * first set to a decoded default and then replaced through dispatch, which hands the object and
 * value to applyStatus. Each private setter writes its field and updates the static phaseFlag and
 * nextPhaseFlag counters that all instances share. decodeString and decodeMethodName build strings
 * at run time, the former through reflected helpers cached in a shared map.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;
import com.protection.decoder.DispatchBlock2;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WebTestReport {

    private void setStatus(String s) {
        // dispatch ignores its three int arguments and forwards only the array, so this amounts to
        // applyStatus with this report and s.
        dispatch(new Object[]{this, s}, 1413277894, -1413277894, System.identityHashCode(this));
    }

    /**
     * Leaves browsedUrls null and the numbers at zero; status gets the decoded default string.
     */
    public WebTestReport() {
        Object[] out = new Object[1];
        decodeString("", ExpandableListView.getPackedPositionType(0L) + 1, out);
        status = ((String) out[0]).intern();
        bytesTransferred = 0L;
        timeElapsed = 0L;
        performanceRateAvg = 0.0D;
    }

    public WebTestReport(BrowseTestResult webtestresult) {
        Object[] out = new Object[1];
        decodeString("", 1 - Color.blue(0), out);
        status = ((String) out[0]).intern();
        bytesTransferred = 0L;
        timeElapsed = 0L;
        performanceRateAvg = 0.0D;
        // The decoded default assigned above is overwritten here with the looked-up status.
        setStatus(SessionStore.lookupString(webtestresult.status));
        // With no samples browsedUrls stays null, and Gson by default omits null fields, so
        // browsedURLs is then absent from the JSON.
        if (webtestresult.samples != null) {
            ArrayList<BrowsedUrl> arraylist = new ArrayList<>();
            // Samples are converted in list order, so browsedUrls keeps the source order.
            for (int i = 0; i < webtestresult.samples.size(); i++)
            {
                BrowseSample browseSample = webtestresult.samples.get(i);
                BrowsedUrl browsedURL = new BrowsedUrl(browseSample);
                arraylist.add(browsedURL);
            }

            setBrowsedUrls(arraylist);
        }
        setBytesTransferred(webtestresult.bytesTransferred);
        setPerformanceRateAvg(webtestresult.performanceRateAverage);
        setTimeElapsed(webtestresult.timeElapsed);
    }

    private void setBytesTransferred(long l)
    {
        // The field is written on both branches; the arithmetic around it only feeds phaseFlag and
        // nextPhaseFlag.
        int flag = phaseFlag + 43;
        int next = flag % 128;
        nextPhaseFlag = next;
        if (flag % 2 == 0) {
            bytesTransferred = l;
            throw null;
        }
        bytesTransferred = l;
        next += 3;
        phaseFlag = next % 128;
    }

    private void setTimeElapsed(long l)
    {
        int current = phaseFlag;
        int flag = current + 33;
        nextPhaseFlag = flag % 128;
        if (flag % 2 == 0) {
            timeElapsed = l;
            int unused = 47 / 0;
        } else {
            timeElapsed = l;
        }
        current += 25;
        nextPhaseFlag = current % 128;
    }

    /**
     * performanceRateAvg keeps the full double, while BrowsedUrl narrows its own rate to float.
     */
    private void setPerformanceRateAvg(double d)
    {
        int flag = nextPhaseFlag + 83;
        int next = flag % 128;
        phaseFlag = next;
        if (flag % 2 != 0) {
            performanceRateAvg = d;
            throw null;
        }
        performanceRateAvg = d;
        next += 5;
        nextPhaseFlag = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private void setBrowsedUrls(List<BrowsedUrl> list)
    {
        int current = phaseFlag;
        int flag = current + 77;
        nextPhaseFlag = flag % 128;
        if (flag % 2 == 0) {
            browsedUrls = list;
            int unused = 90 / 0;
        } else {
            browsedUrls = list;
        }
        current += 57;
        nextPhaseFlag = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
    }

    /**
     * Fills aobj[0] with a string of s1 * 2 + 1 bytes; the first is i * 55 + 67 truncated to a
     * byte, and each later one adds the next keyBytes entry, read from index 4 - 2 * s. With s1 =
     * 0 one byte is produced and keyBytes is not read.
     */
    private static void decodeMethodName(short s, short s1, int i, Object[] aobj)
    {
        int i1 = i * 55 + 67;
        int length = s1 * 2 + 1;
        byte abyte1[] = keyBytes;
        int k = 4 - s * 2;
        byte abyte2[] = new byte[length];
        int j;
        if (abyte1 == null) {
            j = 0;
            i1 += length;
            k++;
        } else {
            j = 0;
        }
        while (true) {
            abyte2[j] = (byte)i1;
            if (++j == length) {
                aobj[0] = new String(abyte2, 0);
                return;
            }
            i1 += abyte1[k];
            k++;
        }
    }

    /**
     * Unpacks str with DispatchBlock2.unpack using seed XORed with a fixed constant and i, then
     * decodes from index 4 on: each char is XORed with one of the first four chars (index d % 4)
     * and passed, with its offset from 4 and seed, to a reflected helper. The result skips those
     * four leading chars, so fewer than four unpacked chars make the final String constructor
     * throw.
     */
    private static void decodeString(String str, int i, Object aobj[]) {
        try {
            int flag = phaseTwo + 59;
            phaseOne = flag % 128;
            if (flag % 2 != 0) {
                throw null;
            }
            char[] chars = str != null ? str.toCharArray() : null;
            DispatchBlock2 m = new DispatchBlock2();
            char ac1[] = DispatchBlock2.unpack(seed ^ 0xbc261d6c4a2c45e2L, chars, i);
            m.index = 4;
            phaseTwo = (phaseOne + 69) % 128;
            try {
                while (m.index < ac1.length) {
                    int d = m.index;
                    phaseTwo = (phaseOne + 5) % 128;
                    // m.offset records the position relative to the four-char prefix; the first
                    // decoded char has relative offset 0.
                    int relative = m.offset = d - 4;
                    long mixed = ac1[d] ^ ac1[d % 4];

                    Map methodCache = ObfuscatedBytes.methodCache;
                    Object charMethod = methodCache.get(1709660194);
                    if (charMethod == null) {
                        Class charClass = (Class) ObfuscatedBytes.invokeIntIntChar(Color.red(0) + 871,
                                (byte) KeyEvent.getModifierMetaStateMask() + 20,
                                (char) (981 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                        Object[] nameOut = new Object[1];
                        decodeMethodName((short) 0, (short) 0, (byte) 1, nameOut);
                        charMethod = charClass.getMethod((String) nameOut[0], long.class, long.class, long.class);
                        methodCache.put(1709660194, charMethod);
                    }
                    ac1[d] = (Character) ((Method) charMethod).invoke(null, new Object[] {
                            mixed, (long) relative, seed
                    });

                    // the helper moves m.index forward
                    Object advance = methodCache.get(-1889476898);
                    if (advance == null) {
                        int classId = 777 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class advanceClass = (Class) ObfuscatedBytes.invokeIntIntChar(classId,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
                                (char) (57660 - (ViewConfiguration.getScrollBarSize() >> 8)));
                        Object[] nameOut = new Object[1];
                        decodeMethodName((short) 0, (short) 0, (byte) 0, nameOut);
                        advance = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(-1889476898, advance);
                    }
                    ((Method) advance).invoke(null, new Object[] { m, m });
                }
            } catch (Throwable throwable) {
                // Unwraps the reflected target's exception so callers see the original error;
                // rethrowUnchecked below then passes it on without a throws clause.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            aobj[0] = new String(ac1, 4, ac1.length - 4);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Called by the static initializer, so keyBytes is set before any decode runs.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[0];
        keyOffset = 63;
    }

    private static byte[] keyBytes = null;
    private static int keyOffset = 0;

    static {
        initKeyBytes();
    }

    @SerializedName("browsedURLs")
    private List<BrowsedUrl> browsedUrls;
    @SerializedName("status")
    private String status;
    @SerializedName("bytesTransferred")
    private long bytesTransferred;
    @SerializedName("timeElapsed")
    private long timeElapsed;
    @SerializedName("performanceRateAvg")
    private double performanceRateAvg;

    private static int phaseOne = 0;
    private static int phaseTwo = 1;
    private static int phaseFlag = 0;
    private static int nextPhaseFlag = 1;

    private static final long seed = 6053073726002436303L;

    /**
     * The three ints are not read; only objects[0] (the report) and objects[1] (the new status)
     * matter.
     */
    public static Object dispatch(Object[] objects, int i, int j, int k) {
        return applyStatus(objects);
    }

    /**
     * Casts objects[0] to WebTestReport and objects[1] to String, so other types throw
     * ClassCastException and a null report throws NullPointerException on the assignment.
     */
    private static Object applyStatus(Object[] objects) {
        WebTestReport report = (WebTestReport) objects[0];
        String newStatus = (String) objects[1];
        int current = phaseFlag;
        nextPhaseFlag = (current + 11) % 128;
        report.status = newStatus;
        int flag = current + 109;
        nextPhaseFlag = flag % 128;
        if (flag % 2 == 0) {
            int unused = 96 / 0;
        }
        return null;
    }

    /**
     * Same unchecked rethrow as in ResultCache: erasure makes the cast a no-op.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
