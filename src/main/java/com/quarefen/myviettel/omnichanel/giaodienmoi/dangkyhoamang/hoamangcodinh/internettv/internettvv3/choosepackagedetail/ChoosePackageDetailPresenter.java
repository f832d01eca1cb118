/*
 * Fetches package details for the choose-package-detail screen through the interactor and hands
 * the parsed responses to the view. Which request has real input depends on the constructor: the
 * slug constructor sets slug and pos for getChoosePackageDetail, while the five-argument one sets
 * the area, result type, package code and service id that getDetailServicePackage reads. Each
 * request first checks connectivity and returns with a toast when offline. It then shows a
 * progress dialog that its callbacks dismiss on both failure and success. A zero error code with
 * non-null data goes to the view, and any other outcome shows the server message or a default
 * error text.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.ChoosePackageDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.DetailPackageResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class ChoosePackageDetailPresenter extends Presenter<ChoosePackageDetailContract.View, ChoosePackageDetailContract.Interactor> implements ChoosePackageDetailContract.Presenter {
    /**
     * Stays empty unless the slug constructor is used, in which case getChoosePackageDetail sends
     * it together with the caller's area code.
     */
    private String slug = "";
    /**
     * Each of these is "" unless the five-argument constructor set it.
     */
    String area_code = "", resultType = "", package_code = "", telecom_service_id = "";
    private int pos;

    public ChoosePackageDetailPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ChoosePackageDetailContract.Interactor onCreateInteractor() {
        return new ChoosePackageDetailInteractor(this);
    }

    @Override
    public ChoosePackageDetailContract.View onCreateView() {
        // The view is taken from the fragment's getInstance factory rather than built here.
        return ChoosePackageDetailFragment.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public void getChoosePackageDetail(String area_code) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        // Shown only after the connectivity check passes, so the offline path never opens a
        // dialog; both callbacks below dismiss it.
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getDetailServicePackage(slug, area_code, new CommonCallback<ChoosePackageDetailModel>(getViewContext()) {
            @Override
            public void onFailure(Call<ChoosePackageDetailModel> call, Throwable t) {
                super.onFailure(call, t);
                DialogUtils.dismissProgressDialog();
                // A transport failure shows a fixed system-busy text rather than any message from
                // the server.
                Toast.showToast(getActivity(), getActivity().getString(com.sellania.myviettel.R.string.invite_system_is_busy));
            }

            @Override
            public void onSuccess(Call<ChoosePackageDetailModel> call, Response<ChoosePackageDetailModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Error code 0 with non-null data is the only case that reaches the view; for
                // example, code 0 with data missing still ends in a toast.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        mView.getPackage(response.body());
                    } else {
                        // Uses the server message when it is non-empty and the default error
                        // string otherwise; for example, a null or "" message shows
                        // error_fail_default.
                        Toast.showToast(getViewContext(), StringUtils.isNullOrEmpty(response.body().getMessage()) ? getViewContext().getResources().getString(R.string.error_fail_default) : response.body().getMessage());

                    }
                } else {
                    Toast.showToast(getViewContext(), StringUtils.isNullOrEmpty(response.body().getMessage()) ? getViewContext().getResources().getString(R.string.error_fail_default) : response.body().getMessage());

                }
            }
        });
    }

    @Override
    public void getDetailServicePackage(String area_code, String resultType, String package_code, String telecom_service_id) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getViewContext());
        // The request uses the values given to the constructor, not the arguments
        mInteractor.getDetailServicePackage(this.area_code, this.resultType, this.package_code, this.telecom_service_id, new CommonCallback<DetailPackageResult>(getViewContext()) {
            @Override
            public void onFailure(Call<DetailPackageResult> call, Throwable t) {
                super.onFailure(call, t);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), getActivity().getString(com.sellania.myviettel.R.string.invite_system_is_busy));
            }

            @Override
            public void onSuccess(Call<DetailPackageResult> call, Response<DetailPackageResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    if(response.body() != null && response.body().getMvListItem() != null){
                        // Only the MVListItem under "data" reaches the view, not the whole result
                        // as in getChoosePackageDetail.
                        mView.getDetailSerPackage(response.body().getMvListItem());
                    }else{
                        Toast.showToast(getViewContext(), StringUtils.isNullOrEmpty(response.body().getMessage()) ? getViewContext().getResources().getString(R.string.error_fail_default) : response.body().getMessage());
                    }
                } else {
                    Toast.showToast(getViewContext(), StringUtils.isNullOrEmpty(response.body().getMessage()) ? getViewContext().getResources().getString(R.string.error_fail_default) : response.body().getMessage());
                }
            }
        });
    }

    /**
     * Returns the position from the slug constructor, or 0 when another constructor was used.
     */
    @Override
    public int getPosition() {
        return pos;
    }

    /**
     * Sets up the getChoosePackageDetail path; the area, result type, package and service fields
     * stay "".
     */
    public ChoosePackageDetailPresenter(ContainerView containerView, String slug, int pos) {
        super(containerView);
        this.slug = slug;
        this.pos = pos;
    }

    /**
     * Sets up the getDetailServicePackage path; slug stays "" and pos stays 0.
     */
    public ChoosePackageDetailPresenter(ContainerView containerView, String area_code, String resultType, String package_code, String telecom_service_id) {
        super(containerView);
        this.area_code = area_code;
        this.resultType = resultType;
        this.package_code = package_code;
        this.telecom_service_id = telecom_service_id;
    }
}
