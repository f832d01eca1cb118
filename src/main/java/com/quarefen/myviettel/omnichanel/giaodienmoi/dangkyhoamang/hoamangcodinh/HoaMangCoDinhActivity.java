/*
 * Hosts a multi-step order flow built around an OrderRequestHoaMangModel. On creation it restores
 * the order from the launching intent, reads flags for buy-more, edit mode, draft and start step,
 * and prefills customer details from the saved user profile. It then hands off to the container
 * presenter's fragment. The rest of the class holds screen state that the flow reads and writes
 * through getters and setters, such as spinner positions, store adapters, the cached store name
 * and address, and transaction results. Closing always returns RESULT_OK carrying the order model.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.StoreSpinerStringAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.GetListProvinceResult;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;

import java.util.ArrayList;

public class HoaMangCoDinhActivity extends ViettelBaseActivity {

    public static final String KEY_ORDER_REQUEST_HOA_MANG = "KEY_ORDER_REQUEST_HOA_MANG";
    public static final String KEY_FINISH_INTERNET_TV_ACTIVITY = "KEY_FINISH_INTERNET_TV_ACTIVITY";
    public static final String KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT = "KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT";
    private boolean needFinishInternetTvActivity = false;
    /**
     * Static field that holds the most recently created instance of this activity.
     */
    public static Activity callFinish;
    private OrderRequestHoaMangModel orderRequestModel;
    private int fromStepIntent;
    private GetListTransactionV2Result getListTransactionV2Result;
    private boolean isSaveDraff;
    private boolean isFromLSYC;
    private ServiceUsedModel serviceUsedModel;
    /**
     * Current and temporary spinner positions, which this class only stores, with no range checks.
     */
    private int posSpinner1, posSpinner2, posSpinner1Temp, posSipnner2Temp;
    private int checkSearchStore;
    private StoreSpinerStringAdapter stringAdapter2, stringAdapter1Temp, stringAdapter2Temp;
    private GetListTransactionV2Result getListTransactionV2ResultTemp;
    private String cacheNameStore, cacheAddStore;
    /**
     * Starts false and is set through setCacheStore, next to the cached store name and address
     * fields.
     */
    private boolean isCacheStore = false;

    @Override
    public void finish() {
        // Every exit returns RESULT_OK with the order model under "parcel", including the back
        // dialog's confirm button. The finish flag is added only when needFinishInternetTvActivity
        // was set.
        Intent intent = new Intent();
        if (needFinishInternetTvActivity)
            intent.putExtra(KEY_FINISH_INTERNET_TV_ACTIVITY, true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("parcel", orderRequestModel);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    public void setPosSipnner2Temp(int posSipnner2Temp) {
        this.posSipnner2Temp = posSipnner2Temp;
    }

    public int getPosSipnner2Temp() {
        return posSipnner2Temp;
    }

    public int getPosSpinner1Temp() {
        return posSpinner1Temp;
    }

    public void setPosSpinner1Temp(int posSpinner1Temp) {
        this.posSpinner1Temp = posSpinner1Temp;
    }

    public ArrayList<GetListProvinceResult.ProvinceModel> getmListProvince() {
        return mListProvince;
    }

    public void setmListProvince(ArrayList<GetListProvinceResult.ProvinceModel> mListProvince) {
        this.mListProvince = mListProvince;
    }

    public StoreSpinerStringAdapter getmStringAdapter1() {
        return mStringAdapter1;
    }

    private String orderCode;

    private ArrayList<GetListProvinceResult.ProvinceModel> mListProvince;
    private StoreSpinerStringAdapter mStringAdapter1;
    private String checkPhiLapDat;
    private int checkBuyMore, checkEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any earlier instance held in the static field.
        callFinish = this;
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // A missing extra, or one of another type, is swallowed here and replaced by an empty
        // model below, so orderRequestModel is never null after this point.
        try {
            orderRequestModel = (OrderRequestHoaMangModel) getIntent().getSerializableExtra("parcel");
        } catch (Exception e) {

        }

        if (orderRequestModel == null) {
            orderRequestModel = new OrderRequestHoaMangModel();
        }

        Intent intent = getIntent();
        isFromLSYC = intent.getBooleanExtra("fromLSYC", false);
        serviceUsedModel = intent.getParcelableExtra("usedservice");
        checkBuyMore = intent.getIntExtra("checkBuyMore", 0);
        checkEdit = intent.getIntExtra(KEY_CHECK_BUYMORE_BUYNEW_DRAFT_EDIT, 0);
        orderCode = intent.getStringExtra("order_code");
        isSaveDraff = intent.getBooleanExtra("savedraff", false);
        // Drafts resume at the step saved in the model. Otherwise the step comes from GO_TO_STEP,
        // or -1 when that extra is absent.
        if (!isSaveDraff) {
            fromStepIntent = intent.getIntExtra("GO_TO_STEP", -1);
        } else {
            fromStepIntent = orderRequestModel.getmCurrentStep();
        }





        // Only a buy-more value of 1 attaches the used-service model taken from the intent.
        if (checkBuyMore == 1) {
            orderRequestModel.setServiceUsedModel(serviceUsedModel);
        }

        // Profile values fall back to empty strings, and the empty checks below keep those blanks
        // from overwriting the order.
        UserModel userModel = UserModel.loadData(this);
        String contactPhone = StringUtils.isEmpty(userModel.getPhoneNumber()) ? "" : userModel.getContractPhone();
        String nameCustomer = StringUtils.isEmpty(userModel.getFullName()) ? "" : userModel.getFullName();
        String birthDayCustomer = StringUtils.isEmpty(userModel.getBirthDay()) ? "" : userModel.getBirthDay();

        // Edit mode 3 and drafts keep their stored name and phone. In every other case, non-empty
        // profile values replace them.
        if (checkEdit != 3) {
            if (!StringUtils.isEmpty(contactPhone)) {
                if (!isSaveDraff) {
                    getOrderRequestModel().getmCustomerInforModel().setContactPhone(contactPhone);
                }
            }
            if (!StringUtils.isEmpty(nameCustomer)) {
                if (!isSaveDraff) {
                    getOrderRequestModel().getmCustomerInforModel().setName(nameCustomer);
                }
            }
        }
        // The birthday is applied whenever the profile has one, whether or not this is a draft and
        // in any edit mode.
        if (!StringUtils.isEmpty(birthDayCustomer)) {
            getOrderRequestModel().getmCustomerInforModel().setBirthDay(birthDayCustomer);
        }

        // Edit modes 1 and 2 copy the province, district and commune ids and names from customer
        // info into shipping, so delivery starts from the customer's address.
        if (checkEdit == 1 || checkEdit == 2) {            // copy the customer's address into mShippingModel
            orderRequestModel.getmShippingModel().setCommunesShipName(orderRequestModel.getmCustomerInforModel().getCommunesName());
            orderRequestModel.getmShippingModel().setCommunesShipId(orderRequestModel.getmCustomerInforModel().getCommunesId());
            orderRequestModel.getmShippingModel().setDistrictShipName(orderRequestModel.getmCustomerInforModel().getDistrictName());
            orderRequestModel.getmShippingModel().setDistrictShipId(orderRequestModel.getmCustomerInforModel().getDistrictId());
            orderRequestModel.getmShippingModel().setProvinceShipName(orderRequestModel.getmCustomerInforModel().getProvinceName());
            orderRequestModel.getmShippingModel().setProvinceShipId(orderRequestModel.getmCustomerInforModel().getProvinceId());
        }

        // The presenter is built only after all intent values are loaded, and it takes this
        // activity as its container.
        return (ViewFragment) new HoaMangCoDinhContainPresenter(this).getFragment();
    }

    public String getCheckPhiLapDat() {
        return checkPhiLapDat;
    }

    public void setCheckPhiLapDat(String checkPhiLapDat) {
        this.checkPhiLapDat = checkPhiLapDat;
    }

    public ServiceUsedModel getServiceUsedModel() {
        return serviceUsedModel;
    }

    public boolean isFromLSYC() {
        return isFromLSYC;
    }

    public void setFromLSYC(boolean fromLSYC) {
        isFromLSYC = fromLSYC;
    }

    public boolean isSaveDraff() {
        return isSaveDraff;
    }

    public void setSaveDraff(boolean saveDraff) {
        isSaveDraff = saveDraff;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getCheckEdit() {
        return checkEdit;
    }

    public int getCheckBuyMore() {
        return checkBuyMore;
    }

    public void setListTransactionV2Result(GetListTransactionV2Result getListTransactionV2Result) {
        this.getListTransactionV2Result = getListTransactionV2Result;
    }

    public GetListTransactionV2Result getListTransactionV2Result() {
        return getListTransactionV2Result;
    }

    public int getFromStepIntent() {
        return fromStepIntent;
    }

    public OrderRequestHoaMangModel getOrderRequestModel() {
        return orderRequestModel;
    }

    public void setNeedFinishInternetTvActivity(boolean needFinishInternetTvActivity) {
        this.needFinishInternetTvActivity = needFinishInternetTvActivity;
    }

    public void setmStringAdapter1(StoreSpinerStringAdapter mStringAdapter1) {
        this.mStringAdapter1 = mStringAdapter1;
    }

    public void setPosSpinner1(int posSpinner) {
        this.posSpinner1 = posSpinner;
    }

    public void setPosSpinner2(int posSpinner2) {
        this.posSpinner2 = posSpinner2;
    }

    public int getPosSpinner1() {
        return posSpinner1;
    }

    public int getPosSpinner2() {
        return posSpinner2;
    }

    public void setCheckSearchStore(int checkSearchStore) {
        this.checkSearchStore = checkSearchStore;
    }

    public int getCheckSearchStore() {
        return checkSearchStore;
    }

    public void setStringAdapter2(StoreSpinerStringAdapter stringAdapter2) {
        this.stringAdapter2 = stringAdapter2;
    }

    public StoreSpinerStringAdapter getStringAdapter2() {
        return stringAdapter2;
    }

    public void setStringAdapter2Temp(StoreSpinerStringAdapter stringAdapter) {
        this.stringAdapter2Temp = stringAdapter;
    }

    public StoreSpinerStringAdapter getStringAdapter2Temp() {
        return stringAdapter2Temp;
    }

    public void setStringAdapter1Temp(StoreSpinerStringAdapter stringAdapter) {
        this.stringAdapter1Temp = stringAdapter;
    }

    public StoreSpinerStringAdapter getStringAdapter1Temp() {
        return stringAdapter1Temp;
    }

    public boolean isCacheStore() {
        return isCacheStore;

    }

    public void setCacheStore(boolean cacheStore) {
        isCacheStore = cacheStore;
    }

    public void setCacheNameStore(String cacheNameStore) {
        this.cacheNameStore = cacheNameStore;
    }

    public void setCacheAddStore(String cacheAddStore) {
        this.cacheAddStore = cacheAddStore;
    }

    public String getCacheNameStore() {
        return cacheNameStore;
    }

    public String getCacheAddStore() {
        return cacheAddStore;
    }

    public void setFromStepIntent(int fromStepIntent) {
        this.fromStepIntent = fromStepIntent;
    }


    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. The dialog cannot be cancelled by tapping outside
        // it. "Không" only dismisses it, while "Hủy" dismisses it and calls finish, which sets the
        // result described above.
        new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage(getString(R.string.ban_co_muon_huy_dk))
                .setCancelable(false)
                .setNegativeButton("Không", null)
                .setPositiveButton("Hủy", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .show();
    }

    /**
     * The temporary transaction result is a separate slot from getListTransactionV2Result, with
     * its own getter and setter.
     */
    public void setGetListTransactionV2ResultTemp(GetListTransactionV2Result getListTransactionV2ResultTemp) {
        this.getListTransactionV2ResultTemp = getListTransactionV2ResultTemp;
    }

    public GetListTransactionV2Result getGetListTransactionV2ResultTemp() {
        return getListTransactionV2ResultTemp;
    }

}
