package com.jaldenia.lib.engine;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

public class TestService extends EngineService {
    private static int cursorA;
    private static int cursorB;
    private Thread[] threadPool;
    Context appContext2;
    private SpeedListener dataLoader = null;
    private EventListener2 configHolder = null;
    private DownloadListener2 primaryCancelListener = null;
    private JitterTestTask jitterTask = null;
    private SocketProbeTask phoneStateListener = null;
    SparseArray<PlaybackResult> entries = null;
    Thread primaryThread;
    Thread secondaryThread;
    Thread tertiaryThread;
    int largeBufferSize;
    int retryCount;
    int index;
    ApiStateMachine apiStateMachine;
    ResultCollector collector;
    DownloadTask downloadTask;
    JitterProbe jitterProbe;
    FetchTask fetchTask;
    CallTask callTask;
    PacketLossTask packetLossTask;
    private ApiCall apiCall;
    private IspApiModel ispApi;
    List<SerializableTestConfig> entries2;
    int lastCommand;
    int stepTimeout;
    SerializableTestConfig config;
    int entryIndex;
    private int currentMode;
    private CountdownTimer2 countdown;
    CountdownTimer2 countdown2;
    private long lastUpdateTime;

    /**
     * Resets the shared session for the entry at entryIndex, records the starting environment and
     * raises the test count before dispatchState() publishes the result.
     */
    public final void startSession() {
        int counter = cursorB + 107;
        cursorA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        // A pending countdown is cancelled first so a timer from the previous run cannot fire into
        // the freshly reset session.
        CountdownTimer2 timer = countdown;
        if (timer != null) {
            timer.cancel();
        }
        // TestSession.invoke selects the session member to call from its numeric keys
        Object[] resetArgs = new Object[2];
        TestSession resetTarget = (TestSession) (resetArgs[0] = (TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        resetArgs[1] = null;
        TestSession.invoke(resetArgs, 1672643000, -1672642974, System.identityHashCode(resetTarget));
        Object[] clearArgs = new Object[2];
        TestSession clearTarget = (TestSession) (clearArgs[0] = (TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        clearArgs[1] = null;
        TestSession.invoke(clearArgs, -905421590, 905421608, System.identityHashCode(clearTarget));
        ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setObserver((TestObserver) null);
        ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setMetadata((String) null);
        ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setNetworkInfo((NetworkInfo2) null);
        // These are reset on every start so values from an earlier run do not carry over.
        retryCount = 65536;
        largeBufferSize = 65536;
        this.index = 4096;
        Object[] builderArgs = new Object[2];
        TestSession builderTarget = (TestSession) (builderArgs[0] = (TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        builderArgs[1] = new TestResultBuilder();
        TestSession.invoke(builderArgs, 189381156, -189381131, System.identityHashCode(builderTarget));
        ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setState(new TestState2());
        Object[] cellsArgs = new Object[2];
        TestSession cellsTarget = (TestSession) (cellsArgs[0] = (TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        cellsArgs[1] = new SparseArray<>();
        TestSession.invoke(cellsArgs, -1012389489, 1012389500, System.identityHashCode(cellsTarget));
        ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setCells(new SparseArray<>());
        ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                .setServersValues(new ArrayList<Integer>());
        ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).resetCounters();
        ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setStatus(15);
        ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getParameters().timeout = 20000;
        ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                .setTestCount(((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getStoredTestCount());
        Object[] networkArgs = new Object[2];
        TestSession networkTarget = (TestSession) (networkArgs[0] = (TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        networkArgs[1] = new NetworkInfo2(TestSession.shared().getNetworkInfo());
        TestSession.invoke(networkArgs, -1254481453, 1254481454, System.identityHashCode(networkTarget));
        ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setNetworkInfo(new NetworkInfo2(TestSession.shared().getNetworkInfo()));
        Object[] locationArgs = new Object[1];
        // When the session has no location yet, the initial location is used; otherwise the last
        // known one is.
        if ((LocationData) TestSession.invoke(locationArgs, -1038702624, 1038702630,
                System.identityHashCode(locationArgs[0] = (TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis()))) == null) {
            ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                    .setLocation(new LocationData(TestSession.shared().getInitialLocation()));
        } else {
            ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                    .setLocation(new LocationData(TestSession.shared().getLastLocation()));
        }
        // This must come after the builder is installed above, because the battery and charging
        // values go into that builder's environmentStart.
        Object[] batteryArgs = new Object[1];
        ((TestResultBuilder) TestSession.invoke(batteryArgs, -1175295542, 1175295558,
                System.identityHashCode(batteryArgs[0] = (TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).environmentStart.batteryLevel = DeviceEnvironmentChecker.getBatteryLevel(getApplicationContext());
        Object[] chargingArgs = new Object[1];
        ((TestResultBuilder) TestSession.invoke(chargingArgs, -1175295542, 1175295558,
                System.identityHashCode(chargingArgs[0] = (TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).environmentStart.charging = DeviceEnvironmentChecker.isDeviceCharging(getApplicationContext());
        // With no entry list, config and currentMode keep their previous values. If the list
        // exists, entryIndex must be a valid index or get() throws.
        List<SerializableTestConfig> configs = this.entries2;
        if (configs != null) {
            // The session parameters receive the list entry itself, while the config field gets a
            // new SerializableTestConfig built from it.
            config = new SerializableTestConfig(configs.get(entryIndex));
            ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setMetadata(config.metadata);
            ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getParameters().config = this.entries2.get(entryIndex);
            currentMode = config.type;
            cursorB = (cursorA + 29) % 128;
        }
        stepTimeout = 20000;
        ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                .setTestCount(((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestCount() + 1);
        // The start time is recorded last, after every field has been set, so dispatchState() sees
        // a complete session.
        lastUpdateTime = System.currentTimeMillis();
        dispatchState();
        SystemClock.elapsedRealtime();
        KeyEvent.normalizeMetaState(0);
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.getOffsetBefore("", 0);
        MotionEvent.axisFromString("");
        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
    }

    /**
     * Synchronized so that two stops cannot interleave. Each task is paused and its field nulled,
     * so a repeated call skips work already done. The steps run in order: status, timers, tasks,
     * threads, commands, report.
     */
    public final synchronized void stop() {
        Object[] statusArgs = new Object[1];
        if (((Integer) TestSession.invoke(statusArgs, 1954708579, -1954708572,
                System.identityHashCode(statusArgs[0] = (TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).intValue() == 15) {
            ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setStatus(16);
        }
        CountdownTimer2 timer = countdown;
        if (timer != null) {
            timer.cancel();
        }
        CountdownTimer2 timer2 = this.countdown2;
        if (timer2 != null) {
            timer2.cancel();
        }
        // The reference is dropped after pausing so this task is not touched again on a later
        // stop.
        PausableTask stateMachine = this.apiStateMachine;
        if (stateMachine != null) {
            stateMachine.setPaused(true);
            this.apiStateMachine = null;
        }
        PausableTask resultCollector = this.collector;
        if (resultCollector != null) {
            resultCollector.setPaused(true);
            this.collector = null;
        }
        PausableTask fetch = this.fetchTask;
        if (fetch != null) {
            int counter = cursorA + 119;
            cursorB = counter % 128;
            if (counter % 2 == 0) {
                fetch.setPaused(false);
            } else {
                fetch.setPaused(true);
            }
            this.fetchTask = null;
        }
        CallTask call = this.callTask;
        if (call != null) {
            call.setPaused(true);
            this.callTask = null;
        }
        PausableTask download = downloadTask;
        if (download != null) {
            int counter = cursorA + 23;
            cursorB = counter % 128;
            if (counter % 2 == 0) {
                download.setPaused(false);
            } else {
                download.setPaused(true);
            }
            downloadTask = null;
        }
        PacketLossTask packetLoss = this.packetLossTask;
        if (packetLoss != null) {
            cursorA = (cursorB + 9) % 128;
            packetLoss.setPaused(true);
            this.packetLossTask = null;
        }
        PausableTask jitter = this.jitterProbe;
        if (jitter != null) {
            jitter.setPaused(true);
            this.jitterProbe = null;
            cursorA = (cursorB + 113) % 128;
        }
        if (primaryThread != null) {
            int counter = (cursorA + 13) % 128;
            cursorB = counter;
            // config.type is read whenever primaryThread is set, so config must have been assigned
            // by startSession by then or this throws NullPointerException.
            int type = config.type;
            // Types 1, 4 and 7 cancel the primary thread here, and types 2, 4 and 7 cancel the
            // secondary one below, so types 4 and 7 stop both threads.
            if (type == 1 || type == 4 || type == 7) {
                // The cancel flag is set before the interrupt so it is already in place when the
                // thread wakes from a blocking call.
                CancelableTask listener = primaryCancelListener;
                if (listener != null) {
                    counter += 47;
                    cursorA = counter % 128;
                    if (counter % 2 != 0) {
                        listener.setEnabled(Boolean.TRUE);
                        try {
                            int unused = 69 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        listener.setEnabled(Boolean.TRUE);
                    }
                }
                primaryThread.interrupt();
            }
        }
        if (primaryThread != null) {
            int counter = cursorA + 71;
            cursorB = counter % 128;
            if (counter % 2 == 0 ? config.type == 94 : config.type == 8) {
                CancelableTask loader = this.dataLoader;
                if (loader != null) {
                    loader.setEnabled(Boolean.TRUE);
                }
                primaryThread.interrupt();
            }
        }
        // Type 9 is the only type that cancels the secondary thread through configHolder.
        if (secondaryThread != null && config.type == 9) {
            CancelableTask holder = configHolder;
            if (holder != null) {
                holder.setEnabled(Boolean.TRUE);
            }
            secondaryThread.interrupt();
        }
        if (secondaryThread != null) {
            int type = config.type;
            if (type == 2 || type == 4 || type == 7) {
                CancelableTask task = jitterTask;
                if (task != null) {
                    task.setEnabled(Boolean.TRUE);
                }
                secondaryThread.interrupt();
            }
        }
        // The tertiary thread is interrupted whatever the config type.
        if (tertiaryThread != null) {
            cursorA = (cursorB + 67) % 128;
            CancelableTask probe = phoneStateListener;
            if (probe != null) {
                probe.setEnabled(Boolean.TRUE);
            }
            tertiaryThread.interrupt();
        }
        // Every pool slot is interrupted with no null check, so the array must hold no null
        // entries.
        Thread[] threads = threadPool;
        if (threads != null) {
            for (Thread thread : threads) {
                thread.interrupt();
            }
        }
        // interrupt() does not wait for the threads to end, so they may still be running after
        // their references are cleared.
        primaryThread = null;
        secondaryThread = null;
        tertiaryThread = null;
        handleCommand(lastCommand, null, -1);
        startWorker();
        // These two codes go out under command 80004, 37210 first and then 30500, the same way
        // sendCode sends them.
        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(37210)}, 1707237833, -1707237833, 80004);
        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30500)}, 1707237833, -1707237833, 80004);
        // The final report is skipped only when the session is flagged to skip it.
        if (!((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isReportSkipped()) {
            sendFinalReport();
        }
        dispatchCommand(new Object[]{this}, 1111686349, -1111686347, System.identityHashCode(this));
    }

    /**
     * Sends one placeholder sample per configured resolution, each with status 1008 and zero
     * metrics, about 50 ms apart. An empty resolution list sends nothing.
     */
    public final void reportProgress() {
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.getOffsetAfter("", 0);
        Color.red(0);
        ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getParameters().config.streamSettings.resolutions.size();
        cursorA = (cursorB + 107) % 128;
        for (int i = 0; i < ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getParameters().config.streamSettings.resolutions
                .size(); i++) {
            StreamSample sample = new StreamSample();
            sample.status = 1008;
            sample.resolution = ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getParameters().config.streamSettings.resolutions
                    .get(i).intValue();
            sample.performanceRate = 0.0d;
            sample.bufferingTime = 0L;
            sample.loadingTime = 0L;
            sample.bufferingCount = 0;
            sample.bytesTransferred = 0L;
            sample.playingTime = 0.0d;
            // i is widened to double before dividing, which avoids integer division. With 4
            // resolutions the progress runs 25, 50, 75, 100.
            double progress = ((double) i + 1) / ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getParameters().config.streamSettings.resolutions
                    .size() * 100;
            sample.progress = progress;
            View.MeasureSpec.getSize(0);
            ViewConfiguration.getPressedStateDuration();
            TextUtils.indexOf("", "", 0);
            ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getParameters().config.streamSettings.resolutions.get(i);
            // The progress value is computed the same way as sample.progress above.
            broadcastProgress(sample, ((double) i + 1) / ((TestSession) TestSession.invoke(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getParameters().config.streamSettings.resolutions
                    .size() * 100);
            try {
                // An interrupt here is swallowed, so the loop keeps sending samples and the
                // thread's interrupt flag is cleared.
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
        }

        int counter = cursorA + 23;
        cursorB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sends a local broadcast, seen only inside this app's process, carrying command 80004, code
     * 36420, the progress and the sample.
     */
    private void broadcastProgress(StreamSample sample, double progress) {
        Intent intent = new Intent();
        // Action and extra keys are decoded at run time
        int actionOffset = -16777198 - Color.rgb(0, 0, 0);
        char actionKey = (char) (10708 - TextUtils.getCapsMode("", 0, 0));
        int actionLength = Color.rgb(0, 0, 0) + 16777240;
        Object[] actionOut = new Object[1];
        decodeString(actionOffset, actionKey, actionLength, actionOut);
        intent.setAction(((String) actionOut[0]).intern());
        int commandOffset = 42 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char commandKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int commandLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4;
        Object[] commandOut = new Object[1];
        decodeString(commandOffset, commandKey, commandLength, commandOut);
        intent.putExtra(((String) commandOut[0]).intern(), 80004);
        int codeOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47;
        char codeKey = (char) TextUtils.indexOf("", "", 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        int codeLength = 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] codeOut = new Object[1];
        decodeString(codeOffset, codeKey, codeLength, codeOut);
        intent.putExtra(((String) codeOut[0]).intern(), 36420);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int progressOffset = 1506 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char progressKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int progressLength = TextUtils.lastIndexOf("", '0', 0) + 17;
        Object[] progressOut = new Object[1];
        decodeString(progressOffset, progressKey, progressLength, progressOut);
        intent.putExtra(((String) progressOut[0]).intern(), progress);
        int sampleOffset = TextUtils.indexOf("", "") + 238;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char sampleKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23295);
        int sampleLength = TextUtils.lastIndexOf("", '0') + 5;
        Object[] sampleOut = new Object[1];
        decodeString(sampleOffset, sampleKey, sampleLength, sampleOut);
        // The sample travels as a Gson JSON string, so receivers must parse it back the same way.
        intent.putExtra(((String) sampleOut[0]).intern(), new Gson().toJson(sample));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        cursorB = (cursorA + 3) % 128;
    }

    private static void notifyEvent(int command) {
        dispatchCommand(new Object[]{Integer.valueOf(command)}, -1492080121, 1492080125, command);
    }

    /**
     * This is the same dispatch that stop() uses for its 80004 codes.
     */
    public final void sendCode(int command, int code) {
        dispatchCommand(new Object[]{this, Integer.valueOf(command), Integer.valueOf(code)}, 1707237833, -1707237833, command);
    }

    /**
     * A true start uses the ISP start call and a false one uses the end call. A null Boolean
     * throws on unboxing, and ispApi must already be set.
     */
    private void requestApi(Boolean start) {
        apiCall = new ApiCall(appContext2, start, (start ? ispApi.getApiStartCall() : ispApi.getApiEndCall()).getUrl(),
                (start ? ispApi.getApiStartCall() : ispApi.getApiEndCall()).getMethod(),
                (start ? ispApi.getApiStartCall() : ispApi.getApiEndCall()).getPayload(),
                (start ? ispApi.getApiStartCall() : ispApi.getApiEndCall()).getHeaders(),
                (start ? ispApi.getApiStartCall() : ispApi.getApiEndCall()).getTimeout());
        apiCall.runRequest();
    }
}
