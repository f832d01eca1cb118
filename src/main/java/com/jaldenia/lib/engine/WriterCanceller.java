package com.jaldenia.lib.engine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jaldenia.lib.codec.Cursor2;
import com.b.d.a.ObfuscatedBytes;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

import tlschannel.ClientTlsChannel;
import tlschannel.HeapBufferAllocator;

/**
 * Sends repeated requests to the first server over a (TLS) socket and reports latency statistics.
 */
final class WriterCanceller extends EventReporter implements Runnable {

    private static byte[] encodedBytes;
    private static int encodedSeed;
    private static int decodeIndex;
    private static int decodeToggle;
    private static int flowIndex;
    private static int flowToggle;
    private static char[] charTable;
    private static long decryptKey;

    private final List<ServerInfo3> servers;
    private final int rounds;
    private final long intervalMs;
    private final int sampleWindowMs;
    private final int timeoutMs;
    private final float thresholdRatio;
    private final int probeType;
    private final String label;
    private long lastSampleTime = 0L;

    static {
        try {
            initEncodedBytes();
            decodeIndex = 0;
            decodeToggle = 1;
            flowIndex = 0;
            flowToggle = 1;
            char[] table = new char[1272];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1272);
            charTable = table;
            decryptKey = 3898509728818912279L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public WriterCanceller(Context context, List<ServerInfo3> servers, int rounds, long intervalMs, long timeoutMs, float thresholdRatio, String protocol) {
        super(context);
        this.servers = servers;
        this.rounds = rounds;
        this.intervalMs = intervalMs;
        this.sampleWindowMs = 100;
        this.timeoutMs = (int) timeoutMs;
        this.thresholdRatio = thresholdRatio;
        this.probeType = LatencyProtocol.getTypeOfString(protocol);
        KeyEvent.normalizeMetaState(0);
        Color.blue(0);
        ViewConfiguration.getTapTimeout();
        StringBuilder builder = new StringBuilder();
        float minVolume = AudioTrack.getMinVolume();
        int prefixOffset = 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char prefixKey = (char) (48 - AndroidCharacter.getMirror('0'));
        int prefixLength = 25 - Color.green(0);
        Object[] prefixOut = new Object[1];
        decryptString(prefixOffset, prefixKey, prefixLength, prefixOut);
        this.label = builder.append(((String) prefixOut[0]).intern())
                .append(((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getTestState().app.engineVersion)
                .toString();
    }

    private LatencySampleData newSample(long latencyMs, int sampleCount) {
        LatencySampleData data = new LatencySampleData();
        int progress = Math.min((100 / this.rounds) * sampleCount, 100);
        data.latency = latencyMs;
        data.progress = progress;
        if (latencyMs == (long) this.timeoutMs) {
            flowToggle = (flowIndex + 47) % 128;
            data.status = 1005;
        } else {
            data.status = 1001;
        }
        flowIndex = (flowToggle + 67) % 128;
        return data;
    }

    private void reportStats(double average, double minimum, double jitter, double median) {
        flowIndex = (flowToggle + 11) % 128;
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.latency.setAverage(average);
        // the jitter value is handed over through the static dispatcher
        Object[] args = new Object[2];
        SpeedLatency stats = (SpeedLatency) (args[0] = ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis()))
                .getRequestFilter().speed.latency);
        args[1] = jitter;
        SpeedLatency.dispatch(args, 2005549013, -2005549013, System.identityHashCode(stats));
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.latency.setMedian(median);
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.latency.setMinimum(minimum);
        ((SessionHolder) SessionHolder.dispatch(new Object[0], -2080235546, 2080235567, (int) System.currentTimeMillis())).getRequestFilter().speed.latency
                .setProtocol(LatencyProtocol.getStringOfType(this.probeType));
        int toggle = flowIndex + 5;
        flowToggle = toggle % 128;
        if (toggle % 2 == 0) {
            throw null;
        }
    }

    private String buildRequest(int round, String host, String path) {
        StringBuilder request = new StringBuilder().append(Scheme.RequestMethod.GET.name());
        int offset = 1103 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char key = (char) (30574 - (ViewConfiguration.getTouchSlop() >> 8));
        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1;
        Object[] part = new Object[1];
        decryptString(offset, key, length, part);
        request.append(((String) part[0]).intern()).append(path);

        offset = View.resolveSize(0, 0) + 1104;
        key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 36146);
        length = 4 - ExpandableListView.getPackedPositionChild(0L);
        part = new Object[1];
        decryptString(offset, key, length, part);
        request.append(((String) part[0]).intern()).append(round);

        offset = 1109 - (ViewConfiguration.getEdgeSlop() >> 16);
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        key = (char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1);
        length = 2 - (byte) KeyEvent.getModifierMetaStateMask();
        part = new Object[1];
        decryptString(offset, key, length, part);
        request.append(((String) part[0]).intern()).append(Math.random());

        float minVolume = AudioTrack.getMinVolume();
        offset = 1112 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 57953);
        long elapsed = SystemClock.elapsedRealtime();
        length = 18 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
        part = new Object[1];
        decryptString(offset, key, length, part);
        request.append(((String) part[0]).intern()).append(host);

