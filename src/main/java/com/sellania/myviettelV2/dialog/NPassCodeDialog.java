/*
 * A keypad dialog for a four-digit passcode whose behaviour depends on its mode. ENTER checks the
 * code against the stored one. REMOVE checks it and then turns the passcode off. CREATE asks for a
 * new code twice and stores and enables it. EDIT checks the old code, then asks for the new one
 * twice and stores it. Digit taps go through onClick to addString and backspace goes to
 * onBackSpace; these share dem, step, passCurrent and passAgain, and the four indicator views
 * mirror dem. Every dismissal, whether successful or not, reaches the caller's delegate, which
 * must read SharedPref to learn the result.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sellania.myviettel.util.SharedPref;
import com.sellania.vietteldiscovery.R;

public class NPassCodeDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    View tvChar0;
    View btnBack;
    TextView tvTile;
    View imgPass1;
    View layoutHeader;
    View imgPass2;
    View imgPass3;
    View imgPass4;
    View tvChar1;
    View tvChar2;
    View tvChar3;
    View tvChar4;
    View tvChar5;
    View tvChar6;
    View tvChar7;
    View tvChar8;
    View tvChar9;
    View btnBackspace;
    /**
     * The mode is fixed at construction, and every branch in addString and onBackSpace depends on
     * it.
     */
    TYPE_PASS_CODE type;
    /**
     * The phase within a mode: in CREATE, 0 is the first entry and 1 the confirmation; in EDIT, 0
     * is the old code, 1 the new code and 2 the confirmation. ENTER and REMOVE never leave 0.
     */
    int step = 0;
    /**
     * The number of digits entered in the current round, from 0 to 4. It also decides which
     * indicator dot is lit or cleared.
     */
    int dem = 0;
    /**
     * Holds the digits entered in the current round, or the first entry of a new code.
     */
    String passCurrent = "";
    /**
     * Holds the confirmation entry in CREATE and in EDIT step 2.
     */
    String passAgain = "";
    /**
     * Called on every dismissal, including back and failed attempts, so the caller cannot assume
     * success.
     */
    DialogInterface.OnDismissListener delegate;
    SharedPref config;
    String passOld;

    public NPassCodeDialog(Context context, TYPE_PASS_CODE type, OnDismissListener delegate) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        this.type = type;
        this.delegate = delegate;
        config = new SharedPref(context);
        // The stored code is read once here; CREATE does not use it.
        passOld = config.getString("key_pass_code", "");
        // The dialog listens to its own dismissal so it can forward it to the delegate; this
        // replaces any listener set earlier.
        this.setOnDismissListener(this);
        setContentView(R.layout.n_dialog_passcode);
        bindViewsByRBKPlugin(this);
        // In ENTER mode the header area is hidden.
        if (type == TYPE_PASS_CODE.ENTER) {
            layoutHeader.setVisibility(View.GONE);
        }
        setListener();
    }

    private void addString(String digit) {
        // Taps after the fourth digit are ignored until a branch resets dem to 0.
        if (dem < 4) {
            dem++;
            // dem has already been incremented, so it names the dot to light; for example, a third
            // digit makes dem 3 and selects imgPass3.
            if (dem == 1) {
                imgPass1.setSelected(true);
            } else if (dem == 2) {
                imgPass2.setSelected(true);
            } else if (dem == 3) {
                imgPass3.setSelected(true);
            } else {
                imgPass4.setSelected(true);
            }
            if (type == TYPE_PASS_CODE.ENTER) {
                passCurrent += digit;
                // The code is compared only once all four digits are in. A wrong code clears the
                // round so the user can try again.
                if(dem ==4){
                if (passOld.equals(passCurrent)) {
                    dismiss();
                } else {
                    dem = 0;
                    clearSelected();
                    passCurrent ="";
                    Toast.makeText(getContext(), "Mật khẩu không đúng", Toast.LENGTH_SHORT).show();
                }}
            } else if (type == TYPE_PASS_CODE.REMOVE) {
                passCurrent+=digit;
                if(dem==4){
                if (passOld.equals(passCurrent)){
                    // Only the enable flag is cleared; key_pass_code keeps its old value.
                    config.putBoolean("key_enable_pass_code",false);
                dismiss();
                }else {
                        dem = 0;
                        clearSelected();
                        passCurrent="";
                        Toast.makeText(getContext(), "Mật khẩu không đúng", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (type == TYPE_PASS_CODE.CREATE) {
                if (step == 0) {
                    passCurrent += digit;
                    // After the fourth digit of the first entry, the dots reset and step 1 starts
                    // collecting the confirmation into passAgain.
                    if (dem == 4) {
                        clearSelected();
                        tvTile.setText("Nhập lại mã khoá");
                        step++;
                        dem = 0;
                    }
                } else {
                    passAgain += digit;
                    if (dem == 4) {
                        // For example, 1234 followed by 1234 stores 1234 and enables the passcode.
                        // 1234 followed by 1243 clears both strings and returns to step 0, so the
                        // whole new code must be entered again.
                        if (passAgain.equals(passCurrent)) {
                            config.putBoolean("key_enable_pass_code", true);
                            config.putString("key_pass_code", passCurrent);
                            dismiss();
                        } else {
                        dem = 0;
                        passCurrent="";
                       passAgain="";
                            step = 0;
                            tvTile.setText("Nhập mã khoá");
                        clearSelected();
                        Toast.makeText(getContext(), "Mật khẩu không đúng", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else if (type == TYPE_PASS_CODE.EDIT) {
                // Step 0 checks the old code. On a mismatch, step stays 0 and only a toast is
                // shown.
                if (step == 0) {
                    passCurrent += digit;
                    if (dem == 4) {
                        dem = 0;
                        clearSelected();
                        if (passOld.equals(passCurrent)) {
                            step++;
                            tvTile.setText("Nhập mã khoá mới");
                        } else {
                            Toast.makeText(getContext(), "Mật khẩu không đúng", Toast.LENGTH_SHORT).show();
                        }
                        // passCurrent is cleared in both outcomes, so step 1 starts collecting the
                        // new code from empty.
                        passCurrent="";
                    }
                } else if (step == 1) {
                    passCurrent += digit;
                    if (dem == 4) {
                        step++;
                        tvTile.setText("Nhập lại mã khoá mới");
                        clearSelected();
                        dem = 0;
                    }

                } else {
                    passAgain += digit;
                    if (dem == 4) {
                        if (passAgain.equals(passCurrent)) {
                            // Only the code is rewritten; the enable flag is left as it was.
                            config.putString("key_pass_code", passCurrent);
                            dismiss();
                        } else {
                            dem = 0;
                            // start the new code over from scratch
                            passCurrent = "";
                            passAgain = "";
                            // Going back one step returns to step 1, so the old code is not asked
                            // for again.
                            step--;
                            clearSelected();
                            tvTile.setText("Nhập mã khoá mới");
                            Toast.makeText(getContext(), "Mật khẩu không đúng", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    private void clearSelected() {
        imgPass1.setSelected(false);
        imgPass2.setSelected(false);
        imgPass3.setSelected(false);
        imgPass4.setSelected(false);
    }

    private void onBackSpace() {
        {
            // Backspace does nothing when no digit has been entered.
            if (dem > 0) {
                dem--;
                // After the decrement, dem is one less than the dot to clear; for example, going
                // from 3 digits to 2 leaves dem 2 and clears imgPass3.
                if (dem == 0) {
                    imgPass1.setSelected(false);
                } else if (dem == 1) {
                    imgPass2.setSelected(false);
                } else if (dem == 2) {
                    imgPass3.setSelected(false);
                } else {
                    imgPass4.setSelected(false);
                }
                if (type == TYPE_PASS_CODE.CREATE) {
                    if (step == 0) {
                        if(dem ==0){
                            passCurrent="";
                        }else{
                        // substring(0, dem) keeps the first dem digits; for example, "123" with
                        // dem now 2 becomes "12".
                        passCurrent = passCurrent.substring(0, dem);}
                    } else {
                        if(dem ==0){
                            passAgain="";
                        }else{
                            passAgain = passAgain.substring(0, dem);}
                    }
                } else if (type == TYPE_PASS_CODE.EDIT) {
                    // EDIT steps 0 and 1 both collect into passCurrent; only step 2 uses
                    // passAgain.
                    if (step == 0 || step == 1) {
                        if(dem ==0){
                            passCurrent="";
                        }else{
                            passCurrent = passCurrent.substring(0, dem);}
                    } else {
                        if(dem ==0){
                            passAgain="";
                        }else{
                            passAgain = passAgain.substring(0, dem);}
                    }
                } else {
                    // ENTER and REMOVE reach this branch, and their step is always 0.
                    if (step == 0) {
                        if(dem ==0){
                            passCurrent="";
                        }else{
                            passCurrent = passCurrent.substring(0, dem);}
                    }
                }
            }
        }
    }

    private void setListener() {
        btnBack.setOnClickListener(this);
        btnBackspace.setOnClickListener(this);
        tvChar0.setOnClickListener(this);
        tvChar1.setOnClickListener(this);
        tvChar2.setOnClickListener(this);
        tvChar3.setOnClickListener(this);
        tvChar4.setOnClickListener(this);
        tvChar5.setOnClickListener(this);
        tvChar6.setOnClickListener(this);
        tvChar7.setOnClickListener(this);
        tvChar8.setOnClickListener(this);
        tvChar9.setOnClickListener(this);
    }

    public void bindViewsByRBKPlugin(View view) {
        btnBack = (View) view.findViewById(com.sellania.myviettel.R.id.btn_back);
        tvTile = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_title);
        imgPass1 = (View) view.findViewById(com.sellania.myviettel.R.id.img_pass_1);
        imgPass2 = (View) view.findViewById(com.sellania.myviettel.R.id.img_pass_2);
        imgPass3 = (View) view.findViewById(com.sellania.myviettel.R.id.img_pass_3);
        imgPass4 = (View) view.findViewById(com.sellania.myviettel.R.id.img_pass_4);
        tvChar0 = (View) view.findViewById(com.sellania.myviettel.R.id.tv_char_0);
        tvChar1 = (View) view.findViewById(com.sellania.myviettel.R.id.tv_char_1);
        tvChar2 = (View) view.findViewById(com.sellania.myviettel.R.id.tv_char_2);
        tvChar3 = (View) view.findViewById(com.sellania.myviettel.R.id.tv_char_3);
        tvChar4 = (View) view.findViewById(com.sellania.myviettel.R.id.tv_char_4);
        tvChar5 = (View) view.findViewById(com.sellania.myviettel.R.id.tv_char_5);
        tvChar6 = (View) view.findViewById(com.sellania.myviettel.R.id.tv_char_6);
        tvChar7 = (View) view.findViewById(com.sellania.myviettel.R.id.tv_char_7);
        tvChar8 = (View) view.findViewById(com.sellania.myviettel.R.id.tv_char_8);
        tvChar9 = (View) view.findViewById(com.sellania.myviettel.R.id.tv_char_9);
        btnBackspace = (View) view.findViewById(com.sellania.myviettel.R.id.btn_backspace);
        layoutHeader = (View) view.findViewById(com.sellania.myviettel.R.id.layout_header);
    }

    @Override
    public void onBackPressed() {
        // In ENTER mode, the system back key ends the whole process with System.exit(0) instead of
        // closing the dialog.
        if (type != TYPE_PASS_CODE.ENTER) {
            super.onBackPressed();
        } else {
            System.exit(0);
        }
    }

    @Override
    public void onClick(View v) {
        // Routes each of the ten digit views to addString with its digit, and routes the back and
        // backspace buttons.
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.btn_backspace:
                onBackSpace();
                break;
            case com.sellania.myviettel.R.id.tv_char_0:
                addString("0");
                break;
            case com.sellania.myviettel.R.id.tv_char_1:
                addString("1");
                break;
            case com.sellania.myviettel.R.id.tv_char_2:
                addString("2");
                break;
            case com.sellania.myviettel.R.id.tv_char_3:
                addString("3");
                break;
            case com.sellania.myviettel.R.id.tv_char_4:
                addString("4");
                break;
            case com.sellania.myviettel.R.id.tv_char_5:
                addString("5");

                break;
            case com.sellania.myviettel.R.id.tv_char_6:
                addString("6");
                break;
            case com.sellania.myviettel.R.id.tv_char_7:
                addString("7");
                break;
            case com.sellania.myviettel.R.id.tv_char_8:
                addString("8");
                break;
            case com.sellania.myviettel.R.id.tv_char_9:
                addString("9");
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The delegate is called without a null check, so every caller must pass a listener.
        delegate.onDismiss(this);
    }

    /**
     * The dialog's modes; the entry flow each one selects is set out in addString.
     */
    public enum TYPE_PASS_CODE {
        CREATE, EDIT, REMOVE, ENTER;

    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
