/*
 * Shows a message in a title-less, full-width dialog with a transparent background and offers
 * three ways out. onCreate inflates the layout, binds the views, routes their clicks to
 * onEventClickView, and then writes the constructor's message into the text view. The cancel
 * button calls goToShop and the submit button calls goToHome on the listener, each before
 * dismissing. The close icon only dismisses.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.vietteldiscovery.R;

public class NNiceSimNumberDialog extends Dialog {
    private Activity mActivity;
    private String mess;
    private EnterBackListener listener;
    /**
     * The message is only stored here and reaches the screen in onCreate, once the views exist.
     * The listener is called without a null check, so a null listener makes both buttons throw
     * when tapped.
     */
    public NNiceSimNumberDialog(@NonNull Activity activity, String mess,EnterBackListener listener) {
        super(activity);
        this.mActivity = activity;
        this.mess = mess;
        this.listener = listener;
    }


    /**
     * Callbacks for the two buttons that leave the dialog; the close icon calls neither.
     */
    public interface EnterBackListener {
        void goToHome();
        void goToShop();
    }


    private void clickComplete() {
        listener.goToHome();
    }

    private void goToShop() {
        listener.goToShop();
    }

    ImageView img_view_close;
    TextView tv_comfirm_submit_voucher_point_money;
    TextView tv_complete_status;
    TextView btn_submit_1;
    TextView btn_cancel;

    /**
     * Must run after bindViewsByRBKPlugin, because the text view is null until then; a null
     * message leaves the view empty.
     */
    private void initView()  {
        tv_comfirm_submit_voucher_point_money.setText(mess);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(com.sellania.myviettel.R.layout.dialog_nice_sim_number);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        bindViewsByRBKPlugin(this);
        initView();
    }
    public void onEventClickView(final View v) {
        // Dispatch is by view id, and the listener runs before dismiss, so it is called while the
        // dialog is still showing.
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_cancel:
                goToShop();
                dismiss();
                break;
            case com.sellania.myviettel.R.id.btn_submit_1:
                clickComplete();
                dismiss();
                break;
            case R.id.img_view_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void bindViewsByRBKPlugin(Activity act) {
        bindViewsByRBKPlugin(act.getWindow()
                .getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Looks up the views under the given root and sends all three clicks to onEventClickView; an
     * id missing from the layout leaves a null field, and the setOnClickListener call on it
     * throws.
     */
    public void bindViewsByRBKPlugin(View source) {
        img_view_close = (ImageView) source.findViewById(R.id.img_view_close);
        btn_submit_1 = (TextView) source.findViewById(com.sellania.myviettel.R.id.btn_submit_1);
        tv_comfirm_submit_voucher_point_money = (TextView) source.findViewById(com.sellania.myviettel.R.id.tv_comfirm_submit_voucher_point_money);
        tv_complete_status = (TextView) source.findViewById(com.sellania.myviettel.R.id.tv_complete_status);
        btn_cancel = (TextView) source.findViewById(com.sellania.myviettel.R.id.btn_cancel);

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

}
