package com.jaldenia.lib.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.IBinder;
import android.util.SparseArray;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import android.graphics.PointF;
import com.b.d.a.ObfuscatedBytes;
import com.google.gson.reflect.TypeToken;
import com.jaldenia.lib.codec.Cursor2;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import java.lang.invoke.MethodHandles;
import strings.StringDecoder;
import android.net.Uri;
import app.strings.ngun;
import com.google.gson.GsonBuilder;
import java.util.Collections;
import java.util.concurrent.RejectedExecutionException;
import com.jaldenia.lib.codec.DecodeState3;
import com.jaldenia.lib.watcher.RootChecker;
import java.lang.reflect.Constructor;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.IntentFilter;
import org.json.JSONArray;

public class TestService extends BaseService {

    private static byte[] byteKeyTable = null;

    private Thread[] workerThreads;

    private SpeedListener dataLoader = null;
    private EngineHandle configHolder = null;
    private DownloadListener2 primaryCancelListener = null;
    private JitterTestTask jitterTask = null;
    private WriterCanceller phoneStateListener = null;

    Context appContext2;
    int pendingStep;
    SparseArray<PlaybackResult> entries = null;
    long startTime = 0;

    /**
     * Not released automatically; unlock in a finally block.
     */
    private final Lock stateLock = new ReentrantLock();
    /**
     * No capacity given, so the queue holds up to Integer.MAX_VALUE tasks.
     */
    private final BlockingQueue<Runnable> taskQueue;
    private int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Final fields without initializers must be assigned exactly once in every constructor.
     */
    private final int poolSize;
    private long keepAliveTime;
    private final TimeUnit keepAliveUnit;
    private final ThreadPoolExecutor executor;

    Thread primaryThread;
    Thread secondaryThread;
    Thread auxiliaryThread;

    int testState;
    int testStatus;
    int testIndex;

    SpeedTestTask testHandler;
    PingTask resultHandler;
    DownloadTask progressHandler;
    ReportUploader2 errorHandler;
    LatencyTask eventHandler;
    JitterTask configHandler;
    HttpFetchTask statsHandler;
    private ApiCall sessionState;

    List<SerializableTestConfig> serverList;
    int serverIndex;
    int serverCount;
    SerializableTestConfig selectedServer;
    int retryCount;

    private static char[] charTable;
    private int currentMode;
    private CountdownTimer2 countdown;

    private static long keyLong;
    private static int cursorA;
    private static int cipherOffset;

    CountdownTimer2 countdown2;
    private long lastUpdateTime;

    /**
     * Static, so these counters are shared by every instance and keep their values across service
     * restarts in the same process.
     */
    private static int counterA, counterB;

    private static int cursorB;

    private IspApiModel ispApi;

    /**
     * Boxed, so it can also be null; unboxing a null value throws NullPointerException, so check
     * for null before testing it as a boolean.
     */
    private Boolean stopped;

    private final IBinder binder;
    private final BroadcastReceiver receiver;
  private static int initState;
  private static int flowIndex;
  private static int flowModulus;
  private static int callIndex;
  private static int callModulus;
    private final int idleTimeout;
    private long baseTime;
    Thread tertiaryThread;
    int largeBufferSize;
    int index;
    SpeedTestTask apiStateMachine;
    PingTask collector;
    DownloadTask downloadTask;
    ReportUploader2 jitterProbe;
    LatencyTask fetchTask;
    JitterTask callTask;
    HttpFetchTask packetLossTask;
    private ApiCall apiCall;
    List<SerializableTestConfig> testEntries;
    int lastCommand;
    int state;
    SerializableTestConfig currentEntry;
    int entryIndex;
    CountdownTimer2 activeCountdown;
    private final BroadcastReceiver actionReceiver;
    /**
     * This stays null until an intent yields a parsed list. entryIndex points into it.
     */
    List<SerializableTestConfig> entries2;
    int status;
    /**
     * Static, so both counters are shared by every instance. They are advanced modulo 128 on most
     * calls.
     */
    private static int branchState;
    private static int branchSeed;
    private EngineHandle observer = null;
    SparseArray<PlaybackResult> results = null;
    Thread testThread;
    Thread watchThread;
    Thread reportThread;
    int step;
    SpeedTestTask serverTask;
    ProgressTask progressTask;
    ResultTask resultTask;
    SerializableTestConfig config;
  int stepIndex;
  SpeedTestTask engineState;
  PingTask resultCollector;
  ProgressTracker progressTracker;
  NetworkMonitor networkMonitor;
  LocationTracker locationTracker;
  private ApiCall statusNotifier;
  private IspApiModel ispApiModel;
    private static byte[] encodedBytes = null;
    private static int byteSeed;
    private static int branchCounter;
    private static int guardCounter;
    private static int guardState;
    private Thread[] threads;
    Thread primaryWorkerThread;
    Thread secondaryWorkerThread;
    Thread tertiaryWorkerThread;
    int maxSendBuffer;
    int maxBlockSize;
    private Thread[] workers;
    SpeedTestTask speedTestTask;
    PingTask pingTask;
    ReportUploader2 eventListener;
    LatencyTask latencyTask;
    JitterTask jitterTask2;
    CountdownTimer2 testTimer;
    private static byte[] tableBytes = null;
    private static int tableSize;
    SparseArray<PlaybackResult> taskMap = null;
    int secondaryIndex;
    int tertiaryIndex;
    private static int sequenceA;
    private static int sequenceB;
    private EngineHandle engine = null;
    SparseArray<PlaybackResult> tasks = null;
    TestListener listener;
    private Thread[] threadPool;
    int stepTimeout;

