/*
 * Shows the Wi-Fi off-schedule screen for one modem as a RecyclerView with two sections: one for
 * choosing a time, one for listing blocks. The presenter hands over serial, hangSX and mac through
 * setupView. The fragment stores them and asks the presenter to load the bookings, and the list it
 * gets back goes to the adapter. The adapter listener calls back into addCalender and
 * viewAllBooking, which start a booking request or open the full list. EventBus string messages
 * from the all-bookings screen trigger a reload while the fragment is between onStart and onStop.
 */
package com.quarefen.myviettel.modem.view.time_internet.view.book_internet;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.modem.model.response.BookingTimerModemWifi;
import com.quarefen.myviettel.modem.view.time_internet.adapter.MultipleTimerInternetAdapter;
import com.quarefen.myviettel.modem.view.time_internet.view.all_book_internet.AllTimeInternetModemFragment;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeInternetModemFragment extends ViewFragment<TimeInternetModemContract.Presenter> implements TimeInternetModemContract.View, MultipleTimerInternetAdapter.MultipleTimerInternetListener {

    SwipeRefreshLayout mSwipeRefresh;
    UITextViewTextCustomNew mTitleTv;
    ImageView mBackBtn;
    RecyclerView mRecyclerView;
    String mSerial = "";
    String mHangSX ="";
    String mMac = "";
    String mBlockTimeSchedule = "";
    String mFromTime = "";
    String mToTime = "";
    String mDayOfWeek = "";
    String mBlockScheduleName = "";

    MultipleTimerInternetAdapter multipleTimerInternetAdapter;

    /**
     * Loaded in initLayout; getToken dereferences it, so any request made before initLayout would
     * throw.
     */
    UserModel mUserModel;

    /**
     * A pull-to-refresh goes through the static refreshTimerView helper to refreshTimerFromSwipe.
     */
    private void refreshView() {
        mSwipeRefresh.setOnRefreshListener(() -> refreshTimerView(this));
    }

    private void callApiViewTimeInternetTimer() {
        mPresenter.viewInternetBlockingTimer(getToken(), mSerial, mHangSX, mMac);
    }

    private String getToken() {
        return mUserModel.getToken();
    }

    private void initUserModel() {
        mUserModel = UserModel.loadData(getViewContext());
        String token = getToken();
    }

    public static TimeInternetModemFragment newInstance() {
        return new TimeInternetModemFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View baseView) {
        super.bindViewsByRBKPlugin(baseView);
        mTitleTv = baseView.findViewById(R.id.tv_title);
        mBackBtn = (ImageView) baseView.findViewById(R.id.btn_back);
        mSwipeRefresh = baseView.findViewById(R.id.swiperefresh);
        mRecyclerView = (RecyclerView) baseView.findViewById(R.id.recycler_view);
    }

    private void setupHeader() {
        mTitleTv.setText("Đặt lịch tắt wifi");
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onBack();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_time_internet_modem;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The user model must be loaded before anything that can start a request that needs the
        // token.
        initUserModel();
        setupHeader();
        refreshView();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // The adapter receives these two section-type names in this order: the time-choosing
        // section first, then the block list.
        ArrayList<String> typeList = new ArrayList<>();
        typeList.add("TYPE_CHOOSE_TIME");
        typeList.add("TYPE_LIST_BLOCK");
        multipleTimerInternetAdapter = new MultipleTimerInternetAdapter(getBaseActivity(), typeList);
        multipleTimerInternetAdapter.setMultipleTimerInternetListener(this);
        mRecyclerView.setAdapter(multipleTimerInternetAdapter);
    }

    public static void reloadTimerData(TimeInternetModemFragment fragment) {
        fragment.callApiViewTimeInternetTimer();
    }

    /**
     * Runs on the main thread, so it can touch views directly; it fires only while registered,
     * that is between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackEvent(String mfdMessage) {
        // After a clear-all, the adapter is also rebuilt, so no old rows stay on screen. The
        // reload response is delivered to whichever adapter the field holds when it arrives.
        if (mfdMessage.equals(AllTimeInternetModemFragment.BACK_CALL_API_CLEAR_ALL)) {
            reloadTimerData(this);
            setupRecyclerView();
        } else if (mfdMessage.equals(AllTimeInternetModemFragment.BACK_CALL_API)) {
            reloadTimerData(this);
        }
    }

    public static void refreshTimerView(TimeInternetModemFragment fragment) {
        fragment.refreshTimerFromSwipe();
    }

    /**
     * The null check skips the request if no presenter is attached yet. The spinner is turned on
     * here and cleared again in hideLoading or onSuccessViewInternetBlockingTimer.
     */
    private void refreshTimerFromSwipe() {
        if (mPresenter != null) {
            mPresenter.viewInternetBlockingTimer(getToken(), mSerial, mHangSX, mMac);
            mSwipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void addCalender(String times) {
        // mHangSX is passed in the chipLan slot, the same value that goes to chipLan when viewing.
        mPresenter.internetBlockingTimerModem(getToken(), mSerial, mMac, mHangSX, times);
    }

    @Override
    public void viewAllBooking() {
        mPresenter.gotoViewAllTimeInternetModem(mSerial, mHangSX, mMac);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; greenrobot EventBus throws if the same subscriber
        // is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setupView(String serial, String hangSX, String mac) {
        mSerial = serial;
        mHangSX = hangSX;
        mMac = mac;
        // Stores the identifiers first, because the load request reads them from these fields.
        callApiViewTimeInternetTimer();
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressDialog(getBaseActivity());
    }

    @Override
    public void hideLoading() {
        // Clears both loading indicators, so this works whether the request came from a swipe or
        // from the progress dialog.
        mSwipeRefresh.setRefreshing(false);
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onSuccessInternetBlockingTimer(SimpleResult result) {
        com.quarefen.myviettel.modem.dialog.DialogUtils.showDialogSuccess(getBaseActivity(), getString(R.string.dong), result.getMessage(), new com.quarefen.myviettel.modem.dialog.DialogUtils.OnDismissListener() {
            @Override
            public void onDismissListener() {
                // Reloading after the success dialog closes makes the new booking appear in the
                // list.
                reloadTimerData(TimeInternetModemFragment.this);
            }
        });
    }

    @Override
    public void onErrorInternetBlockingTimer(SimpleResult result) {
        com.quarefen.myviettel.modem.dialog.DialogUtils.showDialogError(getBaseActivity(), getString(R.string.dong), result.getMessage(), new com.quarefen.myviettel.modem.dialog.DialogUtils.OnDismissListener() {
            @Override
            public void onDismissListener() {

            }
        });
    }

    @Override
    public void onErrorViewInternetBlockingTimer(SimpleResult result) {

    }

    @Override
    public void onSuccessViewInternetBlockingTimer(List<BookingTimerModemWifi> mBookingTimerModemWifis) {
        mSwipeRefresh.setRefreshing(false);
        // Replaces the adapter's bookings with the freshly parsed list from the presenter.
        multipleTimerInternetAdapter.setBookingTimerModemWifis(mBookingTimerModemWifis);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Detach, then re-attach this fragment so its view is rebuilt when it becomes visible;
            // the two go in separate transactions, since one holding both changes nothing
            FragmentTransaction ft = getBaseActivity().getSupportFragmentManager().beginTransaction();
            ft.detach(this);
            ft.commit();
            ft = getBaseActivity().getSupportFragmentManager().beginTransaction();
            ft.attach(this);
            ft.commit();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here stops back events from reaching a stopped fragment and keeps
        // onStart's registration balanced.
        EventBus.getDefault().unregister(this);
    }
}
