package com.jaldenia.lib.engine;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.List;

public class TestService extends BaseService {
    private static byte[] byteKeyTable = null;
    private static int cipherOffset;
    private static int cursorA;
    private static int cursorB;
    Context appContext2;
    private ConnectionState configHolder = null;
    SparseArray<PageSlot> entries = null;
    long startTime = 0L;
    Thread primaryThread;
    Thread secondaryThread;
    int retryCount;
    DownloadTask downloadTask;
    EventListener jitterProbe;
    List<PageInfo> entries2;
    int lastCommand;
    int state;
    PageInfo config;
    int entryIndex;
    private int currentMode;
    private CountdownTimer countdown;
    private long lastUpdateTime;

    // Advances the queued entries and broadcasts the state of the current one.
    private static Object runStep(Object[] args) {
        TestService service = (TestService) args[0];
        int next = cursorA + 53;
        cursorB = next % 128;
        if (next % 2 == 0) {
            System.gc();
            CountdownTimer timer = service.countdown;
            throw null;
        }
        System.gc();
        CountdownTimer timer = service.countdown;
        if (timer != null) {
            timer.cancel();
        }
        List<PageInfo> entries = service.entries2;
        updateCounters: {
            if (entries != null) {
                cursorA = (cursorB + 109) % 128;
                if (service.entryIndex < entries.size()) {
                    int index = service.entryIndex;
                    if ((index == -1 || service.entries2.get(index) != null && service.entries2.get(service.entryIndex).repeatCount <= 0)
                            && service.entries2.size() > 0) {
                        if (++service.entryIndex < service.entries2.size()) {
                            int newIndex = service.entryIndex;
                            if (newIndex != -1) {
                                int step = cursorB + 77;
                                cursorA = step % 128;
                                if (step % 2 != 0) {
                                    PageInfo entry = service.entries2.get(newIndex);
                                    int remaining = service.entries2.get(service.entryIndex).repeatCount;
                                    entry.repeatCount = 0;
                                } else {
                                    service.entries2.get(newIndex).repeatCount = service.entries2.get(service.entryIndex).repeatCount - 1;
                                }
                            }
                        }
                        break updateCounters;
                    }
                }
            }
            List<PageInfo> currentEntries = service.entries2;
            if (currentEntries != null && service.entryIndex < currentEntries.size() && service.entries2.get(service.entryIndex) != null
                    && service.entries2.get(service.entryIndex).repeatCount > 0 && service.entries2.size() > 0) {
                int step = cursorB + 91;
                cursorA = step % 128;
                PageInfo entry;
                int remaining;
                if (step % 2 != 0) {
                    entry = service.entries2.get(service.entryIndex);
                    remaining = service.entries2.get(service.entryIndex).repeatCount;
                } else {
                    entry = service.entries2.get(service.entryIndex);
                    remaining = service.entries2.get(service.entryIndex).repeatCount - 1;
                }
                entry.repeatCount = remaining;
            }
        }
        View.getDefaultSize(0, 0);
        SystemClock.uptimeMillis();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getGlobalActionKeyTimeout();
        if (service.config != null) {
            List<PageInfo> currentEntries = service.entries2;
            if (currentEntries != null && currentEntries.size() > 0 && service.entryIndex < service.entries2.size()) {
                PageInfo current = service.config;
                long delay = current.delay;
                if (service.lastUpdateTime >= 0L) {
                    int step = cursorB + 65;
                    cursorA = step % 128;
                    if (step % 2 != 0 ? current.minDuration > 1L : current.minDuration > 0L) {
                        delay = Math.max(delay, current.minDuration - (System.currentTimeMillis() - service.lastUpdateTime));
                    }
                }
                if (delay != 0L) {
                    Intent intent = new Intent();
                    int actionStart = ExpandableListView.getPackedPositionType(0L) + 18;
                    float minVolume = AudioTrack.getMinVolume();
                    char actionSeed = (char) (10708 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    float maxVolume = AudioTrack.getMaxVolume();
                    int actionLength = 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] actionName = new Object[1];
                    decodeString(actionStart, actionSeed, actionLength, actionName);
                    intent.setAction(((String) actionName[0]).intern());
                    int idStart = 354 - View.resolveSize(0, 0);
                    char idSeed = (char) (Color.rgb(0, 0, 0) + 16777216);
                    int idLength = 4 - View.MeasureSpec.getMode(0);
                    Object[] idName = new Object[1];
                    decodeString(idStart, idSeed, idLength, idName);
                    intent.putExtra(((String) idName[0]).intern(), service.entries2.get(service.entryIndex).id);
                    int codeStart = 42 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    char codeSeed = (char) Drawable.resolveOpacity(0, 0);
                    int codeLength = 5 - View.resolveSizeAndState(0, 0, 0);
                    Object[] codeName = new Object[1];
                    decodeString(codeStart, codeSeed, codeLength, codeName);
                    intent.putExtra(((String) codeName[0]).intern(), 80004);
                    int statusStart = 47 - TextUtils.indexOf("", "", 0);
                    char statusSeed = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    int statusLength = (ViewConfiguration.getTouchSlop() >> 8) + 9;
                    Object[] statusName = new Object[1];
                    decodeString(statusStart, statusSeed, statusLength, statusName);
                    intent.putExtra(((String) statusName[0]).intern(), 125557);
                    int detailStart = 228 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char detailSeed = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                    int detailLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10;
                    Object[] detailName = new Object[1];
                    decodeString(detailStart, detailSeed, detailLength, detailName);
                    intent.putExtra(((String) detailName[0]).intern(), 125557);
                    LocalBroadcastManager.getInstance(service.appContext2).sendBroadcast(intent);
                    StepTimerCallback callback = new StepTimerCallback(service);
                    (service.countdown = new StepTimer(service, delay, callback)).start();
                } else {
                    Intent intent = new Intent();
                    int actionStart = Color.blue(0) + 18;
                    char actionSeed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 10708);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int actionLength = 25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] actionName = new Object[1];
                    decodeString(actionStart, actionSeed, actionLength, actionName);
                    intent.setAction(((String) actionName[0]).intern());
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int idStart = 355 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    char idSeed = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    int idLength = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] idName = new Object[1];
                    decodeString(idStart, idSeed, idLength, idName);
                    intent.putExtra(((String) idName[0]).intern(), service.entries2.get(service.entryIndex).id);
                    int codeStart = 42 - Drawable.resolveOpacity(0, 0);
                    char codeSeed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int codeLength = Color.rgb(0, 0, 0) + 16777221;
                    Object[] codeName = new Object[1];
                    decodeString(codeStart, codeSeed, codeLength, codeName);
                    intent.putExtra(((String) codeName[0]).intern(), 80004);
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int statusStart = 48 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1);
                    char statusSeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    int statusLength = 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] statusName = new Object[1];
                    decodeString(statusStart, statusSeed, statusLength, statusName);
                    intent.putExtra(((String) statusName[0]).intern(), 125557);
                    int detailStart = 228 - Color.blue(0);
                    char detailSeed = (char) Color.red(0);
                    int detailLength = 10 - TextUtils.indexOf("", "", 0, 0);
                    Object[] detailName = new Object[1];
                    decodeString(detailStart, detailSeed, detailLength, detailName);
                    intent.putExtra(((String) detailName[0]).intern(), 125557);
                    LocalBroadcastManager.getInstance(service.appContext2).sendBroadcast(intent);
                    Intent stateIntent = new Intent();
                    int stateActionStart = 18 - TextUtils.getCapsMode("", 0, 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    char stateActionSeed = (char) (10709 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    int stateActionLength = 24 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] stateActionName = new Object[1];
                    decodeString(stateActionStart, stateActionSeed, stateActionLength, stateActionName);
                    stateIntent.setAction(((String) stateActionName[0]).intern());
                    long actionTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                    int progressStart = (actionTimeout2 < 0L ? -1 : actionTimeout2 == 0L ? 0 : 1) + 357;
                    char progressSeed = (char) (View.resolveSizeAndState(0, 0, 0) + 57955);
                    int progressLength = TextUtils.indexOf("", '0', 0, 0) + 14;
                    Object[] progressName = new Object[1];
                    decodeString(progressStart, progressSeed, progressLength, progressName);
                    stateIntent.putExtra(((String) progressName[0]).intern(), 0);
                    int stateCodeStart = MotionEvent.axisFromString("") + 43;
                    char stateCodeSeed = (char) ExpandableListView.getPackedPositionType(0L);
                    int stateCodeLength = Color.red(0) + 5;
                    Object[] stateCodeName = new Object[1];
                    decodeString(stateCodeStart, stateCodeSeed, stateCodeLength, stateCodeName);
                    stateIntent.putExtra(((String) stateCodeName[0]).intern(), 80004);
                    int stateStatusStart = Drawable.resolveOpacity(0, 0) + 47;
                    char stateStatusSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int stateStatusLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 9;
                    Object[] stateStatusName = new Object[1];
                    decodeString(stateStatusStart, stateStatusSeed, stateStatusLength, stateStatusName);
                    stateIntent.putExtra(((String) stateStatusName[0]).intern(), 30210);
                    int stateDetailStart = 228 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char stateDetailSeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                    int stateDetailLength = 9 - TextUtils.lastIndexOf("", '0');
                    Object[] stateDetailName = new Object[1];
                    decodeString(stateDetailStart, stateDetailSeed, stateDetailLength, stateDetailName);
                    stateIntent.putExtra(((String) stateDetailName[0]).intern(), 30210);
                    LocalBroadcastManager.getInstance(service.appContext2).sendBroadcast(stateIntent);
                    service.resetTimeout();
                    ((EngineManager) EngineManager.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getStats().completedRuns = ((EngineManager) EngineManager.dispatch(new Object[0],
                            -2080235546, 2080235567, (int) System.currentTimeMillis())).getStats().completedRuns + 1;
                    ViewConfiguration.getMaximumFlingVelocity();
                    CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    android.os.Process.getGidForName("");
                    ViewConfiguration.getFadingEdgeLength();
                    ViewConfiguration.getZoomControlsTimeout();
                    AndroidCharacter.getMirror('0');
                    service.runNext();
                }
                return null;
            }
        }
        CountdownTimer previous = service.countdown;
        if (previous != null) {
            previous.cancel();
        }
        PointF.length(0.0F, 0.0F);
        android.os.Process.getGidForName("");
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getLongPressTimeout();
        AndroidCharacter.getMirror('0');
        View.resolveSize(0, 0);
        service.entries2 = null;
        service.lastCommand = -1;
        service.state = -1;
        service.config = null;
        ((EngineManager) EngineManager.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setState(0);
        service.entryIndex = 0;
        service.currentMode = -42;
        dispatchCommand(new Object[]{service, Integer.valueOf(80004), Integer.valueOf(30300)}, 1707237833, -1707237833, 80004);
        int step = cursorA + 11;
        cursorB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    private void sendAction(String action) {
        Object svc = this;
        Object[] args = new Object[]{svc, action};
        dispatchCommand(args, -370329949, 370329950, System.identityHashCode(svc));
    }

    // Builds a string from the byte key table, starting at the given offsets.
    private static void decodeText(int len, byte buf, short keyOffset, Object[] out) {
        int value = 111 - keyOffset;
        byte[] keyTable = byteKeyTable;
        int last = len * 3;
        int keyIndex = 4 - buf * 3;
        byte[] tmpBuf = new byte[last + 1];
        int idx;
        if (keyTable == null) {
            int nextKeyIndex = keyIndex;
            nextKeyIndex++;
            idx = 0;
            value = -keyIndex + last;
            keyIndex = nextKeyIndex;
        } else {
            idx = 0;
        }
        while (true) {
            tmpBuf[idx] = (byte) value;
            int nextIdx = idx + 1;
            if (idx == last) {
                out[0] = new String(tmpBuf, 0);
                return;
            }
            byte keyByte = keyTable[keyIndex];
            keyIndex++;
            idx = nextIdx;
            value = -keyByte + value;
        }
    }

    public static void initStatics() {
        TestService.byteKeyTable = new byte[]{};
        TestService.cipherOffset = 0;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class ServiceBinder extends Binder {
    }
}
