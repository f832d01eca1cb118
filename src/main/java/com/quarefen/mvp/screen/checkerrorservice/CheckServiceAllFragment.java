/*
 * Container screen that reads the SEARCH_ERROR_SERVICE intent extra and loads either the
 * search-error screen or the check-service screen into its child content container. initLayout
 * registers it on the default EventBus and onDestroy unregisters it. While registered, it finishes
 * the activity on a complaint-success event and asks its presenter to open a detail screen for
 * each LstErrorDetail event. Activity results are passed on to whichever child fragment sits in
 * the content container.
 */
package com.quarefen.mvp.screen.checkerrorservice;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.mvp.screen.CheckErrorServiceActivity;
import com.quarefen.mvp.screen.checkerrorservice.checkserviceone.CheckServicePresenter;
import com.quarefen.mvp.screen.checkerrorservice.searcherror.SearchErrorPresenter;
import com.quarefen.myviettel.eventbus.ReloadListTicketReportEventBus;
import com.quarefen.myviettel.model.LstErrorDetail;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.eventbus.MVCreateComplaintSuccess;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// Chứa GUI tổng thể của Kiểm tra và Tra cứu
public class CheckServiceAllFragment extends ViewFragment<CheckServiceAllContract.Presenter> implements CheckServiceAllContract.View, View.OnClickListener {

    /**
     * Filled only in the check-service branch, with the uppercased check-service title.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_service_all;
    }

    public View btnBack;
    public View layout;
    public UITextViewTextCustom tvName;

    @Override
    public final void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        btnBack = view.findViewById(R.id.btn_back);
        TabLayout tab_layout = view.findViewById(R.id.tab_layout);
        // Hidden in both branches of initLayout.
        layout = view.findViewById(com.obritec.sdk.R.id.contentPanel);
        ViewPager view_pager = view.findViewById(R.id.view_pager);
        tvName = (UITextViewTextCustom) view.findViewById(R.id.tv_name);
    }

    @Override
    public final void initLayout() {
        super.initLayout();
        // Check xem ta đến từ đâu để load Fragment vào
        boolean isSearch = getActivity().getIntent().getBooleanExtra("SEARCH_ERROR_SERVICE", false);
        // A missing extra defaults to false, so the check-service screen is loaded by default.
        if (isSearch) {
            {
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                // Casting getActivity() means this fragment must be hosted by
                // CheckErrorServiceActivity, otherwise a ClassCastException is thrown here.
                fragmentTransaction.replace(com.sellania.attt.R.id.content, new SearchErrorPresenter((CheckErrorServiceActivity) getActivity(), mPresenter.getAccDataModel()).getFragment(), null);
                // commitAllowingStateLoss does not throw if the activity state is already saved;
                // the change may be lost on restore instead.
                fragmentTransaction.commitAllowingStateLoss();
                layout.setVisibility(View.GONE);
                // Only the search branch sets the header title.
                tvName.setText(getString(R.string.title_search_error));
            }
        } else {
            {
                titles.add(getString(R.string.title_check_service).toUpperCase());
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();

                fragmentTransaction.replace(com.sellania.attt.R.id.content, new CheckServicePresenter((CheckErrorServiceActivity) getActivity(), mPresenter.getAccDataModel()).getFragment(), null);
                fragmentTransaction.commitAllowingStateLoss();
                layout.setVisibility(View.GONE);
            }
        }
        btnBack.setOnClickListener(this);
        // Must run only once per instance, because EventBus throws when the same subscriber
        // registers twice; onDestroy undoes this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null when no child has been loaded, and in that case the result is dropped.
        if (getChildFragmentManager().findFragmentById(com.sellania.attt.R.id.content) != null) {
            getChildFragmentManager().findFragmentById(com.sellania.attt.R.id.content).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Same reload event the activity posts on back press, sent before finishing.
                EventBus.getDefault().post(new ReloadListTicketReportEventBus());
                getActivity().finish();
                break;
        }
    }

    /**
     * MAIN mode delivers on the main thread, so finishing the activity here happens on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCreateComplaintSuccess(MVCreateComplaintSuccess event) {
        if (event != null) {
            getActivity().finish();
        }
    }

    /**
     * Receives every LstErrorDetail object posted on the default bus while registered, and the
     * presenter pushes a detail screen for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addViewDetail(LstErrorDetail errorDetail) {
        if (errorDetail != null) {
            mPresenter.showErrorDetail(errorDetail);
        }
    }
}
