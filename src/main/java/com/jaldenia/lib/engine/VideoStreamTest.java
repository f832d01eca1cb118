/*
 * Runs a video playback test over a list of resolution levels: each level is played muted in an
 * ExoPlayer, and the code records loading time, rebuffering, bytes received and a performance
 * percentage. dispatchState drives the run, picking an action from the sum of its first two
 * integer arguments. Action 2 builds the player and then runs action 1, which uses action 3 to
 * find the next level above currentIndex and starts playback. updateProgress checks each level's
 * outcome and hands off to reportSegment, which reports the level and then either waits before the
 * next level or reports the rest as skipped. All methods share the stats map, currentIndex,
 * sourceIndex, the timing fields and the released flag.
 */
package com.jaldenia.lib.engine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Handler;
import android.os.Messenger;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.guard.decode.CharCursor;
import com.guard.decode.CipherState;
import com.guard.decode.cache.MethodRegistry;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import app.strings.ngun;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every result leaves through the EventReporter methods called here (setMessenger, reportPing,
 * reportSpeed, reportStart, reportResult, reportTimeout). Each terminal path pairs
 * setMessenger(null) with released = true, except release(), which sets destroyed instead.
 */
final class VideoStreamTest extends EventReporter {
    /**
     * Byte table that decodeBytes walks to build the method names used for the reflective lookups
     * in decodeString and decodeCipher.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * Character source for decodeString whenever byteTable is null; it is indexed backward from
     * cursor.index.
     */
    private static short[] shortTable;
    /**
     * decodeCounter, decodeMirror, flowCounter and flowMirror are static counters; every update
     * takes the result % 128, which keeps each one in 0..127.
     */
    private static int decodeCounter;
    private static int decodeMirror;
    private static int flowCounter;
    private static int flowMirror;
    /**
     * tableOffset, lengthKey and charKey feed decodeString. Before it does arithmetic with them,
     * it XORs each with the same 64-bit constant; lengthKey and charKey are also passed unchanged
     * as arguments to reflective calls.
     */
    private static int tableOffset;
    private static int lengthKey;
    private static int charKey;
    private static byte[] byteTable;
    /**
     * cipherLongKey, cipherIntKey and cipherCharKey are each XORed with a 64-bit constant and
     * folded into every output char of decodeCipher.
     */
    private static long cipherLongKey;
    private static int cipherIntKey;
    private static char cipherCharKey;
    /**
     * The view the player renders into; initPlayer recreates it, and releasePlayer detaches the
     * player from it.
     */
    private PlayerView playerView;
    /**
     * Posted 100 ms after each level starts and again on every updateProgress tick while playback
     * is still running.
     */
    private Runnable progressTask;
    /**
     * Latest value of player.getBufferedPercentage(), stored by the progress action of
     * dispatchState and reset to 0 when a level starts.
     */
    private int bufferedPercent;
    /**
     * The format chosen for the current level. It stays null in direct mode, and then reports take
     * fps and codec from frameRate and fallbackUrl.
     */
    private VideoFormat currentSource;
    /**
     * Host of the URL being played; it goes into every StreamSample as serverHost.
     */
    private String currentHost;
    /**
     * Wall-clock start of the current level in ms. Loading time, playing time, stall detection and
     * the wait before the next level are all measured from it, and reportSegment resets it to 0.
     */
    long startTime;
    /**
     * When true, updateProgress ends the level with status 3 and a 1003 report; reportSegment
     * clears it for the next level.
     */
    boolean finished;
    /**
     * Last position read from the player by currentPosition(), in ms.
     */
    long position;
    Runnable updateTask;
    /**
     * Cleared when a level starts. If it is true and none of the other end conditions has fired,
     * updateProgress closes the level as OK with videoDuration set to the full duration.
     */
    boolean idle;
    /**
     * Upper bound for the expected length passed to reportResult; the smaller of this and duration
     * is used.
     */
    float maxDuration;
    /**
     * Receives the chosen format's width, and reports copy it into StreamSample.width.
     */
    int streamId;
    /**
     * Receives the chosen format's height, and reports copy it into StreamSample.height.
     */
    int streamRate;
    SimpleExoPlayer player;
    float frameRate;
    /**
     * Reported as the codec field when playback is direct and there is no currentSource.
     */
    String fallbackUrl;
    /**
     * One PlaybackResult per level, keyed by the level value itself (such as 720), not by its
     * position in levels. The constructor fills one entry for each element of levels.
     */
    final SparseArray<PlaybackResult> stats = new SparseArray<>();
    /**
     * Once true, later checks skip every StreamSample and progress report, and action 1 no longer
     * sends the final 36500 ping.
     */
    private boolean released;
    /**
     * Position in levels of the level most recently found by action 3; all progress percentages
     * are computed from it.
     */
    private int sourceIndex;
    /**
     * Set by release(); the next updateProgress tick then stops the player and returns without
     * reporting.
     */
    private boolean destroyed;
    /**
     * A value above 0 is read as the start time of a pause in the current level. The time since
     * then counts toward rebufferingTime, and reportSegment resets it to 0.
     */
    long pauseStart;
    /**
     * Level value now playing, starting at -1 so that the first search picks the first listed
     * level above it. reportLevels also advances it while marking levels as skipped.
     */
    int currentIndex;
    /**
     * UID-wide received bytes sampled when a level starts; the bytes for a level are the current
     * count minus this value.
     */
    private long rxBaseline;
    /**
     * Running total of bytesTransferred over finished levels, sent with every reportPing.
     */
    private long accumulatedBytes;
    /**
     * True only when mode is 4501 and the direct URL is longer than one character. Playback then
     * uses originalUrl as-is, with no format lookup.
     */
    private boolean isDirectStream;
    /**
     * Starts at 4502 in the constructor but is then overwritten with the rateKbps argument; 4501
     * is the value that selects direct playback.
     */
    private int mode;
    private final DashStreams sourceSet;
    private final VideoStreams sourceTable;
    /**
     * Target play time per level in ms. The constructor clamps it to the length of the DASH source
     * set, and a level counts as complete when the position reaches it.
     */
    long duration;
    /**
     * If the position is still 0 this many ms after startTime, the level ends with status timeout
     * and a 1005 report.
     */
    private final long stallTimeout;
    /**
     * Limit on the current pause plus the rebuffering already counted for the level; going over it
     * ends the level with status timeout.
     */
    private final long rebufferTimeout;
    /**
     * If a level's performance reaches this value, the run continues after a delay; below it, the
     * remaining levels are reported as skipped.
     */
    private final double targetPercent;
    /**
     * Lower bound, in ms, for the wait between levels computed in reportSegment.
     */
    private final long minDelay;
    /**
     * Nominal spacing between level starts, in ms; reportSegment subtracts the time the level took
     * from it.
     */
    private final long intervalMs;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs this object; every task and timer here runs on it.
     */
    final Handler handler;
    /**
     * Application UID passed to TrafficStats.getUidRxBytes, so byte counts include all traffic of
     * the app, not only the player's.
     */
    private final int uid;
    /**
     * Resolution levels to test, in the order given. Each search takes the first entry larger than
     * currentIndex, so the list order decides which level comes next.
     */
    private final ArrayList<Integer> levels;
    /**
     * URL used for direct playback when mode is 4501.
     */
    private String originalUrl;

    static {
        // initStatics runs first so that decodeBytes has its table before any other static state
        // is set.
        initStatics();
        decodeCounter = 0;
        decodeMirror = 1;
        flowCounter = 0;
        flowMirror = 1;
        tableOffset = -711533054;
        lengthKey = -1451283782;
        charKey = 1606458065;
        byteTable = new byte[]{};
        cipherLongKey = 3753590013400073008L;
        cipherIntKey = 934873060;
        cipherCharKey = '\u07e4';
    }

