package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TestService extends BaseService {
    /**
     * Kept in 0..127 by the modulo-128 steps in stopTest. Their parity picks between branches
     * there.
     */
    private static int cursorB;
    private static int cursorA;
    private Thread[] workers;
    Context appContext2;
    private StartCanceller dataLoader = null;
    private ConnectionState configHolder = null;
    private ThreadCanceller primaryCancelListener = null;
    private ReaderCanceller jitterTask = null;
    private WriterCanceller phoneStateListener = null;
    SparseArray<PageSlot> entries = null;
    /**
     * Guards reads and writes of state in stopTest.
     */
    private final Lock stateLock = new ReentrantLock();
    Thread primaryThread;
    Thread secondaryThread;
    Thread tertiaryThread;
    int index;
    int retryCount;
    SpeedTestTask speedTestTask;
    PingTask pingTask;
    DownloadTask downloadTask;
    EventListener eventListener;
    LatencyTask latencyTask;
    JitterTask jitterTask2;
    PacketLossTask packetLossTask;
    private ApiCall apiCall;
    int lastCommand;
    /**
     * -1 means no test is running. stopTest does nothing else when it finds this value.
     */
    int state;
    SerializableTestConfig config;
    private CountdownTimer countdown;
    CountdownTimer testTimer;

    /**
     * Stops the running test unless the last command forbids it, then releases
     * its tasks and threads and broadcasts the stop.
     */
    public final void stopTest(Intent intent, int reason) {
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getWindowTouchSlop();
        AudioTrack.getMinVolume();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getMinimumFlingVelocity();
        AndroidCharacter.getMirror('0');
        // Held until state is checked and, on the stopping path, set to -1. Every path releases it
        // exactly once: through the finally below or at the tail of this method.
        stateLock.lock();
        int currentState = this.state;
        // Falling out of this block, or breaking out of it, leaves the test running and only
        // releases the lock. That happens when no test is active (state -1), on commands 20000,
        // 37000 or 37100, and on the config-type and command pairs listed in the conditions below.
        notStoppable: {
            if (currentState != -1) {
                int command = lastCommand;
                if (command != 20000 && command != 37100) {
                    int counter = cursorA;
                    cursorB = (counter + 15) % 128;
                    if (command != 37000) {
                        counter += 123;
                        int next = counter % 128;
                        cursorB = next;
                        if (counter % 2 != 0) {
                            throw null;
                        }
                        SerializableTestConfig client = this.config;
                        // A type 5 test ignores 35600 and 35500, and a type 1 test ignores 32500.
                        if ((client == null || client.type != 5 || command != 35600)
                                && (client == null || client.type != 5 || command != 35500)
                                && (client == null || client.type != 1 || command != 32500)) {
                            if (client != null && client.type == 1) {
                                int step = next + 25;
                                cursorA = step % 128;
                                // For type 1 the parity of the cursor sum decides which command
                                // keeps the test running: 4960 on an even sum, 32400 on an odd
                                // one.
                                if (step % 2 == 0 ? command == 4960 : command == 32400) {
                                    break notStoppable;
                                }
                            }
                            if (client != null && client.type == 8) {
                                cursorA = (next + 39) % 128;
                                if (command == 32500) {
                                    break notStoppable;
                                }
                            }
                            // Types 8, 2 and 9 each ignore the command pairs named here. A null
                            // config never matches any pair, so it always passes through these
                            // conditions.
                            if ((client == null || client.type != 8 || command != 32400)
                                    && (client == null || client.type != 2 || command != 33500)
                                    && (client == null || client.type != 2 || command != 33400)
                                    && (client == null || client.type != 9 || command != 33500)
                                    && (client == null || client.type != 9 || command != 33400)) {
                                if (client != null) {
                                    next += 59;
                                    cursorA = next % 128;
                                    if (client.type == 3 && command == 34500) {
                                        break notStoppable;
                                    }
                                }
                                // Types 3, 4 and 6 ignore the listed commands. Type 3 with 34500
                                // was already held back just above.
                                if ((client == null || client.type != 3 || command != 34400)
                                        && (client == null || client.type != 4 || command != 34500)
                                        && (client == null || client.type != 4 || command != 34400)
                                        && (client == null || client.type != 6 || command != 36600)) {
                                    if (client != null) {
                                        int step = cursorA + 65;
                                        int stepMod = cursorB = step % 128;
                                        // The cursor parity also decides whether type 21 (odd sum)
                                        // or type 6 (even sum) is held back by command 36500.
                                        if (step % 2 != 0 ? client.type == 21 : client.type == 6) {
                                            cursorA = (stepMod + 15) % 128;
                                            if (command == 36500) {
                                                break notStoppable;
                                            }
                                        }
                                    }
                                    // Type 7 with 36500 is the last exemption. Every other
                                    // combination reaches the teardown below.
                                    if (client == null || client.type != 7 || command != 36500) {
                                        if (currentState == -1) {
                                            stateLock.unlock();
                                            return;
                                        }
                                        // Marking the test stopped while still holding the lock
                                        // means a concurrent or repeated stopTest sees -1 and
                                        // returns without running the teardown a second time.
                                        try {
                                            this.state = -1;
                                        } finally {
                                            // The lock is released before the broadcast, task
                                            // pauses and thread interrupts, so none of that work
                                            // runs under stateLock.
                                            stateLock.unlock();
                                        }
                                        ViewConfiguration.getTapTimeout();
                                        ExpandableListView.getPackedPositionForChild(0, 0);
                                        Color.red(0);
                                        Color.argb(0, 0, 0, 0);
                                        View.MeasureSpec.getMode(0);
                                        SystemClock.elapsedRealtime();
                                        Intent broadcast = new Intent();
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int actionOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17;
                                        char actionKey = (char) (Color.alpha(0) + 10708);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int actionLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                                + 24;
                                        Object[] actionOut = new Object[1];
                                        decodeString(actionOffset, actionKey, actionLength, actionOut);
                                        broadcast.setAction(((String) actionOut[0]).intern());
                                        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        int firstExtraOffset = 42
                                                - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
                                        char firstExtraKey = (char) Color.argb(0, 0, 0, 0);
                                        int firstExtraLength = 5 - (android.os.Process.myPid() >> 22);
                                        Object[] firstExtraOut = new Object[1];
                                        decodeString(firstExtraOffset, firstExtraKey, firstExtraLength, firstExtraOut);
                                        broadcast.putExtra(((String) firstExtraOut[0]).intern(), 80004);
                                        int secondExtraOffset = 47 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        char secondExtraKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        int secondExtraLength = View.getDefaultSize(0, 0) + 9;
                                        Object[] secondExtraOut = new Object[1];
                                        decodeString(secondExtraOffset, secondExtraKey, secondExtraLength, secondExtraOut);
                                        broadcast.putExtra(((String) secondExtraOut[0]).intern(), 125561);
                                        int thirdExtraOffset = (KeyEvent.getMaxKeyCode() >> 16) + 228;
                                        char thirdExtraKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                        int thirdExtraLength = TextUtils.getOffsetBefore("", 0) + 10;
                                        Object[] thirdExtraOut = new Object[1];
                                        decodeString(thirdExtraOffset, thirdExtraKey, thirdExtraLength, thirdExtraOut);
                                        broadcast.putExtra(((String) thirdExtraOut[0]).intern(), 125561);
                                        // Sent through LocalBroadcastManager, so only receivers
                                        // inside this app process get the stop notice.
                                        LocalBroadcastManager.getInstance(appContext2).sendBroadcast(broadcast);
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getStopInfo().command = lastCommand;
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getStopInfo().reason = reason;
                                        Object[] holderArgs = new Object[1];
                                        // Only status 15 is moved to 16. Any other status is left
                                        // as it is.
                                        if (((Integer) SessionHolder.dispatch(holderArgs, 1954708579, -1954708572,
                                                System.identityHashCode(holderArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).intValue() == 15) {
                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).setStatus(16);
                                        }
                                        // Both timers are cancelled before the tasks are paused,
                                        // so a timer can't fire into a task that is being torn
                                        // down.
                                        CountdownTimer countdown = this.countdown;
                                        if (countdown != null) {
                                            countdown.cancel();
                                        }
                                        CountdownTimer testTimer = this.testTimer;
                                        if (testTimer != null) {
                                            testTimer.cancel();
                                        }
                                        // Each task is paused and its field cleared. A later stop
                                        // finds nothing to pause, and a later start can't pick up
                                        // the old instance. Tasks the current test type never
                                        // created are null and skipped.
                                        Task2 speedTest = this.speedTestTask;
                                        if (speedTest != null) {
                                            cursorB = (cursorA + 113) % 128;
                                            speedTest.setPaused(true);
                                            this.speedTestTask = null;
                                        }
                                        ApiCall call = apiCall;
                                        if (call != null) {
                                            call.setPaused(true);
                                            apiCall = null;
                                        }
                                        Task2 ping = this.pingTask;
                                        if (ping != null) {
                                            ping.setPaused(true);
                                            this.pingTask = null;
                                        }
                                        Task2 fetchTask1 = this.latencyTask;
                                        if (fetchTask1 != null) {
                                            cursorB = (cursorA + 37) % 128;
                                            fetchTask1.setPaused(true);
                                            this.latencyTask = null;
                                        }
                                        JitterTask callTask = this.jitterTask2;
                                        if (callTask != null) {
                                            callTask.setPaused(true);
                                            this.jitterTask2 = null;
                                        }
                                        Task2 download = downloadTask;
                                        if (download != null) {
                                            download.setPaused(true);
                                            downloadTask = null;
                                        }
                                        PacketLossTask packetLossTask1 = this.packetLossTask;
                                        if (packetLossTask1 != null) {
                                            packetLossTask1.setPaused(true);
                                            this.packetLossTask = null;
                                        }
                                        Task2 jitterProbe = this.eventListener;
                                        if (jitterProbe != null) {
                                            jitterProbe.setPaused(true);
                                            this.eventListener = null;
                                        }
                                        // Assumes config is non-null whenever primaryThread is
                                        // set. Types 1, 4 and 7 use primaryCancelListener and type
                                        // 8 uses dataLoader. Any other type leaves the primary
                                        // thread running.
                                        if (this.primaryThread != null) {
                                            int type = this.config.type;
                                            if (type == 1 || type == 4 || type == 7) {
                                                // The canceller flag is set before the interrupt, so
                                                // a thread woken by the interrupt already sees the
                                                // cancellation.
                                                Canceller canceller = primaryCancelListener;
                                                if (canceller != null) {
                                                    canceller.setEnabled(Boolean.TRUE);
                                                }
                                                this.primaryThread.interrupt();
                                            }
                                        }
                                        if (this.primaryThread != null && this.config.type == 8) {
                                            Canceller loader = this.dataLoader;
                                            if (loader != null) {
                                                loader.setEnabled(Boolean.TRUE);
                                            }
                                            this.primaryThread.interrupt();
                                        }
                                        // Type 9 cancels the secondary thread through
                                        // configHolder. Types 2, 4 and 7 cancel it through
                                        // jitterTask. Other types don't interrupt it.
                                        if (secondaryThread != null && this.config.type == 9) {
                                            Canceller holder = configHolder;
                                            if (holder != null) {
                                                holder.setEnabled(Boolean.TRUE);
                                            }
                                            secondaryThread.interrupt();
                                        }
                                        if (secondaryThread != null) {
                                            int type = this.config.type;
                                            if (type == 2 || type == 4 || type == 7) {
                                                Canceller canceller = jitterTask;
                                                if (canceller != null) {
                                                    canceller.setEnabled(Boolean.TRUE);
                                                }
                                                secondaryThread.interrupt();
                                            }
                                        }
                                        // The tertiary thread is interrupted whatever the test
                                        // type, with or without a canceller.
                                        if (tertiaryThread != null) {
                                            Canceller canceller = phoneStateListener;
                                            if (canceller != null) {
                                                int step = cursorB + 97;
                                                cursorA = step % 128;
                                                if (step % 2 == 0) {
                                                    canceller.setEnabled(Boolean.TRUE);
                                                    int trap = 90 / 0;
                                                } else {
                                                    canceller.setEnabled(Boolean.TRUE);
                                                }
                                            }
                                            tertiaryThread.interrupt();
                                        }
                                        // Every worker is interrupted. A null entry in the array
                                        // would throw here.
                                        Thread[] threads = workers;
                                        if (threads != null) {
                                            for (Thread thread : threads) {
                                                thread.interrupt();
                                            }
                                        }
                                        // Thread references are dropped only after their
                                        // interrupts, so a later test starts with no threads
                                        // recorded.
                                        this.primaryThread = null;
                                        secondaryThread = null;
                                        tertiaryThread = null;
                                        this.state = -1;
                                        // Runs with lastCommand after all tasks and threads are
                                        // stopped and state is -1.
                                        handleCommand(lastCommand, intent, reason);
                                        startWorker();
                                        // Both dispatches carry 80004, the same value put in the
                                        // first extra of the stop broadcast above.
                                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(37210)},
                                                1707237833, -1707237833, 80004);
                                        dispatchCommand(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30500)},
                                                1707237833, -1707237833, 80004);
                                        // The final report goes out only if the session has not
                                        // reported yet, so stopping twice never reports twice.
                                        if (!((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).isReported()) {
                                            sendFinalReport();
                                        }
                                        dispatchCommand(new Object[]{this}, 1111686349, -1111686347, System.identityHashCode(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        stateLock.unlock();
        AudioTrack.getMinVolume();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getTouchSlop();
        Color.red(0);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getZoomControlsTimeout();
    }
}
