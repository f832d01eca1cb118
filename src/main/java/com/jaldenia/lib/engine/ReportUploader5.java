/*
 * Prepares a test-result report and either stores it locally as a RequestData record or sends it
 * to the API. The session fields in SessionStore are filled first from the SessionHolder license,
 * the debug flag, a stored preference value and, for networkBest type 2002, a generated UUID.
 * buildPayload then encrypts the store into the shared payload field. upload, sendReport and the
 * paused branch of performUpload serialize payload with Gson into a RequestData and insert it into
 * RecordDatabase. Otherwise performUpload calls saveResult and subscribes a ReportUploadObserver,
 * whose onError calls sendReport. sendReport does not rebuild, so it sends whatever the last build
 * left in payload. decodeString and decodeBytes supply the preference names, keys, engine version,
 * fallback license id and URL path.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jaldenia.lib.codec.DecodeState4;
import com.b.d.a.ObfuscatedBytes;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

final class ReportUploader5 extends Task2 {
    // Obfuscation counters
    private static int counterA;
    private static int counterB;
    /**
     * Second pair of static step counters, kept in 0..127 like the first; their parity picks
     * branches in the upload paths.
     */
    private static int stateA2;
    private static int stateB2;

    /**
     * Constructor context kept apart from the one held by Task2; only used for UUID generation.
     */
    private Context context2;
    /**
     * Passed as the first argument of every saveResult call.
     */
    private static int VERSION_CODE = 31503001;
    /**
     * Private copy of the caller's builder, so later changes by the caller do not reach it. It is
     * serialized into each RequestData, and its networkBest.type decides whether a UUID is added.
     */
    private final TestResultBuilder config;
    /**
     * Built from the same builder as config and filled with session fields before each build,
     * because encryption reads the store as it stands.
     */
    private final SessionStore sessionStore;
    /**
     * Null until buildPayload succeeds. sendReport serializes it as it is, so before any build
     * Gson writes the JSON literal null as post data.
     */
    private EncryptedPayload payload = null;

    /**
     * Gates all broadcast actions in this class and in ReportUploadObserver.
     */
    final boolean reportOnFinish;

    public ReportUploader5(Context context, boolean reportOnFinish, TestResultBuilder testResultBuilder) {
        super(context, Boolean.TRUE);
        this.context2 = context;
        this.reportOnFinish = reportOnFinish;
        this.config = new TestResultBuilder(testResultBuilder);
        this.sessionStore = new SessionStore(testResultBuilder);
    }

    /**
     * Delegates to Task2.encryptPayload and returns its result unchanged. A null result means the
     * build failed; callers then broadcast and stop without storing or sending anything.
     */
    private EncryptedPayload buildPayload(SessionStore store) {
        stateA2 = (stateB2 + 71) % 128;
        EncryptedPayload built = this.encryptPayload(store);
        int s = stateA2 + 31;
        stateB2 = s % 128;
        if (s % 2 == 0) {
            int unused = 94 / 0;
        }
        return built;
    }

    /**
     * Ignores code, mask and hash and always runs performUpload, so args[0] must be a
     * ReportUploader5.
     */
    public static Object dispatch(Object[] args, int code, int mask, int hash) {
        return performUpload(args);
    }

    private static char[] encodedChars;

    // Decodes an obfuscated string into result[0]
    private static void decodeString(int[] params, String input, boolean reverse, Object[] result) {
        try {
            // When present, these bytes choose for each position which of two char functions is
            // applied.
            byte[] keyBytes = (byte[]) (input != null ? input.getBytes("") : input);
            DecodeState4 state = new DecodeState4();
            int offset = params[0];
            int obfuscationKey = params[1];
            int length = params[2];
            int keyTableOffset = params[3];

            char[] buffer = encodedChars;

            if (buffer != null) {
                int len = buffer.length;
                char[] decoded = new char[len];

                for (int i = 0; i < len; ++i) {
                    char c = buffer[i];
                    try {
                        Object[] args = {(int) c};
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-812140250);
                        if (method == null) {
                            int start = 48 - AndroidCharacter.getMirror('0');
                            int count = TextUtils.indexOf("", "", 0) + 17;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ObfuscatedBytes.resolveClass(start, count,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 59963)))
                                    .getMethod("", int.class);
                            cache.put(-812140250, method);
                        }
                        decoded[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                buffer = decoded;
            }

            char[] ch = new char[obfuscationKey];
            // Takes params[1] chars starting at params[0]; the range must fit inside the mapped
            // table.
            System.arraycopy(buffer, offset, ch, 0, obfuscationKey);

            if (keyBytes != null) {
                char[] mask = new char[obfuscationKey];
                state.position = 0;
                char t = '\0';

                while (true) {
                    int index = state.position;
                    if (index >= obfuscationKey) {
                        ch = mask;
                        break;
                    }
                    int seq = counterA + 101;
                    counterB = seq % 128;
                    // Parity decides whether a byte of 0 or a byte of 1 selects the first
                    // function; any other byte value always takes the second one.
                    if (seq % 2 == 0 ? keyBytes[index] == 0 : keyBytes[index] == 1) {
                        char current = ch[index];
                        try {
                            Object[] args = new Object[2];
                            // The second argument is the previous output char, starting at the
                            // null char, so each output depends on the one produced before it.
                            args[1] = (int) t;
                            args[0] = (int) current;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-764376774);
                            if (method == null) {
                                int start = -16776951 - Color.rgb(0, 0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) ObfuscatedBytes.resolveClass(start,
                                        28 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = owner.getMethod((String) name[0], parameterTypes);
                                cache.put(-764376774, method);
                            }
                            mask[index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        counterB = (counterA + 63) % 128;
                    } else {
                        char current = ch[index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) t;
                            args[0] = (int) current;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(-1507950439);
                            if (method == null) {
                                int start = 928 - (ViewConfiguration.getEdgeSlop() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ObfuscatedBytes.resolveClass(start,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19,
                                        (char) (24476 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 5), name);
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = owner.getMethod((String) name[0], parameterTypes);
                                cache.put(-1507950439, method);
                            }
                            mask[index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // The output just produced becomes the chaining input for the next position.
                    // Nothing else in this loop changes state.position, so the invoked method must
                    // advance it for the loop to end.
                    t = mask[state.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(1997545305);
                        if (method == null) {
                            int start = 318 - KeyEvent.keyCodeFromString("");
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class owner = (Class) ObfuscatedBytes.resolveClass(start,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 26,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                            byte zero = (byte) 0;
                            byte tableLength = (byte) keyTable3.length;
                            Object[] name = new Object[1];
                            decodeBytes(zero, (byte) zero, tableLength, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(1997545305, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // Rotates left by params[3]. For example, with 5 chars "abcde" and a count of 2, the
            // copy's first 2 chars move to the end and the rest to the front, giving "cdeab".
            if (keyTableOffset > 0) {
                char[] mask = new char[obfuscationKey];
                System.arraycopy(ch, 0, mask, 0, obfuscationKey);
                System.arraycopy(mask, 0, ch, obfuscationKey - keyTableOffset, keyTableOffset);
                System.arraycopy(mask, keyTableOffset, ch, 0, obfuscationKey - keyTableOffset);
            }

            // Both parity branches set up the same empty buffer and index; the loop then writes
            // the chars in reverse order, so "abc" becomes "cba".
            if (reverse) {
                int seq = counterA + 113;
                counterB = seq % 128;
                char[] mask;
                int i;
                if (seq % 2 == 0) {
                    mask = new char[obfuscationKey];
                    i = 0;
                } else {
                    i = 0;
                    mask = new char[obfuscationKey];
                }

                while (true) {
                    state.position = i;
                    i = state.position;
                    if (i >= obfuscationKey) {
                        break;
                    }
                    mask[i] = ch[obfuscationKey - i - 1];
                    i++;
                }
                ch = mask;
            }

            // Subtracts params[2] from every char; for example, 'd' with a value of 3 becomes 'a'.
            if (length > 0) {
                int base = counterA;
                int seq = base + 5;
                counterB = seq % 128;
                int parity = seq % 2;
                state.position = 0;
                counterB = (base + 17) % 128;
                while (true) {
                    int index = state.position;
                    if (index >= obfuscationKey) {
                        break;
                    }
                    counterA = (counterB + 17) % 128;
                    ch[index] -= params[2];
                    index++;
                    state.position = index;
                }
            }

            result[0] = new String(ch);
        } catch (Throwable t) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Refreshes the session fields, builds the payload and stores the request locally; nothing is
     * sent over the network here. The session fields must be set before buildPayload because the
     * store is encrypted as it stands.
     */
    public final void upload() {
        try {
            // With a license, both the token and the license id are copied. Without one, only the
            // token is cleared, and any license id already in the store stays.
            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null) {
                this.sessionStore.setToken(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken());
                this.sessionStore.setLicenseId(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getLicenseId());
            } else {
                this.sessionStore.setToken("");
            }

            SessionStore store = this.sessionStore;
            Object[] engineVersion = new Object[1];
            // The engine version comes from decodeString and is interned before it is stored.
            decodeString(new int[]{}, "", true, engineVersion);
            store.setEngineVersion(((String) engineVersion[0]).intern());
            this.sessionStore.setDebug(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDebug());

            Context context = this.getContext();
            Object[] preferencesName = new Object[1];
            decodeString(new int[]{}, "", true, preferencesName);
            // The stored preference string is passed to SessionStore.dispatch, with the store as
            // target, only when the preferences object exists and the string under the decoded key
            // is non-null. Otherwise the block is left early.
            prefs: {
                if (context.getSharedPreferences(((String) preferencesName[0]).intern(), Context.MODE_PRIVATE) != null) {
                    int seq = stateA2 + 109;
                    stateB2 = seq % 128;
                    // The two branches differ in the preference mode and in the reverse flag used
                    // to decode the key.
                    if (seq % 2 == 0) {
                        Context context1 = this.getContext();
                        Object[] name = new Object[1];
                        decodeString(new int[]{}, "", true, name);
                        SharedPreferences preferences = context1.getSharedPreferences(((String) name[0]).intern(), Context.MODE_WORLD_READABLE);
                        Object[] key = new Object[1];
                        decodeString(new int[]{}, "", true, key);
                        if (preferences.getString(((String) key[0]).intern(), null) == null) {
                            break prefs;
                        }
                    } else {
                        Context context1 = this.getContext();
                        Object[] name = new Object[1];
                        decodeString(new int[]{}, "", true, name);
                        SharedPreferences preferences = context1.getSharedPreferences(((String) name[0]).intern(), Context.MODE_PRIVATE);
                        Object[] key = new Object[1];
                        decodeString(new int[]{}, "", false, key);
                        if (preferences.getString(((String) key[0]).intern(), null) == null) {
                            break prefs;
                        }
                    }

                    Object[] args = new Object[2];
                    SessionStore target = (SessionStore) (args[0] = this.sessionStore);
                    Context context1 = this.getContext();
                    Object[] name = new Object[1];
                    decodeString(new int[]{}, "", true, name);
                    SharedPreferences preferences = context1.getSharedPreferences(((String) name[0]).intern(), Context.MODE_PRIVATE);
                    Object[] key = new Object[1];
                    decodeString(new int[]{}, "", false, key);
                    args[1] = preferences.getString(((String) key[0]).intern(), null);

                    SessionStore.dispatch(args, -311480606, 311480627, System.identityHashCode(target));
                }
            }

            // Type 2002 is the only case that gets a UUID, made from the constructor context.
            if (this.config.networkBest.type == 2002) {
                stateB2 = (stateA2 + 31) % 128;
                this.sessionStore.setUuid(StringTable.makeUuid(this.context2));
            }

            // The build result is also kept in payload for later sendReport calls. On null, the
            // broadcasts 37220 then 37210 go out only when reportOnFinish is set, and nothing is
            // stored.
            if ((this.payload = this.buildPayload(this.sessionStore)) == null) {
                if (this.reportOnFinish) {
                    int seq = stateB2 + 35;
                    stateA2 = seq % 128;
                    if (seq % 2 != 0) {
                        this.sendBroadcastAction(37220);
                        this.sendBroadcastAction(37210);
                        throw null;
                    }
                    this.sendBroadcastAction(37220);
                    this.sendBroadcastAction(37210);
                }
                return;
            }

            Gson gson = new Gson();
            EncryptedPayload encryptedPayload = new EncryptedPayload();
            // The iv comes from a no-argument method called on the Task2 delegate, resolved by
            // reflection once and cached in ByteTable.methodCache.
            Object delegate = this.getDelegate();
            String iv;
            try {
                Map cache = ByteTable.methodCache;
                Object method = cache.get(-2126739343);
                if (method == null) {
                    method = ((Class) ByteTable.resolveClass((char) Color.blue(0), 29 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            TextUtils.indexOf("", '0', 0, 0) + 86)).getMethod("", null);
                    cache.put(-2126739343, method);
                }
                iv = (String) ((Method) method).invoke(delegate, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            encryptedPayload.setIv(iv);

            String postData;
            try {
                // Serialization failing with IncompatibleClassChangeError reports status 20110 and
                // stores nothing.
                postData = gson.toJson(this.payload);
            } catch (IncompatibleClassChangeError e) {
                this.broadcastStatus(20110);
                return;
            }

            RequestData requestData = new RequestData();
            // The target URL is the client's primaryUrl followed by a decoded path.
            StringBuilder builder = new StringBuilder().append(ApiClient2.getInstance().primaryUrl);
            Object[] urlPath = new Object[1];
            decodeString(new int[]{}, "", true, urlPath);
            requestData.setURL(builder.append((String) urlPath[0]).toString());
            requestData.setPostData(postData);

            try {
                // Any Exception while serializing config returns silently, with no status;
                // IncompatibleClassChangeError reports 20110 instead.
                requestData.setGson(new Gson().toJson(this.config));
            } catch (Exception e) {
                return;
            } catch (IncompatibleClassChangeError e) {
                this.broadcastStatus(20110);
                return;
            }

            try {
                Date date = new Date();
                // The timestamp is epoch milliseconds written as a decimal string.
                requestData.setDateTimeUTC(new StringBuilder().append(date.getTime()).toString());
                RecordDatabase database = new RecordDatabase(this.getContext());
                database.insertRecord(requestData);
                database.close();
            } catch (Exception ignore) {
            }

            if (this.reportOnFinish) {
                this.sendBroadcastAction(37220);
                this.sendBroadcastAction(37210);
                stateA2 = (stateB2 + 79) % 128;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void release() {
        int seq = stateB2 + 1;
        stateA2 = seq % 128;
        if (seq % 2 != 0) {
            super.release();
            this.sendReport();
            throw null;
        }
        super.release();
        this.sendReport();
    }

    /**
     * Repeats the storing tail of upload without rebuilding or refreshing session fields, so it
     * depends on payload from an earlier build. It is called from release and from
     * ReportUploadObserver.onError.
     */
    public final void sendReport() {
        try {
            Gson gson = new Gson();
            EncryptedPayload encryptedPayload = new EncryptedPayload();
            Object delegate = this.getDelegate();
            String iv;
            try {
                Map cache = ByteTable.methodCache;
                Object method = cache.get(-2126739343);
                if (method == null) {
                    method = ((Class) ByteTable.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 29, View.getDefaultSize(0, 0) + 85))
                            .getMethod("", null);
                    cache.put(-2126739343, method);
                }
                iv = (String) ((Method) method).invoke(delegate, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            encryptedPayload.setIv(iv);

            String postData;
            try {
                postData = gson.toJson(this.payload);
            } catch (IncompatibleClassChangeError e) {
                this.broadcastStatus(20110);
                return;
            }

            RequestData requestData = new RequestData();
            StringBuilder builder = new StringBuilder().append(ApiClient2.getInstance().primaryUrl);
            Object[] urlPath = new Object[1];
            decodeString(new int[]{}, "", true, urlPath);
            requestData.setURL(builder.append((String) urlPath[0]).toString());
            requestData.setPostData(postData);

            try {
                requestData.setGson(new Gson().toJson(this.config));
            } catch (Exception e) {
                return;
            } catch (IncompatibleClassChangeError e) {
                this.broadcastStatus(20110);
                return;
            }

            try {
                Date date = new Date();
                requestData.setDateTimeUTC(new StringBuilder().append(date.getTime()).toString());
                RecordDatabase database = new RecordDatabase(this.getContext());
                database.insertRecord(requestData);
                database.close();
            } catch (Exception ignore) {
            }

            if (this.reportOnFinish) {
                int seq = stateA2 + 31;
                stateB2 = seq % 128;
                if (seq % 2 == 0) {
                    this.sendBroadcastAction(37220);
                    this.sendBroadcastAction(37210);
                    throw null;
                }
                this.sendBroadcastAction(37220);
                this.sendBroadcastAction(37210);
                stateB2 = (stateA2 + 23) % 128;
            }

            int seq = stateA2 + 5;
            stateB2 = seq % 128;
            if (seq % 2 == 0) {
                throw null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Runs performUpload through dispatch, with this instance as the only argument.
     */
    public final void triggerUpload() {
        dispatch(new Object[]{this}, 1687815432, -1687815432, System.identityHashCode(this));
    }

    /**
     * Prepares the session as upload does, then stores the request locally when the session is
     * paused, or sends it through the API otherwise. Every return gives null.
     */
    private static Object performUpload(final Object[] uploaderWrapper) {
        try {
            ReportUploader5 uploader = (ReportUploader5) uploaderWrapper[0];
            int seq = stateA2 + 107;
            stateB2 = seq % 128;
            if (seq % 2 == 0) {
                LicenseToken token = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense();
                int unused = 16 / 0;
                if (token == null) {
                    uploader.sessionStore.setToken("");
                    stateB2 = (stateA2 + 101) % 128;
                } else {
                    uploader.sessionStore.setToken(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken());
                    uploader.sessionStore.setLicenseId(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getLicenseId());
                }
            } else if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() == null) {
                uploader.sessionStore.setToken("");
                stateB2 = (stateA2 + 101) % 128;
            } else {
                uploader.sessionStore.setToken(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getToken());
                uploader.sessionStore.setLicenseId(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getLicenseId());
            }

            SessionStore store = uploader.sessionStore;
            Object[] engineVersion = new Object[1];
            decodeString(new int[]{}, "", true, engineVersion);
            store.setEngineVersion(((String) engineVersion[0]).intern());
            uploader.sessionStore.setDebug(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getDebug());

            Context context = uploader.getContext();
            Object[] preferencesName = new Object[1];
            decodeString(new int[]{}, "", true, preferencesName);
            // Unlike upload, this path has no parity branch and always decodes the key with
            // reverse set to false.
            if (context.getSharedPreferences(((String) preferencesName[0]).intern(), Context.MODE_PRIVATE) != null) {
                Context context1 = uploader.getContext();
                Object[] name = new Object[1];
                decodeString(new int[]{}, "", true, name);
                SharedPreferences preferences = context1.getSharedPreferences(((String) name[0]).intern(), Context.MODE_PRIVATE);
                Object[] key = new Object[1];
                decodeString(new int[]{}, "", false, key);
                if (preferences.getString(((String) key[0]).intern(), null) != null) {
                    Object[] args = new Object[2];
                    SessionStore target = (SessionStore) (args[0] = uploader.sessionStore);
                    Context context2 = uploader.getContext();
                    Object[] name1 = new Object[1];
                    decodeString(new int[]{}, "", true, name1);
                    SharedPreferences preferences1 = context2.getSharedPreferences(((String) name1[0]).intern(), Context.MODE_PRIVATE);
                    Object[] key1 = new Object[1];
                    decodeString(new int[]{}, "", false, key1);
                    args[1] = preferences1.getString(((String) key1[0]).intern(), null);
                    SessionStore.dispatch(args, -311480606, 311480627, System.identityHashCode(target));
                }
            }
            if (uploader.config.networkBest.type == 2002) {
                uploader.sessionStore.setUuid(StringTable.makeUuid(uploader.context2));
            }

            // As in upload, a failed build broadcasts 37220 then 37210 when reportOnFinish is set,
            // and stops.
            if ((uploader.payload = uploader.buildPayload(uploader.sessionStore)) == null) {
                if (uploader.reportOnFinish) {
                    uploader.sendBroadcastAction(37220);
                    uploader.sendBroadcastAction(37210);
                }
                return null;
            }

            // A paused session broadcasts code 104 and takes the local storing path instead of the
            // network call.
            if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).isPaused()) {
                uploader.sendBroadcastCode(104);
                Gson gson = new Gson();
                EncryptedPayload encryptedPayload = new EncryptedPayload();
                Object delegate = uploader.getDelegate();
                String iv;
                try {
                    Map cache = ByteTable.methodCache;
                    Object method = cache.get(-2126739343);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ByteTable.resolveClass((char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                30 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                84 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", null);
                        cache.put(-2126739343, method);
                    }
                    iv = (String) ((Method) method).invoke(delegate, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                encryptedPayload.setIv(iv);

                String postData;
                try {
                    postData = gson.toJson(uploader.payload);
                } catch (IncompatibleClassChangeError e) {
                    uploader.broadcastStatus(20110);
                    return null;
                }

                RequestData requestData = new RequestData();
                StringBuilder builder = new StringBuilder().append(ApiClient2.getInstance().primaryUrl);
                Object[] urlPath = new Object[1];
                decodeString(new int[]{}, "", true, urlPath);
                requestData.setURL(builder.append((String) urlPath[0]).toString());
                requestData.setPostData(postData);

                try {
                    requestData.setGson(new Gson().toJson(uploader.config));
                } catch (Exception e) {
                    return null;
                } catch (IncompatibleClassChangeError e) {
                    uploader.broadcastStatus(20110);
                    return null;
                }
                try {
                    Date date = new Date();
                    requestData.setDateTimeUTC(new StringBuilder().append(date.getTime()).toString());
                    RecordDatabase database = new RecordDatabase(uploader.getContext());
                    database.insertRecord(requestData);
                    database.close();
                } catch (Exception ignore) {
                }

                if (uploader.reportOnFinish) {
                    uploader.sendBroadcastAction(37220);
                    uploader.sendBroadcastAction(37210);
                }

                return null;
            }

            // Used only when SessionHolder has no license.
            Object[] fallbackId = new Object[1];
            decodeString(new int[]{}, "", false, fallbackId);
            String defaultLicenseId = ((String) fallbackId[0]).intern();
            String licenseId = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense() != null
                    ? ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getLicense().getLicenseId()
                    : defaultLicenseId;

            // Sends the payload's key id, iv, data and compression with no retries and a 10 second
            // timeout. Work is subscribed on threadScheduler and observed on networkScheduler, and
            // ReportUploadObserver handles the outcome.
            ApiClient2.getInstance().getApiService().saveResult(VERSION_CODE, licenseId,
                    uploader.payload.getKeyId(), uploader.payload.getIv(),
                    uploader.payload.getData(),
                    uploader.payload.getCompression()
            ).retry(0L).timeout(10000L, TimeUnit.MILLISECONDS).subscribeOn(uploader.threadScheduler).observeOn(uploader.networkScheduler).subscribe(new ReportUploadObserver(uploader));

            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Delegates to Task2's decodeResponse with ServerResponse.class and casts the result;
     * ReportUploadObserver.handleResult calls it.
     */
    public final ServerResponse decodeResponse(EncryptedPayload response) {
        int seq = stateB2 + 125;
        stateA2 = seq % 128;
        if (seq % 2 != 0) {
            ServerResponse result = (ServerResponse) decodeResponse(response, ServerResponse.class);
            throw null;
        }

        ServerResponse result = (ServerResponse) decodeResponse(response, ServerResponse.class);
        int next = stateA2 + 9;
        stateB2 = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Byte table read by decodeBytes and replaced by initKeyTable.
     */
    private static byte[] keyTable3 = null;

    private static int keyTableSize = 0;

    /**
     * Writes length*3+1 bytes. The first byte is offset+108, lowered by the start index when the
     * table is null, and each following byte is the previous one minus the next table entry. The
     * table index starts at 3 - keyTableOffset*4. For example, a length of 1 yields 4 bytes. The
     * bytes become chars with a zero high byte.
     */
    private static void decodeBytes(short length, int keyTableOffset, int offset, Object[] result) {
        byte[] keyTable = keyTable3;
        int last = length * 3;
        int index = 3 - keyTableOffset * 4;
        int value = offset + 108;
        byte[] bytes = new byte[last + 1];
        int i;
        if (keyTable == null) {
            i = 0;
            value = -index + value;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            i++;
            index++;
            value = -keyTable[index] + value;
        }
    }

    static {
        // initKeyTable runs before the counters and encodedChars are set, so the table exists
        // before any decode.
        initKeyTable();
        counterA = 0;
        counterB = 1;
        stateA2 = 0;
        stateB2 = 1;
        encodedChars = new char[]{};
    }

    /**
     * Replaces the table and size; it is public, so a later call resets the table for every decode
     * that follows.
     */
    public static void initKeyTable() {
        keyTable3 = new byte[]{};
        keyTableSize = 205;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
