/*
 * Runs as a FlutterActivity that also registers itself as a Flutter plugin aware of its host
 * activity. It records the host activity when attached to an activity and the application context
 * when attached to an engine. The detach, reattach and engine-detach callbacks do nothing, so both
 * fields keep their last values.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import org.jetbrains.annotations.NotNull;

public class ViewFlutterActivity extends FlutterActivity implements FlutterPlugin, ActivityAware {

    private Context flutterContext;

    private Activity flutterActivity;


    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttachedToActivity(@NonNull @NotNull ActivityPluginBinding binding) {
        // Set only here; onReattachedToActivityForConfigChanges does not refresh it.
        flutterActivity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull @NotNull ActivityPluginBinding binding) {

    }

    @Override
    public void onDetachedFromActivity() {

    }

    @Override
    public void onAttachedToEngine(@NonNull @NotNull FlutterPluginBinding binding) {
        flutterContext = binding.getApplicationContext();
        getIntent();

    }

    @Override
    public void onDetachedFromEngine(@NonNull @NotNull FlutterPluginBinding binding) {

    }
}
