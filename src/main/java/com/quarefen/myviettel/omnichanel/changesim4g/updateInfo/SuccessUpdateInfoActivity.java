/*
 * Shows a fixed confirmation screen whose close control finishes the activity without setting a
 * result.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sellania.myviettel.R;

public class SuccessUpdateInfoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_update_info);
        // findViewById returns null if the layout lacks this id, and this line would then throw a
        // NullPointerException.
        findViewById(R.id.order_success_close_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
