/*
 * Drives the transfer screen: it creates ChuyenTienInteractor and ChuyenTienFragment, requests
 * history pages and the fee, and pushes results to the view. One constructor carries a known fee,
 * receiver and amount for later steps; the other keeps the host ChuyenTienActivity. History
 * callbacks share a counter that dismisses the progress dialog on the second reply. A fee reply
 * that parses updates the stored fee, which onChuyenTienSuccess passes to the success screen.
 */
package com.quarefen.myviettel.chuyentien;

import android.app.Activity;
import android.content.Intent;

import com.quarefen.myviettel.chuyentien.tabMoneyHistory.TabMoneyHistoryActivity;
import com.quarefen.myviettel.chuyentien.tranferMoneyHistory.TranferMoneyHisFragment;
import com.quarefen.myviettel.chuyentien.tranferMoneyHistory.TranferMoneyHisPresenter;
import com.quarefen.myviettel.chuyentien.tranferMoneySuccess.TranferMoneySuccessPresenter;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.util.MyLogger;

import retrofit2.Call;
import retrofit2.Response;

public class ChuyenTienPresenter extends
    Presenter<ChuyenTienContract.View, ChuyenTienContract.Interactor>
    implements ChuyenTienContract.Presenter {

  /**
   * Set only by the one-argument constructor, whose cast needs the container to be a
   * ChuyenTienActivity.
   */
  ChuyenTienActivity chuyenTienActivity;

  @Override
  public void start() {

  }

  private long mAmout;
  /**
   * Stays null with the one-argument constructor until a fee reply parses.
   */
  private Integer mFree;

  public ChuyenTienPresenter(ContainerView view, Integer free, String recieve, long amout) {
    super(view);
    mFree = free;
    mReceive = recieve;
    mAmout = amout;
  }

  public ChuyenTienPresenter(ContainerView view) {
    super(view);
    chuyenTienActivity = (ChuyenTienActivity) mContainerView;
  }

  @Override
  public ChuyenTienContract.Interactor onCreateInteractor() {
    return new ChuyenTienInteractor(this);
  }

  @Override
  public ChuyenTienContract.View onCreateView() {
    return ChuyenTienFragment.getInstance();
  }

  @Override
  public long getAmout() {
    return mAmout;
  }

  @Override
  public Integer getFee() {
    return mFree;
  }

  private String mReceive;

  /**
   * Counts history replies, success or error, over the presenter's life: the first reply makes 1,
   * the second makes 2 and dismisses the dialog, and a third makes 3 and leaves it alone.
   */
  private int count = 0;

  @Override
  public void getListTranferMoneyHistory(String token, int type, Integer offset, Integer limit,
      String fromDate, String toDate, boolean isLoadMore) {
    CommonCallback<ListTranferMoneyHisResult> callback = new CommonCallback<ListTranferMoneyHisResult>(
        getViewContext()) {
      @Override
      public void onSuccess(Call<ListTranferMoneyHisResult> call,
          Response<ListTranferMoneyHisResult> response) {
        super.onSuccess(call, response);
        count++;
        if (count == 2) {
          DialogUtils.dismissProgressDialog();
        }
        // The reply can arrive after the fragment is gone, so the context is checked before
        // touching the view.
        if (Utils.isNullContext(getFragment())) {
          return;
        }
        mView.getListTranfers(response.body().getData(), isLoadMore);
      }

      @Override
      public void onError(Call<ListTranferMoneyHisResult> call) {
        super.onError(call);
        count++;
        if (count == 2) {
          DialogUtils.dismissProgressDialog();
        }
        if (Utils.isNullContext(getFragment())) {
          return;
        }
        mView.getListTranfersFail();
      }
    };
    callback.setDismissProgress(false);
    mInteractor.getListTranferMoneyHistory(token, type, offset, limit, fromDate, toDate, callback);
  }

  @Override
  public String getRecieve() {
    return mReceive;
  }

  @Override
  public TranferMoneyHisFragment getTranferMoneyHisFragment(int position) {
    return (TranferMoneyHisFragment) new TranferMoneyHisPresenter(mContainerView).setType(position)
        .getFragment();
  }

  @Override
  public void onChuyenTienSuccess(String numberPhone, long amout) {
    new TranferMoneySuccessPresenter(mContainerView, mFree, numberPhone, amout).pushView();
  }

  @Override
  public void onClickTranferMoneyHis() {
    getViewContext().startActivity(new Intent(getViewContext(), TabMoneyHistoryActivity.class));
  }

  @Override
  public void onMoreListTranfer(int offset) {
    // Load-more asks for type 1 and 20 items from the given offset, with null dates, and marks the
    // result as a further page.
    getListTranferMoneyHistory(UserModel.loadData(getViewContext()).getToken(), 1, offset, 20, null,
        null, true);
  }

  @Override
  public void getFee(String amount, String receiver) {
    // The callback's constructor casts the container to Activity, so the container must be one.
    mInteractor.getFee(amount, receiver, new CommonCallback<FeeChuyenTienResult>((Activity) mContainerView) {

      @Override
      public void onError(Call<FeeChuyenTienResult> call) {
        // Unlike the history callback, this error path returns before super.onError when the
        // fragment is gone.
        if (Utils.isNullContext(getFragment())) {
          return;
        }
        super.onError(call);
        try {
          mView.getFeeFail();
        } catch (Exception e) {
          MyLogger.log(e);
        }
      }

      @Override
      public void onSuccess(Call<FeeChuyenTienResult> call, Response<FeeChuyenTienResult> response) {
        super.onSuccess(call, response);
        if (Utils.isNullContext(getFragment())) {
          return;
        }
        try {
          // The view gets the whole body first; the fee string is then parsed, so "1100" becomes
          // 1100, while a non-numeric fee keeps the old value.
          mView.getFeeChuyenTienSuccess(response.body());
          if (response.body()!=null && response.body().getData()!=null) {
            try {
              mFree = Integer.parseInt(response.body().getData().getFee());
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        } catch (Exception e) {
          MyLogger.log(e);
        }
      }
    });
  }
}
