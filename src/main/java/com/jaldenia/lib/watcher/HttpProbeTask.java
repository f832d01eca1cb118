/*
 * Measures one download from the configured file URL and stores its timings, byte count and
 * average speed in the session's coverage record. run reads the access config and picks a port
 * from the URI or from its scheme. It then starts a minimum-priority worker thread that goes
 * through runProbe into doProbe, while a RepeatingTimer set to config.maxDuration interrupts that
 * worker in its onFinish. doProbe opens a blocking SocketChannel, writes the text from
 * buildRequest, reads until end of stream or the time limit, fills a CoverageAccessInfo and calls
 * watcherService.updateLocation. Fixed strings such as charset and scheme names, the request
 * pieces and the label are rebuilt at runtime by decodeString and decodeChars from static tables,
 * using reflectively found methods cached by integer key; the measurement fields written by the
 * worker are also read by run when its wait is interrupted.
 */
package com.jaldenia.lib.watcher;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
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
import com.jaldenia.lib.codec.DecodeState7;
import com.b.d.a.ObfuscatedBytes;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Each instance holds the measurements of one probe run; the static tables, keys and counters are
 * shared by every instance and by all static helpers, so changing any of them affects every string
 * rebuilt in this class.
 */
final class HttpProbeTask implements Runnable {
    /**
     * Byte source that decodeBytes walks to rebuild reflective method names; initCipherKey sets it
     * during static initialization, and several callers pass its element at index 3 as the length
     * argument.
     */
    private static byte[] cipherKey;
    /**
     * Starts at 0 and is then set to 10 by initCipherKey later in the static block; callers derive
     * start bytes from it with an unsigned shift by 2 or by setting bit 0x20.
     */
    private static int cipherOffset;
    private static short[] shortTable;
    /**
     * flipStateA and flipStateB are each updated as (other + constant) % 128, so after an update
     * each stays in 0..127; decodeChars tests the parity of flipStateB + 13 and flipStateA + 115
     * to choose its table index and branch.
     */
    private static int flipStateA;
    private static int flipStateB;
    /**
     * Updated the same way, modulo 128; buildRequest and run test the parity of these sums to
     * choose a path.
     */
    private static int branchCounterA;
    private static int branchCounterB;
    /**
     * These three int keys are passed as arguments to the reflective calls in decodeString and are
     * XORed there with the same long constant; after the int or byte casts only the constant's low
     * bits take part.
     */
    private static int xorKeyH;
    private static int xorKeyO;
    private static int xorKeyL;
    /**
     * Set to empty arrays in the static block; decodeString reads byteTable, and decodeChars
     * indexes cipherTable with keyM * position or keyM + position.
     */
    private static byte[] byteTable;
    private static char[] cipherTable;
    /**
     * Passed unchanged as the third argument of the reflective four-argument mixing call in
     * decodeChars, once for every character.
     */
    private static long longKey;

    /**
     * Set by doProbe right before the connect attempt; it is the base of totalTime and duration,
     * and run's interrupt path also uses it to compute elapsedTime.
     */
    private long startTime; // this is millis since epoch
    /**
     * Measured from just before the request write to the end of the read loop; set to -1 when
     * finishConnect fails or any step throws, and it is the divisor of the speed calculation.
     */
    private long transferTime; // this is millis
    /**
     * Counted from testStartTime; reset to -1 only on the exception path, not when finishConnect
     * returns false.
     */
    private long connectTime; // this gets recorded in millis
    /**
     * Grows by every read result; the shown code only ever adds to it, so a second probe on the
     * same instance starts from the earlier total.
     */
    private int byteCount;
    /**
     * Written as now minus startTime, both at the end of doProbe and on run's interrupt path.
     */
    private long elapsedTime; // this is millis
    /**
     * Built once per instance in the constructor and appended into the request text by
     * buildRequest.
     */
    private String label;
    private final WatcherService watcherService;
    /**
     * Receives the finished CoverageAccessInfo in its access field and is then passed to
     * updateLocation together with location.
     */
    private final CoverageRecord session;
    private final Location location;

    static {
        cipherOffset = 0;
        initCipherKey();
        flipStateA = 0;
        flipStateB = 1;
        branchCounterA = 0;
        branchCounterB = 1;
        xorKeyH = 1887393683;
        xorKeyO = -1451283737;
        xorKeyL = -676742630;
        byteTable = new byte[]{};
        cipherTable = new char[]{};
        longKey = -7861631973144084832L;
    }

    /**
     * Builds the label by running decodeString with five key values computed from Android helper
     * results, then stores the interned text; any failure in that decoder propagates out of
     * construction as an unchecked throw.
     */
    public HttpProbeTask(WatcherService watcherService, CoverageRecord session, Location location) {
        int offset = -2127990884 - (byte) KeyEvent.getModifierMetaStateMask();
        int index = TextUtils.indexOf("", "", 0) + 654279336;
        int count = -14 - TextUtils.getTrimmedLength("");
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The nested conditional yields the sign of threadTime, -1, 0 or 1; a positive thread
        // time, for example, gives an addend of 1 - 1 = 0.
        short addend = (short) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        byte mask = (byte) (-109 - Color.green(0));
        Object[] result = new Object[1];
        decodeString(offset, index, count, addend, mask, result);
        // intern returns the pooled canonical instance of the rebuilt text, so equal labels across
        // instances share one String.
        label = ((String) result[0]).intern();
        this.watcherService = watcherService;
        this.session = session;
        this.location = location;
    }

