package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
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
import com.jaldenia.lib.codec.DecodeBuffer;
import com.jaldenia.lib.codec.DecodeState5;
import com.b.d.a.ObfuscatedBytes;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

/**
 * Requests the list of test server pools and broadcasts it locally as JSON.
 */
final class PoolFetcher extends Task2 {
    /**
     * Byte table that decodeText walks with a running sum; initKeys assigns it during class
     * initialization, before any decode can run.
     */
    private static byte[] cipherBytes = null;
    /**
     * Set to 193 by initKeys. The anonymous observer declares its own cipherOffset, so code inside
     * the observer reads that field and never this one.
     */
    private static int cipherOffset = 0;
    private static int cursorA;
    private static int cursorB;
    private static int rotorIndex;
    private static int rotorNext;
    /**
     * Round keys for decodeString: keyLow and keyTail feed the call that rewrites the second char
     * of each pair, and keyHigh and keyMid feed the call that rewrites the first char; the static
     * block assigns them.
     */
    private static char keyHigh;
    private static char keyMid;
    private static char keyLow;
    private static char keyTail;
    /**
     * The constructor sets this to 30000, but requestPools passes its own 30000 ms literal to
     * timeout, so the request's time limit does not read this field.
     */
    final int timeoutMillis;
    /**
     * Stays null until a reply is handled; handleResponse then replaces it with a fresh list on an
     * RxJava newThread worker rather than the caller's thread, and receivers get the same data as
     * JSON in the broadcast that follows.
     */
    ArrayList<JaldeniaInfoPool> pools;
    /**
     * Copied into every request by buildRequest; both coordinates are fixed for the life of the
     * object because only the constructor assigns them.
     */
    private final double latitude;
    private final double longitude;

    static {
        // Runs this class's initKeys, filling cipherBytes and cipherOffset, and then sets the
        // cursor and round-key statics; all of it happens once, when the class is first
        // initialized.
        initKeys();
        cursorA = 0;
        cursorB = 1;
        rotorIndex = 0;
        rotorNext = 1;
        keyHigh = '\u8149';
        keyMid = '\u5ba2';
        keyLow = '\u0f79';
        keyTail = '\u349e';
    }

    /**
     * d is stored as the latitude and d2 as the longitude, so a call site that swaps them sends
     * swapped coordinates in every request this object builds.
     */
    public PoolFetcher(Context context, double d, double d2) {
        super(context);
        this.timeoutMillis = 30000;
        this.pools = null;
        this.latitude = d;
        this.longitude = d2;
    }

    /**
     * Thin wrapper around encryptPayload; requestPools treats a null result as failure and
     * broadcasts status 31020 instead of making any HTTP call.
     */
    private EncryptedPayload encodeRequest(ClientInfoModel clientInfoModel) {
        int i = rotorIndex + 77;
        rotorNext = i % 128;
        if (i % 2 == 0) {
            encryptPayload(clientInfoModel);
            throw null;
        }
        return encryptPayload(clientInfoModel);
    }

