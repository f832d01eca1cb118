/*
 * Shows two banners sized to the screen width and routes their clicks to the presenter's
 * gotoTomatoData with code 0 or 1. At layout time it stores a default max count on the host
 * activity and asks the presenter to load game info with the saved user token. The presenter then
 * calls setupUI, which decides whether the first banner stays and picks up the policy text that
 * the info dialog shows. While started, it listens on the default EventBus, where check value 1
 * hides the first banner.
 */
package com.quarefen.myviettel.omnichanel.tomato30m;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel;
import com.quarefen.myviettel.omnichanel.tomato30m.model.DayCheckAPI;
import com.quarefen.myviettel.omnichanel.tomato30m.model.eventbus.EventBusT;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TomatoFragment extends ViewFragment<TomatoContract.Presenter> implements TomatoContract.View {
    ImageView banner1;
    ImageView banner2;
    private int index = 0;
    private List<ContactTomatoModel> arrayList;
    private boolean isFinish;
    /**
     * Stays null until setupUI runs, so opening the info dialog before then shows no rules
     * content.
     */
    private String policy;
    private DayCheckAPI dayCheckAPI;

    public static TomatoFragment getInstance() {
        return new TomatoFragment();
    }

    public void Banner1Clicked() {
        mPresenter.gotoTomatoData(0);
    }

    public void Banner2Clicked() {
        mPresenter.gotoTomatoData(1);
    }

    public void backClicked() {
        getActivity().finish();
    }

    @Override
    public void bindViewsByRBKPlugin(View v) {
        // The base binding runs first, and then the banner, back and info ids are looked up in
        // this view.
        super.bindViewsByRBKPlugin(v);
        banner1 = v.findViewById(R.id.img_banner_1);
        banner2 = v.findViewById(R.id.img_banner_2);
        banner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Banner1Clicked();
            }
        });
        banner2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Banner2Clicked();
            }
        });
        v.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backClicked();
            }
        });

        v.findViewById(R.id.img_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            onInfoClicked();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();

        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // The chained assignment sets banner1's height and keeps the value for banner2. For
        // example, a width of 1080 px gives 1080 * 8 / 9 = 960 px tall.
        int height = banner1.getLayoutParams().height = width * 8 / 9;
        banner1.getLayoutParams().width = width;
        banner1.requestLayout();
        banner2.getLayoutParams().height = height;
        banner2.getLayoutParams().width = width;
        banner2.requestLayout();
        banner2.setVisibility(View.VISIBLE);
        ((TomatoActivity) getActivity()).setMaxCount(10);
        // Needs TomatoActivity as host for the cast above. The request's result arrives later in
        // setupUI through the presenter.
        mPresenter.callapi(UserModel.loadData(getActivity()).getToken());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusT event) {
        // Only check value 1 is handled, and every other value is ignored.
        switch (event.getCheck()) {
            case 1:
                banner1.setVisibility(View.GONE);
                break;

        }

    }

    public void onInfoClicked() {
        TomatoDialogHtml tomatoDialogHtml = new TomatoDialogHtml(getViewContext(), "Thể lệ chương trình",policy);
        tomatoDialogHtml.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the pair balanced, so events arrive
        // only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setupUI(String checkCondition) {
        // A null condition throws a NullPointerException here.
        if (checkCondition.equals("1")) {
            banner1.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            // setMargins takes pixels, so the 10 px top gap varies in size across screen
            // densities.
            params.setMargins(0, 10, 0, 0);
            banner2.setLayoutParams(params);
        } else {
            banner1.setVisibility(View.GONE);
            // With the first banner gone, the user goes straight to the data screen with code 1.
            mPresenter.gotoTomatoData(1);
        }
        // The presenter stores the policy on the activity before it calls setupUI, so the value
        // read here comes from the same response.
        policy=((TomatoActivity)getActivity()).getPolicy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tomato;
    }

}
