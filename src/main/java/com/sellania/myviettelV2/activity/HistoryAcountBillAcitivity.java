/*
 * Fixed screen where both the back image and the back button finish the activity, and the
 * find-store button opens ActivityShopV3 on top of it.
 */
package com.sellania.myviettelV2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;

public class HistoryAcountBillAcitivity extends AppCompatActivity {
    private ImageView imgBack;
    private UIButtonCustom btnFindStore;
    private UIButtonCustom btnBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_acount_bill_acitivity);
        // initView must run before listener, because listener dereferences the view fields it
        // assigns.
        initView();
        listener();

    }

    private void initView() {
        imgBack = findViewById(R.id.img_back);
        btnFindStore = findViewById(R.id.btnFindStore);
        btnBack = findViewById(R.id.btnBack);
    }

    private void listener() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnFindStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished, so back from the store screen returns here.
                Intent intent = new Intent(HistoryAcountBillAcitivity.this, ActivityShopV3.class);
                startActivity(intent);
            }
        });

    }
}
