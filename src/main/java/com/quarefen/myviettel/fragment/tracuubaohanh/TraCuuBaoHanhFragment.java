/*
 * Shows three text buttons that switch between part-price lookup, repair-progress lookup and
 * warranty-period lookup. Each click sends a tracking event, calls the presenter's traCuu with the
 * matching constant, and restyles the three buttons so that only the chosen one has the active
 * background and white text. getLayoutId also sends a window-open event and selects the price
 * lookup before the layout is built. Tracking errors are caught and printed, so the lookup still
 * runs when tracking fails.
 */
package com.quarefen.myviettel.fragment.tracuubaohanh;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;

public class TraCuuBaoHanhFragment extends ViewFragment<TraCuuBaoHanhContract.Presenter> implements TraCuuBaoHanhContract.View {
    /**
     * Each constant is passed both to traCuu and as the tracking packCode, so changing a value
     * changes both.
     */
    public static final String TRA_CUU_GIA_LINH_KIEN = "tra cuu gia linh kien";
    public static final String TIEN_DO_SUA_CHUA = "tien do sua chua";
    public static final String THOI_GIAN_BAO_HANH = "thoi gian bao hanh";
    AppCompatTextView layoutTraCuuGia;
    AppCompatTextView layoutTienDoSuaChua;
    AppCompatTextView layoutBaoHanh;

    public static TraCuuBaoHanhFragment getInstance() {
        return new TraCuuBaoHanhFragment();
    }

    @Override
    public int getLayoutId() {
        // Wrapped in a try so a tracking failure cannot stop the layout from being returned.
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "MAN_HINH_TRA_CUU_BAO_HANH";
            data.objectType = "TRA_CUU_BAO_HANH";
            data.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Selects the price lookup as soon as the layout id is requested, so mPresenter must
        // already be set. Only the presenter is called here: the initial button styling comes from
        // the layout, not from traCuuGia.
        mPresenter.traCuu(TRA_CUU_GIA_LINH_KIEN);
        return R.layout.fragment_tra_cuu_v4;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // The base binding runs first, before this screen's own views are looked up.
        super.bindViewsByRBKPlugin(view);
        layoutTraCuuGia = (AppCompatTextView) view.findViewById(R.id.layoutTraCuuGia);
        layoutTienDoSuaChua = (AppCompatTextView) view.findViewById(R.id.layoutTienDoSuaChua);
        layoutBaoHanh = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.layoutBaoHanh);
        // The back button only forwards to the presenter's back.
        view.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        layoutTraCuuGia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                traCuuGia();
            }
        });
        layoutTienDoSuaChua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                traCuuTienDo();
            }
        });
        layoutBaoHanh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                traCuuBaoHanh();
            }
        });
    }

    public void back() {
        mPresenter.back();
    }

    public void traCuuGia() {
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "TRA_CUU";
            data.objectType = "TRA_CUU_BAO_HANH";
            EventData eventData = new EventData();
            eventData.eventCommand = "SUBMIT";
            eventData.packCode = TRA_CUU_GIA_LINH_KIEN;
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the tracking block, even if tracking threw.
        mPresenter.traCuu(TRA_CUU_GIA_LINH_KIEN);
        // Exactly one button gets the active background and white text; the other two are reset to
        // the plain background and black text.
        layoutTraCuuGia.setBackgroundResource(R.drawable.custom_ripple_border_active);
        layoutTienDoSuaChua.setBackgroundResource(R.drawable.custom_ripple_border_tranferer);
        layoutBaoHanh.setBackgroundResource(R.drawable.custom_ripple_border_tranferer);
        layoutTraCuuGia.setTextColor(Color.WHITE);
        layoutTienDoSuaChua.setTextColor(Color.BLACK);
        layoutBaoHanh.setTextColor(Color.BLACK);
    }

    public void traCuuTienDo() {
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "TRA_CUU";
            data.objectType = "TRA_CUU_BAO_HANH";
            EventData eventData = new EventData();
            eventData.eventCommand = "SUBMIT";
            eventData.packCode = TIEN_DO_SUA_CHUA;
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same sequence as traCuuGia, with the repair-progress constant and this button active.
        mPresenter.traCuu(TIEN_DO_SUA_CHUA);
        layoutTraCuuGia.setBackgroundResource(R.drawable.custom_ripple_border_tranferer);
        layoutTienDoSuaChua.setBackgroundResource(R.drawable.custom_ripple_border_active);
        layoutBaoHanh.setBackgroundResource(R.drawable.custom_ripple_border_tranferer);
        layoutTraCuuGia.setTextColor(Color.BLACK);
        layoutTienDoSuaChua.setTextColor(Color.WHITE);
        layoutBaoHanh.setTextColor(Color.BLACK);
    }

    public void traCuuBaoHanh() {
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_BUTTON_CLICK";
            data.objectName = "TRA_CUU";
            data.objectType = "TRA_CUU_BAO_HANH";
            EventData eventData = new EventData();
            eventData.eventCommand = "SUBMIT";
            eventData.packCode = THOI_GIAN_BAO_HANH;
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same sequence again, with the warranty-period constant and this button active.
        mPresenter.traCuu(THOI_GIAN_BAO_HANH);
        layoutTraCuuGia.setBackgroundResource(R.drawable.custom_ripple_border_tranferer);
        layoutTienDoSuaChua.setBackgroundResource(R.drawable.custom_ripple_border_tranferer);
        layoutBaoHanh.setBackgroundResource(R.drawable.custom_ripple_border_active);
        layoutTraCuuGia.setTextColor(Color.BLACK);
        layoutTienDoSuaChua.setTextColor(Color.BLACK);
        layoutBaoHanh.setTextColor(Color.WHITE);
    }
}
