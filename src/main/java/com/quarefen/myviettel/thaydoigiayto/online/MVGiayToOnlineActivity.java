/*
 * Activity that hosts the online flow for changing a customer's identity document. When the first
 * fragment is created, it reads the QR data holder and intent extras. It then builds a fresh order
 * request of the document-change type and fills in customer details from the stored user, skipping
 * empty values, before returning the container presenter's fragment. It also keeps state that its
 * fragments read and write through getters and setters: AI scan data, NFC data, the identity
 * result, a profile model and a success message. A configuration change posts a RefreshStepEvent,
 * and a new intent flagged as a VNeID callback is passed to the container fragment.
 */
package com.quarefen.myviettel.thaydoigiayto.online;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.model.OnlineChangeConditionsModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.RefreshStepEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.InfoProfileModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.thaydoigiayto.online.container.MVGiayToOnlineFragment;
import com.quarefen.myviettel.thaydoigiayto.online.container.MVGiayToOnlinePresenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.CusAiData;
import com.sellania.myviettelV2.model.CustIdentityNewResult;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class MVGiayToOnlineActivity extends ViettelBaseActivity {


    private UserModel mUser;
    /**
     * This initial instance is replaced by setOrderRequestModel in onCreateFirstFragment.
     */
    private OrderRequestModel mOrderRequestModel = new OrderRequestModel();
    private int is3gOr4g = 0;
    private OnlineChangeConditionsModel onlineChangeConditions;


    @Override
    public ViewFragment onCreateFirstFragment() {

        // Shop code and queue number are copied from the shared holder once, when the first
        // fragment is created, into the public shopIdQR and sttQR fields.
        DataQrCodeHolder dataQrCodeHolder = DataQrCodeHolder.getInstance();
        shopIdQR = dataQrCodeHolder.getShopCode();
        sttQR = dataQrCodeHolder.getStt();
        // Falls back to 0 when the intent carries no such extra.
        is3gOr4g = getIntent().getIntExtra("EXTRA_IS3GgOr4GOk", 0);
        onlineChangeConditions = getIntent().getParcelableExtra("DATA");


        // A new model is set each time the first fragment is built, so customer details start from
        // the model's defaults rather than from any earlier order.
        OrderRequestModel orderRequestModel = new OrderRequestModel();
        orderRequestModel.setTypeNumber(Constant.OrderType.CHANGE_GIAY_TO.getValue());
        setOrderRequestModel(orderRequestModel);
        mUser = UserModel.loadData(this);
        // The locals start empty, and each field below is set only when the user value is
        // non-empty, so missing user data leaves the model's own default untouched.
        String contact_phone = "";
        String name = "";
        String birthDay = "";
        if (!StringUtils.isEmpty(mUser.getPhoneNumber())) {
            contact_phone = mUser.getPhoneNumber();
        }
        if (!StringUtils.isEmpty(mUser.getFullName())) {
            name = mUser.getFullName();
        }
        if (!StringUtils.isEmpty(mUser.getBirthDay())) {
            birthDay = mUser.getBirthDay();
        }
        if (!StringUtils.isEmpty(contact_phone)) {
            getOrderRequestModel().getCustomerInforModel().setContactPhone(contact_phone);
        }
        if (!StringUtils.isEmpty(name)) {
            getOrderRequestModel().getCustomerInforModel().setName(name);
        }
        if (!StringUtils.isEmpty(birthDay)) {
            getOrderRequestModel().getCustomerInforModel().setBirthDay(birthDay);
        }
        // The identification number, date and place follow the same rule but are checked directly
        // on the user.
        if (!StringUtils.isEmpty(mUser.getIdentification())) {
            getOrderRequestModel().getCustomerInforModel().setCmt(mUser.getIdentification());
        }
        if (!StringUtils.isEmpty(mUser.getIdentificationDate())) {
            getOrderRequestModel().getCustomerInforModel().setDateCmt(mUser.getIdentificationDate());
        }
        if (!StringUtils.isEmpty(mUser.getIdentificationPlace())) {
            getOrderRequestModel().getCustomerInforModel().setPlaceOfIdNo(mUser.getIdentificationPlace());
        }


        // The container presenter takes this activity as its container, and its fragment becomes
        // the first screen.
        return (ViewFragment) new MVGiayToOnlinePresenter(this).getFragment();


    }


    public OrderRequestModel getOrderRequestModel() {
        return mOrderRequestModel;
    }

    public void setOrderRequestModel(OrderRequestModel mOrderRequestModel) {
        this.mOrderRequestModel = mOrderRequestModel;
    }

    public int getIs3gOr4g() {
        return is3gOr4g;
    }

    public OnlineChangeConditionsModel getOnlineChangeConditions() {
        return onlineChangeConditions;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Subscribers to RefreshStepEvent on the default EventBus can redraw their step after, for
        // example, a rotation.
        EventBus.getDefault().post(new RefreshStepEvent());
    }

    private CusAiData cusAiData;
    public String shopIdQR = "";
    public String sttQR = "";

    public CusAiData getCusAiData() {
        return cusAiData;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setCusAiData(CusAiData cusAiData) {
        this.cusAiData = cusAiData;
        // Passing null just clears the stored data. Otherwise the nested customer info and address
        // are dereferenced, so both must be non-null. Their values are copied up into the
        // top-level fields of the same object; for example, customerInfo.issueDate becomes
        // idIssueDate, and rate becomes reliabilityAI.
        if (cusAiData != null) {
            this.cusAiData.setIdIssueDate(this.cusAiData.getCustomerInfo().getIssueDate());
            this.cusAiData.setIdIssueDateExpired(this.cusAiData.getCustomerInfo().getIssueDateExpired());
            this.cusAiData.setExpireDateNFC(this.cusAiData.getCustomerInfo().getExpireDateNFC());
            this.cusAiData.setIdIssuePlace(this.cusAiData.getCustomerInfo().getIssuePlace());
            this.cusAiData.setReliabilityAI(this.cusAiData.getRate());
            this.cusAiData.setDetailAddress(this.cusAiData.getCustomerInfo().getAddress().getDetailAddress());
            this.cusAiData.setName(this.cusAiData.getCustomerInfo().getName());
            this.cusAiData.setBirthDay(this.cusAiData.getCustomerInfo().getBirthday());
            this.cusAiData.setNationality(this.cusAiData.getCustomerInfo().getNationality());
            this.cusAiData.setIdNo(this.cusAiData.getCustomerInfo().getIdNo());
            this.cusAiData.setIdType(this.cusAiData.getCustomerInfo().getIdType());
            this.cusAiData.setPrecinct(this.cusAiData.getCustomerInfo().getAddress().getPrecinct());
            this.cusAiData.setPrecinctName(this.cusAiData.getCustomerInfo().getAddress().getPrecinctName());
            this.cusAiData.setProvince(this.cusAiData.getCustomerInfo().getAddress().getProvince());
            this.cusAiData.setProvinceName(this.cusAiData.getCustomerInfo().getAddress().getProvinceName());
            this.cusAiData.setDistrict(this.cusAiData.getCustomerInfo().getAddress().getDistrict());
            this.cusAiData.setDistrictName(this.cusAiData.getCustomerInfo().getAddress().getDistrictName());
            this.cusAiData.setGender(this.cusAiData.getCustomerInfo().getGender());
        }
    }

    public String getDataScanNfc() {
        return dataNFC;
    }

    public void setDataScanNfc(String cccdAndNfcData) {
        // The string is kept exactly as given, and getDataScanNfc returns it unchanged.
        this.dataNFC = cccdAndNfcData;
    }


    private String dataNFC;
    private CustIdentityNewResult custIdentityNewResult;

    public CustIdentityNewResult getCustIdentityNewResult() {
        return custIdentityNewResult;
    }

    public void setCustIdentityNewResult(CustIdentityNewResult custIdentityNewResult) {
        this.custIdentityNewResult = custIdentityNewResult;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Only an intent whose boolean extra "vneid_callback" is true reaches the fragment;
            // any other intent only goes to the superclass.
            if (intent.getBooleanExtra("vneid_callback", false)) {
                notifyFragmentHandleDeepLinkVNeID();
            }
        }
    }


    private void notifyFragmentHandleDeepLinkVNeID() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // The search stops at the first MVGiayToOnlineFragment in the fragment manager's list; if
        // there is none, the callback is dropped.
        for (Fragment fragment : fragmentList) {
            if (fragment instanceof MVGiayToOnlineFragment) {
                ((MVGiayToOnlineFragment) fragment).handleDeepLinkVNeID();
                return;
            }
        }
    }


    private InfoProfileModel infoProfileModel;


    public InfoProfileModel getInfoProfileModel() {
        // Created lazily on first access, so callers never get null, and later calls return the
        // same instance.
        if (infoProfileModel == null) {
            infoProfileModel = new InfoProfileModel();
        }
        return infoProfileModel;
    }

    /**
     * Starts as an empty string until a setter stores the update message.
     */
    private String messageUpdateSuccess = "";

    public String getMessageUpdateSuccess() {
        return messageUpdateSuccess;
    }

    public void setMessageUpdateSuccess(String messageUpdateSuccess) {
        this.messageUpdateSuccess = messageUpdateSuccess;
    }
}
