/*
 * Runnable that carries out one More-menu action on a MoreFragment, picked by an integer code.
 * Codes 0, 2 and 3 only forward a result string to the fragment. Code 1 copies the mini app URL to
 * the clipboard, queues the copy toast and cancels the dialog. Codes 4 and 5 show the favorite
 * toasts that DeferredTask posts on the UI thread, and any other code shows the copy toast if the
 * activity is still alive.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.emas.android.windvane.mini.app.plugin.ui.R;

public final class MoreActionTask implements Runnable {
    /**
     * Codes: 0 settings, 1 copy link, 2 restart, 3 about, 4 removal toast, 5 favorite toast. Any
     * other value, such as the 6 queued by code 1, means the copy toast.
     */
    public final int action;
    public final MoreFragment fragment;

    public MoreActionTask(MoreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MoreFragment fragment;
        MoreFragment moreFragment;
        Toast toast;
        switch (action) {
            case 0:
                fragment = this.fragment;
                fragment.sendResult("OPEN_SETTING");
                return;
            case 1:
                moreFragment = this.fragment;
                ClipboardManager systemService = (ClipboardManager) moreFragment.getContext().getSystemService("clipboard");
                String str = moreFragment.miniAppUrl;
                // Builds a plain-text clip that uses the URL as both its label and its text.
                systemService.setPrimaryClip(ClipData.newPlainText(str, str));
                // The toast is queued as action 6, which falls to the default branch, before the
                // dialog is cancelled.
                moreFragment.getActivity().runOnUiThread(new MoreActionTask(moreFragment, 6));
                moreFragment.sendResult("CANCEL");
                return;
            case 2:
                fragment = this.fragment;
                fragment.sendResult("RESTART_MINIAPP");
                return;
            case 3:
                fragment = this.fragment;
                fragment.sendResult("OPEN_ABOUT");
                return;
            case 4:
                fragment = this.fragment;
                // Unlike the copy toast, this one does not check
                // that the activity is still present.
                toast = Toast.makeText(fragment.getActivity(), fragment.getString(R.string.mini_app_favorite_remove_success), Toast.LENGTH_SHORT);
                toast.show();
                return;
            case 5:
                moreFragment = this.fragment;
                toast = Toast.makeText(moreFragment.getActivity(), moreFragment.getString(R.string.mini_app_favorite_success), Toast.LENGTH_SHORT);
                toast.show();
                return;
            default:
                moreFragment = this.fragment;
                // No toast is shown when the fragment is detached (null activity) or its activity
                // is finishing.
                if (moreFragment.getActivity() != null && !moreFragment.getActivity().isFinishing()) {
                    toast = Toast.makeText(moreFragment.getActivity(), moreFragment.getString(R.string.mini_app_copy), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                    toast.show();
                    return;
                }
        }
    }
}
