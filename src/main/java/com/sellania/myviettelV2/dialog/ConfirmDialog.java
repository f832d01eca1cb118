/*
 * Builds a two-button confirmation dialog with a title and a message, using a translucent no-title
 * theme and custom window animations. The constructor sets the layout first and then fills the
 * text views and wires the buttons, since the lookups need content in place. A button given no
 * listener just dismisses. A supplied listener replaces that default, so it must close the dialog
 * itself if needed. The interface and window callbacks are left empty.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellania.myviettelV2.interfaces.CiscoFaqCallback;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ConfirmDialog extends Dialog implements CiscoFaqCallback {

    public ConfirmDialog(@NonNull Context context, String title, String content, View.OnClickListener cancelListener, View.OnClickListener acceptListener) {
        // With this theme the dialog has no title bar and a see-through background, so only the
        // layout's views are visible.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(R.layout.dialog_confirm);
        initTitle(title);
        initMeggage(content);
        innitOnClick(cancelListener, acceptListener);

    }

    public void initMeggage(String message) {
        ((TextView)findViewById(R.id.tvMessage)).setText(message);
    }

    public void initTitle(String title) {
        ((TextView)findViewById(com.sellania.myviettel.R.id.tvTitle)).setText(title);
    }

    /**
     * Each listener is handled on its own. For example, passing only acceptListener leaves Cancel
     * as a plain dismiss, while Accept runs the caller's code with no automatic dismiss.
     */
    public void innitOnClick(View.OnClickListener cancelListener, View.OnClickListener acceptListener) {
        TextView btnCancel = (TextView)findViewById(R.id.btnCancel);
        TextView btnAccept = (TextView)findViewById(com.sellania.myviettel.R.id.btnAccept);
        if(acceptListener == null) {
            btnAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        else {
            btnAccept.setOnClickListener(acceptListener);
        }
        if(cancelListener == null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        else {
            btnCancel.setOnClickListener(cancelListener);
        }
    }

    /**
     * With these empty overrides, pointer capture changes and keyboard shortcut requests get no
     * handling in this dialog.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {

    }

    /**
     * Left empty, so a chosen question template has no effect on this dialog.
     */
    @Override
    public void onQuestionTemplChoosed(String message) {

    }
}
