package com.jaldenia.lib.engine;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.TrafficStats;
import android.net.http.SslError;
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
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;

import com.guard.text.KeyCursor;
import com.guard.text.runtime.ReflectCache;

final class WebLoadClient extends WebViewClient {
	final TouchDispatcher dispatcher;
    final int stateLoading;
    final int stateRedirected;
    int pageState;
	
	public WebLoadClient(TouchDispatcher dispatcher) {
		this.pageState = 0;
		
		this.dispatcher = dispatcher;
        this.stateLoading = 1;
        this.stateRedirected = 2;
	}

    private static byte[] decodeTable = null;
    private static int decodeSeed = 0;
    private static short[] shortTable;
    private static int decodeStep;
    private static int decodeState;
    private static int flowStep;
    private static int flowState;
    private static long charKey;
    private static int tableSeed;
    private static int tableMask;
    private static int tableShift;
    private static byte[] byteTable;

    static  {
        initKeyState();
        decodeStep = 0;
        decodeState = 1;
        flowStep = 0;
        flowState = 1;
        charKey = -504408434433657655L;
        tableSeed = 1269595262;
        tableMask = -1451283759;
        tableShift = -1953225380;
        byteTable = new byte[]{};
    }

    private static Object recordSslError(Object[] args) {
        WebLoadClient client = (WebLoadClient) args[0];
        WebView webView = (WebView) args[1];
        SslErrorHandler handler = (SslErrorHandler) args[2];
        SslError error = (SslError) args[3];
        flowState = (flowStep + 63) % 128;
        TouchDispatcher owner = client.dispatcher;
        KeyEvent.getMaxKeyCode();
        error.getUrl();
        String current = client.dispatcher.currentUrl;
        if (current != null) {
            flowStep = (flowState + 105) % 128;
            if (!current.equals(error.getUrl())) {
                handler.cancel();
                return null;
            }
        }
        TouchDispatcher dispatcher = client.dispatcher;
        dispatcher.currentUrl = "";
        dispatcher.destroyWebView();
        if (dispatcher.urlIndex >= dispatcher.urls.size()) {
            int step = flowStep + 119;
            flowState = step % 128;
            if (step % 2 == 0) {
                int trap = 26 / 0;
            }
            return null;
        }
        Object[] eventArgs = new Object[3];
        BrowseSample sample = new BrowseSample();
        sample.bytesTransferred = 0L;
        sample.firstContentfulPaint = dispatcher.visibleDelay;
        sample.loadingTime = 0L;
        sample.performanceRate = 0.0d;
        sample.progress = (dispatcher.urlIndex + 1) * 100.0d / dispatcher.urls.size();
        sample.status = 1003;
        sample.url = dispatcher.urls.get(dispatcher.urlIndex).getUrl();
        sample.urlId = dispatcher.urls.get(dispatcher.urlIndex).getId();
        eventArgs[0] = dispatcher;
        eventArgs[1] = sample;
        eventArgs[2] = (dispatcher.urlIndex + 1) * 100.0d / dispatcher.urls.size();
        EventReporter.dispatch(eventArgs, 1689702973, -1689702972, System.identityHashCode(dispatcher));
        client.dispatcher.scheduleNext();
        return null;
    }

