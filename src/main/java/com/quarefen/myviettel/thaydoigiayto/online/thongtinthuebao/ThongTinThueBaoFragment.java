/*
 * Screen for the subscriber-information step. On layout it reads the user token, order model and
 * AI data from the host activity, sets up the list and asks the presenter for the subscribers,
 * which come back through setList as a new adapter. It reloads the same way whenever an
 * UpdateGiayToOnlineEvent arrives on the main thread; it registers with EventBus in initLayout and
 * unregisters in onDestroy. The cancel button asks for confirmation before closing the activity,
 * and the agree button tells the presenter the step is done.
 */
package com.quarefen.myviettel.thaydoigiayto.online.thongtinthuebao;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.CustomerSubscriberListModel;
import com.quarefen.myviettel.omnichanel.eventbus.UpdateGiayToOnlineEvent;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.thaydoigiayto.online.MVGiayToOnlineActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.dialog.CheckChangeDialog;
import com.sellania.myviettelV2.model.CusAiData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThongTinThueBaoFragment extends ViewFragment<ThongTinThueBaoContract.Presenter> implements ThongTinThueBaoContract.View {
    /**
     * Filled by bindViewsByRBKPlugin; both initLayout and setList use it.
     */
    RecyclerView rvThueBao;
    private UserModel mToken;
    private CusAiData cusAiData;
    private OrderRequestModel mModel;
    protected SharedPref mPref;

    public static ThongTinThueBaoFragment getInstance() {
        return new ThongTinThueBaoFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_thong_tin_thue_bao;
    }


    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        mToken = UserModel.loadData(getActivity());
        // These casts require the host to be MVGiayToOnlineActivity; any other host throws
        // ClassCastException here.
        mModel = ((MVGiayToOnlineActivity) requireActivity()).getOrderRequestModel();
        cusAiData = ((MVGiayToOnlineActivity) requireActivity()).getCusAiData();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvThueBao.setLayoutManager(manager);
        // The fetch runs on every initLayout call, so each update event triggers a new request.
        if (mPresenter != null) {
            mPresenter.getCustomerSubscriberList( mToken.getToken());
        }
        // initLayout can run many times through the event handler, so registration is guarded,
        // because EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void reloadData() {

    }


    @Override
    public void hideKeyboard() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPref = new SharedPref(getContext());
        hideKeyboard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reruns initLayout on the main thread; any exception it throws is printed and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEventBus(UpdateGiayToOnlineEvent event) {
        try {
            initLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindViewsByRBKPlugin(View ROOT_VIEW) {
        super.bindViewsByRBKPlugin(ROOT_VIEW);
        rvThueBao = ROOT_VIEW.findViewById(R.id.rv_thue_bao);
        ROOT_VIEW.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        ROOT_VIEW.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // continueFeature is empty, so the user stays on this screen.
                new CheckChangeDialog(getString(R.string.confirm_close_change_doc), new CheckChangeDialog.OnClickEvent() {
                    @Override
                    public void finishFeature() {
                        if (getActivity() != null && getActivity() instanceof MVGiayToOnlineActivity) {
                            ((MVGiayToOnlineActivity) getActivity()).finish();
                        }
                    }

                    @Override
                    public void continueFeature() {

                    }
                }).show(getFragmentManager(), null);
                break;
            case R.id.tv_agree:
                // Passes the step on through the presenter, which calls its listener's
                // onStepThongTinThueBaoDone.
                mPresenter.sendRequest();
                break;
            default:
                break;
        }
    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void setList(List<CustomerSubscriberListModel.Subscribers> list) {
        try {
            // Each call builds a fresh adapter for the given list and replaces what the list
            // showed; exceptions here are caught and ignored.
            ThongTinThueBaoAdapter thongTinThueBaoAdapter = new ThongTinThueBaoAdapter(getContext(), list);
            rvThueBao.setAdapter(thongTinThueBaoAdapter);
        } catch (Exception x) {
        }

    }

}
