package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.obtevo.tech.TextInputCustom;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.model.PackageAutoPay;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.PackDataAutoPayAdapter;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckAccountAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.FilledData;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfContractAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfRegisterAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter.ListOfServiceAutoPayAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.viewpager.PaymentMethodAutopayAdapter;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import strings.decoder;

public class TopupAutoPayFragment extends ViewFragment<TopupAutoPayContract.Presenter> implements TopupAutoPayContract.View, View.OnClickListener {
    private List<CheckAccountAutoPayResponse.DataEntity> contracts;
    ImageView img_banner_ads;
    PaymentMethodAutopayAdapter paymentMethodsAdapter;
    TextView tv_no_data_package;
    View view_notice_not_found;
    AdsBanner autopayBanner;
    AdsBanner introduce;
    private UserModel user;
    RecyclerView rv_contract;
    private ListOfContractAutoPayAdapter contractsAdapter;
    private GetSettingV3Result mSettingModel;
    private List<ContactSync2> listAllContract;
    private String numberAutopayPrepaid;
    private String mPhoneNumberReceivedCode = "";
    RadioButton rb_phone, rb_account, rb_cccd;
    TextInputCustom edt_search_payment_input;
    ListOfServiceAutoPayAdapter serviceAutoPayAdapter;
    TextView tv_not_contract;
    RecyclerView rcv_register_auto_pay;
    ListOfRegisterAutoPayAdapter registerAutoPayAdapter;
    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;
    private String checkSumExtendData = null;
    LinearLayout ll_container_data_package;
    TextView tv_label_data_package;
    PackDataAutoPayAdapter packDataAdapter;
    List<PackageAutoPay.PackageInfo> listData = new ArrayList<>();
    private boolean isCalledRegistered = false;
    private boolean isShowedIntroduce = false;
    String input = "";

    @Override
    public void checkShowAdsSuccess(String type, AdsBanner autopayBanner) {
        if (type.equals(decoder.decode(4974))) {
            this.autopayBanner = autopayBanner;
            String displayPosition = autopayBanner.getData().getViewApp();
            // The banner shows only when the display position matches and an image URL is present;
            // otherwise it is hidden.
            if (decoder.decode(4975).equals(displayPosition) && !StringUtils.isNullOrEmpty(autopayBanner.getData().getImage())) {
                img_banner_ads.setVisibility(View.VISIBLE);
                // RoundedCorners takes its radius in pixels, so 24 is not scaled for screen
                // density.
                Glide.with(getActivity()).load(autopayBanner.getData().getImage())
                        .transform(new CenterInside(), new RoundedCorners(24)).into(img_banner_ads);
            } else {
                img_banner_ads.setVisibility(View.GONE);
            }
        } else if (type.equals(decoder.decode(4976))) {
            this.introduce = autopayBanner;

            // showIntroduceFirst also runs from the registered-list callbacks, so it is reached
            // whichever of the two responses arrives first.
            showIntroduceFirst();
        }
    }

    @Override
    public void contractListByContactPhoneFail(String message) {
        clearListContract();
        showNotFound(message);
    }

    @Override
    public void contractListByContactPhoneSuccess(List<CheckAccountAutoPayResponse.DataEntity> list) {
        rv_contract.setVisibility(View.VISIBLE);
        view_notice_not_found.setVisibility(View.GONE);
        // The list is emptied before refilling, so each lookup replaces the earlier contracts
        // instead of adding to them.
        this.contracts.clear();
        this.contracts.addAll(list);
        contractsAdapter.notifyDataSetChanged();
        // The first contract is preselected only after the adapter has been told of the new data.
        contractsAdapter.setPositionSelected(0);
    }