    // Opens a socket, sends the request and measures the download.
    private void doProbe(FileTaskConfig config, Uri uri, int port) {
        // testStartTime is the base of connectTime, while startTime, read right after, is the base
        // of totalTime and duration; the two readings can differ by a millisecond or so.
        long testStartTime = System.currentTimeMillis();
        // One 1024-byte heap buffer is reused for every read, so a single read returns at most
        // 1024 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(1024);
        CoverageAccessInfo coverageAccessInfo = new CoverageAccessInfo();
        this.startTime = System.currentTimeMillis();
        int status;
        // Three nested labeled blocks pick the status: a normal end of the transfer sets 1001 or
        // 1005 and breaks out of probe, break failed jumps straight to status 1004, and break
        // error first runs the reset lines below and then also ends at 1004.
        probe: {
            failed: {
                error: {
                    SocketChannel channel;
                    try {
                        channel = SocketChannel.open();
                        // maxDuration is used as the socket read timeout and also caps the read
                        // loop, while the connect itself is bounded separately by maxConnectTime.
                        channel.socket().setSoTimeout(config.maxDuration);
                        // Blocking mode makes connect, write and read wait for completion, so
                        // finishConnect is checked once right after connect returns.
                        channel.configureBlocking(true);
                        Socket socket = channel.socket();
                        String host = uri.getHost();
                        // InetSocketAddress resolves the host name here; a null or unresolvable
                        // host or a connect timeout throws, which leads to the error path with
                        // both times set to -1.
                        socket.connect(new InetSocketAddress(host, port), config.maxConnectTime);
                        // Taken right after connect returns, so connectTime includes name
                        // resolution as well as the connection setup.
                        connectTime = System.currentTimeMillis() - testStartTime;
                        // A false result keeps connectTime as measured, marks transferTime -1 and
                        // reports status 1004 without sending anything.
                        if (!channel.finishConnect()) {
                            transferTime = -1L;
                            break failed;
                        }
                    } catch (Throwable e) {
                        break error;
                    }
                    branchCounterA = (branchCounterB + 115) % 128;
                    long totalTime;
                    int maxDuration;
                    try {
                        // requestStart is taken before the charset lookup and the write, so
                        // transferTime covers sending the request as well as reading the response.
                        long requestStart = System.currentTimeMillis();
                        int charsetOffset = TextUtils.getCapsMode("", 0, 0) + 49;
                        char charsetKey = (char) (27615 - TextUtils.indexOf("", ""));
                        int charsetLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                        Object[] charsetName = new Object[1];
                        // decodeChars writes the charset name into charsetName[0]; Charset.forName
                        // throws for an unknown or illegal name, which is caught and ends in
                        // status 1004.
                        decodeChars(charsetOffset, charsetKey, charsetLength, charsetName);
                        // The whole request text is encoded into one ByteBuffer by the named
                        // charset and handed to a single blocking write.
                        channel.write(Charset.forName(((String) charsetName[0]).intern())
                                .encode(buildRequest(uri.getHost(), uri.getEncodedPath())));
                        View.MeasureSpec.makeMeasureSpec(0, 0);
                        AndroidCharacter.getMirror('0');
                        ViewConfiguration.getScrollDefaultDelay();
                        long readTime = 0L;
                        // The limit is checked only between reads, using the time measured after
                        // the previous read, so a read that blocks is not cut short by this test;
                        // with maxDuration 0 or less no read happens at all, and otherwise the
                        // loop ends on end of stream (-1) or once readTime reaches maxDuration.
                        while (readTime < config.maxDuration) {
                            // Each read fills the buffer from its current position; the clear
                            // after each pass resets position to 0 and limit to capacity without
                            // erasing, so every read starts at the front of the array and later
                            // bytes may still hold data from an earlier, longer read.
                            int read = channel.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            TextUtils.indexOf("", '0', 0);
                            ExpandableListView.getPackedPositionType(0L);
                            TextUtils.getCapsMode("", 0, 0);
                            TextUtils.getTrimmedLength("");
                            CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            byte[] bytes = buffer.array();
                            int responseOffset = ExpandableListView.getPackedPositionGroup(0L) + 49;
                            char responseKey = (char) (KeyEvent.normalizeMetaState(0) + 27615);
                            int responseLength = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] responseCharset = new Object[1];
                            decodeChars(responseOffset, responseKey, responseLength, responseCharset);
                            Charset charset = Charset.forName(((String) responseCharset[0]).intern());
                            new String(bytes, charset);
                            ((Buffer) buffer).clear();
                            readTime = System.currentTimeMillis() - requestStart;
                            // Only the bytes that read reported are counted, never the leftover
                            // array contents; a read returning 0 leaves the count unchanged and
                            // the loop goes round again.
                            byteCount += read;
                        }
                        // For example, a loop that ends 2000 ms after requestStart gives
                        // transferTime 2000.
                        transferTime = System.currentTimeMillis() - requestStart;
                        totalTime = System.currentTimeMillis() - startTime;
                        maxDuration = config.maxDuration;
                    } catch (Throwable e) {
                        break error;
                    }
                    // With maxDuration 10000 and totalTime 8000 the probe reports 1001; if the
                    // loop stopped because readTime reached the limit, totalTime is at least
                    // maxDuration and the status is 1005, and a slow connect can also push
                    // totalTime over the limit after a normal end of stream.
                    if (totalTime < maxDuration) {
                        branchCounterA = (branchCounterB + 23) % 128;
                        status = 1001;
                        break probe;
                    }
                    status = 1005;
                    break probe;
                }
                ViewConfiguration.getScrollBarFadeDuration();
                android.os.Process.myPid();
                ViewConfiguration.getEdgeSlop();
                Color.blue(0);
                View.getDefaultSize(0, 0);
                // Reached only through break error, so an exception during connect or transfer
                // erases both timings, while break failed keeps the measured connectTime.
                connectTime = -1L;
                transferTime = -1L;
            }
            // Both failure labels end here; the success paths leave through break probe and skip
            // this assignment.
            status = 1004;
        }
        // duration spans from startTime to now whatever the status, and the same value is kept in
        // elapsedTime.
        coverageAccessInfo.duration = elapsedTime = System.currentTimeMillis() - startTime;
        coverageAccessInfo.connectTime = connectTime;
        int bytes = byteCount;
        coverageAccessInfo.bytesTransferred = bytes;
        // Average speed in bits per second: 500000 bytes over transferTime 2000 ms gives 4000000 /
        // 2.0 = 2000000. With transferTime -1 the divisor is -0.001, so counted bytes give a
        // negative result and zero bytes give 0; with transferTime 0 the division yields infinity,
        // which the long cast turns into Long.MAX_VALUE, or NaN for zero bytes, which becomes 0.
        coverageAccessInfo.downloadSpeedAverage = (long) (bytes * 8.0 / (transferTime / 1000.0));
        coverageAccessInfo.fileUrl = config.fileUrl;
        coverageAccessInfo.status = status;
        // The new record replaces whatever session.access held, and it is in place before
        // updateLocation receives the same session.
        session.access = coverageAccessInfo;
        AndroidCharacter.getMirror('0');
        android.os.Process.getThreadPriority(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ImageFormat.getBitsPerPixel(0);
        android.os.Process.myTid();
        ExpandableListView.getPackedPositionType(0L);
        ExpandableListView.getPackedPositionChild(0L);
        View.MeasureSpec.getMode(0);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        KeyEvent.getModifierMetaStateMask();
        Color.argb(0, 0, 0, 0);
        AudioTrack.getMinVolume();
        ImageFormat.getBitsPerPixel(0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", '0', 0, 0);
        android.os.Process.getElapsedCpuTime();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        // updateLocation is called only after session.access has been filled, so these two steps
        // must stay in this order.
        watcherService.updateLocation(session, location);
    }

    /**
     * Entry point of the worker thread: it updates the branch counters around doProbe, which does
     * all the measuring and reporting.
     */
    private void runProbe(FileTaskConfig config, Uri uri, int port) {
        branchCounterB = (branchCounterA + 83) % 128;
        doProbe(config, uri, port);
        branchCounterA = (branchCounterB + 53) % 128;
    }

    /**
     * Concatenates nine pieces in fixed order: a rebuilt piece, path, a rebuilt piece, a
     * Math.random() value, a rebuilt piece, hostName, a rebuilt piece, label and a final rebuilt
     * piece; the random double makes the text differ on every call, and a null path or host is
     * appended by StringBuilder as the text "null".
     */
    private String buildRequest(final String hostName, final String path) {
        StringBuilder builder = new StringBuilder();
        int firstOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 72;
        char firstKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 10185);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int firstLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4;
        Object[] firstPart = new Object[1];
        decodeChars(firstOffset, firstKey, firstLength, firstPart);
        // The encoded path is appended exactly as Uri returned it, without further escaping.
        StringBuilder withPath = builder.append(((String) firstPart[0]).intern()).append(path);
        int secondOffset = 76 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char secondKey = (char) Drawable.resolveOpacity(0, 0);
        int secondLength = 3 - ExpandableListView.getPackedPositionType(0L);
        Object[] secondPart = new Object[1];
        decodeChars(secondOffset, secondKey, secondLength, secondPart);
        // Math.random() is appended in Double's decimal form, a value in [0, 1).
        StringBuilder withRandom = withPath.append(((String) secondPart[0]).intern()).append(Math.random());
        int thirdOffset = ExpandableListView.getPackedPositionChild(0L) - 2127990960;
        int thirdIndex = 654279467 - TextUtils.getOffsetAfter("", 0);
        int thirdCount = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 27;
        short thirdAddend = (short) (MotionEvent.axisFromString("") + 1);
        byte thirdMask = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 35);
        Object[] thirdPart = new Object[1];
        // The third and fourth pieces come from decodeString, which reads the integer tables,
        // while the other three come from decodeChars over the char table.
        decodeString(thirdOffset, thirdIndex, thirdCount, thirdAddend, thirdMask, thirdPart);
        StringBuilder withHost = withRandom.append(((String) thirdPart[0]).intern()).append(hostName);
        int fourthOffset = -2127990981 - TextUtils.lastIndexOf("", '0');
        int fourthIndex = TextUtils.indexOf("", '0', 0) + 654279484;
        int fourthCount = Color.red(0) - 30;
        short fourthAddend = (short) TextUtils.getOffsetAfter("", 0);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        byte fourthMask = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 56);
        Object[] fourthPart = new Object[1];
        decodeString(fourthOffset, fourthIndex, fourthCount, fourthAddend, fourthMask, fourthPart);
        StringBuilder withLabel = withHost.append(((String) fourthPart[0]).intern()).append(label);
        int fifthOffset = 79 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char fifthKey = (char) (14376 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int fifthLength = Color.red(0) + 74;
        Object[] fifthPart = new Object[1];
        decodeChars(fifthOffset, fifthKey, fifthLength, fifthPart);
        // The last rebuilt piece closes the text, and toString produces the string that doProbe
        // encodes and writes.
        String request = withLabel.append(((String) fifthPart[0]).intern()).toString();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getKeyRepeatDelay();
        View.resolveSize(0, 0);
        int state = branchCounterB + 101;
        branchCounterA = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return request;
    }

    // Decodes an obfuscated string into output[0].
    private static void decodeString(int keyO, int keyQ, int keyP, short keyR, byte keyN, Object[] output) {
        // Produces a string whose length, base, comes from a reflective (int, int) call on keyP
        // and xorKeyO; a result of -1 switches to reading the length from byteTable or shortTable
        // instead. A base of zero or less leaves output[0] as the empty string. Every exception,
        // including reflection failures inside the labeled block, ends in the outer catch and is
        // rethrown unchanged through rethrowUnchecked, so no checked exception appears in the
        // signature.
        try {
            DecodeState7 decodeState7 = new DecodeState7();
            StringBuilder sb = new StringBuilder();
            int xorO = xorKeyO;
            Throwable failure;
            decode: {
                int base;
                try {
                    // Arguments are filled last-first into a two-slot array matching the (int,
                    // int) method looked up below; its result becomes base, the string length, or
                    // -1 to ask for a table lookup.
                    Object[] args = new Object[2];
                    args[1] = xorO;
                    args[0] = keyP;
                    Map cache = ObfuscatedBytes.methodCache;
                    // Methods are resolved once and stored in the shared cache under a fixed int
                    // key, so later calls from any decoder skip the class lookup and the name
                    // rebuilding; this key is filled from two places here, both for the same (int,
                    // int) shape.
                    Object method = cache.get(1821125251);
                    if (method == null) {
                        // The target class comes from a reflective factory given an int offset, an
                        // int length and a char, and the method name is rebuilt by decodeBytes
                        // from cipherKey.
                        Class target = (Class) ObfuscatedBytes.invokeIntIntChar(967 - (KeyEvent.getMaxKeyCode() >> 16),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18, (char) Color.green(0));
                        byte[] key = cipherKey;
                        byte keyLength = (byte) key.length;
                        byte keyByte = (byte) key[3];
                        Object[] name = new Object[1];
                        decodeBytes(keyLength, (byte) (keyLength - 5), keyByte, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = target.getMethod(methodName, types);
                        cache.put(1821125251, method);
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; the tail of this method unwraps that with
                    // getCause before rethrowing.
                    base = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int useBytes;
                // useBytes is 1 only when base is -1, and it is added into the start offset below,
                // shifting the first read position by one in that case.
                if (base == -1) {
                    flipStateB = (flipStateA + 121) % 128;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        // Each table byte passes through a cached single-int reflective method,
                        // and the returned Byte goes into a fresh array, leaving byteTable itself
                        // unchanged.
                        for (int idx = 0; idx < length; idx++) {
                            byte value = table[idx];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(1494370294);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class target = (Class) ObfuscatedBytes.invokeIntIntChar(1084
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 20,
                                            (char) (Gravity.getAbsoluteGravity(0, 0) + 57153));
                                    byte start = (byte) (cipherOffset >>> 2);
                                    byte keyByte = (byte) cipherKey[3];
                                    Object[] name = new Object[1];
                                    decodeBytes(start, (byte) (start - 3), keyByte, name);
                                    method = target.getMethod((String) name[0], int.class);
                                    cache.put(1494370294, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[idx] = byteValue;
                        }
                        table = decoded;
                    }
                    // With a table present, the length is read from the raw byteTable at an index
                    // returned by a reflective call on keyQ and xorKeyH, then adjusted by the
                    // xorKeyO term; otherwise shortTable is indexed directly with keyQ plus the
                    // xorKeyH term.
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int xorH = xorKeyH;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = xorH;
                            args[0] = keyQ;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(1821125251);
                            if (method == null) {
                                int classOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 967;
                                int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class target = (Class) ObfuscatedBytes.invokeIntIntChar(classOffset, classLength,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                                byte[] key = cipherKey;
                                byte keyLength = (byte) key.length;
                                byte keyByte = (byte) key[3];
                                Object[] name = new Object[1];
                                decodeBytes(keyLength, (byte) (keyLength - 5), keyByte, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = target.getMethod(methodName, types);
                                cache.put(1821125251, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The outer byte cast wraps the sum into -128..127, so on this path base
                        // can be at most 127, and only a positive base produces characters.
                        base = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0x36237299a97f2acbL)
                                + (int) (xorKeyO ^ 0x36237299a97f2acbL));
                    } else {
                        base = (short) ((short) (int) (shortTable[keyQ + (int) (xorKeyH ^ 0x36237299a97f2acbL)]
                                ^ 0x36237299a97f2acbL) + (int) (xorKeyO ^ 0x36237299a97f2acbL));
                    }
                }
                // The start offset combines keyQ, the length, the xorKeyH term and useBytes minus
                // 2; reading then moves down one entry per character.
                if (base > 0) {
                    flipStateB = (flipStateA + 7) % 128;
                    decodeState7.offset = keyQ + base - 2 + (int) (xorKeyH ^ 0x36237299a97f2acbL) + useBytes;
                    int xorL = xorKeyL;
                    Object appended;
                    try {
                        // The four arguments (state, keyO, xorKeyL, builder) match the (Object,
                        // int, int, Object) lookup below; the returned object is used as the
                        // StringBuilder that receives decodeState7.currentChar as the first
                        // character.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = xorL;
                        args[1] = keyO;
                        args[0] = decodeState7;
                        Map cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(780804287);
                        if (method == null) {
                            Class target = (Class) ObfuscatedBytes.invokeIntIntChar(Drawable.resolveOpacity(0, 0) + 572,
                                    18 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (36747 - (ViewConfiguration.getFadingEdgeLength() >> 16)));
                            byte keyByte = cipherKey[3];
                            byte start = (byte) keyByte;
                            Object[] name = new Object[1];
                            decodeBytes(start, (byte) (start - 1), (byte) keyByte, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = target.getMethod(methodName, types);
                            cache.put(780804287, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(decodeState7.currentChar);
                    // lastChar carries each character into the next step, so every later character
                    // is stored as a difference from the one before it.
                    decodeState7.lastChar = decodeState7.currentChar;
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int idx = 0; idx < length; idx++) {
                            decoded[idx] = (byte) (int) (table[idx] ^ 0x36237299a97f2acbL);
                        }
                        table = decoded;
                    }
                    // useTable selects byteTable entries when that table exists, otherwise
                    // shortTable entries.
                    int useTable = table != null ? 1 : 0;
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds base - 1 more and the result holds exactly base characters.
                    decodeState7.count = 1;
                    while (decodeState7.count < base) {
                        if (useTable != 0) {
                            flipStateB = (flipStateA + 29) % 128;
                            byte value = (byte) (int) (byteTable[decodeState7.offset--] ^ 0x36237299a97f2acbL);
                            // A step with example values: lastChar 65, table entry 2, keyR 1 and
                            // keyN 0 give 65 + ((2 + 1) ^ 0) = 68; the byte cast wraps the sum, so
                            // an entry of 127 with keyR 1 becomes -128 before the XOR.
                            decodeState7.currentChar = (char) (decodeState7.lastChar + ((byte) (value + keyR) ^ keyN));
                        } else {
                            short value = (short) (int) (shortTable[decodeState7.offset--] ^ 0x36237299a97f2acbL);
                            decodeState7.currentChar = (char) (decodeState7.lastChar + ((short) (value + keyR) ^ keyN));
                        }
                        sb.append(decodeState7.currentChar);
                        decodeState7.lastChar = decodeState7.currentChar;
                        decodeState7.count++;
                    }
                }
                // Returning here, inside the labeled block, skips the rethrow tail, which is
                // reached only through a break decode after a failure.
                output[0] = sb.toString();
                return;
            }
            // A non-null cause, as from InvocationTargetException, is thrown instead of the
            // wrapper, so callers see the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes an obfuscated string from the char table into output[0].
    private static void decodeChars(int keyM, char keyJ, int count, Object[] output) {
        // Builds a string of count characters in two passes. The first pass computes one long per
        // position from a cipherTable char through two cached reflective calls: one turns the char
        // into a Long, and one mixes it with the position, longKey and keyJ. The second pass
        // narrows each long to a char. Both passes advance by calling a cached method with cursor2
        // as both arguments, so the loops end only if that call moves cursor2.index forward. A
        // count of 0 returns the empty string at once; a negative count makes new long[count]
        // throw NegativeArraySizeException, rethrown through rethrowUnchecked.
        try {
            Cursor2 cursor2 = new Cursor2();
            // longs keeps the full mixed values until every position is computed; characters are
            // cut from them only in the second pass.
            long[] longs = new long[count];
            cursor2.index = 0;
            Throwable failure;
            while (true) {
                int position = cursor2.index;
                // Once position reaches count the first pass is done, and the character pass
                // restarts cursor2.index at 0.
                if (position >= count) {
                    char[] chars = new char[count];
                    cursor2.index = 0;
                    while (true) {
                        int charIndex = cursor2.index;
                        if (charIndex >= count) {
                            // Reached only after all count characters are placed, so the string
                            // length always equals count.
                            output[0] = new String(chars);
                            return;
                        }
                        int state = flipStateA + 115;
                        flipStateB = state % 128;
                        if (state % 2 == 0) {
                            // The (char) cast keeps the low 16 bits of the long; 65601, for
                            // example, becomes 65 because 65601 - 65536 = 65.
                            chars[charIndex] = (char) (int) longs[charIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor2;
                                args[0] = cursor2;
                                Map cache = ObfuscatedBytes.methodCache;
                                Object method = cache.get(84420142);
                                if (method == null) {
                                    int classOffset = View.getDefaultSize(0, 0) + 985;
                                    int classLength = 20 - TextUtils.indexOf("", "");
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class target = (Class) ObfuscatedBytes.invokeIntIntChar(classOffset, classLength,
                                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                                    byte start = (byte) (cipherOffset | 0x20);
                                    byte keyByte = cipherKey[3];
                                    Object[] name = new Object[1];
                                    decodeBytes(start, (byte) (keyByte - 1), (byte) keyByte, name);
                                    // The cursor-advancing method is looked up with two Object
                                    // parameters because both arguments are the Cursor2 object
                                    // itself.
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(84420142, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            throw null;
                        }
                        chars[charIndex] = (char) (int) longs[charIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor2;
                            args[0] = cursor2;
                            Map cache = ObfuscatedBytes.methodCache;
                            Object method = cache.get(84420142);
                            if (method == null) {
                                float complexFloat = TypedValue.complexToFloat(0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class target = (Class) ObfuscatedBytes.invokeIntIntChar((complexFloat > 0.0F ? 1
                                        : complexFloat == 0.0F ? 0 : -1) + 985,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                                byte start = (byte) (cipherOffset | 0x20);
                                byte keyByte = cipherKey[3];
                                Object[] name = new Object[1];
                                decodeBytes(start, (byte) (keyByte - 1), (byte) keyByte, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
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
                // The parity of flipStateB + 13 selects the index form: odd uses keyM * position,
                // even uses keyM + position; an index past the end of cipherTable throws
                // ArrayIndexOutOfBoundsException, which reaches the outer catch and is rethrown.
                int state = flipStateB + 13;
                flipStateA = state % 128;
                if (state % 2 != 0) {
                    // With keyM 49 and position 2 this branch reads index 98, where the additive
                    // branch would read index 51.
                    char cipherChar = cipherTable[keyM * position];
                    Map cache;
                    Long value;
                    try {
                        // The char is widened to int to match the single int parameter; the cached
                        // method returns a Long that becomes the first argument of the mixing
                        // call.
                        Object[] args = {(int) cipherChar};
                        cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            method = ((Class) ObfuscatedBytes.invokeIntIntChar(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                    16 - TextUtils.lastIndexOf("", '0'),
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 59964)))
                                    .getMethod("", int.class);
                            cache.put(-812378578, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                        value.longValue();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // cursor2.index is boxed as a Long and keyJ as an Integer, matching the (long,
                    // long, long, int) signature; Method.invoke unboxes every argument, so value
                    // must not be null.
                    long cursorIndex = cursor2.index;
                    long key = longKey;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyJ;
                        args[2] = key;
                        args[1] = cursorIndex;
                        args[0] = value;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            int classOffset = 246 - Color.red(0);
                            int classLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class target = (Class) ObfuscatedBytes.invokeIntIntChar(classOffset, classLength,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                            byte keyByte = cipherKey[3];
                            Object[] name = new Object[1];
                            decodeBytes((byte) 41, (byte) (keyByte - 1), (byte) keyByte, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = target.getMethod(methodName, types);
                            cache.put(750837749, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The mixed value is stored at the position read at the top of this pass,
                    // before the cursor call advances the index.
                    longs[position] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor2;
                        args[0] = cursor2;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            int classOffset = 985 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int classLength = 20 - View.MeasureSpec.getSize(0);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class target = (Class) ObfuscatedBytes.invokeIntIntChar(classOffset, classLength,
                                    (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                            byte start = (byte) (cipherOffset | 0x20);
                            byte keyByte = cipherKey[3];
                            Object[] name = new Object[1];
                            decodeBytes(start, (byte) (keyByte - 1), (byte) keyByte, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue moves to the next position only when the cursor call succeeds;
                        // an exception falls through to break and then to the rethrow tail.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    // Same sequence as the multiplicative branch, differing only in the additive
                    // index and in the factory arguments computed for the cached lookups.
                    char cipherChar = cipherTable[keyM + position];
                    Map cache;
                    Long value;
                    try {
                        Object[] args = {(int) cipherChar};
                        cache = ObfuscatedBytes.methodCache;
                        Object method = cache.get(-812378578);
                        if (method == null) {
                            int classOffset = ViewConfiguration.getScrollBarSize() >> 8;
                            int classLength = 17 - Color.alpha(0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ObfuscatedBytes.invokeIntIntChar(classOffset, classLength,
                                    (char) (59964 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1))))
                                    .getMethod("", int.class);
                            cache.put(-812378578, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                        value.longValue();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long cursorIndex = cursor2.index;
                    long key = longKey;
                    long longValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyJ;
                        args[2] = key;
                        args[1] = cursorIndex;
                        args[0] = value;
                        Object method = cache.get(750837749);
                        if (method == null) {
                            Class target = (Class) ObfuscatedBytes.invokeIntIntChar(246 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    View.MeasureSpec.getSize(0) + 19, (char) (TextUtils.lastIndexOf("", '0') + 1));
                            byte keyByte = cipherKey[3];
                            Object[] name = new Object[1];
                            decodeBytes((byte) 41, (byte) (keyByte - 1), (byte) keyByte, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = target.getMethod(methodName, types);
                            cache.put(750837749, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    longs[position] = longValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor2;
                        args[0] = cursor2;
                        Object method = cache.get(84420142);
                        if (method == null) {
                            Class target = (Class) ObfuscatedBytes.invokeIntIntChar((ViewConfiguration.getScrollBarSize() >> 8) + 985,
                                    20 - (android.os.Process.myPid() >> 22),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                            byte start = (byte) (cipherOffset | 0x20);
                            byte keyByte = cipherKey[3];
                            Object[] name = new Object[1];
                            decodeBytes(start, (byte) (keyByte - 1), (byte) keyByte, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(84420142, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Shared tail for every failure in either pass: throw the reflective cause if there is
            // one, otherwise the throwable as caught.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Reads the current access config, resolves the port and checks the scheme, then runs one
     * probe on a worker thread limited by a timer; it returns without measuring when the config is
     * inactive, the URL is null, no port is found or the scheme does not match. The calling thread
     * blocks in join until the worker ends.
     */
    @Override
    public final void run() {
        // The access config comes from the handler of the WatcherState returned by dispatch; the
        // same config reference is captured by the worker thread and read again there.
        FileTaskConfig config = ((WatcherState) WatcherState.dispatch(new Object[0], 1548698288, -1548698287,
                (int) System.currentTimeMillis())).getHandler().accessConfig;
        if (!config.active) {
            return;
        }
        String fileUrl = config.fileUrl;
        if (fileUrl == null) {
            return;
        }
        // Uri.parse does not validate its input, so a malformed URL still yields a Uri whose host
        // may be null or whose port may be -1.
        Uri uri = Uri.parse(fileUrl);
        // getPort returns -1 when the URL names no port, which triggers the scheme-based defaults
        // below; an explicit port skips both of them.
        int port = uri.getPort();
        if (port == -1 && uri.getScheme() != null) {
            String scheme = uri.getScheme();
            int offset = -2127990890 - TextUtils.indexOf("", '0', 0);
            int index = 654279364 - TextUtils.indexOf("", '0');
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int count = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 41;
            short addend = (short) TextUtils.indexOf("", "", 0, 0);
            byte mask = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 25);
            Object[] result = new Object[1];
            decodeString(offset, index, count, addend, mask, result);
            // A scheme equal to the first rebuilt name gets port 80; equals is case-sensitive, so
            // a scheme that differs only in letter case keeps -1 here.
            if (scheme.equals(((String) result[0]).intern())) {
                port = 80;
            }
        }
        // Still -1 only when the first name did not match; a match on the name rebuilt in either
        // branch below gives 443, and the two branches build that name through decodeChars with
        // different arguments.
        if (port == -1) {
            branchCounterA = (branchCounterB + 53) % 128;
            if (uri.getScheme() != null) {
                int state = branchCounterA + 83;
                branchCounterB = state % 128;
                if (state % 2 == 0) {
                    String scheme = uri.getScheme();
                    int offset = ViewConfiguration.getLongPressTimeout() / 68;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) (58563 % (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int length = ViewConfiguration.getKeyRepeatDelay() * 62;
                    Object[] result = new Object[1];
                    decodeChars(offset, key, length, result);
                    if (scheme.equals(((String) result[0]).intern())) {
                        branchCounterB = (branchCounterA + 3) % 128;
                        port = 443;
                    }
                } else {
                    String scheme = uri.getScheme();
                    int offset = ViewConfiguration.getLongPressTimeout() >> 16;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 58563);
                    int length = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] result = new Object[1];
                    decodeChars(offset, key, length, result);
                    if (scheme.equals(((String) result[0]).intern())) {
                        branchCounterB = (branchCounterA + 3) % 128;
                        port = 443;
                    }
                }
            }
        }
        // A URL with no port and no matching scheme produces neither a probe nor a record.
        if (port == -1) {
            return;
        }
        // Only a scheme equal to this third rebuilt name starts the probe; any other scheme
        // returns without a record even when a port was found.
        if (uri.getScheme() != null) {
            String scheme = uri.getScheme();
            int offset = (android.os.Process.myTid() >> 22) - 2127990889;
            int index = View.combineMeasuredStates(0, 0) + 654279365;
            int count = -40 - (android.os.Process.myTid() >> 22);
            short addend = (short) (android.os.Process.getGidForName("") + 1);
            byte mask = (byte) (TextUtils.indexOf("", '0', 0, 0) + 26);
            Object[] result = new Object[1];
            decodeString(offset, index, count, addend, mask, result);
            if (scheme.equals(((String) result[0]).intern())) {
                AndroidCharacter.getMirror('0');
                PointF.length(0.0F, 0.0F);
                ViewConfiguration.getMaximumFlingVelocity();
                Gravity.getAbsoluteGravity(0, 0);
                TextUtils.getCapsMode("", 0, 0);
                ViewConfiguration.getMaximumFlingVelocity();
                ExpandableListView.getPackedPositionForChild(0, 0);
                android.os.Process.getGidForName("");
                ViewConfiguration.getEdgeSlop();
                SystemClock.elapsedRealtimeNanos();
                uri.getHost();
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                PointF.length(0.0F, 0.0F);
                KeyEvent.getModifierMetaStateMask();
                ViewConfiguration.getScrollDefaultDelay();
                PointF.length(0.0F, 0.0F);
                ViewConfiguration.getMinimumFlingVelocity();
                ViewConfiguration.getScrollFriction();
                TextUtils.indexOf("", '0');
                // The lambda needs an effectively final copy because port is reassigned above.
                int probePort = port;
                Thread timeoutAndGpsWorker = new Thread(() -> runProbe(config, uri, probePort));
                // Minimum priority makes the measuring thread yield to other work; how long it
                // runs is bounded by the timer, not by the priority.
                timeoutAndGpsWorker.setPriority(Thread.MIN_PRIORITY);
                timeoutAndGpsWorker.start();
                // onFinish interrupts the worker; a SocketChannel is interruptible, so a blocked
                // channel write or read then closes the channel with ClosedByInterruptException,
                // which doProbe catches and records as status 1004 with both times -1.
                RepeatingTimer.Listener listener = new RepeatingTimer.Listener() {
                    @Override
                    public final void onFinish() {
                        timeoutAndGpsWorker.interrupt();
                    }

                    // Only the finish signal matters, so each tick is ignored.
                    @Override
                    public final void onTick() {
                        // nothing to do
                    }
                };
                // The timer gets maxDuration and a 10 ms step, and it starts after the worker, so
                // its span begins slightly after the worker's startTime.
                new RepeatingTimer(config.maxDuration, 10L, listener).start();
                try {
                    // join waits for the worker, and doProbe has already stored the record and
                    // called updateLocation, so the normal path simply returns.
                    timeoutAndGpsWorker.join();
                    return;
                } catch (InterruptedException e) {
                    // Runs only if the thread executing run is itself interrupted while waiting;
                    // the worker keeps going, so this path writes a status 1005 record from
                    // whatever had been measured so far, and the worker may later replace it with
                    // its own record.
                    elapsedTime = System.currentTimeMillis() - startTime;
                    CoverageAccessInfo coverageAccessInfo = new CoverageAccessInfo();
                    coverageAccessInfo.fileUrl = config.fileUrl;
                    coverageAccessInfo.duration = elapsedTime;
                    coverageAccessInfo.connectTime = connectTime;
                    coverageAccessInfo.bytesTransferred = byteCount;
                    // Same speed formula as doProbe; on a fresh instance transferTime is still 0
                    // while the read loop runs, so positive bytes give Long.MAX_VALUE and zero
                    // bytes give 0.
                    coverageAccessInfo.downloadSpeedAverage = (long) (byteCount * 8.0 / (transferTime / 1000.0));
                    coverageAccessInfo.status = 1005;
                    session.access = coverageAccessInfo;
                    TextUtils.indexOf("", "", 0);
                    ViewConfiguration.getGlobalActionKeyTimeout();
                    ViewConfiguration.getScrollBarFadeDuration();
                    ExpandableListView.getPackedPositionGroup(0L);
                    ViewConfiguration.getPressedStateDuration();
                    ViewConfiguration.getMaximumFlingVelocity();
                    View.combineMeasuredStates(0, 0);
                    TypedValue.complexToFloat(0);
                    SystemClock.elapsedRealtimeNanos();
                    ViewConfiguration.getZoomControlsTimeout();
                    ViewConfiguration.getMaximumFlingVelocity();
                    ViewConfiguration.getMinimumFlingVelocity();
                    TextUtils.lastIndexOf("", '0');
                    SystemClock.uptimeMillis();
                    View.combineMeasuredStates(0, 0);
                    ExpandableListView.getPackedPositionForGroup(0);
                    ViewConfiguration.getKeyRepeatDelay();
                    TextUtils.lastIndexOf("", '0');
                    SystemClock.elapsedRealtime();
                    TextUtils.indexOf("", '0');
                    ViewConfiguration.getMaximumDrawingCacheSize();
                    // The interrupt path also reports location, so both ways out of the wait end
                    // with updateLocation.
                    watcherService.updateLocation(session, location);
                    return;
                }
            }
        }
    }

    /**
     * Replaces cipherKey with a new empty array and sets cipherOffset to 10; since it is public,
     * calling it again later resets both values for every decoder.
     */
    public static void initCipherKey() {
        cipherKey = new byte[]{};
        cipherOffset = 10;
    }

    // Decodes a method name from the cipher key into output[0].
    private static void decodeBytes(byte keyIdx, short keyLo, int length, Object[] output) {
        // Builds length * 4 + 1 bytes: the first is keyIdx + 69, and each next one is the previous
        // value minus the cipherKey entry at an index that starts at keyLo + 5 and rises by one.
        // The constructor with a high byte of 0 turns each byte into the char with the same
        // unsigned value. For example, keyIdx 1 gives 70 first, and a table entry of 5 makes the
        // next byte 65.
        byte[] table = cipherKey;
        int acc = keyIdx + 69;
        int cursor = keyLo + 4;
        int end = length * 4;
        byte[] dest = new byte[end + 1];
        int destIdx;
        // With a null table the first byte becomes (keyLo + 4) - (keyIdx + 69); the table is read
        // only after a write, so a null table with length 0 returns one byte and any larger length
        // throws NullPointerException.
        if (table == null) {
            acc = -acc + cursor;
            destIdx = 0;
        } else {
            destIdx = 0;
        }
        while (true) {
            cursor++;
            // The byte cast keeps the low 8 bits, so an accumulator of 300 is stored as 44, and
            // one of -1 is stored as -1, which the String constructor reads as 255.
            dest[destIdx] = (byte) acc;
            // The end test comes after the write, so index end is filled too and the whole array
            // is used.
            if (destIdx == end) {
                output[0] = new String(dest, 0);
                return;
            }
            destIdx++;
            acc = -table[cursor] + acc;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown unchanged;
     * T is inferred as RuntimeException at each call, so no checked exception needs declaring, and
     * the RuntimeException return type lets callers write throw rethrowUnchecked(...) so the
     * compiler treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
