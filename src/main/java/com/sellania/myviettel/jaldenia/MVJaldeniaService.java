/*
 * Decides whether and when to start a jaldeNia test run through
 * MVJaldeniaUtils.startJaldeniaEngine. With no interval extra, or with "0" or an empty value, one
 * run starts at once. Otherwise the extra is an interval in minutes. The end time of the last
 * counted test, read from SharedPref under MVJaldeniaUtils.DATE_TEST_END, decides whether the
 * repeating schedule starts now or after a CountDownTimer covers the rest of the interval.
 */
package com.sellania.myviettel.jaldenia;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.sellania.myviettel.util.SharedPref;

/**
 * Started service that runs jaldeNia tests only when the intent's CHECK_SERVICE_QUALITY extra is "1".
 * It never binds.
 */
public class MVJaldeniaService extends Service {
    public static String CHECK_SERVICE_QUALITY = "CHECK_SERVICE_QUALITY";
    public static String CHECK_TIME_SERVICE_QUALITY = "CHECK_TIME_SERVICE_QUALITY";
    public static String DO_CHAT_LUONG_DICH_VU = "DO_CHAT_LUONG_DICH_VU";
    private SharedPref mPref;

    @Override
    public void onCreate() {
        super.onCreate();
        // onStartCommand reads the last test end time through mPref, and onCreate always runs
        // before the first onStartCommand.
        mPref = new SharedPref(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String checkComeFromfirebaseDFN = "";
        String timeQualityOfService = "";
        // A null intent leaves the flag empty, so the "1" check below fails and nothing starts.
        if (intent != null) {
            checkComeFromfirebaseDFN = intent.getStringExtra(CHECK_SERVICE_QUALITY);
            timeQualityOfService = intent.getStringExtra(CHECK_TIME_SERVICE_QUALITY);
        }
        if ("1".equals(checkComeFromfirebaseDFN)) {
            // Any other value goes to Long.parseLong, which throws NumberFormatException if the
            // text is not a whole number.
            if (timeQualityOfService == null || timeQualityOfService.equals("0") || timeQualityOfService.equals("")) {
                MVJaldeniaUtils.startJaldeniaEngine(getApplicationContext(), 0);
            } else {
                // interval is given in minutes
                long checkTimeServiceQuality = Long.parseLong(timeQualityOfService) * 60 * 1000;
                // MVJaldeniaUtils writes this after each counted test. A value of 0 means none is
                // recorded yet, so the schedule starts at once.
                long mDateTestEnd = mPref.getLong(MVJaldeniaUtils.DATE_TEST_END, 0L);
                if (mDateTestEnd != 0) {
                    // Example: an interval of 30 gives 1,800,000 ms. If the last test ended 10
                    // minutes ago, temp is 600,000, so the timer waits 1,200,000 ms before
                    // starting.
                    long temp = System.currentTimeMillis() - mDateTestEnd;
                    if (temp >= checkTimeServiceQuality)
                        MVJaldeniaUtils.startJaldeniaEngine(getApplicationContext(), checkTimeServiceQuality);
                    else {
                        // wait for the remainder of the interval since the last finished test
                        new CountDownTimer(checkTimeServiceQuality - temp, 1000) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                // The full interval is passed, so after this delayed start later
                                // runs repeat every interval.
                                MVJaldeniaUtils.startJaldeniaEngine(getApplicationContext(), checkTimeServiceQuality);
                            }
                        }.start();
                    }
                } else MVJaldeniaUtils.startJaldeniaEngine(getApplicationContext(), checkTimeServiceQuality);
            }
        }
        // The system does not recreate the service after the process is killed unless a new start
        // intent arrives.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
