package sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the player settings sheet (fragment_bottom_player_setting_sdk): quality and cancel rows, quality and speed texts.
 */
public final class FeatureUpdateCallback implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llQualitySetting;

    @NonNull
    public final TextView tvQuality;

    @NonNull
    public final TextView tvSpeed;

    public FeatureUpdateCallback(@NonNull LinearLayout rootView, @NonNull LinearLayout llCancel, @NonNull LinearLayout llQualitySetting, @NonNull TextView tvQuality, @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.llCancel = llCancel;
        this.llQualitySetting = llQualitySetting;
        this.tvQuality = tvQuality;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
