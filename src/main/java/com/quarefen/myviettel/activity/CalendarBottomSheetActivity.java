/*
 * Hosts a Flutter date-range picker on a transparent background, using its own engine, and hands
 * the chosen range back to the caller. configureFlutterEngine sets the initial route, starts the
 * default Dart entrypoint, attaches the main activity's app channel when that instance exists, and
 * routes calls on a method channel to handleMethodCall. One call closes the screen. Another parses
 * a JSON range into TimeCalendar, converts both dates to the UI pattern, caps a future end date at
 * today, and returns them as result extras. A third answers Dart with the start date from the
 * launching intent, converted for Dart.
 */
package com.quarefen.myviettel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.util.GsonUtils;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.strings.ngun;

public class CalendarBottomSheetActivity extends FlutterActivity {

    public static final String START_DATE = null;
    public static final String END_DATE = "end";
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat dateFormatUi = new SimpleDateFormat(ngun.fwxn(11825));
    String startDate = "";
    String endDate = "";

    static {
        ngun.uaya(CalendarBottomSheetActivity.class, 39372, 39372);
    }

    @NonNull
    @Override
    public FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        return FlutterActivityLaunchConfigs.BackgroundMode.transparent;
    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        FlutterEngine flutterEngine = new FlutterEngine(context);
        return flutterEngine;
    }

    @Override
    public boolean shouldDestroyEngineWithHost() {
        // The engine is created per launch, so it ends with this activity.
        return true;
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // The route has to be set before executeDartEntrypoint, because Dart reads the initial
        // route when it starts.
        flutterEngine.getNavigationChannel().setInitialRoute(ngun.fwxn(11835));
        flutterEngine.getDartExecutor().executeDartEntrypoint(
                DartExecutor.DartEntrypoint.createDefault()
        );
        // The app channel is attached only when the main activity instance exists; otherwise the
        // picker runs with just its own channel.
        if (NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().setupAppChannel(flutterEngine);
        }
        MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(),
                ngun.fwxn(11836));
        channel.setMethodCallHandler(
                (call, result) -> handleMethodCall(call, result)
        );
    }

    void handleMethodCall(MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        String startDateKey = ngun.fwxn(11828);
        if (method.equals(ngun.fwxn(11830))) {
            finish();
        } else if (method.equals(ngun.fwxn(11831))) {
            TimeCalendar timeCalendar = GsonUtils.getFromJson((String) call.arguments, TimeCalendar.class);
            Intent intent = new Intent();
            // formatParam yields "" for a missing or unparsable date, so startDate can be empty
            // here.
            startDate = formatParam(timeCalendar.getStartDate());
            if (endDate != null) {
                endDate = formatParam(timeCalendar.getEndDate());
            } else endDate = "";
            // An empty end date means a single-day pick, so there is nothing to cap.
            if (!endDate.isEmpty()) {
                checkDateParam();
            }
            intent.putExtra(startDateKey, startDate);
            // For a single-day pick the end falls back to the start, so the caller always receives
            // both extras filled.
            String resultEndDate = endDate.isEmpty() ? startDate : endDate;
            intent.putExtra(ngun.fwxn(11834), resultEndDate);
            setResult(RESULT_OK, intent);
            finish();
        } else if (method.equals(ngun.fwxn(11829))) {
            // This reads the same intent key that the submit branch writes into the result, so a
            // caller can pass an earlier pick back in.
            String startDate = getIntent().getStringExtra(startDateKey);
            if (startDate != null) {
                result.success(
                        ngun.fwxn(11832) +
                                formatParamMethod(startDate) +
                                ngun.fwxn(11833));
            }
        }
    }

    /**
     * Parses endDate in the UI pattern and, if it lies after the current moment, replaces it with
     * today in the same pattern; a parse failure leaves endDate unchanged.
     */
    private void checkDateParam() {
        try {
            Date date = dateFormatUi.parse(endDate);
            Date dateNow = new Date();
            if (date != null && date.after(dateNow)) {
                endDate = dateFormatUi.format(dateNow);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Converts a date from the incoming JSON pattern to the UI pattern, returning "" for null, the
     * literal text "null", or input that fails to parse.
     */
    private String formatParam(String input) {
        String output = "";
        if (input == null || input.equals("null")) {
            return output;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(ngun.fwxn(11826));
            output = dateFormatUi.format(sdf.parse(input));
        } catch (Exception e) {
        }
        return output;
    }

    /**
     * Converts in the opposite direction, from the UI pattern to the pattern sent to Dart,
     * returning "" when parsing fails.
     */
    private String formatParamMethod(String input) {
        String output = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(ngun.fwxn(11827));
            output = sdf.format(dateFormatUi.parse(input));
        } catch (Exception e) {
        }
        return output;
    }

    /**
     * Gson target for the submitted JSON, read from the "start" and "end" keys; a missing key
     * leaves its field null, which formatParam turns into "".
     */
    public static class TimeCalendar {

        @SerializedName("start")
        private String startDate;

        @SerializedName("end")
        private String endDate;

        public String getEndDate() {
            return endDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }

}
