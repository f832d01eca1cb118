/*
 * Runs the Cloud CA registration flow. Each time the first fragment is created, it makes a new
 * transaction id and a new order request tagged with the Cloud CA order type, and fills that
 * order's customer info from the stored user. It then returns the container presenter's fragment.
 * The order request, the selected package and the transaction id are kept in static fields, so the
 * flow's screens can read and change the same state through the static accessors without holding
 * this activity. The instance keeps the AI-read customer data, the identity result and the profile
 * model for the child screens. A configuration change posts a RefreshStepEvent so the step bar can
 * redraw.
 */
package com.quarefen.myviettel.cloud_ca.register;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.cloud_ca.remote.GetListPackageCloudCAResponse;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.RefreshStepEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.InfoProfileModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.CusAiData;
import com.sellania.myviettelV2.model.CustIdentityNewResult;

import java.util.UUID;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;

public class RegisterCloudCAActivity extends ViettelBaseActivity {

    // Loads the encoded string values of this class's static fields
    static {
        decoder.init(RegisterCloudCAActivity.class, 28210, 28211);
    }

    /**
     * Static, so it is shared by every instance of this activity. onCreateFirstFragment replaces
     * it through setOrderRequestModel, so this initial object is only seen before that call.
     */
    private static OrderRequestModel mOrderRequestModel = new OrderRequestModel();
    /**
     * Static. setPackageSelected may store null, and getPackageSelected hides that from callers.
     */
    private static GetListPackageCloudCAResponse.PackageCA mPackageSelected = new GetListPackageCloudCAResponse.PackageCA();
    /**
     * Public and static. A new id is generated on each onCreateFirstFragment, so starting a new
     * flow overwrites the previous id.
     */
    public static String mTransactionID;
    private UserModel mUser;
    private CusAiData cusAiData;
    private CustIdentityNewResult custIdentityNewResult;
    private int is3gOr4g = 0;

    private String messageUpdateSuccess = "";

    private InfoProfileModel infoProfileModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        mTransactionID = UUID.randomUUID().toString();
        is3gOr4g = 0;
        // This local shadows the static field, which changes only on the next line through
        // setOrderRequestModel. The getOrderRequestModel calls below then return this new object,
        // so the prefill must come after setOrderRequestModel or it would write into the old
        // order.
        OrderRequestModel mOrderRequestModel = new OrderRequestModel();
        mOrderRequestModel.setTypeNumber(Constant.OrderType.CLOUD_CA.getValue());
        setOrderRequestModel(mOrderRequestModel);
        mUser = UserModel.loadData(this);
        // Missing user values become "" and are then skipped, so fields the user lacks are left as
        // the order already has them instead of being blanked.
        String phoneNumber = StringUtils.isEmpty(mUser.getPhoneNumber()) ? "" : mUser.getPhoneNumber();
        String customerName = StringUtils.isEmpty(mUser.getFullName()) ? "" : mUser.getFullName();
        String customerBirthday = StringUtils.isEmpty(mUser.getBirthDay()) ? "" : mUser.getBirthDay();

        if (!StringUtils.isEmpty(phoneNumber)) {
            getOrderRequestModel().getCustomerInforModel().setContactPhone(phoneNumber);
        }
        if (!StringUtils.isEmpty(customerName)) {
            getOrderRequestModel().getCustomerInforModel().setName(customerName);
        }
        if(!StringUtils.isEmpty(customerBirthday)){
            getOrderRequestModel().getCustomerInforModel().setBirthDay(customerBirthday);
        }


        // The identity card number, its date and its place follow the same rule: they are copied
        // only when present.
        if (!StringUtils.isEmpty(mUser.getIdentification())) {
            getOrderRequestModel().getCustomerInforModel().setCmt(mUser.getIdentification());
        }
        if (!StringUtils.isEmpty(mUser.getIdentificationDate())) {
            getOrderRequestModel().getCustomerInforModel().setDateCmt(mUser.getIdentificationDate());
        }
        if (!StringUtils.isEmpty(mUser.getIdentificationPlace())) {
            getOrderRequestModel().getCustomerInforModel().setPlaceOfIdNo(mUser.getIdentificationPlace());
        }

