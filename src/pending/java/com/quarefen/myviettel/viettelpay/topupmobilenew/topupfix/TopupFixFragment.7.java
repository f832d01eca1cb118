package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.obtevo.tech.TextInputCustom;
import com.obtevo.tech.UICustomDialogPrePayment;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.IsdnDiscount75;
import com.quarefen.myviettel.viettelpay.model.MVCDTOmiPreOrder;
import com.quarefen.myviettel.viettelpay.model.MVDebitOmiPreOrder;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.ListOfContractAdapter;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterListOfContract;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.AmountInfoModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * Members used here that are declared elsewhere in this class:
 *   public static void invokeRemovePaymentMethod(TopupFixFragment fragment)
 *   public static void invokeSetListCardToken(TopupFixFragment fragment, TokenByIsdnResultV2 v, int i, String s)
 *   public static void invokeValidateStatusButton(TopupFixFragment fragment)
 *   public static String toMoneyString(String s)
 *   public static List getAccListOfContractDataList(TopupFixFragment fragment)
 *   public static double getAmountCDT(TopupFixFragment fragment)
 *   private void checkShowDetailContractInfo()
 *   public static List getListAmountCDT(TopupFixFragment fragment)
 *   public static List getListIsdnDiscount(TopupFixFragment fragment)
 *   public static List getListIsdnSelect(TopupFixFragment fragment)
 *   public static List getListPaymentMethod(TopupFixFragment fragment)
 *   public static TopupFixFragment getInstance()
 *   public static List getPackageToJsonList(TopupFixFragment fragment)
 *   public static List getPackagesDetailList(TopupFixFragment fragment)
 *   public static PaymentMethodAdapter getPaymentMethodAdapter(TopupFixFragment fragment)
 *   public static double getTotalMoney(TopupFixFragment fragment)
 *   public static UserModel getUser(TopupFixFragment fragment)
 *   public static void setAmountCDT(TopupFixFragment fragment, double amountCDT)
 *   public static void setCdtJson(TopupFixFragment fragment, String cdtJson)
 *   private void show_info_contract()
 *   public static void resetPromotionCDT(TopupFixFragment fragment)
 *   public static void setIsCDT(TopupFixFragment fragment, int isCDT)
 *   public static void resetIsTTC(TopupFixFragment fragment)
 *   public static void refreshPayMethodList(TopupFixFragment fragment)
 *   public String convertArrayListToString(ArrayList<AmountInfoModel> list)
 */
public class TopupFixFragment extends ViewFragment<TopupFixContract.Presenter> implements TopupFixContract.View, View.OnClickListener , UICustomDialogPrePayment.ICallBackDialogPrePayment {
    RecyclerView rv_acc_list_contract;
    TextView text_desc_permanent;
    LinearLayout ll_have_pack_pre_payment;
    LinearLayout ll_no_pack_pre_payment;
    TextView tv_title_no_pack_pre_payment;
    RadioButton rb_find_by_identity;
    TextView tv_contract_id;
    ConstraintLayout layout_payment_method_v2;
    TextInputCustom edtAmount;
    LinearLayout llPaymentDetails;
    TextView tvTotal;

    private PayMethod method = null;
    private UserModel user;
    private List<AccListOfContractModel.Packages> packagesDetailList = new ArrayList<>();
    private List<AccListOfContractModel.Data> accListOfContractDataList = new ArrayList<>();
    private double intAmount = 0;
    private double intDiscount = 0;
    private double intPromotionalAmount = 0;
    private double intPromotionCDT = 0;
    private String debitJson;
    private String cdtJson;
    private Gson gson;
    private List<MVCDTOmiPreOrder> packageToJsonList;
    private ListOfContractAdapter listOfContractAdapter;
    private List<String> listAmountCDT;
    private List<IsdnDiscount75> listIsdnDiscount;
    private ContractListByContactPhoneModel.DataEntity dataEntitySelected;
    private List<PayMethod> listPaymentMethod;
    private int isDiscountTtc;
    private double amountCDT;
    ArrayList<AmountInfoModel> amountInfoModels;
    String totalAmount;
    int positionCDT;
    int positionItemCDT;
    String currentTTC;
    int calAmountCDT;
    Boolean isOwnerAccount;

