/*
 * Shows a result popup with a title, a message and a status icon, then reports which button closed
 * it. The constructor only stores its inputs, and onCreate builds the window, binds the views and
 * fills them through initView. Each button click goes through onEventClickView, which always
 * dismisses the dialog before calling the listener: submit leads to onSubmit, while the close icon
 * and the cancel button lead to onDismiss.
 */
package com.sellania.myviettelV2.dialog;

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

public class DialogNapTheThanhCong extends Dialog {

    /**************************************
     * Variable views
     **************************************/
  ImageView img_view_close;
  AppCompatImageView img_view_complete_status;
  TextView tv_content, tv_complete_status;
  TextView btn_submit_1, btn_cancel;

    /**************************************
     * Attribute variable
     **************************************/
  private EnterBackListener listener;
  /**
   * Kept from the constructor but never read in this class; the dialog itself is built on the
   * activity passed to super.
   */
  private Activity mActivity;
  private String title, content;
  /**
   * Chooses the icon and buttons in initView: 0 for failure, 1 for success, and any other value
   * leaves the layout's own defaults.
   */
  private int typePopup;
    /**************************************
     * Method initial
     **************************************/
    public DialogNapTheThanhCong(@NonNull Activity activity, int typePopup, String title,
                                 String content, EnterBackListener listener) {
        super(activity);
        this.mActivity = activity;
        this.title = title;
        this.content = content;
        this.listener = listener;
        this.typePopup = typePopup;
    }

    /**************************************
     * Method to process
     **************************************/
    private void clickComplete() {
        // The listener must not be null, since every submit click calls it here without a check.
        listener.onSubmit();
    }

    /**
     * Must run after the views are bound, because it writes into the bound fields. For type 0 only
     * the fail icon changes. For type 1 the success icon is set, cancel is hidden and the submit
     * button alone remains, relabelled.
     */
    private void initView(){
        tv_complete_status.setText(this.title);
        tv_content.setText(this.content);
        //1-SUCCESS,0-FAIL
        if(this.typePopup == 0){
            this.img_view_complete_status.setImageResource(R.drawable.ic_fail_red_new);
        }else if(this.typePopup == 1){
            this.img_view_complete_status.setImageResource(com.sellania.myviettel.R.drawable.ic_success_wifi_new);
            this.btn_cancel.setVisibility(View.GONE);
            this.btn_submit_1.setText("Đóng");
        }
    }

    /**************************************
     * Method override
     **************************************/
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is added, so this comes ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        // Closing by back press or outside touch does not pass through onEventClickView, so
        // neither listener callback fires in that case.
        setCancelable(true);
        setContentView(com.sellania.myviettel.R.layout.dialog_nap_the_thanh_cong);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window background is made transparent so that only the layout's own drawn shape is
        // visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //View
        bindViewsByRBKPlugin(this);
        // Binding before initView is required, since initView writes into the fields that binding
        // fills.
        initView();
    }

    /**
     * on event click view
     *
     * @param v
     */
    public void onEventClickView(View v) {
        int id = v.getId();
        if (id == com.sellania.myviettel.R.id.btn_submit_1) {
            // The dialog is already closed when onSubmit runs, so the listener can open another
            // screen or dialog straight away.
            dismiss();
            clickComplete();
        } else if (id == R.id.img_view_close || id == com.sellania.myviettel.R.id.btn_cancel) {
            dismiss();
            listener.onDismiss();
        }
    }

    public interface EnterBackListener {
        public void onSubmit();

        public void onDismiss();
    }

    /**
     * Looks up the six views and routes clicks on the close icon, submit and cancel to
     * onEventClickView. The lookups only succeed after setContentView has run.
     */
    public void bindViewsByRBKPlugin(View view) {
        img_view_close = (ImageView) view.findViewById(R.id.img_view_close);
        img_view_complete_status = view.findViewById(com.sellania.myviettel.R.id.img_view_complete_status);
        btn_submit_1 = view.findViewById(com.sellania.myviettel.R.id.btn_submit_1);
        tv_content = view.findViewById(com.sellania.myviettel.R.id.tv_content);
        tv_complete_status = view.findViewById(com.sellania.myviettel.R.id.tv_complete_status);
        btn_cancel = view.findViewById(com.sellania.myviettel.R.id.btn_cancel);
        img_view_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClickView(v);
            }
        });
        btn_submit_1.setOnClickListener(new View.OnClickListener() {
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

    public void bindViewsByRBKPlugin(Activity view) {
        // The Activity and Dialog overloads both search the window's decor view, so they find the
        // same views as the View overload.
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog view) {
        bindViewsByRBKPlugin(view.getWindow().getDecorView());
    }
}
