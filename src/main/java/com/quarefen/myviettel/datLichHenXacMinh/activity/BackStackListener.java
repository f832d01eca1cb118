/*
 * Sends each FragmentManager back stack change to a handler picked by an integer type fixed at
 * construction. This lets one listener class serve two activities.
 */
package com.quarefen.myviettel.datLichHenXacMinh.activity;

import androidx.fragment.app.FragmentManager;

import com.quarefen.myviettel.multiSim.activity.MultiSimManagementActivity;
import com.jalrolix.vtecommerce.base.view.BaseActivity;

// Back stack listener shared by DatLichHenActivity (type 0) and MultiSimManagementActivity (other types).
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final int type;
    public final BaseActivity activity;

    public BackStackListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        // The type must match the activity's class: each branch casts the stored activity, and a
        // mismatch throws ClassCastException on the first back stack change.
        switch (type) {
            case 0:
                DatLichHenActivity.refreshHeader((DatLichHenActivity) activity);
                return;
            default:
                ((MultiSimManagementActivity) activity).handleBackStackChanged();
                return;
        }
    }
}
