/*
 * Handles the authorize dialog's two buttons. Action 0 reports a cancel to the fragment's
 * listener. Any other action confirms with either the single listed item or the checked items.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.view.View;

import java.util.ArrayList;

public final class AuthorizeButtonClickListener implements View.OnClickListener {

    public final int action;
    public final AuthorizeFragment fragment;

    public AuthorizeButtonClickListener(AuthorizeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.listener.onCancel();
                return;
            default:
                // A list of one item needs no choice, so it is confirmed as is. If several items
                // are listed and none is checked, the confirm button is dimmed to 0.3 alpha and
                // the listener is not called.
                if (fragment.items.size() == 1) {
                    fragment.listener.onConfirm(fragment.items);
                } else {
                    ArrayList<String> checkedItems = fragment.getCheckedItems();
                    if (checkedItems.size() != 0) {
                        fragment.listener.onConfirm(checkedItems);
                    } else {
                        fragment.binding.confirmButton.setAlpha(0.3f);
                    }
                }
                return;
        }
    }
}
