/*
 * Runs a process-wide client for a bound Android service, WatcherService, and turns its Messenger
 * replies into listener callbacks and readable state. Callers get the single instance from
 * getInstance, may call setUser and setListener, and must call startWatcher before the
 * service-backed operations. startWatcher checks the token and routes through dispatchCall to
 * startInternal, which prepares a service connection and queues the start on the executor. The
 * public start, stop and set methods also queue tasks on that executor, and the private senders
 * post numbered messages with replyTo set to a WatcherHandler. The handler copies each reply onto
 * the executor, where handleIncoming updates fields that the getters return and notifies the
 * listener. Bundle keys and some messages are computed at runtime by static decoder routines that
 * look up helper methods by reflection and keep them in MethodCache.methods.
 */
package com.jaldenia.lib.watcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.guard.runtime.LongCursor;
import com.guard.runtime.MaskCursor;
import com.guard.runtime.PairCursor;
import com.guard.runtime.ShiftCursor;
import com.guard.runtime.reflect.MethodCache;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * There is one shared instance per process, created by getInstance. Its mutable fields are written
 * both by caller threads and by code running on the executor, and this class uses no locks or
 * volatile fields to coordinate those writes.
 */
public class JaldeniaWatcher {

    // Tables and keys used by the string decoders
    private static byte[] nameBytes = null;
    private static int nameKey = 0;
    /**
     * Character table that decodeString first remaps entry by entry and then indexes as a
     * row-major grid whose row width is keyValue.
     */
    private static char[] encodedChars;
    /**
     * decodeString passes this through the same reflected converter as the table entries, and the
     * result becomes keyValue, the grid row width.
     */
    private static char charKey;
    /**
     * decodeRotated passes this as the second argument to its per-character converter on every
     * position.
     */
    private static int shiftKey;

    // Branch state shared by the decoders and the public methods
    private static int decodeSeed;
    private static int decodeMirror;
    private static int branchSeed;
    private static int branchMirror;

    static {
        // The order matters. initNameBytes runs first and initKeys runs after the counters, so
        // both decoder tables exist before anything in the class can decode a key.
        initNameBytes();
        decodeSeed = 0;
        decodeMirror = 1;
        branchSeed = 0;
        branchMirror = 1;
        initKeys();
        instance = null;
        int next = branchSeed + 37;
        branchMirror = next % 128;
        if (next % 2 == 0) {
            int trap = 95 / 0;
        }
    }

    /**
     * Application context kept by startWatcher. bindWatcherService and stopWatcher dereference it,
     * so both need an accepted startWatcher call to have happened first.
     */
    Context appContext;

    /**
     * Set by stopWatcher, and by a 50099 reply that arrives while bound. startInternal clears it.
     * startWatcher reads it to restart through startInternal instead of messaging the old remote.
     */
    Boolean stopped = false;
    /**
     * Holds 20000 after construction and after every startWatcher call that passes token
     * validation. bindWatcherService sets it to 50150 when bindService refuses the binding.
     */
    private int errorCode;
    private long startTime;
    /**
     * Guards against overlapping starts. startInternal returns early while it is true, and a
     * refused bind in bindWatcherService clears it again.
     */
    boolean starting;
    /**
     * Becomes true only in sendActiveCoverage, and false in sendActiveStart and sendStopCoverage.
     * While it is true, every 53200 reply's sample is appended to activeCoverages.
     */
    Boolean coverageRunning;
    /**
     * Overwritten on every 53200 reply. Bundle.getBoolean gives false for a missing key, so a
     * reply without the entry resets it to false.
     */
    Boolean hackedDevice;
    /**
     * Updated from each 53200 reply together with hackedDevice, under the same rule: a missing key
     * reads as false.
     */
    Boolean fakeGps;
    /**
     * Starts at 1 and changes only when a 50400 reply carries a non-zero value under its first
     * key.
     */
    int maxLocationAccuracy;

    /**
     * Created fresh for each start in startInternal. The same object must go to bindService and
     * later to unbindService, which refuses a connection it never bound.
     */
    ServiceConnection serviceConnection = null;
    /**
     * Messenger to the service. Every send path checks it for null first; when it is null, the
     * senders skip the send and only raise their local event.
     */
    Messenger remoteMessenger = null;

    /**
     * Replaced as a whole by the list parsed from a 60410 reply. A reply without the JSON string
     * leaves it null.
     */
    ArrayList<JaldeniaWatcherCoverage> coverageList;
    /**
     * Non-null from construction, so getLastDataUsage has a value before any reply. A 52100 reply
     * carrying a JSON string replaces it.
     */
    JaldeniaWatcherDataUsage dataUsage = new JaldeniaWatcherDataUsage();
    /**
     * The most recent 53200 sample. It stays null until the first such reply, and can become null
     * again if a reply lacks the JSON entry.
     */
    JaldeniaWatcherCoverage lastCoverage = null;
    /**
     * sendActiveCoverage resets this to null. It is created lazily when the first sample of a run
     * arrives, so each active run collects into a new list.
     */
    ArrayList<JaldeniaWatcherCoverage> activeCoverages;
    /**
     * Replaced as a whole by the list parsed from a 60430 reply.
     */
    ArrayList<JaldeniaWatcherCoverage> passiveCoverages;
    /**
     * The single receiver of events and samples. While it is null, notifyEvent and the sample
     * callbacks do nothing.
     */
    JaldeniaWatcherEventListener listener = null;

    Thread workerThread;
    /**
     * The queue is unbounded and never rejects, and ThreadPoolExecutor adds threads beyond its
     * core size only on rejection. The pool therefore stays at one thread, and queued requests and
     * replies run one at a time in submission order.
     */
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
    private final int coreCount = Runtime.getRuntime().availableProcessors();
    private final int keepAliveSeconds = 10;
    private final TimeUnit timeUnit = TimeUnit.SECONDS;
    /**
     * Runs the queued start, stop and setting requests and each copied incoming message. Because
     * of the unbounded queue, they run strictly one after another.
     */
    final ThreadPoolExecutor executor;
    private Messenger pendingMessenger = null;

    /**
     * Set as replyTo on every outgoing message so the service answers into a WatcherHandler.
     * startInternal replaces it with a new handler on each start.
     */
    Messenger replyMessenger;
    /**
     * startInternal sets this to true before binding, and bindWatcherService then overwrites it
     * with bindService's result. stopWatcher does nothing while it is false, and sendValueMessage
     * sends only while it is true.
     */
    boolean bound = false;

    // User identifiers passed to the watcher service
    String userName = "";
    /**
     * Like userName, this is only read when bindWatcherService builds its intent. setUser must
     * therefore come before startWatcher for the value to reach the service.
     */
    String userPassword = "";
    /**
     * Stored by startWatcher after the token passes validation. It is null when the two-argument
     * overload is used.
     */
    String sessionTag;

    private static JaldeniaWatcher instance = null;

    /**
     * The constructor is private, so getInstance is the only way to obtain an instance.
     */
    private JaldeniaWatcher() {
        // Core size 1, maximum cores*20+1, and idle extra threads kept for 10 seconds. For
        // example, 8 processors give a maximum of 161, although the unbounded queue keeps the pool
        // at one thread.
        this.executor = new ThreadPoolExecutor(1, this.coreCount * 20 + 1, this.keepAliveSeconds, this.timeUnit, this.workQueue);
        this.workerThread = null;
        // Handler's no-argument constructor attaches to the calling thread's Looper. The thread
        // that first calls getInstance, and any thread that reaches startInternal, therefore needs
        // one.
        this.replyMessenger = new Messenger(new WatcherHandler());
        this.startTime = System.currentTimeMillis();
        this.appContext = null;
        this.coverageRunning = false;
        this.hackedDevice = false;
        this.fakeGps = false;
        this.maxLocationAccuracy = 1;
        this.errorCode = 20000;
        this.passiveCoverages = null;
        this.coverageList = null;
    }

    /**
     * Static bridges that let code outside this class reach the private send methods. Each one
     * simply forwards to the matching instance method.
     */
    public static void runSendValue(JaldeniaWatcher watcher, int value) {
        watcher.sendValue(value);
    }

    public static void runSendIntSetting(JaldeniaWatcher watcher, int value) {
        watcher.sendIntSetting(value);
    }

    public static void runSendDataUsageStop(JaldeniaWatcher watcher) {
        watcher.sendDataUsageStop();
    }

    public static void runSendPing(JaldeniaWatcher watcher) {
        watcher.sendPing();
    }

