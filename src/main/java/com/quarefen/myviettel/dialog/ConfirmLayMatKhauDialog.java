/*
 * Shows three caller-supplied texts in a dialog that closes from either the close icon or the
 * dismiss button. The constructor only stores the strings. onCreate sets the layout, binds the
 * views from it and then runs initView, which copies the strings into the TextViews and attaches
 * both click handlers.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;

@SuppressWarnings("ALL")
public class ConfirmLayMatKhauDialog extends Dialog {


    ImageView ic_close;
    UIButtonCustom btn_dismiss;
    TextView forgot_pass_1, forgot_pass_2, note_forgot;

    /**
     * Kept until initView, since the TextViews do not exist before onCreate.
     */
    private String tv_forgot_pass_1;
    private String tv_forgot_pass_2;
    private String tv_note_forgot;


    public ConfirmLayMatKhauDialog(@NonNull Context context, String tv_forgot_pass_1, String tv_forgot_pass_2, String tv_note_forgot) {
        super(context);
        this.tv_forgot_pass_1 = tv_forgot_pass_1;
        this.tv_forgot_pass_2 = tv_forgot_pass_2;
        this.tv_note_forgot = tv_note_forgot;
    }


    private void initView() {

        forgot_pass_1.setText(tv_forgot_pass_1);
        forgot_pass_2.setText(tv_forgot_pass_2);
        note_forgot.setText(tv_note_forgot);

        btn_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * The forgot_pass_1 id comes from com.sellania.vietteldiscovery.R, while the other ids come
     * from the imported R class.
     */
    public void bindViewsByRBKPlugin(View view) {
        btn_dismiss = (UIButtonCustom) view.findViewById(R.id.btn_dismiss);
        ic_close = (ImageView) view.findViewById(R.id.ic_close);
        forgot_pass_1 = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.forgot_pass_1);
        forgot_pass_2 = (TextView) view.findViewById(R.id.forgot_pass_2);
        note_forgot = (TextView) view.findViewById(R.id.note_forgot);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(R.layout.dialog_lay_mat_khau_chuyen_tien);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding must precede initView, which writes straight into the bound views.
        bindViewsByRBKPlugin(this);
        initView();

    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