    private static Object recordLoadResult(Object[] args) {
        WebLoadClient client = (WebLoadClient) args[0];
        int retryNo = ((Number) args[1]).intValue();
        long pageFinishTime = ((Number) args[2]).longValue();
        String pageUrl = (String) args[3];
        int step = flowStep + 33;
        flowState = step % 128;
        if (step % 2 == 0) {
            boolean isCancelled = client.dispatcher.cancelled;
            throw null;
        }
        TouchDispatcher dispatcher = client.dispatcher;
        // Only the last finished load of the current page is reported.
        if (!dispatcher.cancelled && retryNo == dispatcher.retryCount) {
            dispatcher.currentUrl = "";
            dispatcher.loadFinished = true;
            dispatcher.destroyWebView();
            long loadTime = pageFinishTime - client.dispatcher.stepStartTime;

            TextUtils.indexOf("", '0', 0, 0);
            new Date(System.currentTimeMillis());
            android.os.Process.getThreadPriority(0);
            TextUtils.getCapsMode("", 0, 0);
            Color.blue(0);
            View.getDefaultSize(0, 0);
            TextUtils.indexOf("", "", 0);
            Gravity.getAbsoluteGravity(0, 0);
            TextUtils.getOffsetBefore("", 0);
            android.os.Process.getThreadPriority(0);
            String lastUrl = client.dispatcher.currentUrl;
            AndroidCharacter.getMirror('0');
            TextUtils.lastIndexOf("", '0');
            ViewConfiguration.getEdgeSlop();
            ViewConfiguration.getScrollFriction();
            View.resolveSize(0, 0);

            TouchDispatcher owner = client.dispatcher;
            if (!owner.restarted) {
                if (owner.urlIndex >= owner.urls.size()) {
                    return null;
                }

                Object[] eventArgs = new Object[3];
                BrowseSample sample = new BrowseSample();
                sample.bytesTransferred = TrafficStats.getUidRxBytes(owner.uid) + TrafficStats.getUidTxBytes(owner.uid) - owner.startRxBytes - owner.startTxBytes;
                sample.loadingTime = loadTime;
                sample.firstContentfulPaint = owner.visibleDelay;
                sample.performanceRate = Math.round((1.0F - Math.min(1.0F, (float) loadTime / owner.pageTimeout)) * 10000.0F) / 100.0F;
                sample.progress = (owner.urlIndex + 1) * 100.0d / owner.urls.size();
                sample.status = 1001;
                sample.url = owner.urls.get(owner.urlIndex).getUrl();
                sample.urlId = owner.urls.get(owner.urlIndex).getId();
                eventArgs[0] = owner;
                eventArgs[1] = sample;
                eventArgs[2] = (owner.urlIndex + 1) * 100.0d / owner.urls.size();
                EventReporter.dispatch(eventArgs, 1689702973, -1689702972, System.identityHashCode(owner));

                TextUtils.getTrimmedLength("");
                ImageFormat.getBitsPerPixel(0);
                TextUtils.getCapsMode("", 0, 0);
                View.combineMeasuredStates(0, 0);
                android.os.Process.getGidForName("");
                flowStep = (flowState + 113) % 128;
            }
            client.dispatcher.scheduleNext();
        }
        return null;
    }

