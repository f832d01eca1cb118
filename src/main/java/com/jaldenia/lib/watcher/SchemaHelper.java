/*
 * Drives an SQLite database through SQLiteOpenHelper, building every statement it executes from
 * decoded text fragments joined with the instance's suffix and its column name/definition pairs.
 * decryptString and decryptName turn static character tables into those fragments, resolving
 * helper methods by reflection and caching them by integer key in the shared
 * ReflectionCache.methodCache; decodeLiteral builds the helper method names from seedBytes.
 * onCreate emits one statement covering every column pair, onUpgrade runs one statement and then
 * onCreate, and rebuildTables runs a statement, onCreate, an optional copy and a final statement,
 * in that order. The static fields are process-wide, and the counters are rewritten during
 * decoding without synchronization.
 */
package com.jaldenia.lib.watcher;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeState4;
import com.jaldenia.lib.codec.DecodeState6;
import com.guard.decoder.reflection.ReflectionCache;
import com.jaldenia.lib.engine.EngineUtils;

import java.lang.reflect.Method;
import java.util.Map;

class SchemaHelper extends SQLiteOpenHelper {
    /**
     * Byte source for decodeLiteral, set by initSeeds; element 3 supplies the start and count
     * arguments of every method-name decode in this class.
     */
    private static byte[] seedBytes;
    private static int seedIndex;
    /**
     * counterA is rewritten from counterB at many decode steps; both stay within 0..127 because
     * each update is taken % 128, and the parity of counterB sums picks between code paths in
     * decryptString.
     */
    private static int counterA;
    private static int counterB;
    /**
     * seedJ and seedG are a second such pair, updated from each other modulo 128 by
     * containsString, rebuildTables, onCreate and onUpgrade; neither feeds into any SQL text.
     */
    private static int seedJ;
    private static int seedG;
    /**
     * Character tables that decryptString (charsA) and decryptName (charsB) map entry by entry
     * before indexing; a null table would be indexed unmapped, but the static initializer sets
     * both to arrays.
     */
    private static char[] charsA;
    private static char[] charsB;
    /**
     * Passed through a reflectively resolved int method in decryptName; the value it returns is
     * subtracted from every decoded character.
     */
    private static int key;
    /**
     * flagH and flagI choose decryptName's source of indices; both are assigned only true, in the
     * static initializer, so decryptName reads the title bytes.
     */
    private static boolean flagH;
    private static boolean flagI;
    /**
     * Appended after the first decoded fragment of every statement, and after later fragments as
     * well in rebuildTables.
     */
    String suffix;
    /**
     * Maps pair index i/2 to the column name at even position i of the constructor array;
     * rebuildTables reads it by key from 0 to size-1, which works because the keys are contiguous.
     */
    final SparseArray<String> columnNames;
    /**
     * Alternating name/definition entries as given to the constructor; the length must be even,
     * since onCreate reads columnDefs[i + 1] for every even i.
     */
    private final String[] columnDefs;

    static {
        // Runs first so seedBytes is set before any decode can read it; of the assignments that
        // follow, counterA = 0 and seedJ = 0 repeat the defaults.
        initSeeds();
        counterA = 0;
        counterB = 1;
        seedJ = 0;
        seedG = 1;
        charsA = new char[]{};
        charsB = new char[]{};
        key = 1198643889;
        flagH = true;
        flagI = true;
    }

    public SchemaHelper(Context context, String databaseName, int version, String suffix, String[] columns) {
        // A null cursor factory makes SQLiteOpenHelper use its default cursors; the helper calls
        // onCreate or onUpgrade when the database is first opened or its stored version is below
        // version.
        super(context, databaseName, null, version);
        this.suffix = suffix;
        this.columnNames = new SparseArray<>();
        // The caller's array is stored directly, so later changes to it show up in onCreate.
        this.columnDefs = columns;
        // Only even indices are read here, e.g. {"a","TEXT","b","INTEGER"} gives columnNames
        // 0->"a" and 1->"b".
        for (int i = 0; i < columns.length; i += 2) {
            this.columnNames.put(i / 2, columns[i]);
        }
    }

