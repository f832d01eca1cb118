/*
 * Gives the dialogs a shared way to show an icon loaded from a URL through Picasso, with a default
 * logo as fallback.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;
import com.squareup.picasso.Picasso;

public class BaseDialogFragment extends DialogFragment {
    /**
     * A null or empty URL sets the default logo at once and skips Picasso. Otherwise Picasso shows
     * the logo while loading and again if the load fails.
     */
    public final void loadIcon(ImageView iconView, String iconUrl) {
        if (TextUtils.isEmpty(iconUrl)) {
            iconView.setImageResource(R.drawable.mini_app_default_logo);
            return;
        }

        Picasso.get()
                .load(iconUrl)
                .placeholder(R.drawable.mini_app_default_logo)
                .error(R.drawable.mini_app_default_logo)
                .into(iconView);
    }
}
