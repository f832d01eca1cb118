/*
 * Screen for the KHDN contract-information step, shown inside MVGiayToOnlineKHDNActivity, whose
 * order model and change-document model it reads. setData loads the user and order, fetches
 * contract records and keeps those marked for electronic signing, and checks the invite-code
 * config. The signature returned through signDone is uploaded through the presenter, and the
 * upload callbacks set isSignSuccess. validate enables Continue only when the rules are confirmed
 * and the signature upload has succeeded. The fragment registers on EventBus in initLayout and
 * unregisters in onDestroy; events can rebuild the whole step or restore the signature frame.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.thongtinhopdong;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.RefreshStepEvent;
import com.quarefen.myviettel.omnichanel.eventbus.UpdateGiayToOnlineEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation.InformationContactAdapter;
import com.quarefen.myviettel.omnichanel.model.InviteCodeConfigResponse;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.thaydoigiayto.khdn.MVGiayToOnlineKHDNActivity;
import com.quarefen.myviettel.thaydoigiayto.khdn.model.KHDNChangeDocumentModel;
import com.quarefen.myviettel.thaydoigiayto.util.ContractFileCache;
import com.quarefen.myviettel.widget.InviteInfoView;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.InforContract;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ThongTinHopDongKHDNFragment extends ViewFragment<ThongTinHopDongKHDNContract.Presenter>
        implements ThongTinHopDongKHDNContract.View {

    /**
     * These views are assigned in bindViewsByRBKPlugin and stay null until it runs, so initLayout
     * and setData must come after binding.
     */
    RecyclerView rcvHopDong;
    UIButtonCustom mButtonContinues;
    ImageView mImgCusSign;
    RelativeLayout mCusSignmRelativeLayout;
    RelativeLayout rlConfirmRule;
    AppCompatImageView ivConfirmRule;
    TextView mTvSign;
    InviteInfoView ctrInviteInfo;

    /**
     * Taken from the host activity in setData. onClicked writes the invite code and introducer
     * phone into this same object before done().
     */
    private OrderRequestModel mOrderInforModel;
    private InformationContactAdapter contractAdapter;
    private UserModel mUser;
    /**
     * Kept so that refreshStep can show the signature frame again. signDone with null clears it.
     */
    private Bitmap bitmapSign;
    /**
     * isConfirmRule starts false, and setData confirms it through onConfirmRuleClick when it is
     * not yet confirmed.
     */
    private boolean isConfirmRule = false, isSignSuccess = false;
    /**
     * The same list instance is given to the adapter, so getListRecordByTypeSuccess clears and
     * refills it in place rather than replacing it.
     */
    List<InforContract> listContract = new ArrayList<>();
    /**
     * Filled in initData from the activity's change-document model and passed to every presenter
     * call. It stays null if the host has no such model.
     */
    String traceId;

    public static ThongTinHopDongKHDNFragment getInstance() {
        return new ThongTinHopDongKHDNFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        rcvHopDong = (RecyclerView) rootView.findViewById(R.id.rcvHopDong);
        mImgCusSign = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.img_cus_sign);
        mCusSignmRelativeLayout = (RelativeLayout) rootView.findViewById(com.sellania.myviettel.R.id.ll_cus_sign);
        rlConfirmRule = (RelativeLayout) rootView.findViewById(R.id.rl_confirm_rule);
        ivConfirmRule = (AppCompatImageView) rootView.findViewById(com.sellania.myviettel.R.id.iv_confirm_rule);
        mTvSign = (TextView) rootView.findViewById(R.id.tv_sign);
        ctrInviteInfo = (InviteInfoView) rootView.findViewById(R.id.ctr_invite_info);
        mButtonContinues = (UIButtonCustom) rootView.findViewById(com.sellania.myviettel.R.id.button_continues);
        mButtonContinues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        });
        mCusSignmRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSignClick();
            }
        });
        rlConfirmRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmRuleClick();
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mTvSign.setText(Html.fromHtml(getString(com.sellania.myviettel.R.string.chu_ky_xac_nhan_)));
        // onUpdateEventBus calls initLayout again, and EventBus throws if the same subscriber is
        // registered twice, so registration is checked first.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault()
                    .register(this);
        }
    }

    @Override
    public void setData() {

        mUser = UserModel.loadData(this.getContext());
        // This cast assumes the host is MVGiayToOnlineKHDNActivity. Any other host throws a
        // ClassCastException here.
        mOrderInforModel = ((MVGiayToOnlineKHDNActivity) getActivity()).getOrderRequestModel();

        // On the first call isConfirmRule is false, so the rule becomes confirmed. When
        // onUpdateEventBus runs setData again, the flag is already true and is not toggled back.
        if (!isConfirmRule) onConfirmRuleClick();
        // validate runs before any upload result arrives, so Continue stays disabled until the
        // signature upload succeeds.
        validate();
        initRecycleView();
        initData();
        checkInviteCodeConfig();
    }

    private void checkInviteCodeConfig() {
        // The config is applied only when the body has errorCode 0, the data is present and the
        // invite view is bound. A changeDocument value of "0" hides the invite view, while the
        // note text is set in every applied case.
        NetWorkController.getInviteCodeConfig("config_enable_invite_code", new CommonCallback<InviteCodeConfigResponse>(getActivity()) {
            @Override
            public void onSuccess(Call<InviteCodeConfigResponse> call, Response<InviteCodeConfigResponse> response) {
                super.onSuccess(call, response);
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (null != response.body().getData() && ctrInviteInfo != null) {
                            if ("0".equals(response.body().getData().getChangeDocument())) {
                                ctrInviteInfo.setVisibleConfig(false);
                            }
                            ctrInviteInfo.setTextNote(response.body().getData().getTextNote());
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        DataQrCodeHolder _instance = DataQrCodeHolder.getInstance();
        String staffCodeIntroduce = _instance.getStaffCodeIntroduce();
        String phoneIntroduce = _instance.getPhoneIntroduce();

        // A staff code takes precedence over an introducer phone. Either one prefills the invite
        // view and blocks manual entry, and the phone case also turns off the invite-code check.
        if (null != staffCodeIntroduce && !staffCodeIntroduce.isEmpty()) {
            ctrInviteInfo.setStaffCodeIntroduce(staffCodeIntroduce);
            ctrInviteInfo.setEnableInputInviteCode(false);
        } else if (null != phoneIntroduce && !phoneIntroduce.isEmpty()) {
            ctrInviteInfo.setPhoneIntroduce(phoneIntroduce);
            ctrInviteInfo.setEnableInputInviteCode(false);
            ctrInviteInfo.setEnableCheckInviteCode(false);
        }

        if (getActivity() != null && getActivity() instanceof MVGiayToOnlineKHDNActivity){
            KHDNChangeDocumentModel khdnChangeDocumentModel = ((MVGiayToOnlineKHDNActivity) getActivity()).getKhdnChangeDocumentModel();
            if (khdnChangeDocumentModel != null){
                traceId = khdnChangeDocumentModel.getTraceId();
            }
        }
        // This relies on mOrderInforModel and mUser having been loaded by setData. The consent
        // flag maps to "CONSENT" when true and to an empty string otherwise.
        if (mPresenter != null) {
            String consent = mOrderInforModel.isConsent() ? "CONSENT" : "";
            // The customer info is sent as JSON produced by the shared Gson instance. The channel
            // and codes "APP", "1152" and "CN01" are fixed.
            mPresenter.getListRecordByType(mUser.getToken(), mUser.getPhoneNumber(), NetWorkController.getGson().toJson(mOrderInforModel.getCustomerInforModel()), "APP",
                    "1152", "CN01", mOrderInforModel.getTypeNumber(), consent, traceId);
        }
    }

    private void initRecycleView() {
        contractAdapter = new InformationContactAdapter(listContract, getActivity());
        // Tapping a contract row requests its detail. The file comes back through
        // getContractFileSuccess.
        contractAdapter.setClickListener(this::requestContractDetail);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rcvHopDong.setAdapter(contractAdapter);
        rcvHopDong.setLayoutManager(layoutManager);
    }

    public void showDefaultError() {
        Toast.showToast(this.getViewContext(), R.string.error_fail_default);
    }

    public void requestContractDetail(InforContract item) {
        // The contact phone of the customer info is sent as the isdn, together with the same fixed
        // channel and app code used for listing.
        mPresenter.getContractDetail(item.getRecordCode(),
                mUser.getToken(), mOrderInforModel, mOrderInforModel.getCustomerInforModel().getContactPhone(), "APP", "1152", traceId);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClicked(View v) {
        int i = v.getId();
        // Only the Continue button is handled; any other view id does nothing.
        if (i == com.sellania.myviettel.R.id.button_continues) {
            String staffCodeIntroduce;
            String phoneIntroduce;
            if (ctrInviteInfo != null) {
                staffCodeIntroduce = ctrInviteInfo.getStaffCodeIntroduce();
            } else {
                staffCodeIntroduce = null;
            }

            if (ctrInviteInfo != null) {
                phoneIntroduce = ctrInviteInfo.getPhoneIntroduce();
            } else {
                phoneIntroduce = null;
            }

            // When the invite view is missing, null is written for both values, which overwrites
            // any earlier invite data on the order.
            mOrderInforModel.setInviteCode(staffCodeIntroduce);
            mOrderInforModel.setFromIsdn(phoneIntroduce);

            mPresenter.done();
        }
    }

    public void onConfirmRuleClick() {
        // The icon is picked from the state before the flip. For example, false shows the active
        // icon and then becomes true. validate then updates Continue to match.
        ivConfirmRule.setImageResource(isConfirmRule ? R.drawable.ic_radio_button_default : com.sellania.myviettel.R.drawable.ic_radio_button_active);
        isConfirmRule = !isConfirmRule;
        validate();
    }

    public void onSignClick() {
        mPresenter.pushViewSign();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initLayout, so no event reaches this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds the step when document data changes. Any exception is printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEventBus(UpdateGiayToOnlineEvent eventBus)
    {
        try {
            initLayout();
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_profile_thay_doi_giay_to;
    }

    @Override
    public void hideKeyboard() {
        try {
            if (getActivity() == null)
                return;
            // When nothing has focus, the root view's window token is used so the keyboard can
            // still be closed.
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            if (getActivity().getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            else
                inputMethodManager.hideSoftInputFromWindow(getView().getRootView().getWindowToken(), 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void signDone(Bitmap bitmap) {
        // A null bitmap clears the stored signature but leaves isSignSuccess and the button
        // unchanged.
        if (bitmap != null) {
            try {
                this.bitmapSign = bitmap;
                mCusSignmRelativeLayout.setVisibility(View.VISIBLE);
                // The frame and preview are updated before the upload. Any exception in this block
                // is swallowed, so a failed conversion leaves isSignSuccess as it was.
                mCusSignmRelativeLayout.setBackground(ContextCompat.getDrawable(requireContext(), com.sellania.myviettel.R.drawable.ic_retangle_giay_to));
                mImgCusSign.setImageBitmap(bitmap);
                String phone = UserModel.loadData(getViewContext()).getPhoneNumber();
                // The upload uses action "CHUKY" and isSign true, so the callbacks update
                // isSignSuccess.
                mPresenter.processImage(phone, "CHUKY", DeviceUtils.convertSignatureBitmapToBase64(getViewContext(), bitmap), mOrderInforModel.getTypeNumber(), traceId, true);
            } catch (Exception ignored) {
            }
        } else
            this.bitmapSign = null;
    }

    @Override
    public void processImageSuccess(boolean isSign) {
        // Results for non-signature images leave the flag as it is, but the button is still
        // re-evaluated.
        if (isSign)
            isSignSuccess = true;
        validate();
        // The keyboard is hidden after a 200 ms delay, on a Handler created on the calling
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
            }
        }, 200);
    }

    @Override
    public void processImageFail(boolean isSign) {
        // A failed signature upload withdraws any earlier success, so Continue turns off again.
        if (isSign)
            isSignSuccess = false;
        validate();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
            }
        }, 200);
    }

    private void validate() {
        // Both conditions are required. For example, rules confirmed with the upload still pending
        // gives true and false, so Continue stays disabled.
        if (isConfirmRule && isSignSuccess) {
            mButtonContinues.statusActive();
            mButtonContinues.setEnabled(true);
        } else {
            mButtonContinues.statusDisableNew();
            mButtonContinues.setEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStep(RefreshStepEvent event) {
        if (event != null) {
            // After 500 ms, the signature frame is shown again with its signed background, but
            // only when a signature bitmap is held. Errors while loading the drawable are ignored.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (bitmapSign != null) {
                        mCusSignmRelativeLayout.setVisibility(View.VISIBLE);
                        try {
                            mCusSignmRelativeLayout.setBackground(ContextCompat.getDrawable(getViewContext(), com.sellania.myviettel.R.drawable.bg_sign_giay_to));
                        } catch (Exception e) {
                        }
                    }
                }
            }, 500);
        }
    }

    @Override
    public void getListRecordByTypeSuccess(ListRecordRegisterInfo response) {
        // A null response or null data leaves the current list and adapter untouched.
        if (response != null && response.getData() != null) {
            listContract.clear();
            for (int i = 0; i < response.getData().size(); i++) {
                // Only records whose electronicSign is exactly "1" are kept. For example, records
                // with "1", "0" and null give one row.
                if ("1".equals(response.getData().get(i).getElectronicSign())) {
                    listContract.add(response.getData().get(i));
                }
            }
            contractAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getListRecordByTypeFail(String error) {
        // The error text is shown as it was received.
        Toast.showToast(getViewContext(), error);
    }

    @Override
    public void getContractFileSuccess(String base64) {
        // The three runnables are the progress-show, progress-hide and error hooks that
        // ContractFileCache runs while it opens the decoded file.
        ContractFileCache.launchFromBase64(getActivity(), base64,
                new Runnable() {
                    @Override
                    public void run() {
                        showProgress();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        showDefaultError();
                    }
                });
    }
}