    /**
     * Stores the timing limits and source tables and derives the direct-mode flag. It then clamps
     * duration to the DASH source set and seeds one PlaybackResult per level into stats.
     */
    public VideoStreamTest(Context context, Messenger messenger, ArrayList<Integer> videoLevels, DashStreams sourceSetTyped, VideoStreams sourceTableTyped, long durationMillis, long stallTimeoutMillis, long rebufferTimeoutMillis, double targetPercentage, long minDelayMillis, long pollIntervalMillis, int rateKbps, String directUrl) {
        super(context);
        int level = 0;
        released = false;
        sourceIndex = 0;
        destroyed = false;
        pauseStart = 0L;
        currentIndex = -1;
        rxBaseline = 0L;
        accumulatedBytes = 0L;
        isDirectStream = false;
        mode = 4502;
        // The messenger is set here and cleared with setMessenger(null) on each terminal path.
        setMessenger(messenger);
        sourceSet = sourceSetTyped;
        sourceTable = sourceTableTyped;
        duration = durationMillis;
        stallTimeout = stallTimeoutMillis;
        rebufferTimeout = rebufferTimeoutMillis;
        targetPercent = targetPercentage;
        minDelay = minDelayMillis;
        intervalMs = pollIntervalMillis;
        // The handler is created here, so this constructor must run on a thread with a Looper.
        handler = new Handler();
        uid = context.getApplicationInfo().uid;
        levels = videoLevels;
        mode = rateKbps;
        originalUrl = directUrl;
        // Direct mode needs both the 4501 rate code and a URL longer than one character; a
        // one-character URL falls back to the format tables.
        if (rateKbps == 4501 && directUrl.length() > 1) {
            isDirectStream = true;
        }
        Color.blue(0);
        TextUtils.getOffsetBefore("", 0);
        PointF.length(0.0F, 0.0F);
        android.os.Process.getGidForName("");
        ImageFormat.getBitsPerPixel(0);
        long requested = duration;
        // A requested duration of 0 means the source's own length is used. For example, 0 with
        // sourceSet.duration 30000 becomes 30000.
        if (sourceSetTyped != null && requested == 0L) {
            long available = sourceSetTyped.duration;
            if (available > 0L) {
                duration = available;
            }
        }
        // This runs after the default above and caps any longer request. For example, a request of
        // 60000 with 30000 available becomes 30000; with no source set, or a source duration of 0,
        // duration is left unchanged.
        if (sourceSetTyped != null) {
            long available = sourceSetTyped.duration;
            if (available > 0L && duration > available) {
                duration = available;
            }
        }
        android.os.Process.getElapsedCpuTime();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getPressedStateDuration();
        KeyEvent.getModifierMetaStateMask();
        AndroidCharacter.getMirror('0');
        // Adds one stats entry per level value, so later stats.get(currentIndex) calls find an
        // entry for every listed level. A duplicate level value gets a second appended entry under
        // the same key.
        for (; level < levels.size(); level++) {
            PlaybackResult playbackResult = new PlaybackResult();
            playbackResult.status = PlaybackResult.statusSkip;
            playbackResult.videoDuration = 0L;
            playbackResult.performance = 0.0;
            playbackResult.loadingTime = 0L;
            playbackResult.bytesTransferred = 0L;
            stats.append(levels.get(level).intValue(), new PlaybackResult());
        }
    }

