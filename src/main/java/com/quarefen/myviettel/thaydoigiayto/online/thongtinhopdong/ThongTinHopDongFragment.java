/*
 * Runs the contract-confirmation step of an online document change. It lists the contracts that
 * can be signed electronically, captures and uploads the customer's signature, and enables the
 * continue button only when the rules are confirmed and the upload succeeded. setData must run
 * first: it loads mUser and mOrderInforModel from the user store and MVGiayToOnlineActivity, which
 * the click handlers and requests then read. A signature arrives in signDone and goes to the
 * presenter's processImage, whose result returns through processImageSuccess or processImageFail,
 * which set isSignSuccess and re-run validate. The EventBus registration made in initLayout is
 * removed in onDestroy.
 */
package com.quarefen.myviettel.thaydoigiayto.online.thongtinhopdong;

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
import com.quarefen.myviettel.model.OnlineChangeConditionsModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.RefreshStepEvent;
import com.quarefen.myviettel.omnichanel.eventbus.UpdateGiayToOnlineEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation.InformationContactAdapter;
import com.quarefen.myviettel.omnichanel.model.InviteCodeConfigResponse;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.thaydoigiayto.detail.DetailEventRouter;
import com.quarefen.myviettel.thaydoigiayto.online.MVGiayToOnlineActivity;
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

