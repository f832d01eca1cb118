/*
 * Routes callbacks from RxJava and UI listeners to static helpers on NotificationFragment and
 * ManagerPasswordFragment, with the int mode choosing the branch where a method depends on it.
 * apply combines two Booleans with andResults in modes 0 and 1 and merges two Lists otherwise; the
 * other callbacks behave the same in every mode.
 */
package com.sellania.myviettel.fragment;

import android.app.Dialog;

import com.obtevo.recyclerviewenhanced.RecyclerTouchListener;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;

import io.reactivex.functions.BiFunction;

import java.util.List;

public final class DialogCallbackAdapter implements BiFunction, UIDialogImageCustomEdit.IOnDismissListener, DialogUtils.EventDismissDialogListener, UIDialogImageCustomEdit.UIDialogCustomListener, RecyclerTouchListener.OnRowLongClickListener {

    public final int mode;

    public DialogCallbackAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object a, Object b) {
        switch (mode) {
            case 0:
                // Both arguments must be Boolean here; any other type throws ClassCastException.
                return NotificationFragment.andResults((Boolean) a, (Boolean) b);
            case 1:
                return NotificationFragment.andResults((Boolean) a, (Boolean) b);
            default:
                // Every mode other than 0 and 1, negatives included, lands here, so a and b must
                // then be List instances.
                return NotificationFragment.mergeNotificationLists((List) a, (List) b);
        }
    }

    @Override
    public void onClick(Dialog dialog) {
        ManagerPasswordFragment.dismissDialog (dialog);
    }

    @Override
    public void onDismiss() {
        // Every mode ends in the fragment's empty dismiss action.
        switch (mode) {
            case 2:
                ManagerPasswordFragment.emptyAction();
                break;
            default:
                ManagerPasswordFragment.emptyAction();
                break;
        }
    }

    @Override
    public void onRowLongClicked(int position) {
        NotificationFragment.doNothing(position);
    }
}