    /**
     * Linear scan that returns true when any element equals target; it keeps scanning after a
     * match, and because target.equals is called, a null target with a non-empty array throws
     * NullPointerException.
     */
    private static boolean containsString(String[] values, String target) {
        int length = values.length;
        seedJ = (seedG + 23) % 128;
        int index = 0;
        boolean contains = false;
        while (index < length) {
            if (target.equals(values[index])) {
                seedG = (seedJ + 31) % 128;
                contains = true;
            }
            index++;
            seedG = (seedJ + 53) % 128;
        }
        int branch = seedG + 111;
        seedJ = branch % 128;
        if (branch % 2 != 0) {
            int trap = 21 / 0;
        }
        return contains;
    }

    // Decodes a string from the character table described by metadata into out[0].
    private static void decryptString(int[] metadata, String seed, boolean reverse, Object[] out) {
        // metadata is read as [offset, length, shift, rotation], so it needs at least four
        // entries; the stages run in a fixed order: map the table, slice it, mix with the seed,
        // rotate, reverse, then subtract the shift.
        try {
            byte[] seedData = null;
            // Without a seed the mixing stage is skipped and the slice goes straight to rotation.
            if (seed != null) {
                counterA = (counterB + 21) % 128;
                seedData = seed.getBytes("");
            }
            // The state's index field is the loop position shared with the reflective advance
            // calls, and the reverse loop reuses it.
            DecodeState4 state = new DecodeState4();
            int offset = metadata[0];
            int length = metadata[1];
            int shift = metadata[2];
            int rotation = metadata[3];
            char[] table = charsA;
            Throwable failure;
            decode: {
                // Each table entry is passed through a one-argument static method found by
                // reflection and stored under its key in ReflectionCache.methodCache, so later
                // calls take it from the cache.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        counterA = (counterB + 37) % 128;
                        char entry = table[k];
                        char mapped;
                        try {
                            Object[] args = {(int) entry};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-812140250);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.resolveClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                        - 1, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17,
                                        (char) (59964 - Color.alpha(0)))).getMethod("", int.class);
                                methodCache.put(-812140250, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaving the labeled block skips every remaining stage, so out[0] is
                            // never written and the failure is rethrown below.
                            break decode;
                        }
                        decoded[k] = mapped;
                    }
                    table = decoded;
                }
                char[] chars = new char[length];
                // Copies length characters starting at offset; offset + length must not exceed the
                // table length, or arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, length);
                if (seedData != null) {
                    char[] mixed = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    // Each output character depends on the current slice character and the
                    // previous output character, so positions must be processed in increasing
                    // order; seedData needs at least length entries.
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            chars = mixed;
                            break;
                        }
                        // A seed byte of 1 selects the method cached under -764376774, and any
                        // other value the one under -1507950439; both receive (current, previous)
                        // as ints and return a Character.
                        if (seedData[position] == 1) {
                            int branch = counterB + 53;
                            counterA = branch % 128;
                            if (branch % 2 != 0) {
                                char current = chars[position];
                                char mapped;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map methodCache = ReflectionCache.methodCache;
                                    // Both branches use this cache key, so whichever branch
                                    // resolves the method first fills the entry the other one
                                    // later reads.
                                    Object method = methodCache.get(-764376774);
                                    if (method == null) {
                                        // The owning class comes from ReflectionCache.resolveClass
                                        // with three computed arguments and the method name from
                                        // decodeLiteral; neither is computed again once the cache
                                        // holds the entry.
                                        Class owner = (Class) ReflectionCache.resolveClass(MotionEvent.axisFromString("") + 266,
                                                27 - KeyEvent.keyCodeFromString(""),
                                                (char) TextUtils.getOffsetAfter("", 0));
                                        byte seedByte = seedBytes[3];
                                        byte nameBase = (byte) seedByte;
                                        Object[] nameOut = new Object[1];
                                        decodeLiteral((byte) (seedByte - 1), nameBase, (byte) nameBase, nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = owner.getMethod(methodName, parameterTypes);
                                        methodCache.put(-764376774, method);
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                mixed[position] = mapped;
                                int trap = 82 / 0;
                            } else {
                                char current = chars[position];
                                char mapped;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(-764376774);
                                    if (method == null) {
                                        int classIndex = 265 - View.resolveSize(0, 0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class owner = (Class) ReflectionCache.resolveClass(classIndex,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 26, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                                        byte seedByte = seedBytes[3];
                                        byte nameBase = (byte) seedByte;
                                        Object[] nameOut = new Object[1];
                                        decodeLiteral((byte) (seedByte - 1), nameBase, (byte) nameBase, nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = owner.getMethod(methodName, parameterTypes);
                                        methodCache.put(-764376774, method);
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                mixed[position] = mapped;
                            }
                        } else {
                            char current = chars[position];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-1507950439);
                                if (method == null) {
                                    int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 928;
                                    int classLength = 20 - (ViewConfiguration.getTapTimeout() >> 16);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class owner = (Class) ReflectionCache.resolveClass(classIndex, classLength,
                                            (char) (24476 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                                    byte seedByte = seedBytes[3];
                                    byte nameStart = (byte) (seedByte - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeLiteral(nameStart, (byte) (nameStart & 5), (byte) seedByte, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod(methodName, parameterTypes);
                                    methodCache.put(-1507950439, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            mixed[position] = mapped;
                        }
                        // Stored before advancing so the next position mixes against this output
                        // character; the first position mixes against '\0'.
                        previous = mixed[state.index];
                        // Advances the state through a reflectively resolved method.
                        try {
                            // Nothing else in this loop changes state.index, so the loop ends only
                            // if this call moves it forward; the same state object is passed as
                            // both arguments.
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(1997545305);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 318;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectionCache.resolveClass(classIndex,
                                        26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) Color.alpha(0));
                                byte[] seeds = seedBytes;
                                byte seedByte = seeds[3];
                                byte nameBase = (byte) seeds.length;
                                Object[] nameOut = new Object[1];
                                decodeLiteral((byte) (seedByte - 1), nameBase, (byte) seedByte, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                methodCache.put(1997545305, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // Rotates left by rotation. For length 5 and rotation 2, "abcde" becomes "cdeab":
                // the first two characters move to positions 3..4 and the rest to 0..2. A rotation
                // above length makes split negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Both branches allocate the same array, so the counter parity does not change the
                // result; position p takes the character from length-1-p.
                if (reverse) {
                    int branch = counterB + 13;
                    counterA = branch % 128;
                    char[] reversed;
                    if (branch % 2 != 0) {
                        reversed = new char[length];
                    } else {
                        reversed = new char[length];
                    }
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                        state.index = position;
                        counterA = (counterB + 59) % 128;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every character with char wraparound, e.g. 'c' with
                // shift 2 becomes 'a'; the loop is driven by its local position, and the write to
                // state.index only mirrors it.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        state.index = position;
                        position = state.index;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= metadata[2];
                        position++;
                    }
                }
                // Reached only when every stage has finished; out[0] is the method's only output.
                out[0] = new String(chars);
                return;
            }
            // getCause unwraps the InvocationTargetException in which Method.invoke wraps errors
            // from the called method, so callers see that method's own exception; other failures
            // are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions, such as UnsupportedEncodingException from getBytes,
            // leave without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the second character table into out[0].
    private static void decryptName(int offset, int[] metadata, String seed, String title, Object[] out) {
        try {
            // The title bytes are read only by the path taken when flagI is true, seed characters
            // only by the flagH path, and metadata only when both flags are false.
            byte[] bytes = title != null ? title.getBytes("") : null;
            char[] seedChars;
            if (seed != null) {
                seedChars = seed.toCharArray();
                counterA = (counterB + 73) % 128;
            } else {
                seedChars = null;
            }
            // The state carries both the position and the output length, which each path sets from
            // its own source array.
            DecodeState6 state = new DecodeState6();
            char[] table = charsB;
            Throwable failure;
            decode: {
                // The same table mapping as in decryptString, but over charsB and with its own
                // one-argument method cached under 482291196.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decoded = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        counterA = (counterB + 51) % 128;
                        char entry = table[k];
                        char mapped;
                        try {
                            Object[] args = {(int) entry};
                            Map methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(482291196);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(101 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        17 - TextUtils.indexOf("", "", 0, 0),
                                        (char) (-1 - android.os.Process.getGidForName("")))).getMethod("", int.class);
                                methodCache.put(482291196, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decoded[k] = mapped;
                    }
                    table = decoded;
                }
                // key passes through a cached int-to-int method once per call, and the result is
                // subtracted from every output character of whichever path runs.
                int seedKey = key;
                int keyValue;
                try {
                    Object[] args = {seedKey};
                    Map methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(211954459);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass(TextUtils.getOffsetAfter("", 0) + 1005,
                                19 - TextUtils.indexOf("", ""), (char) (Color.rgb(0, 0, 0) + 16777216));
                        byte seedByte = seedBytes[3];
                        byte nameStart = (byte) (seedByte - 1);
                        Object[] nameOut = new Object[1];
                        decodeLiteral(nameStart, (byte) (nameStart & 0xb), (byte) seedByte, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        methodCache.put(211954459, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                if (!flagI) {
                    if (flagH) {
                        // Output is built back to front: position p reads seedChars[n-1-p],
                        // subtracts offset to index the mapped table, then subtracts keyValue; for
                        // three seed characters, result[0] comes from seedChars[2].
                        char[] result = new char[state.length = seedChars.length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            int limit = state.length;
                            if (position >= limit) {
                                out[0] = new String(result);
                                return;
                            }
                            counterA = (counterB + 121) % 128;
                            limit--;
                            result[position] = (char) (table[seedChars[limit - position] - offset] - keyValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-1425742014);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    int classIndex = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 151;
                                    int classLength = View.combineMeasuredStates(0, 0) + 19;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class owner = (Class) ReflectionCache.resolveClass(classIndex, classLength,
                                            (char) (63160 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)));
                                    byte seedByte = seedBytes[3];
                                    byte nameStart = (byte) (seedByte - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeLiteral(nameStart, (byte) (nameStart & 0xd), (byte) seedByte, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methodCache.put(-1425742014, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                    }
                    // Reached only when flagH is false; the metadata entries are used like
                    // seedChars, reversed and reduced by offset, and the index is mirrored from
                    // the local position rather than advanced by reflection.
                    int position = 0;
                    char[] result = new char[state.length = metadata.length];
                    while (true) {
                        state.index = position;
                        position = state.index;
                        int limit = state.length;
                        if (position >= limit) {
                            break;
                        }
                        limit--;
                        result[position] = (char) (table[metadata[limit - position] - offset] - keyValue);
                        position++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Here title bytes are read in reverse and offset is added rather than subtracted,
                // so a signed byte b reads table[b + offset]; with offset 127, a byte of -127
                // reads table[0] and a byte of 0 reads table[127]. title must be non-null on this
                // path.
                char[] result = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    int limit = state.length;
                    if (position >= limit) {
                        out[0] = new String(result);
                        return;
                    }
                    limit--;
                    result[position] = (char) (table[bytes[limit - position] + offset] - keyValue);
                    // Advancing state.index depends on this reflective call, which shares cache
                    // key -1425742014 with the seed path.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-1425742014);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.resolveClass(152 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    19 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (View.MeasureSpec.getMode(0) + 63160));
                            byte seedByte = seedBytes[3];
                            byte nameStart = (byte) (seedByte - 1);
                            Object[] nameOut = new Object[1];
                            decodeLiteral(nameStart, (byte) (nameStart & 0xd), (byte) seedByte, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            methodCache.put(-1425742014, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        // This break leaves only the while loop, but the labeled block ends right
                        // after it, so control still reaches the unwrap and rethrow below.
                        break;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Recreates the table, copies the columns that are not in existingColumns and drops the old copy.
    public final void rebuildTables(SQLiteDatabase db, String[] existingColumns) {
        // The first statement is three fragments with the suffix after the first two; the final
        // statement is two fragments around the suffix.
        StringBuilder sql = new StringBuilder();
        int[] firstMetadata = {};
        Object[] first = new Object[1];
        decryptString(firstMetadata, "", true, first);
        StringBuilder renameSql = sql.append(((String) first[0]).intern()).append(this.suffix);
        int secondOffset = KeyEvent.keyCodeFromString("") + 127;
        Object[] second = new Object[1];
        decryptName(secondOffset, null, null, "", second);
        StringBuilder renameSqlWithTarget = renameSql.append(((String) second[0]).intern()).append(this.suffix);
        // These offsets call platform methods on fixed arguments; Color.green(0), Color.red(0) and
        // a key repeat delay shifted right by 16 are all 0, giving 127.
        int thirdOffset = 127 - Color.green(0);
        Object[] third = new Object[1];
        decryptName(thirdOffset, null, null, "", third);
        db.execSQL(renameSqlWithTarget.append(((String) third[0]).intern()).toString());
        // onCreate's statement runs between the first statement and the copy, on the same database
        // object, and no transaction is opened here.
        onCreate(db);
        StringBuilder newCols = new StringBuilder();
        // Collects, in key order, each configured column name not found in existingColumns, each
        // followed by the separator fragment; names a, b, c with existingColumns {b} give
        // a<sep>c<sep>.
        for (int i = 0; i < this.columnNames.size(); i++) {
            seedJ = (seedG + 47) % 128;
            if (!containsString(existingColumns, this.columnNames.get(i))) {
                newCols.append(this.columnNames.get(i));
                int[] separatorMetadata = {};
                Object[] separator = new Object[1];
                decryptString(separatorMetadata, "", false, separator);
                newCols.append(((String) separator[0]).intern());
                seedJ = (seedG + 25) % 128;
            }
        }
        // Drops only the final character, so the trailing separator is removed fully only when it
        // is one character long; Math.max keeps an empty list at length 0 instead of calling
        // substring(0, -1).
        String insertColumnsStmt = new StringBuilder(newCols.substring(0, Math.max(newCols.length() - 1, 0))).toString();
        StringBuilder sql2 = new StringBuilder();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // This offset is 126 plus the sign of the uptime, which makes it 127 whenever
        // elapsedRealtime is positive.
        int fourthOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
        Object[] fourth = new Object[1];
        decryptName(fourthOffset, null, null, "", fourth);
        StringBuilder copySql = sql2.append(((String) fourth[0]).intern()).append(this.suffix);
        int fifthOffset = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] fifth = new Object[1];
        decryptName(fifthOffset, null, null, "", fifth);
        // The same column list is inserted twice, once after the fifth fragment and again after
        // the sixth.
        StringBuilder copySqlWithColumns = copySql.append(((String) fifth[0]).intern()).append(insertColumnsStmt);
        int sixthOffset = 127 - Color.red(0);
        Object[] sixth = new Object[1];
        decryptName(sixthOffset, null, null, "", sixth);
        StringBuilder copySqlWithSelect = copySqlWithColumns.append(((String) sixth[0]).intern()).append(insertColumnsStmt);
        int seventhOffset = Color.green(0) + 127;
        Object[] seventh = new Object[1];
        decryptName(seventhOffset, null, null, "", seventh);
        StringBuilder copySqlWithSource = copySqlWithSelect.append(((String) seventh[0]).intern()).append(this.suffix);
        int[] eighthMetadata = {};
        Object[] eighth = new Object[1];
        decryptString(eighthMetadata, "", true, eighth);
        // With no columns to copy, the copy statement is skipped, but its fragments were already
        // decoded above and the final statement still runs.
        if (!insertColumnsStmt.isEmpty()) {
            db.execSQL(copySqlWithSource.append(((String) eighth[0]).intern()).toString());
        }
        StringBuilder sql3 = new StringBuilder();
        int[] ninthMetadata = {};
        Object[] ninth = new Object[1];
        decryptString(ninthMetadata, "", false, ninth);
        StringBuilder dropSql = sql3.append(((String) ninth[0]).intern()).append(this.suffix);
        int tenthOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
        Object[] tenth = new Object[1];
        decryptName(tenthOffset, null, null, "", tenth);
        db.execSQL(dropSql.append(((String) tenth[0]).intern()).toString());
        int branch = seedJ + 83;
        seedG = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Produces the leading fragment, the suffix, the second fragment, then name<sep>definition
        // for each pair with the delimiter fragment between pairs, then the closing fragment; for
        // {"a","TEXT","b","INTEGER"} this is a<sep>TEXT<delim>b<sep>INTEGER<closing>.
        StringBuilder sb = new StringBuilder();
        int[] firstMetadata = {};
        Object[] first = new Object[1];
        decryptString(firstMetadata, "", false, first);
        StringBuilder withTable = sb.append(((String) first[0]).intern()).append(this.suffix);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int secondOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
        Object[] second = new Object[1];
        decryptName(secondOffset, null, null, "", second);
        // EngineUtils.internAndAppend receives the second fragment and the builder, and a new
        // builder is started from its return value, so all later appends go to sb2, not withTable.
        StringBuilder sb2 = new StringBuilder(EngineUtils.internAndAppend((String) second[0], withTable));
        // An empty columnDefs adds no column text and goes straight to the closing fragment.
        for (int i = 0; i < this.columnDefs.length; i += 2) {
            seedG = (seedJ + 113) % 128;
            sb2.append(this.columnDefs[i]);
            int[] separatorMetadata = {};
            Object[] separator = new Object[1];
            decryptString(separatorMetadata, "", false, separator);
            sb2.append(((String) separator[0]).intern());
            sb2.append(this.columnDefs[i + 1]);
            // The i + 2 test puts the delimiter only between pairs, never after the last one.
            if (i + 2 < this.columnDefs.length) {
                seedJ = (seedG + 125) % 128;
                int delimiterOffset = 127 - KeyEvent.normalizeMetaState(0);
                Object[] delimiter = new Object[1];
                decryptName(delimiterOffset, null, null, "", delimiter);
                sb2.append(((String) delimiter[0]).intern());
                seedJ = (seedG + 89) % 128;
            }
        }
        int[] closingMetadata = {};
        Object[] closing = new Object[1];
        decryptString(closingMetadata, "", true, closing);
        db.execSQL(sb2.append(((String) closing[0]).intern()).toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not read: every upgrade runs one statement of two
        // fragments around the suffix and then reruns onCreate, so each version step takes the
        // same path.
        StringBuilder sb = new StringBuilder();
        int[] firstMetadata = {};
        Object[] first = new Object[1];
        decryptString(firstMetadata, "", false, first);
        StringBuilder append = sb.append(((String) first[0]).intern()).append(this.suffix);
        int[] secondMetadata = {};
        Object[] second = new Object[1];
        decryptString(secondMetadata, "", false, second);
        db.execSQL(append.append(((String) second[0]).intern()).toString());
        onCreate(db);
        seedJ = (seedG + 75) % 128;
    }

    /**
     * Public and callable again; each call replaces seedBytes, which changes the input of every
     * later decodeLiteral call whose method is not already cached.
     */
    public static void initSeeds() {
        seedBytes = new byte[]{};
        seedIndex = 58;
    }

    // Builds a method name from the seed bytes into out[0].
    private static void decodeLiteral(int start, int base, int count, Object[] out) {
        // Emits 1 - 2*count bytes, so count must be zero or negative; the first byte is base +
        // 108, and each next one adds bytes[start+5], bytes[start+6] and so on. For count -2, five
        // bytes are produced from four seed entries, start+5 to start+8.
        byte[] bytes = seedBytes;
        int doubled = count * 2;
        int value = base + 108;
        int index = start + 4;
        byte[] buf = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        // When seedBytes is null, start + 4 is also added to the first value, and only a count of
        // 0 returns before the null array would be read.
        if (bytes == null) {
            value = index + value;
        }
        while (true) {
            position++;
            buf[position] = (byte) value;
            index++;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char with that low byte, e.g. byte -1 becomes U+00FF.
                out[0] = new String(buf, 0);
                return;
            }
            value += bytes[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
