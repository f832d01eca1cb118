/*
 * Runs a repeating verification cycle in which each verification builds a ConfigFetcher from the
 * stored context and service and fetches configuration. The constructor reads stored preferences
 * and picks one of several starts: fetch at once when no saved config exists, stop the signal
 * service, wait out a stored deadline on a delayed timer, or start checking at once. handleCommand
 * maps four command codes onto these same paths, and scheduleTask queues commands on an executor.
 * The enabled, timerRunning and stopPending flags and the single countdownTimer are shared across
 * these paths. The WatcherState page model supplies the retry interval, the remaining time and the
 * safety interval.
 */
package com.jaldenia.lib.watcher;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.jaldenia.lib.codec.DecodeState6;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class WatcherController {

    private static byte[] keyBytes;
    private static int byteTableSize;
    private static boolean charDecodeEnabled;
    // Counters updated alongside the string decoding
    private static int decodeStep;
    private static int decodeRound;
    // Counters updated alongside the controller logic
    private static int stateCounterA;
    private static int stateCounterB;
    private static final int poolSize;
    private static final TimeUnit keepAliveUnit;

    /**
     * Because this queue is unbounded, the executor stays at its one core thread and queues extra
     * tasks instead of adding threads.
     */
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private final ThreadPoolExecutor executor;
    /**
     * Holds the single live timer. Both startTimer and startTimerWithDelay stop it and drop it
     * before installing a replacement.
     */
    private RepeatingTimer countdownTimer;
    private Context context;
    private WatcherService service;
    /**
     * While this is false, the next startTimer call runs one verification and sets it to true
     * instead of starting the periodic timer.
     */
    private Boolean enabled;
    /**
     * Set true when the periodic timer starts, and false when that timer finishes or a delayed
     * timer replaces it. startTimer builds a new periodic timer only while this is false.
     */
    Boolean timerRunning;
    /**
     * True while a delayed timer is pending. startTimerWithDelay returns early while it is set,
     * and the delayed timer's onFinish clears it.
     */
    Boolean stopPending;
    private static int keySeed;
    private static char[] keyChars;
    private static boolean altDecodeEnabled;

    public WatcherController(Context context, WatcherService watcherService) {
        // The core size is 1, the maximum is 8 threads per available processor plus one, and idle
        // threads are kept for 10 seconds. Both static values are set in the static initializer,
        // which runs before any instance exists.
        executor = new ThreadPoolExecutor(1, poolSize * 8 + 1,
                10, keepAliveUnit,taskQueue);
        countdownTimer = null;
        // The flags are boxed Booleans, so they must be assigned here before any condition unboxes
        // them.
        enabled = timerRunning = stopPending = false;
        this.context = context;
        this.service = watcherService;
        // decryptString returns its text through element 0 of a one-slot array. Each preference
        // key below is fetched the same way before being used.
        Object[] configKeyHolder = new Object[1];
        decryptString(127 - View.MeasureSpec.getMode(0), null, null,
                "",
                configKeyHolder);
        // A null result means no config was saved, which leads to the branch at the end of the
        // constructor.
        String string = (String) PreferenceStore.getStringOrDefaultDispatch(
                new Object[]{
                        context,
                        ((String) configKeyHolder[0]).intern(),
                        null},
                1300595074, -1300595074, (int) System.currentTimeMillis());
        // The saved JSON is parsed into a LicenseConfig and installed as the shared page model
        // before the flags are read.
        if (string != null) {
            try {
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).
                        setPageModel(new Gson().fromJson(string, LicenseConfig.class));
            } catch (IncompatibleClassChangeError e) {
                // If parsing fails with this error, the service is told and construction ends with
                // all flags false and no timer.
                watcherService.systemError();
                return;
            }
            Object[] flagKeyHolder = new Object[1];
            decryptString(KeyEvent.keyCodeFromString("") + 127, null, null,
                    "",
                    flagKeyHolder);
            // A stored false stops the signal service, and no timer is started.
            if (!PreferenceStore.getBoolean3(context, ((String) flagKeyHolder[0]).intern(), false)) {
            watcherService.stopSignalService();
                return;
            }
            // now is captured once, so the deadline test and the delay computed below use the same
            // instant.
            long now = new Date().getTime();
            Object[] deadlineKeyHolder = new Object[1];
            decryptString((ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null, null,
                    "",
                    deadlineKeyHolder);
            // A stored time later than now puts the controller in the paused state: disabled,
            // non-interactive, and restarting only after a delay.
            if (PreferenceStore.getLong3(context, ((String) deadlineKeyHolder[0]).intern(), 0L) > now) {
                enabled = false;
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).
                        setInteractive(false);
                Object[] delayKeyHolder = new Object[1];
                decryptString(View.MeasureSpec.getMode(0) + 127, null, null,
                        "",
                        delayKeyHolder);
                // Subtracting now turns the stored timestamp into a relative delay. A value 45000
                // ms ahead gives a delay of 45000, while a value already past gives a negative
                // delay, which is passed on unchanged.
                startTimerWithDelay(PreferenceStore.getLong3(context, ((String) delayKeyHolder[0]).intern(), 0L) - now);
                // With no handler yet, the service is asked to obtain the coverage config.
                // Otherwise it is told the config changed.
                if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).
                        getHandler() == null) {
                    watcherService.getCoverageConfig();
                } else {
                    watcherService.configUpdated();
                }
                return;
            }
            // enabled is still false at this point, so this call only sets enabled and runs one
            // verification, without building the periodic timer.
            startTimer();
            enabled = true;
            return;
        }
        ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).
            setPageModel(null);
        // With no saved config, the page model was cleared just above, and this verification then
        // fetches config right away.
        invokeVerificationTask(new Object[]{this}, 1611972988, -1611972988, System.identityHashCode(this));
    }

    /**
     * Static entry point that lets other classes in the package route a command code to the
     * private handler.
     */
    public static void dispatchCommand(WatcherController controller, int code) {
        controller.handleCommand(code);
    }

    /**
     * Runs the fetch synchronously on the calling thread. state[0] must be the WatcherController
     * whose context and service are used.
     */
    private static Object runVerificationTask(Object[] state) {
        new ConfigFetcher(((WatcherController)state[0]).context, ((WatcherController)state[0]).service).fetchConfig();
        int round = stateCounterA + 55;
        stateCounterB = round % 128;
        if (round % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * key, length and checksum are ignored, and only state is forwarded.
     */
    public static Object invokeVerificationTask(Object[] state, int key, int length, int checksum) {
        return runVerificationTask(state);
    }

    /**
     * Clears the key characters and turns on both decode paths. The static initializer calls this
     * before any instance can call decryptString.
     */
    public static void resetState() {
        keyChars = new char[] {};
        keySeed = 1198643804;
        charDecodeEnabled = true;
        altDecodeEnabled = true;
    }

    // Decodes an obfuscated string and stores the result in outputHolder[0]
    private static void decryptString(int offset, int[] reversePermutation, String alternateEncrypted, String encrypted, Object[] outputHolder) {
        // Builds the output in three steps: it optionally remaps each key character, then obtains
        // a factor, then fills the output from the end of the input backward. Of the three input
        // forms, the byte path is tried first and the int-array path last.
        try {
            byte[] encryptedBytes = encrypted != null ? encrypted.getBytes("") : null;
            char[] rawAlternateEncrypted;
            if (alternateEncrypted != null) {
                int round = decodeRound + 93;
                decodeStep = round % 128;
                if (round % 2 != 0) {
                    alternateEncrypted.toCharArray();
                    throw null;
                }
                rawAlternateEncrypted = alternateEncrypted.toCharArray();
            } else {
                rawAlternateEncrypted = null;
            }
            DecodeState6 state = new DecodeState6();
            char[] key = keyChars;
            if (key != null) {
                decodeRound = (decodeStep + 115) % 128;
                int keyLength = key.length;
                char[] permutedKey = new char[keyLength];

                // Each key character is replaced by the result of a reflected static method taking
                // an int. The method is looked up once and then reused from the shared
                // methodCache.
                for (int i = 0; i < keyLength; ++i) {
                    char keyChar = key[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) keyChar};
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(482291196);
                        if (method == null) {
                            method = ((Class) ObfuscatedBytes.invokeIntIntChar(View.MeasureSpec.getMode(0) + 101, 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char)Color.red(0))).getMethod("", Integer.TYPE);
                            cache.put(482291196, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable target = th.getCause();
                        if (target != null) {
                            throw target;
                        }

                        throw th;
                    }

                    permutedKey[i] = decodedChar;
                }

                key = permutedKey;
            }
            int decodeFactor = 0;
            try {
                // decodeFactor comes from a reflected method applied to keySeed, and it is
                // subtracted from every output character.
                Object[] args = {keySeed};
                Map cache = ObfuscatedBytes.methodCache;
                Object method = cache.get(211954459);
                if (method == null) {
                    Class decoderClass = (Class) ObfuscatedBytes.invokeIntIntChar(1005 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 19 - Color.green(0), (char)(ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    byte nameBase = (byte) 1;
                    byte nameStart = (byte) (nameBase - 1);
                    Object[] nameHolder = new Object[1];
                    buildString(nameBase, nameStart, (byte) nameStart, nameHolder);
                    method = decoderClass.getMethod((String) nameHolder[0], Integer.TYPE);
                    cache.put(211954459, method);
                }
                decodeFactor = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                } else {
                    throw thrown;
                }
            }

            if (altDecodeEnabled) {
                char[] decoded = new char[state.limit = encryptedBytes.length];
                state.index = 0;
                // This loop never changes state.index itself. The reflected call, which receives
                // state as both arguments, is what must move it toward state.limit so the loop
                // ends.
                while (true) {
                    int position = state.index;
                    int last = state.limit;
                    if (position >= last) {
                        outputHolder[0] = new String(decoded);
                        return;
                    }
                    last--;
                    // The input is read back to front. For an input of length 3, position 0 reads
                    // element 2 and position 1 reads element 1, each shifted by offset to index
                    // into key.
                    decoded[position] = (char) (key[encryptedBytes[last - position] + offset] - decodeFactor);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-1425742014);
                        if (method == null) {
                            Class decoderClass = (Class) ObfuscatedBytes.invokeIntIntChar(151 - TextUtils.indexOf("", '0', 0), 19 - (android.os.Process.myTid() >> 22), (char)((android.os.Process.getThreadPriority(0) + 20 >> 6) + 63160));
                            byte nameBase = (byte) 0;
                            byte nameStart = (byte) nameBase;
                            Object[] nameHolder = new Object[1];
                            buildString(nameBase, nameStart, (byte) nameStart, nameHolder);
                            method = decoderClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                            cache.put(-1425742014, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw thrown;
                    }
                }
            }
            if (charDecodeEnabled) {
                char[] decoded = new char[state.limit = rawAlternateEncrypted.length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    int last = state.limit;
                    if (position >= last) {
                        outputHolder[0] = new String(decoded);
                        return;
                    }
                    last--;
                    // Same backward read as the byte path, but it runs over the char array and
                    // subtracts offset instead of adding it.
                    decoded[position] = (char) (key[rawAlternateEncrypted[last - position] - offset] - decodeFactor);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-1425742014);
                        if (method == null) {
                            Class decoderClass = (Class) ObfuscatedBytes.invokeIntIntChar(152 - ExpandableListView.getPackedPositionGroup(0L), 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char)(KeyEvent.keyCodeFromString("") + 63160));
                            byte nameBase = (byte) 0;
                            byte nameStart = (byte) nameBase;
                            Object[] nameHolder = new Object[1];
                            buildString(nameBase, nameStart, (byte) nameStart, nameHolder);
                            method = decoderClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                            cache.put(-1425742014, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw thrown;
                    }
                }
            }
            // The int-array path advances state.index itself, so it always finishes after
            // reversePermutation.length characters.
            char[] decoded = new char[state.limit = reversePermutation.length];
            state.index = 0;
            while (true) {
                int position = state.index;
                int last = state.limit;
                if (position >= last) {
                    break;
                }
                last--;
                decoded[position] = (char) (key[reversePermutation[last - position] - offset] - decodeFactor);
                position++;
                state.index = position;
                decodeStep = (decodeRound + 117) % 128;
            }
            outputHolder[0] = new String(decoded);

        } catch (Throwable failure) {
            // Any failure, checked or not, leaves the method unchanged and undeclared.
            throw rethrowUnchecked(failure);
        }
    }

    /**
     * Wraps the command in a JaldeniaWatcherTask for the executor. If submission is rejected, the
     * command is dropped silently.
     */
    public final void scheduleTask(int command) {
        stateCounterB = (stateCounterA + 27) % 128;
        try {
            executor.execute(new JaldeniaWatcherTask(this, command, 2));
        }
        catch(RejectedExecutionException e) {
            return;
        }
        int round = stateCounterA + 119;
        stateCounterB = round % 128;
        if (round % 2 == 0) {
            throw null;
        }
    }

    private void handleCommand(int command) {
        // Codes outside the four cases are ignored.
        switch (command) {
            // Start periodic verification. If the controller was disabled, this only enables it
            // and verifies once.
            case 100001:
                startTimer();
                enabled = true;
                break;

            // Pause. A delay of 0 makes startTimerWithDelay size its timer from the page model's
            // remaining time.
            case 100002:
                enabled = false;
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).
                        setInteractive(false);
                startTimerWithDelay(0L);
                break;

            // Re-enable interaction, then start periodic verification.
            case 100003:
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).
                        setInteractive(true);
                startTimer();
                enabled = true;
                stateCounterB = (stateCounterA + 11) % 128;
                break;

            // Verify at once on the calling thread without touching the timers.
            case 100004:
                invokeVerificationTask(new Object[]{this}, 1611972988, -1611972988, System.identityHashCode(this));
                stateCounterA = (stateCounterB + 59) % 128;
                break;
        }
    }

    /**
     * A disabled controller is enabled and verified once, and no timer starts. After that, calls
     * start the periodic timer unless one is already running.
     */
    private void startTimer() {
        long interval;
        if (!enabled) {
            enabled = true;
            invokeVerificationTask(new Object[]{this}, 1611972988, -1611972988, System.identityHashCode(this));
            return;
        }

        // The interval is the page model's retry interval times 1000, or 60000 without a model. A
        // retry interval of 30 gives 30000.
        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).
                getPageModel() != null) {
            interval = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).
                    getPageModel().getRetryInterval() * 1000;
        } else {
            interval = 60000L;
        }
        if (!timerRunning) {
            stateCounterA = (stateCounterB + 81) % 128;
            // Any previous timer is stopped first, so at most one periodic timer keeps calling
            // back.
            if (countdownTimer != null) {
                countdownTimer.stop();
                stateCounterB = (stateCounterA + 101) % 128;
            }
            timerRunning = true;
            stopPending = false;
            final WatcherController self = this;
            countdownTimer = null;

            // build listener
            RepeatingTimer.Listener listener = new RepeatingTimer.Listener() {
                @Override
                public final void onTick() {
                    invokeVerificationTask(new Object[]{self}, 1611972988, -1611972988, System.identityHashCode(self));
                }

                @Override
                public final void onFinish() {
                    // Clearing the flag lets the next startTimer call build a fresh periodic
                    // timer.
                    timerRunning = false;
                }
            };

            // The first argument is interval × 1000 and the second is interval. With an interval
            // of 30000, that is 30000000 and 30000.
            countdownTimer = new RepeatingTimer(interval * 1000L, interval, listener) {


            };
            countdownTimer.start();

        }
    }

    /**
     * Replaces the periodic timer with a timer that verifies once when it finishes. Without a page
     * model it falls back to verifying and starting the periodic timer instead.
     */
    private void startTimerWithDelay(long delay) {
        long remainingMillis;

        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).
                getPageModel() == null) {
            stateCounterA = (stateCounterB + 91) % 128;
            if (!enabled) {
                int round = stateCounterB + 19;
                stateCounterA = round % 128;
                if (round % 2 != 0) {
                    invokeVerificationTask(new Object[]{this}, 1611972988, -1611972988, System.identityHashCode(this));
                    startTimer();
                    int trap = 79 / 0;
                } else {
                    invokeVerificationTask(new Object[]{this}, 1611972988, -1611972988, System.identityHashCode(this));
                    startTimer();
                }
                return;
            }
        }
        // When enabled is true and there is no page model, the first block falls through to here.
        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).
                getPageModel() == null) {
            invokeVerificationTask(new Object[]{this}, 1611972988, -1611972988, System.identityHashCode(this));
            startTimer();
            return;
        }
        // A delayed timer is already pending, so a second request changes nothing.
        if (stopPending) {
            return;
        }
        int round = stateCounterA + 59;
        stateCounterB = round % 128;
        if (round % 2 == 0) {
            throw null;
        }
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
        countdownTimer = null;

        // Setting stopPending blocks further delayed requests until onFinish, and clearing
        // timerRunning allows a later startTimer to build a new timer.
        stopPending = true;
        timerRunning = false;

        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).
                getPageModel() == null) {
            invokeVerificationTask(new Object[]{this}, 1611972988, -1611972988, System.identityHashCode(this));
            startTimer();
            return;
        }

        // The timer length is the remaining time minus the safety interval, times 1000. For a
        // remaining time of 300 and a safety interval of 60, that gives 240000.
        remainingMillis = (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).
                getPageModel().getRemainingTime() - ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).
                getPageModel().getSafetyInterval()) * 1000;

        RepeatingTimer.Listener listener = new RepeatingTimer.Listener() {

            @Override
            public final void onTick() {
                // no-op
            }

            @Override
            public final void onFinish() {
                // delayed refresh
                invokeVerificationTask(new Object[]{WatcherController.this}, 1611972988, -1611972988, System.identityHashCode(WatcherController.this));
                // The flag is cleared only after the verification returns, so a delayed request
                // made during it is still ignored.
                stopPending = false;
            }
        };

        RepeatingTimer timer;
        // A non-zero delay becomes both of the timer's arguments. A zero delay uses the remaining
        // time with 2000 as the second argument.
        if (delay != 0L) {
            timer = new RepeatingTimer(delay, delay, listener);
        } else {
            long shortInterval = 2000L;
            timer = new RepeatingTimer(remainingMillis, shortInterval, listener);
        }

        countdownTimer = timer;
        countdownTimer.start();
        stateCounterB = (stateCounterA + 27) % 128;
    }

    /**
     * Public entry point for running one verification on the caller's thread.
     */
    public final void verify() {
        invokeVerificationTask(new Object[]{this}, 1611972988, -1611972988, System.identityHashCode(this));
    }

    /**
     * Sets the byte table that buildString reads. The static initializer calls this before any
     * decoding happens.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[] {};
        byteTableSize = 214;
    }

    // Builds a short string from keyBytes and stores it in out[0]
    private static void buildString(byte base, int start, short size, Object[] out) {
        // Output length is 1 - 3 × size, so size must be zero or negative; size -1 gives 4 bytes.
        // The first byte depends only on base, and each later byte subtracts the next table entry
        // from the running value, starting at index start × 3 + 4.
        int tableIndex = start * 3 + 4;
        int current = 121 - base * 2;
        int length = 1 - size * 3;
        byte[] table = keyBytes;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            int next = tableIndex;
            next++;
            current += -tableIndex;
            tableIndex = next;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            int next = position + 1;
            result[position] = (byte) current;
            if (next == length) {
                // This String constructor takes each byte as the low 8 bits of a char, with 0 as
                // the high byte.
                out[0] = new String(result, 0);
                return;
            }

            byte step = table[tableIndex];
            tableIndex++;
            current += -step;
            position = next;
        }
    }

    /**
     * The cast to the type parameter is erased, so t is thrown as is. The declared return type
     * lets callers write "throw rethrowUnchecked(x)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    static {
        // The key table and key state must be set before the constructor's first decryptString
        // call, and poolSize must be set before any executor is built.
        initKeyBytes();
        decodeStep = 0;
        decodeRound = 1;
        stateCounterA = 0;
        stateCounterB = 1;
        resetState();
        poolSize = Runtime.getRuntime().availableProcessors();
        keepAliveUnit = TimeUnit.SECONDS;
        stateCounterB = (stateCounterA + 33) % 128;
    }
}
