/*
 * Screen that shows one modem's scheduled internet-blocking timers as a checklist with a delete
 * button. The modem is identified by serial, hangSX and mac. The presenter's start calls
 * setupView, which stores the identifiers and fetches the list, and a successful fetch fills the
 * adapter and the count title. Checking entries toggles the delete button, and deleting asks for
 * confirmation, then sends the adapter's JSON to removeBlockingTimer. The success dialog
 * re-fetches when dismissed, and isButtonClickDelete ties the two calls: an empty re-fetch after a
 * removal posts BACK_CALL_API_CLEAR_ALL and closes the screen, while other fetches post
 * BACK_CALL_API.
 */
package com.quarefen.myviettel.modem.view.time_internet.view.all_book_internet;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.modem.dialog.DialogUtils;
import com.quarefen.myviettel.modem.model.response.BookingTimerModemWifi;
import com.quarefen.myviettel.modem.view.time_internet.adapter.AppointmentScheduleAdapter;
import com.gemvietnam.base.BaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

public class AllTimeInternetModemFragment extends ViewFragment<AllTimeInternetModemContract.Presenter> implements AllTimeInternetModemContract.View, AppointmentScheduleAdapter.AppointmentScheduleListener {
    UserModel mUserModel;

    UITextViewTextCustomNew mTitleTv;
    ImageView mBackBtn;

    AppCompatTextView mTitleAppointmentTv;
    RecyclerView mListAppointmentScheduleRv;
    UIButtonCustom mDeleteBtn;
    SwipeRefreshLayout mSwipeRefresh;

    AppointmentScheduleAdapter mAppointmentScheduleAdapter;
    /**
     * Replaced with a new list on each successful fetch rather than appended to.
     */
    ArrayList<BookingTimerModemWifi> bookingTimerModemWifis;

    /**
     * The device identifiers are empty until setupView runs, and both requests send whatever they
     * hold.
     */
    String mSerial = "";
    String mHangSX = "";
    String mMac = "";
    String mBlockTimeSchedule = "";
    String mFromTime = "";
    String mToTime = "";
    String mDayOfWeek = "";

    /**
     * Set when a removal succeeds and read by the next successful fetch; it is cleared only when
     * that fetch returns an empty list.
     */
    boolean isButtonClickDelete = false;

    /**
     * Posted on the default EventBus after a successful fetch, so subscribers elsewhere can tell a
     * full clear from an ordinary reload.
     */
    public static String BACK_CALL_API;
    public static String BACK_CALL_API_CLEAR_ALL;

    // Sets up the encoded constants of this class
    static {
        ngun.uaya(AllTimeInternetModemFragment.class, 34886, 34887);
    }

    public static AllTimeInternetModemFragment newInstance() {
        return new AllTimeInternetModemFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_time_internet_modem;
    }

    private String getToken() {
        return mUserModel.getToken();
    }

    /**
     * Must run before any request, because getToken reads mUserModel and would fail on null.
     */
    private void initUserModel() {
        mUserModel = UserModel.loadData(getViewContext());
        getToken();
    }

