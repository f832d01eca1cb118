/*
 * Hosts the two-step flow for changing identity papers. onCreateFirstFragment reads a network-type
 * flag from the launch intent, builds a fresh order request typed as a document change, and fills
 * its customer info from the stored user profile. It then returns the container fragment of
 * MVDoiGiayToPresenter. Child presenters and fragments cast their context to this activity and use
 * its public getters to share one order request, one profile model and the success message.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer;

import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.InfoProfileModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.UserModel;

import strings.decoder;

public class MVDoiGiayToOfflineActivity extends ViettelBaseActivity {

    private UserModel mUser;
    /**
     * Replaced by a fresh instance in onCreateFirstFragment before the presenter is built, so this
     * initial object only matters if a getter runs earlier.
     */
    private OrderRequestModel mOrderRequestModel = new OrderRequestModel();
    private InfoProfileModel infoProfileModel;
    /**
     * Taken from an intent extra in onCreateFirstFragment; stays 0 when the extra is absent.
     */
    private int is3gOr4g = 0;
    /**
     * Both confirm dialogs use this as their body text, so setMessageUpdateSuccess must run before
     * either dialog is shown.
     */
    private String messageUpdateSuccess = "";



    /**
     * Created on the first call and kept, so callers never get null and all of them share one
     * instance.
     */
    public InfoProfileModel getInfoProfileModel() {
        if (infoProfileModel == null)
            infoProfileModel = new InfoProfileModel();
        return infoProfileModel;
    }

    public int getIs3gOr4g() {
        return is3gOr4g;
    }

    public String getMessageUpdateSuccess() {
        return messageUpdateSuccess;
    }

    public void setMessageUpdateSuccess(String messageUpdateSuccess) {
        this.messageUpdateSuccess = messageUpdateSuccess;
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // The extra's key comes from decoder; 0 is the fallback when the intent lacks it.
        is3gOr4g = getIntent().getIntExtra(decoder.decode(8438), 0);
        // A new order is built on each call and typed as a document change before any customer
        // data is copied in.
        OrderRequestModel orderRequestModel = new OrderRequestModel();
        orderRequestModel.setTypeNumber(Constant.OrderType.CHANGE_GIAY_TO.getValue());
        setOrderRequestModel(orderRequestModel);
        mUser = UserModel.loadData(this);
        String phone = StringUtils.isEmpty(mUser.getPhoneNumber()) ? "" : mUser.getPhoneNumber();
        String fullName = StringUtils.isEmpty(mUser.getFullName()) ? "" : mUser.getFullName();
        String birthDate = StringUtils.isEmpty(mUser.getBirthDay()) ? "" : mUser.getBirthDay();
        // Each profile value is copied only when StringUtils.isEmpty reports it non-empty, so
        // blank profile fields leave the model's own defaults in place.
        if (!StringUtils.isEmpty(phone)) {
            getOrderRequestModel().getCustomerInforModel().setContactPhone(phone);
        }
        if (!StringUtils.isEmpty(fullName)) {
            getOrderRequestModel().getCustomerInforModel().setName(fullName);
        }
        if (!StringUtils.isEmpty(birthDate)) {
            getOrderRequestModel().getCustomerInforModel().setBirthDay(birthDate);
        }
        if (!StringUtils.isEmpty(mUser.getIdentification())) {
            getOrderRequestModel().getCustomerInforModel().setCmt(mUser.getIdentification());
        }
        // The one identification date fills both date fields, so they always agree.
        if (!StringUtils.isEmpty(mUser.getIdentificationDate())) {
            getOrderRequestModel().getCustomerInforModel().setDateCmt(mUser.getIdentificationDate());
            getOrderRequestModel().getCustomerInforModel().setIdIssueDate(mUser.getIdentificationDate());
        }
        // As with the date, one place value fills both place fields.
        if (!StringUtils.isEmpty(mUser.getIdentificationPlace())) {
            getOrderRequestModel().getCustomerInforModel().setPlaceOfIdNo(mUser.getIdentificationPlace());
            getOrderRequestModel().getCustomerInforModel().setIdIssuePlace(mUser.getIdentificationPlace());
        }
        // The presenter gets this activity as its container, and its fragment becomes the first
        // screen.
        MVDoiGiayToPresenter presenter = new MVDoiGiayToPresenter(this);
        return (ViewFragment) presenter.getFragment();
    }

    public void setOrderRequestModel(OrderRequestModel mOrderRequestModel) {
        this.mOrderRequestModel = mOrderRequestModel;
    }

    public OrderRequestModel getOrderRequestModel() {
        return mOrderRequestModel;
    }


    @Override
    public void onResume() {
        super.onResume();

    }
}
