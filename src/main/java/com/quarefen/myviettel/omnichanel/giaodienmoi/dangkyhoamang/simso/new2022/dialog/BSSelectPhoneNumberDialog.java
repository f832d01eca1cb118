/*
 * Shows a dialog that lists phone-number entries (IsdnOtp) so the user can pick one. The entries
 * are copied in at construction and handed to a BSSelectPhoneNumberAdapter in onCreate. When
 * submit is pressed, the adapter's current pick is passed to the CallBackListener given to the
 * constructor and the dialog closes. The close button only dismisses.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.BSSelectPhoneNumberAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class BSSelectPhoneNumberDialog extends Dialog {
    /**
     * Holds the dialog's own copy of the caller's entries, so later changes to the caller's list
     * do not change what this dialog shows.
     */
    private ArrayList<ScanApiV6Result.IsdnOtp> listIsdnOtp = new ArrayList<>();
    RecyclerView rcvPhone;
    private BSSelectPhoneNumberAdapter bsSelectPhoneNumberAdapter;
    /**
     * Receives the chosen entry on submit; when null, submit only dismisses.
     */
    private CallBackListener<ScanApiV6Result.IsdnOtp> phoneSelected;

    public BSSelectPhoneNumberDialog(@NonNull Context context, ArrayList<ScanApiV6Result.IsdnOtp> dataSoDept, CallBackListener<ScanApiV6Result.IsdnOtp> listener) {
        super(context, R.style.Theme_Dialog);
        listIsdnOtp.clear();
        listIsdnOtp.addAll(dataSoDept);
        phoneSelected = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close the dialog; only the close or submit button
        // ends it.
        setCancelable(false);
        setContentView(R.layout.dialog_bsim_select_phone_number);
        // Binding must follow setContentView, because the view lookup searches this dialog
        // window's decor view.
        bindViewsByRBKPlugin(this);
        initView();
    }

    private void initView() {
        // With zero or one entry there is nothing to choose, so the dialog closes at once and no
        // adapter is created. Any later submit then skips the callback because the adapter field
        // is still null.
        if (listIsdnOtp.size() < 2) {
            dismiss();
            return;
        }
        bsSelectPhoneNumberAdapter = new BSSelectPhoneNumberAdapter();
        rcvPhone.setAdapter(bsSelectPhoneNumberAdapter);
        bsSelectPhoneNumberAdapter.addAll(listIsdnOtp);
    }

    /**
     * Binds views from the decor view of the given activity.
     */
    public void bindViewsByRBKPlugin(Activity object) {
        bindViewsByRBKPlugin(object.getWindow().getDecorView());
    }

    /**
     * Binds views from the decor view of the given dialog.
     */
    public void bindViewsByRBKPlugin(Dialog object) {
        bindViewsByRBKPlugin(object.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        rcvPhone = (RecyclerView) (view.findViewById(com.sellania.myviettel.R.id.rcv_phone));
        view.findViewById(R.id.btn_close).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View p1) {
                BSSelectPhoneNumberDialog.this.onClick(p1);
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.btn_submit).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View p1) {
                BSSelectPhoneNumberDialog.this.onClick(p1);
            }
        });
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == com.sellania.myviettel.R.id.btn_submit) {
            if (phoneSelected != null && bsSelectPhoneNumberAdapter != null) {
                // The value sent is whatever the adapter reports at the moment of the tap.
                phoneSelected.onResultListener(bsSelectPhoneNumberAdapter.getPhoneSelected());
            }
            dismiss();
        }
    }
}
