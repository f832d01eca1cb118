/*
 * Builds a device and network report for a speed-test request, encrypts it and posts it to the
 * server-list endpoint, then stores the returned configuration in the session and signals the
 * outcome through broadcast codes. sendReport is the entry point: it stops early when the session
 * is already active or connectivity is missing, otherwise buildReportData gathers location, SIM,
 * license, user and IP details, encodeReport encrypts them, and an asynchronous observer handles
 * the reply or the error. decodeString and decodeLiteral turn stored int and byte data into
 * strings at run time, caching reflectively resolved methods in ReflectionCache.methods. Static
 * counters, shared by every instance, wrap modulo 128, and their parity selects between some
 * alternative branches.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

import com.jaldenia.lib.codec.BlockCipher;
import com.shield.runtime.reflect.ReflectionCache;

final class SpeedTestTask extends Task2 {
    /**
     * Byte table that decodeLiteral reads as successive deltas; it is filled by initStringTable
     * from the static initializer.
     */
    private static byte[] stringTable = null;
    private static int stringKey = 0;
    /**
     * Counter pair advanced only inside decodeString; every update takes the remainder modulo 128,
     * so values stay in 0..127, and the parity of one intermediate sum picks which loadClass
     * arguments are built.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Counter pair advanced by buildReportData, decodeResult, sendReport and encodeReport; it
     * stays in 0..127 like the decode pair, and in sendReport and encodeReport the parity of a sum
     * picks the branch taken.
     */
    private static int flowCounter;
    private static int flowCounterNext;
    /**
     * Key words that decodeString passes through a reflective transformation before using them as
     * round keys; the array is static, so every decode shares it.
     */
    private static int[] keySchedule;
    /**
     * Report inputs captured by the constructor; buildReportData copies each of them into a
     * TestConfig field.
     */
    private final double latitude;
    private final double longitude;
    private final long sessionId;
    /**
     * Selects the API service in sendReport: 4 and 6 pass through as the stack type and any other
     * value becomes 0; with 4, buildReportData also prefers the IPv4 open ports.
     */
    private final short requestType;
    private final long cellId;
    private final String operatorName;
    private final String deviceId;
    private final int carrierType;

    static {
        initStringTable();
        decodeCounter = 0;
        decodeCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        keySchedule = new int[]{};
    }

    /**
     * Only stores its arguments and hands the context to Task2. operatorName, cellId and deviceId
     * later fill the TestConfig fields fileType, fileSize and testType respectively.
     */
    public SpeedTestTask(Context context, long sessionId, short requestType, int carrierType, long cellId, String operatorName, String deviceId, double latitude, double longitude) {
        super(context);
        this.latitude = latitude;
        this.longitude = longitude;
        this.sessionId = sessionId;
        this.requestType = requestType;
        this.cellId = cellId;
        this.operatorName = operatorName;
        this.deviceId = deviceId;
        this.carrierType = carrierType;
    }

    /**
     * Assembles the report that sendReport encrypts. Each session-backed value comes from a fresh
     * SessionHolder.dispatch call with the same constant arguments, and network values come from a
     * second dispatch that receives the session in a one-element array plus that session's
     * identity hash. Optional values such as the license id, referrer, user agent and SIM data are
     * set only when their source is non-null, leaving the TestConfig defaults otherwise.
     */
    private TestConfig buildReportData(Context context) {
        TestConfig testConfig = new TestConfig();
        int[] encoded = {};
        int length = 7 - KeyEvent.normalizeMetaState(0);
        Object[] decoded = new Object[1];
        // decodeString puts its result in decoded[0]; the string is interned before being stored
        // as the platform.
        decodeString(encoded, length, decoded);
        testConfig.appPlatform = ((String) decoded[0]).intern();
        testConfig.locationLat = this.latitude;
        testConfig.locationLng = this.longitude;
        testConfig.fileType = this.operatorName;
        testConfig.fileSize = this.cellId;
        testConfig.testType = this.deviceId;
        // dontSendResult takes the session's tracking flag, and testMode is the message text that
        // Constants maps from carrierType.
        testConfig.dontSendResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTrackingFlag();
        testConfig.testMode = Constants.messageForCode(this.carrierType);
        testConfig.scenarioMetadata = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getScenarioMetadata();
        testConfig.testMetadata = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestMetadata();
        testConfig.appVersion = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().app.appVersion;
        // Hardware brand and model come straight from android.os.Build.
        testConfig.hwBrand = Build.MANUFACTURER;
        testConfig.hwModel = Build.MODEL;
        // licenseId is filled only when the session holds a license.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null) {
            flowCounter = (flowCounterNext + 19) % 128;
            testConfig.licenseId = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getLicenseId();
        }
        // The pool id is the sessionId given to the constructor.
        testConfig.poolId = this.sessionId;
        String simOperator = StringTable.getSimOperator(context);
        if (simOperator != null) {
            int mcc;
            int mnc;
            // MCC is the first three characters and MNC the rest, following the usual
            // operator-code layout: "310260" gives mcc 310 and mnc 260, "23415" gives 234 and 15.
            // Strings shorter than four characters record 0 and 0, and non-digit text makes
            // Integer.parseInt throw NumberFormatException out of this method. When simOperator is
            // null none of the three SIM fields are set.
            if (simOperator.length() >= 4) {
                mcc = Integer.parseInt(simOperator.substring(0, 3));
                mnc = Integer.parseInt(simOperator.substring(3));
            } else {
                mnc = 0;
                mcc = 0;
            }
            testConfig.mobileSimMcc = mcc;
            testConfig.mobileSimMnc = mnc;
            testConfig.mobileSimOperator = StringTable.getOperatorName(context);
        }
        // A DeviceUuid is constructed with the context and then dropped; only after that
        // construction is the installation id read through the static accessor and stored as a
        // string.
        new DeviceUuid(context);
        testConfig.uuid = DeviceUuid.getInstallationId().toString();
        // Referrer and user agent fill userIdentity and userCredential only when present.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getReferrer() != null) {
            testConfig.userIdentity = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getReferrer();
        }
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getUserAgent() != null) {
            flowCounterNext = (flowCounter + 53) % 128;
            testConfig.userCredential = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getUserAgent();
        }
        testConfig.sendFlag = null;
        testConfig.token = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken();
        Object[] holder = new Object[1];
        // Port choice: requestType 4 with IPv4 available uses the IPv4 opened ports; otherwise,
        // including type 4 without IPv4, the IPv6 ports are used if IPv6 is available, and failing
        // both the field is null. A request type other than 4 therefore never takes IPv4 ports,
        // even when only IPv4 is up.
        if (this.requestType == 4 && ((NetworkInfo2) SessionHolder.dispatch(holder, -385112487, 385112507,
                System.identityHashCode(holder[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).ipV4.available) {
            Object[] stateHolder = new Object[1];
            testConfig.availableTcpPorts = ((NetworkInfo2) SessionHolder.dispatch(stateHolder, -385112487, 385112507,
                    System.identityHashCode(stateHolder[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())))).ipV4.openedPorts;
        } else {
            Object[] stateHolder = new Object[1];
            if (((NetworkInfo2) SessionHolder.dispatch(stateHolder, -385112487, 385112507,
                    System.identityHashCode(stateHolder[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())))).ipV6.available) {
                Object[] portsHolder = new Object[1];
                testConfig.availableTcpPorts = ((NetworkInfo2) SessionHolder.dispatch(portsHolder, -385112487, 385112507,
                        System.identityHashCode(portsHolder[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())))).ipV6.openedPorts;
                flowCounter = (flowCounterNext + 25) % 128;
            } else {
                testConfig.availableTcpPorts = null;
            }
        }
        // Both address fields are copied for every request type, so one report can carry an IPv4
        // and an IPv6 address together.
        Object[] ipV4Holder = new Object[1];
        testConfig.ipv4Address = ((NetworkInfo2) SessionHolder.dispatch(ipV4Holder, -385112487, 385112507,
                System.identityHashCode(ipV4Holder[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).ipV4.address;
        Object[] ipV6Holder = new Object[1];
        testConfig.ipv6Address = ((NetworkInfo2) SessionHolder.dispatch(ipV6Holder, -385112487, 385112507,
                System.identityHashCode(ipV6Holder[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).ipV6.address;
        return testConfig;
    }

    /**
     * Decodes encodedData into a string of count characters placed in out[0]. Round keys come from
     * keySchedule after each word passes through a reflectively found int-to-int method; the data
     * is then processed two ints at a time by a 16-round cipher whose round step is also called
     * reflectively. Each resolved Method is cached in ReflectionCache.methods under a fixed int
     * key, so class lookup happens only on a cache miss. Any throwable, checked or not, leaves
     * through sneakyThrow.
     */
    private static void decodeString(int[] encodedData, int count, Object[] out) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            char[] decoded = new char[encodedData.length * 2];
            int[] schedule = keySchedule;
            // Holds the throwable from whichever reflective call broke out of the labelled block;
            // normal completion returns from inside the block and never reaches the rethrow.
            Throwable failure;
            failed: {
                // Each key word is passed through a reflectively resolved transformation.
                if (schedule != null) {
                    // The array from this first pass only determines keyCount, the size of the key
                    // array.
                    int scheduleLength = schedule.length;
                    int[] resolved = new int[scheduleLength];
                    for (int index = 0; index < scheduleLength; index++) {
                        int word = schedule[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(-1430968095);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(135 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        16 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (Color.rgb(0, 0, 0) + 16777216))).getMethod("", int.class);
                                methods.put(-1430968095, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        resolved[index] = value;
                    }
                    schedule = resolved;
                }
                int keyCount = schedule.length;
                int[] keys = new int[keyCount];
                int[] source = keySchedule;
                // The second pass resolves keySchedule again into the words that are actually
                // copied into keys; the parity of branch only changes which loadClass arguments
                // are computed when the method is not yet cached.
                if (source != null) {
                    int step = decodeCounterNext = (decodeCounter + 13) % 128;
                    int sourceLength = source.length;
                    int[] resolved = new int[sourceLength];
                    decodeCounter = (step + 75) % 128;
                    int index = 0;
                    while (index < sourceLength) {
                        int branch = decodeCounterNext + 57;
                        decodeCounter = branch % 128;
                        int word = source[index];
                        int value;
                        try {
                            Object[] args = {word};
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(-1430968095);
                            if (method == null) {
                                Class owner;
                                if (branch % 2 != 0) {
                                    int classId = 135 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                    int nameLength = 17 - TextUtils.indexOf("", "", 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    owner = (Class) ReflectionCache.loadClass(classId, nameLength,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                } else {
                                    owner = (Class) ReflectionCache.loadClass(135 - View.resolveSize(0, 0),
                                            17 - View.MeasureSpec.getMode(0), (char) Color.green(0));
                                }
                                method = owner.getMethod("", int.class);
                                methods.put(-1430968095, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        resolved[index] = value;
                        index++;
                    }
                    source = resolved;
                }
                // Copies keyCount words, so both passes must produce arrays of the same length.
                System.arraycopy(source, 0, keys, 0, keyCount);
                // Nothing in the loop body assigns cipher.position; the local position only
                // indexes the second word of a block. The next block's position and the end of the
                // loop therefore depend on the reflective call at the end of each block.
                cipher.position = 0;
                while (true) {
                    int position = cipher.position;
                    if (position >= encodedData.length) {
                        break;
                    }
                    decodeCounter = (decodeCounterNext + 87) % 128;
                    // Each block reads the ints at position and position+1 and splits them into
                    // four 16-bit chars, high half first; left and right are rebuilt from those
                    // halves. encodedData must therefore hold an even number of ints.
                    int first = encodedData[position];
                    char c0 = block[0] = (char) (first >> 16);
                    char c1 = block[1] = (char) first;
                    char c2 = block[2] = (char) (encodedData[position + 1] >> 16);
                    position++;
                    char c3 = block[3] = (char) encodedData[position];
                    cipher.left = (c0 << 16) + c1;
                    cipher.right = (c2 << 16) + c3;
                    // BlockCipher.expandKey is applied to keys once before the rounds and once
                    // after the output block is formed, twice per block in all.
                    BlockCipher.expandKey(keys);
                    int round = 0;
                    // Each of the sixteen rounds XORs left with keys[round], passes it through
                    // transform, and hands the mixed value with the cipher to a reflective call
                    // whose result becomes the new right half while the old right becomes left.
                    // keys needs at least 18 words: 0..15 here and 16 and 17 after the rounds.
                    while (round < 16) {
                        int mixed = BlockCipher.transform(cipher.left ^= keys[round]);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipher;
                            args[2] = cipher;
                            args[1] = mixed;
                            args[0] = cipher;
                            Map methods = ReflectionCache.methods;
                            Object method = methods.get(1828017051);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(796 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        TextUtils.indexOf("", '0', 0) + 20,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeLiteral(seed, seed, (byte) (seed + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                methods.put(1828017051, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        cipher.left = cipher.right;
                        cipher.right = value;
                        round++;
                        decodeCounterNext = (decodeCounter + 19) % 128;
                    }
                    // After the rounds the last rotation is undone by swapping the halves, then
                    // right is XORed with keys[16] and left with keys[17].
                    int left = cipher.left;
                    int swappedLeft = cipher.left = cipher.right;
                    cipher.right = left;
                    int right = left ^ keys[16];
                    cipher.right = right;
                    int finalLeft = swappedLeft ^ keys[17];
                    cipher.left = finalLeft;
                    // The final halves are split back into four chars, high 16 bits first.
                    block[0] = (char) (finalLeft >>> 16);
                    block[1] = (char) finalLeft;
                    block[2] = (char) (right >>> 16);
                    block[3] = (char) right;
                    BlockCipher.expandKey(keys);
                    // Output chars go to decoded at cipher.position*2, two chars per input int;
                    // for example the block at position 4 fills chars 8 through 11, which is why
                    // decoded holds encodedData.length*2 chars.
                    int offset = cipher.position;
                    decoded[offset * 2] = block[0];
                    decoded[offset * 2 + 1] = block[1];
                    decoded[offset * 2 + 2] = block[2];
                    decoded[offset * 2 + 3] = block[3];
                    // This call receives the cipher twice and its return value is ignored; because
                    // nothing else in the loop assigns cipher.position, the next block depends on
                    // what it does to the cipher.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipher;
                        args[0] = cipher;
                        Map methods = ReflectionCache.methods;
                        Object method = methods.get(-1465492395);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 171,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19,
                                    (char) (AndroidCharacter.getMirror('0') + 60429));
                            byte seed = (byte) 0;
                            Object[] name = new Object[1];
                            decodeLiteral(seed, seed, (byte) seed, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(-1465492395, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                // Only the first count chars become the string; the rest of decoded is dropped.
                out[0] = new String(decoded, 0, count);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present to surface the original error, otherwise the
            // throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The outer catch also receives the rethrown cause, so every failure leaves through
            // sneakyThrow and checked exceptions escape without a throws clause; the throw
            // statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decrypts a server reply into SpeedTestConfig3 through Task2's decodeResponse; the counter
     * updates around the call do not touch the result.
     */
    public final SpeedTestConfig3 decodeResult(EncryptedPayload configRequest2) {
        flowCounter = (flowCounterNext + 43) % 128;
        SpeedTestConfig3 speedTestConfig3 = (SpeedTestConfig3) decodeResponse(configRequest2, SpeedTestConfig3.class);
        flowCounter = (flowCounterNext + 113) % 128;
        return speedTestConfig3;
    }

    /**
     * Sends the report once per call and returns right after subscribing. The request runs on a
     * new thread, and its outcome is reported only through broadcasts from the anonymous observer,
     * which also writes the received configuration into the session.
     */
    public final void sendReport() {
        // An already-active session short-circuits: code 104 is broadcast, action 31130 follows
        // when this task itself is not active, and no request is made.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isActive()) {
            AndroidCharacter.getMirror('0');
            sendBroadcastCode(104);
            if (!isActive()) {
                sendBroadcastAction(31130);
            }
            return;
        }
        // Without connectivity nothing is sent and nothing is broadcast from here.
        if (!checkConnectivity()) {
            return;
        }
        Color.alpha(0);
        EncryptedPayload encodeReport = encodeReport(buildReportData(getContext()));
        // A null payload ends the attempt: unless the task is active, action 30385 or 31130 is
        // broadcast, chosen by the parity of flowCounter + 77.
        if (encodeReport == null) {
            if (!isActive()) {
                int step = flowCounter + 77;
                flowCounterNext = step % 128;
                if (step % 2 == 0) {
                    sendBroadcastAction(30385);
                } else {
                    sendBroadcastAction(31130);
                }
            }
            return;
        }
        // Fallback license id for sessions without a license. currentThreadTimeMillis is never
        // below zero in practice, so length is 1 and one decoded character is kept.
        int[] encoded = {-1096790994, 1405264049};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int length = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
        Object[] decoded = new Object[1];
        decodeString(encoded, length, decoded);
        String fallbackId = ((String) decoded[0]).intern();
        String licenseId = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null
                ? ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getLicenseId() : fallbackId;
        // Stack type: requestType 4 gives 4, 6 gives 6, anything else gives 0, so 5 gives 0. The
        // value picks the API service and is captured as stackType for the observer.
        short s = this.requestType;
        int i = 4;
        if (s == 4) {
            flowCounterNext = (flowCounter + 43) % 128;
        } else {
            i = 0;
        }
        if (s == 6) {
            i = 6;
        }
        final int stackType = i;
        // retry(0L) allows no retries, timeout makes the stream fail with TimeoutException when no
        // item arrives within 10 seconds, and both the subscription and the callbacks run on fresh
        // threads from Schedulers.newThread.
        ApiClient2.getInstance().getApiService(i).fetchServers(31503001, licenseId, encodeReport.getKeyId(), encodeReport.getIv(), encodeReport.getData(), encodeReport.getCompression()).retry(0L)
                .timeout(10000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread()).subscribe(new DisposableObserver() {
            // The observer's own counter pair also wraps modulo 128; its parity decides between
            // branches in handleResponse and onError.
            private static int counter;
            private static int counterNext = 1;
            private static int[] mTickHelper = {};
            private static long tick = 2436557286700597817L;

            // First asks Task2.dispatch with this task whether to stop; a true answer, or a
            // NullPointerException during the check, ends handling without a broadcast. A
            // successfully decoded config is stored in the session, updates the server time and IP
            // stack fields and leads to action 31110; a null reply or failed decode leads to 31130
            // unless the stop check now returns true.
            private void handleResponse(EncryptedPayload response) {
                int step = counter + 113;
                counterNext = step % 128;
                if (step % 2 == 0) {
                    ViewConfiguration.getWindowTouchSlop();
                    boolean stopped;
                    try {
                        Object[] args = new Object[1];
                        stopped = (Boolean) Task2.dispatch(args, 1191516247, -1191516246,
                                System.identityHashCode(args[0] = SpeedTestTask.this));
                    } catch (NullPointerException ignored) {
                        return;
                    }
                    try {
                        int unused = 51 / 0;
                        if (stopped) {
                            return;
                        }
                    } catch (NullPointerException ignored) {
                        return;
                    }
                } else {
                    ViewConfiguration.getWindowTouchSlop();
                    try {
                        Object[] args = new Object[1];
                        if ((Boolean) Task2.dispatch(args, 1191516247, -1191516246, System.identityHashCode(args[0] = SpeedTestTask.this))) {
                            return;
                        }
                    } catch (NullPointerException ignored) {
                        return;
                    }
                }
                try {
                    SpeedTestConfig3 speedTestConfig3;
                    // A null response skips decoding and goes to the failure path below.
                    if (response != null) {
                        speedTestConfig3 = SpeedTestTask.this.decodeResult(response);
                    } else {
                        speedTestConfig3 = null;
                    }
                    if (response != null && speedTestConfig3 != null) {
                        Gson gson = new Gson();
                        TextUtils.indexOf("", "", 0, 0);
                        gson.toJson(speedTestConfig3);
                        Object[] args = new Object[2];
                        // Stores the decoded config in the session through dispatch, passing the
                        // session and the config in a two-element array along with the session's
                        // identity hash.
                        SessionHolder session = (SessionHolder) (args[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis()));
                        args[1] = speedTestConfig3;
                        SessionHolder.dispatch(args, 1672643000, -1672642974, System.identityHashCode(session));
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).setServerTime(speedTestConfig3.dateTime);
                        if (stackType == 0) {
                            Object[] stateHolder = new Object[1];
                            ((NetworkInfo2) SessionHolder.dispatch(stateHolder, -385112487, 385112507,
                                    System.identityHashCode(stateHolder[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).ipDefaultStack = (short) speedTestConfig3.ipVersion;
                        }
                        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.writeInt = (short) speedTestConfig3.ipVersion;
                        Color.alpha(0);
                        // Reads the stored config back from the session and calls
                        // serverList.size(); a NullPointerException anywhere in this try block is
                        // caught below and ends handling silently.
                        Object[] configHolder = new Object[1];
                        ((SpeedTestConfig3) SessionHolder.dispatch(configHolder, -1225450163, 1225450178,
                                System.identityHashCode(configHolder[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).serverList.size();
                        // 31110 reports that a configuration was received and stored.
                        SpeedTestTask.this.sendBroadcastAction(31110);
                        return;
                    }
                    // Failure path: the stop check runs again, and 31130 is broadcast only when it
                    // returns false.
                    Object[] args = new Object[1];
                    if ((Boolean) Task2.dispatch(args, 1191516247, -1191516246, System.identityHashCode(args[0] = SpeedTestTask.this))) {
                        return;
                    }
                    ViewConfiguration.getMaximumFlingVelocity();
                    SpeedTestTask.this.sendBroadcastAction(31130);
                } catch (NullPointerException ignored) {
                    return;
                }
                counter = (counterNext + 31) % 128;
            }

            @Override
            public final void onComplete() {
                counter = (counterNext + 87) % 128;
                ViewConfiguration.getKeyRepeatDelay();
                int step = counter + 15;
                counterNext = step % 128;
                if (step % 2 == 0) {
                    int unused = 94 / 0;
                }
            }

            // Maps a failed request to broadcasts, and only when counterNext + 105 is even;
            // otherwise it just updates the counter. Server errors of 500 or above and non-HTTP
            // errors first try Task2.fetchConfig, and a true result sends only 26800. Otherwise
            // HTTP codes at or above 400 send 26700, with 403 first sending code 49 or 104, and a
            // timeout sends 25713 or 26530. Every remaining path ends with 22072 or 31130 unless
            // the stop check returns true.
            @Override
            public final void onError(Throwable error) {
                int step = counterNext + 105;
                counter = step % 128;
                if (step % 2 == 0) {
                    KeyEvent.getModifierMetaStateMask();
                    handled: {
                        clientError: {
                            forbidden: {
                                try {
                                    // For example 503 with fetchConfig true sends 26800 and
                                    // nothing else, while 404 skips this branch, sends 26700 below
                                    // and then the final notification.
                                    if ((!(error instanceof HttpException) || ((HttpException) error).code() >= 500) && Task2.fetchConfig()) {
                                        android.os.Process.getThreadPriority(0);
                                        SpeedTestTask.this.sendBroadcastAction(26800);
                                        return;
                                    }
                                    // An HttpException reaches this point with a code below 500 or
                                    // when fetchConfig returned false; 403 goes to the forbidden
                                    // handler and every other code skips it.
                                    if (error instanceof HttpException) {
                                        if (((HttpException) error).code() == 403) {
                                            break forbidden;
                                        }
                                        break clientError;
                                    }
                                    // A TimeoutException, which the timeout operator raises, falls
                                    // through to the timeout handler after this try block;
                                    // IOException and any other non-HTTP error jump straight to
                                    // the final notification.
                                    if (!(error instanceof TimeoutException)) {
                                        if (error instanceof IOException) {
                                            ViewConfiguration.getZoomControlsTimeout();
                                            break handled;
                                        }
                                        Color.blue(0);
                                        break handled;
                                    }
                                } catch (NullPointerException ignored) {
                                    return;
                                }
                                // The parity of counterNext + 105 picks 25713 or 26530.
                                int timeoutStep = counterNext + 105;
                                counter = timeoutStep % 128;
                                try {
                                    if (timeoutStep % 2 != 0) {
                                        SpeedTestTask.this.sendBroadcastAction(25713);
                                        break handled;
                                    }
                                    SpeedTestTask.this.sendBroadcastAction(26530);
                                    break handled;
                                } catch (NullPointerException ignored) {
                                    return;
                                }
                            }
                            // 403 path: code 49 or 104 is sent by parity, then execution continues
                            // into the 400-or-above check, so a 403 also yields action 26700.
                            int forbiddenStep = counterNext + 1;
                            counter = forbiddenStep % 128;
                            try {
                                if (forbiddenStep % 2 != 0) {
                                    SpeedTestTask.this.sendBroadcastCode(49);
                                    View.getDefaultSize(0, 1);
                                } else {
                                    SpeedTestTask.this.sendBroadcastCode(104);
                                    View.getDefaultSize(0, 0);
                                }
                            } catch (NullPointerException ignored) {
                                return;
                            }
                            counterNext = (counter + 13) % 128;
                        }
                        // Reached only for an HttpException, so the cast holds; codes below 400,
                        // such as 302, send nothing here.
                        try {
                            if (((HttpException) error).code() >= 400) {
                                SpeedTestTask.this.sendBroadcastAction(26700);
                            }
                        } catch (NullPointerException ignored) {
                            return;
                        }
                    }
                    // Every error path except 26800 ends here: unless the stop check returns true,
                    // 22072 or 31130 is broadcast, chosen by parity.
                    notified: {
                        try {
                            Object[] args = new Object[1];
                            if ((Boolean) Task2.dispatch(args, 1191516247, -1191516246, System.identityHashCode(args[0] = SpeedTestTask.this))) {
                                break notified;
                            }
                        } catch (NullPointerException ignored) {
                            return;
                        }
                        int activeStep = counterNext + 43;
                        counter = activeStep % 128;
                        try {
                            if (activeStep % 2 != 0) {
                                SpeedTestTask.this.sendBroadcastAction(22072);
                            } else {
                                SpeedTestTask.this.sendBroadcastAction(31130);
                            }
                        } catch (NullPointerException ignored) {
                            return;
                        }
                    }
                    int finalStep = counterNext + 87;
                    counter = finalStep % 128;
                    if (finalStep % 2 != 0) {
                        throw null;
                    }
                    return;
                }
                KeyEvent.getModifierMetaStateMask();
            }

            @Override
            public final void onNext(Object obj) {
                counter = (counterNext + 7) % 128;
                handleResponse((EncryptedPayload) obj);
                counterNext = (counter + 125) % 128;
            }
        });
        TextUtils.getOffsetAfter("", 0);
    }

    /**
     * Encrypts the report with Task2's encryptPayload; sendReport treats a null result as a failed
     * attempt.
     */
    private EncryptedPayload encodeReport(TestConfig testConfig) {
        flowCounter = (flowCounterNext + 23) % 128;
        EncryptedPayload configRequest2 = encryptPayload(testConfig);
        int step = flowCounterNext + 119;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return configRequest2;
    }

    /**
     * Sets the delta table and key used by decodeLiteral; the static initializer calls it before
     * any decode.
     */
    public static void initStringTable() {
        stringTable = new byte[]{};
        stringKey = 184;
    }

    /**
     * Builds a string of length*4 + 1 bytes into out[0]. The first byte is 83 - base*7, and each
     * following byte is the previous value minus the next delta from stringTable, read from index
     * 4 - offset*2 onward. The String(byte[], int) constructor with 0 turns each byte into a char
     * with a zero high byte.
     */
    private static void decodeLiteral(short length, int offset, int base, Object[] out) {
        int value = 83 - base * 7;
        int index = 4 - offset * 2;
        int last = length * 4;
        byte[] table = stringTable;
        byte[] result = new byte[last + 1];
        int position;
        // When the table is null, the start value is reduced by the start index and reading starts
        // one index further on.
        if (table == null) {
            int next = index;
            next++;
            position = 0;
            value = -index + value;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            // The loop stops right after writing index last, so all last + 1 bytes of result are
            // filled.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = next;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