    /**
     * Writes videoData into a file in a subdirectory of the app's files directory and returns its
     * file: URI. Both names come from decodeString. The result is null only when the failure comes
     * before the file object is created; a write failure after that still returns the URI of the
     * partly written file.
     */
    private Uri writeTempFile(String videoData) {
        File filesDir = getContext().getFilesDir();
        int key = (ViewConfiguration.getPressedStateDuration() >> 16) + 155209802;
        int start = -2095707278 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int lengthCode = -114 - KeyEvent.getDeadChar(0, 0);
        short shift = (short) View.MeasureSpec.getSize(0);
        byte mask = (byte) Color.green(0);
        Object[] out = new Object[1];
        decodeString(key, start, lengthCode, shift, mask, out);
        // intern() makes repeated calls return the same String instance for the directory name.
        String dirName = ((String) out[0]).intern();
        File cacheDir = new File(filesDir, dirName);
        // The directory is created only when missing, and the result of mkdir() is not checked; a
        // failed create surfaces as an exception from FileWriter, which the catch below swallows.
        if (!cacheDir.exists()) {
            flowCounter = (flowMirror + 27) % 128;
            cacheDir.mkdir();
        }
        File tempFile = null;
        try {
            int fileKey = 155209801 - TextUtils.indexOf("", '0', 0, 0);
            int fileStart = TextUtils.getOffsetAfter("", 0) - 2095707052;
            int fileLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 114;
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            short fileShift = (short) (-1 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1));
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte fileMask = (byte) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
            Object[] fileOut = new Object[1];
            decodeString(fileKey, fileStart, fileLength, fileShift, fileMask, fileOut);
            String fileName = ((String) fileOut[0]).intern();
            tempFile = new File(cacheDir, fileName);
            // FileWriter replaces any earlier file with the same name, so each level's manifest
            // overwrites the previous one.
            Writer writer = new FileWriter(tempFile);
            writer.append(videoData);
            writer.flush();
            writer.close();
            flowMirror = (flowCounter + 43) % 128;
        } catch (Exception ignored) {
        }
        if (tempFile != null) {
            // The URI form of the absolute path is what startPlayback passes to MediaItem.fromUri.
            return Uri.parse(tempFile.toURI().toString());
        }
        return null;
    }

    /**
     * Builds a String into out[0] from the static tables. A reflective call first derives a length
     * from lengthCode; if that returns -1, the length is read from byteTable or shortTable
     * instead. Characters are then produced from the table walking backward, each equal to the
     * previous char plus ((raw + shift) ^ mask). Any reflective failure is unwrapped to its cause
     * and rethrown unchecked.
     */
    private static void decodeString(int seed, int start, int lengthCode, short shift, byte mask, Object[] out) {
        try {
            CharCursor cursor = new CharCursor();
            StringBuilder builder = new StringBuilder();
            int lengthMask = lengthKey;
            Throwable failure;
            // A labeled block: every failing reflective call stores its Throwable and breaks out
            // here, so one handler after the block unwraps and rethrows.
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthMask;
                    args[0] = lengthCode;
                    // Resolved Methods are cached by integer key in MethodRegistry.methodCache.
                    // The first call pays for loadClass plus getMethod with a decoded name, and
                    // later calls reuse the cached entry; the same key is also used further down,
                    // so both sites share one entry.
                    Map cache = MethodRegistry.methodCache;
                    Object method = cache.get(1821125251);
                    if (method == null) {
                        int classId = 966 - TextUtils.indexOf("", '0', 0, 0);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) MethodRegistry.loadClass(classId,
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 17,
                                (char) KeyEvent.getDeadChar(0, 0));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, (byte) (zero | 8), (byte) -1, nameOut);
                        String name = (String) nameOut[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod(name, types);
                        cache.put(1821125251, method);
                    }
                    // The static method takes (lengthCode, lengthKey) and returns the count of
                    // characters to build; -1 means the count is stored in the table itself.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int fromBytes;
                if (count == -1) {
                    decodeMirror = (decodeCounter + 11) % 128;
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                // Table path: every entry of byteTable is first mapped through a second cached
                // static method into a fresh array, leaving the static table untouched.
                if (fromBytes != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            byte raw = table[index];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Map cache = MethodRegistry.methodCache;
                                Object method = cache.get(1494370294);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) MethodRegistry.loadClass(1085
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 57153));
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(zero, (byte) (zero | 6), (byte) -1, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    cache.put(1494370294, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = value;
                        }
                        decodeMirror = (decodeCounter + 125) % 128;
                        table = decoded;
                    }
                    // The start offset is mapped through the same cached method as the length, and
                    // the count is then read at that offset and adjusted by lengthKey.
                    if (table != null) {
                        byte[] source = byteTable;
                        int offsetKey = tableOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = start;
                            Map cache = MethodRegistry.methodCache;
                            Object method = cache.get(1821125251);
                            if (method == null) {
                                Class owner = (Class) MethodRegistry.loadClass((android.os.Process.myTid() >> 22) + 967,
                                        17 - MotionEvent.axisFromString(""), (char) Color.red(0));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeBytes(zero, (byte) (zero | 8), (byte) -1, nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod(name, types);
                                cache.put(1821125251, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (source[position] ^ 0x36237299a97f2acbL)
                                + (int) (lengthKey ^ 0x36237299a97f2acbL));
                    } else {
                        count = (short) ((short) (int) (shortTable[start + (int) (tableOffset ^ 0x36237299a97f2acbL)] ^ 0x36237299a97f2acbL)
                                + (int) (lengthKey ^ 0x36237299a97f2acbL));
                    }
                }
                // A count of 0 or less skips character building and yields an empty String.
                if (count > 0) {
                    // cursor.index points at the last character to read, because the loop below
                    // walks backward with cursor.index--. The + fromBytes shifts by one when the
                    // count itself came from the table.
                    cursor.index = start + count - 2 + (int) (tableOffset ^ 0x36237299a97f2acbL) + fromBytes;
                    int key = charKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = seed;
                        args[0] = cursor;
                        Map cache = MethodRegistry.methodCache;
                        Object method = cache.get(780804287);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) MethodRegistry.loadClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 571,
                                    19 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 36747));
                            byte nameLength = (byte) nameBytes.length;
                            Object[] nameOut = new Object[1];
                            decodeBytes((byte) 0, nameLength, (byte) (nameLength - 5), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = owner.getMethod(name, types);
                            cache.put(780804287, method);
                        }
                        // The cached four-argument method fills cursor.current with the first
                        // character and returns the builder it was given, so appending to the
                        // result appends to builder.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) result).append(cursor.current);
                    cursor.previous = cursor.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int size = table.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0x36237299a97f2acbL);
                        }
                        table = decoded;
                    }
                    int step;
                    int useBytes;
                    if (table != null) {
                        step = 1;
                        useBytes = 1;
                    } else {
                        step = 1;
                        useBytes = 0;
                    }
                    // Starting at counter 1, each pass derives one more char from the previous one
                    // until counter reaches count. With count 3 it produces chars 2 and 3 after
                    // the first.
                    while (true) {
                        cursor.counter = step;
                        if (cursor.counter >= count) {
                            break;
                        }
                        decodeCounter = (decodeMirror + 77) % 128;
                        if (useBytes != 0) {
                            byte raw = (byte) (int) (byteTable[cursor.index--] ^ 0x36237299a97f2acbL);
                            cursor.current = (char) (cursor.previous + ((byte) (raw + shift) ^ mask));
                        } else {
                            short raw = (short) (int) (shortTable[cursor.index--] ^ 0x36237299a97f2acbL);
                            cursor.current = (char) (cursor.previous + ((short) (raw + shift) ^ mask));
                        }
                        builder.append(cursor.current);
                        cursor.previous = cursor.current;
                        step = cursor.counter + 1;
                    }
                }
                // Reached only when no reflective step failed; a count of 0 or less gives "".
                out[0] = builder.toString();
                return;
            }
            // Reflection wraps target exceptions in InvocationTargetException, so the cause, when
            // present, is thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces out[0] as a String the same length as dataText, mixing each data char with evolving
     * seed and key state through cached reflective calls. seedText needs at least four chars,
     * since seed[position % 4] is read, and keyText at least three, since key[2] is adjusted. A
     * null for any of the three strings fails at .length.
     */
    private static void decodeCipher(String keyText, String dataText, String seedText, char seedMask, int keyShift, Object[] out) {
        try {
            Object seedValue;
            if (seedText != null) {
                decodeMirror = (decodeCounter + 41) % 128;
                seedValue = seedText.toCharArray();
            } else {
                seedValue = seedText;
            }
            char[] seedChars = (char[]) seedValue;
            Object dataValue;
            if (dataText != null) {
                dataValue = dataText.toCharArray();
                decodeMirror = (decodeCounter + 125) % 128;
            } else {
                dataValue = dataText;
            }
            char[] dataChars = (char[]) dataValue;
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            // Copies are mutated below, so the caller's char arrays stay unchanged.
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            // Only the first seed char and the third key char are adjusted by the arguments; all
            // other chars enter the loop as given.
            seed[0] ^= seedMask;
            key[2] += (char) keyShift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.position = 0;
            // One pass per output char. Two reflective calls on state yield keyIndex and
            // seedIndex, a third updates state from seed and key, and a fourth mixes a new key
            // char. The output is state.value XORed with the data char and three derived key
            // constants.
            while (state.position < dataLength) {
                Throwable failure;
                step: {
                    Map cache;
                    int keyIndex;
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        cache = MethodRegistry.methodCache;
                        Object method = cache.get(-1328191392);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) MethodRegistry.loadClass(136
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 17,
                                    (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class);
                            cache.put(-1328191392, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = cache.get(-745814438);
                        if (secondMethod == null) {
                            int classId = (KeyEvent.getMaxKeyCode() >> 16) + 246;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) MethodRegistry.loadClass(classId,
                                    19 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (char) (android.os.Process.getGidForName("") + 1));
                            byte zero = (byte) 0;
                            byte three = (byte) (zero + 3);
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, three, (byte) (three - 4), nameOut);
                            secondMethod = owner.getMethod((String) nameOut[0], Object.class);
                            cache.put(-745814438, secondMethod);
                        }
                        seedIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Multiplies the seed char at position % 4 by 32718; for position 5 this reads
                    // seed[1].
                    int seedProduct = seed[state.position % 4] * 32718;
                    char keyChar = key[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = seedProduct;
                        args[0] = state;
                        Object method = cache.get(-1655417435);
                        if (method == null) {
                            Class owner = (Class) MethodRegistry.loadClass(1005 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    19 - Color.red(0), (char) (ViewConfiguration.getScrollBarSize() >> 8));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, one, (byte) -one, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = owner.getMethod(name, types);
                            cache.put(-1655417435, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    int mixedSeed = seed[seedIndex] * 32718;
                    char mixedKey = key[keyIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixedKey;
                        args[0] = mixedSeed;
                        Object method = cache.get(1572858980);
                        if (method == null) {
                            Class owner = (Class) MethodRegistry.loadClass(Gravity.getAbsoluteGravity(0, 0) + 590,
                                    19 - TextUtils.getOffsetAfter("", 0),
                                    (char) (KeyEvent.normalizeMetaState(0) + 63541));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, same, (byte) (same - 1), nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod(name, types);
                            cache.put(1572858980, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Writing back into key and seed makes every output char depend on all earlier
                    // ones, so the positions must be processed in order.
                    key[seedIndex] = mixed;
                    char value = seed[seedIndex] = (char) state.value;
                    int position = state.position;
                    result[position] = (char) (int) (value ^ dataChars[position] ^ (cipherLongKey ^ 0x5fdd5a5c37b907e4L) ^ (int) (cipherIntKey ^ 0x5fdd5a5c37b907e4L)
                            ^ (char) (int) (cipherCharKey ^ 0x5fdd5a5c37b907e4L));
                    state.position = position + 1;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(result);
            int flow = decodeMirror + 105;
            decodeCounter = flow % 128;
            if (flow % 2 != 0) {
                int trap = 34 / 0;
                out[0] = decoded;
                return;
            }
            out[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs action 3 of dispatchState (-1827596701 + 1827596704 = 3) and returns the next level
     * value, or -1 when none is above currentIndex; it also updates sourceIndex.
     */
    private int findStartIndex() {
        return ((Integer) dispatchState(new Object[]{this}, -1827596701, 1827596704, System.identityHashCode(this))).intValue();
    }

    /**
     * Builds the two tasks posted on the handler: progressTask with selector 0 and updateTask with
     * selector 1. It must run before the first level starts, because startTracking posts
     * progressTask.
     */
    private void createTasks() {
        int flow = flowCounter;
        progressTask = new TaskRunnable(this, 0);
        updateTask = new TaskRunnable(this, 1);
        int next = flow + 1;
        flowMirror = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Marks the start of a level: it records startTime, the level value and the UID byte baseline,
     * sends one progress report, and then schedules progressTask 100 ms later. The baseline is
     * read before the report, so that report counts only bytes received since the start.
     */
    private void startTracking(int resolution) {
        flowMirror = (flowCounter + 35) % 128;
        startTime = System.currentTimeMillis();
        currentIndex = resolution;
        rxBaseline = TrafficStats.getUidRxBytes(uid);
        dispatchState(new Object[]{this}, 1789309357, -1789309357, System.identityHashCode(this));
        handler.postDelayed(progressTask, 100L);
        flowMirror = (flowCounter + 11) % 128;
    }

    // The three integers select the action: start the next level, set up the player,
    // find the next level or report progress.
    public static Object dispatchState(Object[] args, int first, int second, int third) {
        // The action is the sum of the first two arguments: the bitwise terms reduce bit by bit to
        // first + second, and third drops out. The call sites give (1789309357, -1789309357) → 0
        // (progress), (834196883, -834196882) → 1 (start next level), (-1449246031, 1449246033) →
        // 2 (set up player) and (-1827596701, 1827596704) → 3 (find next level).
        int notThird = ~third;
        int notSecond = ~second;
        int action = (~(first | second | third) | (~(notThird | notSecond) | ~(~first | notSecond))) * 757
                + (~(notSecond | first | third) * 1514 + ((first | notThird) * -757 + (second * -756 + first * 758)));
        // Only action 3 sets result; the other actions return null.
        int index = 0;
        Integer result = null;
        if (action != 1) {
            if (action != 2) {
                if (action != 3) {
                    // Action 0: progress report. It is skipped once released, and
                    // currentPosition() can itself set released when there is no player.
                    VideoStreamTest test = (VideoStreamTest) args[0];
                    if (!test.released) {
                        flowMirror = (flowCounter + 9) % 128;
                        long positionMs = test.currentPosition();
                        double buffered = test.bufferedPercent = test.player.getBufferedPercentage();
                        SparseArray<PlaybackResult> stats = test.stats;
                        double finishedLevels = test.sourceIndex;
                        // Overall progress gives each level an equal share. With 4 levels,
                        // sourceIndex 1 and position 15000 of duration 30000: 25 + 25 × 0.5 = 37.5
                        // overall, and levelPercent is 50.
                        double levelProgress = 100.0 / test.levels.size() * finishedLevels;
                        double positionValue = positionMs;
                        double ratio = positionValue / test.duration;
                        double totalPercent = levelProgress + 100.0 / test.levels.size() * ratio;
                        double levelPercent = 100.0 * (positionValue / test.duration);
                        long receivedBytes = TrafficStats.getUidRxBytes(test.uid) - test.rxBaseline;
                        float maxDuration = test.maxDuration;
                        long expected = test.duration;
                        // The expected length reported is min(maxDuration, duration); a
                        // maxDuration of 20000 with a duration of 30000 sends 20000.
                        if (maxDuration < expected) {
                            flowMirror = (flowCounter + 53) % 128;
                            expected = (long) maxDuration;
                        }
                        test.reportResult(stats, totalPercent, levelPercent, buffered, receivedBytes, expected);
                    }
                } else {
                    // Action 3: finds the first level, in list order, greater than currentIndex,
                    // stores its position in sourceIndex and returns its value. A null or empty
                    // list, or no larger level, gives -1 and leaves sourceIndex unchanged. For
                    // example, levels [144, 360, 720] with currentIndex 360 gives 720 and
                    // sourceIndex 2.
                    VideoStreamTest test = (VideoStreamTest) args[0];
                    AbstractCollection<Integer> levels = test.levels;
                    int next;
                    search: {
                        if (levels != null) {
                            flowMirror = (flowCounter + 83) % 128;
                            if (levels.size() > 0) {
                                while (index < test.levels.size()) {
                                    if (test.currentIndex < test.levels.get(index).intValue()) {
                                        test.sourceIndex = index;
                                        next = test.levels.get(index).intValue();
                                        break search;
                                    }
                                    index++;
                                    flowCounter = (flowMirror + 93) % 128;
                                }
                            }
                        }
                        next = -1;
                    }
                    result = next;
                }
            } else {
                // Action 2: builds a fresh player. If none exists afterward, it reports 36440 and
                // ends the run. Otherwise it clears the host, attaches the two listeners, builds
                // the tasks and chains into action 1 to start the first level.
                VideoStreamTest test = (VideoStreamTest) args[0];
                flowCounter = (flowMirror + 27) % 128;
                test.initPlayer();
                SimpleExoPlayer player = test.player;
                if (player == null) {
                    flowMirror = (flowCounter + 19) % 128;
                    SystemClock.elapsedRealtimeNanos();
                    Color.rgb(0, 0, 0);
                    android.os.Process.getGidForName("");
                    ExpandableListView.getPackedPositionForChild(0, 0);
                    ViewConfiguration.getKeyRepeatDelay();
                    test.reportPing(36440, test.stats, test.accumulatedBytes);
                    test.setMessenger(null);
                    test.released = true;
                } else {
                    test.currentHost = null;
                    player.addListener(new EventJob_4(test));
                    test.player.addListener(new EventJob_1(test));
                    // Tasks are created before action 1 runs, because startTracking posts
                    // progressTask.
                    test.createTasks();
                    dispatchState(new Object[]{test}, 834196883, -834196882, System.identityHashCode(test));
                }
            }
        } else {
            // Action 1: starts the next level, or ends the run when none is left.
            Object[] nextArgs = new Object[1];
            VideoStreamTest test = (VideoStreamTest) args[0];
            nextArgs[0] = test;
            int level = ((Integer) dispatchState(nextArgs, -1827596701, 1827596704, System.identityHashCode(test))).intValue();
            View.MeasureSpec.getMode(0);
            TextUtils.indexOf("", "");
            if (level >= 0) {
                flowCounter = (flowMirror + 107) % 128;
                ViewConfiguration.getTouchSlop();
                ViewConfiguration.getScrollDefaultDelay();
                Color.alpha(0);
                android.os.Process.getElapsedCpuTime();
                AudioTrack.getMinVolume();
                TextUtils.getTrimmedLength("");
                View.getDefaultSize(0, 0);
                int currentMode = test.mode;
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ViewConfiguration.getMaximumFlingVelocity();
                String url = test.originalUrl;
                // In direct mode with a usable URL the source check is skipped. Otherwise the
                // level needs a format in the DASH set or a manifest in the stream table; if it
                // has neither, the run ends with 36435, even though later levels may have sources.
                direct: {
                    if (test.mode == 4501) {
                        flowCounter = (flowMirror + 27) % 128;
                        if (url.length() > 1) {
                            break direct;
                        }
                    }
                    if (test.pickSourceById(level) == null && test.pickSourceFor(level) == null) {
                        KeyEvent.normalizeMetaState(0);
                        TypedValue.complexToFloat(0);
                        ViewConfiguration.getScrollBarFadeDuration();
                        TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ExpandableListView.getPackedPositionForChild(0, 0);
                        test.reportPing(36435, test.stats, test.accumulatedBytes);
                        test.setMessenger(null);
                        test.released = true;
                        return result;
                    }
                }
                // The view is updated and reportStart is sent before playback begins, so
                // reportStart precedes the first progress report that startPlayback triggers.
                test.hidePlayerView();
                test.reportStart();
                test.startPlayback(level);
                android.os.Process.getElapsedCpuTime();
                TextUtils.indexOf("", "");
                View.combineMeasuredStates(0, 0);
                android.os.Process.myPid();
                ViewConfiguration.getJumpTapTimeout();
                flowCounter = (flowMirror + 77) % 128;
            } else if (!test.released) {
                test.reportPing(36500, test.stats, test.accumulatedBytes);
                TextUtils.indexOf("", "", 0);
                PointF.length(0.0F, 0.0F);
                ViewConfiguration.getDoubleTapTimeout();
                AudioTrack.getMaxVolume();
                ViewConfiguration.getGlobalActionKeyTimeout();
                test.setMessenger(null);
                test.released = true;
                test.releasePlayer();
            }
        }
        return result;
    }

    /**
     * Closes the current level. It adds the level's bytes, computes performance, reports a 1001
     * StreamSample unless an earlier path already reported the level, and then either schedules
     * the next level after a wait or reports the rest as skipped.
     */
    private void reportSegment() {
        int flow = flowMirror + 3;
        flowCounter = flow % 128;
        if (flow % 2 != 0) {
            stats.get(currentIndex);
            throw null;
        }
        Object currentResult = stats.get(currentIndex);
        int skippedLevel = 0;
        if (currentResult != null) {
            PlaybackResult result = stats.get(currentIndex);
            long previousBytes = stats.get(currentIndex).bytesTransferred;
            // Adds the bytes received since rxBaseline to any bytes already stored for this level,
            // and the running total then grows by the level's full figure.
            result.bytesTransferred = TrafficStats.getUidRxBytes(uid) + previousBytes - rxBaseline;
            accumulatedBytes += stats.get(currentIndex).bytesTransferred;
            if (stats.get(currentIndex).videoDuration > 0L && stats.get(currentIndex).playingDuration > 0L) {
                // Performance is the video time played divided by the wall time taken, capped at
                // 100. For example, 30000 ms of video in 36000 ms gives 83.3; in 25000 ms it gives
                // 120, capped to 100. Both durations must be above 0, otherwise the stored value
                // stays.
                stats.get(currentIndex).performance = Math.min(100.0, 1.0 / ((double) stats.get(currentIndex).playingDuration / stats.get(currentIndex).videoDuration) * 100.0);
            }
            TextUtils.lastIndexOf("", '0', 0, 0);
            TextUtils.indexOf("", '0');
            long playingDuration = stats.get(currentIndex).playingDuration;
            ViewConfiguration.getDoubleTapTimeout();
            TextUtils.lastIndexOf("", '0');
            long videoDuration = stats.get(currentIndex).videoDuration;
            flowMirror = (flowCounter + 41) % 128;
        }
        // startTime is read here, before it is reset below.
        long elapsed = System.currentTimeMillis() - startTime;
        // Waits out what is left of intervalMs, but never less than minDelay. With an interval of
        // 10000, 4000 ms elapsed and minDelay 2000, the wait is 6000; with 12000 elapsed it is
        // 2000.
        long remainingMs = Math.max(Math.max(0L, intervalMs - elapsed), minDelay);
        ViewConfiguration.getKeyRepeatTimeout();
        Color.green(0);
        // Each action-3 call also moves sourceIndex to the next level's position. The second call
        // decides whether this was the last level: -1 drops the wait to 0 and marks it as last.
        dispatchState(new Object[]{this}, -1827596701, 1827596704, System.identityHashCode(this));
        int lastLevel;
        if (((Integer) dispatchState(new Object[]{this}, -1827596701, 1827596704, System.identityHashCode(this))).intValue() < 0) {
            flowMirror = (flowCounter + 3) % 128;
            remainingMs = 0L;
            lastLevel = 1;
        } else {
            lastLevel = 0;
        }
        finished = false;
        startTime = 0L;
        pauseStart = 0L;
        // Timeout and status-3 levels were already reported by updateProgress, so only other
        // outcomes produce the 1001 report here.
        if (!released && stats.get(currentIndex).status != PlaybackResult.statusTimeout && stats.get(currentIndex).status != 3) {
            StreamSample result = new StreamSample();
            result.status = 1001;
            int resolution = result.resolution = currentIndex;
            result.performanceRate = stats.get(resolution).performance;
            result.bufferingTime = stats.get(currentIndex).rebufferingTime;
            result.loadingTime = stats.get(currentIndex).loadingTime;
            result.bufferingCount = stats.get(currentIndex).rebufferingNumber;
            result.bytesTransferred = stats.get(currentIndex).bytesTransferred;
            result.playingTime = stats.get(currentIndex).playingDuration;
            int completed = this.sourceIndex;
            int extra;
            if (lastLevel != 0) {
                int next = flowMirror + 59;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    extra = 1;
                } else {
                    extra = 0;
                }
            } else {
                extra = 0;
            }
            // sourceIndex already points at the next level. With levels [144, 360, 720] after 360
            // finishes it is 2, so the progress is 2 / 3 × 100 ≈ 66.7.
            result.progress = (float) (completed + extra) / levels.size() * 100.0F;
            result.serverHost = currentHost;
            result.height = streamRate;
            result.width = this.streamId;
            // Transport, fps and codec come from the chosen format when there is one, from
            // frameRate and fallbackUrl in direct mode, and otherwise only the transport is set.
            VideoFormat source = currentSource;
            if (source != null) {
                result.fps = source.fps;
                if (source.manifest != null) {
                    flowCounter = (flowMirror + 25) % 128;
                    int key = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 155209802;
                    int start = KeyEvent.getDeadChar(0, 0) - 2095707278;
                    int lengthCode = -115 - android.os.Process.getGidForName("");
                    short shift = (short) ExpandableListView.getPackedPositionGroup(0L);
                    byte mask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    Object[] out = new Object[1];
                    decodeString(key, start, lengthCode, shift, mask, out);
                    result.transport = ((String) out[0]).intern();
                    flowMirror = (flowCounter + 13) % 128;
                } else {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int key = 155209803 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int start = -2095707274 - Color.argb(0, 0, 0, 0);
                    int lengthCode = (ViewConfiguration.getWindowTouchSlop() >> 8) - 114;
                    short shift = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                    byte mask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] out = new Object[1];
                    decodeString(key, start, lengthCode, shift, mask, out);
                    result.transport = ((String) out[0]).intern();
                }
                VideoFormat format = currentSource;
                result.codec = format.codec;
                result.codecId = format.codecId;
                result.codecFeatures = format.codecFeatures;
            } else if (isDirectStream) {
                result.fps = (int) this.frameRate;
                result.codec = this.fallbackUrl;
                result.transport = null;
            } else {
                int key = 155209801 - TextUtils.lastIndexOf("", '0', 0);
                int start = -2095707274 - (ViewConfiguration.getScrollBarSize() >> 8);
                int lengthCode = -114 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                short shift = (short) Color.alpha(0);
                byte mask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] out = new Object[1];
                decodeString(key, start, lengthCode, shift, mask, out);
                result.transport = ((String) out[0]).intern();
            }
            View.combineMeasuredStates(0, 0);
            ExpandableListView.getPackedPositionType(0L);
            SparseArray<PlaybackResult> results = stats;
            int completedLevels = this.sourceIndex;
            if (lastLevel != 0) {
                flowMirror = (flowCounter + 75) % 128;
                skippedLevel = 1;
            }
            reportSpeed(result, results, (float) (completedLevels + skippedLevel) / levels.size() * 100.0F);
        }
        // Continuing to the next level needs this level's performance at or above targetPercent.
        // All pending handler work, including progressTask, is cleared first, so only the timer
        // below drives the run.
        if (stats.get(currentIndex).performance >= targetPercent) {
            handler.removeCallbacksAndMessages(null);
            Handler timerHandler = handler;
            // The timer forwards each tick's remaining ms to reportTimeout and, when it finishes,
            // posts updateTask on the same handler.
            timerHandler.post(new CountdownTimer(timerHandler, remainingMs) {
                private static int enterCount;
                private static int exitCount = 1;
                private static char[] charTable;
                private static int tableKey;
                private static boolean firstPass;
                private static boolean secondPass;

                static {
                    ngun.uaya(MethodHandles.lookup().lookupClass(), 28149, 28149);
                    charTable = new char[]{};
                    tableKey = 1198643747;
                    firstPass = true;
                    secondPass = true;
                }

                @Override
                public final void onFinished() {
                    exitCount = (enterCount + 59) % 128;
                    VideoStreamTest test = VideoStreamTest.this;
                    test.handler.post(test.updateTask);
                    int step = enterCount + 5;
                    exitCount = step % 128;
                    if (step % 2 == 0) {
                        int trap = 99 / 0;
                    }
                }

                @Override
                public final void onTick(long milliseconds) {
                    exitCount = (enterCount + 43) % 128;
                    MotionEvent.axisFromString("");
                    SystemClock.uptimeMillis();
                    VideoStreamTest.this.reportTimeout(milliseconds);
                    exitCount = (enterCount + 121) % 128;
                }
            });
            return;
        }
        // Below the target, every remaining level is reported as skipped and the run ends.
        reportLevels();
    }

    /**
     * Static entry point that runs pollState on the given instance.
     */
    public static void pollStatic(VideoStreamTest self) {
        self.pollState();
    }

    /**
     * Starts playback of one level. Tracking begins first, so loading time includes source setup.
     * The media source is the direct URL, or the DASH set's URL when the stream table has no
     * manifest for the level, or otherwise the manifest written to a local file. It then prepares
     * and plays; a missing player or a source failure sends 36440 and ends the run.
     */
    private void startPlayback(int resolution) {
        flowMirror = (flowCounter + 115) % 128;
        TypedValue.complexToFloat(0);
        View.resolveSizeAndState(0, 0, 0);
        Color.blue(0);
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getScrollBarSize();
        startTracking(resolution);
        try {
            bufferedPercent = 0;
            idle = false;
            if (player == null) {
                ViewConfiguration.getScrollDefaultDelay();
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                TextUtils.indexOf("", "", 0);
                Drawable.resolveOpacity(0, 0);
                reportPing(36440, this.stats, accumulatedBytes);
                setMessenger(null);
                released = true;
                return;
            }
        } catch (Exception ex) {
            return;
        }
        load: {
            failed: {
                Uri source;
                mpd: {
                    Matcher matcher;
                    try {
                        currentSource = null;
                        // Direct mode plays originalUrl unchanged, and the host comes from that
                        // URI.
                        if (isDirectStream) {
                            ViewConfiguration.getScrollFriction();
                            KeyEvent.getMaxKeyCode();
                            Uri direct = Uri.parse(originalUrl);
                            currentHost = direct.getHost();
                            player.setMediaItem(MediaItem.fromUri(direct));
                            break load;
                        }
                        // The stream table is checked first. Only when it has no manifest for this
                        // level is the DASH set's format played by its URL.
                        if (pickSourceFor(resolution) == null) {
                            VideoFormat format = pickSourceById(resolution);
                            currentSource = format;
                            streamRate = format.height;
                            streamId = format.width;
                            frameRate = format.fps;
                            Color.rgb(0, 0, 0);
                            View.resolveSizeAndState(0, 0, 0);
                            TextUtils.getTrimmedLength("");
                            View.getDefaultSize(0, 0);
                            ViewConfiguration.getKeyRepeatDelay();
                            String codec = currentSource.codec;
                            AndroidCharacter.getMirror('0');
                            ViewConfiguration.getMaximumDrawingCacheSize();
                            Color.blue(0);
                            SystemClock.currentThreadTimeMillis();
                            View.resolveSize(0, 0);
                            Uri single = Uri.parse(currentSource.url);
                            currentHost = single.getHost();
                            player.setMediaItem(MediaItem.fromUri(single));
                            break load;
                        }
                        VideoFormat format = pickSourceFor(resolution);
                        currentSource = format;
                        streamRate = format.height;
                        streamId = format.width;
                        frameRate = format.fps;
                        // The manifest is written to a local file and played from there. Two
                        // decoded patterns then pull a URL out of the manifest and a host out of
                        // that URL, both taken from capture group 1.
                        source = writeTempFile(format.manifest);
                        int key = 155209762 - KeyEvent.keyCodeFromString("");
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        int start = -2095707263 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                        int lengthCode = AndroidCharacter.getMirror('0') - 162;
                        float maxVolume = AudioTrack.getMaxVolume();
                        short shift = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        byte mask = (byte) TextUtils.indexOf("", "");
                        Object[] out = new Object[1];
                        decodeString(key, start, lengthCode, shift, mask, out);
                        Matcher manifestMatcher = Pattern.compile(((String) out[0]).intern()).matcher(currentSource.manifest);
                        // If either pattern fails to match, currentHost keeps its earlier value
                        // and playback still uses the local file.
                        if (!manifestMatcher.find()) {
                            break mpd;
                        }
                        String manifestUrl = manifestMatcher.group(1);
                        char cipherMask = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21908);
                        int cipherShift = ViewConfiguration.getFadingEdgeLength() >> 16;
                        Object[] patternOut = new Object[1];
                        decodeCipher("",
                                "",
                                "", cipherMask, cipherShift, patternOut);
                        matcher = Pattern.compile(((String) patternOut[0]).intern()).matcher(manifestUrl);
                        if (!matcher.find()) {
                            break mpd;
                        }
                    } catch (Exception ex) {
                        break failed;
                    }
                    int flow = flowMirror + 21;
                    flowCounter = flow % 128;
                    int parity = flow % 2;
                    try {
                        currentHost = matcher.group(1);
                    } catch (Exception ex) {
                        break failed;
                    }
                }
                try {
                    android.os.Process.myPid();
                    ViewConfiguration.getPressedStateDuration();
                    player.setMediaItem(MediaItem.fromUri(source));
                } catch (Exception ex) {
                    break failed;
                }
                flowCounter = (flowMirror + 29) % 128;
                break load;
            }
            // Reached when anything between choosing the source and setMediaItem throws; the level
            // is not played and the run ends with 36440.
            try {
                TextUtils.getCapsMode("", 0, 0);
                AudioTrack.getMinVolume();
                SystemClock.elapsedRealtimeNanos();
                AudioTrack.getMaxVolume();
                android.os.Process.myTid();
                reportPing(36440, this.stats, accumulatedBytes);
                setMessenger(null);
                released = true;
                return;
            } catch (Exception ex) {
                return;
            }
        }
        try {
            View.resolveSizeAndState(0, 0, 0);
            KeyEvent.getDeadChar(0, 0);
            // prepare must come before play, and exceptions from either are swallowed. A failed
            // start then shows up only as a stalled position, which updateProgress turns into a
            // timeout after stallTimeout.
            player.prepare();
            ExpandableListView.getPackedPositionForGroup(0);
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ViewConfiguration.getKeyRepeatTimeout();
            android.os.Process.myPid();
            View.MeasureSpec.makeMeasureSpec(0, 0);
            player.play();
            Gravity.getAbsoluteGravity(0, 0);
            Color.argb(0, 0, 0, 0);
            KeyEvent.getDeadChar(0, 0);
            Gravity.getAbsoluteGravity(0, 0);
            Color.alpha(0);
        } catch (Exception ignored) {
        }
    }

    /**
     * Static entry point that runs updateProgress on the given instance.
     */
    public static void updateStatic(VideoStreamTest self) {
        self.updateProgress();
    }

    /**
     * Looks up the stream table entry for a resolution of 144, 240, 360, 480, 720, 1080, 1440,
     * 2160 or 4320. It returns it only when the format exists and has a manifest. Any other
     * resolution, a missing entry, a missing manifest or a null table gives null.
     */
    private VideoFormat pickSourceFor(int resolution) {
        VideoStreams table = this.sourceTable;
        if (table == null) {
            int flow = flowMirror + 27;
            flowCounter = flow % 128;
            if (flow % 2 != 0) {
                throw null;
            }
            return null;
        }
        if (resolution == 144) {
            VideoFormat format = table.stream144p;
            if (format != null) {
                int flow = flowMirror + 85;
                flowCounter = flow % 128;
                if (flow % 2 != 0) {
                    String manifest = format.manifest;
                    throw null;
                }
                if (format.manifest != null) {
                    return format;
                }
            }
        }
        if (resolution == 240) {
            VideoFormat format = table.stream240p;
            if (format != null && format.manifest != null) {
                int flow = flowMirror + 67;
                flowCounter = flow % 128;
                if (flow % 2 != 0) {
                    int trap = 83 / 0;
                }
                return format;
            }
        }
        if (resolution == 360) {
            flowMirror = (flowCounter + 31) % 128;
            VideoFormat format = table.stream360p;
            if (format != null && format.manifest != null) {
                return format;
            }
        }
        if (resolution == 480) {
            VideoFormat format = table.stream480p;
            if (format != null && format.manifest != null) {
                flowCounter = (flowMirror + 111) % 128;
                return format;
            }
        }
        if (resolution == 720) {
            int flow = flowCounter;
            flowMirror = (flow + 101) % 128;
            VideoFormat format = table.stream720p;
            if (format != null) {
                flow += 107;
                flowMirror = flow % 128;
                if (format.manifest != null) {
                    return format;
                }
            }
        }
        if (resolution == 1080) {
            VideoFormat format = table.stream1080p;
            if (format != null && format.manifest != null) {
                return format;
            }
        }
        if (resolution == 1440) {
            VideoFormat format = table.stream1440p;
            if (format != null) {
                int flow = flowMirror;
                flowCounter = (flow + 89) % 128;
                if (format.manifest != null) {
                    flow += 17;
                    flowCounter = flow % 128;
                    return format;
                }
            }
        }
        if (resolution == 2160) {
            VideoFormat format = table.stream2160p;
            if (format != null) {
                int flow = flowCounter + 81;
                flowMirror = flow % 128;
                if (flow % 2 == 0) {
                    String manifest = format.manifest;
                    int trap = 91 / 0;
                    if (manifest != null) {
                        return format;
                    }
                } else if (format.manifest != null) {
                    return format;
                }
            }
        }
        if (resolution == 4320) {
            VideoFormat format = table.stream4320p;
            if (format != null && format.manifest != null) {
                return format;
            }
        }
        return null;
    }

    /**
     * Returns the player's position in ms and stores it in position. When there is no player, it
     * returns 0 and, if the run is still live, sends 36440 and ends the run.
     */
    private long currentPosition() {
        SimpleExoPlayer current = this.player;
        if (current == null) {
            flowMirror = (flowCounter + 111) % 128;
            if (!released) {
                ViewConfiguration.getMinimumFlingVelocity();
                ViewConfiguration.getZoomControlsTimeout();
                KeyEvent.normalizeMetaState(0);
                TextUtils.getCapsMode("", 0, 0);
                TextUtils.indexOf("", "", 0, 0);
                reportPing(36440, stats, accumulatedBytes);
                setMessenger(null);
                released = true;
                return 0L;
            }
        }
        if (current == null) {
            flowMirror = (flowCounter + 25) % 128;
            return 0L;
        }
        long currentPosition = current.getCurrentPosition();
        View.MeasureSpec.getMode(0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getTapTimeout();
        android.os.Process.getElapsedCpuTime();
        MotionEvent.axisFromString("");
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getKeyRepeatTimeout();
        View.MeasureSpec.getSize(0);
        Color.red(0);
        AudioTrack.getMinVolume();
        android.os.Process.myPid();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.lastIndexOf("", '0', 0, 0);
        Color.red(0);
        this.player.getBufferedPercentage();
        position = currentPosition;
        return currentPosition;
    }

    /**
     * Stops playback without releasing the player, so a later level can still be set on it. If the
     * player is missing while the run is live, it sends 36440 and ends the run instead.
     */
    private void stopPlayer() {
        int flow = flowCounter;
        int next = flow + 69;
        flowMirror = next % 128;
        check: {
            if (next % 2 == 0) {
                SimpleExoPlayer current = this.player;
                int trap = 78 / 0;
                if (current != null) {
                    break check;
                }
            } else if (this.player != null) {
                break check;
            }
            flow += 13;
            flowMirror = flow % 128;
            if (flow % 2 == 0) {
                throw null;
            }
            if (!released) {
                ViewConfiguration.getZoomControlsTimeout();
                MotionEvent.axisFromString("");
                ExpandableListView.getPackedPositionForGroup(0);
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                reportPing(36440, stats, accumulatedBytes);
                setMessenger(null);
                released = true;
                return;
            }
        }
        BasePlayer current = this.player;
        if (current == null) {
            return;
        }
        current.stop();
        flowCounter = (flowMirror + 3) % 128;
    }

    /**
     * Reports every level above currentIndex, in list order, as a 1008 sample with zero metrics.
     * Progress is (i + 1) / size × 100. It then sends the final 36500 ping and frees the player.
     * With levels [144, 360, 720, 1080] and currentIndex 360, it reports 720 at 75 and 1080 at
     * 100.
     */
    private void reportLevels() {
        if (!released) {
            int i = 0;
            while (i < levels.size()) {
                flowCounter = (flowMirror + 19) % 128;
                if (this.currentIndex < levels.get(i).intValue()) {
                    if (!released) {
                        StreamSample result = new StreamSample();
                        result.status = 1008;
                        result.resolution = levels.get(i).intValue();
                        result.performanceRate = 0.0;
                        result.bufferingTime = 0L;
                        result.loadingTime = 0L;
                        result.bufferingCount = 0;
                        result.bytesTransferred = 0L;
                        result.playingTime = 0.0;
                        double level = i + 1.0;
                        result.progress = level / levels.size() * 100.0;
                        ViewConfiguration.getFadingEdgeLength();
                        Color.alpha(0);
                        levels.get(i);
                        reportSpeed(result, this.stats, level / levels.size() * 100.0);
                    }
                    // Advancing currentIndex keeps the next comparison correct, and each skipped
                    // level blocks the calling thread for 50 ms.
                    this.currentIndex = levels.get(i).intValue();
                    try {
                        Thread.sleep(50L);
                    } catch (InterruptedException ignored) {
                    }
                }
                i++;
                flowCounter = (flowMirror + 39) % 128;
            }
            reportPing(36500, this.stats, accumulatedBytes);
            View.MeasureSpec.getMode(0);
            ViewConfiguration.getMaximumFlingVelocity();
            setMessenger(null);
            released = true;
            releasePlayer();
        }
    }

    /**
     * Sends one progress report through action 0.
     */
    private void pollSelf() {
        dispatchState(new Object[]{this}, 1789309357, -1789309357, System.identityHashCode(this));
    }

    /**
     * Stops and releases the player, ignoring any exception, and then unlinks it from the view.
     * The player field itself keeps pointing at the released instance.
     */
    private void releasePlayer() {
        BasePlayer current = this.player;
        if (current != null) {
            flowMirror = (flowCounter + 85) % 128;
            try {
                current.stop();
                this.player.release();
            } catch (Exception ignored) {
            }
        }
        hidePlayerView();
        PlayerView view = playerView;
        if (view != null) {
            flowCounter = (flowMirror + 3) % 128;
            view.setPlayer(null);
        }
        flowMirror = (flowCounter + 81) % 128;
    }

    /**
     * Changes visibility only when a view exists; the last call sets it to 0, so the view ends up
     * visible.
     */
    private void hidePlayerView() {
        int flow = flowCounter;
        int next = flow + 61;
        flowMirror = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        PlayerView view = playerView;
        if (view != null) {
            flow += 95;
            flowMirror = flow % 128;
            view.setVisibility(flow % 2 == 0 ? 71 : 8);
            playerView.setVisibility(0);
        }
    }

    /**
     * Both branches run action 1, which starts the next level or ends the run.
     */
    private void pollState() {
        int flow = flowCounter + 53;
        flowMirror = flow % 128;
        if (flow % 2 == 0) {
            ViewConfiguration.getScrollBarSize();
            TypedValue.complexToFraction(0, 1.0F, 1.0F);
            Gravity.getAbsoluteGravity(0, 0);
            TextUtils.getOffsetBefore("", 1);
            AudioTrack.getMaxVolume();
            dispatchState(new Object[]{this}, 834196883, -834196882, System.identityHashCode(this));
        } else {
            ViewConfiguration.getScrollBarSize();
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Gravity.getAbsoluteGravity(0, 0);
            TextUtils.getOffsetBefore("", 0);
            AudioTrack.getMaxVolume();
            dispatchState(new Object[]{this}, 834196883, -834196882, System.identityHashCode(this));
        }
        int next = flowMirror + 67;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Replaces the view and player. The old view is unlinked and both references are cleared. The
     * new view goes full size into the engine's secondary container when one exists, after that
     * container is emptied, and uses its context. The player is built muted, without on-screen
     * controls, and prepared.
     */
    private void initPlayer() {
        PlayerView view = playerView;
        if (view != null) {
            view.setPlayer(null);
        }
        playerView = null;
        // Clearing the field first means a failure in the builder leaves player null, which action
        // 2 turns into the 36440 report.
        player = null;
        Context context = getContext();
        if (JaldeniaEngine.getInstance().getSecondaryView() != null) {
            flowCounter = (flowMirror + 63) % 128;
            JaldeniaEngine.getInstance().getSecondaryView().removeAllViews();
            context = JaldeniaEngine.getInstance().getSecondaryView().getContext();
        }
        playerView = new PlayerView(context);
        if (JaldeniaEngine.getInstance().getSecondaryView() != null) {
            JaldeniaEngine.getInstance().getSecondaryView().addView(playerView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            flowMirror = (flowCounter + 29) % 128;
        }
        SimpleExoPlayer created = player = new SimpleExoPlayer.Builder(playerView.getContext()).build();
        playerView.setPlayer(created);
        playerView.setUseController(false);
        player.setVolume(0f);
        player.prepare();
    }

    /**
     * Checks the current level once per tick. In order, it: records the loading time on the first
     * nonzero position; stops when destroyed; ends the level on a stall, a rebuffer timeout, the
     * finished flag, reaching duration or idle; or otherwise reports progress and runs again 100
     * ms later. Each ending path reports as needed and hands off to reportSegment.
     */
    private void updateProgress() {
        long uptime = SystemClock.uptimeMillis();
        int key = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 155209801;
        int start = -2095707274 - TextUtils.getCapsMode("", 0, 0);
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int lengthCode = (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) - 113;
        short shift = (short) View.MeasureSpec.getMode(0);
        byte mask = (byte) (TextUtils.indexOf("", '0', 0) + 1);
        Object[] out = new Object[1];
        decodeString(key, start, lengthCode, shift, mask, out);
        String defaultTransport = ((String) out[0]).intern();
        long currentPosMs = currentPosition();
        // Loading time is set once, on the first tick with a nonzero position. For example, a
        // start at 1000 and a first position seen at 3500 gives 2500.
        if (currentPosMs > 0L && stats.get(currentIndex).loadingTime == 0L) {
            int flow = flowCounter + 31;
            flowMirror = flow % 128;
            if (flow % 2 == 0) {
                PlaybackResult result = stats.get(currentIndex);
                long now = System.currentTimeMillis();
                result.loadingTime = startTime ^ now;
            } else {
                stats.get(currentIndex).loadingTime = System.currentTimeMillis() - startTime;
            }
        }
        // After release() the tick only stops the player and neither reschedules nor reports.
        if (destroyed) {
            stopPlayer();
            return;
        }
        // The position is still 0 after stallTimeout ms, so the level times out; the 1005 report
        // keeps the rebuffer figures but reports zero performance and play time.
        if (currentPosMs == 0L && System.currentTimeMillis() - startTime > stallTimeout) {
            stats.get(currentIndex).status = PlaybackResult.statusTimeout;
            View.MeasureSpec.makeMeasureSpec(0, 0);
            Color.blue(0);
            stopPlayer();
            if (!released) {
                StreamSample result = new StreamSample();
                result.status = 1005;
                int resolution = result.resolution = currentIndex;
                result.performanceRate = 0.0;
                result.bufferingTime = stats.get(resolution).rebufferingTime;
                result.loadingTime = stats.get(currentIndex).loadingTime;
                result.bufferingCount = stats.get(currentIndex).rebufferingNumber;
                result.bytesTransferred = stats.get(currentIndex).bytesTransferred;
                result.playingTime = 0.0;
                // sourceIndex still holds this level's position here, so the + 1 counts it as
                // done: the first of 4 levels reports 25.
                result.progress = (float) (this.sourceIndex + 1) / levels.size() * 100.0F;
                result.serverHost = currentHost;
                result.height = streamRate;
                result.width = streamId;
                VideoFormat source = currentSource;
                if (source != null) {
                    flowCounter = (flowMirror + 109) % 128;
                    result.fps = source.fps;
                    if (source.manifest != null) {
                        int transportKey = 155209801 - MotionEvent.axisFromString("");
                        int transportStart = -2095707278 - TextUtils.getTrimmedLength("");
                        int transportLength = MotionEvent.axisFromString("") - 113;
                        short transportShift = (short) ExpandableListView.getPackedPositionType(0L);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte transportMask = (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        Object[] transportOut = new Object[1];
                        decodeString(transportKey, transportStart, transportLength, transportShift, transportMask, transportOut);
                        result.transport = ((String) transportOut[0]).intern();
                    } else {
                        result.transport = defaultTransport;
                    }
                    VideoFormat format = currentSource;
                    result.codec = format.codec;
                    result.codecId = format.codecId;
                    result.codecFeatures = format.codecFeatures;
                } else if (isDirectStream) {
                    int flow = flowCounter + 93;
                    flowMirror = flow % 128;
                    if (flow % 2 == 0) {
                        result.fps = (int) this.frameRate;
                        result.codec = this.fallbackUrl;
                        result.transport = null;
                        int trap = 88 / 0;
                    } else {
                        result.fps = (int) this.frameRate;
                        result.codec = this.fallbackUrl;
                        result.transport = null;
                    }
                } else {
                    result.transport = defaultTransport;
                }
                TypedValue.complexToFloat(0);
                TextUtils.indexOf("", '0');
                int completed = this.sourceIndex;
                reportSpeed(result, stats, (float) (completed + 1) / levels.size() * 100.0F);
            }
            // reportSegment sees the timeout status and does not report the level a second time.
            reportSegment();
            return;
        }
        if (currentPosMs > 0L) {
            flowCounter = (flowMirror + 117) % 128;
            // Rebuffer timeout: the current pause plus earlier rebuffering exceeds the limit. With
            // rebufferTimeout 5000, 3000 ms already counted and a 2500 ms pause, 5500 > 5000 ends
            // the level.
            if (this.pauseStart > 0L && System.currentTimeMillis() - this.pauseStart + stats.get(currentIndex).rebufferingTime > rebufferTimeout) {
                stats.get(currentIndex).status = PlaybackResult.statusTimeout;
                TextUtils.indexOf("", '0');
                ViewConfiguration.getTouchSlop();
                // The current pause is added to rebufferingTime before reporting, so the sample
                // includes it.
                stats.get(currentIndex).rebufferingTime = System.currentTimeMillis() - this.pauseStart + stats.get(currentIndex).rebufferingTime;
                stats.get(currentIndex).playingDuration = System.currentTimeMillis() - startTime;
                stopPlayer();
                if (!released) {
                    StreamSample result = new StreamSample();
                    result.status = 1005;
                    int resolution = result.resolution = currentIndex;
                    result.performanceRate = 0.0;
                    result.bufferingTime = stats.get(resolution).rebufferingTime;
                    result.loadingTime = stats.get(currentIndex).loadingTime;
                    result.bufferingCount = stats.get(currentIndex).rebufferingNumber;
                    result.bytesTransferred = stats.get(currentIndex).bytesTransferred;
                    result.playingTime = stats.get(currentIndex).playingDuration;
                    result.progress = (float) (this.sourceIndex + 1) / levels.size() * 100.0F;
                    result.serverHost = currentHost;
                    result.height = streamRate;
                    result.width = streamId;
                    VideoFormat source = currentSource;
                    if (source != null) {
                        result.fps = source.fps;
                        if (source.manifest != null) {
                            flowMirror = (flowCounter + 7) % 128;
                            int transportKey = Color.argb(0, 0, 0, 0) + 155209802;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int transportStart = -2095707279 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int transportLength = -114 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                            short transportShift = (short) Gravity.getAbsoluteGravity(0, 0);
                            byte transportMask = (byte) TextUtils.getCapsMode("", 0, 0);
                            Object[] transportOut = new Object[1];
                            decodeString(transportKey, transportStart, transportLength, transportShift, transportMask, transportOut);
                            result.transport = ((String) transportOut[0]).intern();
                        } else {
                            result.transport = defaultTransport;
                        }
                        VideoFormat format = currentSource;
                        result.codec = format.codec;
                        result.codecId = format.codecId;
                        result.codecFeatures = format.codecFeatures;
                    } else if (isDirectStream) {
                        result.fps = (int) this.frameRate;
                        result.codec = this.fallbackUrl;
                        result.transport = null;
                    } else {
                        result.transport = defaultTransport;
                    }
                    Color.alpha(0);
                    KeyEvent.normalizeMetaState(0);
                    TypedValue.complexToFloat(0);
                    android.os.Process.myPid();
                    TextUtils.lastIndexOf("", '0', 0);
                    int completed = this.sourceIndex;
                    reportSpeed(result, stats, (float) (completed + 1) / levels.size() * 100.0F);
                }
                reportSegment();
                return;
            }
        }
        // Another component sets finished. The level then gets status 3, and any open pause is
        // added to rebufferingTime before the 1003 report.
        if (finished) {
            flowCounter = (flowMirror + 33) % 128;
            stats.get(currentIndex).status = 3;
            if (this.pauseStart > 0L) {
                stats.get(currentIndex).rebufferingTime = System.currentTimeMillis() - this.pauseStart + stats.get(currentIndex).rebufferingTime;
            }
            stats.get(currentIndex).playingDuration = System.currentTimeMillis() - startTime;
            ViewConfiguration.getLongPressTimeout();
            TextUtils.indexOf("", "", 0, 0);
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ViewConfiguration.getGlobalActionKeyTimeout();
            KeyEvent.normalizeMetaState(0);
            stopPlayer();
            if (!released) {
                StreamSample result = new StreamSample();
                result.status = 1003;
                int resolution = result.resolution = currentIndex;
                result.performanceRate = 0.0;
                result.bufferingTime = stats.get(resolution).rebufferingTime;
                result.loadingTime = stats.get(currentIndex).loadingTime;
                result.bufferingCount = stats.get(currentIndex).rebufferingNumber;
                result.bytesTransferred = stats.get(currentIndex).bytesTransferred;
                result.playingTime = stats.get(currentIndex).playingDuration;
                result.progress = (float) (this.sourceIndex + 1) / levels.size() * 100.0F;
                result.serverHost = currentHost;
                result.height = streamRate;
                result.width = streamId;
                VideoFormat source = currentSource;
                if (source != null) {
                    result.fps = source.fps;
                    if (source.manifest != null) {
                        int transportKey = TextUtils.lastIndexOf("", '0', 0, 0) + 155209803;
                        int transportStart = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 2095707278;
                        int transportLength = -114 - TextUtils.getOffsetBefore("", 0);
                        short transportShift = (short) (KeyEvent.getMaxKeyCode() >> 16);
                        byte transportMask = (byte) TextUtils.indexOf("", "", 0, 0);
                        Object[] transportOut = new Object[1];
                        decodeString(transportKey, transportStart, transportLength, transportShift, transportMask, transportOut);
                        result.transport = ((String) transportOut[0]).intern();
                    } else {
                        result.transport = defaultTransport;
                    }
                    VideoFormat format = currentSource;
                    result.codec = format.codec;
                    result.codecId = format.codecId;
                    result.codecFeatures = format.codecFeatures;
                } else if (isDirectStream) {
                    flowMirror = (flowCounter + 5) % 128;
                    result.fps = (int) this.frameRate;
                    result.codec = this.fallbackUrl;
                    result.transport = null;
                } else {
                    result.transport = defaultTransport;
                    flowCounter = (flowMirror + 123) % 128;
                }
                android.os.Process.getElapsedCpuTime();
                View.resolveSizeAndState(0, 0, 0);
                ExpandableListView.getPackedPositionGroup(0L);
                View.MeasureSpec.getMode(0);
                ViewConfiguration.getMaximumFlingVelocity();
                int completed = this.sourceIndex;
                reportSpeed(result, stats, (float) (completed + 1) / levels.size() * 100.0F);
            }
            reportSegment();
            return;
        }
        // The full duration has been played. videoDuration is the position reached, which can
        // slightly exceed duration, and the status is OK, so reportSegment computes the
        // performance and reports 1001.
        if (currentPosMs >= duration) {
            stats.get(currentIndex).playingDuration = System.currentTimeMillis() - startTime;
            stats.get(currentIndex).videoDuration = currentPosMs;
            stats.get(currentIndex).status = PlaybackResult.statusOk;
            stopPlayer();
            reportSegment();
            return;
        }
        // Still playing: one progress report, then the next tick in 100 ms. This is the only path
        // that reschedules.
        if (!idle) {
            dispatchState(new Object[]{this}, 1789309357, -1789309357, System.identityHashCode(this));
            handler.postDelayed(progressTask, 100L);
            return;
        }
        // Idle before reaching duration: the level is closed as OK with the full duration credited
        // as video time.
        stats.get(currentIndex).playingDuration = System.currentTimeMillis() - startTime;
        stats.get(currentIndex).videoDuration = duration;
        stats.get(currentIndex).status = PlaybackResult.statusOk;
        stopPlayer();
        reportSegment();
    }

    /**
     * Starts the next level, or ends the run, through action 1.
     */
    private void updateProgressStep() {
        dispatchState(new Object[]{this}, 834196883, -834196882, System.identityHashCode(this));
    }

    /**
     * Looks up the DASH set's format for one of the nine supported resolutions. Unlike
     * pickSourceFor it needs no manifest, since this format is played by URL. An unknown
     * resolution, a missing entry or a null set gives null.
     */
    private VideoFormat pickSourceById(int resolution) {
        DashStreams set = this.sourceSet;
        if (set == null) {
            return null;
        }
        if (resolution == 144) {
            flowCounter = (flowMirror + 45) % 128;
            VideoFormat format = set.aStream144p;
            if (format != null) {
                return format;
            }
        }
        if (resolution == 240) {
            VideoFormat format = set.aStream240p;
            if (format != null) {
                return format;
            }
        }
        if (resolution == 360) {
            VideoFormat format = set.aStream360p;
            if (format != null) {
                return format;
            }
        }
        if (resolution == 480) {
            int flow = flowMirror + 57;
            int next = flow % 128;
            flowCounter = next;
            if (flow % 2 != 0) {
                VideoFormat format = set.aStream480p;
                throw null;
            }
            VideoFormat format = set.aStream480p;
            if (format != null) {
                next += 63;
                flowMirror = next % 128;
                return format;
            }
        }
        if (resolution == 720) {
            int flow = flowMirror + 87;
            flowCounter = flow % 128;
            if (flow % 2 != 0) {
                VideoFormat format = set.aStream720p;
                throw null;
            }
            VideoFormat format = set.aStream720p;
            if (format != null) {
                return format;
            }
        }
        if (resolution == 1080) {
            VideoFormat format = set.aStream1080p;
            if (format != null) {
                return format;
            }
        }
        if (resolution == 1440) {
            VideoFormat format = set.aStream1440p;
            if (format != null) {
                return format;
            }
        }
        if (resolution == 2160) {
            VideoFormat format = set.aStream2160p;
            if (format != null) {
                return format;
            }
        }
        if (resolution == 4320) {
            VideoFormat format = set.aStream4320p;
            if (format != null) {
                int flow = flowCounter + 111;
                flowMirror = flow % 128;
                if (flow % 2 == 0) {
                    int trap = 59 / 0;
                }
                return format;
            }
        }
        return null;
    }

    /**
     * Runs action 2 (-1449246031 + 1449246033 = 2), which builds the player and starts the first
     * level above currentIndex.
     */
    public final void sendErrorBroadcast() {
        dispatchState(new Object[]{this}, -1449246031, 1449246033, System.identityHashCode(this));
    }

    /**
     * Ends the run from outside. It clears the messenger, cancels everything queued on the
     * handler, drops both tasks, sets destroyed and frees the player. released is not set here.
     */
    public final void release() {
        flowMirror = (flowCounter + 3) % 128;
        setMessenger(null);
        TextUtils.getCapsMode("", 0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        android.os.Process.myPid();
        android.os.Process.myPid();
        View.resolveSizeAndState(0, 0, 0);
        // Clearing the handler before releasing the player keeps queued ticks and timer callbacks
        // from running against it.
        handler.removeCallbacksAndMessages(null);
        updateTask = null;
        progressTask = null;
        destroyed = true;
        releasePlayer();
        flowCounter = (flowMirror + 95) % 128;
    }

    /**
     * Builds a String of count × 4 + 1 bytes into out[0]. The first byte is start + 65, and each
     * next byte adds nameBytes at the following position, starting just after index + 4. For
     * example, a count of 2 gives 9 bytes. The hibyte String constructor with 0 maps each byte b
     * to the char (b & 0xff).
     */
    private static void decodeBytes(short count, short start, short index, Object[] out) {
        int size = count * 4 + 1;
        int value = start + 65;
        int position = index + 4;
        byte[] table = nameBytes;
        byte[] buffer = new byte[size];
        int written;
        if (table == null) {
            value += position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            buffer[written] = (byte) value;
            // The size check comes before any table read, so a size-1 result never touches
            // nameBytes.
            if (next == size) {
                out[0] = new String(buffer, 0);
                return;
            }
            position++;
            value += table[position];
            written = next;
        }
    }

    /**
     * Sets the table and seed that decodeBytes depends on; the static initializer calls it first.
     */
    public static void initStatics() {
        nameBytes = new byte[]{};
        nameSeed = 116;
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it: the unchecked cast to T
     * hides the checked type. The RuntimeException return type only lets callers write throw
     * rethrow(x); nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