    @Override
    public void callAPIGetTokenByIsdn() {
        // Without a login nothing is requested and the payment list keeps its current tokens.
        if (!UserModel.isLogin(getViewContext())) return;
        String msisdn = UserModel.loadData(getViewContext()).getPhoneNumber();
        // Drops a leading "84" or a single leading "0", so "84912345678" and "0912345678" both
        // become "912345678". The number needs at least two characters.
        if ("84".equals(msisdn.substring(0, 2))) {
            msisdn = msisdn.substring(2);
        } else if ("0".equals(msisdn.substring(0, 1))) {
            msisdn = msisdn.substring(1);
        }

        NetWorkController.getTokenByIsdn(msisdn, UserModel.loadData(getViewContext()).getToken() , new Callback<TokenByIsdnResultV2>() {
            @Override
            public void onFailure(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Throwable t) {
                // The progress dialog is dismissed on both failure and response, so it never stays
                // open after the call ends.
                DialogUtils.dismissProgressDialog();
                Toast.showToastShort(getViewContext(), "Hệ thống bận. Quý khách vui lòng thử lại sau.");
            }

            @Override
            public void onResponse(@NonNull Call<TokenByIsdnResultV2> call, @NonNull Response<TokenByIsdnResultV2> response) {
                DialogUtils.dismissProgressDialog();
                TokenByIsdnResultV2 data = response.body();
                if (data != null && data.getErrorCode() == 0) {
                    try {
                        for (int i = 0; i < getListPaymentMethod(TopupFixFragment.this).size(); i++) {
                            // Only these four method codes receive the token result. The index is
                            // passed so the setter updates that exact position in the list.
                            if (((PayMethod) getListPaymentMethod(TopupFixFragment.this).get(i)).getCode().equals("VNPAY_ATM_V2") || ((PayMethod) getListPaymentMethod(TopupFixFragment.this).get(i)).getCode().equals("VNPAY_VISA_V2") || ((PayMethod) getListPaymentMethod(TopupFixFragment.this).get(i)).getCode().equals("ZALO_V2") || ((PayMethod) getListPaymentMethod(TopupFixFragment.this).get(i)).getCode().equals("MOMO_V2")) {
                               invokeSetListCardToken(TopupFixFragment.this, data, i, ((PayMethod) getListPaymentMethod(TopupFixFragment.this).get(i)).getCode());
                            }
                        }
                        // The total is set before notifyDataSetChanged so the rebound rows show
                        // the current amount.
                        getPaymentMethodAdapter(TopupFixFragment.this).setAmountPayment(getTotalMoney(TopupFixFragment.this));
                        getPaymentMethodAdapter(TopupFixFragment.this).notifyDataSetChanged();
                    }catch (Exception e){
                    }
                }
            }
        });
    }

