/*
 * Routes a click on a full alert to BaseActivity's confirm or decline handler, passing the stored
 * listener and the dialog that was clicked.
 */
package ui.base.callbacks;

import androidx.fragment.app.DialogFragment;

import com.alnenor.flight.ui.base.BaseActivity;
import com.alnenor.flight.ui.base.BaseFragment;
import com.alnenor.flight.view.alert.AlnenorAlert;

public final class AlertFullClickListener implements AlnenorAlert.OnClickListener {
    public final int selector;

    public final BaseFragment.AlertFullListener listener;

    public AlertFullClickListener(BaseFragment.AlertFullListener alertFullListener, int selector) {
        this.selector = selector;
        this.listener = alertFullListener;
    }

    @Override
    public final void onClick(DialogFragment dialog) {
        switch (selector) {
            case 0: BaseActivity.confirmFullListener(listener, dialog); return;
            // Only selector 0 confirms; 1, negative values and every other number all decline.
            default: BaseActivity.declineFullListener(listener, dialog); return;
        }
    }
}
