/*
 * Loads and shows the packages a subscriber can pick while registering a line, and moves selection
 * events up to the registration flow. start decides whether a new load is needed by comparing the
 * last loaded order type with the order held by the hosting DkHoaMangActivity. getListPackage then
 * requests page 1 and passes the result to the view. Tapping to see all packages or one package's
 * detail pushes a new presenter onto the same container. Step-done and count-change events go to
 * the StepDoneInterface set through setPackageListener. The container must be a DkHoaMangActivity,
 * because it is cast to one without a check.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.chon_goi_cuoc_v4;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoicuoc.ChiTietGoiCuocPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.danh_sach_goi_cuoc_v4.ListPackagePresenterV4;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.SecurityUtil;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChonGoiCuocPresenterV4 extends Presenter<ChonGoiCuocContractV4.View, ChonGoiCuocContractV4.Interactor> implements ChonGoiCuocContractV4.Presenter {
    /**
     * Holds the list from the last response whose error code was 0. A failed request leaves the
     * earlier list in place.
     */
    private List<PackageChange> mPackages;
    /**
     * May be null. Every call through it is guarded, so events raised before setPackageListener
     * are dropped.
     */
    private StepDoneInterface mPackageListener;
    private int mPosition;
    private int count;
    /**
     * The order type number the list was last loaded for. It starts at 0 and is compared against
     * the activity's order on each start.
     */
    int type;
    int mnpType;
    private boolean shouldCallVasRegistered = false;

    public ChonGoiCuocPresenterV4(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ChonGoiCuocContractV4.Interactor onCreateInteractor() {
        return new ChonGoiCuocInteractorV4(this);
    }

    @Override
    public ChonGoiCuocContractV4.View onCreateView() {
        return ChonGoiCuocFragmentV4.getInstance();
    }

    @Override
    public void start() {
        // Reloads only when the order's type changed since the last load and the stored type is
        // neither PRE_TO_POS nor PRE_TO_POS_NEW. If a load recorded one of those two types, later
        // starts never reload again. Either way, controllerView runs at the end.
        if (type != ((DkHoaMangActivity) mContainerView).getOrderRequestModel().getTypeNumber()
                && type != Constant.OrderType.PRE_TO_POS.getValue()
                && type != Constant.OrderType.PRE_TO_POS_NEW.getValue()) {
            DialogUtils.showProgressDialog(mView.getViewContext());
            // The type is stored before the connectivity check. An offline attempt therefore still
            // counts: a later start with the same order type skips the reload.
            type = ((DkHoaMangActivity) mContainerView).getOrderRequestModel().getTypeNumber();

            if (!NetworkUtils.isConnect(getViewContext())) {
                android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                DialogUtils.dismissProgressDialog();
                return;
            }
            count = 0;

            // Clears the old choice before the new list arrives, so a package from the previous
            // order type is not kept selected.
            mView.resetPackSelected();
            getListPackage();
        }
        mView.controllerView();
    }

    private void getListPackage() {
        CommonCallback<ListPackageResult> callback = new CommonCallback<ListPackageResult>(mView.getViewContext()) {
            @Override
            public void onError(Call<ListPackageResult> call) {
                super.onError(call);
                // If the activity is gone, the handler returns before touching the view or the
                // progress dialog.
                if (Utils.isNullContext(getActivity())) return;
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<ListPackageResult> call, Response<ListPackageResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) return;
                // An error code of 0 means the data is valid. Any other code toasts the server
                // message and keeps the old list. The dialog is dismissed in both cases.
                if (response.body().getErrorCode() == 0) {
                    mPackages = response.body().getData();
                    mView.showListPackage(mPackages);

                } else {
                    Toast.showToast(ChonGoiCuocPresenterV4.this.getViewContext(), response.body().getMessage());
                }
                DialogUtils.dismissProgressDialog();
            }
        };

        // Turned off so the progress dialog opened in start stays up until the onSuccess and
        // onError overrides above finish handling the response.
        callback.setDismissProgress(false);

        String token = UserModel.loadData(mView.getViewContext()).getToken();
        // Falls back to the token saved for the pre-to-post flow when the logged-in user's token
        // is empty.
        if (token.isEmpty()) token = SecurityUtil.loadModelPreToPos(mView.getViewContext()).getToken();
        // Always asks for page 1. The isdn is null when the order has no number model yet.
        mInteractor.getListPackage(token, ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeNumber(), 1,
                ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel() == null ? null :
                        ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getIsdn(),
                callback);
    }

    public ChonGoiCuocPresenterV4 setListener(ProductPackageListener productPackageListener) {
        return this;
    }

    /**
     * Just reruns start, so a rebind reloads only under the same type check.
     */
    public void onBindLocalData() {
        start();
    }

    @Override
    public void onPackageSelected() {
        // Fired by the view once a package is chosen, marking the package step done for the
        // registration flow.
        if (mPackageListener != null) mPackageListener.onStepChonGoiCuocDone();
    }

    @Override
    public void onChangeOrderCount() {
        if (mPackageListener != null) mPackageListener.onChangeOrderCount();
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
    }

    @Override
    public StepDoneInterface getListener() {
        return mPackageListener;
    }

    @Override
    public void showAllPackage(OnServiceItemListener listener) {
        new ListPackagePresenterV4(mContainerView).setListener(listener).pushView();
    }

    @Override
    public void showPackageDetail(int position, List<PackageChange> packages, OnServiceItemListener listener) {
        // The detail screen gets the full list and the tapped index, so it can page through
        // packages. It also gets the view's current choice, so it can show which package is
        // already selected.
        new ChiTietGoiCuocPresenter(mContainerView)
                .setmPackages(packages)
                .setPosition(position)
                .setCurrentChoose(mView.getCurrentChoose())
                .setDetailListener(listener)
                .pushView();
    }

    @Override
    public int getPosition() {
        return mPosition;
    }

    /**
     * The value is only stored here and returned by getPosition. It returns this so it can be
     * chained with the other setters.
     */
    public ChonGoiCuocPresenterV4 setPosition(int position) {
        mPosition = position;
        return this;
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public ChonGoiCuocPresenterV4 setPackageListener(StepDoneInterface packageListener) {
        mPackageListener = packageListener;
        return this;
    }

    public ChonGoiCuocPresenterV4 setShouldCallVasRegistered(boolean should) {
        shouldCallVasRegistered = should;
        return this;
    }

    public
    interface ProductPackageListener {
        void onProductPackageSelected(PackageChange productPackage);
    }
}
