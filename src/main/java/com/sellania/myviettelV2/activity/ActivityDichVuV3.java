/*
 * Screen with a header and back button that hosts KhamphaFragment in its frame layout. onCreate
 * sets the layout, loads the user token, binds the header view, builds the UI, then sends a
 * window-open tracking event. The header must be bound before initUIDichVu runs, because that
 * method calls the header directly. Any exception from tracking is caught and printed, so the
 * screen still opens.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.myviettel.widget.CustomHeaderView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.fragment.KhamphaFragment;

public class ActivityDichVuV3 extends BaseActivity {
    /**
     * Header view; null until bindViewsByRBKPlugin runs.
     */
    CustomHeaderView mHeaderViewDichVu;

    private void initUIDichVu() {


        mHeaderViewDichVu.setOnBackBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mHeaderViewDichVu.setmTittle(getString(R.string.ung_dung_khac));

        KhamphaFragment khamphaFragment = new KhamphaFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace rather than add, so when the activity is recreated with a restored fragment in
        // the container, the new one takes its place instead of stacking over it.
        fragmentTransaction.replace(R.id.dich_vu_frameLayout, khamphaFragment, null);
        // Commits even after the state has been saved instead of throwing, at the cost of the
        // change possibly being lost when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * The Activity and Dialog overloads resolve their window's decor view and delegate here, where
     * only the header view is looked up.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.mHeaderViewDichVu = (CustomHeaderView) view.findViewById(R.id.dich_vu_headerView);
    }


    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dich_vu);
        mToken = UserModel.loadData(this);
        bindViewsByRBKPlugin(this);
        initUIDichVu();

        try {
            // The attached EventData is left empty; the event is identified only by its type,
            // object name and object type.
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_MAN_HINH_UNG_DUNG_KHAC";
            trackingData.objectType = "MAN_HINH_UNG_DUNG_KHAC";
            EventData eventData = new EventData();
            trackingData.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
