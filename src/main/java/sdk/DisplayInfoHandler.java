package sdk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the player fragment (fragment_top_sdk): auto-next panel, content-not-found views and the player root.
 */
public final class DisplayInfoHandler implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SdkAutoNextBinding sdkAutoNext;

    @NonNull
    public final TextView sdkContentNotFound;

    @NonNull
    public final ImageView sdkImgReloadContentNotFound;

    @NonNull
    public final ImageView sdkPlayerCloseContentNotFound;

    @NonNull
    public final SdkPlayerRootBinding sdkPlayerRoot;

    public DisplayInfoHandler(@NonNull RelativeLayout rootView, @NonNull SdkAutoNextBinding sdkAutoNext, @NonNull TextView sdkContentNotFound, @NonNull ImageView sdkImgReloadContentNotFound, @NonNull ImageView sdkPlayerCloseContentNotFound, @NonNull SdkPlayerRootBinding sdkPlayerRoot) {
        this.rootView = rootView;
        this.sdkAutoNext = sdkAutoNext;
        this.sdkContentNotFound = sdkContentNotFound;
        this.sdkImgReloadContentNotFound = sdkImgReloadContentNotFound;
        this.sdkPlayerCloseContentNotFound = sdkPlayerCloseContentNotFound;
        this.sdkPlayerRoot = sdkPlayerRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
