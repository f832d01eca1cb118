package com.jaldenia.lib.engine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.strings.ngun;
import com.guard.text.ByteCursor;
import com.guard.text.CharCursor;
import com.guard.text.runtime.ReflectCache;

final class TouchDispatcher extends EventReporter {
    final List<URLModel> urls;
    WebView webView;

    final int uid;

    final Handler handler;
    final int stallTimeout;
    final int idleTimeout;
    final long pageTimeout;
    private final int minWaitMs;
    private final int maxWaitMs;

    boolean restarted;
    long startRxBytes;
    long startTxBytes;
    boolean cancelled;

    final WebResourceResponse emptyResponse;
    private final int defaultTimeout = 2000;
    int retryCount;
    boolean loadFinished;
    String currentUrl;
    String pendingUrl;
    int urlIndex;
    long pageStartTime;
    long stepStartTime;
    long visibleDelay;
    boolean cyclic;
    final Runnable ticker;

    @SuppressLint("SetJavaScriptEnabled")
    public TouchDispatcher(Context context, Messenger messenger, List<URLModel> urls, int stallTimeout, int pageTimeout, int idleTimeout, int minWaitMs, int maxWaitMs) {
        super(context);
        int mimeKey = Gravity.getAbsoluteGravity(0, 0) + 42821;
        Object[] mimeOut = new Object[1];
        decodeChars("", mimeKey, mimeOut);
        String mimeType = ((String) mimeOut[0]).intern();
        int encodingKey = 126 - TextUtils.lastIndexOf("", '0');
        Object[] encodingOut = new Object[1];
        decodeIndexed(encodingKey, null, null, "", encodingOut);
        String encoding = ((String) encodingOut[0]).intern();

        this.emptyResponse = new WebResourceResponse(mimeType, encoding, new ByteArrayInputStream("".getBytes()));

        this.pendingUrl = null;
        this.cancelled = false;
        this.restarted = false;
        this.cyclic = false;
        this.pageStartTime = 0;
        this.stepStartTime = 0;
        this.startRxBytes = 0;
        this.startTxBytes = 0;
        this.urlIndex = -1;
        this.retryCount = 0;

        this.setMessenger(messenger);
        this.minWaitMs = minWaitMs;
        this.maxWaitMs = maxWaitMs;

        this.urls = urls;

        this.uid = context.getApplicationInfo().uid;

        this.handler = new Handler();
        this.pageTimeout = pageTimeout;
        this.idleTimeout = idleTimeout;
        this.stallTimeout = stallTimeout;

        this.ticker = new Runnable() {
            private static int branchState = 1;
            private static int branchStep;
            private static long seed = -6216397354976647229L;

            static {
                ngun.uaya(MethodHandles.lookup().lookupClass(), 46163, 46163);
            }

            @Override
            public final void run() {
                int step = branchStep + 59;
                branchState = step % 128;
                checkCancelled: {
                    if (step % 2 == 0) {
                        boolean isCancelled = cancelled;
                        int trap = 85 / 0;
                        if (!isCancelled) {
                            break checkCancelled;
                        }
                    } else if (!cancelled) {
                        break checkCancelled;
                    }
                    currentUrl = "";
                    destroyWebView();
                    Color.red(0);
                    setMessenger(null);
                    handler.removeCallbacksAndMessages(null);
                    return;
                }

                if (System.currentTimeMillis() - pageStartTime > TouchDispatcher.this.idleTimeout) {
                    int cycleStep = branchState + 21;
                    branchStep = cycleStep % 128;
                    if (cycleStep % 2 != 0) {
                        cyclic = false;
                    } else {
                        cyclic = true;
                    }
                }

                if (TouchDispatcher.this.stallTimeout > 0 && visibleDelay == 0L) {
                    if (System.currentTimeMillis() - stepStartTime > TouchDispatcher.this.stallTimeout) {
                        currentUrl = "";
                        destroyWebView();

                        if (urlIndex >= urls.size()) {
                            return;
                        }

                        Object[] args = new Object[3];
                        BrowseSample sample = new BrowseSample();
                        sample.bytesTransferred = TrafficStats.getUidRxBytes(uid) + TrafficStats.getUidTxBytes(uid) - startRxBytes - startTxBytes;
                        int stall = TouchDispatcher.this.stallTimeout;
                        sample.loadingTime = stall;
                        sample.firstContentfulPaint = stall;
                        sample.performanceRate = 0.0d;
                        sample.progress = (urlIndex + 1) * 100.0d / urls.size();
                        sample.status = 1011;
                        sample.url = urls.get(urlIndex).getUrl();
                        sample.urlId = urls.get(urlIndex).getId();
                        args[0] = TouchDispatcher.this;
                        args[1] = sample;
                        args[2] = (urlIndex + 1) * 100.0d / urls.size();
                        EventReporter.dispatch(args, 1689702973, -1689702972, System.identityHashCode(TouchDispatcher.this));
                        ViewConfiguration.getScrollDefaultDelay();
                        int stallAgain = TouchDispatcher.this.stallTimeout;
                        View.MeasureSpec.makeMeasureSpec(0, 0);
                        scheduleNext();
                        return;
                    }
                }

                if (System.currentTimeMillis() - stepStartTime > TouchDispatcher.this.pageTimeout) {
                    currentUrl = "";
                    destroyWebView();

                    if (urlIndex >= urls.size()) {
                        return;
                    }

                    Object[] args = new Object[3];
                    BrowseSample sample = new BrowseSample();
                    sample.bytesTransferred = TrafficStats.getUidRxBytes(uid) + TrafficStats.getUidTxBytes(uid) - startRxBytes - startTxBytes;
                    sample.loadingTime = TouchDispatcher.this.pageTimeout;
                    sample.firstContentfulPaint = visibleDelay;
                    sample.performanceRate = 0.0d;
                    sample.progress = (urlIndex + 1) * 100.0d / urls.size();
                    sample.status = 1005;
                    sample.url = urls.get(urlIndex).getUrl();
                    sample.urlId = urls.get(urlIndex).getId();
                    args[0] = TouchDispatcher.this;
                    args[1] = sample;
                    args[2] = (urlIndex + 1) * 100.0d / urls.size();
                    EventReporter.dispatch(args, 1689702973, -1689702972, System.identityHashCode(TouchDispatcher.this));
                    ViewConfiguration.getJumpTapTimeout();
                    long timeout = TouchDispatcher.this.pageTimeout;
                    ViewConfiguration.getTouchSlop();
                    scheduleNext();
                    return;
                }

                if (getMessenger() != null && !loadFinished) {
                    int postStep = branchState + 41;
                    branchStep = postStep % 128;
                    if (postStep % 2 != 0) {
                        handler.postDelayed(TouchDispatcher.this.ticker, 10L);
                        int trap = 23 / 0;
                    } else {
                        handler.postDelayed(TouchDispatcher.this.ticker, 10L);
                    }
                }
            }
        };

        this.pageStartTime = System.currentTimeMillis();

    }

