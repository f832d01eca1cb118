/*
 * Turns objects into JSON with Gson and passes that text through a cipher object that the
 * constructor creates once per instance. encrypt asks the cipher for an IV, encrypts the JSON with
 * it, and returns a CryptoPayload holding the IV, the ciphertext and key id 11. decrypt sends the
 * payload's data and IV back to the cipher and parses the plaintext into the requested class. The
 * cipher's class, constructor and methods are found by reflection through
 * ReflectionHelper.loadClass and kept in the shared ReflectionHelper.cache map under fixed integer
 * keys, so later calls reuse them. Most failures report a numeric code through the watcher
 * callback's onError and return null instead of throwing.
 */
package com.jaldenia.lib.watcher;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.jaldenia.lib.engine.ReflectionHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;

import app.strings.ngun;

/**
 * Each instance holds its own cipher object, and its encrypt and decrypt calls both use it; the
 * reflection cache is static and shared by all instances.
 */
class EncryptedJsonCodec {

    private final Context context;
    private final Object cipher;
    private boolean initialized = false;

    final int timeoutMillis = 10000;
    final int retryCount = 0;

    /**
     * The cipher is built eagerly, so a failure to resolve or construct it surfaces here rather
     * than on the first encrypt or decrypt, and it is rethrown unchecked.
     */
    public EncryptedJsonCodec(Context context)  {
        try {
            this.context = context;
            Object instance;
            // The cipher class is resolved at runtime and its constructor cached by key.
            try {
                Map cache = ReflectionHelper.cache;
                // A null entry means no earlier instance has cached the constructor; the lookup
                // below stores it so later instances skip the class loading.
                Object constructor = cache.get(-2138463109);
                if (constructor == null) {
                    constructor = ((Class) ReflectionHelper.loadClass((char) View.resolveSize(0, 0),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 29,
                            TextUtils.getOffsetBefore("", 0) + 203)).getDeclaredConstructor(null);
                    cache.put(-2138463109, constructor);
                }
                // A null argument array calls the no-argument constructor found above.
                instance = ((Constructor) constructor).newInstance(null);
            } catch (Throwable e) {
                // Reflection wraps the constructor's own exception in InvocationTargetException,
                // so the cause is rethrown to expose the real failure; only when there is no cause
                // is the reflective error itself rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.cipher = instance;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private Object getCipher() {
        return cipher;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns the parsed object, or null after reporting 56650 when the cipher call fails, 56630
     * when Gson cannot parse the plaintext, or 50110 for an IncompatibleClassChangeError while
     * parsing.
     */
    public final Object decrypt(CryptoPayload payload, Class target) {
        try {
            Gson gson = new Gson();
            String decrypted;
            try {
                Object cipher = getCipher();
                String data = payload.getData();
                String iv = payload.getIv();
                try {
                    // Data goes first and IV second, matching the two String parameters of the
                    // method looked up below and the order encrypt uses.
                    Object[] args = new Object[2];
                    args[1] = iv;
                    args[0] = data;
                    Map cache = ReflectionHelper.cache;
                    Object method = cache.get(878157621);
                    if (method == null) {
                        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionHelper.loadClass(key,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28,
                                View.MeasureSpec.getMode(0) + 203)).getDeclaredMethod("", String.class, String.class);
                        cache.put(878157621, method);
                    }
                    // A result that is not a String fails this cast; the ClassCastException has no
                    // cause, is rethrown as is, and is caught below as code 56650.
                    decrypted = (String) ((Method) method).invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Color.rgb(0, 0, 0);
            } catch (Exception e) {
                // args[0] is assigned inside the call expression, so the WatcherState returned by
                // the inner dispatch is in place before the outer dispatch reads args and returns
                // the WatcherHolder whose callback gets the code.
                Object[] args = new Object[1];
                ((WatcherHolder) WatcherState.dispatch(args, -538478380, 538478387,
                        System.identityHashCode(args[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                        (int) System.currentTimeMillis())))).callback.onError(56650);
                return null;
            }

            try {
                // Gson returns null for empty input, so an empty plaintext gives null without any
                // reported error.
                return gson.fromJson(decrypted, target);
            } catch (Exception e) {
                Object[] args = new Object[1];
                ((WatcherHolder) WatcherState.dispatch(args, -538478380, 538478387,
                        System.identityHashCode(args[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                        (int) System.currentTimeMillis())))).callback.onError(56630);
                return null;
            } catch (IncompatibleClassChangeError var10) {
                Object[] args = new Object[1];
                ((WatcherHolder) WatcherState.dispatch(args, -538478380, 538478387,
                        System.identityHashCode(args[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                        (int) System.currentTimeMillis())))).callback.onError(50110);
                return null;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The empty IV, empty data and key id 0 are placeholders; every failure path returns null or
     * throws, so callers only ever get a payload whose three fields have all been set.
     */
    public final CryptoPayload encrypt(Object data) {
        CryptoPayload payload = new CryptoPayload();
        payload.setIv("");
        payload.setData("");
        payload.setKeyId(0);

        try {
            try {
                Gson gson = new Gson();
                Object ivCipher = getCipher();
                Map cache = ReflectionHelper.cache;
                String iv;
                try {
                    Object method = cache.get(-202084356);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                                (android.os.Process.myTid() >> 22) + 29,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 203))
                                .getDeclaredMethod("", null);
                        cache.put(-202084356, method);
                    }
                    // The IV is requested once per encrypt call and stored before encryption,
                    // because the encryption step below reads it back from the payload.
                    iv = (String) ((Method) method).invoke(ivCipher, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                payload.setIv(iv);

                // Gson writes a null argument as the text null, so encrypting null still yields a
                // payload.
                String json = gson.toJson(data);
                Color.argb(0, 0, 0, 0);
                TextUtils.getOffsetBefore("", 0);
                ViewConfiguration.getMaximumFlingVelocity();

                try {
                    Object dataCipher = getCipher();
                    String currentIv = payload.getIv();
                    String encrypted;
                    try {
                        // Same order as in decrypt: the JSON text first, then the IV.
                        Object[] args = new Object[2];
                        args[1] = currentIv;
                        args[0] = json;
                        Object method = cache.get(-1057502666);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                    >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 29,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 203))
                                    .getDeclaredMethod("", String.class, String.class);
                            cache.put(-1057502666, method);
                        }
                        encrypted = (String) ((Method) method).invoke(dataCipher, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    payload.setData(encrypted);
                } catch (Exception e) {
                    Object[] args = new Object[1];
                    ((WatcherHolder) WatcherState.dispatch(args, -538478380, 538478387,
                            System.identityHashCode(args[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                            (int) System.currentTimeMillis())))).callback.onError(56620);
                    return null;
                }

                // Every payload from this method carries the fixed key id 11.
                byte keyId = 11;

                payload.setKeyId(keyId);

                return payload;
            } catch (Exception e) {
                Object[] args = new Object[1];
                ((WatcherHolder) WatcherState.dispatch(args, -538478380, 538478387,
                        System.identityHashCode(args[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                        (int) System.currentTimeMillis())))).callback.onError(56640);
                return null;
            } catch (IncompatibleClassChangeError var8) {
                Object[] args = new Object[1];
                ((WatcherHolder) WatcherState.dispatch(args, -538478380, 538478387,
                        System.identityHashCode(args[0] = (WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                        (int) System.currentTimeMillis())))).callback.onError(50110);
                return null;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave the method undeclared; the
     * RuntimeException return type only lets callers write throw rethrowUnchecked(...), since the
     * method always throws.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Runs once when the class is initialized, before any instance is constructed.
        ngun.uaya(EncryptedJsonCodec.class, 28173, 28173);
    }

    }
