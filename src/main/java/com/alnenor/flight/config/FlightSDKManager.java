/*
 * Holds the process-wide SdkContainer built from the application and a FlightConfig. Each init
 * call builds a new manager and replaces the previous one. getInstance returns null before the
 * first init.
 */
package com.alnenor.flight.config;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.alnenor.flight.di.SdkContainer;

public class FlightSDKManager {
    private static FlightSDKManager INSTANCE;

    public SdkContainer sdkContainer;

    private FlightSDKManager(Application application, FlightConfig config) {
        // Lets AppCompat inflate vector drawables from resources for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        sdkContainer = new SdkContainer(application, config);
    }

    public static void init(Application application, FlightConfig config) {
        // INSTANCE is assigned before the checksum test, so when init throws, getInstance still
        // returns the manager built from the rejected config.
        INSTANCE = new FlightSDKManager(application, config);
        if (config.getChecksum() == null || config.getChecksum().isEmpty())
        {
            throw new RuntimeException("Must pass 'checksum' config before init SDK");
        }
    }

    public static FlightSDKManager getInstance() {
        return INSTANCE;
    }
}
