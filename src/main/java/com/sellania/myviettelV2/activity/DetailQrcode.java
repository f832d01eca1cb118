/*
 * Displays a BarcodeModel passed as the "content" parcelable extra by placing a
 * DetailBarcodeFragment into the frame layout. If the extra is absent, it shows a message and
 * closes. The back icon and the back key both finish the activity.
 */
package com.sellania.myviettelV2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.DetailBarcodeFragment;
import com.sellania.myviettel.model.BarcodeModel;
import com.sellania.myviettel.util.Toast;

public class DetailQrcode extends NBaseActivity {
    @Override
    public void initTheme() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n_activity_detail_qrcode);
        // This check guarantees the model given to the fragment is non-null. Without the extra,
        // the else branch closes the screen instead.
        if (getIntent() != null && getIntent().getParcelableExtra("content") != null) {
            BarcodeModel mBarcodeModel = getIntent().getParcelableExtra("content");
            DetailBarcodeFragment mRegisterScheduleFrag = new DetailBarcodeFragment();
            mRegisterScheduleFrag.setNewsModel(mBarcodeModel);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.n_framelayout, mRegisterScheduleFrag, null);
            // Because onBackPressed finishes the activity, this back-stack entry is never popped
            // by the back key alone.
            ft.addToBackStack(null);
            ImageView mBack = (ImageView) findViewById(R.id.n_btn_back);
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // commit schedules the replace to run asynchronously, after the back-icon listener has
            // already been set.
            ft.commit();
        } else {
            Toast.showToast(this, "Không có dữ liệu !");
            // finish runs right after the message, so the empty layout is never left on screen.
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
