/*
 * Shows the voucher layout with a single back control. The click is routed through ViewClickRouter
 * with kind 9, and the public static onBackClick gives outside classes access to the private
 * handler, which finishes the activity.
 */
package com.sellania.myviettelV2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellania.myviettel.R;

public class VoucherActivity extends AppCompatActivity {

    private ImageView mBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher);
        initView();
    }

    private void initView() {
        // Must run after setContentView in onCreate, because findViewById searches the layout set
        // there.
        mBack = findViewById(R.id.mBackVoucher);
        mBack.setOnClickListener(new ViewClickRouter(this, 9));
    }

    private void onBackClick(View v) {
        finish();
    }


    public static void onBackClick(VoucherActivity owner, View view) {
        owner.onBackClick(view);
    }
}
