/*
 * A non-cancelable confirmation dialog for deleting an extra contact. The isPhone flag picks the
 * phone or the email message. The delete button runs the callback and then dismisses, while the
 * close icon only dismisses. Everything is set up in the constructor.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.myviettel.R;

public class DialogDeleteExtraContactMca extends Dialog {
    private IDeleteExtraContactMcaCallback mDeleteExtraContactMcaCallback;

    public DialogDeleteExtraContactMca(@NonNull Context context, boolean isPhone, IDeleteExtraContactMcaCallback callback) {
        super(context);
        // Window features must be requested before setContentView adds content, which is why this
        // comes first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not close it, so only the two buttons end the dialog.
        setCancelable(false);
        setContentView(R.layout.dialog_delete_extra_contact_mca);
        mDeleteExtraContactMcaCallback = callback;
        TextView tvContent = findViewById(R.id.delete_extra_contact_mca_dlg_tv_content);
        if (isPhone) {
            tvContent.setText(context.getString(com.sellania.vietteldiscovery.R.string.message_confirm_delete_extra_phone_mca));
        } else {
            tvContent.setText(context.getString(R.string.message_confirm_delete_extra_email_mca));
        }
        findViewById(R.id.delete_extra_contact_mca_dlg_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.delete_extra_contact_mca_dlg_tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, while the dialog is still showing.
                mDeleteExtraContactMcaCallback.deleteExtraContact();
                dismiss();
            }
        });
    }

    public interface IDeleteExtraContactMcaCallback {
        void deleteExtraContact();
    }
}
