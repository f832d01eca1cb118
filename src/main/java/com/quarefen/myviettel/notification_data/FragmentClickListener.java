package com.quarefen.myviettel.notification_data;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * {@link View.OnClickListener} bound to a fragment instance; {@link #kind} selects the handler:
 * {@code 0} and {@code 1} go to a {@link ResultChangeNotifyDialogFragment}, any other value to a
 * {@link NotificationDataFragment}.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // 0 closes through btnClose and 1 through ivClose. Any other value hides the keyboard. A
        // fragment of the wrong type for kind throws ClassCastException on click, not at
        // construction.
        switch (kind) {
            case 0:
                ResultChangeNotifyDialogFragment.dispatchBtnClose((ResultChangeNotifyDialogFragment) fragment, v);
                break;
            case 1:
                ResultChangeNotifyDialogFragment.dispatchIvClose((ResultChangeNotifyDialogFragment) fragment, v);
                break;
            default:
                ((NotificationDataFragment) fragment).hideKeyboardOnClick(v);
                break;
        }
    }
}
