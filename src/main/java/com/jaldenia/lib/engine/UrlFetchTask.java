/*
 * Fetches a text body from one server and stores it as that server's tcpInfo in the shared
 * session. run finds the server by index, in the download stats for kind 1 or the result stats for
 * kind 2. It rebuilds the address from a scheme, a separator, the host name, an optional port part
 * and a path, where decodeString supplies each fixed piece through a one-element output array. It
 * then sends a request carrying headerValue in one header and reads the body. Once the response
 * code is known, a CountdownTimer2 is created that disconnects the connection when it finishes or
 * is cancelled, and every exit from the request block cancels it if it has been set.
 */
package com.jaldenia.lib.engine;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.jaldenia.lib.codec.DecodeState2;
import com.b.d.a.ObfuscatedBytes;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Map;

import app.strings.ngun;

final class UrlFetchTask implements Runnable {
    final int timeoutMs = 10000;
    /**
     * Assigned only after getResponseCode returns, so each catch block must null-check it before
     * calling cancel.
     */
    CountdownTimer2 timeoutWatcher;
    private int index;
    private String headerValue;
    private int kind;
    private static int nextState;
    private static long keyLong;
    private static int tempIndex;
    private static int nextIndex = 1;
    private static int lastState = 1;

    static {
        ngun.uaya(UrlFetchTask.class, 35761, 35762);
    }

    /**
     * index selects the server entry, headerValue becomes the value of the single request header,
     * and kind 1 means download stats with the download URL while kind 2 means result stats with
     * the upload URL.
     */
    public UrlFetchTask(int index, String headerValue, int kind) {
        this.index = index;
        this.headerValue = headerValue;
        this.kind = kind;
    }

