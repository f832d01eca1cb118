/*
 * Fetches a license configuration from a remote service, stores it in local preferences and
 * reports the outcome through the WatcherHolder listener. fetchConfig uses the ignore-touch flag
 * on WatcherState as an in-progress guard. It then builds a ClientInfo in collectDeviceInfo,
 * encrypts it in buildPayload and calls the authenticate endpoint on the io scheduler. The
 * anonymous observer decrypts the reply with convertResponse and saves the config, its JSON and an
 * expiry time. It signals event 100002 on success or 100001 on failure, then hands control to
 * WatcherService. Preference keys and request fields come from decodeString and decodeKey, which
 * reach helper methods by reflection and cache them in MethodCache.methods.
 */
package com.jaldenia.lib.watcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.guard.runtime.CipherState;
import com.guard.runtime.ReverseIndexState;
import com.guard.runtime.reflect.MethodCache;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

/**
 * Relies on the inherited encrypt, decrypt and getContext from EncryptedJsonCodec, and passes the
 * Context to its constructor.
 */
final class ConfigFetcher extends EncryptedJsonCodec {
    /**
     * Set by initKeyBytes from the static block; decodeMethodName reads keyBytes as the byte
     * source for the names it builds.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    /**
     * decodeString steps this pair and keeps both in 0..127 with % 128; neither value feeds the
     * decoded characters.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * buildPayload, convertResponse, fetchConfig and collectDeviceInfo step this pair modulo 128,
     * and the parity of some steps picks a branch.
     */
    private static int callCounter;
    private static int callToggle;
    /**
     * decodeString XORs each of these three with the same 64-bit constant and mixes the results
     * into every output character, so changing any one changes every string the outer class
     * decodes.
     */
    private static long keyMask;
    private static int keySeed;
    private static char keyChar;
    /**
     * Receives the follow-up calls from the observer: systemError, stopSignalService,
     * getCoverageConfig, firstInit and configUpdated.
     */
    WatcherService watcherService;

    static {
        // initKeyBytes runs first, so keyBytes is assigned before any decode call in this class
        // can read it.
        initKeyBytes();
        decodeCounter = 0;
        decodeToggle = 1;
        callCounter = 0;
        callToggle = 1;
        keyMask = -9138706198285737939L;
        keySeed = 934873060;
        keyChar = '\u07e4';
    }

    /**
     * The service is kept for the observer callbacks, which reach it through ConfigFetcher.this.
     */
    public ConfigFetcher(Context context, WatcherService watcherService2) {
        super(context);
        this.watcherService = watcherService2;
    }

    /**
     * Delegates to the inherited encrypt. fetchConfig treats a null CryptoPayload as a failure,
     * clears the in-progress flag and sends event 100001 without calling the server.
     */
    private CryptoPayload buildPayload(ClientInfo clientInfo) {
        // Counter updates; an odd step raises an error
        int step = callToggle + 75;
        callCounter = step % 128;
        int parity = step % 2;
        CryptoPayload payload = encrypt(clientInfo);
        if (parity != 0) {
            int trap = 83 / 0;
        }
        int next = callToggle + 93;
        callCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return payload;
    }