        offset = (android.os.Process.myTid() >> 22) + 1129;
        key = (char) (TextUtils.lastIndexOf("", '0') + 1);
        length = 13 - TextUtils.lastIndexOf("", '0', 0);
        part = new Object[1];
        decryptString(offset, key, length, part);
        request.append(((String) part[0]).intern()).append(this.label);

        offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1143;
        key = (char) (TextUtils.indexOf("", "", 0, 0) + 51010);
        length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 53;
        part = new Object[1];
        decryptString(offset, key, length, part);
        request.append(((String) part[0]).intern());

        String probePart;
        if (this.probeType == 4102) {
            flowToggle = (flowIndex + 113) % 128;
            offset = TextUtils.indexOf("", '0', 0) + 1197;
            key = (char) (View.resolveSizeAndState(0, 0, 0) + 29104);
            length = 39 - (KeyEvent.getMaxKeyCode() >> 16);
            part = new Object[1];
            decryptString(offset, key, length, part);
            probePart = ((String) part[0]).intern();
        } else {
            offset = 1234 - ExpandableListView.getPackedPositionChild(0L);
            key = (char) (-16777216 - Color.rgb(0, 0, 0));
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            length = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 17;
            part = new Object[1];
            decryptString(offset, key, length, part);
            probePart = ((String) part[0]).intern();
            flowToggle = (flowIndex + 17) % 128;
        }
        request.append(probePart);

        long elapsedAgain = SystemClock.elapsedRealtime();
        offset = (elapsedAgain < 0L ? -1 : elapsedAgain == 0L ? 0 : 1) + 1251;
        key = (char) (KeyEvent.normalizeMetaState(0) + 14024);
        length = 4 - View.combineMeasuredStates(0, 0);
        part = new Object[1];
        decryptString(offset, key, length, part);
        String result = request.append(((String) part[0]).intern()).toString();
        View.resolveSize(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.getCapsMode("", 0, 0);
        return result;
    }

