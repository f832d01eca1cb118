/*
 * Collects a device and network description into a TestRequest2, encrypts it and posts it through
 * the API service's sayHello call, then applies the decoded IpInfoResponse to the session. submit
 * drives the flow: it checks the session pause state and connectivity, calls collectDeviceInfo and
 * encryptDeviceInfo, and hands the request to an RxJava observer whose callbacks report outcomes
 * through numeric broadcasts. Text literals are rebuilt at run time by decode, which reads the
 * static cipherKey and, for reflective method names, the nameBytes table that the static
 * initializer fills before any call. The static flowIndex and flowCounter values are rewritten
 * along most paths and shared by every instance.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.codec.text.CipherState;
import com.codec.text.lookup.MethodCache;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import strings.StringPool;

import retrofit2.HttpException;

/**
 * Task runs on the Task2 base, whose context, broadcast helpers, connectivity check and payload
 * encryption are used here; one instance carries a single clientKey.
 */
final class PingTask extends Task2 {
    /**
     * Byte table that decodeName reads through; initNameTable assigns it during class
     * initialization.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Counter pair advanced only by decode, each new value reduced modulo 128.
     */
    private static int decodeIndex;
    private static int decodeCounter;
    /**
     * Counter pair shared by collectDeviceInfo, submit, decodeResponse and encryptDeviceInfo; each
     * update keeps the value in 0..127 by taking it modulo 128.
     */
    private static int flowIndex;
    private static int flowCounter;
    /**
     * Base key for string decoding; decode XORs it with a fixed constant before passing it to
     * CipherState.decode and also hands the raw value to the per-character reflective step.
     */
    private static long cipherKey;
    /**
     * Supplied by the caller and copied into the request's testType field by submit.
     */
    private final String clientKey;

    static {
        // Must run before any decode call, because decodeName reads nameBytes while building
        // reflective method names.
        initNameTable();
        decodeIndex = 0;
        decodeCounter = 1;
        flowIndex = 0;
        flowCounter = 1;
        cipherKey = -4840933853169590989L;
    }

    public PingTask(Context context, String clientKey) {
        super(context);
        this.clientKey = clientKey;
    }

