package sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a programme schedule row (item_schedule).
 */
public final class ScheduleItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView bottomName;

    @NonNull
    public final ImageView icPlay;

    @NonNull
    public final ImageView imgPlaying;

    @NonNull
    public final LinearLayout scheduleItem;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView topName;

    @NonNull
    public final TextView remind;

    public ScheduleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomName, @NonNull ImageView icPlay, @NonNull ImageView imgPlaying, @NonNull LinearLayout scheduleItem, @NonNull ProgressBar progressBar, @NonNull TextView time, @NonNull TextView topName, @NonNull TextView remind) {
        this.rootView = rootView;
        this.bottomName = bottomName;
        this.icPlay = icPlay;
        this.imgPlaying = imgPlaying;
        this.scheduleItem = scheduleItem;
        this.progressBar = progressBar;
        this.time = time;
        this.topName = topName;
        this.remind = remind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
