/*
 * Runs the package-choice step of a SIM order held by DkHoaMangActivity. On start it reads the
 * order's number type and sends three independent requests: the package list, the service (VAS)
 * packages and the payment/notification options. It then tells the view to set itself up. The
 * first two requests share the count field, so the progress dialog closes only after both have
 * answered, whether they succeed or fail. Payment options come from the server, or from a built-in
 * fallback list, and are stored on the activity. They also fill in any unset order defaults and
 * are persisted through the step listener. The other methods pass selection events on to
 * StepDoneInterface and push detail or list presenters onto the same container.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.goicuoc;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.model.ServicePackage;
import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.model.VasRegisteredResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoicuoc.ChiTietGoiCuocPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoivas.ChiTietGoiVasPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVBill;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc.ListPackagePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoivas.ListVasPackagePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.SimPaymentType;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every cast in this class is to DkHoaMangActivity, taken from the container or the view context,
 * so the presenter only works when that activity hosts it.
 */
public class GoiCuocKHDNPresenter extends Presenter<GoiCuocKHDNContract.View, GoiCuocKHDNContract.Interactor> implements GoiCuocKHDNContract.Presenter {
    /**
     * Set through setPosition and read back by getPosition; nothing else in this class changes it.
     */
    private int mPosition;
    /**
     * Holds the latest package list returned with error code 0; each successful load replaces it.
     */
    private List<PackageChange> mPackages;
    /**
     * Completion counter for the package-list and service-package requests. Each finishing branch
     * adds one, and the dialog is dismissed exactly when it reaches 2. When
     * shouldCallVasRegistered is true, the service side adds its one only after the nested
     * registered-VAS call returns.
     */
    private int count;

    /**
     * Relay methods skip their call when this is null, but saveDataPaymentBuySimInLocal calls it
     * without a check, so it has to be set before start runs.
     */
    private StepDoneInterface mPackageListener;
    /**
     * Copied from the order model in start; getType returns it, and the buy-online relays compare
     * it with the PRE order type.
     */
    int type;
    public static final int limit = 0;
    /**
     * When true, loading service packages also fetches the codes already registered and preselects
     * the matching packages. It is false unless the setter is called before start.
     */
    private boolean shouldCallVasRegistered = false;
    int mnpType;

    // Class registration hook from the native mnjk.ngun loader
    static {
        ngun.uaya(GoiCuocKHDNPresenter.class, 35135, 35135);
    }

    public GoiCuocKHDNPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

        // Read on every start so that getType reflects the current order.
        type = ((DkHoaMangActivity) mContainerView).getOrderRequestModel().getTypeNumber();