    /**
     * Builds the request from static Build fields, the SIM operator, the session's metadata,
     * license and user values, an optional stored forced IP and the current network info; values
     * that are missing stay at the request's defaults.
     */
    private TestRequest2 collectDeviceInfo(Context context) {
        TestRequest2 testRequest = new TestRequest2();
        // Thread priorities lie in -20..19, so adding 20 gives 0..39, the shift by 6 gives 0, and
        // the seed is 1.
        int platformSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
        Object[] decodedPlatform = new Object[1];
        decode(StringPool.get(9673), platformSeed, decodedPlatform);
        testRequest.appPlatform = ((String) decodedPlatform[0]).intern();
        // appVersion comes from the session's test state rather than from the package manager.
        testRequest.appVersion = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().app.appVersion;
        testRequest.hwBrand = Build.MANUFACTURER;
        testRequest.hwModel = Build.MODEL;
        // A null operator leaves all three SIM fields unset.
        String simOperator = StringTable.getSimOperator(context);
        if (simOperator != null) {
            int mcc;
            int mnc;
            // The first three digits are the MCC and the rest the MNC, so "31026" gives mcc 310
            // and mnc 26; a shorter string stores 0 for both, and a non-numeric value makes
            // parseInt throw NumberFormatException.
            if (simOperator.length() >= 4) {
                mcc = Integer.parseInt(simOperator.substring(0, 3));
                mnc = Integer.parseInt(simOperator.substring(3));
            } else {
                mnc = 0;
                mcc = 0;
            }
            testRequest.mobileSimMcc = mcc;
            testRequest.mobileSimMnc = mnc;
            testRequest.mobileSimOperator = StringTable.getOperatorName(context);
        }
        testRequest.scenarioMetadata = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getScenarioMetadata();
        testRequest.testMetadata = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestMetadata();
        // The constructed instance is discarded; only the static getInstallationId value, as a
        // string, is stored in the request.
        new DeviceUuid(context);
        testRequest.uuid = DeviceUuid.getInstallationId().toString();
        Object[] typeQuery = new Object[1];
        // Each comparison fetches the network info again and checks its type against 2010, 2003,
        // 2001 and 2002 in turn; a type outside these four leaves networkType unset.
        if (((NetworkInfo2) SessionHolder.dispatch(typeQuery, -385112487, 385112507,
                System.identityHashCode(typeQuery[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).type == 2010) {
            int next = flowCounter + 27;
            flowIndex = next % 128;
            int parity = next % 2;
            String encodedType = StringPool.get(9674);
            Object networkType;
            if (parity != 0) {
                // On an empty string lastIndexOf finds nothing and returns -1, so the seed is 1;
                // the other branch also yields 1, so both decode the same value.
                int typeSeed = -TextUtils.lastIndexOf("", 'y', 1, 0);
                Object[] decodedType = new Object[1];
                decode(encodedType, typeSeed, decodedType);
                networkType = decodedType[0];
            } else {
                int typeSeed = -TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] decodedType = new Object[1];
                decode(encodedType, typeSeed, decodedType);
                networkType = decodedType[0];
            }
            testRequest.networkType = ((String) networkType).intern();
        } else {
            Object[] secondTypeQuery = new Object[1];
            if (((NetworkInfo2) SessionHolder.dispatch(secondTypeQuery, -385112487, 385112507,
                    System.identityHashCode(secondTypeQuery[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())))).type == 2003) {
                int typeSeed = TextUtils.indexOf("", "", 0, 0) + 1;
                Object[] decodedType = new Object[1];
                decode(StringPool.get(9675), typeSeed, decodedType);
                testRequest.networkType = ((String) decodedType[0]).intern();
            } else {
                Object[] thirdTypeQuery = new Object[1];
                if (((NetworkInfo2) SessionHolder.dispatch(thirdTypeQuery, -385112487, 385112507,
                        System.identityHashCode(thirdTypeQuery[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())))).type == 2001) {
                    // The minimum fling velocity is far below 65536, so the shift yields 0 and the
                    // seed is 1.
                    int typeSeed = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] decodedType = new Object[1];
                    decode("", typeSeed, decodedType);
                    testRequest.networkType = ((String) decodedType[0]).intern();
                } else {
                    Object[] fourthTypeQuery = new Object[1];
                    if (((NetworkInfo2) SessionHolder.dispatch(fourthTypeQuery, -385112487, 385112507,
                            System.identityHashCode(fourthTypeQuery[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).type == 2002) {
                        // Zero quarter-seconds converts to 0.0 degrees, the sign term is 0 and the
                        // seed is 1.
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int typeSeed = 1
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        Object[] decodedType = new Object[1];
                        decode(StringPool.get(9676), typeSeed, decodedType);
                        testRequest.networkType = ((String) decodedType[0]).intern();
                        // Only this network type also fills networkMode, taken from the mobile
                        // section's technologyShort.
                        Object[] modeQuery = new Object[1];
                        testRequest.networkMode = ((NetworkInfo2) SessionHolder.dispatch(modeQuery, -385112487, 385112507,
                                System.identityHashCode(modeQuery[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis())))).mobile.technologyShort;
                    }
                }
            }
        }
        // The license is read twice, once for the null check and once for the value; the null
        // check keeps getLicenseId from being called on null.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null) {
            testRequest.licenseId = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getLicenseId();
        }
        // A non-null referrer is sent as userIdentity.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getReferrer() != null) {
            testRequest.userIdentity = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getReferrer();
        }
        // A non-null user agent is sent as userCredential.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getUserAgent() != null) {
            testRequest.userCredential = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getUserAgent();
            flowCounter = (flowIndex + 9) % 128;
        }
        // The license token is added under the same null check as the license id.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null) {
            int next = flowIndex + 21;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                testRequest.token = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken();
                int trap = 46 / 0;
            } else {
                testRequest.token = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken();
            }
        }
        Context prefsContext = getContext();
        // indexOf on an empty string returns -1, so the negation gives seed 1 for the preference
        // file name.
        int prefsSeed = -TextUtils.indexOf("", '0', 0, 0);
        Object[] prefsName = new Object[1];
        String encodedPrefsName = StringPool.get(9677);
        decode(encodedPrefsName, prefsSeed, prefsName);
        // Reads the forced IP from the preferences when one is stored.
        readForceIp: {
            if (prefsContext.getSharedPreferences(((String) prefsName[0]).intern(), 0) != null) {
                int next = flowCounter + 43;
                flowIndex = next % 128;
                int parity = next % 2;
                String encodedKey = StringPool.get(9678);
                if (parity != 0) {
                    Context keyContext = getContext();
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // A packed child position has its top bit set, so the value is negative, the
                    // sign term is -1 and the seed is 1.
                    int storeSeed = -(packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1);
                    Object[] storeName = new Object[1];
                    decode(encodedPrefsName, storeSeed, storeName);
                    SharedPreferences sharedPreferences = keyContext.getSharedPreferences(((String) storeName[0]).intern(), 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                    int keySeed = 1 / (degrees > 1.0 ? 1 : degrees == 1.0 ? 0 : -1);
                    Object[] keyName = new Object[1];
                    decode(encodedKey, keySeed, keyName);
                    // A missing key leaves the block before the value is read and stored.
                    if (sharedPreferences.getString(((String) keyName[0]).intern(), null) == null) {
                        break readForceIp;
                    }
                } else {
                    Context keyContext = getContext();
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int storeSeed = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] storeName = new Object[1];
                    decode(encodedPrefsName, storeSeed, storeName);
                    SharedPreferences sharedPreferences = keyContext.getSharedPreferences(((String) storeName[0]).intern(), 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int keySeed = 1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    Object[] keyName = new Object[1];
                    decode(encodedKey, keySeed, keyName);
                    if (sharedPreferences.getString(((String) keyName[0]).intern(), null) == null) {
                        break readForceIp;
                    }
                }
                Context valueContext = getContext();
                float complexValue = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0.0, so the sign term is 0 and the seed is 1.
                int storeSeed = 1 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                Object[] storeName = new Object[1];
                decode(encodedPrefsName, storeSeed, storeName);
                SharedPreferences sharedPreferences = valueContext.getSharedPreferences(((String) storeName[0]).intern(), 0);
                // The highest key code is far below 65536, so the shift yields 0 and the seed is
                // 1.
                int keySeed = (KeyEvent.getMaxKeyCode() >> 16) + 1;
                Object[] keyName = new Object[1];
                decode(encodedKey, keySeed, keyName);
                // The value is read under the same file and key names that were checked above.
                testRequest.forceIp = sharedPreferences.getString(((String) keyName[0]).intern(), null);
            }
        }
        // Both addresses come from the session's current network info, read separately for IPv4
        // and IPv6.
        Object[] ipv4Query = new Object[1];
        testRequest.ipv4Address = ((NetworkInfo2) SessionHolder.dispatch(ipv4Query, -385112487, 385112507,
                System.identityHashCode(ipv4Query[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).ipV4.address;
        Object[] ipv6Query = new Object[1];
        testRequest.ipv6Address = ((NetworkInfo2) SessionHolder.dispatch(ipv6Query, -385112487, 385112507,
                System.identityHashCode(ipv6Query[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).ipV6.address;
        return testRequest;
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(String encoded, int seed, Object[] result) {
        try {
            int counter = decodeCounter;
            int next = counter + 75;
            decodeIndex = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            Object source;
            // A null input passes null straight to CipherState.decode.
            if (encoded != null) {
                counter += 31;
                decodeIndex = counter % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            char[] decoded = CipherState.decode(cipherKey ^ 0xbc261d6c4a2c45e2L, chars, seed);
            // Processing starts past the four-character mask; position counts from 0 at that
            // index.
            state.index = 4;
            while (true) {
                int index = state.index;
                if (index >= decoded.length) {
                    break;
                }
                int position = state.position = index - 4;
                // Each character is XORed with the mask character at index % 4, so index 6 is
                // combined with index 2, and the result goes with its position and cipherKey to
                // the reflective method.
                long mixed = decoded[index] ^ decoded[index % 4];
                long offset = position;
                long key = cipherKey;
                Throwable error;
                step: {
                    Map cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        cache = MethodCache.cache;
                        // Reflective methods are looked up once, stored in the shared MethodCache
                        // map under fixed integer keys and reused on later calls.
                        Object method = cache.get(1709660194);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass(Color.green(0) + 871, 19 - Color.blue(0),
                                    (char) (TextUtils.indexOf("", '0', 0) + 982));
                            byte base = (byte) 0;
                            byte length = (byte) base;
                            Object[] name = new Object[1];
                            decodeName(base, length, (byte) (length + 1), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            // The method looked up here must take three long parameters in order
                            // to match the three boxed Long arguments.
                            method = type.getMethod(methodName, parameterTypes);
                            cache.put(1709660194, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        // The loop has no increment of its own; it relies on this call, which
                        // receives the state object, to move state.index forward, or it would
                        // never end.
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-1889476898);
                        if (method == null) {
                            Class type = (Class) MethodCache.loadClass(777 - Gravity.getAbsoluteGravity(0, 0),
                                    TextUtils.lastIndexOf("", '0') + 20, (char) (View.MeasureSpec.getSize(0) + 57660));
                            byte base = (byte) 0;
                            byte length = (byte) base;
                            Object[] name = new Object[1];
                            decodeName(base, length, (byte) length, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-1889476898, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reflective calls wrap target exceptions, so the cause is rethrown when present
                // and the wrapper only when there is none.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The output skips the mask, so 10 decoded characters give a 6-character string.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves decode unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the hello request once per call. A paused session broadcasts 104, and also 35030 when
     * the task is inactive, then stops. Without connectivity it stops without a request.
     */
    public final void submit() {
        flowCounter = (flowIndex + 47) % 128;
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isPaused()) {
            flowCounter = (flowIndex + 3) % 128;
            sendBroadcastCode(104);
            if (!isActive()) {
                sendBroadcastAction(35030);
            }
            return;
        }
        if (!checkConnectivity()) {
            return;
        }
        TestRequest2 collectDeviceInfo = collectDeviceInfo(getContext());
        // clientKey becomes the request's testType, and the session's tracking flag fills
        // dontSendResult.
        collectDeviceInfo.testType = this.clientKey;
        collectDeviceInfo.dontSendResult = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTrackingFlag();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The global action key timeout is positive, so the sign gives seed 1 for the fallback
        // key.
        int keySeed = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
        Object[] decodedKey = new Object[1];
        decode(StringPool.get(9679), keySeed, decodedKey);
        String defaultKey = ((String) decodedKey[0]).intern();
        // The license id is sent when a license exists; otherwise the decoded fallback string is
        // used.
        String str = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null
                ? ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getLicenseId() : defaultKey;
        EncryptedPayload encryptDeviceInfo = encryptDeviceInfo(collectDeviceInfo);
        // A null payload means encryption produced nothing; the task broadcasts 35030 only when it
        // is not active and sends no request.
        if (encryptDeviceInfo == null) {
            int next = flowCounter + 121;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                boolean active = isActive();
                int trap = 14 / 0;
                if (active) {
                    return;
                }
            } else if (isActive()) {
                return;
            }
            sendBroadcastAction(35030);
            return;
        }
        // The request carries the fixed value 31503001, the chosen key and the payload's key id,
        // IV, data and compression; it is not retried, fails after 10 seconds, and both
        // subscription and callbacks run on new threads.
        ApiClient2.getInstance().getApiService().sayHello(31503001, str, encryptDeviceInfo.getKeyId(), encryptDeviceInfo.getIv(), encryptDeviceInfo.getData(), encryptDeviceInfo.getCompression()).retry(0L)
                .timeout(10000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread()).subscribe(new DisposableObserver() {
            @Override
            public final void onError(Throwable th) {
                try {
                    // A non-HTTP failure or a 5xx status, combined with a true fetchConfig result,
                    // broadcasts 26800 and ends the handler. Any other case falls through to the
                    // status checks.
                    if ((!(th instanceof HttpException) || ((HttpException) th).code() >= 500) && Task2.fetchConfig()) {
                        PingTask.this.sendBroadcastAction(26800);
                        return;
                    }
                    // A 403 broadcasts 104 and then 26700, since it also passes the 400 check; a
                    // 503 that reaches this point broadcasts 26700 alone.
                    if (th instanceof HttpException) {
                        if (((HttpException) th).code() == 403) {
                            PingTask.this.sendBroadcastCode(104);
                        }
                        if (((HttpException) th).code() >= 400) {
                            PingTask.this.sendBroadcastAction(26700);
                        }
                    } else if (th instanceof TimeoutException) {
                        PingTask.this.sendBroadcastAction(26530);
                    }
                    Object[] activeQuery = new Object[1];
                    // Whichever branch ran above, 35030 follows whenever this Task2 dispatch
                    // returns false for this task.
                    if (!(Boolean) Task2.dispatch(activeQuery, 1191516247, -1191516246, System.identityHashCode(activeQuery[0] = PingTask.this))) {
                        PingTask.this.sendBroadcastAction(35030);
                    }
                } catch (NullPointerException ignored) {
                }
            }

            @Override
            public final void onNext(Object obj) {
                EncryptedPayload response = (EncryptedPayload) obj;
                try {
                    Object[] activeQuery = new Object[1];
                    if (!(Boolean) Task2.dispatch(activeQuery, 1191516247, -1191516246, System.identityHashCode(activeQuery[0] = PingTask.this))) {
                        IpInfoResponse decoded;
                        if (response != null) {
                            decoded = PingTask.this.decodeResponse(response);
                        } else {
                            decoded = null;
                        }
                        if (response != null && decoded != null) {
                            Object[] updateArgs = new Object[2];
                            // The session and the decoded reply go together through a session
                            // dispatch before the server time is set.
                            SessionHolder session = (SessionHolder) (updateArgs[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis()));
                            updateArgs[1] = decoded;
                            SessionHolder.dispatch(updateArgs, -905421590, 905421608, System.identityHashCode(session));
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                                    .setServerTime(decoded.dateTime);
                            // The reply's ipVersion, narrowed to short, is written both to the
                            // current network info and to the request filter's browse settings.
                            Object[] networkQuery = new Object[1];
                            ((NetworkInfo2) SessionHolder.dispatch(networkQuery, -385112487, 385112507,
                                    System.identityHashCode(networkQuery[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                                    (int) System.currentTimeMillis())))).ipDefaultStack = (short) decoded.ipVersion;
                            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().browse.ipDefaultStack = (short) decoded.ipVersion;
                            PingTask.this.sendBroadcastAction(35010);
                            return;
                        }
                        Object[] stillActiveQuery = new Object[1];
                        if (!(Boolean) Task2.dispatch(stillActiveQuery, 1191516247, -1191516246, System.identityHashCode(stillActiveQuery[0] = PingTask.this))) {
                            PingTask.this.sendBroadcastAction(35030);
                        }
                    }
                } catch (NullPointerException ignored) {
                }
            }

            @Override
            public final void onComplete() {
            }
        });
    }

    /**
     * Decodes an encrypted reply by passing it and IpInfoResponse.class to the inherited
     * decodeResponse overload; a null from that overload is passed back to onNext, which treats it
     * as failure.
     */
    public final IpInfoResponse decodeResponse(EncryptedPayload configRequest2) {
        int next = flowCounter + 61;
        flowIndex = next % 128;
        IpInfoResponse callbackTwo;
        if (next % 2 != 0) {
            callbackTwo = (IpInfoResponse) decodeResponse(configRequest2, IpInfoResponse.class);
            int trap = 32 / 0;
        } else {
            callbackTwo = (IpInfoResponse) decodeResponse(configRequest2, IpInfoResponse.class);
        }
        flowCounter = (flowIndex + 43) % 128;
        return callbackTwo;
    }

    /**
     * Encrypts the request through the inherited encryptPayload and returns its result unchanged;
     * submit handles a null return.
     */
    private EncryptedPayload encryptDeviceInfo(TestRequest2 testRequest2) {
        int next = flowIndex + 59;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            encryptPayload(testRequest2);
            throw null;
        }
        EncryptedPayload buildRequest = encryptPayload(testRequest2);
        int after = flowCounter + 103;
        flowIndex = after % 128;
        if (after % 2 != 0) {
            int trap = 46 / 0;
        }
        return buildRequest;
    }

    /**
     * Fills the static name table read by decodeName; it runs from the static initializer, so the
     * table is set before decode can be called.
     */
    public static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 177;
    }

    // Builds a reflective method name from the name table into result[0].
    private static void decodeName(int base, byte length, short start, Object[] result) {
        int position = 3 - base * 2;
        int value = start * 55 + 67;
        int last = length * 2;
        byte[] table = nameBytes;
        byte[] out = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            position++;
            if (index == last) {
                // The two-argument String constructor uses 0 as the high byte, so each output byte
                // becomes one character.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            value += table[position];
        }
    }

    /**
     * The unchecked cast to the inferred type parameter lets a checked throwable leave without a
     * throws clause. The declared RuntimeException return lets callers write "throw rethrow(e)",
     * but the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
