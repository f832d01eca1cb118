package com.jaldenia.lib.watcher;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SignalStrength;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WatcherService extends BaseWatcherService implements LocationListener {
    Intent intent;

    private static int cursorAlt;
    private boolean awaitingLocation;

    private static int cycleIndex;
    Context contexto;

    private long lastLocationTime3;
    public Runnable mSendTask;

    SignalStrength signalStrength;
    ScheduledFuture<?> mSignalFuture;
    CellSignalStrengthNr cellSignal;

    ScheduledThreadPoolExecutor executor;
    WatcherService instance;

    long cacheExpiry;
    Looper looper;

    Boolean listenerActive;

    public long startTime;

    private void registerDataUsageReceiver() {
        new DataUsageReceiver(this.instance).registerReceivers(this.contexto);
        cycleIndex = (cursorAlt + 41) % 128;
    }

    @TargetApi(17)
    public static boolean isAirplaneModeOn(Context context) {
        int i = cycleIndex + 19;
        cursorAlt = i % 128;
        // Below this SDK bound the flag is read from Settings.System, otherwise from
        // Settings.Global. In both cases a missing setting defaults to 0, so it reads as not in
        // airplane mode.
        if (i % 2 == 0 && Build.VERSION.SDK_INT < 74) {
            ContentResolver contentResolver = context.getContentResolver();
            Object[] objArr = new Object[1];
            decodeString(TextUtils.indexOf("", '0', 0) + 2307, (char) (TextUtils.getCapsMode("", 0, 0) + 61920), 16 + (ViewConfiguration.getEdgeSlop() >> 16), objArr);
            return Settings.System.getInt(contentResolver, ((String) objArr[0]).intern(), 0) != 0;
        }
        ContentResolver contentResolver2 = context.getContentResolver();
        Object[] objArr2 = new Object[1];
        decodeString(2306 - TextUtils.getTrimmedLength(""), (char) (61920 - (ViewConfiguration.getScrollBarSize() >> 8)), 16 - (ViewConfiguration.getScrollBarSize() >> 8), objArr2);
        if (Settings.Global.getInt(contentResolver2, ((String) objArr2[0]).intern(), 0) != 0) {
            cycleIndex = (cursorAlt + 117) % 128;
            return true;
        }
        return false;
    }

    /**
     * Synchronized so concurrent callers cannot both see an unset startTime or overwrite each
     * other's mSignalFuture mid-schedule.
     */
    public final synchronized void scheduleSampling() {
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getZoomControlsTimeout();
        // A non-positive startTime means no start has been recorded. The first call stamps it now,
        // so elapsed time starts at zero.
        if (this.startTime <= 0) {
            int i = cursorAlt + 39;
            cycleIndex = i % 128;
            if (i % 2 != 0) {
                this.startTime = System.currentTimeMillis();
                throw null;
            }
            this.startTime = System.currentTimeMillis();
        }
        // Keep the fixed period aligned with the original start time
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        // Once a full period or more has passed, the first run starts at once and then repeats
        // every cacheExpiry ms. If cacheExpiry is not positive, scheduleAtFixedRate rejects the
        // period. That exception is swallowed, so listenerActive and mSignalFuture stay as they
        // were.
        if (currentTimeMillis >= this.cacheExpiry) {
            try {
                this.mSignalFuture = this.executor.scheduleAtFixedRate(this.mSendTask, 0, this.cacheExpiry, TimeUnit.MILLISECONDS);
                this.listenerActive = true;
            } catch (Exception unused) {
            }
            return;
        }
        // Delays the first run to the next period boundary. For example, cacheExpiry 30000 with
        // 12000 elapsed waits 18000 ms, then repeats every 30000 ms.
        long j = this.cacheExpiry - currentTimeMillis;
        if (j < 0) {
            j = 0;
        }
        try {
            this.mSignalFuture = this.executor.scheduleAtFixedRate(this.mSendTask, j, this.cacheExpiry, TimeUnit.MILLISECONDS);
            // Only set after scheduling succeeds. A rejected schedule returns without touching the
            // flag.
            this.listenerActive = true;
        } catch (Exception unused2) {
            return;
        }
        int i = cycleIndex + 33;
        cursorAlt = i % 128;
        if (i % 2 == 0) {
            int k = 29 / 0;
        }
    }

    public final void updateLocation(CoverageRecord coverageRecord, Location location) {
        int i = cycleIndex + 3;
        cursorAlt = i % 128;
        sendLocationMessage(coverageRecord, location);
        // Clears the pending-location flag and stamps the time only after the record has been
        // sent.
        this.awaitingLocation = false;
        this.lastLocationTime3 = System.currentTimeMillis();
        int i2 = cycleIndex + 35;
        cursorAlt = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final Intent getIntent() {
        int i = cycleIndex + 77;
        cursorAlt = i % 128;
        Intent it = this.intent;
        if (i % 2 == 0) {
            int k = 35 / 0;
        }
        return it;
    }

    public final void handleIntent(Intent newIntent) {
        dispatch(new Object[]{this, newIntent}, 1855741473, -1855741471, System.identityHashCode(this));
    }

    public final void setCellSignalStrength(CellSignalStrengthNr cellSignalStrengthNr) {
        int i = cursorAlt + 99;
        cycleIndex = i % 128;
        if (i % 2 != 0) {
            this.cellSignal = cellSignalStrengthNr;
            throw null;
        }
        this.cellSignal = cellSignalStrengthNr;
    }

    public final CellSignalStrengthNr getCellSignalStrength() {
        int i = cursorAlt = (cycleIndex + 7) % 128;
        CellSignalStrengthNr next = this.cellSignal;
        cycleIndex = (i + 5) % 128;
        return next;
    }

    public final SignalStrength getSignalStrength() {
        int i = cycleIndex;
        SignalStrength signalStrength2 = this.signalStrength;
        cursorAlt = (i + 73) % 128;
        return signalStrength2;
    }

    @Override
    public void attachBaseContext(Context context) {
        int i = cursorAlt + 17;
        cycleIndex = i % 128;
        int odd = i % 2;
        super.attachBaseContext(context);
        if (odd != 0) {
            int k = 44 / 0;
        }
    }

}
