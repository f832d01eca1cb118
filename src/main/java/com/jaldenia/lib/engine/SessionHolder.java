package com.jaldenia.lib.engine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.location.Location;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;

import com.protection.decoder.DecodeState;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Container for session data
 * This class is used to hold all session data.
 */
public class SessionHolder {
    private static byte[] keyBytes = null;
    private static int keyOffset;
    private static char[] charBuffer;
    // Counters used by the string decoders to drive their control flow.
    private static int decodeCounterA;
    private static int decodeCounterB;
    // Counters used by the accessors to drive their control flow.
    private static int counterA;
    private static int counterB;
    private static SessionHolder instance;
    private boolean active;
    private boolean ready;
    private int sequence;
    private boolean suspended;
    private boolean enabled;
    private long timeOffset;
    private long baseTime;
    private int option;
    private String tag;
    private Context context;
    private int mode;
    private SparseArray<ThroughputCalculator> pendingCells;
    private List<ServerInfo2> servers;
    private SparseArray<ThroughputCalculator> cells;
    private String name = null;
    private String code = null;
    private Boolean verified;
    private Boolean pending;
    private String title;
    private String region;
    private String host;
    private long startedAt;
    private ClientInfo response;
    private int retryCount;
    private int count;
    private int total;
    private int level;
    private HniDatabase callback;
    private DomainInfo domain;
    private String userAgent;
    private String referrer;
    private String label;
    private SpeedTestConfig3 speedConfig;
    private NetworkReport prober;
    private IpInfoResponse ipInfo;
    private Boolean hniEnabled;
    private DashStreams payload;
    private VideoStreams videoStreams;
    private ServerInfo resultHandler;
    private String status;
    private String message;
    private Location location;
    private Boolean falseValue;
    private int timeoutMs;
    private TestState testState;
    private DeviceInfo3 apiClient;
    private LocationData configValueA;
    private LocationData configValueB;
    private LocationData configValueC;
    private LocationData configValueD;
    private NetworkInfo2 connectionInfo;
    private TestState2 requestFilter;
    private TestResultBuilder configHolder;
    private JaldeniaTestIspApiUrlResp reportA;
    private JaldeniaTestIspApiUrlResp reportB;
    private Date startDate;
    private Date endDate;
    private long elapsed;
    private Boolean trackingFlag;
    private String sourceTag;
    private Boolean debugFlag;
    private ArrayList<Integer> ids;
    private String extra;
    private NetworkInfo2 networkA;
    private NetworkInfo2 networkB;
    private NetworkInfo2 networkC;
    private Boolean readyFlag;
    private Date lastDate;
    private boolean settled;
    private String nonce;
    private String lang;
    private Boolean consent;
    private boolean busy;
    private boolean finished;
    private boolean loaded;
    private boolean debug;
    private boolean forced;
    private Boolean pendingFlag;
    // Radio state that NetworkDeviceService reads from the phone's service state and display info.
    private boolean nrAvailable;
    private boolean nrConnected;
    private boolean mmWave;
    private boolean carrierAggregation;
    private int nrState;
    private int nrFrequencyRange;
    private String serviceStateText;
    // The licence SessionTimerService restores from the stored token (null when none or expired).
    private LicenseToken license;
    // The date the licence was issued with (ReportUploader stores it beside the licence).
    private String licenseDate;
    private SessionInfo session;

