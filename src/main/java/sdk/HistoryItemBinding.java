package sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.sdktv360.view.FontTextView;
import com.jalrolix.sdktv360.view.VideoImage;

/**
 * View binding of a watch-history row (item_history_sdk).
 */
public final class HistoryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FontTextView itemHistoryDurationTv;

    @NonNull
    public final VideoImage itemHistoryIv;

    @NonNull
    public final ProgressBar itemHistoryProgress;

    @NonNull
    public final FontTextView itemHistoryTitleTv;

    @NonNull
    public final LinearLayout itemLayoutRipple;

    @NonNull
    public final RelativeLayout labelContainer;

    public HistoryItemBinding(@NonNull LinearLayout rootView, @NonNull FontTextView itemHistoryDurationTv, @NonNull VideoImage itemHistoryIv, @NonNull ProgressBar itemHistoryProgress, @NonNull FontTextView itemHistoryTitleTv, @NonNull LinearLayout itemLayoutRipple, @NonNull RelativeLayout labelContainer) {
        this.rootView = rootView;
        this.itemHistoryDurationTv = itemHistoryDurationTv;
        this.itemHistoryIv = itemHistoryIv;
        this.itemHistoryProgress = itemHistoryProgress;
        this.itemHistoryTitleTv = itemHistoryTitleTv;
        this.itemLayoutRipple = itemLayoutRipple;
        this.labelContainer = labelContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
