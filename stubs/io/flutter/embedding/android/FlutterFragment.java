// Stand-in for io.flutter.embedding.android.FlutterFragment (Flutter embedding, not served; no Flutter engine runs here): a fragment showing an empty FlutterView attached to a
// cached engine, telling the engine's lifecycle channel about resume, pause and stop.
package io.flutter.embedding.android;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragment extends Fragment {
    static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    static final String ARG_TRANSPARENCY = "flutterview_transparency_mode";

    public static class CachedEngineFragmentBuilder {
        private final String engineId;
        private TransparencyMode transparencyMode = TransparencyMode.transparent;

        CachedEngineFragmentBuilder(String engineId) {
            this.engineId = engineId;
        }

        public CachedEngineFragmentBuilder transparencyMode(TransparencyMode mode) {
            transparencyMode = mode;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            FlutterFragment fragment = new FlutterFragment();
            Bundle args = new Bundle();
            args.putString(ARG_CACHED_ENGINE_ID, engineId);
            args.putString(ARG_TRANSPARENCY, transparencyMode.name());
            fragment.setArguments(args);
            return (T) fragment;
        }
    }

    private FlutterEngine flutterEngine;
    private FlutterView flutterView;

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(engineId);
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String engineId = args != null ? args.getString(ARG_CACHED_ENGINE_ID) : null;
        flutterEngine = engineId != null ? FlutterEngineCache.getInstance().get(engineId) : null;
        if (flutterEngine == null) {
            throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + engineId + "'");
        }
        flutterView = new FlutterView(requireContext());
        if (args == null || !TransparencyMode.transparent.name().equals(args.getString(ARG_TRANSPARENCY))) {
            flutterView.setBackgroundColor(Color.WHITE);
        }
        flutterView.attachToFlutterEngine(flutterEngine);
        return flutterView;
    }

    @Override
    public void onResume() {
        super.onResume();
        flutterEngine.getLifecycleChannel().appIsResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        flutterEngine.getLifecycleChannel().appIsInactive();
    }

    @Override
    public void onStop() {
        super.onStop();
        flutterEngine.getLifecycleChannel().appIsPaused();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (flutterView != null) {
            flutterView.detachFromFlutterEngine();
        }
    }
}
