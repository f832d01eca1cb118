/*
 * Stores strings in RecordDatabase2 as compressed CacheRecords and reads each back once. savePref
 * compresses the text, keys it with the current time in milliseconds followed by a decoded suffix,
 * and returns that key; loadJson later finds the record by that key, deletes it and returns the
 * decompressed text. setContext must run first, because each call opens a new RecordDatabase2 from
 * the stored context. The static helpers resolve methods by reflection, keep them in a shared
 * cache under integer keys and rethrow any failure unchecked.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.protection.decoder.SpeedTest2;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ResultCache {

    /**
     * context is set by setContext and used to build each RecordDatabase2; database holds
     * whichever instance the most recent call opened.
     */
    private Context context = null;
    private RecordDatabase2 database = null;

    /**
     * Counters kept modulo 128 and updated around the public methods and the decoding loops; all
     * instances share them.
     */
    private static int phaseOne = 0;
    private static int phaseTwo = 1;
    private static int lastFlag = 0;
    private static int nextFlag = 1;
    /**
     * Input for decodeChars, read at positions offset through offset + length - 1; seed is passed
     * to the mixing helper with each char.
     */
    private static final char[] encodedChars = { '\u9cbe' };
    private static final long seed = -6686619924693723714L;

    public ResultCache(){}

    /**
     * Calls a static one-argument method resolved by reflection and returns its result unboxed
     * from Integer. The Method is looked up only on a cache miss and stored under a fixed key, so
     * later calls skip the lookup.
     */
    public static int invokeAsInt(Object paramObject)
    {
        try
        {
            try
            {
                Object arrayOfObject[] = { paramObject };
                Map localMap = ObfuscatedBytes.methodCache;
                Object localObject1 = localMap.get(Integer.valueOf(-745814438));
                if (localObject1 == null)
                {
                    Class localClass = (Class)ObfuscatedBytes.invokeIntIntChar(245 - TextUtils.lastIndexOf("", '0', 0), 20 + TextUtils.lastIndexOf("", '0', 0), (char)ExpandableListView.getPackedPositionType(0L));
                    Object[] name = new Object[1];
                    decodeString((short)0, (byte)0, (byte)0, name);
                    localObject1 = localClass.getMethod((String)name[0], new Class[] {
                        Object.class
                    });
                    localMap.put(Integer.valueOf(-745814438), localObject1);
                }
                return ((Integer)((Method)localObject1).invoke(null, arrayOfObject)).intValue();
            }
            catch (Throwable localThrowable)
            {
                // Reflection wraps the target's exception in InvocationTargetException, so its
                // cause is rethrown to surface the original error; failures with no cause are
                // rethrown as they are.
                Throwable localThrowable1 = localThrowable.getCause();
                if (localThrowable1 != null)
                {
                    throw localThrowable1;
                }
                else
                {
                    throw localThrowable;
                }
            }
        }
        catch (Throwable undeclared)
        {
            // rethrowUnchecked lets checked exceptions pass through without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Looks up the record for key s, deletes it and returns its decompressed text, so each saved
     * entry can be read once. Returns an empty string when no record matches or any step throws;
     * on a match the database is closed before returning.
     */
    public final String loadJson(String s)
    {
        try {
            database = new RecordDatabase2(context);
            CacheRecord cacherecord = new CacheRecord();
            database.ensureDatabase();
            // Only the first match is used; the delete below removes by the same key.
            ArrayList arraylist = database.findRecords(s);
            if (arraylist.size() != 0)
            {
                cacherecord = (CacheRecord)arraylist.get(0);
                database.deleteRecord(s);
                database.close();
                return GzipStrings.decompress(cacherecord.getJson());
            }
        } catch (Exception e) {
            return "";
        }

        nextFlag = (lastFlag + 33) % 128;
        try {
            // On the no-match path the database opened above is closed here before returning.
            database.close();
        } catch (Exception e) {
            return "";
        }
        int flag = nextFlag + 83;
        lastFlag = flag % 128;
        if (flag % 2 != 0) {
            int unused = 62 / 0;
        }
        return "";
    }

    /**
     * Compresses s, saves it under a new key and returns that key, or null when the insert reports
     * -1 or any step throws. Example: at 12345 ms the key is the text 12345 followed by the
     * decoded suffix.
     */
    public final String savePref( String s)
    {
        CacheRecord cacherecord;
        long l;
        StringBuilder stringbuilder;
        try {
            database = new RecordDatabase2(context);
            cacherecord = new CacheRecord();
            cacherecord.setJson(GzipStrings.compress(s));
            stringbuilder = new StringBuilder();
            l = System.currentTimeMillis();
            stringbuilder = stringbuilder.append(l);

            Object[] out = new Object[1];
            // Decodes one char (length is getPackedPositionGroup(0L) + 1 = 1) from encodedChars at
            // offset 0, since TextUtils.indexOf("", "") is 0, with seedChar Color.alpha(0) = 0.
            decodeChars(TextUtils.indexOf("", ""), (char) Color.alpha(0), ExpandableListView.getPackedPositionGroup(0L) + 1, out);
            String s2 = (String)out[0];
            cacherecord.setPref(stringbuilder.append(s2.intern()).toString());

            database.ensureDatabase();
            // A return of -1 counts as a failed insert; on success the key is returned straight
            // away.
            if (database.insertRecord(cacherecord) != -1L) {
                return cacherecord.getPref();
            }
        } catch (Exception e) {
            return null;
        }

        nextFlag = (lastFlag + 121) % 128;
        try {
            database.close();
        } catch (Exception e) {
            return null;
        }
        int flag = lastFlag + 35;
        nextFlag = flag % 128;
        if (flag % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Must be called before loadJson or savePref, since both build their RecordDatabase2 from this
     * context.
     */
    public final void setContext(Context context1)
    {
        int flag = lastFlag = (nextFlag + 89) % 128;
        context = context1;
        int next = flag + 109;
        nextFlag = next % 128;
        if (next % 2 == 0) {
            int unused = 59 / 0;
        }
    }

    /**
     * Decodes length chars of encodedChars starting at offset into a String stored in out[0]. The
     * first pass turns each char into a long through one reflected helper, then mixes it with its
     * position, seed and seedChar through a second; the second pass narrows each long to a char.
     * Each helper Method is resolved once and cached in the shared map.
     */
    private static void decodeChars(int offset, char seedChar, int length, Object[] out)
    {
        try {
            SpeedTest2 st = new SpeedTest2();

            long tmp1[] = new long[length];
            try
            {
                st.index = 0;
                phaseOne = (phaseTwo + 113) % 128;

                // first pass: each encoded char is turned into a long through the cached helpers
                while (st.index < length)
                {
                    int i = st.index;
                    phaseOne = (phaseTwo + 5) % 128;
                    char tmp2 = encodedChars[offset + i];

                    Map methodCache = ObfuscatedBytes.methodCache;
                    Object toLong = methodCache.get(-812378578);
                    if (toLong == null)
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        toLong = ((Class) ObfuscatedBytes.invokeIntIntChar((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                TextUtils.getOffsetBefore("", 0) + 17,
                                (char) (TextUtils.getOffsetBefore("", 0) + 59964))).getMethod("", int.class);
                        methodCache.put(-812378578, toLong);
                    }
                    long encoded = (Long) ((Method) toLong).invoke(null, new Object[] { (int) tmp2 });

                    long position = st.index;
                    Object mixMethod = methodCache.get(750837749);
                    if (mixMethod == null)
                    {
                        int classId = 246 - (ViewConfiguration.getTapTimeout() >> 16);
                        int classSize = Color.argb(0, 0, 0, 0) + 19;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class mixClass = (Class) ObfuscatedBytes.invokeIntIntChar(classId, classSize,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                        Object[] nameOut = new Object[1];
                        decodeString((short) 0, (byte) 0, (byte) 0x2a, nameOut);
                        mixMethod = mixClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        methodCache.put(750837749, mixMethod);
                    }
                    // The value for position i stays a long until the second pass.
                    tmp1[i] = (Long) ((Method) mixMethod).invoke(null, new Object[] { encoded, position, seed, (int) seedChar });

                    // the helper moves st.index forward
                    Object advance = methodCache.get(84420142);
                    if (advance == null)
                    {
                        Class advanceClass = (Class) ObfuscatedBytes.invokeIntIntChar(984 - TextUtils.lastIndexOf("", '0'),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20, (char) Color.blue(0));
                        Object[] nameOut = new Object[1];
                        decodeString((short) 0, (byte) 0, (byte) -keyBytes[1], nameOut);
                        advance = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(84420142, advance);
                    }
                    ((Method) advance).invoke(null, new Object[] { st, st });
                }

                char tmp4[] = new char[length];
                // index is reset so the second pass walks the same positions from 0.
                st.index = 0;
                phaseOne = (phaseTwo + 53) % 128;

                // second pass: copy the decoded values into the result chars
                while (st.index < length) {
                    int i = st.index;
                    int flag = phaseOne + 9;
                    phaseTwo = flag % 128;
                    // Narrowing keeps only the low 16 bits of each mixed value.
                    tmp4[i] = (char)(int)tmp1[i];

                    Map methodCache = ObfuscatedBytes.methodCache;
                    Object advance = methodCache.get(84420142);
                    if (flag % 2 == 0) {
                        if (advance == null)
                        {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class advanceClass = (Class) ObfuscatedBytes.invokeIntIntChar((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 986,
                                    21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                            Object[] nameOut = new Object[1];
                            decodeString((short) 0, (byte) 0, (byte) -keyBytes[1], nameOut);
                            advance = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(84420142, advance);
                        }
                        ((Method) advance).invoke(null, new Object[] { st, st });
                        int unused = 22 / 0;
                        continue;
                    }

                    if (advance == null)
                    {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class advanceClass = (Class) ObfuscatedBytes.invokeIntIntChar((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 984,
                                View.getDefaultSize(0, 0) + 20, (char) (Color.rgb(0, 0, 0) + 16777216));
                        Object[] nameOut = new Object[1];
                        decodeString((short) 0, (byte) 0, (byte) -keyBytes[1], nameOut);
                        advance = advanceClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        methodCache.put(84420142, advance);
                    }
                    ((Method) advance).invoke(null, new Object[] { st, st });
                }

                // Set only after both passes finish; an exception leaves out[0] unset.
                out[0] = new String(tmp4);
            }
            catch (Throwable throwable)
            {
                Throwable cause = throwable.getCause();
                if (cause != null)
                    throw cause;
                else
                    throw throwable;
            }
        }
        catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Writes into decodedString[0] a string of paramShort1 * 4 + 1 bytes. The first byte is
     * paramInt + 68 truncated to a byte; each later byte adds the next keyBytes entry, read from
     * index 4 - 3 * paramByte, to the running value. With paramShort1 = 0 only the first byte is
     * produced and keyBytes is not read.
     */
    private static void decodeString(short paramShort1, byte paramByte, int paramInt, Object[] decodedString)
    {
        int i = -3 * paramByte + 4;
        int j = paramInt + 68;
        int k = paramShort1 * 4 + 1;
        byte[] key = keyBytes;
        byte[] chars = new byte[k];
        int tmp1;

        int tmp22;

        int tmp = 0;
        // A null key shifts the start value by the length and the key index by one.
        if (key == null)
        {
            j += k;
            tmp1 = i + 1;
        } else {
            tmp1 = i;
        }

        int index = tmp;
        for (;;)
        {
            chars[index] = (byte)j;
            tmp22 = index + 1;

            if (tmp22 == k)
                break;
            int l2 = key[tmp1];
            tmp1 += 1;
            j += l2;
            index = tmp22;
        }

        // The String(byte[], int) constructor puts 0 in each char's high byte, so each byte maps
        // to one char in the range 0 to 255.
        decodedString[0] = new String(chars, 0);
    }


    /**
     * Run by the static initializer at class load, so keyBytes is non-null before any decode;
     * calling it again resets both fields.
     */
    public static void initKeyBytes()
    {
        keyBytes = new byte[0];
        keyOffset = 204;
    }

    private static byte[] keyBytes = null;
    private static int keyOffset = 0;

    static
    {
        initKeyBytes();
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T
    {

        throw (T)throwable;
    }
}
