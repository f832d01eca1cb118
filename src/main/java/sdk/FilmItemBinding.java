package sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.sdktv360.view.FilmImage;
import com.jalrolix.sdktv360.view.VideoImage;

/**
 * View binding of a related film or video row.
 */
public final class FilmItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FilmImage filmImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout rippleLayout;

    @NonNull
    public final VideoImage videoImage;

    @NonNull
    public final RelativeLayout labelContainer;

    public FilmItemBinding(@NonNull RelativeLayout rootView, @NonNull FilmImage filmImage, @NonNull TextView titleText, @NonNull LinearLayout rippleLayout, @NonNull VideoImage videoImage, @NonNull RelativeLayout labelContainer) {
        this.rootView = rootView;
        this.filmImage = filmImage;
        this.titleText = titleText;
        this.rippleLayout = rippleLayout;
        this.videoImage = videoImage;
        this.labelContainer = labelContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