    @Override
    public void fillDataFilled(FilledData data) {
        // Service select check
        if (!StringUtils.isNullOrEmpty(data.getTypeServiceSel())) {
            serviceAutoPayAdapter.setTypeSel(data.getTypeServiceSel());
        }

        // Input
        String typeInputInternetSel = data.getTypeInputInternetSel();
        // If the value matches none of the three types, all radio buttons keep their current
        // state.
        if (typeInputInternetSel.equals(decoder.decode(4979))) {
            rb_phone.setChecked(true);
        } else if (typeInputInternetSel.equals(decoder.decode(4978))) {
            rb_account.setChecked(true);
        } else if (typeInputInternetSel.equals(decoder.decode(4977))) {
            rb_cccd.setChecked(true);
        }

        // Payment method select check
        if (!StringUtils.isNullOrEmpty(data.getTypeMethodPaymentSel())) {
            paymentMethodsAdapter.setTypeSel(data.getTypeMethodPaymentSel());
        }

        // Input select check
        if (!StringUtils.isNullOrEmpty(data.getInputFilled())) {
            edt_search_payment_input.setText(data.getInputFilled());
            // A prefilled input also turns off phone-number entry, so the restored value stays as
            // it is.
            edt_search_payment_input.setEnableInputPhoneNumber(false);
        }
    }

    @Override
    public void getCheckOTPFail(String message) {
        // A wrong-OTP message is shown only while the PIN dialog is open; otherwise it is dropped.
        if (followVerifyOtpWithFeature != null) {
            if (followVerifyOtpWithFeature.dialogPinCodeOtp != null && followVerifyOtpWithFeature.dialogPinCodeOtp.isShowing()) {
                followVerifyOtpWithFeature.dialogPinCodeOtp.showMessageWrongOTP(message);
                followVerifyOtpWithFeature.dialogPinCodeOtp.setInfoError();
            }
        }
    }

    @Override
    public void getCheckOTPSuccess(String checkSum, String message) {
        Toast.showToast(getViewContext(), message);
        followVerifyOtpWithFeature.dismissDialogOtp();
        // The checksum from OTP verification is stored first, because the package request right
        // after it must carry it along with the current input.
        checkSumExtendData = checkSum;
        getPresenter().getListPackExtendData(user.getToken(), input, checkSumExtendData);
    }

    @Override
    public void getListPackExtendDataFail(String message) {
        // On failure the label and container are hidden and old packages are cleared, so stale
        // packs never show next to the error text.
        tv_label_data_package.setVisibility(View.GONE);
        ll_container_data_package.setVisibility(View.GONE);
        clearListDataPackage();
        tv_no_data_package.setVisibility(View.VISIBLE);
        tv_no_data_package.setText(message);
    }

    @Override
    public void getListPackExtendDataSuccess(PackageAutoPay.PackageAutoPayInfo info) {
        tv_label_data_package.setVisibility(View.VISIBLE);
        ll_container_data_package.setVisibility(View.VISIBLE);
        tv_no_data_package.setVisibility(View.GONE);
        listData.clear();
        listData.addAll(info.getListData());
        packDataAdapter.notifyDataSetChanged();
        // Runs after the adapter has been notified, so it sees the new list size.
        updateExpandButtonVisibility();
    }

    @Override
    public void initLayout() {
        super.initLayout();

        user = UserModel.loadData(getActivity());
        listAllContract = new ArrayList<>();
        // Any exception here leaves mSettingModel as it was, null on first layout.
        try {
            // Fixed-line accounts take their settings from MainActivity; all other users take them
            // from NMainActivity.
            if (user != null && user.isCoDinhAccountReal()) {
                mSettingModel = MainActivity.getInstance().getSettingV3Result();
            } else {
                mSettingModel = NMainActivity.getInstance().getGetSettingV3Result();
            }
        } catch (Exception ex) {
        }
        initUI();
        ViewUtils.setupUI(mRootView, getActivity());
        initViewSuggest();
        // Both banner types are requested only when a presenter and a logged-in user exist.
        if (mPresenter != null && user != null) {
            mPresenter.checkShowBannerAds(user.getToken(), decoder.decode(4980));
            mPresenter.checkShowBannerAds(user.getToken(), decoder.decode(4981));
        }
        getListContact();
    }

