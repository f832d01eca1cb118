package com.jaldenia.lib.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Every status write in handleCommand goes through SessionHolder.dispatch(...).snapshot(). The
 * holder is fetched again at each use rather than kept in a local, so every write lands on
 * whatever dispatch returns at that moment.
 */
public class TestService extends BaseService {
    /**
     * The cursors are static and so shared by every TestService instance. They are read and
     * written without synchronization. After each assignment they lie in 0..127 because they start
     * at 0 and only ever have positive constants added before % 128.
     */
    private static int cursorA = 0;
    private static int cursorB = 0;
    private ConnectionState configHolder;
    SparseArray<EntryRecord> entries;

    Context appContext2;
    long startTime;
    private final BlockingQueue<Runnable> taskQueue;
    private final int idleTimeout;
    private long baseTime;
    private final TimeUnit keepAliveUnit;
    private final ThreadPoolExecutor executor;

    Thread primaryThread;
    Thread secondaryThread;
    Thread tertiaryThread;
    private Boolean stopped;
    int largeBufferSize;
    int retryCount;

    int index;


    SpeedTestTask apiStateMachine;
    PingTask collector;
    DownloadTask downloadTask;
    ProbeTask jitterProbe;
    LatencyTask fetchTask;
    JitterTask callTask;
    PacketLossTask packetLossTask;
    private ApiCall apiCall;
    private IspApiModel ispApi;
    List<TestEntry> testEntries;

    int lastCommand;
    int state;
    TestEntry currentEntry;
    int entryIndex;
    private int currentMode;

    private CountdownTimer2 countdown;
    CountdownTimer2 activeCountdown;
    private long lastUpdateTime;
    private final IBinder binder;
    private final BroadcastReceiver actionReceiver;