    @Override
    public void callAccListOfContractSuccess(AccListOfContractModel accListOfContractModel) {
        // Every selection, total and payment field is reset before the new response is shown, so
        // nothing picked for an earlier contract carries over.
        mPresenter.loadDataSuccess(true);
        show_info_contract();
        checkShowDetailContractInfo();
        packagesDetailList.clear();
        packageToJsonList.clear();
        amountInfoModels.clear();
        cdtJson = "";
        listAmountCDT.clear();
        listPaymentMethod.clear();
        intAmount = 0;
        intDiscount = 0;
        intPromotionalAmount = 0;
        intPromotionCDT = 0;
        amountCDT = 0;
        listIsdnDiscount = new ArrayList<>();
        isDiscountTtc = 0;
        method = null;
        tvTotal.setText("0đ");
        layout_payment_method_v2.setVisibility(View.GONE);
        llPaymentDetails.setVisibility(View.GONE);
        text_desc_permanent.setVisibility(View.VISIBLE);
        accListOfContractDataList.clear();
        if (accListOfContractModel.getErrorCode() == 0) {
            // Both successful and failed entries are listed, successful ones first, so adapter
            // positions follow that order. Either list alone is enough to show the contract
            // section.
            if ((accListOfContractModel.getData() != null && !accListOfContractModel.getData().isEmpty()) || (accListOfContractModel.getDataFail() != null && !accListOfContractModel.getDataFail().isEmpty())) {
                if (accListOfContractModel.getData() != null && !accListOfContractModel.getData().isEmpty()) {
                    accListOfContractDataList.addAll(accListOfContractModel.getData());
                }
                if (accListOfContractModel.getDataFail() != null && !accListOfContractModel.getDataFail().isEmpty()) {
                    accListOfContractDataList.addAll(accListOfContractModel.getDataFail());
                }
                listOfContractAdapter = new ListOfContractAdapter(accListOfContractDataList, new IClickItemAdapterListOfContract() {
                    @Override
                    public void clickItem(int pos) {
                    }

                    @Override
                    public void clickItemDetail(int positionAmount, int position, boolean isSelected) {
                        // positionAmount indexes the account row in accListOfContractDataList, and
                        // position indexes the package inside that row.
                        final String ZERO_AMOUNT_TEXT = "0đ";
                        final String CATEGORY_FIXED_PAYMENT = "THANH_TOAN_CO_DINH";
                        final String EVENT_ACTION = "TRACK_EVENT_BUTTON_CLICK";
                        final String EVENT_COMMAND_SELECT = "CHON_THANG";
                        // Tracking sits in its own try so a failed event never blocks the
                        // selection update.
                        try {
                            TrackingData trackingData = new TrackingData();
                            trackingData.a = EVENT_ACTION;
                            trackingData.b = CATEGORY_FIXED_PAYMENT;
                            trackingData.c = CATEGORY_FIXED_PAYMENT;
                            trackingData.e = new EventData();
                            trackingData.e.c = EVENT_COMMAND_SELECT;
                            trackingData.e.b = ((AccListOfContractModel.Data) getAccListOfContractDataList(TopupFixFragment.this).get(positionAmount)).getPackages().get(position).getName();
                            ApplicationController.getInstance().sendTrackingEvent(trackingData);
                        }catch (Exception e){
                           e.printStackTrace();
                        }
                        ((AccListOfContractModel.Data) getAccListOfContractDataList(TopupFixFragment.this).get(positionAmount)).getPackages().get(position).setSelected(isSelected);
                        // These five lists are rebuilt from scratch over every account, so they
                        // stay parallel: one entry per selected package, in row then package
                        // order. The amount loop further down relies on that equal length.
                        getPackagesDetailList(TopupFixFragment.this).clear();
                        getPackageToJsonList(TopupFixFragment.this).clear();
                        amountInfoModels.clear();
                        getListAmountCDT(TopupFixFragment.this).clear();
                        getListIsdnSelect(TopupFixFragment.this).clear();
                        positionCDT = positionAmount;
                        // -1 marks that the click cleared a selection rather than making one.
                        positionItemCDT = isSelected ? position : -1;
                        String isdn = ((AccListOfContractModel.Data) getAccListOfContractDataList(TopupFixFragment.this).get(positionAmount)).getAccount();
                        calAmountCDT = 0;
                        for (int i = 0; i < getAccListOfContractDataList(TopupFixFragment.this).size(); i++) {
                            String account = ((AccListOfContractModel.Data) getAccListOfContractDataList(TopupFixFragment.this).get(i)).getAccount();
                            if (((AccListOfContractModel.Data) getAccListOfContractDataList(TopupFixFragment.this).get(i)).getPackages() != null && !((AccListOfContractModel.Data) getAccListOfContractDataList(TopupFixFragment.this).get(i)).getPackages().isEmpty()) {
                                for (AccListOfContractModel.Packages packages : ((AccListOfContractModel.Data) getAccListOfContractDataList(TopupFixFragment.this).get(i)).getPackages()) {
                                    if (packages.isSelected()) {
                                        // Each selected price must parse as an int after
                                        // toMoneyString, or NumberFormatException escapes the
                                        // click. Example: selected packages priced 100000 and
                                        // 250000 give calAmountCDT 350000.
                                        calAmountCDT = calAmountCDT + Integer.parseInt(toMoneyString(packages.getPrice())) ;
                                        MVCDTOmiPreOrder mvcdtOmiPreOrder = new MVCDTOmiPreOrder();
                                        mvcdtOmiPreOrder.setIsdn(account);
                                        MVCDTOmiPreOrder.Package pk = new MVCDTOmiPreOrder.Package();
                                        pk.setMonth(packages.getMonth());
                                        pk.setCode(packages.getId());
                                        mvcdtOmiPreOrder.setPackages(pk);
                                        AmountInfoModel amountInfoModel = new AmountInfoModel();
                                        amountInfoModel.setIsdn(account);
                                        amountInfoModel.setAmount(toMoneyString(packages.getPrice()));
                                        AmountInfoModel.PackageAmount packageAmount = new AmountInfoModel.PackageAmount(packages.getId(), packages.getMonth());
                                        amountInfoModel.setPackageAmount(packageAmount);
                                        getPackagesDetailList(TopupFixFragment.this).add(packages);
                                        getPackageToJsonList(TopupFixFragment.this).add(mvcdtOmiPreOrder);
                                        amountInfoModels.add(amountInfoModel);
                                        getListAmountCDT(TopupFixFragment.this).add(packages.getPrice());
                                        getListIsdnSelect(TopupFixFragment.this).add(new IsdnDiscount75(account, packages.getPrice()));
                                    }
                                }
                            }
                        }
                        if (getPackageToJsonList(TopupFixFragment.this).size() > 0) {
                            // cdtJson is serialized here, before callApiDiscountTopupV2 replaces
                            // amountInfoModels with entries from a single account row.
                            setCdtJson(TopupFixFragment.this, convertArrayListToString(amountInfoModels));
                        } else {
                            setCdtJson(TopupFixFragment.this, "");
                            resetPromotionCDT(TopupFixFragment.this);
                        }
                        invokeValidateStatusButton(TopupFixFragment.this);
                        if (isSelected) {
                            refreshPayMethodList(TopupFixFragment.this);
                        } else {
                            // On deselect, the package price comes off amountCDT, then every
                            // discount entry for this account is dropped, not only the one for
                            // this package.
                            setAmountCDT(TopupFixFragment.this, getAmountCDT(TopupFixFragment.this) - Double.parseDouble(toMoneyString(((AccListOfContractModel.Data) getAccListOfContractDataList(TopupFixFragment.this).get(positionAmount)).getPackages().get(position).getPrice())));
                            Iterator<IsdnDiscount75> iterator = ((List<IsdnDiscount75>) getListIsdnDiscount(TopupFixFragment.this)).iterator();
                            while (iterator.hasNext()) {
                                if (isdn.equals(iterator.next().getIsdn())) {
                                    iterator.remove();
                                }
                            }
                            // Grouping is (non-empty && not "0đ") || packages left, so payment
                            // methods stay while either a top-up amount is typed or any package is
                            // still selected.
                            if ((!StringUtils.isNullOrEmpty(edtAmount.getText().toString())) && !(edtAmount.getText().toString().equals(ZERO_AMOUNT_TEXT))
                                    || getListAmountCDT(TopupFixFragment.this).size() != 0) {
                               refreshPayMethodList(TopupFixFragment.this);
                            }else {
                                invokeRemovePaymentMethod(TopupFixFragment.this);
                            }
                        }

                        // With a token, amountCDT is summed again from listAmountCDT, replacing
                        // the subtraction above. Example: prices 100000 and 250000 give amountCDT
                        // 350000, isCDT 1 and totalAmount "250000", the last price.
                        if (!StringUtils.isNullOrEmpty(getUser(TopupFixFragment.this).getToken())){
                            resetPromotionCDT(TopupFixFragment.this);
                            if (getListAmountCDT(TopupFixFragment.this).size() > 0) {
                               setAmountCDT(TopupFixFragment.this,0);
                                for (int i = 0; i < getPackageToJsonList(TopupFixFragment.this).size(); i++) {
                                    setAmountCDT(TopupFixFragment.this, getAmountCDT(TopupFixFragment.this) + Double.parseDouble(toMoneyString((String) getListAmountCDT(TopupFixFragment.this).get(i))));
                                    if (i == getPackageToJsonList(TopupFixFragment.this).size() - 1) {
                                        resetIsTTC(TopupFixFragment.this);
                                        if (getAmountCDT(TopupFixFragment.this) > 0) {
                                            setIsCDT(TopupFixFragment.this,1);
                                        } else {
                                            setIsCDT(TopupFixFragment.this,0);
                                        }
                                        totalAmount = toMoneyString((String) getListAmountCDT(TopupFixFragment.this).get(i));
                                    }
                                }
                            }
                        }
                        currentTTC = edtAmount.getText().toString();
                        callApiDiscountTopupV2(currentTTC, (AccListOfContractModel.Data) getAccListOfContractDataList(TopupFixFragment.this).get(positionAmount));
                    }
                });
                ll_have_pack_pre_payment.setVisibility(View.VISIBLE);
                ll_no_pack_pre_payment.setVisibility(View.GONE);
                rv_acc_list_contract.setAdapter(listOfContractAdapter);
            } else {
                ll_have_pack_pre_payment.setVisibility(View.GONE);
                ll_no_pack_pre_payment.setVisibility(View.VISIBLE);
            }
        } else {
            ll_have_pack_pre_payment.setVisibility(View.GONE);
            ll_no_pack_pre_payment.setVisibility(View.VISIBLE);
            tv_title_no_pack_pre_payment.setText(accListOfContractModel.getMessage());
        }
        // The bill check runs whatever errorCode came back. The token-based call is used only for
        // an owner account found without identity search. Every other case goes through V2 with
        // the contract checksum. dataEntitySelected must be set by now.
        if (!rb_find_by_identity.isChecked()) {
            if (isOwnerAccount) {
                mPresenter.checkBillPayment(user.getToken(), dataEntitySelected.getAccInfor().getAccount(), dataEntitySelected.getContractId(), false);
            } else {
                mPresenter.checkBillPaymentV2(dataEntitySelected.getAccInfor().getAccount(), dataEntitySelected.getContractId(), dataEntitySelected.getCheckSum());
            }
        } else {
            mPresenter.checkBillPaymentV2(dataEntitySelected.getAccInfor().getAccount(), dataEntitySelected.getContractId(), dataEntitySelected.getCheckSum());
        }
    }

