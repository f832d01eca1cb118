// Stand-in for io.flutter.embedding.android.FlutterActivity (Flutter embedding, not served; no Flutter engine runs here): an activity that gets its engine (a cached one named in
// the intent, else provideFlutterEngine), lets the subclass configure it, shows an empty FlutterView and tells the
// engine's lifecycle channel about resume, pause and stop. No Dart code runs, so the screen stays blank.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterActivity extends Activity implements LifecycleOwner {
    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    static final String EXTRA_BACKGROUND_MODE = "background_mode";
    static final String EXTRA_INITIAL_ROUTE = "route";

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterActivity> activityClass;
        private final String cachedEngineId;
        private String backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque.name();

        public CachedEngineIntentBuilder(Class<? extends FlutterActivity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.cachedEngineId = engineId;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode mode) {
            backgroundMode = mode.name();
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId)
                    .putExtra(EXTRA_BACKGROUND_MODE, backgroundMode);
        }
    }

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private FlutterEngine flutterEngine;
    private FlutterView flutterView;
    private boolean engineFromCache;

    public static CachedEngineIntentBuilder withCachedEngine(String cachedEngineId) {
        return new CachedEngineIntentBuilder(FlutterActivity.class, cachedEngineId);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        String cachedId = getCachedEngineId();
        if (cachedId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(cachedId);
            engineFromCache = flutterEngine != null;
        }
        if (flutterEngine == null) {
            flutterEngine = provideFlutterEngine(this);
        }
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(this);
        }
        if (this instanceof FlutterPlugin) {
            ((FlutterPlugin) this).onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(getApplicationContext(), flutterEngine));
        }
        configureFlutterEngine(flutterEngine);
        if (!engineFromCache) {
            String route = getInitialRoute();
            if (route != null) {
                flutterEngine.getNavigationChannel().setInitialRoute(route);
            }
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        }
        flutterView = new FlutterView(this);
        if (getBackgroundMode() == FlutterActivityLaunchConfigs.BackgroundMode.opaque) {
            flutterView.setBackgroundColor(Color.WHITE);
        }
        flutterView.attachToFlutterEngine(flutterEngine);
        setContentView(flutterView);
    }

    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        return null;
    }

    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
    }

    public void cleanUpFlutterEngine(@NonNull FlutterEngine flutterEngine) {
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public String getCachedEngineId() {
        return getIntent() != null ? getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID) : null;
    }

    public String getInitialRoute() {
        return getIntent() != null ? getIntent().getStringExtra(EXTRA_INITIAL_ROUTE) : null;
    }

    public FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        String mode = getIntent() != null ? getIntent().getStringExtra(EXTRA_BACKGROUND_MODE) : null;
        return mode != null ? FlutterActivityLaunchConfigs.BackgroundMode.valueOf(mode) : FlutterActivityLaunchConfigs.BackgroundMode.opaque;
    }

    public boolean shouldDestroyEngineWithHost() {
        return !engineFromCache;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        flutterEngine.getLifecycleChannel().appIsResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        flutterEngine.getLifecycleChannel().appIsInactive();
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        flutterEngine.getLifecycleChannel().appIsPaused();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (flutterEngine == null) {
            return;
        }
        cleanUpFlutterEngine(flutterEngine);
        if (this instanceof FlutterPlugin) {
            ((FlutterPlugin) this).onDetachedFromEngine(new FlutterPlugin.FlutterPluginBinding(getApplicationContext(), flutterEngine));
        }
        flutterView.detachFromFlutterEngine();
        if (shouldDestroyEngineWithHost()) {
            flutterEngine.destroy();
        }
    }
}
