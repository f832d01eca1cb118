package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.adapters.MVContractAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.dialogs.MVDialogSelectPaymentAddress;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.dialogs.MVSuccessOrderDialog;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVAddressModelOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetContractFileSelfcareFixLineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetPaymentTypeRegisterCdData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetRecordsPre2PosRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVSelectedAddressModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVBase64ImageSignModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCDTModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCustomerRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVCustomerInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.model.NotifyBillType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.PayBillType;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ShippingModel;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail.models.MVNewRequestOrderEventBus;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Contract step of the fixed-line (internet / TV) e-signature order: the prepaid-fee (CDT) choice of
 * the selected package, how the bill is notified and paid, the payment address and the address
 * printed on the bill, the contract records (each opens its contract file), then the pre-order.
 * Picker and dialog results come back through FragmentCallbackAdapter (0 payment address, 1 bill
 * address, 2 CDT, 3 notify-bill type, 4 gender, 5 pay-bill method); rows open pickers through
 * FragmentClickListener (0 pay-bill method, 1 CDT, 2 notify-bill type).
 */
public class MVContractInfoFragment extends ViewFragment<MVContractInfoContract.Presenter>
        implements MVContractInfoContract.View {

    TextView tvCdtType;
    TextView tvNotifyBillType;
    TextView tvPayBillMethod;
    TextView tvGender;
    TextView tvPaymentAddress;
    TextView tvPrintAddress;
    RecyclerView rcvContract;
    UIButtonCustom btnContinue;

    private final List<GetRecordsPre2PosResult.Data> records = new ArrayList<>();
    private MVContractAdapter contractAdapter;

    private List<NotifyBillType> notifyBillTypes = new ArrayList<>();
    private List<PayBillType> payBillMethods = new ArrayList<>();

    // -1 while nothing is picked; also the picker's preselected row
    private int positionCdt = -1, positionNotifyBill = -1, positionPayBill = -1;
    private NotifyBillType selectedNotifyBillType;
    private PayBillType selectedPayBillMethod;

    private MVSelectedAddressModel paymentAddress;
    private MVSelectedAddressModel printAddress;

    public static MVContractInfoFragment getInstance() {
        return new MVContractInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mv_contract_info;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        tvCdtType = rootView.findViewById(R.id.tv_cdt_type);
        tvNotifyBillType = rootView.findViewById(R.id.tv_notify_bill_type);
        tvPayBillMethod = rootView.findViewById(R.id.tv_pay_bill_method);
        tvGender = rootView.findViewById(R.id.tv_gender);
        tvPaymentAddress = rootView.findViewById(R.id.tv_payment_address);
        tvPrintAddress = rootView.findViewById(R.id.tv_print_address);
        rcvContract = rootView.findViewById(R.id.rcv_contract);
        btnContinue = rootView.findViewById(R.id.btn_continue);
        tvPayBillMethod.setOnClickListener(new FragmentClickListener(this, 0));
        tvCdtType.setOnClickListener(new FragmentClickListener(this, 1));
        tvNotifyBillType.setOnClickListener(new FragmentClickListener(this, 2));
        tvGender.setOnClickListener(new MVContractInfoFragmentGenderListener(this));
        tvPaymentAddress.setOnClickListener(v -> showAddressDialog(0));
        tvPrintAddress.setOnClickListener(v -> showAddressDialog(1));
        btnContinue.setOnClickListener(v -> preOrder());
    }

    @Override
    public void initLayout() {
        super.initLayout();
        MVInternetTvESignatureModel model = mPresenter.getESignatureModel();
        // The installation address chosen earlier is the default for both addresses.
        if (model != null && model.getSettingAddress() != null) {
            paymentAddress = model.getSettingAddress();
            printAddress = model.getSettingAddress();
            tvPaymentAddress.setText(paymentAddress.getShippingModel().getAddress());
            tvPrintAddress.setText(printAddress.getShippingModel().getAddress());
        }
        if (model != null && model.getSelectedPackage() != null && model.getSelectedPackage().getCdt() != null
                && model.getIndexCdtdetailPackageData() >= 0
                && model.getIndexCdtdetailPackageData() < model.getSelectedPackage().getCdt().size()) {
            positionCdt = model.getIndexCdtdetailPackageData();
            tvCdtType.setText(model.getSelectedPackage().getCdt().get(positionCdt).getDesc());
        }
        contractAdapter = new MVContractAdapter(getViewContext(), records, new FragmentCallbackAdapter(this, 6));
        rcvContract.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
        rcvContract.setAdapter(contractAdapter);
        updateButton();
        mPresenter.callGetPaymentTypeRegisterCd();
        mPresenter.callGetRecordsForFixedLine(new MVGetRecordsPre2PosRequest(getToken(),
                getTelecomServiceId(), getReasonId(), model == null ? "" : model.getOrderCode()));
    }

    private String getToken() {
        return UserModel.loadData(getViewContext()).getToken();
    }

    private MVListItem getSelectedPackage() {
        MVInternetTvESignatureModel model = mPresenter.getESignatureModel();
        return model == null ? null : model.getSelectedPackage();
    }

    private String getTelecomServiceId() {
        MVListItem item = getSelectedPackage();
        return item == null ? "" : item.getTelecomServiceId();
    }

    private MVCDTModel getSelectedCdt() {
        MVListItem item = getSelectedPackage();
        if (item == null || item.getCdt() == null || positionCdt < 0 || positionCdt >= item.getCdt().size()) return null;
        return item.getCdt().get(positionCdt);
    }

    private String getReasonId() {
        MVCDTModel cdt = getSelectedCdt();
        return cdt == null ? "" : cdt.getReasonId();
    }

    private static MVAddressModelOmiPreOrderRequest toRequest(MVSelectedAddressModel address) {
        if (address == null) return null;
        ShippingModel shipping = address.getShippingModel();
        return new MVAddressModelOmiPreOrderRequest(shipping.getShipStation(), shipping.getAddress());
    }

    private void updateButton() {
        if (positionCdt >= 0 && selectedNotifyBillType != null && selectedPayBillMethod != null
                && paymentAddress != null && printAddress != null) {
            btnContinue.statusActive();
        } else {
            btnContinue.statusDisable();
        }
    }

    private void showPicker(List<?> data, String title, int index, int position) {
        if (data == null || data.isEmpty()) return;
        BottomSheetPickerUIFragment picker = new BottomSheetPickerUIFragment(data, title,
                new FragmentCallbackAdapter(this, index), position);
        picker.show(getChildFragmentManager(), picker.getTag());
    }

    private void showAddressDialog(int index) {
        MVSelectedAddressModel current = index == 0 ? paymentAddress : printAddress;
        MVDialogSelectPaymentAddress dialog = new MVDialogSelectPaymentAddress(getViewContext(), getActivity(),
                getChildFragmentManager(), (index == 0 ? tvPaymentAddress : tvPrintAddress).getHint() == null ? ""
                : (index == 0 ? tvPaymentAddress : tvPrintAddress).getHint().toString(),
                current == null ? new MVSelectedAddressModel(new ShippingModel()) : current,
                new FragmentCallbackAdapter(this, index));
        dialog.show();
    }

    void showGenderPicker(List<?> genders, MVContractInfoFragmentGenderListener listener) {
        BottomSheetPickerUIFragment picker = new BottomSheetPickerUIFragment(genders, getString(R.string.gioi_tinh),
                new FragmentCallbackAdapter(listener, 4), -1);
        picker.show(getChildFragmentManager(), picker.getTag());
    }

    // The chosen code goes out as the customer's sex with the contract-file and pre-order requests.
    void setGender(ProvinceModel gender) {
        tvGender.setText(gender.getName());
        MVInternetTvESignatureModel model = mPresenter.getESignatureModel();
        if (model == null || model.getCusInfoModel() == null) return;
        if (model.getCusInfoModel().getCustomerInfoScanByAI() == null) {
            model.getCusInfoModel().setCustomerInfoScanByAI(new MVCustomerInfoModel());
        }
        model.getCusInfoModel().getCustomerInfoScanByAI().setSex(gender.getCode());
    }

    public static void showPayBillMethodPicker(MVContractInfoFragment fragment, View view) {
        fragment.showPicker(fragment.payBillMethods, fragment.tvPayBillMethod.getHint() == null ? ""
                : fragment.tvPayBillMethod.getHint().toString(), 5, fragment.positionPayBill);
    }

    public static void showCdtTypePicker(MVContractInfoFragment fragment, View view) {
        MVListItem item = fragment.getSelectedPackage();
        if (item == null) return;
        fragment.showPicker(item.getCdt(), fragment.tvCdtType.getHint() == null ? ""
                : fragment.tvCdtType.getHint().toString(), 2, fragment.positionCdt);
    }

    public static void showNotifyBillTypePicker(MVContractInfoFragment fragment, View view) {
        fragment.showPicker(fragment.notifyBillTypes, fragment.tvNotifyBillType.getHint() == null ? ""
                : fragment.tvNotifyBillType.getHint().toString(), 3, fragment.positionNotifyBill);
    }

    public static void pickCdtType(MVContractInfoFragment fragment, ProvinceModel cdtType, int position) {
        fragment.positionCdt = position;
        fragment.tvCdtType.setText(cdtType.getName());
        MVInternetTvESignatureModel model = fragment.mPresenter.getESignatureModel();
        if (model != null) {
            model.setIndexCdtdetailPackageData(position);
            fragment.mPresenter.setESignatureModel(model);
        }
        fragment.updateButton();
    }

    public static void pickNotifyBillType(MVContractInfoFragment fragment, ProvinceModel cdtType, int position) {
        fragment.positionNotifyBill = position;
        fragment.selectedNotifyBillType = fragment.notifyBillTypes.get(position);
        fragment.tvNotifyBillType.setText(cdtType.getName());
        fragment.updateButton();
    }

    public static void pickPayBillMethod(MVContractInfoFragment fragment, ProvinceModel cdtType, int position) {
        fragment.positionPayBill = position;
        fragment.selectedPayBillMethod = fragment.payBillMethods.get(position);
        fragment.tvPayBillMethod.setText(cdtType.getName());
        MVInternetTvESignatureModel model = fragment.mPresenter.getESignatureModel();
        if (model != null) model.setPayBillType(fragment.selectedPayBillMethod);
        fragment.updateButton();
    }

    public static void setPaymentAddress(MVContractInfoFragment fragment, MVSelectedAddressModel model) {
        fragment.paymentAddress = model;
        fragment.tvPaymentAddress.setText(model.getShippingModel().getAddress());
        fragment.updateButton();
    }

    public static void setAddressPrintedOnTheBill(MVContractInfoFragment fragment, MVSelectedAddressModel model) {
        fragment.printAddress = model;
        fragment.tvPrintAddress.setText(model.getShippingModel().getAddress());
        fragment.updateButton();
    }

    /**
     * Asks for the contract file of the tapped record, filled with what the form holds now.
     */
    public static void requestContractFile(MVContractInfoFragment fragment, GetRecordsPre2PosResult.Data record) {
        MVInternetTvESignatureModel model = fragment.mPresenter.getESignatureModel();
        if (model == null || model.getCusInfoModel() == null) return;
        MVListItem item = model.getSelectedPackage();
        String serviceGroupType = model.getSelectedServiceGroupType();
        ShippingModel shipping = model.getSettingAddress() == null ? null : model.getSettingAddress().getShippingModel();
        fragment.mPresenter.callGetContractFileSelfcareFixLine(new MVGetContractFileSelfcareFixLineRequest(
                record.getRecordCode(), item, serviceGroupType == null ? "" : serviceGroupType,
                fragment.getCustomerRequest(model),
                StringUtils.isNullOrEmpty(record.getTelecomServiceId()) ? fragment.getTelecomServiceId() : record.getTelecomServiceId(),
                fragment.selectedNotifyBillType == null ? "" : fragment.selectedNotifyBillType.getCode(),
                "",
                shipping == null ? model.getCusInfoModel().getCusPhone() : shipping.getShipPhone(),
                shipping == null ? fragment.mPresenter.getAreaCode() : shipping.getShipStation(),
                shipping == null ? fragment.mPresenter.getAddress() : shipping.getAddress(),
                toRequest(fragment.paymentAddress), toRequest(fragment.printAddress),
                model.getOrderCode(), fragment.getReasonId(),
                fragment.selectedPayBillMethod == null ? "" : fragment.selectedPayBillMethod.getCode(), ""));
    }

    private MVCustomerRequest getCustomerRequest(MVInternetTvESignatureModel model) {
        MVCustomerInfoModel info = model.getCusInfoModel().getCustomerInfoScanByAI();
        if (info != null) {
            return new MVCustomerRequest(model.getCusInfoModel().getCusName(), model.getCusInfoModel().getDetailAdd(),
                    model.getCusInfoModel().getStation(), model.getLineOld(), info);
        }
        return new MVCustomerRequest(model.getCusInfoModel().getCusName(), "", model.getCusInfoModel().getDetailAdd(),
                model.getCusInfoModel().getStation(), model.getLineOld());
    }

    private void preOrder() {
        MVInternetTvESignatureModel model = mPresenter.getESignatureModel();
        if (model == null || model.getCusInfoModel() == null) return;
        String token = getToken();
        String serviceGroupType = model.getSelectedServiceGroupType();
        MVOmiOrderRequest orderRequest;
        if (model.getSettingAddress() != null) {
            ShippingModel shipping = model.getSettingAddress().getShippingModel();
            orderRequest = new MVOmiOrderRequest(token, "0", shipping.getAddress(), shipping.getShipStation(),
                    shipping.getShipPhone(), shipping.getShipName(), "1", getCustomerRequest(model),
                    model.getSelectedPackage(), serviceGroupType == null ? "" : serviceGroupType.toUpperCase());
        } else {
            orderRequest = new MVOmiOrderRequest(token, "0", mPresenter.getAddress(), mPresenter.getAreaCode(),
                    model.getCusInfoModel().getCusPhone(), model.getCusInfoModel().getCusName(), "1",
                    getCustomerRequest(model), model.getSelectedPackage(),
                    serviceGroupType == null ? "" : serviceGroupType.toUpperCase());
        }
        orderRequest.setCode(model.getOrderCode());
        MVBase64ImageSignModel imageSignModel = model.getBase64ImageSignModel();
        MVOmiPreOrderRequest request = new MVOmiPreOrderRequest(orderRequest,
                selectedPayBillMethod.getCode(), selectedNotifyBillType.getCode(), "",
                toRequest(paymentAddress), toRequest(printAddress), "",
                imageSignModel == null ? new MVBase64ImageSignModel() : imageSignModel);
        // As on the profile step: without a login the order goes through the V2 call.
        if (StringUtils.isNullOrEmpty(token)) {
            mPresenter.callOmiPreOrderV2(request);
        } else {
            mPresenter.callOmiPreOrder(request);
        }
    }

    @Override
    public void onGetContractFilePre2PostSuccess(String dataURL) {
        hideProgress();
        new LinkHtmlDialog(getViewContext(), getString(R.string.chi_tiet_hop_dong), dataURL, () -> {
        }).show();
    }

    @Override
    public void onGetContractFilePre2PostFail(String message) {
        hideProgress();
        Toast.showToast(getViewContext(), message);
    }

    @Override
    public void onGetRecordsForFixedLineSuccess(List<GetRecordsPre2PosResult.Data> dataList) {
        hideProgress();
        records.clear();
        if (dataList != null) records.addAll(dataList);
        contractAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetRecordsForFixedLineFail() {
        hideProgress();
    }

    @Override
    public void onGetPaymentTypeRegisterCdSuccess(MVGetPaymentTypeRegisterCdData data) {
        DialogUtils.dismissProgressDialog();
        notifyBillTypes = data.getNotifyBillType() == null ? new ArrayList<>() : data.getNotifyBillType();
        payBillMethods = data.getPayBillMethod() == null ? new ArrayList<>() : data.getPayBillMethod();
    }

    @Override
    public void onGetPaymentTypeRegisterCdError() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void onOmiPreOrderSuccess(MVOmiPreOrderResponse response) {
        DialogUtils.dismissProgressDialog();
        String message = response.getData() != null && !StringUtils.isNullOrEmpty(response.getData().getDesc())
                ? response.getData().getDesc() : response.getMessage();
        new MVSuccessOrderDialog(getViewContext(), message) {
            @Override
            public void onCloseSuccessDialog() {
                if (getActivity() instanceof InternetTVActivity) {
                    ((InternetTVActivity) getActivity()).goToShopHome();
                }
                EventBus.getDefault().post(new MVNewRequestOrderEventBus());
            }
        }.show();
    }

    @Override
    public void onOmiPreOrderFail(MVOmiPreOrderResponse response) {
        DialogUtils.dismissProgressDialog();
        Toast.showToast(getViewContext(), response.getMessage());
    }
}
