package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.gemvietnam.base.viper.ViewFragment;
import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.CmgsContainPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.InfoIsdnCMGSResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.PreToPosContainPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.OrderRequestCTSHomeStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.OrderRequestCTSTeleSale;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.model.SummaryPreToPosModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.InfoProfileModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.SimSoKHDNContainPresenter;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.ConfigCmgsResult;
import com.sellania.myviettelV2.util.TrackerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import app.strings.StringDecoder;

/**
 * Hosts the mobile-line flows: buying a SIM number (personal or business), moving a number to
 * this network and prepaid-to-postpaid. It owns the OrderRequestModel every step shares, statically,
 * so steps and dialogs reach it without a reference to the activity.
 */
public class DkHoaMangActivity extends ViettelBaseActivity {
    private static OrderRequestModel mOrderRequestModel = new OrderRequestModel();
    private static OrderRequestCTSHomeStore requestCTSHomeStore;
    private static OrderRequestCTSTeleSale requestCTSTeleSale;
    private static String transactionID = "";
    /**
     * Set to 5 once the number-porting order reached its last step; logCMGS then reports no drop-out.
     */
    public static int step5CMGS = 0;

    public String shopIdQR = "";
    public String sttQR = "";
    /**
     * Set when this screen is finished to restart itself for a business order; the new instance
     * then owns the shared order model.
     */
    public boolean isBuySimKHDN = false;

    private int is3gOr4g;
    private String idTypeChangeEsim;
    private int checkChange;
    private int orderTypeCTS;
    private boolean checkImageCustomer;
    private boolean firstTimeCheckImageCustomer;
    private boolean flowPayLaterPreToPos;
    private SummaryPreToPosModel summaryPreToPosModel;
    private InfoProfileModel infoProfileModel;
    private MVPaymentBuySim paymentBuySim;
    private InfoIsdnCMGSResponse.InfoIsdnCMGSResult infoIsdnCMGSResult;
    private ConfigCmgsResult.ConfigCmgsResponse configCmgsResponse;
    private ProvinceModel receiverPaymentType;
    private ProvinceModel receiverNotifyType;
    private MVOrderDetailNewOrderResult orderResultFromFindOrder;
    private BESimCheckOrderResult.Data orderResultFromDeeplink;
    private ScanApiV6Result.CustomerInfo customerInfoAiV6;
    private ArrayList<ScanApiV6Result.IsdnOtp> listIsdnOtp;

    public static OrderRequestModel getOrderRequestModel() {
        return mOrderRequestModel;
    }

    public void setOrderRequestModel(OrderRequestModel orderRequestModel) {
        mOrderRequestModel = orderRequestModel;
    }

    public static OrderRequestCTSHomeStore getRequestCTSHomeStore() {
        if (requestCTSHomeStore == null) {
            requestCTSHomeStore = new OrderRequestCTSHomeStore.Builder().build();
        }
        return requestCTSHomeStore;
    }

    public static OrderRequestCTSTeleSale getRequestCTSTeleSale() {
        if (requestCTSTeleSale == null) {
            requestCTSTeleSale = new OrderRequestCTSTeleSale.Builder().build();
        }
        return requestCTSTeleSale;
    }

    /**
     * The id that ties together the tracking logs of one visit to this screen.
     */
    public static String getTransactionID() {
        return transactionID;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataQrCodeHolder dataQrCodeHolder = DataQrCodeHolder.getInstance();
        shopIdQR = dataQrCodeHolder.getShopCode();
        sttQR = dataQrCodeHolder.getStt();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        Intent intent = getIntent();
        transactionID = UUID.randomUUID().toString();
        step5CMGS = 0;
        requestCTSHomeStore = null;
        requestCTSTeleSale = null;
        is3gOr4g = intent.getIntExtra("EXTRA_IS3GgOr4GOk", 0);
        idTypeChangeEsim = intent.getStringExtra("ID_TYPE_CHANGE_ESIM");

        // A draft picked from the order lists replaces the fresh model; a business order handed
        // over by the number search or the buy-SIM screen comes in the intent with its type.
        OrderRequestModel model = null;
        if (intent.getIntExtra("is_have_select", 0) == 1) {
            model = RealmController.with(this).getOrderRequestModelsSelected();
        }
        if (model == null && intent.getSerializableExtra(StringDecoder.decode(14690)) instanceof OrderRequestModel) {
            model = (OrderRequestModel) intent.getSerializableExtra(StringDecoder.decode(14690));
            model.setTypeNumber(intent.getIntExtra(StringDecoder.decode(14691), model.getTypeNumber()));
        }
        if (model == null && intent.getSerializableExtra("BUY_SIM_KHDN_ORDER_REQUEST") instanceof OrderRequestModel) {
            model = (OrderRequestModel) intent.getSerializableExtra("BUY_SIM_KHDN_ORDER_REQUEST");
            model.setTypeNumber(intent.getIntExtra("BUY_SIM_KHDN", model.getTypeNumber()));
        }
        if (model == null) {
            model = new OrderRequestModel();
            if (intent.getBooleanExtra("IS_CHANGE_SIM_REQUEST", false)) {
                model.setTypeNumber(Constant.OrderType.CHANGE_SIM_OMNI.getValue());
            }
        }
        setOrderRequestModel(model);

        int type = model.getTypeNumber();
        if (type == Constant.OrderType.CH_MANG_GIU_SO.getValue()) {
            return (ViewFragment) new CmgsContainPresenter(this).getFragment();
        }
        if (type == Constant.OrderType.PRE_TO_POS.getValue() || type == Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            return (ViewFragment) new PreToPosContainPresenter(this).getFragment();
        }
        if (type == Constant.OrderType.BUY_SIM_PRE_KHDN.getValue() || type == Constant.OrderType.BUY_SIM_POS_KHDN.getValue()) {
            return (ViewFragment) new SimSoKHDNContainPresenter(this).getFragment();
        }
        return (ViewFragment) new SimSoContainPresenter(this).getFragment();
    }

