/*
 * Fragment that shows the devices blocked on a modem and lets the user unblock a selected one.
 * initLayout prepares the header, list and pull-to-refresh, and hides the content area. setupView
 * then stores the modem identifiers and asks the presenter for the blocked list. Results come back
 * through the view callbacks, which fill the adapter and switch between the list and an empty
 * message. Checking an item enables the button, which asks for confirmation and calls the
 * presenter to unblock; the list is reloaded after the success dialog closes.
 */
package com.quarefen.myviettel.modem.view.block_device.view.all_block_device;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.modem.dialog.DialogUtils;
import com.quarefen.myviettel.modem.view.block_device.adapter.ListItemDeviceBlockModemAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class AllBlockDeviceModemFragment extends ViewFragment<AllBlockDeviceModemContract.Presenter> implements
        AllBlockDeviceModemContract.View, ListItemDeviceBlockModemAdapter.ListItemDeviceBlockModemListener {

    ImageView mBackBtn;
    UITextViewTextCustomNew mTitleTv;
    SwipeRefreshLayout mSwipeRefresh;
    AppCompatTextView mTitleListDeviceConnectTv;
    AppCompatTextView mTitleEmptyModemWifiTv;
    View mEmptyDeviceModemWifiLayout;
    RecyclerView mListItemDeviceModemRv;
    RelativeLayout mLayoutView;
    View mBottomView;
    View mLayoutContentView;
    UIButtonCustom mBlockDeviceBtn;

    /**
     * Loaded in initLayout and read by getToken, so no request can be made before initLayout runs.
     */
    UserModel mUserModel;

    /**
     * Empty until setupView copies the values the presenter received; a request sent before that
     * carries empty strings.
     */
    String mSerial = "";
    String mHangSx = "";
    String mMac = "";
    String mDeviceBandType = "";

    /**
     * A fresh copy of the last received list, replaced on each successful load.
     */
    List<ConnectDeviceResult> mConnectDeviceResults;
    ListItemDeviceBlockModemAdapter mListItemDeviceBlockModemAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_block_device_modem;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mTitleTv = view.findViewById(R.id.tv_title);
        mBackBtn = view.findViewById(R.id.btn_back);
        mLayoutView = view.findViewById(R.id.layout_view);
        mTitleListDeviceConnectTv = view.findViewById(R.id.tv_title_list_device_connect);
        mTitleEmptyModemWifiTv = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_title_empty_modem_wifi);
        mEmptyDeviceModemWifiLayout = view.findViewById(R.id.layout_empty_device_modem_wifi);
        mListItemDeviceModemRv = view.findViewById(R.id.rv_list_item_device_modem);
        mBlockDeviceBtn = view.findViewById(R.id.btn_block_device);
        mBottomView = view.findViewById(R.id.view_bottom);
        mSwipeRefresh = view.findViewById(R.id.swiperefresh);
        mLayoutContentView = view.findViewById(com.obritec.sdk.R.id.layout_content);
        // The click is routed through onViewClicked, which dispatches on the view id.
        mBlockDeviceBtn.setOnClickListener(view1 -> onViewClicked(view1));
    }

    private void setupRefresh() {
        mSwipeRefresh.setOnRefreshListener(this::onRefreshTriggered);
    }

    public void onRefreshTriggered() {
        refreshDeviceBlockList();
    }

    /**
     * Does nothing when no presenter is attached yet. Otherwise it shows the refresh spinner,
     * which hideViewProgress clears because the presenter calls it on both success and failure.
     */
    private void refreshDeviceBlockList() {
        if (mPresenter != null) {
            callAPIViewDeviceBlockList();
            mSwipeRefresh.setRefreshing(true);
        }
    }

    private void callAPIViewDeviceBlockList() {
        mPresenter.viewDeviceBlockListModem(getToken(), mSerial, mHangSx);
    }

    private void setupHeader() {
        mTitleTv.setText("Thiết bị đã chặn");
        mBackBtn.setOnClickListener(view -> mPresenter.onBack());
    }

    /**
     * Hides the content until the first successful load chooses between the list and the empty
     * message.
     */
    private void setupFirstView() {
        mLayoutContentView.setVisibility(View.GONE);
    }

    private void setDisableBlockDeviceBtn() {
        mBlockDeviceBtn.statusDisableV5();
    }

    private void setEnableBlockDeviceBtn() {
        mBlockDeviceBtn.statusActive();
    }

    /**
     * The adapter starts with an empty list and reports item taps back to this fragment through
     * the listener.
     */
    private void setupRecyclerView() {
        mListItemDeviceModemRv.setLayoutManager(new LinearLayoutManager(getViewContext()));
        mListItemDeviceBlockModemAdapter = new ListItemDeviceBlockModemAdapter(getViewContext(), new ArrayList<>());
        mListItemDeviceBlockModemAdapter.setmListItemDeviceBlockModemListener(this);
        mListItemDeviceModemRv.setAdapter(mListItemDeviceBlockModemAdapter);
    }


    private void initUserModel() {
        mUserModel = UserModel.loadData(getActivity());
    }

    /**
     * Shows the empty message, hides the list, sets the count title to zero and disables the
     * button, since there is nothing to select.
     */
    private void showLayoutEmptyDeviceModemWifi() {
        mLayoutContentView.setVisibility(View.VISIBLE);
        mTitleEmptyModemWifiTv.setText("Không có thiết bị nào bị chặn");
        mEmptyDeviceModemWifiLayout.setVisibility(View.VISIBLE);
        mLayoutView.setVisibility(View.VISIBLE);
        mListItemDeviceModemRv.setVisibility(View.GONE);
        setValueTextListDeviceConnect(0);
        setDisableBlockDeviceBtn();
    }

    /**
     * Shows the list and hides the empty message; the button stays disabled until an item tap
     * enables it.
     */
    private void hideLayoutEmptyDeviceModemWifi() {
        mLayoutContentView.setVisibility(View.VISIBLE);
        mEmptyDeviceModemWifiLayout.setVisibility(View.GONE);
        mLayoutView.setVisibility(View.VISIBLE);
        mListItemDeviceModemRv.setVisibility(View.VISIBLE);
        setDisableBlockDeviceBtn();
    }

    /**
     * For example, a count of 3 gives the title "Thiết bị đã chặn (3)".
     */
    private void setValueTextListDeviceConnect(int disconnected) {
        mTitleListDeviceConnectTv.setVisibility(View.VISIBLE);
        mTitleListDeviceConnectTv.setText("Thiết bị đã chặn (" + disconnected + ")");
    }

    /**
     * Hands the adapter a copy of the results and disables the button again, so only a later item
     * tap can activate it.
     */
    private void setupDataItemDeviceBlockModem(List<ConnectDeviceResult> connectDeviceResults) {
        mLayoutView.setVisibility(View.VISIBLE);
        mConnectDeviceResults = new ArrayList<>();
        mConnectDeviceResults.addAll(connectDeviceResults);
        mListItemDeviceBlockModemAdapter.addAll(mConnectDeviceResults);
        //disable btn
        setDisableBlockDeviceBtn();

    }

    public static AllBlockDeviceModemFragment newInstance() {
        return new AllBlockDeviceModemFragment();
    }

    /**
     * The user model must be loaded before any token is read, and the adapter must exist before
     * results arrive.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        initUserModel();
        setupHeader();
        setupRecyclerView();
        setupFirstView();
        setupRefresh();
    }

    /**
     * Stores the identifiers and immediately requests the blocked list; deviceBandType is accepted
     * but not stored here.
     */
    @Override
    public void setupView(String serial, String hangSX, String mac, String deviceBandType) {
        mSerial = serial;
        mHangSx = hangSX;
        mMac = mac;
        callAPIViewDeviceBlockList();

    }

    @Override
    public void showViewProgress() {
        com.quarefen.myviettel.omnichanel.utils.DialogUtils.showProgressDialog(getActivity());
    }

    /**
     * Ends both the progress dialog and the pull-to-refresh spinner, so one call stops either kind
     * of loading.
     */
    @Override
    public void hideViewProgress() {
        mSwipeRefresh.setRefreshing(false);
        com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
    }

    /**
     * First shows the list and sets the count from the result size, then loads the data. The empty
     * check afterwards decides the final state, so an empty result ends with the empty message and
     * a count of 0.
     */
    @Override
    public void onSuccessViewDeviceBlockListModem(ArrayList<ConnectDeviceResult> connectDeviceResults) {
        mSwipeRefresh.setRefreshing(false);

        hideLayoutEmptyDeviceModemWifi();
        setValueTextListDeviceConnect(connectDeviceResults.size());
        setupDataItemDeviceBlockModem(connectDeviceResults);

        if (connectDeviceResults.isEmpty()) {
            showLayoutEmptyDeviceModemWifi();
        } else {
            hideLayoutEmptyDeviceModemWifi();
        }
    }

    /**
     * The error dialog only shows the server message; the screen is left as it was.
     */
    @Override
    public void onErrorViewDeviceBlockListModem(SimpleResult result) {
        DialogUtils.showDialogError(getActivity(), getString(R.string.dong), result.getMessage(), new DialogUtils.OnDismissListener() {
            @Override
            public void onDismissListener() {
                //do-nothing
            }
        });
    }

    /**
     * The list is reloaded only after the user closes the success dialog, so the refreshed list
     * appears at that point.
     */
    @Override
    public void onSuccessUnBlockDeviceModem(SimpleResult result) {
        DialogUtils.showDialogSuccess(getActivity(), getString(R.string.dong), result.getMessage(), new DialogUtils.OnDismissListener() {
            @Override
            public void onDismissListener() {
                reloadDeviceBlockList();
            }
        });
    }

    private void reloadDeviceBlockList() {
        callAPIViewDeviceBlockList();
    }

    @Override
    public void onErrorUnBlockDeviceModem(SimpleResult result) {
        DialogUtils.showDialogError(getActivity(), getString(R.string.dong), result.getMessage(), new DialogUtils.OnDismissListener() {
            @Override
            public void onDismissListener() {
                //do-nothing
            }
        });
    }

    /**
     * Fails if called before initLayout has loaded mUserModel.
     */
    public String getToken() {
        return mUserModel.getToken();
    }

    /**
     * Runs on each item tap. The button follows whether the adapter reports a checked item, so
     * unchecking disables it again.
     */
    @Override
    public void onItemDeviceBlockModemClick(ConnectDeviceResult item) {
        if (mListItemDeviceBlockModemAdapter.getCheckedItem()) {
            setEnableBlockDeviceBtn();
        } else {
            setDisableBlockDeviceBtn();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_block_device:
                onClickUnBlockDeviceButton();
                break;
        }
    }

    /**
     * The unblock request is sent from the dialog's dismiss listener, using the MAC the adapter
     * reports as checked at that moment.
     */
    private void onClickUnBlockDeviceButton() {
        DialogUtils.showDialogNormal(getBaseActivity(), getString(R.string.thong_bao),
                getString(R.string.xac_nhan), "Quý khách có chắc muốn bỏ chặn thiết bị này ?", new DialogUtils.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        mPresenter.unblockDeviceModem(getToken(), mSerial, mHangSx, mListItemDeviceBlockModemAdapter
                                .getDeviceMacChecked());
                    }
                });
    }

}
