/*
 * Adapts an alert click to one of two static BaseActivity handlers. The selector, fixed at
 * construction, picks the handler, which receives the stored listener and the clicked dialog.
 */
package ui.base.callbacks;

import androidx.fragment.app.DialogFragment;

import com.alnenor.flight.ui.base.BaseActivity;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.view.alert.AlnenorAlert;

public final class AlertClickListener implements AlnenorAlert.OnClickListener {
    public final int selector;

    public final BaseFragment.AlertListener listener;

    /**
     * The selector is stored as given and never range-checked; it picks the same handler on every
     * click for the life of this object.
     */
    public AlertClickListener(BaseFragment.AlertListener alertListener, int selector) {
        this.selector = selector;
        this.listener = alertListener;
    }

    @Override
    public final void onClick(DialogFragment dialog) {
        switch (selector) {
            case 0: BaseActivity.confirmAlertListener(listener, dialog); return;
            // Any selector other than 0 is the two-button alert's confirm, which also dismisses
            // and then calls yesOnClick.
            default: BaseActivity.confirmAlertFromAlertListener(listener, dialog); return;
        }
    }
}
