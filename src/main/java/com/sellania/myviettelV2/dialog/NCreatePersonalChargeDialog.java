/*
 * Shows a full-screen dialog for building a personal plan: the user chooses one period (day, week
 * or month) and sets five amounts (incoming and outgoing calls, incoming and outgoing SMS, data)
 * with seek bars. Each seek bar's value is copied into its matching text view as it changes.
 * Register opens the confirmation dialog, and closing that confirmation with its close button also
 * closes this dialog through a callback. The constructor does all setup, and the context must be a
 * BaseActivity. Views and IDs come from two different R classes, so each ID must match the class
 * that defines it in the layouts.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.vietteldiscovery.R;

public class NCreatePersonalChargeDialog extends Dialog implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    TextView tvDate, tvWeek, tvMonth;
    View btnBack;

    SeekBar sbCallIn, sbCallOut, sbSMSIn, sbSMSOut, sbData;
    TextView tvCallIn, tvCallOut, tvSMSIn, tvSMSOut, tvData;

    View tvRegister;

    BaseActivity mActivity;

    @SuppressWarnings("deprecation")
    public NCreatePersonalChargeDialog(Context context) {
        // A full-screen light theme without an action bar, with the shared dialog animation
        // applied to the window.
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        mActivity = (BaseActivity) context;
        setContentView(com.sellania.myviettel.R.layout.n_dialog_create_personal_charge);
        // Views are bound after setContentView so the lookups find the inflated layout.
        bindViewsByRBKPlugin(this);
        setListener();
    }

    /**
     * This one object handles every click and seek bar change, dispatching on the view ID.
     */
    private void setListener() {
        tvDate.setOnClickListener(this);
        tvWeek.setOnClickListener(this);
        tvMonth.setOnClickListener(this);
        btnBack.setOnClickListener(this);

        sbCallIn.setOnSeekBarChangeListener(this);
        sbCallOut.setOnSeekBarChangeListener(this);
        sbSMSIn.setOnSeekBarChangeListener(this);
        sbSMSOut.setOnSeekBarChangeListener(this);
        sbData.setOnSeekBarChangeListener(this);

        tvRegister.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The period tabs work as a single choice using the selected state: tapping one selects it
        // and clears the other two, tapping the already selected one changes nothing, and this
        // code sets no initial selection.
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.tv_date:
                if (!tvDate.isSelected()) {
                    tvDate.setSelected(true);
                    tvWeek.setSelected(false);
                    tvMonth.setSelected(false);
                }
                break;

            case com.sellania.myviettel.R.id.tv_week:
                if (!tvWeek.isSelected()) {
                    tvDate.setSelected(false);
                    tvWeek.setSelected(true);
                    tvMonth.setSelected(false);
                }
                break;

            case com.sellania.myviettel.R.id.tv_month:
                if (!tvMonth.isSelected()) {
                    tvDate.setSelected(false);
                    tvWeek.setSelected(false);
                    tvMonth.setSelected(true);
                }
                break;

            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;

            case com.sellania.myviettel.R.id.tv_register:
                // The confirmation dialog is shown on top; its close button dismisses it and then
                // runs this callback, which dismisses this dialog too, while its back button
                // returns here.
                NCreatePersonalChargeConfirmDialog dialog = new NCreatePersonalChargeConfirmDialog(mActivity, new NCreatePersonalChargeConfirmDialog.OnDismiss() {
                    @Override
                    public void onDismiss() {
                        dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The raw progress value is shown as text, so progress 25 on the data bar sets tvData to
        // "25". The fromUser flag is ignored, so programmatic changes update the labels as well.
        switch (seekBar.getId()) {
            case com.sellania.myviettel.R.id.sb_call_in:
                tvCallIn.setText(progress + "");
                break;

            case R.id.sb_call_out:
                tvCallOut.setText(progress + "");
                break;

            case com.sellania.myviettel.R.id.sb_sms_in:
                tvSMSIn.setText(progress + "");

                break;
            case com.sellania.myviettel.R.id.sb_sms_out:
                tvSMSOut.setText(progress + "");

                break;

            case com.sellania.myviettel.R.id.sb_data:
                tvData.setText(progress + "");

                break;
        }
    }

    /**
     * Both tracking callbacks are empty because only live progress changes matter here.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public void bindViewsByRBKPlugin(View view) {
        tvDate = view.findViewById(com.sellania.myviettel.R.id.tv_date);
        tvWeek = view.findViewById(com.sellania.myviettel.R.id.tv_week);
        tvMonth = view.findViewById(com.sellania.myviettel.R.id.tv_month);
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        sbCallIn = view.findViewById(com.sellania.myviettel.R.id.sb_call_in);
        sbCallOut = view.findViewById(R.id.sb_call_out);
        sbSMSIn = view.findViewById(com.sellania.myviettel.R.id.sb_sms_in);
        sbSMSOut = view.findViewById(com.sellania.myviettel.R.id.sb_sms_out);
        sbData = view.findViewById(com.sellania.myviettel.R.id.sb_data);
        tvCallIn = view.findViewById(com.sellania.myviettel.R.id.tv_call_in);
        tvCallOut = view.findViewById(com.sellania.myviettel.R.id.tv_call_out);
        tvSMSIn = view.findViewById(com.sellania.myviettel.R.id.tv_sms_in);
        tvSMSOut = view.findViewById(com.sellania.myviettel.R.id.tv_sms_out);
        tvData = view.findViewById(R.id.tv_data);
        tvRegister = view.findViewById(com.sellania.myviettel.R.id.tv_register);
    }

    /**
     * Both overloads delegate to the View version using the window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
