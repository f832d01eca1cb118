/*
 * Asks for a one-to-five star rating of a service, starting from a rating the caller passes in.
 * The review box is hidden, so only the stars are interactive. Yes sends the box's text and the
 * rating to the OnRateDialog delegate and closes the dialog; Close just dismisses.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.delegate.OnRateDialog;

import strings.decoder;

public class NRatingDialog extends Dialog implements View.OnClickListener {

    OnRateDialog delegate;
    View[] star = new View[5];
    View btnClose, btnYes;
    EditText editText;
    TextView tvLevel;
    Context context;
    /**
     * The caller's value must be between 0 and 5. The prefill loop indexes star[i], so 6 or more
     * throws ArrayIndexOutOfBoundsException.
     */
    int rate;

    public NRatingDialog(Context context, OnRateDialog delegate, int rate) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.context = context;
        this.delegate = delegate;
        this.rate = rate;
        setContentView(R.layout.n_dialog_rate_service);
        star[0] = findViewById(R.id.star1);
        star[1] = findViewById(R.id.star2);
        star[2] = findViewById(R.id.star3);
        star[3] = findViewById(R.id.star4);
        star[4] = findViewById(com.sellania.vietteldiscovery.R.id.star5);
        btnClose = findViewById(R.id.btnClose);
        btnYes = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        editText = findViewById(com.sellania.vietteldiscovery.R.id.edtRate);
        // The box is hidden, but Yes still passes its text to the delegate.
        editText.setVisibility(View.GONE);
        tvLevel = findViewById(R.id.tvLevel);
        for (int i = 0; i < 5; i++) {
            star[i].setOnClickListener(this);
        }
        // Prefills the first rate stars with the selected drawable; the others keep the layout's
        // default background.
        for (int i = 0; i < rate; i++) {
            star[i].setBackgroundResource(R.drawable.star_default_bar_neww);
        }
        btnYes.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    String[] arrLevel = new String[]{decoder.decode(13107), decoder.decode(13108), decoder.decode(13109), decoder.decode(13105), decoder.decode(13106)};

    @Override
    public void onClick(View view) {
        for (int i = 0; i < 5; i++) {
            if (view == star[i]) {
                // Stars 0..i get star_default_bar_neww and the rest get star_active_bar_neww. This
                // is the same pairing the prefill loop uses for the selected stars.
                for (int j = 0; j <= i; j++) {
                    star[j].setBackgroundResource(R.drawable.star_default_bar_neww);
                }
                for (int j = i + 1; j < 5; j++) {
                    star[j].setBackgroundResource(R.drawable.star_active_bar_neww);
                }
                rate = i + 1;

                return;
            }
        }

        // Close is checked before Yes and returns immediately.
        if (view == btnClose) {
            this.dismiss();
            return;
        }

        if (view == btnYes) {
            // Unlike the store dialog, here the rating is required and the text is not. With rate
            // 0, a toast is shown and the dialog stays open.
            if (rate > 0) {
                delegate.onBtnYesClick(editText.getText().toString(), rate);
                this.dismiss();
            } else
                Toast.makeText(context, decoder.decode(13110), Toast.LENGTH_SHORT).show();

        }
    }
}
