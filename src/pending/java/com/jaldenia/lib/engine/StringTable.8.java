package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.os.Build;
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

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Holds the keyed string lookups and the device UUID helpers. Every text comes from decodeString,
 * which writes its result into out[0], the only slot of a one-element array.
 */
final class StringTable {

    private static long seed;
    /**
     * cursor2 and cycleIndex are counters that are always stored modulo 128. While both stay
     * non-negative they stay in 0..127. Many methods advance one from the other, and the parity of
     * the sum picks the branch.
     */
    private static int cursor2;
    private static int cycleIndex;
    static final LinkedHashMap<String, Entry2> cache;

    /**
     * Pairs an int code with its text.
     */
    public static final class Entry2 {
        int code;
        String text;

        public Entry2(int code, String text) {
            this.code = code;
            this.text = text;
        }
    }

    /**
     * Decodes the string registered for the given key; unknown keys get a decoded
     * prefix followed by the key itself.
     */
    public static String lookupString(int key)
    {
        // Each of the three flags is read through its own dispatch call. The clock argument is
        // cast to int, which keeps only the low 32 bits of the millisecond time.
        final boolean field_bis_un = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isFieldBisUn();
        final boolean isSubcomplet = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isSubcomplet();
        final boolean isG = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isG();

        // Keys with no case of their own use the default path, which appends the key itself to a
        // decoded prefix. These are 16, 18, 21 to 29, negatives and anything above 30.
        switch (key) {
            case 0:
            {
                // Color.green(0) is 0, so the offset here is 455.
                int offset = 455 - Color.green(0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char mask = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                // intern() makes repeated lookups of one key return the same String instance.
                // Every return in this switch does the same.
                return ((String) out[0]).intern();
            }
            case 1:
            {
                int offset = 711 - (KeyEvent.getMaxKeyCode() >> 16);
                char mask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                String value = ((String) out[0]).intern();
                // Only this case and case 4 advance a counter without branching on it.
                cursor2 = (cycleIndex + 63) % 128;
                return value;
            }
            case 2:
            {
                int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 715;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char mask = (char) (40086 - (convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int length = 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 3:
            {
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the offset is 723.
                int offset = -16776493 - Color.rgb(0, 0, 0);
                char mask = (char) (Color.green(0) + 46506);
                int length = 4 - (android.os.Process.myPid() >> 22);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 4:
            {
                float minVolume = AudioTrack.getMinVolume();
                int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 774;
                char mask = (char) KeyEvent.getDeadChar(0, 0);
                int length = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                String value = ((String) out[0]).intern();
                cycleIndex = (cursor2 + 39) % 128;
                return value;
            }
            case 5:
            {
                int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 788;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char mask = (char) ((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 6:
            {
                // TextUtils.indexOf on an empty string returns -1, so the offset is 794.
                int offset = 793 - TextUtils.indexOf("", '0', 0);
                char mask = (char) (56356 - (android.os.Process.myTid() >> 22));
                int length = 5 - ImageFormat.getBitsPerPixel(0);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 7:
            {
                int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 778;
                char mask = (char) View.resolveSize(0, 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 8:
            {
                int offset = TextUtils.lastIndexOf("", '0') + 728;
                char mask = (char) TextUtils.getOffsetAfter("", 0);
                int length = 5 - Gravity.getAbsoluteGravity(0, 0);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 9:
            {
                int offset = (ViewConfiguration.getTouchSlop() >> 8) + 732;
                char mask = (char) (1049 - TextUtils.getCapsMode("", 0, 0));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 10:
            {
                int offset = 719 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char mask = (char) (47816 - MotionEvent.axisFromString(""));
                int length = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 11:
            {
                int offset = 806 - ExpandableListView.getPackedPositionGroup(0L);
                // The same -1 gives a mask of 61289 here and a length of 4 on the next line.
                char mask = (char) (TextUtils.indexOf("", '0', 0, 0) + 61290);
                int length = TextUtils.indexOf("", '0', 0, 0) + 5;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 12:
            {
                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 800;
                char mask = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 13:
            {
                // The branch order matters. The case where both flags are set is handled first.
                // The remaining cases split only on isSubcomplet, so isG is consulted only when
                // isSubcomplet is true.
                if (isSubcomplet && isG) {
                    int step = cursor2 + 47;
                    cycleIndex = step % 128;
                    // cycleIndex is updated before either branch, so both parities leave the
                    // counter advanced.
                    if (step % 2 == 0) {
                        int offset = 29795 >> AndroidCharacter.getMirror('b');
                        char mask = (char) (View.MeasureSpec.makeMeasureSpec(1, 0) + 61069);
                        int length = ViewConfiguration.getFadingEdgeLength() * 60 + 12;
                        Object[] out = new Object[1];
                        decodeString(offset, mask, length, out);
                        return ((String) out[0]).intern();
                    } else {
                        int offset = 798 - AndroidCharacter.getMirror('0');
                        char mask = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 61069);
                        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
                        Object[] out = new Object[1];
                        decodeString(offset, mask, length, out);
                        return ((String) out[0]).intern();
                    }
                }
                // With isSubcomplet false, field_bis_un alone chooses the text.
                if (!isSubcomplet)
                {
                    if (field_bis_un) {
                        int offset = 765 - TextUtils.indexOf("", '0', 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char mask = (char) ((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 31814);
                        int length = View.MeasureSpec.getSize(0) + 5;
                        Object[] out = new Object[1];
                        decodeString(offset, mask, length, out);
                        return ((String) out[0]).intern();
                    } else {
                        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 771;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char mask = (char) (31518 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        int length = (ViewConfiguration.getTouchSlop() >> 8) + 3;
                        Object[] out = new Object[1];
                        decodeString(offset, mask, length, out);
                        return ((String) out[0]).intern();
                    }

                } else {
                    // This is reached only when isSubcomplet is true and isG is false. The parity
                    // of cursor2 + 91 selects the parameters.
                    int step = cursor2 + 91;
                    cycleIndex = step % 128;
                    if (step % 2 == 0) {
                        int offset = 530 / View.MeasureSpec.getSize(1);
                        char mask = (char) (ViewConfiguration.getPressedStateDuration() << 72);
                        int length = 27 / Drawable.resolveOpacity(1, 1);
                        Object[] out = new Object[1];
                        decodeString(offset, mask, length, out);
                        return ((String) out[0]).intern();
                    }
                    int offset = 760 - View.MeasureSpec.getSize(0);
                    char mask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int length = Drawable.resolveOpacity(0, 0) + 6;
                    Object[] out = new Object[1];
                    decodeString(offset, mask, length, out);
                    return ((String) out[0]).intern();
                }
            }
            case 14:
            {
                // Same flag order as case 13: both set, then isSubcomplet alone, then neither.
                if (isSubcomplet && isG) {
                    int offset = 750 - Color.red(0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char mask = (char) (61069 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                    int length = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] out = new Object[1];
                    decodeString(offset, mask, length, out);
                    return ((String) out[0]).intern();
                } else if (isSubcomplet)
                {
                    int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 760;
                    char mask = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int length = 6 - View.getDefaultSize(0, 0);
                    Object[] out = new Object[1];
                    decodeString(offset, mask, length, out);
                    return ((String) out[0]).intern();
                } else {
                    int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 783;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char mask = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    int length = (android.os.Process.myTid() >> 22) + 5;
                    Object[] out = new Object[1];
                    decodeString(offset, mask, length, out);
                    return ((String) out[0]).intern();
                }
            }
            case 15:
            {
                int offset = 737 - (KeyEvent.getMaxKeyCode() >> 16);
                char mask = (char) Color.green(0);
                int length = View.resolveSizeAndState(0, 0, 0) + 5;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 17:
            {
                int offset = Gravity.getAbsoluteGravity(0, 0) + 810;
                char mask = (char) TextUtils.getOffsetAfter("", 0);
                int length = 7 - Color.red(0);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 19:
            {
                // When isSubcomplet is set, the counter moves before decoding. The other path
                // leaves the counters untouched.
                if (isSubcomplet)
                {
                    cycleIndex = (cursor2 + 35) % 128;
                    int offset = View.getDefaultSize(0, 0) + 760;
                    char mask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = 7 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeString(offset, mask, length, out);
                    return ((String) out[0]).intern();
                }
                // With Color.rgb(0, 0, 0) at -16777216, the offset is 766.
                int offset = -16776450 - Color.rgb(0, 0, 0);
                char mask = (char) (31814 - TextUtils.indexOf("", '0', 0, 0));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            case 20:
            {
                // On API 28 and later the decoded text is returned by itself. Earlier releases get
                // a decoded prefix followed by "20", the same shape as the default case.
                if (Build.VERSION.SDK_INT >= 28) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 816;
                    char mask = (char) (55698 - TextUtils.indexOf("", '0', 0));
                    int length = 5 - TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decodeString(offset, mask, length, out);
                    return ((String) out[0]).intern();
                }
                StringBuilder s = new StringBuilder();
                int offset = 870 - AndroidCharacter.getMirror('0');
                char mask = (char) (TextUtils.getOffsetAfter("", 0) + 29161);
                int length = View.MeasureSpec.getSize(0) + 5;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                // The appended key is always 20 here.
                return s.append(((String) out[0]).intern()).append(String.valueOf(key)).toString();
            }
            case 30:
            {
                int offset = Color.blue(0) + 742;
                float minVolume = AudioTrack.getMinVolume();
                char mask = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30275);
                int length = Color.alpha(0) + 8;
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                return ((String) out[0]).intern();
            }
            default:
            {
                StringBuilder s = new StringBuilder();
                int offset = 822 - View.MeasureSpec.getMode(0);
                char mask = (char) (Color.green(0) + 29161);
                int length = 5 - Gravity.getAbsoluteGravity(0, 0);
                Object[] out = new Object[1];
                decodeString(offset, mask, length, out);
                // For example, key 42 yields the decoded prefix followed by "42".
                return s.append(((String) out[0]).intern()).append(String.valueOf(key)).toString();
            }
        }
    }

    /**
     * The result is whatever dispatch returns for this context, cast to String.
     */
    public static String getUuid(Context context) {
        return (String) dispatch(new Object[]{context}, -343555767, 343555768, (int) System.currentTimeMillis());
    }

    /**
     * Returns FALSE when the device lacks the decoded system feature and has no
     * network info of type 0; TRUE otherwise.
     */
    private static Object checkNetworkFeature(Object[] objectArray)
    {
        Context context = (Context) objectArray[0];
        // The counter is advanced before any check, so it moves on every call.
        cycleIndex = (cursor2 + 13) % 128;
        PackageManager packageManager = context.getPackageManager();
        int offset = TextUtils.getCapsMode("", 0, 0) + 301;
        char mask = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 10459);
        int length = 26 - View.resolveSizeAndState(0, 0, 0);
        Object[] out = new Object[1];
        decodeString(offset, mask, length, out);
        // The network lookup runs only when the decoded system feature is absent. A device that
        // has the feature goes straight to TRUE.
        if (!packageManager.hasSystemFeature(((String) out[0]).intern())) {
            int step = cycleIndex + 123;
            cursor2 = step % 128;
            // Both parities look up the connectivity service and ask for network type 0
            // (ConnectivityManager.TYPE_MOBILE). They differ only in how the service name is
            // decoded.
            if (step % 2 != 0) {
                int serviceOffset = Gravity.getAbsoluteGravity(1, 0);
                char serviceMask = (char) (17203 % (ViewConfiguration.getKeyRepeatDelay() - 42));
                long uptimeMillis = SystemClock.uptimeMillis();
                int serviceLength = 112 >> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] serviceName = new Object[1];
                decodeString(serviceOffset, serviceMask, serviceLength, serviceName);
                // A null NetworkInfo means no network of type 0 is reported, which gives FALSE.
                if (((ConnectivityManager) context.getSystemService(((String) serviceName[0]).intern())).getNetworkInfo(0)
                        == null) {
                    return Boolean.FALSE;
                }
            } else {
                int serviceOffset = Gravity.getAbsoluteGravity(0, 0);
                char serviceMask = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 23921);
                long uptimeMillis = SystemClock.uptimeMillis();
                int serviceLength = 13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] serviceName = new Object[1];
                decodeString(serviceOffset, serviceMask, serviceLength, serviceName);
                if (((ConnectivityManager) context.getSystemService(((String) serviceName[0]).intern())).getNetworkInfo(0)
                        == null) {
                    return Boolean.FALSE;
                }
            }
        }
        // Reached when the feature is present or a type 0 network exists.
        int step = cursor2 + 35;
        cycleIndex = step % 128;
        if (step % 2 == 0) {
            int unreachable = 97 / 0;
            return Boolean.TRUE;
        }
        return Boolean.TRUE;
    }

    /**
     * Builds a name-based UUID string from the SIM operator and the phone number. Returns null
     * when either value is missing or has 2 characters or fewer, or when the decoded charset is
     * unsupported.
     */
    public static String makeUuid(Context context) {
        String string = getPhoneNumber4(context);
        // The phone number must be non-null and longer than 2 characters before the operator is
        // read.
        if (string != null && string.length() > 2) {
            int n = cursor2 + 69;
            cycleIndex = n % 128;
            if (n % 2 == 0) {
                getSimOperator(context);
                throw null;
            }
            String simOperator = getSimOperator(context);
            if (simOperator != null && simOperator.length() > 2) {
                // The operator is split after its third character and each part is parsed as an
                // int. For example, "310260" gives 310 and 260, and "20801" gives 208 and 1,
                // dropping the leading zero. A three-character operator leaves an empty suffix,
                // and non-digits anywhere also make parseInt throw NumberFormatException.
                int operatorPrefix = Integer.parseInt(simOperator.substring(0, 3));
                int operatorSuffix = Integer.parseInt(simOperator.substring(3));
                StringBuilder builder = new StringBuilder().append(operatorPrefix);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 264;
                float complexToFloat = TypedValue.complexToFloat(0);
                char mask = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
                Object[] separator = new Object[1];
                decodeString(offset, mask, length, separator);
                // The suffix goes in after the first decoded separator, so the operator part reads
                // prefix, separator, suffix.
                StringBuilder withSuffix = builder.append(((String) separator[0]).intern()).append(operatorSuffix);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int secondOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 262;
                char secondMask = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // elapsedRealtimeNanos is positive on a running device, so this length is 1.
                int secondLength = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                Object[] secondSeparator = new Object[1];
                decodeString(secondOffset, secondMask, secondLength, secondSeparator);
                // The final name is prefix, separator, suffix, second separator, then the phone
                // number.
                String source = withSuffix.append(((String) secondSeparator[0]).intern()).append(string).toString();
                String uuid;
                try {
                    int charsetOffset = 264 - TextUtils.getOffsetBefore("", 0);
                    char charsetMask = (char) (44690 - (KeyEvent.getMaxKeyCode() >> 16));
                    int charsetLength = TextUtils.getCapsMode("", 0, 0) + 5;
                    Object[] charsetName = new Object[1];
                    decodeString(charsetOffset, charsetMask, charsetLength, charsetName);
                    // nameUUIDFromBytes gives a version 3 (MD5) UUID. The same operator and number
                    // always map to the same UUID string, so the id stays stable while both stay
                    // the same.
                    uuid = UUID.nameUUIDFromBytes(source.getBytes(((String) charsetName[0]).intern())).toString();
                } catch (UnsupportedEncodingException e) {
                    Gravity.getAbsoluteGravity(0, 0);
                    TextUtils.lastIndexOf("", '0', 0);
                    Color.red(0);
                    MotionEvent.axisFromString("");
                    TypedValue.complexToFloat(0);
                    ImageFormat.getBitsPerPixel(0);
                    return null;
                }
                // The counter moves only on the success path, after the UUID has been built.
                cycleIndex = (cursor2 + 115) % 128;
                return uuid;
            }
        }
        return null;
    }

}
