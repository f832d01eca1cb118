package com.jaldenia.lib.engine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.CellInfo;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Static helpers that resolve the network type, the cell info list, a service-state intent and the
 * default data subscription. cycleIndex and cursor2 are shared, unsynchronized counters, each kept
 * in 0..127 by % 128. In several methods their parity picks which branch runs.
 */
final class StringTable {
    private static int cycleIndex;
    private static int cursor2;
    static final LinkedHashMap<String, Entry2> cache;

    private static int resolveNetworkType(Context context, TelephonyManager telephonyManager2, Intent intent) {
        // For example, cycleIndex 20 gives (20 + 113) % 128 = 5.
        cursor2 = (cycleIndex + 113) % 128;
        int networkType;
        // From API 30 on, the network type is read only when the decoded permission is granted.
        // Without it the type stays 0 and the fallbacks below run instead of getNetworkType.
        permissionCheck: {
            if (Build.VERSION.SDK_INT >= 30) {
                int counter = cycleIndex + 25;
                cursor2 = counter % 128;
                if (counter % 2 == 0) {
                    int offset = TextUtils.getCapsMode("", 0, 0) + 22597;
                    char key = (char) (40972 / View.MeasureSpec.getMode(0));
                    int length = 25 >>> Drawable.resolveOpacity(1, 0);
                    Object[] result = new Object[1];
                    decodeString(offset, key, length, result);
                    if (ContextCompat.checkSelfPermission(context, ((String) result[0]).intern()) != 0) {
                        networkType = 0;
                        break permissionCheck;
                    }
                } else {
                    int offset = TextUtils.getCapsMode("", 0, 0) + 166;
                    char key = (char) (View.MeasureSpec.getMode(0) + 40972);
                    int length = Drawable.resolveOpacity(0, 0) + 35;
                    Object[] result = new Object[1];
                    decodeString(offset, key, length, result);
                    if (ContextCompat.checkSelfPermission(context, ((String) result[0]).intern()) != 0) {
                        networkType = 0;
                        break permissionCheck;
                    }
                }
            }
            // Reached only below API 30 or when the permission check passed.
            networkType = telephonyManager2.getNetworkType();
            View.combineMeasuredStates(0, 0);
            Gravity.getAbsoluteGravity(0, 0);
            TextUtils.indexOf("", "");
            ViewConfiguration.getPressedStateDuration();
            TypedValue.complexToFloat(0);
            PointF.length(0.0F, 0.0F);
        }
        // 0 counts as unknown. The intent's int extra defaults to 0 when absent and is mapped
        // through NetworkClient.measure before use.
        if (networkType == 0 && intent != null) {
            cursor2 = (cycleIndex + 67) % 128;
            int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1526;
            char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The sign of the timeout is added to 14, so a positive timeout gives a length of 15.
            int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14;
            Object[] args = new Object[1];
            Object[] result = new Object[1];
            decodeString(offset, key, length, result);
            int extraNetworkType = intent.getIntExtra(((String) result[0]).intern(), 0);
            args[0] = extraNetworkType;
            networkType = ((Integer) NetworkClient.measure(args, 899872132, -899872130, extraNetworkType)).intValue();
            Color.alpha(0);
            ViewConfiguration.getTapTimeout();
            ViewConfiguration.getKeyRepeatDelay();
            AudioTrack.getMaxVolume();
            KeyEvent.keyCodeFromString("");
            View.MeasureSpec.getSize(0);
        }
        // This is the last fallback when neither the telephony manager nor the intent gave a type.
        // The result may still be 0.
        if (networkType == 0) {
            networkType = ((SessionHolder) SessionHolder.measure(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).networkType();
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ExpandableListView.getPackedPositionType(0L);
            ViewConfiguration.getScrollBarFadeDuration();
            android.os.Process.getElapsedCpuTime();
            SystemClock.elapsedRealtime();
        }
        return networkType;
    }

    @SuppressLint("MissingPermission")
    @RequiresApi
    private static List<CellInfo> requestCellInfoList(TelephonyManager telephonyManager2) {
        View.combineMeasuredStates(0, 0);
        Color.red(0);
        ViewConfiguration.getDoubleTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", '0');
        long currentTimeMillis = System.currentTimeMillis();
        // Set by whichever callback runs first. It is also the monitor for wait/notify, so it must
        // be set before notifyAll or the waiter would not leave its loop.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        final ArrayList<CellInfo> arrayList = new ArrayList<>();
        final List<CellInfo> arrayList2 = arrayList;
        if (Build.VERSION.SDK_INT >= 29) {
            ThreadExecutor executor2 = new ThreadExecutor();
            telephonyManager2.requestCellInfoUpdate(executor2, new TelephonyManager.CellInfoCallback() {
                private static long serialId = -7663700183422322454L;

                public final void onCellInfo(@NonNull List<CellInfo> cellInfo) {
                    // A callback arriving after the flag is set adds nothing to the list.
                    if (!atomicBoolean.get()) {
                        TextUtils.getOffsetAfter("", 0);
                        ViewConfiguration.getFadingEdgeLength();
                        AudioTrack.getMaxVolume();
                        try {
                            // An exception while copying is swallowed. The flag is still set, so
                            // the waiter wakes with whatever was added.
                            arrayList2.addAll(cellInfo);
                        } catch (Exception ignored) {
                        }
                        atomicBoolean.set(true);
                        synchronized (atomicBoolean) {
                            atomicBoolean.notifyAll();
                        }
                        return;
                    }
                }

                // An error ends the wait with an empty list, which leads to the getAllCellInfo
                // fallback below.
                public final void onError(int errorCode, @Nullable Throwable detail) {
                    if (!atomicBoolean.get()) {
                        atomicBoolean.set(true);
                        synchronized (atomicBoolean) {
                            atomicBoolean.notifyAll();
                        }
                        return;
                    }
                }
            });
            ViewConfiguration.getZoomControlsTimeout();
            Drawable.resolveOpacity(0, 0);
            ViewConfiguration.getScrollBarSize();
            // waits up to 100 ms for the asynchronous update, then interrupts the executor thread
            try {
                // The flag is re-checked after each wait, so a notify sent before the wait began
                // cannot stall the loop. Each wait is capped at 100 ms, so the total can pass 100
                // ms by up to one more wait.
                while (!atomicBoolean.get()) {
                    if (System.currentTimeMillis() - currentTimeMillis < 100L) {
                        synchronized (atomicBoolean) {
                            atomicBoolean.wait(100L);
                            continue;
                        }
                    }
                    android.os.Process.getElapsedCpuTime();
                    View.MeasureSpec.getSize(0);
                    Gravity.getAbsoluteGravity(0, 0);
                    try {
                        // A NullPointerException here is ignored, so the timeout path still ends
                        // by throwing InterruptedException.
                        executor2.thread.interrupt();
                    } catch (NullPointerException ignored) {
                    }
                    // Thrown only to leave the loop. It is caught just below, so the caller never
                    // sees the timeout.
                    throw new InterruptedException();
                }
                TypedValue.complexToFloat(0);
                View.resolveSizeAndState(0, 0, 0);
                SystemClock.elapsedRealtime();
            } catch (InterruptedException interrupted) {
                AudioTrack.getMaxVolume();
                TextUtils.getTrimmedLength("");
                ViewConfiguration.getWindowTouchSlop();
            }
            ViewConfiguration.getLongPressTimeout();
            ExpandableListView.getPackedPositionForGroup(0);
            KeyEvent.getModifierMetaStateMask();
        }
        // Also covers API levels below 29, where no update is requested. A null result from
        // getAllCellInfo is skipped.
        if (arrayList.isEmpty()) {
            List<CellInfo> allCellInfo = telephonyManager2.getAllCellInfo();
            if (allCellInfo != null) {
                arrayList.addAll(allCellInfo);
            }
        }
        return arrayList;
    }

    public static Intent createSystemIntent(Context context) {
        // Delegates to dispatch with the context and casts its result to Intent.
        return (Intent) dispatch(new Object[]{context}, 1047640044, -1047640044, (int) System.currentTimeMillis());
    }

    /**
     * Builds an intent that carries the current ServiceState under a decoded action and extra
     * name. It returns null unless both decoded permissions are granted.
     */
    private static Intent createServiceStateIntent(Context context, TelephonyManager telephonyManager2) throws Exception {
        cursor2 = (cycleIndex + 21) % 128;
        int offset = Color.rgb(0, 0, 0) + 16777583;
        char key = (char) (25062 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41;
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        if (ContextCompat.checkSelfPermission(context, ((String) result[0]).intern()) == 0) {
            // The parity of counter picks which decoded permission name is checked second.
            int counter = cursor2 + 43;
            cycleIndex = counter % 128;
            if (counter % 2 != 0) {
                int offset2 = 13878 << TextUtils.indexOf("", '&', 1);
                long uptimeMillis = SystemClock.uptimeMillis();
                char key2 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) * 40973);
                int length2 = 65 >>> ViewConfiguration.getLongPressTimeout() / 48;
                Object[] result2 = new Object[1];
                decodeString(offset2, key2, length2, result2);
                if (ContextCompat.checkSelfPermission(context, ((String) result2[0]).intern()) != 0) {
                    return null;
                }
            } else {
                int offset2 = 165 - TextUtils.indexOf("", '0', 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                char key2 = (char) (40973 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int length2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 35;
                Object[] result2 = new Object[1];
                decodeString(offset2, key2, length2, result2);
                if (ContextCompat.checkSelfPermission(context, ((String) result2[0]).intern()) != 0) {
                    return null;
                }
            }
            // Reached only after both permission checks passed.
            ServiceState serviceState = telephonyManager2.getServiceState();
            int actionOffset = 1756 - Color.alpha(0);
            char actionKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int actionLength = ExpandableListView.getPackedPositionChild(0L) + 36;
            Object[] actionResult = new Object[1];
            decodeString(actionOffset, actionKey, actionLength, actionResult);
            String action = ((String) actionResult[0]).intern();
            Intent intent = new Intent(action);
            int extraOffset = Color.argb(0, 0, 0, 0) + 1791;
            char extraKey = (char) (ImageFormat.getBitsPerPixel(0) + 41296);
            int extraLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 34;
            Object[] extraResult = new Object[1];
            decodeString(extraOffset, extraKey, extraLength, extraResult);
            intent.putExtra(((String) extraResult[0]).intern(), serviceState);
            int counter2 = cursor2 + 51;
            cycleIndex = counter2 % 128;
            if (counter2 % 2 != 0) {
                throw null;
            }
            return intent;
        }
        return null;
    }

    /**
     * Returns the default data subscription id. When the system service looked up by the decoded
     * name is unavailable, it returns -1, the value SubscriptionManager uses for an invalid
     * subscription.
     */
    public static int getDefaultSubscriptionId(Context context) {
        cycleIndex = (cursor2 + 117) % 128;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char key = (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 57678);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
        Object[] result = new Object[1];
        decodeString(offset, key, length, result);
        if ((TelephonyManager) context.getSystemService(((String) result[0]).intern()) != null) {
            int counter = cycleIndex + 121;
            cursor2 = counter % 128;
            if (counter % 2 == 0) {
                int subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
                int trap = 97 / 0;
                return subscriptionId;
            }
            return SubscriptionManager.getDefaultDataSubscriptionId();
        }
        cycleIndex = (cursor2 + 101) % 128;
        return -1;
    }
}
