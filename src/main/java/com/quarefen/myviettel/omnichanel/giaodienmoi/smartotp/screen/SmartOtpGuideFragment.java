/*
 * Shows the Smart OTP guide screen and drives activation, deactivation and PIN management from it.
 * initView binds the views, hides the optional sections, then asks the activity-scoped
 * SmartOtpViewModel for config and version data. LiveData observers reveal those sections and
 * switch the buttons and status text as values arrive. Taps go through one onClick switch, either
 * to screens on the host SmartOtpActivity or to confirmation dialogs built with EasyDialogBuilder.
 * Cancelling a PIN runs these steps in order: SMS OTP request, OTP entry, confirmation, cancelPIN
 * call, success dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.SmartOtpActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.adapter.ServiceActiveAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.dialog.DialogEntrySmsOTP;
import com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.viewmodel.SmartOtpViewModel;
import com.jalrolix.vtecommerce.base.view.BaseFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

import java.util.ArrayList;

public class SmartOtpGuideFragment extends BaseFragment<SmartOtpViewModel> {
    /**
     * Created in initData; showBusinessProcesses writes the filtered rows into it.
     */
    private ServiceActiveAdapter serviceActiveAdapter;
    /**
     * Holds the most recently built dialog. Every builder method overwrites it, and every dialog
     * callback dismisses through it, so only one such dialog is tracked at a time.
     */
    private DialogContainerView dialogContainerView;
    /**
     * OTP entry dialog for the PIN-cancel flow. It is null until showPinOtpDialog runs, is read by
     * SmartOtpConfirmListener, and is checked again in onCancelPinSuccess.
     */
    private DialogEntrySmsOTP dialogPinCodeOtp;

    UIButtonCustom btnActive;
    TextView tvGuide;
    TextView lb_service;
    TextView lb_question;
    LinearLayout layout_guide;
    RecyclerView rcvService;
    TextView tvstatus;
    ConstraintLayout ctrChangePin, ctrDeletePin, ctrResetPin, ctrRegisterPin;
    LinearLayout layout_pin_code;

    ImageView ivExpandGuide, icShowListQuestion;
    LinearLayout lnListQuestion, lb_guide;

    /**
     * Creates the fragment with no arguments; all of its data comes from the activity-scoped view
     * model.
     */
    public static SmartOtpGuideFragment getInstance() {
        SmartOtpGuideFragment smartOtpGuideFragment = new SmartOtpGuideFragment();
        return smartOtpGuideFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_smartotp_guide;
    }

    @Override
    public void initView(@NonNull View v, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initData, which uses rcvService and the label views and
        // starts the requests whose observers update these views.
        bindViewsByRBKPlugin(v);
        Utils.setupUI(v, requireActivity());
        initData();
        initListener();
    }

    /**
     * Looks up every view by id and routes all the clickable ones to the single onClick switch, so
     * each id must exist in fragment_smartotp_guide.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnActive = (UIButtonCustom) view.findViewById(R.id.btn_active);
        tvGuide = (TextView) view.findViewById(R.id.tv_guide);
        tvstatus = (TextView) view.findViewById(R.id.tv_status);
        ivExpandGuide = (ImageView) view.findViewById(R.id.iv_expand_guide);
        icShowListQuestion = (ImageView) view.findViewById(R.id.ic_show_list_question);
        lnListQuestion = (LinearLayout) view.findViewById(R.id.ln_list_question);
        lb_guide = (LinearLayout) view.findViewById(R.id.lb_guide);
        layout_guide = (LinearLayout) view.findViewById(R.id.layout_guide);
        lb_service = (TextView) view.findViewById(R.id.lb_service);
        lb_question = (TextView) view.findViewById(R.id.lb_question);
        ctrChangePin = (ConstraintLayout) view.findViewById(R.id.ctr_change_pin);
        ctrDeletePin = (ConstraintLayout) view.findViewById(R.id.ctr_delete_pin);
        ctrResetPin = (ConstraintLayout) view.findViewById(R.id.ctr_reset_pin);
        ctrRegisterPin = (ConstraintLayout) view.findViewById(R.id.ctr_register_pin);
        layout_pin_code = (LinearLayout) view.findViewById(R.id.layout_pin_code);
        rcvService = (RecyclerView) view.findViewById(R.id.rcv_service);

        btnActive.setOnClickListener(this::onClick);
        ivExpandGuide.setOnClickListener(this::onClick);
        ctrRegisterPin.setOnClickListener(this::onClick);
        ctrChangePin.setOnClickListener(this::onClick);
        ctrDeletePin.setOnClickListener(this::onClick);
        ctrResetPin.setOnClickListener(this::onClick);
        icShowListQuestion.setOnClickListener(this::onClick);
    }

    /**
     * The Activity and Dialog variants bind from the window's decor view instead of the fragment's
     * own view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void observeViewModel() {
        // Each LiveData feeds one view-updating method. isActive and tvStatusActive are separate
        // streams, so the button and the status text change independently.
        getViewModel().usageInstructions.observe(this, this::showGuideText);
        getViewModel().isActivePin.observe(this, this::updatePinButtons);
        getViewModel().isActive.observe(this, this::updateActiveButton);
        getViewModel().tvStatusActive.observe(this, this::updateStatusText);
        getViewModel().lstFlag.observe(this, this::showQuestionList);
        getViewModel().businessProcesses.observe(this, this::showBusinessProcesses);
    }

    /**
     * Guide text is rendered as HTML. An empty or null string hides only the guide label and
     * leaves layout_guide as it was, because showBusinessProcesses may already have made it
     * visible.
     */
    void showGuideText(String string) {
        if (!TextUtils.isEmpty(string)) {
            lb_guide.setVisibility(View.VISIBLE);
            tvGuide.setText(Html.fromHtml(string));
            layout_guide.setVisibility(View.VISIBLE);
        } else {
            lb_guide.setVisibility(View.GONE);
        }
    }

    /**
     * Also reads isActive. With no PIN, the register-PIN row appears only while Smart OTP itself
     * is active. For example, isActivePin false and isActive true shows register and hides change,
     * delete and reset.
     */
    void updatePinButtons(Boolean isShowChangePin) {
        if (isShowChangePin) {
            ctrRegisterPin.setVisibility(View.GONE);
            ctrChangePin.setVisibility(View.VISIBLE);
            ctrDeletePin.setVisibility(View.VISIBLE);
            ctrResetPin.setVisibility(View.VISIBLE);
        } else {
            if (getViewModel().isActive.getValue()) ctrRegisterPin.setVisibility(View.VISIBLE);
            else {
                ctrRegisterPin.setVisibility(View.GONE);
            }
            ctrChangePin.setVisibility(View.GONE);
            ctrDeletePin.setVisibility(View.GONE);
            ctrResetPin.setVisibility(View.GONE);
        }
    }

    /**
     * One button serves as both activate and cancel. When active it gets the bordered style and
     * the PIN section is shown; otherwise it gets the active style and the PIN section is hidden.
     */
    void updateActiveButton(Boolean isActive) {
        if (isActive) {
            btnActive.setText("Hủy Smart OTP");
            btnActive.statusbackgroudBorde();
            layout_pin_code.setVisibility(View.VISIBLE);
        } else {
            btnActive.statusActive();
            btnActive.setText("Kích hoạt ngay");
            layout_pin_code.setVisibility(View.GONE);
        }
    }

    /**
     * Green text marks the active status, grey marks inactive.
     */
    void updateStatusText(Boolean isActive) {
        if (isActive) {
            tvstatus.setText("Đang kích hoạt");
            tvstatus.setTextColor(Color.parseColor("#58B84F"));
        } else {
            tvstatus.setText("Chưa kích hoạt");
            tvstatus.setTextColor(Color.parseColor("#727272"));
        }
    }

    /**
     * Rebuilds the question list from scratch: old question views are removed before new ones are
     * added, so repeated emissions don't duplicate entries.
     */
    void showQuestionList(ArrayList<ConfigSmartOtpResponse.Flag> lstFlag) {
        lnListQuestion.removeAllViews();
        for (int i = 0; i < lstFlag.size(); i++) {
            QuestionView questionView = new QuestionView(requireActivity(), lstFlag.get(i).getQuestion(), lstFlag.get(i).getAnswer());
            lnListQuestion.addView(questionView);
        }

        if (lstFlag.size() > 0) {
            lb_question.setVisibility(View.VISIBLE);
        } else {
            lb_question.setVisibility(View.GONE);
        }
        // Each refresh leaves the list collapsed with the arrow reset, which matches the state the
        // toggle in onClick reads through isShown.
        lnListQuestion.setVisibility(View.GONE);
        icShowListQuestion.setRotation(0);
    }

    /**
     * Shows only entries whose isShow equals "1"; for example, flags "1", "0", "1" give two rows.
     * If none pass, the adapter ends up cleared and the service label stays hidden.
     */
    void showBusinessProcesses(ArrayList<ConfigSmartOtpResponse.BusinessProcesses> lstBusinessProcesses) {
        if (lstBusinessProcesses != null && lstBusinessProcesses.size() > 0) {
            serviceActiveAdapter.clear();
            ArrayList<ConfigSmartOtpResponse.BusinessProcesses> lstBuss = new ArrayList<>();
            for (ConfigSmartOtpResponse.BusinessProcesses businessProcesses : lstBusinessProcesses
            ) {
                if (businessProcesses.getIsShow().equals("1")) lstBuss.add(businessProcesses);
            }
            if (lstBuss.size() > 0) {
                serviceActiveAdapter.addAll(lstBuss);
                lb_service.setVisibility(View.VISIBLE);
                // Services also reveal layout_guide, so the section appears even when the guide
                // text is empty.
                layout_guide.setVisibility(View.VISIBLE);
            } else {
                lb_service.setVisibility(View.GONE);
            }
        } else {
            lb_service.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Every click listener registered in bindViewsByRBKPlugin ends up here, and the clicked
        // view's id picks the branch.
        switch (view.getId()) {
            case R.id.btn_active:
                // isActive decides what the button means: cancel when active, register otherwise.
                if (getViewModel().isActive.getValue()) {
                    requestCancelSmartOtp();
                } else {
                    // The device-change warning appears only when the version config has
                    // on_off_popup equal to "1". A missing config or any other value goes straight
                    // to PIN registration.
                    if (getViewModel().smartOtpVersionConfig != null && !StringUtils.isNullOrEmpty(getViewModel().smartOtpVersionConfig.getOn_off_popup()) && getViewModel().smartOtpVersionConfig.getOn_off_popup().equals("1")) {
                        showDialogConfirm();
                    } else {
                        openRegisterPinCode();

                    }

                }
                break;
            case R.id.iv_expand_guide:
                // isShown also checks ancestors, so a hidden parent sends the tap to the expand
                // branch.
                if (tvGuide.isShown()) {
                    tvGuide.setVisibility(View.GONE);
                    // Collapsing hides the service list and its label together with the guide; an
                    // arrow rotation of 0 or 180 marks the state.
                    lb_service.setVisibility(View.GONE);
                    rcvService.setVisibility(View.GONE);
                    ivExpandGuide.setRotation(0);
                } else {
                    tvGuide.setVisibility(View.VISIBLE);
                    lb_service.setVisibility(View.VISIBLE);
                    rcvService.setVisibility(View.VISIBLE);
                    ivExpandGuide.setRotation(180);
                }
                break;
            case R.id.ic_show_list_question:
                if (lnListQuestion.isShown()) {
                    lnListQuestion.setVisibility(View.GONE);
                    icShowListQuestion.setRotation(0);
                } else {
                    lnListQuestion.setVisibility(View.VISIBLE);
                    icShowListQuestion.setRotation(180);

                    // Find the enclosing scroll view so the expanded list can be scrolled into view
                    ViewParent finalParent = lnListQuestion.getParent();
                    // Stops at the first NestedScrollView ancestor, or at the root, where
                    // finalParent becomes null.
                    while (finalParent != null && !(finalParent instanceof NestedScrollView)) {
                        finalParent = finalParent.getParent();
                    }
                    ViewParent finalParent2 = finalParent;
                    // Scrolling waits for the next layout pass so the newly visible list has its
                    // height. The listener removes itself on its first call so later layouts don't
                    // scroll again.
                    lnListQuestion.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            lnListQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (finalParent2 instanceof NestedScrollView) {
                                NestedScrollView scrollView = (NestedScrollView) (finalParent2);
                                // Scrolls 800 pixels below the current position, for example from
                                // scrollY 200 to 1000. Nothing happens when no NestedScrollView
                                // was found.
                                scrollView.smoothScrollTo(0, scrollView.getScrollY() + 800);
                            }
                        }
                    });
                }
                break;
            case R.id.ctr_register_pin:
                // Registration from the PIN section posts false to isShowBtnSkipRegisterPin,
                // unlike openRegisterPinCode, which posts true on the activation path. The cast
                // requires the host to be SmartOtpActivity.
                if (getActivity() != null) {
                    ((SmartOtpActivity) getActivity()).openRegisterPinScreen();
                    getViewModel().isShowBtnSkipRegisterPin.postValue(false);
                }
                break;
            case R.id.ctr_change_pin:
                if (getActivity() != null) {
                    ((SmartOtpActivity) getActivity()).openChangePinScreen();
                }
                break;
            case R.id.ctr_delete_pin:
                // Deleting a PIN first needs an SMS OTP; the flow continues in showPinOtpDialog.
                getSmsOtpPinCode();
                break;
            case R.id.ctr_reset_pin:
                if (getActivity() != null) {
                    ((SmartOtpActivity) getActivity()).openResetPinScreen();
                }
                break;
        }
    }

    @Override
    public SmartOtpViewModel getViewModel() {
        // A ViewModelProvider scoped to the activity returns the same SmartOtpViewModel on every
        // call, so the fragment and its activity share its state.
        return new ViewModelProvider(requireActivity()).get(SmartOtpViewModel.class);
    }

    private void initListener() {
    }

    /**
     * Creates the adapter before any business-process data can be observed, and hides every
     * optional section until its data arrives.
     */
    private void initData() {
        serviceActiveAdapter = new ServiceActiveAdapter();
        rcvService.setAdapter(serviceActiveAdapter);

        lb_guide.setVisibility(View.GONE);
        lb_question.setVisibility(View.GONE);
        lb_service.setVisibility(View.GONE);
        layout_guide.setVisibility(View.GONE);
        // The config request sends the stored user token. Results from both requests reach the
        // screen only through the LiveData observers.
        getViewModel().getConfigSmartOtp(requireActivity(), UserModel.loadData(requireActivity()).getToken());
        getViewModel().getSmartOtpVersion(requireActivity());
    }

    private void getSmsOtpPinCode() {
        // The "pin_smart_otp" key is also used for resends in SmartOtpConfirmListener.
        getViewModel().getSmsOtp(requireActivity(), "pin_smart_otp", this::showPinOtpDialog);
    }

    void showPinOtpDialog(OTPCommonDataResponse response) {
        // Defaults of 40 and an empty description remain if reading the response throws, for
        // example on a null response.
        String desc = "";
        int expried = 40;
        try {
            expried = response.getExpriedTime();
            desc = response.getOtpDescription();
        } catch (Exception e) {
            // keep the default expiry and an empty description
        }

        // Expiry is scaled by 1000 before it is passed, so 60 becomes 60000. The field keeps the
        // dialog so the listener and onCancelPinSuccess can reach it.
        dialogPinCodeOtp = new DialogEntrySmsOTP(requireActivity(), expried * 1000, desc, new SmartOtpConfirmListener(this));
        dialogPinCodeOtp.show(requireActivity().getFragmentManager(), "SmartOtpGuideFragment");
    }

    DialogEntrySmsOTP getDialogPinCodeOtp() {
        return dialogPinCodeOtp;
    }

    private void requestCancelSmartOtp() {
        EasyDialogBuilder builder = new EasyDialogBuilder(requireActivity());
        // The message comes from the version config, or is empty when the config or its message is
        // missing. The button codes 111 and 222 are reported to onCancelSmartOtpConfirmed.
        dialogContainerView = builder.appendMargin(32).appendText("Hủy sử dụng Smart OTP?", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), R.color.color_44494D).appendMargin(20).appendText(getViewModel().smartOtpVersionConfig != null && getViewModel().smartOtpVersionConfig.getMessage() != null ? getViewModel().smartOtpVersionConfig.getMessage() : "", R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(requireActivity()), R.color.color_44494D).appendMargin(24).appendButton("Đóng", "Hủy Smart OTP", this::onCancelSmartOtpConfirmed, 111, 222, 45).appendMargin(32).build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    private void callApiCancelSmartOtp() {
        // On completion the view model invokes onCancelSmartOtpSuccess.
        getViewModel().cancelSmartOtp(requireActivity(), UserModel.loadData(requireActivity()).getToken(), this::onCancelSmartOtpSuccess);
    }

    /**
     * Entry point used by SmartOtpConfirmListener once an OTP PIN is submitted.
     */
    public void showCancelPinDialog(String pin) {
        showDialogConfirmCancelPinCode(pin);
    }


    private void showDialogConfirm() {
        EasyDialogBuilder builder = new EasyDialogBuilder(requireActivity());
        // Warning shown before registration when the popup flag is on; its result goes to
        // onRegisterConfirmResult.
        dialogContainerView = builder.appendMargin(32).appendText("Thông báo", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), R.color.color_44494D).appendMargin(20).appendText("Khi đăng ký trên thiết bị này, Smart OTP trên thiết bị cũ (nếu có) sẽ không còn hiệu lực. Quý khách có chắc chắn muốn tiếp tục đăng ký trên thiết bị này không?", R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(requireActivity()), R.color.color_44494D).appendMargin(18).appendButton("Đóng", "Đồng ý", this::onRegisterConfirmResult, 111, 222, 45).appendMargin(32).build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    private void showDialogConfirmCancelPinCode(String pin) {
        EasyDialogBuilder builder = new EasyDialogBuilder(requireActivity());
        // The lambda captures the PIN so that the confirmation can forward it to cancelPIN.
        dialogContainerView = builder.appendMargin(32).appendText("Thông báo", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(requireActivity()), R.color.color_44494D).appendMargin(20).appendText("Việc sử dụng mã PIN đồng thời với Smart OTP làm tăng tính an toàn cho giao dịch của Quý khách. Quý khách có chắc chắn muốn hủy?", R.dimen.text_size_14sp, 14, 16, 16, TypefaceNew.getTypefaceSFProTextRegular(requireActivity()), R.color.color_44494D).appendMargin(18).appendButton("Không đồng ý", "Đồng ý", action -> onCancelPinConfirmed(pin, action), 111, 222, 45).appendMargin(32).build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    void onCancelSmartOtpDialogClosed(int action) {
        dialogContainerView.dismiss();
    }

    void onCancelSmartOtpConfirmed(int action) {
        // 222 dismisses and then calls the cancel API, 111 only dismisses, and any other code
        // leaves the dialog open.
        switch (action) {
            case 222:
                dialogContainerView.dismiss();
                callApiCancelSmartOtp();
                break;
            case 111:
                dialogContainerView.dismiss();
                break;
        }
    }

    void onCancelSmartOtpSuccess(Boolean isSuccess) {
        // Replaces the confirmation held in dialogContainerView with a success dialog whose single
        // button reports 111 to onCancelSmartOtpDialogClosed.
        dialogContainerView = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(requireActivity()), 32, R.drawable.ic_success, 18).appendText("Hủy sử dụng Smart OTP\nthành công", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(requireActivity()), R.color.color_44494D).appendMargin(24).createButtonV7(getResources().getString(R.string.dong), this::onCancelSmartOtpDialogClosed, 111, R.dimen.text_size_14sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext())).appendMargin(32).build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }

    private void openRegisterPinCode() {
        // Used on the activation path; posts true to isShowBtnSkipRegisterPin after opening the
        // registration screen.
        if (getActivity() != null) {
            ((SmartOtpActivity) getActivity()).openRegisterPinScreen();
            getViewModel().isShowBtnSkipRegisterPin.postValue(true);
        }
    }

    void onRegisterConfirmResult(int action) {
        // Same code handling as the cancel dialog: 222 continues to registration, and 111 just
        // closes.
        switch (action) {
            case 222:
                dialogContainerView.dismiss();
                openRegisterPinCode();
                break;
            case 111:
                dialogContainerView.dismiss();
                break;
        }
    }

    private void callAPICancelPinCode(String pin) {
        // Sends the PIN entered in the OTP dialog together with the user's token; completion leads
        // to onCancelPinSuccess.
        getViewModel().cancelPIN(requireActivity(), UserModel.loadData(requireActivity()).getToken(), pin, this::onCancelPinSuccess);
    }

    void onCancelPinDialogClosed(int action) {
        dialogContainerView.dismiss();
    }


    private void onCancelPinConfirmed(String pin, int action) {
        // 222 dismisses before calling cancelPIN, while 111 only dismisses the prompt and leaves
        // the PIN unchanged.
        switch (action) {
            case 222:
                dialogContainerView.dismiss();
                callAPICancelPinCode(pin);
                break;
            case 111:
                dialogContainerView.dismiss();
                break;
        }
    }

    void onCancelPinSuccess(Boolean isSuccess) {
        // Closes the OTP entry dialog if one was created, before the success dialog is shown.
        if (dialogPinCodeOtp != null) {
            dialogPinCodeOtp.dismiss();
        }
        // The success dialog replaces the confirmation held in dialogContainerView; its button
        // reports 111 to onCancelPinDialogClosed.
        dialogContainerView = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(requireActivity()), 32, R.drawable.ic_success, 18).appendText("Huỷ mã PIN thành công", R.dimen.text_size_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(requireActivity()), R.color.color_44494D).appendMargin(24).createButtonV7(getResources().getString(R.string.dong), this::onCancelPinDialogClosed, 111, R.dimen.text_size_14sp, TypefaceNew.getTypefaceFSPFBeauSansProBold(getContext())).appendMargin(32).build();
        dialogContainerView.setCancelable(true);
        dialogContainerView.setCanceledOnTouchOutside(true);
        dialogContainerView.show();
    }
}