    /**
     * Decodes encoded into a String and stores it in out[0], using two passes over a DecodeState2
     * seeded with seed. The first pass maps each char to a long through a cached helper and XORs
     * it with keyLong and a constant. The second pass narrows each stored long back to a char. Any
     * failure, checked or not, is rethrown unchecked.
     */
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            DecodeState2 decodeState = new DecodeState2();
            decodeState.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            decodeState.position = 0;
            // First pass maps every char through a reflectively resolved helper
            while (decodeState.position < chars.length) {
                int position = decodeState.position;
                char c = chars[position];
                Map cache;
                long value;
                try {
                    cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(38401003);
                    // The Method is looked up reflectively only once and then kept in the shared
                    // methodCache under a fixed id, so later chars and later calls skip the
                    // lookup.
                    if (method == null) {
                        method = ((Class) ObfuscatedBytes.decode(Gravity.getAbsoluteGravity(0, 0) + 34,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17,
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 43748)))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(38401003, method);
                    }
                    value = (Long) ((Method) method).invoke(null, new Object[]{(int) c, decodeState, decodeState});
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException,
                    // so the cause is rethrown to surface the original failure rather than the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The value is stored at the same index it came from, so the second pass can read
                // it back by position.
                values[position] = value ^ (keyLong ^ 0x49bec72d4e5b4e10L);
                try {
                    Object method = cache.get(260946103);
                    if (method == null) {
                        method = ((Class) ObfuscatedBytes.decode(34 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 43748)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(260946103, method);
                    }
                    ((Method) method).invoke(null, new Object[]{decodeState, decodeState});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] decoded = new char[length];
            // The second pass starts again from 0 and, like the first, relies on the same helper
            // to step through the positions.
            decodeState.position = 0;
            while (decodeState.position < chars.length) {
                int position = decodeState.position;
                tempIndex = (nextIndex + 15) % 128;
                // Only the low 16 bits of each long survive the cast to char.
                decoded[position] = (char) (int) values[position];
                try {
                    Map cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(260946103);
                    if (method == null) {
                        method = ((Class) ObfuscatedBytes.decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 34,
                                Color.rgb(0, 0, 0) + 16777233, (char) (Color.alpha(0) + 43748)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(260946103, method);
                    }
                    ((Method) method).invoke(null, new Object[]{decodeState, decodeState});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String result = new String(decoded);
            int counter = tempIndex + 57;
            nextIndex = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            out[0] = result;
        }
        catch (Throwable throwable) {
            // rethrowUnchecked lets checked exceptions from the reflective calls escape from a
            // method that declares none.
            throw UrlFetchTask.rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void run() {
        KeyEvent.getModifierMetaStateMask();
        // Returns early when index is not below the size of the session's server list; the stats
        // lists below are indexed with the same value.
        if (((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getServers().size() <= this.index) {
            return;
        }
        ServerInfo2 server;
        // Kind 1 takes its server from the download stats; any other kind leaves server null until
        // the kind 2 branch below assigns it.
        if (this.kind == 1) {
            server = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.download.serversStats
                    .get(this.index).server;
        } else {
            server = null;
        }
        if (this.kind == 2) {
            server = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.result.serversStats
                    .get(this.index).server;
            lastState = (nextState + 41) % 128;
        }
        URL uRL;
        try {
            // Kind 2 uses the upload URL and every other kind the download URL; only the port and
            // the scheme are taken from the parsed result.
            String address = this.kind == 2 ? server.uploadUrl : server.downloadUrl;
            URL parsed = new URL(address);
            KeyEvent.getMaxKeyCode();
            // getPort returns -1 when the URL has no explicit port, and the port > 0 test below
            // then turns that into an empty port part.
            int port = parsed.getPort();
            String scheme;
            try {
                scheme = parsed.toURI().getScheme();
            }
            catch (URISyntaxException e) {
                // A URI syntax error does not abort the task; a decoded default scheme is used
                // instead.
                int shift = 32251 - TextUtils.getTrimmedLength("");
                Object[] objectArray = new Object[1];
                UrlFetchTask.decodeString("", shift, objectArray);
                scheme = ((String) objectArray[0]).intern();
            }
            // The host comes from server.hostName, not from the parsed URL, so a stored URL whose
            // host differs from hostName is still fetched from hostName.
            StringBuilder builder = new StringBuilder().append(scheme);
            int separatorShift = 37573 - (android.os.Process.myTid() >> 22);
            Object[] separatorOut = new Object[1];
            UrlFetchTask.decodeString("", separatorShift, separatorOut);
            StringBuilder stringBuilder = builder.append(((String) separatorOut[0]).intern()).append(server.hostName);
            String portPart;
            if (port > 0) {
                StringBuilder stringBuilder2 = new StringBuilder();
                int portShift = View.resolveSize(0, 0) + 41681;
                Object[] objectArray = new Object[1];
                UrlFetchTask.decodeString("", portShift, objectArray);
                // For a URL with port 8080, the port part is the decoded prefix followed by 8080;
                // for a URL with no port it is the empty string.
                portPart = stringBuilder2.append(((String) objectArray[0]).intern()).append(port).toString();
            } else {
                portPart = "";
            }
            StringBuilder withPort = stringBuilder.append(portPart);
            int pathShift = View.MeasureSpec.makeMeasureSpec(0, 0) + 3137;
            Object[] pathOut = new Object[1];
            UrlFetchTask.decodeString("", pathShift, pathOut);
            String fullAddress = withPort.append(((String) pathOut[0]).intern()).toString();
            uRL = new URL(fullAddress);
        }
        catch (MalformedURLException e) {
            // If either the stored address or the rebuilt one is malformed, the task ends quietly
            // and stores nothing.
            return;
        }
        TypedValue.complexToFloat(0);
        StringBuilder body = new StringBuilder();
        try {
            // The connection is wrapped by Firebase Performance Monitoring so that the request is
            // recorded.
            HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(uRL.openConnection());
            int headerShift = 15600 - TextUtils.indexOf("", '0', 0, 0);
            Object[] headerOut = new Object[1];
            UrlFetchTask.decodeString("", headerShift, headerOut);
            // headerValue is sent under a decoded header name.
            httpURLConnection.setRequestProperty(((String) headerOut[0]).intern(), this.headerValue);
            // A read may take up to 30 s and connecting up to 10 s; these limits are separate from
            // the watcher's own timings.
            httpURLConnection.setReadTimeout(30000);
            httpURLConnection.setConnectTimeout(10000);
            // getResponseCode sends the request and blocks until the status line arrives, so the
            // watcher below only ever exists after the server has replied.
            int responseCode = httpURLConnection.getResponseCode();
            // onTick does nothing, so only finishing or cancelling the timer has an effect, and in
            // both cases that effect is to disconnect this connection.
            this.timeoutWatcher = new CountdownTimer2(10000L, 16000L, 0L, new CountdownTimer2.TimerListener() {

                @Override
                public final void onTick(long elapsed) {
                }

                @Override
                public final void onCancelled() {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }

                @Override
                public final void onFinished() {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            });
            // Only a 200 response has its body read; any other code leaves body empty, and that
            // empty string is still stored below.
            if (responseCode == 200) {
                BufferedInputStream stream = new BufferedInputStream(httpURLConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                String line;
                // readLine drops line terminators, so a body of several lines is stored as a
                // single concatenated string.
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            }
        }
        catch (IOException iOException) {
            CountdownTimer2 watcher = this.timeoutWatcher;
            if (watcher != null) {
                watcher.cancel();
                nextState = (lastState + 27) % 128;
            }
            return;
        }
        catch (Throwable throwable) {
            CountdownTimer2 watcher = this.timeoutWatcher;
            if (watcher != null) {
                watcher.cancel();
                nextState = (lastState + 23) % 128;
            }
            throw throwable;
        }
        // On success the watcher is cancelled as soon as reading ends, before the result is
        // stored.
        CountdownTimer2 watcher = this.timeoutWatcher;
        if (watcher != null) {
            watcher.cancel();
        }
        // The body is written back to the stats entry the server came from: the download stats for
        // kind 1 and the result stats for kind 2.
        if (this.kind == 1) {
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.download.serversStats
                    .get(this.index).tcpInfo = body.toString();
            nextState = (lastState + 109) % 128;
        }
        if (this.kind == 2) {
            ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.result.serversStats
                    .get(this.index).tcpInfo = body.toString();
        }
    }

    /**
     * The compiler infers T as an unchecked type here, so any Throwable is thrown without
     * wrapping; the RuntimeException return type only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
