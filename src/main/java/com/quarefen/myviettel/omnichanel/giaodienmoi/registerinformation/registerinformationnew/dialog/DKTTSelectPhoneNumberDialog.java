/*
 * A dialog that cannot be cancelled and lets the user pick one of several phone numbers. The
 * constructor copies the list. onCreate binds the views and sends all three buttons to onClick,
 * then initView fills a DKTTSelectPhoneNumberAdapter. Submit passes the adapter's current
 * selection to the callback and dismisses; cancel and close only dismiss.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class DKTTSelectPhoneNumberDialog extends Dialog {


    RecyclerView rcvPhone;
    private List<IsdnOtp> listIsdnOtp = new ArrayList<>();
    private DKTTSelectPhoneNumberAdapter bsSelectPhoneNumberAdapter;
    private CallBackListener<IsdnOtp> phoneSelected;
    private String message = "";
    TextView tvMessage;

    public DKTTSelectPhoneNumberDialog(@NonNull Context context, List<IsdnOtp> listIsdnOtp, String message, CallBackListener<IsdnOtp> phoneSelected) {
        super(context, R.style.Theme_Dialog);
        // Copies the caller's list, so later changes to that list do not show; a null list throws
        // from ArrayList.addAll.
        this.listIsdnOtp.clear();
        this.listIsdnOtp.addAll(listIsdnOtp);
        this.message = message;
        this.phoneSelected = phoneSelected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_dktt_select_phone_number);
        // Resolves to the Dialog overload; it also attaches the click handlers, so it must run
        // before the buttons can respond.
        bindViewsByRBKPlugin(this);

        initView();
    }

    private void initView() {
        // With fewer than two numbers there is no choice to make, so the dialog closes straight
        // away, the adapter stays null and submit never calls the callback.
        if (listIsdnOtp.size() < 2) {
            dismiss();
            return;
        }
        bsSelectPhoneNumberAdapter = new DKTTSelectPhoneNumberAdapter();
        rcvPhone.setAdapter(bsSelectPhoneNumberAdapter);
        bsSelectPhoneNumberAdapter.addAll(listIsdnOtp);
        // A null message is passed to setText as it is.
        tvMessage.setText(message);
    }

    public void onClick(View v) {
        int id = v.getId();
        // btn_close comes from a different R class than the other two buttons, matching the IDs
        // used in bindViewsByRBKPlugin.
        if (id == com.sellania.myviettel.R.id.btn_cancel || id == R.id.btn_close) {
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.btn_submit) {
            if (phoneSelected != null && bsSelectPhoneNumberAdapter != null) {
                // The selection is the first number unless the user tapped another row; the
                // callback fires before dismiss.
                phoneSelected.onResultListener(bsSelectPhoneNumberAdapter.getPhoneSelected());
            }
            dismiss();
        }
    }

    /**
     * Binds the views and registers onClick as the click handler for all three buttons.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvMessage = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_message);
        rcvPhone = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rcv_phone);
        view.findViewById(R.id.btn_close).setOnClickListener(this::onClick);
        view.findViewById(com.sellania.myviettel.R.id.btn_submit).setOnClickListener(this::onClick);
        view.findViewById(com.sellania.myviettel.R.id.btn_cancel).setOnClickListener(this::onClick);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
