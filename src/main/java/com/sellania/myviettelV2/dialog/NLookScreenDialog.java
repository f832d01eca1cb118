/*
 * Locks the screen behind a four-digit keypad and compares the entered digits with the code stored
 * under key_pass_code in SharedPref. Each digit key appends to passCurrent and fills the next of
 * four indicator dots, and delete removes the last digit and clears its dot. When the fourth digit
 * arrives, a match calls the delegate with true and closes the dialog; a mismatch resets the entry
 * and shows a toast. TYPE_PASS_CODE picks the layout and back behaviour: START hides the header
 * and exits the process on system back, while DETAIL hides the title and reports false to the
 * delegate before closing.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;

public class NLookScreenDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    View imgPass1;
    View imgPass3;
    View imgPass2;
    View imgPass4;
    View tvChar1;
    View tvChar0;
    View tvChar5;
    View tvChar9;
    View tvChar6;
    View tvChar8;
    View layoutHeader;
    View tvChar7, tvChar3, tvChar2, tvChar4, tvDelete, btnBack;
    TextView tvTile;
    /**
     * Number of digits entered, from 0 to 4; it always equals the length of passCurrent and tells
     * which dot is filled.
     */
    int dem = 0;
    String passCurrent = "";
    TYPE_PASS_CODE type;
    /**
     * Called with true on a correct code and false on back; it is used without a null check, so
     * callers must supply one.
     */
    OnDismiss delegate;
    SharedPref config;
    /**
     * Stored code, read once at construction; later changes in SharedPref are not seen by this
     * dialog.
     */
    String passOld;

    public NLookScreenDialog(Context context, TYPE_PASS_CODE typePassCode, OnDismiss delegate) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.type = typePassCode;
        this.delegate = delegate;
        config = new SharedPref(context);
        passOld = config.getString("key_pass_code", "");
        setOnDismissListener(this);
        setContentView(R.layout.n_dialog_look_screen);
        bindViewsByRBKPlugin(this);
        if (type == TYPE_PASS_CODE.START)
            layoutHeader.setVisibility(View.GONE);
        else tvTile.setVisibility(View.GONE);

        setListener();

    }

    private void addString(String ch) {
        // Extra digits beyond the fourth are ignored.
        if (dem < 4) {
            dem++;
            if (dem == 1) {
                imgPass1.setSelected(true);
            } else if (dem == 3)
                imgPass3.setSelected(true);
            else if (dem == 2)
                imgPass2.setSelected(true);
            else imgPass4.setSelected(true);

            passCurrent+=ch;
            // With a stored 1234, keys 1, 2, 3, 4 give passCurrent 1234 and the delegate gets
            // true; keys 1, 2, 3, 5 reset dem to 0, clear all dots and empty passCurrent for
            // another try.
            if (dem == 4) {
                if (passOld.equals(passCurrent)) {
                    delegate.onDismiss(true);
                    dismiss();
                } else {
                    dem = 0;
                    clearSelected();
                    passCurrent = "";
                    Toast.makeText(getContext(), "Mật khẩu không đúng", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void clearSelected() {
        imgPass3.setSelected(false);
        imgPass2.setSelected(false);
        imgPass4.setSelected(false);
        imgPass1.setSelected(false);
    }

    private void onBackSpace() {
        if (dem > 0) {
            // After the decrement, dem points at the dot to clear: going from 3 digits to 2 clears
            // the third dot, and going from 1 to 0 clears the first.
            dem--;
            if (dem == 0)
                imgPass1.setSelected(false);
            else if (dem == 2)
                imgPass3.setSelected(false);
            else if (dem == 1)
                imgPass2.setSelected(false);
            else imgPass4.setSelected(false);
            // Keeps passCurrent at dem characters, so 123 becomes 12.
            if (dem == 0) passCurrent = "";
            else
                passCurrent = passCurrent.substring(0, dem);
        }
    }

    /**
     * All keypad keys and the back button share onClick, which dispatches on view id.
     */
    private void setListener() {
        tvDelete.setOnClickListener(this);
        tvChar2.setOnClickListener(this);
        tvChar3.setOnClickListener(this);
        tvChar4.setOnClickListener(this);
        tvChar7.setOnClickListener(this);
        tvChar8.setOnClickListener(this);
        tvChar0.setOnClickListener(this);
        tvChar1.setOnClickListener(this);
        tvChar5.setOnClickListener(this);
        tvChar6.setOnClickListener(this);
        tvChar9.setOnClickListener(this);
        btnBack.setOnClickListener(this);

    }

    /**
     * Must run after setContentView; the overloads below reach here through the window decor view.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvTile = view.findViewById(R.id.tv_title);
        imgPass1 = view.findViewById(R.id.img_pass_1);
        btnBack = view.findViewById(R.id.btn_back);
        imgPass2 = view.findViewById(R.id.img_pass_2);
        imgPass3 = view.findViewById(R.id.img_pass_3);
        tvChar1 = view.findViewById(R.id.tv_char_1);
        imgPass4 = view.findViewById(R.id.img_pass_4);
        tvChar0 = view.findViewById(R.id.tv_char_0);
        tvChar2 = view.findViewById(R.id.tv_char_2);
        tvChar3 = view.findViewById(R.id.tv_char_3);
        tvChar4 = view.findViewById(R.id.tv_char_4);
        tvChar6 = view.findViewById(R.id.tv_char_6);
        tvChar5 = view.findViewById(R.id.tv_char_5);
        tvChar7 = view.findViewById(R.id.tv_char_7);
        tvChar9 = view.findViewById(R.id.tv_char_9);
        tvChar8 = view.findViewById(R.id.tv_char_8);
        layoutHeader = view.findViewById(R.id.layout_header);
        tvDelete = view.findViewById(R.id.tv_delete);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public enum TYPE_PASS_CODE {
        START, DETAIL
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public interface OnDismiss {
        /**
         * isFinishAffinity is true only after a correct code; both back paths pass false.
         */
        void onDismiss(boolean isFinishAffinity);
    }

    @Override
    public void onBackPressed() {
        // Outside START, the delegate hears false and the default back handling closes the dialog.
        // In START, system back ends the whole process through System.exit(0), so the dialog is
        // never closed this way.
        if (type != TYPE_PASS_CODE.START) {
            delegate.onDismiss(false);
            super.onBackPressed();
        }
        else{
            System.exit(0);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_char_1 :
                addString("1");
                break;
            case R.id.tv_char_2 :
                addString("2");
                break;
            case R.id.tv_char_3 :
                addString("3");
                break;
            case R.id.tv_char_4 :
                addString("4");
                break;
            case R.id.tv_char_5 :
                addString("5");
                break;
            case R.id.tv_char_6 :
                addString("6");
                break;
            case R.id.tv_char_7 :
                addString("7");
                break;
            case R.id.tv_char_8 :
                addString("8");
                break;

            case R.id.tv_char_9 :
                addString("9");
                break;
            case R.id.tv_char_0 :
                addString("0");
                break;
            case R.id.tv_delete :
                onBackSpace();
                break;
            // The on-screen back button reports false and closes the dialog in either mode, unlike
            // system back in START.
            case R.id.btn_back :
                delegate.onDismiss(false);
                dismiss();
                break;
        }
    }
}
