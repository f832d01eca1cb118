/*
 * A dialog of actions for one AccDataModel, built entirely in the constructor through initUI.
 * Three buttons forward the tapped view and the model to the AccountClickListener, and the dialog
 * dismisses on each. The serial button is hidden when the model has no serial.
 * setupHandleErrorCodeOTP can later reveal a message line. The listener can be replaced after
 * construction through the setter.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

public class DialogFragmentMultilAccount extends Dialog {
    Context mContext;
    UIButtonCustom accuracyCodeTv, inforCustomerTv, serialCodeTv;
    private AccDataModel data;
    /**
     * The click handlers read this field at click time, so a listener set later through
     * setAccountClickListener replaces the constructor one.
     */
    AccountClickListener accountClickListener;
    ImageView img_view_close;

    UITextViewTextCustomNew txtDesc;

    public void setAccountClickListener(AccountClickListener accountClickListener) {
        this.accountClickListener = accountClickListener;
    }

    public interface AccountClickListener {
        void onClick(View smartMobileNumber, int position);

        void onClickMoreAccuracy(View smartMobileNumber, AccDataModel data);

        void onClickInformationCustom(View smartMobileNumber, AccDataModel data);

        void onClickInformationSerial(View smartMobileNumber, AccDataModel data);

    }

    /**
     * data must be non-null, because setupView reads it right away during construction.
     */
    public DialogFragmentMultilAccount(@NonNull Activity activity, AccDataModel data, AccountClickListener accountClickListener) {
        super(activity);
        this.data = data;
        this.accountClickListener = accountClickListener;
        initUI();
    }

    private void initUI() {
        // The title feature must be requested before setContentView, and the layout size is set
        // after it; binding then needs the content in place.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.dialog_fragment_multil_account);
        // Width fills the screen and height wraps the content; the transparent background leaves
        // only the layout's own drawing visible.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binds against this dialog's decor view, so it must come after setContentView or every
        // lookup returns null.
        bindViewsByRBKPlugin(this);
        setupView();
    }

    private void setupView() {

        // The message line starts hidden and is shown only through setupHandleErrorCodeOTP.
        txtDesc.setVisibility(View.GONE);
        AccDataModel accUtPlus = data;
        if (!TextUtils.isEmpty(accUtPlus.getAccType())) {
            switch (accUtPlus.getAccType()) {
                case "1":
                    break;
                case "2":
                    break;
                case "3":
                    break;
                case "A":
                    break;
                case "F":
                    break;
                case "I":
                    break;
                case "P":
                    break;
                case "K":
                    break;
                case "U":
                    break;
            }
        }
        // A null or empty serial hides the serial button; its click listener is still attached
        // below but cannot be tapped while gone.
        if (StringUtils.isNullOrEmpty(accUtPlus.getSerial())) {
            serialCodeTv.setVisibility(View.GONE);
        }
        // This handler dismisses before calling back, while the customer and serial handlers call
        // back first and then dismiss.
        accuracyCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                accountClickListener.onClickMoreAccuracy(v, data);

            }
        });
        inforCustomerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountClickListener.onClickInformationCustom(v, data);
                dismiss();
            }
        });
        serialCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountClickListener.onClickInformationSerial(v, data);
                dismiss();
            }
        });
        img_view_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void bindViewsByRBKPlugin(View view) {
        accuracyCodeTv = view.findViewById(R.id.accuracy_code_tv);
        inforCustomerTv = view.findViewById(R.id.infor_customer_tv);
        serialCodeTv = view.findViewById(com.sellania.vietteldiscovery.R.id.serial_code_tv);
        img_view_close = view.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close);
        txtDesc = view.findViewById(R.id.txt_desc);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Views are bound in the constructor, so this can be called any time after construction; it
     * replaces the text and makes the line visible.
     */
    public void setupHandleErrorCodeOTP(String message) {
        txtDesc.setText(message);
        txtDesc.setVisibility(View.VISIBLE);
    }

}