import strings.decoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class ThongTinHopDongFragment extends ViewFragment<ThongTinHopDongContract.Presenter> implements ThongTinHopDongContract.View {

    RecyclerView rcvHopDong;
    ImageView mImgCusSign;
    RelativeLayout mCusSignmRelativeLayout, rlConfirmRule;
    TextView mTvSign;
    AppCompatImageView ivConfirmRule;
    private InformationContactAdapter contractAdapter;
    /**
     * Flipped by onConfirmRuleClick. setData forces it to true when it is still false.
     */
    private boolean isConfirmRule = false;
    /**
     * Set only by the processImage callbacks, so it is true only after the server accepted an
     * uploaded signature.
     */
    private boolean isSignSuccess = false;
    UIButtonCustom mButtonContinues;
    InviteInfoView ctrInviteInfo;
    private UserModel mUser;
    private OrderRequestModel mOrderInforModel;
    /**
     * The last signature drawn, or null after signDone receives null. refreshStep reads it through
     * getBitmapSign.
     */
    private Bitmap bitmapSign;
    /**
     * The adapter holds this same instance. getListRecordByTypeSuccess clears and refills it in
     * place so that notifyDataSetChanged shows the new rows, so it must not be reassigned.
     */
    List<InforContract> listContract = new ArrayList<>();

    public static ThongTinHopDongFragment getInstance() {
        return new ThongTinHopDongFragment();
    }

    /**
     * Fetches the invite-code settings. When the call reports error code 0 with data, the invite
     * block's configuration is hidden if changeDocument matches a fixed decoded value, and the
     * note text is set either way.
     */
    private void checkInviteCodeConfig() {
        CommonCallback<InviteCodeConfigResponse> callback = new CommonCallback<InviteCodeConfigResponse>
                (getActivity()) {
            @Override
            public void onSuccess(Call<InviteCodeConfigResponse> call,
                                  Response<InviteCodeConfigResponse> response) {
                super.onSuccess(call, response);
                if (response != null && response.body() != null && response.body().getErrorCode() == 0 &&
                        response.body().getData() != null && ctrInviteInfo != null) {
                    String changeDocument = response.body().getData().getChangeDocument();
                    String status = decoder.decode(15087);
                    // Calling equals on the decoded constant keeps a null changeDocument from
                    // throwing.
                    if (status.equals(changeDocument))
                        ctrInviteInfo.setVisibleConfig(false);
                    ctrInviteInfo.setTextNote(response.body().getData().getTextNote());
                }
            }
        };
        String agentCode = decoder.decode(12444);
        NetWorkController.getInviteCodeConfig(agentCode, callback);
    }

    /**
     * Static entry point that forwards the tapped contract to requestContractDetail on the given
     * fragment.
     */
    public static void onContractClicked(ThongTinHopDongFragment fragment, InforContract contract) {
        fragment.requestContractDetail(contract);
    }

    /**
     * custId stays an empty string when the activity holds no identity result. The method requires
     * the host to be MVGiayToOnlineActivity and needs setData to have run, because it reads mUser
     * and mOrderInforModel.
     */
    public void requestContractDetail(InforContract recordInforModel) {
        String custId = "";
        if (((MVGiayToOnlineActivity) requireActivity()).getCustIdentityNewResult() != null)
            custId = ((MVGiayToOnlineActivity) requireActivity()).getCustIdentityNewResult().getCustId();
        mPresenter.getContractDetail(recordInforModel.getRecordCode(), custId, mUser.getToken(), mOrderInforModel, mOrderInforModel.getCustomerInforModel().getContactPhone(), decoder.decode(12450), decoder.decode(12451));
    }

    /**
     * Prefills the referrer from DataQrCodeHolder, then asks the presenter for the contract list.
     */
    private void initData() {
        DataQrCodeHolder dataQrCodeHolder = DataQrCodeHolder.getInstance();
        String maNVGT = dataQrCodeHolder.getStaffCodeIntroduce();
        String sdtGT = dataQrCodeHolder.getPhoneIntroduce();
        // A staff code takes precedence over a phone number. Only the phone branch also turns off
        // the invite-code check.
        if (maNVGT != null && !maNVGT.isEmpty()) {
            ctrInviteInfo.setStaffCodeIntroduce(maNVGT);
            ctrInviteInfo.setEnableInputInviteCode(false);
        } else if (sdtGT != null && !sdtGT.isEmpty()) {
            ctrInviteInfo.setPhoneIntroduce(sdtGT);
            ctrInviteInfo.setEnableInputInviteCode(false);
            ctrInviteInfo.setEnableCheckInviteCode(false);
        }
        if (mPresenter != null) {
            // Consent data is sent only when the order records consent, and is empty otherwise.
            String consentData = mOrderInforModel.isConsent() ? decoder.decode(12445) : "";
            String actionCode = decoder.decode(12446);
            // The decoded default action code is replaced by the identity result's action code
            // when that result exists.
            if (getActivity() != null && getActivity() instanceof MVGiayToOnlineActivity) {
                if (((MVGiayToOnlineActivity) requireActivity()).getCustIdentityNewResult() != null)
                    actionCode = ((MVGiayToOnlineActivity) requireActivity()).getCustIdentityNewResult().getData().getActionCode();
            }

            // The customer info is sent as a JSON string produced by the shared Gson instance.
            mPresenter.getListRecordByType(mUser.getToken(),
                    mUser.getPhoneNumber(),
                    NetWorkController.getGson().toJson(mOrderInforModel.getCustomerInforModel()),
                    decoder.decode(12447),
                    actionCode,
                    decoder.decode(12449),
                    decoder.decode(12448),
                    consentData);
        }
    }

    private void initRecycleView() {
        contractAdapter = new InformationContactAdapter(listContract, getActivity());
        // Item taps are dispatched through DetailEventRouter, which is bound to this fragment.
        contractAdapter.setClickListener(new DetailEventRouter(this, 3));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rcvHopDong.setAdapter(contractAdapter);
        rcvHopDong.setLayoutManager(layoutManager);

    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        rcvHopDong = rootView.findViewById(R.id.rcvHopDong);
        mImgCusSign = rootView.findViewById(com.sellania.myviettel.R.id.img_cus_sign);
        mCusSignmRelativeLayout = rootView.findViewById(com.sellania.myviettel.R.id.ll_cus_sign);
        rlConfirmRule = rootView.findViewById(R.id.rl_confirm_rule);
        ivConfirmRule = rootView.findViewById(com.sellania.myviettel.R.id.iv_confirm_rule);
        mTvSign = rootView.findViewById(R.id.tv_sign);
        ctrInviteInfo = rootView.findViewById(R.id.ctr_invite_info);
        mButtonContinues =
                rootView.findViewById(com.sellania.myviettel.R.id.button_continues);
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
    public void getContractFileSuccess(String fileContent) {
        // Hands the base64 file content to ContractFileCache along with three callbacks tied to
        // this fragment, built with the selectors 0, 1 and 2.
        ContractFileCache.launchFromBase64(getActivity(), fileContent, new FragmentActionRunnable(this, 0), new FragmentActionRunnable(this, 1), new FragmentActionRunnable(this, 2));
    }

    @Override
    public void getListRecordByTypeFail(String message) {
        Toast.showToast(getViewContext(), message);
    }

    @Override
    public void getListRecordByTypeSuccess(ListRecordRegisterInfo model) {
        // A null model or null data leaves the current list untouched. Otherwise only records
        // whose electronic-sign field equals the fixed decoded value are kept.
        if (model != null && model.getData() != null) {
            listContract.clear();
            for (int i = 0; i < model.getData().size(); i++) {
                String nameState = model.getData().get(i).getElectronicSign();
                String status = decoder.decode(12452);
                if (status.equals(nameState)) {
                    listContract.add(model.getData().get(i));
                }
            }

            // contractAdapter exists at this point because setData calls initRecycleView before
            // initData sends the request.
            contractAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Hides the soft keyboard using the focused view's window token, or the root view's token when
     * nothing has focus. Any exception, such as getView returning null, is printed and ignored.
     */
    @Override
    public void hideKeyboard() {
        try {
            if (getActivity() == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(decoder.decode(12453));
            if (getActivity().getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        0);
            } else {
                imm.hideSoftInputFromWindow(getView().getRootView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void onClicked(View v) {
        // Only the continue button is handled. It copies the referrer staff code and phone into
        // the order before the presenter finishes the step, and both values are null when there is
        // no invite view.
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.button_continues:
                String staffCodeIntroduce = ctrInviteInfo != null ? ctrInviteInfo.getStaffCodeIntroduce() : null;
                String phoneNumberIntroduce = ctrInviteInfo != null ? ctrInviteInfo.getPhoneIntroduce() : null;
                mOrderInforModel.setInviteCode(staffCodeIntroduce);
                mOrderInforModel.setFromIsdn(phoneNumberIntroduce);
                mPresenter.done();
                break;

        }
    }

    public void onConfirmRuleClick() {
        // The icon is chosen from the old state before the flag flips. For example, false shows
        // the active icon and the flag becomes true.
        ivConfirmRule.setImageResource(isConfirmRule ? R.drawable.ic_radio_button_default : com.sellania.myviettel.R.drawable.ic_radio_button_active);
        isConfirmRule = !isConfirmRule;
        validate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in initLayout.
        EventBus.getDefault().unregister(this);
    }

    public void onSignClick() {
        mPresenter.pushViewSign();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEventBus(UpdateGiayToOnlineEvent event) {
        try {
            initLayout();
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void processImageFail(boolean isSignSuccess) {
        if (isSignSuccess) {
            this.isSignSuccess = false;
        }
        validate();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
            }
        }, 200);
    }

    @Override
    public void processImageSuccess(boolean isSignSuccess) {
        if (isSignSuccess) {
            this.isSignSuccess = true;
        }
        validate();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
            }
        }, 200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStep(RefreshStepEvent event) {
        if (event != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getBitmapSign(ThongTinHopDongFragment.this) != null) {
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
    public void setData() {
        mUser = UserModel.loadData(getContext());
        mOrderInforModel = ((MVGiayToOnlineActivity) getActivity()).getOrderRequestModel();
        // Confirms the rules if they are not yet confirmed, leaving the active icon, before
        // validate runs.
        if (!isConfirmRule) onConfirmRuleClick();
        // Needed when the rules were already confirmed, because in that case onConfirmRuleClick,
        // which also validates, is skipped.
        validate();
        initRecycleView();
        initData();
        checkInviteCodeConfig();
    }

    @Override
    public void signDone(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                this.bitmapSign = bitmap;
                mCusSignmRelativeLayout.setVisibility(View.VISIBLE);
                mCusSignmRelativeLayout.setBackground(ContextCompat.getDrawable(requireContext(), com.sellania.myviettel.R.drawable.ic_retangle_giay_to));
                mImgCusSign.setImageBitmap(bitmap);
                String isdn = UserModel.loadData(getViewContext()).getPhoneNumber();
                String channel = decoder.decode(12454);
                String imgStr = DeviceUtils.convertSignatureBitmapToBase64(getViewContext(), bitmap);
                int length = 48;
                String traceId = null;
                if(mOrderInforModel != null && mOrderInforModel.isAuthVNeId() && getActivity() != null && getActivity() instanceof MVGiayToOnlineActivity){
                    OnlineChangeConditionsModel onlineChangeConditions = ((MVGiayToOnlineActivity) getActivity()).getOnlineChangeConditions();
                    if(onlineChangeConditions != null){
                        traceId = onlineChangeConditions.getTraceId();
                    }
                }
                mPresenter.processImage(isdn, channel, imgStr, length, traceId,true);
            } catch (Exception e) {

            }

        } else {
            // Clearing the stored bitmap does not reset isSignSuccess.
            this.bitmapSign = null;
        }
    }

    public static Bitmap getBitmapSign(ThongTinHopDongFragment fragment) {
        return fragment.bitmapSign;
    }

    /**
     * For example, with the rules confirmed but a failed upload, the button is shown as disabled
     * and stays unclickable.
     */
    private void validate() {
        if (this.isConfirmRule && this.isSignSuccess) {
            this.mButtonContinues.statusActive();
            this.mButtonContinues.setEnabled(true);
        } else {
            this.mButtonContinues.statusDisableNew();
            this.mButtonContinues.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_profile_thay_doi_giay_to;
    }

    private void showDefaultError() {
        Toast.showToast(getViewContext(), R.string.error_fail_default);
    }

    /**
     * The registration is guarded because onUpdateEventBus calls initLayout again, and EventBus
     * rejects a second registration of the same subscriber.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mTvSign.setText(Html.fromHtml(getString(com.sellania.myviettel.R.string.chu_ky_xac_nhan_)));
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Static bridge that shows the default error toast on the given fragment.
     */
    public static void showContractFileError(ThongTinHopDongFragment fragment) {
        fragment.showDefaultError();
    }

}
