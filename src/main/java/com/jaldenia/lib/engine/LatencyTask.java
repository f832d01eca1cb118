/*
 * Builds a server-lookup request for a network test from session, device, SIM and network state,
 * encrypts it, posts it through the API client's fetchServers call, and writes the decoded reply
 * into the shared session as stream settings. execute is the entry point: it bails out when the
 * session is already active or connectivity fails, then runs buildRequest and encryptRequest, and
 * subscribes an observer whose onNext goes to handleResponse and whose onError turns failures into
 * broadcast actions. Static helpers rebuild strings at run time from character tables, masks and
 * keys, through reflective methods that are resolved once and cached in MethodCache. Static
 * counters are advanced modulo 128 on many calls, and their parity picks between alternative
 * branches, so the order and number of earlier calls affects which branch runs.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Build;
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

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import strings.Decoder;

import com.guard.codec.DecodeCursor;
import com.guard.codec.DecodeIndex;
import com.guard.codec.reflect.MethodCache;

import retrofit2.HttpException;

/**
 * Instances carry per-run settings: report id, optional override host and timeout, and task id.
 * The string-rebuilding helpers and their counters are static, so every instance shares them.
 */
final class LatencyTask extends Task2 {
    /**
     * Byte table that decodeWithTable walks to build method names. initKeyBytes assigns it, and
     * the static initializer calls initKeyBytes.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset;
    public static final String charMethodName = null;
    /**
     * Charset that decodeStringWithKey uses to turn its mask string into bytes. ISO-8859-1 yields
     * one byte per char, so the mask length equals the byte count.
     */
    public static final String isoCharset;
    /**
     * Same charset name, read by decodeString for its own mask.
     */
    public static final String isoCharsetAlt;
    public static final String decodeMethodName;
    /**
     * flagCounter and flagIndex are only ever written as (other + constant) % 128 inside the two
     * string helpers, so they stay within 0..127. Their parity chooses between branches, which
     * makes a decode depend on how many decodes ran before it.
     */
    private static int flagCounter;
    private static int flagIndex;
    /**
     * stateSeed and stateStep follow the same modulo-128 pattern in the instance methods. Being
     * static, they are shared by every LatencyTask instance.
     */
    private static int stateSeed;
    private static int stateStep;
    /**
     * charTableA feeds decodeString and charTableB feeds decodeStringWithKey. Each entry is passed
     * through a reflective single-int method before use; a null table is used as it stands.
     */
    private static char[] charTableA;
    private static char[] charTableB;
    /**
     * Argument to the reflective method whose int result, shiftValue, is subtracted from every
     * char decodeStringWithKey produces, or used as a modulus in one branch.
     */
    private static int charShift;
    /**
     * useCharReverse and useIndexMode together pick the output loop in decodeStringWithKey. The
     * static initializer sets both to true, so the mask-indexed loop runs unless they are changed.
     */
    private static boolean useCharReverse;
    private static boolean useIndexMode;
    /**
     * Host code placed into the request when hasOverride is set. When it is null, buildRequest
     * falls back to the defaults.
     */
    private String overrideHost;
    /**
     * True only for instances made through the public constructor.
     */
    private boolean hasOverride;
    /**
     * Sent unchanged as the request's max resolution.
     */
    private final int reportId;
    /**
     * Sent as the provider value only when an override host is present. 4500 is also the fallback
     * buildRequest uses otherwise.
     */
    private int timeoutMs;
    /**
     * Copied into the request's test type by execute, after buildRequest has returned.
     */
    private final String taskId;

    static {
        // Both charset fields hold the same charset name.
        isoCharset = "ISO-8859-1";
        isoCharsetAlt = "ISO-8859-1";
        decodeMethodName = null;
        // Runs during class initialization, so this registration precedes every Decoder.getString
        // call made by the methods below.
        Decoder.registerClass(LatencyTask.class, 35985, 35986);
        // keyBytes has to be set before decodeWithTable runs, which happens on the first uncached
        // reflective lookup in either string helper.
        initKeyBytes();
        // Starting counter values. Every later update to them is taken modulo 128.
        flagCounter = 0;
        flagIndex = 1;
        stateSeed = 0;
        stateStep = 1;
        charTableA = new char[]{};
        charTableB = new char[]{};
        charShift = 1198643824;
        useCharReverse = true;
        useIndexMode = true;
    }

    /**
     * Private base constructor: it sets the 4500 default timeout, clears the override host and
     * leaves hasOverride false. The public constructor chains here and then switches the override
     * on.
     */
    private LatencyTask(final Context context, final int maxResolution, final String taskId) {
        super(context);
        this.timeoutMs = 4500;
        this.overrideHost = null;
        this.reportId = maxResolution;
        this.hasOverride = false;
        this.taskId = taskId;
    }

