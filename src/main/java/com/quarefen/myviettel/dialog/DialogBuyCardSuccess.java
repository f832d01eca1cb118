/*
 * Shows the result of a card purchase (price, card code and serial) in a cancelable dialog with a
 * transparent background, built and wired entirely in the constructor. The serial and transaction
 * id are kept in fields so that the load-now button can dismiss the dialog and hand them to
 * ILoadCardNowCallback. The close and skip controls only dismiss.
 */
package com.quarefen.myviettel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

public class DialogBuyCardSuccess extends Dialog {
    private Context mContext;
    private String mCodeOfCard;
    private String mserial;
    private String mtransId;

    private ILoadCardNowCallback mLoadCardCallback;

    public DialogBuyCardSuccess(@NonNull Context context, String price, String codeOfCard, String serial, String transId, ILoadCardNowCallback loadCardCallback) {
        super(context);
        mContext = context;
        mCodeOfCard = codeOfCard;
        mserial = serial;
        mtransId = transId;
        mLoadCardCallback = loadCardCallback;

        // The layout must be set before initData and initClickListener run, since both look up
        // views with findViewById.
        setContentView(R.layout.dialog_buy_card_success);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);

        initData(price, codeOfCard, serial);
        initClickListener();
    }

    private void initClickListener() {
        findViewById(com.sellania.myviettel.R.id.buy_card_success_dlg_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBuyCardSuccess.this.dismiss();
            }
        });

        findViewById(com.sellania.myviettel.R.id.buy_card_success_dlg_tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBuyCardSuccess.this.dismiss();
            }
        });

        findViewById(com.sellania.myviettel.R.id.buy_card_success_dlg_tv_load_card_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBuyCardSuccess.this.dismiss();
                // The callback is called without a null check, so loadCardCallback must be
                // non-null. The dialog is dismissed before the callback runs.
                mLoadCardCallback.loadCardNow(mserial, mtransId);
            }
        });
    }

    /**
     * The price must parse as a plain integer. For example, "50000" becomes
     * StringUtils.format(50000) inside text_description4. A null price or a value like "50,000"
     * throws NumberFormatException, which is swallowed, so the price view keeps its layout text.
     * The code and serial are shown as given.
     */
    private void initData(String price, String codeOfCard, String serial) {
        //description
        try {
            ((TextView) findViewById(R.id.buy_card_success_dlg_tv_pincode_price)).setText(mContext.getResources().getString(com.sellania.myviettel.R.string.text_description4, StringUtils.format(Integer.parseInt(price))));
        } catch (NumberFormatException e) {
        }
        ((TextView) findViewById(com.sellania.myviettel.R.id.buy_card_success_dlg_tv_code_of_card)).setText(codeOfCard);
        ((TextView) findViewById(com.sellania.myviettel.R.id.buy_card_success_dlg_tv_serial_code)).setText(serial);

        // A missing code or serial only raises a toast; the dialog still shows, with the empty
        // fields.
        if (StringUtils.isNullOrEmpty(codeOfCard) || StringUtils.isNullOrEmpty(serial)){
            Toast.makeText(getContext(), getContext().getString(com.sellania.myviettel.R.string.toast_null_card), Toast.LENGTH_SHORT).show();
        }

    }

    public interface ILoadCardNowCallback {
        void loadCardNow(String serial, String transId);
    }
}