    public static void runSendDataUsageStart(JaldeniaWatcher watcher) {
        watcher.sendDataUsageStart();
    }

    public static void runSendActiveStart(JaldeniaWatcher watcher) {
        watcher.sendActiveStart();
    }

    public static void runSendDataUsageRequest(JaldeniaWatcher watcher) {
        watcher.sendDataUsageRequest();
    }

    public static void runSendActiveCoverage(JaldeniaWatcher watcher) {
        watcher.sendActiveCoverage();
    }

    /**
     * Bridge to bindWatcherService. That method reads serviceConnection, so it is only meaningful
     * after startInternal has created the connection.
     */
    public static void runBindWatcherService(JaldeniaWatcher watcher, String appToken) {
        watcher.bindWatcherService(appToken);
    }

    public static void runSendStopCoverage(JaldeniaWatcher watcher) {
        watcher.sendStopCoverage();
    }

    /**
     * Returns the stored instance and creates it when none exists yet. The null check is outside
     * the synchronized block, so the lock does not prevent two threads that both saw null from
     * each creating one.
     */
    public static JaldeniaWatcher getInstance() {
        if (instance == null) {
            synchronized (JaldeniaWatcher.class) {
                instance = new JaldeniaWatcher();
            }
        }
        return instance;
    }

    /**
     * Replaces any previous listener. Passing null silences both events and sample callbacks.
     */
    public void setListener(JaldeniaWatcherEventListener listener) {
        int mirror = branchMirror;
        int next = mirror + 25;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            this.listener = listener;
            throw null;
        }
        this.listener = listener;
        mirror += 33;
        branchSeed = mirror % 128;
    }

    /**
     * Central event sink. It forwards the code to the current listener if there is one and
     * otherwise drops it. It is called from caller threads, from queued work and from
     * handleIncoming alike.
     */
    public final void notifyEvent(int event) {
        int next = branchSeed + 67;
        branchMirror = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // The field is read into a local once, so a concurrent setListener(null) between the check
        // and the call cannot cause a NullPointerException.
        JaldeniaWatcherEventListener listener = this.listener;
        if (listener != null) {
            listener.onEvent(event);
            branchSeed = (branchMirror + 123) % 128;
        }
    }

    /**
     * Only stores the two values. They reach the service when bindWatcherService builds the bind
     * intent, so later changes do not affect an existing binding.
     */
    public void setUser(String userName, String userPassword) {
        int mirror = branchMirror = (branchSeed + 19) % 128;
        this.userName = userName;
        this.userPassword = userPassword;
        branchSeed = (mirror + 1) % 128;
    }

    /**
     * Convenience overload that starts with no session tag. A null context throws
     * NullPointerException from getApplicationContext before the three-argument overload runs.
     */
    public void startWatcher(Context context, String appToken) throws NullPointerException {
        branchMirror = (branchSeed + 85) % 128;
        startWatcher(context.getApplicationContext(), appToken, null);
        int next = branchMirror + 45;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Validates the arguments, then picks one of three start paths. A null context throws
     * NullPointerException. A null token, or one that fails the runtime-built regular expression,
     * throws RuntimeException with a runtime-built message. For an accepted token, the context,
     * tag and error code are stored first. Then a stopped watcher restarts through startInternal,
     * a live remote is sent message 50013, and anything else also goes through startInternal.
     */
    public void startWatcher(Context context, String appToken, String sessionTag) throws NullPointerException {

        // Check parameters
        if (context == null) {
            throw new NullPointerException();
        }
        if (appToken != null) {
            int next = branchSeed + 115;
            branchMirror = next % 128;
            boolean valid;
            if (next % 2 == 0) {
                int length = 5 % (byte) KeyEvent.getModifierMetaStateMask();
                byte key = (byte) (122 % (ViewConfiguration.getMaximumFlingVelocity() >>> 9));
                Object[] pattern = new Object[1];
                decodeString("", length, key, pattern);
                // String.matches must match the whole token, not just a part of it.
                valid = appToken.matches(((String) pattern[0]).intern());
            } else {
                int length = (byte) KeyEvent.getModifierMetaStateMask() + 68;
                byte key = (byte) (50 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                Object[] pattern = new Object[1];
                decodeString("", length, key, pattern);
                valid = appToken.matches(((String) pattern[0]).intern());
            }
            if (valid) {
                // Keep context
                appContext = context.getApplicationContext();
                // These are written only after validation, so a rejected token leaves the previous
                // context and tag in place.
                this.sessionTag = sessionTag;

                // Reset last error code
                errorCode = 20000;
                android.os.Process.getElapsedCpuTime();
                Color.alpha(0);
                Color.alpha(0);
                TextUtils.indexOf("", "");
                PointF.length(0.0F, 0.0F);
                Drawable.resolveOpacity(0, 0);

                // Check duplicated call
                if (stopped) {
                    branchSeed = (branchMirror + 59) % 128;
                    android.os.Process.getElapsedCpuTime();
                    TextUtils.indexOf("", '0', 0);
                    TextUtils.indexOf("", "");
                    PointF.length(0.0F, 0.0F);
                    ViewConfiguration.getJumpTapTimeout();
                    KeyEvent.keyCodeFromString("");
                    TextUtils.getCapsMode("", 0, 0);
                    android.os.Process.myTid();
                    Color.alpha(0);
                    Color.green(0);
                    View.MeasureSpec.getMode(0);
                    // With these constants dispatchCall calls startInternal, because its
                    // expression reduces to first + second, here -2131655489 + 2131655490 = 1. The
                    // third argument does not affect the choice.
                    dispatchCall(new Object[]{this, appToken}, -2131655489, 2131655490, System.identityHashCode(this));
                    return;
                }
                // A non-null remote means a channel to the service still exists, so the service is
                // asked to start over it instead of binding again.
                if (this.remoteMessenger != null) {
                    branchSeed = (branchMirror + 61) % 128;
                    // Send start message to already started service
                    try {
                        Message msg = Message.obtain(null, 50013);
                        // replyTo tells the service which Messenger to answer. Without it,
                        // WatcherHandler would get no replies to this message.
                        msg.replyTo = this.replyMessenger;
                        this.remoteMessenger.send(msg);
                        return;
                    } catch (RemoteException e) {
                        android.os.Process.getElapsedCpuTime();
                        ViewConfiguration.getTapTimeout();
                        AudioTrack.getMinVolume();
                        KeyEvent.getModifierMetaStateMask();
                        ViewConfiguration.getFadingEdgeLength();
                        ViewConfiguration.getKeyRepeatDelay();
                        AudioTrack.getMinVolume();
                        ExpandableListView.getPackedPositionForGroup(0);
                        AudioTrack.getMaxVolume();
                        ViewConfiguration.getFadingEdgeLength();
                        KeyEvent.getMaxKeyCode();
                        // A failed send means the existing channel cannot be used, so the flow
                        // falls back to the full start through startInternal.
                        dispatchCall(new Object[]{this, appToken}, -2131655489, 2131655490, System.identityHashCode(this));
                        return;
                    }
                }
                View.resolveSizeAndState(0, 0, 0);
                android.os.Process.myPid();
                ViewConfiguration.getMaximumDrawingCacheSize();
                Color.green(0);
                KeyEvent.getMaxKeyCode();
                KeyEvent.keyCodeFromString("");
                TextUtils.getOffsetAfter("", 0);
                android.os.Process.getGidForName("");
                KeyEvent.normalizeMetaState(0);
                SystemClock.uptimeMillis();
                // Reached when the watcher is not stopped and has no remote: either the first
                // start, or a repeat while a start is still in flight. In the second case,
                // startInternal's starting check turns the call into a no-op.
                dispatchCall(new Object[]{this, appToken}, -2131655489, 2131655490, System.identityHashCode(this));
                return;
            }
        }
        // Reached for a null token or one that does not match. The exception text is built from
        // decodeString before it is thrown.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 26;
        byte key = (byte) (TextUtils.indexOf("", '0', 0) + 33);
        Object[] message = new Object[1];
        decodeString("", length, key, message);
        String text = ((String) message[0]).intern();
        throw new RuntimeException(text);
    }

    /**
     * Runs only through dispatchCall; args[0] is the watcher and args[1] the token. It clears
     * stopped, then returns at once if a start is already in flight. Otherwise it creates a new
     * reply handler and a new service connection before queuing a TaskRunnable with selector 2.
     * That order ensures serviceConnection is set before any queued work reads it.
     */
    private static Object startInternal(Object[] args) {
        JaldeniaWatcher self = (JaldeniaWatcher) args[0];
        String appToken = (String) args[1];
        int next = branchMirror + 77;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            self.stopped = false;
            boolean starting = self.starting;
            int trap = 95 / 0;
            if (starting) {
                return null;
            }
        } else {
            self.stopped = false;
            if (self.starting) {
                return null;
            }
        }

        // Set before the task is queued, so a second start that arrives meanwhile returns early
        // above.
        self.starting = true;
        self.replyMessenger = new Messenger(self.new WatcherHandler());
        // Marked bound before binding. bindWatcherService later replaces the value with the real
        // bindService outcome, so stopWatcher can act even while binding is pending.
        self.bound = true;
        self.serviceConnection = new JaldeniaWatcher_5(self, appToken);
        self.executor.execute(new TaskRunnable(2, self, appToken));
        branchMirror = (branchSeed + 55) % 128;
        return null;
    }

    /**
     * Tears the binding down at most once per start. It returns immediately when not bound.
     * Otherwise it marks the watcher stopped, clears bound, unbinds and raises 50020. Any
     * exception, such as unbindService rejecting an unknown connection or appContext being null,
     * ends the method quietly, and 50020 is then not raised.
     */
    public void stopWatcher() {
        int next = branchSeed + 95;
        branchMirror = next % 128;
        if (next % 2 == 0) {
            ExpandableListView.getPackedPositionForChild(0, 0);
            Color.red(0);
            ViewConfiguration.getMinimumFlingVelocity();
            ExpandableListView.getPackedPositionGroup(1L);
            android.os.Process.myTid();
            ViewConfiguration.getMaximumFlingVelocity();
            // Nothing to do when not bound
            if (!bound) {
                return;
            }
        } else {
            ExpandableListView.getPackedPositionForChild(0, 0);
            Color.red(0);
            ViewConfiguration.getMinimumFlingVelocity();
            ExpandableListView.getPackedPositionGroup(0L);
            android.os.Process.myTid();
            ViewConfiguration.getMaximumFlingVelocity();
            if (!bound) {
                return;
            }
        }

        // stopped makes the next startWatcher skip the remote message and restart through
        // startInternal.
        stopped = true;
        try {
            // Cleared before unbindService, so a throw there still leaves the watcher marked
            // unbound and repeat calls return early.
            bound = false;
            ViewConfiguration.getGlobalActionKeyTimeout();
            AndroidCharacter.getMirror('0');
            PointF.length(0.0F, 0.0F);
            ViewConfiguration.getMaximumDrawingCacheSize();
            Drawable.resolveOpacity(0, 0);
            ViewConfiguration.getScrollBarFadeDuration();
            appContext.unbindService(serviceConnection);
            notifyEvent(50020);
        } catch (Exception e) {
            // Already unbound
            return;
        }
        branchMirror = (branchSeed + 113) % 128;
    }

    /**
     * Returns the value from the last 53200 reply, or false before any such reply.
     */
    public boolean isHackedDevice() {
        branchMirror = (branchSeed + 47) % 128;
        boolean hacked = hackedDevice;
        branchSeed = (branchMirror + 83) % 128;
        return hacked;
    }

    /**
     * Returns the value from the last 53200 reply, or false before any such reply.
     */
    public boolean isFakeGps() {
        branchMirror = (branchSeed + 97) % 128;
        boolean fake = fakeGps;
        int next = branchMirror + 45;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            int trap = 54 / 0;
        }
        return fake;
    }

    /**
     * Returns 1 until a 50400 reply with a non-zero first entry supplies another value.
     */
    public int getMaxLocationAccuracy() {
        int seed = branchSeed;
        int accuracy = this.maxLocationAccuracy;
        int next = seed + 25;
        branchMirror = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return accuracy;
    }

    /**
     * Queues a WatcherTask with selector 0 and returns immediately. Any outcome appears later as
     * events or through the getters.
     */
    public void startDataUsage() {
        int next = branchSeed + 119;
        branchMirror = next % 128;
        if (next % 2 == 0) {
            executor.execute(new WatcherTask(this, 0));
            int trap = 95 / 0;
        } else {
            executor.execute(new WatcherTask(this, 0));
        }
    }

    /**
     * Queues a WatcherTask with selector 2. It runs after any work already queued, for example a
     * pending start.
     */
    public void stopDataUsage() {
        int next = branchSeed + 41;
        branchMirror = next % 128;
        if (next % 2 == 0) {
            executor.execute(new WatcherTask(this, 2));
            int trap = 72 / 0;
        } else {
            executor.execute(new WatcherTask(this, 2));
        }
        int after = branchMirror + 29;
        branchSeed = after % 128;
        if (after % 2 != 0) {
            int trap = 31 / 0;
        }
    }

    /**
     * Queues a JaldeniaWatcherTask with selector 1 that carries the value. No range check happens
     * here.
     */
    public void setDataUsageResetDay(int value) {
        branchMirror = (branchSeed + 27) % 128;
        executor.execute(new JaldeniaWatcherTask(this, value, 1));
        int next = branchMirror + 125;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            int trap = 83 / 0;
        }
    }

    /**
     * Queues a JaldeniaWatcherTask with selector 0 that carries the mode, behind any earlier
     * queued work.
     */
    public void setMode(int mode) {
        int next = branchMirror + 25;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            executor.execute(new JaldeniaWatcherTask(this, mode, 0));
            int trap = 24 / 0;
        } else {
            executor.execute(new JaldeniaWatcherTask(this, mode, 0));
        }
        branchMirror = (branchSeed + 63) % 128;
    }

    /**
     * True only between a sendActiveCoverage call and the next sendStopCoverage or sendActiveStart
     * call.
     */
    public boolean isActiveCoverageRunning() {
        branchSeed = (branchMirror + 41) % 128;
        boolean running = coverageRunning;
        branchSeed = (branchMirror + 73) % 128;
        return running;
    }


    /**
     * Queues a WatcherTask with selector 4 and returns without waiting.
     */
    public void startActiveCoverage() {
        branchMirror = (branchSeed + 11) % 128;
        executor.execute(new WatcherTask(this, 4));
        branchSeed = (branchMirror + 111) % 128;
    }

    /**
     * Queues a WatcherTask with selector 5, to run after any earlier requests.
     */
    public void stopActiveCoverage() {
        int next = branchSeed + 115;
        branchMirror = next % 128;
        if (next % 2 == 0) {
            executor.execute(new WatcherTask(this, 5));
            throw null;
        }
        executor.execute(new WatcherTask(this, 5));
        branchMirror = (branchSeed + 95) % 128;
    }

    /**
     * Queues a WatcherTask with selector 3 and returns without waiting.
     */
    public void startPassiveCoverage() {
        branchMirror = (branchSeed + 41) % 128;
        executor.execute(new WatcherTask(this, 3));
        branchSeed = (branchMirror + 27) % 128;
    }

    /**
     * Queues a WatcherTask with selector 6, to run after any earlier requests.
     */
    public void stopPassiveCoverage() {
        int next = branchSeed + 65;
        branchMirror = next % 128;
        if (next % 2 == 0) {
            executor.execute(new WatcherTask(this, 6));
            throw null;
        }
        executor.execute(new WatcherTask(this, 6));
    }

    /**
     * Returns the stored object, not a copy. A later 52100 reply replaces the field but leaves an
     * object already returned unchanged.
     */
    public JaldeniaWatcherDataUsage getLastDataUsage() {
        int mirror = branchMirror = (branchSeed + 89) % 128;
        JaldeniaWatcherDataUsage usage = this.dataUsage;
        int next = mirror + 83;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return usage;
    }

    /**
     * Returns null until the first 53200 reply, and whatever was parsed from the latest reply
     * after that.
     */
    public JaldeniaWatcherCoverage getLastCoverage() {
        int next = branchMirror + 43;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.lastCoverage;
    }

    /**
     * Queues a WatcherTask with selector 1 and returns without waiting.
     */
    public void flushCoverageQueue() {
        int next = branchMirror + 21;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            executor.execute(new WatcherTask(this, 1));
            throw null;
        }
        executor.execute(new WatcherTask(this, 1));
        branchSeed = (branchMirror + 31) % 128;
    }

    /**
     * Returns 20000 after construction or an accepted start, and 50150 after a refused bind.
     */
    public int getErrorCode() {
        int next = branchMirror + 33;
        int seed = next % 128;
        branchSeed = seed;
        if (next % 2 != 0) {
            throw null;
        }
        int code = this.errorCode;
        seed += 39;
        branchMirror = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
        return code;
    }

    /**
     * Looks the code up in JaldeniaWatcherConst.EVENTS and returns whatever that lookup yields.
     */
    public String eventName(int event) {
        branchMirror = (branchSeed + 81) % 128;
        String name = JaldeniaWatcherConst.EVENTS.get(event);
        int next = branchSeed + 25;
        branchMirror = next % 128;
        if (next % 2 == 0) {
            int trap = 29 / 0;
        }
        return name;
    }

    @SuppressLint("HandlerLeak")
    public final class WatcherHandler extends Handler {
        /**
         * Table for decodeLookupName, filled by initLookupBytes in the static block.
         */
        private static byte[] lookupBytes = null;
        private static int lookupKey = 0;
        private static int textSeed;
        private static int textMirror;
        private static int stateSeed;
        private static int stateMirror;
        /**
         * Source characters for decodeMasked. They are remapped entry by entry before count
         * characters are taken from position start.
         */
        private static char[] encodedTable;
        /**
         * Source characters for decodeLongs, indexed from each call's start argument.
         */
        private static char[] keyChars;
        /**
         * Mixed into every value produced by decodeLongs, together with the position and the char
         * key.
         */
        private static long longKey;

        static {
            initLookupBytes();
            textSeed = 0;
            textMirror = 1;
            stateSeed = 0;
            stateMirror = 1;
            encodedTable = new char[]{};
            keyChars = new char[]{};
            longKey = 2406684777923562392L;
        }

        public WatcherHandler() {
        }

        /**
         * Static bridge into handleIncoming for code outside the handler.
         */
        public static void dispatch(WatcherHandler handler, Message message) {
            handler.handleIncoming(message);
        }

        @Override
        public final void handleMessage(final Message msg) {
            // A copy is needed because the Looper recycles msg as soon as handleMessage returns,
            // while the executor handles it later. copyFrom carries over what, replyTo and the
            // data Bundle.
            Message cloned = new Message();
            cloned.copyFrom(msg);
            // TaskRunnable with selector 1 carries the copy to the executor, queued behind any
            // start or stop work already waiting.
            executor.execute(new TaskRunnable(1, this, cloned));
            int next = stateMirror + 35;
            stateSeed = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        /**
         * Maps each reply code to state updates and listener calls. Most codes are forwarded as
         * the same event code. 50110 first raises 50100. Parse failures raise 50100 and then
         * 50110, and stop the watcher. A 50400 reply and unknown codes raise no event.
         */
        private void handleIncoming(final Message message) {
            // Message.getData creates an empty Bundle when none was set, so resultData is never
            // null. Reads of missing keys return defaults: 0, false or null.
            Bundle resultData = message.getData();

            switch (message.what) {
                case 50010:
                    notifyEvent(50010);
                    return;

                case 50099:
                    // A 50099 reply marks the watcher stopped only while it is bound, so the next
                    // startWatcher restarts from scratch. No unbind is attempted here.
                    if (bound) {
                        stateMirror = (stateSeed + 13) % 128;
                        stopped = true;
                        bound = false;
                    }
                    notifyEvent(50099);
                    return;

                case 50110:
                    // 50100 is raised before 50110, the same pair that the failure paths below
                    // use.
                    notifyEvent(50100);
                    notifyEvent(50110);
                    stateSeed = (stateMirror + 105) % 128;
                    return;

                case 50400: {
                    int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 56;
                    float friction = ViewConfiguration.getScrollFriction();
                    char key = (char) (1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1));
                    int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8;
                    Object[] result = new Object[1];
                    decodeLongs(offset, key, length, result);
                    // The accuracy key is read only when the first int is non-zero. Bundle.getInt
                    // gives 0 for a missing key, so an absent flag leaves maxLocationAccuracy
                    // unchanged.
                    if (resultData.getInt(((String) result[0]).intern()) != 0) {
                        int offset2 = 56 - KeyEvent.keyCodeFromString("");
                        char key2 = (char) (TextUtils.indexOf("", '0') + 1);
                        int length2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
                        Object[] result2 = new Object[1];
                        decodeLongs(offset2, key2, length2, result2);
                        maxLocationAccuracy = resultData.getInt(((String) result2[0]).intern());
                    }
                    break;
                }

                case 52100: {
                    try {
                        Gson gson = new Gson();
                        int[] params = {};
                        Object[] result = new Object[1];
                        decodeMasked(params, "", true, result);
                        // A missing string skips parsing and keeps the previous dataUsage. The
                        // listener still receives that older object, and 52100 is still raised.
                        if (resultData.getString(((String) result[0]).intern()) != null) {
                            int[] params2 = {};
                            Object[] result2 = new Object[1];
                            decodeMasked(params2, "", true, result2);
                            dataUsage = gson.fromJson(resultData.getString(((String) result2[0]).intern()), JaldeniaWatcherDataUsage.class);
                        }
                    } catch (IncompatibleClassChangeError i) {
                        notifyEvent(50100);
                        notifyEvent(50110);
                        stopWatcher();
                        return;
                    } catch (NullPointerException i) {
                        notifyEvent(50100);
                        notifyEvent(50110);
                        stopWatcher();
                        return;
                    }
                    final JaldeniaWatcherEventListener listener = JaldeniaWatcher.this.listener;
                    if (listener != null) {
                        listener.onDataUsageNewSample(dataUsage);
                    }
                    notifyEvent(52100);
                    return;
                }

                case 53100:
                    notifyEvent(53100);
                    return;

                case 53110:
                    notifyEvent(53110);
                    return;

                case 53200: {
                    int offset = ViewConfiguration.getTapTimeout() >> 16;
                    char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int length = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] result = new Object[1];
                    decodeLongs(offset, key, length, result);
                    // Both flags are overwritten on every 53200 reply, before the coverage JSON is
                    // parsed. They are therefore updated even if parsing then fails.
                    hackedDevice = resultData.getBoolean(((String) result[0]).intern());
                    int offset2 = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
                    char key2 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int length2 = 4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    Object[] result2 = new Object[1];
                    decodeLongs(offset2, key2, length2, result2);
                    fakeGps = resultData.getBoolean(((String) result2[0]).intern());

                    Gson gson = new Gson();
                    try {
                        int offset3 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8;
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char key3 = (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1);
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        int length3 = 5 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                        Object[] result3 = new Object[1];
                        decodeLongs(offset3, key3, length3, result3);
                        // Gson returns null for a null JSON string, so a reply without the
                        // coverage entry stores null in lastCoverage and passes null on to the
                        // listener.
                        lastCoverage = gson.fromJson(resultData.getString(((String) result3[0]).intern()), JaldeniaWatcherCoverage.class);

                        // Samples accumulate only during an active run. sendActiveCoverage sets
                        // activeCoverages to null, so the first sample of a run creates a new
                        // list.
                        if (coverageRunning) {
                            if (activeCoverages == null) {
                                activeCoverages = new ArrayList<>();
                            }
                            activeCoverages.add(lastCoverage);
                        }

                        JaldeniaWatcherEventListener listener = JaldeniaWatcher.this.listener;
                        if (listener != null) {
                            stateSeed = (stateMirror + 31) % 128;
                            listener.onCoverageNewSample(lastCoverage);
                        }

                        notifyEvent(53200);
                        View.resolveSize(0, 0);
                        Color.green(0);
                        ViewConfiguration.getScrollBarSize();
                    } catch (Exception e) {
                        notifyEvent(50100);
                        notifyEvent(50110);
                        stopWatcher();
                        return;
                    } catch (IncompatibleClassChangeError e) {
                        notifyEvent(50100);
                        notifyEvent(50110);
                        stopWatcher();
                        return;
                    }
                    return;
                }

                case 60410: {
                    try {
                        Gson gson = new Gson();
                        // TypeToken keeps the generic element type, so Gson builds
                        // JaldeniaWatcherCoverage objects instead of generic maps.
                        Type type = new TypeToken<ArrayList<JaldeniaWatcherCoverage>>() {}.getType();
                        int[] params = {};
                        Object[] result = new Object[1];
                        decodeMasked(params, "", false, result);

                        // Replaces any earlier list. A null string yields a null coverageList.
                        coverageList = gson.fromJson(resultData.getString(((String) result[0]).intern()), type);
                    } catch (IncompatibleClassChangeError i) {
                        notifyEvent(50100);
                        notifyEvent(50110);
                        stopWatcher();
                        return;
                    } catch (NullPointerException i) {
                        notifyEvent(50100);
                        notifyEvent(50110);
                        stopWatcher();
                        return;
                    }

                    stateSeed = (stateMirror + 123) % 128;
                    notifyEvent(60410);
                    return;
                }

                case 60430: {
                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<JaldeniaWatcherCoverage>>() {}.getType();
                        int[] params = {};
                        Object[] result = new Object[1];
                        decodeMasked(params, "", true, result);

                        // Replaces passiveCoverages with the parsed list, or with null when the
                        // reply has no string under the key.
                        passiveCoverages = gson.fromJson(resultData.getString(((String) result[0]).intern()), type);
                    } catch (IncompatibleClassChangeError i) {
                        notifyEvent(50100);
                        notifyEvent(50110);
                        stopWatcher();
                        return;
                    } catch (NullPointerException i) {
                        notifyEvent(50100);
                        notifyEvent(50110);
                        stopWatcher();
                        return;
                    }

                    stateMirror = (stateSeed + 99) % 128;
                    notifyEvent(60430);
                    return;
                }

                // Unknown codes are ignored and raise no event.
                default:
                    break;
            }
        }

        // Decodes a masked string from the shared table into out[0]
        private static void decodeMasked(int[] params, String encoded, boolean reverse, Object[] out) {
            try {
                Object raw = encoded;
                // The bytes of encoded act as a per-position mask: a value of 1 selects one
                // reflected converter, and any other value selects the second. A null encoded
                // skips masking entirely.
                if (encoded != null) {
                    int next = textMirror + 119;
                    textSeed = next % 128;
                    if (next % 2 != 0) {
                        raw = encoded.getBytes("");
                        int trap = 11 / 0;
                    } else {
                        raw = encoded.getBytes("");
                    }
                }
                byte[] mask = (byte[]) raw;
                MaskCursor cursor = new MaskCursor();
                // params is read as start, count, offset and rotation in that order, so it needs
                // at least four entries.
                int start = params[0];
                int count = params[1];
                int offset = params[2];
                int rotation = params[3];
                char[] table = encodedTable;
                Throwable failure;
                decode: {
                    // Each table entry is first passed through a reflected single-int converter.
                    // The Method object is looked up once and stored in MethodCache.methods under
                    // a fixed int key, so later calls skip the lookup.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        for (int k = 0; k < tableLength; k++) {
                            char c = table[k];
                            char converted;
                            try {
                                Object[] args = {(int) c};
                                Map cache = MethodCache.methods;
                                Object method = cache.get(-812140250);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int classId = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                                    int nameLength = View.getDefaultSize(0, 0) + 17;
                                    long uptime = SystemClock.uptimeMillis();
                                    method = ((Class) MethodCache.loadClass(classId, nameLength,
                                            (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 59963)))
                                            .getMethod("", int.class);
                                    cache.put(-812140250, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // A failure in any reflective step leaves the decode block, and
                                // the throwable is kept for the unwrapping below.
                                failure = t;
                                break decode;
                            }
                            mapped[k] = converted;
                        }
                        table = mapped;
                    }
                    char[] chars = new char[count];
                    // Copies count chars starting at position start of the remapped table. For
                    // example, start 3 and count 4 copy entries 3 to 6.
                    System.arraycopy(table, start, chars, 0, count);
                    if (mask != null) {
                        char[] decoded = new char[count];
                        cursor.index = 0;
                        char previous = '\0';
                        // Each output char depends on the current input char and the previous
                        // output char, so positions must be processed in order from 0.
                        while (true) {
                            int index = cursor.index;
                            if (index >= count) {
                                chars = decoded;
                                break;
                            }
                            if (mask[index] == 1) {
                                char current = chars[index];
                                char converted;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map cache = MethodCache.methods;
                                    Object method = cache.get(-764376774);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16)
                                                + 265, (ViewConfiguration.getTouchSlop() >> 8) + 27,
                                                (char) TextUtils.getCapsMode("", 0, 0));
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeLookupName(zero, same, (byte) same, nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = owner.getMethod(methodName, types);
                                        cache.put(-764376774, method);
                                    }
                                    converted = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decoded[index] = converted;
                                textSeed = (textMirror + 3) % 128;
                            } else {
                                char current = chars[index];
                                char converted;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Map cache = MethodCache.methods;
                                    Object method = cache.get(-1507950439);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass(928 - (android.os.Process.myPid() >> 22),
                                                19 - TextUtils.indexOf("", '0'), (char) (Color.alpha(0) + 24475));
                                        byte five = (byte) 5;
                                        byte zero = (byte) (five - 5);
                                        Object[] nameOut = new Object[1];
                                        decodeLookupName(five, zero, (byte) zero, nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = owner.getMethod(methodName, types);
                                        cache.put(-1507950439, method);
                                    }
                                    converted = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decoded[index] = converted;
                            }
                            // previous is taken before the cursor moves. The reflected call below
                            // is what advances cursor.index, and the loop relies on it to finish.
                            previous = decoded[cursor.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map cache = MethodCache.methods;
                                Object method = cache.get(1997545305);
                                if (method == null) {
                                    Class owner = (Class) MethodCache.loadClass(318 - Gravity.getAbsoluteGravity(0, 0),
                                            26 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            (char) (48 - AndroidCharacter.getMirror('0')));
                                    byte tableLength = (byte) lookupBytes.length;
                                    byte base = (byte) (tableLength - 4);
                                    Object[] nameOut = new Object[1];
                                    decodeLookupName(tableLength, base, (byte) base, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(1997545305, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                        }
                    }
                    // Rotates left by rotation places. With count 5 and rotation 2, abcde becomes
                    // cdeab: entries 0 and 1 move to 3 and 4, and entries 2 to 4 move to 0 to 2.
                    if (rotation > 0) {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 0, copy, 0, count);
                        int split = count - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    // Reversal is applied after rotation, so cdeab becomes baedc.
                    if (reverse) {
                        int mirror = textMirror = (textSeed + 91) % 128;
                        char[] reversed = new char[count];
                        cursor.index = 0;
                        textSeed = (mirror + 93) % 128;
                        while (true) {
                            int index = cursor.index;
                            if (index >= count) {
                                break;
                            }
                            reversed[index] = chars[count - index - 1];
                            index++;
                            cursor.index = index;
                        }
                        chars = reversed;
                    }
                    // Subtracts offset from every char. With offset 5, a char of value 105 becomes
                    // 100. Zero or a negative offset skips this step.
                    if (offset > 0) {
                        int index = 0;
                        while (true) {
                            cursor.index = index;
                            index = cursor.index;
                            if (index >= count) {
                                break;
                            }
                            chars[index] -= params[2];
                            index++;
                        }
                    }
                    out[0] = new String(chars);
                    return;
                }
                // Reflective calls wrap what the invoked method threw in
                // InvocationTargetException. The cause is rethrown so callers see the original
                // exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // rethrow lets checked throwables leave this method without being declared, and
                // without being wrapped in another exception.
                throw rethrow(thrown);
            }
        }

        // Decodes a string from the long-encoded key table into out[0]
        private static void decodeLongs(int start, char key, int count, Object[] out) {
            try {
                LongCursor cursor = new LongCursor();
                // One long is computed per output char, so count fixes both the result length and
                // how many keyChars entries are read.
                long[] values = new long[count];
                cursor.index = 0;
                textSeed = (textMirror + 49) % 128;
                Throwable failure;
                while (true) {
                    int index = cursor.index;
                    if (index < count) {
                        // Reads keyChars[start + index], so start + count must not exceed
                        // keyChars.length.
                        char c = keyChars[start + index];
                        Map cache;
                        Long converted;
                        try {
                            Object[] args = {(int) c};
                            cache = MethodCache.methods;
                            Object method = cache.get(-812378578);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                        TextUtils.indexOf("", '0', 0, 0) + 18,
                                        (char) (59963 - ImageFormat.getBitsPerPixel(0)))).getMethod("", int.class);
                                cache.put(-812378578, method);
                            }
                            // The first reflected converter turns the source char into a Long.
                            converted = (Long) ((Method) method).invoke(null, args);
                            converted.longValue();
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        long position = cursor.index;
                        long seed = longKey;
                        long mixed;
                        try {
                            // The second converter mixes that Long with its position, longKey and
                            // the char key. Because the position is an input, equal source chars
                            // can produce different values at different places.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = converted;
                            Object method = cache.get(750837749);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) MethodCache.loadClass(246
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 19,
                                        (char) (-1 - android.os.Process.getGidForName("")));
                                byte two = (byte) 2;
                                byte zero = (byte) (two - 2);
                                Object[] nameOut = new Object[1];
                                decodeLookupName(two, zero, (byte) zero, nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = owner.getMethod(methodName, types);
                                cache.put(750837749, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        values[index] = mixed;
                        // The reflected call cached under 84420142 is what advances cursor.index.
                        // The outer loop has no other increment.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                Class owner = (Class) MethodCache.loadClass(985 - View.getDefaultSize(0, 0),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 20,
                                        (char) TextUtils.indexOf("", "", 0, 0));
                                byte three = (byte) 3;
                                byte zero = (byte) (three - 3);
                                Object[] nameOut = new Object[1];
                                decodeLookupName(three, zero, (byte) zero, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        textSeed = (textMirror + 123) % 128;
                        continue;
                    }
                    char[] chars = new char[count];
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        if (position >= count) {
                            out[0] = new String(chars);
                            return;
                        }
                        // Only the low 16 bits of each long survive the cast through int to char.
                        // For example, 0x12345 becomes the char 0x2345.
                        chars[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = MethodCache.methods;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                Class owner = (Class) MethodCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 985,
                                        20 - View.resolveSize(0, 0), (char) KeyEvent.normalizeMetaState(0));
                                byte three = (byte) 3;
                                byte zero = (byte) (three - 3);
                                Object[] nameOut = new Object[1];
                                decodeLookupName(three, zero, (byte) zero, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Builds a reflective lookup name from the byte table into out[0]
        private static void decodeLookupName(int base, short start, int offset, Object[] out) {
            // The first char is base + 108. Each later char adds the next table byte to the
            // previous value, reading from offset*3+4 onward.
            int value = base + 108;
            byte[] table = lookupBytes;
            int index = offset * 3 + 4;
            // The name length is 1 - 2*start. A start of 0 gives a single char and never reads the
            // table; a start of -4 gives nine chars.
            int size = 1 - start * 2;
            byte[] bytes = new byte[size];
            int pos;
            // Without a table, size is added to the first value and reading would begin one entry
            // later.
            if (table == null) {
                value = size + value;
                index++;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                int nextPos = pos + 1;
                bytes[pos] = (byte) value;
                if (nextPos == size) {
                    // String(byte[], int hibyte) with hibyte 0 turns each byte into the char whose
                    // value is that byte's unsigned 0-255 value.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += table[index];
                index++;
                pos = nextPos;
            }
        }

        /**
         * Called from the static block before any decoder can read lookupBytes.
         */
        public static void initLookupBytes() {
            lookupBytes = new byte[]{};
            lookupKey = 92;
        }
    }

    /**
     * Builds an explicit Intent for WatcherService carrying three extras derived from the token,
     * the password and the user name. It binds with BIND_AUTO_CREATE so the service is created if
     * needed. It needs appContext from startWatcher and serviceConnection from startInternal.
     * bindService's result becomes bound; on refusal, errorCode becomes 50150, 50100 is raised and
     * starting is cleared, so a later startWatcher can try again.
     */
    private void bindWatcherService(String appToken) {
        Intent bindIntent = new Intent(appContext.getApplicationContext(), WatcherService.class);

        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 8;
        byte key = (byte) (11 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] result = new Object[1];
        decodeString("", length, key, result);
        bindIntent.putExtra(appToken, ((String) result[0]).intern());
        String password = this.userPassword;
        int length2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3;
        byte key2 = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41);
        Object[] result2 = new Object[1];
        decodeString("", length2, key2, result2);
        bindIntent.putExtra(password, ((String) result2[0]).intern());
        String name = this.userName;
        int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 157;
        float minVolume = AudioTrack.getMinVolume();
        int length3 = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int rotation = 2 - KeyEvent.normalizeMetaState(0);
        Object[] result3 = new Object[1];
        decodeRotated(true, "", offset, length3, rotation, result3);
        bindIntent.putExtra(name, ((String) result3[0]).intern());
        // serviceConnection receives the connection callbacks. The same object is later passed to
        // unbindService in stopWatcher.
        bound = appContext.getApplicationContext().bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        if (!bound) {
            ViewConfiguration.getMaximumFlingVelocity();
            View.getDefaultSize(0, 0);
            ViewConfiguration.getScrollBarSize();
            android.os.Process.getElapsedCpuTime();
            PointF.length(0.0F, 0.0F);
            errorCode = 50150;
            notifyEvent(50100);
            starting = false;
            return;
        }
        branchSeed = (branchMirror + 105) % 128;
        Color.green(0);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getZoomControlsTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        PointF.length(0.0F, 0.0F);
        branchSeed = (branchMirror + 109) % 128;
    }

    /**
     * Sends 53000 with one boolean flag set to true, then raises 53000 locally. It also clears
     * coverageRunning, so samples stop accumulating into activeCoverages. A RemoteException raises
     * 50012 instead and skips the local 53000.
     */
    private void sendActiveStart() {
        coverageRunning = false;
        Message msg = Message.obtain(null, 53000);
        Bundle data = new Bundle();
        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 159;
        int length = TextUtils.indexOf("", "", 0) + 7;
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int rotation = timeout < 0L ? -1 : timeout == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decodeRotated(true, "", offset, length, rotation, result);
        data.putBoolean(((String) result[0]).intern(), true);
        msg.setData(data);
        msg.replyTo = replyMessenger;
        Messenger remote = this.remoteMessenger;
        if (remote != null) {
            int next = branchMirror + 55;
            branchSeed = next % 128;
            try {
                remote.send(msg);
            } catch (RemoteException e) {
                notifyEvent(50012);
                return;
            }
            if (next % 2 != 0) {
                throw null;
            }
            branchSeed = (branchMirror + 27) % 128;
        }
        int after = branchSeed + 71;
        branchMirror = after % 128;
        if (after % 2 == 0) {
            notifyEvent(53000);
            throw null;
        }
        notifyEvent(53000);
        branchMirror = (branchSeed + 123) % 128;
    }

    /**
     * Sends 53010 with one boolean flag set to false, then raises 53010. Without a remote only the
     * local event fires, and a RemoteException raises 50012 instead.
     */
    private void sendDataUsageStart() {
        Message msg = Message.obtain(null, 53010);
        Bundle data = new Bundle();
        int offset = TextUtils.indexOf("", "", 0) + 159;
        int length = ImageFormat.getBitsPerPixel(0) + 8;
        long nanos = SystemClock.elapsedRealtimeNanos();
        int rotation = nanos < 0L ? -1 : nanos == 0L ? 0 : 1;
        Object[] result = new Object[1];
        decodeRotated(true, "", offset, length, rotation, result);
        data.putBoolean(((String) result[0]).intern(), false);
        msg.setData(data);
        msg.replyTo = replyMessenger;
        try {
            if (remoteMessenger != null) {
                remoteMessenger.send(msg);
            }
        } catch (RemoteException e) {
            notifyEvent(50012);
            return;
        }
        branchMirror = (branchSeed + 21) % 128;
        notifyEvent(53010);
        int next = branchSeed + 35;
        branchMirror = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Clears activeCoverages and sets coverageRunning before sending 53100, so samples from the
     * new run fill a new list. A RemoteException raises 50012 and skips the local 53100.
     */
    private void sendActiveCoverage() {
        activeCoverages = null;
        coverageRunning = true;
        Message msg = Message.obtain(null, 53100);
        Bundle data = new Bundle();
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 5;
        long timeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        byte key = (byte) ((timeout2 < 0L ? -1 : timeout2 == 0L ? 0 : 1) + 1);
        Object[] result = new Object[1];
        decodeString("", length, key, result);
        data.putBoolean(((String) result[0]).intern(), true);
        msg.setData(data);
        msg.replyTo = replyMessenger;
        Messenger remote = this.remoteMessenger;
        if (remote != null) {
            branchSeed = (branchMirror + 91) % 128;
            try {
                remote.send(msg);
            } catch (RemoteException e) {
                notifyEvent(50012);
                return;
            }
            branchMirror = (branchSeed + 3) % 128;
        }
        int next = branchSeed + 53;
        branchMirror = next % 128;
        if (next % 2 == 0) {
            notifyEvent(53100);
            throw null;
        }
        notifyEvent(53100);
    }

    /**
     * Clears coverageRunning first, so later 53200 samples are no longer collected, then sends
     * 53110 with its flag set to false. It raises no local event of its own; handleIncoming raises
     * 53110 when a reply with that code arrives.
     */
    private void sendStopCoverage() {
        coverageRunning = false;
        Message msg = Message.obtain(null, 53110);
        Bundle data = new Bundle();
        int length = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
        byte key = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 2);
        Object[] result = new Object[1];
        decodeString("", length, key, result);
        data.putBoolean(((String) result[0]).intern(), false);
        msg.setData(data);
        msg.replyTo = replyMessenger;
        Messenger remote = this.remoteMessenger;
        if (remote != null) {
            int next = branchMirror + 39;
            branchSeed = next % 128;
            try {
                remote.send(msg);
            } catch (RemoteException e) {
                notifyEvent(50012);
                return;
            }
            if (next % 2 != 0) {
                throw null;
            }
        }
        branchSeed = (branchMirror + 125) % 128;
    }

    /**
     * Sends 52200 with the value under one int key and raises 52200 locally. The value is passed
     * through unchecked, and a RemoteException raises 50012 instead.
     */
    private void sendIntSetting(int value) {
        Message msg = Message.obtain(null, 52200);
        Bundle data = new Bundle();
        int offset = TextUtils.indexOf("", '0') + 157;
        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
        float friction = ViewConfiguration.getScrollFriction();
        int rotation = 3 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeRotated(false, "", offset, length, rotation, result);
        data.putInt(((String) result[0]).intern(), value);
        msg.setData(data);
        msg.replyTo = replyMessenger;
        Messenger remote = this.remoteMessenger;
        if (remote != null) {
            try {
                remote.send(msg);
            } catch (RemoteException e) {
                notifyEvent(50012);
                return;
            }
            branchSeed = (branchMirror + 91) % 128;
        }
        int next = branchSeed + 107;
        branchMirror = next % 128;
        if (next % 2 == 0) {
            notifyEvent(52200);
            throw null;
        }
        notifyEvent(52200);
    }

    /**
     * Sends an empty 52000 request and raises 52000. Data coming back from the service is handled
     * when a 52100 reply reaches handleIncoming.
     */
    private void sendDataUsageRequest() {
        Message msg = Message.obtain(null, 52000);
        Bundle data = new Bundle();
        msg.setData(data);
        msg.replyTo = replyMessenger;
        Messenger remote = this.remoteMessenger;
        if (remote != null) {
            int next = branchSeed + 45;
            branchMirror = next % 128;
            try {
                remote.send(msg);
            } catch (RemoteException e) {
                notifyEvent(50012);
                return;
            }
            if (next % 2 == 0) {
                throw null;
            }
        }
        notifyEvent(52000);
        int after = branchMirror + 55;
        branchSeed = after % 128;
        if (after % 2 != 0) {
            int trap = 81 / 0;
        }
    }

    /**
     * Sends an empty 52010 message and raises 52010, or raises 50012 if sending throws
     * RemoteException.
     */
    private void sendDataUsageStop() {
        Message msg = Message.obtain(null, 52010);
        Bundle data = new Bundle();
        msg.setData(data);
        msg.replyTo = replyMessenger;
        Messenger remote = this.remoteMessenger;
        if (remote != null) {
            int next = branchSeed + 81;
            branchMirror = next % 128;
            try {
                remote.send(msg);
            } catch (RemoteException e) {
                notifyEvent(50012);
                return;
            }
            if (next % 2 == 0) {
                throw null;
            }
        }
        int after = branchMirror + 55;
        branchSeed = after % 128;
        if (after % 2 != 0) {
            notifyEvent(52010);
            int trap = 89 / 0;
            return;
        }
        notifyEvent(52010);
    }

    /**
     * Unlike the other senders, this one catches any Exception from send, not only
     * RemoteException, and reports it as 50012.
     */
    private void sendPing() {
        branchMirror = (branchSeed + 79) % 128;
        Message message = Message.obtain(null, 53300);
        message.replyTo = replyMessenger;
        Messenger remote = this.remoteMessenger;
        if (remote != null) {
            try {
                remote.send(message);
            } catch (Exception e) {
                notifyEvent(50012);
                return;
            }
            branchMirror = (branchSeed + 125) % 128;
        }
        notifyEvent(53300);
    }

    /**
     * Uses the same constants as startWatcher. Their sum is 1, so dispatchCall routes this to
     * startInternal with the token.
     */
    private void requestStart(String appToken) {
        dispatchCall(new Object[]{this, appToken}, -2131655489, 2131655490, System.identityHashCode(this));
    }

    /**
     * Here first + second is 0, not 1, so dispatchCall routes to sendValueMessage. The value is
     * also passed as the third argument, which does not affect the choice.
     */
    private void sendValue(int value) {
        dispatchCall(new Object[]{this, Integer.valueOf(value)}, 1937844986, -1937844986, value);
    }

    // Routes to startInternal or sendValueMessage depending on the mixed arguments
    public static Object dispatchCall(Object[] args, int first, int second, int third) {
        // Bit by bit, the expression equals a + b for first a and second b, whatever third is. For
        // example, the bit pattern a=1, b=0 gives 0 - 496 + 992 - 495 = 1. The sum wraps modulo
        // 2^32, and only a result of exactly 1 selects startInternal.
        int notFirst = ~first;
        int mixed = ~(notFirst | third) | ~(~second | notFirst);
        return (second | third) * 496 + ((~(first | ~third | second) | mixed) * -496 + (mixed * 992 + (second * -495 + first * -495))) != 1 ? sendValueMessage(args)
                : startInternal(args);
    }

    /**
     * Sends 50200 with the int value only while bound and while a remote exists. 50200 is raised
     * locally on every path except a RemoteException, which raises 50012 instead.
     */
    private static Object sendValueMessage(Object[] args) {
        JaldeniaWatcher self = (JaldeniaWatcher) args[0];
        int value = ((Number) args[1]).intValue();
        int next = branchMirror + 9;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            boolean wasBound = self.bound;
            throw null;
        }

        if (self.bound) {
            final Message message = Message.obtain(null, 50200);
            final Bundle data = new Bundle();
            int offset = 154 - ExpandableListView.getPackedPositionChild(0L);
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
            float maxVolume = AudioTrack.getMaxVolume();
            int rotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3;
            Object[] result = new Object[1];
            decodeRotated(false, "", offset, length, rotation, result);
            data.putInt(((String) result[0]).intern(), value);
            message.setData(data);
            message.replyTo = self.replyMessenger;
            Messenger remote = self.remoteMessenger;
            if (remote != null) {
                int after = branchMirror + 93;
                branchSeed = after % 128;
                try {
                    remote.send(message);
                } catch (RemoteException e) {
                    self.notifyEvent(50012);
                    return null;
                }
                if (after % 2 != 0) {
                    throw null;
                }
            }
        }

        self.notifyEvent(50200);

        return null;
    }

    /**
     * Sets the tables and keys that decodeString and decodeRotated read. The static block runs it
     * after initNameBytes.
     */
    public static void initKeys() {
        encodedChars = new char[]{};
        charKey = '\u2dcc';
        shiftKey = 330486206;
    }

    // Decodes a pair-substituted string into out[0]
    private static void decodeString(String encoded, int length, byte key, Object[] out) {
        try {
            // A null encoded leaves input null, so any length above 0 needs a non-null string at
            // least length chars long.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            PairCursor cursor = new PairCursor();
            char[] table = encodedChars;
            Throwable failure;
            decode: {
                // Every table entry passes through the reflected converter cached under
                // 2007045295, the same converter later applied to charKey.
                if (table != null) {
                    decodeMirror = (decodeSeed + 41) % 128;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        char c = table[k];
                        char converted;
                        try {
                            Object[] args = {(int) c};
                            Map cache = MethodCache.methods;
                            Object method = cache.get(2007045295);
                            if (method == null) {
                                int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 265;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                float floatValue = TypedValue.complexToFloat(0);
                                Class owner = (Class) MethodCache.loadClass(classId,
                                        27 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        (char) (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                cache.put(2007045295, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[k] = converted;
                    }
                    table = mapped;
                }
                // charKey through that converter gives keyValue, the row width used to turn a row
                // and a column into a table index.
                char keySource = charKey;
                char keyValue;
                try {
                    Object[] args = {(int) keySource};
                    Map cache = MethodCache.methods;
                    Object method = cache.get(2007045295);
                    if (method == null) {
                        Class owner = (Class) MethodCache.loadClass(265 - TextUtils.getCapsMode("", 0, 0),
                                27 - Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        cache.put(2007045295, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                char[] result = new char[length];
                int evenLength;
                // An odd length leaves the last char without a partner, so it is decoded alone by
                // subtracting key. For length 7, index 6 is handled alone and the pairs are 0-1,
                // 2-3 and 4-5.
                if (length % 2 != 0) {
                    evenLength = length - 1;
                    result[evenLength] = (char) (input[evenLength] - key);
                    decodeSeed = (decodeMirror + 63) % 128;
                } else {
                    evenLength = length;
                }
                if (evenLength > 1) {
                    int next = decodeSeed + 111;
                    decodeMirror = next % 128;
                    int parity = next % 2;
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        if (index >= evenLength) {
                            break;
                        }
                        int step = decodeSeed + 113;
                        int stepMod = step % 128;
                        decodeMirror = stepMod;
                        // A pair of identical chars is decoded by subtracting key from each.
                        if (step % 2 == 0 ? (cursor.firstChar = input[index]) == (cursor.secondChar = input[index])
                                : (cursor.firstChar = input[index]) == (cursor.secondChar = input[index + 1])) {
                            stepMod += 101;
                            decodeSeed = stepMod % 128;
                            result[index] = (char) (cursor.firstChar - key);
                            index++;
                            result[index] = (char) (cursor.secondChar - key);
                        } else {
                            // For a non-identical pair, a reflected call fills the cursor's row
                            // and column fields for both chars. It returns an int that is compared
                            // with the second char's column.
                            Map cache;
                            int found;
                            try {
                                Object[] args = new Object[13];
                                args[12] = cursor;
                                args[11] = (int) keyValue;
                                args[10] = cursor;
                                args[9] = cursor;
                                args[8] = (int) keyValue;
                                args[7] = cursor;
                                args[6] = cursor;
                                args[5] = (int) keyValue;
                                args[4] = cursor;
                                args[3] = cursor;
                                args[2] = (int) keyValue;
                                args[1] = cursor;
                                args[0] = cursor;
                                cache = MethodCache.methods;
                                Object method = cache.get(-1588181520);
                                if (method == null) {
                                    Class owner = (Class) MethodCache.loadClass(134
                                            - ExpandableListView.getPackedPositionChild(0L),
                                            17 - View.combineMeasuredStates(0, 0),
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1));
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = owner.getMethod("", types);
                                    cache.put(-1588181520, method);
                                }
                                found = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            int secondColumn = cursor.secondColumn;
                            if (found == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = cursor;
                                    args[9] = (int) keyValue;
                                    args[8] = cursor;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = cursor;
                                    args[4] = cursor;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = cache.get(1164608723);
                                    if (method == null) {
                                        int classId = 890 - ExpandableListView.getPackedPositionType(0L);
                                        int nameLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 19;
                                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                                        Class owner = (Class) MethodCache.loadClass(classId, nameLength,
                                                (char) (packed < 0L ? -1
                                                : packed == 0L ? 0 : 1));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(zero, minusOne, (byte) -minusOne, nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = owner.getMethod(methodName, types);
                                        cache.put(1164608723, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                // A grid index is row * keyValue + column. With width 5, row 2 and
                                // column 3 give index 13.
                                int secondIndex = cursor.secondRow * keyValue + cursor.secondColumn;
                                int position = cursor.index;
                                result[position] = table[firstIndex];
                                result[position + 1] = table[secondIndex];
                            } else {
                                int firstRow = cursor.firstRow;
                                int secondRow = cursor.secondRow;
                                // When both chars are in the same row, both columns are recomputed
                                // by a helper that takes keyValue before the table is indexed.
                                if (firstRow == secondRow) {
                                    decodeMirror = (decodeSeed + 93) % 128;
                                    int firstColumn = cursor.firstColumn = com.google.firebase.remoteconfig.b.f(cursor.firstColumn, keyValue, 1, keyValue);
                                    int nextSecondColumn = cursor.secondColumn = com.google.firebase.remoteconfig.b.f(secondColumn, keyValue, 1, keyValue);
                                    int position = cursor.index;
                                    result[position] = table[firstRow * keyValue + firstColumn];
                                    result[position + 1] = table[secondRow * keyValue + nextSecondColumn];
                                } else {
                                    int secondIndex = secondRow * keyValue + cursor.firstColumn;
                                    int position = cursor.index;
                                    result[position] = table[firstRow * keyValue + secondColumn];
                                    result[position + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Steps by two because each iteration writes one pair.
                        cursor.index += 2;
                    }
                }
                // Every char, including an odd trailing one, is XORed with 0x359a as the final
                // step.
                for (int k = 0; k < length; k++) {
                    result[k] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a shifted, rotated and optionally reversed string into out[0]
    private static void decodeRotated(boolean reverse, String encoded, int offset, int length, int rotation, Object[] out) {
        try {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            ShiftCursor cursor = new ShiftCursor();
            char[] result = new char[length];
            cursor.index = 0;
            decodeMirror = (decodeSeed + 47) % 128;
            Throwable failure;
            decode: while (true) {
                int index = cursor.index;
                if (index >= length) {
                    // Uses the same left rotation as decodeMasked. With length 4 and rotation 1,
                    // wxyz becomes xyzw.
                    if (rotation > 0) {
                        decodeMirror = (decodeSeed + 57) % 128;
                        cursor.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int shift = cursor.rotation;
                        System.arraycopy(copy, 0, result, length - shift, shift);
                        int shift2 = cursor.rotation;
                        System.arraycopy(copy, shift2, result, 0, length - shift2);
                    }
                    // Reversal follows rotation, so xyzw becomes zyxw. This loop also relies on
                    // the reflected call to advance the cursor.
                    if (reverse) {
                        int next = decodeSeed + 21;
                        decodeMirror = next % 128;
                        int parity = next % 2;
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (true) {
                            int position = cursor.index;
                            if (position >= length) {
                                break;
                            }
                            reversed[position] = result[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map cache = MethodCache.methods;
                                Object method = cache.get(-944420892);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass(34 - View.MeasureSpec.getSize(0),
                                            View.MeasureSpec.getMode(0) + 17,
                                            (char) (43748 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-944420892, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decodeMirror = (decodeSeed + 7) % 128;
                        }
                        decodeMirror = (decodeSeed + 51) % 128;
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Each char first has offset added, then goes through a reflected two-int
                // converter together with shiftKey.
                char shifted = result[index] = (char) (offset + (cursor.current = input[index]));
                int shiftValue = shiftKey;
                Map cache;
                char converted;
                try {
                    Object[] args = new Object[2];
                    args[1] = shiftValue;
                    args[0] = (int) shifted;
                    cache = MethodCache.methods;
                    Object method = cache.get(-1994640692);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) MethodCache.loadClass(1221
                                - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 17, (char) Color.green(0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod("", types);
                        cache.put(-1994640692, method);
                    }
                    converted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                result[index] = converted;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The call cached under -944420892 is what advances cursor.index. The loop has
                    // no other increment.
                    Object method = cache.get(-944420892);
                    if (method == null) {
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classId = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 33;
                        int nameLength = 17 - TextUtils.getOffsetAfter("", 0);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) MethodCache.loadClass(classId, nameLength,
                                (char) (43749 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1))))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-944420892, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // The cause of a reflective failure is rethrown so callers see the exception raised
            // inside the invoked method.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the byte table into out[0]
    private static void decodeMethodName(int count, short base, int offset, Object[] out) {
        int index = base + 4;
        byte[] table = nameBytes;
        // Produces count*4 + 1 bytes. Count 0 gives one byte, and count 2 gives nine.
        int last = count * 4;
        // The first byte is offset*5 + 72. Each later byte subtracts the next table entry, read
        // from base + 5 onward because index is incremented before each read.
        int value = offset * 5 + 72;
        byte[] bytes = new byte[last + 1];
        int pos;
        if (table == null) {
            pos = 0;
            value = index + -last;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // With hibyte 0, each byte becomes the char with the same unsigned 0-255 value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            pos++;
            value += -delta;
        }
    }

    /**
     * Called first in the outer static block, so nameBytes exists before any decodeMethodName
     * call.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
        nameKey = 215;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