    /**
     * Fills a ClientInfoModel from the installation id, the session state returned by
     * SessionHolder.dispatch, the stored coordinates and two NetworkInfo2 reachability records.
     * Each dispatch call with these arguments is cast to SessionHolder and read on the spot, so
     * every field reflects the session at the moment its line runs. The method runs on the thread
     * that calls requestPools, before anything is subscribed.
     */
    private ClientInfoModel buildRequest(Context context) {
        ClientInfoModel clientInfoModel = new ClientInfoModel();
        // A DeviceUuid is constructed with the context just before its static getInstallationId is
        // read; the instance itself is not kept.
        new DeviceUuid(context);
        clientInfoModel.uuid = DeviceUuid.getInstallationId().toString();
        // For any minimum fling velocity below 65536 the shift yields 0, so the length handed to
        // decodeString is 7.
        int minimumFlingVelocity = 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] objArr = new Object[1];
        decodeString("", minimumFlingVelocity, objArr);
        // The decoded text becomes appPlatform; intern makes repeated decodes of the same text
        // share one String instance.
        clientInfoModel.appPlatform = ((String) objArr[0]).intern();
        // licenseId is set only when a license exists; with no license the field keeps whatever
        // value a new ClientInfoModel starts with.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null) {
            clientInfoModel.licenseId = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getLicenseId();
        }
        TextUtils.getTrimmedLength("");
        Color.argb(0, 0, 0, 0);
        SystemClock.elapsedRealtime();
        // The coordinates come from the constructor, not from a fresh location read at request
        // time.
        clientInfoModel.locationLng = this.longitude;
        clientInfoModel.locationLat = this.latitude;
        // userIdentity is filled from the session referrer and userCredential from getUserAgent,
        // each only when the getter returns non-null.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getReferrer() != null) {
            rotorNext = (rotorIndex + 119) % 128;
            clientInfoModel.userIdentity = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getReferrer();
        }
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getUserAgent() != null) {
            int i2 = rotorNext + 7;
            rotorIndex = i2 % 128;
            if (i2 % 2 != 0) {
                clientInfoModel.userCredential = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getUserAgent();
                throw null;
            }
            clientInfoModel.userCredential = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getUserAgent();
        }
        Object[] probeArgs1 = new Object[1];
        // flagOne records whether IPv4 is reported available and flagTwo whether IPv6 is. Java
        // evaluates arguments left to right, so the SessionHolder is stored into probeArgs1[0]
        // inside the identityHashCode argument before dispatch runs and reads the array.
        clientInfoModel.flagOne = ((NetworkInfo2) SessionHolder.dispatch(probeArgs1, -385112487, 385112507,
                System.identityHashCode(probeArgs1[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).ipV4.available;
        Object[] probeArgs2 = new Object[1];
        clientInfoModel.flagTwo = ((NetworkInfo2) SessionHolder.dispatch(probeArgs2, -385112487, 385112507,
                System.identityHashCode(probeArgs2[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).ipV6.available;
        Object[] probeArgs3 = new Object[1];
        // Port list choice: IPv4 wins whenever it is available; only when IPv4 is unavailable and
        // IPv6 is available are the IPv6 opened ports sent, and with neither available
        // availableTcpPorts is null. For example, ipV4.available false and ipV6.available true
        // sends ipV6.openedPorts.
        if (!((NetworkInfo2) SessionHolder.dispatch(probeArgs3, -385112487, 385112507,
                System.identityHashCode(probeArgs3[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                (int) System.currentTimeMillis())))).ipV4.available) {
            Object[] probeArgs4 = new Object[1];
            if (((NetworkInfo2) SessionHolder.dispatch(probeArgs4, -385112487, 385112507,
                    System.identityHashCode(probeArgs4[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())))).ipV6.available) {
                int i3 = rotorNext + 59;
                rotorIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    Object[] probeArgs5 = new Object[1];
                    clientInfoModel.availableTcpPorts = ((NetworkInfo2) SessionHolder.dispatch(probeArgs5, -385112487, 385112507,
                            System.identityHashCode(probeArgs5[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis())))).ipV6.openedPorts;
                    throw null;
                }
                Object[] probeArgs5 = new Object[1];
                clientInfoModel.availableTcpPorts = ((NetworkInfo2) SessionHolder.dispatch(probeArgs5, -385112487, 385112507,
                        System.identityHashCode(probeArgs5[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                        (int) System.currentTimeMillis())))).ipV6.openedPorts;
            } else {
                clientInfoModel.availableTcpPorts = null;
            }
        } else {
            // Reached whenever IPv4 is available, whatever the IPv6 state, so IPv4 ports take
            // precedence when both stacks work.
            rotorNext = (rotorIndex + 11) % 128;
            Object[] probeArgs4 = new Object[1];
            clientInfoModel.availableTcpPorts = ((NetworkInfo2) SessionHolder.dispatch(probeArgs4, -385112487, 385112507,
                    System.identityHashCode(probeArgs4[0] = (SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis())))).ipV4.openedPorts;
        }
        clientInfoModel.token = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken();
        return clientInfoModel;
    }

    // Decodes an obfuscated string pair by pair in 16 rounds; the round function is resolved reflectively.
    private static void decodeString(String str, int length, Object[] out) {
        try {
            // A null str leaves source null, so the length read below throws NullPointerException,
            // which the outer catch rethrows unchanged.
            char[] source = (char[]) (str != null ? str.toCharArray() : str);
            DecodeState5 decodeState5 = new DecodeState5();
            // result has the input's length, so the caller's length must not exceed source.length
            // or the final new String call throws IndexOutOfBoundsException.
            char[] result = new char[source.length];
            decodeState5.position = 0;
            // Holds the two chars being transformed; both are rewritten in every round and copied
            // into result once all 16 rounds finish.
            char[] pair = new char[2];
            cursorA = (cursorB + 19) % 128;
            pairs: while (true) {
                // The loop position comes only from decodeState5.position. The local increment
                // below serves to read the second char and is never written back, so moving to the
                // next pair depends on the reflective call that receives decodeState5 after each
                // pair is stored.
                int position = decodeState5.position;
                if (position >= source.length) {
                    break;
                }
                cursorB = (cursorA + 29) % 128;
                pair[0] = source[position];
                position++;
                // Reading position + 1 assumes an even-length input; with an odd length the last
                // pair throws ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                pair[1] = source[position];
                // sum starts at 58224 and drops by 40503 per round, so after 16 rounds it is 58224
                // - 648048 = -589824; int arithmetic holds these values exactly.
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        char right = pair[1];
                        char left = pair[0];
                        // Java precedence groups this as (left + sum) XOR ((left << 4) + key),
                        // because + binds tighter than ^. The key is keyLow XORed with a 64-bit
                        // constant and cut to its low 16 bits by the char cast.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (keyLow ^ 0x96f31ca56cfd13deL);
                        int shifted = left >>> 5;
                        char tailKey = keyTail;
                        Map cache;
                        char decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) tailKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            // Both half-round calls use cache key 406181795, so whichever runs
                            // first with an empty cache resolves the method and stores it, and
                            // later calls reuse the stored Method without another lookup.
                            cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(406181795);
                            if (method == null) {
                                // The owner class comes from invokeIntIntChar, the name from
                                // decodeText, and the signature is four ints, matching the
                                // four-element args array passed to invoke.
                                Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(Color.argb(0, 0, 0, 0) + 721,
                                        19 - TextUtils.getOffsetAfter("", 0),
                                        (char) (21898 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                                byte nameBase = (byte) 0;
                                byte nameStep = (byte) nameBase;
                                Object[] name = new Object[1];
                                // decodeText takes the count as its first parameter, so nameBase
                                // here serves as the count and nameStep as the base, whatever the
                                // local names suggest.
                                decodeText(nameBase, nameStep, (byte) nameStep, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = owner.getMethod(methodName, types);
                                cache.put(406181795, method);
                            }
                            // The reflective method returns a boxed Character that is unboxed into
                            // the new second char; any failure inside the target arrives wrapped
                            // by invoke and is unwrapped after the loop.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        pair[1] = decoded;
                        char current = pair[0];
                        // Second half-round: same shape as the first, but it is driven by the char
                        // just decoded and keyHigh, and its result replaces pair[0], so pair[1]
                        // must be updated before this line.
                        int mixedNext = decoded + sum ^ (decoded << 4) + (char) (int) (keyHigh ^ 0x96f31ca56cfd13deL);
                        int shiftedNext = decoded >>> 5;
                        char midKey = keyMid;
                        char decodedNext;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) midKey;
                            args[2] = shiftedNext;
                            args[1] = mixedNext;
                            args[0] = (int) current;
                            Object method = cache.get(406181795);
                            if (method == null) {
                                int classIndex = View.MeasureSpec.getMode(0) + 721;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // When the zoom-control and global-action timeouts are positive,
                                // both sign terms are 1 and the arguments come out as 721, 19 and
                                // 21898.
                                Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 21897));
                                byte nameBase = (byte) 0;
                                byte nameStep = (byte) nameBase;
                                Object[] name = new Object[1];
                                decodeText(nameBase, nameStep, (byte) nameStep, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = owner.getMethod(methodName, types);
                                cache.put(406181795, method);
                            }
                            decodedNext = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        pair[0] = decodedNext;
                        sum -= 40503;
                        round++;
                        cursorB = (cursorA + 67) % 128;
                        continue;
                    }
                    // After the 16 rounds, the pair is written at its starting index in result;
                    // the call that follows receives decodeState5 twice, and continue pairs
                    // returns to the outer loop, which reads the position that call leaves.
                    int start = decodeState5.position;
                    result[start] = pair[0];
                    result[start + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState5;
                        args[0] = decodeState5;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(1602304721);
                        if (method == null) {
                            Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(425 - View.resolveSize(0, 0),
                                    KeyEvent.normalizeMetaState(0) + 27,
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 798));
                            byte nameBase = (byte) 0;
                            byte nameStep = (byte) (nameBase + 1);
                            Object[] name = new Object[1];
                            decodeText(nameBase, nameStep, (byte) (nameStep - 1), name);
                            // This step uses cache key 1602304721 and a two-Object signature, kept
                            // apart from the four-int round function.
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1602304721, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue pairs;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Reached only after a reflective step fails. invoke wraps errors thrown by the
                // target, so the cause is rethrown when present to surface the original error;
                // otherwise the lookup failure itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length chars of result become the string; a length of 0 gives an
            // empty string.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets checked exceptions such as NoSuchMethodException leave this
            // method without a throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * A paused session skips the network entirely and reports through the final branch; a
     * disconnected device reports through sendBroadcastAction and returns. Otherwise the request
     * is built, encrypted and sent asynchronously, and the method returns before any reply
     * arrives.
     */
    public final void requestPools() {
        if (!((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isPaused()) {
            if (!isConnected()) {
                int i = rotorNext + 85;
                rotorIndex = i % 128;
                if (i % 2 != 0) {
                    sendBroadcastAction(14245);
                    return;
                }
                sendBroadcastAction(31020);
                return;
            }
            ViewConfiguration.getPressedStateDuration();
            TextUtils.indexOf("", "", 0);
            Context context = getContext();
            // buildRequest runs on the calling thread, so its session and network reads happen
            // before subscribe and not on the worker thread.
            EncryptedPayload encodeRequest = encodeRequest(buildRequest(context));
            // A null payload means encryption produced nothing; status 31020 is broadcast and no
            // HTTP call is made.
            if (encodeRequest == null) {
                rotorIndex = (rotorNext + 83) % 128;
                broadcastStatus(31020);
                return;
            }
            int i2 = -TextUtils.lastIndexOf("", '0', 0);
            Object[] objArr = new Object[1];
            decodeString("", i2, objArr);
            String fallbackLicenseId = ((String) objArr[0]).intern();
            // The license id argument falls back to a decoded constant when no license is held;
            // the encrypted body carries its own licenseId, set in buildRequest under the same
            // condition.
            String licenseId = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense()
                    != null
                    ? ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getLicenseId()
                    : fallbackLicenseId;
            // retry(0) disables resubscription, so a failed call is reported once. timeout(30000
            // ms) turns a slow reply into a TimeoutException, which onError treats as neither HTTP
            // nor IO and reports as 31020. subscribeOn and observeOn both use newThread, so the
            // call and the observer callbacks run on fresh background threads rather than the
            // caller's thread.
            ApiClient2.getInstance().getApiService().fetchPoolList(31503001, licenseId, encodeRequest.getKeyId(), encodeRequest.getIv(), encodeRequest.getData(), encodeRequest.getCompression()).retry(0L).timeout(30000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread()).subscribe(new DisposableObserver() {
                // Byte table that decodeBytes walks with a running sum; this class's own initKeys
                // assigns it.
                private static byte[] fetchBytes = null;
                // Shadows the outer cipherOffset and ends up as 99, so in decodeWithKey 99 & 5 =
                // 1, giving nameBase 1, nameStep -1 and a count argument of 0 for decodeBytes.
                private static int cipherOffset;
                private static int keyBase0;
                private static int keyBase1;
                private static int counter1;
                private static int counter2;
                private static char[] gStringXYZ;
                private static long rand;
                // Lookup table for decodeWithKey; each entry is mapped through a reflective method
                // before use, and the mapped copy is rebuilt on every call rather than stored back
                // here.
                private static char[] gStringXZY;
                // Source char for the grid width used by decodeWithKey; it is mapped through the
                // same reflective method as the table entries.
                private static char rand_2;

                static {
                    cipherOffset = 0;
                    // Runs after cipherOffset = 0, so the 99 that initKeys assigns is the value
                    // left in place.
                    initKeys();
                    keyBase0 = 0;
                    keyBase1 = 1;
                    counter1 = 0;
                    counter2 = 1;
                    gStringXYZ = new char[]{};
                    rand = 4792134166685175218L;
                    gStringXZY = new char[]{};
                    rand_2 = '\u2dcd';
                }

                // Runs on the observeOn worker thread. A null payload or a null result from
                // convertResponse falls through to broadcastStatus(31020); only a non-null
                // PoolListModel produces pools and the success broadcast.
                private void handleResponse(EncryptedPayload encryptedPayload) {
                    PoolListModel convertResponse = encryptedPayload != null ? PoolFetcher.this.convertResponse(encryptedPayload) : null;
                    if (encryptedPayload != null) {
                        counter1 = (counter2 + 109) % 128;
                        if (convertResponse != null) {
                            TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            ExpandableListView.getPackedPositionGroup(0L);
                            TextUtils.lastIndexOf("", '0');
                            TextUtils.lastIndexOf("", '0', 0);
                            TextUtils.indexOf("", "", 0, 0);
                            List<PoolModel> list = convertResponse.poolList;
                            Color.red(0);
                            ViewConfiguration.getDoubleTapTimeout();
                            Color.blue(0);
                            ExpandableListView.getPackedPositionType(0L);
                            android.os.Process.getGidForName("");
                            TextUtils.getCapsMode("", 0, 0);
                            convertResponse.poolList.size();
                            // pools is replaced, not appended to, so after each reply it holds
                            // exactly that reply's entries in the order the server listed them.
                            PoolFetcher.this.pools = new ArrayList();
                            for (PoolModel poolModel : list) {
                                // Each PoolModel becomes one JaldeniaInfoPool carrying its
                                // bandwidth, id, location fields, logo, name, operator and type.
                                JaldeniaInfoPool jaldeniaInfoPool = new JaldeniaInfoPool();
                                jaldeniaInfoPool.globalBandwidth = poolModel.getGlobalBandwidth();
                                jaldeniaInfoPool.hoster = poolModel.getHoster();
                                jaldeniaInfoPool.setPoolId(poolModel.getId());
                                // getiPv6 is numeric: 0 maps to ipv6 false, and any other value,
                                // for example 2, maps to true.
                                if (poolModel.getiPv6() == 0) {
                                    int i4 = counter2 + 125;
                                    counter1 = i4 % 128;
                                    if (i4 % 2 != 0) {
                                        jaldeniaInfoPool.ipv6 = false;
                                    } else {
                                        jaldeniaInfoPool.ipv6 = false;
                                    }
                                } else {
                                    jaldeniaInfoPool.ipv6 = true;
                                    counter2 = (counter1 + 75) % 128;
                                }
                                jaldeniaInfoPool.locationAal1 = poolModel.getLocationAAL1();
                                jaldeniaInfoPool.locationAal2 = poolModel.getLocationAAL2();
                                jaldeniaInfoPool.locationAal3 = poolModel.getLocationAAL3();
                                jaldeniaInfoPool.setLocationCity(poolModel.getLocationCity());
                                jaldeniaInfoPool.setLocationCountry(poolModel.getLocationCountryIso3166());
                                jaldeniaInfoPool.locationLatitude = poolModel.getLocationLat();
                                jaldeniaInfoPool.locationLongitude = poolModel.getLocationLng();
                                jaldeniaInfoPool.setHosterLogoUrl(poolModel.getLogoURI());
                                jaldeniaInfoPool.setName(poolModel.getName());
                                jaldeniaInfoPool.provider = poolModel.getOperator();
                                jaldeniaInfoPool.type = poolModel.getType();
                                jaldeniaInfoPool.hoster = poolModel.getSponsorURL();
                                PoolFetcher.this.pools.add(jaldeniaInfoPool);
                            }
                            // Gson serializes the whole pools list, so the fields of
                            // JaldeniaInfoPool define the JSON shape that receivers parse.
                            Gson gson = new Gson();
                            SystemClock.elapsedRealtimeNanos();
                            TextUtils.getCapsMode("", 0, 0);
                            KeyEvent.getModifierMetaStateMask();
                            ImageFormat.getBitsPerPixel(0);
                            ViewConfiguration.getScrollDefaultDelay();
                            PoolFetcher.this.pools.size();
                            try {
                                // Gravity.getAbsoluteGravity(0, 0) is 0, so the action text is
                                // decoded with length 24; ImageFormat.getBitsPerPixel(0) returns
                                // -1 for the unknown format 0, so the shift byte is 94.
                                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0) + 24;
                                byte actionShift = (byte) (93 - ImageFormat.getBitsPerPixel(0));
                                Object[] objArr2 = new Object[1];
                                decodeWithKey("", absoluteGravity, actionShift, objArr2);
                                String action = ((String) objArr2[0]).intern();
                                // Receivers registered with LocalBroadcastManager match on this
                                // decoded action, so the string has to stay identical on both
                                // sides.
                                Intent intent = new Intent(action);
                                String json = gson.toJson(PoolFetcher.this.pools);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // elapsedRealtimeNanos is positive once the device has booted, so
                                // the sign term is 1 and the key length is 9; process ids stay
                                // below 2^22, so the shift term is 0 and the shift is 47.
                                int poolsKeyLength = 10 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                byte poolsKeyShift = (byte) ((android.os.Process.myPid() >> 22) + 47);
                                Object[] objArr3 = new Object[1];
                                decodeWithKey("", poolsKeyLength, poolsKeyShift, objArr3);
                                intent.putExtra(((String) objArr3[0]).intern(), json);
                                // getEdgeSlop() >> 16 is 0 for any slop below 65536, giving length
                                // 5; getOffsetBefore with offset 0 returns 0, giving shift 55. The
                                // extra under this key carries status 31000 alongside the JSON.
                                int statusKeyLength = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                                byte statusKeyShift = (byte) (55 - TextUtils.getOffsetBefore("", 0));
                                Object[] objArr4 = new Object[1];
                                decodeWithKey("", statusKeyLength, statusKeyShift, objArr4);
                                intent.putExtra(((String) objArr4[0]).intern(), 31000);
                                // LocalBroadcastManager delivers only within this process, and its
                                // sendBroadcast hands the intent to the main thread, so receivers
                                // do not run on this worker.
                                LocalBroadcastManager.getInstance(PoolFetcher.this.getContext()).sendBroadcast(intent);
                            } catch (IncompatibleClassChangeError e) {
                                PoolFetcher.this.broadcastStatus(20110);
                                return;
                            }
                            int i5 = counter2 + 89;
                            counter1 = i5 % 128;
                            if (i5 % 2 != 0) {
                                throw null;
                            }
                            return;
                        }
                    }
                    // Reached for a null payload or when convertResponse returned null.
                    PoolFetcher.this.broadcastStatus(31020);
                }

                // Pair-substitution decoder over a reflectively decoded lookup table.
                private static void decodeWithKey(String str, int length, byte shift, Object[] out) {
                    // str supplies the input chars, and length sets the output size; pairs are
                    // read up to length, so the input must be at least that long.
                    Object source;
                    if (str != null) {
                        keyBase0 = (keyBase1 + 83) % 128;
                        source = str.toCharArray();
                    } else {
                        source = str;
                    }
                    char[] chars = (char[]) source;
                    DecodeBuffer decodeBuffer = new DecodeBuffer();
                    char[] table = gStringXZY;
                    Throwable failure;
                    decode: {
                        // When gStringXZY is non-null, each table char is mapped through the
                        // method cached under 2007045295 into decodedTable, which then replaces
                        // table for the rest of this call; the static array is left as it is.
                        if (table != null) {
                            int parity = keyBase0 + 17;
                            keyBase1 = parity % 128;
                            int tableLength;
                            char[] decodedTable;
                            int entryIndex;
                            if (parity % 2 == 0) {
                                tableLength = table.length;
                                decodedTable = new char[tableLength];
                                entryIndex = 1;
                            } else {
                                tableLength = table.length;
                                decodedTable = new char[tableLength];
                                entryIndex = 0;
                            }
                            for (; entryIndex < tableLength; entryIndex++) {
                                char entry = table[entryIndex];
                                char mapped;
                                try {
                                    Object[] args = {(int) entry};
                                    Map cache = ObfuscatedBytes.methodCache;
                                    Object method = cache.get(2007045295);
                                    if (method == null) {
                                        Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(264 - MotionEvent.axisFromString(""),
                                                TextUtils.indexOf("", "") + 27,
                                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                                        byte nameBase = (byte) (cipherOffset & 5);
                                        byte nameStep = (byte) -nameBase;
                                        Object[] name = new Object[1];
                                        decodeBytes(nameBase, nameStep, (byte) (nameStep + 1), name);
                                        method = owner.getMethod((String) name[0], int.class);
                                        cache.put(2007045295, method);
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decodedTable[entryIndex] = mapped;
                            }
                            table = decodedTable;
                        }
                        // The grid width key comes from rand_2 mapped through the same cached
                        // method, and the table is then read as rows of key chars.
                        char keyChar = rand_2;
                        char key;
                        try {
                            Object[] args = {(int) keyChar};
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(2007045295);
                            if (method == null) {
                                int classIndex = 265 - (ViewConfiguration.getEdgeSlop() >> 16);
                                int classSpan = 27 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex, classSpan,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                                byte nameBase = (byte) (cipherOffset & 5);
                                byte nameStep = (byte) -nameBase;
                                Object[] name = new Object[1];
                                decodeBytes(nameBase, nameStep, (byte) (nameStep + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(2007045295, method);
                            }
                            key = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // With an odd length the last char has no partner; in the branch that sets
                        // end to length - 1 it is only shifted down. For length 7 the pair loop
                        // covers indexes 0 to 5, and index 6 becomes chars[6] - shift.
                        char[] result = new char[length];
                        int end;
                        if (length % 2 != 0) {
                            int parity = keyBase0 + 89;
                            keyBase1 = parity % 128;
                            if (parity % 2 == 0) {
                                end = length + 83;
                                result[end] = (char) (chars[end] << shift);
                            } else {
                                end = length - 1;
                                result[end] = (char) (chars[end] - shift);
                            }
                        } else {
                            end = length;
                        }
                        // Pairs are handled two chars at a time from decodeBuffer.index up to end;
                        // an end of 0 or 1 skips the loop.
                        if (end > 1) {
                            decodeBuffer.index = 0;
                            while (true) {
                                int index = decodeBuffer.index;
                                if (index >= end) {
                                    break;
                                }
                                char first = chars[index];
                                decodeBuffer.first = first;
                                char second = chars[index + 1];
                                decodeBuffer.second = second;
                                // A doubled char gets no table lookup: both copies are simply
                                // shifted down by shift.
                                if (first == second) {
                                    result[index] = (char) (first - shift);
                                    index++;
                                    result[index] = (char) (second - shift);
                                } else {
                                    Map cache;
                                    int column;
                                    try {
                                        // The 13 arguments alternate decodeBuffer and key in a
                                        // fixed pattern that must match the 13-parameter signature
                                        // built below; the int the call returns is compared with
                                        // decodeBuffer.firstColumn.
                                        Object[] args = new Object[13];
                                        args[12] = decodeBuffer;
                                        args[11] = (int) key;
                                        args[10] = decodeBuffer;
                                        args[9] = decodeBuffer;
                                        args[8] = (int) key;
                                        args[7] = decodeBuffer;
                                        args[6] = decodeBuffer;
                                        args[5] = (int) key;
                                        args[4] = decodeBuffer;
                                        args[3] = decodeBuffer;
                                        args[2] = (int) key;
                                        args[1] = decodeBuffer;
                                        args[0] = decodeBuffer;
                                        cache = ObfuscatedBytes.methodCache;
                                        Object method = cache.get(-1588181520);
                                        if (method == null) {
                                            int classIndex = 134 - MotionEvent.axisFromString("");
                                            float minVolume = AudioTrack.getMinVolume();
                                            Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex,
                                                    17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                    (char) (-1 - TextUtils.lastIndexOf("", '0')));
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
                                        column = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decode;
                                    }
                                    // Three cases follow, each indexing the table as row * key +
                                    // column. A match with firstColumn takes the row from a second
                                    // reflective call; equal rows move both columns through b.f;
                                    // otherwise the stored rows and columns are used as they are.
                                    // For example, with key 5, row 2 and column 3, table entry 13
                                    // is read.
                                    int firstColumn = decodeBuffer.firstColumn;
                                    if (column == firstColumn) {
                                        int row;
                                        try {
                                            Object[] args = new Object[11];
                                            args[10] = decodeBuffer;
                                            args[9] = (int) key;
                                            args[8] = decodeBuffer;
                                            args[7] = (int) key;
                                            args[6] = (int) key;
                                            args[5] = decodeBuffer;
                                            args[4] = decodeBuffer;
                                            args[3] = (int) key;
                                            args[2] = (int) key;
                                            args[1] = decodeBuffer;
                                            args[0] = decodeBuffer;
                                            Object method = cache.get(1164608723);
                                            if (method == null) {
                                                int classIndex = Color.red(0) + 890;
                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                Class owner = (Class) ObfuscatedBytes.invokeIntIntChar(classIndex,
                                                        20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                        (char) TextUtils.indexOf("", "", 0, 0));
                                                byte nameBase = (byte) 0;
                                                byte nameStep = (byte) (nameBase - 1);
                                                Object[] name = new Object[1];
                                                decodeBytes(nameBase, nameStep, (byte) (nameStep + 1), name);
                                                String methodName = (String) name[0];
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
                                            row = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            failure = e;
                                            break decode;
                                        }
                                        // The second output char combines secondRow with the first
                                        // char's column.
                                        int secondIndex = decodeBuffer.secondRow * key + decodeBuffer.firstColumn;
                                        int target = decodeBuffer.index;
                                        result[target] = table[row];
                                        result[target + 1] = table[secondIndex];
                                    } else {
                                        int firstRow = decodeBuffer.firstRow;
                                        int secondRow = decodeBuffer.secondRow;
                                        if (firstRow == secondRow) {
                                            // Both column fields are written back into
                                            // decodeBuffer, so any later read within this pair
                                            // sees the moved values.
                                            int secondColumn = decodeBuffer.secondColumn = com.google.firebase.remoteconfig.b.f(decodeBuffer.secondColumn, key, 1,
                                                    key);
                                            int movedFirstColumn = decodeBuffer.firstColumn = com.google.firebase.remoteconfig.b.f(firstColumn, key, 1,
                                                    key);
                                            int target = decodeBuffer.index;
                                            result[target] = table[firstRow * key + secondColumn];
                                            result[target + 1] = table[secondRow * key + movedFirstColumn];
                                        } else {
                                            int secondIndex = secondRow * key + decodeBuffer.secondColumn;
                                            int target = decodeBuffer.index;
                                            result[target] = table[firstRow * key + firstColumn];
                                            result[target + 1] = table[secondIndex];
                                        }
                                    }
                                }
                                decodeBuffer.index += 2;
                            }
                        }
                        // As the last step every output char is XORed with 0x359a; XOR is its own
                        // inverse, so applying the mask twice restores a char, and a char equal to
                        // 0x359a becomes 0.
                        keyBase0 = (keyBase1 + 61) % 128;
                        int position = 0;
                        while (position < length) {
                            result[position] ^= 0x359a;
                            position++;
                            keyBase0 = (keyBase1 + 125) % 128;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Same unwrapping as in decodeString: the cause of an invocation failure is
                    // rethrown when present, through rethrowUnchecked so checked exceptions need
                    // no declaration.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw rethrowUnchecked(cause);
                    }
                    throw rethrowUnchecked(failure);
                }

                @Override // io.reactivex.Observer
                public final void onComplete() {
                    this.counter1 = (this.counter2 + 39) % 128;
                    TypedValue.complexToFloat(0);
                    ExpandableListView.getPackedPositionChild(0L);
                    ViewConfiguration.getLongPressTimeout();
                    KeyEvent.keyCodeFromString("");
                    ViewConfiguration.getKeyRepeatTimeout();
                    this.counter2 = (this.counter1 + 39) % 128;
                }

                @Override // io.reactivex.Observer
                public final void onError(Throwable th) {
                    int i3 = counter1 + 115;
                    counter2 = i3 % 128;
                    if (i3 % 2 == 0) {
                        boolean isHttpError = th instanceof HttpException;
                        throw null;
                    }
                    if (th instanceof HttpException) {
                        if (((HttpException) th).code() == 403) {
                            counter2 = (counter1 + 15) % 128;
                            KeyEvent.getModifierMetaStateMask();
                            View.combineMeasuredStates(0, 0);
                            ViewConfiguration.getGlobalActionKeyTimeout();
                            TextUtils.indexOf("", "");
                            ExpandableListView.getPackedPositionType(0L);
                            SystemClock.currentThreadTimeMillis();
                            PoolFetcher.this.sendBroadcastCode(104);
                        }
                    } else if (th instanceof IOException) {
                        Gravity.getAbsoluteGravity(0, 0);
                        SystemClock.uptimeMillis();
                        TextUtils.lastIndexOf("", '0', 0);
                        PointF.length(0.0f, 0.0f);
                        ViewConfiguration.getMaximumFlingVelocity();
                        ExpandableListView.getPackedPositionGroup(0L);
                    } else {
                        ViewConfiguration.getPressedStateDuration();
                        KeyEvent.keyCodeFromString("");
                        Color.alpha(0);
                        TextUtils.indexOf("", "", 0);
                        ExpandableListView.getPackedPositionGroup(0L);
                    }
                    PoolFetcher.this.broadcastStatus(31020);
                }

                @Override // io.reactivex.Observer
                public final void onNext(Object obj) {
                    int i3 = counter1 + 103;
                    counter2 = i3 % 128;
                    int parity = i3 % 2;
                    handleResponse((EncryptedPayload) obj);
                    if (parity == 0) {
                        int i4 = 21 / 0;
                    }
                    int i5 = counter1 + 21;
                    counter2 = i5 % 128;
                    if (i5 % 2 == 0) {
                        throw null;
                    }
                }

                // Builds count * 4 + 1 bytes as a running sum: the first byte is 77 - base * 5,
                // and each later byte adds the next fetchBytes entry, starting at offset + 5
                // because index is incremented before each read. new String(bytes, 0) maps each
                // byte to a char whose high byte is 0, and a count of 0 yields a single char
                // without reading the table.
                private static void decodeBytes(byte base, int offset, short count, Object[] out) {
                    int index = offset + 4;
                    byte[] table = fetchBytes;
                    int size = count * 4 + 1;
                    int value = 77 - base * 5;
                    byte[] bytes = new byte[size];
                    int written;
                    if (table == null) {
                        value += index;
                        written = 0;
                    } else {
                        written = 0;
                    }
                    while (true) {
                        index++;
                        int next = written + 1;
                        bytes[written] = (byte) value;
                        if (next == size) {
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        value = table[index] + value;
                        written = next;
                    }
                }

                // Within the observer this shadows the outer initKeys, so the unqualified initKeys
                // call in the observer's static block resolves to this method.
                public static void initKeys() {
                    fetchBytes = new byte[]{};
                    cipherOffset = 99;
                }
            });
            return;
        }
        // Paused session: reports code 104 through sendBroadcastCode and then status 31020, and no
        // request is built.
        rotorIndex = (rotorNext + 57) % 128;
        sendBroadcastCode(104);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getLongPressTimeout();
        broadcastStatus(31020);
    }

    /**
     * Decrypts and parses through decodeResponse with PoolListModel.class and returns the cast
     * result; handleResponse calls it on the worker thread and treats null as failure.
     */
    public final PoolListModel convertResponse(EncryptedPayload encryptedPayload) {
        int i = rotorNext + 95;
        rotorIndex = i % 128;
        PoolListModel poolListModel;
        if (i % 2 != 0) {
            poolListModel = (PoolListModel) decodeResponse(encryptedPayload, PoolListModel.class);
            int i2 = 34 / 0;
        } else {
            poolListModel = (PoolListModel) decodeResponse(encryptedPayload, PoolListModel.class);
        }
        int i3 = rotorNext + 105;
        rotorIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return poolListModel;
    }

    /**
     * Assigns the outer table and offset; it runs from the static block, so it precedes any
     * decodeText call.
     */
    public static void initKeys() {
        cipherBytes = new byte[]{};
        cipherOffset = 193;
    }

    /**
     * Same running-sum scheme as the observer's decodeBytes, but over cipherBytes: size is count *
     * 4 + 1, the first byte is base + 114, and each later byte adds table[index], starting at
     * index 4 - step * 3. With step 0 reading starts at index 4, and a count of 0 stops after the
     * first byte without touching the table.
     */
    private static void decodeText(short count, byte base, byte step, Object[] out) {
        int value = base + 114;
        int index = 4 - step * 3;
        byte[] table = cipherBytes;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int written;
        if (table == null) {
            value += index;
            index++;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            index++;
            written = next;
        }
    }

    /**
     * At each call site T is inferred as RuntimeException, and the cast to T is erased, so any
     * Throwable, checked or not, is thrown as it is. The RuntimeException return type lets callers
     * write throw rethrowUnchecked(x) so the compiler sees the branch end; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
