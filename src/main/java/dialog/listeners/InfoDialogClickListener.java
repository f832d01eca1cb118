/*
 * Click listener that closes the given information dialog when its view is tapped; both branches
 * of onClick dismiss it, so the stored kind does not change the behavior.
 */
package dialog.listeners;

import android.view.View;

import com.quarefen.myviettel.omnichanel.invitepostpaid.information.InformationFragmentDialog;

public final class InfoDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final InformationFragmentDialog dialog;

    public InfoDialogClickListener(InformationFragmentDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
