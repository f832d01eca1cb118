/*
 * Shows a success dialog that cannot be cancelled, with a message, an optional title and optional
 * button text, and passes its closing to the subclass through onCloseSuccessDialog. Callers must
 * set the title and accept text before the dialog is first shown, because onCreate reads them only
 * once. The accept text and the close image each get an OrderDialogClickListener, which dismisses
 * the dialog and then calls the hook.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.vietteldiscovery.R;

public abstract class MVSuccessOrderDialog extends Dialog {

    private String message, title, accept;

    public MVSuccessOrderDialog(@NonNull Context context, String message) {
        super(context, R.style.Theme_Dialog);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.sellania.myviettel.R.layout.dialog_success_order);
        // With cancelling off, back presses and taps outside do nothing, so the two listeners
        // below are the only ways the user can close it.
        setCancelable(false);

        TextView tvMessage = findViewById(com.sellania.myviettel.R.id.tv_message),
                tvTitle = findViewById(com.sellania.myviettel.R.id.tv_title_success_dialog),
                tvAccept = findViewById(com.sellania.myviettel.R.id.tv_accept);

        // A null title or accept keeps the text already in the layout.
        if (title != null) tvTitle.setText(title);
        if (accept != null) tvAccept.setText(accept);

        if (message == null) tvMessage.setText("");
        else tvMessage.setText(message);

        findViewById(com.sellania.myviettel.R.id.tv_accept).setOnClickListener(new OrderDialogClickListener(this, 0));
        findViewById(com.sellania.myviettel.R.id.img_close).setOnClickListener(new OrderDialogClickListener(this, 1));
    }

    public void setAccept(String accept) {
        this.accept = accept;
    }

    /**
     * For String arguments this overload is chosen over Dialog.setTitle(CharSequence), and it only
     * stores the text for the layout's title view.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public abstract void onCloseSuccessDialog();

}
