/*
 * Loads image URLs into ImageViews with Glide, choosing placeholder and error images shown while a
 * load runs or when it fails. Two loaders do nothing for a null context or a finishing Activity,
 * and pass blank URLs to Glide as null; the third only checks that its FragmentActivity is not
 * finishing.
 */
package sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.jalrolix.sdktv360.R;
import com.jalrolix.sdktv360.network.dto.Box;

public abstract class ImageLoader2 {
    public static final int defaultValue;

    public static void loadImage(Context context, String url, ImageView imageView) {
        int defaultValue = Constants2.defaultValue;
        // Only Activity contexts are checked for isFinishing; any other non-null context always
        // loads.
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            if (StringUtils2.isBlank(url)) {
                // Blank means null, empty or whitespace-only, as StringUtils2.isBlank decides.
                url = null;
            }
            RequestBuilder<Drawable> builder = Glide.with(context).load(url);
            DrawableTransitionOptions a = DrawableTransitionOptions.withCrossFade();
            BaseRequestOptions options = new RequestOptions()
                    .fitCenter();
            int color = R.color.image_placeholder;
            // One color resource serves as both placeholder and error image; the image also
            // cross-fades in and is scaled with fitCenter.
            builder.transition(a).apply(((RequestOptions) options.placeholder(color))
                    .error(color)).into(imageView);
        }
    }

    public static void loadImageForType(Context context, String str, ImageView imageView, Box.Type type) {
        int defaultValue = Constants2.defaultValue;
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            if (StringUtils2.isBlank(str)) {
                str = null;
            }
            int i = R.color.image_placeholder;
            // VOD and LIVE share the video placeholder, FILM and BANNER each have their own, and
            // any other type, null included, keeps the plain color.
            if (type == Box.Type.VOD) {
                i = R.drawable.ic_video_placeholder;
            } else if (type == Box.Type.FILM) {
                i = R.drawable.ic_film_placeholder;
            } else if (type == Box.Type.LIVE) {
                i = R.drawable.ic_video_placeholder;
            } else if (type == Box.Type.BANNER) {
                i = R.drawable.ic_banner_placeholder;
            }
            Glide.with(context).load(str).apply(new RequestOptions().placeholder(i).error(i)).into(imageView);
        }
    }

    /**
     * fragmentActivity must not be null, and str goes to Glide as given, blank or not.
     */
    public static void loadImageInActivity(FragmentActivity fragmentActivity, String str, ImageView imageView) {
        if (!fragmentActivity.isFinishing()) {
            int i = R.color.image_placeholder;
            Glide.with(fragmentActivity).load(str).apply(new RequestOptions().placeholder(i).error(i)).into(imageView);
        }
    }

    static {
        defaultValue = 0;
        new RequestOptions();
    }
}