    @Override
    public void onBackPressed() {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A business restart already installed the next instance's model: leave it alone.
        if (!isBuySimKHDN && mOrderRequestModel != null) {
            mOrderRequestModel.setTypeNumber(0);
        }
    }

    /**
     * Reports the step at which the user left the number-porting flow, unless the order was sent.
     */
    public void logCMGS() {
        if (step5CMGS == 5) {
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("isdn", mOrderRequestModel.getIsdn());
        TrackerUtil.getTrackerUtil().logEventCMGS(TrackerUtil.KEY_NHAP_SO_THUE_BAO, data);
    }

    public SummaryPreToPosModel getSummaryPreToPosModel() {
        if (summaryPreToPosModel == null) {
            summaryPreToPosModel = new SummaryPreToPosModel();
        }
        return summaryPreToPosModel;
    }

    public InfoProfileModel getInfoProfileModel() {
        if (infoProfileModel == null) {
            infoProfileModel = new InfoProfileModel();
        }
        return infoProfileModel;
    }

    public int getIs3gOr4g() {
        return is3gOr4g;
    }

    /**
     * The ID type the change-eSIM screen passed on for an in-store change; null otherwise.
     */
    public String getIdTypeChangeEsim() {
        return idTypeChangeEsim;
    }

    public void setCheckChange(int checkChange) {
        this.checkChange = checkChange;
    }

    public int getCheckChange() {
        return checkChange;
    }

    public boolean getCheckImageCustomer() {
        return checkImageCustomer;
    }

    public void setCheckImageCustomer(boolean checkImageCustomer) {
        this.checkImageCustomer = checkImageCustomer;
    }

    public void setFirstTimeCheckImageCustomer(boolean firstTimeCheckImageCustomer) {
        this.firstTimeCheckImageCustomer = firstTimeCheckImageCustomer;
    }

    public int getOrderTypeCTS() {
        return orderTypeCTS;
    }

    public void setOrderTypeCTS(int orderTypeCTS) {
        this.orderTypeCTS = orderTypeCTS;
    }

    public void setFlowPayLaterPreToPos(boolean flowPayLaterPreToPos) {
        this.flowPayLaterPreToPos = flowPayLaterPreToPos;
    }

    public MVPaymentBuySim getPaymentBuySim() {
        return paymentBuySim;
    }

    public void setPaymentBuySim(MVPaymentBuySim paymentBuySim) {
        this.paymentBuySim = paymentBuySim;
    }

    public InfoIsdnCMGSResponse.InfoIsdnCMGSResult getInfoIsdnCMGSResult() {
        return infoIsdnCMGSResult;
    }

    public void setInfoIsdnCMGSResult(InfoIsdnCMGSResponse.InfoIsdnCMGSResult infoIsdnCMGSResult) {
        this.infoIsdnCMGSResult = infoIsdnCMGSResult;
    }

    public ConfigCmgsResult.ConfigCmgsResponse getConfigCmgsResponse() {
        return configCmgsResponse;
    }

    public void setConfigCmgsResponse(ConfigCmgsResult.ConfigCmgsResponse configCmgsResponse) {
        this.configCmgsResponse = configCmgsResponse;
    }

    public ProvinceModel getReceiverPaymentType() {
        return receiverPaymentType;
    }

    public void setReceiverPaymentType(ProvinceModel receiverPaymentType) {
        this.receiverPaymentType = receiverPaymentType;
    }

    public ProvinceModel getReceiverNotifyType() {
        return receiverNotifyType;
    }

    public void setReceiverNotifyType(ProvinceModel receiverNotifyType) {
        this.receiverNotifyType = receiverNotifyType;
    }

    public MVOrderDetailNewOrderResult getOrderResultFromFindOrder() {
        return orderResultFromFindOrder;
    }

    public void setOrderResultFromFindOrder(MVOrderDetailNewOrderResult orderResultFromFindOrder) {
        this.orderResultFromFindOrder = orderResultFromFindOrder;
    }

    public BESimCheckOrderResult.Data getOrderResultFromDeeplink() {
        return orderResultFromDeeplink;
    }

    public void setOrderResultFromDeeplink(BESimCheckOrderResult.Data orderResultFromDeeplink) {
        this.orderResultFromDeeplink = orderResultFromDeeplink;
    }

    public ScanApiV6Result.CustomerInfo getCustomerInfoAiV6() {
        return customerInfoAiV6;
    }

    public void setCustomerInfoAiV6(ScanApiV6Result.CustomerInfo customerInfoAiV6) {
        this.customerInfoAiV6 = customerInfoAiV6;
    }

    public ArrayList<ScanApiV6Result.IsdnOtp> getListIsdnOtp() {
        return listIsdnOtp;
    }

    public void setListIsdnOtp(ArrayList<ScanApiV6Result.IsdnOtp> listIsdnOtp) {
        this.listIsdnOtp = listIsdnOtp;
    }
}
