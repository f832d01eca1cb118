/*
 * Shows a two-button notice dialog with a caller-supplied title and body and reports the user's
 * choice to an EnterBackListener. The constructor only stores the Activity, the texts and the
 * listener. The views exist once onCreate runs on first show: it sets the layout, binds the views,
 * hooks the close, cancel and submit controls to onEventClickView and copies the texts in through
 * initView. Each control dismisses the dialog before calling the listener.
 */
package com.quarefen.myviettel.omnichanel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.sellania.vietteldiscovery.R;

public class DialogGiayToHetHan extends Dialog{

    ImageView img_view_close;
    AppCompatImageView img_view_complete_status;
    TextView btn_submit;
    TextView tv_content;
    TextView tv_complete_status;
    TextView btn_cancel;

    private Activity mActivity;
    /**
     * Both texts default to empty strings; the constructor overwrites them with whatever it is
     * given, null included.
     */
    private String title = "";
    private String content = "";
    private EnterBackListener listener;

    public DialogGiayToHetHan(@NonNull Activity activity,  String title, String content, EnterBackListener listener) {
        super(activity);
        mActivity=activity;
        this.title=title;
        this.content=content;
        this.listener=listener;
    }

    private void initView() {
        tv_complete_status.setText(this.title);
        tv_content.setText(this.content);
    }

    /**
     * The close icon and the cancel button share one branch, so both dismiss and call onDismiss,
     * while submit dismisses and calls onSubmit. A null listener is allowed, and then the dialog
     * only closes. Closing with the back key goes through dismiss without this method, so the
     * listener hears nothing.
     */
    public void onEventClickView(View view) {
        switch (view.getId()) {
            case R.id.img_view_close:
            case R.id.btn_cancel:
                this.dismiss();
                if (this.listener!=null) this.listener.onDismiss();
                break;
            case R.id.btn_submit:
                this.dismiss();
                if (this.listener!=null) this.listener.onSubmit();
                break;
        }
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View rootView) {
        img_view_close = (ImageView) rootView.findViewById(R.id.img_view_close);
        img_view_complete_status = (AppCompatImageView) rootView.findViewById(R.id.img_view_complete_status);
        btn_submit = (TextView) rootView.findViewById(R.id.btn_submit);
        tv_content= (TextView) rootView.findViewById(R.id.tv_content);
        tv_complete_status = (TextView) rootView.findViewById(R.id.tv_complete_status);
        btn_cancel = (TextView) rootView.findViewById(R.id.btn_cancel);

        img_view_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClickView(v);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClickView(v);
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClickView(v);
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title feature must be dropped before setContentView; the views are bound only after
        // the layout is set, and initView needs those bound views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        setContentView(R.layout.dialog_giay_to_het_han);
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(this);
        initView();
    }

    /**
     * Callback for the two outcomes; each method is called after the dialog has been dismissed.
     */
    public interface EnterBackListener {

        void onSubmit();
        void onDismiss();

    }
}
