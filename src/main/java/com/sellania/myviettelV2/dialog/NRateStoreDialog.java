/*
 * Collects a one-to-five star rating plus a required written review for a store. Tapping a star
 * records the rating and repaints the row. Yes hands the text and rating to the OnRateDialog
 * delegate and closes the dialog, and Close just dismisses.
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

public class NRateStoreDialog extends Dialog implements View.OnClickListener {
    OnRateDialog delegate;
    View[] star = new View[5];
    View btnClose, btnYes;
    EditText editText;
    TextView tvLevel;
    Context context;
    /**
     * Starts at 0 and stays 0 until a star is tapped. Submission does not check it, so a review
     * can be sent with rating 0.
     */
    int rate = 0;

    public NRateStoreDialog(Context context, OnRateDialog delegate) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.context = context;
        this.delegate = delegate;
        setContentView(R.layout.n_dialog_rate_store);
        star[0] = findViewById(R.id.star1);
        star[1] = findViewById(R.id.star2);
        star[2] = findViewById(R.id.star3);
        star[3] = findViewById(R.id.star4);
        star[4] = findViewById(com.sellania.vietteldiscovery.R.id.star5);
        btnClose = findViewById(R.id.btnClose);
        btnYes = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        editText = findViewById(com.sellania.vietteldiscovery.R.id.edtRate);
        tvLevel = findViewById(R.id.tvLevel);
        for (int i = 0; i < 5; i++) {
            star[i].setOnClickListener(this);
        }
        btnYes.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    String[] arrLevel = new String[]{"Không tốt", "Chưa tốt", "Trung bình", "Tốt", "Rất tốt"};

    @Override
    public void onClick(View view) {
        // Tapping star index i fills stars 0..i and clears the rest. For example, tapping the
        // third star (i = 2) fills stars 0, 1 and 2, whitens stars 3 and 4, and sets rate to 3.
        for (int i = 0; i < 5; i++) {
            if (view == star[i]) {
                for (int j = 0; j <= i; j++) {
                    star[j].setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.n_icon_store_vote_star);
                }
                for (int j = i + 1; j < 5; j++) {
                    star[j].setBackgroundResource(R.drawable.n_icon_store_vote_star_white);
                }
                rate = i + 1;
                // Returning here stops a star tap from falling through to the button checks below.
                return;
            }
        }
        if (view == btnYes) {
            // Only the review text is required. An empty box shows a toast and keeps the dialog
            // open.
            if (editText.getText().length() > 0) {
                delegate.onBtnYesClick(editText.getText().toString(), rate);
                this.dismiss();
            } else Toast.makeText(context, "Bạn chưa nhập đánh giá", Toast.LENGTH_SHORT).show();

        }
        if (view == btnClose) {
            this.dismiss();
        }

    }
}
