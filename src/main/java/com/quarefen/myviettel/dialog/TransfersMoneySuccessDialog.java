/*
 * Shows the receipt of a money transfer: sender and receiver phone and name, the amount, the fee
 * and a timestamp split into time and day. The long constructor stores the values and a
 * ContinueTransMoneyListener. onCreate later sets up the window, binds the views and runs
 * initView, which attaches the button handlers and fills the text. Each of the three buttons
 * dismisses the dialog and reports to the listener.
 */
package com.quarefen.myviettel.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;

public class TransfersMoneySuccessDialog extends Dialog {
    /**
     * UI Component
     */
    ImageView ic_close;
    /**
     * Null until bindViewsByRBKPlugin runs in onCreate.
     */
    Button btn_cancel;
    UIButtonCustom btn_confirm;
    TextView tv_phone_send;
    TextView tv_name_send;
    TextView tv_phone_receive;
    TextView tv_name_receive;
    TextView tv_amount_send;
    TextView tv_fee_service;
    TextView tv_time_trans_money;
    TextView tv_day_trans_money;

    /**
     * Shown exactly as passed in; no formatting is done in this dialog.
     */
    private String phoneSend;
    private String nameSend;
    private String phoneReceive;
    private String nameReceive;
    private String amountSend;
    private String feeService;
    private String timeTransmoney;

    /**
     * Listener
     */

    ContinueTransMoneyListener continueTransMoneyListener;

    /**
     * Runs only after binding in onCreate, because it uses every view field. The handlers call the
     * listener with no null check, so a listener must be supplied before any button is tapped.
     */
    private void initView() {
        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Here the dismiss comes before onBack. The confirm handler uses the reverse
                // order.
                continueTransMoneyListener.onBack();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                continueTransMoneyListener.cancel();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The listener runs while the dialog is still showing, and the dismiss comes after
               // it.
               continueTransMoneyListener.onClick();
                dismiss();
            }
        });
        tv_phone_send.setText(phoneSend);
        tv_name_send.setText(nameSend);
        tv_phone_receive.setText(phoneReceive);
        tv_name_receive.setText(nameReceive);
        tv_amount_send.setText(amountSend);
        tv_fee_service.setText(feeService);

        // Split the transfer timestamp into time and day
        String[] parts = timeTransmoney.split("\\s");
        // Splitting is on each single whitespace character. "a b" gives two parts: the first goes
        // to the time view and the second to the day view. "a  b" with two spaces gives three
        // parts, the middle one empty, and a value with no whitespace gives one part. In both of
        // those cases the whole string goes to the time view and the day view is left unchanged.
        if (parts.length == 2) {
            for (int i = 0; i < parts.length; i++) {
                if (i == 0) {
                    // The time part goes through StringListHelpers.dropLast with 3 and 0, and the
                    // result is joined with " - " into the time view by setConcatenatedText.
                    String time = androidx.compose.ui.input.key.StringListHelpers.dropLast(parts[i], 3, 0);
                    com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tv_time_trans_money, time, " - ");
                } else {
                    tv_day_trans_money.setText(parts[i]);
                }
            }
        } else {
            tv_time_trans_money.setText(timeTransmoney);
        }
    }

    /**
     * Leaves every display value and the listener null.
     */
    public TransfersMoneySuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The back key cancels the dialog without notifying the listener, but taps outside do not
        // close it.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_transfer_money_success);
        // Set after setContentView: full width, height wrapping the content. The transparent
        // background lets the layout's own shape show.
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        bindViewsByRBKPlugin(this);
        initView();
    }

    public TransfersMoneySuccessDialog(@NonNull Context context,
                                       String phoneSend,
                                       String nameSend,
                                       String phoneReceive,
                                       String nameReceive,
                                       String amountSend,
                                       String feeService,
                                       String timeTransmoney,
                                       ContinueTransMoneyListener continueTransMoneyListener) {
        super(context);
        this.phoneSend = phoneSend;
        this.nameSend = nameSend;
        this.phoneReceive = phoneReceive;
        this.nameReceive = nameReceive;
        this.amountSend = amountSend;
        this.feeService = feeService;
        this.timeTransmoney = timeTransmoney;
        this.continueTransMoneyListener = continueTransMoneyListener;
    }

    //    Listener class
    public interface ContinueTransMoneyListener {
        void onClick();

        void onBack();

        void cancel();
    }

    public void bindViewsByRBKPlugin(View view) {
        ic_close = view.findViewById(R.id.ic_close);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        tv_phone_send = view.findViewById(R.id.tv_phone_send);
        tv_name_send = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_name_send);
        tv_phone_receive = view.findViewById(R.id.tv_phone_receive);
        tv_name_receive = view.findViewById(R.id.tv_name_receive);
        tv_amount_send = view.findViewById(R.id.tv_amount_send);
        tv_fee_service = view.findViewById(R.id.tv_fee_service);
        tv_time_trans_money = view.findViewById(R.id.tv_time_trans_money);
        tv_day_trans_money = view.findViewById(R.id.tv_day_trans_money);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


}