    // Decodes an obfuscated string from the character table into out[0].
    private static void decryptString(int offset, char key, int length, Object[] out) {
        try {
            Cursor2 cursor = new Cursor2();
            long[] decoded = new long[length];
            cursor.position = 0;
            Throwable failure;
            while (true) {
                int index = cursor.position;
                if (index >= length) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (true) {
                        int charIndex = cursor.position;
                        if (charIndex >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        decodeIndex = (decodeToggle + 125) % 128;
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                int classOffset = 985 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 20;
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class helper = (Class) ObfuscatedBytes.loadClass(classOffset, classLength,
                                        (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, same, (byte) same, name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(84420142, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                decodeIndex = (decodeToggle + 27) % 128;
                char encoded = charTable[offset + index];
                Map cache;
                Long charValue;
                try {
                    Object[] args = {(int) encoded};
                    cache = ObfuscatedBytes.methodCache;
                    Object method = cache.get(-812378578);
                    if (method == null) {
                        method = ((Class) ObfuscatedBytes.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                TextUtils.getOffsetBefore("", 0) + 17,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 59965))).getMethod("", int.class);
                        cache.put(-812378578, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                    charValue.longValue();
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long position = cursor.position;
                long secret = decryptKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = secret;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = cache.get(750837749);
                    if (method == null) {
                        Class helper = (Class) ObfuscatedBytes.loadClass(246 - Drawable.resolveOpacity(0, 0),
                                TextUtils.indexOf("", "") + 19, (char) (android.os.Process.myTid() >> 22));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeBytes(zero, one, (byte) (one - 1), name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = helper.getMethod(methodName, types);
                        cache.put(750837749, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[index] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = cache.get(84420142);
                    if (method == null) {
                        Class helper = (Class) ObfuscatedBytes.loadClass((android.os.Process.myTid() >> 22) + 985,
                                20 - View.getDefaultSize(0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, same, (byte) same, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(84420142, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void run() {
        ViewConfiguration.getMaximumFlingVelocity();
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getGlobalActionKeyTimeout();
        List<Long> latencyGraph = new ArrayList<>();
        ByteBuffer data = ByteBuffer.allocate(1024);
        Uri serverUri = Uri.parse(this.servers.get(0).latencyUrl);
        String scheme = serverUri.getScheme();
        int schemeOffset = 39 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char schemeKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int schemeLength = 5 - TextUtils.getOffsetBefore("", 0);
        Object[] schemeOut = new Object[1];
        decryptString(schemeOffset, schemeKey, schemeLength, schemeOut);
        boolean isSSL = scheme.equals(((String) schemeOut[0]).intern());
        int port = serverUri.getPort() != -1 ? serverUri.getPort() : isSSL ? 443 : 80;
        SSLContext sslContext;
        if (isSSL) {
            try {
                sslContext = SSLContext.getDefault();
            } catch (NoSuchAlgorithmException e) {
                sslContext = null;
            }
        } else {
            sslContext = null;
        }
        TextUtils.indexOf("", "", 0);
        android.os.Process.getElapsedCpuTime();
        ExpandableListView.getPackedPositionGroup(0L);
        serverUri.getPath();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        serverUri.getHost();
        TextUtils.lastIndexOf("", '0', 0, 0);
        SystemClock.currentThreadTimeMillis();
        View.MeasureSpec.getMode(0);
        android.os.Process.myTid();
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.getModifierMetaStateMask();
        int round = 0;
        long connSetupTime = -1L;
        SocketChannel channel = null;
        CountdownTimer2 timer = null;
        ClientTlsChannel tlsClient = null;
        WritableByteChannel sockWriter = null;
        while (round <= this.rounds && !Thread.currentThread().isInterrupted()) {
            if (round > 1) {
                TextUtils.indexOf("", '0');
                AudioTrack.getMaxVolume();
                SystemClock.elapsedRealtime();
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                View.combineMeasuredStates(0, 0);
                ViewConfiguration.getZoomControlsTimeout();
                try {
                    Thread.sleep(this.intervalMs);
                } catch (InterruptedException e) {
                }
            }
            android.os.Process.getThreadPriority(0);
            TextUtils.lastIndexOf("", '0', 0, 0);
            MotionEvent.axisFromString("");
            long sampleStart = System.currentTimeMillis();
            long sendTime;
            measured: {
                failed: {
                    connected: {
                        try {
                            View.resolveSizeAndState(0, 0, 0);
                            TextUtils.indexOf("", "");
                            TextUtils.indexOf("", '0', 0);
                            if (channel != null) {
                                flowToggle = (flowIndex + 115) % 128;
                                if (channel.isOpen()) {
                                    break connected;
                                }
                            }
                        } catch (Throwable e) {
                            break failed;
                        }
                        try {
                            ViewConfiguration.getGlobalActionKeyTimeout();
                            TextUtils.lastIndexOf("", '0', 0);
                            SystemClock.elapsedRealtimeNanos();
                            if (channel == null || !channel.isOpen()) {
                                channel = SocketChannel.open();
                                final SocketChannel chanCopy = channel;
                                // closes the socket when the timer runs out
                                CountdownTimer2.TimerListener listener = new CountdownTimer2.TimerListener() {
                                    @Override
                                    public final void onCancelled() {
                                    }

                                    @Override
                                    public final void onFinished() {
                                        try {
                                            AbstractInterruptibleChannel closable = chanCopy;
                                            if (closable != null) {
                                                closable.close();
                                            }
                                        } catch (IOException e) {
                                        }
                                    }

                                    @Override
                                    public final void onTick(long remaining) {
                                    }
                                };
                                timer = new CountdownTimer2((long) this.timeoutMs, (long) this.timeoutMs, 0L, listener) {
                                };
                            }
                            View.combineMeasuredStates(0, 0);
                            TextUtils.indexOf("", "", 0, 0);
                            TextUtils.getOffsetBefore("", 0);
                        } catch (Throwable e) {
                            break failed;
                        }
                        if (isSSL) {
                            try {
                                ClientTlsChannel.Builder tlsBuilder = ClientTlsChannel.newBuilder(channel, sslContext);
                                tlsBuilder.withEncryptedBufferAllocator(new HeapBufferAllocator());
                                tlsBuilder.withPlainBufferAllocator(new HeapBufferAllocator());
                                tlsClient = tlsBuilder.build();
                                sockWriter = tlsClient;
                            } catch (Throwable e) {
                                sockWriter = channel;
                                break failed;
                            }
                        } else {
                            sockWriter = channel;
                        }
                        try {
                            channel.socket().setSoTimeout(this.timeoutMs / 2);
                            channel.configureBlocking(true);
                            Socket socket = channel.socket();
                            socket.connect(new InetSocketAddress(serverUri.getHost(), port), this.timeoutMs);
                            TextUtils.lastIndexOf("", '0');
                            TextUtils.getOffsetBefore("", 0);
                            View.MeasureSpec.getMode(0);
                            connSetupTime = System.currentTimeMillis() - sampleStart;
                            if (sampleStart + this.timeoutMs >= System.currentTimeMillis()) {
                                if (isSSL) {
                                    Color.blue(0);
                                    AndroidCharacter.getMirror('0');
                                    ViewConfiguration.getKeyRepeatTimeout();
                                    timer.start();
                                    tlsClient.handshake();
                                    timer.cancel();
                                    ViewConfiguration.getGlobalActionKeyTimeout();
                                    TextUtils.lastIndexOf("", '0');
                                    ViewConfiguration.getKeyRepeatTimeout();
                                    Color.red(0);
                                    TextUtils.indexOf("", "", 0);
                                    TextUtils.indexOf("", "");
                                }
                            } else {
                                int toggle = flowToggle + 51;
                                flowIndex = toggle % 128;
                                if (toggle % 2 != 0) {
                                    ViewConfiguration.getFadingEdgeLength();
                                    KeyEvent.getModifierMetaStateMask();
                                    Color.green(1);
                                } else {
                                    ViewConfiguration.getFadingEdgeLength();
                                    KeyEvent.getModifierMetaStateMask();
                                    Color.green(0);
                                }
                                // the connection took longer than the timeout
                                connSetupTime = -1L;
                            }
                        } catch (Throwable e) {
                            break failed;
                        }
                    }
                    long readyAt;
                    int requestCount;
                    long respTotal;
                    try {
                        TextUtils.lastIndexOf("", '0', 0, 0);
                        ViewConfiguration.getEdgeSlop();
                        android.os.Process.myPid();
                        this.lastSampleTime = 0L;
                        readyAt = System.currentTimeMillis();
                        timer.cancel();
                        requestCount = 0;
                        respTotal = 0L;
                    } catch (Throwable e) {
                        break failed;
                    }
                    while (true) {
                        long reqStart;
                        Charset charset;
                        String host;
                        String path;
                        try {
                            timer.start();
                            ViewConfiguration.getPressedStateDuration();
                            Color.red(0);
                            ViewConfiguration.getScrollFriction();
                            reqStart = System.currentTimeMillis();
                            int charsetOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 352;
                            char charsetKey = (char) (51406 - ImageFormat.getBitsPerPixel(0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int charsetLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
                            Object[] charsetOut = new Object[1];
                            decryptString(charsetOffset, charsetKey, charsetLength, charsetOut);
                            charset = Charset.forName(((String) charsetOut[0]).intern());
                            host = serverUri.getHost();
                            path = serverUri.getEncodedPath();
                        } catch (Throwable e) {
                            break failed;
                        }
                        answered: {
                            try {
                                sockWriter.write(charset.encode(this.buildRequest(round, host, path)));
                                if (reqStart + this.timeoutMs < System.currentTimeMillis()) {
                                    SystemClock.elapsedRealtime();
                                    TextUtils.indexOf("", "", 0);
                                    AudioTrack.getMinVolume();
                                } else {
                                    ViewConfiguration.getJumpTapTimeout();
                                    TextUtils.indexOf("", "");
                                    ViewConfiguration.getKeyRepeatTimeout();
                                    ViewConfiguration.getPressedStateDuration();
                                    TextUtils.lastIndexOf("", '0');
                                    AndroidCharacter.getMirror('0');
                                    View.resolveSize(0, 0);
                                    TextUtils.indexOf("", "", 0, 0);
                                    View.MeasureSpec.getSize(0);
                                    TextUtils.indexOf("", "");
                                    Color.blue(0);
                                    ExpandableListView.getPackedPositionForGroup(0);
                                    if (!Thread.currentThread().isInterrupted()) {
                                        channel.read(data);
                                        View.MeasureSpec.makeMeasureSpec(0, 0);
                                        TextUtils.getTrimmedLength("");
                                        TextUtils.indexOf("", "", 0, 0);
                                        SystemClock.currentThreadTimeMillis();
                                        Gravity.getAbsoluteGravity(0, 0);
                                        SystemClock.currentThreadTimeMillis();
                                        byte[] response = data.array();
                                        int responseOffset = 352 - (android.os.Process.myTid() >> 22);
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        char responseKey = (char) (51407 - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1));
                                        int responseLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                        Object[] responseOut = new Object[1];
                                        decryptString(responseOffset, responseKey, responseLength, responseOut);
                                        Charset responseCharset = Charset.forName(((String) responseOut[0]).intern());
                                        new String(response, responseCharset);
                                        ((Buffer) data).clear();
                                    }
                                    AndroidCharacter.getMirror('0');
                                    View.getDefaultSize(0, 0);
                                    ViewConfiguration.getScrollBarSize();
                                    respTotal = System.currentTimeMillis() - reqStart + respTotal;
                                    requestCount++;
                                    if (reqStart + this.timeoutMs >= System.currentTimeMillis()) {
                                        if (this.probeType != 4101 && !Thread.currentThread().isInterrupted()) {
                                            timer.cancel();
                                            if (System.currentTimeMillis() <= this.sampleWindowMs + readyAt) {
                                                continue;
                                            }
                                        }
                                        break answered;
                                    }
                                    TextUtils.lastIndexOf("", '0');
                                    AudioTrack.getMaxVolume();
                                    PointF.length(0.0F, 0.0F);
                                }
                            } catch (Throwable e) {
                                break failed;
                            }
                            // the request ran past the timeout
                            connSetupTime = -1L;
                        }
                        try {
                            sendTime = respTotal / requestCount;
                        } catch (Throwable e) {
                            break failed;
                        }
                        break measured;
                    }
                }
                ViewConfiguration.getDoubleTapTimeout();
                ViewConfiguration.getKeyRepeatTimeout();
                ViewConfiguration.getScrollFriction();
                try {
                    Thread.sleep(Math.max(0L, this.timeoutMs - (System.currentTimeMillis() - sampleStart)));
                } catch (InterruptedException e) {
                }
                sendTime = -1L;
                connSetupTime = -1L;
            }
            if (Thread.currentThread().isInterrupted()) {
                break;
            }
            ViewConfiguration.getEdgeSlop();
            View.resolveSize(0, 0);
            View.combineMeasuredStates(0, 0);
            ViewConfiguration.getTouchSlop();
            android.os.Process.myTid();
            ExpandableListView.getPackedPositionForGroup(0);
            if (this.probeType == 4102) {
                if (sendTime >= 0L) {
                    ViewConfiguration.getTouchSlop();
                    ViewConfiguration.getDoubleTapTimeout();
                    TextUtils.getOffsetAfter("", 0);
                    latencyGraph.add(Long.valueOf(Math.min((long) this.timeoutMs, sendTime)));
                } else {
                    ViewConfiguration.getScrollBarSize();
                    ExpandableListView.getPackedPositionGroup(0L);
                    android.os.Process.getElapsedCpuTime();
                    TextUtils.getOffsetBefore("", 0);
                    ExpandableListView.getPackedPositionGroup(0L);
                    TextUtils.lastIndexOf("", '0');
                    latencyGraph.add(Long.valueOf(this.timeoutMs));
                }
            }
            if (this.probeType == 4101) {
                if (connSetupTime > 0L && sendTime > 0L) {
                    if (connSetupTime < sendTime && connSetupTime * this.thresholdRatio < sendTime) {
                        ExpandableListView.getPackedPositionType(0L);
                        KeyEvent.normalizeMetaState(0);
                        android.os.Process.getGidForName("");
                        View.combineMeasuredStates(0, 0);
                        View.resolveSizeAndState(0, 0, 0);
                        ViewConfiguration.getJumpTapTimeout();
                        latencyGraph.add(Long.valueOf(Math.min((long) this.timeoutMs, sendTime)));
                    } else if (sendTime < connSetupTime) {
                        int toggle = flowToggle + 91;
                        flowIndex = toggle % 128;
                        if (toggle % 2 != 0) {
                            TextUtils.indexOf("", '\u000b');
                            Color.rgb(0, 0, 1);
                        } else {
                            TextUtils.indexOf("", '0');
                            Color.rgb(0, 0, 0);
                        }
                        View.resolveSize(0, 0);
                        latencyGraph.add(Long.valueOf(Math.min((long) this.timeoutMs, sendTime)));
                    } else {
                        ViewConfiguration.getDoubleTapTimeout();
                        MotionEvent.axisFromString("");
                        Color.rgb(0, 0, 0);
                        View.MeasureSpec.getSize(0);
                        Color.rgb(0, 0, 0);
                        ViewConfiguration.getEdgeSlop();
                        latencyGraph.add(Long.valueOf(Math.min((long) this.timeoutMs, connSetupTime)));
                    }
                } else {
                    android.os.Process.myTid();
                    android.os.Process.getGidForName("");
                    android.os.Process.myTid();
                    TextUtils.indexOf("", '0');
                    TextUtils.indexOf("", '0', 0);
                    TextUtils.getOffsetBefore("", 0);
                    latencyGraph.add(Long.valueOf(this.timeoutMs));
                }
            }
            long sampleTime = System.currentTimeMillis() - sampleStart;
            long interval = this.intervalMs;
            if (sampleTime < interval) {
                try {
                    Thread.sleep(interval - sampleTime);
                } catch (InterruptedException e) {
                }
            }
            if (round > 0 && !this.isEnabled()) {
                flowIndex = (flowToggle + 77) % 128;
                ExpandableListView.getPackedPositionForGroup(0);
                SystemClock.elapsedRealtime();
                TextUtils.indexOf("", '0');
                EventReporter.dispatch(new Object[]{this, this.newSample(latencyGraph.get(round - 1), latencyGraph.size())}, 964667459,
                        -964667456, System.identityHashCode(this));
            }
            if ((Thread.currentThread().isInterrupted() || this.probeType == 4101 || round > this.rounds) && channel != null) {
                closing: {
                    Exception closeError;
                    try {
                        MotionEvent.axisFromString("");
                        android.os.Process.myPid();
                        View.MeasureSpec.makeMeasureSpec(0, 0);
                        if (!isSSL) {
                            channel.socket().close();
                        }
                        ViewConfiguration.getGlobalActionKeyTimeout();
                        AudioTrack.getMaxVolume();
                        AudioTrack.getMinVolume();
                        SystemClock.currentThreadTimeMillis();
                        ExpandableListView.getPackedPositionChild(0L);
                        TextUtils.getOffsetBefore("", 0);
                        if (isSSL && tlsClient != null) {
                            int toggle = flowToggle + 71;
                            flowIndex = toggle % 128;
                            tlsClient.close();
                            if (toggle % 2 != 0) {
                                throw null;
                            }
                        }
                        channel.close();
                        ExpandableListView.getPackedPositionForChild(0, 0);
                        ViewConfiguration.getScrollBarFadeDuration();
                        ViewConfiguration.getGlobalActionKeyTimeout();
                        break closing;
                    } catch (Exception e) {
                        closeError = e;
                    }
                    ExpandableListView.getPackedPositionForGroup(0);
                    ImageFormat.getBitsPerPixel(0);
                    ExpandableListView.getPackedPositionType(0L);
                    closeError.getMessage();
                    try {
                        AudioTrack.getMaxVolume();
                        ExpandableListView.getPackedPositionForChild(0, 0);
                        ImageFormat.getBitsPerPixel(0);
                        if (!isSSL || tlsClient == null) {
                            channel.close();
                        } else {
                            flowToggle = (flowIndex + 125) % 128;
                            tlsClient.close();
                        }
                        TextUtils.indexOf("", "", 0);
                        Color.green(0);
                        TypedValue.complexToFloat(0);
                    } catch (Exception e) {
                    }
                }
            }
            round++;
        }

        ViewConfiguration.getScrollBarFadeDuration();
        Color.rgb(0, 0, 0);
        KeyEvent.getDeadChar(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        AndroidCharacter.getMirror('0');
        // the first sample is discarded
        if (latencyGraph.size() > 0) {
            latencyGraph.remove(0);
        }

        Iterator<Long> iterator = latencyGraph.iterator();
        List<Long> latencyCopy = new ArrayList<>();
        long minLat = 100000L;
        long meanLat = 0L;
        long jitter = 0L;
        long maxJitter = 0L;
        while (iterator.hasNext()) {
            long latency = iterator.next();
            latencyCopy.add(latency);
            meanLat += latency;
            minLat = Math.min(latency, minLat);
            if (latency < this.timeoutMs) {
                jitter = Math.max(jitter, Math.max(0L, latency - minLat));
                if (jitter > maxJitter) {
                    maxJitter = jitter;
                }
            }
        }
        if (latencyGraph.size() > 0) {
            flowIndex = (flowToggle + 1) % 128;
            meanLat /= (long) latencyGraph.size();
        }

        long medianLat;
        if (latencyCopy.size() > 2) {
            Collections.sort(latencyCopy);
            if (latencyCopy.size() % 2 == 0) {
                long upper = latencyCopy.get(latencyCopy.size() / 2);
                medianLat = (latencyCopy.get(latencyCopy.size() / 2 - 1) + upper) / 2L;
            } else {
                int toggle = flowToggle + 25;
                flowIndex = toggle % 128;
                medianLat = latencyCopy.get(latencyCopy.size() / 2);
            }
        } else if (latencyCopy.size() > 0) {
            flowIndex = (flowToggle + 67) % 128;
            medianLat = meanLat;
        } else {
            medianLat = 0L;
        }
        this.reportStats(meanLat, minLat, maxJitter, medianLat);
        SystemClock.currentThreadTimeMillis();
        SystemClock.elapsedRealtimeNanos();
        Color.argb(0, 0, 0, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.getCapsMode("", 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        Color.alpha(0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getLongPressTimeout();
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getLongPressTimeout();
        if (meanLat == this.timeoutMs) {
            ExpandableListView.getPackedPositionForGroup(0);
            ViewConfiguration.getWindowTouchSlop();
            TextUtils.indexOf("", "");
            this.sendCodeOnly(34440);
            return;
        }
        if (Thread.currentThread().isInterrupted()) {
            flowToggle = (flowIndex + 37) % 128;
            if (!this.isEnabled()) {
                AudioTrack.getMaxVolume();
                ViewConfiguration.getMaximumFlingVelocity();
                TextUtils.getOffsetAfter("", 0);
                this.sendCodeOnly(34300);
            }
        } else if (!this.isEnabled()) {
            ExpandableListView.getPackedPositionForChild(0, 0);
            SystemClock.currentThreadTimeMillis();
            TextUtils.getOffsetAfter("", 0);
            this.sendCodeOnly(34400);
        }
        View.MeasureSpec.getMode(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        KeyEvent.getMaxKeyCode();
    }

    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        encodedSeed = 212;
    }

    // Builds a short string from the encoded byte table into out[0].
    private static void decodeBytes(short offset, int base, int count, Object[] out) {
        int index = offset * 2 + 4;
        int last = count * 4;
        int value = 111 - base;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[last + 1];
        int position;
        if (source == null) {
            int start = index;
            position = 0;
            index++;
            value = start + last;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            byte step = source[index];
            index++;
            value += step;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
