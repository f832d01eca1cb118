package com.jaldenia.lib.engine;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthNr;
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
import androidx.annotation.RequiresApi;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

/**
 * Static string table state, plus the mapping from an Android CellInfo to CarrierData. Getters are
 * read directly where the compile-time API has them, and by reflection otherwise.
 */
final class StringTable {
    /**
     * Iteration follows first-insertion order. Putting an existing key again keeps its place.
     */
    static final LinkedHashMap<String, Entry2> cache;
    private static long seed;
    private static int cursor2;
    /**
     * cursor2 and cycleIndex are written only as sums taken modulo 128.
     */
    private static int cycleIndex;
    private static char[] charTable;

    /**
     * Pairs an int code with its text. Both fields stay mutable after construction.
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
     * Maps one CellInfo to a new CarrierData, which is returned on every path and never null.
     * Fields a branch does not reach keep their CarrierData defaults. info must not be null,
     * because it is dereferenced without a check. Every reflective lookup sits in its own try
     * block with an empty catch, so a missing class, a missing method, a wrong return type or a
     * null result only skips that one field.
     */
    @RequiresApi
    private static CarrierData parseCellInfo(CellInfo info) {
        // Class names used for the reflective signal-strength lookups below
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The three strength class names are decoded here on every call, whichever branch later
        // runs, and reused by the lookups below. The clock has run since boot, so its sign term is
        // 1 and the start is 829.
        int lteClassStart = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 828;
        // Any delay below 65536 ms shifts to 0, so the key is 0.
        char lteClassKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        int lteClassLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 38;
        Object[] lteClassOut = new Object[1];
        decodeString(lteClassStart, lteClassKey, lteClassLength, lteClassOut);
        // Interning makes equal decoded names share one String instance.
        String lteStrengthClassName = ((String) lteClassOut[0]).intern();
        int cdmaClassStart = 1058 - Color.green(0);
        char cdmaClassKey = (char) TextUtils.indexOf("", "", 0, 0);
        int cdmaClassLength = 40 - TextUtils.indexOf("", "");
        Object[] cdmaClassOut = new Object[1];
        decodeString(cdmaClassStart, cdmaClassKey, cdmaClassLength, cdmaClassOut);
        String cdmaStrengthClassName = ((String) cdmaClassOut[0]).intern();
        int nrClassStart = View.MeasureSpec.getMode(0) + 1274;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Group 0 packs to 0L, so the sign term is 0 and the key is 39577.
        char nrClassKey = (char) (39577 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        int nrClassLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 38;
        Object[] nrClassOut = new Object[1];
        decodeString(nrClassStart, nrClassKey, nrClassLength, nrClassOut);
        String nrStrengthClassName = ((String) nrClassOut[0]).intern();
        CarrierData carrier = new CarrierData();
        int sdkInt = Build.VERSION.SDK_INT;
        // getCellConnectionStatus() exists only from API 28. Below that, status keeps its
        // CarrierData default.
        if (sdkInt >= 28) {
            // Maps the platform values 0, 1 and 2 to 7000, 7001 and 7002. Anything else, including
            // the unknown marker Integer.MAX_VALUE, becomes 0.
            int cellConnectionStatus = info.getCellConnectionStatus();
            if (cellConnectionStatus != 0) {
                if (cellConnectionStatus != 1) {
                    if (cellConnectionStatus != 2) {
                        carrier.status = 0;
                    } else {
                        carrier.status = 7002;
                    }
                } else {
                    carrier.status = 7001;
                }
            } else {
                carrier.status = 7000;
            }
        }
        // Read for every cell type, before branching.
        carrier.registered = info.isRegistered();
        // The SDK check must come first so that CellInfoNr is never resolved on devices below API
        // 29. On API 28, cells matched by none of these instanceof checks reach the final else
        // branch, which handles them by name.
        if (sdkInt >= 29 && info instanceof CellInfoNr) {
            cursor2 = (cycleIndex + 123) % 128;
            int modeStart = 827 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            char modeKey = (char) (16543 - (ViewConfiguration.getLongPressTimeout() >> 16));
            int modeLength = 1 - android.os.Process.getGidForName("");
            Object[] modeOut = new Object[1];
            decodeString(modeStart, modeKey, modeLength, modeOut);
            carrier.mode = ((String) modeOut[0]).intern();
            carrier.generation = 5;
            // getCellIdentity() and getCellSignalStrength() are declared with base types on
            // CellInfoNr, hence the casts to the NR types.
            carrier.cell.arfcn = ((CellIdentityNr) ((CellInfoNr) info).getCellIdentity()).getNrarfcn();
            carrier.cell.cellId = String.valueOf(((CellIdentityNr) ((CellInfoNr) info).getCellIdentity()).getNci());
            carrier.cell.tac = String.valueOf(((CellIdentityNr) ((CellInfoNr) info).getCellIdentity()).getTac());
            carrier.cell.pci = String.valueOf(((CellIdentityNr) ((CellInfoNr) info).getCellIdentity()).getPci());
            // Values are stored as the platform returns them. Unavailable readings arrive as
            // Integer.MAX_VALUE and are not filtered in this branch.
            carrier.signal.setCsiRsrp(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getCsiRsrp());
            carrier.signal.setCsiRsrq(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getCsiRsrq());
            carrier.signal.setCsiSinr(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getCsiSinr());
            carrier.signal.setSsRsrp(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getSsRsrp());
            carrier.signal.setSsRsrp(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getSsRsrp());
            carrier.signal.setSsRsrp(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getSsRsrp());
            carrier.signal.setAsu(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getAsuLevel());
            carrier.signal.setLevel(((CellSignalStrengthNr) ((CellInfoNr) info).getCellSignalStrength()).getLevel());
        } else if (info instanceof CellInfoLte) {
            int modeStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 771;
            float complexToFloat = TypedValue.complexToFloat(0);
            char modeKey = (char) (31517 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            int modeLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3;
            Object[] modeOut = new Object[1];
            decodeString(modeStart, modeKey, modeLength, modeOut);
            carrier.mode = ((String) modeOut[0]).intern();
            carrier.generation = 4;
            CellData cell = carrier.cell;
            CellInfoLte lte = (CellInfoLte) info;
            cell.arfcn = lte.getCellIdentity().getEarfcn();
            if (sdkInt >= 28) {
                // getBandwidth() exists only from API 28. Older devices keep the default
                // bandwidth.
                carrier.cell.bandwidth = lte.getCellIdentity().getBandwidth();
            }
            carrier.cell.cellId = String.valueOf(lte.getCellIdentity().getCi());
            carrier.cell.tac = String.valueOf(lte.getCellIdentity().getTac());
            carrier.cell.pci = String.valueOf(lte.getCellIdentity().getPci());
            // rsrp and rsrpSystem both start from getDbm(). On API 28+ the reflective lookup below
            // may replace rsrp, but rsrpSystem always keeps the getDbm() value.
            carrier.signal.setRsrp(lte.getCellSignalStrength().getDbm());
            carrier.signal.setRsrpSystem(lte.getCellSignalStrength().getDbm());
            carrier.signal.setLevel(lte.getCellSignalStrength().getLevel());
            carrier.signal.setLevelSystem(lte.getCellSignalStrength().getLevel());
            carrier.signal.setAsu(lte.getCellSignalStrength().getAsuLevel());
            // args[0] is the signal object and args[1] is the boxed timing advance. The same int
            // is also passed as the last argument.
            Object[] timingArgs = new Object[2];
            timingArgs[0] = carrier.signal;
            int timingAdvance = lte.getCellSignalStrength().getTimingAdvance();
            timingArgs[1] = timingAdvance;
            // The same constant pair is used for the GSM and the by-name lookups that dispatch
            // further down.
            MobileSignalValues.dispatch(timingArgs, 763110503, -763110497, timingAdvance);
            // These lookups are made only on API 28+, and each one is isolated. A failure leaves
            // the field with the value from the direct getter above.
            if (sdkInt >= 28) {
                try {
                    Class<?> strengthClass = Class.forName(lteStrengthClassName);
                    int nameStart = 868 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char nameKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int nameLength = Gravity.getAbsoluteGravity(0, 0) + 7;
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    // getMethod with null parameter types looks up a public no-arg method, and
                    // invoke with null passes no arguments. The cast to Integer turns any other
                    // return type into a ClassCastException, and unboxing a null result throws
                    // NullPointerException. Both are caught below.
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setRssi(((Integer) method.invoke(((CellInfoLte) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    Class<?> strengthClass = Class.forName(lteStrengthClassName);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int nameStart = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 874;
                    char nameKey = (char) View.resolveSizeAndState(0, 0, 0);
                    // Thread priorities run from -20 to 19. Adding 20 gives 0..39, and shifting
                    // right by 6 gives 0, so the length is 7.
                    int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    // Overwrites the rsrp taken from getDbm() above, but only when the lookup
                    // succeeds.
                    carrier.signal.setRsrp(((Integer) method.invoke(((CellInfoLte) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    Class<?> strengthClass = Class.forName(lteStrengthClassName);
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the start is
                    // -16776334 + 16777216 = 882.
                    int nameStart = -16776334 - Color.rgb(0, 0, 0);
                    char nameKey = (char) (View.combineMeasuredStates(0, 0) + 55310);
                    int nameLength = 7 - Color.argb(0, 0, 0, 0);
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setRsrq(((Integer) method.invoke(((CellInfoLte) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    Class<?> strengthClass = Class.forName(lteStrengthClassName);
                    int nameStart = Gravity.getAbsoluteGravity(0, 0) + 889;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // With a positive scroll friction, the sign term is 1 and the key is 1 - 1 =
                    // 0.
                    char nameKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    int nameLength = KeyEvent.normalizeMetaState(0) + 8;
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setRssnr(((Integer) method.invoke(((CellInfoLte) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    Class<?> strengthClass = Class.forName(lteStrengthClassName);
                    // A character search in an empty string returns -1, so the start is 897.
                    int nameStart = TextUtils.indexOf("", '0', 0, 0) + 898;
                    char nameKey = (char) View.combineMeasuredStates(0, 0);
                    int nameLength = 6 - View.combineMeasuredStates(0, 0);
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setCqi(((Integer) method.invoke(((CellInfoLte) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
            }
        } else if (info instanceof CellInfoGsm) {
            int modeStart = KeyEvent.keyCodeFromString("") + 903;
            char modeKey = (char) (34055 - Color.alpha(0));
            // A packed position of 0 denotes a group, for which getPackedPositionChild returns -1.
            // That gives a length of 3.
            int modeLength = ExpandableListView.getPackedPositionChild(0L) + 4;
            Object[] modeOut = new Object[1];
            decodeString(modeStart, modeKey, modeLength, modeOut);
            carrier.mode = ((String) modeOut[0]).intern();
            // GSM and CDMA both report generation 2.
            carrier.generation = 2;
            CellData cell = carrier.cell;
            CellInfoGsm gsm = (CellInfoGsm) info;
            cell.arfcn = gsm.getCellIdentity().getArfcn();
            // Integer.MAX_VALUE means the cell id is unavailable. In that case lac is also left
            // unset, even when it is known.
            if (gsm.getCellIdentity().getCid() != Integer.MAX_VALUE) {
                carrier.cell.cellId = String.valueOf(gsm.getCellIdentity().getCid());
                carrier.cell.lac = String.valueOf(gsm.getCellIdentity().getLac());
            }
            // rssi and rssiSystem both start from getDbm().
            carrier.signal.setRssi(gsm.getCellSignalStrength().getDbm());
            carrier.signal.setRssiSystem(gsm.getCellSignalStrength().getDbm());
            carrier.signal.setLevel(gsm.getCellSignalStrength().getLevel());
            carrier.signal.setLevelSystem(gsm.getCellSignalStrength().getLevel());
            carrier.signal.setAsu(gsm.getCellSignalStrength().getAsuLevel());
            if (sdkInt >= 28) {
                try {
                    // Unlike LTE and CDMA, the GSM and WCDMA class names are decoded inside each
                    // try block. A decoding failure is therefore confined to that one field.
                    int classStart = View.getDefaultSize(0, 0) + 906;
                    char classKey = (char) View.getDefaultSize(0, 0);
                    int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 39;
                    Object[] args = new Object[2];
                    Object[] classOut = new Object[1];
                    decodeString(classStart, classKey, classLength, classOut);
                    Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int nameStart = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 945;
                    char nameKey = (char) (38408 - TextUtils.indexOf("", ""));
                    // lastIndexOf on an empty string is -1, so the length is 16.
                    int nameLength = 15 - TextUtils.lastIndexOf("", '0');
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    args[0] = carrier.signal;
                    // Unboxing happens before args[1] is filled. A failed read therefore skips the
                    // dispatch.
                    int value = ((Integer) method.invoke(((CellInfoGsm) info).getCellSignalStrength(), null))
                            .intValue();
                    args[1] = value;
                    MobileSignalValues.dispatch(args, 763110503, -763110497, value);
                } catch (Exception ignored) {}
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int classStart = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 905;
                    char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int classLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 39;
                    Object[] classOut = new Object[1];
                    decodeString(classStart, classKey, classLength, classOut);
                    Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                    float scrollFriction1 = ViewConfiguration.getScrollFriction();
                    int nameStart = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 867;
                    char nameKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                    int nameLength = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 7;
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    // Replaces rssi only. rssiSystem keeps the getDbm() value set above.
                    carrier.signal.setRssi(((Integer) method.invoke(((CellInfoGsm) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    int classStart = 906 - TextUtils.getCapsMode("", 0, 0);
                    char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int classLength = 39 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] args = new Object[2];
                    Object[] classOut = new Object[1];
                    decodeString(classStart, classKey, classLength, classOut);
                    Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                    int nameStart = 961 - Color.red(0);
                    char nameKey = (char) KeyEvent.getDeadChar(0, 0);
                    int nameLength = 15 - TextUtils.getOffsetAfter("", 0);
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    args[0] = carrier.signal;
                    int value = ((Integer) method.invoke(((CellInfoGsm) info).getCellSignalStrength(), null))
                            .intValue();
                    args[1] = value;
                    // This second constant pair is also used by the last WCDMA lookup.
                    MobileSignalValues.dispatch(args, -1987185958, 1987185963, value);
                } catch (Exception ignored) {}
            }
        } else if (info instanceof CellInfoWcdma) {
            // The counters are only ever assigned modulo 128 in this method, so from their zero
            // defaults they stay within 0..127.
            cursor2 = (cycleIndex + 111) % 128;
            int modeStart = 976 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            char modeKey = (char) (56019 - (ViewConfiguration.getLongPressTimeout() >> 16));
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            int modeLength = (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 4;
            Object[] modeOut = new Object[1];
            decodeString(modeStart, modeKey, modeLength, modeOut);
            carrier.mode = ((String) modeOut[0]).intern();
            carrier.generation = 3;
            CellData cell = carrier.cell;
            CellInfoWcdma wcdma = (CellInfoWcdma) info;
            cell.arfcn = wcdma.getCellIdentity().getUarfcn();
            // psc is gated on the same cell id test as cellId and lac.
            if (wcdma.getCellIdentity().getCid() != Integer.MAX_VALUE) {
                carrier.cell.cellId = String.valueOf(wcdma.getCellIdentity().getCid());
                carrier.cell.lac = String.valueOf(wcdma.getCellIdentity().getLac());
                carrier.cell.psc = String.valueOf(wcdma.getCellIdentity().getPsc());
            }
            // rssiSystem keeps this getDbm() value. The reflective lookups below may replace rssi,
            // rscp and ecio.
            carrier.signal.setRssi(wcdma.getCellSignalStrength().getDbm());
            carrier.signal.setRssiSystem(wcdma.getCellSignalStrength().getDbm());
            carrier.signal.setLevel(wcdma.getCellSignalStrength().getLevel());
            carrier.signal.setLevelSystem(wcdma.getCellSignalStrength().getLevel());
            carrier.signal.setAsu(wcdma.getCellSignalStrength().getAsuLevel());
            if (sdkInt >= 28) {
                cursor2 = (cycleIndex + 35) % 128;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and the start stays
                    // 981.
                    int classStart = 981 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int classLength = 41 - TextUtils.indexOf("", "", 0, 0);
                    Object[] classOut = new Object[1];
                    decodeString(classStart, classKey, classLength, classOut);
                    Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                    int nameStart = android.os.Process.getGidForName("") + 869;
                    char nameKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int nameLength = 6 - TextUtils.indexOf("", '0');
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setRssi(((Integer) method.invoke(((CellInfoWcdma) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    int classStart = 981 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                    int classLength = Color.alpha(0) + 41;
                    Object[] classOut = new Object[1];
                    decodeString(classStart, classKey, classLength, classOut);
                    Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                    int nameStart = KeyEvent.keyCodeFromString("") + 1022;
                    char nameKey = (char) (41940 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    int nameLength = 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setRscp(((Integer) method.invoke(((CellInfoWcdma) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    int classStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 981;
                    char classKey = (char) View.MeasureSpec.getMode(0);
                    int classLength = TextUtils.indexOf("", "", 0) + 41;
                    Object[] classOut = new Object[1];
                    decodeString(classStart, classKey, classLength, classOut);
                    Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                    int nameStart = TextUtils.getOffsetBefore("", 0) + 1029;
                    float maxVolume = AudioTrack.getMaxVolume();
                    // AudioTrack.getMaxVolume() is 1.0, so the key is 19290 - 1 = 19289.
                    char nameKey = (char) (19290 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int nameLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6;
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    carrier.signal.setEcio(((Integer) method.invoke(((CellInfoWcdma) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
                try {
                    int classStart = 981 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char classKey = (char) KeyEvent.keyCodeFromString("");
                    int classLength = 41 - KeyEvent.normalizeMetaState(0);
                    Object[] args = new Object[2];
                    Object[] classOut = new Object[1];
                    decodeString(classStart, classKey, classLength, classOut);
                    Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                    int nameStart = 961 - View.resolveSize(0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Thread CPU time is never below 0, so the comparison with -1 gives 1 and the
                    // key is 0.
                    char nameKey = (char) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int nameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    args[0] = carrier.signal;
                    int value = ((Integer) method.invoke(((CellInfoWcdma) info).getCellSignalStrength(),
                            null)).intValue();
                    args[1] = value;
                    MobileSignalValues.dispatch(args, -1987185958, 1987185963, value);
                } catch (Exception ignored) {}
            }
        } else if (info instanceof CellInfoCdma) {
            cursor2 = (cycleIndex + 25) % 128;
            int modeStart = 774 - (KeyEvent.getMaxKeyCode() >> 16);
            char modeKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
            int modeLength = (android.os.Process.myPid() >> 22) + 4;
            // Process ids stay below 2^22, so the shift gives 0 and the length is 4.
            Object[] modeOut = new Object[1];
            decodeString(modeStart, modeKey, modeLength, modeOut);
            carrier.mode = ((String) modeOut[0]).intern();
            carrier.generation = 2;
            CellInfoCdma cdma = (CellInfoCdma) info;
            // All three CDMA identity fields depend on the base station id being available. The
            // CDMA branch sets no arfcn.
            if (cdma.getCellIdentity().getBasestationId() != Integer.MAX_VALUE) {
                carrier.cell.baseStationId = String.valueOf(cdma.getCellIdentity().getBasestationId());
                carrier.cell.networkId = String.valueOf(cdma.getCellIdentity().getNetworkId());
                carrier.cell.systemId = String.valueOf(cdma.getCellIdentity().getSystemId());
            }
            View.resolveSize(0, 0);
            ExpandableListView.getPackedPositionGroup(0L);
            ViewConfiguration.getKeyRepeatTimeout();
            ViewConfiguration.getScrollBarFadeDuration();
            ViewConfiguration.getJumpTapTimeout();
            AndroidCharacter.getMirror('0');
            cdma.getCellSignalStrength();
            carrier.signal.setRssi(cdma.getCellSignalStrength().getDbm());
            carrier.signal.setRssiSystem(cdma.getCellSignalStrength().getDbm());
            carrier.signal.setLevel(cdma.getCellSignalStrength().getLevel());
            carrier.signal.setLevelSystem(cdma.getCellSignalStrength().getLevel());
            // ecio starts from getCdmaEcio(). The reflective lookups below may replace it.
            carrier.signal.setEcio(cdma.getCellSignalStrength().getCdmaEcio());
            carrier.signal.setAsu(cdma.getCellSignalStrength().getAsuLevel());
            if (sdkInt >= 28) {
                cursor2 = (cycleIndex + 31) % 128;
                try {
                    Class<?> strengthClass = Class.forName(cdmaStrengthClassName);
                    int nameStart = Gravity.getAbsoluteGravity(0, 0) + 1098;
                    char nameKey = (char) (KeyEvent.keyCodeFromString("") + 38254);
                    int nameLength = 9 - TextUtils.lastIndexOf("", '0');
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    int firstValue = ((Integer) strengthClass.getMethod(((String) nameOut[0]).intern(), null)
                            .invoke(((CellInfoCdma) info).getCellSignalStrength(), null)).intValue();
                    // Integer.MAX_VALUE is the platform's marker for an unavailable value. It is
                    // filtered out so it never replaces an earlier reading.
                    if (firstValue != Integer.MAX_VALUE) {
                        carrier.signal.setRssi(firstValue);
                    }
                    // Both reads share one try block. If the first one throws, the second is never
                    // attempted. When both return a usable value, the second one is kept.
                    Class<?> secondClass = Class.forName(cdmaStrengthClassName);
                    int secondStart = 1107 - TextUtils.lastIndexOf("", '0', 0, 0);
                    char secondKey = (char) (android.os.Process.getGidForName("") + 1);
                    int secondLength = 9 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] secondOut = new Object[1];
                    decodeString(secondStart, secondKey, secondLength, secondOut);
                    int secondValue = ((Integer) secondClass.getMethod(((String) secondOut[0]).intern(), null)
                            .invoke(((CellInfoCdma) info).getCellSignalStrength(), null)).intValue();
                    if (secondValue != Integer.MAX_VALUE) {
                        // Moves the counter only when the second reading is usable.
                        cycleIndex = (cursor2 + 13) % 128;
                        carrier.signal.setRssi(secondValue);
                    }
                } catch (Exception ignored) {}
                try {
                    Class<?> strengthClass = Class.forName(cdmaStrengthClassName);
                    int nameStart = (ViewConfiguration.getScrollBarSize() >> 8) + 1118;
                    long uptimeMillis1 = SystemClock.uptimeMillis();
                    char nameKey = (char) ((uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 35395);
                    int nameLength = 11 - TextUtils.indexOf("", "", 0);
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    int firstValue = ((Integer) strengthClass.getMethod(((String) nameOut[0]).intern(), null)
                            .invoke(((CellInfoCdma) info).getCellSignalStrength(), null)).intValue();
                    if (firstValue != Integer.MAX_VALUE) {
                        cursor2 = (cycleIndex + 51) % 128;
                        carrier.signal.setEcio(firstValue);
                    }
                    Class<?> secondClass = Class.forName(cdmaStrengthClassName);
                    int secondStart = 1129 - Color.blue(0);
                    char secondKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    // resolveOpacity returns its operand when both are equal, here 0, so the
                    // length is 11.
                    int secondLength = Drawable.resolveOpacity(0, 0) + 11;
                    Object[] secondOut = new Object[1];
                    decodeString(secondStart, secondKey, secondLength, secondOut);
                    int secondValue = ((Integer) secondClass.getMethod(((String) secondOut[0]).intern(), null)
                            .invoke(((CellInfoCdma) info).getCellSignalStrength(), null)).intValue();
                    // As with rssi, a usable second reading takes precedence over the first.
                    if (secondValue != Integer.MAX_VALUE) {
                        carrier.signal.setEcio(secondValue);
                    }
                } catch (Exception ignored) {}
                try {
                    Class<?> strengthClass = Class.forName(cdmaStrengthClassName);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int nameStart = 1140 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char nameKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 63195);
                    int nameLength = android.os.Process.getGidForName("") + 11;
                    Object[] nameOut = new Object[1];
                    decodeString(nameStart, nameKey, nameLength, nameOut);
                    Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                    // Unlike the two lookups above, snr is stored without an Integer.MAX_VALUE
                    // check.
                    carrier.signal.setSnr(((Integer) method.invoke(((CellInfoCdma) info).getCellSignalStrength(), null))
                            .intValue());
                } catch (Exception ignored) {}
            }
        } else {
            // Handles any CellInfo that none of the instanceof checks above matched. Two
            // independent reflective blocks follow. Each first tests isInstance against a class
            // looked up by name, and leaves carrier untouched when the test fails.
            if (sdkInt >= 28) {
                // A break out of this label skips the rest of this block only. The second block
                // below still runs.
                nrReflection: {
                    Object identity;
                    try {
                        int checkStart = (ViewConfiguration.getTouchSlop() >> 8) + 1150;
                        char checkKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int checkLength = 29
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] checkOut = new Object[1];
                        decodeString(checkStart, checkKey, checkLength, checkOut);
                        if (!Class.forName(((String) checkOut[0]).intern()).isInstance(info)) {
                            break nrReflection;
                        }
                        // These are the same decode arguments as the mode in the CellInfoNr
                        // branch: start 827, key 16543, and length 3 - 1 = 2, because the zoom
                        // timeout is positive. This block therefore records the same mode string
                        // and generation 5.
                        int modeStart = View.resolveSize(0, 0) + 827;
                        char modeKey = (char) (Color.blue(0) + 16543);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int modeLength = 3 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] modeOut = new Object[1];
                        decodeString(modeStart, modeKey, modeLength, modeOut);
                        // mode and generation are set before any identity lookup. A later failure
                        // in this try leaves them set with no cell fields filled.
                        carrier.mode = ((String) modeOut[0]).intern();
                        carrier.generation = 5;
                        int classStart = (KeyEvent.getMaxKeyCode() >> 16) + 1150;
                        char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                        int classLength = 29 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> cellInfoClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = 1177 - android.os.Process.getGidForName("");
                        // axisFromString returns -1 for an unknown name, so the key is -1 - (-1) =
                        // 0.
                        char nameKey = (char) (-1 - MotionEvent.axisFromString(""));
                        int nameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        identity = cellInfoClass.getMethod(((String) nameOut[0]).intern(), null).invoke(info, null);
                    } catch (Exception ex) {
                        break nrReflection;
                    }
                    try {
                        int classStart = View.MeasureSpec.getSize(0) + 1193;
                        char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21529);
                        // A packed position of 0 has type group, which is 0, so the length is 32.
                        int classLength = 32 - ExpandableListView.getPackedPositionType(0L);
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> identityClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = 1225 - KeyEvent.normalizeMetaState(0);
                        char nameKey = (char) (31205 - TextUtils.getCapsMode("", 0, 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10;
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = identityClass.getMethod(((String) nameOut[0]).intern(), null);
                        carrier.cell.arfcn = ((Integer) method.invoke(identity, null)).intValue();
                    } catch (Exception ignored) {}
                    try {
                        int classStart = (ViewConfiguration.getTapTimeout() >> 16) + 1193;
                        char classKey = (char) (21529 - TextUtils.getOffsetBefore("", 0));
                        int classLength = 32 - View.MeasureSpec.getMode(0);
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> identityClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = 1235 - Color.green(0);
                        char nameKey = (char) (57939 - TextUtils.indexOf("", '0'));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int nameLength = 6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = identityClass.getMethod(((String) nameOut[0]).intern(), null);
                        // The getter's result is cast to Long. A boxed long converts to its
                        // decimal text, and any other type throws and is caught.
                        carrier.cell.cellId = String.valueOf((Long) method.invoke(identity, null));
                    } catch (Exception ignored) {}
                    try {
                        // The low byte of the modifier meta-state mask is 0xFF, so the byte cast
                        // gives -1 and the start is 1193, matching the neighbouring lookups.
                        int classStart = 1192 - (byte) KeyEvent.getModifierMetaStateMask();
                        char classKey = (char) (View.combineMeasuredStates(0, 0) + 21529);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                + 31;
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> identityClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = (ViewConfiguration.getTapTimeout() >> 16) + 1241;
                        char nameKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                        int nameLength = 6 - View.resolveSize(0, 0);
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = identityClass.getMethod(((String) nameOut[0]).intern(), null);
                        carrier.cell.pci = String.valueOf((Integer) method.invoke(identity, null));
                        cursor2 = (cycleIndex + 81) % 128;
                    } catch (Exception ignored) {}
                    try {
                        int classStart = Color.blue(0) + 1193;
                        char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21529);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // Thread CPU time is greater than -1, so the length is 33 - 1 = 32.
                        int classLength = 33 - (currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1);
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> identityClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = TextUtils.indexOf("", "", 0, 0) + 1247;
                        char nameKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                        int nameLength = 7 - (currentThreadTimeMillis1 < -1L ? -1
                                : currentThreadTimeMillis1 == -1L ? 0 : 1);
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = identityClass.getMethod(((String) nameOut[0]).intern(), null);
                        carrier.cell.tac = String.valueOf((Integer) method.invoke(identity, null));
                    } catch (Exception ignored) {}
                    // Fetching the strength object and all the signal reads share this outer try.
                    // If the fetch fails, no signal field is set by this block.
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classStart = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1150;
                        char classKey = (char) (android.os.Process.myPid() >> 22);
                        int classLength = View.resolveSize(0, 0) + 28;
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> cellInfoClass = Class.forName(((String) classOut[0]).intern());
                        // Worked values: start 1253 + 0, key 4335 + 1, because
                        // AudioTrack.getMaxVolume() is 1.0, and length 21.
                        int nameStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1253;
                        float maxVolume = AudioTrack.getMaxVolume();
                        char nameKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4335);
                        int nameLength = View.resolveSizeAndState(0, 0, 0) + 21;
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Object strength = cellInfoClass.getMethod(((String) nameOut[0]).intern(), null).invoke(info, null);
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            int getterStart = Color.red(0) + 674;
                            // Zero quarter-seconds converts to 0.0 degrees, so the key stays
                            // 47650.
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char getterKey = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47650);
                            int getterLength = (android.os.Process.myTid() >> 22) + 6;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            // The same getter is invoked twice, so csiRsrp and rsrp receive the
                            // same reading.
                            carrier.signal.setCsiRsrp(((Integer) method.invoke(strength, null)).intValue());
                            carrier.signal.setRsrp(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            int getterStart = android.os.Process.getGidForName("") + 1313;
                            char getterKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4878);
                            // axisFromString("") is -1, so the length is 10.
                            int getterLength = 9 - MotionEvent.axisFromString("");
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            // When this second lookup succeeds, it overwrites both values written
                            // by the lookup above.
                            carrier.signal.setCsiRsrp(((Integer) method.invoke(strength, null)).intValue());
                            carrier.signal.setRsrp(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int getterStart = 1323 - (globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1);
                            char getterKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int getterLength = 10 - Gravity.getAbsoluteGravity(0, 0);
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.signal.setCsiRsrq(((Integer) method.invoke(strength, null)).intValue());
                            carrier.signal.setRsrq(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            int getterStart = 1331 - TextUtils.lastIndexOf("", '0', 0);
                            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                            char getterKey = (char) (35227 - (packedPositionForGroup1 < 0L ? -1
                                    : packedPositionForGroup1 == 0L ? 0 : 1));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int getterLength = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 10;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.signal.setCsiSinr(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            int getterStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1342;
                            char getterKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            int getterLength = 9 - TextUtils.getOffsetBefore("", 0);
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.signal.setSsRsrp(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            long uptimeMillis1 = SystemClock.uptimeMillis();
                            int getterStart = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 1350;
                            char getterKey = (char) (Drawable.resolveOpacity(0, 0) + 48946);
                            float minVolume = AudioTrack.getMinVolume();
                            int getterLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.signal.setSsRsrq(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            int getterStart = 1360 - (ViewConfiguration.getTapTimeout() >> 16);
                            // ImageFormat.getBitsPerPixel reports -1 for an unknown format, so the
                            // key is 12881.
                            char getterKey = (char) (12880 - ImageFormat.getBitsPerPixel(0));
                            int getterLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 9;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.signal.setSsSinr(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        try {
                            Object[] args = new Object[2];
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            int getterStart = TextUtils.getOffsetAfter("", 0) + 945;
                            char getterKey = (char) (38408 - View.MeasureSpec.makeMeasureSpec(0, 0));
                            int getterLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            args[0] = carrier.signal;
                            int value = ((Integer) method.invoke(strength, null)).intValue();
                            args[1] = value;
                            MobileSignalValues.dispatch(args, 763110503, -763110497, value);
                        } catch (Exception ignored) {}
                        try {
                            Class<?> strengthClass = Class.forName(nrStrengthClassName);
                            int getterStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 680;
                            char getterKey = (char) View.resolveSize(0, 0);
                            int getterLength = TextUtils.lastIndexOf("", '0', 0) + 12;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = strengthClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.signal.setAsu(((Integer) method.invoke(strength, null)).intValue());
                        } catch (Exception ignored) {}
                        // The level lookup has no inner try of its own. A failure here lands in
                        // the outer catch, which ends the block with the same result.
                        Class<?> strengthClass = Class.forName(nrStrengthClassName);
                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int levelStart = (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)
                                + 626;
                        char levelKey = (char) (60247 - TextUtils.indexOf("", '0', 0));
                        int levelLength = 8 - KeyEvent.normalizeMetaState(0);
                        Object[] levelOut = new Object[1];
                        decodeString(levelStart, levelKey, levelLength, levelOut);
                        Method method = strengthClass.getMethod(((String) levelOut[0]).intern(), null);
                        carrier.signal.setLevel(((Integer) method.invoke(strength, null)).intValue());
                    } catch (Exception ignored) {}
                }
            }
            // Runs after the first block whatever that block's outcome. Fields it sets replace any
            // written earlier.
            if (Build.VERSION.SDK_INT >= 28) {
                // A break out of this label is never taken after the identity lookups start.
                // Failures from that point return early at the catch below instead.
                identityReflection: {
                    Object strength;
                    try {
                        int checkStart = 1369 - TextUtils.getOffsetAfter("", 0);
                        char checkKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 48924);
                        int checkLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33;
                        Object[] checkOut = new Object[1];
                        decodeString(checkStart, checkKey, checkLength, checkOut);
                        if (!Class.forName(((String) checkOut[0]).intern()).isInstance(info)) {
                            break identityReflection;
                        }
                        // The length of a zero vector is 0.0, so the start is 810.
                        float length = PointF.length(0.0F, 0.0F);
                        int modeStart = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 810;
                        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                        char modeKey = (char) ((elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1)
                                - 1);
                        int modeLength = View.MeasureSpec.getMode(0) + 7;
                        Object[] modeOut = new Object[1];
                        decodeString(modeStart, modeKey, modeLength, modeOut);
                        carrier.mode = ((String) modeOut[0]).intern();
                        // Generation 3 is recorded before any lookup that can fail.
                        carrier.generation = 3;
                        // The decode arguments (1369, 48924, 33) match the isInstance check above,
                        // so the same class is loaded. TextUtils.getOffsetAfter("", 0) is 0
                        // because the offset equals the text length.
                        int classStart = 1369 - View.resolveSizeAndState(0, 0, 0);
                        char classKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 48924);
                        int classLength = 33 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> cellInfoClass = Class.forName(((String) classOut[0]).intern());
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int nameStart = 1179
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        // '0' has no mirror character, so getMirror returns 48 and the key is 0.
                        char nameKey = (char) (AndroidCharacter.getMirror('0') - 48);
                        long uptimeMillis1 = SystemClock.uptimeMillis();
                        int nameLength = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 14;
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Object identity = cellInfoClass.getMethod(((String) nameOut[0]).intern(), null).invoke(info, null);
                        try {
                            int idClassStart = 1402 - (android.os.Process.myPid() >> 22);
                            char idClassKey = (char) (View.resolveSizeAndState(0, 0, 0) + 42314);
                            int idClassLength = 37 - View.resolveSizeAndState(0, 0, 0);
                            Object[] idClassOut = new Object[1];
                            decodeString(idClassStart, idClassKey, idClassLength, idClassOut);
                            Class<?> identityClass = Class.forName(((String) idClassOut[0]).intern());
                            int getterStart = 1439 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            char getterKey = (char) (-1 - TextUtils.indexOf("", '0'));
                            int getterLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = identityClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.cell.arfcn = ((Integer) method.invoke(identity, null)).intValue();
                        } catch (Exception ignored) {}
                        try {
                            int idClassStart = TextUtils.getTrimmedLength("") + 1402;
                            char idClassKey = (char) (TextUtils.lastIndexOf("", '0') + 42315);
                            int idClassLength = View.resolveSizeAndState(0, 0, 0) + 37;
                            Object[] idClassOut = new Object[1];
                            decodeString(idClassStart, idClassKey, idClassLength, idClassOut);
                            Class<?> identityClass = Class.forName(((String) idClassOut[0]).intern());
                            // getBitsPerPixel(0) is -1, so the start is 1448.
                            int getterStart = ImageFormat.getBitsPerPixel(0) + 1449;
                            char getterKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int getterLength = 6 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = identityClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.cell.cellId = String.valueOf((Long) method.invoke(identity, null));
                        } catch (Exception ignored) {}
                        try {
                            int idClassStart = TextUtils.getCapsMode("", 0, 0) + 1402;
                            char idClassKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 42314);
                            int idClassLength = TextUtils.indexOf("", "", 0) + 37;
                            Object[] idClassOut = new Object[1];
                            decodeString(idClassStart, idClassKey, idClassLength, idClassOut);
                            Class<?> identityClass = Class.forName(((String) idClassOut[0]).intern());
                            int getterStart = 1454 - Color.argb(0, 0, 0, 0);
                            char getterKey = (char) Color.alpha(0);
                            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                            int getterLength = 7 - (packedPositionForGroup1 < 0L ? -1
                                    : packedPositionForGroup1 == 0L ? 0 : 1);
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = identityClass.getMethod(((String) getterOut[0]).intern(), null);
                            // identityCode is stored as an int, not as text like the other
                            // identity fields.
                            carrier.cell.identityCode = ((Integer) method.invoke(identity, null)).intValue();
                        } catch (Exception ignored) {}
                        try {
                            int idClassStart = 1402 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char idClassKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 42313);
                            int idClassLength = TextUtils.indexOf("", "", 0) + 37;
                            Object[] idClassOut = new Object[1];
                            decodeString(idClassStart, idClassKey, idClassLength, idClassOut);
                            Class<?> identityClass = Class.forName(((String) idClassOut[0]).intern());
                            int getterStart = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1461;
                            char getterKey = (char) Color.argb(0, 0, 0, 0);
                            int getterLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6;
                            Object[] getterOut = new Object[1];
                            decodeString(getterStart, getterKey, getterLength, getterOut);
                            Method method = identityClass.getMethod(((String) getterOut[0]).intern(), null);
                            carrier.cell.lac = String.valueOf((Integer) method.invoke(identity, null));
                        } catch (Exception ignored) {}
                        // The decode arguments are again 1369, 48924 and 33, which is the class
                        // from the isInstance check.
                        int strengthClassStart = TextUtils.indexOf("", "", 0, 0) + 1369;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char strengthClassKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                + 48924);
                        int strengthClassLength = View.resolveSizeAndState(0, 0, 0) + 33;
                        Object[] strengthClassOut = new Object[1];
                        decodeString(strengthClassStart, strengthClassKey, strengthClassLength, strengthClassOut);
                        Class<?> infoClass = Class.forName(((String) strengthClassOut[0]).intern());
                        // Worked values: lastIndexOf on an empty string is -1, giving start 1253,
                        // key 4336 and length 21. These equal the strength getter lookup in the
                        // first block.
                        int strengthNameStart = 1252 - TextUtils.lastIndexOf("", '0', 0);
                        char strengthNameKey = (char) (TextUtils.indexOf("", '0', 0) + 4337);
                        int strengthNameLength = 20 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] strengthNameOut = new Object[1];
                        decodeString(strengthNameStart, strengthNameKey, strengthNameLength, strengthNameOut);
                        strength = infoClass.getMethod(((String) strengthNameOut[0]).intern(), null).invoke(info, null);
                    } catch (Exception ex) {
                        return carrier;
                    }
                    try {
                        int classStart = 1467 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int classLength = TextUtils.indexOf("", "", 0) + 43;
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = android.os.Process.getGidForName("") + 675;
                        char nameKey = (char) (47649 - TextUtils.indexOf("", '0'));
                        int nameLength = 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                        // Two getters both feed rscp. The later one wins when it succeeds.
                        carrier.signal.setRscp(((Integer) method.invoke(strength, null)).intValue());
                    } catch (Exception ignored) {}
                    try {
                        int classStart = (ViewConfiguration.getTapTimeout() >> 16) + 1467;
                        char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        int classLength = 43 - KeyEvent.getDeadChar(0, 0);
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                        float length = PointF.length(0.0F, 0.0F);
                        int nameStart = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1022;
                        char nameKey = (char) (41940 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        int nameLength = Color.red(0) + 7;
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                        carrier.signal.setRscp(((Integer) method.invoke(strength, null)).intValue());
                    } catch (Exception ignored) {}
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int classStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1467;
                        char classKey = (char) View.MeasureSpec.getSize(0);
                        int classLength = KeyEvent.keyCodeFromString("") + 43;
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = Color.green(0) + 680;
                        char nameKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        int nameLength = Color.alpha(0) + 11;
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                        carrier.signal.setAsu(((Integer) method.invoke(strength, null)).intValue());
                    } catch (Exception ignored) {}
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classStart = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1466;
                        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                        char classKey = (char) (1
                                - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1));
                        int classLength = ExpandableListView.getPackedPositionGroup(0L) + 43;
                        Object[] classOut = new Object[1];
                        decodeString(classStart, classKey, classLength, classOut);
                        Class<?> strengthClass = Class.forName(((String) classOut[0]).intern());
                        int nameStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 626;
                        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                        char nameKey = (char) (60249
                                - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int nameLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 9;
                        Object[] nameOut = new Object[1];
                        decodeString(nameStart, nameKey, nameLength, nameOut);
                        Method method = strengthClass.getMethod(((String) nameOut[0]).intern(), null);
                        carrier.signal.setLevel(((Integer) method.invoke(strength, null)).intValue());
                        // Returns as soon as the level is read. If that lookup fails, control
                        // falls through to the shared return at the end.
                        return carrier;
                    } catch (Exception ignored) {}
                }
                // Reached when the second block breaks out or its level lookup fails. The shared
                // return below follows.
                cursor2 = (cycleIndex + 107) % 128;
            }
        }
        // The single exit for all paths that do not return earlier.
        return carrier;
    }
}
