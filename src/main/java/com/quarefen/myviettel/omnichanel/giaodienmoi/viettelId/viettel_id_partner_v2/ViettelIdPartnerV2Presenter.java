/*
 * Presenter for the partner screen. It is configured through chained setters before the view
 * starts, then start() pushes that configuration into the fragment. Its request methods show
 * progress where needed, call the interactor, and translate each callback into a success or
 * failure method on the view. Partner and voucher requests use the onViettel* callback hooks,
 * while province requests use onSuccess and onError.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_partner_v2;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVoucherPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetProvinceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class ViettelIdPartnerV2Presenter extends Presenter<ViettelIdPartnerV2Contract.View, ViettelIdPartnerV2Contract.Interactor> implements ViettelIdPartnerV2Contract.Presenter {
    /**
     * The four fields below are set only by the chained setters and read only in start().
     */
    private int icon;
    private String list;
    private int index;
    private String dataPartner;

    public ViettelIdPartnerV2Presenter(ContainerView mView) {
        super(mView);
    }


    /**
     * Every setter returns this so the activity can chain them before calling getFragment.
     */
    public ViettelIdPartnerV2Presenter setDataPartner(String dataPartner) {
        this.dataPartner = dataPartner;
        return this;
    }

    public ViettelIdPartnerV2Presenter setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public ViettelIdPartnerV2Presenter setIndex(int i) {
        this.index = i;
        return this;
    }

    public ViettelIdPartnerV2Presenter setList(String list) {
        this.list = list;
        return this;
    }

    @Override
    public void start() {
        // setData must run before setDataPartner; both receive the same index.
        mView.setData(index, list);
        mView.setDataPartner(index, dataPartner, icon);
    }

    @Override
    public ViettelIdPartnerV2Contract.View onCreateView() {
        // The view comes from the fragment's getInstance factory, and the base Presenter links it
        // to this presenter.
        return ViettelIdPartnerV2Fragment.getInstance();
    }

    @Override
    public ViettelIdPartnerV2Contract.Interactor onCreateInteractor() {
        return new ViettelIdPartnerV2Interacter(this);
    }

    @Override
    public void getDataPartner(String keyword, int page, int size, int type, String multiLocationIds, String categoryIds, String status) {
        int statusInt;
        // Any text that is not a valid int, including null, falls back to 0. For example, "2"
        // gives 2, while "abc" or null gives 0.
        try {
            statusInt = Integer.parseInt(status);
        } catch (Exception e) {
            e.printStackTrace();
            statusInt = 0;
        }
        mView.showProgress();
        mInteractor.getPartner(new CommonCallback<GetListVoucherPartner>(mView.getViewContext()) {
            @Override
            public void onViettelFailure(Call<GetListVoucherPartner> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                mView.onGetDataPartnerFail(mView.getBaseActivity().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<GetListVoucherPartner> call, Response<GetListVoucherPartner> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // A null body hides the progress indicator but sends no success or failure
                // callback to the view.
                if (response.body() != null) {
                    // A list that is null or empty is reported as a failure carrying the server's
                    // message, so the view only ever receives non-empty data on success.
                    if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                        mView.onGetDataPartnerSuccess(response.body().getData());
                    } else {
                        mView.onGetDataPartnerFail(response.body().getMessage());
                    }
                }
            }
        }, keyword, page, size, type, multiLocationIds, categoryIds, statusInt);
    }

    @Override
    public void getProvince(String code) {
        // No progress indicator is shown for province loading, and mView is checked for null in
        // both callbacks.
        mInteractor.getProvince(new CommonCallback<GetProvinceResult>(mView.getBaseActivity()) {
            @Override
            public void onError(Call<GetProvinceResult> call) {
                super.onError(call);
                if (mView != null) {
                    mView.onGetProvinceFail(mView.getBaseActivity().getString(R.string.error_fail_default));
                }
            }

            @Override
            public void onSuccess(Call<GetProvinceResult> call, Response<GetProvinceResult> response) {
                super.onSuccess(call, response);
                if (response.body() != null) {
                    if (mView != null) {
                        // An error code of 0 means success, and the provinces inside data are
                        // passed to the view. Any other code sends the server's message.
                        if (response.body().getErrorCode() == 0) {
                            mView.onGetProvinceSuccess(response.body().getData().getProvinces());
                        } else {
                            mView.onGetProvinceFail(response.body().getMessage());
                        }
                    }
                }
            }
        }, code);
    }

    @Override
    public void getVoucherInfo(final String partnerId, final String voucherId, final String namePartner) {
        mView.showProgress();
        mInteractor.getVoucherInfo(partnerId, voucherId, new CommonCallback<GetVoucherInfoResult>(mView.getBaseActivity()) {
            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
                Toast.showToast(mView.getViewContext(), mView.getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                // Success needs all three conditions: a non-null body, error code 0 and non-null
                // data. The whole body is forwarded, together with the requested voucherId and
                // namePartner.
                if (response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    mView.onGetVoucherSuccess(response.body(), voucherId, namePartner);
                } else {
                    // Other outcomes only show a toast and call nothing on the view. The server
                    // message is used when a body exists, otherwise the default error string.
                    Toast.showToast(mView.getViewContext(), response.body() != null
                            ? response.body().getMessage()
                            : mView.getViewContext().getString(R.string.error_fail_default));
                }
            }
        });
    }
}
