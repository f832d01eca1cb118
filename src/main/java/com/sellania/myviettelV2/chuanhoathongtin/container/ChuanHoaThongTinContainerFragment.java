/*
 * Runs a three-step flow (choose identity document, customer information, contract information) as
 * child fragments under a horizontal step bar. The presenter decides whether a step may open and
 * then calls switchFragment, which updates mPositionCurrent and the title, hands the old and new
 * fragments to ViewUtils.hideShowFragment, and marks the step in the bar. Step changes also arrive
 * as FragmentIndexChangeEventBus and StepIndexEventBus events, so initLayout registers with the
 * default EventBus and onDestroyView unregisters. mPositionCurrent, the index of the step on
 * screen, drives the back button and the header title.
 */
package com.sellania.myviettelV2.chuanhoathongtin.container;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoResult;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.StepSimSoTechAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.WebViewNew;
import com.quarefen.myviettel.omnichanel.inviteDevice4g.adapter.ClickDispatcher;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.chuanhoathongtin.ChuanHoaThongTinActivity;
import com.sellania.myviettelV2.chuanhoathongtin.StepCHTTAdapter;
import com.sellania.myviettelV2.chuanhoathongtin.chongiaytochtt.ChonGiayToCHTTFragment;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt.ThongTinHopDongCHTTFragment;
import com.sellania.myviettelV2.chuanhoathongtin.thongtinkhachhangchtt.ThongTinKhachHangCHTTFragment;
import com.sellania.myviettelV2.util.LogKpiAppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChuanHoaThongTinContainerFragment
        extends ViewFragment<ChuanHoaThongTinContract.Presenter>
        implements ChuanHoaThongTinContract.View, OnItemClickListener,
        OnItemCountChangeListener, View.OnClickListener {

    /**
     * Step bar entries, which initStepBar fills in index order 0..2; the list is passed to
     * StepCHTTAdapter, and addStep notifies the adapter after it appends.
     */
    private List<StepModel> mListStep;
    private StepCHTTAdapter mAdapterSimSo;

    /**
     * 0 is document choice, 1 is customer info and 2 is contract. It is set by switchFragment and
     * onFragmentIndexEvent and read by the back button.
     */
    private int mPositionCurrent = 0;
    RecyclerView recyclerStepSimSo;
    TextView tvHeaderSimSo;
    private OrderRequestModel mModel;
    AppCompatImageView img_back;
    /**
     * Fragments tracked for ViewUtils.hideShowFragment; onFragmentIndexEvent hides each of them
     * before it shows the requested step.
     */
    private ArrayList<Fragment> mFragmentChuanHoa;
    ImageView ivInfo;

    /**
     * Posts the header title for a step index over the event bus; an index outside 0..2 posts
     * nothing.
     */
    private void controlerTitle(int position) {
        if (position == 0) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.choose_identity_information)));
        } else if (position == 1) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.customer_information)));
        } else if (position == 2) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.contract_information_to_register_information_step_bar)));
        }
    }

    private static ChuanHoaThongTinContainerFragment instance;

    /**
     * Returns the held instance when set, otherwise a new fragment; the presenter's onCreateView
     * takes its view from here.
     */
    public static ChuanHoaThongTinContainerFragment getInstance() {
        return instance == null ? new ChuanHoaThongTinContainerFragment() : instance;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_chuan_hoa_thong_tin;
    }
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        // initLayout dereferences these fields, so they must be bound before it runs.
        recyclerStepSimSo = view.findViewById(R.id.recycler_step);
        tvHeaderSimSo = view.findViewById(R.id.tv_header);
        img_back = view.findViewById(R.id.img_back);
        ivInfo = view.findViewById(R.id.iv_info);
    }

    @Override
    public void addStep(String str) {
        // Titles are compared with equals, so adding the same text twice keeps a single entry.
        for (StepModel mode : mListStep) {
            if (mode.getTitle().equals(str)) {
                return;
            }
        }
        // New steps start with every flag false; the adapter is only notified once it exists.
        mListStep.add(new StepModel(str, false, false, false, false, false));
        if (mAdapterSimSo != null) {
            mAdapterSimSo.notifyDataSetChanged();
        }
    }

    @Override
    public void changeOrderCount() {
        onItemCountChanged();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Registration lets the @Subscribe methods below receive step events until onDestroyView.
        EventBus.getDefault().register(this);
        mListStep = new ArrayList<>();
        mFragmentChuanHoa = new ArrayList<>();
        // The cast requires the host to be ChuanHoaThongTinActivity; the presenter reads its order
        // model from the same getter.
        mModel = ((ChuanHoaThongTinActivity) getActivity()).getOrderRequestModel();
        tvHeaderSimSo.setText(R.string.title_chuan_hoa_thong_tin);
        img_back.setOnClickListener(this);
        // initStepBar reads mModel, so the model is fetched first, and the steps exist before the
        // adapter is built over mListStep.
        initStepBar();
        mAdapterSimSo = new StepCHTTAdapter(mListStep, getActivity(),
                StepSimSoTechAdapter.CHUAN_HOA_THONG_TIN);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        recyclerStepSimSo.setLayoutManager(layoutManager);
        recyclerStepSimSo.setItemAnimator(null);
        recyclerStepSimSo.setHasFixedSize(false);
        mAdapterSimSo.setOnItemClickListener(this);
        recyclerStepSimSo.setAdapter(mAdapterSimSo);
        // start loads the order model into the presenter, then replaceFragment opens the step that
        // matches the model's max index.
        if (mPresenter != null) {
            mPresenter.start();
            mPresenter.replaceFragment();
        }
        onItemCountChanged();
        LogKpiAppUtils.getInstance().logKpiAppCreateID();
        // The NFC help icon is visible only when the update-info order exists and
        // getIsIntroduceNFC is 1.
        UpdateInfoResult.UpdateInfoOrder lstCountry = ChuanHoaThongTinActivity.getUpdateInfoOrder();
        if (lstCountry != null && lstCountry.getIsIntroduceNFC() == 1) {
            ivInfo.setVisibility(View.VISIBLE);
        } else {
            ivInfo.setVisibility(View.GONE);
        }
        // The dispatcher is built even when the icon is hidden, possibly with a null order;
        // startNfcIntroVideo returns early in that case.
        ivInfo.setOnClickListener(new ClickDispatcher(14, this,
                lstCountry));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back on step 0 closes the activity; on step 2 it returns to document choice if
                // any of the back, front or face image URLs is null, otherwise to step 1. For
                // example, at step 2 with no face URL, 2 - 2 = 0. On step 1 it goes back one.
                if (mPositionCurrent == 0) {
                    // A draft is saved only while the order code is null or empty, before the
                    // activity finishes.
                    if (TextUtils.isEmpty(((ChuanHoaThongTinActivity)getActivity()).getOrderRequestModel().getOrderCode())) {
                    Common.saveDraff(((ChuanHoaThongTinActivity)getActivity()).getOrderRequestModel(), getActivity());
                }
                getActivity().finish();
                }else if (mPositionCurrent == 2) {
                    // chưa đủ ảnh giấy tờ thì quay về bước chọn giấy tờ
                    if (mModel.getUrlCardBack() == null || mModel.getUrlCardFront() == null || mModel.getUrlFace() == null)
                        mPresenter.switchFragment(mPositionCurrent -2);
                    else mPresenter.switchFragment(mPositionCurrent - 1);
                } else mPresenter.switchFragment(mPositionCurrent - 1);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsInitialized = false;
        // Pairs with the register in initLayout; without it the bus keeps delivering events to a
        // fragment whose view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Step 1's last flag comes from the customer model's isValidated, and step 2's from the
     * shipping model's isValidatedNoDistrictNoHamlet. Only step 0 starts with its second and fifth
     * flags set.
     */
    private void initStepBar() {
        mListStep.add(new StepModel(getString(R.string.choose_identity_information_step_one), true,
                false, false, true, false));
        mListStep.add(new StepModel(getString(R.string.customer_information_step_bar),
                false, false, false, false, mModel.getCustomerInforModel().isValidated()));
        mListStep.add(new StepModel(getString(R.string.contract_information_to_register_information_step_bar),
                false, false, false, false, mModel.getShippingModel().isValidatedNoDistrictNoHamlet()));
    }

    @Override
    public void onItemClick(View view, Object o, int potision) {
        // The presenter opens the tapped step only if that step's gates pass, so a tap can do
        // nothing.
        mPresenter.switchFragment(potision);
    }

    @Override
    public void onItemCountChanged() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentIndexEvent(FragmentIndexChangeEventBus pFragmentIndexChangeEventBus) {
        Fragment fragment = null;
        int position = pFragmentIndexChangeEventBus.getPosition();
        if (position == 0) {
            fragment = getChildFragmentManager().findFragmentByTag(ChonGiayToCHTTFragment.class.getSimpleName());
        } else if (position == 1) {
            fragment = getChildFragmentManager().findFragmentByTag(ThongTinKhachHangCHTTFragment.class.getSimpleName());
        } else if (position == 2) {
            fragment = getChildFragmentManager().findFragmentByTag(ThongTinHopDongCHTTFragment.class.getSimpleName());
        }
        if (fragment != null) {
            for (Fragment childFm : mFragmentChuanHoa) {
                // Each hide is its own commit; executePendingTransactions below runs them together
                // with the show.
                FragmentTransaction removeTransaction
                        = getChildFragmentManager().beginTransaction();
                removeTransaction.hide(childFm);
                removeTransaction.commit();
            }
            FragmentTransaction attachTransaction
                    = getChildFragmentManager().beginTransaction();
            attachTransaction.show(fragment);
            attachTransaction.commit();
            getChildFragmentManager().executePendingTransactions();
            mPositionCurrent = position;
            controlerTitle(position);
        } else {
            mPresenter.initSwitchStep(position);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus pStepIndexEventBus) {
        // Marks the step's shown state in the bar and scrolls it into view; switchFragment calls
        // this directly as well as through the bus.
        mAdapterSimSo.notifyItemChangedData(pStepIndexEventBus.getPosition(),
                pStepIndexEventBus.isShowed());
        recyclerStepSimSo.smoothScrollToPosition(pStepIndexEventBus.getPosition());
    }

    @Override
    public void onPositionValidate(int potision, boolean isCheck) {
        // The presenter calls this when a step finishes; for example, onChonGiayToDone passes (0,
        // true).
        mAdapterSimSo.notifyItemChangedDataValidate(potision, isCheck);
        recyclerStepSimSo.smoothScrollToPosition(potision);
    }

    @Override
    public void switchFragment(Fragment pFragmentNews, int pPosition) {
        // The position and title are set first, so they follow the requested step. An existing
        // fragment of the same class is looked up by its simple name before the swap.
        mPositionCurrent = pPosition;
        controlerTitle(mPositionCurrent);
        Fragment existFragment = getChildFragmentManager().
                findFragmentByTag(pFragmentNews.getClass().getSimpleName());
        ViewUtils.hideShowFragment(existFragment, pFragmentNews,
                mFragmentChuanHoa, this);
        // Closes the soft keyboard so it does not stay open over the next step.
        Utilities.hideKeyboard(getActivity());
        if (existFragment != null) {
            // The casts tie positions to classes: 0 must be ChonGiayToCHTTFragment, 1
            // ThongTinKhachHangCHTTFragment and 2 ThongTinHopDongCHTTFragment, or a
            // ClassCastException is thrown. A reused fragment has its presenter's start run again.
            if (pPosition == 0) {
                ((ChonGiayToCHTTFragment) pFragmentNews).getPresenter().start();
            } else if (pPosition == 1) {
                ((ThongTinKhachHangCHTTFragment) pFragmentNews).getPresenter().start();
            } else if (pPosition == 2) {
                ((ThongTinHopDongCHTTFragment) pFragmentNews).getPresenter().start();
            }
            onPositionEvent(new StepIndexEventBus(pPosition, true));
        } else {
            // A newly created step is shown as reached only below the max index; for example, max
            // index 2 gives true for position 1 and false for position 2.
            if (mModel.getMaxIndex() > pPosition) {
                onPositionEvent(new StepIndexEventBus(pPosition, true));
            } else {
                onPositionEvent(new StepIndexEventBus(pPosition, false));
            }
        }
    }

    @Override
    public void onLongItemClick(View view, Object o, int potision) {
    }

    /**
     * Static entry point that forwards to the private startNfcIntroVideo on the given fragment.
     */
    public static void openNfcIntroduction(
            ChuanHoaThongTinContainerFragment pThis,
            UpdateInfoResult.UpdateInfoOrder country, View view) {
        pThis.startNfcIntroVideo(country, view);
    }

    private void startNfcIntroVideo(UpdateInfoResult.UpdateInfoOrder data, View view) {
        // With no order or an empty link, no screen opens.
        if (data == null || TextUtils.isEmpty(data.getLinkIntroduceNFC())) {
            return;
        }
        // Xem hướng dẫn nfc
        Intent intent = new Intent(getContext(), WebViewNew.class);
        // Passes the title and link to WebViewNew under the keys TITLE and LINK.
        intent.putExtra("TITLE", "Video hướng dẫn đọc chip trên CCCD");
        intent.putExtra("LINK", data.getLinkIntroduceNFC());
        startActivity(intent);
    }
}
