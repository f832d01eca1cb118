/*
 * Shows a translucent confirmation dialog for one contact. The constructor inflates the layout,
 * looks up its views, fills the description, name and number from the ContactModel, and wires the
 * close, messenger and call views. Each of those three views only dismisses the dialog. View
 * lookup has to run after setContentView, because it searches the dialog's own window.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sellania.myviettel.model.ContactModel;
import com.sellania.vietteldiscovery.R;

import app.strings.decoder;

public class NGioiThieuConfirmDialog extends Dialog {

    TextView tvDescription;
    ImageView btnClose;
    TextView tvName;
    TextView tvNumber;
    TextView tvCall;
    TextView tvMessenger;

    public NGioiThieuConfirmDialog(Context context, ContactModel contactModel) {
        // The translucent no-title theme leaves the window background see-through, so only the
        // inflated layout is visible.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_confirm_gioi_thieu_my_viettel);

        // This has to follow setContentView. Before that the window holds none of these views, so
        // every lookup would return null and the setText calls below would fail.
        bindViewsByRBKPlugin(this);

        StringBuilder stringBuilder = new StringBuilder();
        // The description is the contact name placed between two decoded fragments. The result is
        // parsed as HTML, so any markup in those fragments is rendered instead of being shown as
        // text.
        stringBuilder.append(decoder.decode(12178)).append(contactModel.getName()).append(decoder.decode(12179));

        tvDescription.setText(Html.fromHtml(stringBuilder.toString()));
        btnClose.setColorFilter(ContextCompat.getColor(context, com.melmeno.hybrid.R.color.white));
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        tvName.setText(contactModel.getName());
        tvNumber.setText(contactModel.getPhoneNumber());

        // The messenger and call views take no action here beyond closing the dialog.
        tvMessenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Assigns each field by id from the given root. The ids come from several R classes, and any
     * id missing from the inflated layout leaves its field null.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnClose = (ImageView) view.findViewById(R.id.btn_close);
        tvName = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_name);
        tvNumber = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_number);
        tvMessenger = (TextView) view.findViewById(R.id.tv_messenger);
        tvCall = (TextView) view.findViewById(com.prisator.R.id.tv_call);
        tvDescription = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_description);

    }

    /**
     * The Activity and Dialog overloads take the window's decor view and pass it to the View
     * version.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
