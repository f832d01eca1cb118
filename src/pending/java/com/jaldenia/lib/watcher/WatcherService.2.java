package com.jaldenia.lib.watcher;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationListener;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CellSignalStrengthNr;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class WatcherService extends WatcherService2 implements LocationListener {
    /**
     * Both counters only ever receive a non-negative sum taken modulo 128, so they stay within 0
     * to 127.
     */
    private static int cycleIndex;
    private static int cursorAlt;
    CellSignalStrengthNr cellSignal;
    Looper looper;
    ScheduledThreadPoolExecutor executor;
    long cacheExpiry;
    Context context3;
    public Boolean activeSignalMode;

    // Routes to one of the static actions, chosen from the three selector values
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int firstNotSecond = ~(~first | second);
        int notThird = ~third;
        int notSecond = ~second;
        int thirdNotFirst = ~(notThird | first);
        // The sum comes only from the three selectors, so the same selector values always reach
        // the same branch. Changing any coefficient or term moves callers to a different action.
        int action = (~(first | notSecond) | ~(notSecond | notThird) | thirdNotFirst) * 594
                + ((~(third | notSecond) | firstNotSecond | thirdNotFirst) * 594
                + ((~(notThird | second) | firstNotSecond) * -1188 + (second * -1187 + first * 595)));
        Object result;
        // Action 1 refreshes the signal mode and action 2 runs the second action. Every other
        // value takes the preference path below, which expects args of service, primary and
        // secondary.
        if (action != 1) {
            if (action != 2) {
                Object[] secondLookup = new Object[3];
                Object[] firstLookup = new Object[3];
                WatcherService service = (WatcherService) args[0];
                String primary = (String) args[1];
                String secondary = (String) args[2];
                // The result starts as the secondary value. The preference path returns it
                // unchanged unless the stored value is read back below.
                result = secondary;
                cycleIndex = (cursorAlt + 29) % 128;
                int offset = TextUtils.getCapsMode("", 0, 0) + 2392;
                char key = (char) View.combineMeasuredStates(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length = 3 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] decoded = new Object[1];
                decodeString(offset, key, length, decoded);
                String fallback = ((String) decoded[0]).intern();
                ViewConfiguration.getPressedStateDuration();
                TypedValue.complexToFloat(0);
                ViewConfiguration.getFadingEdgeLength();
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                AudioTrack.getMinVolume();
                ViewConfiguration.getDoubleTapTimeout();
                SystemClock.elapsedRealtimeNanos();
                TextUtils.getOffsetAfter("", 0);
                View.getDefaultSize(0, 0);
                firstLookup[0] = service.context3;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset2 = 2372 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                char key2 = (char) KeyEvent.keyCodeFromString("");
                int length2 = View.resolveSizeAndState(0, 0, 0) + 20;
                Object[] decoded2 = new Object[1];
                decodeString(offset2, key2, length2, decoded2);
                firstLookup[1] = ((String) decoded2[0]).intern();
                firstLookup[2] = fallback;
                String storedFirst = (String) PreferenceStore.dispatch(firstLookup, 1300595074, -1300595074, (int) System.currentTimeMillis());
                TextUtils.indexOf("", "", 0);
                android.os.Process.getElapsedCpuTime();
                View.resolveSize(0, 0);
                secondLookup[0] = service.context3;
                int offset3 = TextUtils.indexOf("", '0', 0) + 2396;
                char key3 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int length3 = 21 - Drawable.resolveOpacity(0, 0);
                Object[] decoded3 = new Object[1];
                decodeString(offset3, key3, length3, decoded3);
                secondLookup[1] = ((String) decoded3[0]).intern();
                secondLookup[2] = fallback;
                String storedSecond = (String) PreferenceStore.dispatch(secondLookup, 1300595074, -1300595074, (int) System.currentTimeMillis());
                // A null primary skips every read-back and write, so the secondary argument is
                // returned as given.
                if (primary != null) {
                    if (result != null) {
                        cycleIndex = (cursorAlt + 31) % 128;
                        // Both values are stored only when the secondary is non-empty. A null or
                        // empty secondary falls through to the read-back branch instead.
                        if (!result.equals("")) {
                            Object[] primaryLookup = new Object[3];
                            primaryLookup[0] = service.context3;
                            int primaryOffset = 2420 - AndroidCharacter.getMirror('0');
                            char primaryKey = (char) Color.argb(0, 0, 0, 0);
                            int primaryLength = (android.os.Process.myPid() >> 22) + 20;
                            Object[] primaryDecoded = new Object[1];
                            decodeString(primaryOffset, primaryKey, primaryLength, primaryDecoded);
                            primaryLookup[1] = ((String) primaryDecoded[0]).intern();
                            primaryLookup[2] = fallback;
                            // The primary is written only when it differs from the stored value,
                            // so repeated calls with the same value cause no write.
                            if (!primary.equals((String) PreferenceStore.dispatch(primaryLookup, 1300595074, -1300595074, (int) System.currentTimeMillis()))) {
                                Context context = service.context3;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int storeOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2371;
                                char storeKey = (char) (android.os.Process.myPid() >> 22);
                                int storeLength = 20 - TextUtils.getTrimmedLength("");
                                Object[] storeDecoded = new Object[1];
                                decodeString(storeOffset, storeKey, storeLength, storeDecoded);
                                PreferenceStore.putString(context, ((String) storeDecoded[0]).intern(), primary);
                            }
                            Object[] secondaryLookup = new Object[3];
                            secondaryLookup[0] = service.context3;
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int secondaryOffset = (quartSecDegrees > 0.0 ? 1
                                    : quartSecDegrees == 0.0 ? 0 : -1) + 2395;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char secondaryKey = (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int secondaryLength = (ViewConfiguration.getTapTimeout() >> 16) + 21;
                            Object[] secondaryDecoded = new Object[1];
                            decodeString(secondaryOffset, secondaryKey, secondaryLength, secondaryDecoded);
                            secondaryLookup[1] = ((String) secondaryDecoded[0]).intern();
                            secondaryLookup[2] = fallback;
                            // The secondary is compared in the same way. An equal stored value
                            // returns early and skips the second write.
                            if (result.equals((String) PreferenceStore.dispatch(secondaryLookup, 1300595074, -1300595074,
                                    (int) System.currentTimeMillis()))) {
                                return result;
                            }
                            Context context = service.context3;
                            int storeOffset = 2394 - TextUtils.indexOf("", '0', 0, 0);
                            char storeKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            int storeLength = 21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            Object[] storeDecoded = new Object[1];
                            decodeString(storeOffset, storeKey, storeLength, storeDecoded);
                            PreferenceStore.putString(context, ((String) storeDecoded[0]).intern(), secondary);
                            return result;
                        }
                    }
                    // This is reached with a non-null primary and a null or empty secondary.
                    Object[] primaryLookup = new Object[3];
                    primaryLookup[0] = service.context3;
                    float minVolume = AudioTrack.getMinVolume();
                    int primaryOffset = 2372 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char primaryKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                    int primaryLength = (ViewConfiguration.getTapTimeout() >> 16) + 20;
                    Object[] primaryDecoded = new Object[1];
                    decodeString(primaryOffset, primaryKey, primaryLength, primaryDecoded);
                    primaryLookup[1] = ((String) primaryDecoded[0]).intern();
                    primaryLookup[2] = fallback;
                    // Only when the primary matches its stored value is the result replaced by
                    // another stored string. That lookup passes "" instead of the shared fallback.
                    if (primary.equals((String) PreferenceStore.dispatch(primaryLookup, 1300595074, -1300595074, (int) System.currentTimeMillis()))) {
                        cycleIndex = (cursorAlt + 57) % 128;
                        Object[] clearedLookup = new Object[3];
                        clearedLookup[0] = service.context3;
                        int clearedOffset = 2395 - View.MeasureSpec.getMode(0);
                        char clearedKey = (char) (android.os.Process.getGidForName("") + 1);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int clearedLength = 22 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        Object[] clearedDecoded = new Object[1];
                        decodeString(clearedOffset, clearedKey, clearedLength, clearedDecoded);
                        clearedLookup[1] = ((String) clearedDecoded[0]).intern();
                        clearedLookup[2] = "";
                        result = (String) PreferenceStore.dispatch(clearedLookup, 1300595074, -1300595074, (int) System.currentTimeMillis());
                    }
                }
            } else {
                // Action 2 returns whatever the second action returns.
                result = runSecondAction(args);
            }
        } else {
            result = refreshSignalMode(args);
        }
        return result;
    }

    // Switches between active and passive signal mode and reschedules sampling
    private static Object refreshSignalMode(Object[] args) {
        // activeSignalMode is a boxed Boolean, so it must be set before this runs. Unboxing a null
        // value below throws a NullPointerException.
        WatcherService service = (WatcherService) args[0];
        cursorAlt = (cycleIndex + 37) % 128;
        // When the check fails, nothing changes and null is returned.
        if (DeviceUtils2.isAvailable(service.context3)) {
            if (service.activeSignalMode) {
                service.switchToActive();
                // Sampling is rescheduled after the mode switch, in this branch and in the passive
                // one.
                service.scheduleSampling();
                int counter = cycleIndex + 65;
                cursorAlt = counter % 128;
                if (counter % 2 == 0) {
                    // throw null raises a NullPointerException.
                    throw null;
                }
                return null;
            }
            Context context = service.context3;
            int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 250;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            int length = 21 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeString(offset, key, length, decoded);
            // The stored flag defaults to true when absent. Passive mode is then entered unless
            // the flag was explicitly stored as false.
            if (PreferenceStore.getBoolean(context, ((String) decoded[0]).intern(), Boolean.TRUE)) {
                service.switchToPassive();
                service.scheduleSampling();
            }
        }
        return null;
    }

    // Checks whether day, month and year form a valid calendar date
    private static boolean isValidDate(int day, int month, int year) {
        // A month with 31 days and a day from 1 to 31 skips this block and returns true at the
        // end.
        if (month != 1 && month != 3 && month != 5 && month != 7 && month != 8 && month != 10 && month != 12 || day <= 0 || day > 31) {
            shortMonth: {
                if (month != 4) {
                    int counter = cycleIndex;
                    cursorAlt = (counter + 71) % 128;
                    if (month != 6 && month != 9) {
                        counter += 17;
                        cursorAlt = counter % 128;
                        if (month != 11) {
                            break shortMonth;
                        }
                    }
                }
                // April, June, September and November reach this day check. Any other month breaks
                // out to the February test.
                if (day > 0 && day <= 30) {
                    int counter = cursorAlt + 111;
                    cycleIndex = counter % 128;
                    return counter % 2 == 0;
                }
            }
            if (month == 2) {
                int counter = cursorAlt + 111;
                int next = counter % 128;
                cycleIndex = next;
                if (counter % 2 != 0) {
                    throw null;
                }
                // Days 1 to 28 are valid in every February, whatever the year.
                if (day > 0 && day <= 28) {
                    return true;
                }
                int leap;
                // This is the Gregorian leap rule. A year divisible by 4 is leap unless it is
                // divisible by 100, but every multiple of 400 is leap. For example, 8 and 400 are
                // leap years while 100 is not.
                if (year % 4 == 0) {
                    cursorAlt = (next + 87) % 128;
                    leap = 1;
                } else {
                    leap = 0;
                }
                if (year % 100 == 0) {
                    next += 99;
                    cursorAlt = next % 128;
                    leap = 0;
                }
                // Day 29 is accepted only in a leap year. Days 30 and 31, and 29 outside a leap
                // year, fall through to false.
                if ((year % 400 == 0 ? 1 : leap) != 0 && day == 29) {
                    return true;
                }
            }
            // Any month outside 1 to 12, or an out-of-range day, ends here with false.
            int counter = cursorAlt + 23;
            cycleIndex = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return false;
        }
        cycleIndex = (cursorAlt + 49) % 128;
        return true;
    }
}
