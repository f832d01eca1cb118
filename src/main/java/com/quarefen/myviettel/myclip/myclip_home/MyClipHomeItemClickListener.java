/*
 * Routes a click to one of two static video handlers, passing the stored fragment, the stored
 * string and the clicked view.
 */
package com.quarefen.myviettel.myclip.myclip_home;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class MyClipHomeItemClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;
    public final Object value;

    public MyClipHomeItemClickListener(Fragment fragment, Object obj, int i) {
        this.action = i;
        this.fragment = fragment;
        this.value = obj;
    }

    /**
     * Any action other than 0 or 1 matches no case, so the click does nothing. The casts run on
     * each click, so a wrong pairing fails only when the view is tapped.
     */
    @Override
    public final void onClick(View view) {
        // Action 0 needs a MyClipHomeFragment with a String. Action 1 needs a
        // MyClipHomeItemFragment with a String.
        switch (this.action) {
            case 0:
                MyClipHomeFragment.clickVideo((MyClipHomeFragment) this.fragment, (String) this.value, view);
                return;
            case 1:
                MyClipHomeItemFragment.clickMore((MyClipHomeItemFragment) this.fragment, (String) this.value, view);
                return;
        }
    }
}
