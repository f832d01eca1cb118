package sdk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.sdktv360.view.CTextView;

/**
 * View binding of the login-required dialog (dialog_login_required_sdk). The root is also mainLayout.
 */
public final class LoginRequiredBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView sdkTvCancel;

    @NonNull
    public final TextView sdkTvDescription;

    @NonNull
    public final TextView sdkTvOk;

    @NonNull
    public final CTextView sdkTvTitleDialog;

    public LoginRequiredBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout, @NonNull TextView sdkTvCancel, @NonNull TextView sdkTvDescription, @NonNull TextView sdkTvOk, @NonNull CTextView sdkTvTitleDialog) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.sdkTvCancel = sdkTvCancel;
        this.sdkTvDescription = sdkTvDescription;
        this.sdkTvOk = sdkTvOk;
        this.sdkTvTitleDialog = sdkTvTitleDialog;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