    // Decodes an obfuscated string into out[0] using reflectively resolved cipher steps
    private static void decodeString(String tableText, String dataText, String keyText, char keyXor, int tableDelta,
            Object[] out) {
        // Every failure, including a reflective one, is rethrown unchanged through sneakyThrow, so
        // callers get the original exception type without a throws clause.
        try {
            Object keyChars;
            // A null keyText stays null, and key.length below then throws NullPointerException;
            // the same holds for dataText and tableText.
            if (keyText != null) {
                decodeToggle = (decodeCounter + 3) % 128;
                keyChars = keyText.toCharArray();
                decodeToggle = (decodeCounter + 121) % 128;
            } else {
                keyChars = keyText;
            }
            char[] key = (char[]) keyChars;
            Object dataChars;
            if (dataText != null) {
                decodeCounter = (decodeToggle + 43) % 128;
                dataChars = dataText.toCharArray();
            } else {
                dataChars = dataText;
            }
            char[] data = (char[]) dataChars;
            char[] table = (char[]) (tableText != null ? tableText.toCharArray() : tableText);
            CipherState state = new CipherState();
            int keyLength = key.length;
            // The loop writes back into keyCopy and tableCopy on every step, so it works on copies
            // sized to the inputs rather than on key and table.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Only the first key char is XORed and only the third table char is shifted. Each call
            // site therefore decodes with its own parameters, and the table text needs at least
            // three chars. tableDelta is truncated to 16 bits, so a delta of 65537 adds 1.
            keyCopy[0] ^= keyXor;
            tableCopy[2] += (char) tableDelta;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            // CipherState carries the loop position and the helpers' running output. The helpers
            // read and update it, and state.output is read back after the third helper runs.
            state.index = 0;
            while (state.index < dataLength) {
                decodeCounter = (decodeToggle + 65) % 128;
                Throwable failure;
                invoke: {
                    Map methods;
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        methods = MethodCache.methods;
                        // Each helper Method is looked up once by its integer id through
                        // MethodCache.loadClass and getMethod, then stored in MethodCache.methods.
                        // Later characters and later calls reuse the cached Method.
                        Object method = methods.get(-1328191392);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(Drawable.resolveOpacity(0, 0) + 135,
                                    android.os.Process.getGidForName("") + 18,
                                    (char) (48 - AndroidCharacter.getMirror('0')))).getMethod("", Object.class);
                            methods.put(-1328191392, method);
                        }
                        // tableIndex and keyIndex both come from helpers that read the shared
                        // state. They index tableCopy and keyCopy, so they must stay inside those
                        // lengths or the loop throws ArrayIndexOutOfBoundsException.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = methods.get(-745814438);
                        if (method2 == null) {
                            Class owner = (Class) MethodCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 246,
                                    19 - KeyEvent.normalizeMetaState(0), (char) (android.os.Process.myPid() >> 22));
                            byte lengthSeed = (byte) 0;
                            byte valueSeed = (byte) (lengthSeed + 3);
                            Object[] name = new Object[1];
                            // The helper's name is built by decodeMethodName from seeds (0, 3, 0);
                            // the other two lookups use different seeds.
                            decodeMethodName(lengthSeed, valueSeed, (byte) (valueSeed - 3), name);
                            method2 = owner.getMethod((String) name[0], Object.class);
                            methods.put(-745814438, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable t) {
                        failure = t;
                        break invoke;
                    }
                    // state.index % 4 cycles through the first four key chars, so the key text
                    // needs four chars once the data is at least four chars long. For index 5 the
                    // term uses keyCopy[1] * 32718.
                    int keyTerm = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    // The third helper receives the state, keyTerm and the table char and updates
                    // the state in place; its return value is not used.
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyTerm;
                        args[0] = state;
                        Object method = methods.get(-1655417435);
                        if (method == null) {
                            Class owner = (Class) MethodCache.loadClass(1004 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (AndroidCharacter.getMirror('0') - 48));
                            byte lengthSeed = (byte) 0;
                            byte valueSeed = (byte) (lengthSeed + 1);
                            Object[] name = new Object[1];
                            decodeMethodName(lengthSeed, valueSeed, (byte) (valueSeed - 1), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            methods.put(-1655417435, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break invoke;
                    }
                    // The second mixing pass takes its key char at keyIndex rather than at index %
                    // 4. The fourth helper folds it with the table char into one char.
                    int keyTerm2 = keyCopy[keyIndex] * 32718;
                    char tableChar2 = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = keyTerm2;
                        Object method = methods.get(1572858980);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) MethodCache.loadClass(590 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    19 - (android.os.Process.myPid() >> 22),
                                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 63541));
                            byte lengthSeed = (byte) 0;
                            byte valueSeed = (byte) lengthSeed;
                            Object[] name = new Object[1];
                            decodeMethodName(lengthSeed, valueSeed, (byte) valueSeed, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            methods.put(1572858980, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break invoke;
                    }
                    // Both tables are rewritten at keyIndex before the output char is formed. Each
                    // step therefore depends on every earlier step, and characters cannot be
                    // decoded out of order or in isolation.
                    tableCopy[keyIndex] = mixed;
                    char current = keyCopy[keyIndex] = (char) state.output;
                    int position = state.index;
                    // Each output char is the new key char XOR the input char XOR the three
                    // constant-derived terms; the cast keeps only the low 16 bits. state.index
                    // then advances by one, and nothing else in this loop moves it.
                    result[position] = (char) (int) (current ^ data[position] ^ (keyMask ^ 0x5fdd5a5c37b907e4L)
                            ^ (int) (keySeed ^ 0x5fdd5a5c37b907e4L) ^ (char) (int) (keyChar ^ 0x5fdd5a5c37b907e4L));
                    state.index = position + 1;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException. The cause
                // is unwrapped so the helper's own exception is what propagates.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decrypts the server reply into a LicenseConfig with the inherited decrypt. handleConfig
     * treats a null result the same as a null payload and reports event 100001.
     */
    public final LicenseConfig convertResponse(CryptoPayload cryptoPayload) {
        int step = callToggle + 99;
        callCounter = step % 128;
        int parity = step % 2;
        LicenseConfig licenseConfig = (LicenseConfig) decrypt(cryptoPayload, LicenseConfig.class);
        if (parity != 0) {
            throw null;
        }
        int next = callCounter + 39;
        callToggle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return licenseConfig;
    }

    /**
     * Runs the whole request. Each handled exit path, here and in the observer, clears the
     * ignore-touch flag again so a later call can start a new fetch.
     */
    public final void fetchConfig() {
        callCounter = (callToggle + 9) % 128;
        // The ignore-touch flag on WatcherState marks a fetch in progress. If it is already set,
        // the method returns at once and sends no request. Otherwise it sets the flag before
        // collecting device data.
        if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getIgnoreTouch()) {
            callCounter = (callToggle + 17) % 128;
            return;
        }
        ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setIgnoreTouch(Boolean.TRUE);
        ClientInfo deviceInfo = collectDeviceInfo(getContext());
        CryptoPayload buildPayload = buildPayload(deviceInfo);
        // Without a payload there is nothing to send, so the flag is released and the listener is
        // told 100001 before returning.
        if (buildPayload == null) {
            ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setIgnoreTouch(Boolean.FALSE);
            // The WatcherHolder is obtained through dispatch with the current WatcherState placed
            // in holderArgs[0]. The identity hash of that state is the last argument.
            Object[] holderArgs = new Object[1];
            ((WatcherHolder) WatcherState.dispatch(holderArgs, -538478380, 538478387,
                    System.identityHashCode(holderArgs[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                    (int) System.currentTimeMillis())))).listener.onEvent(100001);
            return;
        }
        // These two values are the per-site parameters for decodeString, and the decoded value
        // becomes the second argument of authenticate.
        char keyXor = (char) (55586 - Color.green(0));
        float maxVolume = AudioTrack.getMaxVolume();
        int tableDelta = 1708501602 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        decodeString("", "", "", keyXor, tableDelta, decoded);
        String decodedValue = ((String) decoded[0]).intern();
        // retry(2) resubscribes up to twice on error, giving at most three attempts. timeout sits
        // after retry, so its 10,000 ms limit covers the attempts together, and a timeout goes
        // straight to onError. observeOn(io) runs the callbacks on an io thread, not the main
        // thread.
        ApiClient.getInstance().getApi().authenticate(31503001, decodedValue, buildPayload.getKeyId(), buildPayload.getIv(), buildPayload.getData()).retry(2L).subscribeOn(Schedulers.io()).timeout(10000L, TimeUnit.MILLISECONDS).observeOn(Schedulers.io()).subscribe(new DisposableObserver() {
            // The anonymous class has its own static counters and keys, separate from the outer
            // class's fields of the same names.
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int callCounter;
            private static int callToggle;
            // decodeKey maps alphabet through a helper to build its lookup table, and
            // alphabetShift seeds the value subtracted from each output char.
            private static char[] alphabet;
            private static int alphabetShift;
            // decodeKey checks these flags in order. With decodeFromBytes true, the byte branch
            // runs first and returns.
            private static boolean decodeFromChars;
            private static boolean decodeFromBytes;

            static {
                initKeyBytes();
                decodeCounter = 0;
                decodeToggle = 1;
                callCounter = 0;
                callToggle = 1;
                alphabet = new char[]{};
                alphabetShift = 1198643989;
                decodeFromChars = true;
                decodeFromBytes = true;
            }

            // Handles one reply. It stores the config and its JSON, writes an expiry time and
            // signals success. It then loads any saved MeasurementPolicy and routes to the
            // service.
            private void handleConfig(CryptoPayload cryptoPayload) {
                callToggle = (callCounter + 75) % 128;
                LicenseConfig licenseConfig;
                // A null payload skips decryption; a null payload or a null decrypted config both
                // take the failure path below.
                if (cryptoPayload != null) {
                    licenseConfig = ConfigFetcher.this.convertResponse(cryptoPayload);
                } else {
                    licenseConfig = null;
                }
                // On failure the flag is released and the listener receives 100001, and nothing is
                // written to preferences.
                if (cryptoPayload == null || licenseConfig == null) {
                    ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setIgnoreTouch(Boolean.FALSE);
                    Object[] holderArgs = new Object[1];
                    ((WatcherHolder) WatcherState.dispatch(holderArgs, -538478380, 538478387,
                            System.identityHashCode(holderArgs[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                            (int) System.currentTimeMillis())))).listener.onEvent(100001);
                    return;
                }
                Context context = ConfigFetcher.this.getContext();
                int flagOffset = 127 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] flagKey = new Object[1];
                // A boolean preference under a decoded key is set to true on every successful
                // reply. onError reads a boolean flag and stops the service when that flag is
                // still false.
                decodeKey(flagOffset, null, null, "", flagKey);
                PreferenceStore.putBoolean3(context, ((String) flagKey[0]).intern(), Boolean.TRUE);
                // setPageModel stores the config on WatcherState, and the expiry calculation below
                // reads it back through getPageModel.
                Gson gson = new Gson();
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setPageModel(licenseConfig);
                // The config is also saved as JSON. An IncompatibleClassChangeError here releases
                // the flag, calls systemError and returns before the expiry and the success event
                // are written.
                try {
                    Context storeContext = ConfigFetcher.this.getContext();
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int storeOffset = 127 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    Object[] storeKey = new Object[1];
                    decodeKey(storeOffset, null, null, "", storeKey);
                    PreferenceStore.putString3(storeContext, ((String) storeKey[0]).intern(), gson.toJson(licenseConfig));
                } catch (IncompatibleClassChangeError unused) {
                    ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setIgnoreTouch(Boolean.FALSE);
                    ConfigFetcher.this.watcherService.systemError();
                    return;
                }
                callToggle = (callCounter + 51) % 128;
                Date date = new Date();
                Context expiryContext = ConfigFetcher.this.getContext();
                int expiryOffset = 126 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] expiryKey = new Object[1];
                decodeKey(expiryOffset, null, null, "", expiryKey);
                // The expiry is the current time plus remainingTime minus safetyInterval, each
                // scaled by 1000 to match the millisecond timestamp. For remainingTime 3600 and
                // safetyInterval 300 it is now + 3,300,000 ms.
                PreferenceStore.putLong3(expiryContext, ((String) expiryKey[0]).intern(),
                        date.getTime() + ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                        (int) System.currentTimeMillis())).getPageModel().getRemainingTime() * 1000 - ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288,
                        -1548698287, (int) System.currentTimeMillis())).getPageModel().getSafetyInterval() * 1000);
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setIgnoreTouch(Boolean.FALSE);
                // The flag is cleared just before the listener receives 100002, so the listener
                // can start another fetchConfig without being ignored.
                Object[] holderArgs = new Object[1];
                ((WatcherHolder) WatcherState.dispatch(holderArgs, -538478380, 538478387,
                        System.identityHashCode(holderArgs[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                        (int) System.currentTimeMillis())))).listener.onEvent(100002);
                Object[] policyArgs = new Object[3];
                policyArgs[0] = ConfigFetcher.this.getContext();
                int policyOffset = Drawable.resolveOpacity(0, 0) + 127;
                Object[] policyKey = new Object[1];
                decodeKey(policyOffset, null, null, "", policyKey);
                policyArgs[1] = ((String) policyKey[0]).intern();
                policyArgs[2] = null;
                // A null default lets a missing preference read as null, and then the policy step
                // is skipped. A stored string is parsed as MeasurementPolicy and passed with the
                // state to WatcherState.dispatch.
                if ((String) PreferenceStore.getStringOrDefaultDispatch(policyArgs, 1300595074, -1300595074, (int) System.currentTimeMillis()) != null) {
                    try {
                        Object[] updateArgs = new Object[2];
                        WatcherState watcherState = (WatcherState) (updateArgs[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                                (int) System.currentTimeMillis()));
                        Gson policyGson = new Gson();
                        Object[] readArgs = new Object[3];
                        readArgs[0] = ConfigFetcher.this.getContext();
                        int readOffset = 126 - TextUtils.indexOf("", '0');
                        Object[] readKey = new Object[1];
                        decodeKey(readOffset, null, null, "", readKey);
                        readArgs[1] = ((String) readKey[0]).intern();
                        readArgs[2] = null;
                        updateArgs[1] = (MeasurementPolicy) policyGson.fromJson((String) PreferenceStore.getStringOrDefaultDispatch(readArgs, 1300595074, -1300595074,
                                (int) System.currentTimeMillis()), MeasurementPolicy.class);
                        WatcherState.dispatch(updateArgs, -849809121, 849809125, System.identityHashCode(watcherState));
                    } catch (IncompatibleClassChangeError unused) {
                        ConfigFetcher.this.watcherService.systemError();
                        return;
                    }
                }
                // Without a handler on WatcherState, only getCoverageConfig runs. Otherwise
                // firstInit runs before configUpdated.
                if (((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getHandler() == null) {
                    ConfigFetcher.this.watcherService.getCoverageConfig();
                    return;
                }
                ConfigFetcher.this.watcherService.firstInit();
                ConfigFetcher.this.watcherService.configUpdated();
            }

            // Decodes an obfuscated preference key into out[0]
            private static void decodeKey(int offset, int[] codes, String charText, String byteText, Object[] out) {
                // Turns byteText, charText or codes into a string through the shared alphabet
                // table. The first enabled branch fills out[0] and returns, and failures are
                // rethrown unchanged through sneakyThrow.
                try {
                    byte[] bytes = (byte[]) (byteText != null ? byteText.getBytes("") : byteText);
                    Object chars;
                    if (charText != null) {
                        int step = decodeToggle + 57;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            chars = charText.toCharArray();
                            int trap = 85 / 0;
                        } else {
                            chars = charText.toCharArray();
                        }
                    } else {
                        chars = charText;
                    }
                    char[] charCodes = (char[]) chars;
                    ReverseIndexState state = new ReverseIndexState();
                    // When alphabet is non-null, each entry goes through a reflective helper into
                    // a new array. The static alphabet itself is never modified.
                    char[] table = alphabet;
                    Throwable failure;
                    decode: {
                        if (table != null) {
                            decodeToggle = (decodeCounter + 91) % 128;
                            int length = table.length;
                            char[] mapped = new char[length];
                            for (int index = 0; index < length; index++) {
                                char entry = table[index];
                                char mappedChar;
                                try {
                                    Object[] args = {(int) entry};
                                    Map methods = MethodCache.methods;
                                    Object method = methods.get(482291196);
                                    if (method == null) {
                                        int classId = KeyEvent.getDeadChar(0, 0) + 101;
                                        int classLength = View.resolveSize(0, 0) + 17;
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) MethodCache.loadClass(classId, classLength,
                                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                                .getMethod("", int.class);
                                        methods.put(482291196, method);
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                mapped[index] = mappedChar;
                            }
                            table = mapped;
                        }
                        // shiftValue is computed once per call from alphabetShift and subtracted
                        // from every output char in all three branches.
                        int shiftSeed = alphabetShift;
                        int shiftValue;
                        try {
                            Object[] args = {shiftSeed};
                            Map methods = MethodCache.methods;
                            Object method = methods.get(211954459);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) MethodCache.loadClass((zoomTimeout < 0L ? -1
                                        : zoomTimeout == 0L ? 0 : 1) + 1004, 19 - View.MeasureSpec.getSize(0),
                                        (char) TextUtils.getOffsetAfter("", 0));
                                byte positionSeed = (byte) 0;
                                byte lengthSeed = (byte) positionSeed;
                                Object[] name = new Object[1];
                                decodeLookupName(positionSeed, lengthSeed, (byte) (lengthSeed + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                methods.put(211954459, method);
                            }
                            shiftValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // The byte branch reads the input from the end, so output position i takes
                        // bytes[length - 1 - i]. For a length of 3, position 0 reads bytes[2].
                        // Here offset is added to the table index, while the other two branches
                        // subtract it.
                        if (decodeFromBytes) {
                            decodeCounter = (decodeToggle + 17) % 128;
                            char[] result = new char[state.length = bytes.length];
                            state.index = 0;
                            while (true) {
                                int position = state.index;
                                int end = state.length;
                                if (position >= end) {
                                    out[0] = new String(result);
                                    return;
                                }
                                end--;
                                result[position] = (char) (table[bytes[end - position] + offset] - shiftValue);
                                // Nothing else in this loop changes state.index, so the loop only
                                // ends because this helper advances it.
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map methods = MethodCache.methods;
                                    Object method = methods.get(-1425742014);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass(151 - MotionEvent.axisFromString(""),
                                                Drawable.resolveOpacity(0, 0) + 19,
                                                (char) (63159 - TextUtils.indexOf("", '0', 0, 0)));
                                        byte positionSeed = (byte) 0;
                                        byte lengthSeed = (byte) positionSeed;
                                        Object[] name = new Object[1];
                                        decodeLookupName(positionSeed, lengthSeed, (byte) lengthSeed, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        methods.put(-1425742014, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            }
                        }
                        // The char branch mirrors the byte branch but subtracts offset from each
                        // char code. Its result is returned directly and the codes branch is
                        // skipped.
                        if (decodeFromChars) {
                            decodeCounter = (decodeToggle + 7) % 128;
                            char[] result = new char[state.length = charCodes.length];
                            state.index = 0;
                            while (true) {
                                int position = state.index;
                                int end = state.length;
                                if (position >= end) {
                                    break;
                                }
                                decodeCounter = (decodeToggle + 83) % 128;
                                end--;
                                result[position] = (char) (table[charCodes[end - position] - offset] - shiftValue);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map methods = MethodCache.methods;
                                    Object method = methods.get(-1425742014);
                                    if (method == null) {
                                        Class owner = (Class) MethodCache.loadClass(151 - TextUtils.indexOf("", '0'),
                                                19 - KeyEvent.getDeadChar(0, 0),
                                                (char) (TextUtils.indexOf("", '0', 0, 0) + 63161));
                                        byte positionSeed = (byte) 0;
                                        byte lengthSeed = (byte) positionSeed;
                                        Object[] name = new Object[1];
                                        decodeLookupName(positionSeed, lengthSeed, (byte) lengthSeed, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                                        methods.put(-1425742014, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                decodeToggle = (decodeCounter + 5) % 128;
                            }
                            out[0] = new String(result);
                            return;
                        }
                        // The codes branch runs only when both flags are false. It advances the
                        // index itself, and a null codes array throws NullPointerException.
                        char[] result = new char[state.length = codes.length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            int end = state.length;
                            if (position >= end) {
                                break;
                            }
                            decodeToggle = (decodeCounter + 71) % 128;
                            end--;
                            result[position] = (char) (table[codes[end - position] - offset] - shiftValue);
                            position++;
                            state.index = position;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // The helper's own exception is unwrapped from InvocationTargetException and
                    // rethrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Completion only steps a counter. The success handling happens in onNext and
            // handleConfig.
            @Override
            public final void onComplete() {
                callToggle = (callCounter + 73) % 128;
            }

            // Any failure or timeout arrives here after the retries are used up. The handler
            // chooses among three endings based on a stored boolean flag and the HTTP status.
            @Override
            public final void onError(Throwable th) {
                Context context = ConfigFetcher.this.getContext();
                int flagOffset = View.combineMeasuredStates(0, 0) + 127;
                Object[] flagKey = new Object[1];
                decodeKey(flagOffset, null, null, "", flagKey);
                String flagName = ((String) flagKey[0]).intern();
                Boolean falseValue = Boolean.FALSE;
                // The flag is read with false as its default. When it is false or missing, the
                // stored JSON is cleared, the in-progress flag is released and the signal service
                // is stopped, with no listener event.
                if (!PreferenceStore.getBoolean3(context, flagName, falseValue)) {
                    callToggle = (callCounter + 31) % 128;
                    Context storeContext = ConfigFetcher.this.getContext();
                    int storeOffset = 126 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] storeKey = new Object[1];
                    decodeKey(storeOffset, null, null, "", storeKey);
                    PreferenceStore.putString3(storeContext, ((String) storeKey[0]).intern(), (String) null);
                    ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setIgnoreTouch(falseValue);
                    ConfigFetcher.this.watcherService.stopSignalService();
                    return;
                }
                // For a retrofit HttpException, code() gives the HTTP status. Only 401 resets the
                // stored flag and JSON and stops the service; other statuses fall through.
                if (th instanceof HttpException) {
                    callToggle = (callCounter + 55) % 128;
                    if (((HttpException) th).code() == 401) {
                        callToggle = (callCounter + 83) % 128;
                        Context flagContext = ConfigFetcher.this.getContext();
                        int resetOffset = 126 - ImageFormat.getBitsPerPixel(0);
                        Object[] resetKey = new Object[1];
                        decodeKey(resetOffset, null, null, "", resetKey);
                        PreferenceStore.putBoolean3(flagContext, ((String) resetKey[0]).intern(), falseValue);
                        ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setIgnoreTouch(falseValue);
                        Context storeContext = ConfigFetcher.this.getContext();
                        int storeOffset = 126 - android.os.Process.getGidForName("");
                        Object[] storeKey = new Object[1];
                        decodeKey(storeOffset, null, null, "", storeKey);
                        PreferenceStore.putString3(storeContext, ((String) storeKey[0]).intern(), (String) null);
                        ConfigFetcher.this.watcherService.stopSignalService();
                        return;
                    }
                }
                ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).setIgnoreTouch(falseValue);
                // Other errors release the flag and report 100001. The holder is null-checked
                // first so a missing WatcherHolder does not throw.
                Object[] holderArgs = new Object[1];
                if ((WatcherHolder) WatcherState.dispatch(holderArgs, -538478380, 538478387,
                        System.identityHashCode(holderArgs[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                        (int) System.currentTimeMillis()))) != null) {
                    callCounter = (callToggle + 1) % 128;
                    Object[] holderArgs2 = new Object[1];
                    ((WatcherHolder) WatcherState.dispatch(holderArgs2, -538478380, 538478387,
                            System.identityHashCode(holderArgs2[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                            (int) System.currentTimeMillis())))).listener.onEvent(100001);
                }
            }

            // Each emitted value is cast to CryptoPayload and handled by handleConfig. A value of
            // another type throws ClassCastException.
            @Override
            public final void onNext(Object value) {
                int step = callCounter + 65;
                callToggle = step % 128;
                int parity = step % 2;
                handleConfig((CryptoPayload) value);
                if (parity == 0) {
                    int trap = 9 / 0;
                }
            }

            // Builds a reflective method name from the key bytes
            private static void decodeLookupName(byte positionSeed, short lengthSeed, byte valueSeed, Object[] out) {
                // The name has 2 * lengthSeed + 1 bytes. Each byte after the first subtracts the
                // next keyBytes entry, read from position 4 - 4 * positionSeed onward. With
                // lengthSeed 0, only one byte is made and keyBytes is never read, so an empty
                // array is enough.
                int value = 121 - valueSeed * 2;
                byte[] source = keyBytes;
                int position = 3 - positionSeed * 4;
                int last = lengthSeed * 2;
                byte[] bytes = new byte[last + 1];
                int index;
                if (source == null) {
                    value += -last;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    int nextIndex = index + 1;
                    if (index == last) {
                        // The String(byte[], int hibyte) constructor uses hibyte 0, so each byte
                        // becomes a char in the range 0..255.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    value += -source[position];
                    index = nextIndex;
                }
            }

            // Called only from this class's static block. keyBytes is empty, so only one-byte
            // names avoid reading past its end.
            public static void initKeyBytes() {
                keyBytes = new byte[]{};
                keyOffset = 22;
            }
        });
    }

    /**
     * Fills every ClientInfo field sent to the server. The sources are the build constants, a
     * device UUID, values from WatcherState, strings from decodeString, and preference strings
     * read with decodeString keys.
     */
    private static ClientInfo collectDeviceInfo(Context context) {
        try {
            ClientInfo clientInfo = new ClientInfo();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            char platformXor = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            int platformDelta = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1395377103;
            Object[] platform = new Object[1];
            decodeString("", "", "", platformXor, platformDelta, platform);
            clientInfo.appPlatform = ((String) platform[0]).intern();
            String str;
            // appVersion is resolved by two reflective steps on the PackageManager, using the
            // package name from getPageTitle and flag 0. A NameNotFoundException leaves it as an
            // empty string.
            resolved: {
                lookupFailed: {
                    PackageManager packageManager;
                    String packageName;
                    PackageManager.NameNotFoundException notFound;
                    try {
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        packageManager = context.getPackageManager();
                        packageName = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageTitle();
                    } catch (PackageManager.NameNotFoundException e1) {
                        notFound = e1;
                        break lookupFailed;
                    }
                    callToggle = (callCounter + 23) % 128;
                    Object packageInfo;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = packageName;
                        packageInfo = Class.forName("")
                                .getMethod("", String.class, int.class).invoke(packageManager, args);
                    } catch (Throwable t) {
                        // Only a NameNotFoundException from the unwrapped cause falls back to an
                        // empty version. Any other throwable leaves the method through the outer
                        // catch.
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        } catch (PackageManager.NameNotFoundException e2) {
                            notFound = e2;
                            break lookupFailed;
                        }
                    }
                    try {
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        str = (String) Class.forName("").getField("").get(packageInfo);
                        break resolved;
                    } catch (PackageManager.NameNotFoundException e1) {
                        notFound = e1;
                    }
                }
                str = "";
            }
            // The DeviceUuidProvider instance is not kept; the UUID is read through the static
            // getDeviceUuid.
            new DeviceUuidProvider(context);
            clientInfo.uuid = DeviceUuidProvider.getDeviceUuid().toString();
            clientInfo.packageName = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageTitle();
            clientInfo.appVersion = str;
            clientInfo.hwBrand = Build.MANUFACTURER;
            clientInfo.hwModel = Build.MODEL;
            char licenseXor = (char) (63602 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            float minVolume = AudioTrack.getMinVolume();
            int licenseDelta = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 812394244;
            Object[] licenseArgs = new Object[3];
            licenseArgs[0] = context;
            Object[] licenseKey = new Object[1];
            decodeString("", "", "", licenseXor, licenseDelta, licenseKey);
            licenseArgs[1] = ((String) licenseKey[0]).intern();
            licenseArgs[2] = "";
            // A default of "" makes a missing license key an empty string rather than null, and
            // the identity and credential reads below do the same.
            clientInfo.licenseKey = (String) PreferenceStore.getStringOrDefaultDispatch(licenseArgs, 1300595074, -1300595074, (int) System.currentTimeMillis());
            char serviceXor = (char) (37242 - (ViewConfiguration.getTouchSlop() >> 8));
            int defaultSize = View.getDefaultSize(0, 0);
            Object[] service = new Object[1];
            decodeString("", "", "", serviceXor, defaultSize, service);
            clientInfo.appService = ((String) service[0]).intern();
            // sessionCode comes from the same WatcherState that supplies packageName through
            // getPageTitle.
            clientInfo.sessionCode = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287, (int) System.currentTimeMillis())).getPageId();
            char engineXor = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            int combinedStates = View.combineMeasuredStates(0, 0);
            Object[] engine = new Object[1];
            decodeString("", "", "", engineXor, combinedStates, engine);
            clientInfo.engineVersion = ((String) engine[0]).intern();
            char identityXor = (char) (42409 - TextUtils.getOffsetBefore("", 0));
            float maxVolume = AudioTrack.getMaxVolume();
            int identityDelta = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] identityArgs = new Object[3];
            identityArgs[0] = context;
            Object[] identityKey = new Object[1];
            decodeString("", "", "", identityXor, identityDelta, identityKey);
            identityArgs[1] = ((String) identityKey[0]).intern();
            identityArgs[2] = "";
            clientInfo.userIdentity = (String) PreferenceStore.getStringOrDefaultDispatch(identityArgs, 1300595074, -1300595074, (int) System.currentTimeMillis());
            char credentialXor = (char) (View.MeasureSpec.getMode(0) + 64630);
            int credentialDelta = 508068214 - AndroidCharacter.getMirror('0');
            Object[] credentialArgs = new Object[3];
            credentialArgs[0] = context;
            Object[] credentialKey = new Object[1];
            decodeString("", "", "", credentialXor, credentialDelta, credentialKey);
            credentialArgs[1] = ((String) credentialKey[0]).intern();
            credentialArgs[2] = "";
            clientInfo.userCredential = (String) PreferenceStore.getStringOrDefaultDispatch(credentialArgs, 1300595074, -1300595074, (int) System.currentTimeMillis());
            int step = callToggle + 45;
            callCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // The fully populated ClientInfo goes to buildPayload for encryption.
            return clientInfo;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs from the static block before any decodeMethodName call. keyBytes is empty, so only
     * one-byte names avoid reading past its end.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 20;
    }

    // Builds a reflective method name from the key bytes
    private static void decodeMethodName(short lengthSeed, short valueSeed, int positionSeed, Object[] out) {
        // length is 1 - 2 * lengthSeed, so seed 0 gives one byte and any positive seed gives a
        // negative size and NegativeArraySizeException. For the seeds used in decodeString, the
        // loop ends before keyBytes is read.
        int value = valueSeed + 65;
        int length = 1 - lengthSeed * 2;
        byte[] source = keyBytes;
        int position = 3 - positionSeed * 3;
        byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            // The loop stores the current byte before checking the end, so the first byte is
            // always written. keyBytes is only read when more than one byte is requested.
            if (nextIndex == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -source[position] + value;
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown unchanged whether checked
        // or not. The RuntimeException return type only lets callers write throw sneakyThrow(t);
        // the method never returns.
        throw (T) thrown;
    }
}
