/*
 * Builds and launches the flight booking screen from a host fragment or activity. A create call
 * picks the host subclass, and its constructor loads a default FlightConfig through init. The
 * chained setters then write into that config. Starting validates the config and applies its
 * language through LocaleManager. It then rebuilds the FlightSDKManager singleton from the config
 * and calls startActivityForResult for FlightMainActivity on the host activity.
 */
package com.alnenor.flight.config;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alnenor.flight.ui.main.FlightMainActivity;
import com.alnenor.flight.utils.LocaleManager;

public abstract class Flight {
    public static final String DATA_INTENT = "com.alnenor.flight.DATA_INTENT";

    /**
     * Private and never reassigned in this class, so every launch intent carries ACTION_BOOK's
     * name.
     */
    private Action mAction = Action.ACTION_BOOK;

    /**
     * Set by init, which both subclass constructors call before any setter can run.
     */
    private FlightConfig mConfig;

    public static FlightWithFragment create(Fragment fragment) {
        return new FlightWithFragment(fragment);
    }

    public static FlightWithActivity create(AppCompatActivity activity) {
        return new FlightWithActivity(activity);
    }

    public static class FlightWithFragment extends Flight {
        private Fragment fragment;

        public FlightWithFragment(Fragment fragment) {
            this.fragment = fragment;
            init();
        }

        @Override
        public void start(int requestCode) {
            // A detached fragment has no activity, so the call is dropped without validating or
            // launching. The request is issued on the activity, so the result reaches the
            // activity's onActivityResult.
            if (fragment.getActivity() != null)
                startActivity(fragment.getActivity(), requestCode);
        }

        @Override
        public void start() {
            // Same as start(int), using request code 111.
            if (fragment.getActivity() != null)
                startActivity(fragment.getActivity(), 111);
        }

    }

    public static class FlightWithActivity extends Flight {
        private AppCompatActivity activity;

        public FlightWithActivity(AppCompatActivity activity) {
            this.activity = activity;
            init();
        }

        @Override
        public void start(int requestCode) {
            // Unlike the fragment variant, there is no null check, and the stored activity is used
            // as given.
            startActivity(activity, requestCode);
        }

        @Override
        public void start() {
            startActivity(activity, 111);
        }
    }

    /**
     * Each setter changes mConfig in place and returns this for chaining. Values are not checked
     * until launch.
     */
    public Flight language(FlightConfig.Language language) {
        mConfig.setLanguage(language);
        return this;
    }

    public Flight appToken(String apiKey) {
        mConfig.setAppToken(apiKey);
        return this;
    }

    public Flight tranId(String transactionId) {
        mConfig.setTranId(transactionId);
        return this;
    }

    public Flight subId(String subId) {
        mConfig.setSubId(subId);
        return this;
    }

    /**
     * caId is not among the fields checked at launch by ConfigUtils or FlightSDKManager.
     */
    public Flight caId(int caId) {
        mConfig.setCaId(caId);
        return this;
    }

    /**
     * The checksum is required by FlightSDKManager.init rather than by ConfigUtils.
     */
    public Flight checksum(String checksum)
    {
        mConfig.setChecksum(checksum);
        return this;
    }

    /**
     * getConfig runs first, so a missing subId, tranId or appToken throws before the SDK is
     * rebuilt or anything is launched. Every launch replaces the SDK singleton with one built from
     * this config.
     */
    public void startActivity(FragmentActivity fragmentActivity, int requestCode) {
        FlightSDKManager.init(fragmentActivity.getApplication(), getConfig());
        fragmentActivity.startActivityForResult(getIntent(fragmentActivity), requestCode);
    }

    abstract public void start(int requestCode);

    abstract public void start();

    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, FlightMainActivity.class);
        intent.setAction(mAction.name());
        return intent;
    }

    /**
     * Public, so calling it again replaces mConfig with fresh defaults and drops earlier setter
     * values.
     */
    public void init() {
        mConfig = FlightConfigFactory.createDefault();
    }

    public FlightConfig getConfig() {
        // The locale is set before validation, so it changes even when checkConfig then throws.
        // The return value is mConfig itself, so later setter calls affect the same object.
        LocaleManager.setLanguage(mConfig.getLanguage().getValue());
        return ConfigUtils.checkConfig(mConfig);
    }
}
