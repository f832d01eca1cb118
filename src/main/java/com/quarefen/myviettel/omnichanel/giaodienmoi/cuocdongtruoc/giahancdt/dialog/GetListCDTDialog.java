/*
 * Shows an informational dialog from the dialog_get_list_cdt layout with a transparent window
 * background, so only the layout's own drawing is visible. Both constructors build the same
 * dialog. The one taking des writes that text into the description view, and the other leaves the
 * layout's text as it is. The close and OK buttons both only dismiss the dialog, and nothing is
 * reported back to the caller.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.sellania.myviettel.R;

public class GetListCDTDialog extends Dialog {
    public GetListCDTDialog(@NonNull Context context, String des) {
        super(context, R.style.DialogTTC);
        setContentView(R.layout.dialog_get_list_cdt);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        UITextViewTextCustom tvDes = findViewById(R.id.tvDescription);
        ImageView btnClose = findViewById(R.id.btnClose);
        // The OK button's id is resolved through the vietteldiscovery R class, while the other
        // views use the imported R.
        UIButtonCustom btnOk = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);

        tvDes.setText(des);
        btnClose.setOnClickListener(v -> {
            dismiss();
        });

        btnOk.setOnClickListener(v -> {
            dismiss();
        });

    }

    public GetListCDTDialog(@NonNull Context context) {
        super(context, R.style.DialogTTC);

        setContentView(R.layout.dialog_get_list_cdt);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        UITextViewTextCustom tvDes = findViewById(R.id.tvDescription);
        ImageView btnClose = findViewById(R.id.btnClose);
        UIButtonCustom btnOk = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);

        btnClose.setOnClickListener(v -> {
            dismiss();
        });

        btnOk.setOnClickListener(v -> {
            dismiss();
        });
    }
}
