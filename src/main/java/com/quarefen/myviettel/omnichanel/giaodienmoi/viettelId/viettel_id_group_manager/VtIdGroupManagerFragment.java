/*
 * Shows the current group members and suggested accounts, and adds an account to the group after
 * an SMS OTP check. The account comes from a tapped suggestion or from the input field. Data
 * arrives at launch through initData or later through the view callbacks; each stores its data and
 * calls checkShowView, which hides the add section when the group is full or nothing is suggested.
 * Choosing an account stores it in accountSuggestSelected and starts the OTP flow in getOtp, and
 * submitGroupingWithOtp later sends that account's product name with the OTP to the presenter. The
 * grouping result leads to one of three outcomes: a success popup with both lists refreshed, an
 * error inside the open OTP dialog, or a failure popup.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.CustomEditTextRadius;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.activity.ViettelIDActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager.adapter.VtIdGroupManagerAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager.adapter.VtIdSuggestAccountAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettelV2.model.EnableNotifyVtidResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.taltenix.beeocr.R;

import java.util.ArrayList;

public class VtIdGroupManagerFragment extends ViewFragment<VtIdGroupManagerContract.Presenter> implements VtIdGroupManagerContract.View {

    ImageView btn_back;

    ImageView btnInfo;

    LinearLayout layoutBottom;

    RecyclerView rcvGroup;

    RecyclerView rcvSuggest;

    CustomEditTextRadius edtAccount;

    AppCompatTextView tvSdtInvalid;

    AppCompatTextView tvSuggestCount;

    NestedScrollView scrollView;

    LinearLayout layoutSubscribersToGroup;


    private VtIdGroupManagerAdapter groupManagerAdapter;
    private VtIdSuggestAccountAdapter suggestAccountAdapter;
    private VtIdSuggestAccountResult.Data accountSuggestData;
    /**
     * The account the next grouping submission targets. A suggestion tap or btn_create_group sets
     * it, and submitGroupingWithOtp reads its product name, so it must be set before an OTP is
     * submitted.
     */
    private VtIdSuggestAccountResult.Data.SuggestAccountData accountSuggestSelected;
    /**
     * The running OTP flow. Each getOtp call replaces it, and a successful grouping dismisses its
     * dialog and sets it to null.
     */
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    /**
     * The last popup built; both popup builders overwrite it, and the button handlers dismiss it.
     */
    private DialogContainerView dialogContainerView;
    /**
     * Inputs to checkShowView, all starting at 0. The two sizes keep their previous values
     * whenever the data they come from is null.
     */
    private int totalSuggested, currentGroupSize, maxGroupSize;
    private ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> lstAccount;
    public DialogEntrySmsOTP dialogPinCodeOtp;

    public static VtIdGroupManagerFragment getInstance() {
        VtIdGroupManagerFragment fragment = new VtIdGroupManagerFragment();
        return fragment;
    }

    /**
     * Binds views from two resource packages. Back, info and create-group clicks all go to
     * onViewClicked, which tells them apart by view id.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btn_back = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        btnInfo = view.findViewById(com.sellania.myviettel.R.id.btn_info);
        layoutBottom = view.findViewById(com.sellania.myviettel.R.id.layout_bottom);
        rcvGroup = view.findViewById(com.sellania.myviettel.R.id.rcv_group);
        rcvSuggest = view.findViewById(com.sellania.myviettel.R.id.rcv_suggest);
        edtAccount = view.findViewById(com.sellania.vietteldiscovery.R.id.edt_account);
        tvSdtInvalid = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_sdt_invalid);
        tvSuggestCount = view.findViewById(com.sellania.myviettel.R.id.tv_suggest_count);
        scrollView = view.findViewById(com.sellania.myviettel.R.id.scroll_view);
        layoutSubscribersToGroup = view.findViewById(com.sellania.myviettel.R.id.layout_subscribersToGroup);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        view.findViewById(com.sellania.vietteldiscovery.R.id.btn_create_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

    @Override
    public void getIsEnableNotify(EnableNotifyVtidResponse.Data data) {
        // Only an enable value of exactly 1 shows the info button; any other value hides it.
        if (data.getEnable() == 1) {
            btnInfo.setVisibility(View.VISIBLE);
        } else {
            btnInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMaxGroupVtid(int maxGroupSize) {
        // Stores the new limit and re-evaluates visibility against the cached sizes.
        this.maxGroupSize = maxGroupSize;
        checkShowView();
    }

    @Override
    public void initData(ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> lstAccount, VtIdSuggestAccountResult.Data dataSuggest, int maxGroupSize) {
        Utils.setupUI(getActivity().getWindow().getDecorView().getRootView(), getViewContext());
        this.maxGroupSize = maxGroupSize;
        // A null argument leaves the previous member list or suggestion data in place instead of
        // clearing it.
        if (lstAccount != null) {
            this.lstAccount = lstAccount;

            groupManagerAdapter.resetNewData(lstAccount);
        }
        if (dataSuggest != null) {
            this.accountSuggestData = dataSuggest;

            if (accountSuggestData.getList() != null) {
                suggestAccountAdapter.resetNewData(accountSuggestData.getList());
            }


            // The count in the label comes from getTotal, not from the number of rows handed to
            // the adapter.
            tvSuggestCount.setText("Gợi ý thành viên (" + dataSuggest.getTotal() + ")");
        }
        checkShowView();
    }

    /**
     * Refreshes the cached sizes, then hides the add-member section and the bottom bar when the
     * member count equals the limit or the suggestion total is 0. Example: limit 5 with 5 members
     * hides them; limit 5 with 3 members and total 0 hides them; limit 5 with 3 members and total
     * 2 shows them. Before any data arrives, the limit and the size are both 0, so the section
     * starts hidden.
     */
    private void checkShowView() {
        if (lstAccount != null) {
            currentGroupSize = lstAccount.size();
        }
        if (accountSuggestData != null) {
            totalSuggested = accountSuggestData.getTotal();
        }
        if (maxGroupSize == currentGroupSize || totalSuggested == 0) {
            layoutSubscribersToGroup.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
        } else {
            layoutSubscribersToGroup.setVisibility(View.VISIBLE);
            layoutBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Both adapters start empty. initData and the result callbacks call resetNewData on them,
        // so those must run after initLayout has created the adapters.
        groupManagerAdapter = new VtIdGroupManagerAdapter(getViewContext(), new ArrayList<>());
        rcvGroup.setAdapter(groupManagerAdapter);

        // Tapping a suggestion starts the OTP flow for its product name, shows that name in the
        // input and records the suggestion as the grouping target.
        suggestAccountAdapter = new VtIdSuggestAccountAdapter(getViewContext(), new ArrayList<VtIdSuggestAccountResult.Data.SuggestAccountData>(), data -> {
            getOtp(data.productName);
            edtAccount.setText(data.productName);
            accountSuggestSelected = data;
        });
        rcvSuggest.setAdapter(suggestAccountAdapter);

        // Sets the first visibility from whatever sizes and limit are already cached.
        checkShowView();

        // Any edit hides the error message that isAccountValid may have shown.
        edtAccount.setOnTextChangeListener(s -> tvSdtInvalid.setVisibility(View.GONE));
    }


    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.sellania.myviettel.R.id.btn_back) {
            mPresenter.back();
        } else if (id == com.sellania.vietteldiscovery.R.id.btn_create_group) {
            if (isAccountValid()) {
                String account = edtAccount.getText();
                // A leading plus is removed from both the value sent and the input text, e.g.
                // "+123" becomes "123".
                if (account.startsWith("+")) {
                    account = account.substring(1);
                    edtAccount.setText(account);
                }
                // A typed account gets a fresh selection object holding only the product name,
                // which is the only field submitGroupingWithOtp reads.
                accountSuggestSelected = new VtIdSuggestAccountResult.Data.SuggestAccountData();
                accountSuggestSelected.setProductName(account);
                getOtp(account);
            }
        } else if (id == com.sellania.myviettel.R.id.btn_info) {
            ViettelIDActivity.start(getActivity(), "group_manager");
        }
    }

    private void getOtp(String phone) {
        // Digits-only input (optionally with a leading '+') is a phone number, anything else another account type
        int typeAccount = 1;
        // Example: "+123" and "123" give type 1, "abc" gives type 2; the initial 1 is always
        // overwritten.
        if (phone.matches("^\\+?\\d+$")) {
            typeAccount = 1;
        } else {
            typeAccount = 2;
        }

        // A new flow object is built on every call and replaces the previous one. It carries the
        // grouping feature code and the target account. The SMS request is sent before the submit
        // listener and the dialog listeners are attached.
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(requireActivity(), "", "otp_grouping_viettel_app", phone);
        followVerifyOtpWithFeature.setTypeAccount(typeAccount);
        followVerifyOtpWithFeature.setCallbackFeatureIfNeed(new VtIdGroupManagerListener(this, 0));
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(new VtIdGroupManagerListener(this, 1));
        followVerifyOtpWithFeature.setShowDialogOtp(new ThongTinKHDNDialogListener(28));
        followVerifyOtpWithFeature.setChangeDialogPhone(new ThongTinKHDNDialogListener(29));
    }

    /**
     * An empty input and a whitespace-only input produce different messages, and both mark the
     * field with the error background. Any other text passes; no format check happens here.
     */
    private boolean isAccountValid() {
        String account = edtAccount.getText();
        if (account.isEmpty()) {
            tvSdtInvalid.setText("Vui lòng nhập thuê bao muốn gộp nhóm");
            tvSdtInvalid.setVisibility(View.VISIBLE);
            edtAccount.setBgError();
            return false;
        } else if (account.trim().isEmpty()) {
            tvSdtInvalid.setText("Số thuê bao chưa đúng định dạng.");
            tvSdtInvalid.setVisibility(View.VISIBLE);
            edtAccount.setBgError();
            return false;
        }
        tvSdtInvalid.setVisibility(View.GONE);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void vtidGetAccountInfo(VtIdAccountInfoResult.Data data) {
        groupManagerAdapter.resetNewData(data.getList_account_in_group());
        // The task is posted to the scroll view's message queue, so it runs after this callback
        // returns instead of immediately.
        scrollView.post(new VtIdGroupManagerTask(this, 1));
        lstAccount = data.getList_account_in_group();
        checkShowView();
    }

    @Override
    public void vtidGetSuggestAccount(VtIdSuggestAccountResult.Data dataSuggest) {
        suggestAccountAdapter.resetNewData(dataSuggest.getList());
        tvSuggestCount.setText("Gợi ý thành viên (" + dataSuggest.getTotal() + ")");
        scrollView.post(new VtIdGroupManagerTask(this, 0));
        accountSuggestData = dataSuggest;
        checkShowView();
    }

    @Override
    public void vtidGrouping(SimpleResult result) {
        // Error code 0 means success. The owner callback is notified and both lists are fetched
        // again with the stored user token. The OTP dialog is closed, the flow is dropped, the
        // input is cleared, and the server message appears in the success popup.
        if (result.getErrorCode() == 0) {
            if (mPresenter.getGroupManagerCallback() != null)
                mPresenter.getGroupManagerCallback().onGroupUpdated();
            mPresenter.vtidGetSuggestAccount(UserModel.loadData(getViewContext()).getToken());
            mPresenter.vtidGetAccountInfo(UserModel.loadData(getViewContext()).getToken());
            if (followVerifyOtpWithFeature != null) {
                followVerifyOtpWithFeature.dismissDialogOtp();
                followVerifyOtpWithFeature = null;
            }
            edtAccount.setText("");
            showPopupGroupSuccess(result.getMessage());
        } else if (result.getErrorCode() == 2 || result.getErrorCode() == 1) {
            if (followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(result.getMessage());
                followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
            } else {
                DialogWindowHelper.showResultToast(result, getContext(), 1);

            }
        } else {
            showPopupGroupFail(result.getErrorCode(), result.getMessage());
        }
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_vt_id_group_manager;
    }

    /**
     * The static helpers from here on act on the fragment passed in, which lets callers outside
     * the instance reach its private fields and methods.
     */
    public static void scrollToTopAfterSuggest(VtIdGroupManagerFragment fragment) {
        fragment.scrollView.scrollTo(0, 0);
    }

    public static void scrollToTopAfterAccountInfo(VtIdGroupManagerFragment fragment) {
        fragment.scrollView.scrollTo(0, 0);
    }
    public static void hideSdtInvalidError(VtIdGroupManagerFragment fragment, String text) {
        fragment.tvSdtInvalid.setVisibility(View.GONE);
    }
    public static void onSuggestAccountSelected(VtIdGroupManagerFragment fragment, VtIdSuggestAccountResult.Data.SuggestAccountData data) {
        fragment.getOtp(data.productName);
        fragment.edtAccount.setText(data.productName);
        fragment.accountSuggestSelected = data;
    }
    /**
     * Needs accountSuggestSelected to be set already, by a suggestion tap or by btn_create_group.
     */
    public static void submitGroupingWithOtp(VtIdGroupManagerFragment fragment, String captchaValue) {
        fragment.mPresenter.vtidGrouping(fragment.accountSuggestSelected.productName, captchaValue);
    }

    public static void onGroupFail(VtIdGroupManagerFragment fragment, int errorCode, String msg) {
        fragment.showPopupGroupFail(errorCode, msg);
    }

    /**
     * Index 0 only closes the popup. Index 1 also opens ViettelIDActivity with the "group_manager"
     * source, the same screen the info button opens.
     */
    public static void onGroupFailAction(VtIdGroupManagerFragment fragment, int data) {
        if (fragment.dialogContainerView != null) {
            fragment.dialogContainerView.dismiss();
        }
        switch (data) {
            case 0:
                fragment.dialogContainerView.dismiss();
                break;
            case 1:
                ViettelIDActivity.start(fragment.getActivity(), "group_manager");
                break;
        }
    }

    /**
     * Type 0 closes the popup. Any other type gets only the dismissal done before the switch.
     */
    public static void onGroupSuccessAction(VtIdGroupManagerFragment fragment, int type) {
        if (fragment.dialogContainerView != null) {
            fragment.dialogContainerView.dismiss();
        }
        switch (type) {
            case 0:
                fragment.dialogContainerView.dismiss();
                break;
        }
    }

    /**
     * The failure popup cannot be closed with back or an outside touch. Its two buttons, indexes 0
     * and 1, go through listener code 5.
     */
    private void showPopupGroupFail(int errorCode, String msg) {
        dialogContainerView = com.quarefen.myviettel.activity.ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(requireActivity()), 32, com.sellania.myviettel.R.drawable.ic_error_add_member_v6, 18)
                .appendText("Thông báo", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.sellania.myviettel.R.color.color_282828)
                .appendMargin(16)
                .appendText(msg
                        , R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), com.sellania.myviettel.R.color.color_282828)
                .appendMargin(22)
                .appendButton("Đóng", "Xem điều kiện", new VtIdGroupManagerListener(this, 5), 0, 1)
                .appendMargin(32)
                .build();
        dialogContainerView.setCancelable(false);
        dialogContainerView.setCanceledOnTouchOutside(false);
        dialogContainerView.show();
    }

    /**
     * Unlike the failure popup, the success popup can be cancelled with back or an outside touch.
     * Its single close button goes through listener code 4.
     */
    private void showPopupGroupSuccess(String msg) {
        dialogContainerView = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(requireActivity()), 32, com.sellania.vietteldiscovery.R.drawable.ic_success, 18)
                .appendText("Thành công", com.sellania.vietteldiscovery.R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendText(msg
                        , R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceRobotoRegular(requireActivity()), com.sellania.myviettel.R.color.color_282828)
                .appendMargin(22)
                .appendButton("Đóng", new VtIdGroupManagerListener(this, 4), 0, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()))
                .appendMargin(32)
                .build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }
    public static void noOpGetOtp() {
    }
    public static void noOpOtpCallback(final String captchaValue) {
    }

    public static void showGroupFailPopup(VtIdGroupManagerFragment target, int errorCode, String msg) {
        target.showPopupGroupFail(errorCode, msg);
    }
}