        // The first screen is the fragment owned by a new container presenter that is given this
        // activity.
        return (ViewFragment) new RegisterCloudCAContainPresenter(this).getFragment();
    }

    public static OrderRequestModel getOrderRequestModel() {
        return mOrderRequestModel;
    }

    public static GetListPackageCloudCAResponse.PackageCA getPackageSelected() {
        // When nothing is stored, a fresh empty package is returned on every call and is not kept,
        // so changes made to that fallback object are lost.
        return mPackageSelected == null ? new GetListPackageCloudCAResponse.PackageCA() : mPackageSelected;
    }

    public static String getTransactionID() {
        return mTransactionID;
    }

    public static void setPackageSelected(GetListPackageCloudCAResponse.PackageCA mPackageSelected) {
        RegisterCloudCAActivity.mPackageSelected = mPackageSelected;
    }

    /**
     * The object is stored first and then filled in place. Because the field holds the same
     * reference, the stored data gets the flattened values. Every nested customer info value and
     * address value is copied to top-level fields, so a non-null cusAiData must have a non-null
     * customer info and address, or a NullPointerException is thrown.
     */
    public void setCusAiData(CusAiData cusAiData) {
        this.cusAiData = cusAiData;

        if (cusAiData!=null){
            cusAiData.setBirthDay(cusAiData.getCustomerInfo().getBirthday());
            cusAiData.setIdIssueDate(cusAiData.getCustomerInfo().getIssueDate());
            cusAiData.setIdIssueDateExpired(cusAiData.getCustomerInfo().getIssueDateExpired());
            cusAiData.setIdIssuePlace(cusAiData.getCustomerInfo().getIssuePlace());
            cusAiData.setReliabilityAI(cusAiData.getRate());
            cusAiData.setDetailAddress(cusAiData.getCustomerInfo().getAddress().getDetailAddress());
            cusAiData.setName(cusAiData.getCustomerInfo().getName());
            cusAiData.setBirthDay(cusAiData.getCustomerInfo().getBirthday());
            cusAiData.setNationality(cusAiData.getCustomerInfo().getNationality());
            cusAiData.setIdNo(cusAiData.getCustomerInfo().getIdNo());
            cusAiData.setIdType(cusAiData.getCustomerInfo().getIdType());
            cusAiData.setPrecinct(cusAiData.getCustomerInfo().getAddress().getPrecinct());
            cusAiData.setPrecinctName(cusAiData.getCustomerInfo().getAddress().getPrecinctName());
            cusAiData.setProvince(cusAiData.getCustomerInfo().getAddress().getProvince());
            cusAiData.setProvinceName(cusAiData.getCustomerInfo().getAddress().getProvinceName());
            cusAiData.setDistrict(cusAiData.getCustomerInfo().getAddress().getDistrict());
            cusAiData.setDistrictName(cusAiData.getCustomerInfo().getAddress().getDistrictName());
            cusAiData.setGender(cusAiData.getCustomerInfo().getGender());
        }
    }

    public void setOrderRequestModel(OrderRequestModel orderRequestModel) {
        // This instance method assigns the static field, so the new order becomes the one every
        // static reader sees.
        mOrderRequestModel = orderRequestModel;
    }

    /**
     * The system back key does nothing here. Backward step navigation is handled by the container
     * fragment's back button.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public CusAiData getCusAiData() {
        return cusAiData;
    }

    public CustIdentityNewResult getCustIdentityNewResult() {
        return custIdentityNewResult;
    }

    public void setCustIdentityNewResult(CustIdentityNewResult custIdentityNewResult) {
        this.custIdentityNewResult = custIdentityNewResult;
    }

    public static String CHANGE_DOCUMENTS;
    public static String screen_fun_change_documents;


    public int getIs3gOr4g() {
        return is3gOr4g;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // RegisterCloudCAContainFragment.refreshStep receives this event and re-marks step 3 after
        // a delay.
        EventBus.getDefault().post(new RefreshStepEvent());
    }

    public InfoProfileModel getInfoProfileModel() {
        // Created lazily on first access, so callers always get the same non-null model for the
        // life of this activity.
        if (infoProfileModel == null) {
            infoProfileModel = new InfoProfileModel();
        }
        return infoProfileModel;
    }

    public String getMessageUpdateSuccess() {
        return messageUpdateSuccess;
    }

    public void setMessageUpdateSuccess(String messageUpdateSuccess) {
        this.messageUpdateSuccess = messageUpdateSuccess;
    }
}