  static {
    try {
      initState = 0;
      initStatics();
      flowIndex = 0;
      flowModulus = 1;
      callIndex = 0;
      callModulus = 1;
      char[] bitmap = new char[1521];

      CharBuffer tempBuffer;
      // character table unpacked from the embedded bytes
      tempBuffer = ByteBuffer.wrap(""
        .getBytes("ISO-8859-1")).asCharBuffer();
      tempBuffer.get(bitmap, 0, 1521);
      charTable = bitmap;
      keyLong = -7589220628438651550L;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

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
        poolSize = 1;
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
                onStartCommand(intent);
            }
        };
        // The receiver unregisterLocalReceiver removes is the one onCreate registers.
        receiver = actionReceiver;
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
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().globalStatus = 1003;
                notifyEvent(14);
                break;
            case 31130:
                // Only state 26700 turns this code into 1003 plus event 14. Any other state gets
                // 1004 and no event.
                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().interruptEvent
                        == 26700) {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1003;
                    notifyEvent(14);
                    break;
                }
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1004;
                break;
            // This code raises event 14 only and leaves every result status as it was.
            case 31140:
                notifyEvent(14);
                break;
            case 32300:
            case 32440:
            case 33300:
            case 33440:
                {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1004;
                    Object[] errorArgs = new Object[1];
                    // errorArgs[0] is assigned inside the last argument. Java evaluates all
                    // arguments before the call, so dispatch already sees the holder in slot 0
                    // even though the array was passed first. Keep the assignment inside the call,
                    // or fill the slot before it, when reshaping this.
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .getRequestFilter().speed.status = 1007;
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
                                                (int) System.currentTimeMillis())).getRequestFilter().speed.status = 12526;
                                    } else {
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1003;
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
                        notifyEvent(14);
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1003;
                    }
                    SpeedResult speedResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed;
                    new Gson().toJson(speedResult);
                    break;
                }
            case 34300:
                {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1004;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .getRequestFilter().speed.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1003;
                                }
                            }
                        }
                    }
                    SpeedResult speedResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed;
                    new Gson().toJson(speedResult);
                    break;
                }
            case 35030:
                // This is the same state test as 31130 but on browseResult. State 26700 gives 1003
                // plus event 14, and anything else gives 1004 with no event.
                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().interruptEvent
                        == 26700) {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse.status = 1003;
                    notifyEvent(14);
                    break;
                }
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse.status = 1004;
                break;
            case 36030:
            case 36230:
                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().interruptEvent
                        == 26700) {
                    // This step applies only when the snapshot state is 26700. cursorB 0 gives
                    // cursor 27 (odd), so the status is 10420 with event 30. An even cursor gives
                    // status 1003 with event 14.
                    int cursor = cursorB + 27;
                    cursorA = cursor % 128;
                    if (cursor % 2 != 0) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.status = 10420;
                        notifyEvent(30);
                        break;
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.status = 1003;
                    notifyEvent(14);
                    break;
                }
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.status = 1004;
                break;
            case 36130:
                {
                    AudioTrack.getMaxVolume();
                    ViewConfiguration.getEdgeSlop();
                    ExpandableListView.getPackedPositionForChild(0, 0);
                    notifyEvent(14);
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.status = 1003;
                    break;
                }
            // This is the one streaming case that raises event 16 instead of 14. It ends with 1004
            // rather than 1003.
            case 36140:
                {
                    Color.rgb(0, 0, 0);
                    ImageFormat.getBitsPerPixel(0);
                    android.os.Process.myTid();
                    notifyEvent(16);
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.status = 1004;
                    break;
                }
            // The outcome matches 36130 (status 1003, event 14), but here the status is written
            // before the event instead of after it.
            case 36440:
                {
                    View.resolveSize(0, 0);
                    TypedValue.complexToFloat(0);
                    TextUtils.indexOf("", '0', 0);
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.status = 1003;
                    notifyEvent(14);
                    break;
                }
            default:
                break;
        }

        switch (tcpPingStatus) {
            case 31100:
                {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1004;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .getRequestFilter().speed.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    // For code 14 this also moves cursorA to (cursorB + 33) % 128.
                                    // The status is 1003 whatever the cursor value is.
                                    cursorA = (cursorB + 33) % 128;
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1003;
                                }
                            }
                        }
                    }
                    SpeedResult speedResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed;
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
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1004;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .getRequestFilter().speed.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1003;
                                }
                            }
                        }
                    }
                    SpeedResult speedResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed;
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
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1004;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .getRequestFilter().speed.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1003;
                                }
                            }
                        }
                    }
                    SpeedResult speedResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed;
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
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1004;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .getRequestFilter().speed.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    // For code 14, cursorB moves to (cursorA + 37) % 128. It does
                                    // not change the status chosen here.
                                    cursorB = (cursorA + 37) % 128;
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1003;
                                }
                            }
                        }
                    }
                    SpeedResult speedResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed;
                    new Gson().toJson(speedResult);
                    break;
                }
            // This case has no mode gate, so it updates browseResult in every mode, including -42.
            case 35000:
                {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse.status = 1004;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse.status = 1002;
                        // The cursor update happens only on the code 10 path. The other codes
                        // leave both cursors as they were.
                        cursorB = (cursorA + 87) % 128;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .getRequestFilter().browse.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().browse.status = 1003;
                                }
                            }
                        }
                    }
                    BrowseTestResult browseResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse;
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
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse.status = 1005;
                    new ArrayList<>();
                    // send an event for every target that has no sample yet
                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse.samples
                            != null && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())).getRequestFilter().browse.samples.size() < ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                            2080235567, (int) System.currentTimeMillis())).getRequestFilter().config.browse.urls.size()) {
                        // size is both the number of samples already recorded and the index of the
                        // first target without one. For 5 targets and 2 samples, this sends an
                        // event for target 2 with status 1010, then events for targets 3 and 4
                        // with status 1008.
                        int size = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).getRequestFilter().browse.samples.size();
                        BrowseSample firstEvent = new BrowseSample();
                        firstEvent.loadingTime = 0L;
                        firstEvent.bytesTransferred = 0L;
                        firstEvent.performanceRate = 0.0;
                        firstEvent.progress = 0.0;
                        firstEvent.status = 1010;
                        firstEvent.url = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                .getRequestFilter().config.browse.urls.get(size);
                        // When urlsAuto is set, ids come from the server's browse config URLs at the
                        // same index as the target. Those URLs must therefore be at least as long as
                        // the targets, or get() throws IndexOutOfBoundsException.
                        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().config.browse.urlsAuto) {
                            firstEvent.urlId = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).getIpInfo().getBrowseConfig().getUrls().get(size).getId();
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
                                (int) System.currentTimeMillis())).getRequestFilter().config.browse.urls.size(); position++) {
                            BrowseSample nextEvent = new BrowseSample();
                            nextEvent.loadingTime = 0L;
                            nextEvent.bytesTransferred = 0L;
                            nextEvent.performanceRate = 0.0;
                            nextEvent.progress = 0.0;
                            nextEvent.status = 1008;
                            nextEvent.url = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).getRequestFilter().config.browse.urls.get(position);
                            if (!!((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .getRequestFilter().config.browse.urlsAuto) {
                                cursorB = (cursorA + 105) % 128;
                                nextEvent.urlId = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).getIpInfo().getBrowseConfig().getUrls().get(position).getId();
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
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse.status = 1005;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .getRequestFilter().browse.status = 1007;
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
                                                (int) System.currentTimeMillis())).getRequestFilter().browse;
                                        status = 12989;
                                    } else {
                                        target = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().browse;
                                        status = 1003;
                                    }
                                    target.status = status;
                                }
                            }
                        }
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse.computeAverages();
                    BrowseTestResult browseResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse;
                    break;
                }
            case 36000:
            case 36100:
            case 36200:
                {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.status = 1004;
                    Object[] errorArgs = new Object[1];
                    if (((Integer) SessionHolder.dispatch(errorArgs, 1954708579, -1954708572,
                            System.identityHashCode(errorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).intValue() == 10) {
                        // The code 10 path moves cursorB before writing 1002. The status does not
                        // depend on the cursor value.
                        cursorB = (cursorA + 41) % 128;
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.status = 1006;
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
                                StreamStats streamingResult;
                                int status;
                                if (cursor % 2 == 0) {
                                    streamingResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream;
                                    status = 1776;
                                } else {
                                    streamingResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream;
                                    status = 1007;
                                }
                                streamingResult.status = status;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream.status = 1003;
                                }
                            }
                        }
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.markBlocked();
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
                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.samples
                            != null && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())).getRequestFilter().stream.samples.size() < ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                            2080235567, (int) System.currentTimeMillis())).getRequestFilter().config.stream.resolutions.size()) {
                        int position;
                        // firstPosition records where sending starts, so only the first missing
                        // quality gets status 1010 and each later one gets 1008. For 4 qualities
                        // and 1 sample, quality 1 gets 1010 and qualities 2 and 3 get 1008.
                        int firstPosition = position = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).getRequestFilter().stream.samples.size();
                        for (; position < ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())).getRequestFilter().config.stream.resolutions.size(); position++) {
                            StreamSample progressEvent = new StreamSample();
                            if (position == firstPosition) {
                                progressEvent.status = 1010;
                            } else {
                                progressEvent.status = 1008;
                            }
                            // qualities holds boxed Integers. A null element throws
                            // NullPointerException on intValue() and stops the remaining events.
                            progressEvent.resolution = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())).getRequestFilter().config.stream.resolutions.get(position).intValue();
                            progressEvent.performanceRate = 0.0;
                            progressEvent.bytesTransferred = 0L;
                            progressEvent.loadingTime = 0L;
                            progressEvent.bufferingCount = 0;
                            progressEvent.bufferingTime = 0L;
                            progressEvent.playingTime = 0.0;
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
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.status = 1002;
                    } else {
                        Object[] secondErrorArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(secondErrorArgs, 1954708579, -1954708572,
                                System.identityHashCode(secondErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).intValue() == 11) {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.status = 1006;
                        } else {
                            Object[] thirdErrorArgs = new Object[1];
                            if (((Integer) SessionHolder.dispatch(thirdErrorArgs, 1954708579, -1954708572,
                                    System.identityHashCode(thirdErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).intValue() == 12) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                        .getRequestFilter().stream.status = 1007;
                            } else {
                                Object[] fourthErrorArgs = new Object[1];
                                if (((Integer) SessionHolder.dispatch(fourthErrorArgs, 1954708579, -1954708572,
                                        System.identityHashCode(fourthErrorArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                        2080235567, (int) System.currentTimeMillis())))).intValue() == 14) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().stream.status = 1003;
                                }
                            }
                        }
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.computeAverages();
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.markBlocked();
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
            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse.status == 1000) {
                // cursorB 0 gives cursor 115 (odd), so the browse status becomes 1200 and cursorA
                // becomes 115. An even cursor gives 1008 instead.
                int cursor = cursorB + 115;
                cursorA = cursor % 128;
                BrowseTestResult browseResult;
                int status;
                if (cursor % 2 != 0) {
                    browseResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse;
                    status = 1200;
                } else {
                    browseResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse;
                    status = 1008;
                }
                browseResult.status = status;
            }
            // The streaming status has no parity choice here. A status of 1000 always becomes
            // 1008.
            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.status == 1000) {
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.status = 1008;
            }
        }
    }

    // Decodes a string from the character table through reflectively loaded helpers; the result goes to args[0].
    static void decodeString(int offset, char ch, int len, Object[] args) {
        try {
            Cursor2 cursor = new Cursor2();
            long[] values = new long[len];
            cursor.position = 0;
            Throwable error;
            // This runs two passes over len positions. The first stores a decoded value per
            // position in values, and the second copies them into chars. Each pass restarts
            // cursor.position at 0. The loop only ends once the reflectively invoked method,
            // fetched under key 84420142, has moved cursor.position up to len.
            while (true) {
                int position = cursor.position;
                // When len is 0, no reflective lookup happens and args[0] is set straight away.
                if (position >= len) {
                    // second pass: turn the decoded values into characters
                    char[] result = new char[len];
                    cursor.position = 0;
                    while (true) {
                        int resultPosition = cursor.position;
                        if (resultPosition >= len) {
                            args[0] = new String(result);
                            return;
                        }
                        int next = counterB + 123;
                        counterA = next % 128;
                        if (next % 2 != 0) {
                            result[resultPosition] = (char) (int) values[resultPosition];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                Map cache = ObfuscatedBytes.methodCache;
                                // All branches read and write the same cache key, so the
                                // reflective class and method lookup runs once. Later calls reuse
                                // the cached Method.
                                Object method = cache.get(84420142);
                                if (method == null) {
                                    Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar((ViewConfiguration.getJumpTapTimeout() >> 16)
                                            + 985, 19 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) View.MeasureSpec.getSize(0));
                                    byte keyByte = (byte) cipherOffset;
                                    byte keyByteCopy = (byte) keyByte;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(keyByte, keyByteCopy, (byte) keyByteCopy, nameOut);
                                    method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(84420142, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            throw null;
                        }
                        result[resultPosition] = (char) (int) values[resultPosition];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar(android.os.Process.getGidForName("") + 986,
                                        20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (android.os.Process.myPid() >> 22));
                                byte keyByte = (byte) cipherOffset;
                                byte keyByteCopy = (byte) keyByte;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(keyByte, keyByteCopy, (byte) keyByteCopy, nameOut);
                                method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                // first pass: decode each table character into a value
                int next = counterB + 93;
                counterA = next % 128;
                if (next % 2 != 0) {
                    char code = charTable[offset * position];
                    Map cache;
                    Long charValue;
                    try {
                        Object[] charArgs = {(int) code};
                        cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            method = ((Class) ObfuscatedBytes.invokeIntIntChar(TextUtils.getTrimmedLength(""),
                                    17 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (59964 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                                    .getMethod("c", int.class);
                            cache.put(-812378578, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, charArgs);
                        charValue.longValue();
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    // The position is read before the advance call below. The decoder gets the
                    // character value, this position, keyLong and ch in that order, matching the
                    // (long, long, long, int) signature looked up under key 750837749.
                    long positionValue = cursor.position;
                    long key = keyLong;
                    long decoded;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) ch;
                        decodeArgs[2] = key;
                        decodeArgs[1] = positionValue;
                        decodeArgs[0] = charValue;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            int classIndex = ExpandableListView.getPackedPositionChild(0L) + 247;
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex,
                                    (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 18,
                                    (char) (quartSec > 0.0 ? 1
                                    : quartSec == 0.0 ? 0 : -1));
                            byte keyByte = (byte) cipherOffset;
                            byte keyByteCopy = (byte) keyByte;
                            Object[] nameOut = new Object[1];
                            // The third argument here is keyByteCopy + 1. The advance lookups pass
                            // keyByteCopy unchanged, so the two lookups request names from
                            // different inputs.
                            decodeMethodName(keyByte, keyByteCopy, (byte) (keyByteCopy + 1), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = loaded.getMethod(name, parameterTypes);
                            cache.put(750837749, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, decodeArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[position] = decoded;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            int classIndex = 984 - TextUtils.lastIndexOf("", '0');
                            float length = PointF.length(0.0F, 0.0F);
                            float length1 = PointF.length(0.0F, 0.0F);
                            Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex, 20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1));
                            byte keyByte = (byte) cipherOffset;
                            byte keyByteCopy = (byte) keyByte;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(keyByte, keyByteCopy, (byte) keyByteCopy, nameOut);
                            method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                } else {
                    char code = charTable[offset + position];
                    Map cache;
                    Long charValue;
                    try {
                        Object[] charArgs = {(int) code};
                        cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            method = ((Class) ObfuscatedBytes.invokeIntIntChar(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                    17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (59964 - (android.os.Process.myPid() >> 22)))).getMethod("c", int.class);
                            cache.put(-812378578, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, charArgs);
                        charValue.longValue();
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    long positionValue = cursor.position;
                    long key = keyLong;
                    long decoded;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) ch;
                        decodeArgs[2] = key;
                        decodeArgs[1] = positionValue;
                        decodeArgs[0] = charValue;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            int classIndex = 246 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 20,
                                    (char) View.resolveSize(0, 0));
                            byte keyByte = (byte) cipherOffset;
                            byte keyByteCopy = (byte) keyByte;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(keyByte, keyByteCopy, (byte) (keyByteCopy + 1), nameOut);
                            String name = (String) nameOut[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = loaded.getMethod(name, parameterTypes);
                            cache.put(750837749, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, decodeArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    values[position] = decoded;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class loaded = (Class) ObfuscatedBytes.invokeIntIntChar(985 - TextUtils.getTrimmedLength(""),
                                    20 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                            byte keyByte = (byte) cipherOffset;
                            byte keyByteCopy = (byte) keyByte;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(keyByte, keyByteCopy, (byte) keyByteCopy, nameOut);
                            method = loaded.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                break;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is unwrapped and rethrown when present. Every failure, including those
            // from the lookups themselves, ends here.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable leaves through rethrow. The method completes normally only through
            // the return that stores the result.
            throw rethrow(undeclared);
        }
    }

    /**
     * The class-level name decoder its string decoder calls for reflected method names; its byte
     * table is not among the pieces, so it gives the protector stand-in's placeholder for the
     * three bytes.
     */
    private static void decodeMethodName(byte first, byte second, byte third, Object[] out) {
        out[0] = strings.HiddenText.of(TestService.class.getName(), (((first & 0xff) << 16) | ((second & 0xff) << 8) | (third & 0xff)));
    }

    // Reads the test configurations from the intent, sets up the session counters, sends a broadcast and starts the session.
    private void handleConfigIntent(Intent intent) {
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().step = 1;

        Gson gson = new Gson();
        List<JaldeniaTestConfig> list;

        try {
            // The anonymous TypeToken subclass keeps the element type at runtime. Without it, Gson
            // would build its generic map objects instead of JaldeniaTestConfig elements.
            Type type = new TypeToken<List<JaldeniaTestConfig>>(){}.getType();
            ResultCache tc = new ResultCache();
            tc.setContext(appContext2);
            int tapTimeout = ViewConfiguration.getTapTimeout();
            char key = (char) (android.os.Process.myTid() >> 22);
            int length = 16 - TextUtils.indexOf("", '0');
            Object[] extraName = new Object[1];
            // The intent extra name is produced at runtime by decodeString and written to
            // extraName[0].
            decodeString(1427 + (tapTimeout >> 16), key, length, extraName);
            list = gson.fromJson(tc.loadJson(intent.getStringExtra(extraName[0].toString().intern())), type);
        } catch (JsonSyntaxException e) {
            Object[] nn = new Object[] { this, 20110, 20110 };
            dispatch(nn, 1707237833, -1707237833, 20110);
            return;
        }

        int branch = cursorB + 35;
        cursorA = branch % 128;
        if (branch % 2 != 0) {
            int trap = 29 / 0;
        }

        // A null parse result clears entries2, which leaves the count at zero and starts no
        // session. Each parsed config is wrapped in its own SerializableTestConfig.
        if (list == null) {
            entries2 = null;
        } else {
            entries2 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                entries2.add(new SerializableTestConfig(list.get(i)));
            }
        }

        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                .setCount(0);

        // The count was reset to zero just above, so totals from an earlier intent never carry
        // over.
        if (entries2 != null) {
            cursorA = (cursorB + 51) % 128;
            // A config with repeat zero or below still counts as one run, and otherwise it adds
            // repeat. Example: repeats [0, 3, -1] give 1 + 3 + 1 = 5. state().total is rewritten
            // on every iteration, so it ends equal to the final count.
            for (int i = 0; i < entries2.size(); i++) {
                if (entries2.get(i).repeat <= 0) {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                            .setCount(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                            .getCount() + 1);
                } else {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                            .setCount(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                            .getCount() + entries2.get(i).repeat);
                }
                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().testsTotal = ((SessionHolder) SessionHolder.dispatch(new Object[0],
                        -2080235546, 2080235567, (int) System.currentTimeMillis())).getCount();
            }
        }

        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                .getTestState().resetTestIndex();

        // The broadcast is built only after the totals are set. Its action and both extra names
        // come from decodeString.
        Intent broadcastIntent = new Intent();

        // decode action and extra names
        Object[] action = new Object[1];
        decodeString(18 + TextUtils.indexOf("", "", 0, 0), (char) (10708 + TextUtils.indexOf("", "")), 24 - (ViewConfiguration.getKeyRepeatDelay() >> 16), action);
        broadcastIntent.setAction(((String) action[0]).intern());
        Object[] firstExtra = new Object[1];
        decodeString(42 + (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 5 + TextUtils.getOffsetAfter("", 0), firstExtra);
        broadcastIntent.putExtra(((String) firstExtra[0]).intern(), 80004);
        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] secondExtra = new Object[1];
        decodeString((quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 47, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 9 - (android.os.Process.myTid() >> 22), secondExtra);
        broadcastIntent.putExtra(((String) secondExtra[0]).intern(), 150008);

        // LocalBroadcastManager delivers only to receivers registered in this process. The
        // broadcast is sent before the session is started below.
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);

        List<SerializableTestConfig> configs = entries2;
        // Each call uses up one repetition. If the entry at entryIndex is non-null and still has repeat
        // above zero, only its repeat drops by one. Otherwise entryIndex moves to the next entry and
        // that entry's repeat drops by one. Example: entryIndex 0 with repeats [0, 2] ends with entryIndex 1
        // and repeats [0, 1].
        advance:
        {
            check:
            {
                // entryIndex is an instance field and is never reset here, so its position carries over
                // from earlier calls. An entryIndex of -1 skips the check and moves to entry 0.
                if (configs != null && entryIndex < configs.size()) {
                    int current = entryIndex;
                    if (current != -1) {
                        cursorB = (cursorA + 115) % 128;
                        if (entries2.get(current) == null || entries2.get(entryIndex).repeat > 0) {
                            break check;
                        }
                    }
                    if (entries2.size() > 0) {
                        if (++entryIndex < entries2.size()) {
                            int nextIndex = entryIndex;
                            if (nextIndex != -1) {
                                cursorB = (cursorA + 119) % 128;
                                entries2.get(nextIndex).repeat = entries2.get(entryIndex).repeat - 1;
                                cursorA = (cursorB + 31) % 128;
                            }
                        }
                        // Moving to the next entry must not fall through to the decrement below,
                        // or one call would consume two repetitions.
                        break advance;
                    }
                }
            }
            List<SerializableTestConfig> remaining = entries2;
            if (remaining != null && entryIndex < remaining.size() && entries2.get(entryIndex) != null && entries2.get(entryIndex).repeat > 0) {
                cursorA = (cursorB + 109) % 128;
                if (entries2.size() > 0) {
                    int parity = cursorB + 81;
                    cursorA = parity % 128;
                    SerializableTestConfig config;
                    int repeat;
                    if (parity % 2 != 0) {
                        config = entries2.get(entryIndex);
                        repeat = entries2.get(entryIndex).repeat - 1;
                    } else {
                        config = entries2.get(entryIndex);
                        repeat = entries2.get(entryIndex).repeat - 1;
                    }
                    config.repeat = repeat;
                }
            }
        }

        List<SerializableTestConfig> pending = entries2;
        // A session starts only when configurations exist and entryIndex is still inside the list. A
        // null or empty list, or an entryIndex past the end, leaves the service idle.
        if (pending != null && pending.size() > 0 && entryIndex < entries2.size()) {
            startSession();
        }
    }

    // Routes a call to one of the class's operations; the operation is selected from the three ints.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int inverted = ~first;
        // The three ints are folded into one selector. 1 starts a server test task, 2, 3 and 4 go
        // to the named handlers, and any other value sends a local broadcast.
        int selector = (~(second | ~third) | ~(inverted | second)) * 191 + ((first | ~(second | third)) * 191 + (inverted * -191 + (second * 192 + first * -381)));
        if (selector != 1) {
            if (selector == 2) {
                return runStep(args);
            }
            if (selector == 3) {
                return checkStatus(args);
            }
            if (selector == 4) {
                return computeStats(args);
            }
            // Broadcasts an event code and its value locally
            TestService service = (TestService) args[0];
            int eventCode = ((Number) args[1]).intValue();
            int eventValue = ((Number) args[2]).intValue();
            Intent intent = new Intent();
            int actionOffset = Color.red(0) + 18;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char actionKey = (char) (10709 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int actionLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23;
            Object[] actionText = new Object[1];
            decodeString(actionOffset, actionKey, actionLength, actionText);
            // The action name is decoded at run time and interned, so every broadcast from here
            // carries the same action string.
            intent.setAction(((String) actionText[0]).intern());
            int next;
            // Each known code puts two extras on the intent: the code itself under one name and
            // the event value under another. Codes other than 80000, 80001, 80002 and 80004 send
            // the intent with the action only.
            switch (eventCode) {
                case 80000:
                    {
                        int codeOffset = TextUtils.lastIndexOf("", '0') + 43;
                        char codeKey = (char) TextUtils.indexOf("", "", 0, 0);
                        int codeLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5;
                        Object[] codeName = new Object[1];
                        decodeString(codeOffset, codeKey, codeLength, codeName);
                        intent.putExtra(((String) codeName[0]).intern(), 80000);
                        int valueOffset = 46 - MotionEvent.axisFromString("");
                        char valueKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int valueLength = 8 - TextUtils.indexOf("", '0', 0);
                        Object[] valueName = new Object[1];
                        decodeString(valueOffset, valueKey, valueLength, valueName);
                        intent.putExtra(((String) valueName[0]).intern(), eventValue);
                        // This only advances the static counter. It does not change the intent.
                        next = branchSeed + 93;
                        branchState = next % 128;
                        break;
                    }
                case 80001:
                    {
                        int codeOffset = Color.blue(0) + 42;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char codeKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int codeLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                        Object[] codeName = new Object[1];
                        decodeString(codeOffset, codeKey, codeLength, codeName);
                        intent.putExtra(((String) codeName[0]).intern(), 80001);
                        float valueFriction = ViewConfiguration.getScrollFriction();
                        int valueOffset = 48 - (valueFriction > 0.0F ? 1 : valueFriction == 0.0F ? 0 : -1);
                        char valueKey = (char) ExpandableListView.getPackedPositionType(0L);
                        int valueLength = 9 - View.MeasureSpec.getSize(0);
                        Object[] valueName = new Object[1];
                        decodeString(valueOffset, valueKey, valueLength, valueName);
                        intent.putExtra(((String) valueName[0]).intern(), eventValue);
                        break;
                    }
                case 80002:
                    {
                        int codeOffset = TextUtils.indexOf("", "", 0) + 42;
                        long codeNanos = SystemClock.elapsedRealtimeNanos();
                        char codeKey = (char) ((codeNanos < 0L ? -1 : codeNanos == 0L ? 0 : 1) - 1);
                        int codeLength = 5 - Color.alpha(0);
                        Object[] codeName = new Object[1];
                        decodeString(codeOffset, codeKey, codeLength, codeName);
                        intent.putExtra(((String) codeName[0]).intern(), 80002);
                        int valueOffset = Color.green(0) + 47;
                        char valueKey = (char) View.combineMeasuredStates(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int valueLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8;
                        Object[] valueName = new Object[1];
                        decodeString(valueOffset, valueKey, valueLength, valueName);
                        intent.putExtra(((String) valueName[0]).intern(), eventValue);
                        next = branchSeed + 15;
                        branchState = next % 128;
                        break;
                    }
                case 80004:
                    {
                        int codeOffset = 42 - KeyEvent.getDeadChar(0, 0);
                        char codeKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                        int codeLength = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] codeName = new Object[1];
                        decodeString(codeOffset, codeKey, codeLength, codeName);
                        intent.putExtra(((String) codeName[0]).intern(), 80004);
                        int valueOffset = 46 - TextUtils.indexOf("", '0');
                        char valueKey = (char) KeyEvent.normalizeMetaState(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int valueLength = 10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        Object[] valueName = new Object[1];
                        decodeString(valueOffset, valueKey, valueLength, valueName);
                        intent.putExtra(((String) valueName[0]).intern(), eventValue);
                        break;
                    }
                default:
                    break;
            }
            // The broadcast goes through LocalBroadcastManager, so only receivers registered in
            // this process see it.
            LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
        } else {
            // Creates and starts the server test task for the given test type
            TestService service = (TestService) args[0];
            String testType = (String) args[1];
            Object[] lookup = new Object[1];
            LocationData location;
            // When the first lookup yields a location, the lookup is run again and that second
            // result is kept. Otherwise the manager's getLocation() is used.
            if ((LocationData) SessionHolder.dispatch(lookup, -1038702624, 1038702630,
                    System.identityHashCode(lookup[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis()))) != null) {
                Object[] retry = new Object[1];
                location = (LocationData) SessionHolder.dispatch(retry, -1038702624, 1038702630,
                        System.identityHashCode(retry[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())));
            } else {
                location = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getConfigValueC();
            }
            SpeedConfigData settings = service.config.speed;
            // A pool id or IP version left automatic is passed to the task as 0 rather than as the
            // configured value.
            long limit = settings.poolIdAuto ? 0L : settings.poolId;
            short count = settings.poolIpVersionAuto ? (short) 0 : settings.poolIpVersion;
            int mode = settings.protocol;
            int primaryOffset = TextUtils.indexOf("", '0', 0) + 1032;
            char primaryKey = (char) TextUtils.indexOf("", "", 0, 0);
            int primaryLength = Gravity.getAbsoluteGravity(0, 0) + 17;
            Object[] primaryType = new Object[1];
            decodeString(primaryOffset, primaryKey, primaryLength, primaryType);
            long serverId;
            // The file size and type are picked by separate comparisons against the same two decoded
            // types. The first type uses the download file and the second the upload file.
            // A test type matching neither gets size 0 and an empty type.
            if (testType.equals(((String) primaryType[0]).intern())) {
                serverId = service.config.speed.download.fileSize;
            } else {
                int secondaryOffset = 993 - Drawable.resolveOpacity(0, 0);
                char secondaryKey = (char) TextUtils.getOffsetBefore("", 0);
                int secondaryLength = 63 - AndroidCharacter.getMirror('0');
                Object[] secondaryType = new Object[1];
                decodeString(secondaryOffset, secondaryKey, secondaryLength, secondaryType);
                serverId = testType.equals(((String) secondaryType[0]).intern()) ? service.config.speed.upload.fileSize : 0L;
            }
            int nameOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1031;
            char nameKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
            Object[] nameType = new Object[1];
            decodeString(nameOffset, nameKey, nameLength, nameType);
            String serverName;
            if (testType.equals(((String) nameType[0]).intern())) {
                serverName = service.config.speed.download.fileType;
            } else {
                float complexToFloat = TypedValue.complexToFloat(0);
                int altNameOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 993;
                char altNameKey = (char) View.MeasureSpec.getSize(0);
                int altNameLength = Color.rgb(0, 0, 0) + 16777231;
                Object[] altNameType = new Object[1];
                decodeString(altNameOffset, altNameKey, altNameLength, altNameType);
                serverName = testType.equals(((String) altNameType[0]).intern()) ? service.config.speed.upload.fileType : "";
            }
            double latitude = location.latitude;
            double longitude = location.longitude;
            (service.apiStateMachine = new SpeedTestTask(service, limit, count, mode, serverId, serverName, testType, latitude, longitude)).sendReport();
        }
        return null;
    }

    // Runs one transfer thread per host for the given kind (1 or 2) and waits for all of them
    private void runTransfers(int kind) {
        int seed = branchSeed;
        int mixed = seed + 51;
        branchState = mixed % 128;
        int parity = mixed % 2;
        int joined = 0;
        List<ServerBitrateStats> hosts;
        String headerValue;
        if (parity != 0 ? kind == 1 : kind == 1) {
            hosts = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.download.serversStats;
            headerValue = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.download.name;
        } else {
            if (kind != 2) {
                return;
            }
            seed += 45;
            branchState = seed % 128;
            hosts = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.result.serversStats;
            headerValue = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.result.tag;
        }
        // A single unavailable host cancels the whole run before any thread is created.
        for (ServerBitrateStats host : hosts) {
            if (!host.flagged) {
                return;
            }
        }
        // One worker per host. The worker gets the host's list index, the shared request header value and the kind.
        workerThreads = new Thread[hosts.size()];
        for (int n = 0; n < hosts.size(); n++) {
            workerThreads[n] = new Thread(new UrlFetchTask(n, headerValue, kind));
        }
        for (Thread thread : workerThreads) {
            // Priority 1 is Thread.MIN_PRIORITY, so the workers yield to other threads.
            thread.setPriority(1);
            thread.start();
        }
        Thread[] threads = workerThreads;
        int length = threads.length;
        while (true) {
            // The completion dispatch runs only after every worker has been joined. The array is
            // cleared first, so it is non-null only while workers are being waited on.
            if (joined >= length) {
                branchSeed = (branchState + 61) % 128;
                workerThreads = null;
                dispatch(new Object[]{Integer.valueOf(kind)}, -1492080121, 1492080125, kind);
                return;
            }
            int mix = branchSeed + 65;
            branchState = mix % 128;
            int odd = mix % 2;
            try {
                if (odd != 0) {
                    threads[joined].join();
                    joined += 59;
                    continue;
                }
                threads[joined].join();
                joined++;
            } catch (InterruptedException e) {
                break;
            }
        }
        workerThreads = null;
    }

    // Returns FALSE when the current status code is 40000, 40010 or 40020
    private static Object checkStatus(Object[] args) {
        int mix = branchState + 97;
        branchSeed = mix % 128;
        if (mix % 2 == 0) {
            Object[] lookup = new Object[1];
            int code = ((TestResultBuilder) SessionHolder.dispatch(lookup, -1175295542, 1175295558,
                    System.identityHashCode(lookup[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())))).interruptEvent;
            throw null;
        }
        Object[] lookup = new Object[1];
        if (((TestResultBuilder) SessionHolder.dispatch(lookup, -1175295542, 1175295558,
                System.identityHashCode(lookup[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).interruptEvent == 40000) {
            int next = branchState + 35;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return Boolean.FALSE;
        }
        Object[] secondLookup = new Object[1];
        if (((TestResultBuilder) SessionHolder.dispatch(secondLookup, -1175295542, 1175295558,
                System.identityHashCode(secondLookup[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).interruptEvent == 40020) {
            return Boolean.FALSE;
        }
        Object[] thirdLookup = new Object[1];
        if (((TestResultBuilder) SessionHolder.dispatch(thirdLookup, -1175295542, 1175295558,
                System.identityHashCode(thirdLookup[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).interruptEvent == 40010) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * The receiver is unregistered from this service's local broadcast manager on both counter
     * branches, before any further check.
     */
    private void unregisterLocalReceiver() {
        int mix = branchState + 3;
        branchSeed = mix % 128;
        if (mix % 2 == 0) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            throw null;
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        int next = branchSeed + 7;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * The result is unboxed to a boolean, so a null from dispatch would raise a
     * NullPointerException here. The third argument is the current time truncated to an int.
     */
    private static boolean isStatusOk() {
        return (Boolean) dispatch(new Object[0], 275393804, -275393801, (int) System.currentTimeMillis());
    }

  /**
   * Passes this service as the only argument to dispatch.
   */
  private void startService()
  {
    dispatch(new Object[] { this }, 1111686349, -1111686347, System.identityHashCode(this));
  }

  /**
   * Records the end of the test in the result the session builds: its end time and the battery
   * level and charging state at the end, as the start fills environmentStart.
   */
  private void prepareTest()
  {
    TestResultBuilder builder = SessionHolder.getInstance().getConfigHolder();
    if (builder == null) {
      return;
    }
    builder.dateEnd = System.currentTimeMillis();
    builder.environmentEnd.batteryLevel = RootChecker.getBatteryLevel(getApplicationContext());
    builder.environmentEnd.batteryCharging = RootChecker.isCharging(getApplicationContext());
  }

  /**
   * Prepares the test, then reports the result on a new thread so the caller never waits on the
   * session lookup or the reflective call.
   */
  private void startWorker()
  {
    prepareTest();
    new Thread(new Runnable()
    {
      public static final String methodName;
      
      static
      {
        methodName = "b";
      }
      
      @Override
      public final void run()
      {
        try
        {
          Object[] os = new Object[1];
          int status = ((TestResultBuilder) SessionHolder.dispatch(os, -1175295542, 1175295558,
                  System.identityHashCode(os[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                  (int) System.currentTimeMillis())))).networkBest.type;
          String name = methodName;
          // Both branches read and fill the cache under this same key, so the Method resolved
          // first serves the other branch too.
          Integer cacheKey = -1038713511;
          Throwable error;
          // A network status of 2001 passes 0 as the third argument and any other status passes 1;
          // context and total bytes transferred are the same in both branches.
          if (status != 2001)
          {
            Context context = TestService.this.appContext2;
            Object[] os1 = new Object[1];
            long transferred = ((TestResultBuilder) SessionHolder.dispatch(os1, -1175295542, 1175295558,
                    System.identityHashCode(os1[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())))).globalBytesTransferred;
            try
            {
              Object[] os2 = new Object[3];
              os2[2] = 1;
              os2[1] = transferred;
              os2[0] = context;
              // The target method is resolved reflectively once and cached by key.
              Map cache = ByteTable.methodCache;
              Object method = cache.get(cacheKey);
              if (method == null)
              {
                char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 54818);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                method = ((Class) ByteTable.invokeMixed(key,
                        28 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        View.MeasureSpec.getMode(0)))
                        .getMethod(name, Context.class, long.class, int.class);
                cache.put(cacheKey, method);
              }
              ((Method) method).invoke(null, os2);
              return;
            }
            catch (Throwable caught)
            {
              error = caught;
            }
          }
          else
          {
            Context context = TestService.this.appContext2;
            Object[] os1 = new Object[1];
            long transferred = ((TestResultBuilder) SessionHolder.dispatch(os1, -1175295542, 1175295558,
                    System.identityHashCode(os1[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())))).globalBytesTransferred;
            try
            {
              Object[] os2 = new Object[3];
              os2[2] = 0;
              os2[1] = transferred;
              os2[0] = context;
              Map cache = ByteTable.methodCache;
              Object method = cache.get(cacheKey);
              if (method == null)
              {
                char key = (char) (54818 - View.MeasureSpec.getSize(0));
                float maxVolume = AudioTrack.getMaxVolume();
                method = ((Class) ByteTable.invokeMixed(key, 29 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        android.os.Process.myTid() >> 22))
                        .getMethod(name, Context.class, long.class, int.class);
                cache.put(cacheKey, method);
              }
              ((Method) method).invoke(null, os2);
              return;
            }
            catch (Throwable caught)
            {
              error = caught;
            }
          }
          // Reflection wraps a failure of the target in another throwable, so the cause is
          // rethrown when present and the caught throwable otherwise.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        catch (Throwable undeclared)
        {
          // Runnable.run declares no checked exceptions, so sneakyThrow rethrows any throwable
          // unchanged instead of wrapping it.
          throw sneakyThrow(undeclared);
        }
      }
      
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
      {
        throw (T) thrown;
      }
    }).start();
    cursorA = (cursorB + 109) % 128;
  }

  /**
   * Cancels any earlier watchdog first so a countdown from a previous phase cannot stop this one.
   * A missing config or a null SpeedTestConfig3 ends the test with code 20000 before any thread is
   * started.
   */
  private void startDownloadTest()
  {
    CountdownTimer2 timer = countdown;
    if (timer != null)
    {
      cursorA = (cursorB + 59) % 128;
      timer.cancel();
    }
    if (config == null)
    {
      cursorA = (cursorB + 3) % 128;
      stopTest(null, 20000);
      return;
    }
    Object[] os = new Object[1];
    if ((SpeedTestConfig3) SessionHolder.dispatch(os, -1225450163, 1225450178,
            System.identityHashCode(os[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
            (int) System.currentTimeMillis()))) == null)
    {
      android.os.Process.myTid();
      KeyEvent.getMaxKeyCode();
      TextUtils.getOffsetBefore("", 0);
      TextUtils.indexOf("", '0');
      Color.rgb(0, 0, 0);
      ViewConfiguration.getScrollBarFadeDuration();
      stopTest(null, 20000);
      return;
    }
    // Watchdog that stops the test once the expected duration is exceeded.
    CountdownTimer2.TimerListener callback = new CountdownTimer2.TimerListener()
    {
      private static int phase = 1;
      private static int offset;
      private static int spare;
      
      static
      {
        StringDecoder.init(MethodHandles.lookup().lookupClass(), 23268, 23269);
      }
      
      @Override
      public final void onCancelled()
      {
        phase = (offset + 117) % 128;
      }
      
      @Override
      public final void onFinished()
      {
        int i = offset + 13;
        phase = i % 128;
        TestService service;
        int code;
        if (i % 2 == 0)
        {
          TextUtils.indexOf("", 'a', 0);
          ViewConfiguration.getTouchSlop();
          Gravity.getAbsoluteGravity(0, 0);
          TextUtils.indexOf("", "");
          ExpandableListView.getPackedPositionGroup(1L);
          KeyEvent.normalizeMetaState(1);
          service = TestService.this;
          code = 6622;
        }
        else
        {
          TextUtils.indexOf("", '0', 0);
          ViewConfiguration.getTouchSlop();
          Gravity.getAbsoluteGravity(0, 0);
          TextUtils.indexOf("", "");
          ExpandableListView.getPackedPositionGroup(0L);
          KeyEvent.normalizeMetaState(0);
          service = TestService.this;
          code = 20000;
        }
        service.stopTest(null, code);
        int i2 = phase + 49;
        offset = i2 % 128;
        if (i2 % 2 != 0) {
          int i3 = 90 / 0;
        }
      }
      
      @Override
      public final void onTick(long l)
      {
        offset = (phase + 51) % 128;
      }
    };
    (countdown = new CountdownTimer2(37000L + config.speed.download.duration, baseTime, 0L, callback) {}).start();
    DownloadTestConfig transferConfig;
    // The download runner takes its server from the session settings, its duration and thread
    // count from the download config and its buffer size from the server's maximum receive buffer.
    dataLoader = new SpeedListener(appContext2, SessionHolder.getInstance().getRequestFilter(), SessionHolder.getInstance().getSpeedConfig().getServerList(),
            (transferConfig = config.speed.download).duration, transferConfig.threads, retryCount);
    (primaryThread = new Thread(dataLoader)).start();
    cursorB = (cursorA + 89) % 128;
  }

  /**
   * Same sequence as the download test, but the runner gets the configured upload size and no
   * buffer size.
   */
  private void startUploadTest()
  {
    int i = cursorB + 13;
    cursorA = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    CountdownTimer2 timer = countdown;
    if (timer != null) {
      timer.cancel();
    }
    if (config == null)
    {
      stopTest(null, 20000);
      int i1 = cursorB + 63;
      cursorA = i1 % 128;
      if (i1 % 2 != 0) {
        int i2 = 46 / 0;
      }
      return;
    }
    Object[] os = new Object[1];
    if ((SpeedTestConfig3) SessionHolder.dispatch(os, -1225450163, 1225450178,
            System.identityHashCode(os[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
            (int) System.currentTimeMillis()))) == null)
    {
      stopTest(null, 20000);
      return;
    }
    CountdownTimer2.TimerListener callback = new CountdownTimer2.TimerListener()
    {
      @Override
      public final void onCancelled() {}
      
      @Override
      public final void onFinished()
      {
        TestService.this.stopTest(null, 20000);
      }
      
      @Override
      public final void onTick(long l) {}
    };
    (countdown = new CountdownTimer2(37000L + config.speed.download.duration, baseTime, 0L, callback) {}).start();
    DownloadTestConfig transferConfig;
    // primaryThread is reassigned here, so after this call it refers to the upload runner and no
    // longer to any earlier download runner.
    primaryCancelListener = new DownloadListener2(appContext2, SessionHolder.getInstance().getRequestFilter(), config.speed.download.fileSize,
            SessionHolder.getInstance().getSpeedConfig().getServerList(), (transferConfig = config.speed.download).duration, transferConfig.threads);
    (primaryThread = new Thread(primaryCancelListener)).start();
  }

  private void startPingTest()
  {
    int i = cursorB + 101;
    cursorA = i % 128;
    if (i % 2 != 0)
    {
      CountdownTimer2 timer = countdown;
      int i1 = 39 / 0;
      if (timer != null)
      {
        countdown.cancel();
        cursorA = (cursorB + 11) % 128;
      }
    }
    else if (countdown != null)
    {
      countdown.cancel();
      cursorA = (cursorB + 11) % 128;
    }
    if (config == null)
    {
      int i1 = cursorB + 81;
      cursorA = i1 % 128;
      if (i1 % 2 != 0)
      {
        stopTest(null, 30055);
        return;
      }
      stopTest(null, 20000);
      return;
    }
    Object[] os = new Object[1];
    if ((SpeedTestConfig3) SessionHolder.dispatch(os, -1225450163, 1225450178,
            System.identityHashCode(os[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
            (int) System.currentTimeMillis()))) == null)
    {
      stopTest(null, 20000);
      return;
    }
    CountdownTimer2.TimerListener callback = new CountdownTimer2.TimerListener()
    {
      @Override
      public final void onCancelled() {}
      
      @Override
      public final void onFinished()
      {
        TestService.this.stopTest(null, 20000);
      }
      
      @Override
      public final void onTick(long l) {}
    };
    long duration = config.speed.upload.getDuration();
    // The watchdog covers the upload duration, its slow start period and the 37000 margin.
    long timeout = config.speed.upload.getSlowStartPeriod() + duration + 37000L;
    long base = baseTime;
    (countdown = new CountdownTimer2(timeout, base, 0L, callback) {}).start();
    ImageFormat.getBitsPerPixel(0);
    ViewConfiguration.getScrollDefaultDelay();
    ViewConfiguration.getWindowTouchSlop();
    AudioTrack.getMinVolume();
    ExpandableListView.getPackedPositionGroup(0L);
    ViewConfiguration.getKeyRepeatTimeout();
    config.speed.upload.getThreads();
    // The upload runner gets largeBufferSize together with duration, slow start period, thread count
    // and file size from the upload config.
    configHolder = new EngineHandle(appContext2, SessionHolder.getInstance().getRequestFilter(), largeBufferSize, config.speed.upload.getDuration(),
            config.speed.upload.getSlowStartPeriod(), config.speed.upload.getThreads(), config.speed.upload.getFileSize());
    EngineHandle handle = configHolder;
    (secondaryThread = new Thread(handle)).start();
  }

  /**
   * Shares secondaryThread with the ping test, so starting one replaces the reference to the
   * other's thread.
   */
  private void startJitterTest()
  {
    CountdownTimer2 timer = countdown;
    if (timer != null) {
      timer.cancel();
    }
    if (config == null)
    {
      cursorA = (cursorB + 97) % 128;
      stopTest(null, 20000);
      cursorB = (cursorA + 65) % 128;
      return;
    }
    Object[] os = new Object[1];
    if ((SpeedTestConfig3) SessionHolder.dispatch(os, -1225450163, 1225450178,
            System.identityHashCode(os[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
            (int) System.currentTimeMillis()))) == null)
    {
      int i = cursorA + 3;
      cursorB = i % 128;
      if (i % 2 == 0)
      {
        stopTest(null, 29041);
        return;
      }
      stopTest(null, 20000);
      return;
    }
    CountdownTimer2.TimerListener callback = new CountdownTimer2.TimerListener()
    {
      @Override
      public final void onCancelled() {}
      
      @Override
      public final void onFinished()
      {
        TestService.this.stopTest(null, 20000);
      }
      
      @Override
      public final void onTick(long l) {}
    };
    long duration = config.speed.upload.getDuration();
    // Uses the same upload duration and slow start period as the other upload runner, so both get
    // the same watchdog length.
    long timeout = config.speed.upload.getSlowStartPeriod() + duration + 37000L;
    long base = baseTime;
    (countdown = new CountdownTimer2(timeout, base, 0L, callback) {}).start();
    // The maximum send buffer comes from the session's engine settings, while file size, duration
    // and slow start period come from this test's upload config.
    jitterTask = new JitterTestTask(appContext2, SessionHolder.getInstance().getRequestFilter(), config.speed.upload.getFileSize(),
            SessionHolder.getInstance().getSpeedConfig().getSpeedConfig().getUpload().getMaxSendBuffer(), config.speed.upload.getDuration(),
            config.speed.upload.getSlowStartPeriod());
    JitterTestTask task = jitterTask;
    (secondaryThread = new Thread(task)).start();
  }

  /**
   * Cancels any running watchdog but arms none, so this class places no timeout on the probe
   * phase.
   */
  private void startTcpTest()
  {
    CountdownTimer2 timer = countdown;
    if (timer != null)
    {
      int i = cursorB + 87;
      cursorA = i % 128;
      if (i % 2 != 0)
      {
        timer.cancel();
        int i1 = 0 / 0;
      }
      else
      {
        timer.cancel();
      }
    }
    if (config == null)
    {
      stopTest(null, 20000);
      return;
    }
    Object[] os = new Object[1];
    if ((SpeedTestConfig3) SessionHolder.dispatch(os, -1225450163, 1225450178,
            System.identityHashCode(os[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
            (int) System.currentTimeMillis()))) == null)
    {
      cursorB = (cursorA + 35) % 128;
      stopTest(null, 20000);
      return;
    }
    SpeedLatencyConfig probeConfig;
    // The probe runner takes sample count, interval and timeout from the latency config, and
    // threshold and protocol from the session's stream settings.
    phoneStateListener = new WriterCanceller(appContext2, SessionHolder.getInstance().getSpeedConfig().getServerList(),
            (probeConfig = config.speed.latency).samples, probeConfig.samplesInterval, probeConfig.samplesTimeout,
            SessionHolder.getInstance().getSpeedConfig().getSpeedConfig().getLatency().gettASThreshold(),
            SessionHolder.getInstance().getSpeedConfig().getSpeedConfig().getLatency().getProtocol());
    (this.tertiaryThread = new Thread(phoneStateListener)).start();
  }

  /**
   * Uploads a report, flagged true, only when dispatch returns true; a null result would
   * fail when it is unboxed.
   */
  private void sendStatusReport()
  {
    if ((Boolean) dispatch(new Object[0], 275393804, -275393801, (int) System.currentTimeMillis()))
    {
      Object[] os = new Object[1];
      ReportUploader5.dispatch(os, 1687815432, -1687815432,
              System.identityHashCode(os[0] = new ReportUploader5(appContext2, true, SessionHolder.getInstance().getConfigHolder())));
      cursorB = (cursorA + 69) % 128;
    }
    int i = cursorB + 111;
    cursorA = i % 128;
    if (i % 2 != 0) {
      int i1 = 24 / 0;
    }
  }

  /**
   * Always uploads a report flagged false, with no precondition, using the current session id.
   */
  private void sendFinalReport()
  {
    new ReportUploader5(appContext2, false, SessionHolder.getInstance().getConfigHolder()).upload();
    int i = cursorB + 99;
    cursorA = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }

    /**
     * Queues the handling of a command broadcast on the worker pool.
     */
    public final void onStartCommand(Intent intent) {
        int guard = guardState + 55;
        guardCounter = guard % 128;
        if (guard % 2 != 0) {
            stopped.booleanValue();
            throw null;
        }
        if (stopped) {
            int guard2 = guardCounter + 25;
            guardState = guard2 % 128;
            if (guard2 % 2 == 0) {
                throw null;
            }
            return;
        }
        try {
            executor.execute(new Runnable() {
                private static byte[] encodedBytes = null;
                private static int byteSeed;
                public static final String STREAM_EVENT_KEY;
                public static final String UPLOAD_SAMPLE_KEY;
                public static final String COMMAND_KEY;
                public static final String METHOD_NAME;
                public static final String RESULT_SPARSE_KEY;
                public static final String WEB_STATUS_VALUE;
                public static final String CONFIG_STATUS_VALUE;
                public static final String PARTIAL_SPARSE_KEY;
                public static final String CONFIG_EVENT_KEY;
                public static final String DOWNLOAD_SAMPLE_KEY;
                public static final String START_TIME_KEY;
                public static final String WEB_EVENT_KEY;
                public static final String STREAM_STATUS_VALUE;
                private static int branchCounter;
                private static int branchState;
                private static char mixKeyC;
                private static char mixKeyD;
                private static char mixKeyA;
                private static char mixKeyB;
                private static int[] cipherKey;

                static {
                    byteSeed = 0;
                    STREAM_EVENT_KEY = "";
                    UPLOAD_SAMPLE_KEY = "";
                    COMMAND_KEY = null;
                    METHOD_NAME = "";
                    RESULT_SPARSE_KEY = "";
                    WEB_STATUS_VALUE = "";
                    CONFIG_STATUS_VALUE = null;
                    PARTIAL_SPARSE_KEY = "";
                    CONFIG_EVENT_KEY = "";
                    DOWNLOAD_SAMPLE_KEY = "";
                    START_TIME_KEY = "";
                    WEB_EVENT_KEY = "";
                    STREAM_STATUS_VALUE = null;
                    ngun.uaya(MethodHandles.lookup().lookupClass(), 35756, 35758);
                    initTables();
                    branchCounter = 0;
                    branchState = 1;
                    mixKeyC = '\u7716';
                    mixKeyD = '\u8af9';
                    mixKeyA = '\ua7d1';
                    mixKeyB = '\ue87c';
                    cipherKey = new int[]{};
                }

                // Rethrows any throwable without wrapping it.
                @SuppressWarnings("unchecked")
                private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
                    throw (T) throwable;
                }

                private static void decodeBlocks(int[] data, int outputLength, Object[] out) {
                    com.guard.codec.BlockState state = new com.guard.codec.BlockState();
                    char[] block = new char[4];
                    char[] output = new char[data.length * 2];
                    int[] key = cipherKey;
                    String methodName = METHOD_NAME;
                    Throwable failure;
                    decode: {
                        if (key != null) {
                            int keyLength = key.length;
                            int[] mappedKey = new int[keyLength];
                            int index = 0;
                            while (index < keyLength) {
                                branchCounter = (branchState + 17) % 128;
                                int value = key[index];
                                int mapped;
                                try {
                                    Object[] args = {value};
                                    Map cache = com.guard.codec.runtime.ReflectionCache.CACHE;
                                    Object method = cache.get(-1430968095);
                                    if (method == null) {
                                        method = ((Class) com.guard.codec.runtime.ReflectionCache.resolveClass(
                                                TextUtils.indexOf("", "") + 135,
                                                17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                (char) Color.blue(0))).getMethod(methodName, int.class);
                                        cache.put(-1430968095, method);
                                    }
                                    mapped = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                mappedKey[index] = mapped;
                                index++;
                                branchState = (branchCounter + 31) % 128;
                            }
                            key = mappedKey;
                        }
                        int keyLength = key.length;
                        int[] roundKey = new int[keyLength];
                        int[] source = cipherKey;
                        if (source != null) {
                            int sourceLength = source.length;
                            int[] mappedSource = new int[sourceLength];
                            for (int index = 0; index < sourceLength; index++) {
                                branchState = (branchCounter + 39) % 128;
                                int value = source[index];
                                int mapped;
                                try {
                                    Object[] args = {value};
                                    Map cache = com.guard.codec.runtime.ReflectionCache.CACHE;
                                    Object method = cache.get(-1430968095);
                                    if (method == null) {
                                        int classId = 135 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        int nameLength = 17 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) com.guard.codec.runtime.ReflectionCache.resolveClass(classId,
                                                nameLength,
                                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                - 1))).getMethod(methodName, int.class);
                                        cache.put(-1430968095, method);
                                    }
                                    mapped = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                mappedSource[index] = mapped;
                            }
                            branchCounter = (branchState + 111) % 128;
                            source = mappedSource;
                        }
                        System.arraycopy(source, 0, roundKey, 0, keyLength);
                        state.index = 0;
                        blocks: while (true) {
                            int position = state.index;
                            if (position < data.length) {
                                branchCounter = (branchState + 37) % 128;
                                int word = data[position];
                                char first = block[0] = (char) (word >> 16);
                                char second = block[1] = (char) word;
                                char third = block[2] = (char) (data[position + 1] >> 16);
                                position++;
                                char fourth = block[3] = (char) data[position];
                                state.left = (first << 16) + second;
                                state.right = (third << 16) + fourth;
                                com.guard.codec.BlockState.reverseKey(roundKey);
                                for (int round = 0; round < 16; round++) {
                                    branchCounter = (branchState + 67) % 128;
                                    int mixed = com.guard.codec.BlockState.feistel(state.left ^= roundKey[round]);
                                    int result;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Map cache = com.guard.codec.runtime.ReflectionCache.CACHE;
                                        Object method = cache.get(1828017051);
                                        if (method == null) {
                                            Class cipherClass = (Class) com.guard.codec.runtime.ReflectionCache
                                                    .resolveClass(796 - ExpandableListView.getPackedPositionType(0L),
                                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19,
                                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                                            byte nameSeed = (byte) (byteSeed & 0x67);
                                            byte zero = (byte) 0;
                                            Object[] nameOut = new Object[1];
                                            decodeBytes(nameSeed, zero, (byte) zero, nameOut);
                                            method = cipherClass.getMethod((String) nameOut[0], Object.class, int.class,
                                                    Object.class, Object.class);
                                            cache.put(1828017051, method);
                                        }
                                        result = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break blocks;
                                    }
                                    state.left = state.right;
                                    state.right = result;
                                }
                                int oldLeft = state.left;
                                int newLeft = state.left = state.right;
                                state.right = oldLeft;
                                int finalRight = oldLeft ^ roundKey[16];
                                state.right = finalRight;
                                int finalLeft = newLeft ^ roundKey[17];
                                state.left = finalLeft;
                                block[0] = (char) (finalLeft >>> 16);
                                block[1] = (char) finalLeft;
                                block[2] = (char) (finalRight >>> 16);
                                block[3] = (char) finalRight;
                                com.guard.codec.BlockState.reverseKey(roundKey);
                                int current = state.index;
                                output[current * 2] = block[0];
                                output[current * 2 + 1] = block[1];
                                output[current * 2 + 2] = block[2];
                                output[current * 2 + 3] = block[3];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map cache = com.guard.codec.runtime.ReflectionCache.CACHE;
                                    Object method = cache.get(-1465492395);
                                    if (method == null) {
                                        Class stepClass = (Class) com.guard.codec.runtime.ReflectionCache.resolveClass(
                                                View.resolveSize(0, 0) + 171,
                                                TextUtils.indexOf("", '0') + 20,
                                                (char) (60476 - TextUtils.lastIndexOf("", '0')));
                                        byte nameSeed = (byte) (byteSeed & 0x60);
                                        byte zero = (byte) 0;
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(nameSeed, zero, (byte) zero, nameOut);
                                        method = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                        cache.put(-1465492395, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                            out[0] = new String(output, 0, outputLength);
                            return;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        rethrow(cause);
                    }
                    rethrow(failure);
                }

                private static void decodeChars(String encoded, int outputLength, Object[] out) {
                    int counter = (branchCounter + 65) % 128;
                    branchState = counter;
                    Object source;
                    if (encoded != null) {
                        counter += 55;
                        branchCounter = counter % 128;
                        source = encoded.toCharArray();
                    } else {
                        source = encoded;
                    }
                    char[] chars = (char[]) source;
                    com.guard.codec.PairState pairState = new com.guard.codec.PairState();
                    char[] output = new char[chars.length];
                    pairState.index = 0;
                    char[] pair = new char[2];
                    pairs: while (true) {
                        int position = pairState.index;
                        if (position >= chars.length) {
                            break;
                        }
                        int step = branchState + 99;
                        branchCounter = step % 128;
                        int parity = step % 2;
                        int sum = 58224;
                        int round;
                        if (parity != 0) {
                            pair[0] = chars[position];
                            position--;
                            pair[0] = chars[position];
                            round = 1;
                        } else {
                            pair[0] = chars[position];
                            position++;
                            pair[1] = chars[position];
                            round = 0;
                        }
                        Throwable failure;
                        while (true) {
                            if (round < 16) {
                                branchState = (branchCounter + 25) % 128;
                                char right = pair[1];
                                char left = pair[0];
                                int mixed = left + sum ^ (left << 4) + (char) (int) (mixKeyA ^ 0x96f31ca56cfd13deL);
                                int shifted = left >>> 5;
                                char key = mixKeyB;
                                Map cache;
                                char newRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) right;
                                    cache = com.guard.codec.runtime.ReflectionCache.CACHE;
                                    Object method = cache.get(406181795);
                                    if (method == null) {
                                        Class cipherClass = (Class) com.guard.codec.runtime.ReflectionCache.resolveClass(
                                                TextUtils.getOffsetAfter("", 0) + 721,
                                                Color.rgb(0, 0, 0) + 16777235,
                                                (char) (21898 - TextUtils.indexOf("", "")));
                                        byte nameSeed = (byte) (byteSeed & 1);
                                        byte nameShift = (byte) (nameSeed - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(nameSeed, nameShift, (byte) nameShift, nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[4];
                                        Class<Integer> intType = int.class;
                                        parameterTypes[0] = intType;
                                        parameterTypes[1] = intType;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        method = cipherClass.getMethod(name, parameterTypes);
                                        cache.put(406181795, method);
                                    }
                                    newRight = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                pair[1] = newRight;
                                char oldLeft = pair[0];
                                int mixed2 = newRight + sum ^ (newRight << 4)
                                        + (char) (int) (mixKeyC ^ 0x96f31ca56cfd13deL);
                                int shifted2 = newRight >>> 5;
                                char key2 = mixKeyD;
                                char newLeft;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key2;
                                    args[2] = shifted2;
                                    args[1] = mixed2;
                                    args[0] = (int) oldLeft;
                                    Object method = cache.get(406181795);
                                    if (method == null) {
                                        int classId = (ViewConfiguration.getTapTimeout() >> 16) + 721;
                                        int nameLength = ImageFormat.getBitsPerPixel(0) + 20;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class cipherClass = (Class) com.guard.codec.runtime.ReflectionCache.resolveClass(
                                                classId, nameLength,
                                                (char) ((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) + 21897));
                                        byte nameSeed = (byte) (byteSeed & 1);
                                        byte nameShift = (byte) (nameSeed - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeBytes(nameSeed, nameShift, (byte) nameShift, nameOut);
                                        String name = (String) nameOut[0];
                                        Class[] parameterTypes = new Class[4];
                                        Class<Integer> intType = int.class;
                                        parameterTypes[0] = intType;
                                        parameterTypes[1] = intType;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        method = cipherClass.getMethod(name, parameterTypes);
                                        cache.put(406181795, method);
                                    }
                                    newLeft = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                pair[0] = newLeft;
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            int index = pairState.index;
                            output[index] = pair[0];
                            output[index + 1] = pair[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = pairState;
                                args[0] = pairState;
                                Map cache = com.guard.codec.runtime.ReflectionCache.CACHE;
                                Object method = cache.get(1602304721);
                                if (method == null) {
                                    Class stepClass = (Class) com.guard.codec.runtime.ReflectionCache.resolveClass(
                                            TextUtils.indexOf("", "") + 425,
                                            TextUtils.lastIndexOf("", '0', 0) + 28,
                                            (char) (798 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                                    byte zero = (byte) 0;
                                    byte zeroShift = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, zeroShift, (byte) zeroShift, nameOut);
                                    method = stepClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(1602304721, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue pairs;
                            } catch (Throwable e) {
                                failure = e;
                            }
                            break;
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            rethrow(cause);
                        }
                        rethrow(failure);
                    }
                    String result = new String(output, 0, outputLength);
                    int check = branchCounter + 117;
                    branchState = check % 128;
                    if (check % 2 == 0) {
                        throw null;
                    }
                    out[0] = result;
                }

                @Override
                public final void run() {
                    ViewConfiguration.getDoubleTapTimeout();
                    TextUtils.indexOf("", "", 0, 0);
                    int[] senderData = {};
                    int senderLength = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] senderOut = new Object[1];
                    decodeBlocks(senderData, senderLength, senderOut);
                    String senderKey = ((String) senderOut[0]).intern();
                    String commandKeyData = COMMAND_KEY;
                    int commandLength = (ViewConfiguration.getScrollBarSize() >> 8) + 9;
                    Object[] commandOut = new Object[1];
                    decodeChars(commandKeyData, commandLength, commandOut);
                    String commandKey = ((String) commandOut[0]).intern();
                    String action = intent.getAction();
                    int actionLength = Color.green(0) + 18;
                    Object[] actionOut = new Object[1];
                    decodeChars("",
                            actionLength, actionOut);
                    if (action.equals(((String) actionOut[0]).intern()) && intent.getIntExtra(senderKey, 0) == 100000) {
                        int command = intent.getIntExtra(commandKey, 0);
                        switch (command) {
                            case 26000:
                                if (TestService.this.state != -1) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(command);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setLevel(11);
                                    TestService.this.stopTest(null, 26000);
                                }
                                break;
                            case 26005:
                                if (TestService.this.state != -1) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(command);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setLevel(10);
                                    TestService.this.stopTest(null, 26005);
                                }
                                break;
                            case 26020:
                                if (TestService.this.state != -1) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(command);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setLevel(11);
                                    TestService.this.stopTest(null, 26020);
                                }
                                break;
                            case 26025:
                                if (TestService.this.state != -1) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(command);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setLevel(10);
                                    TestService.this.stopTest(null, 26025);
                                }
                                break;
                            case 26026:
                                if (TestService.this.state != -1) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(command);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setLevel(10);
                                    TestService.this.stopTest(null, 26026);
                                }
                                break;
                            case 27100:
                            case 27200:
                            case 27210:
                            case 27300:
                            case 27310:
                            case 27400:
                            case 27410:
                            case 27420:
                            case 27430:
                            case 27440:
                            case 27450:
                            case 27460:
                            case 27500:
                            case 27600:
                            case 27700:
                                if (TestService.this.state != -1) {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(command);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setLevel(12);
                                    TestService.this.stopTest(null, command);
                                }
                                break;
                            default:
                                break;
                        }
                        if (command == 30500) {
                            TestService service = TestService.this;
                            check: {
                                if (service.state != -1) {
                                    int previous = service.lastCommand;
                                    if (previous != 20000 && previous != 37100 && previous != 37000) {
                                        SerializableTestConfig current = service.config;
                                        if (current == null || current.getType() != 5 || TestService.this.lastCommand != 35600) {
                                            SerializableTestConfig current1 = TestService.this.config;
                                            if (current1 == null || current1.getType() != 5 || TestService.this.lastCommand != 35500) {
                                                SerializableTestConfig current2 = TestService.this.config;
                                                if (current2 == null || current2.getType() != 1 || TestService.this.lastCommand != 32500) {
                                                    SerializableTestConfig current3 = TestService.this.config;
                                                    if (current3 == null || current3.getType() != 1 || TestService.this.lastCommand != 32400) {
                                                        SerializableTestConfig current4 = TestService.this.config;
                                                        if (current4 == null || current4.getType() != 2 || TestService.this.lastCommand != 33500) {
                                                            SerializableTestConfig current5 = TestService.this.config;
                                                            if (current5 == null || current5.getType() != 2 || TestService.this.lastCommand != 33400) {
                                                                SerializableTestConfig current6 = TestService.this.config;
                                                                if (current6 == null || current6.getType() != 3
                                                                        || TestService.this.lastCommand != 34500) {
                                                                    SerializableTestConfig current7 = TestService.this.config;
                                                                    if (current7 == null || current7.getType() != 3
                                                                            || TestService.this.lastCommand != 34400) {
                                                                        SerializableTestConfig current8 = TestService.this.config;
                                                                        if (current8 == null || current8.getType() != 8
                                                                                || TestService.this.lastCommand != 32500) {
                                                                            SerializableTestConfig current9 = TestService.this.config;
                                                                            if (current9 == null || current9.getType() != 8
                                                                                    || TestService.this.lastCommand != 32400) {
                                                                                SerializableTestConfig current10 = TestService.this.config;
                                                                                if (current10 == null || current10.getType() != 9
                                                                                        || TestService.this.lastCommand != 33500) {
                                                                                    SerializableTestConfig current11 = TestService.this.config;
                                                                                    if (current11 == null || current11.getType() != 9
                                                                                            || TestService.this.lastCommand != 33400) {
                                                                                        SerializableTestConfig current12 = TestService.this.config;
                                                                                        if (current12 == null || current12.getType() != 4
                                                                                                || TestService.this.lastCommand != 34500) {
                                                                                            SerializableTestConfig current13 = TestService.this.config;
                                                                                            if (current13 == null || current13.getType() != 4
                                                                                                    || TestService.this.lastCommand != 34400) {
                                                                                                SerializableTestConfig current14 = TestService.this.config;
                                                                                                if (current14 == null || current14.getType() != 6
                                                                                                        || TestService.this.lastCommand != 36600) {
                                                                                                SerializableTestConfig current15 = TestService.this.config;
                                                                                                if (current15 == null || current15.getType() != 6
                                                                                                        || TestService.this.lastCommand != 36500) {
                                                                                                SerializableTestConfig current16 = TestService.this.config;
                                                                                                if (current16 == null || current16.getType() != 7
                                                                                                        || TestService.this.lastCommand != 36500) {
                                                                                                break check;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).setLevel(15);
                                    return;
                                }
                            }
                            if (TestService.this.state == -1) {
                                return;
                            }
                        }
                        Object[] statusArgs = new Object[1];
                        if (((Integer) SessionHolder.dispatch(statusArgs, 1954708579, -1954708572,
                                System.identityHashCode(statusArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                -2080235546, 2080235567, (int) System.currentTimeMillis())))).intValue() != 15
                                && (command == 35500 || command == 35440 || command == 36440 || command == 32400
                                || command == 33400 || command == 34400)) {
                            return;
                        }
                        switch (command) {
                            case 26800:
                                {
                                    TestService service = TestService.this;
                                    service.apiStateMachine = null;
                                    service.collector = null;
                                    service.fetchTask = null;
                                    service.stopTest(null, 26800);
                                    return;
                                }
                            case 30000:
                                synchronized (this) {
                                    try {
                                        wait(500L);
                                    } catch (InterruptedException e) {}
                                    TestService.this.dispatchState();
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                }
                                return;
                            case 30500:
                                TestService.this.stopTest(null, 30500);
                                return;
                            case 30600:
                                {
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 30710:
                                {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().getIspApi()
                                            .apiStartResp = (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                            2080235567, (int) System.currentTimeMillis())).getReportA());
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 30720:
                            case 30730:
                                TestService.this.stopTest(null, 30500);
                                return;
                            case 30760:
                                {
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().getIspApi()
                                            .apiEndResp = (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                            2080235567, (int) System.currentTimeMillis())).getReportB());
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 30770:
                            case 30780:
                                TestService.this.stopTest(null, 30500);
                                return;
                            case 30810:
                                {
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 30820:
                                TestService.this.stopTest(intent, 30820);
                                return;
                            case 30860:
                                {
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 30870:
                                TestService.this.stopTest(intent, 30870);
                                return;
                            case 31110:
                                {
                                    ViewConfiguration.getLongPressTimeout();
                                    TestService service = TestService.this;
                                    SpeedTestTask previousTask = service.apiStateMachine;
                                    service.apiStateMachine = null;
                                    if (service.config == null) {
                                        return;
                                    }
                                    Object[] args4 = new Object[1];
                                    String status = ((SpeedTestConfig3) SessionHolder.dispatch(args4, -1225450163, 1225450178,
                                            System.identityHashCode(args4[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getStatus();
                                    String statusData = CONFIG_STATUS_VALUE;
                                    int statusLength = 13 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    Object[] args5 = new Object[1];
                                    decodeChars(statusData, statusLength, args5);
                                    if (status.equals(((String) args5[0]).intern())) {
                                        int[] actionData = {};
                                        int broadcastLength = KeyEvent.getDeadChar(0, 0) + 24;
                                        Object[] args6 = new Object[1];
                                        decodeBlocks(actionData, broadcastLength, args6);
                                        String broadcastAction = ((String) args6[0]).intern();
                                        Intent broadcast = new Intent(broadcastAction);
                                        broadcast.putExtra(senderKey, 80004);
                                        broadcast.putExtra(commandKey, 31140);
                                        LocalBroadcastManager.getInstance(TestService.this.appContext2).sendBroadcast(broadcast);
                                        return;
                                    }
                                    if (TestService.this.config.getSpeed().getDownload().threadsAuto) {
                                        DownloadTestConfig downloadConfig = TestService.this.config.getSpeed()
                                                .getDownload();
                                        Object[] args6 = new Object[1];
                                        downloadConfig.threads = (((SpeedTestConfig3) SessionHolder.dispatch(args6, -1225450163,
                                                1225450178, System.identityHashCode(args6[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getDownload().getThreads());
                                        DownloadTestConfig resultDownloadConfig = ((SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                .getSpeed().getDownload();
                                        Object[] args7 = new Object[1];
                                        resultDownloadConfig.threads = (((SpeedTestConfig3) SessionHolder.dispatch(args7,
                                                -1225450163, 1225450178, System.identityHashCode(args7[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getDownload().getThreads());
                                    }
                                    Object[] args6 = new Object[1];
                                    if (((SpeedTestConfig3) SessionHolder.dispatch(args6, -1225450163, 1225450178,
                                            System.identityHashCode(args6[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getSpeedConfig()
                                            .getDownload().getMaxReceiveBuffer() != 0) {
                                        TestService target = TestService.this;
                                        Object[] args7 = new Object[1];
                                        target.retryCount = ((SpeedTestConfig3) SessionHolder.dispatch(args7, -1225450163,
                                                1225450178, System.identityHashCode(args7[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getDownload().getMaxReceiveBuffer();
                                    }
                                    duration: {
                                        if (TestService.this.config.getSpeed().getDownload().durationAuto) {
                                            Object[] args7 = new Object[1];
                                            if (((SpeedTestConfig3) SessionHolder.dispatch(args7, -1225450163, 1225450178,
                                                    System.identityHashCode(args7[0] = (SessionHolder)
                                                    SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())))).getSpeedConfig()
                                                    .getDownload().getDuration() <= 4294967295L) {
                                                Object[] args8 = new Object[1];
                                                if (((SpeedTestConfig3) SessionHolder.dispatch(args8, -1225450163, 1225450178,
                                                        System.identityHashCode(args8[0] = (SessionHolder)
                                                        SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())))).getSpeedConfig()
                                                        .getDownload().getDuration() >= 1000L) {
                                                    DownloadTestConfig downloadConfig = TestService.this.config
                                                            .getSpeed().getDownload();
                                                    Object[] args9 = new Object[1];
                                                    downloadConfig.duration = ((long) ((SpeedTestConfig3) SessionHolder.dispatch(
                                                            args9, -1225450163, 1225450178, System.identityHashCode(
                                                            args9[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .getSpeedConfig().getDownload().getDuration());
                                                    DownloadTestConfig resultDownloadConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                            .getSpeed().getDownload();
                                                    Object[] args10 = new Object[1];
                                                    resultDownloadConfig.duration = ((long) ((SpeedTestConfig3)
                                                            SessionHolder.dispatch(args10, -1225450163, 1225450178,
                                                            System.identityHashCode(args10[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getSpeedConfig()
                                                            .getDownload().getDuration());
                                                    break duration;
                                                }
                                            }
                                            TestService.this.config.getSpeed().getDownload().duration = (5000L);
                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                    .getSpeed().getDownload().duration = (5000L);
                                        }
                                    }
                                    cacheDuration: {
                                        if (TestService.this.config.getSpeed().getDownload().slowStartPeriodAuto) {
                                            Object[] args7 = new Object[1];
                                            if (((SpeedTestConfig3) SessionHolder.dispatch(args7, -1225450163, 1225450178,
                                                    System.identityHashCode(args7[0] = (SessionHolder)
                                                    SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())))).getSpeedConfig()
                                                    .getDownload().getCacheDuration() <= 65535L) {
                                                Object[] args8 = new Object[1];
                                                if (((SpeedTestConfig3) SessionHolder.dispatch(args8, -1225450163, 1225450178,
                                                        System.identityHashCode(args8[0] = (SessionHolder)
                                                        SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())))).getSpeedConfig()
                                                        .getDownload().getCacheDuration() >= 0L) {
                                                    DownloadTestConfig downloadConfig = TestService.this.config
                                                            .getSpeed().getDownload();
                                                    Object[] args9 = new Object[1];
                                                    downloadConfig.slowStartPeriod = (((SpeedTestConfig3) SessionHolder.dispatch(
                                                            args9, -1225450163, 1225450178, System.identityHashCode(
                                                            args9[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                            -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                            .getSpeedConfig().getDownload()
                                                            .getCacheDuration());
                                                    DownloadTestConfig resultDownloadConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                            .getSpeed().getDownload();
                                                    Object[] args10 = new Object[1];
                                                    resultDownloadConfig.slowStartPeriod = (((SpeedTestConfig3)
                                                            SessionHolder.dispatch(args10, -1225450163, 1225450178,
                                                            System.identityHashCode(args10[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getSpeedConfig()
                                                            .getDownload().getCacheDuration());
                                                    break cacheDuration;
                                                }
                                            }
                                            TestService.this.config.getSpeed().getDownload()
                                                    .slowStartPeriod = (0L);
                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                    .getSpeed().getDownload().slowStartPeriod = (0L);
                                        }
                                    }
                                    if (TestService.this.config.getSpeed().getUpload().threadsAuto) {
                                        SpeedUploadConfig uploadConfig = TestService.this.config.getSpeed()
                                                .getUpload();
                                        Object[] args7 = new Object[1];
                                        uploadConfig.threads = (((SpeedTestConfig3) SessionHolder.dispatch(args7, -1225450163,
                                                1225450178, System.identityHashCode(args7[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getUpload().getThreads());
                                        SpeedUploadConfig resultUploadConfig = ((SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                .getSpeed().getUpload();
                                        Object[] args8 = new Object[1];
                                        resultUploadConfig.threads = (((SpeedTestConfig3) SessionHolder.dispatch(args8,
                                                -1225450163, 1225450178, System.identityHashCode(args8[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getUpload().getThreads());
                                    }
                                    Object[] args7 = new Object[1];
                                    if (((SpeedTestConfig3) SessionHolder.dispatch(args7, -1225450163, 1225450178,
                                            System.identityHashCode(args7[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getSpeedConfig()
                                            .getUpload().getMaxSendBuffer() != 0) {
                                        TestService target = TestService.this;
                                        Object[] args8 = new Object[1];
                                        target.maxSendBuffer = ((SpeedTestConfig3) SessionHolder.dispatch(args8, -1225450163,
                                                1225450178, System.identityHashCode(args8[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getUpload().getMaxSendBuffer();
                                    }
                                    uploadDuration: {
                                        if (TestService.this.config.getSpeed().getUpload().durationAuto) {
                                            Object[] args8 = new Object[1];
                                            if (((SpeedTestConfig3) SessionHolder.dispatch(args8, -1225450163, 1225450178,
                                                    System.identityHashCode(args8[0] = (SessionHolder)
                                                    SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())))).getSpeedConfig()
                                                    .getUpload().getDuration() <= 4294967295L) {
                                                Object[] args9 = new Object[1];
                                                if (((SpeedTestConfig3) SessionHolder.dispatch(args9, -1225450163, 1225450178,
                                                        System.identityHashCode(args9[0] = (SessionHolder)
                                                        SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())))).getSpeedConfig()
                                                        .getUpload().getDuration() >= 1000L) {
                                                    SpeedUploadConfig uploadConfig = TestService.this.config
                                                            .getSpeed().getUpload();
                                                    Object[] args10 = new Object[1];
                                                    uploadConfig.duration = ((long) ((SpeedTestConfig3) SessionHolder.dispatch(
                                                            args10, -1225450163, 1225450178, System.identityHashCode(
                                                            args10[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getSpeedConfig()
                                                            .getUpload().getDuration());
                                                    SpeedUploadConfig resultUploadConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                            .getSpeed().getUpload();
                                                    Object[] args11 = new Object[1];
                                                    resultUploadConfig.duration = ((long) ((SpeedTestConfig3)
                                                            SessionHolder.dispatch(args11, -1225450163, 1225450178,
                                                            System.identityHashCode(args11[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getSpeedConfig()
                                                            .getUpload().getDuration());
                                                    break uploadDuration;
                                                }
                                            }
                                            TestService.this.config.getSpeed().getUpload().duration = (5000L);
                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                    .getSpeed().getUpload().duration = (5000L);
                                        }
                                    }
                                    uploadCacheDuration: {
                                        if (TestService.this.config.getSpeed().getUpload().slowStartPeriodAuto) {
                                            Object[] args8 = new Object[1];
                                            if (((SpeedTestConfig3) SessionHolder.dispatch(args8, -1225450163, 1225450178,
                                                    System.identityHashCode(args8[0] = (SessionHolder)
                                                    SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())))).getSpeedConfig()
                                                    .getUpload().getCacheDuration() <= 65535L) {
                                                Object[] args9 = new Object[1];
                                                if (((SpeedTestConfig3) SessionHolder.dispatch(args9, -1225450163, 1225450178,
                                                        System.identityHashCode(args9[0] = (SessionHolder)
                                                        SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())))).getSpeedConfig()
                                                        .getUpload().getCacheDuration() >= 0L) {
                                                    SpeedUploadConfig uploadConfig = TestService.this.config
                                                            .getSpeed().getUpload();
                                                    Object[] args10 = new Object[1];
                                                    uploadConfig.slowStartPeriod = (((SpeedTestConfig3) SessionHolder.dispatch(
                                                            args10, -1225450163, 1225450178, System.identityHashCode(
                                                            args10[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getSpeedConfig()
                                                            .getUpload().getCacheDuration());
                                                    SpeedUploadConfig resultUploadConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                            .getSpeed().getUpload();
                                                    Object[] args11 = new Object[1];
                                                    resultUploadConfig.slowStartPeriod = (((SpeedTestConfig3)
                                                            SessionHolder.dispatch(args11, -1225450163, 1225450178,
                                                            System.identityHashCode(args11[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getSpeedConfig()
                                                            .getUpload().getCacheDuration());
                                                    break uploadCacheDuration;
                                                }
                                            }
                                            TestService.this.config.getSpeed().getUpload()
                                                    .slowStartPeriod = (1500L);
                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                    .getSpeed().getUpload().slowStartPeriod = (1500L);
                                        }
                                    }
                                    Object[] args8 = new Object[1];
                                    if (((SpeedTestConfig3) SessionHolder.dispatch(args8, -1225450163, 1225450178,
                                            System.identityHashCode(args8[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getSpeedConfig()
                                            .getUpload().getMaxBlockSize() != 0) {
                                        TestService target = TestService.this;
                                        Object[] args9 = new Object[1];
                                        target.maxBlockSize = ((SpeedTestConfig3) SessionHolder.dispatch(args9, -1225450163,
                                                1225450178, System.identityHashCode(args9[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getUpload().getMaxBlockSize();
                                    }
                                    if (TestService.this.config.getSpeed().getLatency().samplesAuto) {
                                        SpeedLatencyConfig resultLatencyConfig = ((SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                .getSpeed().getLatency();
                                        Object[] args9 = new Object[1];
                                        resultLatencyConfig.samples = (((SpeedTestConfig3) SessionHolder.dispatch(args9,
                                                -1225450163, 1225450178, System.identityHashCode(args9[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getLatency().getSamples());
                                        SpeedLatencyConfig latencyConfig = TestService.this.config.getSpeed()
                                                .getLatency();
                                        Object[] args10 = new Object[1];
                                        latencyConfig.samples = (((SpeedTestConfig3) SessionHolder.dispatch(args10, -1225450163,
                                                1225450178, System.identityHashCode(args10[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getLatency().getSamples());
                                    }
                                    if (TestService.this.config.getSpeed().getLatency().samplesIntervalAuto) {
                                        SpeedLatencyConfig resultLatencyConfig = ((SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                .getSpeed().getLatency();
                                        Object[] args9 = new Object[1];
                                        resultLatencyConfig.samplesInterval = ((long) ((SpeedTestConfig3) SessionHolder.dispatch(args9,
                                                -1225450163, 1225450178, System.identityHashCode(args9[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getLatency().getInterval());
                                        SpeedLatencyConfig latencyConfig = TestService.this.config.getSpeed()
                                                .getLatency();
                                        Object[] args10 = new Object[1];
                                        latencyConfig.samplesInterval = ((long) ((SpeedTestConfig3) SessionHolder.dispatch(args10,
                                                -1225450163, 1225450178, System.identityHashCode(args10[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getLatency().getInterval());
                                    }
                                    if (TestService.this.config.getSpeed().getLatency().isProtocolAuto()) {
                                        SpeedLatencyConfig resultLatencyConfig = ((SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                .getSpeed().getLatency();
                                        Object[] args9 = new Object[1];
                                        resultLatencyConfig.setProtocol(LatencyProtocol.getTypeOfString(((SpeedTestConfig3)
                                                SessionHolder.dispatch(args9, -1225450163, 1225450178,
                                                System.identityHashCode(args9[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getLatency().getProtocol()));
                                        SpeedLatencyConfig latencyConfig = TestService.this.config.getSpeed()
                                                .getLatency();
                                        Object[] args10 = new Object[1];
                                        latencyConfig.setProtocol(LatencyProtocol.getTypeOfString(((SpeedTestConfig3)
                                                SessionHolder.dispatch(args10, -1225450163, 1225450178,
                                                System.identityHashCode(args10[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getLatency().getProtocol()));
                                    }
                                    if (TestService.this.config.getSpeed().getDownload().isFileTypeAuto()) {
                                        DownloadTestConfig downloadConfig = TestService.this.config.getSpeed()
                                                .getDownload();
                                        Object[] args9 = new Object[1];
                                        downloadConfig.setFileType(((SpeedTestConfig3) SessionHolder.dispatch(args9, -1225450163,
                                                1225450178, System.identityHashCode(args9[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getDownload().getFileType());
                                        DownloadTestConfig resultDownloadConfig = ((SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                .getSpeed().getDownload();
                                        Object[] args10 = new Object[1];
                                        resultDownloadConfig.setFileType(((SpeedTestConfig3) SessionHolder.dispatch(args10,
                                                -1225450163, 1225450178, System.identityHashCode(args10[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getDownload().getFileType());
                                    }
                                    if (TestService.this.config.getSpeed().getDownload().fileSizeAuto) {
                                        DownloadTestConfig downloadConfig = TestService.this.config.getSpeed()
                                                .getDownload();
                                        Object[] args9 = new Object[1];
                                        downloadConfig.fileSize = (((SpeedTestConfig3) SessionHolder.dispatch(args9,
                                                -1225450163, 1225450178, System.identityHashCode(args9[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getDownload().getFileSize());
                                        DownloadTestConfig resultDownloadConfig = ((SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                .getSpeed().getDownload();
                                        Object[] args10 = new Object[1];
                                        resultDownloadConfig.fileSize = (((SpeedTestConfig3) SessionHolder.dispatch(args10,
                                                -1225450163, 1225450178, System.identityHashCode(args10[0] =
                                                (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getDownload().getFileSize());
                                    }
                                    if (TestService.this.config.getSpeed().getUpload().fileSizeAuto) {
                                        Object[] args9 = new Object[2];
                                        SpeedUploadConfig uploadConfig = (SpeedUploadConfig) (args9[0] =
                                                TestService.this.config.getSpeed().getUpload());
                                        Object[] args10 = new Object[1];
                                        args9[1] = ((SpeedTestConfig3) SessionHolder.dispatch(args10, -1225450163, 1225450178,
                                                System.identityHashCode(args10[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getUpload().getFileSize();
                                        uploadConfig.fileSize = (Long) args9[1];
                                        Object[] args11 = new Object[2];
                                        SpeedUploadConfig resultUploadConfig = (SpeedUploadConfig) (args11[0] =
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                .getSpeed().getUpload());
                                        Object[] args12 = new Object[1];
                                        args11[1] = ((SpeedTestConfig3) SessionHolder.dispatch(args12, -1225450163, 1225450178,
                                                System.identityHashCode(args12[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getUpload().getFileSize();
                                        resultUploadConfig.fileSize = (Long) args11[1];
                                    }
                                    Object[] args9 = new Object[1];
                                    if (((SpeedUploadConfig) (args9[0] =
                                            TestService.this.config.getSpeed()
                                            .getUpload())).fileTypeAuto) {
                                        Object[] args10 = new Object[2];
                                        SpeedUploadConfig uploadConfig = (SpeedUploadConfig) (args10[0] =
                                                TestService.this.config.getSpeed().getUpload());
                                        Object[] args11 = new Object[1];
                                        args10[1] = ((SpeedTestConfig3) SessionHolder.dispatch(args11, -1225450163, 1225450178,
                                                System.identityHashCode(args11[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getUpload().getFileType();
                                        uploadConfig.fileType = (String) args10[1];
                                        Object[] args12 = new Object[2];
                                        SpeedUploadConfig resultUploadConfig = (SpeedUploadConfig) (args12[0] =
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                .getSpeed().getUpload());
                                        Object[] args13 = new Object[1];
                                        args12[1] = ((SpeedTestConfig3) SessionHolder.dispatch(args13, -1225450163, 1225450178,
                                                System.identityHashCode(args13[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getSpeedConfig()
                                                .getUpload().getFileType();
                                        resultUploadConfig.fileType = (String) args12[1];
                                    }
                                    if (TestService.this.config.getSpeed().protocolAuto) {
                                        ViewConfiguration.getScrollBarFadeDuration();
                                        Object[] args10 = new Object[1];
                                        ((ServerInfo3) ((SpeedTestConfig3) SessionHolder.dispatch(args10, -1225450163, 1225450178,
                                                System.identityHashCode(args10[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getServerList().get(0)).getDownloadUrl();
                                        SystemClock.elapsedRealtime();
                                        Object[] args11 = new Object[1];
                                        ((ServerInfo3) ((SpeedTestConfig3) SessionHolder.dispatch(args11, -1225450163, 1225450178,
                                                System.identityHashCode(args11[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getServerList().get(0))
                                                .getUploadUrl();
                                        AudioTrack.getMinVolume();
                                        Object[] args12 = new Object[1];
                                        ((ServerInfo3) ((SpeedTestConfig3) SessionHolder.dispatch(args12, -1225450163, 1225450178,
                                                System.identityHashCode(args12[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getServerList().get(0))
                                                .getLatencyUrl();
                                        Object[] args13 = new Object[1];
                                        Exception error;
                                        if (((ServerInfo3) ((SpeedTestConfig3) SessionHolder.dispatch(args13, -1225450163,
                                                1225450178, System.identityHashCode(args13[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getServerList().get(0))
                                                .getDownloadUrl() != null) {
                                            try {
                                                Object[] args14 = new Object[1];
                                                Uri uri = Uri.parse(((ServerInfo3) ((SpeedTestConfig3) SessionHolder.dispatch(
                                                        args14, -1225450163, 1225450178, System.identityHashCode(
                                                        args14[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                                        -2080235546, 2080235567, (int) System.currentTimeMillis()))))
                                                        .getServerList().get(0)).getDownloadUrl());
                                                TestService.this.config.getSpeed()
                                                        .protocol = (Constants.codeForName(uri.getScheme()));
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                        .getConfig().getSpeed()
                                                        .protocol = (Constants.codeForName(uri.getScheme()));
                                            } catch (Exception e) {
                                                error = e;
                                            }
                                        } else {
                                            Object[] args14 = new Object[1];
                                            if (((ServerInfo3) ((SpeedTestConfig3) SessionHolder.dispatch(args14, -1225450163,
                                                    1225450178, System.identityHashCode(args14[0] = (SessionHolder)
                                                    SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())))).getServerList().get(0))
                                                    .getUploadUrl() != null) {
                                                try {
                                                    Object[] args15 = new Object[1];
                                                    Uri uri = Uri.parse(((ServerInfo3) ((SpeedTestConfig3) SessionHolder.dispatch(
                                                            args15, -1225450163, 1225450178, System.identityHashCode(
                                                            args15[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getServerList().get(0))
                                                            .getUploadUrl());
                                                    TestService.this.config.getSpeed()
                                                            .protocol = (Constants.codeForName(uri.getScheme()));
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                            .getConfig().getSpeed()
                                                            .protocol = (Constants.codeForName(uri.getScheme()));
                                                } catch (Exception e) {
                                                    error = e;
                                                }
                                            } else {
                                                Object[] args15 = new Object[1];
                                                if (((ServerInfo3) ((SpeedTestConfig3) SessionHolder.dispatch(args15, -1225450163,
                                                        1225450178, System.identityHashCode(args15[0] = (SessionHolder)
                                                        SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())))).getServerList().get(0))
                                                        .getLatencyUrl() != null) {
                                                    try {
                                                        Object[] args16 = new Object[1];
                                                        Uri uri = Uri.parse(((ServerInfo3) ((SpeedTestConfig3)
                                                                SessionHolder.dispatch(args16, -1225450163, 1225450178,
                                                                System.identityHashCode(args16[0] = (SessionHolder)
                                                                SessionHolder.dispatch(new Object[0], -2080235546,
                                                                2080235567, (int) System.currentTimeMillis()))))
                                                                .getServerList().get(0)).getLatencyUrl());
                                                        TestService.this.config.getSpeed()
                                                                .protocol = (Constants.codeForName(uri.getScheme()));
                                                        ((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                                -2080235546, 2080235567,
                                                                (int) System.currentTimeMillis())).getRequestFilter()
                                                                .getConfig().getSpeed()
                                                                .protocol = (Constants.codeForName(uri.getScheme()));
                                                    } catch (Exception e) {
                                                        error = e;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    PoolData server = new PoolData();
                                    Object[] args10 = new Object[1];
                                    server.setGlobalBandwidth(((SpeedTestConfig3) SessionHolder.dispatch(args10, -1225450163,
                                            1225450178, System.identityHashCode(args10[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getGlobalBandwidth());
                                    Object[] args11 = new Object[1];
                                    server.setHoster(((SpeedTestConfig3) SessionHolder.dispatch(args11, -1225450163, 1225450178,
                                            System.identityHashCode(args11[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getHoster());
                                    Object[] args12 = new Object[1];
                                    if (((SpeedTestConfig3) SessionHolder.dispatch(args12, -1225450163, 1225450178,
                                            System.identityHashCode(args12[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getiPv6() == 0) {
                                        server.setIpv6(false);
                                    } else {
                                        server.setIpv6(true);
                                    }
                                    Object[] args13 = new Object[1];
                                    server.setHoster(((SpeedTestConfig3) SessionHolder.dispatch(args13, -1225450163, 1225450178,
                                            System.identityHashCode(args13[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getHoster());
                                    Object[] args14 = new Object[1];
                                    server.setLocationAal1(((SpeedTestConfig3) SessionHolder.dispatch(args14, -1225450163,
                                            1225450178, System.identityHashCode(args14[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getLocationAAL1());
                                    Object[] args15 = new Object[1];
                                    server.setLocationAal2(((SpeedTestConfig3) SessionHolder.dispatch(args15, -1225450163,
                                            1225450178, System.identityHashCode(args15[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getLocationAAL2());
                                    Object[] args16 = new Object[1];
                                    server.setLocationAal3(((SpeedTestConfig3) SessionHolder.dispatch(args16, -1225450163,
                                            1225450178, System.identityHashCode(args16[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getLocationAAL3());
                                    Object[] args17 = new Object[1];
                                    server.setLocationCity(((SpeedTestConfig3) SessionHolder.dispatch(args17, -1225450163,
                                            1225450178, System.identityHashCode(args17[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getLocationCity());
                                    Object[] args18 = new Object[1];
                                    server.setLocationCountry(((SpeedTestConfig3) SessionHolder.dispatch(args18, -1225450163,
                                            1225450178, System.identityHashCode(args18[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool()
                                            .getLocationCountryIso3166());
                                    Object[] args19 = new Object[1];
                                    server.setLocationLatitude(((SpeedTestConfig3) SessionHolder.dispatch(args19, -1225450163,
                                            1225450178, System.identityHashCode(args19[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getLocationLat());
                                    Object[] args20 = new Object[1];
                                    server.setLocationLongitude(((SpeedTestConfig3) SessionHolder.dispatch(args20, -1225450163,
                                            1225450178, System.identityHashCode(args20[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getLocationLng());
                                    Object[] args21 = new Object[1];
                                    server.setName(((SpeedTestConfig3) SessionHolder.dispatch(args21, -1225450163, 1225450178,
                                            System.identityHashCode(args21[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getName());
                                    Object[] args22 = new Object[1];
                                    server.setProvider(((SpeedTestConfig3) SessionHolder.dispatch(args22, -1225450163,
                                            1225450178, System.identityHashCode(args22[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getOperator());
                                    Object[] args23 = new Object[1];
                                    server.setPoolId(((SpeedTestConfig3) SessionHolder.dispatch(args23, -1225450163, 1225450178,
                                            System.identityHashCode(args23[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getId());
                                    Object[] args24 = new Object[1];
                                    server.setHosterLogoUrl(((SpeedTestConfig3) SessionHolder.dispatch(args24, -1225450163,
                                            1225450178, System.identityHashCode(args24[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getLogoURI());
                                    Object[] args25 = new Object[1];
                                    server.setHosterUrl(((SpeedTestConfig3) SessionHolder.dispatch(args25, -1225450163,
                                            1225450178, System.identityHashCode(args25[0] = (SessionHolder)
                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getSponsorURL());
                                    Object[] args26 = new Object[1];
                                    server.setType(((SpeedTestConfig3) SessionHolder.dispatch(args26, -1225450163, 1225450178,
                                            System.identityHashCode(args26[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getPool().getType());
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().getSpeed()
                                            .setPool(server);
                                    TestService.this.config.getSpeed().poolId = server.getPoolId();
                                    Object[] args27 = new Object[1];
                                    if (((SpeedTestConfig3) SessionHolder.dispatch(args27, -1225450163, 1225450178,
                                            System.identityHashCode(args27[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())))).getServerList() != null) {
                                        ArrayList list = new ArrayList<>();
                                        Object[] args28 = new Object[1];
                                        for (ServerInfo3 endpoint : ((SpeedTestConfig3) SessionHolder.dispatch(args28, -1225450163,
                                                1225450178, System.identityHashCode(args28[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getServerList()) {
                                            ServerInfo2 info = new ServerInfo2();
                                            info.setServerId(endpoint.getId());
                                            info.setName(endpoint.getName());
                                            info.setIpVersion(endpoint.getIpVersion());
                                            info.setIp(endpoint.getIp());
                                            info.setHostName(endpoint.getHostname());
                                            info.setDownloadUrl(endpoint.getDownloadUrl());
                                            info.setUploadUrl(endpoint.getUploadUrl());
                                            info.setLatencyUrl(endpoint.getLatencyUrl());
                                            info.setDownLink(endpoint.getDownLink());
                                            info.setUpLink(endpoint.getUpLink());
                                            info.useDefaultTcpPort();
                                            list.add(info);
                                        }
                                        Object[] args29 = new Object[2];
                                        SessionHolder holder = (SessionHolder) (args29[0] = (SessionHolder)
                                                SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis()));
                                        args29[1] = list;
                                        SessionHolder.dispatch(args29, -1685892493, 1685892496,
                                                System.identityHashCode(holder));
                                    }
                                    Gson gson = new Gson();
                                    String json;
                                    try {
                                        json = gson.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                .getConfig());
                                    } catch (IncompatibleClassChangeError e) {
                                        TestService.dispatch(new Object[]{TestService.this, Integer.valueOf(20110),
                                                Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                                        return;
                                    }
                                    Intent broadcast = new Intent();
                                    int[] actionData = {};
                                    int broadcastLength = 24 - KeyEvent.normalizeMetaState(0);
                                    Object[] args28 = new Object[1];
                                    decodeBlocks(actionData, broadcastLength, args28);
                                    broadcast.setAction(((String) args28[0]).intern());
                                    int[] payloadData = {};
                                    int payloadLength = 64 - AndroidCharacter.getMirror('0');
                                    Object[] args29 = new Object[1];
                                    decodeBlocks(payloadData, payloadLength, args29);
                                    broadcast.putExtra(((String) args29[0]).intern(), json);
                                    broadcast.putExtra(senderKey, 80004);
                                    broadcast.putExtra(commandKey, 150009);
                                    String eventKeyData = CONFIG_EVENT_KEY;
                                    int eventLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
                                    Object[] args30 = new Object[1];
                                    decodeChars(eventKeyData, eventLength, args30);
                                    broadcast.putExtra(((String) args30[0]).intern(), 31110);
                                    LocalBroadcastManager.getInstance(TestService.this.appContext2).sendBroadcast(broadcast);
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 31130:
                                {
                                    TestService service = TestService.this;
                                    service.apiStateMachine = null;
                                    service.stopTest(null, 31130);
                                    return;
                                }
                            case 31140:
                                TestService.this.apiStateMachine = null;
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).getRequestFilter().setInterruptEvent(31140);
                                TestService.this.stopTest(null, 31140);
                                return;
                            case 32040:
                            case 32440:
                                {
                                    TestService.this.primaryWorkerThread = null;
                                    android.os.Process.myTid();
                                    TestService.this.stopTest(intent, command);
                                    return;
                                }
                            case 32110:
                                {
                                    Gson gson = new Gson();
                                    BitrateSample sample;
                                    try {
                                        Intent source = intent;
                                        String sampleKeyData = DOWNLOAD_SAMPLE_KEY;
                                        int sampleKeyLength = ExpandableListView.getPackedPositionChild(0L) + 5;
                                        Object[] args4 = new Object[1];
                                        decodeChars(sampleKeyData, sampleKeyLength, args4);
                                        sample = gson.fromJson(source.getStringExtra(((String) args4[0]).intern()),
                                                BitrateSample.class);
                                    } catch (JsonSyntaxException e) {
                                        TestService.dispatch(new Object[]{TestService.this, Integer.valueOf(20110),
                                                Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                                        return;
                                    }
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().getSpeed().getDownload()
                                            .getSamples().add(sample);
                                    return;
                                }
                            case 32300:
                                {
                                    TestService service = TestService.this;
                                    service.primaryWorkerThread = null;
                                    service.stopTest(intent, 32300);
                                    return;
                                }
                            case 32400:
                                {
                                    TestService.this.primaryWorkerThread = null;
                                    Intent source = intent;
                                    int[] flagData = {};
                                    int flagLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                                    Object[] args4 = new Object[1];
                                    decodeBlocks(flagData, flagLength, args4);
                                    if (!source.getBooleanExtra(((String) args4[0]).intern(), false)) {
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().getSpeed()
                                                .setStatus(1001);
                                    } else {
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().getSpeed()
                                                .setStatus(1005);
                                    }
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 32410:
                                {
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 32500:
                            case 33500:
                                {
                                    SerializableTestConfig current = TestService.this.config;
                                    long delay = current != null && (current.getType() == 7
                                            || TestService.this.config.getType() == 4) ? 500L : 100L;
                                    synchronized (this) {
                                        try {
                                            wait(delay);
                                        } catch (InterruptedException e) {}
                                        TestService.this.dispatchState();
                                        StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    }
                                    return;
                                }
                            case 33040:
                            case 33440:
                                {
                                    TestService service = TestService.this;
                                    service.secondaryWorkerThread = null;
                                    service.stopTest(intent, command);
                                    return;
                                }
                            case 33110:
                                {
                                    Gson gson = new Gson();
                                    BitrateSample sample;
                                    try {
                                        Intent source = intent;
                                        String sampleKeyData = UPLOAD_SAMPLE_KEY;
                                        int sampleKeyLength = 4 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        Object[] args4 = new Object[1];
                                        decodeChars(sampleKeyData, sampleKeyLength, args4);
                                        sample = gson.fromJson(source.getStringExtra(((String) args4[0]).intern()),
                                                BitrateSample.class);
                                    } catch (JsonSyntaxException e) {
                                        TestService.dispatch(new Object[]{TestService.this, Integer.valueOf(20110),
                                                Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                                        return;
                                    }
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().getSpeed().getUpload()
                                            .getSamples().add(sample);
                                    return;
                                }
                            case 33300:
                                {
                                    TestService service = TestService.this;
                                    service.secondaryWorkerThread = null;
                                    service.stopTest(intent, 33300);
                                    return;
                                }
                            case 33400:
                                {
                                    TestService.this.secondaryWorkerThread = null;
                                    Intent source = intent;
                                    int[] flagData = {};
                                    int flagLength = 6 - TextUtils.indexOf("", '0', 0, 0);
                                    Object[] args4 = new Object[1];
                                    decodeBlocks(flagData, flagLength, args4);
                                    if (!source.getBooleanExtra(((String) args4[0]).intern(), false)) {
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().getSpeed()
                                                .setStatus(1001);
                                    } else {
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().getSpeed()
                                                .setStatus(1005);
                                    }
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 33410:
                                {
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 34300:
                                {
                                    TestService service = TestService.this;
                                    service.tertiaryWorkerThread = null;
                                    service.stopTest(intent, 34300);
                                    return;
                                }
                            case 34400:
                                {
                                    TestService service = TestService.this;
                                    service.tertiaryWorkerThread = null;
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 34410:
                                {
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 34440:
                                {
                                    TestService service = TestService.this;
                                    service.tertiaryWorkerThread = null;
                                    service.stopTest(intent, 34440);
                                    return;
                                }
                            case 34500:
                                {
                                    SerializableTestConfig current = TestService.this.config;
                                    long delay = current != null && current.getType() == 7 ? 500L : 100L;
                                    synchronized (this) {
                                        try {
                                            wait(delay);
                                        } catch (InterruptedException e) {}
                                        TestService.this.dispatchState();
                                        StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    }
                                    return;
                                }
                            case 35010:
                                {
                                    TestService service = TestService.this;
                                    service.collector = null;
                                    if (service.config != null && ((SessionHolder) SessionHolder.dispatch(new Object[0],
                                            -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo()
                                            .getStatus() != null) {
                                        String status = ((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                                .getIpInfo().getStatus();
                                        String statusData = WEB_STATUS_VALUE;
                                        int statusLength = 8 - View.getDefaultSize(0, 0);
                                        Object[] args4 = new Object[1];
                                        decodeChars(statusData, statusLength, args4);
                                        if (!status.equals(((String) args4[0]).intern())) {
                                            if (TestService.this.config.getBrowse().globalTimeoutAuto) {
                                                TestService.this.config.getBrowse()
                                                        .globalTimeout = (((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                        -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                                        .getIpInfo().getBrowseConfig().getGlobalTimeout());
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                        .getConfig().getBrowse()
                                                        .globalTimeout = (((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                        -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                                        .getIpInfo().getBrowseConfig().getGlobalTimeout());
                                                if (TestService.this.config.getBrowse().globalTimeout == 0L) {
                                                    TestService.this.config.getBrowse().globalTimeout = (30000L);
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                            .getConfig().getBrowse().globalTimeout = (30000L);
                                                }
                                            }
                                            if (TestService.this.config.getBrowse().urlTimeoutAuto) {
                                                TestService.this.config.getBrowse()
                                                        .urlTimeout = (((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getIpInfo().getBrowseConfig()
                                                        .getPageTimeout());
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                        .getConfig().getBrowse()
                                                        .urlTimeout = (((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getIpInfo().getBrowseConfig()
                                                        .getPageTimeout());
                                                if (TestService.this.config.getBrowse().urlTimeout == 0L) {
                                                    TestService.this.config.getBrowse().urlTimeout = (10000L);
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                            .getConfig().getBrowse().urlTimeout = (10000L);
                                                }
                                            }
                                            if (TestService.this.config.getBrowse().fcpTimeoutAuto) {
                                                TestService.this.config.getBrowse()
                                                        .fcpTimeout = (((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getIpInfo().getBrowseConfig()
                                                        .getFcpTimeout());
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                        .getConfig().getBrowse()
                                                        .fcpTimeout = (((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getIpInfo().getBrowseConfig()
                                                        .getFcpTimeout());
                                            }
                                            if (TestService.this.config.getBrowse().idleTimeBeforeNextUrlAuto) {
                                                TestService.this.config.getBrowse()
                                                        .idleTimeBeforeNextUrl = (((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getIpInfo().getBrowseConfig()
                                                        .getWaitBetweenTests());
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                        .getConfig().getBrowse()
                                                        .idleTimeBeforeNextUrl = (((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getIpInfo().getBrowseConfig()
                                                        .getWaitBetweenTests());
                                                if (TestService.this.config.getBrowse().idleTimeBeforeNextUrl == 0L) {
                                                    TestService.this.config.getBrowse().idleTimeBeforeNextUrl = (500L);
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                            .getConfig().getBrowse().idleTimeBeforeNextUrl = (500L);
                                                }
                                            }
                                            if (TestService.this.config.getBrowse().minTimeBetweenUrlsStartsAuto) {
                                                TestService.this.config.getBrowse()
                                                        .minTimeBetweenUrlsStarts = (((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                        -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                                        .getIpInfo().getBrowseConfig().getMinTimeBetweenUrlsStarts());
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                        .getConfig().getBrowse()
                                                        .minTimeBetweenUrlsStarts = (((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                        -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                                        .getIpInfo().getBrowseConfig().getMinTimeBetweenUrlsStarts());
                                            }
                                            if (TestService.this.config.getBrowse().urlsAuto) {
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis()))
                                                        .setIds(new ArrayList<Integer>());
                                                TestService.this.config.getBrowse().urls = (new ArrayList());
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                        .getConfig().getBrowse().urls = (new ArrayList());
                                                for (int index = 0; index < ((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getIpInfo().getBrowseConfig()
                                                        .getUrls().size(); index++) {
                                                    TestService.this.config.getBrowse().urls
                                                            .add(((URLModel) ((SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getIpInfo()
                                                            .getBrowseConfig().getUrls().get(index)).getUrl());
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                            .getConfig().getBrowse().urls
                                                            .add(((URLModel) ((SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getIpInfo()
                                                            .getBrowseConfig().getUrls().get(index)).getUrl());
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getIds()
                                                            .add(((URLModel) ((SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getIpInfo()
                                                            .getBrowseConfig().getUrls().get(index)).getId());
                                                }
                                            } else {
                                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                        2080235567, (int) System.currentTimeMillis()))
                                                        .setIds(new ArrayList<Integer>());
                                                TestService.this.config.getBrowse().urls = (new ArrayList());
                                                for (int index = 0; index < ((SessionHolder) SessionHolder.dispatch(
                                                        new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                        .getBrowse().urls.size(); index++) {
                                                    TestService.this.config.getBrowse().urls
                                                            .add(((URLModel) ((SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getIpInfo()
                                                            .getBrowseConfig().getUrls().get(index)).getUrl());
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getIds()
                                                            .add(0);
                                                }
                                            }
                                        }
                                    }
                                    Intent broadcast = new Intent();
                                    int[] actionData = {};
                                    int broadcastLength = MotionEvent.axisFromString("") + 25;
                                    Object[] args4 = new Object[1];
                                    decodeBlocks(actionData, broadcastLength, args4);
                                    broadcast.setAction(((String) args4[0]).intern());
                                    Gson gson = new Gson();
                                    String json;
                                    try {
                                        json = gson.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0],
                                                -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                .getConfig());
                                    } catch (IncompatibleClassChangeError e) {
                                        TestService.dispatch(new Object[]{TestService.this, Integer.valueOf(20110),
                                                Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                                        return;
                                    }
                                    int[] payloadData = {};
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int payloadLength = 17
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                    Object[] args5 = new Object[1];
                                    decodeBlocks(payloadData, payloadLength, args5);
                                    broadcast.putExtra(((String) args5[0]).intern(), json);
                                    broadcast.putExtra(senderKey, 80004);
                                    broadcast.putExtra(commandKey, 150009);
                                    String eventKeyData = WEB_EVENT_KEY;
                                    int eventLength = ExpandableListView.getPackedPositionGroup(0L) + 10;
                                    Object[] args6 = new Object[1];
                                    decodeChars(eventKeyData, eventLength, args6);
                                    broadcast.putExtra(((String) args6[0]).intern(), 35010);
                                    LocalBroadcastManager.getInstance(TestService.this.appContext2).sendBroadcast(broadcast);
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 35030:
                                {
                                    TestService service = TestService.this;
                                    service.collector = null;
                                    service.stopTest(null, 35030);
                                    return;
                                }
                            case 35440:
                                {
                                    TestService.this.setType(35600);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().getBrowse()
                                            .setStatus(1005);
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().getBrowse().computeAverages();
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getRequestFilter().getBrowse();
                                    TestService.dispatch(new Object[]{TestService.this, Integer.valueOf(80004),
                                            Integer.valueOf(35510)}, 1707237833, -1707237833, 80004);
                                    return;
                                }
                            case 35500:
                                {
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 35510:
                                {
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 35600:
                                break;
                            case 36010:
                                {
                                    TestService.this.fetchTask = null;
                                    Object[] args4 = new Object[1];
                                    if ((ServerInfo) SessionHolder.dispatch(args4, 2135618102, -2135618078,
                                            System.identityHashCode(args4[0] = (SessionHolder) SessionHolder.dispatch(
                                            new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis()))) != null) {
                                        Object[] args5 = new Object[1];
                                        if (((ServerInfo) SessionHolder.dispatch(args5, 2135618102, -2135618078,
                                                System.identityHashCode(args5[0] = (SessionHolder) SessionHolder.dispatch(
                                                new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())))).getStatus() != null) {
                                            Object[] args6 = new Object[1];
                                            String status = ((ServerInfo) SessionHolder.dispatch(args6, 2135618102,
                                                    -2135618078, System.identityHashCode(args6[0] = (SessionHolder)
                                                    SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())))).getStatus();
                                            String statusData = STREAM_STATUS_VALUE;
                                            int statusLength = 8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                            Object[] args7 = new Object[1];
                                            decodeChars(statusData, statusLength, args7);
                                            if (!status.equals(((String) args7[0]).intern())) {
                                                if (TestService.this.config.getStream().durationLimitAuto) {
                                                    StreamConfig streamConfig = TestService.this.config.getStream();
                                                    Object[] args8 = new Object[1];
                                                    streamConfig.durationLimit = ((long) ((ServerInfo)
                                                            SessionHolder.dispatch(args8, 2135618102, -2135618078,
                                                            System.identityHashCode(args8[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getStreamConfig()
                                                            .getMaxPlayingDuration());
                                                    StreamConfig resultStreamConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                            .getStream();
                                                    Object[] args9 = new Object[1];
                                                    resultStreamConfig.durationLimit = ((long) ((ServerInfo)
                                                            SessionHolder.dispatch(args9, 2135618102, -2135618078,
                                                            System.identityHashCode(args9[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getStreamConfig()
                                                            .getMaxPlayingDuration());
                                                }
                                                if (TestService.this.config.getStream().preloadingTimeoutAuto) {
                                                    StreamConfig streamConfig = TestService.this.config.getStream();
                                                    Object[] args8 = new Object[1];
                                                    streamConfig.preloadingTimeout = (((ServerInfo) SessionHolder.dispatch(
                                                            args8, 2135618102, -2135618078, System.identityHashCode(
                                                            args8[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getStreamConfig()
                                                            .getLoadingVideoTimeout());
                                                    StreamConfig resultStreamConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                            .getStream();
                                                    Object[] args9 = new Object[1];
                                                    resultStreamConfig.preloadingTimeout = (((ServerInfo)
                                                            SessionHolder.dispatch(args9, 2135618102, -2135618078,
                                                            System.identityHashCode(args9[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getStreamConfig()
                                                            .getLoadingVideoTimeout());
                                                }
                                                if (TestService.this.config.getStream().bufferingTimeoutAuto) {
                                                    StreamConfig streamConfig = TestService.this.config.getStream();
                                                    Object[] args8 = new Object[1];
                                                    streamConfig.bufferingTimeout = (((ServerInfo) SessionHolder.dispatch(
                                                            args8, 2135618102, -2135618078, System.identityHashCode(
                                                            args8[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getStreamConfig()
                                                            .getBufferingVideoTimeout());
                                                    StreamConfig resultStreamConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                            .getStream();
                                                    Object[] args9 = new Object[1];
                                                    resultStreamConfig.bufferingTimeout = (((ServerInfo)
                                                            SessionHolder.dispatch(args9, 2135618102, -2135618078,
                                                            System.identityHashCode(args9[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getStreamConfig()
                                                            .getBufferingVideoTimeout());
                                                }
                                                if (TestService.this.config.getStream().resolutionsAuto) {
                                                    StreamConfig streamConfig = TestService.this.config.getStream();
                                                    Object[] args8 = new Object[1];
                                                    streamConfig.resolutions = (((ServerInfo) SessionHolder.dispatch(
                                                            args8, 2135618102, -2135618078, System.identityHashCode(
                                                            args8[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getStreamConfig()
                                                            .getPlayResolutions());
                                                    StreamConfig resultStreamConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                            .getStream();
                                                    Object[] args9 = new Object[1];
                                                    resultStreamConfig.resolutions = (((ServerInfo)
                                                            SessionHolder.dispatch(args9, 2135618102, -2135618078,
                                                            System.identityHashCode(args9[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getStreamConfig()
                                                            .getPlayResolutions());
                                                }
                                                if (TestService.this.config.getStream().providerAuto) {
                                                    TestService.this.config.getStream()
                                                            .provider = (((SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                            .getStream().provider);
                                                }
                                                if (TestService.this.config.getStream().skipPerformanceLimitAuto) {
                                                    StreamConfig streamConfig = TestService.this.config.getStream();
                                                    Object[] args8 = new Object[1];
                                                    streamConfig.skipPerformanceLimit = (((ServerInfo) SessionHolder.dispatch(
                                                            args8, 2135618102, -2135618078, System.identityHashCode(
                                                            args8[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getStreamConfig()
                                                            .getSkipNextVideoPr());
                                                    StreamConfig resultStreamConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                            .getStream();
                                                    Object[] args9 = new Object[1];
                                                    resultStreamConfig.skipPerformanceLimit = (((ServerInfo)
                                                            SessionHolder.dispatch(args9, 2135618102, -2135618078,
                                                            System.identityHashCode(args9[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getStreamConfig()
                                                            .getSkipNextVideoPr());
                                                } else if (TestService.this.config.getStream().resolutionsAuto
                                                        || TestService.this.config.getStream()
                                                        .skipPerformanceLimit > 0.0) {
                                                    List list = TestService.this.config.getStream()
                                                            .resolutions;
                                                    if (list != null && list.size() > 0) {
                                                        Collections.sort(list);
                                                    }
                                                    TestService.this.config.getStream().resolutions = list;
                                                    List resultList = ((SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                            .getStream().resolutions;
                                                    if (resultList != null && resultList.size() > 0) {
                                                        Collections.sort(resultList);
                                                    }
                                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                            2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                            .getConfig().getStream().resolutions = resultList;
                                                }
                                                if (TestService.this.config.getStream().idleTimeBeforeNextResolutionAuto) {
                                                    StreamConfig streamConfig = TestService.this.config.getStream();
                                                    Object[] args8 = new Object[1];
                                                    streamConfig.idleTimeBeforeNextResolution = (((ServerInfo) SessionHolder.dispatch(
                                                            args8, 2135618102, -2135618078, System.identityHashCode(
                                                            args8[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getStreamConfig()
                                                            .getWaitBetweenQualities());
                                                    StreamConfig resultStreamConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                            .getStream();
                                                    Object[] args9 = new Object[1];
                                                    resultStreamConfig.idleTimeBeforeNextResolution = (((ServerInfo)
                                                            SessionHolder.dispatch(args9, 2135618102, -2135618078,
                                                            System.identityHashCode(args9[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getStreamConfig()
                                                            .getWaitBetweenQualities());
                                                    if (TestService.this.config.getStream().idleTimeBeforeNextResolution < 0L
                                                            || TestService.this.config.getStream()
                                                            .idleTimeBeforeNextResolution > 4294967295L) {
                                                        TestService.this.config.getStream().idleTimeBeforeNextResolution = 500L;
                                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                                2080235567, (int) System.currentTimeMillis())).getRequestFilter()
                                                                .getConfig().getStream().idleTimeBeforeNextResolution = 500L;
                                                    }
                                                }
                                                if (TestService.this.config.getStream().minTimeBetweenResolutionsStartsAuto) {
                                                    StreamConfig streamConfig = TestService.this.config.getStream();
                                                    Object[] args8 = new Object[1];
                                                    streamConfig.minTimeBetweenResolutionsStarts = (((ServerInfo) SessionHolder.dispatch(
                                                            args8, 2135618102, -2135618078, System.identityHashCode(
                                                            args8[0] = (SessionHolder) SessionHolder.dispatch(
                                                            new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getStreamConfig()
                                                            .getMinTimeBetweenResolutionsStarts());
                                                    StreamConfig resultStreamConfig = ((SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())).getRequestFilter().getConfig()
                                                            .getStream();
                                                    Object[] args9 = new Object[1];
                                                    resultStreamConfig.minTimeBetweenResolutionsStarts = (((ServerInfo)
                                                            SessionHolder.dispatch(args9, 2135618102, -2135618078,
                                                            System.identityHashCode(args9[0] = (SessionHolder)
                                                            SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis())))).getStreamConfig()
                                                            .getMinTimeBetweenResolutionsStarts());
                                                }
                                            }
                                        }
                                    }
                                    Intent broadcast = new Intent();
                                    Gson gson = new Gson();
                                    String json;
                                    try {
                                        json = gson.toJson(TestService.this.config);
                                    } catch (IncompatibleClassChangeError e) {
                                        TestService.dispatch(new Object[]{TestService.this, Integer.valueOf(20110),
                                                Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                                        return;
                                    }
                                    int[] actionData = {};
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int broadcastLength = 25 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    Object[] args5 = new Object[1];
                                    decodeBlocks(actionData, broadcastLength, args5);
                                    broadcast.setAction(((String) args5[0]).intern());
                                    int[] payloadData = {};
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int payloadLength = 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    Object[] args6 = new Object[1];
                                    decodeBlocks(payloadData, payloadLength, args6);
                                    broadcast.putExtra(((String) args6[0]).intern(), json);
                                    broadcast.putExtra(senderKey, 80004);
                                    broadcast.putExtra(commandKey, 150009);
                                    String eventKeyData = STREAM_EVENT_KEY;
                                    int eventLength = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    Object[] args7 = new Object[1];
                                    decodeChars(eventKeyData, eventLength, args7);
                                    broadcast.putExtra(((String) args7[0]).intern(), 36010);
                                    LocalBroadcastManager.getInstance(TestService.this.appContext2).sendBroadcast(broadcast);
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 36030:
                                {
                                    TestService service = TestService.this;
                                    service.fetchTask = null;
                                    service.stopTest(null, 36030);
                                    return;
                                }
                            case 36110:
                                {
                                    TestService service = TestService.this;
                                    service.callTask = null;
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 36130:
                            case 36140:
                                {
                                    TestService service = TestService.this;
                                    service.callTask = null;
                                    service.state = 36500;
                                    service.reportProgress();
                                    TestService target = TestService.this;
                                    CountdownTimer2.TimerListener listener = new CountdownTimer2.TimerListener() {
                                        private static long seed = -4126667172640164609L;
                                        private static char marker = '\u07e4';
                                        private static int spareCounter;
                                        private static int tickCount;
                                        private static int stateCount = 1;

                                        static {
                                            ngun.uaya(MethodHandles.lookup().lookupClass(), 33012, 33012);
                                        }

                                        @Override
                                        public final void onCancelled() {
                                            stateCount = (tickCount + 65) % 128;
                                        }

                                        @Override
                                        public final void onFinished() {
                                            stateCount = (tickCount + 21) % 128;
                                            TestService.dispatch(new Object[]{TestService.this,
                                                    Integer.valueOf(80004), Integer.valueOf(36500)}, 1707237833,
                                                    -1707237833, 80004);
                                            TestService.this.dispatchState();
                                            SystemClock.elapsedRealtime();
                                            android.os.Process.myPid();
                                            Color.blue(0);
                                            ImageFormat.getBitsPerPixel(0);
                                            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                            int step = tickCount + 115;
                                            stateCount = step % 128;
                                            if (step % 2 == 0) {
                                                throw null;
                                            }
                                        }

                                        @Override
                                        public final void onTick(long remaining) {
                                            tickCount = (stateCount + 33) % 128;
                                        }
                                    };
                                    target.countdown2 = new CountdownTimer2(2000L, 100L, 100L, listener);
                                    TestService.this.countdown2.start();
                                    return;
                                }
                            case 36210:
                                {
                                    TestService.this.downloadTask = null;
                                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getPayload() != null
                                            && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                            2080235567, (int) System.currentTimeMillis())).getPayload()
                                            .getDashManifestUrl() != null) {
                                        TestService.this.state = 36700;
                                    }
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 36230:
                                {
                                    TestService service = TestService.this;
                                    service.downloadTask = null;
                                    service.stopTest(null, 36230);
                                    return;
                                }
                            case 36410:
                            case 36420:
                                try {
                                    Type slotsType = new TypeToken<SparseArray<PlaybackResult>>() {}.getType();
                                    Gson gson = new GsonBuilder()
                                            .registerTypeAdapter(slotsType, new SparseArrayTypeAdapter<>(PlaybackResult.class))
                                            .create();
                                    TestService service = TestService.this;
                                    Intent source = intent;
                                    String slotsKeyData = PARTIAL_SPARSE_KEY;
                                    int slotsKeyLength = KeyEvent.normalizeMetaState(0) + 6;
                                    Object[] args4 = new Object[1];
                                    decodeChars(slotsKeyData, slotsKeyLength, args4);
                                    service.entries = (SparseArray) gson.fromJson(source.getStringExtra(((String) args4[0])
                                            .intern()), slotsType);
                                    return;
                                } catch (JsonSyntaxException e) {
                                    TestService.dispatch(new Object[]{TestService.this, Integer.valueOf(20110),
                                            Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                                    return;
                                }
                            case 36440:
                                TestService.this.stopTest(intent, 36440);
                                return;
                            case 36500:
                                {
                                    try {
                                        Type slotsType = new TypeToken<SparseArray<PlaybackResult>>() {}.getType();
                                        Gson gson = new GsonBuilder()
                                                .registerTypeAdapter(slotsType,
                                                new SparseArrayTypeAdapter<>(PlaybackResult.class))
                                                .create();
                                        TestService service = TestService.this;
                                        Intent source = intent;
                                        String slotsKeyData = RESULT_SPARSE_KEY;
                                        int slotsKeyLength = 5 - ImageFormat.getBitsPerPixel(0);
                                        Object[] args4 = new Object[1];
                                        decodeChars(slotsKeyData, slotsKeyLength, args4);
                                        service.entries = (SparseArray) gson.fromJson(source.getStringExtra(
                                                ((String) args4[0]).intern()), slotsType);
                                    } catch (JsonSyntaxException e) {
                                        TestService.dispatch(new Object[]{TestService.this, Integer.valueOf(20110),
                                                Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                                        return;
                                    }
                                    TestService service = TestService.this;
                                    Intent source = intent;
                                    String startKeyData = START_TIME_KEY;
                                    int startKeyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
                                    Object[] args4 = new Object[1];
                                    decodeChars(startKeyData, startKeyLength, args4);
                                    service.startTime = source.getLongExtra(((String) args4[0]).intern(), 0L);
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 36510:
                                {
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 36600:
                                {
                                    SerializableTestConfig current = TestService.this.config;
                                    long delay = current != null && current.getType() == 7 ? 500L : 100L;
                                    synchronized (this) {
                                        try {
                                            wait(delay);
                                        } catch (InterruptedException e) {}
                                        TestService.this.dispatchState();
                                        StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    }
                                    return;
                                }
                            case 36710:
                                {
                                    TestService service = TestService.this;
                                    service.packetLossTask = null;
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 36730:
                            case 36740:
                                {
                                    TestService service = TestService.this;
                                    service.packetLossTask = null;
                                    service.state = 36500;
                                    service.reportProgress();
                                    TestService target = TestService.this;
                                    CountdownTimer2.TimerListener listener = new CountdownTimer2.TimerListener() {
                                        private static int tickCount;
                                        private static int stateCount = 1;
                                        private static char[] table;
                                        private static long seed;

                                        static {
                                            ngun.uaya(MethodHandles.lookup().lookupClass(), 33121, 33121);
                                            table = new char[]{};
                                            seed = 517158434179078733L;
                                        }

                                        @Override
                                        public final void onCancelled() {
                                            int step = tickCount + 47;
                                            stateCount = step % 128;
                                            if (step % 2 == 0) {
                                                throw null;
                                            }
                                        }

                                        @Override
                                        public final void onFinished() {
                                            tickCount = (stateCount + 105) % 128;
                                            TestService.dispatch(new Object[]{TestService.this,
                                                    Integer.valueOf(80004), Integer.valueOf(36500)}, 1707237833,
                                                    -1707237833, 80004);
                                            TestService.this.dispatchState();
                                            ViewConfiguration.getJumpTapTimeout();
                                            TextUtils.indexOf("", '0', 0);
                                            ExpandableListView.getPackedPositionForChild(0, 0);
                                            ViewConfiguration.getKeyRepeatDelay();
                                            TextUtils.getTrimmedLength("");
                                            TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                            stateCount = (tickCount + 103) % 128;
                                        }

                                        @Override
                                        public final void onTick(long remaining) {
                                            stateCount = (tickCount + 61) % 128;
                                        }
                                    };
                                    target.countdown2 = new CountdownTimer2(2000L, 100L, 100L, listener);
                                    TestService.this.countdown2.start();
                                    return;
                                }
                            case 36810:
                                {
                                    TestService service = TestService.this;
                                    service.jitterProbe = null;
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 36830:
                                {
                                    TestService service = TestService.this;
                                    service.jitterProbe = null;
                                    service.stopTest(null, command);
                                    return;
                                }
                            case 37000:
                                {
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 37200:
                                {
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 37220:
                                {
                                    StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                                    return;
                                }
                            case 40000:
                            case 40010:
                            case 40020:
                                TestService.this.stopTest(null, command);
                                break;
                            case 80005:
                                {
                                    TestService.this.entries2 = null;
                                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                            (int) System.currentTimeMillis())).getTestState().resetTestIndex();
                                    TestService service = TestService.this;
                                    service.entryIndex = -1;
                                    service.stop();
                                    return;
                                }
                            default:
                                return;
                        }
                        SerializableTestConfig current = TestService.this.config;
                        long delay = current != null && current.getType() == 7 ? 500L : 100L;
                        synchronized (this) {
                            try {
                                wait(delay);
                            } catch (InterruptedException e) {}
                            TestService.this.dispatchState();
                            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
                        }
                        return;
                    }
                }

                public static void initTables() {
                    encodedBytes = new byte[]{};
                    byteSeed = 191;
                }

                private static void decodeBytes(int offset, short count, byte start, Object[] out) {
                    byte[] table = encodedBytes;
                    int length = count * 2 + 1;
                    int value = 115 - offset;
                    int index = 3 - start * 3;
                    byte[] bytes = new byte[length];
                    int written;
                    if (table == null) {
                        value = -value + length;
                        written = 0;
                    } else {
                        written = 0;
                    }
                    while (true) {
                        int next = written + 1;
                        bytes[written] = (byte) value;
                        index++;
                        if (next == length) {
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        value = -table[index] + value;
                        written = next;
                    }
                }
            });
        } catch (RejectedExecutionException e) {}
    }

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
                                                (int) System.currentTimeMillis())).getRequestFilter().interruptStep = lastCommand;
                                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getRequestFilter().interruptEvent = reason;
                                        Object[] holderArgs = new Object[1];
                                        // Only status 15 is moved to 16. Any other status is left
                                        // as it is.
                                        if (((Integer) SessionHolder.dispatch(holderArgs, 1954708579, -1954708572,
                                                System.identityHashCode(holderArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                                                2080235567, (int) System.currentTimeMillis())))).intValue() == 15) {
                                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                    (int) System.currentTimeMillis())).setLevel(16);
                                        }
                                        // Both timers are cancelled before the tasks are paused,
                                        // so a timer can't fire into a task that is being torn
                                        // down.
                                        CountdownTimer2 countdown = this.countdown;
                                        if (countdown != null) {
                                            countdown.cancel();
                                        }
                                        CountdownTimer2 testTimer = this.testTimer;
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
                                        HttpFetchTask packetLossTask1 = this.packetLossTask;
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
                                                EventReporter canceller = primaryCancelListener;
                                                if (canceller != null) {
                                                    canceller.setEnabled(Boolean.TRUE);
                                                }
                                                this.primaryThread.interrupt();
                                            }
                                        }
                                        if (this.primaryThread != null && this.config.type == 8) {
                                            EventReporter loader = this.dataLoader;
                                            if (loader != null) {
                                                loader.setEnabled(Boolean.TRUE);
                                            }
                                            this.primaryThread.interrupt();
                                        }
                                        // Type 9 cancels the secondary thread through
                                        // configHolder. Types 2, 4 and 7 cancel it through
                                        // jitterTask. Other types don't interrupt it.
                                        if (secondaryThread != null && this.config.type == 9) {
                                            EventReporter holder = configHolder;
                                            if (holder != null) {
                                                holder.setEnabled(Boolean.TRUE);
                                            }
                                            secondaryThread.interrupt();
                                        }
                                        if (secondaryThread != null) {
                                            int type = this.config.type;
                                            if (type == 2 || type == 4 || type == 7) {
                                                EventReporter canceller = jitterTask;
                                                if (canceller != null) {
                                                    canceller.setEnabled(Boolean.TRUE);
                                                }
                                                secondaryThread.interrupt();
                                            }
                                        }
                                        // The tertiary thread is interrupted whatever the test
                                        // type, with or without a canceller.
                                        if (tertiaryThread != null) {
                                            EventReporter canceller = phoneStateListener;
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
                                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(37210)},
                                                1707237833, -1707237833, 80004);
                                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30500)},
                                                1707237833, -1707237833, 80004);
                                        // The final report goes out only if the session has not
                                        // reported yet, so stopping twice never reports twice.
                                        if (!((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                (int) System.currentTimeMillis())).getTrackingFlag()) {
                                            sendFinalReport();
                                        }
                                        dispatch(new Object[]{this}, 1111686349, -1111686347, System.identityHashCode(this));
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

    public final void dispatchState() {
        while (true) {
            int actionOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18;
            char actionKey = (char) (10708 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            long uptimeMillis = SystemClock.uptimeMillis();
            int actionLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23;
            Object[] objArray = new Object[1];
            decodeString(actionOffset, actionKey, actionLength, objArray);
            String actionName = ((String) objArray[0]).intern();
            int keyOffsetA = 41 - ImageFormat.getBitsPerPixel(0);
            String replacement = "";
            char keyA = (char) TextUtils.getCapsMode("", 0, 0);
            int keyLengthA = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] objArray1 = new Object[1];
            decodeString(keyOffsetA, keyA, keyLengthA, objArray1);
            String extraKeyA = ((String) objArray1[0]).intern();
            int keyOffsetB = 47 - TextUtils.indexOf("", "", 0, 0);
            float pointLength = PointF.length(0.0F, 0.0F);
            char keyB = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int keyLengthB = 9 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] objArray2 = new Object[1];
            decodeString(keyOffsetB, keyB, keyLengthB, objArray2);
            String extraKeyB = ((String) objArray2[0]).intern();
            ImageFormat.getBitsPerPixel(0);
            SystemClock.currentThreadTimeMillis();
            TextUtils.indexOf("", '0');
            SystemClock.currentThreadTimeMillis();
            TextUtils.getOffsetBefore("", 0);
            Gravity.getAbsoluteGravity(0, 0);
            TextUtils.getCapsMode("", 0, 0);
            View.MeasureSpec.getMode(0);
            ViewConfiguration.getScrollDefaultDelay();
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().step = state;
            Intent intent = EngineUtils.buildIntent(80004, 120024, actionName, extraKeyA, extraKeyB);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            switch (state) {
                case 20000: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    setType(30100);
                    Intent intent1 = new Intent();
                    intent1.setAction(actionName);
                    intent1.putExtra(extraKeyA, 80004);
                    intent1.putExtra(extraKeyB, 30000);
                    List<Integer> interrupts = this.config.customInterruptEvents;
                    ArrayList<Integer> arrayList = new ArrayList<>(interrupts);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] objArray67 = new Object[1];
                    decodeString((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 438, (char) (15958 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), objArray67);
                    intent1.putIntegerArrayListExtra(((String) objArray67[0]).intern(), arrayList);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
                    return;
                }
                case 30100: {
                    AudioTrack.getMaxVolume();
                    TextUtils.getOffsetBefore("", 0);
                    SystemClock.elapsedRealtime();
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    switch (this.currentMode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9: {
                            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().config.environmentMetadataStart) {
                                setType(30800);
                            } else {
                                int mode = currentMode;
                                if (mode == 6) {
                                    setType(36000);
                                } else if (mode == 5) {
                                    setType(35000);
                                } else if (mode != 4 && mode != 8) {
                                    int next = cursorA + 15;
                                    cursorB = next % 128;
                                    if ((next % 2 == 0 ? mode != 4 : mode != 2) && mode != 9 && mode != 3 && mode != 1) {
                                        if (mode == 7) {
                                            setType(31100);
                                        }
                                    } else {
                                        setType(31100);
                                    }
                                } else {
                                    setType(31100);
                                }
                            }
                            Intent intent1 = EngineUtils.buildIntent(80004, 30100, actionName, extraKeyA, extraKeyB);
                            List<Integer> interrupts = this.config.customInterruptEvents;
                            ArrayList<Integer> arrayList = new ArrayList<>(interrupts);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Object[] objArray67 = new Object[1];
                            decodeString((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 438, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15957), 12 - TextUtils.getTrimmedLength(""), objArray67);
                            intent1.putIntegerArrayListExtra(((String) objArray67[0]).intern(), arrayList);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
                            try {
                                executor.execute(new Runnable() {
                                    private static byte[] nameBytes = null;
                                    private static int nameBase;
                                    private static int pass;
                                    private static int round;
                                    private static int stepIndex;
                                    private static int phase;
                                    private static long seedLong;
                                    private static int seedInt;
                                    private static char seedChar;

                                    static {
                                        initTables();
                                        pass = 0;
                                        round = 1;
                                        stepIndex = 0;
                                        phase = 1;
                                        seedLong = 5265394834065330816L;
                                        seedInt = 934873060;
                                        seedChar = '\u07e4';
                                    }

                                    private static void decodeChars(String seed, String data, String key, char mask, int shift,
                                            Object[] out) throws Throwable {
                                        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
                                        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
                                        Object seedValue;
                                        if (seed != null) {
                                            int next = round + 121;
                                            pass = next % 128;
                                            if (next % 2 != 0) {
                                                seed.toCharArray();
                                                throw null;
                                            }
                                            seedValue = seed.toCharArray();
                                            pass = (round + 11) % 128;
                                        } else {
                                            seedValue = seed;
                                        }
                                        char[] seedChars = (char[]) seedValue;
                                        DecodeState3 decodeState = new DecodeState3();
                                        int keyLength = keyChars.length;
                                        char[] keyCopy = new char[keyLength];
                                        int seedLength = seedChars.length;
                                        char[] seedCopy = new char[seedLength];
                                        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                                        System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
                                        keyCopy[0] ^= mask;
                                        seedCopy[2] += (char) shift;
                                        int dataLength = dataChars.length;
                                        char[] result = new char[dataLength];
                                        decodeState.index = 0;
                                        while (decodeState.index < dataLength) {
                                            Throwable failure;
                                            decode: {
                                                Map methodCache;
                                                int first;
                                                int second;
                                                try {
                                                    Object[] args = {decodeState};
                                                    methodCache = ObfuscatedBytes.methodCache;
                                                    Object method = methodCache.get(-1328191392);
                                                    if (method == null) {
                                                        method = ((Class) ObfuscatedBytes.loadClass((ViewConfiguration.getEdgeSlop()
                                                                >> 16) + 135, Color.green(0) + 17,
                                                                (char) (-1 - MotionEvent.axisFromString(""))))
                                                                .getMethod("", Object.class);
                                                        methodCache.put(-1328191392, method);
                                                    }
                                                    first = (Integer) ((Method) method).invoke(null, args);
                                                    Object[] args2 = {decodeState};
                                                    Object method2 = methodCache.get(-745814438);
                                                    if (method2 == null) {
                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        Class owner = (Class) ObfuscatedBytes.loadClass(247 - (uptimeMillis
                                                                < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                                19 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                                                (char) View.resolveSize(0, 0));
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = (byte) zero;
                                                        Object[] name = new Object[1];
                                                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                                        method2 = owner.getMethod((String) name[0], Object.class);
                                                        methodCache.put(-745814438, method2);
                                                    }
                                                    second = (Integer) ((Method) method2).invoke(null, args2);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break decode;
                                                }
                                                int mixed = keyCopy[decodeState.index % 4] * 32718;
                                                char firstSeed = seedCopy[first];
                                                try {
                                                    Object[] args = new Object[3];
                                                    args[2] = (int) firstSeed;
                                                    args[1] = mixed;
                                                    args[0] = decodeState;
                                                    Object method = methodCache.get(-1655417435);
                                                    if (method == null) {
                                                        Class owner = (Class) ObfuscatedBytes.loadClass(View.MeasureSpec.getSize(0)
                                                                + 1005, 19 - View.resolveSize(0, 0),
                                                                (char) (TextUtils.lastIndexOf("", '0') + 1));
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = (byte) zero;
                                                        Object[] name = new Object[1];
                                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                                                        String methodName = (String) name[0];
                                                        Class[] types = new Class[3];
                                                        types[0] = Object.class;
                                                        types[2] = types[1] = int.class;
                                                        method = owner.getMethod(methodName, types);
                                                        methodCache.put(-1655417435, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break decode;
                                                }
                                                int mixed2 = keyCopy[second] * 32718;
                                                char secondSeed = seedCopy[first];
                                                char value;
                                                try {
                                                    Object[] args = new Object[2];
                                                    args[1] = (int) secondSeed;
                                                    args[0] = mixed2;
                                                    Object method = methodCache.get(1572858980);
                                                    if (method == null) {
                                                        int classOffset = 590 - Gravity.getAbsoluteGravity(0, 0);
                                                        long uptimeMillis = SystemClock.uptimeMillis();
                                                        Class owner = (Class) ObfuscatedBytes.loadClass(classOffset,
                                                                20 - (uptimeMillis < 0L ? -1
                                                                : uptimeMillis == 0L ? 0 : 1),
                                                                (char) (63540
                                                                - (byte) KeyEvent.getModifierMetaStateMask()));
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = (byte) zero;
                                                        Object[] name = new Object[1];
                                                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                                                        String methodName = (String) name[0];
                                                        Class[] types = new Class[2];
                                                        types[1] = types[0] = int.class;
                                                        method = owner.getMethod(methodName, types);
                                                        methodCache.put(1572858980, method);
                                                    }
                                                    value = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable thrown) {
                                                    failure = thrown;
                                                    break decode;
                                                }
                                                seedCopy[second] = value;
                                                char current = keyCopy[second] = (char) decodeState.value;
                                                int position = decodeState.index;
                                                result[position] = (char) (int) (current ^ dataChars[position] ^ (seedLong ^ 0x5fdd5a5c37b907e4L)
                                                        ^ (int) (seedInt ^ 0x5fdd5a5c37b907e4L)
                                                        ^ (char) (int) (seedChar ^ 0x5fdd5a5c37b907e4L));
                                                decodeState.index = position + 1;
                                                continue;
                                            }
                                            Throwable cause = failure.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw failure;
                                        }
                                        out[0] = new String(result);
                                    }

                                    @Override
                                    public final void run() {
                                        try {
                                            phase = (stepIndex + 45) % 128;
                                            Context context = TestService.this.appContext2;
                                            char mask = (char) (-16726152 - Color.rgb(0, 0, 0));
                                            int shift = 1976803331 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                            Object[] objArray29 = new Object[1];
                                            decodeChars("", "", "", mask, shift, objArray29);
                                            if (PrefsHelper.getString2(context, ((String) objArray29[0]).intern()) != null) {
                                                phase = (stepIndex + 95) % 128;
                                                if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                        (int) System.currentTimeMillis())).getLicense() == null) {
                                                    Gson gson = new Gson();
                                                    SessionHolder session = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                                            (int) System.currentTimeMillis());
                                                    Context context2 = TestService.this.appContext2;
                                                    char mask2 = (char) (51064 - (android.os.Process.myTid() >> 22));
                                                    int shift2 = 1976803331 - View.resolveSize(0, 0);
                                                    Object[] objArray30 = new Object[1];
                                                    decodeChars("", "", "", mask2, shift2, objArray30);
                                                    session.setLicense(gson.fromJson(PrefsHelper.getString2(context2, ((String) objArray30[0]).intern()),
                                                            LicenseToken.class));
                                                }
                                            }
                                            List<SerializableTestConfig> entries = TestService.this.entries2;
                                            if (entries != null && entries.size() != 0) {
                                                ArrayList<String> tags = SessionHolder.getInstance().getLicense().getTestsAllowed();
                                                Object[] objArray31 = new Object[1];
                                                ArrayList arrayList2 = (ArrayList) LicenseToken.dispatch(objArray31, -1149156610, 1149156610,
                                                        System.identityHashCode(objArray31[0] = SessionHolder.getInstance().getLicense()));
                                                TestService service = TestService.this;
                                                SerializableTestConfig tempConfig = service.entries2.get(service.entryIndex);
                                                Context context3 = TestService.this.appContext2;
                                                Boolean primaryFlag = SessionHolder.getInstance().getLicense().getTestsFullAccess();
                                                primaryFlag.booleanValue();
                                                Boolean secondaryFlag = SessionHolder.getInstance().getLicense().getSettingsFullAccess();
                                                secondaryFlag.booleanValue();
                                                boolean accepted;
                                                try {
                                                    Object[] objArray41 = new Object[6];
                                                    objArray41[5] = secondaryFlag;
                                                    objArray41[4] = primaryFlag;
                                                    objArray41[3] = context3;
                                                    objArray41[2] = tempConfig;
                                                    objArray41[1] = arrayList2;
                                                    objArray41[0] = tags;
                                                    Map cache1 = ByteTable.methodCache;
                                                    Object constructor = cache1.get(352841533);
                                                    if (constructor == null) {
                                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                                        constructor = ((Class) ByteTable.invokeMixed((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                                                29 - TextUtils.getOffsetBefore("", 0),
                                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 113))
                                                                .getDeclaredConstructor(List.class, List.class, SerializableTestConfig.class,
                                                                        Context.class, boolean.class, boolean.class);
                                                        cache1.put(352841533, constructor);
                                                    }
                                                    Object checker = ((Constructor) constructor).newInstance(objArray41);
                                                    Object method = cache1.get(-1928878271);
                                                    if (method == null) {
                                                        method = ((Class) ByteTable.invokeMixed((char) Color.blue(0),
                                                                (ViewConfiguration.getEdgeSlop() >> 16) + 29,
                                                                114 - Color.alpha(0)))
                                                                .getDeclaredMethod("", null);
                                                        cache1.put(-1928878271, method);
                                                    }
                                                    accepted = (Boolean) ((Method) method).invoke(checker, null);
                                                } catch (Throwable throwable) {
                                                    Throwable throwable2 = throwable.getCause();
                                                    if (throwable2 != null) {
                                                        throw throwable2;
                                                    }
                                                    throw throwable;
                                                }
                                                if (accepted) {
                                                    Intent intent = new Intent();
                                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                    Object[] objArray34 = new Object[1];
                                                    decodeChars("", "", "", (char) (packedPositionForGroup < 0L ? -1
                                                            : packedPositionForGroup == 0L ? 0 : 1), (currentThreadTimeMillis < -1L ? -1
                                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1, objArray34);
                                                    intent.setAction(((String) objArray34[0]).intern());
                                                    Object[] objArray35 = new Object[1];
                                                    decodeChars("", "", "", (char) (63021 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                                            Color.blue(0) + 771669930, objArray35);
                                                    intent.putExtra(((String) objArray35[0]).intern(), 80004);
                                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                    Object[] objArray36 = new Object[1];
                                                    decodeChars("", "", "", (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                                            -1894836740 - (complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1), objArray36);
                                                    intent.putExtra(((String) objArray36[0]).intern(), 30110);
                                                    try {
                                                        LocalBroadcastManager.getInstance(TestService.this.appContext2).sendBroadcast(intent);
                                                    } catch (NoClassDefFoundError unused) {
                                                    }
                                                    TestService.this.dispatchState();
                                                    ViewConfiguration.getMinimumFlingVelocity();
                                                    TextUtils.indexOf("", "", 0, 0);
                                                    ViewConfiguration.getEdgeSlop();
                                                    TypedValue.complexToFloat(0);
                                                    StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                                                }
                                                return;
                                            }
                                            TestService.this.stopTest(null, 20000);
                                        } catch (Throwable undeclared) {
                                            throw rethrow(undeclared);
                                        }
                                    }

                                    private static void decodeName(short index, short count, short shift, Object[] out) {
                                        int last = count * 3;
                                        int current = 68 - shift;
                                        byte[] table = nameBytes;
                                        int position = 3 - index * 4;
                                        byte[] bytes = new byte[last + 1];
                                        int written = -1;
                                        if (table == null) {
                                            current = position + current;
                                        }
                                        while (true) {
                                            written++;
                                            position++;
                                            bytes[written] = (byte) current;
                                            if (written == last) {
                                                out[0] = new String(bytes, 0);
                                                return;
                                            }
                                            current += table[position];
                                        }
                                    }

                                    public static void initTables() {
                                        nameBytes = new byte[]{};
                                        nameBase = 228;
                                    }

                                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                                        throw (T) thrown;
                                    }
                                });
                                break;
                            } catch (RejectedExecutionException ex) {
                                break;
                            }
                        }
                        default:
                            break;
                    }
                    return;
                }
                case 30200:
                    switch (this.currentMode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9: {
                            Intent intent1 = EngineUtils.buildIntent(80004, 30200, actionName, extraKeyA, extraKeyB);
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
                            dispatch(new Object[]{this}, 1111686349, -1111686347, System.identityHashCode(this));
                            break;
                        }
                        default:
                            break;
                    }
                    return;
                case 30600: {
                    CountdownTimer2.TimerListener listener = new CountdownTimer2.TimerListener() {
                        private static int loopCount;
                        private static char keyChar = '\u07e4';
                        private static long keyLong;
                        private static int keyInt = 934873060;
                        private static int stepIndex = 1;

                        static {
                            ngun.uaya(MethodHandles.lookup().lookupClass(), 23263, 23263);
                        }

                        @Override
                        public final void onCancelled() {
                            stepIndex = (loopCount + 23) % 128;
                        }

                        @Override
                        public final void onFinished() {
                            TestService.dispatch(new Object[]{TestService.this, Integer.valueOf(80004), Integer.valueOf(30610)}, 1707237833, -1707237833, 80004);
                            TestService service = TestService.this;
                            if (service.pendingStep == 6) {
                                int next = stepIndex + 67;
                                loopCount = next % 128;
                                if (next % 2 != 0) {
                                    TestService.dispatch(new Object[]{service, Integer.valueOf(80004), Integer.valueOf(36500)}, 1707237833, -1707237833, 80004);
                                    TestService.this.setType(36500);
                                    throw null;
                                }
                                TestService.dispatch(new Object[]{service, Integer.valueOf(80004), Integer.valueOf(36500)}, 1707237833, -1707237833, 80004);
                                TestService.this.setType(36500);
                            }
                            TestService service1 = TestService.this;
                            if (service1.pendingStep == 5) {
                                loopCount = (stepIndex + 91) % 128;
                                TestService.dispatch(new Object[]{service1, Integer.valueOf(80004), Integer.valueOf(35500)}, 1707237833, -1707237833, 80004);
                                TestService.this.setType(35500);
                            }
                            TestService.this.dispatchState();
                            SystemClock.elapsedRealtime();
                            ExpandableListView.getPackedPositionForChild(0, 0);
                            AudioTrack.getMaxVolume();
                            Color.rgb(0, 0, 0);
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                        }

                        @Override
                        public final void onTick(long elapsed) {
                            int next = loopCount + 35;
                            stepIndex = next % 128;
                            if (next % 2 == 0) {
                                throw null;
                            }
                        }
                    };
                    (countdown2 = new CountdownTimer2(2000L, 100L, 100L, listener)).start();
                    break;
                }
                case 30700: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    resolveIspApi: {
                        if (mode == 7 || mode == 4 || mode == 1 || mode == 8 || mode == 2 || mode == 9 || mode == 3) {
                            Object[] objArray4 = new Object[1];
                            if ((SpeedTestConfig3) SessionHolder.dispatch(objArray4, -1225450163, 1225450178, System.identityHashCode(objArray4[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                                cursorB = (cursorA + 1) % 128;
                                Object[] objArray5 = new Object[1];
                                if (((SpeedTestConfig3) SessionHolder.dispatch(objArray5, -1225450163, 1225450178, System.identityHashCode(objArray5[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi() != null) {
                                    int next = cursorA + 41;
                                    cursorB = next % 128;
                                    if (next % 2 == 0) {
                                        Object[] objArray6 = new Object[1];
                                        this.ispApi = ((SpeedTestConfig3) SessionHolder.dispatch(objArray6, -1225450163, 1225450178, System.identityHashCode(objArray6[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi();
                                        int unreachable = 72 / 0;
                                        break resolveIspApi;
                                    }
                                    Object[] objArray7 = new Object[1];
                                    this.ispApi = ((SpeedTestConfig3) SessionHolder.dispatch(objArray7, -1225450163, 1225450178, System.identityHashCode(objArray7[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi();
                                    break resolveIspApi;
                                }
                            }
                        }
                        if (this.currentMode == 5) {
                            cursorA = (cursorB + 61) % 128;
                            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo() != null && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo().getIspApi() != null) {
                                this.ispApi = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo().getIspApi();
                                break resolveIspApi;
                            }
                        }
                        if (this.currentMode == 6) {
                            Object[] objArray8 = new Object[1];
                            if ((ServerInfo) SessionHolder.dispatch(objArray8, 2135618102, -2135618078, System.identityHashCode(objArray8[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                                Object[] objArray9 = new Object[1];
                                if (((ServerInfo) SessionHolder.dispatch(objArray9, 2135618102, -2135618078, System.identityHashCode(objArray9[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi() != null) {
                                    Object[] objArray10 = new Object[1];
                                    this.ispApi = ((ServerInfo) SessionHolder.dispatch(objArray10, 2135618102, -2135618078, System.identityHashCode(objArray10[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi();
                                }
                            }
                        }
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().setRunning(true);
                    if (this.ispApi != null) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getIspApi().apiSpec = this.ispApi.getApiSpec();
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getIspApi().ipv4 = this.ispApi.getIpv4();
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getIspApi().ipv6 = this.ispApi.getIpv6();
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getIspApi().authStatus = this.ispApi.getApiAuthStatus();
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getIspApi().authStatusCode = this.ispApi.getApiAuthStatusCode();
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getIspApi().ipApiAuthError = this.ispApi.getIpApiAuthError();
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getIspApi().apiAuthTime = this.ispApi.getApiAuthTime();
                    }
                    switch (this.currentMode) {
                        case 1:
                            setType(32030);
                            break;
                        case 2:
                            setType(33000);
                            break;
                        case 3:
                            setType(34000);
                            break;
                        case 4:
                            setType(32030);
                            break;
                        case 5:
                            setType(35300);
                            break;
                        case 6:
                            setType(36100);
                            break;
                        case 7:
                            setType(32030);
                            break;
                        case 8:
                            setType(32030);
                            break;
                        case 9:
                            setType(33000);
                            break;
                        default:
                            break;
                    }
                    IspApiModel model = this.ispApi;
                    if (model != null && model.getApiStartCall() != null && this.ispApi.getApiStartCall().getUrl() != null && this.ispApi.getApiStartCall().getUrl().length() > 1) {
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30700)}, 1707237833, -1707237833, 80004);
                        requestApi(Boolean.TRUE);
                        return;
                    }
                    continue;
                }
                case 30750: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    Object[] objArray11;
                    Object[] objArray12;
                    if ((mode == 7 || mode == 4 || mode == 1 || mode == 8 || mode == 2 || mode == 9 || mode == 3)
                            && (SpeedTestConfig3) SessionHolder.dispatch(objArray11 = new Object[1], -1225450163, 1225450178, System.identityHashCode(objArray11[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null
                            && ((SpeedTestConfig3) SessionHolder.dispatch(objArray12 = new Object[1], -1225450163, 1225450178, System.identityHashCode(objArray12[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi() != null) {
                        Object[] objArray13 = new Object[1];
                        this.ispApi = ((SpeedTestConfig3) SessionHolder.dispatch(objArray13, -1225450163, 1225450178, System.identityHashCode(objArray13[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi();
                    } else if (this.currentMode == 5 && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo() != null && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo().getIspApi() != null) {
                        this.ispApi = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo().getIspApi();
                    } else if (this.currentMode == 6) {
                        Object[] objArray14 = new Object[1];
                        if ((ServerInfo) SessionHolder.dispatch(objArray14, 2135618102, -2135618078, System.identityHashCode(objArray14[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))) != null) {
                            Object[] objArray15 = new Object[1];
                            if (((ServerInfo) SessionHolder.dispatch(objArray15, 2135618102, -2135618078, System.identityHashCode(objArray15[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi() != null) {
                                Object[] objArray16 = new Object[1];
                                this.ispApi = ((ServerInfo) SessionHolder.dispatch(objArray16, 2135618102, -2135618078, System.identityHashCode(objArray16[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getIspApi();
                            }
                        }
                    }

                    setType(37000);
                    IspApiModel model = this.ispApi;
                    if (model != null && model.getApiEndCall() != null && this.ispApi.getApiEndCall().getUrl() != null && this.ispApi.getApiEndCall().getUrl().length() > 1 && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getReportA() != null && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getReportA().getBody() != null && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getReportA().getBody().length() > 1) {
                        try {
                            String objStr3 = SessionHolder.getInstance().getReportA().getBody();
                            JSONObject json = new JSONObject(objStr3);
                            Object[] objArray17 = new Object[1];
                            decodeString(1066 - (ViewConfiguration.getTouchSlop() >> 8), (char) (-1 - TextUtils.lastIndexOf("", '0')), 2 - TextUtils.getCapsMode("", 0, 0), objArray17);
                            if (json.has(((String) objArray17[0]).intern())) {
                                float minVolume = AudioTrack.getMinVolume();
                                Object[] objArray18 = new Object[1];
                                decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 1066, (char) View.MeasureSpec.getSize(0), 2 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), objArray18);
                                replacement = json.getString(((String) objArray18[0]).intern());
                            }

                            if (replacement.length() > 1) {
                                UrlCallModel apiEndCall = this.ispApi.getApiEndCall();
                                String url = this.ispApi.getApiEndCall().getUrl();
                                Object[] objArray19 = new Object[1];
                                decodeString(1068 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 11 - (ViewConfiguration.getTapTimeout() >> 16), objArray19);
                                apiEndCall.setUrl(url.replace(((String) objArray19[0]).intern(), replacement));
                                dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30750)}, 1707237833, -1707237833, 80004);
                                requestApi(Boolean.FALSE);
                                return;
                            }
                            dispatchState();
                            return;
                        } catch (JSONException unused2) {
                        }
                    }
                    continue;
                }
                case 30800: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 6) {
                        setType(36000);
                    } else if (mode == 5) {
                        setType(35000);
                    } else if (mode != 4 && mode != 8 && mode != 2) {
                        int next = cursorB + 73;
                        cursorA = next % 128;
                        if ((next % 2 != 0 ? mode != 64 : mode != 9) && mode != 3 && mode != 1) {
                            if (mode == 7) {
                                setType(31100);
                            }
                        } else {
                            setType(31100);
                        }
                    } else {
                        setType(31100);
                    }
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setMetadataStartPending(Boolean.TRUE);
                    dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30800)}, 1707237833, -1707237833, 80004);
                    return;
                }
                case 30850: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    setType(30750);
                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().config.environmentMetadataEnd) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setMetadataEndPending(Boolean.TRUE);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30850)}, 1707237833, -1707237833, 80004);
                        return;
                    }
                    continue;
                }
                case 31100: {
                    setType(30700);
                    dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(31100)}, 1707237833, -1707237833, 80004);
                    int mode = this.currentMode;
                    if (mode == 1) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Object[] objArray23 = new Object[1];
                        decodeString(View.combineMeasuredStates(0, 0) + 1048, (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4517), 13 - (ViewConfiguration.getKeyRepeatDelay() >> 16), objArray23);
                        dispatch(new Object[]{this, ((String) objArray23[0]).intern()}, -370329949, 370329950, System.identityHashCode(this));
                    } else if (mode == 2) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Object[] objArray28 = new Object[1];
                        decodeString(1008 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 61282), 11 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), objArray28);
                        dispatch(new Object[]{this, ((String) objArray28[0]).intern()}, -370329949, 370329950, System.identityHashCode(this));
                    } else if (mode == 3) {
                        Object[] objArray24 = new Object[1];
                        decodeString(TextUtils.indexOf("", "", 0, 0) + 1019, (char) (View.MeasureSpec.getSize(0) + 4630), 12 - TextUtils.indexOf("", ""), objArray24);
                        dispatch(new Object[]{this, ((String) objArray24[0]).intern()}, -370329949, 370329950, System.identityHashCode(this));
                    } else if (mode == 4) {
                        Object[] objArray27 = new Object[1];
                        decodeString(1061 - (android.os.Process.myTid() >> 22), (char) (-1 - ImageFormat.getBitsPerPixel(0)), 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), objArray27);
                        dispatch(new Object[]{this, ((String) objArray27[0]).intern()}, -370329949, 370329950, System.identityHashCode(this));
                    } else if (mode == 7) {
                        int gidOffset = android.os.Process.getGidForName("") + 506;
                        float scrollFriction2 = ViewConfiguration.getScrollFriction();
                        Object[] objArray26 = new Object[1];
                        decodeString(gidOffset, (char) (13257 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1)), 52 - AndroidCharacter.getMirror('0'), objArray26);
                        dispatch(new Object[]{this, ((String) objArray26[0]).intern()}, -370329949, 370329950, System.identityHashCode(this));
                    } else if (mode == 8) {
                        Object[] objArray29 = new Object[1];
                        decodeString(1030 - ExpandableListView.getPackedPositionChild(0L), (char) ExpandableListView.getPackedPositionGroup(0L), 17 - ExpandableListView.getPackedPositionGroup(0L), objArray29);
                        dispatch(new Object[]{this, ((String) objArray29[0]).intern()}, -370329949, 370329950, System.identityHashCode(this));
                    } else if (mode == 9) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Object[] objArray25 = new Object[1];
                        decodeString((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 993, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 15 - Drawable.resolveOpacity(0, 0), objArray25);
                        dispatch(new Object[]{this, ((String) objArray25[0]).intern()}, -370329949, 370329950, System.identityHashCode(this));
                    }
                    return;
                }
                case 32030: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 1 || mode == 4) {
                        setType(32400);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32030)}, 1707237833, -1707237833, 80004);
                        startUploadTest();
                    } else if (mode == 7) {
                        setType(32400);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32030)}, 1707237833, -1707237833, 80004);
                        startUploadTest();
                    } else if (mode == 8) {
                        setType(32400);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32030)}, 1707237833, -1707237833, 80004);
                        startDownloadTest();
                    }
                    return;
                }
                case 32400: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    Gravity.getAbsoluteGravity(0, 0);
                    View.combineMeasuredStates(0, 0);
                    TextUtils.indexOf("", "");
                    int mode = this.currentMode;
                    if (mode == 1 || mode == 4 || mode == 7 || mode == 8) {
                        runTransfers(1);
                        setType(32500);
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getSpeed().serialize();
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32410)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 32500: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode != 1) {
                        if (mode != 4) {
                            if (mode == 7) {
                                setType(33000);
                                dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32500)}, 1707237833, -1707237833, 80004);
                                return;
                            }
                            if (mode == 8) {
                                setType(30850);
                                dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32500)}, 1707237833, -1707237833, 80004);
                                return;
                            }
                        } else {
                            setType(33000);
                            dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32500)}, 1707237833, -1707237833, 80004);
                        }
                        int next = cursorA + 69;
                        cursorB = next % 128;
                        if (next % 2 == 0) {
                            int unreachable = 50 / 0;
                        }
                        return;
                    }
                    setType(30850);
                    dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(32500)}, 1707237833, -1707237833, 80004);
                    return;
                }
                case 33000: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 2 || mode == 4) {
                        startJitterTest();
                        setType(33400);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(33000)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 7) {
                        startJitterTest();
                        setType(33400);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(33000)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 9) {
                        startPingTest();
                        setType(33400);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(33000)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 33400: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 2 || mode == 4 || mode == 7 || mode == 9) {
                        runTransfers(2);
                        setType(33500);
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getSpeed().serialize();
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(33410)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 33500: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 2 || mode == 9) {
                        setType(30850);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(33500)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 4) {
                        setType(34000);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(33500)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 7) {
                        setType(34000);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(33500)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 34000: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                        cursorA = (cursorB + 75) % 128;
                    }
                    int mode = this.currentMode;
                    if (mode == 3 || mode == 4) {
                        Color.rgb(0, 0, 0);
                        ExpandableListView.getPackedPositionChild(0L);
                        ViewConfiguration.getGlobalActionKeyTimeout();
                        startTcpTest();
                        setType(34400);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(34000)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 7) {
                        startTcpTest();
                        setType(34400);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(34000)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 34400: {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1001;
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 3 || mode == 4 || mode == 7) {
                        setType(34500);
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.status = 1001;
                        SpeedResult result = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed;
                        new Gson().toJson(result);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(34410)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 34500: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 3 || mode == 4) {
                        setType(30850);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(34500)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 7) {
                        setType(35000);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(34500)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 35000: {
                    int mode = this.currentMode;
                    if (mode == 5) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().setRunning(true);
                        setType(30700);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(35000)}, 1707237833, -1707237833, 80004);
                        Context context = this.appContext2;
                        int metaOffset = (byte) KeyEvent.getModifierMetaStateMask() + 988;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Object[] objArray45 = new Object[1];
                        decodeString(metaOffset, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 42741), 6 - KeyEvent.normalizeMetaState(0), objArray45);
                        String peer = ((String) objArray45[0]).intern();
                        (collector = new PingTask(context, peer)).submit();
                    } else if (mode == 7) {
                        if (this.countdown != null) {
                            this.countdown.cancel();
                        }
                        setType(35300);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(35000)}, 1707237833, -1707237833, 80004);
                        Context context = this.appContext2;
                        Object[] objArray46 = new Object[1];
                        decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 505, (char) (13256 - View.MeasureSpec.makeMeasureSpec(0, 0)), 4 - (android.os.Process.myTid() >> 22), objArray46);
                        String peer = ((String) objArray46[0]).intern();
                        (collector = new PingTask(context, peer)).submit();
                    }
                    return;
                }
                case 35300: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 5 || mode == 7) {
                        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo() != null && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo().getStatus() != null) {
                            String objStr3 = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo().getStatus();
                            int colorOffset = -16776736 - Color.rgb(0, 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Object[] objArray52 = new Object[1];
                            decodeString(colorOffset, (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 35522), 8 - (ViewConfiguration.getEdgeSlop() >> 16), objArray52);
                            if (objStr3.equals(((String) objArray52[0]).intern())) {
                                pendingStep = 5;
                                setType(30600);
                                dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30600)}, 1707237833, -1707237833, 80004);
                                return;
                            }
                        }
                        setType(35500);
                        Intent intent2 = new Intent();
                        intent2.setAction(actionName);
                        intent2.putExtra(extraKeyA, 80004);
                        intent2.putExtra(extraKeyB, 35300);
                        int scrollBarOffset = 890 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float length1 = PointF.length(0.0F, 0.0F);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Object[] objArray53 = new Object[1];
                        decodeString(scrollBarOffset, (char) (59750 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1)), 14 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), objArray53);
                        intent2.putExtra(((String) objArray53[0]).intern(), this.config.getBrowse().getGlobalTimeout());
                        Object[] objArray54 = new Object[1];
                        decodeString(903 - TextUtils.indexOf("", '0', 0, 0), (char) (AndroidCharacter.getMirror('0') + 49816), TextUtils.indexOf("", '0', 0) + 12, objArray54);
                        intent2.putExtra(((String) objArray54[0]).intern(), this.config.getBrowse().getUrlTimeout());
                        int deadCharOffset = 915 - KeyEvent.getDeadChar(0, 0);
                        char keyCodeChar = (char) (KeyEvent.keyCodeFromString("") + 12538);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Object[] objArray55 = new Object[1];
                        decodeString(deadCharOffset, keyCodeChar, 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), objArray55);
                        intent2.putExtra(((String) objArray55[0]).intern(), this.config.getBrowse().fcpTimeout);
                        int priorityOffset = 926 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Object[] objArray56 = new Object[1];
                        decodeString(priorityOffset, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), View.MeasureSpec.getSize(0) + 29, objArray56);
                        intent2.putExtra(((String) objArray56[0]).intern(), this.config.getBrowse().getIdleTimeBeforeNextUrl());
                        Object[] objArray57 = new Object[1];
                        decodeString(955 - KeyEvent.normalizeMetaState(0), (char) (ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 32, objArray57);
                        intent2.putExtra(((String) objArray57[0]).intern(), this.config.getBrowse().minTimeBetweenUrlsStarts);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
                    }
                    return;
                }
                case 35500: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 5 || mode == 7) {
                        setType(35600);
                        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo() != null && ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo().getStatus() != null) {
                            cursorB = (cursorA + 113) % 128;
                            String key2 = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getIpInfo().getStatus();
                            Object[] objArray60 = new Object[1];
                            decodeString(ExpandableListView.getPackedPositionGroup(0L) + 480, (char) ((android.os.Process.myPid() >> 22) + 35523), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 8, objArray60);
                            if (key2.equals(((String) objArray60[0]).intern())) {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getBrowse().setStatus(1012);
                            } else {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getBrowse().setStatus(1001);
                            }
                        } else {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getBrowse().setStatus(1001);
                        }
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getBrowse().computeAverages();
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getBrowse();
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(35510)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 35600: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 5) {
                        setType(30850);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(35600)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 7) {
                        setType(36000);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(35600)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 36000: {
                    int mode = this.currentMode;
                    if (mode == 6) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().setRunning(true);
                        setType(30700);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36000)}, 1707237833, -1707237833, 80004);
                        int preferredQuality = this.config.getStream().resolutions != null && this.config.getStream().resolutions.size() > 0
                                ? ((Integer) this.config.getStream().resolutions.get(this.config.getStream().resolutions.size() - 1)).intValue() : 0;
                        Context context = this.appContext2;
                        int preferredProvider = this.config.getStream().provider;
                        String streamCode = this.config.getStream().code;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Object[] objArray67 = new Object[1];
                        decodeString(510 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 6 - (ViewConfiguration.getFadingEdgeLength() >> 16), objArray67);
                        String key3 = ((String) objArray67[0]).intern();
                        (fetchTask = new LatencyTask(context, preferredQuality, preferredProvider, streamCode, key3)).execute();
                    } else if (mode == 7) {
                        if (this.countdown != null) {
                            this.countdown.cancel();
                        }
                        setType(36100);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36000)}, 1707237833, -1707237833, 80004);
                        StreamConfig streamConfig = this.config.stream;
                        int preferredQuality2 = streamConfig.resolutions != null && streamConfig.resolutions.size() > 0
                                ? ((Integer) this.config.getStream().resolutions.get(this.config.getStream().resolutions.size() - 1)).intValue() : 720;
                        Context context = this.appContext2;
                        int preferredProvider2 = this.config.getStream().provider;
                        String streamCode2 = this.config.getStream().code;
                        Object[] objArray68 = new Object[1];
                        decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 505, (char) (13255 - TextUtils.indexOf("", '0', 0)), KeyEvent.keyCodeFromString("") + 4, objArray68);
                        String key4 = ((String) objArray68[0]).intern();
                        (fetchTask = new LatencyTask(context, preferredQuality2, preferredProvider2, streamCode2, key4)).execute();
                    }
                    return;
                }
                case 36100: {
                    int mode = this.currentMode;
                    if (mode == 6 || mode == 7) {
                        Object[] objArray73 = new Object[1];
                        if (((ServerInfo) SessionHolder.dispatch(objArray73, 2135618102, -2135618078, System.identityHashCode(objArray73[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).status != null) {
                            Object[] objArray74 = new Object[1];
                            String statusStr = ((ServerInfo) SessionHolder.dispatch(objArray74, 2135618102, -2135618078, System.identityHashCode(objArray74[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).status;
                            int fadeOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 480;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Object[] objArray75 = new Object[1];
                            decodeString(fadeOffset, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 35522), (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 7, objArray75);
                            if (statusStr.equals(((String) objArray75[0]).intern())) {
                                pendingStep = 6;
                                setType(30600);
                                dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30600)}, 1707237833, -1707237833, 80004);
                                return;
                            }
                        }
                        StreamStats video = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream;
                        Object[] objArray76 = new Object[1];
                        video.provider = StringResolver.codeForName(((ServerInfo) SessionHolder.dispatch(objArray76, 2135618102, -2135618078, System.identityHashCode(objArray76[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).streamConfig.video.provider);
                        StreamStats video1 = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream;
                        Object[] objArray77 = new Object[1];
                        video1.code = ((ServerInfo) SessionHolder.dispatch(objArray77, 2135618102, -2135618078, System.identityHashCode(objArray77[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).streamConfig.video.code;
                        StreamStats video2 = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream;
                        Object[] objArray78 = new Object[1];
                        video2.videoId = ((ServerInfo) SessionHolder.dispatch(objArray78, 2135618102, -2135618078, System.identityHashCode(objArray78[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).streamConfig.video.id;
                        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().stream.provider == 4501) {
                            setType(36300);
                            dispatchState();
                            ViewConfiguration.getDoubleTapTimeout();
                            SystemClock.elapsedRealtime();
                            SystemClock.currentThreadTimeMillis();
                            StackTraceElement element = Thread.currentThread().getStackTrace()[2];
                            return;
                        }
                        setType(36200);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36100)}, 1707237833, -1707237833, 80004);
                        String notifyKey2 = SessionHolder.getInstance().getResultHandler().streamConfig.video.url;
                        Map<String, String> config2 = SessionHolder.getInstance().getResultHandler().getStreamConfig().getAddHeaders();
                        (callTask = new JitterTask(this, notifyKey2, config2)).runWithRetries();
                    }
                    return;
                }
                case 36200: {
                    int mode = this.currentMode;
                    if (mode == 6 || mode == 7) {
                        setType(36300);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36200)}, 1707237833, -1707237833, 80004);
                        String notifyKey3 = SessionHolder.getInstance().getResultHandler().getStreamConfig().getVideo().url;
                        String url = SessionHolder.getInstance().getStatus();
                        (downloadTask = new DownloadTask(this, notifyKey3, url)).sendRequest();
                    }
                    return;
                }
                case 36300: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 6 || mode == 7) {
                        setType(36500);
                        Intent intent13 = new Intent();
                        intent13.setAction(actionName);
                        intent13.putExtra(extraKeyA, 80004);
                        intent13.putExtra(extraKeyB, 36300);
                        Object[] objArray104 = new Object[1];
                        decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 646, (char) Color.green(0), View.getDefaultSize(0, 0) + 15, objArray104);
                        intent13.putExtra(((String) objArray104[0]).intern(), this.config.getStream().preloadingTimeout);
                        int gidOffset = android.os.Process.getGidForName("") + 662;
                        char indexChar = (char) (56122 - TextUtils.indexOf("", '0', 0, 0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Object[] objArray105 = new Object[1];
                        decodeString(gidOffset, indexChar, 16 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), objArray105);
                        intent13.putExtra(((String) objArray105[0]).intern(), this.config.getStream().bufferingTimeout);
                        Object[] objArray106 = new Object[1];
                        decodeString((ViewConfiguration.getTapTimeout() >> 16) + 678, (char) View.resolveSize(0, 0), 35 - (ViewConfiguration.getTapTimeout() >> 16), objArray106);
                        intent13.putExtra(((String) objArray106[0]).intern(), this.config.getStream().idleTimeBeforeNextResolution);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Object[] objArray107 = new Object[1];
                        decodeString(713 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (char) (TextUtils.indexOf("", '0') + 65001), Drawable.resolveOpacity(0, 0) + 38, objArray107);
                        intent13.putExtra(((String) objArray107[0]).intern(), this.config.getStream().minTimeBetweenResolutionsStarts);
                        int groupOffset = 751 - ExpandableListView.getPackedPositionGroup(0L);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Object[] objArray108 = new Object[1];
                        decodeString(groupOffset, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), 14 - View.combineMeasuredStates(0, 0), objArray108);
                        intent13.putExtra(((String) objArray108[0]).intern(), this.config.getStream().durationLimit);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Object[] objArray109 = new Object[1];
                        decodeString(766 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", '0', 0, 0) + 15, objArray109);
                        intent13.putExtra(((String) objArray109[0]).intern(), this.config.getStream().skipPerformanceLimit);
                        Object[] objArray110 = new Object[1];
                        decodeString(Color.blue(0) + 779, (char) (Color.argb(0, 0, 0, 0) + 14951), 17 - View.getDefaultSize(0, 0), objArray110);
                        intent13.putExtra(((String) objArray110[0]).intern(), 100);
                        ArrayList arrayList17 = new ArrayList<>();
                        arrayList17.addAll(this.config.getStream().resolutions);
                        Object[] objArray111 = new Object[1];
                        decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 796, (char) (android.os.Process.myTid() >> 22), 17 - (ViewConfiguration.getFadingEdgeLength() >> 16), objArray111);
                        intent13.putExtra(((String) objArray111[0]).intern(), arrayList17);
                        Object[] objArray113 = new Object[1];
                        decodeString(View.resolveSize(0, 0) + 813, (char) (TextUtils.indexOf("", '0') + 359), Color.rgb(0, 0, 0) + 16777224, objArray113);
                        intent13.putExtra(((String) objArray113[0]).intern(), this.config.getStream().provider);
                        Object[] objArray114 = new Object[1];
                        decodeString(821 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (34919 - TextUtils.indexOf("", "", 0)), 3 - (android.os.Process.myPid() >> 22), objArray114);
                        String keyName = ((String) objArray114[0]).intern();
                        Object[] objArray115 = new Object[1];
                        intent13.putExtra(keyName, ((ServerInfo) SessionHolder.dispatch(objArray115, 2135618102, -2135618078, System.identityHashCode(objArray115[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getStreamConfig().getVideo().getUrl());
                        Gson param50 = new Gson();
                        try {
                            float length1 = PointF.length(0.0F, 0.0F);
                            Object[] objArray116 = new Object[1];
                            decodeString(824 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1), 18 - Color.red(0), objArray116);
                            intent13.putExtra(((String) objArray116[0]).intern(), param50.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getPayload()));
                            Object[] objArray117 = new Object[1];
                            decodeString(TextUtils.getCapsMode("", 0, 0) + 842, (char) Color.alpha(0), 22 - View.MeasureSpec.getSize(0), objArray117);
                            intent13.putExtra(((String) objArray117[0]).intern(), param50.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getVideoStreams()));
                            PointF.length(0.0F, 0.0F);
                            KeyEvent.getMaxKeyCode();
                            ViewConfiguration.getScrollFriction();
                            param50.toJson(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getPayload());
                        } catch (IncompatibleClassChangeError unused14) {
                            dispatch(new Object[]{this, Integer.valueOf(20110), Integer.valueOf(20110)}, 1707237833, -1707237833, 20110);
                            return;
                        }
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent13);
                    }
                    return;
                }
                case 36500: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 6 || mode == 7) {
                        View.combineMeasuredStates(0, 0);
                        ExpandableListView.getPackedPositionGroup(0L);
                        ExpandableListView.getPackedPositionForChild(0, 0);
                        setType(36600);
                        KeyEvent.getDeadChar(0, 0);
                        ViewConfiguration.getZoomControlsTimeout();
                        ViewConfiguration.getPressedStateDuration();
                        Object[] objArray149 = new Object[1];
                        if (((ServerInfo) SessionHolder.dispatch(objArray149, 2135618102, -2135618078, System.identityHashCode(objArray149[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getStatus() != null) {
                            Object[] objArray1212 = new Object[1];
                            String str36500 = ((ServerInfo) SessionHolder.dispatch(objArray1212, 2135618102, -2135618078, System.identityHashCode(objArray1212[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).getStatus();
                            int axisOffset = MotionEvent.axisFromString("") + 481;
                            char pressChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 35523);
                            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                            Object[] objArray150 = new Object[1];
                            decodeString(axisOffset, pressChar, 9 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1), objArray150);
                            if (str36500.equals(((String) objArray150[0]).intern())) {
                                cursorB = (cursorA + 53) % 128;
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getStream().setStatus(1012);
                            } else {
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getStream().setStatus(1001);
                            }
                        } else {
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getStream().setStatus(1001);
                        }
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getStream().computeAverages();
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().getStream().markBlocked();
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36510)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 36600: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    int mode = this.currentMode;
                    if (mode == 6) {
                        setType(30850);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36600)}, 1707237833, -1707237833, 80004);
                    } else if (mode == 7) {
                        setType(30850);
                        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36600)}, 1707237833, -1707237833, 80004);
                    }
                    return;
                }
                case 36700: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    ExpandableListView.getPackedPositionType(0L);
                    ViewConfiguration.getMaximumDrawingCacheSize();
                    TextUtils.lastIndexOf("", '0');
                    setType(36800);
                    dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36700)}, 1707237833, -1707237833, 80004);
                    Object[] objArray174 = new Object[1];
                    String notifyKey5 = SessionHolder.getInstance().getPayload().getDashManifestUrl();
                    Map<String, String> config5 = SessionHolder.getInstance().getResultHandler().getStreamConfig().getAddHeaders();
                    HttpFetchTask fetch = new HttpFetchTask(this, notifyKey5, config5);
                    this.packetLossTask = fetch;
                    objArray174[0] = fetch;
                    HttpFetchTask.dispatch(objArray174, -88545888, 88545888, System.identityHashCode(fetch));
                    return;
                }
                case 36800: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    TextUtils.indexOf("", "", 0, 0);
                    ViewConfiguration.getTouchSlop();
                    Color.red(0);
                    setType(36300);
                    dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(36800)}, 1707237833, -1707237833, 80004);
                    String notifyKey6 = SessionHolder.getInstance().getResultHandler().getStreamConfig().getVideo().url;
                    String probeUrl = SessionHolder.getInstance().getStatus();
                    (jitterProbe = new ReportUploader2(this, notifyKey6, probeUrl)).upload();
                    return;
                }
                case 37000: {
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    switch (this.currentMode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().getTestCurrentIndex() < ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().getTestsTotal()) {
                                cursorB = (cursorA + 81) % 128;
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().running = false;
                                setType(30200);
                                startWorker();
                                dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(37210)}, 1707237833, -1707237833, 80004);
                                dispatchState();
                            } else {
                                setType(37100);
                                startWorker();
                                dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(37000)}, 1707237833, -1707237833, 80004);
                            }
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setReportA(new JaldeniaTestIspApiUrlResp());
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setReportB(new JaldeniaTestIspApiUrlResp());
                            break;
                        default:
                            break;
                    }
                    return;
                }
                case 37100: {
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().setRunning(false);
                    Drawable.resolveOpacity(0, 0);
                    android.os.Process.getGidForName("");
                    View.MeasureSpec.getMode(0);
                    if (this.countdown != null) {
                        this.countdown.cancel();
                    }
                    setType(30200);
                    dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(37100)}, 1707237833, -1707237833, 80004);
                    sendStatusReport();
                    return;
                }
                default:
                    break;
            }
            return;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        int next = sequenceA + 31;
        sequenceB = next % 128;
        int check = next % 2;
        super.attachBaseContext(newBase);
        if (check == 0) {
            int unused = 97 / 0;
        }
        sequenceB = (sequenceA + 117) % 128;
    }

    public final void setType(int type) {
        sequenceB = (sequenceA + 63) % 128;
        TextUtils.indexOf("", '0');
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Gravity.getAbsoluteGravity(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        AudioTrack.getMaxVolume();
        ExpandableListView.getPackedPositionGroup(0L);
        View.resolveSize(0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        View.MeasureSpec.getSize(0);
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getScrollFriction();
        android.os.Process.getGidForName("");
        // The previous state is copied into lastCommand before it is overwritten, so the two lines
        // cannot swap. Any running countdown is cancelled whenever the type changes.
        lastCommand = state;
        state = type;
        CountdownTimer2 timer = countdown;
        if (timer != null) {
            int next = sequenceA + 5;
            sequenceB = next % 128;
            if (next % 2 == 0) {
                timer.cancel();
                throw null;
            }
            timer.cancel();
        }
    }

    @Override
    public Context getContext() {
        sequenceB = (sequenceA + 9) % 128;
        Context ctx = super.getContext();
        sequenceB = (sequenceA + 73) % 128;
        return ctx;
    }

    @Override
    public IBinder onBind(Intent intent) {
        sequenceA = (sequenceB + 99) % 128;
        // The incoming intent is applied before the binder is handed back, so a client never holds
        // a binder to a service that has not yet read its configuration.
        handleConfigIntent(intent);
        IBinder result = binder;
        int next = sequenceA + 3;
        sequenceB = next % 128;
        if (next % 2 == 0) {
            int unused = 32 / 0;
        }
        return result;
    }

    @Override
    public void onCreate() {
        appContext2 = getApplicationContext();
        // decodeString stores the decoded text in the last argument
        Object[] action = new Object[1];
        decodeString(KeyEvent.keyCodeFromString(""),
                (char) (TextUtils.indexOf("", '0') + 3279),
                18 - View.combineMeasuredStates(0, 0), action);
        IntentFilter filter = new IntentFilter(((String) action[0]).intern());
        // Registration goes through LocalBroadcastManager, so only broadcasts sent inside this
        // app's process reach actionReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter);
        int next = sequenceB + 95;
        sequenceA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        int next = sequenceB + 53;
        sequenceA = next % 128;
        if (next % 2 != 0) {
            stopped = Boolean.TRUE;
            unregisterLocalReceiver();
            executor.shutdown();
            throw null;
        }
        // The stop flag is raised before the receiver is removed and the executor is shut down, so
        // work still running can see it. shutdown() refuses new tasks but lets queued ones finish.
        stopped = Boolean.TRUE;
        unregisterLocalReceiver();
        executor.shutdown();
        // Each worker thread is null-checked because it may never have been started. Interrupting
        // only requests a stop and does not wait for the thread.
        if (primaryThread != null) {
            primaryThread.interrupt();
            sequenceA = (sequenceB + 91) % 128;
        }
        if (secondaryThread != null) {
            secondaryThread.interrupt();
        }
        if (tertiaryThread != null) {
            tertiaryThread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int epoch) {
        int next = sequenceB + 39;
        sequenceA = next % 128;
        int result;
        if (next % 2 != 0) {
            result = 5;
        } else {
            result = 3;
        }
        int next2 = sequenceA + 117;
        sequenceB = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        sequenceB = (sequenceA + 79) % 128;
        // Returning true makes the framework call onRebind, not onBind, when clients bind again
        // after all have unbound.
        return true;
    }

    public final void resetTimeout() {
        int next = sequenceB + 33;
        sequenceA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Without a configuration this is a no-op. baseTime is set to 40000 only when a config is
        // present.
        if (config == null) {
            int next2 = sequenceA + 99;
            sequenceB = next2 % 128;
            if (next2 % 2 == 0) {
                int unused = 93 / 0;
            }
            return;
        }
        baseTime = 40000L;
    }

    // Aggregates the per-server TCP samples into loss, latency and jitter
    // figures for the download (mode 1) or upload (mode 2) phase.
    private static Object computeStats(Object[] args) {
        List<ServerBitrateStats> servers;
        // args[0] selects the phase. Any value other than 1 or 2 returns null before the session
        // is read or anything is written. Results are stored on the session's result objects, and
        // the method itself always returns null.
        int mode = ((Number) args[0]).intValue();
        android.os.Process.getThreadPriority(0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        if (mode == 1) {
            servers = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis()))
                    .getRequestFilter().speed.download.serversStats;
        } else if (mode == 2) {
            sequenceA = (sequenceB + 25) % 128;
            servers = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis()))
                    .getRequestFilter().speed.result.serversStats;
        } else {
            return null;
        }

        int totalLatencySum = 0;
        int countLatency = 0;
        int totalJitterSum = 0;
        // Stays 1 only if every server is usable. A server with no tcpInfo, unparsable JSON, a
        // wrong version or an unreadable sample clears it, and then the phase-wide figures below
        // are not written. Per-server figures of the other servers are still written.
        int loadedCount = 1;
        double packetLossSum = 0.0;
        double packetSuccessSum = 0.0;

        nextServer:
        for (ServerBitrateStats stats : servers) {
            AudioTrack.getMinVolume();
            ViewConfiguration.getMinimumFlingVelocity();
            TextUtils.indexOf("", '0');
            String tag = stats.tag;
            if (stats.tcpInfo == null) {
                loadedCount = 0;
                continue;
            }
            JSONArray samples;
            try {
                JSONObject tcpInfo = new JSONObject(stats.tcpInfo);
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ExpandableListView.getPackedPositionForGroup(0);
                ViewConfiguration.getFadingEdgeLength();
                Object[] key = new Object[1];
                decodeString(1151 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (View.MeasureSpec.getMode(0) + 9988),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6, key);
                // The value is discarded. The call only requires the field to exist, because a
                // missing key throws JSONException and drops this server.
                tcpInfo.getString(((String) key[0]).intern());
                key = new Object[1];
                decodeString(ExpandableListView.getPackedPositionChild(0L) + 1153,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 9989),
                        6 - (ViewConfiguration.getKeyRepeatDelay() >> 16), key);
                String version = tcpInfo.getString(((String) key[0]).intern());
                key = new Object[1];
                decodeString(TextUtils.indexOf("", "", 0, 0) + 1158,
                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 48638),
                        2 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), key);
                // A server whose version field differs from the expected text is skipped whole.
                // Its own stats are left untouched.
                if (!version.equals(((String) key[0]).intern())) {
                    loadedCount = 0;
                    continue;
                }
                key = new Object[1];
                decodeString(1160 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        6 - (ViewConfiguration.getLongPressTimeout() >> 16), key);
                samples = tcpInfo.getJSONArray(((String) key[0]).intern());
            } catch (JSONException ignored) {
                loadedCount = 0;
                continue;
            }
            int serverLatencySum = 0;
            int serverSampleCount = 0;
            int serverJitterSum = 0;
            double sent = 0.0;
            double lost = 0.0;

            for (int index = 0; index < samples.length(); index++) {
                sequenceB = (sequenceA + 103) % 128;
                JSONObject sample;
                try {
                    sample = (JSONObject) samples.get(index);
                    Color.alpha(0);
                    SystemClock.uptimeMillis();
                    View.resolveSize(0, 0);
                    SystemClock.currentThreadTimeMillis();
                    ViewConfiguration.getMinimumFlingVelocity();
                    ViewConfiguration.getKeyRepeatTimeout();
                } catch (JSONException ignored) {
                    loadedCount = 0;
                    // Leaving the outer loop here also skips this server's per-server block. Sums
                    // gathered from its earlier samples stay in the phase totals, but those totals
                    // are then suppressed.
                    continue nextServer;
                }
                // Each field below defaults to 0 when it is missing or not numeric. A zero
                // excludes the sample from the check that uses that field, without rejecting the
                // sample.
                int reading = 0;
                try {
                    Object[] key = new Object[1];
                    decodeString((KeyEvent.getMaxKeyCode() >> 16) + 1175,
                            (char) (48567 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            TextUtils.indexOf("", '0', 0) + 12, key);
                    reading = Integer.parseInt(sample.getString(((String) key[0]).intern()));
                } catch (NumberFormatException | JSONException ignored) {
                }
                long sentPackets = 0L;
                try {
                    Object[] key = new Object[1];
                    decodeString(1186 - Color.blue(0),
                            (char) (24156 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            7 - Color.alpha(0), key);
                    sentPackets = Long.parseLong(sample.getString(((String) key[0]).intern()));
                } catch (NumberFormatException | JSONException ignored) {
                }
                long sentBaseline = 0L;
                try {
                    Object[] key = new Object[1];
                    decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1193,
                            (char) (android.os.Process.myTid() >> 22),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8, key);
                    sentBaseline = Long.parseLong(sample.getString(((String) key[0]).intern()));
                } catch (NumberFormatException | JSONException ignored) {
                }
                long lostPackets = 0L;
                try {
                    Object[] key = new Object[1];
                    decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 1201,
                            (char) Color.red(0),
                            (ViewConfiguration.getTapTimeout() >> 16) + 13, key);
                    lostPackets = Long.parseLong(sample.getString(((String) key[0]).intern()));
                } catch (NumberFormatException | JSONException ignored) {
                }
                long latency = 0L;
                try {
                    Object[] key = new Object[1];
                    decodeString(Drawable.resolveOpacity(0, 0) + 1214,
                            (char) (47716 - Long.signum(ViewConfiguration.getZoomControlsTimeout())),
                            TextUtils.lastIndexOf("", '0') + 4, key);
                    latency = Long.parseLong(sample.getString(((String) key[0]).intern()));
                } catch (NumberFormatException | JSONException ignored) {
                }
                long jitter = 0L;
                try {
                    Object[] key = new Object[1];
                    decodeString(Gravity.getAbsoluteGravity(0, 0) + 1217,
                            (char) (KeyEvent.getDeadChar(0, 0) + 24228),
                            6 - (KeyEvent.getMaxKeyCode() >> 16), key);
                    jitter = Long.parseLong(sample.getString(((String) key[0]).intern()));
                } catch (NumberFormatException | JSONException ignored) {
                }

                // Packet counts are taken only when packets were sent and the count exceeds the
                // baseline field. packetLossSum collects sent packets and packetSuccessSum
                // collects lost ones, so the phase loss below is lost over sent.
                if (sentPackets > 0L && sentPackets > sentBaseline) {
                    double sentValue = sentPackets;
                    sent += sentValue;
                    double lostValue = lostPackets;
                    lost += lostValue;
                    packetLossSum += sentValue;
                    packetSuccessSum += lostValue;
                }
                // Jitter is added only for samples that also have a positive latency, and both
                // share serverSampleCount. A positive latency or jitter sum therefore implies a
                // nonzero divisor.
                if (latency > 0L) {
                    serverSampleCount++;
                    totalLatencySum = (int) (totalLatencySum + latency);
                    countLatency++;
                    serverLatencySum = (int) (serverLatencySum + latency);
                    serverJitterSum = (int) (serverJitterSum + jitter);
                    totalJitterSum = (int) (totalJitterSum + jitter);
                }
                // Zero in minReading and maxReading means "not set", so the first positive reading
                // seeds both. Readings of zero or below never affect them, and a reading of zero
                // also comes from a missing field.
                if (reading > 0) {
                    // keeps the smallest and largest reading seen
                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis()))
                            .getRequestFilter().speed.ID == 0) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis()))
                                .getRequestFilter().speed.ID = reading;
                    }
                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis()))
                            .getRequestFilter().speed.sourcePortRangeMax == 0) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis()))
                                .getRequestFilter().speed.sourcePortRangeMax = reading;
                    }
                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis()))
                            .getRequestFilter().speed.ID > reading) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis()))
                                .getRequestFilter().speed.ID = reading;
                    }
                    if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis()))
                            .getRequestFilter().speed.sourcePortRangeMax < reading) {
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis()))
                                .getRequestFilter().speed.sourcePortRangeMax = reading;
                    }
                }
            }

            // Only the download phase gets a per-server packet loss. Upload servers get latency
            // and jitter only.
            if (mode == 1) {
                int seq = sequenceB;
                sequenceA = (seq + 69) % 128;
                if (sent > 0.0) {
                    seq += 71;
                    sequenceA = seq % 128;
                    if (seq % 2 != 0) {
                        stats.tcpPacketLoss = Math.round((lost + sent) % 100.0 - 100.0) - 100.0;
                    } else {
                        // Loss is a percentage rounded to two decimals. Example: 3 lost of 200
                        // sent gives 3/200*100*100 = 150, rounded 150, /100 = 1.5.
                        stats.tcpPacketLoss = Math.round(lost / sent * 100.0 * 100.0) / 100.0;
                    }
                }
                if (serverLatencySum > 0) {
                    // The division is integer and truncates before Math.round, so rounding has no
                    // effect. The /1000.0 then scales the result. Example: sum 25000 over 2
                    // samples gives 12500, which becomes 12.5.
                    stats.tcpLoadedLatency = Math.round(serverLatencySum / serverSampleCount) / 1000.0;
                    sequenceB = (sequenceA + 53) % 128;
                }
                if (serverJitterSum > 0) {
                    stats.tcpLoadedJitter = Math.round(serverJitterSum / serverSampleCount) / 1000.0;
                }
                ViewConfiguration.getGlobalActionKeyTimeout();
                ViewConfiguration.getJumpTapTimeout();
                TextUtils.indexOf("", '0', 0, 0);
                ViewConfiguration.getJumpTapTimeout();
                ViewConfiguration.getPressedStateDuration();
                ImageFormat.getBitsPerPixel(0);
                SystemClock.currentThreadTimeMillis();
                TextUtils.getCapsMode("", 0, 0);
                TextUtils.getOffsetBefore("", 0);
                View.MeasureSpec.getSize(0);
                ViewConfiguration.getFadingEdgeLength();
                ViewConfiguration.getMaximumFlingVelocity();
            }
            if (mode == 2) {
                if (serverLatencySum > 0) {
                    stats.tcpLoadedLatency = Math.round(serverLatencySum / serverSampleCount) / 1000.0;
                }
                if (serverJitterSum > 0) {
                    stats.tcpLoadedJitter = Math.round(serverJitterSum / serverSampleCount) / 1000.0;
                }
                TextUtils.indexOf("", "", 0);
                View.MeasureSpec.getMode(0);
                ImageFormat.getBitsPerPixel(0);
                ExpandableListView.getPackedPositionGroup(0L);
                TypedValue.complexToFloat(0);
                Color.argb(0, 0, 0, 0);
            }
        }

        // Phase totals are written only when no server was rejected. Each total is also guarded by
        // its own positive sum, so an absent metric keeps whatever value the result already holds.
        if (loadedCount != 0) {
            if (mode == 1) {
                DownloadStats downloadStats = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                        2080235567, (int) System.currentTimeMillis()))
                        .getRequestFilter().speed.download;
                if (packetLossSum > 0.0) {
                    // The same two-decimal percentage as per server, taken over all servers'
                    // counted samples. Example: 10 lost of 4000 sent gives 0.25.
                    downloadStats.tcpPacketLoss = Math.round(packetSuccessSum / packetLossSum * 100.0 * 100.0) / 100.0;
                }
                if (totalLatencySum > 0) {
                    // countLatency counts every sample with positive latency across all servers,
                    // so this is a mean over samples, not a mean of the per-server means. Example:
                    // one server with 3 samples summing 30000 and one with 1 sample of 50000 give
                    // 80000/4 = 20000, which becomes 20.0.
                    downloadStats.tcpLoadedLatency = Math.round(totalLatencySum / countLatency) / 1000.0;
                }
                if (totalJitterSum > 0) {
                    // Jitter shares countLatency as its divisor, because jitter was summed only
                    // from samples with a positive latency.
                    downloadStats.tcpLoadedJitter = Math.round(totalJitterSum / countLatency) / 1000.0;
                }
                ViewConfiguration.getScrollFriction();
                TextUtils.indexOf("", "");
                MotionEvent.axisFromString("");
                double loadedLatency = downloadStats.tcpLoadedLatency;
                SystemClock.elapsedRealtimeNanos();
                ViewConfiguration.getJumpTapTimeout();
                AndroidCharacter.getMirror('0');
                Color.blue(0);
                ViewConfiguration.getScrollBarSize();
                SystemClock.uptimeMillis();
                SystemClock.uptimeMillis();
                TextUtils.getCapsMode("", 0, 0);
                ViewConfiguration.getEdgeSlop();
            }
            // Upload totals cover latency and jitter only. Packet loss is gathered for upload
            // samples but never written for this phase.
            if (mode == 2) {
                UploadSpeed uploadSpeed = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                        2080235567, (int) System.currentTimeMillis()))
                        .getRequestFilter().speed.result;
                if (totalLatencySum > 0) {
                    int next = sequenceB + 101;
                    sequenceA = next % 128;
                    if (next % 2 != 0) {
                        uploadSpeed.tcpLoadedLatency = Math.round(totalLatencySum - countLatency) / 1000.0;
                    } else {
                        uploadSpeed.tcpLoadedLatency = Math.round(totalLatencySum / countLatency) / 1000.0;
                    }
                }
                if (totalJitterSum > 0) {
                    sequenceA = (sequenceB + 69) % 128;
                    uploadSpeed.tcpLoadedJitter = Math.round(totalJitterSum / countLatency) / 1000.0;
                }
                KeyEvent.keyCodeFromString("");
                Color.rgb(0, 0, 0);
                SystemClock.elapsedRealtimeNanos();
                double loadedLatency = uploadSpeed.tcpLoadedLatency;
                TextUtils.lastIndexOf("", '0', 0);
                Gravity.getAbsoluteGravity(0, 0);
                ViewConfiguration.getZoomControlsTimeout();
            }
        }
        return null;
    }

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
        // SessionHolder.invoke selects the session member to call from its numeric keys
        Object[] resetArgs = new Object[2];
        SessionHolder resetTarget = (SessionHolder) (resetArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        resetArgs[1] = null;
        SessionHolder.dispatch(resetArgs, 1672643000, -1672642974, System.identityHashCode(resetTarget));
        Object[] clearArgs = new Object[2];
        SessionHolder clearTarget = (SessionHolder) (clearArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        clearArgs[1] = null;
        SessionHolder.dispatch(clearArgs, -905421590, 905421608, System.identityHashCode(clearTarget));
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setResultHandler((ServerInfo) null);
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setMetadata((String) null);
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setNetworkB((NetworkInfo2) null);
        // These are reset on every start so values from an earlier run do not carry over.
        retryCount = 65536;
        largeBufferSize = 65536;
        this.index = 4096;
        Object[] builderArgs = new Object[2];
        SessionHolder builderTarget = (SessionHolder) (builderArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        builderArgs[1] = new TestResultBuilder();
        SessionHolder.dispatch(builderArgs, 189381156, -189381131, System.identityHashCode(builderTarget));
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setRequestFilter(new TestState2());
        Object[] cellsArgs = new Object[2];
        SessionHolder cellsTarget = (SessionHolder) (cellsArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        cellsArgs[1] = new SparseArray<>();
        SessionHolder.dispatch(cellsArgs, -1012389489, 1012389500, System.identityHashCode(cellsTarget));
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setCells(new SparseArray<>());
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                .setIds(new ArrayList<Integer>());
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).resetTotal();
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setLevel(15);
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().step = 20000;
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                .setTotal(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRetryCount());
        Object[] networkArgs = new Object[2];
        SessionHolder networkTarget = (SessionHolder) (networkArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()));
        networkArgs[1] = new NetworkInfo2(SessionHolder.getInstance().getConnectionInfo());
        SessionHolder.dispatch(networkArgs, -1254481453, 1254481454, System.identityHashCode(networkTarget));
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setNetworkB(new NetworkInfo2(SessionHolder.getInstance().getConnectionInfo()));
        Object[] locationArgs = new Object[1];
        // When the session has no location yet, the initial location is used; otherwise the last
        // known one is.
        if ((LocationData) SessionHolder.dispatch(locationArgs, -1038702624, 1038702630,
                System.identityHashCode(locationArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis()))) == null) {
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                    .setConfigValueC(new LocationData(SessionHolder.getInstance().getConfigValueB()));
        } else {
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                    .setConfigValueC(new LocationData(SessionHolder.getInstance().getConfigValueA()));
        }
        // This must come after the builder is installed above, because the battery and charging
        // values go into that builder's environmentStart.
        Object[] batteryArgs = new Object[1];
        ((TestResultBuilder) SessionHolder.dispatch(batteryArgs, -1175295542, 1175295558,
                System.identityHashCode(batteryArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).environmentStart.batteryLevel = RootChecker.getBatteryLevel(getApplicationContext());
        Object[] chargingArgs = new Object[1];
        ((TestResultBuilder) SessionHolder.dispatch(chargingArgs, -1175295542, 1175295558,
                System.identityHashCode(chargingArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).environmentStart.batteryCharging = RootChecker.isCharging(getApplicationContext());
        // With no entry list, config and currentMode keep their previous values. If the list
        // exists, entryIndex must be a valid index or get() throws.
        List<SerializableTestConfig> configs = this.entries2;
        if (configs != null) {
            // The session parameters receive the list entry itself, while the config field gets a
            // new SerializableTestConfig built from it.
            config = new SerializableTestConfig(configs.get(entryIndex));
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setMetadata(config.metadata);
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().config = this.entries2.get(entryIndex);
            currentMode = config.type;
            cursorB = (cursorA + 29) % 128;
        }
        stepTimeout = 20000;
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                .setTotal(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTotal() + 1);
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
        if (((Integer) SessionHolder.dispatch(statusArgs, 1954708579, -1954708572,
                System.identityHashCode(statusArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).intValue() == 15) {
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setLevel(16);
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
        Task2 stateMachine = this.apiStateMachine;
        if (stateMachine != null) {
            stateMachine.setPaused(true);
            this.apiStateMachine = null;
        }
        Task2 resultCollector = this.collector;
        if (resultCollector != null) {
            resultCollector.setPaused(true);
            this.collector = null;
        }
        Task2 fetch = this.fetchTask;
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
        JitterTask call = this.callTask;
        if (call != null) {
            call.setPaused(true);
            this.callTask = null;
        }
        Task2 download = downloadTask;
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
        HttpFetchTask packetLoss = this.packetLossTask;
        if (packetLoss != null) {
            cursorA = (cursorB + 9) % 128;
            packetLoss.setPaused(true);
            this.packetLossTask = null;
        }
        Task2 jitter = this.jitterProbe;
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
                EventReporter listener = primaryCancelListener;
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
                EventReporter loader = this.dataLoader;
                if (loader != null) {
                    loader.setEnabled(Boolean.TRUE);
                }
                primaryThread.interrupt();
            }
        }
        // Type 9 is the only type that cancels the secondary thread through configHolder.
        if (secondaryThread != null && config.type == 9) {
            EventReporter holder = configHolder;
            if (holder != null) {
                holder.setEnabled(Boolean.TRUE);
            }
            secondaryThread.interrupt();
        }
        if (secondaryThread != null) {
            int type = config.type;
            if (type == 2 || type == 4 || type == 7) {
                EventReporter task = jitterTask;
                if (task != null) {
                    task.setEnabled(Boolean.TRUE);
                }
                secondaryThread.interrupt();
            }
        }
        // The tertiary thread is interrupted whatever the config type.
        if (tertiaryThread != null) {
            cursorA = (cursorB + 67) % 128;
            EventReporter probe = phoneStateListener;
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
        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(37210)}, 1707237833, -1707237833, 80004);
        dispatch(new Object[]{this, Integer.valueOf(80004), Integer.valueOf(30500)}, 1707237833, -1707237833, 80004);
        // The final report is skipped only when the session is flagged to skip it.
        if (!((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTrackingFlag()) {
            sendFinalReport();
        }
        dispatch(new Object[]{this}, 1111686349, -1111686347, System.identityHashCode(this));
    }

    /**
     * Sends one placeholder sample per configured resolution, each with status 1008 and zero
     * metrics, about 50 ms apart. An empty resolution list sends nothing.
     */
    public final void reportProgress() {
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.getOffsetAfter("", 0);
        Color.red(0);
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().config.stream.resolutions.size();
        cursorA = (cursorB + 107) % 128;
        for (int i = 0; i < ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().config.stream.resolutions
                .size(); i++) {
            StreamSample sample = new StreamSample();
            sample.status = 1008;
            sample.resolution = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().config.stream.resolutions
                    .get(i).intValue();
            sample.performanceRate = 0.0d;
            sample.bufferingTime = 0L;
            sample.loadingTime = 0L;
            sample.bufferingCount = 0;
            sample.bytesTransferred = 0L;
            sample.playingTime = 0.0d;
            // i is widened to double before dividing, which avoids integer division. With 4
            // resolutions the progress runs 25, 50, 75, 100.
            double progress = ((double) i + 1) / ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().config.stream.resolutions
                    .size() * 100;
            sample.progress = progress;
            View.MeasureSpec.getSize(0);
            ViewConfiguration.getPressedStateDuration();
            TextUtils.indexOf("", "", 0);
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().config.stream.resolutions.get(i);
            // The progress value is computed the same way as sample.progress above.
            broadcastProgress(sample, ((double) i + 1) / ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().config.stream.resolutions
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
        dispatch(new Object[]{Integer.valueOf(command)}, -1492080121, 1492080125, command);
    }

    /**
     * This is the same dispatch that stop() uses for its 80004 codes.
     */
    public final void sendCode(int command, int code) {
        dispatch(new Object[]{this, Integer.valueOf(command), Integer.valueOf(code)}, 1707237833, -1707237833, command);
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
        apiCall.execute();
    }

    // Advances the queued entries and broadcasts the state of the current one.
    private static Object runStep(Object[] args) {
        TestService service = (TestService) args[0];
        int next = cursorA + 53;
        cursorB = next % 128;
        if (next % 2 == 0) {
            System.gc();
            CountdownTimer2 timer = service.countdown;
            throw null;
        }
        System.gc();
        CountdownTimer2 timer = service.countdown;
        if (timer != null) {
            timer.cancel();
        }
        List<SerializableTestConfig> entries = service.entries2;
        updateCounters: {
            if (entries != null) {
                cursorA = (cursorB + 109) % 128;
                if (service.entryIndex < entries.size()) {
                    int index = service.entryIndex;
                    if ((index == -1 || service.entries2.get(index) != null && service.entries2.get(service.entryIndex).repeat <= 0)
                            && service.entries2.size() > 0) {
                        if (++service.entryIndex < service.entries2.size()) {
                            int newIndex = service.entryIndex;
                            if (newIndex != -1) {
                                int step = cursorB + 77;
                                cursorA = step % 128;
                                if (step % 2 != 0) {
                                    SerializableTestConfig entry = service.entries2.get(newIndex);
                                    int remaining = service.entries2.get(service.entryIndex).repeat;
                                    entry.repeat = remaining - 1;
                                } else {
                                    service.entries2.get(newIndex).repeat = service.entries2.get(service.entryIndex).repeat - 1;
                                }
                            }
                        }
                        break updateCounters;
                    }
                }
            }
            List<SerializableTestConfig> currentEntries = service.entries2;
            if (currentEntries != null && service.entryIndex < currentEntries.size() && service.entries2.get(service.entryIndex) != null
                    && service.entries2.get(service.entryIndex).repeat > 0 && service.entries2.size() > 0) {
                int step = cursorB + 91;
                cursorA = step % 128;
                SerializableTestConfig entry;
                int remaining;
                if (step % 2 != 0) {
                    entry = service.entries2.get(service.entryIndex);
                    remaining = service.entries2.get(service.entryIndex).repeat - 1;
                } else {
                    entry = service.entries2.get(service.entryIndex);
                    remaining = service.entries2.get(service.entryIndex).repeat - 1;
                }
                entry.repeat = remaining;
            }
        }
        View.getDefaultSize(0, 0);
        SystemClock.uptimeMillis();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getGlobalActionKeyTimeout();
        if (service.config != null) {
            List<SerializableTestConfig> currentEntries = service.entries2;
            if (currentEntries != null && currentEntries.size() > 0 && service.entryIndex < service.entries2.size()) {
                SerializableTestConfig current = service.config;
                long delay = current.idleTimeBeforeNextTest;
                if (service.lastUpdateTime >= 0L) {
                    int step = cursorB + 65;
                    cursorA = step % 128;
                    if (step % 2 != 0 ? current.minTimeBetweenTestsStarts > 1L : current.minTimeBetweenTestsStarts > 0L) {
                        delay = Math.max(delay, current.minTimeBetweenTestsStarts - (System.currentTimeMillis() - service.lastUpdateTime));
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
                    intent.putExtra(((String) idName[0]).intern(), service.entries2.get(service.entryIndex).type);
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
                    TestServiceTimerListener callback = new TestServiceTimerListener(service);
                    (service.countdown = new TestServiceCountdownTimer(service, delay, callback)).start();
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
                    intent.putExtra(((String) idName[0]).intern(), service.entries2.get(service.entryIndex).type);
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
                    ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().testCurrentIndex = ((SessionHolder) SessionHolder.dispatch(new Object[0],
                            -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().testCurrentIndex + 1;
                    ViewConfiguration.getMaximumFlingVelocity();
                    CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    android.os.Process.getGidForName("");
                    ViewConfiguration.getFadingEdgeLength();
                    ViewConfiguration.getZoomControlsTimeout();
                    AndroidCharacter.getMirror('0');
                    service.startSession();
                }
                return null;
            }
        }
        CountdownTimer2 previous = service.countdown;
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
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setLevel(0);
        service.entryIndex = 0;
        service.currentMode = -42;
        dispatch(new Object[]{service, Integer.valueOf(80004), Integer.valueOf(30300)}, 1707237833, -1707237833, 80004);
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
        dispatch(args, -370329949, 370329950, System.identityHashCode(svc));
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

    /**
     * This binder has no methods of its own. It exists so the service can hand out an IBinder.
     */
    public final class ServiceBinder extends Binder {
    }

    // The types of fields the service declares and never reads or writes, whose place among the service's task fields
    // their pieces leave open (the other such fields hold the task classes of the same place); nothing else names them.
    static final class ProgressTask {}
    static final class ResultTask {}
    static final class ProgressTracker {}
    static final class NetworkMonitor {}
    static final class LocationTracker {}
    static final class TestListener {}
}
