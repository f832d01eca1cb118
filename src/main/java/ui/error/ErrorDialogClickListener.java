package ui.error;

import android.view.View;

import com.jalrolix.vtecommerce.common.views.ErrorDialog;

/**
 * The text and image close buttons share this class.
 */
public final class ErrorDialogClickListener implements View.OnClickListener {
    public final int selector;

    public final ErrorDialog dialog;

    public ErrorDialogClickListener(ErrorDialog errorDialog, int selector) {
        this.selector = selector;
        this.dialog = errorDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0: ErrorDialog.onTextCloseClick(dialog, view); return;
            // Any selector other than 0 acts as the image close button.
            default: ErrorDialog.onImageCloseClick(dialog, view); return;
        }
    }
}