    /**
     * No request is made here. amountInfoModels is rebuilt from one account row using
     * positionItemCDT, and debitJson is rebuilt from the contract id on screen.
     */
    public void callApiDiscountTopupV2(String ttcAmount, AccListOfContractModel.Data model) {
        amountInfoModels.clear();
        // A null row leaves amountInfoModels empty.
        if (model == null) {
            amountInfoModels = new ArrayList<>();
        } else {
            amountInfoModels.addAll(new AmountInfoModel().convertAccListOfContractModelToAmountInfoModel(positionItemCDT, model));
        }
        MVDebitOmiPreOrder debitOmiPreOrder = new MVDebitOmiPreOrder();
        debitOmiPreOrder.setContractId(tv_contract_id.getText().toString());
        debitJson = gson.toJson(debitOmiPreOrder);
    }

    @Override
    public void callOmiPreOrderMoMoSuccess(String url, String orderNumber) {
        // The screen type is always set. The three extra flags are set only for a logged-in user
        // whose account passes isCoDinhAccountReal.
        ApplicationController.type_screen_payment = "TOP_UP_FIX";
        if (user != null && !user.getToken().isEmpty() && user.isCoDinhAccountReal()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
        }
        // If no activity can open the returned url, startActivity throws and the user is sent to
        // the wallet app's store page instead.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = android.support.v4.media.a_2.c(268435456, "android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
            startActivity(intent);
        }
    }

    @Override
    public void callOmiPreOrderShopeePaySuccess(String url, String orderNumber) {
        // Same flow as callOmiPreOrderMoMoSuccess. Only the store page used as the fallback
        // differs.
        ApplicationController.type_screen_payment = "TOP_UP_FIX";
        if (user != null && !user.getToken().isEmpty() && user.isCoDinhAccountReal()) {
            ApplicationController.FROM_MOMO_TO_SPLASH = true;
            ApplicationController.SCREEN_TO_MOMO = "naptien_thanhtoan_cd";
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = android.support.v4.media.a_2.c(268435456, "android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.beeasy.toppay"));
            startActivity(intent);
        }
    }

}
