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

public class TestService extends BaseService {

    private static byte[] byteKeyTable = null;

    private Thread[] workerThreads;

    private StartCanceller dataLoader = null;
    private ConnectionState configHolder = null;
    private ThreadCanceller primaryCancelListener = null;
    private ReaderCanceller jitterTask = null;
    private WriterCanceller phoneStateListener = null;

    Context appContext2;
    int pendingStep;
    SparseArray<PageSlot> entries = null;
    long startTime = 0;

    /**
     * Not released automatically; unlock in a finally block.
     */
    private final Lock stateLock = new ReentrantLock();
    /**
     * No capacity given, so the queue holds up to Integer.MAX_VALUE tasks.
     */
    private final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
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

    TestHandler testHandler;
    ResultHandler resultHandler;
    ProgressHandler progressHandler;
    ErrorHandler errorHandler;
    EventHandler eventHandler;
    ConfigHandler configHandler;
    StatsHandler statsHandler;
    private SessionState sessionState;

    List<ServerEntry> serverList;
    int serverIndex;
    int serverCount;
    ServerEntry selectedServer;
    int retryCount;

    private static char[] charTable;
    private int currentMode;
    private CountdownTimer countdown;

    private static long keyLong;
    private static int cursorA;
    private static int cipherOffset;

    CountdownTimer countdown2;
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
}
