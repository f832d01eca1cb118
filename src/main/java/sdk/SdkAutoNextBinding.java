package sdk;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The auto-next panel of the player (sdk_auto_next); its children are looked up by the fragment.
 */
public final class SdkAutoNextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public SdkAutoNextBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
