/*
 * Loads the package list for the order held by the hosting DkHoaMangActivity. start chooses the
 * path by order type number. With 11 it goes to getMnpPackage, which converts product entries into
 * PackageChange items. Any other number fetches tags first and then requests packages, whether the
 * tag call succeeds, reports an error code or fails. Tags are kept in mListTags, which is read and
 * changed through getTags. The presenter also relays finish and order-count events to an optional
 * listener and pushes the type-choice and package-detail screens.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.danh_sach_goi_cuoc_v4;

import android.widget.Toast;

import com.quarefen.myviettel.model.GetListTagResult;
import com.quarefen.myviettel.model.OmniTagModel;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.OnServiceItemListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chitietgoicuoc.ChiTietGoiCuocPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chontype.ChonTypePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.util.SecurityUtil;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ListPackagePresenterV4 extends Presenter<ListPackageContractV4.View, ListPackageContractV4.Interactor> implements ListPackageContractV4.Presenter, ChonTypePresenter.OnChoseTypeListener {

    /**
     * Set through setListener and may be null, so each use is null-checked.
     */
    private OnServiceItemListener mListener;
    /**
     * The same list instance is cleared and refilled on each successful tag response, so the view
     * is always handed this one object.
     */
    private ArrayList<OmniTagModel> mListTags = new ArrayList<>();

    public ListPackagePresenterV4(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public ListPackageContractV4.View onCreateView() {
        return ListPackageFragmentV4.getInstance();
    }

    @Override
    public ListPackageContractV4.Interactor onCreateInteractor() {
        return new ListPackageInteractorV4(this);
    }

    @Override
    public void start() {

        // Requires the view context to be a DkHoaMangActivity, otherwise the cast throws. Type
        // number 11 selects the product-package path.
        if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeNumber() != 11) {
            getListTags();
        } else {
            getMnpPackage();
        }

    }

    private void getListTags() {
        // When offline, a toast is shown and nothing further runs: no progress dialog and no
        // package request.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(mView.getViewContext());
        // Falls back to the pre-to-pos model's token when the user model's token is empty.
        String auth = UserModel.loadData(mView.getViewContext()).getToken();
        if (auth.isEmpty()) {
            auth = SecurityUtil.loadModelPreToPos(mView.getViewContext()).getToken();
        }
        mInteractor.getListTags(auth, new CommonCallback<GetListTagResult>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<GetListTagResult> call, Response<GetListTagResult> response) {
                super.onSuccess(call, response);
                // If the screen has lost its context, stop here, so no package request follows.
                if (mView.getViewContext() == null) {
                    return;
                }
                if (response.body().getErrorCode() == 0) {
                    getTags(ListPackagePresenterV4.this).clear();
                    getTags(ListPackagePresenterV4.this).addAll(response.body().getListTags());
                    // POS orders only. The loop removes just the first tag whose id is "HSSV" and
                    // then breaks. The break is needed because removing from the list during a
                    // for-each would make the next iteration throw. For example, [A, HSSV, B,
                    // HSSV] becomes [A, B, HSSV].
                    if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.POS.getValue()) {
                        // Drop the first "HSSV" tag for POS orders
                        for (Object item : getTags(ListPackagePresenterV4.this)) {
                            OmniTagModel model = (OmniTagModel) item;
                            if (model.getTagId().equals("HSSV")) {
                                getTags(ListPackagePresenterV4.this).remove(model);
                                break;
                            }
                        }
                    }
                    mView.showListTags(getTags(ListPackagePresenterV4.this));
                } else {
                    // A non-zero error code shows the server message but still falls through to
                    // the package request below.
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
                // Packages are always requested after the tag response, so tags are in place
                // before the list arrives.
                getListPackage();
            }

            @Override
            public void onError(Call<GetListTagResult> call) {
                super.onError(call);
                if (mView.getViewContext() == null) {
                    return;
                }
                // A failed tag call still leads to the package request, so the list can load
                // without tags.
                getListPackage();
            }
        });
    }

    @Override
    public void getListPackage() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(mView.getViewContext());
        String auth = UserModel.loadData(mView.getViewContext()).getToken();
        if (auth.isEmpty()) {
            auth = SecurityUtil.loadModelPreToPos(mView.getViewContext()).getToken();
        }
        // Sends the order type number, a fixed container id of 1, and the chosen number's ISDN as
        // the category. Only onSuccess is overridden, so failures are handled entirely by
        // CommonCallback.
        mInteractor.getListPackage(auth, ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeNumber(), 1, ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getIsdn(), new CommonCallback<ListPackageResult>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<ListPackageResult> call, Response<ListPackageResult> response) {
                super.onSuccess(call, response);
                if (mView.getViewContext() == null) {
                    return;
                }
                // Error code 0 means success; any other code shows the server message and leaves
                // the list unchanged.
                if (response.body().getErrorCode() == 0) {
                    mView.showListPackage(response.body().getData());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void getMnpPackage() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        DialogUtils.showProgressDialog(mView.getViewContext());
        // setDismissProgress(false) below is paired with explicit dismissProgressDialog calls in
        // both onSuccess and onError, after the response has been handled.
        CommonCallback<MnpGetProductPackageModel> commonCallback = new CommonCallback<MnpGetProductPackageModel>(mView.getViewContext()) {
            @Override
            public void onSuccess(Call<MnpGetProductPackageModel> call, Response<MnpGetProductPackageModel> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) return;
                if (response.body().getErrorCode() == 0) {
                    ArrayList<PackageChange> list = new ArrayList<>();
                    // Maps each product to a PackageChange. The description fills both the short
                    // description and the service message, so the detail dialog shows it too. The
                    // price string is parsed as an int, for example "15000" becomes 15000, and a
                    // non-numeric price throws NumberFormatException.
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        PackageChange packageChange = new PackageChange();
                        packageChange.setServiceCode(response.body().getData().get(i).getProductCode());
                        packageChange.setServiceName(response.body().getData().get(i).getProductName());
                        packageChange.setShortDescription(response.body().getData().get(i).getDescription());
                        packageChange.setServiceMessage(response.body().getData().get(i).getDescription());
                        packageChange.setPrice(Integer.parseInt(response.body().getData().get(i).getPrice()));
                        list.add(packageChange);
                    }
                    mView.showListPackage(list);
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onError(Call<MnpGetProductPackageModel> call) {
                super.onError(call);
                if (Utils.isNullContext(getActivity())) return;
                DialogUtils.dismissProgressDialog();
            }
        };
        commonCallback.setDismissProgress(false);
        // Product type 2 is the only value requested here.
        mInteractor.getMbpPackge(2, commonCallback);
    }

    /**
     * Returns mListTags itself, not a copy, as a raw ArrayList, so callers cast each item to
     * OmniTagModel.
     */
    public static ArrayList getTags(ListPackagePresenterV4 listPackagePresenterV5) {
        return listPackagePresenterV5.mListTags;
    }

    @Override
    public void onHoanThanh() {
        if (mListener != null) {
            mListener.onFinishSeeAllPackage();
        }
        back();
    }

    @Override
    public void onChangeOrderCount() {
        if (mListener != null) {
            mListener.onChangeOrderCount();
        }
    }

    @Override
    public void onChooseType(String type) {
        // Pushes the type chooser with this presenter as its listener, so the choice returns
        // through onTypeChoosed.
        new ChonTypePresenter(mContainerView, type, this).pushView();
    }

    @Override
    public void onTypeChoosed(String type) {
        mView.updateSelectedType(type);
    }

    @Override
    public void showPackageDetail(int position, OnServiceItemListener listener, List<PackageChange> mPackages, PackageChange currentChoose) {
        //show Detail
        new ChiTietGoiCuocPresenter(mContainerView)
                .setmPackages(mPackages)
                .setPosition(position)
                .setCurrentChoose(currentChoose)
                .setDetailListener(listener)
                .pushView();
    }

    @Override
    public ListPackagePresenterV4 setListener(OnServiceItemListener mListener) {
        this.mListener = mListener;
        return this;
    }
}
