/*
 * Runs the create-group form: a group name, one account and one package, then OTP confirmation and
 * a success dialog. Typing and taps in either list re-run validate, which turns the submit button
 * on only when all three inputs are set. Submit asks the presenter for an OTP, and only its
 * success callback builds the OTP dialog. That dialog's confirm button and the success dialog's
 * button both come back through onClick(int), keyed by the ID constants. The entered code is held
 * in the otp field between dialog callbacks.
 */
package com.quarefen.myviettel.family2019.fcm_create_group;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.ButtonBox;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.obtevo.ttc.viewbox.OTPBox;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.family2019.fcm_create_group.adapter.ListAccountChooseAdapter;
import com.quarefen.myviettel.family2019.fcm_create_group.adapter.ListProductPackAdapter;
import com.quarefen.myviettel.family2019.fcm_create_group.detail_package.DetailPackageFMCActivity;
import com.quarefen.myviettel.family2019.fcm_create_group.dialog.DialogFmcCreateGroupSuccess;
import com.quarefen.myviettel.family2019.fcm_create_group.dialog.DialogOtpFmc;
import com.quarefen.myviettel.family2019.fcm_create_group.even_bus.EventBusChoosePackage;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetAccFmcResult;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetProductPackFmcResult;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.RecyclerUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.customview.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FCMCreateGroupFragment extends ViewFragment<FCMCreateGroupContract.Presenter> implements FCMCreateGroupContract.View, DialogOtpFmc.OtpFmcCallBack, DialogFmcCreateGroupSuccess.CallBackCreateGroupSuccess, InterfaceContract.OTP, InterfaceContract.UnderLine, InterfaceContract.Button {
    /**
     * Box id of the OTP dialog's confirm button; onClick(int) matches it to start group creation.
     */
    private final int ID_HOAN_TAT = 999;
    /**
     * Box id of the success dialog's button; onClick(int) matches it to reload and leave the
     * screen.
     */
    private final int ID_XEM_NHOM = 888;


    ClearEditText mTvNameGroup;
    AppCompatTextView mTvNameAccount;
    View mViewChooseAccount;
    View mViewChooseGoiCuoc;
    UIButtonCustom mBtnSubmit;

    RecyclerView mRcvListAccount;

    private List<GetAccFmcResult.Data> listAccount;
    private ArrayList<GetProductPackFmcResult.Data> listProductPack;
    private ListAccountChooseAdapter listAccountChooseAdapter;
    private ListProductPackAdapter listProductPackAdapter;

    RecyclerView mRvListPackage;

    public static final int CODE_DETAIL = 99;
    DialogContainerView dialogOtp;
    DialogOtpFmc dialogOtpFmc;
    OTPBox otpBox;

    /**
     * Passed to setViewBoxId after appendOTP so the OTP box can be found again after the dialog is
     * built.
     */
    private final int ID_RESEND_OTP = 3;
    private final int ID_BUTTON_SUBMID_BOX = 8;
    ButtonBox btnSubmidBox;
    /**
     * Last code reported by the OTP box; null until the user enters one, and sent as-is when
     * confirm is pressed.
     */
    private String otp = null;

    Dialog dialogCreateGroupSuccess;


    public static FCMCreateGroupFragment getInstance() {
        return new FCMCreateGroupFragment();
    }


    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        mTvNameGroup = view.findViewById(R.id.tv_name_group);
        mTvNameAccount = view.findViewById(R.id.tv_name_account);
        mViewChooseAccount = view.findViewById(R.id.view_choose_account);
        mViewChooseGoiCuoc = view.findViewById(R.id.view_choose_goi_cuoc);
        mBtnSubmit = view.findViewById(R.id.btn_submit);
        mRcvListAccount = view.findViewById(R.id.rcv_lst_account);
        mRvListPackage = view.findViewById(com.sellania.vietteldiscovery.R.id.rv_list_package);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so package choices from other screens reach
        // onChoosePackage only while this fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoosePackage(EventBusChoosePackage ebcp) {
        // Ignores the event if the lists are not set up yet or the position is not below the list
        // size, e.g. position 3 with 3 packages.
        if (ebcp != null && listProductPack != null && listProductPack.size() > ebcp.getPosition()) {
            // Single choice: every package is cleared first, so exactly one ends up marked.
            for (int i = 0; i < listProductPack.size(); i++) {
                listProductPack.get(i).setChoose(false);
            }
            listProductPack.get(ebcp.getPosition()).setChoose(true);
            listProductPackAdapter.notifyDataSetChanged();
            validate();
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Tracking is wrapped so a failure while sending it cannot stop the layout from being set
        // up.
        try {
            TrackingData data = new TrackingData();
            data.eventType = decoder.decode(2655);
            data.objectName = decoder.decode(2656);
            data.objectType = decoder.decode(2657);
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupEditText();
        // Must run before setupRcv, because the adapters are built around these two list objects.
        setupData();
        mTvNameAccount.setText(UserModel.loadData(getViewContext()).getFullName());
        // Both choice sections stay hidden and submit stays disabled until the account and package
        // responses fill them in.
        mViewChooseAccount.setVisibility(View.GONE);
        mViewChooseGoiCuoc.setVisibility(View.GONE);
        mBtnSubmit.statusDisable();
        setupRcv();
    }

    private void setupEditText() {
        // Runs before the character filter, so input is first cut to 255 characters.
        InputFilter filterLengthTitle = new InputFilter.LengthFilter(255);
        // Accepts only digits, letters (including Vietnamese ones) and spaces
        InputFilter filterSpecialCharacter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Checks one character at a time. At the first rejected character, only the part
                // before it is kept, so pasting "ab#cd" inserts "ab".
                for (int i = start; i < end; i++) {
                    String strCharater = source.subSequence(i, i + 1) + "";
                    // Lower-casing first lets upper-case accented letters match the lower-case
                    // accented set in the pattern.
                    String toLowerCaseStrCharacter = strCharater.toLowerCase();
                    if (!toLowerCaseStrCharacter.matches("[0-9a-zA-Z àáạảãâầấậẩẫăằắặẳẵèéẹẻẽêềếệểễìíịỉĩòóọỏõôồốộổỗơờớợởỡùúụủũưừứựửữỳýỵỷỹđ]*")) {
                        if (start < i) {
                            return source.subSequence(start, i);
                        } else return "";
                    }
                }
                // Returning null tells the framework to accept the input unchanged.
                return null;
            }
        };
        mTvNameGroup.setFilters(new InputFilter[]{filterLengthTitle, filterSpecialCharacter});

        mTvNameGroup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit can empty the name, so the submit state is checked again after each
                // change.
                validate();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fcmcreate_group;
    }

    private void setupData() {
        listAccount = new ArrayList<>();
        listProductPack = new ArrayList<>();
    }

    private void setupRcv() {
        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRcvListAccount);
        // The adapter is given listAccount itself, which is why later results refill that list
        // rather than replacing it.
        listAccountChooseAdapter = new ListAccountChooseAdapter(getViewContext(), listAccount, new ListAccountChooseAdapter.OnClickChooseAccount() {
            @Override
            public void onClicked(int position) {
                // Re-checks submit after a tap in the account list changes the choice.
                validate();
            }
        });
        mRcvListAccount.setAdapter(listAccountChooseAdapter);


        RecyclerUtils.setupVerticalRecyclerView(getViewContext(), mRvListPackage);
        listProductPackAdapter = new ListProductPackAdapter(getViewContext(), listProductPack, new ListProductPackAdapter.OnClickItem() {
            @Override
            public void onClickChoose(int position) {
                validate();
            }

            @Override
            public void onClickDetailItem(int position) {
                Intent intent = new Intent(getViewContext(), DetailPackageFMCActivity.class);
                // The detail screen gets the whole package list plus the tapped index, not just
                // one item.
                intent.putExtra("key_list_package", listProductPack);
                intent.putExtra("key_positon", position);
                startActivity(intent);
            }

        });
        mRvListPackage.setAdapter(listProductPackAdapter);
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                mPresenter.back();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        try {
            TrackingData data = new TrackingData();
            data.eventType = decoder.decode(2645);
            data.objectName = decoder.decode(2646);
            data.objectType = decoder.decode(2647);
            EventData eventData = new EventData();
            eventData.eventCommand = decoder.decode(2648);
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception er) {
            er.printStackTrace();
        }
        // Only asks for the OTP; the dialog appears later in getOtpFmcSuccess, so nothing is shown
        // if that request fails.
        mPresenter.getOtpFmc(UserModel.loadData(getViewContext()).getToken());
    }

    private void validate() {
        // Starts from disabled and returns early on each missing input. The button is activated
        // only by a non-blank trimmed name, at least one chosen account and at least one chosen
        // package.
        mBtnSubmit.statusDisable();
        if (mTvNameGroup.getText().toString().trim().length() == 0) {
            return;
        }
        for (GetAccFmcResult.Data data : listAccount) {
            if (data.isChoose()) {
                for (GetProductPackFmcResult.Data data1 : listProductPack) {
                    if (data1.isChoose()) {
                        mBtnSubmit.statusActive();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onClick(int idButton) {
        switch (idButton) {
            case ID_HOAN_TAT:
                try {
                    TrackingData data = new TrackingData();
                    data.eventType = decoder.decode(2658);
                    data.objectName = decoder.decode(2659);
                    data.objectType = decoder.decode(2660);
                    EventData eventData = new EventData();
                    eventData.eventCommand = decoder.decode(2661);
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception er) {
                    er.printStackTrace();
                }
                // Uses the first chosen account, or an empty string if none is chosen.
                String account = "";
                for (GetAccFmcResult.Data data : listAccount) {
                    if (data.isChoose()) {
                        account = data.getAccount();
                        break;
                    }
                }
                // Same rule for the package: the first one marked chosen, else an empty string.
                String idProduct = "";
                for (GetProductPackFmcResult.Data data : listProductPack) {
                    if (data.isChoose()) {
                        idProduct = data.getId();
                        break;
                    }
                }
                // The name is trimmed here just as in validate, so surrounding spaces never reach
                // the request.
                mPresenter.createGroupFmc(UserModel.loadData(getViewContext()).getToken(), account, mTvNameGroup.getText().toString().trim(),
                        idProduct, otp);
                break;
            case ID_XEM_NHOM:
                // The success dialog may already be gone, so it is dismissed only if it is still
                // showing.
                if (dialogCreateGroupSuccess != null && dialogCreateGroupSuccess.isShowing()) {
                    dialogCreateGroupSuccess.dismiss();
                }
                // Asks listeners to reload group data before the fragment goes back.
                ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
                mPresenter.back();
                break;
        }
    }

    @Override
    public void onGoToViewGroup() {

    }

    @Override
    public void getAccFmcSuccess(List<GetAccFmcResult.Data> list) {
        mViewChooseAccount.setVisibility(View.VISIBLE);
        // Clears and refills the list the adapter already holds, then notifies, so the adapter
        // never needs to be rebuilt.
        listAccount.clear();
        listAccount.addAll(list);
        listAccountChooseAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAccFmcFail() {
        mViewChooseAccount.setVisibility(View.GONE);
        // Chooses between two toast messages by the user's type.
        if (UserModel.loadData(getViewContext()).getUserType().getUserType().equals(decoder.decode(2650))) {
            Toast.showToast(getViewContext(), decoder.decode(2651));
        } else {
            Toast.showToast(getViewContext(), decoder.decode(2652));
        }
    }

    @Override
    public void getProductPackFmcSuccess(List<GetProductPackFmcResult.Data> packages) {
        mViewChooseGoiCuoc.setVisibility(View.VISIBLE);
        listProductPack.clear();
        listProductPack.addAll(packages);
        listProductPackAdapter.notifyDataSetChanged();
    }

    @Override
    public void getProductPackFmcFail() {
        mViewChooseGoiCuoc.setVisibility(View.GONE);
    }

    @Override
    public void onClickSubmit(String otp) {

    }

    @Override
    public void onClearCompleted(String otp) {
        // Clearing the code disables confirm until a full code is entered again.
        btnSubmidBox.setEnabledButton(false);
    }

    @Override
    public void onEnterCompleted(String otp) {
        this.otp = otp;
        // Confirm is enabled only for a 4-digit code. A shorter code still updates the otp field
        // but leaves the button as it was.
        if (otp.length() == 4) {
            btnSubmidBox.setEnabledButton(true);
        }
    }


    @Override
    public void clickUnderLine() {
        // Resending clears the old code and disables confirm before the new OTP is requested.
        otpBox.clearCodeOTP();
        btnSubmidBox.setEnabledButton(false);
        mPresenter.resendOTP(UserModel.loadData(getViewContext()).getToken());
    }

    @Override
    public void getOtpFmcSuccess() {
        // Builds a fresh OTP dialog each time the OTP request succeeds. The confirm button starts
        // disabled and answers to ID_HOAN_TAT.
        dialogOtp = new EasyDialogBuilder(getActivity())
                .appendMargin(26)
                .appendTittle(getString(R.string.text_title_otp_fmc))
                .appendMargin(16)
                .appendOTP(this)
                .setViewBoxId(ID_RESEND_OTP)
                .appendMargin(16)
                .appendUnderText(decoder.decode(2653),
                        TypefaceNew.getTypefaceMontserratRegular(getActivity()),
                        com.jalrolix.vtads.R.color.default_color_app,
                        com.taltenix.beeocr.R.dimen.text_size_14sp,
                        this)
                .appendMargin(24)
                .appendButton(decoder.decode(2654),
                        ViewFactory.ButtonStatus.Disable,
                        this,
                        ID_HOAN_TAT)
                .setViewBoxId(ID_BUTTON_SUBMID_BOX)
                .appendMargin(27)
                .build();

        dialogOtp.show();
        // The box lookups have to follow build; the OTP and button callbacks then use these
        // fields.
        otpBox = (OTPBox) dialogOtp.findViewBoxById(ID_RESEND_OTP);
        btnSubmidBox = (ButtonBox) dialogOtp.findViewBoxById(ID_BUTTON_SUBMID_BOX);

    }

    @Override
    public void createGroupFmcSuccess(String message) {
        // The OTP dialog is closed first so the success dialog does not stack on top of it.
        if (dialogOtp != null && dialogOtp.isShowing()) {
            dialogOtp.dismiss();
        }
        EasyDialogBuilder builder = new EasyDialogBuilder(getActivity());
        dialogCreateGroupSuccess = ActivityCallbackHub.applyMarginAndImage(builder, 40, R.drawable.ic_icon_success_fmc, 21)
                .appendText(message, com.taltenix.beeocr.R.dimen.text_size_14sp, Typeface.DEFAULT_BOLD, com.melmeno.hybrid.R.color.black)
                .appendMargin(28)
                .appendButton(decoder.decode(2649),
                        this,
                        ID_XEM_NHOM
                )
                .appendMargin(24)
                .setOnClickListenerCloseButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The close button does the same reload and back as the ID_XEM_NHOM
                        // button, minus the explicit dismiss.
                        ESimWithoutLoginCallbacks.postReloadFmcEvent(EventBus.getDefault());
                        mPresenter.back();
                    }
                })
                .build();
        dialogCreateGroupSuccess.show();
    }
}
