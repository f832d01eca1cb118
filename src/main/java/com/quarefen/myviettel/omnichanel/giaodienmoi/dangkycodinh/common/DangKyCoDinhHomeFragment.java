/*
 * Hosts a three-step flow inside DkCoDinhActivity: a horizontal step bar built from StepModel
 * entries, a content frame whose step fragments the presenter supplies through switchFragment, and
 * a header with back, close and order-count controls. Step changes arrive from the presenter, from
 * taps on the step bar, or as EventBus events for fragment index, step index and title. The
 * fragment subscribes to these in initLayout and unsubscribes in onDestroy. Order state lives in
 * the activity's order request model, which supplies validation marks and the badge count and is
 * saved as a draft when leaving without an order code. mPositionCurrent tracks the visible step so
 * back can go one step earlier.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.dongcuoctruoc.DongTruocCuocFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.thongtindonhang.ThongTinDonHangFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.thongtinkhachhang.ThongTinKhachHangFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.StepSimSoAdapter;
import com.quarefen.myviettel.omnichanel.utils.ArrowDialogDncd;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import android.widget.TextView;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.eventbus.EventBusChangeOrder;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DangKyCoDinhHomeFragment extends ViewFragment<DangKyCoDinhHomeContract.Presenter> implements DangKyCoDinhHomeContract.View, OnItemClickListener, OnItemCountChangeListener {

    /**
     * View references stay null until bindViewsByRBKPlugin runs, so initLayout and the click
     * handlers depend on it having been called first.
     */
    ImageView imgBack;
    TextView tvHeaderCD;
    ImageView imgClose;
    RelativeLayout layoutHeader;
    RecyclerView recyclerStepCD;
    ImageView order;
    TextView tvNumberOrderCD;
    RelativeLayout layoutOrderCD;
    FrameLayout llContent;

    /**
     * Passed to ViewUtils.hideShowFragment and iterated in onFragmentIndexEvent to hide every step
     * fragment before one is shown.
     */
    private ArrayList<Fragment> mFragmentCDs;
    private StepSimSoAdapter mAdapterCD;
    private ArrayList<StepModel> mListCD;
    /**
     * Written only in switchFragment. Until the first switch it is 0, so back closes the activity.
     */
    private int mPositionCurrent;

    public static DangKyCoDinhHomeFragment getInstance() {
        return new DangKyCoDinhHomeFragment();
    }

    /**
     * super runs first, then the views are found. All three click listeners route to
     * onViewClicked, which dispatches on the view id.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        imgBack = view.findViewById(R.id.img_back);
        tvHeaderCD = view.findViewById(R.id.tv_header);
        imgClose = view.findViewById(R.id.img_close);
        layoutHeader = view.findViewById(R.id.layout_header);
        recyclerStepCD = view.findViewById(R.id.recycler_step);
        order = view.findViewById(R.id.order);
        tvNumberOrderCD = view.findViewById(R.id.tv_number_order);
        layoutOrderCD = view.findViewById(R.id.layout_order);
        llContent = view.findViewById(R.id.ll_content);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DangKyCoDinhHomeFragment.this.onViewClicked(v);
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DangKyCoDinhHomeFragment.this.onViewClicked(v);
            }
        });
        layoutOrderCD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DangKyCoDinhHomeFragment.this.onViewClicked(v);
            }
        });
    }

    /**
     * Long presses on the step bar are ignored.
     */
    @Override
    public void onLongItemClick(View view, Object obj, int position) {

    }

    @Override
    public void changeOrderCount() {
        onItemCountChanged();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_contain;
    }

    /**
     * Adds three entries in a fixed order, and their indexes 0, 1 and 2 are the step positions
     * used everywhere else. The last argument comes from the order model: step 0 uses
     * isCoDinhValidated, step 1 is true when a prepaid code is set, and step 2 is always false.
     * mListCD must already exist, and the host must be a DkCoDinhActivity, or the cast throws.
     */
    public void initDataStepBar() {
        mListCD.add(new StepModel(getResources().getString(R.string.thong_tin_khach_hang), true, false, false, true, ((DkCoDinhActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isCoDinhValidated()));
        mListCD.add(new StepModel(getResources().getString(com.sellania.vietteldiscovery.R.string.dong_cuoc_truoc), false, false, false, false, !TextUtils.isEmpty(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getChagePrepaid().getPrepaidCode())));
        mListCD.add(new StepModel(getResources().getString(R.string.thong_tin_don_hang), false, false, false, false, false));
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The isRegistered check keeps EventBus from rejecting a second registration if initLayout
        // runs again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        layoutOrderCD.setVisibility(View.VISIBLE);
        // Both lists are created before initDataStepBar fills mListCD and before the adapter
        // receives it.
        mListCD = new ArrayList<>();
        mFragmentCDs = new ArrayList<>();

        initDataStepBar();

        mAdapterCD = new StepSimSoAdapter(mListCD, getActivity());
        LinearLayoutManager mLayoutStep = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerStepCD.setLayoutManager(mLayoutStep);
        // A null item animator makes step-bar updates redraw without change animations.
        recyclerStepCD.setItemAnimator(null);
        recyclerStepCD.setHasFixedSize(false);
        mAdapterCD.setOnItemClickListener(this);
        recyclerStepCD.setAdapter(mAdapterCD);
        // The first step fragment is requested only when a presenter is attached; otherwise the
        // content frame stays empty.
        if (getPresenter() != null)
            getPresenter().replaceFragment();

        // The badge starts hidden, and onItemCountChanged then shows it if the order already holds
        // items.
        tvNumberOrderCD.setVisibility(View.GONE);
        onItemCountChanged();

        // In edit-order mode, step 2 is first marked not shown and the step from GO_TO_STEP
        // (default 0) is marked shown. For example, GO_TO_STEP 1 leaves step 1 highlighted and
        // scrolls to it. Setting max index 2 then means that, in switchFragment, a not-yet-added
        // fragment at position 0 or 1 is marked shown.
        if (getActivity().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
            onPositionEvent(new StepIndexEventBus(2, false));
            onPositionEvent(new StepIndexEventBus(getActivity().getIntent().getIntExtra("GO_TO_STEP", 0), true));
            ((DkCoDinhActivity) getActivity()).getOrderRequestModel().setMaxIndex(2);
            mAdapterCD.notifyItemChangedDataValidate(2, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentIndexEvent(FragmentIndexChangeEventBus event) {
        int position = event.getPosition();
        Fragment fragment = null;
        if (position == 0) {
            fragment = getActivity().getSupportFragmentManager().findFragmentByTag("ThongTinKhachHangFragment");
        } else if (position == 1) {
            fragment = getActivity().getSupportFragmentManager().findFragmentByTag("DongTruocCuocFragment");
        } else if (position == 2) {
            fragment = getActivity().getSupportFragmentManager().findFragmentByTag("ThongTinDonHangFragment");
        }

        if (fragment != null) {
            // Each step is hidden in its own transaction before the target is shown.
            // executePendingTransactions applies them at once, so the title update follows the
            // visible change.
            for (Fragment sub : mFragmentCDs) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(sub);
                fragmentTransaction.commit();
            }
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.show(fragment);
            fragmentTransaction.commit();
            getActivity().getSupportFragmentManager().executePendingTransactions();
            controlerTitle(position);

        } else {
            // If no fragment with that tag exists yet, the presenter is asked to create and switch
            // to it.
            getPresenter().switchFragment(position);
        }
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        // Tapping a step on the bar asks the presenter to switch to that index, with no check
        // against the max index here.
        getPresenter().switchFragment(position);
    }

    @Override
    public void onItemCountChanged() {

        if (((DkCoDinhActivity) getActivity()).getOrderRequestModel().getItemCountDnCd() > 0)
            tvNumberOrderCD.setVisibility(View.VISIBLE);
        else
            tvNumberOrderCD.setVisibility(View.GONE);
        tvNumberOrderCD.setText(String.valueOf(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getItemCountDnCd()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus data) {
        if (data != null) {
            mAdapterCD.notifyItemChangedData(data.getPosition(), data.isShowed());
            recyclerStepCD.smoothScrollToPosition(data.getPosition());
        }
    }

    @Override
    public void onPositionValidate(int position, boolean isValidated) {
        mAdapterCD.notifyItemChangedDataValidate(position, isValidated);
        recyclerStepCD.smoothScrollToPosition(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(TitleEventBus event) {
        if (event != null) {
            tvHeaderCD.setText(event.getTitle());
        }
    }

    /**
     * Close, and back while on step 0, share the same draft rule. If the order has an isdn but no
     * order code yet, it is flagged saveToHome, marked not to send, stamped with the current date,
     * saved through RealmController, and EventBusChangeOrder(true) is posted. Then the activity
     * finishes. An order that already has an order code just finishes without saving.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close: {
                if (!TextUtils.isEmpty(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getIsdn()) && StringUtils.isNullOrEmpty(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
                    ((DkCoDinhActivity) getActivity()).getOrderRequestModel().setSaveToHome(true);
                    ((DkCoDinhActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().setSendOrder(false);
                    // setDateUpdate's result is what saveDraff stores, so the saved draft carries
                    // the new timestamp.
                    RealmController.with(getActivity()).saveDraff(((DkCoDinhActivity) getActivity()).getOrderRequestModel().setDateUpdate(new Date()));
                    EventBus.getDefault().post(new EventBusChangeOrder(true));
                }
                getActivity().finish();
                break;
            }

            case R.id.img_back: {
                if (mPositionCurrent == 0) {
                    if (!TextUtils.isEmpty(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getIsdn()) && StringUtils.isNullOrEmpty(((DkCoDinhActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
                        ((DkCoDinhActivity) getActivity()).getOrderRequestModel().setSaveToHome(true);
                        ((DkCoDinhActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().setSendOrder(false);
                        RealmController.with(getActivity()).saveDraff(((DkCoDinhActivity) getActivity()).getOrderRequestModel().setDateUpdate(new Date()));
                        EventBus.getDefault().post(new EventBusChangeOrder(true));
                    }
                    getActivity().finish();
                } else {
                    // From a later step, back moves one step earlier through the presenter; for
                    // example, position 2 switches to 1.
                    getPresenter().switchFragment(mPositionCurrent - 1);
                }
                break;
            }
            case R.id.layout_order: {
                // The order dialog opens only when the item count is non-zero; otherwise the tap
                // does nothing.
                if (((DkCoDinhActivity) getActivity()).getOrderRequestModel().getItemCountDnCd() != 0) {
                    ArrowDialogDncd.getInfoDialog(getActivity(), layoutOrderCD);
                }
                break;
            }
        }
    }

    /**
     * Posts a TitleEventBus that this fragment's own onTitleEvent receives. Positions outside 0 to
     * 2 post nothing and leave the header as it was.
     */
    private void controlerTitle(int position) {
        if (position == 0) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.thong_tin_khach_hang)));
        } else if (position == 1) {
            EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.vietteldiscovery.R.string.dong_cuoc_truoc)));
        } else if (position == 2) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.thong_tin_don_hang)));
        }
    }

    @Override
    public void switchFragment(Fragment fragment, int position) {
        mPositionCurrent = position;
        controlerTitle(position);
        Fragment currentFragment = getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        ViewUtils.hideShowFragment(currentFragment, fragment, mFragmentCDs, this);
        // A step that already exists is cast by position, so the fragment at 0, 1 and 2 must be
        // the matching class. Its presenter is restarted to refresh it, with step 0 also hiding
        // the keyboard, and the step is marked shown.
        if (currentFragment != null) {
            if (position == 0) {
                ThongTinKhachHangFragment thongTinKhachHangFragment = (ThongTinKhachHangFragment) currentFragment;
                thongTinKhachHangFragment.getPresenter().hideKeyboard();
                thongTinKhachHangFragment.getPresenter().start();
            } else if (position == 1) {
                DongTruocCuocFragment dongTruocCuocFragment = (DongTruocCuocFragment) currentFragment;
                dongTruocCuocFragment.getPresenter().start();
            } else if (position == 2) {
                ThongTinDonHangFragment thongTinDonHangFragment = (ThongTinDonHangFragment) currentFragment;
                thongTinDonHangFragment.getPresenter().start();
            }
            onPositionEvent(new StepIndexEventBus(position, true));
        } else {
            // A newly added step counts as shown only below the max index. With max index 2,
            // position 1 is marked shown and position 2 is not.
            if (((DkCoDinhActivity) getActivity()).getOrderRequestModel().getMaxIndex() > position) {
                onPositionEvent(new StepIndexEventBus(position, true));
            } else {
                onPositionEvent(new StepIndexEventBus(position, false));
            }
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
