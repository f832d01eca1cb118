/*
 * Screen that lists the devices connected to a modem and lets the user pick devices to block. The
 * presenter supplies the modem identity through setupView, which starts a modem-info request. The
 * returned list, minus devices with status 2, appears in a RecyclerView whose adapter tracks which
 * rows are checked. The block button stays disabled until the adapter reports a checked row; it
 * then asks for confirmation and sends the adapter's checked-device MAC value with the user's
 * token, and a successful block reloads the list. Pull-to-refresh repeats the modem-info request,
 * and a link opens the full blocked-device list.
 */
package com.quarefen.myviettel.modem.view.block_device.view.block_device;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.modem.view.block_device.adapter.ListItemDeviceBlockModemAdapter;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class BlockDeviceModemFragment extends ViewFragment<BlockDeviceModemContract.Presenter> implements BlockDeviceModemContract.View, ListItemDeviceBlockModemAdapter.ListItemDeviceBlockModemListener {

    /**
     * Modem identity copied from the presenter in setupView; it stays empty until then and is
     * reused for every request and for the blocked-list screen.
     */
    String mSerial = "";
    String mHangSx = "";
    String mMac = "";
    String mDeviceBandType = "";
    RelativeLayout mLayoutView;
    ImageView mBackBtn;
    UITextViewTextCustomNew mTitleTv;
    View mLayoutContentView;
    View mLayoutBottom;
    TextView mTitleListDeviceConnectTv;
    View mEmptyDeviceModemWifiLayout;
    RecyclerView mListItemDeviceModemRv;
    UIButtonCustom mBlockDeviceBtn;
    AppCompatTextView mViewDeviceBlockTv;
    View mBottomView;
    SwipeRefreshLayout mSwipeRefresh;
    AppCompatTextView mTitleEmptyModemWifiTv;
    /**
     * Loaded in initLayout; getToken reads it, so no request may run before initLayout.
     */
    UserModel mUserModel;
    ListItemDeviceBlockModemAdapter mListItemDeviceBlockModemAdapter;
    /**
     * Filtered rows handed to the adapter; each data load replaces it with a new list.
     */
    List<ConnectDeviceResult> mConnectDeviceResults;

    public static BlockDeviceModemFragment newInstance() {
        return new BlockDeviceModemFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_block_device_modem;
    }

    @Override
    public void bindViewsByRBKPlugin(View root) {
        super.bindViewsByRBKPlugin(root);
        mTitleTv = root.findViewById(R.id.tv_title);
        mBackBtn = root.findViewById(R.id.btn_back);

        mLayoutView = root.findViewById(R.id.layout_view);
        mLayoutBottom = root.findViewById(R.id.layout_bottom);

        mTitleListDeviceConnectTv = root.findViewById(R.id.tv_title_list_device_connect);
        mEmptyDeviceModemWifiLayout = root.findViewById(R.id.layout_empty_device_modem_wifi);
        mListItemDeviceModemRv = root.findViewById(R.id.rv_list_item_device_modem);
        mBlockDeviceBtn = root.findViewById(R.id.btn_block_device);
        mViewDeviceBlockTv = root.findViewById(R.id.tv_view_device_block);
        mBottomView = root.findViewById(R.id.view_bottom);
        mSwipeRefresh = root.findViewById(R.id.swiperefresh);
        mTitleEmptyModemWifiTv = root.findViewById(com.sellania.vietteldiscovery.R.id.tv_title_empty_modem_wifi);
        mLayoutContentView = root.findViewById(com.obritec.sdk.R.id.layout_content);

        // Both clickable views share onViewClicked, which branches on the view id.
        mBlockDeviceBtn.setOnClickListener(this::onViewClicked);
        mViewDeviceBlockTv.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // Order matters: the user model must exist before any token lookup, the adapter must exist
        // before data arrives, and the content area stays hidden until the first response reveals
        // it.
        initUserModel();
        setupHeader();
        setupRecyclerView();
        refreshView();
        firstView();

    }

    /**
     * Sends the block request first, then closes the confirmation dialog that triggered it.
     */
    void confirmBlockDevice(Dialog dialog) {
        onClickBlockDeviceButton();
        dialog.dismiss();
    }

    private void firstView() {
        mLayoutContentView.setVisibility(View.GONE);
    }

    private void callAPIModemInfo() {
        mPresenter.modemInfo(getToken(), mSerial, mHangSx, mMac, mDeviceBandType);
    }

    private void callAPIViewDeviceBlockList() {
        mPresenter.viewDeviceBlockList(getToken(), mSerial, mHangSx);
    }

    private void initUserModel() {
        mUserModel = UserModel.loadData(getActivity());
    }

    private void refreshView() {

        mSwipeRefresh.setOnRefreshListener(this::refreshModemInfo);
    }

    /**
     * Swipe-to-refresh entry point, skipped while no presenter is attached. The spinner turns on
     * here and turns off in hideViewProgress, which every presenter callback calls.
     */
    public void refreshModemInfo() {
        if (mPresenter != null) {
            callAPIModemInfo();
            mSwipeRefresh.setRefreshing(true);
        }
    }

    public String getToken() {
        return mUserModel.getToken();
    }

    private void setupHeader() {
        mTitleTv.setText("Thêm thiết bị chặn");
        mBackBtn.setOnClickListener(v -> {
            mPresenter.onBack();
        });
    }

    private void setupRecyclerView() {
        mConnectDeviceResults = new ArrayList<>();
        mListItemDeviceModemRv.setLayoutManager(new LinearLayoutManager(getViewContext()));
        mListItemDeviceBlockModemAdapter = new ListItemDeviceBlockModemAdapter(getViewContext(), mConnectDeviceResults);
        mListItemDeviceBlockModemAdapter.setmListItemDeviceBlockModemListener(this);
        mListItemDeviceModemRv.setAdapter(mListItemDeviceBlockModemAdapter);
    }

    private void hideViewDeviceBlockTv() {
        mViewDeviceBlockTv.setVisibility(View.GONE);
    }

    private void showViewDeviceBlockTv() {
        mViewDeviceBlockTv.setVisibility(View.VISIBLE);
    }

    private void setDisableBlockDeviceBtn() {
        mBlockDeviceBtn.statusDisableV5();
    }

    private void setEnableBlockDeviceBtn() {
        mBlockDeviceBtn.statusActive();
    }

    @Override
    public void showViewProgress() {
        DialogUtils.showProgressDialog(getActivity());
    }

    @Override
    public void hideViewProgress() {
        // Clears both the pull-to-refresh spinner and the progress dialog, so one call ends either
        // kind of loading.
        mSwipeRefresh.setRefreshing(false);
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onSuccessBlockDeviceModem(SimpleResult result) {
        // Closing the success dialog reloads modem info, so the list shows the state after
        // blocking.
        com.quarefen.myviettel.modem.dialog.DialogUtils.showDialogSuccess(getActivity(), getString(R.string.dong), result.getMessage(),
                () -> {
                    callAPIModemInfo();
                });
    }

    @Override
    public void onErrorBlockDeviceModem(String message) {
        // Also receives error messages from the modem-info and blocked-list loads; the dialog's
        // action does nothing further.
        com.quarefen.myviettel.modem.dialog.DialogUtils.showDialogError(getActivity(), getString(R.string.dong), message,
                () -> {
                });
    }

    @Override
    public void onSuccessDataDeviceConnect(ArrayList<ConnectDeviceResult> dataResult) {

        // Emptiness is judged on the unfiltered response. A response made only of status-2 devices
        // therefore hides the empty layout, while the title shows a count of 0.
        mSwipeRefresh.setRefreshing(false);
        hideLayoutEmptyDeviceModemWifi();
        setupDataItemDeviceBlockModem(dataResult);
        if (dataResult.isEmpty()) {
            showLayoutEmptyDeviceModemWifi();
        } else {
            hideLayoutEmptyDeviceModemWifi();
        }
    }

    @Override
    public void onErrorDataDeviceConnect(ModemResult dataResult) {
        // Any load failure shows the empty state with a count of 0 and the block button disabled.
        showLayoutEmptyDeviceModemWifi();
    }

    @Override
    public void setupView(String serial, String hangSx, String mac, String deviceBandType) {
        // Called from the presenter's start; the identity must be stored before the first
        // modem-info request, which reads it.
        mSerial = serial;
        mHangSx = hangSx;
        mMac = mac;
        mDeviceBandType = deviceBandType;
        callAPIModemInfo();
    }

    private void showLayoutEmptyDeviceModemWifi() {
        // Also reveals the content area hidden by firstView, and keeps the blocked-list link
        // visible so the user can still reach it.
        mLayoutContentView.setVisibility(View.VISIBLE);
        mTitleEmptyModemWifiTv.setText("Không có thiết bị nào đang kết nối");
        mEmptyDeviceModemWifiLayout.setVisibility(View.VISIBLE);
        mLayoutView.setVisibility(View.VISIBLE);
        mListItemDeviceModemRv.setVisibility(View.GONE);
        setValueTextListDeviceConnect(0);
        setDisableBlockDeviceBtn();
        showViewDeviceBlockTv();
    }

    private void hideLayoutEmptyDeviceModemWifi() {
        mLayoutContentView.setVisibility(View.VISIBLE);
        mEmptyDeviceModemWifiLayout.setVisibility(View.GONE);
        mLayoutView.setVisibility(View.VISIBLE);
        mListItemDeviceModemRv.setVisibility(View.VISIBLE);
        // Each reload starts with the block button disabled; only a checked row enables it again.
        setDisableBlockDeviceBtn();
    }

    @Override
    public void onItemDeviceBlockModemClick(ConnectDeviceResult connectDeviceResult) {
        // The adapter decides whether any row is checked after the tap, and the button state
        // follows that answer.
        if (mListItemDeviceBlockModemAdapter.getCheckedItem()) {
            setEnableBlockDeviceBtn();
        } else {
            setDisableBlockDeviceBtn();
        }
    }


    private void setupDataItemDeviceBlockModem(List<ConnectDeviceResult> dataList) {
        mListItemDeviceModemRv.setVisibility(View.VISIBLE);
        // Example: three devices with statuses 0, 1 and 2 give two rows and the title "Thiết bị
        // đang kết nối (2)".
        mConnectDeviceResults = new ArrayList<>();
        // Devices with status 2 are left out of the list
        for (ConnectDeviceResult item : dataList) {
            if (item.getStatus() != 2) {
                mConnectDeviceResults.add(item);
            }
        }

        mListItemDeviceBlockModemAdapter.addAll(mConnectDeviceResults);

        setDisableBlockDeviceBtn();

        showViewDeviceBlockTv();

        mBlockDeviceBtn.setText("Chặn thiết bị");
        setValueTextListDeviceConnect(mConnectDeviceResults.size());
    }

    private void setValueTextListDeviceConnect(int value) {
        mTitleListDeviceConnectTv.setText("Thiết bị đang kết nối (" + value + ")");
    }

    public void onViewClicked(View v) {
        // The block button opens the confirmation dialog; the link opens the blocked-device
        // screen.
        switch (v.getId()) {
            case R.id.btn_block_device:
                showDialogConfirmBlockDevice();
                break;
            case R.id.tv_view_device_block:
                onClickViewDeviceBlockTv();
                break;
        }
    }

    private void showDialogConfirmBlockDevice() {
        String message = getString(com.sellania.vietteldiscovery.R.string.msg_cf_block_device);
        // The dialog is built on the activity held by ApplicationController. Its submit button
        // runs confirmBlockDevice, while cancelling, tapping outside or closing only dismisses it
        // without sending a request.
        new UIDialogImageCustomEdit.Builder(ApplicationController.get().getmActivity())
                .setImgDialog(-1)
                .setMessageTitle(getString(R.string.thong_bao))
                .setFontTitleMessage(TypefaceNew.getTypefaceFSPFBeauSansProBold(ApplicationController.get().getmActivity()))
                .setMessage(message)
                .setTextColorMessage(ContextCompat.getColor(getViewContext(), com.jalrolix.vtbirthday.R.color.color_44494D))
                .setContentButtonSubmit(getString(R.string.xac_nhan))
                .setButtonSubmisListerner(dialog -> {
                    confirmBlockDevice(dialog);
                })
                .setCancelDialog(true)
                .setCanceledOnTouchOutside(true)
                .setOnDismissListener(() -> emptyAction())
                .setButtonCloseListerner(dialog -> delayedRunnable())
                .build();
    }

    private static void emptyAction() {
    }

    /**
     * Posts an empty task to the current thread's looper after 500 ms; the confirmation dialog's
     * close button calls it.
     */
    public static void delayedRunnable() {
        new Handler().postDelayed(() -> {
        }, 500);
    }

    private void onClickBlockDeviceButton() {
        // The MAC value comes from the adapter's checked rows, serial and hangSx come from
        // setupView, and the token comes from the stored user model.
        mPresenter.blockDeviceModem(getToken(), mSerial, mHangSx, mListItemDeviceBlockModemAdapter.getDeviceMacChecked());
    }

    private void onClickViewDeviceBlockTv() {
        // Passes the full identity, including mac and deviceBandType, to the blocked-list screen.
        mPresenter.gotoAllBlockDeviceModem(mSerial, mHangSx, mMac, mDeviceBandType);
    }
}
