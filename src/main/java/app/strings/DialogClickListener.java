package app.strings;

import android.app.Activity;
import android.content.DialogInterface;

import app.security.NativeLib;

public class DialogClickListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    static {
        NativeLib.bindClass(186);
    }

    public DialogClickListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * which is a button constant such as BUTTON_POSITIVE (-1) or, for list dialogs, the item
     * index.
     */
    @Override
    public native void onClick(DialogInterface dialogInterface, int which);
}