    /**
     * Returns "" for a null or empty set. The separator goes only between codes, so {A, B} gives
     * A, separator, B, in the set's iteration order.
     */
    public String joinPackages(Set<String> set) {
        if(set == null || set.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (String code : set) {
            if(sb.length() > 0) {
                sb.append(decoder.decode(4982));
            }
            sb.append(code);
        }

        return sb.toString();
    }

    @Override
    public void listRegisterAutoPayGetFail(String message) {
        tv_not_contract.setVisibility(View.VISIBLE);
        rcv_register_auto_pay.setVisibility(View.GONE);
        isCalledRegistered = true;
        // Both flags are set before showIntroduceFirst runs, so it sees the registered-list
        // request as finished even when that request failed.
        isShowedIntroduce = true;
        showIntroduceFirst();
    }

    @Override
    public void listRegisterAutoPayGetSuccess(RegisteredAutoPayV3.Data data) {
        // Payment entries come first and data entries follow them in one mixed list; a null
        // sublist is skipped.
        ArrayList<Object> joinedList = new ArrayList<>();
        if (data.getListAutopayPayment() != null) {
            joinedList.addAll(data.getListAutopayPayment());
        }

        if (data.getListAutopayData() != null) {
            joinedList.addAll(data.getListAutopayData());
        }
        registerAutoPayAdapter.setRegisteredAutoPays(joinedList);
        registerAutoPayAdapter.notifyDataSetChanged();
        // The list view stays visible when the list is empty; only the empty-state text reports
        // that nothing is registered.
        tv_not_contract.setVisibility(joinedList.isEmpty() ? View.VISIBLE : View.GONE);
        rcv_register_auto_pay.setVisibility(View.VISIBLE);
        // A fresh registered list clears any data packages loaded before it.
        clearListDataPackage();
        isCalledRegistered = true;
        // Same flag order as in the failure path, so success and failure reach showIntroduceFirst
        // in the same state.
        isShowedIntroduce = true;
        showIntroduceFirst();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null) {
            mPhoneNumberReceivedCode = data.getStringExtra(decoder.decode(4983));
            String name = ContactUtils.getContactNameByPhone(mPhoneNumberReceivedCode, listAllContract);
            edt_search_payment_input.setText(mPhoneNumberReceivedCode, decoder.decode(4984) + name + decoder.decode(4985), false);
            // The picked number also becomes the autopay target before checkInput validates it.
            numberAutopayPrepaid = mPhoneNumberReceivedCode;
            edt_search_payment_input.clearFocus();
            checkInput();
        }

        // The request-code checks are separate ifs, not else-ifs; each result is matched against
        // every code.
        if (requestCode == 10001
                && resultCode == Activity.RESULT_OK) {
            // After this result, both the linked-payment state and the registered list are
            // reloaded.
            getPresenter().checkLinkedPayment(user.getToken());
            getPresenter().getListRegisteredAutoPay(user.getToken());
        }

        if (requestCode == 10003
                && resultCode == Activity.RESULT_OK) {
            if (mPresenter != null)
                mPresenter.checkLinkFintwin(0);
        }

        if (requestCode == 10004
                && resultCode == Activity.RESULT_OK) {
            if (mPresenter != null)
                mPresenter.checkUnLinkFintwin(0);
        }

        if (requestCode == 333
                && resultCode == Activity.RESULT_OK) {
            String fintwinNum = data.getStringExtra(decoder.decode(4986));
            boolean isUnlink = data.getBooleanExtra(decoder.decode(4987), false);
            // An unlink reloads linked payments; a returned number separately updates the method
            // list.
            if (isUnlink)
                getPresenter().checkLinkedPayment(user.getToken());

            if (!StringUtils.isNullOrEmpty(fintwinNum)) {
                updateListMethod(fintwinNum);
            }
        }

        if (requestCode == 112
                && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                  uploadFileTxtSuccess(uri);
                }
            }
        }
    }
}
