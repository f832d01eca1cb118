package com.jaldenia.lib.engine;

import android.content.Context;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * What the speed test's download and upload runners share (SpeedListener and DownloadListener2 on
 * the primary thread, EngineHandle and JitterTestTask on the secondary one): the transfer runs on
 * {@code threads} connections to the first speed server until its duration (plus the slow start
 * period) has passed or its file size is moved, a bitrate sample of the last interval is broadcast
 * every 100 ms (code base + 110, read by the service as the speed result's samples), and the run
 * ends with base + 400 (done; flagged when it timed out), base + 300 (interrupted) or base + 440
 * (no transfer possible). Once the service has disabled the runner (setEnabled(TRUE) when it stops
 * the test) nothing more is sent.
 */
abstract class SpeedRunner extends EventReporter implements Runnable {

    private static final long SAMPLE_INTERVAL = 100L;
    private static final int CONNECT_TIMEOUT = 10000;

    private final int codeBase;
    private final boolean upload;
    final long duration;
    final long slowStartPeriod;
    final int threads;
    final long fileSize;
    final int bufferSize;
    private final AtomicLong bytesTransferred = new AtomicLong();
    private final AtomicBoolean failed = new AtomicBoolean();
    private int status;
    private Boolean timedOut = Boolean.FALSE;

    SpeedRunner(Context context, int codeBase, boolean upload, long duration, long slowStartPeriod, int threads, long fileSize,
            int bufferSize) {
        super(context);
        this.codeBase = codeBase;
        this.upload = upload;
        this.duration = duration;
        this.slowStartPeriod = Math.max(0L, slowStartPeriod);
        this.threads = Math.max(1, threads);
        this.fileSize = fileSize;
        this.bufferSize = bufferSize > 0 ? bufferSize : 65536;
        this.status = codeBase + 400;
    }

    /** The speed servers the session's speed config lists. */
    static List<ServerInfo3> sessionServers() {
        SpeedTestConfig3 config = SessionHolder.getInstance().getSpeedConfig();
        return config != null ? config.getServerList() : null;
    }

    abstract List<ServerInfo3> getServers();

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTimedOut(Boolean timedOut) {
        this.timedOut = timedOut;
    }

    /** Sends the end code once, unless the service has disabled the runner. */
    public final synchronized void finish() {
        if (isEnabled()) {
            return;
        }
        if (Boolean.TRUE.equals(timedOut)) {
            broadcastCode(status);
        } else {
            sendCodeOnly(status);
        }
        setEnabled(Boolean.TRUE);
    }

    @Override
    public final void run() {
        List<ServerInfo3> servers = getServers();
        String url = servers == null || servers.isEmpty() ? null
                : upload ? servers.get(0).getUploadUrl() : servers.get(0).getDownloadUrl();
        if (url == null || url.isEmpty()) {
            setStatus(codeBase + 440);
            finish();
            return;
        }
        final long start = SystemClock.elapsedRealtime();
        final long end = start + slowStartPeriod + Math.max(0L, duration);
        Thread[] workers = new Thread[threads];
        for (int n = 0; n < threads; n++) {
            final String target = url;
            workers[n] = new Thread(new Runnable() {
                @Override
                public void run() {
                    transfer(target, end);
                }
            });
            workers[n].start();
        }
        long last = start;
        long lastBytes = 0L;
        boolean interrupted = false;
        while (SystemClock.elapsedRealtime() < end && !(fileSize > 0L && bytesTransferred.get() >= fileSize)) {
            if (failed.get() && bytesTransferred.get() == 0L) {
                break;
            }
            try {
                Thread.sleep(SAMPLE_INTERVAL);
            } catch (InterruptedException e) {
                interrupted = true;
                break;
            }
            long now = SystemClock.elapsedRealtime();
            long bytes = bytesTransferred.get();
            if (!isEnabled()) {
                sendCode(codeBase + 110, newSample(start, now - last, bytes - lastBytes, now, bytes));
            }
            last = now;
            lastBytes = bytes;
        }
        for (Thread worker : workers) {
            worker.interrupt();
        }
        if (interrupted || Thread.currentThread().isInterrupted()) {
            setStatus(codeBase + 300);
        } else if (bytesTransferred.get() == 0L) {
            setStatus(codeBase + 440);
        }
        finish();
    }

    private BitrateSample newSample(long start, long interval, long bytes, long now, long total) {
        BitrateSample sample = new BitrateSample();
        sample.duration = interval;
        sample.bytesTransferred = bytes;
        sample.bitrate = interval > 0L ? bytes * 8000L / interval : 0L;
        long elapsed = now - start;
        sample.slowStartPeriod = elapsed < slowStartPeriod;
        long span = slowStartPeriod + Math.max(1L, duration);
        sample.timeProgressIncludingSlowStart = Math.min(1.0, (double) elapsed / span);
        sample.timeProgressExcludingSlowStart = Math.min(1.0, Math.max(0.0, (double) (elapsed - slowStartPeriod) / Math.max(1L, duration)));
        sample.sizeProgressIncludingSlowStart = fileSize > 0L ? Math.min(1.0, (double) total / fileSize) : 0.0;
        return sample;
    }

    /** One connection: reads (download) or writes (upload) until the end time, the file size or an interrupt. */
    private void transfer(String url, long end) {
        byte[] buffer = new byte[bufferSize];
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(CONNECT_TIMEOUT);
            connection.setUseCaches(false);
            if (upload) {
                new Random().nextBytes(buffer);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setChunkedStreamingMode(buffer.length);
                OutputStream out = connection.getOutputStream();
                while (running(end)) {
                    out.write(buffer);
                    bytesTransferred.addAndGet(buffer.length);
                }
                out.close();
                connection.getResponseCode();
            } else {
                InputStream in = connection.getInputStream();
                int read;
                while (running(end) && (read = in.read(buffer)) != -1) {
                    bytesTransferred.addAndGet(read);
                }
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            failed.set(true);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private boolean running(long end) {
        return !Thread.currentThread().isInterrupted() && SystemClock.elapsedRealtime() < end
                && !(fileSize > 0L && bytesTransferred.get() >= fileSize);
    }
}
