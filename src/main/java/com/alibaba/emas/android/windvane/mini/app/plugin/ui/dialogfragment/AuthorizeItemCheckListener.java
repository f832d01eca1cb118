/*
 * Toggles one row's checked state in the authorize item list when the row is clicked. This keeps
 * the adapter's state array, the row's checkbox and the fragment's confirm button in step.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.dialogfragment;

import android.util.SparseBooleanArray;
import android.view.View;

public final class AuthorizeItemCheckListener implements View.OnClickListener {

    public final int type;
    public final AuthorizeFragment.ItemAdapter adapter;
    public final int position;
    public final AuthorizeFragment.ItemAdapter.ViewHolder holder;

    public AuthorizeItemCheckListener(
            AuthorizeFragment.ItemAdapter adapter,
            int position,
            AuthorizeFragment.ItemAdapter.ViewHolder holder,
            int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // 各类型的点击都切换该项的选中状态
        AuthorizeFragment.ItemAdapter itemAdapter = this.adapter;
        int position = this.position;
        SparseBooleanArray checkedStates = itemAdapter.checkedStates;
        // A position that was never stored reads as false, so the first click on a row checks it.
        // For example, position 2 absent becomes true.
        boolean newState = !checkedStates.get(position);
        checkedStates.put(position, newState);
        AuthorizeFragment.ItemAdapter.ViewHolder viewHolder = this.holder;
        viewHolder.binding.checkBox.setChecked(newState);
        // Runs after the state array and checkbox are updated, so the fragment sees the new state
        // when it refreshes its confirm button.
        itemAdapter.fragment.updateConfirmButton();
    }
}
