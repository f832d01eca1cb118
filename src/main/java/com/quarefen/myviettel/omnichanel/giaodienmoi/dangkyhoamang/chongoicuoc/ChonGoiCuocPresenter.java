/*
 * Runs the package-selection step of the order flow held by DkHoaMangActivity, and reads and
 * updates that activity's shared order model. On start it checks whether the order's type number
 * has changed since the last load. If it has, it either fetches base packages and service packages
 * in parallel, or, for type number 11, fetches mnp products and their promotions, and passes each
 * result to the view. The field count closes the progress dialog only after both parallel requests
 * have reported back. Selection events go to a StepDoneInterface listener. For the online and
 * staff channels, payment and bill-notification options are loaded first, with a built-in
 * fallback, and default choices are written into the order's shipping model.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc;

import android.util.Base64;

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
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc.ListPackagePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoivas.ListVasPackagePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.model.ListPackageV2Result;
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
import com.sellania.myviettelV2.model.TrackingLogModel;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.myviettelV2.util.SecurityUtil;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class ChonGoiCuocPresenter extends Presenter<ChonGoiCuocContract.View, ChonGoiCuocContract.Interactor> implements ChonGoiCuocContract.Presenter {
    /**
     * Receives step-completion events and is set through setPackageListener. The selection
     * callbacks check it for null, but getPaymentBuySim and saveDataPaymentBuySimInLocal call it
     * directly, so it must be set before those run.
     */
    private StepDoneInterface mPackageListener;
    /**
     * Base packages last loaded by getListPackage or by the typeRegister 3 branch of
     * mnpGetProducts. The other mnp branch shows its list without storing it here.
     */
    private List<PackageChange> mPackages;
    private int mPosition;
    /**
     * The mnpType last applied to the view. start compares it with the order's number model to
     * decide whether the mnp view must be rebuilt.
     */
    int mnpType;
    /**
     * Counts how many parallel requests have finished since start reset it. The progress dialog
     * closes when it reaches 2: for example, list packages finish (1), then service packages
     * finish (2).
     */
    private int count;
    public interface ProductPackageListener {
        void onProductPackageSelected(PackageChange packageChange);
    }
    /**
     * When true, getServicePackages sends a second request for already registered service codes
     * before it shows the list.
     */
    private boolean shouldCallVasRegistered = false;

    public ChonGoiCuocPresenter setShouldCallVasRegistered(boolean shouldCallVasRegistered) {
        this.shouldCallVasRegistered = shouldCallVasRegistered;
        return this;
    }

    @Override
    public int getPosition() {
        return mPosition;
    }

    public ChonGoiCuocPresenter setPosition(int position) {
        this.mPosition = position;
        return this;
    }

    /**
     * The order type number the loaded data belongs to. It starts at 0 and start updates it when
     * it reloads, so a later start with the same order type skips the network calls.
     */
    int type;

    @Override
    public int getType() {
        return type;
    }

    public ChonGoiCuocPresenter setListener(ProductPackageListener listener) {
        return this;
    }

    public ChonGoiCuocPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ChonGoiCuocContract.Interactor onCreateInteractor() {
        return new ChonGoiCuocInteractor(this);
    }

    @Override
    public ChonGoiCuocContract.View onCreateView() {
        return ChonGoiCuocFragment.getInstance();
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
    }

    public void onBindLocalData() {
        start();
    }

    @Override
    public void start() {
        DkHoaMangActivity activity = (DkHoaMangActivity) mContainerView;
        // A type number of 0 means none has been chosen yet. It is replaced with PRE so the
        // comparison below has a real value to test.
        if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == 0) {
            activity = (DkHoaMangActivity) mContainerView;
            DkHoaMangActivity.getOrderRequestModel().setTypeNumber(Constant.OrderType.PRE.getValue());
        }
        // Reload only when the order type differs from the one last loaded. While the field holds
        // PRE_TO_POS or PRE_TO_POS_NEW, no reload happens here and control goes to the else
        // branch.
        if (type != ((DkHoaMangActivity) mContainerView).getOrderRequestModel().getTypeNumber() && type != Constant.OrderType.PRE_TO_POS.getValue() && type != Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            DialogUtils.showProgressDialog(mView.getViewContext());
            activity = (DkHoaMangActivity) mContainerView;
            // The new type is recorded before the network check. After an offline attempt, the
            // next start with the same type goes to the else branch and does not reload the
            // non-mnp lists.
            type = DkHoaMangActivity.getOrderRequestModel().getTypeNumber();
            if (!NetworkUtils.isConnect(getViewContext())) {
                android.widget.Toast.makeText(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                DialogUtils.dismissProgressDialog();
                return;
            }
            // Both getListPackage and getServicePackages increment count. Resetting it first makes
            // the second reply close the dialog opened above.
            count = 0;
            // Any earlier package choice is cleared, because the lists about to load belong to a
            // different order type.
            mView.resetPackSelected();

            activity = (DkHoaMangActivity) mContainerView;
            // Type number 11 takes the mnp path. That path loads products for the number model's
            // mnpType instead of the two parallel lists.
            if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() != 11) {
                getListPackage();
                getServicePackages();
            } else {
                activity = (DkHoaMangActivity) getViewContext();
                mnpType = DkHoaMangActivity.getOrderRequestModel().getNumberModel().getMnpType();
                mView.updateViewMnp(mnpType);
                mnpGetProducts();
            }

        } else {
            activity = (DkHoaMangActivity) mContainerView;
            // The order type is unchanged. Only the mnp path fetches again; other types keep the
            // lists already on screen.
            if (DkHoaMangActivity.getOrderRequestModel().getTypeNumber() == 11) {
                activity = (DkHoaMangActivity) getViewContext();
                // Rebuild the mnp view when mnpType has changed or the activity's checkChange is
                // 1. mnpGetPromotions sets checkChange back to 0.
                if (mnpType != DkHoaMangActivity.getOrderRequestModel().getNumberModel().getMnpType() || (activity = (DkHoaMangActivity) getViewContext()).getCheckChange() == 1) {
                    activity = (DkHoaMangActivity) getViewContext();
                    mnpType = DkHoaMangActivity.getOrderRequestModel().getNumberModel().getMnpType();
                    mView.updateViewMnp(mnpType);
                    mnpGetProducts();

                } else {
                    // mnpType is the same as before, so the view is re-initialised and the
                    // products are fetched again without changing the mnp layout.
                    mView.initUI();
                    mnpGetProducts();
                }
            }
        }
        // Runs on every path except the offline early return.
        mView.controllerView();
    }
    /**
     * Loads the product list for the order's mnpType. typeRegister 3 uses the V2 package endpoint
     * with the fixed arguments 1, null and CMGS, then flattens its cycle groups into mPackages.
     * Any other value goes through the interactor and maps each product to a PackageChange.
     */
    private void mnpGetProducts() {
        DialogUtils.showProgressDialog(mView.getViewContext());
        DkHoaMangActivity activity = (DkHoaMangActivity) getViewContext();
        if (DkHoaMangActivity.getOrderRequestModel().getTypeRegister() == 3) {
            CommonCallback<ListPackageV2Result> callback = new CommonCallback<ListPackageV2Result>(getViewContext()) {
                @Override
                public void onViettelSuccess(Call<ListPackageV2Result> call, Response<ListPackageV2Result> response) {
                    super.onViettelSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    if (response.body().getErrorCode() == 0) {
                        mPackages = new ArrayList<PackageChange>();
                        for (ListPackageV2Result.PackageCycleData packageCycleData : response.body().getData()) {
                            // Each cycle group adds its packages in order. For example, groups of
                            // 2 and 3 packages give one list of 5.
                            mPackages.addAll(packageCycleData.getData());
                        }
                        mView.showListPackage(mPackages);
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                }

                @Override
                public void onViettelFailure(Call<ListPackageV2Result> call, Response<ListPackageV2Result> response) {
                    super.onViettelFailure(call, response);
                    DialogUtils.dismissProgressDialog();
                }
            };
            // The handlers in this callback close the progress dialog themselves.
            callback.setDismissProgress(false);
            String token = UserModel.loadData(getViewContext()).getToken();
            activity = (DkHoaMangActivity) getViewContext();
            NetWorkController.getListPackageV2(token, DkHoaMangActivity.getOrderRequestModel().getNumberModel().getMnpType(), 1, null, "CMGS", callback);
        } else {
            DialogUtils.showProgressDialog(mView.getViewContext());
            CommonCallback<MnpGetProductPackageModel> callback = new CommonCallback<MnpGetProductPackageModel>(mView.getViewContext()) {
                @Override
                public void onSuccess(Call<MnpGetProductPackageModel> call, Response<MnpGetProductPackageModel> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(getActivity()))
                        return;
                    if (response.body().getErrorCode() == 0) {
                        List<PackageChange> packageChanges = new ArrayList<>();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            PackageChange packageChange = new PackageChange();
                            packageChange.setServiceCode(response.body().getData().get(i).getProductCode());
                            packageChange.setServiceName(response.body().getData().get(i).getProductName());
                            packageChange.setShortDescription(response.body().getData().get(i).getDescription());
                            packageChange.setServiceMessage(response.body().getData().get(i).getDescription());
                            // The price arrives as a string. Integer.parseInt needs a plain
                            // integer and throws NumberFormatException for anything else.
                            packageChange.setPrice(Integer.parseInt(response.body().getData().get(i).getPrice()));

                            // Promotions are fetched only for the first product, and not when an
                            // existing order is being edited. If the first product's code is
                            // empty, no promotions are requested at all.
                            if (i == 0 && !getActivity().getIntent().getBooleanExtra("IS_EDIT_ORDER", false) && !"".equals(packageChange.getServiceCode())) {
                                mnpGetPromotions(packageChange.getServiceCode());
                            }
                            // Products with an empty service code are left out of the list shown.
                            if (!"".equals(packageChange.getServiceCode())) {
                                packageChanges.add(packageChange);
                            }
                        }
                        // If every product was left out, nothing is shown and the previous list
                        // stays on screen.
                        if (packageChanges.size() > 0) mView.showListPackage(packageChanges);
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onError(Call<MnpGetProductPackageModel> call) {
                    super.onError(call);
                    if (Utils.isNullContext(getActivity()))
                        return;
                    DialogUtils.dismissProgressDialog();
                }
            };
            callback.setDismissProgress(false);
            mInteractor.getMbpPackge(((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getMnpType(), callback);
        }
    }

    private void getServicePackages() {
       // The end time is taken when the request is sent, not when the reply arrives. durationLog
       // therefore measures from the fragment's start time to this call.
       long endTimeLog = System.currentTimeMillis();
       long durationLog = endTimeLog - ChonGoiCuocFragment.getStartTimeLog();
        CommonCallback<ServicePackageResult> callback = new CommonCallback<ServicePackageResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ServicePackageResult> call, Response<ServicePackageResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity()))
                    return;
                if (response.body().getErrorCode() == 0) {
                    List<ServicePackage> servicePackages = response.body().getData();

                    // With this flag set, the list is shown only after the registered-codes
                    // request completes. Without it, the list is shown at once.
                    if(shouldCallVasRegistered) {
                        mInteractor.getVasRegisterCenter(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<VasRegisteredResult>(getActivity()) {
                            @Override
                            public void onSuccess(Call<VasRegisteredResult> call, Response<VasRegisteredResult> response) {
                                super.onSuccess(call, response);
                                if (Utils.isNullContext(getActivity()))
                                    return;
                                if (response.body().getErrorCode() == 0) {
                                    if (response.body().getData() != null) {
                                        // Each registered code is compared case-insensitively with
                                        // the loaded service packages. The first match is added to
                                        // the order's service packages unless contains already
                                        // finds it, so repeated starts do not add duplicates.
                                        for (String item : response.body().getData()) {
                                            for (ServicePackage pG : servicePackages) {
                                                if (pG.getServiceCode().equalsIgnoreCase(item)) {
                                                    if (!((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().contains(pG)) {
                                                        ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getServicePackages().add(pG);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // The list is shown whether or not the registered-codes request
                                // returned an error code.
                                mView.showServicePackages(servicePackages);
                                // count only goes up after this second request, so the dialog
                                // stays open until it completes too.
                                count = count + 1;
                                if (count == 2) {
                                    DialogUtils.dismissProgressDialog();
                                }
                                // A KPI entry is logged when the registered-codes reply has an
                                // error, or when the service list is null or empty.
                                if (response.body().getErrorCode() != 0 || servicePackages == null || servicePackages.size() == 0) {
                                    LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getActivity(),
                                        response.body().getTranIdTracking(), ngun.fwxn(12563), ngun.fwxn(12564), ngun.fwxn(12565), ngun.fwxn(12566), ngun.fwxn(12567), response.body().getMessage(), ngun.fwxn(12568), ngun.fwxn(12561), ngun.fwxn(12562));
                                }
                            }

                            @Override
                            public void onError(Call<VasRegisteredResult> call) {
                                super.onError(call);
                                if (Utils.isNullContext(getActivity()))
                                    return;
                                LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getActivity(),
                                        "", ngun.fwxn(12555), ngun.fwxn(12556), ngun.fwxn(12557), ngun.fwxn(12558), ngun.fwxn(12559), "", ngun.fwxn(12560), ngun.fwxn(12553), ngun.fwxn(12554));
                                // A transport failure on the registered-codes request still shows
                                // the service list and counts as a finished request.
                                mView.showServicePackages(servicePackages);
                                count = count + 1;
                                if (count == 2) {
                                    DialogUtils.dismissProgressDialog();
                                }
                            }
                        });
                    }else{
                        count = count + 1;
                        if (count == 2) {
                            DialogUtils.dismissProgressDialog();
                        }
                        mView.showServicePackages(servicePackages);
                    }
                }else{
                    // A non-zero error code shows no service list. The request still counts as
                    // finished, so the dialog can close.
                    LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getActivity(),
                            response.body().getTranIdTracking(), "E_009", "Khong co danh sach dich vu", "2", "1", "mua_sim", response.body().getMessage(), "DSDICHVU", "2", "step_chon_goi_cuoc");
                    // The user's phone number is Base64-encoded with NO_WRAP, which keeps it on a
                    // single line in the tracking record.
                    TrackingLogModel trackingLogModel = new TrackingLogModel(
                            getActivity().getString(R.string.tracking_log_error),
                            getActivity().getString(R.string.log_app_my_viettel),
                            response.body().getTranIdTracking(),
                            DateTimeUtils.convertStringTrackingLog(ChonGoiCuocFragment.getStartTimeLog()),
                            DateTimeUtils.convertStringTrackingLog(endTimeLog),
                            durationLog,
                            "E_009",
                            getActivity().getString(R.string.list_package),
                            2,
                            1,
                            getViewContext().getString(R.string.log_my_viettel),
                            Base64.encodeToString(UserModel.loadData(getViewContext()).getPhoneNumber().getBytes(), Base64.NO_WRAP),
                            DkHoaMangActivity.getTransactionID(),
                            null,
                            null,
                            getActivity().getString(R.string.log_step_buy_sim_khcn),
                            2,
                            getActivity().getString(R.string.log_step_package),
                            getActivity().getString(R.string.log_step_package),
                            null,
                            "DSGOICUOC",
                            null
                    );
                    Utils.trackingLogError(getViewContext(), trackingLogModel);
                    count = count + 1;
                    if (count == 2) {
                        DialogUtils.dismissProgressDialog();
                    }
                }
            }

            @Override
            public void onError(Call<ServicePackageResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getActivity()))
                    return;
                LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getActivity(),
                        "", "E_009", "Khong co danh sach dich vu", "2", "1", "mua_sim", "", "DSDICHVU", "2", "step_chon_goi_cuoc");
                // No reply exists here, so the transaction id, start time, end time and duration
                // are all passed as null.
                TrackingLogModel trackingLogModel = new TrackingLogModel(
                        getActivity().getString(R.string.tracking_log_error),
                        getActivity().getString(R.string.log_app_my_viettel),
                        null,
                        null,
                        null,
                        null,
                        "E_009",
                        getActivity().getString(R.string.list_package),
                        2,
                        1,
                        getViewContext().getString(R.string.log_my_viettel),
                        Base64.encodeToString(UserModel.loadData(getViewContext()).getPhoneNumber().getBytes(), Base64.NO_WRAP),
                        DkHoaMangActivity.getTransactionID(),
                        null,
                        null,
                        getActivity().getString(R.string.log_step_buy_sim_khcn),
                        2,
                        getActivity().getString(R.string.log_step_package),
                        getActivity().getString(R.string.log_step_package),
                        null,
                        "DSGOICUOC",
                        null
                );
                Utils.trackingLogError(getViewContext(), trackingLogModel);
                // A failure counts the same as a reply, so the dialog cannot stay open waiting for
                // it.
                count = count + 1;
                if (count == 2) {
                    DialogUtils.dismissProgressDialog();
                }
            }
        };
        callback.setDismissProgress(false);
        mInteractor.getServicePackage(UserModel.loadData(getViewContext()).getToken(), callback);



    }
    @Override
    public void showPackageDetail(int position, List<PackageChange> packages, OnServiceItemListener listener) {
        // The detail screen receives the whole list, the tapped position, the view's current
        // choice and the loaded order type. With these it can page through packages and mark the
        // selected one.
        ChiTietGoiCuocPresenter chiTietGoiCuocPresenter = new ChiTietGoiCuocPresenter(mContainerView).setmPackages(packages)
                .setPosition(position)
                .setCurrentChoose(mView.getCurrentChoose()).setDetailListener(listener);
        chiTietGoiCuocPresenter.setTypeDetail(getType());
        chiTietGoiCuocPresenter.pushView();
    }

    @Override
    public void showAllPackage(OnServiceItemListener listener) {
        // Pushes the full package list on the same container. Choices made there come back through
        // the given listener.
        new ListPackagePresenter(mContainerView).setListener(listener).pushView();
    }

    @Override
    public ChonGoiCuocPresenter setPackageListener(StepDoneInterface listener) {
        this.mPackageListener = listener;
        return this;
    }

    @Override
    public StepDoneInterface getListener() {
        return mPackageListener;
    }

    @Override
    public void onPackageSelected() {
        // Without a listener, the selection is ignored.
        if (mPackageListener != null) mPackageListener.onStepChonGoiCuocDone();
    }

    @Override
    public void onPackageSelectedBuyOnline() {
        if (mPackageListener != null) {
            // PRE orders finish at once with channel 1. Other types load payment options first
            // through getPaymentBuySim.
            if (getType() == Constant.OrderType.PRE.getValue()) {
                mPackageListener.onStepChonGoiCuocDoneBuyOnline(new ArrayList<>(), true, 1);
            } else {
                getPaymentBuySim(1);
            }

        }
    }

    @Override
    public void onPackageSelectedBuyStaff() {
        if (mPackageListener != null) {
            // Same as the online case, but with channel 3 passed to the listener and to
            // getPaymentBuySim.
            if (getType() == Constant.OrderType.PRE.getValue()) {
                mPackageListener.onStepChonGoiCuocDoneBuyOnline(new ArrayList<>(), true, 3);
            } else {
                getPaymentBuySim(3);
            }
        }
    }

    /**
     * The parameter type is the purchase channel (1 or 3) that is passed on to the listener. It
     * hides the field of the same name inside this method.
     */
    private void getPaymentBuySim(final int type) {
        mView.showProgress();
        mInteractor.getPaymentBuySim(new CommonCallback<MVPaymentBuySimResponse>(getViewContext()) {
            @Override
            public void onViettelSuccess(Call<MVPaymentBuySimResponse> call, Response<MVPaymentBuySimResponse> response) {
                super.onViettelSuccess(call, response);
                // The listener is told the step is done before the payment options are stored.
                // This happens on success and on failure alike.
                mPackageListener.onStepChonGoiCuocDoneBuyOnline(new ArrayList<>(), true, type);
                if (response.body().getErrorCode() == 0) {
                    MVPaymentBuySim mvPaymentBuySim = response.body().getData();
                    // An error code of 0 with no data stores nothing, so any payment data the
                    // activity already holds is kept.
                    if (mvPaymentBuySim != null) {
                        saveDataPaymentBuySimInLocal(mvPaymentBuySim);
                    }
                } else {
                    // A non-zero error code falls back to the built-in options, as a transport
                    // failure does.
                    hardCodeApiPaymentBuySim();
                }
            }

            @Override
            public void onViettelFailure(Call<MVPaymentBuySimResponse> call) {
                super.onViettelFailure(call);
                mPackageListener.onStepChonGoiCuocDoneBuyOnline(new ArrayList<>(), true, type);
                hardCodeApiPaymentBuySim();
            }
        });
    }

    private void hardCodeApiPaymentBuySim() {
        // Builds the fallback option lists: three payment methods and three bill-notification
        // types, each code paired with a localised label. The first entry of each list becomes the
        // default in saveDataPaymentBuySimInLocal.
        MVPaymentBuySim mvPaymentBuySim = new MVPaymentBuySim();
        ArrayList<ProvinceModel> arrayListNotifyBill = new ArrayList<>();
        ArrayList<ProvinceModel> payBillMethod = new ArrayList<>();

        payBillMethod.add(new ProvinceModel("06", getViewContext().getString(R.string.payment_viettelpay)));
        payBillMethod.add(new ProvinceModel("05", getViewContext().getString(R.string.payment_scratch_card)));
        payBillMethod.add(new ProvinceModel("01", getViewContext().getString(R.string.payment_shop)));

        arrayListNotifyBill.add(new ProvinceModel("2", getViewContext().getString(R.string.SMS)));
        arrayListNotifyBill.add(new ProvinceModel("6", getViewContext().getString(R.string.shop_viettel)));
        arrayListNotifyBill.add(new ProvinceModel("7", getViewContext().getString(R.string.port_viettel)));

        mvPaymentBuySim.setNotifyBillType(arrayListNotifyBill);
        mvPaymentBuySim.setPayBillMethod(payBillMethod);

        saveDataPaymentBuySimInLocal(mvPaymentBuySim);
    }

    private void saveDataPaymentBuySimInLocal(MVPaymentBuySim mvPaymentBuySim) {
        ((DkHoaMangActivity) getViewContext()).setPaymentBuySim(mvPaymentBuySim);
        if (mvPaymentBuySim.getPayBillMethod().size() > 0) {
            if (StringUtils.isNullOrEmpty(((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().getPayBillMethod().getCode())) {
                ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().setPayBillMethod(new MVBill(mvPaymentBuySim.getPayBillMethod().get(0).getCode(), mvPaymentBuySim.getPayBillMethod().get(0).getName(), 0));
            }
        }

        if (mvPaymentBuySim.getNotifyBillType().size() > 0) {
            // Applies the same rule to the bill-notification type: the first option is used only
            // when the current code is null or empty.
            if (StringUtils.isNullOrEmpty(((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().getNotifyBillTypeShip().getCode())) {
                ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getShippingModel().setNotifyBillTypeShip(new MVBill(mvPaymentBuySim.getNotifyBillType().get(0).getCode(), mvPaymentBuySim.getNotifyBillType().get(0).getName(), 0));
            }
        }

        // Calls saveDataRealm on the listener after both defaults have been applied.
        mPackageListener.saveDataRealm();
    }

    @Override
    public void onPackageSelectedWhenVerifiedStepNhapThongTin() {
        if (mPackageListener != null)
            mPackageListener.onStepChonGoiCuocDoneWhenVerifiedStepNhapThongTin();
    }

    @Override
    public void onChangeOrderCount() {
        if (mPackageListener != null) mPackageListener.onChangeOrderCount();
    }

    @Override
    public void getListPackage() {
        // As in getServicePackages, the end time is taken when the request is sent.
        long endTimeLog = System.currentTimeMillis();
        long durationLog = endTimeLog - ChonGoiCuocFragment.getStartTimeLog();
        CommonCallback<ListPackageResult> callback = new CommonCallback<ListPackageResult>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<ListPackageResult> call, Response<ListPackageResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity()))
                    return;
                if (response.body().getErrorCode() == 0) {
                    // mPackages is replaced only when the error code is 0. On any other code the
                    // old list stays and a message is shown.
                    mPackages = response.body().getData();
                    mView.showListPackage(mPackages);
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
                // count goes up for a success and for an error code alike, so either reply can
                // complete the pair.
                count = count + 1;
                if (count == 2) {
                    DialogUtils.dismissProgressDialog();
                }
                // An error code also logs a KPI entry, after the counter has been updated.
                if(response.body().getErrorCode() != 0){
                    LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getActivity(),
                            response.body().getTranIdTracking(), "E_009", "Khong co danh sach goi cuoc", "2", "1", "mua_sim", response.body().getMessage(), "DSGOICUOC", "2", "step_chon_goi_cuoc");
                }
            }

            @Override
            public void onError(Call<ListPackageResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getActivity()))
                    return;
                LogKpiAppUtils.getInstance().logKpiAppScreenWithStep(getActivity(),
                        "", "E_009", "Khong co danh sach goi cuoc", "2", "1", "mua_sim", "", "DSGOICUOC", "2", "step_chon_goi_cuoc");
                count = count + 1;
                if (count == 2){
                    DialogUtils.dismissProgressDialog();
                }
            }
        };
        callback.setDismissProgress(false);
        String token = UserModel.loadData(mView.getViewContext()).getToken();
        // When the logged-in user model has an empty token, the token from
        // SecurityUtil.loadModelPreToPos is used instead.
        if (token.isEmpty()){
            token = SecurityUtil.loadModelPreToPos(mView.getViewContext()).getToken();
        }
        // The order's type number selects which packages are returned. isdn is sent as null while
        // the order has no number model.
        mInteractor.getListPackage(token, ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeNumber(), 1, ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel() == null ? null : ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getIsdn(), callback);

    }

    @Override
    public void mnpGetPromotions(String PackageCode) {
        // checkChange is set to 0 here, so the next start does not rebuild the mnp view unless
        // mnpType itself changes.
        DialogUtils.showProgressDialog(mView.getViewContext());
        ((DkHoaMangActivity) getViewContext()).setCheckChange(0);
        // Promotions are requested only for mnpType 2. For any other value the service list and
        // the order's chosen service packages are left as they are.
        if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getMnpType() == 2) {
            DialogUtils.showProgressDialog(mView.getViewContext());
            // Unless an existing order is being edited, the order's chosen service packages are
            // cleared before the new promotions load.
            if (!getViewContext().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
                ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().setServicePackages(null);

            }
            CommonCallback<MnpPromotionsModel> callback = new CommonCallback<MnpPromotionsModel>(mView.getViewContext()) {
                @Override
                public void onSuccess(Call<MnpPromotionsModel> call, Response<MnpPromotionsModel> response) {
                    super.onSuccess(call, response);
                    if (Utils.isNullContext(getActivity()))
                        return;
                    if (response.body().getErrorCode() == 0) {
                        List<ServicePackage> servicePackages = new ArrayList<>();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            ServicePackage servicePackage = new ServicePackage();
                            // The promotion code, name and price are copied onto a ServicePackage.
                            // The single description fills both the short and the full description
                            // fields.
                            servicePackage.setServiceCode(response.body().getData().get(i).getPromotionCode());
                            servicePackage.setServiceName(response.body().getData().get(i).getPromotionName());
                            servicePackage.setShortDescription(response.body().getData().get(i).getDesc());
                            servicePackage.setServiceDescription(response.body().getData().get(i).getDesc());
                            servicePackage.setServicePrice(response.body().getData().get(i).getPrice());
                            // Promotions with an empty code are left out. An empty list is still
                            // passed to the view.
                            if (!"".equals(servicePackage.getServiceCode())){
                                servicePackages.add(servicePackage);
                            }
                        }
                        mView.showServicePackages(servicePackages);
                    } else {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onError(Call<MnpPromotionsModel> call) {
                    super.onError(call);
                    if (Utils.isNullContext(getActivity()))
                        return;
                    DialogUtils.dismissProgressDialog();
                }
            };
            callback.setDismissProgress(false);
            mInteractor.getPromotions(((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getMnpType(), PackageCode, callback);
        }
    }

    @Override
    public void showAllVasPackage(OnServiceItemListener listener) {
        //Hien thi danh sach dich vu cong
        if(((DkHoaMangActivity)getViewContext()).getOrderRequestModel().getTypeNumber() == 11){
            if(((DkHoaMangActivity)getViewContext()).getOrderRequestModel().getPackageChange() == null){
                Toast.showToast(getViewContext(),getViewContext().getResources().getString(R.string.ban_chua_chon_goi_dich_vu));
                return;
            }
        }
        ListVasPackagePresenter listVasPackagePresenter = new ListVasPackagePresenter(mContainerView).setListener(listener);
        // The list screen receives the loaded order type, so it can filter or label the packages
        // for that type.
        listVasPackagePresenter.setTypeList(getType());
        listVasPackagePresenter.pushView();
    }

    @Override
    public void showVasPackageDetail(int position, List<ServicePackage> packages, OnServiceItemListener listener) {
        //Hien thi thong tin chi tiet dich vu cong
        ChiTietGoiVasPresenter chiTietGoiVasPresenter = new ChiTietGoiVasPresenter(mContainerView).setmPackages(packages)
                .setPosition(position)
                .setDetailListener(listener);
        // The detail screen receives the loaded order type, together with the list, the position
        // and the listener set above.
        chiTietGoiVasPresenter.setTypeDetail(getType());
        chiTietGoiVasPresenter.pushView();
    }

    @Override
    public void hideKeyboard() {
        // Delegates to the view, which owns the input focus.
        mView.hideKeyboard();
    }
}
