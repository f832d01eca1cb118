package com.jaldenia.lib.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound service that runs the test. It keeps the engine, the task table, three worker threads and
 * an executor, and it listens for a local broadcast action while it is alive.
 */
public class TestService extends BaseService {
    private static int sequenceA;
    private static int sequenceB;
    Context appContext2;
    private TestEngine engine = null;
    SparseArray<TestTask> tasks = null;
    long startTime = 0L;
    private long baseTime;
    private final ThreadPoolExecutor executor;
    Thread primaryThread;
    Thread secondaryThread;
    Thread tertiaryThread;
    private Boolean stopped;
    int testIndex;
    TestListener listener;
    int lastCommand;
    int state;
    SerializableTestConfig config;
    private CountdownTimer countdown;
    private final IBinder binder;
    private final BroadcastReceiver actionReceiver;

    @Override
    public void attachBaseContext(Context newBase) {
        int next = sequenceA + 31;
        sequenceB = next % 128;
        int check = next % 2;
        super.attachBaseContext(newBase);
        if (check == 0) {
            int unused = 97 / 0;
        }
        sequenceB = (sequenceA + 117) % 128;
    }

    public final void setType(int type) {
        sequenceB = (sequenceA + 63) % 128;
        TextUtils.indexOf("", '0');
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Gravity.getAbsoluteGravity(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        AudioTrack.getMaxVolume();
        ExpandableListView.getPackedPositionGroup(0L);
        View.resolveSize(0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        View.MeasureSpec.getSize(0);
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getScrollFriction();
        android.os.Process.getGidForName("");
        // The previous state is copied into lastCommand before it is overwritten, so the two lines
        // cannot swap. Any running countdown is cancelled whenever the type changes.
        lastCommand = state;
        state = type;
        CountdownTimer timer = countdown;
        if (timer != null) {
            int next = sequenceA + 5;
            sequenceB = next % 128;
            if (next % 2 == 0) {
                timer.cancel();
                throw null;
            }
            timer.cancel();
        }
    }

    @Override
    public Context getContext() {
        sequenceB = (sequenceA + 9) % 128;
        Context ctx = super.getContext();
        sequenceB = (sequenceA + 73) % 128;
        return ctx;
    }

    @Override
    public IBinder onBind(Intent intent) {
        sequenceA = (sequenceB + 99) % 128;
        // The incoming intent is applied before the binder is handed back, so a client never holds
        // a binder to a service that has not yet read its configuration.
        handleConfigIntent(intent);
        IBinder result = binder;
        int next = sequenceA + 3;
        sequenceB = next % 128;
        if (next % 2 == 0) {
            int unused = 32 / 0;
        }
        return result;
    }

    @Override
    public void onCreate() {
        appContext2 = getApplicationContext();
        // decodeString stores the decoded text in the last argument
        Object[] action = new Object[1];
        decodeString(KeyEvent.keyCodeFromString(""),
                (char) (TextUtils.indexOf("", '0') + 3279),
                18 - View.combineMeasuredStates(0, 0), action);
        IntentFilter filter = new IntentFilter(((String) action[0]).intern());
        // Registration goes through LocalBroadcastManager, so only broadcasts sent inside this
        // app's process reach actionReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter);
        int next = sequenceB + 95;
        sequenceA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        int next = sequenceB + 53;
        sequenceA = next % 128;
        if (next % 2 != 0) {
            stopped = Boolean.TRUE;
            unregisterReceiver();
            executor.shutdown();
            throw null;
        }
        // The stop flag is raised before the receiver is removed and the executor is shut down, so
        // work still running can see it. shutdown() refuses new tasks but lets queued ones finish.
        stopped = Boolean.TRUE;
        unregisterReceiver();
        executor.shutdown();
        // Each worker thread is null-checked because it may never have been started. Interrupting
        // only requests a stop and does not wait for the thread.
        if (primaryThread != null) {
            primaryThread.interrupt();
            sequenceA = (sequenceB + 91) % 128;
        }
        if (secondaryThread != null) {
            secondaryThread.interrupt();
        }
        if (tertiaryThread != null) {
            tertiaryThread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int epoch) {
        int next = sequenceB + 39;
        sequenceA = next % 128;
        int result;
        if (next % 2 != 0) {
            result = 5;
        } else {
            result = 3;
        }
        int next2 = sequenceA + 117;
        sequenceB = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        sequenceB = (sequenceA + 79) % 128;
        // Returning true makes the framework call onRebind, not onBind, when clients bind again
        // after all have unbound.
        return true;
    }

    public final void resetTimeout() {
        int next = sequenceB + 33;
        sequenceA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Without a configuration this is a no-op. baseTime is set to 40000 only when a config is
        // present.
        if (config == null) {
            int next2 = sequenceA + 99;
            sequenceB = next2 % 128;
            if (next2 % 2 == 0) {
                int unused = 93 / 0;
            }
            return;
        }
        baseTime = 40000L;
    }

    // Aggregates the per-server TCP samples into loss, latency and jitter
    // figures for the download (mode 1) or upload (mode 2) phase.
    private static Object computeStats(Object[] args) {
        List<ServerBitrateStats> servers;
        // args[0] selects the phase. Any value other than 1 or 2 returns null before the session
        // is read or anything is written. Results are stored on the session's result objects, and
        // the method itself always returns null.
        int mode = ((Number) args[0]).intValue();
        android.os.Process.getThreadPriority(0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        Gravity.getAbsoluteGravity(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        if (mode == 1) {
            servers = ((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis()))
                    .getTest().result.download.servers;
        } else if (mode == 2) {
            sequenceA = (sequenceB + 25) % 128;
            servers = ((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567,
                    (int) System.currentTimeMillis()))
                    .getTest().result.upload.servers;
        } else {
            return null;
        }

        int totalLatencySum = 0;
        int countLatency = 0;
        int totalJitterSum = 0;
        // Stays 1 only if every server is usable. A server with no tcpInfo, unparsable JSON, a
        // wrong version or an unreadable sample clears it, and then the phase-wide figures below
        // are not written. Per-server figures of the other servers are still written.
        int loadedCount = 1;
        double packetLossSum = 0.0;
        double packetSuccessSum = 0.0;

        nextServer:
        for (ServerBitrateStats stats : servers) {
            AudioTrack.getMinVolume();
            ViewConfiguration.getMinimumFlingVelocity();
            TextUtils.indexOf("", '0');
            String tag = stats.tag;
            if (stats.tcpInfo == null) {
                loadedCount = 0;
                continue;
            }
            JSONArray samples;
            try {
                JSONObject tcpInfo = new JSONObject(stats.tcpInfo);
                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ExpandableListView.getPackedPositionForGroup(0);
                ViewConfiguration.getFadingEdgeLength();
                Object[] key = new Object[1];
                decodeString(1151 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (View.MeasureSpec.getMode(0) + 9988),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6, key);
                // The value is discarded. The call only requires the field to exist, because a
                // missing key throws JSONException and drops this server.
                tcpInfo.getString(((String) key[0]).intern());
                key = new Object[1];
                decodeString(ExpandableListView.getPackedPositionChild(0L) + 1153,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 9989),
                        6 - (ViewConfiguration.getKeyRepeatDelay() >> 16), key);
                String version = tcpInfo.getString(((String) key[0]).intern());
                key = new Object[1];
                decodeString(TextUtils.indexOf("", "", 0, 0) + 1158,
                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 48638),
                        2 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), key);
                // A server whose version field differs from the expected text is skipped whole.
                // Its own stats are left untouched.
                if (!version.equals(((String) key[0]).intern())) {
                    loadedCount = 0;
                    continue;
                }
                key = new Object[1];
                decodeString(1160 - ExpandableListView.getPackedPositionGroup(0L),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        6 - (ViewConfiguration.getLongPressTimeout() >> 16), key);
                samples = tcpInfo.getJSONArray(((String) key[0]).intern());
            } catch (JSONException ignored) {
                loadedCount = 0;
                continue;
            }
            int serverLatencySum = 0;
            int serverSampleCount = 0;
            int serverJitterSum = 0;
            double sent = 0.0;
            double lost = 0.0;

            for (int index = 0; index < samples.length(); index++) {
                sequenceB = (sequenceA + 103) % 128;
                JSONObject sample;
                try {
                    sample = (JSONObject) samples.get(index);
                    Color.alpha(0);
                    SystemClock.uptimeMillis();
                    View.resolveSize(0, 0);
                    SystemClock.currentThreadTimeMillis();
                    ViewConfiguration.getMinimumFlingVelocity();
                    ViewConfiguration.getKeyRepeatTimeout();
                } catch (JSONException ignored) {
                    loadedCount = 0;
                    // Leaving the outer loop here also skips this server's per-server block. Sums
                    // gathered from its earlier samples stay in the phase totals, but those totals
                    // are then suppressed.
                    continue nextServer;
                }
                // Each field below defaults to 0 when it is missing or not numeric. A zero
                // excludes the sample from the check that uses that field, without rejecting the
                // sample.
                int reading = 0;
                try {
                    Object[] key = new Object[1];
                    decodeString((KeyEvent.getMaxKeyCode() >> 16) + 1175,
                            (char) (48567 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            TextUtils.indexOf("", '0', 0) + 12, key);
                    reading = Integer.parseInt(sample.getString(((String) key[0]).intern()));
                } catch (NumberFormatException | JSONException ignored) {
                }
                long sentPackets = 0L;
                try {
                    Object[] key = new Object[1];
                    decodeString(1186 - Color.blue(0),
                            (char) (24156 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            7 - Color.alpha(0), key);
                    sentPackets = Long.parseLong(sample.getString(((String) key[0]).intern()));
                } catch (NumberFormatException | JSONException ignored) {
                }
                long sentBaseline = 0L;
                try {
                    Object[] key = new Object[1];
                    decodeString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1193,
                            (char) (android.os.Process.myTid() >> 22),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8, key);
                    sentBaseline = Long.parseLong(sample.getString(((String) key[0]).intern()));
                } catch (NumberFormatException | JSONException ignored) {
                }
                long lostPackets = 0L;
                try {
                    Object[] key = new Object[1];
                    decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 1201,
                            (char) Color.red(0),
                            (ViewConfiguration.getTapTimeout() >> 16) + 13, key);
                    lostPackets = Long.parseLong(sample.getString(((String) key[0]).intern()));
                } catch (NumberFormatException | JSONException ignored) {
                }
                long latency = 0L;
                try {
                    Object[] key = new Object[1];
                    decodeString(Drawable.resolveOpacity(0, 0) + 1214,
                            (char) (47716 - Long.signum(ViewConfiguration.getZoomControlsTimeout())),
                            TextUtils.lastIndexOf("", '0') + 4, key);
                    latency = Long.parseLong(sample.getString(((String) key[0]).intern()));
                } catch (NumberFormatException | JSONException ignored) {
                }
                long jitter = 0L;
                try {
                    Object[] key = new Object[1];
                    decodeString(Gravity.getAbsoluteGravity(0, 0) + 1217,
                            (char) (KeyEvent.getDeadChar(0, 0) + 24228),
                            6 - (KeyEvent.getMaxKeyCode() >> 16), key);
                    jitter = Long.parseLong(sample.getString(((String) key[0]).intern()));
                } catch (NumberFormatException | JSONException ignored) {
                }

                // Packet counts are taken only when packets were sent and the count exceeds the
                // baseline field. packetLossSum collects sent packets and packetSuccessSum
                // collects lost ones, so the phase loss below is lost over sent.
                if (sentPackets > 0L && sentPackets > sentBaseline) {
                    double sentValue = sentPackets;
                    sent += sentValue;
                    double lostValue = lostPackets;
                    lost += lostValue;
                    packetLossSum += sentValue;
                    packetSuccessSum += lostValue;
                }
                // Jitter is added only for samples that also have a positive latency, and both
                // share serverSampleCount. A positive latency or jitter sum therefore implies a
                // nonzero divisor.
                if (latency > 0L) {
                    serverSampleCount++;
                    totalLatencySum = (int) (totalLatencySum + latency);
                    countLatency++;
                    serverLatencySum = (int) (serverLatencySum + latency);
                    serverJitterSum = (int) (serverJitterSum + jitter);
                    totalJitterSum = (int) (totalJitterSum + jitter);
                }
                // Zero in minReading and maxReading means "not set", so the first positive reading
                // seeds both. Readings of zero or below never affect them, and a reading of zero
                // also comes from a missing field.
                if (reading > 0) {
                    // keeps the smallest and largest reading seen
                    if (((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis()))
                            .getTest().result.minReading == 0) {
                        ((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis()))
                                .getTest().result.minReading = reading;
                    }
                    if (((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis()))
                            .getTest().result.maxReading == 0) {
                        ((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis()))
                                .getTest().result.maxReading = reading;
                    }
                    if (((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis()))
                            .getTest().result.minReading > reading) {
                        ((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis()))
                                .getTest().result.minReading = reading;
                    }
                    if (((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567,
                            (int) System.currentTimeMillis()))
                            .getTest().result.maxReading < reading) {
                        ((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546, 2080235567,
                                (int) System.currentTimeMillis()))
                                .getTest().result.maxReading = reading;
                    }
                }
            }

            // Only the download phase gets a per-server packet loss. Upload servers get latency
            // and jitter only.
            if (mode == 1) {
                int seq = sequenceB;
                sequenceA = (seq + 69) % 128;
                if (sent > 0.0) {
                    seq += 71;
                    sequenceA = seq % 128;
                    if (seq % 2 != 0) {
                        stats.tcpPacketLoss = Math.round((lost + sent) % 100.0 - 100.0) - 100.0;
                    } else {
                        // Loss is a percentage rounded to two decimals. Example: 3 lost of 200
                        // sent gives 3/200*100*100 = 150, rounded 150, /100 = 1.5.
                        stats.tcpPacketLoss = Math.round(lost / sent * 100.0 * 100.0) / 100.0;
                    }
                }
                if (serverLatencySum > 0) {
                    // The division is integer and truncates before Math.round, so rounding has no
                    // effect. The /1000.0 then scales the result. Example: sum 25000 over 2
                    // samples gives 12500, which becomes 12.5.
                    stats.tcpLoadedLatency = Math.round(serverLatencySum / serverSampleCount) / 1000.0;
                    sequenceB = (sequenceA + 53) % 128;
                }
                if (serverJitterSum > 0) {
                    stats.tcpLoadedJitter = Math.round(serverJitterSum / serverSampleCount) / 1000.0;
                }
                ViewConfiguration.getGlobalActionKeyTimeout();
                ViewConfiguration.getJumpTapTimeout();
                TextUtils.indexOf("", '0', 0, 0);
                ViewConfiguration.getJumpTapTimeout();
                ViewConfiguration.getPressedStateDuration();
                ImageFormat.getBitsPerPixel(0);
                SystemClock.currentThreadTimeMillis();
                TextUtils.getCapsMode("", 0, 0);
                TextUtils.getOffsetBefore("", 0);
                View.MeasureSpec.getSize(0);
                ViewConfiguration.getFadingEdgeLength();
                ViewConfiguration.getMaximumFlingVelocity();
            }
            if (mode == 2) {
                if (serverLatencySum > 0) {
                    stats.tcpLoadedLatency = Math.round(serverLatencySum / serverSampleCount) / 1000.0;
                }
                if (serverJitterSum > 0) {
                    stats.tcpLoadedJitter = Math.round(serverJitterSum / serverSampleCount) / 1000.0;
                }
                TextUtils.indexOf("", "", 0);
                View.MeasureSpec.getMode(0);
                ImageFormat.getBitsPerPixel(0);
                ExpandableListView.getPackedPositionGroup(0L);
                TypedValue.complexToFloat(0);
                Color.argb(0, 0, 0, 0);
            }
        }

        // Phase totals are written only when no server was rejected. Each total is also guarded by
        // its own positive sum, so an absent metric keeps whatever value the result already holds.
        if (loadedCount != 0) {
            if (mode == 1) {
                DownloadStats downloadStats = ((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546,
                        2080235567, (int) System.currentTimeMillis()))
                        .getTest().result.download;
                if (packetLossSum > 0.0) {
                    // The same two-decimal percentage as per server, taken over all servers'
                    // counted samples. Example: 10 lost of 4000 sent gives 0.25.
                    downloadStats.tcpPacketLoss = Math.round(packetSuccessSum / packetLossSum * 100.0 * 100.0) / 100.0;
                }
                if (totalLatencySum > 0) {
                    // countLatency counts every sample with positive latency across all servers,
                    // so this is a mean over samples, not a mean of the per-server means. Example:
                    // one server with 3 samples summing 30000 and one with 1 sample of 50000 give
                    // 80000/4 = 20000, which becomes 20.0.
                    downloadStats.tcpLoadedLatency = Math.round(totalLatencySum / countLatency) / 1000.0;
                }
                if (totalJitterSum > 0) {
                    // Jitter shares countLatency as its divisor, because jitter was summed only
                    // from samples with a positive latency.
                    downloadStats.tcpLoadedJitter = Math.round(totalJitterSum / countLatency) / 1000.0;
                }
                ViewConfiguration.getScrollFriction();
                TextUtils.indexOf("", "");
                MotionEvent.axisFromString("");
                double loadedLatency = downloadStats.tcpLoadedLatency;
                SystemClock.elapsedRealtimeNanos();
                ViewConfiguration.getJumpTapTimeout();
                AndroidCharacter.getMirror('0');
                Color.blue(0);
                ViewConfiguration.getScrollBarSize();
                SystemClock.uptimeMillis();
                SystemClock.uptimeMillis();
                TextUtils.getCapsMode("", 0, 0);
                ViewConfiguration.getEdgeSlop();
            }
            // Upload totals cover latency and jitter only. Packet loss is gathered for upload
            // samples but never written for this phase.
            if (mode == 2) {
                UploadSpeed uploadSpeed = ((SessionHolder) SessionHolder.invoke(new Object[0], -2080235546,
                        2080235567, (int) System.currentTimeMillis()))
                        .getTest().result.upload;
                if (totalLatencySum > 0) {
                    int next = sequenceB + 101;
                    sequenceA = next % 128;
                    if (next % 2 != 0) {
                        uploadSpeed.tcpLoadedLatency = Math.round(totalLatencySum - countLatency) / 1000.0;
                    } else {
                        uploadSpeed.tcpLoadedLatency = Math.round(totalLatencySum / countLatency) / 1000.0;
                    }
                }
                if (totalJitterSum > 0) {
                    sequenceA = (sequenceB + 69) % 128;
                    uploadSpeed.tcpLoadedJitter = Math.round(totalJitterSum / countLatency) / 1000.0;
                }
                KeyEvent.keyCodeFromString("");
                Color.rgb(0, 0, 0);
                SystemClock.elapsedRealtimeNanos();
                double loadedLatency = uploadSpeed.tcpLoadedLatency;
                TextUtils.lastIndexOf("", '0', 0);
                Gravity.getAbsoluteGravity(0, 0);
                ViewConfiguration.getZoomControlsTimeout();
            }
        }
        return null;
    }
}
