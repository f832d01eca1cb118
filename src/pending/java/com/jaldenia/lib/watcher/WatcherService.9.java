package com.jaldenia.lib.watcher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CellLocation;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import com.jaldenia.lib.engine.DisplayInfoHelper;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.strings.ngun;

public class WatcherService extends BaseWatcherService implements LocationListener {
    private static byte[] stringTable = null;
    private static int decodeOffset = 0;
    private static int cycleIndex;
    private static int cursorAlt;
    CellSignalStrengthNr cellSignal;
    Intent intent;
    private Location lastLocation;
    Looper looper;
    ScheduledThreadPoolExecutor executor;
    long cacheExpiry;
    private float minDistance;
    private int minAccuracy;
    SignalStrength signalStrength;
    Context context;
    final ArrayList<WatcherRecord> cellInfos;
    private final Handler handler;

    public final void refreshLastLocation() {
        cursorAlt = (cycleIndex + 23) % 128;
        String permissionCheck;
        Object[] decoded = new Object[1];
        if (cursorAlt % 2 == 0) {
            decryptString(40 >> android.os.Process.myPid() * 64, (char) (ViewConfiguration.getKeyRepeatTimeout() + 125), ViewConfiguration.getWindowTouchSlop() * 3240, decoded);
        } else {
            decryptString((android.os.Process.myPid() >> 22) + 29, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 39, decoded);
        }
        permissionCheck = (String) decoded[0];
        if (this.checkSelfPermission(((String)permissionCheck).intern()) == 0) {
            Object[] decoded2 = new Object[1];
            decryptString(68 + (KeyEvent.getMaxKeyCode() >> 16), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 41 - Color.alpha(0), decoded2);
            String permissionCheck2 = (String) decoded2[0];
            if (this.checkSelfPermission(((String)permissionCheck2).intern()) == 0) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] keyResult = new Object[1];
                decryptString(108 + (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), (char) (18288 + (ViewConfiguration.getWindowTouchSlop() >> 8)), 22 + android.os.Process.getGidForName(""), keyResult);
                String settingsKey = (String) keyResult[0];
                int settingValue = PreferenceStore.getInt(this.context, ((String)settingsKey).intern(), 5001);
                if (settingValue != 5001) {
                    cursorAlt = (cycleIndex + 43) % 128;
                    if (cursorAlt % 2 == 0) {
                        if (settingValue != 25227) {
                            return;
                        }
                    } else {
                        if (settingValue != 5002) {
                            return;
                        }
                    }
                }
                Intent broadcastIntent = DeviceUtils.createIntent(this.context);
                String actionName;
                if (broadcastIntent != null) {
                    cycleIndex = (cursorAlt + 35) % 128;
                    Object[] actionResult = new Object[1];
                    if (cycleIndex % 2 != 0) {
                        int actionIndex = 20434 % TextUtils.lastIndexOf("", '0');
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        decryptString(actionIndex, (char) (1 >>> (zoomTimeout < 1L ? -1 : (zoomTimeout == 1L ? 0 : 1))), 32 - (ViewConfiguration.getTapTimeout() + 3), actionResult);
                    } else {
                        int actionIndex = 129 - TextUtils.lastIndexOf("", '0');
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        decryptString(actionIndex, (char) (1 - (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1))), 35 + (ViewConfiguration.getTapTimeout() >> 16), actionResult);
                    }
                    actionName = (String) actionResult[0];
                    broadcastIntent.setAction(((String)actionName).intern());
                    this.sendBroadcast(broadcastIntent);
                }