    private void setupHeader() {
        mTitleTv.setText(ngun.fwxn(8667));
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onBack();
            }
        });
    }

    private void setupListAppointmentScheduleRecyclerView() {
        // The adapter starts empty in remove mode and gets its rows from
        // setDataAppointmentScheduleAdapter once a fetch succeeds.
        mAppointmentScheduleAdapter = new AppointmentScheduleAdapter(getViewContext(), new ArrayList<>(), AppointmentScheduleAdapter.TYPE_REMOVE);
        mAppointmentScheduleAdapter.setAppointmentScheduleListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getViewContext());
        mListAppointmentScheduleRv.setLayoutManager(layoutManager);
        mListAppointmentScheduleRv.setAdapter(mAppointmentScheduleAdapter);
    }

    private void setDisableDeleteBookButton() {
        mDeleteBtn.statusDisableV5();
    }

    private void setEnableDeleteBookButton() {
        mDeleteBtn.statusActive();
    }

    private void setDataAppointmentScheduleAdapter(List<BookingTimerModemWifi> bookingTimerModemWifis) {
        // A fresh ArrayList is built from the incoming data each time, so the stored list never
        // aliases the presenter's result list.
        this.bookingTimerModemWifis = new ArrayList<>();
        this.bookingTimerModemWifis.addAll(bookingTimerModemWifis);
        mAppointmentScheduleAdapter.addData(this.bookingTimerModemWifis);
    }

    private void setTitleAppointmentTv(int count) {
        // The count sits between two encoded text pieces, so a count of 3 gives the first piece,
        // then "3", then the second piece.
        mTitleAppointmentTv.setText(ngun.fwxn(8665) + count + ngun.fwxn(8666));
    }

    private void onEventDeleteBook() {
        // The callback given to the dialog is what sends the removal request, so nothing is
        // deleted until the dialog calls it.
        DialogUtils.showDialogNormal(getBaseActivity(), getString(R.string.thong_bao), getString(R.string.xac_nhan), ngun.fwxn(8664), new DialogUtils.OnDismissListener() {
            @Override
            public void onDismissListener() {
                callApiRemoveBlockingTimer();
            }
        });
    }

    private void refreshView() {
        mSwipeRefresh.setOnRefreshListener(this::refreshAppointmentList);
    }

    public void refreshAppointmentList() {
        // Nothing happens while no presenter is attached, since the fetch goes through mPresenter.
        if (mPresenter != null) {
            callApiViewTimeInternetTimer();
            mSwipeRefresh.setRefreshing(true);
        }
    }

    private void callApiViewTimeInternetTimer() {
        mPresenter.viewInternetBlockingTimer(getToken(), mSerial, mHangSX, mMac);
    }

    private void callApiRemoveBlockingTimer() {
        // The adapter's data is serialized to JSON and passed as the dayOfWeek argument of the
        // removal.
        String jsonTimeRequest = mAppointmentScheduleAdapter.convertDataToJson();
        mPresenter.removeBlockingTimer(getToken(), mSerial, mMac, mHangSX, jsonTimeRequest);
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mTitleTv = (UITextViewTextCustomNew) view.findViewById(R.id.tv_title);
        mBackBtn = (ImageView) view.findViewById(R.id.btn_back);
        mTitleAppointmentTv = (AppCompatTextView) view.findViewById(R.id.tv_title_appointment);
        mListAppointmentScheduleRv = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.list_appointment_schedule_rv);
        mDeleteBtn = (UIButtonCustom) view.findViewById(R.id.delete_book);
        mSwipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        mDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventButtonClick(v);
            }
        });
    }

    public void onEventButtonClick(View v) {
        // The only view routed here is the delete button, so other ids fall through with no
        // effect.
        switch (v.getId()) {
            case R.id.delete_book: {
                onEventDeleteBook();
                break;
            }
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The user model loads first so the token exists before any fetch, and the delete button
        // and a zero count are set before data arrives.
        initUserModel();
        setupHeader();
        setupListAppointmentScheduleRecyclerView();
        setDisableDeleteBookButton();
        refreshView();
        setTitleAppointmentTv(0);
    }

    @Override
    public void onChecked(BookingTimerModemWifi dayOfWeekModified) {
        // The button state is recomputed from the adapter on every toggle, so unchecking the last
        // entry disables it again.
        boolean checkDelete = mAppointmentScheduleAdapter.getChecked();
        if (checkDelete) {
            setEnableDeleteBookButton();
        } else {
            setDisableDeleteBookButton();
        }
    }

    @Override
    public void hideLoading() {
        // Clears both the swipe spinner and the progress dialog, because a fetch can start from a
        // pull-to-refresh or from showLoading.
        mSwipeRefresh.setRefreshing(false);
        com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccessViewInternetBlockingTimer(List<BookingTimerModemWifi> data) {
        // For example, removing both of two timers makes the re-fetch return an empty list, so the
        // screen posts the clear-all event and goes back. A first load with zero timers has the
        // flag false and just shows a count of 0. A non-empty re-fetch leaves the flag set, so a
        // later empty fetch also closes the screen.
        if (isButtonClickDelete && data.isEmpty()) {
            isButtonClickDelete = false;
            EventBus.getDefault().post(BACK_CALL_API_CLEAR_ALL);
            mPresenter.onBack();
        } else {
            EventBus.getDefault().post(BACK_CALL_API);
            mSwipeRefresh.setRefreshing(false);
            setTitleAppointmentTv(data.size());
            setDataAppointmentScheduleAdapter(data);
        }
    }

    @Override
    public void onErrorViewInternetBlockingTimer(SimpleResult result) {
        DialogUtils.showDialogError(getBaseActivity(), getString(R.string.dong), result.getMessage(), new DialogUtils.OnDismissListener() {
            @Override
            public void onDismissListener() {

            }
        });
    }

    @Override
    public void onSuccessRemoveBlockingTimer(SimpleResult data) {
        // The flag is set before the dialog opens, so the re-fetch started on dismissal already
        // sees it.
        isButtonClickDelete = true;
        DialogUtils.showDialogSuccess(getBaseActivity(), getString(R.string.dong), data.getMessage(), new DialogUtils.OnDismissListener() {
            @Override
            public void onDismissListener() {
                // The delete button is disabled for the reload, and checking an entry again
                // re-enables it.
                showLoading();
                callApiViewTimeInternetTimer();
                setDisableDeleteBookButton();
            }
        });

    }

    @Override
    public void onErrorRemoveBlockingTimer(SimpleResult result) {
        DialogUtils.showDialogError(getBaseActivity(), getString(R.string.dong), result.getMessage(), new DialogUtils.OnDismissListener() {
            @Override
            public void onDismissListener() {

            }
        });
    }

    @Override
    public void setupView(String serial, String hangSX, String mac) {
        // Called from the presenter's start; the identifiers are stored first because the fetch on
        // the next line reads them.
        mSerial = serial;
        mHangSX = hangSX;
        mMac = mac;
        callApiViewTimeInternetTimer();
    }

    @Override
    public void showLoading() {
        com.quarefen.myviettel.omnichanel.utils.DialogUtils.showProgressDialog(getActivity());
    }
}
