/*
 * Shows a bottom sheet listing appointment states as radio buttons and hands the chosen state to a
 * callback on Done. The constructor copies the state list and the preselected state.
 * onCreateDialog inflates the layout, binds the container and the Cancel/Done handlers, then
 * builds one RadioButton per state, using the state's value as the button's id. onButtonChecked
 * compares those ids to keep only the clicked id checked and to set stateSelected. It relies on
 * lstRdb and lstState sharing the same order.
 */
package com.quarefen.myviettel.datLichHenXacMinh.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.model.ConfirmAppointmentResult;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectStatus extends BottomSheetDialogFragment {
    LinearLayout lnState;
    /**
     * Filled by initView in the same order as lstState, so index i in both lists refers to the
     * same state.
     */
    private List<RadioButton> lstRdb = new ArrayList<>();
    /**
     * Stays null when nothing was preselected and no button has been clicked, and in that case
     * Done reports nothing.
     */
    ConfirmAppointmentResult.State stateSelected = null;
    private CallBackListener<ConfirmAppointmentResult.State> onResult;
    private List<ConfirmAppointmentResult.State> lstState = new ArrayList<>();

    /**
     * Leaves the list empty and the callback null, so the sheet shows no buttons and Done only
     * closes.
     */
    public BottomSelectStatus() {
    }

    public BottomSelectStatus(List<ConfirmAppointmentResult.State> lstState,
            ConfirmAppointmentResult.State stateSelected,
            CallBackListener<ConfirmAppointmentResult.State> result) {
        // Copies the elements into this fragment's own list, so later changes to the caller's list
        // do not reach the sheet. A null list throws here.
        this.lstState.addAll(lstState);
        this.stateSelected = stateSelected;
        this.onResult = result;
    }

    private void initListener() {
    }


    private void initView() {
        for (int i = 0; i < lstState.size(); i++) {
            RadioButton rdb = new RadioButton(getContext());
            rdb.setText(lstState.get(i)
                                .getName());
            // The state's value becomes the view id, which both the preselection check and
            // onButtonChecked compare against.
            rdb.setId(lstState.get(i)
                              .getValue());
            rdb.setTextSize(16);
            rdb.setTextColor(getContext().getResources()
                                         .getColor(R.color.color_282828));
            rdb.setTypeface(TypefaceNew.getTypefaceRobotoRegular(getActivity()));
            // Preselection matches by value rather than by object identity, so an equal-valued
            // State from another list still checks this button.
            if (stateSelected != null && lstState.get(i)
                                                 .getValue() == stateSelected.getValue()) {
                rdb.setChecked(true);
            } else {
                rdb.setChecked(false);
            }
            rdb.setButtonDrawable(
                    getContext().getResources()
                                .getDrawable(com.sellania.vietteldiscovery.R.drawable.ca_checkbox_selection));
            rdb.setPadding(30, 0, 0, 0);
            lstRdb.add(rdb);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 40, 0, 0);
            rdb.setLayoutParams(params);
            rdb.setOnClickListener(view -> onButtonChecked(rdb, view));
            lnState.addView(rdb);
        }
    }

    /**
     * Walks every button. The button whose id equals the clicked id takes its state from the same
     * index in lstState and is checked, and every other button is unchecked. If two states share a
     * value, both buttons end up checked and the later one becomes stateSelected.
     */
    public void onButtonChecked(RadioButton checkedButton, View clickedView) {
        for (int i = 0; i < lstRdb.size(); i++) {
            if (lstRdb.get(i)
                      .getId() == checkedButton.getId()) {
                stateSelected = lstState.get(i);
            }
            lstRdb.get(i)
                  .setChecked(lstRdb.get(i)
                                    .getId() == checkedButton.getId());
        }
    }

    
    public void bindViewsByRBKPlugin(View v) {
        lnState = v.findViewById(com.taltenix.beeocr.R.id.ln_state);
        v.findViewById(R.id.tv_cancel)
         .setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 BottomSelectStatus.this.onClick(v);
             }
         });
        v.findViewById(R.id.tv_done)
         .setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 BottomSelectStatus.this.onClick(v);
             }
         });
    }

    
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.tv_cancel:
            dismiss();
            break;
        case R.id.tv_done:
            // Done needs both a callback and a choice, and otherwise it only closes.
            if (onResult != null && stateSelected != null) {
                onResult.onResultListener(stateSelected);
            }
            dismiss();
            break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(),
                R.style.BottomSheetDialogThemeV6);
        View layout = LayoutInflater.from(getContext())
                                    .inflate(R.layout.botom_select_status, null);
        dialog.setContentView(layout);
        dialog.getWindow()
              .setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        bindViewsByRBKPlugin(layout);
        // initView must follow binding because it adds the buttons to lnState.
        initView();
        initListener();
        return dialog;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