    /**
     * The fields are set one by one. The -1 values for lastCommand, state and entryIndex lie
     * outside any list index, and the -42 for currentMode lies outside every mode gate.
     */
    public TestService() {
        taskQueue = new LinkedBlockingQueue<>();
        idleTimeout = 10;
        baseTime = 150000;
        configHolder = null;

        entries = null;
        startTime = 0L;


        keepAliveUnit = TimeUnit.SECONDS;
        // Core and maximum pool size are both 1 and the queue is unbounded, so tasks run one at a
        // time in submission order and no second thread is ever started. The 10-second keep-alive
        // does not retire the single core thread unless core timeout is enabled.
        executor = new ThreadPoolExecutor(1, 1, (long) idleTimeout, keepAliveUnit, taskQueue);

        primaryThread = null;
        secondaryThread = null;
        tertiaryThread = null;
        stopped = Boolean.FALSE;
        // 65536 is 64 × 1024 bytes.
        largeBufferSize = 65536;
        retryCount = 1024;
        index = 4096;

        apiStateMachine = null;
        collector = null;
        downloadTask = null;
        jitterProbe = null;
        fetchTask = null;
        callTask = null;
        packetLossTask = null;
        apiCall = null;
        ispApi = null;
        testEntries = null;

        lastCommand = -1;
        state = -1;
        currentEntry = null;
        entryIndex = -1;
        // -42 matches none of the mode gates in handleCommand, which check values 1 to 9. Until
        // currentMode is set, every mode-gated case breaks out early and the mode 7 post-step is
        // skipped.
        currentMode = -42;

        countdown = null;
        activeCountdown = null;
        lastUpdateTime = 0;

        // The binder is created once here and returned for the life of the service.
        binder = new ServiceBinder();
        // Every intent this receiver gets goes straight to handleIntent. Any filtering happens
        // there, not here.
        actionReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                handleIntent(intent);
            }
        };
    }

    // Each status chain maps the session's code (10, 11, 12, 14) onto a result status.
    private void handleCommand(int tcpPingStatus, Intent intent, int packetLossStatus) {
        // Two independent switches run one after the other: the first on packetLossStatus, the
        // second on tcpPingStatus. A single call can hit a case in both, and the later switch can
        // overwrite a status the first one set. Only the currentMode == 7 step at the end runs
        // regardless of either code.
        switch (packetLossStatus) {
            // These codes write retryCount on the snapshot and do not touch speedResult.status.
            // They then raise event 14.
            case 30130:
            case 40000:
            case 40010:
            case 40020:
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().retryCount = 1003;
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).notifyEvent(14);
                break;
            case 31130:
                // Only state 26700 turns this code into 1003 plus event 14. Any other state gets
                // 1004 and no event.
                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().state
                        == 26700) {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1003;
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).notifyEvent(14);
                    break;
                }
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1004;
                break;
            // This code raises event 14 only and leaves every result status as it was.
            case 31140:
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).notifyEvent(14);
                break;
            case 32300:
            case 32440:
            case 33300:
            case 33440:
                {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1004;
                    Object[] errorArgs = new Object[1];
                    // errorArgs[0] is assigned inside the last argument. Java evaluates all
                    // arguments before the call, so dispatch already sees the holder in slot 0
                    // even though the array was passed first. Keep the assignment inside the call,
                    // or fill the slot before it, when reshaping this.
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .snapshot().speedResult.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    // This parity step only runs for code 14 and picks between two
                                    // statuses. With cursorA 0, cursor is 43 (odd), so the status
                                    // is 1003 and cursorB becomes 43. With cursorA 1, cursor is 44
                                    // (even), so the status is 12526.
                                    int cursor = cursorA + 43;
                                    cursorB = cursor % 128;
                                    if (cursor % 2 == 0) {
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).snapshot().speedResult.status = 12526;
                                    } else {
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).snapshot().speedResult.status = 1003;
                                    }
                                }
                            }
                        }
                    }
                    float maxVolume = AudioTrack.getMaxVolume();
                    int flagOffset = 211 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char flagKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1798);
                    int flagLength = TextUtils.getTrimmedLength("") + 18;
                    Object[] flagExtra = new Object[1];
                    decodeString(flagOffset, flagKey, flagLength, flagExtra);
                    // This check runs after the whole chain. When the flag is true it overrides
                    // whatever the chain chose with 1003 and raises event 14, so 1002, 1006 and
                    // 1007 do not survive a set flag. It reads the intent only in this group of
                    // cases, so a null intent fails only here.
                    if (intent.getBooleanExtra(((String) flagExtra[0]).intern(), false)) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).notifyEvent(14);
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1003;
                    }
                    SpeedResult speedResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult;
                    new Gson().toJson(speedResult);
                    break;
                }
            case 34300:
                {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1004;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .snapshot().speedResult.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).snapshot().speedResult.status = 1003;
                                }
                            }
                        }
                    }
                    SpeedResult speedResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult;
                    new Gson().toJson(speedResult);
                    break;
                }
            case 35030:
                // This is the same state test as 31130 but on browseResult. State 26700 gives 1003
                // plus event 14, and anything else gives 1004 with no event.
                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().state
                        == 26700) {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult.status = 1003;
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).notifyEvent(14);
                    break;
                }
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult.status = 1004;
                break;
            case 36030:
            case 36230:
                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().state
                        == 26700) {
                    // This step applies only when the snapshot state is 26700. cursorB 0 gives
                    // cursor 27 (odd), so the status is 10420 with event 30. An even cursor gives
                    // status 1003 with event 14.
                    int cursor = cursorB + 27;
                    cursorA = cursor % 128;
                    if (cursor % 2 != 0) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.status = 10420;
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).notifyEvent(30);
                        break;
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.status = 1003;
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).notifyEvent(14);
                    break;
                }
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.status = 1004;
                break;
            case 36130:
                {
                    AudioTrack.getMaxVolume();
                    ViewConfiguration.getEdgeSlop();
                    ExpandableListView.getPackedPositionForChild(0, 0);
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).notifyEvent(14);
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.status = 1003;
                    break;
                }
            // This is the one streaming case that raises event 16 instead of 14. It ends with 1004
            // rather than 1003.
            case 36140:
                {
                    Color.rgb(0, 0, 0);
                    ImageFormat.getBitsPerPixel(0);
                    android.os.Process.myTid();
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).notifyEvent(16);
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.status = 1004;
                    break;
                }
            // The outcome matches 36130 (status 1003, event 14), but here the status is written
            // before the event instead of after it.
            case 36440:
                {
                    View.resolveSize(0, 0);
                    TypedValue.complexToFloat(0);
                    TextUtils.indexOf("", '0', 0);
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.status = 1003;
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).notifyEvent(14);
                    break;
                }
            default:
                break;
        }

        switch (tcpPingStatus) {
            case 31100:
                {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1004;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .snapshot().speedResult.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    // For code 14 this also moves cursorA to (cursorB + 33) % 128.
                                    // The status is 1003 whatever the cursor value is.
                                    cursorA = (cursorB + 33) % 128;
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).snapshot().speedResult.status = 1003;
                                }
                            }
                        }
                    }
                    SpeedResult speedResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult;
                    new Gson().toJson(speedResult);
                    break;
                }
            case 32030:
                {
                    int mode = currentMode;
                    // Mode gate: only modes 1, 4, 7 and 8 update speedResult here. Any other mode,
                    // including the constructor's -42, leaves it untouched.
                    if (mode != 1 && mode != 4 && mode != 7 && mode != 8) {
                        break;
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1004;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .snapshot().speedResult.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).snapshot().speedResult.status = 1003;
                                }
                            }
                        }
                    }
                    SpeedResult speedResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult;
                    new Gson().toJson(speedResult);
                    break;
                }
            case 33000:
                {
                    int mode = currentMode;
                    // Mode gate: only modes 2, 4, 7 and 9 pass. Mode 1 and mode 8 are not in this
                    // list even though they pass the 32030 gate.
                    if (mode != 2 && mode != 4 && mode != 7 && mode != 9) {
                        break;
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1004;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .snapshot().speedResult.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).snapshot().speedResult.status = 1003;
                                }
                            }
                        }
                    }
                    SpeedResult speedResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult;
                    new Gson().toJson(speedResult);
                    break;
                }
            case 34000:
                {
                    int mode = currentMode;
                    // Mode gate: only modes 3, 4 and 7 pass.
                    if (mode != 3 && mode != 4 && mode != 7) {
                        break;
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1004;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .snapshot().speedResult.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    // For code 14, cursorB moves to (cursorA + 37) % 128. It does
                                    // not change the status chosen here.
                                    cursorB = (cursorA + 37) % 128;
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).snapshot().speedResult.status = 1003;
                                }
                            }
                        }
                    }
                    SpeedResult speedResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().speedResult;
                    new Gson().toJson(speedResult);
                    break;
                }
            // This case has no mode gate, so it updates browseResult in every mode, including -42.
            case 35000:
                {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult.status = 1004;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult.status = 1002;
                        // The cursor update happens only on the code 10 path. The other codes
                        // leave both cursors as they were.
                        cursorB = (cursorA + 87) % 128;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .snapshot().browseResult.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).snapshot().browseResult.status = 1003;
                                }
                            }
                        }
                    }
                    BrowseTestResult browseResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult;
                    break;
                }
            case 35300:
                {
                    int mode = currentMode;
                    // Mode gate: only modes 5 and 7 fill in browse events and finish the browse
                    // result.
                    if (mode != 5 && mode != 7) {
                        break;
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult.status = 1005;
                    new ArrayList<>();
                    // send an event for every target that has no sample yet
                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult.samples
                            != null && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())).snapshot().browseResult.samples.size() < ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                            2080235567, (int) System.currentTimeMillis())).snapshot().settings.browseSettings.targets.size()) {
                        // size is both the number of samples already recorded and the index of the
                        // first target without one. For 5 targets and 2 samples, this sends an
                        // event for target 2 with status 1010, then events for targets 3 and 4
                        // with status 1008.
                        int size = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).snapshot().browseResult.samples.size();
                        BrowseEvent firstEvent = new BrowseEvent();
                        firstEvent.duration = 0L;
                        firstEvent.bytes = 0L;
                        firstEvent.speed = 0.0;
                        firstEvent.progress = 0.0;
                        firstEvent.status = 1010;
                        firstEvent.target = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                .snapshot().settings.browseSettings.targets.get(size);
                        // When hasIds is set, ids come from configuration().browse.items at the
                        // same index as the target. items must therefore be at least as long as
                        // targets, or get() throws IndexOutOfBoundsException.
                        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().settings.browseSettings.hasIds) {
                            firstEvent.id = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).configuration().browse.items.get(size).getId();
                        }
                        Intent firstIntent = new Intent();
                        int actionOffset = ExpandableListView.getPackedPositionChild(0L) + 19;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char actionKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10707);
                        int actionLength = -16777192 - Color.rgb(0, 0, 0);
                        Object[] action = new Object[1];
                        decodeString(actionOffset, actionKey, actionLength, action);
                        firstIntent.setAction(((String) action[0]).intern());
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int codeOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41;
                        char codeKey = (char) Gravity.getAbsoluteGravity(0, 0);
                        int codeLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                        Object[] codeExtra = new Object[1];
                        decodeString(codeOffset, codeKey, codeLength, codeExtra);
                        firstIntent.putExtra(((String) codeExtra[0]).intern(), 80004);
                        int valueOffset = ImageFormat.getBitsPerPixel(0) + 48;
                        char valueKey = (char) View.resolveSize(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int valueLength = 10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        Object[] valueExtra = new Object[1];
                        decodeString(valueOffset, valueKey, valueLength, valueExtra);
                        firstIntent.putExtra(((String) valueExtra[0]).intern(), 35420);
                        int secondValueOffset = 228 - Color.argb(0, 0, 0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char secondValueKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int secondValueLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
                        Object[] secondValueExtra = new Object[1];
                        decodeString(secondValueOffset, secondValueKey, secondValueLength, secondValueExtra);
                        firstIntent.putExtra(((String) secondValueExtra[0]).intern(), 35420);
                        Gson gson = new Gson();
                        int payloadOffset = ExpandableListView.getPackedPositionGroup(0L) + 238;
                        char payloadKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 23297);
                        int payloadLength = 4 - (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] payloadExtra = new Object[1];
                        decodeString(payloadOffset, payloadKey, payloadLength, payloadExtra);
                        firstIntent.putExtra(((String) payloadExtra[0]).intern(), gson.toJson(firstEvent));
                        // LocalBroadcastManager delivers only to receivers registered in this
                        // process. Receivers run later on the main thread, not inside this call.
                        LocalBroadcastManager.getInstance(appContext2).sendBroadcast(firstIntent);
                        try {
                            // Each broadcast is followed by a 200 ms sleep on the calling thread.
                            // Three missing targets hold this call for about 600 ms.
                            Thread.sleep(200L);
                        } catch (InterruptedException e) {}
                        // The loop starts one past size because the event at index size was
                        // already sent above with status 1010. Every later target gets 1008.
                        for (int position = size + 1; position < ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).snapshot().settings.browseSettings.targets.size(); position++) {
                            BrowseEvent nextEvent = new BrowseEvent();
                            nextEvent.duration = 0L;
                            nextEvent.bytes = 0L;
                            nextEvent.speed = 0.0;
                            nextEvent.progress = 0.0;
                            nextEvent.status = 1008;
                            nextEvent.target = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).snapshot().settings.browseSettings.targets.get(position);
                            if (!!((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .snapshot().settings.browseSettings.hasIds) {
                                cursorB = (cursorA + 105) % 128;
                                nextEvent.id = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).configuration().browse.items.get(position).getId();
                            }
                            Intent nextIntent = new Intent();
                            int nextActionOffset = 18 - (android.os.Process.myPid() >> 22);
                            char nextActionKey = (char) (10708 - Color.green(0));
                            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int nextActionLength = 24 - (quartSecDegrees > 0.0 ? 1
                                    : quartSecDegrees == 0.0 ? 0 : -1);
                            Object[] nextAction = new Object[1];
                            decodeString(nextActionOffset, nextActionKey, nextActionLength, nextAction);
                            nextIntent.setAction(((String) nextAction[0]).intern());
                            int nextCodeOffset = 41 - MotionEvent.axisFromString("");
                            char nextCodeKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            int nextCodeLength = android.os.Process.getGidForName("") + 6;
                            Object[] nextCodeExtra = new Object[1];
                            decodeString(nextCodeOffset, nextCodeKey, nextCodeLength, nextCodeExtra);
                            nextIntent.putExtra(((String) nextCodeExtra[0]).intern(), 80004);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int nextValueOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47;
                            double otherQuartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char nextValueKey = (char) (otherQuartSecDegrees > 0.0 ? 1
                                    : otherQuartSecDegrees == 0.0 ? 0 : -1);
                            int nextValueLength = 9 - Gravity.getAbsoluteGravity(0, 0);
                            Object[] nextValueExtra = new Object[1];
                            decodeString(nextValueOffset, nextValueKey, nextValueLength, nextValueExtra);
                            nextIntent.putExtra(((String) nextValueExtra[0]).intern(), 35420);
                            int nextSecondValueOffset = KeyEvent.normalizeMetaState(0) + 228;
                            char nextSecondValueKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            int nextSecondValueLength = 10 - Color.argb(0, 0, 0, 0);
                            Object[] nextSecondValueExtra = new Object[1];
                            decodeString(nextSecondValueOffset, nextSecondValueKey, nextSecondValueLength, nextSecondValueExtra);
                            nextIntent.putExtra(((String) nextSecondValueExtra[0]).intern(), 35420);
                            Gson nextGson = new Gson();
                            int nextPayloadOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 238;
                            char nextPayloadKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 23297);
                            int nextPayloadLength = 3 - (byte) KeyEvent.getModifierMetaStateMask();
                            Object[] nextPayloadExtra = new Object[1];
                            decodeString(nextPayloadOffset, nextPayloadKey, nextPayloadLength, nextPayloadExtra);
                            nextIntent.putExtra(((String) nextPayloadExtra[0]).intern(), nextGson.toJson(nextEvent));
                            LocalBroadcastManager.getInstance(appContext2).sendBroadcast(nextIntent);
                            try {
                                Thread.sleep(200L);
                            } catch (InterruptedException e) {}
                        }
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult.status = 1005;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .snapshot().browseResult.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    // This runs only for code 14. cursorB 0 gives cursor 97 (odd),
                                    // so the status is 12989 and cursorA becomes 97. cursorB 1
                                    // gives 98 (even), so the status is 1003.
                                    int cursor = cursorB + 97;
                                    cursorA = cursor % 128;
                                    BrowseTestResult target;
                                    int status;
                                    if (cursor % 2 != 0) {
                                        target = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).snapshot().browseResult;
                                        status = 12989;
                                    } else {
                                        target = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).snapshot().browseResult;
                                        status = 1003;
                                    }
                                    target.status = status;
                                }
                            }
                        }
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult.complete();
                    BrowseTestResult browseResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult;
                    break;
                }
            case 36000:
            case 36100:
            case 36200:
                {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.status = 1004;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        // The code 10 path moves cursorB before writing 1002. The status does not
                        // depend on the cursor value.
                        cursorB = (cursorA + 41) % 128;
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                // This runs only for code 12. cursorA 0 gives cursor 77 (odd), so
                                // the status is 1007. cursorA 1 gives 78 (even), so the status is
                                // 1776. Either way cursorB takes cursor % 128.
                                int cursor = cursorA + 77;
                                cursorB = cursor % 128;
                                StreamingResult streamingResult;
                                int status;
                                if (cursor % 2 == 0) {
                                    streamingResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).snapshot().streamingResult;
                                    status = 1776;
                                } else {
                                    streamingResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).snapshot().streamingResult;
                                    status = 1007;
                                }
                                streamingResult.status = status;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).snapshot().streamingResult.status = 1003;
                                }
                            }
                        }
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.markBlocked();
                    break;
                }
            case 36300:
                {
                    int mode = currentMode;
                    // Mode gate: only modes 6 and 7 fill in streaming events and finish the
                    // streaming result.
                    if (mode != 6 && mode != 7) {
                        break;
                    }
                    TextUtils.indexOf("", '0', 0, 0);
                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ViewConfiguration.getKeyRepeatDelay();
                    // send an event for every quality that has no sample yet
                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.samples
                            != null && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())).snapshot().streamingResult.samples.size() < ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                            2080235567, (int) System.currentTimeMillis())).snapshot().settings.streamingSettings.qualities.size()) {
                        int position;
                        // firstPosition records where sending starts, so only the first missing
                        // quality gets status 1010 and each later one gets 1008. For 4 qualities
                        // and 1 sample, quality 1 gets 1010 and qualities 2 and 3 get 1008.
                        int firstPosition = position = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).snapshot().streamingResult.samples.size();
                        for (; position < ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).snapshot().settings.streamingSettings.qualities.size(); position++) {
                            ProgressEvent progressEvent = new ProgressEvent();
                            if (position == firstPosition) {
                                progressEvent.status = 1010;
                            } else {
                                progressEvent.status = 1008;
                            }
                            // qualities holds boxed Integers. A null element throws
                            // NullPointerException on intValue() and stops the remaining events.
                            progressEvent.quality = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).snapshot().settings.streamingSettings.qualities.get(position).intValue();
                            progressEvent.speed = 0.0;
                            progressEvent.bytes = 0L;
                            progressEvent.duration = 0L;
                            progressEvent.stalls = 0;
                            progressEvent.stallDuration = 0L;
                            progressEvent.bufferRatio = 0.0;
                            progressEvent.progress = 0.0;
                            Intent progressIntent = new Intent();
                            int actionOffset = 18 - KeyEvent.getDeadChar(0, 0);
                            char actionKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10708);
                            int actionLength = Color.argb(0, 0, 0, 0) + 24;
                            Object[] action = new Object[1];
                            decodeString(actionOffset, actionKey, actionLength, action);
                            progressIntent.setAction(((String) action[0]).intern());
                            float maxVolume = AudioTrack.getMaxVolume();
                            int codeOffset = 43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            char codeKey = (char) KeyEvent.getDeadChar(0, 0);
                            int codeLength = TextUtils.getCapsMode("", 0, 0) + 5;
                            Object[] codeExtra = new Object[1];
                            decodeString(codeOffset, codeKey, codeLength, codeExtra);
                            progressIntent.putExtra(((String) codeExtra[0]).intern(), 80004);
                            int valueOffset = 47 - Color.argb(0, 0, 0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char valueKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int valueLength = 9 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            Object[] valueExtra = new Object[1];
                            decodeString(valueOffset, valueKey, valueLength, valueExtra);
                            progressIntent.putExtra(((String) valueExtra[0]).intern(), 36420);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int secondValueOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 227;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            char secondValueKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int secondValueLength = 11 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            Object[] secondValueExtra = new Object[1];
                            decodeString(secondValueOffset, secondValueKey, secondValueLength, secondValueExtra);
                            progressIntent.putExtra(((String) secondValueExtra[0]).intern(), 36420);
                            Gson gson = new Gson();
                            int payloadOffset = 238 - TextUtils.getOffsetAfter("", 0);
                            char payloadKey = (char) (23296 - Color.argb(0, 0, 0, 0));
                            int payloadLength = 4 - ExpandableListView.getPackedPositionGroup(0L);
                            Object[] payloadExtra = new Object[1];
                            decodeString(payloadOffset, payloadKey, payloadLength, payloadExtra);
                            progressIntent.putExtra(((String) payloadExtra[0]).intern(), gson.toJson(progressEvent));
                            LocalBroadcastManager.getInstance(appContext2).sendBroadcast(progressIntent);
                            try {
                                // As in the browse loop, each streaming event costs 200 ms on the
                                // calling thread, and an interrupt is swallowed with its flag
                                // cleared.
                                Thread.sleep(200L);
                            } catch (InterruptedException e) {}
                        }
                    }
                    // Unlike the other chains, this case does not reset streamingResult.status to
                    // a default first. On a code other than 10, 11, 12 or 14, the status keeps
                    // whatever value it had before handleCommand ran.
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .snapshot().streamingResult.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).snapshot().streamingResult.status = 1003;
                                }
                            }
                        }
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.computeAverages();
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.markBlocked();
                    // Clearing entries and resetting startTime happens only in this streaming
                    // case. No other case in either switch touches them.
                    this.entries = null;
                    startTime = 0L;
                    break;
                }
            default:
                break;
        }
        // Mode 7 passes every mode gate above. This step then turns any browse or streaming status
        // still at 1000 into a final value, so neither result is left at 1000 in that mode.
        if (currentMode == 7) {
            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult.status == 1000) {
                // cursorB 0 gives cursor 115 (odd), so the browse status becomes 1200 and cursorA
                // becomes 115. An even cursor gives 1008 instead.
                int cursor = cursorB + 115;
                cursorA = cursor % 128;
                BrowseTestResult browseResult;
                int status;
                if (cursor % 2 != 0) {
                    browseResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult;
                    status = 1200;
                } else {
                    browseResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().browseResult;
                    status = 1008;
                }
                browseResult.status = status;
            }
            // The streaming status has no parity choice here. A status of 1000 always becomes
            // 1008.
            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.status == 1000) {
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).snapshot().streamingResult.status = 1008;
            }
        }
    }


    /**
     * This binder has no methods of its own. It exists so the service can hand out an IBinder.
     */
    public final class ServiceBinder extends Binder {
    }


}