    private static byte[] decodeTable = null;
    private static int decodeSeed;
    private static int decodeStep;
    private static int decodeState;
    private static int flowStep;
    private static int flowState;
    private static long charKey;
    private static char[] charTable;
    private static int charOffset;
    private static boolean useCharPath;
    private static boolean useBytePath;

    static {
        decodeSeed = 0;
        initKeyState();
        decodeStep = 0;
        decodeState = 1;
        flowStep = 0;
        flowState = 1;
        charKey = 2663759690293496685L;
        charTable = new char[]{};
        charOffset = 1198643878;
        useCharPath = true;
        useBytePath = true;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeChars(String source, int key, Object[] out) {
        try {
            int step = decodeStep + 117;
            decodeState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            Object charSource;
            if (source != null) {
                charSource = source.toCharArray();
                decodeStep = (decodeState + 13) % 128;
            } else {
                charSource = source;
            }
            char[] input = (char[]) charSource;
            CharCursor cursor = new CharCursor();
            cursor.key = key;
            int length = input.length;
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int index = cursor.index;
                if (index >= input.length) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        if (position >= input.length) {
                            out[0] = new String(result);
                            return;
                        }
                        result[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectCache.methods;
                            Object method = cache.get(260946103);
                            if (method == null) {
                                method = ((Class) ReflectCache.loadClass(34 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        View.MeasureSpec.getSize(0) + 17, (char) (43748 - Color.argb(0, 0, 0, 0))))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(260946103, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int branch = decodeStep + 103;
                decodeState = branch % 128;
                if (branch % 2 == 0) {
                    char c = input[index];
                    Map cache;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) c;
                        cache = ReflectCache.methods;
                        Object method = cache.get(38401003);
                        if (method == null) {
                            int classId = 34 - ExpandableListView.getPackedPositionType(0L);
                            float distance = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectCache.loadClass(classId, 17 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                    (char) (43748 - View.resolveSize(0, 0))))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(38401003, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = value / (charKey % 5313903607745826320L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(260946103);
                        if (method == null) {
                            method = ((Class) ReflectCache.loadClass(34 - ExpandableListView.getPackedPositionType(0L),
                                    ExpandableListView.getPackedPositionGroup(0L) + 17,
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 43748)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(260946103, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    char c = input[index];
                    Map cache;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) c;
                        cache = ReflectCache.methods;
                        Object method = cache.get(38401003);
                        if (method == null) {
                            method = ((Class) ReflectCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 34,
                                    16 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (-16733468 - Color.rgb(0, 0, 0))))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(38401003, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    values[index] = value ^ (charKey ^ 0x49bec72d4e5b4e10L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(260946103);
                        if (method == null) {
                            method = ((Class) ReflectCache.loadClass(TextUtils.indexOf("", '0') + 35,
                                    17 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (MotionEvent.axisFromString("") + 43749)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(260946103, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string from bytes, chars or indices into out[0].
    private static void decodeIndexed(int offset, int[] indices, String chars, String bytes, Object[] out) {
        try {
            byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            Object charSource;
            if (chars != null) {
                int step = decodeState + 65;
                decodeStep = step % 128;
                if (step % 2 != 0) {
                    chars.toCharArray();
                    throw null;
                }
                charSource = chars.toCharArray();
            } else {
                charSource = chars;
            }
            char[] charInput = (char[]) charSource;
            ByteCursor cursor = new ByteCursor();
            char[] table = charTable;
            Throwable failure;
            report: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        decodeState = (decodeStep + 75) % 128;
                        char c = table[index];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Map cache = ReflectCache.methods;
                            Object method = cache.get(482291196);
                            if (method == null) {
                                method = ((Class) ReflectCache.loadClass(MotionEvent.axisFromString("") + 102, Color.alpha(0) + 17,
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)))).getMethod("", int.class);
                                cache.put(482291196, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break report;
                        }
                        mapped[index] = value;
                    }
                    table = mapped;
                }
                int key = charOffset;
                int shift;
                try {
                    Object[] args = {key};
                    Map cache = ReflectCache.methods;
                    Object method = cache.get(211954459);
                    if (method == null) {
                        int classId = 1005 - TextUtils.indexOf("", "", 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) ReflectCache.loadClass(classId,
                                20 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        byte nameBase = (byte) 0;
                        byte nameCount = (byte) nameBase;
                        Object[] nameOut = new Object[1];
                        decodeName(nameBase, nameCount, (byte) (nameCount - 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        cache.put(211954459, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break report;
                }
                if (useBytePath) {
                    int step = decodeState + 57;
                    decodeStep = step % 128;
                    char[] result;
                    if (step % 2 != 0) {
                        result = new char[cursor.end = byteInput.length];
                        cursor.index = 1;
                    } else {
                        result = new char[cursor.end = byteInput.length];
                        cursor.index = 0;
                    }
                    while (true) {
                        int index = cursor.index;
                        int end = cursor.end;
                        if (index >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        decodeState = (decodeStep + 41) % 128;
                        end--;
                        result[index] = (char) (table[byteInput[end - index] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectCache.methods;
                            Object method = cache.get(-1425742014);
                            if (method == null) {
                                Class owner = (Class) ReflectCache.loadClass(152 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19,
                                        (char) (63160 - Color.red(0)));
                                byte nameBase = (byte) (decodeSeed & 3);
                                byte nameCount = (byte) (nameBase - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(nameBase, nameCount, (byte) (nameCount - 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break report;
                        }
                    }
                }
                if (useCharPath) {
                    char[] result = new char[cursor.end = charInput.length];
                    cursor.index = 0;
                    while (true) {
                        int index = cursor.index;
                        int end = cursor.end;
                        if (index >= end) {
                            out[0] = new String(result);
                            return;
                        }
                        end--;
                        result[index] = (char) (table[charInput[end - index] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Map cache = ReflectCache.methods;
                            Object method = cache.get(-1425742014);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class owner = (Class) ReflectCache.loadClass((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 153,
                                        19 - (KeyEvent.getMaxKeyCode() >> 16), (char) (Color.green(0) + 63160));
                                byte nameBase = (byte) (decodeSeed & 3);
                                byte nameCount = (byte) (nameBase - 1);
                                Object[] nameOut = new Object[1];
                                decodeName(nameBase, nameCount, (byte) (nameCount - 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(-1425742014, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break report;
                        }
                    }
                }
                char[] result = new char[cursor.end = indices.length];
                cursor.index = 0;
                while (true) {
                    int index = cursor.index;
                    int end = cursor.end;
                    if (index >= end) {
                        break;
                    }
                    int step = decodeState + 13;
                    decodeStep = step % 128;
                    if (step % 2 != 0) {
                        result[index] = (char) (table[indices[(end >>> 1) % index] >>> offset] / shift);
                        index %= 1;
                    } else {
                        end--;
                        result[index] = (char) (table[indices[end - index] - offset] - shift);
                        index++;
                    }
                    cursor.index = index;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility", "DrawAllocation"})
    private void initWebView() {
        int step = flowState + 31;
        flowStep = step % 128;
        if (step % 2 != 0) {
            JaldeniaEngine.getInstance().getPrimaryView();
            throw null;
        }

        if (JaldeniaEngine.getInstance().getPrimaryView() != null) {
            created: {
                try {
                    this.webView = new WebView(JaldeniaEngine.getInstance().getPrimaryView().getContext());
                } catch (Exception e1) {
                    try {
                        this.webView = new WebView(JaldeniaEngine.getInstance().getPrimaryView().getContext().getApplicationContext());
                        break created;
                    } catch (Exception e2) {
                        this.sendStatus(35440);
                        return;
                    }
                }
                flowStep = (flowState + 25) % 128;
            }

            JaldeniaEngine.getInstance().getPrimaryView().removeAllViews();
            JaldeniaEngine.getInstance().getPrimaryView().addView(this.webView, new ViewGroup.LayoutParams(-1, -1));
        } else {
            try {
                this.webView = new WebView(this.getContext()) {
                    private Canvas offscreen;

                    @Override
                    public final void onDraw(Canvas canvas) {
                        if (canvas == this.offscreen) {
                            super.onDraw(this.offscreen);
                        } else {
                            Bitmap b = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
                            this.offscreen = new Canvas(b);
                            this.draw(this.offscreen);
                        }
                    }
                };
            } catch (Exception e1) {
                try {
                    this.webView = new WebView(this.getContext().getApplicationContext()) {
                        private Canvas offscreen;

                        @Override
                        public final void onDraw(Canvas canvas) {
                            if (canvas == this.offscreen) {
                                super.onDraw(this.offscreen);
                            } else {
                                Bitmap b = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
                                this.offscreen = new Canvas(b);
                                this.draw(this.offscreen);
                            }
                        }
                    };
                } catch (Exception e2) {
                    this.sendStatus(35440);
                    return;
                }
            }

            this.webView.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));

            this.webView.layout(0, 0, this.webView.getMeasuredWidth(), this.webView.getMeasuredHeight());

        }

        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadsImagesAutomatically(true);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);

        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setOnTouchListener(new ForwardingTouchListener());
        this.webView.setDownloadListener(new DownloadListener() {
            private static int keyMask = -1451283794;
            private static int keyShift = 858142401;
            private static int keyOffset = -46701621;
            private static short[] shortTable;
            private static int branchStep;
            private static int branchState = 1;
            private static byte[] byteTable = {};

            @Override
            public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                branchStep = (branchState + 105) % 128;
                TextUtils.indexOf("", '0', 0, 0);
                AudioTrack.getMaxVolume();
                TextUtils.getTrimmedLength("");
                TextUtils.getOffsetAfter("", 0);
                ViewConfiguration.getWindowTouchSlop();
                ViewConfiguration.getDoubleTapTimeout();
                SystemClock.currentThreadTimeMillis();
                Color.green(0);
                ViewConfiguration.getMinimumFlingVelocity();
                View.getDefaultSize(0, 0);
                String current = currentUrl;
                report: {
                    if (current != null) {
                        int step = branchStep + 113;
                        branchState = step % 128;
                        if (step % 2 == 0) {
                            boolean same = current.equals(url);
                            int trap = 48 / 0;
                            if (!same) {
                                break report;
                            }
                        } else if (!current.equals(url)) {
                            break report;
                        }
                    }
                    currentUrl = "";
                    destroyWebView();

                    if (urlIndex >= urls.size()) {
                        return;
                    }

                    Object[] args = new Object[3];
                    BrowseSample sample = new BrowseSample();
                    sample.bytesTransferred = 0L;
                    sample.firstContentfulPaint = visibleDelay;
                    sample.loadingTime = 0L;
                    sample.performanceRate = 0.0d;
                    sample.progress = (urlIndex + 1) * 100.0d / urls.size();
                    sample.status = 1003;
                    sample.url = urls.get(urlIndex).getUrl();
                    sample.urlId = urls.get(urlIndex).getId();
                    args[0] = TouchDispatcher.this;
                    args[1] = sample;
                    args[2] = (urlIndex + 1) * 100.0d / urls.size();
                    EventReporter.dispatch(args, 1689702973, -1689702972, System.identityHashCode(TouchDispatcher.this));
                    scheduleNext();
                }
                int endStep = branchState + 69;
                branchStep = endStep % 128;
                if (endStep % 2 != 0) {
                    throw null;
                }
            }
        });

        this.webView.setWebViewClient(new WebLoadClient(this));
        int endStep = flowStep + 125;
        flowState = endStep % 128;
        if (endStep % 2 == 0) {
            int trap = 98 / 0;
        }
    }

    private static boolean handleTouch(View view, MotionEvent event) {
        return (Boolean) dispatchTouch(new Object[]{view, event}, -1066420241, 1066420241, (int) System.currentTimeMillis());
    }

    public static Object dispatchTouch(Object[] args, int op1, int op2, int op3) {
        View view = (View) args[0];
        MotionEvent event = (MotionEvent) args[1];
        flowState = ((flowStep = (flowState + 81) % 128) + 71) % 128;
        return Boolean.TRUE;
    }

    public static boolean onTouch(View view, MotionEvent event) {
        return handleTouch(view, event);
    }

    public final void stop() {
        int step = flowStep + 35;
        flowState = step % 128;
        int parity = step % 2;
        this.handler.removeCallbacksAndMessages(null);
        this.cancelled = true;
        this.setMessenger(null);
        int endStep = flowState + 55;
        flowStep = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
    }

    public final void sendErrorBroadcast() {
        View.getDefaultSize(0, 0);
        if (this.cyclic) {
            flowState = (flowStep + 119) % 128;
            if (this.urlIndex < this.urls.size() - 1) {
                int step = flowStep + 47;
                flowState = step % 128;
                int next;
                if (step % 2 == 0) {
                    this.destroyWebView();
                    this.restarted = false;
                    this.cancelled = true;
                    next = this.urlIndex;
                } else {
                    this.destroyWebView();
                    this.restarted = true;
                    this.cancelled = true;
                    next = this.urlIndex + 1;
                }

                // Reports every remaining url as skipped.
                for (; next < this.urls.size(); next++) {
                    this.urlIndex = next;
                    Object[] args = new Object[3];
                    args[0] = this;
                    BrowseSample sample = new BrowseSample();
                    sample.bytesTransferred = 0L;
                    sample.firstContentfulPaint = 0L;
                    sample.loadingTime = 0L;
                    sample.performanceRate = 0.0d;
                    sample.progress = (this.urlIndex + 1) * 100.0d / this.urls.size();
                    sample.status = 1008;
                    sample.url = this.urls.get(this.urlIndex).getUrl();
                    sample.urlId = this.urls.get(this.urlIndex).getId();
                    args[1] = sample;
                    args[2] = (this.urlIndex + 1) * 100.0d / this.urls.size();

                    EventReporter.dispatch(args, 1689702973, -1689702972, System.identityHashCode(this));
                    TextUtils.lastIndexOf("", '0');
                    try {
                        Thread.sleep(50L);
                    } catch (InterruptedException ignored) {
                    }
                }

                this.sendStatus(35440);
                this.setMessenger(null);

                this.handler.removeCallbacksAndMessages(null);
                return;
            }
        }

        this.destroyWebView();
        if (this.urlIndex == -1) {
            flowState = (flowStep + 125) % 128;
            List<URLModel> list = this.urls;
            if (list == null || list.size() == 0) {
                return;
            }
        }

        if (++this.urlIndex >= this.urls.size()) {
            this.cancelled = true;

            ViewConfiguration.getEdgeSlop();

            this.handler.removeCallbacksAndMessages(null);
            this.sendStatus(35500);
            this.setMessenger(null);
            return;
        }

        String urlStr = this.urls.get(this.urlIndex).getUrl();

        this.retryCount = 0;

        ViewConfiguration.getScrollBarSize();

        this.initWebView();
        this.loadFinished = false;

        this.sendStatus(35400);

        this.stepStartTime = System.currentTimeMillis();
        this.visibleDelay = 0L;

        ExpandableListView.getPackedPositionChild(0L);
        new Date(this.stepStartTime);
        Color.alpha(0);
        ViewConfiguration.getScrollFriction();

        if (this.getMessenger() != null) {
            this.handler.postDelayed(this.ticker, 10L);
            flowStep = (flowState + 87) % 128;
        }

        this.startRxBytes = TrafficStats.getUidRxBytes(this.uid);
        this.startTxBytes = TrafficStats.getUidTxBytes(this.uid);

        Exception failure;
        try {
            WebView view = this.webView;
            if (view == null) {
                return;
            }
            int step = flowStep + 39;
            flowState = step % 128;
            if (step % 2 != 0) {
                this.pendingUrl = null;
                view.loadUrl(urlStr);
                return;
            }
            this.pendingUrl = null;
            view.loadUrl(urlStr);
            throw null;
        } catch (Exception e) {
            failure = e;
        }

        if (this.urlIndex >= this.urls.size()) {
            return;
        }

        Object[] args = new Object[3];
        args[0] = this;
        BrowseSample sample = new BrowseSample();
        sample.bytesTransferred = 0L;
        sample.firstContentfulPaint = this.visibleDelay;
        sample.loadingTime = this.pageTimeout;
        sample.performanceRate = 0.0d;
        sample.progress = (this.urlIndex + 1) * 100.0d / this.urls.size();
        sample.status = 1003;
        sample.url = this.urls.get(this.urlIndex).getUrl();
        sample.urlId = this.urls.get(this.urlIndex).getId();
        args[1] = sample;
        args[2] = (this.urlIndex + 1) * 100.0d / this.urls.size();
        EventReporter.dispatch(args, 1689702973, -1689702972, System.identityHashCode(this));

        SystemClock.elapsedRealtimeNanos();
        failure.getMessage();
        this.scheduleNext();
    }

    public final void scheduleNext() {
        flowStep = (flowState + 43) % 128;
        if (this.urlIndex < this.urls.size() - 1) {
            long elapsed = System.currentTimeMillis() - this.stepStartTime;
            long remaining = this.maxWaitMs - elapsed;
            long waitTime = Math.max(Math.max(0L, remaining), this.minWaitMs);
            this.handler.removeCallbacksAndMessages(null);
            Handler timerHandler = this.handler;
            timerHandler.post(new CountdownTimer(timerHandler, waitTime) {
                private static int branchStep;
                private static int branchState;
                private static char[] charTable;
                private static int charOffset;
                private static boolean bytePath;
                private static boolean charPath;

                static {
                    ngun.uaya(MethodHandles.lookup().lookupClass(), 46166, 46166);
                    charTable = new char[]{};
                    charOffset = 1198644023;
                    bytePath = true;
                    charPath = true;
                }

                @Override
                public final void onFinished() {
                    branchState = (branchStep + 73) % 128;
                    sendErrorBroadcast();
                    branchStep = (branchState + 79) % 128;
                }

                @Override
                public final void onTick(long millisUntilFinished) {
                    branchStep = (branchState + 17) % 128;
                    TextUtils.lastIndexOf("", '0', 0, 0);
                    Object[] args = new Object[2];
                    TouchDispatcher owner = (TouchDispatcher) (args[0] = TouchDispatcher.this);
                    args[1] = millisUntilFinished;
                    EventReporter.dispatch(args, 391003431, -391003429, System.identityHashCode(owner));
                    branchState = (branchStep + 17) % 128;
                }

            });
            flowState = (flowStep + 69) % 128;
            return;
        }

        this.sendErrorBroadcast();
    }

    public final void destroyWebView() {
        int step = flowStep + 57;
        flowState = step % 128;
        if (step % 2 == 0) {
            WebView view = this.webView;
            int trap = 66 / 0;
            if (view == null) {
                flowStep = (flowState + 111) % 128;
                return;
            }
        } else if (this.webView == null) {
            flowStep = (flowState + 111) % 128;
            return;
        }

        if (JaldeniaEngine.getInstance().getPrimaryView() != null) {
            flowStep = (flowState + 99) % 128;
            JaldeniaEngine.getInstance().getPrimaryView().removeAllViews();
        }

        this.webView.destroy();
        flowStep = (flowState + 111) % 128;
    }

    // Decodes a reflective method name into out[0].
    private static void decodeName(int base, short count, byte offset, Object[] out) {
        byte[] table = decodeTable;
        int value = base * 2 + 119;
        int length = count * 4;
        int position = offset + 4;
        byte[] result = new byte[1 - length];
        int last = 0 - length;
        int index;
        if (table == null) {
            value += position;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            index++;
            value = table[position] + value;
        }
    }

    public static void initKeyState() {
        decodeTable = new byte[]{};
        decodeSeed = 29;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