    static {
        initStatics();
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        initCharBuffer();
        instance = null;
        int next = counterA + 121;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 9 / 0;
        }
    }

    private SessionHolder() {
        Boolean no = Boolean.FALSE;
        verified = no;
        pending = no;
        title = null;
        region = null;
        host = null;
        startedAt = 0L;
        response = null;
        retryCount = 0;
        count = 0;
        total = 0;
        level = 0;
        callback = null;
        domain = null;
        userAgent = null;
        referrer = null;
        label = null;
        speedConfig = null;
        prober = null;
        ipInfo = null;
        hniEnabled = no;
        payload = null;
        videoStreams = null;
        resultHandler = null;
        status = null;
        message = null;
        location = null;
        falseValue = no;
        timeoutMs = 20000;
        testState = new TestState();
        apiClient = new DeviceInfo3();
        configValueA = new LocationData();
        configValueB = new LocationData();
        configValueC = new LocationData();
        configValueD = new LocationData();
        connectionInfo = new NetworkInfo2();
        requestFilter = new TestState2();
        configHolder = new TestResultBuilder();
        reportA = new JaldeniaTestIspApiUrlResp();
        reportB = new JaldeniaTestIspApiUrlResp();
        startDate = null;
        endDate = null;
        elapsed = 0L;
        trackingFlag = falseValue;
        sourceTag = null;
        debugFlag = falseValue;
        ids = new ArrayList<>();
        extra = null;
        networkA = null;
        networkB = null;
        networkC = null;
        readyFlag = falseValue;
        lastDate = null;
        settled = false;
        nonce = null;
        lang = "";
        consent = falseValue;
        busy = false;
        finished = false;
        loaded = false;
        debug = false;
        forced = false;
        pendingFlag = falseValue;
    }

    public static void create() {
        instance = new SessionHolder();
        int next = counterB + 93;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Return active instance
     *
     * @return reference to active instance.
     */
    public static SessionHolder getInstance() {
        return (SessionHolder) dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis());
    }

    // Decodes a string from the shared char table using the given offset, length, shift and rotation.
    private static void decodeString(int[] params, String mask, boolean reverse, Object[] out) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charBuffer;
            Throwable error;
            decode: {
                if (table != null) {
                    decodeCounterA = (decodeCounterB + 101) % 128;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char value = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-812140250);
                            if (method == null) {
                                method = ((Class) ObfuscatedBytes.resolveClass(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                        65 - AndroidCharacter.getMirror('0'),
                                        (char) (View.combineMeasuredStates(0, 0) + 59964))).getMethod("", int.class);
                                cache.put(-812140250, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                char[] result = new char[length];
                System.arraycopy(table, offset, result, 0, length);
                if (maskBytes != null) {
                    int counter = decodeCounterA + 9;
                    decodeCounterB = counter % 128;
                    char[] decoded;
                    char previous;
                    if (counter % 2 == 0) {
                        decoded = new char[length];
                        state.index = 0;
                        previous = '\u0001';
                    } else {
                        decoded = new char[length];
                        state.index = 0;
                        previous = '\0';
                    }
                    while (true) {
                        int position = state.index;
                        if (position >= length) {
                            result = decoded;
                            break;
                        }
                        if (maskBytes[position] == 1) {
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(-764376774);
                                if (method == null) {
                                    Class owner = (Class) ObfuscatedBytes.resolveClass(264 - ImageFormat.getBitsPerPixel(0),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 27,
                                            (char) (Color.rgb(0, 0, 0) + 16777216));
                                    byte seed = (byte) 0;
                                    byte lengthSeed = seed;
                                    Object[] nameOut = new Object[1];
                                    decodeName(seed, lengthSeed, (byte) lengthSeed, nameOut);
                                    String methodName = (String) nameOut[0];
                                    method = owner.getMethod(methodName, int.class, int.class);
                                    cache.put(-764376774, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            decoded[position] = charValue;
                            decodeCounterA = (decodeCounterB + 83) % 128;
                        } else {
                            char current = result[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(-1507950439);
                                if (method == null) {
                                    int classIndex = 927 - ImageFormat.getBitsPerPixel(0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class owner = (Class) ObfuscatedBytes.resolveClass(classIndex,
                                            21 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1),
                                            (char) (24475 - (ViewConfiguration.getEdgeSlop() >> 16)));
                                    byte seed = (byte) 0;
                                    byte lengthSeed = seed;
                                    Object[] nameOut = new Object[1];
                                    decodeName(seed, lengthSeed, (byte) (lengthSeed + 5), nameOut);
                                    String methodName = (String) nameOut[0];
                                    method = owner.getMethod(methodName, int.class, int.class);
                                    cache.put(-1507950439, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        previous = decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(1997545305);
                            if (method == null) {
                                Class owner = (Class) ObfuscatedBytes.resolveClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                        + 318, Color.rgb(0, 0, 0) + 16777242,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte seed = (byte) 0;
                                byte start = (byte) keyBytes.length;
                                Object[] nameOut = new Object[1];
                                decodeName(seed, (byte) seed, start, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1997545305, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                    }
                }
                int index;
                if (rotation > 0) {
                    char[] copy = new char[length];
                    index = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    index = 0;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        state.index = index;
                        index = state.index;
                        if (index >= length) {
                            break;
                        }
                        decodeCounterB = (decodeCounterA + 55) % 128;
                        reversed[index] = result[length - index - 1];
                        index++;
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        state.index = position;
                        position = state.index;
                        if (position >= length) {
                            break;
                        }
                        result[position] -= params[2];
                        position++;
                    }
                }
                String decodedString = new String(result);
                int counter = decodeCounterB + 13;
                decodeCounterA = counter % 128;
                if (counter % 2 != 0) {
                    throw null;
                }
                out[0] = decodedString;
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private long loadTimeOffset() {
        int current = counterA;
        int next = current + 11;
        counterB = next % 128;
        if (next % 2 == 0 ? this.timeOffset == 1L : this.timeOffset == 0L) {
            counterB = (current + 99) % 128;
            Context appContext = context;
            if (appContext != null) {
                current += 15;
                counterB = current % 128;
                int[] params = {};
                Object[] out = new Object[1];
                decodeString(params, "", false, out);
                this.timeOffset = PrefsHelper.getLong2(appContext, ((String) out[0]).intern());
                counterA = (counterB + 23) % 128;
            }
        }
        long offset = this.timeOffset;
        int after = counterB + 107;
        counterA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return offset;
    }

    private long computeTime() {
        int next = counterA + 57;
        counterB = next % 128;
        long time;
        if (next % 2 == 0) {
            long sinceBase = System.currentTimeMillis() / loadBaseTime();
            time = loadTimeOffset() * sinceBase;
        } else {
            long sinceBase = System.currentTimeMillis() - loadBaseTime();
            time = loadTimeOffset() + sinceBase;
        }
        int after = counterB + 49;
        counterA = after % 128;
        if (after % 2 != 0) {
            int trap = 48 / 0;
        }
        return time;
    }

    private long loadBaseTime() {
        int next = (counterB + 21) % 128;
        counterA = next;
        if (baseTime == 0L) {
            Context appContext = context;
            if (appContext != null) {
                next += 105;
                counterB = next % 128;
                int[] params = {};
                Object[] out = new Object[1];
                decodeString(params, "", false, out);
                baseTime = PrefsHelper.getLong2(appContext, ((String) out[0]).intern());
                counterA = (counterB + 9) % 128;
            }
        }
        return baseTime;
    }

    public static void initCharBuffer() {
        charBuffer = new char[]{};
    }

    // Routes a call to one of the private accessors; the case is derived from key and salt.
    public static Object dispatch(Object[] args, int key, int salt, int seed) {
        int notSalt = ~salt;
        int mixed = ~(salt | (~seed | key));
        Object result = null;
        switch ((~(key | notSalt | seed) | mixed) * 470
                + ((~(~key | notSalt) | ~(notSalt | seed) | mixed) * -470 + ((key | salt) * -470 + (salt * 471 + key * 471)))) {
            case 1:
                {
                    SessionHolder holder = (SessionHolder) args[0];
                    NetworkInfo2 network = (NetworkInfo2) args[1];
                    int current = counterB;
                    counterA = (current + 71) % 128;
                    holder.networkC = network;
                    counterA = (current + 55) % 128;
                    break;
                }
            case 2:
                result = writeUserAgent(args);
                break;
            case 3:
                result = writeServers(args);
                break;
            case 4:
                result = readStartDate(args);
                break;
            case 5:
                result = writeSuspended(args);
                break;
            case 6:
                result = readConfigValueA(args);
                break;
            case 7:
                result = readLevel(args);
                break;
            case 8:
                {
                    SessionHolder holder = (SessionHolder) args[0];
                    String value = (String) args[1];
                    int next = counterB = (counterA + 45) % 128;
                    holder.status = value;
                    counterA = (next + 99) % 128;
                    break;
                }
            case 9:
                result = writeApiClient(args);
                break;
            case 10:
                {
                    SessionHolder holder = (SessionHolder) args[0];
                    Boolean flag = (Boolean) args[1];
                    int next = counterA = (counterB + 45) % 128;
                    holder.trackingFlag = flag;
                    counterB = (next + 53) % 128;
                    break;
                }
            case 11:
                result = writePendingCells(args);
                break;
            case 12:
                result = writeSequence(args);
                break;
            case 13:
                result = writeLocation(args);
                break;
            case 14:
                result = readRegion(args);
                break;
            case 15:
                result = readSpeedConfig(args);
                break;
            case 16:
                result = readConfigHolder(args);
                break;
            case 17:
                result = writeTag(args);
                break;
            case 18:
                {
                    SessionHolder holder = (SessionHolder) args[0];
                    IpInfoResponse info = (IpInfoResponse) args[1];
                    int current = counterA;
                    counterB = (current + 33) % 128;
                    holder.ipInfo = info;
                    counterB = (current + 85) % 128;
                    break;
                }
            case 19:
                result = readDebug(args);
                break;
            case 20:
                result = readConnectionInfo(args);
                break;
            case 21:
                result = obtainInstance(args);
                break;
            case 22:
                result = writeResponse(args);
                break;
            case 23:
                result = readFinished(args);
                break;
            case 24:
                result = readResultHandler(args);
                break;
            case 25:
                result = writeConfigHolder(args);
                break;
            case 26:
                {
                    SessionHolder holder = (SessionHolder) args[0];
                    SpeedTestConfig3 config = (SpeedTestConfig3) args[1];
                    int next = counterA = (counterB + 43) % 128;
                    holder.speedConfig = config;
                    counterB = (next + 125) % 128;
                    break;
                }
            case 27:
                result = writePayload(args);
                break;
            default:
                result = writeReferrer(args);
                break;
        }
        return result;
    }

    private static Object readConfigHolder(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        int next = counterB + 5;
        counterA = next % 128;
        int parity = next % 2;
        TestResultBuilder builder = holder.configHolder;
        if (parity != 0) {
            throw null;
        }
        return builder;
    }

    private static Object readRegion(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        int current = counterA;
        counterB = (current + 5) % 128;
        String region = holder.region;
        int next = current + 33;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 81 / 0;
        }
        return region;
    }

    private static Object writeResponse(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        ClientInfo response = (ClientInfo) args[1];
        int next = counterB + 97;
        counterA = next % 128;
        if (next % 2 != 0) {
            holder.response = response;
            throw null;
        }
        holder.response = response;
        return null;
    }

    private static Object writeConfigHolder(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        TestResultBuilder builder = (TestResultBuilder) args[1];
        int next = counterB = (counterA + 105) % 128;
        holder.configHolder = builder;
        int after = next + 95;
        counterA = after % 128;
        if (after % 2 != 0) {
            int trap = 17 / 0;
        }
        return null;
    }

    private static Object readResultHandler(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        int next = counterA = (counterB + 93) % 128;
        ServerInfo handler = holder.resultHandler;
        int after = next + 99;
        counterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return handler;
    }

    public final DomainInfo getDomain() {
        int next = counterA = (counterB + 103) % 128;
        DomainInfo domain = this.domain;
        int after = next + 105;
        counterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return domain;
    }

    /**
     * Get reference for provisioning data.
     *
     * @return reference for provisioning data.
     */
    public final ClientInfo getConfigResponse() {
        int current = counterA;
        ClientInfo response = this.response;
        int next = current + 65;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 17 / 0;
        }
        return response;
    }

    public final Boolean getReadyFlag() {
        int next = counterA + 71;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return readyFlag;
    }

    public final boolean isSettled() {
        int next = counterB = (counterA + 51) % 128;
        boolean settled = this.settled;
        counterA = (next + 29) % 128;
        return settled;
    }

    public final int getLevel() {
        return ((Integer) dispatch(new Object[]{this}, 1954708579, -1954708572, System.identityHashCode(this))).intValue();
    }

    /**
     * Get count.
     *
     * @return count.
     */
    public final int getCount() {
        int next = counterB + 5;
        int after = next % 128;
        counterA = after;
        int count;
        if (next % 2 != 0) {
            count = this.count;
            int trap = 33 / 0;
        } else {
            count = this.count;
        }
        after += 19;
        counterB = after % 128;
        return count;
    }

    /**
     * Get value.
     *
     * @return value.
     */
    public final int getRetryCount() {
        int current = counterA;
        int next = current + 95;
        counterB = next % 128;
        int retryCount;
        if (next % 2 == 0) {
            retryCount = this.retryCount;
            int trap = 45 / 0;
        } else {
            retryCount = this.retryCount;
        }
        current += 3;
        counterB = current % 128;
        return retryCount;
    }

    public final void resetTotal() {
        int current = counterB;
        int next = current + 7;
        counterA = next % 128;
        int parity = next % 2;
        total = 0;
        counterA = (current + 121) % 128;
    }

    // The run counter TestService sets from the stored count when a run starts and steps on each test.
    public final int getTotal() {
        return total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final List<ServerInfo2> getServers() {
        int next = counterA = (counterB + 83) % 128;
        List<ServerInfo2> servers = this.servers;
        counterB = (next + 39) % 128;
        return servers;
    }

    /**
     * Get last known status or null if there is no status
     *
     * @return string representing last known status or null if there is no status
     */
    public final String getStatus() {
        int next = counterB = (counterA + 61) % 128;
        String status = this.status;
        int after = next + 59;
        counterA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return status;
    }

    public final String getLabel() {
        int current = counterB;
        String label = this.label;
        counterA = (current + 15) % 128;
        return label;
    }

    public final IpInfoResponse getIpInfo() {
        int next = counterB + 1;
        counterA = next % 128;
        IpInfoResponse info;
        if (next % 2 != 0) {
            info = ipInfo;
            int trap = 48 / 0;
        } else {
            info = ipInfo;
        }
        return info;
    }

    public final ServerInfo getResultHandler() {
        return (ServerInfo) dispatch(new Object[]{this}, 2135618102, -2135618078, System.identityHashCode(this));
    }

    /**
     * Get payload dash streams
     *
     * @return payload dash streams
     */
    public final DashStreams getPayload() {
        int next = counterB + 61;
        counterA = next % 128;
        DashStreams streams;
        if (next % 2 != 0) {
            streams = payload;
            int trap = 88 / 0;
        } else {
            streams = payload;
        }
        return streams;
    }

    public final Boolean getHniEnabled() {
        int next = counterA = (counterB + 43) % 128;
        Boolean enabled = hniEnabled;
        int after = next + 57;
        counterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return enabled;
    }

    public final Boolean getConsent() {
        int next = counterB + 19;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return consent;
    }

    /**
     * Get user agent
     *
     * @return user agent
     */
    public final String getUserAgent() {
        int current = counterA;
        int next = current + 39;
        counterB = next % 128;
        String agent;
        if (next % 2 == 0) {
            agent = this.userAgent;
            int trap = 10 / 0;
        } else {
            agent = this.userAgent;
        }
        current += 5;
        counterB = current % 128;
        return agent;
    }

    public final String getReferrer() {
        int current = counterB;
        String referrer = this.referrer;
        int next = current + 23;
        counterA = next % 128;
        if (next % 2 != 0) {
            int trap = 8 / 0;
        }
        return referrer;
    }

    public final boolean isActive() {
        int current = counterA;
        boolean active = this.active;
        int next = current + 19;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return active;
    }

    public final SpeedTestConfig3 getSpeedConfig() {
        return (SpeedTestConfig3) dispatch(new Object[]{this}, -1225450163, 1225450178, System.identityHashCode(this));
    }

    public final void markFinished() {
        int current = counterB;
        finished = true;
        counterA = (current + 43) % 128;
    }

    // Current time corrected by the stored time offset, or the device time if none is known.
    public final Date getCurrentDate() {
        counterA = (counterB + 45) % 128;
        if (computeTime() != 0L) {
            Date date = new Date(computeTime());
            counterB = (counterA + 99) % 128;
            return date;
        }
        return new Date();
    }

    public final String getName() {
        int current = counterB;
        int next = current + 111;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String name = this.name;
        current += 109;
        counterA = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return name;
    }

    public final boolean isFinished() {
        return (Boolean) dispatch(new Object[]{this}, 1047771564, -1047771541, System.identityHashCode(this));
    }

    public final boolean isPaused() {
        int current = counterB;
        int next = current + 47;
        int after = next % 128;
        counterA = after;
        if (next % 2 != 0) {
            throw null;
        }
        if (!suspended && !ready) {
            current += 13;
            counterA = current % 128;
            if (current % 2 != 0) {
                throw null;
            }
            return false;
        }
        after += 79;
        counterB = after % 128;
        if (after % 2 == 0) {
            int trap = 74 / 0;
        }
        return true;
    }

    /**
     * Get context instance.
     *
     * @return returns current context.
     */
    public final Context getContext() {
        int next = counterA + 27;
        int after = next % 128;
        counterB = after;
        if (next % 2 == 0) {
            throw null;
        }
        Context appContext = context;
        after += 29;
        counterA = after % 128;
        return appContext;
    }

    public final LocationData getConfigValueC() {
        int current = counterA;
        int next = current + 61;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        LocationData value = configValueC;
        current += 29;
        counterB = current % 128;
        return value;
    }

    /**
     * Get reference to NetworkC data held by this instance.
     *
     * @return reference to NetworkC data held by this instance.
     */
    public final NetworkInfo2 getNetworkC() {
        int current = counterB;
        int next = current + 55;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        NetworkInfo2 network = networkC;
        current += 59;
        counterA = current % 128;
        return network;
    }

    /**
     * Get reference to NetworkB data held by this instance.
     *
     * @return reference to NetworkB data held by this instance.
     */
    public final NetworkInfo2 getNetworkB() {
        int next = counterA = (counterB + 65) % 128;
        NetworkInfo2 network = networkB;
        counterB = (next + 111) % 128;
        return network;
    }

    public final NetworkInfo2 getBestNetworkInfo() {
        int current = counterB;
        NetworkInfo2 network = networkA;
        counterA = (current + 11) % 128;
        return network;
    }

    /**
     * Set ready
     */
    public final void setReady() {
        int next = counterB + 107;
        counterA = next % 128;
        ready = true;
    }

    public final VideoStreams getVideoStreams() {
        int next = counterA + 77;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return videoStreams;
    }

    public final LocationData getConfigValueD() {
        int current = counterB;
        int next = current + 39;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        LocationData value = configValueD;
        current += 95;
        counterA = current % 128;
        return value;
    }

    /**
     * Get enabled
     *
     * @return enabled
     */
    public final boolean isEnabled() {
        int current = counterB;
        boolean enabled = this.enabled;
        counterA = (current + 57) % 128;
        return enabled;
    }

    /**
     * Get mode.
     *
     * @return value.
     */
    public final int getMode() {
        int next = counterB + 55;
        int after = next % 128;
        counterA = after;
        int mode;
        if (next % 2 != 0) {
            mode = this.mode;
            int trap = 55 / 0;
        } else {
            mode = this.mode;
        }
        after += 73;
        counterB = after % 128;
        return mode;
    }

    /**
     * Get sequence
     *
     * @return sequence
     */
    public final int getSequence() {
        int next = counterA = (counterB + 61) % 128;
        int sequence = this.sequence;
        counterB = (next + 95) % 128;
        return sequence;
    }

    public final JaldeniaTestIspApiUrlResp getReportB() {
        int next = counterB = (counterA + 117) % 128;
        JaldeniaTestIspApiUrlResp report = reportB;
        counterA = (next + 67) % 128;
        return report;
    }

    public final int getOption() {
        int next = counterA + 79;
        counterB = next % 128;
        int option;
        if (next % 2 == 0) {
            option = this.option;
            int trap = 3 / 0;
        } else {
            option = this.option;
        }
        return option;
    }

    public final String getTag() {
        int next = counterA + 115;
        int after = next % 128;
        counterB = after;
        if (next % 2 == 0) {
            throw null;
        }
        String tag = this.tag;
        after += 105;
        counterA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return tag;
    }

    public final JaldeniaTestIspApiUrlResp getReportA() {
        int next = counterA = (counterB + 53) % 128;
        JaldeniaTestIspApiUrlResp report = reportA;
        counterB = (next + 11) % 128;
        return report;
    }

    public final String getMessage() {
        int next = counterA + 11;
        counterB = next % 128;
        String message;
        if (next % 2 == 0) {
            message = this.message;
            int trap = 82 / 0;
        } else {
            message = this.message;
        }
        return message;
    }

    /**
     * Check if set debug flag.
     *
     * @return true if debug is set.
     */
    public final boolean isDebug() {
        return (Boolean) dispatch(new Object[]{this}, -1572207384, 1572207403, System.identityHashCode(this));
    }

    public final String getCode() {
        int current = counterB;
        String code = this.code;
        int next = current + 57;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return code;
    }

    /**
     * Get title of this session.
     *
     * @return title of this session.
     */
    public final String getTitle() {
        int next = counterB = (counterA + 15) % 128;
        String title = this.title;
        counterA = (next + 11) % 128;
        return title;
    }

    /**
     * Get cell data instance.
     *
     * @return cell data instance.
     */
    public final SparseArray<ThroughputCalculator> getCells() {
        int current = counterB;
        SparseArray<ThroughputCalculator> cells = this.cells;
        counterA = (current + 73) % 128;
        return cells;
    }

    /**
     * Get configValueB
     *
     * @return reference to configValueB
     */
    public final LocationData getConfigValueB() {
        int current = counterA;
        int next = current + 119;
        counterB = next % 128;
        LocationData value;
        if (next % 2 == 0) {
            value = configValueB;
            int trap = 5 / 0;
        } else {
            value = configValueB;
        }
        current += 49;
        counterB = current % 128;
        return value;
    }

    /**
     * Set cell data instance.
     *
     * @param cells cell data
     */
    public final void setCells(SparseArray<ThroughputCalculator> cells) {
        int next = counterB + 123;
        counterA = next % 128;
        if (next % 2 != 0) {
            this.cells = cells;
            int trap = 49 / 0;
        } else {
            this.cells = cells;
        }
    }

    public final SparseArray<ThroughputCalculator> getPendingCells() {
        int current = counterA;
        SparseArray<ThroughputCalculator> cells = pendingCells;
        counterB = (current + 79) % 128;
        return cells;
    }

    public final String getLang() {
        int next = counterA + 85;
        int after = next % 128;
        counterB = after;
        if (next % 2 == 0) {
            throw null;
        }
        String lang = this.lang;
        after += 109;
        counterA = after % 128;
        return lang;
    }

    /**
     * Set cell data
     *
     * @param cells cell data
     */
    public final void setPendingCells(SparseArray<ThroughputCalculator> cells) {
        dispatch(new Object[]{this, cells}, -1012389489, 1012389500, System.identityHashCode(this));
    }

    /**
     * Get request pending
     *
     * @return request pending
     */
    public final Boolean getPending() {
        int current = counterA;
        Boolean pending = this.pending;
        int next = current + 107;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 4 / 0;
        }
        return pending;
    }

    public final Location getLocation() {
        int next = counterA = (counterB + 3) % 128;
        Location location = this.location;
        int after = next + 105;
        counterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return location;
    }

    public final String getHost() {
        int next = counterA = (counterB + 81) % 128;
        String host = this.host;
        int after = next + 93;
        counterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return host;
    }

    public final void setLocation(Location location) {
        dispatch(new Object[]{this, location}, -527009604, 527009617, System.identityHashCode(this));
    }

    public final Boolean getVerified() {
        int current = counterA;
        int next = current + 29;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        Boolean verified = this.verified;
        current += 69;
        counterB = current % 128;
        if (current % 2 == 0) {
            int trap = 74 / 0;
        }
        return verified;
    }

    public final Boolean getDebugFlag() {
        int current = counterB;
        Boolean flag = debugFlag;
        counterA = (current + 11) % 128;
        return flag;
    }

    public final Boolean getTrackingFlag() {
        int next = counterA + 89;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return trackingFlag;
    }

    public final Date getEndDate() {
        int next = counterB + 103;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return endDate;
    }

    public final String getSourceTag() {
        int next = counterA = (counterB + 89) % 128;
        String tag = sourceTag;
        int after = next + 87;
        counterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return tag;
    }

    public final NetworkReport getProber() {
        int next = counterB + 83;
        int after = next % 128;
        counterA = after;
        NetworkReport report;
        if (next % 2 != 0) {
            report = prober;
            int trap = 57 / 0;
        } else {
            report = prober;
        }
        after += 3;
        counterB = after % 128;
        return report;
    }

    public final String getNonce() {
        int current = counterB;
        int next = current + 103;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String nonce = this.nonce;
        current += 21;
        counterA = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return nonce;
    }

    public final ArrayList<Integer> getIds() {
        int next = counterA = (counterB + 107) % 128;
        ArrayList<Integer> list = ids;
        int after = next + 89;
        counterB = after % 128;
        if (after % 2 == 0) {
            int trap = 48 / 0;
        }
        return list;
    }

    public final TestState getTestState() {
        int current = counterA;
        TestState state = testState;
        int next = current + 75;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return state;
    }

    public final LocationData getConfigValueA() {
        return (LocationData) dispatch(new Object[]{this}, -1038702624, 1038702630, System.identityHashCode(this));
    }

    public final TestState2 getRequestFilter() {
        int next = counterB + 95;
        counterA = next % 128;
        TestState2 filter;
        if (next % 2 != 0) {
            filter = requestFilter;
            int trap = 93 / 0;
        } else {
            filter = requestFilter;
        }
        return filter;
    }

    public final DeviceInfo3 getApiClient() {
        int current = counterA;
        DeviceInfo3 client = apiClient;
        counterB = (current + 17) % 128;
        return client;
    }

    /**
     * Get reference for callback.
     *
     * @return reference for callback.
     */
    public final HniDatabase getDatabase() {
        int next = counterB + 105;
        int after = next % 128;
        counterA = after;
        if (next % 2 != 0) {
            throw null;
        }
        HniDatabase callback = this.callback;
        after += 95;
        counterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return callback;
    }

    private static Object writeApiClient(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        DeviceInfo3 client = (DeviceInfo3) args[1];
        int next = counterB + 103;
        counterA = next % 128;
        if (next % 2 != 0) {
            holder.apiClient = client;
            throw null;
        }
        holder.apiClient = client;
        return null;
    }

    private static Object writeLocation(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        Location location = (Location) args[1];
        int next = counterB = (counterA + 75) % 128;
        holder.location = location;
        int after = next + 91;
        counterA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return null;
    }

    private static Object readSpeedConfig(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        int next = counterA + 25;
        counterB = next % 128;
        int parity = next % 2;
        SpeedTestConfig3 config = holder.speedConfig;
        if (parity == 0) {
            throw null;
        }
        return config;
    }

    private static Object readFinished(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        int current = counterA;
        int next = current + 81;
        counterB = next % 128;
        int parity = next % 2;
        boolean finished = holder.finished;
        if (parity == 0) {
            throw null;
        }
        current += 63;
        counterB = current % 128;
        return finished;
    }

    private static Object readConnectionInfo(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        int next = counterB + 21;
        counterA = next % 128;
        int parity = next % 2;
        NetworkInfo2 info = holder.connectionInfo;
        if (parity != 0) {
            throw null;
        }
        return info;
    }

    private static Object readDebug(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        int next = counterA + 63;
        counterB = next % 128;
        int parity = next % 2;
        boolean debug = holder.debug;
        if (parity == 0) {
            int trap = 67 / 0;
        }
        return debug;
    }

    private static Object obtainInstance(Object[] args) {
        if (instance == null) {
            synchronized (SessionHolder.class) {
                if (instance == null) {
                    instance = new SessionHolder();
                }
            }
        }
        return instance;
    }

    private static Object writePayload(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        DashStreams streams = (DashStreams) args[1];
        int current = counterB;
        counterA = (current + 17) % 128;
        holder.payload = streams;
        int next = current + 105;
        counterA = next % 128;
        if (next % 2 != 0) {
            int trap = 27 / 0;
        }
        return null;
    }

    /**
     * Set verified
     *
     * @param verified this parameter can be null, if it is not then it means that verified is required
     */
    public final void setVerified(Boolean verified) {
        int next = counterA = (counterB + 37) % 128;
        this.verified = verified;
        counterB = (next + 69) % 128;
    }

    /**
     * Set region
     *
     * @param region region
     */
    public final void setRegion(String region) {
        int current = counterA;
        this.region = region;
        int next = current + 87;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Set title
     *
     * @param title data title
     */
    public final void setTitle(String title) {
        int next = counterB + 121;
        counterA = next % 128;
        if (next % 2 != 0) {
            this.title = title;
            int trap = 68 / 0;
        } else {
            this.title = title;
        }
    }

    public final void storeLocation(LocationData value) {
        int next = counterB = (counterA + 21) % 128;
        configValueB = value;
        counterA = (next + 83) % 128;
    }

    public final void setSourceTag(String sourceTag) {
        int next = counterA = (counterB + 73) % 128;
        this.sourceTag = sourceTag;
        int after = next + 61;
        counterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Set lang string to be used.
     *
     * @param lang language that is to be set.
     */
    public final void setLang(String lang) {
        int next = counterA + 41;
        counterB = next % 128;
        if (next % 2 == 0) {
            this.lang = lang;
            throw null;
        }
        this.lang = lang;
    }

    /**
     * Set boolean flag that indicates if Home Network Identification is enabled
     *
     * @param enabled true if Home Network Identification is enabled, otherwise false is set
     */
    public final void setHniEnabled(Boolean enabled) {
        int next = counterB + 3;
        counterA = next % 128;
        if (next % 2 != 0) {
            hniEnabled = enabled;
            int trap = 72 / 0;
        } else {
            hniEnabled = enabled;
        }
    }

    public final void setNonce(String nonce) {
        int current = counterA;
        int next = current + 109;
        counterB = next % 128;
        if (next % 2 == 0) {
            this.nonce = nonce;
            throw null;
        }
        this.nonce = nonce;
        current += 21;
        counterB = current % 128;
        if (current % 2 == 0) {
            int trap = 0 / 0;
        }
    }

    /**
     * Set last known message.
     *
     * @param message this message should be stored.
     */
    public final void setMessage(String message) {
        int next = counterA + 113;
        counterB = next % 128;
        if (next % 2 == 0) {
            this.message = message;
            throw null;
        }
        this.message = message;
    }

    /**
     * Get elapsed value.
     *
     * @return set elapsed value.
     */
    public final long getElapsed() {
        int next = counterA + 39;
        int after = next % 128;
        counterB = after;
        if (next % 2 == 0) {
            throw null;
        }
        long elapsed = this.elapsed;
        after += 91;
        counterA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return elapsed;
    }

    // Parses the given date and stores it as time offset, with the current device time as base.
    public final void setServerTime(String serverDate) {
        int[] params = {};
        Object[] out = new Object[1];
        decodeString(params, null, true, out);
        String pattern = ((String) out[0]).intern();
        Locale locale = Locale.US;
        DateFormat format = new SimpleDateFormat(pattern, locale);
        int[] zoneParams = {};
        Object[] zoneOut = new Object[1];
        decodeString(zoneParams, "", false, zoneOut);
        format.setTimeZone(TimeZone.getTimeZone(((String) zoneOut[0]).intern()));
        try {
            Date date = format.parse(serverDate);
            storeTimeOffset(date.getTime());
            storeBaseTime(System.currentTimeMillis());
            date.getTime();
        } catch (ParseException e) {
            return;
        }
        int next = counterB + 93;
        counterA = next % 128;
        if (next % 2 != 0) {
            int trap = 96 / 0;
        }
    }

    /**
     * Get identified Internet connection type
     *
     * @return identified Internet connection type
     */
    public final NetworkInfo2 getConnectionInfo() {
        return (NetworkInfo2) dispatch(new Object[]{this}, -385112487, 385112507, System.identityHashCode(this));
    }

    public final void setUserAgent(String agent) {
        dispatch(new Object[]{this, agent}, 725015351, -725015349, System.identityHashCode(this));
    }

    public final void setTag(String tag) {
        dispatch(new Object[]{this, tag}, -540022581, 540022598, System.identityHashCode(this));
    }

    public final TestResultBuilder getConfigHolder() {
        return (TestResultBuilder) dispatch(new Object[]{this}, -1175295542, 1175295558, System.identityHashCode(this));
    }

    private static Object readLevel(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        int next = counterA + 53;
        counterB = next % 128;
        int parity = next % 2;
        int level = holder.level;
        if (parity == 0) {
            int trap = 51 / 0;
        }
        return level;
    }

    private static Object readConfigValueA(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        int current = counterA;
        counterB = (current + 41) % 128;
        LocationData value = holder.configValueA;
        int next = current + 11;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final void setHost(String host) {
        int next = counterA + 23;
        counterB = next % 128;
        if (next % 2 == 0) {
            this.host = host;
            throw null;
        }
        this.host = host;
    }

    public final void setEndDate(Date date) {
        int next = counterA = (counterB + 33) % 128;
        endDate = date;
        counterB = (next + 125) % 128;
    }

    public final void setCode(String code) {
        int next = counterB + 7;
        int after = next % 128;
        counterA = after;
        if (next % 2 != 0) {
            this.code = code;
            throw null;
        }
        this.code = code;
        after += 19;
        counterB = after % 128;
        if (after % 2 == 0) {
            int trap = 65 / 0;
        }
    }

    public final void setLabel(String label) {
        int current = counterA;
        this.label = label;
        counterB = (current + 43) % 128;
    }

    /**
     * Set referrer
     *
     * @param referrer currently executed referrer, if nothing value is null
     */
    public final void setReferrer(String referrer) {
        dispatch(new Object[]{this, referrer}, 145705175, -145705175, System.identityHashCode(this));
    }

    /**
     * Get start date
     *
     * @return start date
     */
    public final Date getStartDate() {
        return (Date) dispatch(new Object[]{this}, -628894321, 628894325, System.identityHashCode(this));
    }

    private static Object writeSequence(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        int value = ((Number) args[1]).intValue();
        int current = counterA;
        counterB = (current + 107) % 128;
        holder.sequence = value;
        int next = current + 43;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 9 / 0;
        }
        return null;
    }

    public final void setPending(Boolean pending) {
        int next = counterA = (counterB + 17) % 128;
        this.pending = pending;
        int after = next + 63;
        counterB = after % 128;
        if (after % 2 == 0) {
            int trap = 58 / 0;
        }
    }

    public final void setOption(int option) {
        int next = counterA + 35;
        int after = next % 128;
        counterB = after;
        if (next % 2 == 0) {
            this.option = option;
            int trap = 1 / 0;
        } else {
            this.option = option;
        }
        after += 73;
        counterA = after % 128;
    }

    private static Object writePendingCells(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        SparseArray cells = (SparseArray) args[1];
        int next = counterA + 113;
        counterB = next % 128;
        if (next % 2 == 0) {
            holder.pendingCells = cells;
            throw null;
        }
        holder.pendingCells = cells;
        return null;
    }

    private static Object readStartDate(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        int current = counterB;
        int next = current + 81;
        counterA = next % 128;
        int parity = next % 2;
        Date date = holder.startDate;
        if (parity != 0) {
            throw null;
        }
        current += 35;
        counterA = current % 128;
        if (current % 2 != 0) {
            int trap = 42 / 0;
        }
        return date;
    }

    public final void publishLocation(LocationData value) {
        int next = counterA = (counterB + 109) % 128;
        configValueA = value;
        counterB = (next + 43) % 128;
    }

    /**
     * Set consent. Set this value to false if consent is missing.
     *
     * @param consent true if consent is set, false otherwise.
     */
    public final void setConsent(Boolean consent) {
        int next = counterB = (counterA + 87) % 128;
        this.consent = consent;
        int after = next + 67;
        counterA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    private static Object writeTag(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        String tag = (String) args[1];
        int next = counterB + 99;
        int after = next % 128;
        counterA = after;
        if (next % 2 != 0) {
            holder.tag = tag;
            throw null;
        }
        holder.tag = tag;
        after += 31;
        counterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return null;
    }

    public final void setStartDate(Date date) {
        int current = counterB;
        startDate = date;
        counterA = (current + 35) % 128;
    }

    public final void setIds(ArrayList<Integer> list) {
        int next = counterA + 55;
        counterB = next % 128;
        if (next % 2 == 0) {
            ids = list;
            throw null;
        }
        ids = list;
    }

    public final boolean isBusy() {
        return busy;
    }

    public final void setBusy(Boolean busy) {
        this.busy = busy;
    }

    public final Boolean isRunning() {
        return pendingFlag;
    }

    public final void setRunning(Boolean running) {
        this.pendingFlag = running;
    }

    public void setForced(boolean forced) {
        int next = counterB + 47;
        int after = next % 128;
        counterA = after;
        if (next % 2 != 0) {
            this.forced = forced;
            int trap = 57 / 0;
        } else {
            this.forced = forced;
        }
        after += 115;
        counterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    public final void setDebugFlag(Boolean flag) {
        int next = counterB + 43;
        counterA = next % 128;
        if (next % 2 != 0) {
            this.debugFlag = flag;
            int trap = 18 / 0;
        } else {
            this.debugFlag = flag;
        }
    }

    public final void setRequestFilter(TestState2 filter) {
        int current = counterB;
        requestFilter = filter;
        counterA = (current + 41) % 128;
    }

    public final void setStartedAt(long startedAt) {
        int next = counterB + 103;
        counterA = next % 128;
        if (next % 2 != 0) {
            this.startedAt = startedAt;
            int trap = 22 / 0;
        } else {
            this.startedAt = startedAt;
        }
    }

    /**
     * Set total test count
     *
     * @param count total test count
     */
    public final void setCount(int count) {
        int next = counterA + 63;
        int after = next % 128;
        counterB = after;
        if (next % 2 == 0) {
            this.count = count;
            throw null;
        }
        this.count = count;
        after += 57;
        counterA = after % 128;
        if (after % 2 != 0) {
            int trap = 19 / 0;
        }
    }

    private static Object writeUserAgent(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        String agent = (String) args[1];
        int next = counterB + 51;
        counterA = next % 128;
        if (next % 2 != 0) {
            holder.userAgent = agent;
            throw null;
        }
        holder.userAgent = agent;
        return null;
    }

    public final void setElapsed(long value) {
        int next = counterB + 31;
        counterA = next % 128;
        if (next % 2 != 0) {
            elapsed = value;
            int trap = 38 / 0;
        } else {
            elapsed = value;
        }
    }

    public final void setStatus(String status) {
        dispatch(new Object[]{this, status}, 1171212717, -1171212709, System.identityHashCode(this));
    }

    public final void setRetryCount(int retryCount) {
        int next = counterA = (counterB + 103) % 128;
        this.retryCount = retryCount;
        int after = next + 73;
        counterB = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    private void storeTimeOffset(long offset) {
        counterB = (counterA + 29) % 128;
        this.timeOffset = offset;
        Context appContext = context;
        if (appContext != null) {
            int[] params = {};
            Object[] out = new Object[1];
            decodeString(params, "", false, out);
            PrefsHelper.putLong(appContext, ((String) out[0]).intern(), offset);
        }
        int next = counterB + 65;
        counterA = next % 128;
        if (next % 2 != 0) {
            int trap = 8 / 0;
        }
    }

    public final void setResultHandler(ServerInfo handler) {
        int next = counterB + 7;
        counterA = next % 128;
        if (next % 2 != 0) {
            resultHandler = handler;
            throw null;
        }
        resultHandler = handler;
    }

    public final void setProber(NetworkReport report) {
        int current = counterA;
        prober = report;
        int next = current + 51;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void setNetworkB(NetworkInfo2 network) {
        int next = counterB + 95;
        counterA = next % 128;
        if (next % 2 != 0) {
            this.networkB = network;
            throw null;
        }
        this.networkB = network;
    }

    private static Object writeReferrer(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        String referrer = (String) args[1];
        int current = counterB;
        int next = current + 69;
        counterA = next % 128;
        if (next % 2 != 0) {
            holder.referrer = referrer;
            throw null;
        }
        holder.referrer = referrer;
        current += 81;
        counterA = current % 128;
        return null;
    }

    public final void setConnectionInfo(NetworkInfo2 info) {
        int next = counterB + 5;
        int after = next % 128;
        counterA = after;
        if (next % 2 != 0) {
            connectionInfo = info;
            throw null;
        }
        connectionInfo = info;
        after += 105;
        counterB = after % 128;
        if (after % 2 == 0) {
            int trap = 23 / 0;
        }
    }

    public final void setName(String name) {
        int next = counterB = (counterA + 25) % 128;
        this.name = name;
        int after = next + 13;
        counterA = after % 128;
        if (after % 2 != 0) {
            int trap = 26 / 0;
        }
    }

    public final void setConfigValueD(LocationData value) {
        int current = counterB;
        int next = current + 91;
        counterA = next % 128;
        if (next % 2 != 0) {
            configValueD = value;
            throw null;
        }
        configValueD = value;
        current += 105;
        counterA = current % 128;
    }

    public final void setBestNetworkInfo(NetworkInfo2 network) {
        int next = counterB + 81;
        counterA = next % 128;
        if (next % 2 != 0) {
            networkA = network;
            int trap = 41 / 0;
        } else {
            networkA = network;
        }
    }

    public final void setTestState(TestState state) {
        int current = counterB;
        testState = state;
        int next = current + 79;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    private void storeBaseTime(long baseTime) {
        int next = counterB + 29;
        counterA = next % 128;
        if (next % 2 != 0) {
            this.baseTime = baseTime;
            throw null;
        }
        this.baseTime = baseTime;
        Context appContext = context;
        if (appContext != null) {
            int[] params = {};
            Object[] out = new Object[1];
            decodeString(params, "", false, out);
            PrefsHelper.putLong(appContext, ((String) out[0]).intern(), baseTime);
        }
        counterB = (counterA + 69) % 128;
    }

    public final void setMode(int mode) {
        int current = counterB;
        this.mode = mode;
        int next = current + 83;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final void setSettled(boolean settled) {
        int current = counterA;
        int next = current + 9;
        counterB = next % 128;
        if (next % 2 == 0) {
            this.settled = settled;
            throw null;
        }
        this.settled = settled;
        current += 53;
        counterB = current % 128;
    }

    public final void setSuspended(boolean suspended) {
        dispatch(new Object[]{this, Boolean.valueOf(suspended)}, 689932772, -689932767, System.identityHashCode(this));
    }

    public final void setDomain(DomainInfo domain) {
        int next = counterB = (counterA + 45) % 128;
        this.domain = domain;
        counterA = (next + 121) % 128;
    }

    public final void setSpeedConfig(SpeedTestConfig3 config) {
        dispatch(new Object[]{this, config}, 1672643000, -1672642974, System.identityHashCode(this));
    }

    /**
     * Set debug flag to active debug mode for library.
     *
     * @param debug flag whether debug mode for library is active or not.
     */
    public void setDebug(boolean debug) {
        counterA = (counterB + 67) % 128;
        this.debug = debug;
        Context appContext = context;
        int[] params = {};
        Object[] out = new Object[1];
        decodeString(params, "", true, out);
        PrefsHelper.putBoolean(appContext, ((String) out[0]).intern(), Boolean.TRUE);
        counterB = (counterA + 41) % 128;
    }

    public final void setReadyFlag(Boolean flag) {
        int current = counterB;
        readyFlag = flag;
        counterA = (current + 29) % 128;
    }

    /**
     * Set callback
     *
     * @param callback the callback reference
     */
    public final void setDatabase(HniDatabase callback) {
        int current = counterA;
        this.callback = callback;
        counterB = (current + 29) % 128;
    }

    /**
     * Set context
     *
     * @param appContext context to be set
     */
    public final void setContext(Context appContext) {
        int next = counterA + 49;
        int after = next % 128;
        counterB = after;
        if (next % 2 == 0) {
            context = appContext;
            throw null;
        }
        context = appContext;
        after += 17;
        counterA = after % 128;
    }

    public final void setPayload(DashStreams streams) {
        dispatch(new Object[]{this, streams}, 2107519981, -2107519954, System.identityHashCode(this));
    }

    public final void setLevel(int level) {
        int next = counterA + 71;
        int after = next % 128;
        counterB = after;
        if (next % 2 == 0) {
            this.level = level;
            throw null;
        }
        this.level = level;
        after += 75;
        counterA = after % 128;
    }

    private static Object writeSuspended(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        boolean suspended = (Boolean) args[1];
        int next = counterB + 81;
        int after = next % 128;
        counterA = after;
        if (next % 2 != 0) {
            holder.suspended = suspended;
            throw null;
        }
        holder.suspended = suspended;
        after += 79;
        counterB = after % 128;
        return null;
    }

    public final void setConfigHolder(TestResultBuilder builder) {
        dispatch(new Object[]{this, builder}, 189381156, -189381131, System.identityHashCode(this));
    }

    public final void setApiClient(DeviceInfo3 client) {
        dispatch(new Object[]{this, client}, -718369669, 718369678, System.identityHashCode(this));
    }

    public final void setTrackingFlag(Boolean flag) {
        dispatch(new Object[]{this, flag}, 1956892997, -1956892987, System.identityHashCode(this));
    }

    /**
     * Set enabled
     *
     * @param value true if it is enabled, false otherwise
     */
    public final void setEnabled(boolean value) {
        int current = counterA;
        int next = current + 11;
        counterB = next % 128;
        if (next % 2 == 0) {
            enabled = value;
            throw null;
        }
        enabled = value;
        current += 107;
        counterB = current % 128;
        if (current % 2 == 0) {
            int trap = 78 / 0;
        }
    }

    private static Object writeServers(Object[] args) {
        SessionHolder holder = (SessionHolder) args[0];
        List servers = (List) args[1];
        int current = counterA;
        int next = current + 109;
        counterB = next % 128;
        if (next % 2 == 0) {
            holder.servers = servers;
            throw null;
        }
        holder.servers = servers;
        current += 15;
        counterB = current % 128;
        return null;
    }

    public final void setVideoStreams(VideoStreams streams) {
        int next = counterA + 5;
        counterB = next % 128;
        if (next % 2 == 0) {
            videoStreams = streams;
            throw null;
        }
        videoStreams = streams;
    }

    public final void setReportA(JaldeniaTestIspApiUrlResp report) {
        int current = counterB;
        reportA = report;
        counterA = (current + 47) % 128;
    }

    public final void setSequence(int sequence) {
        dispatch(new Object[]{this, Integer.valueOf(sequence)}, 1214499033, -1214499021, sequence);
    }

    /**
     * Set reference for provisioning data.
     *
     * @param response this value should be null if not yet requested.
     */
    public final void setConfigResponse(ClientInfo response) {
        dispatch(new Object[]{this, response}, -1378988088, 1378988110, System.identityHashCode(this));
    }

    /**
     * Set active
     *
     * @param active the active state
     */
    public final void setActive(boolean active) {
        int current = counterA;
        this.active = active;
        counterB = (current + 19) % 128;
    }

    public final void setIpInfo(IpInfoResponse info) {
        dispatch(new Object[]{this, info}, -905421590, 905421608, System.identityHashCode(this));
    }

    public final void setServers(List<ServerInfo2> list) {
        dispatch(new Object[]{this, list}, -1685892493, 1685892496, System.identityHashCode(this));
    }

    public final void setConfigValueC(LocationData value) {
        int next = counterA + 21;
        counterB = next % 128;
        if (next % 2 == 0) {
            configValueC = value;
            int trap = 6 / 0;
        } else {
            configValueC = value;
        }
    }

    public final void setReportB(JaldeniaTestIspApiUrlResp report) {
        int next = counterA + 93;
        counterB = next % 128;
        if (next % 2 == 0) {
            reportB = report;
            throw null;
        }
        reportB = report;
    }

    public final void setNetworkC(NetworkInfo2 network) {
        dispatch(new Object[]{this, network}, -1254481453, 1254481454, System.identityHashCode(this));
    }

    public final void setNrAvailable(boolean available) {
        nrAvailable = available;
    }

    public final void setNrConnected(boolean connected) {
        nrConnected = connected;
    }

    public final void setMmWave(boolean mmWave) {
        this.mmWave = mmWave;
    }

    public final void setCarrierAggregation(boolean aggregation) {
        carrierAggregation = aggregation;
    }

    public final LicenseToken getLicense() {
        return license;
    }

    public final void setLicense(LicenseToken license) {
        this.license = license;
    }

    public final void setLicenseDate(String licenseDate) {
        this.licenseDate = licenseDate;
    }

    // No licence, or one whose remaining time is used up: the uploads refuse to run.
    public final boolean isExpired() {
        return license == null || license.getRemainingTime() <= 0;
    }

    public final SessionInfo getSession() {
        return session;
    }

    // The current test's metadata (TestService sets it from the test config at each start).
    public final void setMetadata(String metadata) {
        extra = metadata;
    }

    public final String getTestMetadata() {
        return extra;
    }

    // The scenario metadata of the result being built, which the tasks' requests and reports carry.
    public final String getScenarioMetadata() {
        return configHolder.scenarioMetadata;
    }

    // Set by NetworkDeviceService when the display info reports LTE carrier aggregation.
    public final boolean isLteCarrierAggregation() {
        return carrierAggregation;
    }

    // The flag dispatcher selector 5 writes: NetworkDeviceService sets it when the display info
    // reports NR non-standalone (override types 3 and 4) or the service state an NR state above 0.
    public final boolean isNrNonStandalone() {
        return suspended;
    }

    // Set by NetworkDeviceService when the display info reports NR on millimetre wave.
    public final boolean isMmWave() {
        return mmWave;
    }

    // Clears the radio flags when the mobile connection is lost.
    public final void resetRadioState() {
        nrAvailable = false;
        nrConnected = false;
        mmWave = false;
        carrierAggregation = false;
    }

    public final int getNrState() {
        return nrState;
    }

    public final void setNrState(int state) {
        nrState = state;
    }

    public final int getNrFrequencyRange() {
        return nrFrequencyRange;
    }

    public final void setServiceStateText(String text) {
        serviceStateText = text;
    }

    // The service state and signal strength text, reported as the mobile network's debug field.
    public final String getDebug() {
        return serviceStateText;
    }

    public final String getRegion() {
        return (String) dispatch(new Object[]{this}, -1013313761, 1013313775, System.identityHashCode(this));
    }

    // The IP version (4 or 6) of the last client config fetch (ConfigFetcher2 records its fetch type); BridgeService
    // files the fetched ISP data under the IPv4 or IPv6 record by it.
    private int configIpVersion;

    public final void setConfigSource(int ipVersion) {
        configIpVersion = ipVersion;
    }

    public final int getConfigIpVersion() {
        return configIpVersion;
    }

    public final void setScenarioMetadata(String metadata) {
        configHolder.scenarioMetadata = metadata;
    }

    // The environment metadata asked of the host at a test's start and end (events 30800/30850) is awaited while these
    // flags are set; what arrives is kept as the result's start or end environment metadata.
    private Boolean metadataStartPending = Boolean.FALSE;
    private Boolean metadataEndPending = Boolean.FALSE;

    public final boolean isMetadataStartPending() {
        return metadataStartPending;
    }

    public final void setMetadataStartPending(Boolean pending) {
        metadataStartPending = pending;
    }

    public final boolean isMetadataEndPending() {
        return metadataEndPending;
    }

    public final void setMetadataEndPending(Boolean pending) {
        metadataEndPending = pending;
    }

    public final void setMetadataStart(String metadata) {
        configHolder.environmentStart.metadata = metadata;
    }

    public final void setMetadataEnd(String metadata) {
        configHolder.environmentEnd.metadata = metadata;
    }

    // Set by the host's (deprecated) enableLocalHistory call.
    private boolean localHistory;

    public final void enableLocalHistory() {
        localHistory = true;
    }

    // The application-info collector the bridge service starts with the engine's licence period and stops on destroy.
    private AppInfoCollector infoCollector;

    public final void setInfoCollector(AppInfoCollector collector) {
        infoCollector = collector;
    }

    public final AppInfoCollector getInfoCollector() {
        return infoCollector;
    }

    // The host's startService strings the bridge keeps: the app service and the licence key (ClientInfo2's appService
    // and licenseKey); the user identity goes to the referrer.
    private String appService;
    private String licenseKey;

    public final void setAppService(String service) {
        appService = service;
    }

    public final void setLicenseKey(String key) {
        licenseKey = key;
    }

    public final String getAppService() {
        return appService;
    }

    public final String getLicenseKey() {
        return licenseKey;
    }

    // Builds a short string from the key bytes; used for reflected method names.
    private static void decodeName(byte seed, short lengthSeed, int start, Object[] out) {
        byte[] key = keyBytes;
        int length = 1 - lengthSeed * 2;
        int keyIndex = seed * 3 + 4;
        int value = start + 108;
        byte[] decoded = new byte[length];
        int index;
        if (key == null) {
            value = length + value;
            keyIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            decoded[index] = (byte) value;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            value += key[keyIndex];
            keyIndex++;
            index = next;
        }
    }

    public static void initStatics() {
        keyBytes = new byte[]{};
        keyOffset = 196;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
