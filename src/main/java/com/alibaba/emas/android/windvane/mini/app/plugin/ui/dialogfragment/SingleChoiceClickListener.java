/*
 * Handles a tap on one action-sheet row. It moves the adapter's selected position to this row,
 * redraws the old and new rows, sends the row's string to the fragment's callback, and then
 * dismisses.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.view.View;

public final class SingleChoiceClickListener implements View.OnClickListener {

    public final ActionSheetDialogFragment.SimpleItemAdapter simpleItemAdapter;
    public final int position;

    public SingleChoiceClickListener(ActionSheetDialogFragment.SimpleItemAdapter simpleItemAdapter, int position) {
        this.simpleItemAdapter = simpleItemAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ActionSheetDialogFragment fragment = simpleItemAdapter.fragment;
        // A position of -1 skips the selection and the callback and only dismisses. An old
        // position of -1 means nothing was selected, so no old row is redrawn.
        if (position != -1) {
            int oldPos = simpleItemAdapter.selectedPosition;
            ActionSheetDialogFragment.SimpleItemAdapter simpleItemAdapter = this.simpleItemAdapter;
            simpleItemAdapter.selectedPosition = position;

            if (oldPos != -1) {
                simpleItemAdapter.notifyItemChanged(oldPos);
            }

            simpleItemAdapter.notifyItemChanged(position);
            fragment.resultCallback.onResult((String) simpleItemAdapter.items.get(position));
        }

        fragment.dismiss();
    }
}
