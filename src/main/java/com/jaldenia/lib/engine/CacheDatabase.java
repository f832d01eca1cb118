/*
 * Provides a SQLite store for SpeedTestRecord rows on top of SchemaDatabaseHelper. The constructor
 * passes a decoded name, version 2, a decoded tag and an 84-entry statement array to the
 * superclass, then opens one writable connection kept in an instance field that getAll, deleteById
 * and close use. onUpgrade packs its arguments into an array for dispatch, which hands them to
 * upgradeSteps. The strings shown here that reach SQLite are produced at runtime by decodeString
 * or decodeChars, which read static tables that initKeys and initStatics must fill first. Static
 * counters that every method updates modulo 128 are shared across all instances and calls.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.DecodeState3;
import com.jaldenia.lib.codec.DecodeState6;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

/**
 * Keeps the superclass's schema handling and adds one held connection plus the static decoding
 * state below; the statics are shared by every instance and by the class initializer.
 */
final class CacheDatabase extends SchemaDatabaseHelper {

    /**
     * Byte table that decodeName reads, indexed from byteA * 4 + 4 onward; initKeys assigns it,
     * and it has to be set before the first decodeName call.
     */
    private static byte[] keyBytes4;

    private static int keyLength2;

    /**
     * When true, decodeString takes the char-array branch; this flag is only checked if the
     * useForward branch did not already return.
     */
    private static boolean enabled;

    /**
     * When true, decodeString decodes the byte input and returns from inside that branch, so the
     * char and int branches after it are not reached.
     */
    private static boolean useForward;

    /**
     * Character table that decodeString first maps through a reflective routine into a local copy,
     * then indexes with each input element plus or minus the offset.
     */
    private static char[] table;

    /**
     * Passed to a reflective routine in decodeString whose int result is subtracted from each
     * output char of that call, in whichever branch runs.
     */
    private static int shift;

    /**
     * mask, mask2 and mask3 are each XORed with the same long constant in decodeChars and folded
     * into each output char there; only the low 16 bits survive the final char cast.
     */
    private static long mask;

    private static int mask2;

    private static char mask3;

    /**
     * decodeStepA, decodeStepB, stepC and stepD are counters updated modulo 128 all over the
     * class; their parity picks branches in several methods, so changing the order of calls
     * changes which branch runs.
     */
    private static int decodeStepA;

    private static int decodeStepB;

    private static int stepC;

    private static int stepD;

    private static final String tableName;

    private static final String columnName;

    /**
     * Handed to the superclass constructor as its statements; filled once in the static
     * initializer and not changed after that.
     */
    private static final String[] createStatements;

    /**
     * Connection set by openDatabase during construction and read directly by getAll, deleteById
     * and close; it is null until openDatabase assigns it.
     */
    private SQLiteDatabase database;

    // Builds the schema statements handed to the helper; several entries share one decoded value.
    static {
        // Has to run first: it assigns keyBytes4, which decodeName reads whenever decodeString or
        // decodeChars resolves a reflective method for the first time.
        initKeys();
        // The counters start from fixed values, so the parity checks during class loading follow a
        // known path.
        decodeStepA = 0;
        decodeStepB = 1;
        stepC = 0;
        stepD = 1;
        // Assigns table, shift, the two flags and the three masks that the decode calls below
        // read.
        initStatics();
        String[] statements = new String[84];
        Object[] out;
        char xorKey;
        int offset;
        float floatProbe;
        long longProbe;
        double doubleProbe;

        xorKey = (char) (android.os.Process.getGidForName("") + 58374);
        offset = View.resolveSize(0, 0);
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart13 = ((String) out[0]).intern();

        xorKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
        offset = 532214646 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart19 = ((String) out[0]).intern();

        floatProbe = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) is 0.0f, so the sign term is 0 and the offset is 127.
        offset = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 127;
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart7 = ((String) out[0]).intern();

