/*
 * Starts the jaldeNia engine once, or on a fixed-rate schedule, and handles its events through one
 * listener. Each start stores a SharedPref, resets the result count, starts the engine in the main
 * process and installs a listener with a single config of type 7. The listener starts the tests on
 * event 20010 and sends each result with global status 1001 as a tracking event. It also records
 * DATE_TEST_END and stops the engine once the count reaches the config list size. Event 20100 or
 * status 1004 stops the engine early.
 */
package com.sellania.myviettel.jaldenia;

import android.content.Context;

import com.google.gson.Gson;
import com.jaldenia.lib.engine.JaldeniaEngine;
import com.jaldenia.lib.engine.JaldeniaTestConfig;
import com.jaldenia.lib.engine.JaldeniaTestResult;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.strings.ngun;

/**
 * Starts jaldeNia tests and reports their results as tracking events. All state is static and shared
 * by every caller.
 */
public class MVJaldeniaUtils {
    public static String TEST_BROWSER;
    public static String TEST_SPEED;
    public static String TEST_STREAM = "TEST_STREAM";
    public static String TEST_FULL = "TEST_FULL";
    public static String DATE_TEST_END = "DATE_TEST_END";
    /**
     * Replaced on every startJaldeniaEngine call; the listener writes DATE_TEST_END through it.
     */
    private static SharedPref mPerf;
    /**
     * This is one Timer per process. Each call with runEvery > 0 cancels the earlier repeating
     * task and adds a new one to it.
     */
    private static final Timer timer = new Timer();
    /**
     * Holds the current repeating task so that the next call with runEvery > 0 can cancel it.
     */
    private static TimerTask repeatTask;
    /**
     * Counts results with status 1001 in the current run; the listener stops the engine when it
     * equals the config list size.
     */
    private static int countCounfig = 0;

    static {
        ngun.uaya(MVJaldeniaUtils.class, 46038, 46039);
    }

    public static void resetCount() {
        countCounfig = 0;
    }

    public static void startJaldeniaEngine(final Context context, long runEvery) {
        // Assigned before the listener is installed, because the listener writes through it.
        mPerf = new SharedPref(context);
        // A positive runEvery schedules repeating runs; 0 or less runs once, right now.
        if (runEvery > 0) {
            if (repeatTask != null) {
                // Cancelling the task leaves the Timer thread alive for the new task.
                repeatTask.cancel();
            }
            // With a first delay of 0 the first run starts at once, then every runEvery ms; for
            // example 1,800,000 repeats every 30 minutes.
            timer.scheduleAtFixedRate(repeatTask = new TimerTask() {
                public void run() {
                    // Checked on every tick, so ticks in any other process do nothing.
                    if (ApplicationController.getInstance().isMainProcess()) {
                        resetCount();
                        JaldeniaEngine.getInstance().startEngine(context, "YOUR_JALDENIA_API_KEY");
                        // Each run builds a fresh config list, which the new listener captures.
                        jaldeniaListener(context, setConfigTestFull());
                    }
                }
            }, 0, runEvery);
        } else {
            if (ApplicationController.getInstance().isMainProcess()) {
                countCounfig = 0;
                JaldeniaEngine.getInstance().startEngine(context, "YOUR_JALDENIA_API_KEY");
                jaldeniaListener(context, setConfigTestFull());
            }
        }

    }

    /**
     * This replaces any earlier listener on the engine singleton. Tests are started from event
     * 20010, not from startJaldeniaEngine.
     */
    public static void jaldeniaListener(Context context, List<JaldeniaTestConfig> listConfigTest) {
        JaldeniaEngine.getInstance().setListener(jaldeniaEvent -> {
            // The captured config list is started for the phone number of the stored user.
            if (jaldeniaEvent == 20010) {
                JaldeniaEngine.getInstance().startTests(listConfigTest, UserModel.loadData(context).getPhoneNumber());

            } else if (jaldeniaEvent == 30500) {
                // Only logs the interrupt event code and its name; the engine keeps running.
                if (JaldeniaEngine.getInstance().getLastResult() != null && JaldeniaEngine.getInstance().getLastResult().isInterrupted()) {
                    Log.e("Jaldenia Event Interrupt", JaldeniaEngine.getInstance().getLastResult().getInterruptEvent() + " - " + JaldeniaEngine.getInstance().eventName(JaldeniaEngine.getInstance().getLastResult().getInterruptEvent()));
                }

            } else if (jaldeniaEvent == 20100) {
                // Logs the error code with its name, then stops the engine.
                Log.e("Jaldenia Event Error", JaldeniaEngine.getInstance().getErrorCode() + " - " + JaldeniaEngine.getInstance().eventName(JaldeniaEngine.getInstance().getErrorCode()));
                JaldeniaEngine.getInstance().stopEngine();

            } else if (jaldeniaEvent == 37210) {
                JaldeniaTestResult result = JaldeniaEngine.getInstance().getLastResult();
                if (result.getGlobalStatus() == 1001) {
                    // A type outside these four sends no tracking event, but the result is still
                    // timed and counted below.
                    switch (result.getConfig().getType()) {
                        case 4:
                            sendTrackingJaldenia(MVJaldeniaUtils.TEST_SPEED, result);
                            break;
                        case 6:
                            sendTrackingJaldenia(MVJaldeniaUtils.TEST_STREAM, result);
                            break;
                        case 5:
                            sendTrackingJaldenia(MVJaldeniaUtils.TEST_BROWSER, result);
                            break;
                        case 7:
                            sendTrackingJaldenia(MVJaldeniaUtils.TEST_FULL, result);
                            break;
                    }
                    // MVJaldeniaService reads this to delay its next scheduled run.
                    mPerf.putLong(DATE_TEST_END, System.currentTimeMillis());
                    // Example: setConfigTestFull gives one config, so the first 1001 result makes
                    // the count 1, equal to the size 1, and the engine stops.
                    countCounfig++;

                    Gson gson = new Gson();
                    Log.e("JaldeniaTestdate:", "result " + countCounfig + ": " + gson.toJson(result));

                    if (countCounfig == listConfigTest.size())
                        JaldeniaEngine.getInstance().stopEngine();

                } else if (result.getGlobalStatus() == 1004) {
                    Log.e("JaldeniaTest", "Failed");
                    JaldeniaEngine.getInstance().stopEngine();
                }
            }
        });
    }

    /**
     * Wraps the whole result, serialized as JSON in eventCommand, with serviceCode naming the test
     * type. The event is then handed to ApplicationController.sendTrackingEvent.
     */
    public static void sendTrackingJaldenia(String serviceCode, JaldeniaTestResult mResult) {
        Gson gson = new Gson();
        TrackingData data = new TrackingData();
        data.eventType = "TRACK_EVENT_WINDOW_OPEN";
        data.objectType = "DO_KIEM_CHAT_LUONG_DICH_VU_JALDENIA";
        EventData eventData = new EventData();
        eventData.serviceCode = serviceCode;
        eventData.eventCommand = gson.toJson(mResult);
        data.eventData = eventData;
        ApplicationController.getInstance().sendTrackingEvent(data);
    }

    /**
     * Returns a new mutable list with one config of type 7, which the listener tracks as
     * TEST_FULL.
     */
    public static List<JaldeniaTestConfig> setConfigTestFull() {
        List<JaldeniaTestConfig> listConfigTest1 = new ArrayList<>();
        JaldeniaTestConfig testConfig = new JaldeniaTestConfig();
        testConfig.setType(7);
        listConfigTest1.add(testConfig);

        return listConfigTest1;
    }

}