	public static Object dispatchEvent(Object[] args, int opFlags1, int opFlags2, int opFlags3) {
        int notOp2 = ~opFlags2;
        int notOp1 = ~opFlags1;
        int notOp3 = ~opFlags3;
        return (~(notOp1 | opFlags2) | ~(notOp3 | notOp1)) * 983 + ((~(notOp2 | notOp3) | notOp1) * -983
                + ((opFlags1 | notOp2) * 983 + (opFlags2 * 984 + opFlags1 * -1965)))
                != 1 ? recordSslError(args) : recordLoadResult(args);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeKeyed(String source, int key, Object[] out) {
        try {
            int step = decodeStep + 71;
            decodeState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            char[] input = (char[]) (source != null ? source.toCharArray() : source);
            KeyCursor cursor = new KeyCursor();
            char[] chars = KeyCursor.expand(charKey ^ 0xbc261d6c4a2c45e2L, input, key);
            cursor.index = 4;
            decodeStep = (decodeState + 97) % 128;
            while (true) {
                int index = cursor.index;
                if (index >= chars.length) {
                    break;
                }
                int offset = cursor.offset = index - 4;
                long mixed = chars[index] ^ chars[index % 4];
                long position = offset;
                long seed = charKey;
                Throwable failure;
                report: {
                    Map cache;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        cache = ReflectCache.methods;
                        Object method = cache.get(1709660194);
                        if (method == null) {
                            int classId = android.os.Process.getGidForName("") + 872;
                            int nameLength = 18 - (byte) KeyEvent.getModifierMetaStateMask();
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectCache.loadClass(classId, nameLength,
                                    (char) (980
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
                            byte nameBase = (byte) 0;
                            byte nameScale = (byte) nameBase;
                            Object[] nameOut = new Object[1];
                            decodeName(nameBase, nameScale, (byte) nameScale, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = owner.getMethod(name, types);
                            cache.put(1709660194, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break report;
                    }
                    chars[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(-1889476898);
                        if (method == null) {
                            int classId = 777 - Color.argb(0, 0, 0, 0);
                            int nameLength = 19 - Drawable.resolveOpacity(0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectCache.loadClass(classId, nameLength,
                                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 57661));
                            byte nameBase = (byte) 0;
                            byte nameScale = (byte) (nameBase + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(nameBase, nameScale, (byte) (nameScale - 1), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(-1889476898, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

	@Override
	@TargetApi(23)
	public final void onPageCommitVisible(WebView webView, String url) {
        flowState = (flowStep + 101) % 128;
        KeyEvent.keyCodeFromString("");
        this.dispatcher.visibleDelay = System.currentTimeMillis() - this.dispatcher.stepStartTime;
        int step = flowStep + 33;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 88 / 0;
        }
    }

	@Override
	public final void onPageFinished(WebView webView, String url) {
		super.onPageFinished(webView, url);

        ViewConfiguration.getJumpTapTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getScrollBarFadeDuration();

        final long pageFinishTime;
        final int retryNo;
        try {
            TouchDispatcher owner = this.dispatcher;
            if (!owner.pendingUrl.equals(owner.currentUrl) || this.pageState != 1) {
                return;
            }
            this.dispatcher.retryCount++;
            TypedValue.complexToFloat(0);
            pageFinishTime = System.currentTimeMillis();
            retryNo = this.dispatcher.retryCount;
            if (this.dispatcher.getMessenger() == null) {
                return;
            }
        } catch (Exception e) {
            this.dispatcher.sendStatus(35440);
            return;
        }
        flowState = (flowStep + 43) % 128;
        try {
            this.dispatcher.handler.postDelayed(() -> onPageSettled(retryNo, pageFinishTime, url), 2000L);
        } catch (Exception e) {
            this.dispatcher.sendStatus(35440);
            return;
        }
        flowStep = (flowState + 35) % 128;
    }

	@Override
	public final void onPageStarted(final WebView webView, final String url, final Bitmap favicon) {
		flowStep = (flowState + 77) % 128;
		super.onPageStarted(webView, url, favicon);
		ImageFormat.getBitsPerPixel(0);

		this.pageState = this.stateLoading;

        int key = -ExpandableListView.getPackedPositionChild(0L);
        Object[] out = new Object[1];
        decodeKeyed("", key, out);
        final String[] split = url.split(((String) out[0]).intern());
        TouchDispatcher owner = this.dispatcher;
        String baseUrl = split[0];
		owner.currentUrl = baseUrl;
		
		if (owner.pendingUrl == null) {
		    int step = flowState + 25;
		    flowStep = step % 128;
		    if (step % 2 != 0) {
		        owner.pendingUrl = baseUrl;
		        throw null;
		    }
		    owner.pendingUrl = baseUrl;
		}
		int step = flowState + 7;
		flowStep = step % 128;
		if (step % 2 != 0) {
		    throw null;
		}
	}

    @Override
	public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        int step = flowState + 105;
        flowStep = step % 128;
        report: {
            if (step % 2 != 0) {
                this.dispatcher.currentUrl = "";
                this.dispatcher.destroyWebView();
                int index = this.dispatcher.urlIndex;
                int size = this.dispatcher.urls.size();
                int trap = 55 / 0;
                if (index < size) {
                    break report;
                }
            } else {
                this.dispatcher.currentUrl = "";
                this.dispatcher.destroyWebView();
                if (this.dispatcher.urlIndex < this.dispatcher.urls.size()) {
                    break report;
                }
            }
            int endStep = flowStep + 83;
            flowState = endStep % 128;
            if (endStep % 2 == 0) {
                throw null;
            }
            return;
        }

        final Object[] args = new Object[3];
        BrowseSample sample = new BrowseSample();
        sample.bytesTransferred = 0L;
        sample.firstContentfulPaint = this.dispatcher.visibleDelay;
        sample.loadingTime = this.dispatcher.pageTimeout;
        sample.performanceRate = 0.0d;
        sample.progress = (this.dispatcher.urlIndex + 1) * 100.0d / this.dispatcher.urls.size();
        sample.status = 1003;
        sample.url = this.dispatcher.urls.get(this.dispatcher.urlIndex).getUrl();
        sample.urlId = this.dispatcher.urls.get(this.dispatcher.urlIndex).getId();
        args[0] = this.dispatcher;
        args[1] = sample;
        args[2] = (this.dispatcher.urlIndex + 1) * 100.0d / this.dispatcher.urls.size();

        EventReporter.dispatch(args, 1689702973, -1689702972, System.identityHashCode(this.dispatcher));

        KeyEvent.normalizeMetaState(0);
        View.MeasureSpec.getSize(0);
        SystemClock.uptimeMillis();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", "");
        TypedValue.complexToFloat(0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getJumpTapTimeout();
        ViewConfiguration.getZoomControlsTimeout();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getScrollBarFadeDuration();

		this.dispatcher.scheduleNext();
    }

	@Override
	@TargetApi(24)
	public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
	    flowState = (flowStep + 7) % 128;
	    TextUtils.indexOf("", "");
		errorResponse.getReasonPhrase();
        errorResponse.getStatusCode();
        TextUtils.lastIndexOf("", '0', 0);
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getPressedStateDuration();
        PointF.length(0.0F, 0.0F);
        TextUtils.getOffsetBefore("", 0);
        request.getUrl();

        String current = this.dispatcher.currentUrl;
		if (current != null) {
		    int step = flowStep + 37;
		    flowState = step % 128;
		    if (step % 2 == 0) {
		        boolean same = current.equals(request.getUrl().toString());
		        int trap = 67 / 0;
		        if (!same) {
		            return;
		        }
		    } else if (!current.equals(request.getUrl().toString())) {
		        return;
		    }
		}

		this.dispatcher.currentUrl = "";
		
		this.dispatcher.destroyWebView();
		
		if(this.dispatcher.urlIndex >= this.dispatcher.urls.size()){
			return;
		}

        final Object[] args = new Object[3];
        BrowseSample sample = new BrowseSample();
        sample.bytesTransferred = 0L;
        sample.firstContentfulPaint = this.dispatcher.visibleDelay;
        sample.loadingTime = 0L;
        sample.performanceRate = 0.0d;
        sample.progress = (this.dispatcher.urlIndex + 1) * 100.0d / this.dispatcher.urls.size();
        sample.status = 1003;
        sample.url = this.dispatcher.urls.get(this.dispatcher.urlIndex).getUrl();
        sample.urlId = this.dispatcher.urls.get(this.dispatcher.urlIndex).getId();
        args[0] = this.dispatcher;
        args[1] = sample;
        args[2] = (this.dispatcher.urlIndex + 1) * 100.0d / this.dispatcher.urls.size();
		
		EventReporter.dispatch(args, 1689702973, -1689702972, System.identityHashCode(this.dispatcher));
		
		this.dispatcher.scheduleNext();
        flowStep = (flowState + 99) % 128;
    }

	@Override
	@TargetApi(24)
	public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
	    dispatchEvent(new Object[]{this, webView, handler, error}, 434046969, -434046969, System.identityHashCode(this));
    }

	@Override
	public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        int step = flowState + 69;
        flowStep = step % 128;
        WebResourceResponse response;
        if (step % 2 != 0) {
            int key = 1 - Gravity.getAbsoluteGravity(0, 0);
            Object[] out = new Object[1];
            decodeKeyed("", key, out);
            if (!url.contains(((String) out[0]).intern())) {
                response = super.shouldInterceptRequest(webView, url);
                flowStep = (flowState + 57) % 128;
                return response;
            }
        } else {
            int key = Gravity.getAbsoluteGravity(0, 0) + 1;
            Object[] out = new Object[1];
            decodeKeyed("", key, out);
            if (!url.contains(((String) out[0]).intern())) {
                response = super.shouldInterceptRequest(webView, url);
                flowStep = (flowState + 57) % 128;
                return response;
            }
        }

        int blockStep = flowStep + 1;
        flowState = blockStep % 128;
        if (blockStep % 2 == 0) {
            TextUtils.indexOf("", "", 1);
            Gravity.getAbsoluteGravity(1, 0);
        } else {
            TextUtils.indexOf("", "", 0);
            Gravity.getAbsoluteGravity(0, 0);
        }
        MotionEvent.axisFromString("");
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getTouchSlop();
        return this.dispatcher.emptyResponse;
    }

	@Override
	public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent event) {
        flowState = ((flowStep = (flowState + 87) % 128) + 91) % 128;
		return true;
    }

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        flowState = (flowStep + 81) % 128;
		pageState = stateRedirected;

        ViewConfiguration.getWindowTouchSlop();
        android.os.Process.getElapsedCpuTime();
        Drawable.resolveOpacity(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.indexOf("", "");

        WebView current = dispatcher.webView;
		if (current != null) {
		    flowState = (flowStep + 41) % 128;
			current.clearCache(true);
		}
		
		dispatcher.pendingUrl = url;

		WebView target = dispatcher.webView;
		if (target != null) {
		    flowStep = (flowState + 65) % 128;
			target.loadUrl(url);
		}

        int step = flowStep + 25;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
		return true;
	}

	private void onPageSettled(int retryNo, long pageFinishTime, String pageUrl) {
        dispatchEvent(new Object[]{this, Integer.valueOf(retryNo), Long.valueOf(pageFinishTime), pageUrl}, -835282772, 835282773, retryNo);
    }

    public static void initKeyState() {
        decodeTable = new byte[]{};
        decodeSeed = 188;
    }

    // Decodes a reflective method name into out[0].
    private static void decodeName(int base, byte scale, int extra, Object[] out) {
        byte[] table = decodeTable;
        int position = 4 - base * 4;
        int value = 122 - scale * 55;
        int count = extra * 3;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int index = -1;
        if (table == null) {
            position++;
            value = last + value;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte next = table[position];
            position++;
            value += next;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
