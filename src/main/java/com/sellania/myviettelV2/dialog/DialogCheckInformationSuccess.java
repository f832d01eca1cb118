/*
 * A confirmation dialog with an accept button and a close icon. Accept notifies the OnResult
 * callback, when one is set, and then dismisses the dialog. Close only dismisses it.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.view.View;

import com.sellania.vietteldiscovery.R;

public class DialogCheckInformationSuccess extends BaseAlertDialog {
    private OnResult onResult;

    public DialogCheckInformationSuccess(Activity activity, OnResult onResult) {
        super(activity);
        this.onResult = onResult;
    }

    @Override
    public int getLayoutResource() {
        return com.sellania.myviettel.R.layout.dialog_check_information_success;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        // The accept and close ids come from two different R classes; both must resolve in the
        // inflated layout.
        view.findViewById(R.id.tvAccept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAcceptClicked();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    /**
     * All wiring happens in bindViewsByRBKPlugin, so there is nothing to set up here.
     */
    @Override
    public void initView() {

    }
    /**
     * The callback runs before dismiss, so it executes while the dialog is still showing.
     */
    public void onAcceptClicked(){
        if(onResult != null){
            onResult.onResultListener();
        }
        dismiss();
    }
    public interface OnResult {
        void onResultListener();
    }
}