                Object[] serviceResult = new Object[1];
                decryptString(165 + Drawable.resolveOpacity(0, 0), (char) (12293 - TextUtils.indexOf("", "", 0, 0)), 8 + View.resolveSizeAndState(0, 0, 0), serviceResult);
                String serviceName = (String) serviceResult[0];
                LocationManager locationManager = (LocationManager)this.getSystemService(((String)serviceName).intern());
                if (locationManager != null) {
                    int providerIndex = 174 + TextUtils.indexOf("", '0', 0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] providerResult = new Object[1];
                    decryptString(providerIndex, (char) (61479 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1))), 7 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), providerResult);
                    String providerName = (String) providerResult[0];
                    Location location = locationManager.getLastKnownLocation(((String)providerName).intern());
                    if (location != null) {
                        ViewConfiguration.getScrollFriction();
                        ViewConfiguration.getPressedStateDuration();
                        ViewConfiguration.getPressedStateDuration();
                        location.getAccuracy();
                        SystemClock.elapsedRealtime();
                        ViewConfiguration.getMinimumFlingVelocity();
                        android.os.Process.myTid();
                        location.getTime();
                        View.combineMeasuredStates(0, 0);
                        ViewConfiguration.getFadingEdgeLength();
                        TextUtils.indexOf("", "");
                        location.getProvider();
                        // only fixes younger than one second are taken over
                        if (System.currentTimeMillis() - location.getTime() < 1000L) {
                            cursorAlt = (cycleIndex + 71) % 128;
                            if (location.getAccuracy() <= this.minAccuracy) {
                                Location previous = this.lastLocation;
                                if (previous == null || location.distanceTo(previous) >= this.minDistance) {
                                    this.onLocationChanged(location);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // --- Cell list update ---

    public final void updateCellList(List<Object> cells) {
        synchronized (this.cellInfos) {
            this.cellInfos.clear();
            int prefixFound = 0;
            for (int i = 0; i < cells.size(); ++i) {
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int classIndex = 1157 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    char classKey = (char) (1 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)));
                    Object[] className = new Object[1];
                    decryptString(classIndex, classKey, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 39, className);
                    Class<?> cellClass = Class.forName(((String) className[0]).intern());

                    int methodIndex = 1194 - TextUtils.lastIndexOf("", '0');
                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char methodKey = (char) ((decDegrees > 0.0 ? 1 : (decDegrees == 0.0 ? 0 : -1)) + 61370);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] methodName = new Object[1];
                    decryptString(methodIndex, methodKey, (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) + 7, methodName);
                    Method getter = cellClass.getMethod(((String) methodName[0]).intern());
                    String cellString = (String) getter.invoke(cells.get(i));

                    int labelIndex = 1203 - Gravity.getAbsoluteGravity(0, 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char labelKey = (char) (35230 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)));
                    float length = PointF.length(0.0F, 0.0F);
                    Object[] labelRegex = new Object[1];
                    decryptString(labelIndex, labelKey, 29 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)), labelRegex);
                    Matcher labelMatcher = Pattern.compile(((String) labelRegex[0]).intern()).matcher(cellString);
                    if (labelMatcher.find()) {
                        WatcherRecord record = new WatcherRecord();
                        record.setLabel(labelMatcher.group(1));

                        Object[] bottomRegex = new Object[1];
                        decryptString(1232 - (ViewConfiguration.getEdgeSlop() >> 16), (char) View.resolveSizeAndState(0, 0, 0), View.resolveSizeAndState(0, 0, 0) + 34, bottomRegex);
                        Matcher bottomMatcher = Pattern.compile(((String) bottomRegex[0]).intern()).matcher(cellString);
                        if (bottomMatcher.find()) {
                            record.setBottom(Integer.parseInt(bottomMatcher.group(1)));
                        }

                        int topIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1266;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char topKey = (char) (21223 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1)));
                        float complexFloat = TypedValue.complexToFloat(0);
                        Object[] topRegex = new Object[1];
                        decryptString(topIndex, topKey, (complexFloat > 0.0F ? 1 : (complexFloat == 0.0F ? 0 : -1)) + 24, topRegex);
                        Matcher topMatcher = Pattern.compile(((String) topRegex[0]).intern()).matcher(cellString);
                        if (topMatcher.find()) {
                            Object[] topArgs = new Object[2];
                            topArgs[0] = record;
                            int top = Integer.parseInt(topMatcher.group(1));
                            topArgs[1] = top;
                            WatcherRecord.dispatch(topArgs, 1276440636, -1276440635, top);
                        }

                        Object[] prefixRegex = new Object[1];
                        decryptString(View.MeasureSpec.getSize(0) + 1290, (char) (ViewConfiguration.getEdgeSlop() >> 16), Drawable.resolveOpacity(0, 0) + 13, prefixRegex);
                        Matcher prefixMatcher = Pattern.compile(((String) prefixRegex[0]).intern()).matcher(cellString);
                        if (prefixMatcher.find()) {
                            prefixFound = 1;
                            record.setPrefix(DeviceUtils.toPrefix(Integer.parseInt(prefixMatcher.group(1))));
                        }

                        this.cellInfos.add(record);
                    }
                } catch (Exception ignored) {
                }
            }

            WatcherState state;
            if (prefixFound != 0) {
                state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                state.releasePress();
            }

            if (this.cellInfos.size() >= 2) {
                state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                state.setActive(true);
                Gravity.getAbsoluteGravity(0, 0);
                ImageFormat.getBitsPerPixel(0);
                ViewConfiguration.getScrollDefaultDelay();
                StackTraceElement element = Thread.currentThread().getStackTrace()[2];
            }
        }
    }

    private static Object storeIntent(Object[] args) {
        WatcherService target = (WatcherService) args[0];
        Intent intent = (Intent) args[1];
        int start = cursorAlt;
        int cursor = start + 115;
        cycleIndex = cursor % 128;
        if (cursor % 2 != 0) {
            target.intent = intent;
            int unused = 46 / 0;
        } else {
            target.intent = intent;
        }
        cursor = start + 65;
        cycleIndex = cursor % 128;
        return null;
    }

    // Builds a string from the byte table into target[0].
    private static void decodeString(short offset, int baseIndex, byte range, Object[] target) {
        int value = 111 - offset;
        int iterator = range * 2;
        int index = baseIndex * 4 + 4;
        byte[] table = stringTable;
        byte[] buffer = new byte[1 - iterator];
        int cursor = 0 - iterator;
        int pos;
        if (table == null) {
            value += index;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            buffer[pos] = (byte) value;
            if (pos == cursor) {
                target[0] = new String(buffer, 0);
                return;
            }
            pos++;
            value += table[index];
            index++;
        }
    }

    public static void initStringTable() {
        stringTable = new byte[]{};
        decodeOffset = 106;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class PhoneStateMonitor extends PhoneStateListener {
        private static int tickA;
        private static int tickB;
        private static char[] keyTable;
        private static char keySeed;

        static {
            ngun.uaya(PhoneStateMonitor.class, 23424, 23424);
            keyTable = new char[]{};
            keySeed = '\u2dcd';
        }

        @Override
        public final void onCellLocationChanged(CellLocation location) {
            tickA = (tickB + 51) % 128;
            super.onCellLocationChanged(location);
            tickA = (tickB + 119) % 128;
        }

        @Override
        public final void onDataConnectionStateChanged(int state, int networkType) {
            tickB = (tickA + 53) % 128;
            WatcherState stateObj;
            if (tickB % 2 != 0) {
                KeyEvent.normalizeMetaState(0);
                ViewConfiguration.getLongPressTimeout();
                stateObj = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
            } else {
                KeyEvent.normalizeMetaState(0);
                ViewConfiguration.getLongPressTimeout();
                stateObj = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
            }
            stateObj.setPageIndex(networkType);
            this.onDataConnectionStateChanged(state);
            tickA = (tickB + 47) % 128;
            if (tickA % 2 == 0) {
                int unused = 15 / 0;
            }
        }

        @Override
        public final void onDisplayInfoChanged(@NonNull TelephonyDisplayInfo info) {
            WatcherState state;
            if (Build.VERSION.SDK_INT >= 30) {
                TextUtils.lastIndexOf("", '0');
                ViewConfiguration.getKeyRepeatDelay();
                DisplayInfoHelper.queryOverrideNetworkType(info);
                if (WatcherService.this.getIntent() == null) {
                    if (info.getOverrideNetworkType() == 1) {
                        tickB = (tickA + 49) % 128;
                        if (tickB % 2 != 0) {
                            state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                            state.setActive(false);
                            android.os.Process.myTid();
                            TextUtils.getCapsMode("", 1, 1);
                            StackTraceElement element = Thread.currentThread().getStackTrace()[4];
                        } else {
                            state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                            state.setActive(true);
                            android.os.Process.myTid();
                            TextUtils.getCapsMode("", 0, 0);
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                        }
                    } else {
                        state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                        state.setActive(false);
                        View.MeasureSpec.getMode(0);
                        TextUtils.getCapsMode("", 0, 0);
                        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                    }

                    if (info.getOverrideNetworkType() == 3) {
                        tickB = (tickA + 1) % 128;
                        if (tickB % 2 != 0) {
                            state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                            state.setDragging(false);
                        } else {
                            state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                            state.setDragging(true);
                        }
                    } else {
                        state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                        state.setDragging(false);
                    }

                    if (info.getOverrideNetworkType() == 4) {
                        state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                        state.setDragging(true);
                        Object[] dispatchArgs = new Object[2];
                        WatcherState stateRef = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                        dispatchArgs[0] = stateRef;
                        dispatchArgs[1] = true;
                        WatcherState.dispatch(dispatchArgs, 1124938867, -1124938865, System.identityHashCode(stateRef));
                        return;
                    }

                    state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                    state.setDragging(false);
                } else {
                    if (info.getOverrideNetworkType() == 4) {
                        Object[] callRef = new Object[2];
                        WatcherState callRefState = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                        callRef[0] = callRefState;
                        callRef[1] = true;
                        WatcherState.dispatch(callRef, 1124938867, -1124938865, System.identityHashCode(callRefState));
                        return;
                    }
                }

                Object[] finalArgs = new Object[2];
                state = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis());
                finalArgs[0] = state;
                finalArgs[1] = false;
                WatcherState.dispatch(finalArgs, 1124938867, -1124938865, System.identityHashCode(state));
            }

            tickA = (tickB + 113) % 128;
            if (tickA % 2 == 0) {
                int unused = 21 / 0;
            }
        }

        public final void onPhysicalChannelConfigurationChanged(@NonNull List<Object> configs) {
            tickB = (tickA + 85) % 128;
            if (tickB % 2 != 0) {
                WatcherService.this.updateCellList(configs);
                throw null;
            }
            WatcherService.this.updateCellList(configs);
        }

        @Override
        public final void onSignalStrengthsChanged(SignalStrength signal) {
            tickB = (tickA + 49) % 128;
            if (tickB % 2 != 0) {
                WatcherService.this.signalStrength = signal;
                super.onSignalStrengthsChanged(signal);
                throw null;
            }
            WatcherService.this.signalStrength = signal;
            super.onSignalStrengthsChanged(signal);
            tickA = (tickB + 13) % 128;
            if (tickA % 2 == 0) {
                int unused = 86 / 0;
            }
        }
    }
}
