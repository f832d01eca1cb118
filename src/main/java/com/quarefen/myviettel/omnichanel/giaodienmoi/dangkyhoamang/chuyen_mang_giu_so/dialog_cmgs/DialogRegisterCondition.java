/*
 * Non-cancelable dialog that asks for a SIM serial and reports user actions to the ActionListener
 * passed to its constructor: continue with the typed serial, a scan request from the field's end
 * icon, and a tap on a link inside a message text. The close and cancel buttons both just dismiss.
 * The host sends results back through setSerialSim, setErrorSerial and setHint, and the continue
 * button follows whether the serial field is empty.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import strings.decoder;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextListener;
import com.quarefen.myviettel.login_register_v3.login.widget.CustomEditTextNew;
import com.sellania.vietteldiscovery.R;

public class DialogRegisterCondition extends Dialog {

    private Context context;

    private AppCompatImageView btnClose;
    private TextView tvMessage;

    private UIButtonCustom btnCancel;

    private CustomEditTextNew edtSerialSim;
    private UIButtonCustom btnSubmit;

    private TextView tvWhiteSim;

    private ActionListener actionListener;

    /**
     * The listener may be null; every callback checks it before use.
     */
    public DialogRegisterCondition(@NonNull Context context, ActionListener actionListener) {
        super(context, R.style.Theme_Dialog);

        this.context = context;
        this.actionListener = actionListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // With cancel turned off, the back key does nothing; only the close and cancel buttons
        // dismiss the dialog.
        setCancelable(false);
        setContentView(com.sellania.myviettel.R.layout.dialog_register_conditon_cmgs);
        // Must follow setContentView, because findViewById needs the inflated layout.
        init();
    }

    private void init() {
        tvMessage = findViewById(com.sellania.myviettel.R.id.tv_message);
        btnCancel = findViewById(com.sellania.myviettel.R.id.btn_cancel);
        btnSubmit = findViewById(R.id.btn_continue);
        edtSerialSim = findViewById(com.sellania.myviettel.R.id.edt_serial);
        tvWhiteSim = findViewById(com.sellania.myviettel.R.id.tv_white_sim);
        btnClose = findViewById(R.id.btn_close);

        btnCancel.setOnClickListener(this::onCancelClick);
        btnClose.setOnClickListener(this::onCloseClick);
        btnSubmit.setOnClickListener(this::onContinueClick);

        // The same text fills both the centred hint and the top hint.
        String hint = decoder.decode(3309);
        edtSerialSim.setHintCenter(hint);
        edtSerialSim.setHintTop(hint);
        edtSerialSim.setOnIconEndClickListener(this::onScanSerialClick);

        edtSerialSim.setOnTextChangeListener(new CustomEditTextListener.TextChangeListener() {
            @Override
            public void onAfterTextChange(EditText targetView) {
                // No check runs in init, so before the first edit the button keeps the state set
                // by the layout.
                if (edtSerialSim.getText().isEmpty()) {
                    btnSubmit.statusDisable();
                } else {
                    btnSubmit.statusActive();
                }
            }

            @Override
            public void onTextChange(EditText targetView) {

            }
        });

        setupWhiteSimText();
    }



    void onCloseClick(View view) {
        dismiss();
    }
    void onCancelClick(View view) {
        dismiss();
    }
    void onContinueClick(View view) {
        if (actionListener != null) actionListener.onContinue(getEdtSerialSim().getText());
    }



    public void setErrorSerial(String errorSerial) {
        edtSerialSim.showError(errorSerial);
    }

    public void setHint() {
        edtSerialSim.setHintDefault(decoder.decode(3312));
    }

    /**
     * Fills the field with the given value, for example a scanned serial, and moves focus to it.
     */
    public void setSerialSim(String serialSim) {
        edtSerialSim.setText(serialSim);
        edtSerialSim.selectFocus();
    }

    private CustomEditTextNew getEdtSerialSim() {
        return this.edtSerialSim;
    }

    /**
     * Makes characters 19 to 27 of the message a red, underlined link. A tap recolours the text
     * from the first occurrence of textDieuKhoan to the end in a darker red and notifies the
     * listener. After 200 ms it paints that range back in the normal red, so the text flashes
     * briefly as press feedback.
     */
    private void setupWhiteSimText() {
        String textTermContent = decoder.decode(3310);
        SpannableString ss = new SpannableString(textTermContent);

        String textDieuKhoan = decoder.decode(3311);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#BE0129")), textTermContent.indexOf(textDieuKhoan), textTermContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvWhiteSim.setText(ss);

            if (actionListener != null) actionListener.onWhiteSim();

                // Runs on the thread handling the tap, so the later repaint also happens on the UI
                // thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#EE0033")), textTermContent.indexOf(textDieuKhoan), textTermContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvWhiteSim.setText(ss);
                    }
                }, 200);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#EE0033"));
                ds.setUnderlineText(true);
            }
        }, 19, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvWhiteSim.setText(ss);

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvWhiteSim.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Wired to the end icon of the serial field.
     */
    void onScanSerialClick() {
        if (actionListener != null) actionListener.onScanSerial();
    }

    public interface ActionListener {
        void onContinue(String serial);
        void onScanSerial();
        void onWhiteSim();
    }
}
