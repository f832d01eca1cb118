package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.tomato30m.model.eventbus.EventBusGioiThieu;
import com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_gioithieu.TomatoGioiThieuFragment;
import com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_mothuong.TomatoMoThuongFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The entry chosen on the banner screen: code 0 (first banner) opens the reward page, any other
 * code the invite page. The reward result dialog moves on from here through EventBusGioiThieu.
 */
public class TomatoDataFragment extends ViewFragment<TomatoDataContract.Presenter> implements TomatoDataContract.View {

    public static TomatoDataFragment getInstance() {
        return new TomatoDataFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tomato_data;
    }

    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        v.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backClicked();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        if (mPresenter.getCode() == 0) {
            showPage(new TomatoMoThuongFragment());
        } else {
            showPage(new TomatoGioiThieuFragment().newInstance(0));
        }
    }

    private void showPage(Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    public void backClicked() {
        mPresenter.back();
    }

    /**
     * The result dialog's submit button (1) goes on to the invite page; its back button (2) leaves
     * for the banner screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusGioiThieu event) {
        switch (event.getCheck()) {
            case 1:
                showPage(new TomatoGioiThieuFragment().newInstance(0));
                break;
            case 2:
                backClicked();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