        // Resetting here lets the two-request pairing work again when start is called once more.
        count = 0;
        mView.resetPackSelected();
        int mnpType;
        // A stored MNP type of 0 is sent as 1, and any other value is sent unchanged, so 0 becomes
        // 1 and 2 stays 2.
        if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getMnpType() == 0) {
            mnpType = 1;
        } else {
            mnpType = ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getMnpType();
        }
        // The first two calls take part in the count pairing. The payment call shows its own
        // progress through the view and does not touch count.
        getListPackage(mnpType);
        getServicePackages();
        getPaymentBuySim();
        mView.controllerView();
    }

    @Override
    public GoiCuocKHDNContract.View onCreateView() {
        return GoiCuocKHDNFragment.getInstance();
    }

    @Override
    public GoiCuocKHDNContract.Interactor onCreateInteractor() {
        return new GoiCuocKHDNInteractor(this);
    }

    @Override
    public void getListPackage(int type) {
        // Both outcomes add to count, so a failed list load still lets the dialog close once the
        // service side finishes.
        CommonCallback<ListPackageResult> callback = new CommonCallback<ListPackageResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<ListPackageResult> call) {
                super.onError(call);
                // Returns early when the activity is no longer usable, leaving the view and count
                // untouched.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                count++;
                if (count == 2) {
                    DialogUtils.dismissProgressDialog();
                }
            }

            @Override
            public void onSuccess(Call<ListPackageResult> call, Response<ListPackageResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // Error code 0 is the only success. Any other code shows the server message, but
                // the branch still counts toward closing the dialog.
                if (response.body().getErrorCode() == 0) {
                    mPackages = response.body().getData();
                    mView.showListPackage(mPackages);
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
                count++;
                if (count == 2) {
                    DialogUtils.dismissProgressDialog();
                }
            }
        };

        // Turned off so that closing the dialog is decided by the count checks in this callback.
        callback.setDismissProgress(false);
        // The type argument here is the resolved MNP type passed in by start, and the number's
        // ISDN is sent as a string.
        mInteractor.getListPackage(UserModel.loadData(mView.getViewContext()).getToken(), type, 1, "" + ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getIsdn(), callback);
    }

    @Override
    public void getListSim(final int page, SimPaymentType simType, final int capchaErrCode, final String capcha) {
        // Returns before any dialog is shown, so offline calls leave no spinner behind.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToastShort(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        // Requests the caller's page together with the captcha text and the previous captcha error
        // code.
        NetWorkController.getListNumberV2(UserModel.loadData(mView.getViewContext()).getToken(), capcha, 1, 20, capchaErrCode, 1, page, new CommonCallback<ListNumberResult>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<ListNumberResult> call, Response<ListNumberResult> response) {
                super.onViettelSuccess(call, response);
                // Code 0 hands the numbers to the view. Code 99 asks the view for a captcha, using
                // the same text and the payment type's value. Any other code shows the message.
                if (response.body().getErrorCode() == 0) {
                    mView.getListSimSuccess(response.body().getData());
                } else if (response.body().getErrorCode() == 99) {
                    mView.showCaptcha(capcha, simType.value);
                } else {
                    Toast.showToastShort(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    /**
     * Loads service packages and counts toward the shared dialog close. When
     * shouldCallVasRegistered is set, it first chains a registered-VAS lookup and shows the list
     * only after that lookup answers.
     */
    private void getServicePackages() {
        CommonCallback<ServicePackageResult> callback = new CommonCallback<ServicePackageResult>(getViewContext()) {

            @Override
            public void onError(Call<ServicePackageResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                count++;
                if (count == 2) {
                    DialogUtils.dismissProgressDialog();
                }
            }

            @Override
            public void onSuccess(Call<ServicePackageResult> call, Response<ServicePackageResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) return;

                if (response.body().getErrorCode() == 0) {

                    List<ServicePackage> list = response.body().getData();

                    // Only this branch delays the count increment until a second request has
                    // finished.
                    if (shouldCallVasRegistered == true) {

                        mInteractor.getVasRegisterCenter(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<VasRegisteredResult>(getActivity()) {
                            @Override
                            public void onError(Call<VasRegisteredResult> call) {
                                super.onError(call);
                                // If the lookup fails, the full list is still shown, just without
                                // any preselection.
                                if (Utils.isNullContext(getActivity())) return;
                                mView.showServicePackages(list);
                                count++;
                                if (count == 2) {
                                    DialogUtils.dismissProgressDialog();
                                }
                            }

                            @Override
                            public void onSuccess(Call<VasRegisteredResult> call, Response<VasRegisteredResult> response) {
                                super.onSuccess(call, response);
                                if (Utils.isNullContext(getActivity())) return;
                                // For each registered code, the inner loop finds the first package
                                // whose code matches ignoring case. That package is added to the
                                // order's service packages unless it is already there. For
                                // example, registered "abc" matches package "ABC", which is added
                                // once.
                                if (response.body().getErrorCode() == 0 && response.body().getData() != null) {

                                    for (String serviceCode : response.body().getData()) {
                                        for (ServicePackage servicePackage : list) {
                                            if (servicePackage.getServiceCode().equalsIgnoreCase(serviceCode)) {
                                                if (!((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().contains(servicePackage)) {
                                                    ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().add(servicePackage);
                                                }
                                                // Stops at the first match, so duplicate codes in
                                                // the list add at most one package per registered
                                                // code.
                                                break;
                                            }
                                        }
                                    }
                                }

                                // The list is shown whether or not any codes matched, and before
                                // count is increased.
                                mView.showServicePackages(list);
                                count++;
                                if (count == 2) {
                                    DialogUtils.dismissProgressDialog();
                                }
                            }
                        });

                    } else {
                        // Without the lookup, count is increased before the list is shown. The
                        // relative order does not affect which requests must finish.
                        count++;
                        if (count == 2) {
                            DialogUtils.dismissProgressDialog();
                        }
                        mView.showServicePackages(list);
                    }
                } else {
                    // A server error shows the message and still counts, so the dialog is not left
                    // open.
                    Toast.showToast(getViewContext(), response.body().getMessage());
                    count++;
                    if (count == 2) {
                        DialogUtils.dismissProgressDialog();
                    }
                }
            }
        };
        callback.setDismissProgress(false);
        mInteractor.getServicePackage(UserModel.loadData(getViewContext()).getToken(), callback);
    }

    /**
     * Fetches payment and bill-notification options. Any failure or non-zero code switches to the
     * built-in lists, so the order always gets options.
     */
    private void getPaymentBuySim() {
        mView.showProgress();

        mInteractor.getPaymentBuySim(new CommonCallback<MVPaymentBuySimResponse>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<MVPaymentBuySimResponse> call) {
                super.onViettelFailure(call);
                hardCodeApiPaymentBuySim();
            }

            @Override
            public void onViettelSuccess(Call<MVPaymentBuySimResponse> call, Response<MVPaymentBuySimResponse> response) {
                super.onViettelSuccess(call, response);
                if (response.body().getErrorCode() == 0) {
                    MVPaymentBuySim data = response.body().getData();
                    // A success with null data saves nothing, and in that case the fallback is not
                    // used either.
                    if (data != null) {
                        saveDataPaymentBuySimInLocal(data);
                    }
                } else {
                    hardCodeApiPaymentBuySim();
                }
            }
        });
    }

    /**
     * Builds the fallback: three payment methods and three notification types with fixed codes and
     * localized names, in an order where the first of each becomes the default.
     */
    private void hardCodeApiPaymentBuySim() {
        MVPaymentBuySim mvPaymentBuySim = new MVPaymentBuySim();
        ArrayList<ProvinceModel> listPayBillMethod = new ArrayList<>();
        ArrayList<ProvinceModel> listBillTypeShip = new ArrayList<>();

        listPayBillMethod.add(new ProvinceModel("06", getViewContext().getString(R.string.payment_viettelpay)));
        listPayBillMethod.add(new ProvinceModel("05", getViewContext().getString(R.string.payment_scratch_card)));
        listPayBillMethod.add(new ProvinceModel("01", getViewContext().getString(R.string.payment_shop)));

        listBillTypeShip.add(new ProvinceModel("2", getViewContext().getString(R.string.SMS)));
        listBillTypeShip.add(new ProvinceModel("6", getViewContext().getString(R.string.shop_viettel)));
        listBillTypeShip.add(new ProvinceModel("7", getViewContext().getString(R.string.port_viettel)));
        mvPaymentBuySim.setNotifyBillType(listBillTypeShip);
        mvPaymentBuySim.setPayBillMethod(listPayBillMethod);

        saveDataPaymentBuySimInLocal(mvPaymentBuySim);
    }

    /**
     * Stores the options on the activity and then persists them. Defaults are written only into
     * order fields that have no code yet.
     */
    private void saveDataPaymentBuySimInLocal(MVPaymentBuySim mvPaymentBuySim) {
        ((DkHoaMangActivity) getViewContext()).setPaymentBuySim(mvPaymentBuySim);

        // Checking the size first avoids calling get(0) on an empty list.
        if (mvPaymentBuySim.getPayBillMethod().size() > 0) {
            // A code that is already set, for example from an order being edited, is kept rather
            // than overwritten.
            if (StringUtils.isNullOrEmpty(((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().getPayBillMethod().getCode())) {
                ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().setPayBillMethod(new MVBill(mvPaymentBuySim.getPayBillMethod().get(0).getCode(), mvPaymentBuySim.getPayBillMethod().get(0).getName(), 0));
            }
        }
        if (mvPaymentBuySim.getNotifyBillType().size() > 0) {
            if (StringUtils.isNullOrEmpty(((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().getNotifyBillTypeShip().getCode())) {
                ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().setNotifyBillTypeShip(new MVBill(mvPaymentBuySim.getNotifyBillType().get(0).getCode(), mvPaymentBuySim.getNotifyBillType().get(0).getName(), 0));
            }
        }
        // Persists the order after the defaults have been applied, so the saved state includes
        // them.
        mPackageListener.saveDataRealm();
    }

    @Override
    public void mnpGetPromotions(String mnpProvineCode) {
        DialogUtils.showProgressDialog(mView.getViewContext());

        ((DkHoaMangActivity) getViewContext()).setCheckChange(0);

        if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getMnpType() == 2) {
            DialogUtils.showProgressDialog(mView.getViewContext());
            // Clears the chosen service packages only when the activity was not opened with
            // IS_EDIT_ORDER set to true, so an edited order keeps them.
            if (!getViewContext().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
                ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setServicePackages(null);
            }

            CommonCallback<MnpPromotionsModel> callback = new CommonCallback<MnpPromotionsModel>(mView.getViewContext()) {
                @Override
                public void onError(Call<MnpPromotionsModel> call) {
                    super.onError(call);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }

                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onSuccess(Call<MnpPromotionsModel> call, Response<MnpPromotionsModel> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }

                    if (response.body().getErrorCode() == 0) {
                        ArrayList<ServicePackage> listPromotions = new ArrayList<>();

                        // Copies each promotion into a ServicePackage. The description fills both
                        // the short and the full description fields.
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            ServicePackage servicePackage = new ServicePackage();
                            servicePackage.setServiceCode(response.body().getData().get(i).getPromotionCode());
                            servicePackage.setServiceName(response.body().getData().get(i).getPromotionName());
                            servicePackage.setShortDescription(response.body().getData().get(i).getDesc());
                            servicePackage.setServiceDescription(response.body().getData().get(i).getDesc());
                            servicePackage.setServicePrice(response.body().getData().get(i).getPrice());
                            // Entries whose promotion code is empty are dropped, so the view never
                            // receives a package without a code.
                            if (!"".equals(servicePackage.getServiceCode())) {
                                listPromotions.add(servicePackage);
                            }
                        }

                        // On success the promotions replace the service list through the same view
                        // method that regular VAS packages use.
                        mView.showServicePackages(listPromotions);
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                    DialogUtils.dismissProgressDialog();
                }
            };

            // Turned off so that this callback's own dismiss calls close the dialog.
            callback.setDismissProgress(false);
            mInteractor.getPromotions(((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getMnpType(), mnpProvineCode, callback);
        } else {
            // Non-MNP orders close the dialog opened at the top of this method.
            DialogUtils.dismissProgressDialog();
        }
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void onPackageSelected() {
        if (mPackageListener != null) {
            mPackageListener.onStepChonGoiCuocDone();
        }
    }

    @Override
    public void onChangeOrderCount() {
        if (mPackageListener != null) {
            mPackageListener.onChangeOrderCount();
        }
    }

    @Override
    public void onPackageSelectedBuyOnline() {
        if (mPackageListener != null) {
            // Only PRE orders move on. The call passes an empty list and true, and it differs from
            // the staff variant only in its final argument, 1 here and 3 there.
            if (getType() == Constant.OrderType.PRE.getValue()) {
                mPackageListener.onStepChonGoiCuocDoneBuyOnline(new ArrayList<>(), true, 1);
            }
        }
    }

    @Override
    public void onPackageSelectedBuyStaff() {
        if (mPackageListener != null) {
            if (getType() == Constant.OrderType.PRE.getValue()) {
                mPackageListener.onStepChonGoiCuocDoneBuyOnline(new ArrayList<>(), true, 3);
            }
        }
    }

    @Override
    public void onPackageSelectedWhenVerifiedStepNhapThongTin() {
        if (mPackageListener != null) {
            mPackageListener.onStepChonGoiCuocDoneWhenVerifiedStepNhapThongTin();
        }
    }

    @Override
    public void showPackageDetail(int position, List<PackageChange> mPackages, OnServiceItemListener mListener) {
        new ChiTietGoiCuocPresenter(mContainerView)
                .setmPackages(mPackages)
                .setPosition(position)
                .setCurrentChoose(mView.getCurrentChoose())
                .setDetailListener(mListener)
                .pushView();
    }

    @Override
    public void showVasPackageDetail(int position, List<ServicePackage> mVasPackages, OnServiceItemListener mListener) {
        new ChiTietGoiVasPresenter(mContainerView)
                .setmPackages(mVasPackages)
                .setPosition(position)
                .setDetailListener(mListener)
                .pushView();
    }

    @Override
    public void showAllPackage(OnServiceItemListener mListener) {
        new ListPackagePresenter(mContainerView)
                .setListener(mListener)
                .pushView();
    }

    @Override
    public void showAllVasPackage(OnServiceItemListener mListener) {
        // For number type 11, the VAS list is pushed only after a package has been chosen;
        // otherwise a toast is shown and the method returns.
        if (((DkHoaMangActivity)getViewContext()).getOrderRequestModel().getTypeNumber() == 11) {
            if (((DkHoaMangActivity)getViewContext()).getOrderRequestModel().getPackageChange() == null) {
                Toast.showToast(getViewContext(), "Chọn 1 gói dịch vụ");
                return;
            }
        }

        new ListVasPackagePresenter(mContainerView)
                .setListener(mListener)
                .pushView();
    }

    @Override
    public int getPosition() {
        return mPosition;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public StepDoneInterface getListener() {
        return mPackageListener;
    }

    /**
     * Returns this so it can be chained with the other setters before the view is pushed.
     */
    public GoiCuocKHDNPresenter setPosition(int position) {
        this.mPosition = position;
        return this;
    }

    @Override
    public GoiCuocKHDNPresenter setPackageListener(StepDoneInterface listener) {
        this.mPackageListener = listener;
        return this;
    }
    /**
     * Takes effect only if called before start, since start triggers the service-package load that
     * reads it.
     */
    public GoiCuocKHDNPresenter setShouldCallVasRegistered(boolean shouldCallVasRegistered) {
        this.shouldCallVasRegistered = shouldCallVasRegistered;
        return this;
    }

    /**
     * Callback shape for receiving a single chosen PackageChange.
     */
    public interface ProductPackageListener {
        void onProductPackageSelected(PackageChange aPackage);
    }

    public GoiCuocKHDNPresenter setListener(ProductPackageListener mListener) {

        return this;
    }
}
