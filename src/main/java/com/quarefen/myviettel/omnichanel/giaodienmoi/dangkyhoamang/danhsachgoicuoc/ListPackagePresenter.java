/*
 * Runs the package-list screen inside the SIM-registration flow. start reads the order type from
 * the host DkHoaMangActivity and picks one of three loads: number-portability products, business
 * (KHDN) packages, or tags followed by the regular package list. Each load first checks
 * connectivity and shows a progress dialog, then calls the interactor. Its callback hands the
 * result to the view, or shows the server message when errorCode is not 0. Tag results are kept in
 * mListTags between loads. The presenter also opens package details, reports completion and
 * order-count changes to an optional OnServiceItemListener, and passes type choices on to the
 * view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc;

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

public class ListPackagePresenter extends Presenter<ListPackageContract.View, ListPackageContract.Interactor> implements ListPackageContract.Presenter, ChonTypePresenter.OnChoseTypeListener {

    /**
     * May be null. onHoanThanh and onChangeOrderCount check it before use.
     */
    private OnServiceItemListener mListener;
    /**
     * The same list object is cleared and refilled on each successful tag load, so the view
     * receives this list itself.
     */
    private ArrayList<OmniTagModel> mListTags = new ArrayList<>();

    public ListPackagePresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ListPackageContract.View onCreateView() {
        return ListPackageFragment.getInstance();
    }

    @Override
    public ListPackageContract.Interactor onCreateInteractor() {
        return new ListPackageInteractor(this);
    }

    @Override
    public void start() {
        // Order type 11 loads the number-portability packages
        if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeNumber() == 11) {
            getMnpPackage();
        } else if(((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.BUY_SIM_PRE_KHDN.getValue() ||
                ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.BUY_SIM_POS_KHDN.getValue() ||
                ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.DEFAULT.getValue()) {
            getListPackageKHDN();
        } else {
            getListTags();
        }
    }

    /**
     * When offline, it shows a toast and returns before the progress dialog opens, so no package
     * load follows.
     */
    private void getListTags() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        DialogUtils.showProgressDialog(mView.getViewContext());
        String token = UserModel.loadData(mView.getViewContext()).getToken();
        // If the logged-in user's token is empty, the token saved in the prepaid-to-postpaid model
        // is used instead. getToken must not return null here.
        if (token.isEmpty()) {
            token = SecurityUtil.loadModelPreToPos(mView.getViewContext()).getToken();
        }

        mInteractor.getListTags(token, new CommonCallback<GetListTagResult>(mView.getViewContext()) {

            @Override
            public void onSuccess(Call<GetListTagResult> call, Response<GetListTagResult> response) {
                super.onSuccess(call, response);
                // Stops processing once the view has no context, for example after the screen has
                // closed.
                if (mView.getViewContext() == null) {
                    return;
                }

                if (response.body().getErrorCode() == 0) {
                    getTagList(ListPackagePresenter.this).clear();
                    getTagList(ListPackagePresenter.this).addAll(response.body().getListTags());
                    // For postpaid orders, the first tag whose id is "HSSV" is dropped. The break
                    // is required, because removing inside a for-each loop and then continuing
                    // would throw ConcurrentModificationException.
                    if (((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.POS.getValue()) {
                        for (OmniTagModel model : getTagList(ListPackagePresenter.this)) {
                            if (model.getTagId().equals("HSSV")) {
                                getTagList(ListPackagePresenter.this).remove(model);
                                break;
                            }
                        }
                    }

                    mView.showListTags(getTagList(ListPackagePresenter.this));
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }

                // The package list is requested whether the tag result was a success or an error
                // code. onError below does the same, so packages still load when tags fail.
                getListPackage();

            }

            @Override
            public void onError(Call<GetListTagResult> call) {
                super.onError(call);
                if (mView.getViewContext() == null) {
                    return;
                }
                getListPackage();
            }
        });
    }

    /**
     * Always asks for page 1, sending the order type number and the selected number's isdn. It
     * uses the same empty-token fallback as getListTags.
     */
    @Override
    public void getListPackage() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        DialogUtils.showProgressDialog(mView.getViewContext());
        String token = UserModel.loadData(mView.getViewContext()).getToken();
        if (token.isEmpty()) {
            token = SecurityUtil.loadModelPreToPos(mView.getViewContext()).getToken();
        }

        mInteractor.getListPackage(token, ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getTypeNumber(), 1, ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getIsdn(), new CommonCallback<ListPackageResult>(mView.getViewContext()) {

            @Override
            public void onSuccess(Call<ListPackageResult> call, Response<ListPackageResult> response) {
                super.onSuccess(call, response);
                if (mView.getViewContext() == null) {
                    return;
                }

                if (response.body().getErrorCode() == 0) {
                    mView.showListPackage(response.body().getData());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });

    }

    /**
     * Differs from getListPackage in three ways: it sends the number's mnpType, not the order
     * type, it uses the user token with no fallback, and it sends page 1.
     */
    @Override
    public void getListPackageKHDN() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        DialogUtils.showProgressDialog(mView.getViewContext());
        mInteractor.getListPackageKHDN(UserModel.loadData(mView.getViewContext()).getToken(), ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getMnpType(), 1, ((DkHoaMangActivity) getViewContext()).getOrderRequestModel().getNumberModel().getIsdn(), new CommonCallback<ListPackageResult>(mView.getViewContext()) {

            @Override
            public void onSuccess(Call<ListPackageResult> call, Response<ListPackageResult> response) {
                super.onSuccess(call, response);
                if (mView.getViewContext() == null) {
                    return;
                }

                if (response.body().getErrorCode() == 0) {
                    mView.showListPackage(response.body().getData());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });

    }

    /**
     * Loads number-portability products and converts each one into a PackageChange that the shared
     * package view can show.
     */
    @Override
    public void getMnpPackage() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        DialogUtils.showProgressDialog(mView.getViewContext());

        CommonCallback<MnpGetProductPackageModel> listener = new CommonCallback<MnpGetProductPackageModel>(mView.getViewContext()) {
            @Override
            public void onError(Call<MnpGetProductPackageModel> call) {
                super.onError(call);
                // If the activity has gone, it returns at once, without touching the view or the
                // dialog.
                if (Utils.isNullContext(getActivity())) return;

                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<MnpGetProductPackageModel> call, Response<MnpGetProductPackageModel> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getActivity())) return;


                if (response.body().getErrorCode() == 0) {
                    // Each product's code, name and description are copied to a new PackageChange,
                    // and the description fills both the short description and the message.
                    // Example: prices "10000", "abc", "20000" produce a list of two packages.
                    ArrayList<PackageChange> listPackage = new ArrayList<>();
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        PackageChange tmp = new PackageChange();
                        tmp.setServiceCode(response.body().getData().get(i).getProductCode());
                        tmp.setServiceName(response.body().getData().get(i).getProductName());
                        tmp.setShortDescription(response.body().getData().get(i).getDescription());
                        tmp.setServiceMessage(response.body().getData().get(i).getDescription());
                        // The price arrives as a string. A row whose price is null or
                        // non-numeric is skipped so that the rest of the list is still shown.
                        try {
                            tmp.setPrice(Integer.parseInt(response.body().getData().get(i).getPrice()));
                        } catch (NumberFormatException e) {
                            continue;
                        }
                        listPackage.add(tmp);
                    }
                    mView.showListPackage(listPackage);
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }

                // The dialog is closed here, after the view has received the list, and also in
                // onError.
                DialogUtils.dismissProgressDialog();
            }
        };

        // Set before the request is sent. This callback then closes the progress dialog itself in
        // both onSuccess and onError.
        listener.setDismissProgress(false);
        mInteractor.getMbpPackge(2, listener);

    }

    @Override
    public ListPackagePresenter setListener(OnServiceItemListener mListener) {
        this.mListener = mListener;
        return this;
    }

    /**
     * Pushes a new detail screen onto the same container. It passes the whole list, the tapped
     * index, the current choice and the listener that should receive the detail screen's events.
     */
    @Override
    public void showPackageDetail(int position, OnServiceItemListener listener, List<PackageChange> packageChangeList, PackageChange choosedPackage) {
        new ChiTietGoiCuocPresenter(mContainerView)
                .setmPackages(packageChangeList)
                .setPosition(position)
                .setCurrentChoose(choosedPackage)
                .setDetailListener(listener)
                .pushView();
    }

    /**
     * The listener is told the user has finished before back() pops this screen.
     */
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
        this.mView.updateSelectedType(type);
    }

    @Override
    public void onTypeChoosed(String type) {
        this.mView.updateSelectedType(type);
    }

    /**
     * Static accessor for mListTags, used by the anonymous tag callback through
     * ListPackagePresenter.this.
     */
    private static ArrayList<OmniTagModel> getTagList(ListPackagePresenter presenter) {
        return presenter.mListTags;
    }

}