    /**
     * Fills a fresh TestRequest from the shared session, build info, SIM operator, installation
     * id, current network info and an optional stored IP. Nothing is cached between calls, so each
     * value reflects the state at call time. Values that may be absent (token, license id,
     * referrer, user agent, SIM data) are only set when present; otherwise the request keeps its
     * own default.
     */
    private TestRequest buildRequest(final Context context) {
        final TestRequest testrequest = new TestRequest();
        // The offset is 127 plus a library result for empty input. decodeStringWithKey subtracts
        // it from, or adds it to, each source value before indexing charTableB, and hands the
        // decoded string back through the single-slot array.
        int offset = TextUtils.getOffsetBefore("", 0) + 127;
        Object[] decoded = new Object[1];
        decodeStringWithKey(offset, null, null, Decoder.getString(9610), decoded);
        testrequest.setAppPlatform(((String) decoded[0]).intern());
        // dispatch with an empty argument array is cast to SessionHolder and serves as the
        // session. It is fetched again at every use rather than kept in a local, so each read sees
        // whatever dispatch returns at that moment.
        testrequest.setAppVersion(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getTestState().app.appVersion);
        // Without a license no token is set; the null check also guards the getToken call.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getLicense() != null) {
            testrequest.setToken(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())).getLicense().getToken());
        }
        // The manufacturer is handed to TestRequest.dispatch together with the request, while the
        // model on the next line goes through a plain setter.
        TestRequest.dispatch(new Object[]{testrequest, Build.MANUFACTURER}, 1441496435, -1441496433,
                System.identityHashCode(testrequest));
        testrequest.setHwModel(Build.MODEL);
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getLicense() != null) {
            stateStep = (stateSeed + 5) % 128;
            testrequest.setLicenseId(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())).getLicense().getLicenseId());
        }
        testrequest.setScenarioMetadata(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getScenarioMetadata());
        testrequest.setTestMetadata(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getTestMetadata());
        // A present SIM operator string is split into MCC and MNC. In the branch using
        // substring(0, 3), "310260" gives MCC 310 and MNC 260. Strings shorter than four
        // characters give 0 and 0, and non-digit text makes Integer.parseInt throw
        // NumberFormatException out of buildRequest.
        final String simOperator = StringTable.getSimOperator(context);
        if (simOperator != null) {
            int mcc;
            int mnc;
            if (simOperator.length() >= 4) {
                int step = stateStep + 63;
                stateSeed = step % 128;
                // The parity of stateStep + 63 picks which of the two substring splits is applied.
                if (step % 2 != 0) {
                    mcc = Integer.parseInt(simOperator.substring(1, 5));
                    mnc = Integer.parseInt(simOperator.substring(2));
                } else {
                    mcc = Integer.parseInt(simOperator.substring(0, 3));
                    mnc = Integer.parseInt(simOperator.substring(3));
                }
            } else {
                mnc = 0;
                mcc = 0;
            }
            testrequest.setMobileSimMcc(mcc);
            // The MNC is passed both inside the argument array and as the last dispatch argument.
            TestRequest.dispatch(new Object[]{testrequest, Integer.valueOf(mnc)}, -1239046184, 1239046185, mnc);
            testrequest.setMobileSimOperator(StringTable.getOperatorName(context));
        }
        // The DeviceUuid instance is not kept; only the static getInstallationId result is read,
        // as a string.
        new DeviceUuid(context);
        testrequest.setUuid(DeviceUuid.getInstallationId().toString());
        // Referrer and user agent are copied into userIdentity and userCredential only when they
        // are non-null.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getReferrer() != null) {
            testrequest.setUserIdentity(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())).getReferrer());
        }
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getUserAgent() != null) {
            testrequest.setUserCredential(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())).getUserAgent());
        }
        // The network type decides which decoded type name goes into the request. Network info is
        // looked up again for every comparison, with the session placed in args[0], and its type
        // is tested against four fixed codes in turn. When none matches, no type name is stored.
        Object[] lookupArgs = new Object[1];
        if (((NetworkInfo2) SessionHolder.dispatch(lookupArgs, -385112487, 385112507,
                System.identityHashCode(lookupArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                2080235567, (int) System.currentTimeMillis())))).type == 2010) {
            int[] key = {};
            Object[] typeArgs = new Object[2];
            typeArgs[0] = testrequest;
            Object[] typeName = new Object[1];
            decodeString(key, null, true, typeName);
            typeArgs[1] = ((String) typeName[0]).intern();
            TestRequest.dispatch(typeArgs, 1887684442, -1887684439, System.identityHashCode(testrequest));
        } else {
            Object[] wifiLookupArgs = new Object[1];
            if (((NetworkInfo2) SessionHolder.dispatch(wifiLookupArgs, -385112487, 385112507,
                    System.identityHashCode(wifiLookupArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                    -2080235546, 2080235567, (int) System.currentTimeMillis())))).type == 2003) {
                int typeOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
                Object[] typeArgs = new Object[2];
                typeArgs[0] = testrequest;
                Object[] typeName = new Object[1];
                decodeStringWithKey(typeOffset, null, null, Decoder.getString(9611), typeName);
                typeArgs[1] = ((String) typeName[0]).intern();
                TestRequest.dispatch(typeArgs, 1887684442, -1887684439, System.identityHashCode(testrequest));
                stateSeed = (stateStep + 65) % 128;
            } else {
                Object[] mobileLookupArgs = new Object[1];
                if (((NetworkInfo2) SessionHolder.dispatch(mobileLookupArgs, -385112487, 385112507,
                        System.identityHashCode(mobileLookupArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                        -2080235546, 2080235567, (int) System.currentTimeMillis())))).type == 2002) {
                    int typeOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                    Object[] typeArgs = new Object[2];
                    typeArgs[0] = testrequest;
                    Object[] typeName = new Object[1];
                    decodeStringWithKey(typeOffset, null, null, Decoder.getString(9612), typeName);
                    typeArgs[1] = ((String) typeName[0]).intern();
                    TestRequest.dispatch(typeArgs, 1887684442, -1887684439, System.identityHashCode(testrequest));
                    // Only this branch also copies the mobile network operator from the network
                    // info into the request.
                    Object[] operatorArgs = new Object[2];
                    operatorArgs[0] = testrequest;
                    Object[] operatorLookupArgs = new Object[1];
                    operatorArgs[1] = ((NetworkInfo2) SessionHolder.dispatch(operatorLookupArgs, -385112487, 385112507,
                            System.identityHashCode(operatorLookupArgs[0] = (SessionHolder) SessionHolder.dispatch(
                            new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).mobile.networkOperator;
                    TestRequest.dispatch(operatorArgs, 817958510, -817958510, System.identityHashCode(testrequest));
                    stateStep = (stateSeed + 109) % 128;
                } else {
                    Object[] dialUpLookupArgs = new Object[1];
                    if (((NetworkInfo2) SessionHolder.dispatch(dialUpLookupArgs, -385112487, 385112507,
                            System.identityHashCode(dialUpLookupArgs[0] = (SessionHolder) SessionHolder.dispatch(
                            new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())))).type == 2001) {
                        int typeOffset = TextUtils.indexOf("", '0', 0, 0) + 128;
                        Object[] typeArgs = new Object[2];
                        typeArgs[0] = testrequest;
                        Object[] typeName = new Object[1];
                        decodeStringWithKey(typeOffset, null, null, Decoder.getString(9613), typeName);
                        typeArgs[1] = ((String) typeName[0]).intern();
                        TestRequest.dispatch(typeArgs, 1887684442, -1887684439, System.identityHashCode(testrequest));
                    }
                }
            }
        }
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getLicense() != null) {
            stateStep = (stateSeed + 87) % 128;
            testrequest.setLicenseId(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())).getLicense().getLicenseId());
        }
        // reportId, set by either constructor, is sent unchanged.
        testrequest.setMaxResolution(this.reportId);
        // Provider and code come from the override only when hasOverride is true and overrideHost
        // is non-null; in every other case provider is 4500 and code is null. With the public
        // constructor and a null host, the flag is set but the defaults still apply.
        if (this.hasOverride) {
            int step = stateStep + 49;
            stateSeed = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            if (this.overrideHost != null) {
                testrequest.setProvider(this.timeoutMs);
                testrequest.setCode(this.overrideHost);
            } else {
                testrequest.setProvider(4500);
                testrequest.setCode(null);
            }
        } else {
            testrequest.setProvider(4500);
            testrequest.setCode(null);
        }
        // Player name and version are rebuilt from fixed masks. Each offset is a constant adjusted
        // by a library result for empty input.
        int playerOffset = 126 - MotionEvent.axisFromString("");
        Object[] playerName = new Object[1];
        decodeStringWithKey(playerOffset, null, null, Decoder.getString(9614), playerName);
        testrequest.setPlayer(((String) playerName[0]).intern());
        int versionOffset = 127 - TextUtils.getCapsMode("", 0, 0);
        Object[] playerVersion = new Object[1];
        decodeStringWithKey(versionOffset, null, null, Decoder.getString(9615), playerVersion);
        testrequest.setPlayerVersion(((String) playerVersion[0]).intern());
        // A stored IP, if the preferences hold one under the decoded key, is forwarded as forceIp.
        // The preference file name and the key are decoded again for each read rather than reused.
        Context taskContext = getContext();
        int[] prefsKey = {};
        Object[] prefsName = new Object[1];
        decodeString(prefsKey, "", true, prefsName);
        if (taskContext.getSharedPreferences(((String) prefsName[0]).intern(), 0) != null) {
            Context prefsContext = getContext();
            int[] storeKey = {};
            Object[] storeName = new Object[1];
            decodeString(storeKey, "", true, storeName);
            SharedPreferences sharedPreferences = prefsContext.getSharedPreferences(((String) storeName[0]).intern(), 0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int ipOffset = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            Object[] ipKeyName = new Object[1];
            // The same mask string ipKey serves the presence check and the read below, so the
            // value forwarded is the one stored under the key just tested.
            String ipKey = Decoder.getString(9616);
            decodeStringWithKey(ipOffset, null, null, ipKey, ipKeyName);
            if (sharedPreferences.getString(((String) ipKeyName[0]).intern(), null) != null) {
                Context readContext = getContext();
                int[] readKey = {};
                Object[] readName = new Object[1];
                decodeString(readKey, "", true, readName);
                SharedPreferences readPreferences = readContext.getSharedPreferences(((String) readName[0]).intern(), 0);
                int readOffset = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] readKeyName = new Object[1];
                decodeStringWithKey(readOffset, null, null, ipKey, readKeyName);
                testrequest.setForceIp(readPreferences.getString(((String) readKeyName[0]).intern(), null));
            }
        }
        // IPv4 goes through TestRequest.dispatch and IPv6 through a setter. Both are read from the
        // session's network info at this point.
        Object[] ipArgs = new Object[2];
        ipArgs[0] = testrequest;
        Object[] ipLookupArgs = new Object[1];
        ipArgs[1] = ((NetworkInfo2) SessionHolder.dispatch(ipLookupArgs, -385112487, 385112507,
                System.identityHashCode(ipLookupArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                2080235567, (int) System.currentTimeMillis())))).ipV4.address;
        TestRequest.dispatch(ipArgs, -2048842009, 2048842013, System.identityHashCode(testrequest));
        Object[] ipv6LookupArgs = new Object[1];
        testrequest.setIpv6Address(((NetworkInfo2) SessionHolder.dispatch(ipv6LookupArgs, -385112487, 385112507,
                System.identityHashCode(ipv6LookupArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546,
                2080235567, (int) System.currentTimeMillis())))).ipV6.address);
        return testrequest;
    }

    /**
     * Passes the request to the inherited encryptPayload and returns its result, which can be
     * null. execute then ends the run with a failure broadcast.
     */
    private EncryptedPayload encryptRequest(final TestRequest testrequest) {
        int step = stateStep + 97;
        stateSeed = step % 128;
        if (step % 2 != 0) {
            this.encryptPayload(testrequest);
            throw null;
        }
        final EncryptedPayload buildPayload = this.encryptPayload(testrequest);
        stateStep = (stateSeed + 59) % 128;
        return buildPayload;
    }

    // Rebuilds a hidden string from the character table, an optional mask and the key values.
    private static void decodeString(final int[] key, final String mask, final boolean reverse, final Object[] out) {
        // key must hold at least four values: start index, count, shift and rotation. The stages
        // run in a fixed order: map each charTableA entry reflectively, copy count chars from
        // start, mix with the mask, rotate, reverse, then subtract the shift. Reordering them
        // changes the output. The result is returned in out[0].
        try {
            Object maskData = mask;
            int step = (flagIndex + 95) % 128;
            flagCounter = step;
            // A null mask skips the mixing stage. Otherwise the mask becomes one byte per char
            // under ISO-8859-1.
            if (mask != null) {
                step += 19;
                flagIndex = step % 128;
                int parity = step % 2;
                String charset = LatencyTask.isoCharsetAlt;
                if (parity == 0) {
                    mask.getBytes(charset);
                    throw null;
                }
                maskData = mask.getBytes(charset);
            }
            byte[] maskBytes = (byte[]) maskData;
            DecodeIndex state = new DecodeIndex();
            int start = key[0];
            int count = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] table = LatencyTask.charTableA;
            Throwable failure;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] decoded = new char[length];
                    for (int pos = 0; pos < length; pos++) {
                        char c = table[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = MethodCache.cache;
                            // Reflective methods are cached in MethodCache.cache under fixed int
                            // ids, so each is resolved once and then reused. Its class comes from
                            // MethodCache.loadClass, with arguments built from Android calls on
                            // zero or empty input.
                            Object method = cache.get(-812140250);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(Color.alpha(0), 17 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (android.os.Process.getGidForName("") + 59965)))
                                        .getMethod(decodeMethodName, int.class);
                                cache.put(-812140250, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure leaves the labelled block. The code after the block
                            // unwraps a cause, which for Method.invoke is the
                            // InvocationTargetException's target, and rethrows it.
                            failure = e;
                            break decode;
                        }
                        decoded[pos] = charValue;
                    }
                    table = decoded;
                }
                char[] chars = new char[count];
                // System.arraycopy throws IndexOutOfBoundsException when start + count runs past
                // the end of the table.
                System.arraycopy(table, start, chars, 0, count);
                // Mask mixing: each output char comes from one of two reflective two-int methods,
                // applied to the current char and the previous output char. A mask byte of 1
                // selects the first method and any other value the second. The first position is
                // paired with '\0'.
                if (maskBytes != null) {
                    char[] mixed = new char[count];
                    state.position = 0;
                    char previous = '\0';
                    // This loop has no increment of its own. state.position moves only through the
                    // reflective call made with state at the end of each pass, so the loop ends
                    // only if that call advances it.
                    while (true) {
                        int pos = state.position;
                        if (pos >= count) {
                            chars = mixed;
                            break;
                        }
                        if (maskBytes[pos] == 1) {
                            char current = chars[pos];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = MethodCache.cache;
                                Object method = cache.get(-764376774);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) MethodCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) + 264,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 28, (char) Color.blue(0));
                                    byte seed = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeWithTable(seed, (byte) (seed & 0xd), (byte) 0, name);
                                    String methodName = (String) name[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = owner.getMethod(methodName, paramTypes);
                                    cache.put(-764376774, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[pos] = charValue;
                        } else {
                            char current = chars[pos];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map cache = MethodCache.cache;
                                Object method = cache.get(-1507950439);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class owner = (Class) MethodCache.loadClass((zoomControlsTimeout < 0L ? -1
                                            : zoomControlsTimeout == 0L ? 0 : 1) + 927,
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 20,
                                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 24475));
                                    byte seed = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeWithTable(seed, (byte) (seed & 8), (byte) 0, name);
                                    String methodName = (String) name[0];
                                    Class[] paramTypes = new Class[2];
                                    paramTypes[1] = paramTypes[0] = int.class;
                                    method = owner.getMethod(methodName, paramTypes);
                                    cache.put(-1507950439, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[pos] = charValue;
                        }
                        // The char just written becomes the previous value for the next position,
                        // chaining each output char to the one before it.
                        previous = mixed[state.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = MethodCache.cache;
                            Object method = cache.get(1997545305);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) MethodCache.loadClass(318 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        25 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) ExpandableListView.getPackedPositionGroup(0L));
                                byte seed = (byte) -1;
                                Object[] name = new Object[1];
                                decodeWithTable(seed, (byte) (seed & 9), (byte) 0, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1997545305, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Rotation moves the first rotation chars to the end. With "abcde" and rotation 2,
                // split is 3, so the copy's first two chars land at positions 3 and 4 and the rest
                // fill 0 to 2, giving "cdeab". rotation must not exceed count.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal reads from the far end, so "cdeab" becomes "baedc". Here state.position
                // is simply the loop counter and is advanced directly.
                if (reverse) {
                    int flags = flagIndex;
                    flagCounter = (flags + 69) % 128;
                    char[] reversed = new char[count];
                    state.position = 0;
                    flagCounter = (flags + 53) % 128;
                    while (true) {
                        int pos = state.position;
                        if (pos >= count) {
                            break;
                        }
                        reversed[pos] = chars[count - pos - 1];
                        pos++;
                        state.position = pos;
                    }
                    chars = reversed;
                }
                // Each char is lowered by key[2], the same value as shift. With shift 3, 'd' (100)
                // becomes 'a' (97). A zero or negative shift leaves the chars unchanged.
                if (shift > 0) {
                    int pos = 0;
                    while (true) {
                        state.position = pos;
                        pos = state.position;
                        if (pos >= count) {
                            break;
                        }
                        chars[pos] -= key[2];
                        pos++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reached only through a break out of the decode block.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Checked exceptions leave this method unchanged, without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a hidden string from the second character table, shifted by a reflectively computed key.
    private static void decodeStringWithKey(final int offset, final int[] codes, final String text, final String mask, final Object[] out) {
        // offset is applied to each source value before it indexes charTableB. The reflective
        // result for charShift is then applied to every looked-up char. The mode flags decide the
        // source: mask bytes in index mode, otherwise text read backwards, or codes read backwards
        // when useCharReverse is false. Output goes to out[0].
        try {
            Object maskData = mask;
            // The mask becomes one byte per char under ISO-8859-1; with a null mask, maskBytes
            // stays null.
            if (mask != null) {
                int step = flagCounter + 93;
                flagIndex = step % 128;
                int parity = step % 2;
                String charset = LatencyTask.isoCharset;
                if (parity == 0) {
                    maskData = mask.getBytes(charset);
                    int crash = 28 / 0;
                } else {
                    maskData = mask.getBytes(charset);
                }
            }
            byte[] maskBytes = (byte[]) maskData;
            char[] textChars = (char[]) (text != null ? text.toCharArray() : text);
            DecodeCursor cursor = new DecodeCursor();
            char[] table = LatencyTask.charTableB;
            Throwable failure;
            decode: {
                // Each charTableB entry is passed through a cached reflective single-int method.
                // The parity of flagCounter + 21 decides whether index 0 is included in that pass.
                if (table != null) {
                    int step = flagCounter + 21;
                    flagIndex = step % 128;
                    int length;
                    char[] decoded;
                    int pos;
                    if (step % 2 == 0) {
                        length = table.length;
                        decoded = new char[length];
                        pos = 1;
                    } else {
                        length = table.length;
                        decoded = new char[length];
                        pos = 0;
                    }
                    for (; pos < length; pos++) {
                        char c = table[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map cache = MethodCache.cache;
                            Object method = cache.get(482291196);
                            if (method == null) {
                                int classId = View.MeasureSpec.getSize(0) + 101;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) MethodCache.loadClass(classId,
                                        17 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                                        .getMethod(charMethodName, int.class);
                                cache.put(482291196, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decoded[pos] = charValue;
                    }
                    table = decoded;
                }
                // shiftValue is computed once per call from charShift and applies to every output
                // char.
                int key = LatencyTask.charShift;
                int shiftValue;
                try {
                    Object[] args = {key};
                    Map cache = MethodCache.cache;
                    Object method = cache.get(211954459);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classId = 1006 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int nameLength = 19 - Gravity.getAbsoluteGravity(0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) MethodCache.loadClass(classId, nameLength,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                        byte seed = (byte) -1;
                        byte seedNext = (byte) (seed + 3);
                        Object[] name = new Object[1];
                        decodeWithTable(seed, seedNext, (byte) (seedNext - 2), name);
                        method = owner.getMethod((String) name[0], int.class);
                        cache.put(211954459, method);
                    }
                    shiftValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // The output loop is chosen from the two mode flags, and only index mode reads
                // maskBytes.
                if (!useIndexMode) {
                    // result[i] is table[text[n-1-i] - offset] - shiftValue. For n = 3, position 0
                    // reads text[2], and a text char of 130 with offset 127 reads table[3]. As in
                    // decodeString, the loop relies on the reflective call made with cursor to
                    // advance cursor.position.
                    if (useCharReverse) {
                        char[] result = new char[cursor.length = textChars.length];
                        cursor.position = 0;
                        while (true) {
                            int position = cursor.position;
                            int end = cursor.length;
                            if (position >= end) {
                                out[0] = new String(result);
                                return;
                            }
                            end--;
                            result[position] = (char) (table[textChars[end - position] - offset] - shiftValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map cache = MethodCache.cache;
                                Object method = cache.get(-1425742014);
                                if (method == null) {
                                    Class owner = (Class) MethodCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                            + 152, KeyEvent.getDeadChar(0, 0) + 19,
                                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 63160));
                                    byte seed = (byte) -1;
                                    byte seedNext = (byte) (seed + 1);
                                    Object[] name = new Object[1];
                                    decodeWithTable(seed, seedNext, (byte) seedNext, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1425742014, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    // Code-array form of the same formula, with its own direct increment. It is
                    // reached only when both mode flags are false.
                    int position = 0;
                    char[] result = new char[cursor.length = codes.length];
                    while (true) {
                        cursor.position = position;
                        position = cursor.position;
                        int end = cursor.length;
                        if (position >= end) {
                            break;
                        }
                        flagIndex = (flagCounter + 31) % 128;
                        end--;
                        result[position] = (char) (table[codes[end - position] - offset] - shiftValue);
                        position++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Index mode reads the mask bytes instead of text, so mask has to be non-null on
                // this path.
                int flags = flagIndex = (flagCounter + 41) % 128;
                char[] result = new char[cursor.length = maskBytes.length];
                cursor.position = 0;
                flagCounter = (flags + 59) % 128;
                while (true) {
                    int position = cursor.position;
                    int end = cursor.length;
                    if (position >= end) {
                        out[0] = new String(result);
                        return;
                    }
                    // flagCounter is not written inside this loop body, so flagCounter + 63 has
                    // the same parity on every pass and one branch handles every position.
                    int step = flagCounter + 63;
                    flagIndex = step % 128;
                    if (step % 2 == 0) {
                        result[position] = (char) (table[maskBytes[(end >> 1) / position] - offset] % shiftValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = MethodCache.cache;
                            Object method = cache.get(-1425742014);
                            if (method == null) {
                                int classId = TextUtils.lastIndexOf("", '0') + 153;
                                int nameLength = 19 - TextUtils.getCapsMode("", 0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class owner = (Class) MethodCache.loadClass(classId, nameLength,
                                        (char) (63161 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                                byte seed = (byte) -1;
                                byte seedNext = (byte) (seed + 1);
                                Object[] name = new Object[1];
                                decodeWithTable(seed, seedNext, (byte) seedNext, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // This break leaves the while loop and lands at the rethrow below,
                            // just as break decode does elsewhere.
                            break;
                        }
                    } else {
                        // result[i] is table[mask[n-1-i] + offset] - shiftValue: the mask is read
                        // from its end and, unlike the other modes, offset is added. Mask bytes
                        // from chars above 127 are negative in Java, so a byte of -127 with offset
                        // 127 reads table[0].
                        end--;
                        result[position] = (char) (table[maskBytes[end - position] + offset] - shiftValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = MethodCache.cache;
                            Object method = cache.get(-1425742014);
                            if (method == null) {
                                Class owner = (Class) MethodCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 152,
                                        View.combineMeasuredStates(0, 0) + 19,
                                        (char) (63160 - (KeyEvent.getMaxKeyCode() >> 16)));
                                byte seed = (byte) -1;
                                byte seedNext = (byte) (seed + 1);
                                Object[] name = new Object[1];
                                decodeWithTable(seed, seedNext, (byte) seedNext, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                }
            }
            // The reflective cause is unwrapped before being rethrown through sneakyThrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes the encrypted reply into a ServerInfo through the inherited decodeResponse. The
     * observer calls this only for a non-null payload.
     */
    public final ServerInfo parseResponse(final EncryptedPayload encryptedPayload) {
        int step = stateSeed + 75;
        stateStep = step % 128;
        ServerInfo serverInfo;
        if (step % 2 == 0) {
            serverInfo = (ServerInfo) this.decodeResponse(encryptedPayload, ServerInfo.class);
            int crash = 5 / 0;
        } else {
            serverInfo = (ServerInfo) this.decodeResponse(encryptedPayload, ServerInfo.class);
        }
        int nextStep = stateStep + 89;
        stateSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            int crash = 79 / 0;
        }
        return serverInfo;
    }

    /**
     * Entry point for a run. When the session reports active, it only broadcasts a code, plus
     * 36030 if this task itself is not active, and returns without sending a request. Otherwise,
     * after a passing connectivity check, it builds, labels and encrypts the request and fires
     * fetchServers asynchronously. execute returns before any reply arrives.
     */
    public final void execute() {
        stateSeed = (stateStep + 63) % 128;
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).isActive()) {
            int step = stateSeed + 65;
            stateStep = step % 128;
            if (step % 2 == 0) {
                this.sendBroadcastCode(68);
                if (!this.isActive()) {
                    this.sendBroadcastAction(36030);
                }
            } else {
                this.sendBroadcastCode(104);
                if (!this.isActive()) {
                    this.sendBroadcastAction(36030);
                }
            }
            int nextStep = stateSeed + 85;
            stateStep = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return;
        }
        // A failed connectivity check returns without any broadcast from this method.
        if (!this.checkConnectivity()) {
            return;
        }
        final TestRequest buildRequest = this.buildRequest(this.getContext());
        // taskId is set here rather than in buildRequest. Scenario metadata is read from the
        // session again, so the request carries its latest value.
        buildRequest.setTestType(this.taskId);
        buildRequest.setScenarioMetadata(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getScenarioMetadata());
        final EncryptedPayload encryptRequest = this.encryptRequest(buildRequest);
        // A null payload ends the run; 36030 is broadcast only if the task is not active.
        if (encryptRequest == null) {
            if (!this.isActive()) {
                this.sendBroadcastAction(36030);
            }
            return;
        }
        // The second fetchServers argument defaults to a decoded constant and is replaced by the
        // license id whenever a license exists.
        int[] endpointKey = {};
        Object[] endpointName = new Object[1];
        decodeString(endpointKey, Decoder.getString(9617), true, endpointName);
        String s = ((String) endpointName[0]).intern();
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())).getLicense() != null) {
            stateSeed = (stateStep + 13) % 128;
            s = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())).getLicense().getLicenseId();
        }
        // retry(0) means the call is made once with no retries. timeout delivers a reply slower
        // than 10 s to onError as a TimeoutException. Subscribing and observing on new threads
        // means the observer callbacks, and the broadcasts they send, run off the calling thread.
        ApiClient2.getInstance().getApiService().fetchServers(31503001, s, encryptRequest.getKeyId(), encryptRequest.getIv(),
                encryptRequest.getData(), encryptRequest.getCompression()).retry(0L)
                .timeout(10000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread()).subscribe(new DisposableObserver() {
            // Counters for the observer, updated modulo 128 in the same way as the outer ones.
            private static int stepA = 1;
            private static int stepB;
            private static char[] charBuf = {};
            private static long seedLong = -1685184246503171455L;

            // Applies a server reply to the session. Task2.dispatch on this task is checked first;
            // when it returns true, nothing is applied and nothing is broadcast. A null payload,
            // or a reply that parses to null, falls to the failure path, which broadcasts 36030
            // unless that same check is true. Any NullPointerException along the way ends the
            // method silently.
            private void handleResponse(final EncryptedPayload encryptedPayload) {
                done: {
                    failed: {
                        ServerInfo parseResponse;
                        try {
                            Object[] args = new Object[1];
                            if ((Boolean) Task2.dispatch(args, 1191516247, -1191516246,
                                    System.identityHashCode(args[0] = LatencyTask.this))) {
                                break done;
                            }
                            if (encryptedPayload != null) {
                                parseResponse = LatencyTask.this.parseResponse(encryptedPayload);
                            } else {
                                parseResponse = null;
                            }
                            if (encryptedPayload == null) {
                                break failed;
                            }
                        } catch (NullPointerException ex) {
                            return;
                        }
                        int step = (stepB + 77) % 128;
                        stepA = step;
                        if (parseResponse != null) {
                            step += 41;
                            stepB = step % 128;
                            int parity = step % 2;
                            try {
                                resetPaths: {
                                    // When the video provider equals a decoded name, ignoring
                                    // case, playResolutions is replaced by a list holding only 0;
                                    // otherwise the server's list is kept. The parity of the step
                                    // picks which decoded name is compared.
                                    if (parity != 0) {
                                        PointF.length(1.0F, 1.0F);
                                        KeyEvent.getModifierMetaStateMask();
                                        ExpandableListView.getPackedPositionType(1L);
                                        if (!parseResponse.streamConfig.video.provider.equalsIgnoreCase(StringResolver.decodeName(15442))) {
                                            break resetPaths;
                                        }
                                    } else {
                                        PointF.length(0.0F, 0.0F);
                                        KeyEvent.getModifierMetaStateMask();
                                        ExpandableListView.getPackedPositionType(0L);
                                        if (!parseResponse.streamConfig.video.provider.equalsIgnoreCase(StringResolver.decodeName(4501))) {
                                            break resetPaths;
                                        }
                                    }
                                    ArrayList<Integer> pathIds = new ArrayList<>();
                                    pathIds.add(0);
                                    parseResponse.streamConfig.playResolutions = pathIds;
                                }
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).setResultHandler(parseResponse);
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).setServerTime(parseResponse.dateTime);
                                // By this point the reply is stored as the result handler and its
                                // server time saved. The IP version is copied into both the
                                // network info and the request filter's stream. Provider code and
                                // URL are written to both stream and config.stream, so either path
                                // reads the same values.
                                Object[] args = new Object[1];
                                ((NetworkInfo2) SessionHolder.dispatch(args, -385112487, 385112507,
                                        System.identityHashCode(args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0],
                                        -2080235546, 2080235567, (int) System.currentTimeMillis())))).ipDefaultStack
                                        = (short) parseResponse.ipVersion;
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).getRequestFilter().stream.ipDefaultStack
                                        = (short) parseResponse.ipVersion;
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).getRequestFilter().stream.provider
                                        = StringResolver.codeForName(parseResponse.streamConfig.video.provider);
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).getRequestFilter().stream.code
                                        = parseResponse.streamConfig.video.url;
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).getRequestFilter().config.stream.provider
                                        = StringResolver.codeForName(parseResponse.streamConfig.video.provider);
                                ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                        (int) System.currentTimeMillis())).getRequestFilter().config.stream.code
                                        = parseResponse.streamConfig.video.url;
                                // 36010 is sent only after every field has been written. A
                                // NullPointerException in any earlier step returns before it, so
                                // no broadcast is sent.
                                LatencyTask.this.sendBroadcastAction(36010);
                                return;
                            } catch (NullPointerException ex) {
                                return;
                            }
                        }
                    }
                    // Failure path: 36030 is broadcast only when the Task2.dispatch check is
                    // false, so a run already flagged by that check stays silent.
                    try {
                        Object[] args = new Object[1];
                        if (!(Boolean) Task2.dispatch(args, 1191516247, -1191516246,
                                System.identityHashCode(args[0] = LatencyTask.this))) {
                            LatencyTask.this.sendBroadcastAction(36030);
                        }
                    } catch (NullPointerException ex) {
                        return;
                    }
                }
                stepA = (stepB + 75) % 128;
            }

            // Completion does nothing beyond counter updates and library calls whose results are
            // discarded. Every outcome is reported from onNext or onError.
            @Override
            public final void onComplete() {
                stepB = (stepA + 25) % 128;
                ExpandableListView.getPackedPositionForGroup(0);
                TextUtils.lastIndexOf("", '0', 0);
                ExpandableListView.getPackedPositionForChild(0, 0);
                int step = stepA + 69;
                stepB = step % 128;
                if (step % 2 != 0) {
                    int crash = 77 / 0;
                }
            }

            // Turns a failed call into broadcasts. A non-HTTP error, or an HTTP status of 500 or
            // more, first tries Task2.fetchConfig; when that returns true, only 26800 is sent.
            // Otherwise HTTP errors go to the status checks, a TimeoutException sends 26530, and
            // other errors send nothing of their own. Every path except the 26800 one ends at the
            // shared 36030 check.
            @Override
            public final void onError(final Throwable t) {
                done: {
                    failed: {
                        httpError: {
                            try {
                                // Because of short-circuit evaluation, fetchConfig runs only when
                                // the first clause holds, so a 404 never calls it. A 503 with
                                // fetchConfig returning false falls through to the HTTP branch.
                                if ((!(t instanceof HttpException) || ((HttpException) t).code() >= 500) && Task2.fetchConfig()) {
                                    LatencyTask.this.sendBroadcastAction(26800);
                                    break done;
                                }
                                if (t instanceof HttpException) {
                                    break httpError;
                                }
                                if (t instanceof TimeoutException) {
                                    LatencyTask.this.sendBroadcastAction(26530);
                                    break failed;
                                }
                                // Errors that are neither timeouts nor IOException skip straight
                                // to the final check. An IOException only updates the counter
                                // before doing the same.
                                if (!(t instanceof IOException)) {
                                    KeyEvent.getMaxKeyCode();
                                    TypedValue.complexToFloat(0);
                                    ViewConfiguration.getKeyRepeatTimeout();
                                    break failed;
                                }
                            } catch (NullPointerException ex) {
                                return;
                            }
                            stepB = (stepA + 103) % 128;
                            try {
                                KeyEvent.keyCodeFromString("");
                                ImageFormat.getBitsPerPixel(0);
                                ViewConfiguration.getTouchSlop();
                                break failed;
                            } catch (NullPointerException ex) {
                                return;
                            }
                        }
                        // HTTP status handling: the step parity picks which code the status is
                        // compared to, and a match calls sendBroadcastCode(104). Then any status
                        // of 400 or more sends 26700. With the 403 comparison, a 403 sends code
                        // 104 and then 26700, while a 503 sends only 26700; both then reach the
                        // 36030 check.
                        int step = stepB + 121;
                        stepA = step % 128;
                        int parity = step % 2;
                        forbidden: {
                            try {
                                if (parity == 0 ? ((HttpException) t).code() != 21523 : ((HttpException) t).code() != 403) {
                                    break forbidden;
                                }
                            } catch (NullPointerException ex) {
                                return;
                            }
                            stepB = (stepA + 87) % 128;
                            try {
                                LatencyTask.this.sendBroadcastCode(104);
                            } catch (NullPointerException ex) {
                                return;
                            }
                        }
                        try {
                            // Statuses below 400 send nothing here and go straight to the final
                            // check.
                            if (((HttpException) t).code() < 400) {
                                break failed;
                            }
                            LatencyTask.this.sendBroadcastAction(26700);
                        } catch (NullPointerException ex) {
                            return;
                        }
                        stepA = (stepB + 41) % 128;
                    }
                    // Shared tail: 36030 goes out unless Task2.dispatch reports true for this
                    // task. A NullPointerException here is swallowed.
                    try {
                        Object[] args = new Object[1];
                        if (!(Boolean) Task2.dispatch(args, 1191516247, -1191516246,
                                System.identityHashCode(args[0] = LatencyTask.this))) {
                            LatencyTask.this.sendBroadcastAction(36030);
                        }
                    } catch (NullPointerException ex) {
                        // ignored
                    }
                    return;
                }
                stepB = (stepA + 23) % 128;
            }

            // Each emission is cast to EncryptedPayload and handled. An emission of any other type
            // throws ClassCastException here.
            @Override
            public final void onNext(final Object o) {
                stepA = (stepB + 33) % 128;
                this.handleResponse((EncryptedPayload) o);
                stepB = (stepA + 77) % 128;
            }
        });
    }

    /**
     * Override constructor: it always sets hasOverride and stores the given timeout and host.
     * buildRequest still falls back to the defaults when the host is null.
     */
    public LatencyTask(final Context context, final int maxResolution, final int timeoutMs, final String overrideHost, final String taskId) {
        this(context, maxResolution, taskId);
        this.timeoutMs = timeoutMs;
        this.overrideHost = overrideHost;
        this.hasOverride = true;
    }

    /**
     * This method is public, so a later call replaces the table that every subsequent
     * decodeWithTable call reads. Methods already held in MethodCache are unaffected.
     */
    public static void initKeyBytes() {
        LatencyTask.keyBytes = new byte[]{};
        LatencyTask.keyOffset = 63;
    }

    // Builds a reflective method name from the key byte table.
    private static void decodeWithTable(final int offset, final short step, final byte length, final Object[] out) {
        // Produces length * 4 + 1 bytes. The first is 121 - step, and each following byte is the
        // previous value minus keyBytes at a position that starts at offset + 5 and rises by one
        // per byte. Length 2 gives 9 bytes from eight table reads; length 0 gives one byte and
        // reads no table entry. new String(bytes, 0) maps each byte to a char with a zero high
        // byte, so the chars fall in 0..255.
        byte[] table = LatencyTask.keyBytes;
        int size = length * 4 + 1;
        int value = 121 - step;
        int pos = offset + 4;
        byte[] bytes = new byte[size];
        int count;
        if (table == null) {
            value = -value + size;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            pos++;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = -table[pos] + value;
            count = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw sneakyThrow(...) site, and the erased
        // cast does nothing at run time. The original throwable therefore propagates unchanged,
        // while the caller's throw statement tells the compiler the path ends there.
        throw (T) thrown;
    }
}
