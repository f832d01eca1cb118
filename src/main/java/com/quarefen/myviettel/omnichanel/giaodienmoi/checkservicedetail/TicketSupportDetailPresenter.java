/*
 * Drives the ticket support detail screen. It creates its interactor, takes the view from
 * TicketSupportDetailFragment.getInstance, runs each request with a CommonCallback, and forwards
 * the outcome to the view. Both callbacks are built on mContainerView cast to Activity, so the
 * container must be an Activity. start does nothing, so loading begins only when
 * loadCheckServiceDetail is called.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservicedetail;

import android.app.Activity;

import com.quarefen.myviettel.model.ComplaintResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Call;
import retrofit2.Response;

public class TicketSupportDetailPresenter
    extends Presenter<TicketSupportDetailContract.View, TicketSupportDetailContract.Interactor>
    implements TicketSupportDetailContract.Presenter {

  public TicketSupportDetailPresenter(ContainerView containerView) {
    super(containerView);
  }

  @Override
  public TicketSupportDetailContract.Interactor onCreateInteractor() {
    return new TicketSupportDetailInteractor(this);
  }

  @Override
  public TicketSupportDetailContract.View onCreateView() {
    return TicketSupportDetailFragment.getInstance();
  }

  @Override
  public void start() {

  }

  @Override
  public void loadCheckServiceDetail(String dateType, String fileNo, boolean isShow) {
    if (isShow) {
      mView.showProgress();
    }
    mInteractor.loadCheckServiceDetail(dateType, fileNo, new CommonCallback<ComplaintResult>(((Activity) mContainerView)) {
      @Override
      public void onError(Call<ComplaintResult> call) {
        super.onError(call);
        mView.loadCheckServiceDetailError();
        if (mView.isShowing()) {
          mView.hideProgress();
        }
      }

      @Override
      public void onSuccess(Call<ComplaintResult> call, Response<ComplaintResult> response) {
        super.onSuccess(call, response);
        // Hands the view the complaint data inside the response body, not the wrapper result.
        mView.loadCheckServiceDetailSuccess(response.body().getData());
        if (mView.isShowing()) {
          mView.hideProgress();
        }
      }
    });
  }

  @Override
  public void bookReport(String dateOption, String otp, String fileNo, String subId, String type) {
    mView.showProgress();
    mInteractor.bookReport(dateOption, otp, fileNo, subId, type, new CommonCallback<SimpleResult>(((Activity) mContainerView)) {
      @Override
      public void onError(Call<SimpleResult> call) {
        super.onError(call);
        mView.hideProgress();
      }

      @Override
      public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        super.onSuccess(call, response);
        mView.bookReportSuccess(response.body());
        mView.hideProgress();
      }
    });
  }

}