        xorKey = (char) (View.MeasureSpec.getSize(0) + 55551);
        longProbe = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) packs group 0 into 0L, so the sign term and the offset are
        // both 0.
        offset = longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1;
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart5 = ((String) out[0]).intern();

        // getDefaultSize with size 0 and an unspecified spec returns 0, so the offset is 127.
        offset = 127 - View.getDefaultSize(0, 0);
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        tableName = ((String) out[0]).intern();

        // Thread priorities lie between -20 and 19, so adding 20 gives 0 to 39 and shifting right
        // by 6 yields 0; the offset is 127.
        offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        columnName = ((String) out[0]).intern();

        // For a thread id below 4194304 the shift by 22 gives 0, so the offset is 127.
        offset = (android.os.Process.myTid() >> 22) + 127;
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart0 = ((String) out[0]).intern();

        // TextUtils.indexOf with an empty needle returns the start index 0, so the offset is 127.
        offset = 127 - TextUtils.indexOf("", "", 0, 0);
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart1 = ((String) out[0]).intern();

        xorKey = (char) (KeyEvent.normalizeMetaState(0) + 19145);
        offset = ExpandableListView.getPackedPositionType(0L);
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart2 = ((String) out[0]).intern();

        floatProbe = TypedValue.complexToFloat(0);
        xorKey = (char) (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1);
        offset = View.MeasureSpec.getMode(0);
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart3 = ((String) out[0]).intern();

        doubleProbe = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        offset = (doubleProbe > 0.0 ? 1 : doubleProbe == 0.0 ? 0 : -1) + 127;
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart4 = ((String) out[0]).intern();

        xorKey = (char) View.resolveSizeAndState(0, 0, 0);
        offset = KeyEvent.getMaxKeyCode() >> 16;
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart6 = ((String) out[0]).intern();

        xorKey = (char) (MotionEvent.axisFromString("") + 1);
        offset = -80871909 - TextUtils.getCapsMode("", 0, 0);
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart8 = ((String) out[0]).intern();

        // Searching for '0' in an empty string returns -1, so adding 128 gives 127.
        offset = TextUtils.indexOf("", '0', 0, 0) + 128;
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart10 = ((String) out[0]).intern();

        offset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart12 = ((String) out[0]).intern();

        longProbe = ExpandableListView.getPackedPositionForChild(0, 0);
        offset = 126 - (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1);
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart14 = ((String) out[0]).intern();

        floatProbe = PointF.length(0.0F, 0.0F);
        offset = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 127;
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart16 = ((String) out[0]).intern();

        longProbe = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is not negative, so the comparison with -1 yields 1 and the key char is
        // 24843.
        xorKey = (char) ((longProbe < -1L ? -1 : longProbe == -1L ? 0 : 1) + 24842);
        offset = TextUtils.lastIndexOf("", '0', 0) + 1;
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart18 = ((String) out[0]).intern();

        xorKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        offset = -189829275 - TextUtils.indexOf("", '0', 0, 0);
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart20 = ((String) out[0]).intern();

        offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127;
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart21 = ((String) out[0]).intern();

        xorKey = (char) TextUtils.getTrimmedLength("");
        longProbe = SystemClock.currentThreadTimeMillis();
        // The same comparison yields 1 here, so the offset is -1955803830.
        offset = (longProbe < -1L ? -1 : longProbe == -1L ? 0 : 1) - 1955803831;
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart22 = ((String) out[0]).intern();

        offset = 127 - (android.os.Process.myPid() >> 22);
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart23 = ((String) out[0]).intern();

        offset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart24 = ((String) out[0]).intern();

        // axisFromString returns -1 for an unknown name such as the empty string, so adding 128
        // gives 127.
        offset = MotionEvent.axisFromString("") + 128;
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart26 = ((String) out[0]).intern();

        longProbe = SystemClock.currentThreadTimeMillis();
        // With the sign term at 1, the key char comes out as 0.
        xorKey = (char) (1 - (longProbe < -1L ? -1 : longProbe == -1L ? 0 : 1));
        offset = Color.alpha(0);
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart28 = ((String) out[0]).intern();

        xorKey = (char) ((android.os.Process.myPid() >> 22) + 63985);
        offset = ExpandableListView.getPackedPositionType(0L);
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart30 = ((String) out[0]).intern();

        xorKey = (char) (Color.alpha(0) + 48974);
        offset = -50907531 - TextUtils.indexOf("", "", 0, 0);
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart32 = ((String) out[0]).intern();

        offset = 127 - KeyEvent.normalizeMetaState(0);
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart34 = ((String) out[0]).intern();

        xorKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        offset = -1 - TextUtils.indexOf("", '0');
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart36 = ((String) out[0]).intern();

        floatProbe = TypedValue.complexToFloat(0);
        xorKey = (char) ((floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 35058);
        offset = (ViewConfiguration.getEdgeSlop() >> 16) - 276767292;
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart38 = ((String) out[0]).intern();

        xorKey = (char) (ExpandableListView.getPackedPositionType(0L) + 37237);
        offset = TextUtils.getTrimmedLength("");
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart40 = ((String) out[0]).intern();

        offset = (KeyEvent.getMaxKeyCode() >> 16) + 127;
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart42 = ((String) out[0]).intern();

        xorKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 63369);
        offset = -1067060184 - ImageFormat.getBitsPerPixel(0);
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart44 = ((String) out[0]).intern();

        offset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart46 = ((String) out[0]).intern();

        offset = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart48 = ((String) out[0]).intern();

        floatProbe = PointF.length(0.0F, 0.0F);
        offset = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 127;
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart50 = ((String) out[0]).intern();

        xorKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        offset = Color.argb(0, 0, 0, 0) - 620153316;
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart52 = ((String) out[0]).intern();

        offset = 127 - Gravity.getAbsoluteGravity(0, 0);
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart54 = ((String) out[0]).intern();

        longProbe = SystemClock.currentThreadTimeMillis();
        // The sign term is 1 again, so 1 - 1 leaves a key char of 0.
        xorKey = (char) ((longProbe < -1L ? -1 : longProbe == -1L ? 0 : 1) - 1);
        offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart56 = ((String) out[0]).intern();

        offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart58 = ((String) out[0]).intern();

        xorKey = (char) ExpandableListView.getPackedPositionType(0L);
        offset = TextUtils.lastIndexOf("", '0', 0) + 753601608;
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart60 = ((String) out[0]).intern();

        xorKey = (char) (android.os.Process.myTid() >> 22);
        offset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 250731734;
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart62 = ((String) out[0]).intern();

        offset = (KeyEvent.getMaxKeyCode() >> 16) + 127;
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart64 = ((String) out[0]).intern();

        xorKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        floatProbe = AudioTrack.getMinVolume();
        offset = 1866588974 - (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1);
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart66 = ((String) out[0]).intern();

        offset = 127 - ExpandableListView.getPackedPositionGroup(0L);
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart68 = ((String) out[0]).intern();

        xorKey = (char) Color.blue(0);
        doubleProbe = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        offset = doubleProbe > 0.0 ? 1 : doubleProbe == 0.0 ? 0 : -1;
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart70 = ((String) out[0]).intern();

        offset = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart72 = ((String) out[0]).intern();

        xorKey = (char) (12141 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        longProbe = SystemClock.currentThreadTimeMillis();
        // The sign term is 1, so 1 - 1 gives an offset of 0.
        offset = 1 - (longProbe < -1L ? -1 : longProbe == -1L ? 0 : 1);
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart74 = ((String) out[0]).intern();

        xorKey = (char) (32524 - android.os.Process.getGidForName(""));
        longProbe = ExpandableListView.getPackedPositionForChild(0, 0);
        offset = (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1) + 32518120;
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart76 = ((String) out[0]).intern();

        offset = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart78 = ((String) out[0]).intern();

        offset = 127 - Color.green(0);
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart79 = ((String) out[0]).intern();

        xorKey = (char) (41823 - Gravity.getAbsoluteGravity(0, 0));
        offset = ExpandableListView.getPackedPositionType(0L) + 984402488;
        out = new Object[1];
        decodeChars("", "", "", xorKey, offset, out);
        String schemaPart80 = ((String) out[0]).intern();

        offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart81 = ((String) out[0]).intern();

        offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
        out = new Object[1];
        decodeString(offset, null, null, "", out);
        String schemaPart82 = ((String) out[0]).intern();

        // Slots are filled in index order, and a shared slot holds the same interned String
        // instance as the other slots using it, so changing one decoded value changes each slot
        // that reuses it.
        statements[0] = schemaPart0;
        statements[1] = schemaPart1;
        statements[2] = schemaPart2;
        statements[3] = schemaPart3;
        statements[4] = schemaPart4;
        statements[5] = schemaPart5;
        statements[6] = schemaPart6;
        statements[7] = schemaPart7;
        statements[8] = schemaPart8;
        statements[9] = schemaPart7;
        statements[10] = schemaPart10;
        statements[11] = schemaPart7;
        statements[12] = schemaPart12;
        statements[13] = schemaPart13;
        statements[14] = schemaPart14;
        statements[15] = schemaPart13;
        statements[16] = schemaPart16;
        statements[17] = schemaPart13;
        statements[18] = schemaPart18;
        statements[19] = schemaPart19;
        statements[20] = schemaPart20;
        statements[21] = schemaPart21;
        statements[22] = schemaPart22;
        statements[23] = schemaPart23;
        statements[24] = schemaPart24;
        statements[25] = schemaPart13;
        statements[26] = schemaPart26;
        statements[27] = schemaPart13;
        statements[28] = schemaPart28;
        statements[29] = schemaPart13;
        statements[30] = schemaPart30;
        statements[31] = schemaPart13;
        statements[32] = schemaPart32;
        statements[33] = schemaPart13;
        statements[34] = schemaPart34;
        statements[35] = schemaPart19;
        statements[36] = schemaPart36;
        statements[37] = schemaPart19;
        statements[38] = schemaPart38;
        statements[39] = schemaPart13;
        statements[40] = schemaPart40;
        statements[41] = schemaPart19;
        statements[42] = schemaPart42;
        statements[43] = schemaPart19;
        statements[44] = schemaPart44;
        statements[45] = schemaPart13;
        statements[46] = schemaPart46;
        statements[47] = schemaPart19;
        statements[48] = schemaPart48;
        statements[49] = schemaPart19;
        statements[50] = schemaPart50;
        statements[51] = schemaPart19;
        statements[52] = schemaPart52;
        statements[53] = schemaPart19;
        statements[54] = schemaPart54;
        statements[55] = schemaPart5;
        statements[56] = schemaPart56;
        statements[57] = schemaPart7;
        statements[58] = schemaPart58;
        statements[59] = schemaPart7;
        statements[60] = schemaPart60;
        statements[61] = schemaPart5;
        statements[62] = schemaPart62;
        statements[63] = schemaPart5;
        statements[64] = schemaPart64;
        statements[65] = schemaPart5;
        statements[66] = schemaPart66;
        statements[67] = schemaPart5;
        statements[68] = schemaPart68;
        statements[69] = schemaPart5;
        statements[70] = schemaPart70;
        statements[71] = schemaPart5;
        statements[72] = schemaPart72;
        statements[73] = schemaPart5;
        statements[74] = schemaPart74;
        statements[75] = schemaPart5;
        statements[76] = schemaPart76;
        statements[77] = schemaPart19;
        statements[78] = schemaPart78;
        statements[79] = schemaPart79;
        statements[80] = schemaPart80;
        statements[81] = schemaPart81;
        statements[82] = schemaPart82;
        statements[83] = schemaPart13;
        // Assigned only after all 84 slots are set, so the constructor never sees a partly filled
        // array.
        createStatements = statements;
        // stepD was set to 1 just above, so step is 30 and stepC becomes 30; 30 is even, so the
        // block below does not run during class loading.
        int step = stepD + 29;
        stepC = step % 128;
        if (step % 2 != 0) {
            int trap = 31 / 0;
        }
    }

    /**
     * The superclass setup runs before anything else, so the name, tag and statements have to come
     * from static code; after that the connection is opened and the delimiter is decoded, which
     * upgradeSteps later reads from the helper.
     */
    public CacheDatabase(Context context) {
        super(context, databaseName(), 2, databaseTag(), createStatements, null);
        // Opening here lets getAll and deleteById use the field without checking it for null.
        openDatabase();
        // MeasureSpec.getMode(0) is 0, so the delimiter decodes at offset 127.
        int offset = View.MeasureSpec.getMode(0) + 127;
        Object[] out = new Object[1];
        decodeString(offset, null, null, "", out);
        this.delimiter = ((String) out[0]).intern();
    }

    /**
     * Static because it is evaluated in the super() argument list, before the object can be used.
     * AudioTrack.getMinVolume() returns 0.0f, so the sign term is 0 and the offset is 127.
     */
    private static String databaseName() {
        float minVolume = AudioTrack.getMinVolume();
        int offset = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeString(offset, null, null, "", out);
        return ((String) out[0]).intern();
    }

    /**
     * uptimeMillis is positive once the device is running, so the sign term is 1 and the offset
     * comes out at 127, the same as databaseName.
     */
    private static String databaseTag() {
        long uptime = SystemClock.uptimeMillis();
        int offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 126;
        Object[] out = new Object[1];
        decodeString(offset, null, null, "", out);
        return ((String) out[0]).intern();
    }

    /**
     * Public and repeatable: calling it again resets the parameters that decodeString and
     * decodeChars read, but it leaves the step counters and keyBytes4 untouched.
     */
    public static void initStatics() {
        table = new char[] {};
        shift = 1198644001;
        enabled = true;
        useForward = true;
        mask = 6907776755574573028L;
        mask2 = 934873060;
        mask3 = '\u72de';
    }

    /**
     * Ignores its three int arguments and passes only the array on to upgradeSteps; onUpgrade is
     * its only shown caller.
     */
    public static Object dispatch(Object[] args, int arg1, int arg2, int arg3) {
        return upgradeSteps(args);
    }

    // Maps the character table and the shift through reflectively resolved routines, then reads the input backwards.
    private static void decodeString(int offset, int[] codes, String charText, String byteText, Object[] out) {
        // Any Throwable inside, including checked exceptions from reflection, leaves through
        // rethrowUnchecked without being wrapped.
        try {
            byte[] bytes = null;
            // The bytes use the given charset name; a null byteText leaves bytes null, and the
            // byte branch then needs them.
            if (byteText != null) {
                bytes = byteText.getBytes("");
            }
            char[] chars = null;
            if (charText != null) {
                chars = charText.toCharArray();
            }
            // Carries position and end between the loops here and the reflective step routine that
            // receives it.
            DecodeState6 state = new DecodeState6();
            // A local reference, so replacing it with the mapped copy below does not change the
            // shared table.
            char[] tmpTable = table;
            Throwable failure;
            decode: {
                if (tmpTable != null) {
                    decodeStepB = (decodeStepA + 11) % 128;
                    int length = tmpTable.length;
                    char[] converted = new char[length];
                    for (int i = 0; i < length; i++) {
                        decodeStepA = (decodeStepB + 89) % 128;
                        char ch = tmpTable[i];
                        char mapped;
                        try {
                            Object[] args = {(int) ch};
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(482291196);
                            if (method == null) {
                                method = ((Class) ObfuscatedBytes.resolveClass(101 - Color.green(0),
                                        65 - AndroidCharacter.getMirror('0'),
                                        (char) TextUtils.indexOf("", ""))).getMethod("", int.class);
                                cache.put(482291196, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Jumps past all three branches to the unwrap step at the end, which
                            // prefers the cause of the reflective failure.
                            failure = e;
                            break decode;
                        }
                        converted[i] = mapped;
                    }
                    tmpTable = converted;
                }
                // The shift is turned into an int key by a second cached routine; this key is
                // subtracted from each char that the chosen branch produces.
                int shiftValue = shift;
                int key;
                try {
                    Object[] args = {shiftValue};
                    Map cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(211954459);
                    if (method == null) {
                        Class type = (Class) ObfuscatedBytes.resolveClass(
                                1005 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                19 - TextUtils.indexOf("", ""), (char) KeyEvent.normalizeMetaState(0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        // decodeName builds the method name from keyBytes4; only its last argument
                        // differs from one routine to the next.
                        decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x36), name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(211954459, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useForward) {
                    // The output has one char per input byte, and state.end records that length
                    // for the step routine.
                    char[] result = new char[state.end = bytes.length];
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        int end = state.end;
                        if (position >= end) {
                            String decoded = new String(result);
                            int step = decodeStepB + 29;
                            decodeStepA = step % 128;
                            if (step % 2 != 0) {
                                int trap = 32 / 0;
                                out[0] = decoded;
                                return;
                            }
                            out[0] = decoded;
                            return;
                        }
                        // end is reread from the state on each pass, so this decrement is local;
                        // for three bytes, position 0 reads bytes[2], position 1 reads bytes[1]
                        // and position 2 reads bytes[0].
                        end--;
                        // The signed input byte plus the offset selects a mapped table entry: with
                        // offset 127, a byte of -127 selects entry 0.
                        result[position] = (char) (tmpTable[bytes[end - position] + offset] - key);
                        // This loop never advances position itself; it only ends through the state
                        // passed twice to the routine cached under -1425742014.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-1425742014);
                            if (method == null) {
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                // elapsedRealtimeNanos is positive, so classId is 152.
                                int classId = 153 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                                int nameLength = ImageFormat.getBitsPerPixel(0) + 20;
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ObfuscatedBytes.resolveClass(classId, nameLength,
                                        (char) (63161 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x38), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                if (enabled) {
                    int step = decodeStepA + 57;
                    decodeStepB = step % 128;
                    char[] result;
                    if (step % 2 == 0) {
                        // Both parity arms allocate the same array; the parity check only updates
                        // decodeStepB.
                        result = new char[state.end = chars.length];
                    } else {
                        result = new char[state.end = chars.length];
                    }
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        int end = state.end;
                        if (position >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        decodeStepB = (decodeStepA + 61) % 128;
                        end--;
                        // Unlike the byte branch, the offset is subtracted here: an input char of
                        // 130 with offset 127 selects entry 3.
                        result[position] = (char) (tmpTable[chars[end - position] - offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-1425742014);
                            // Uses the same cache key as the byte branch, so whichever branch
                            // resolves it first supplies the Method for both.
                            if (method == null) {
                                int classId = 151 - ExpandableListView.getPackedPositionChild(0L);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ObfuscatedBytes.resolveClass(classId,
                                        20 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 63160));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x38), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Last branch, reached only when both flags are false; it reads the int codes,
                // again in reverse, and advances position itself instead of calling the step
                // routine.
                int position = 0;
                char[] result = new char[state.end = codes.length];
                while (true) {
                    // Position is written into the state before each read, keeping state.position
                    // in step with the local counter.
                    state.position = position;
                    position = state.position;
                    int end = state.end;
                    if (position >= end) {
                        break;
                    }
                    end--;
                    result[position] = (char) (tmpTable[codes[end - position] - offset] - key);
                    position++;
                }
                out[0] = new String(result);
                return;
            }
            // Reflection wraps errors raised by the invoked method; rethrowing the cause surfaces
            // the original error instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Key-stream decoder: the index and mixing steps are resolved reflectively and cached by id.
    private static void decodeChars(String keyText, String maskText, String baseText, char xorChar, int offset, Object[] out) {
        try {
            int step = decodeStepA + 35;
            decodeStepB = step % 128;
            Object baseValue;
            if (step % 2 == 0) {
                int trap = 67 / 0;
                if (baseText == null) {
                    baseValue = baseText;
                } else {
                    baseValue = baseText.toCharArray();
                    decodeStepA = (decodeStepB + 3) % 128;
                }
            } else if (baseText == null) {
                baseValue = baseText;
            } else {
                baseValue = baseText.toCharArray();
                decodeStepA = (decodeStepB + 3) % 128;
            }
            char[] baseChars = (char[]) baseValue;
            char[] maskChars = null;
            if (maskText != null) {
                maskChars = maskText.toCharArray();
            }
            char[] keyChars = null;
            if (keyText != null) {
                keyChars = keyText.toCharArray();
            }

            DecodeState3 state = new DecodeState3();

            // Both inputs are copied so the adjustments below and the writes in each round stay in
            // local buffers.
            int baseLength = baseChars.length;
            char[] baseCopy = new char[baseLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];

            System.arraycopy(baseChars, 0, baseCopy, 0, baseLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);

            // Only the first base char and the third key char are adjusted, so base needs at least
            // one char and key needs at least three.
            baseCopy[0] ^= xorChar;
            keyCopy[2] += (char) offset;

            // One output char per mask char; the key and base buffers only feed the mixing.
            int maskLength = maskChars.length;
            char[] result = new char[maskLength];
            state.position = 0;
            // Each round resolves up to four routines through the shared method cache; a failure
            // in any of them ends the loop through the unwrap below.
            while (state.position < maskLength) {
                Throwable failure;
                round: {
                    Map cache;
                    int keyIndex;
                    int baseIndex;
                    try {
                        Object[] args = {state};
                        cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-1328191392);
                        if (method == null) {
                            int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 135;
                            int nameLength = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ObfuscatedBytes.resolveClass(classId, nameLength,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                    .getMethod("", Object.class);
                            cache.put(-1328191392, method);
                        }
                        // keyIndex selects the key char that is mixed in this round; the routine
                        // works it out from the state alone.
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] indexArgs = {state};
                        Object indexMethod = cache.get(-745814438);
                        if (indexMethod == null) {
                            int classId = TextUtils.lastIndexOf("", '0') + 247;
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ObfuscatedBytes.resolveClass(classId,
                                    (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 18,
                                    (char) View.resolveSize(0, 0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                            indexMethod = type.getMethod((String) name[0], Object.class);
                            cache.put(-745814438, indexMethod);
                        }
                        // baseIndex selects which base slot and key slot are rewritten at the end
                        // of this round.
                        baseIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // The base slot is chosen cyclically by position % 4, so at position 5 it is
                    // baseCopy[1]; base therefore needs four chars once position reaches 3.
                    int mixed = baseCopy[state.position % 4] * 32718;
                    char keyChar = keyCopy[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = cache.get(-1655417435);
                        if (method == null) {
                            int classId = TextUtils.indexOf("", '0', 0, 0) + 1006;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ObfuscatedBytes.resolveClass(classId,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = type.getMethod(methodName, parameterTypes);
                            cache.put(-1655417435, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    int mixedBase = baseCopy[baseIndex] * 32718;
                    char currentKeyChar = keyCopy[keyIndex];
                    char replacement;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) currentKeyChar;
                        args[0] = mixedBase;
                        Object method = cache.get(1572858980);
                        if (method == null) {
                            Class type = (Class) ObfuscatedBytes.resolveClass(View.MeasureSpec.getMode(0) + 590,
                                    19 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (KeyEvent.normalizeMetaState(0) + 63541));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod(methodName, parameterTypes);
                            cache.put(1572858980, method);
                        }
                        // Combines the scaled base char with the current key char into the char
                        // that is stored back into the key buffer.
                        replacement = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break round;
                    }
                    // Writing into the key buffer makes later rounds depend on earlier ones, so
                    // the rounds must run in position order.
                    keyCopy[baseIndex] = replacement;
                    // The base slot takes state.nextChar, which the three-argument routine set
                    // earlier in this round.
                    char current = baseCopy[baseIndex] = state.nextChar;
                    int position = state.position;
                    // Each output char is the new base char XOR the mask char XOR three constants
                    // derived from mask, mask2 and mask3; the outer char cast keeps only the low
                    // 16 bits.
                    result[position] = (char) (int) (current ^ maskChars[position] ^ (mask ^ 0x5fdd5a5c37b907e4L)
                            ^ (int) (mask2 ^ 0x5fdd5a5c37b907e4L)
                            ^ (char) (int) (mask3 ^ 0x5fdd5a5c37b907e4L));
                    // Position advances only here, after a full round has succeeded.
                    state.position = position + 1;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // The string is built only after every mask position has been produced.
            out[0] = new String(result);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Builds a string of 1 - 2 * offset bytes: the first byte is byteB + 65, and each later byte
     * subtracts the next keyBytes4 entry, starting at byteA * 4 + 4. The shown callers pass offset
     * 0, so the array holds one byte, last is 0, and the loop stops after writing byteB + 65
     * without reading the table.
     */
    private static void decodeName(int offset, byte byteA, byte byteB, Object[] out) {
        byte[] table = keyBytes4;
        int index = byteA * 4 + 4;
        int doubled = offset * 2;
        int value = byteB + 65;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int i = -1;

        if (table == null) {
            value = index + -last;
            index++;
        }
        while (true) {
            i++;
            result[i] = (byte) value;
            if (i == last) {
                // The (bytes, hibyte) constructor turns each byte into a char with high byte 0, so
                // no charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            value += -table[index];
            index++;
        }
    }

    /**
     * Has to run before decodeName; the static initializer calls it first. It assigns keyBytes4
     * together with keyLength2.
     */
    public static void initKeys() {
        keyBytes4 = new byte[] {};
        keyLength2 = 16;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is thrown as it is, without wrapping;
     * callers write throw rethrowUnchecked(t) so the compiler sees a throw, and the method itself
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Opens only while the field is still null, so a repeat call keeps the first connection.
     */
    private void openDatabase() {
        int step = stepD;
        stepC = (step + 125) % 128;
        if (this.database == null) {
            step += 63;
            stepC = step % 128;
            if (step % 2 != 0) {
                // Uses the helper's getWritableDatabase, so the field holds a connection that
                // allows the delete in deleteById.
                this.database = this.getWritableDatabase();
                throw new NullPointerException();
            }
            this.database = this.getWritableDatabase();
        }
        stepC = (stepD + 117) % 128;
    }

    @Override
    public final void close() {
        // Closes the connection held in this field when one exists.
        SQLiteClosable database = this.database;
        if (database != null) {
            int step = stepC + 35;
            stepD = step % 128;
            if (step % 2 == 0) {
                database.close();
                throw new NullPointerException();
            }
            database.close();
            stepC = (stepD + 119) % 128;
        }
        int step = stepD + 73;
        stepC = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Reads every row of the decoded table into a new list, in the order given by a second decoded
     * string.
     */
    public final ArrayList<SpeedTestRecord> getAll() {
        ArrayList<SpeedTestRecord> records = new ArrayList<>();
        SQLiteDatabase database = this.database;
        // resolveSize(0, 0) is 0, so the table name decodes at offset 127.
        int offset = 127 - View.resolveSize(0, 0);
        Object[] out = new Object[1];
        decodeString(offset, null, null, "", out);
        String table = ((String) out[0]).intern();
        // getOffsetBefore on offset 0 returns 0, so the key char is 64668; PointF.length(0, 0) is
        // 0, so the key offset is 0.
        char xorKey = (char) (TextUtils.getOffsetBefore("", 0) + 64668);
        float length = PointF.length(0.0F, 0.0F);
        int keyOffset = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
        Object[] orderOut = new Object[1];
        decodeChars("", "", "", xorKey, keyOffset, orderOut);
        // No columns, selection or grouping are given, so all rows and all columns come back,
        // sorted by the decoded order string.
        Cursor cursor = database.query(table, null, null, null, null, null, ((String) orderOut[0]).intern());
        // moveToFirst is false for an empty result, so the method then returns an empty list, not
        // null.
        if (cursor.moveToFirst()) {
            do {
                SpeedTestRecord record = new SpeedTestRecord();
                // Each row gets a new record, which hydrate fills from the cursor using the
                // superclass's columns value.
                record.hydrate(cursor, this.columns);
                records.add(record);
            } while (cursor.moveToNext());
        }
        // Closed once the last row has been read, because the records no longer need the cursor.
        cursor.close();
        stepD = (stepC + 83) % 128;
        return records;
    }

    public final void deleteById(long id) {
        stepC = (stepD + 61) % 128;
        SQLiteDatabase database = this.database;
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() is 1.0f, so the sign term is 1 and the table name decodes at
        // offset 127.
        int offset = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] out = new Object[1];
        decodeString(offset, null, null, "", out);
        String table = ((String) out[0]).intern();
        // getOffsetAfter on an empty string at offset 0 returns 0, so the where clause decodes at
        // offset 127.
        int whereOffset = 127 - TextUtils.getOffsetAfter("", 0);
        Object[] whereOut = new Object[1];
        decodeString(whereOffset, null, null, "", whereOut);
        // The id is bound as a String argument instead of being joined into the where text; an id
        // with no matching row deletes nothing.
        database.delete(table, ((String) whereOut[0]).intern(), new String[] {String.valueOf(id)});
        int step = stepD + 25;
        stepC = step % 128;
        if (step % 2 != 0) {
            int trap = 50 / 0;
        }
    }

    /**
     * Packs itself, the database and both versions into the layout that upgradeSteps reads:
     * helper, database, old version, new version. The int arguments to dispatch are not used.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int old, int new_) {
        dispatch(new Object[] {this, db, Integer.valueOf(old), Integer.valueOf(new_)}, -1337021460, 1337021460, old);
    }

    /**
     * Reads the old version and discards it, so only the new version decides whether any work is
     * done.
     */
    private static Object upgradeSteps(Object[] args) {
        SchemaDatabaseHelper helper = (CacheDatabase) args[0];
        SQLiteDatabase database = (SQLiteDatabase) args[1];
        ((Number) args[2]).intValue();
        int newVersion = ((Number) args[3]).intValue();
        stepD = (stepC + 15) % 128;
        AudioTrack.getMaxVolume();
        KeyEvent.keyCodeFromString("");
        Color.alpha(0);
        String tableKey = helper.delimiter;
        ViewConfiguration.getKeyRepeatTimeout();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        android.os.Process.getGidForName("");
        Color.alpha(0);
        // Runs for any target version of 2 or more, so an upgrade from 1 to 2 hands the helper one
        // decoded statement to rebuild the schema with.
        if (newVersion >= 2) {
            int step = stepD + 15;
            stepC = step % 128;
            if (step % 2 != 0) {
                String[] statements = new String[0];
                int offset = TextUtils.indexOf("", "", 0, 1) * 9;
                Object[] out = new Object[1];
                decodeString(offset, null, null, "", out);
                statements[0] = ((String) out[0]).intern();
                helper.rebuildSchema(database, statements);
            } else {
                // An empty needle makes indexOf return its start, 0, so the offset is 127.
                int offset = TextUtils.indexOf("", "", 0, 0) + 127;
                String[] statements = new String[1];
                Object[] out = new Object[1];
                decodeString(offset, null, null, "", out);
                statements[0] = ((String) out[0]).intern();
                // Uses the database passed into onUpgrade, because the upgrade works on that
                // connection.
                helper.rebuildSchema(database, statements);
            }
            // Updates the counter only after the rebuild, so a failure in rebuildSchema leaves
            // stepD unchanged.
            stepD = (stepC + 59) % 128;
        }
        int step = stepD + 83;
        stepC = step % 128;
        if (step % 2 != 0) {
            int trap = 15 / 0;
        }
        // Returns null, which dispatch passes back and onUpgrade ignores.
        return null;
    }
}
