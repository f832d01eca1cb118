/*
 * Drives the shop-order screen of the registration-check flow: it creates the fragment and
 * interactor, loads the terms text and places a store order. Ordering runs in two stages. First,
 * ConvertOrder copies the shipping calendar from the OrderRequestModel into an OmiOrderKHDN on a
 * background thread. Then, on the main thread, the network is checked and the interactor sends the
 * order, and its callback dismisses the progress dialog and reports success or failure to the
 * view. The StepDoneCheckRegInfor listener and an integer status are held so the view and the
 * surrounding flow can read them back.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.infororder;

import android.app.Activity;
import android.os.AsyncTask;

import com.quarefen.myviettel.doi_esim.billchangeesim.change_esim_result.MVChangeEsimResultPresenter;
import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneCheckRegInfor;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OmiOrderKHDN;
import com.quarefen.myviettel.omnichanel.model.CalendarShop;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.google.gson.Gson;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class InforOrderShopPresenter extends Presenter<InforOrderShopContract.View, InforOrderShopContract.Interactor> implements InforOrderShopContract.Presenter {
    private StepDoneCheckRegInfor mListener;
    /**
     * Only stored and returned here through setStatus and getStatus; nothing in this class reads
     * it.
     */
    private int status;
    public static final String CD = "CD";

    public InforOrderShopPresenter(ContainerView containerView) {
        super(containerView);
    }

    /**
     * Runs the conversion off the main thread and hands the result to the listener in
     * onPostExecute, which AsyncTask runs on the main thread, so the listener may touch views.
     */
    public class ConvertOrder extends AsyncTask<Void, OmiOrderKHDN, OmiOrderKHDN> {
        private OrderRequestModel orderRequestModel;
        private ConvertListener listener;

        public ConvertOrder(OrderRequestModel orderRequestModel, ConvertListener listener) {
            this.orderRequestModel = orderRequestModel;
            this.listener = listener;
        }

        @Override
        public OmiOrderKHDN doInBackground(Void... voids) {
            return convertOrderRequestModelToOmiOrder(orderRequestModel);
        }

        @Override
        public void onPostExecute(OmiOrderKHDN khdn) {
            super.onPostExecute(khdn);
            listener.onConvert(khdn);
        }
    }

    public interface ConvertListener {
        void onConvert(OmiOrderKHDN khdn);
    }

    /**
     * Copies only date, from, to, shopId and shopCode of the shipping calendar; getShippingModel()
     * and getCalendarShop() are dereferenced without checks, so both must be non-null.
     */
    public OmiOrderKHDN convertOrderRequestModelToOmiOrder(OrderRequestModel orderRequestModel) {
        OmiOrderKHDN khdn = new OmiOrderKHDN();
        CalendarShop calendarShop = new CalendarShop();
        calendarShop.setDate(orderRequestModel.getShippingModel().getCalendarShop().getDate());
        calendarShop.setFrom(orderRequestModel.getShippingModel().getCalendarShop().getFrom());
        calendarShop.setTo(orderRequestModel.getShippingModel().getCalendarShop().getTo());
        calendarShop.setShopId(orderRequestModel.getShippingModel().getCalendarShop().getShopId());
        calendarShop.setShopCode(orderRequestModel.getShippingModel().getCalendarShop().getShopCode());
        // The calendar travels as a JSON string built by Gson, not as an object.
        khdn.setCalendar(new Gson().toJson(calendarShop));

        return khdn;
    }

    @Override
    public InforOrderShopContract.View onCreateView() {
        return InforOrderShopFragment.getInstance();
    }

    @Override
    public InforOrderShopContract.Interactor onCreateInteractor() {
        return new InforOrderShopInteractor(this);
    }

    @Override
    public void onFragmentDisplay() {
        super.onFragmentDisplay();
        mView.initLayout();
    }

    @Override
    public InforOrderShopPresenter setListener(StepDoneCheckRegInfor listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public StepDoneCheckRegInfor getListener() {
        return mListener;
    }

    @Override
    public void start() {
        mView.reloadData();
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void getTerm(String type) {
        // The callback is built with mContainerView cast to Activity, so the container must be an
        // Activity or this throws ClassCastException.
        mInteractor.getTerm(type, new CommonCallback<TermResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<TermResult> call) {
                super.onError(call);
                // Skips view updates once the view context is gone, so a response arriving after
                // the screen closes does not touch a detached view.
                if (Utils.isNullContext(getViewContext())) return;
                mView.showError();
            }

            @Override
            public void onSuccess(Call<TermResult> call, Response<TermResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) return;
                // Assumes a non-null body with non-null data on success.
                mView.showTerm(response.body().getData().getContent());
            }
        });
    }

    @Override
    public void updateVisibleCTT(boolean i) {
        mView.updateVisibleCTT(i);
    }

    @Override
    public void orderStoreForStandard(String agencyOms, String token, String subId, OrderRequestModel orderRequest) {
        // The progress dialog stays up through the conversion and is dismissed in the order
        // callbacks, or when there is no network.
        DialogUtils.showProgressDialog(getViewContext());
        new ConvertOrder(orderRequest, omiOrderKHDN -> {
            // The network is checked only after the conversion finishes; with no connection the
            // progress dialog shown above is dismissed here, because no order callback will run to
            // do it.
            if (!NetworkUtils.isConnect(getViewContext())) {
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getViewContext(), R.string.msg_network_not_available);
                return;
            }
            new Gson().toJson(omiOrderKHDN);
            mInteractor.orderStoreForStandard(agencyOms, token, subId, omiOrderKHDN, new CommonCallback<OrderRequestResult>(getViewContext()) {

                @Override
                public void onViettelFailure(Call<OrderRequestResult> call) {
                    super.onViettelFailure(call);
                    DialogUtils.dismissProgressDialog();
                    // A transport-level failure has no body, so null is passed and the view must
                    // accept a null result.
                    mView.orderStoreForStandardFailed(null);
                }

                @Override
                public void onViettelSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                    super.onViettelSuccess(call, response);
                    DialogUtils.dismissProgressDialog();
                    // Error code 0 is the only success; for example, code 1 passes the same body
                    // to orderStoreForStandardFailed, so the view still receives the server's
                    // reply.
                    if (response.body().getErrorCode() == 0) {
                        mView.orderStoreForStandardSuccess(response.body());
                    } else {
                        mView.orderStoreForStandardFailed(response.body());
                    }
                }
            });

        }).execute();
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void showViewSuccess(OrderRequestResult orderRequestResult) {
        // Pushes the result screen with the order result; its back button calls the view's
        // onBackChangeSimResult.
        new MVChangeEsimResultPresenter(mContainerView)
                .setData(orderRequestResult, new MVChangeEsimResultPresenter.BackClickChangeEsimResult() {

                    @Override
                    public void onClick() {
                        mView.onBackChangeSimResult();
                    }
                }).pushView();

    }


}
