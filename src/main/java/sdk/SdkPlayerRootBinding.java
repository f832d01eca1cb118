package sdk;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * The player root (sdk_player_root): the player view and its aspect-ratio frame.
 */
public final class SdkPlayerRootBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final PlayerView sdkPlayerView;

    @NonNull
    public final AspectRatioFrameLayout sdkVideoFrame;

    public SdkPlayerRootBinding(@NonNull FrameLayout rootView, @NonNull PlayerView sdkPlayerView, @NonNull AspectRatioFrameLayout sdkVideoFrame) {
        this.rootView = rootView;
        this.sdkPlayerView = sdkPlayerView;
        this.sdkVideoFrame = sdkVideoFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
