package listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.quarefen.myviettel.datLichHenXacMinh.utils.Toolbox;

/**
 * Close button of the custom snackbar Toolbox shows; a tap closes that snackbar.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final int mode;

    public DialogActionListener(Snackbar snackbar, int mode) {
        this.snackbar = snackbar;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        Toolbox.closeSnackbar(snackbar, view);
    }
}
