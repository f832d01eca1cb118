package com.jalrolix.sdktv360;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The SDK's own host screen. The SDK closes it through currentActivity when the user leaves after
 * a login prompt or a failed token refresh; it is null while the SDK runs inside another app's
 * screen.
 */
public class HomeActivity extends AppCompatActivity {
    public static Activity currentActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
    }

    @Override
    protected void onDestroy() {
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }
}
