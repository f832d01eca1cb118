/*
 * Runs the prepaid-charge step of the fixed-line registration flow. When the step starts, it hides
 * the keyboard and loads the prepaid charge options for the chosen combo code, then asks for a
 * shipping fee if the order already has a setup station and a complete setup calendar. Both
 * requests read from the order request model held by the container, which is cast to
 * DkCoDinhActivity. Each request first checks connectivity and shows a progress dialog. It hands
 * the data to the view when errorCode is 0, and otherwise toasts the server message. The step-done
 * listener is stored here for the view to fetch through getListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.dongcuoctruoc;

import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.model.GetChagePrepaidsResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepCoDinhDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.common.DkCoDinhActivity;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.sellania.myviettelV2.util.SecurityUtil;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.Calendar;
import java.util.Date;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class DongTruocCuocPresenter extends Presenter<DongTruocCuocContract.View, DongTruocCuocContract.Interactor>
    implements DongTruocCuocContract.Presenter {

  /**
   * Set only after a successful load, so a failed or offline load is tried again the next time
   * start runs.
   */
  private boolean mIsLoadSuccess = false;
  private StepCoDinhDoneInterface mStepCoDinhDoneInterface;

  public DongTruocCuocPresenter(ContainerView containerView) {
    super(containerView);
  }

  @Override
  public void start() {
    Utils.hideSoftKeyboard(this.getViewContext());
    if (!mIsLoadSuccess) {
      getChagePrepaids();
    }
    StationInfo stationInfo = ((DkCoDinhActivity) mContainerView).getOrderRequestModel()
        .getCustomerInforModel().getSetupStationInfo();

    CalendarShop calendarSetup =
        ((DkCoDinhActivity) mContainerView).getOrderRequestModel().getCalendarSetup();

    // The fee is requested only when a station exists and date, from and to are all non-empty. The
    // station's precinct is sent as the district argument.
    if (stationInfo != null
        && !TextUtils.isEmpty(calendarSetup.getDate())
        && !TextUtils.isEmpty(calendarSetup.getFrom())
        && !TextUtils.isEmpty(calendarSetup.getTo())) {


      getFee(stationInfo.getPrecinct(),
          calendarSetup.getDate(),
          calendarSetup.getFrom(),
          calendarSetup.getTo());
    }
  }

  @Override
  public DongTruocCuocContract.View onCreateView() {
    return DongTruocCuocFragment.getInstance();
  }

  @Override
  public DongTruocCuocContract.Interactor onCreateInteractor() {
    return new DongTruocCuocInteractor(this);
  }

  /**
   * Requests the shipping fee when the setup date is at most two days after today;
   * otherwise tells the view that no ship fee applies.
   */
  @Override
  public void getFee(String district, String date, String from, String to) {
    if (!NetworkUtils.isConnect(getViewContext())) {
      Toast.makeText(
          getViewContext(),
          R.string.msg_network_not_available,
          Toast.LENGTH_LONG).show();
      return;
    }

    // Builds midnight today plus three days as an exclusive bound. Because before compares
    // instants, any time on day +2 still qualifies.
    Calendar c = Calendar.getInstance();
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    c.add(Calendar.DAY_OF_MONTH, 3);

    // The date string is parsed with the pattern from ngun.fwxn(5441), so the date passed to
    // GetFee must match that same pattern.
    Date selectedDate =
        DateTimeUtils.convertStringToDate(
            date, ngun.fwxn(5441));
    Calendar selectedCalendar = Calendar.getInstance();
    selectedCalendar.setTime(selectedDate);


    // Full dates are compared. For example, today 10 and selected 12 is 2 days later, which
    // requests a fee, while selected 13 is 3 days later, which calls noSetShipFee. Today or any
    // earlier date also requests a fee.
    if (selectedCalendar.before(c)) {
      DialogUtils.showProgressDialog(getViewContext());
      String accessToken = UserModel.loadData(getViewContext()).getToken();
      // Fall back to the token of the pre-to-pos model
      if (accessToken.isEmpty()) {
        accessToken = SecurityUtil.loadModelPreToPos(getViewContext()).getToken();
      }
      // Sends district, date, from and to unchanged, along with the token and the code from
      // ngun.fwxn(5442).
      mInteractor.GetFee(accessToken, ngun.fwxn(5442),
          district,
          date,
          from,
          to,
          new CommonCallback<ShippingFeeResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<ShippingFeeResult> call,
                                  Response<ShippingFeeResult> response) {
              super.onSuccess(call, response);
              if (response.body().getErrorCode() == 0) {
                mView.setupShipFee(response.body().getData());
              } else {
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
              }
            }
          });
    } else {
      mView.noSetShipFee();
    }
  }

  @Override
  public DongTruocCuocPresenter setListener(StepCoDinhDoneInterface stepCoDinhDoneInterface) {
    mStepCoDinhDoneInterface = stepCoDinhDoneInterface;
    return this;
  }

  @Override
  public StepCoDinhDoneInterface getListener() {
    return mStepCoDinhDoneInterface;
  }

  /**
   * Unlike getFee, this reads the token only from UserModel, with no pre-to-pos fallback. The code
   * comes from the order's FTTH combo model.
   */
  private void getChagePrepaids() {
    if (!NetworkUtils.isConnect(getViewContext())) {
      Toast.makeText(
          getViewContext(),
          R.string.msg_network_not_available,
          Toast.LENGTH_LONG).show();
      return;
    }
    DialogUtils.showProgressDialog(getViewContext());
    final String code = ((DkCoDinhActivity) mContainerView).getOrderRequestModel()
        .getmFtthComboMuntiScreenModel().getCode();
    mInteractor.GetChagePrepaids(UserModel.loadData(getViewContext()).getToken(), code,
        new CommonCallback<GetChagePrepaidsResult>(getViewContext()) {
          @Override
          public void onSuccess(Call<GetChagePrepaidsResult> call,
                                Response<GetChagePrepaidsResult> response) {
            super.onSuccess(call, response);
            if (response.body().getErrorCode() == 0) {
              // Marked loaded before the view is updated, so a later start only refreshes the fee.
              mIsLoadSuccess = true;
              mView.showChagePrepaids(response.body().getData());
            } else {
              com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
            }

          }
        });
  }


}
