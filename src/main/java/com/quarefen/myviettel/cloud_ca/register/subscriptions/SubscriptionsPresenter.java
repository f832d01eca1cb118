/*
 * Runs the package-selection step of Cloud CA registration. It loads the package list for the
 * stored user token, shows it in the view, and hands the chosen package and order type to a step
 * listener. start() calls getData(), and both getData() and refresh() go through getListPackage().
 * That method shows a toast and stops when offline; otherwise it turns off load-more and calls
 * callRefresh(), which asks the interactor for the list. Type changes and selections reach
 * mListener only when one is set, so setListener() must come first or those events do nothing.
 * Other calls save block-SIM info and scan identity-card data, and report the outcome to the view.
 */
package com.quarefen.myviettel.cloud_ca.register.subscriptions;

import android.widget.Toast;

import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.quarefen.myviettel.cloud_ca.remote.GetListPackageCloudCAResponse;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class SubscriptionsPresenter extends Presenter<SubscriptionsContract.View, SubscriptionsContract.Interactor>
        implements SubscriptionsContract.Presenter {

    public static int TYPE_CA_NHAN;
    public static int TYPE_TO_CHUC;
    /**
     * Step listener of the enclosing flow. It is null until setListener() runs, and every method
     * that forwards to it checks for null first.
     */
    private StepDoneInterface mListener;
    /**
     * Set by setPosition() and returned by getPosition(); no other code in this class reads it.
     */
    private int mPosition;
    /**
     * Copies TYPE_CA_NHAN when the instance is built, so a later change to that static field is
     * not seen here until onChangeType() assigns a new value.
     */
    private int mOderType = TYPE_CA_NHAN;
    /**
     * Loaded once from getViewContext() in the field initializer, which runs after the super
     * constructor has run. getData() and refresh() pass its token to getListPackage(), and
     * callRefresh() reads the token from it again when it builds the request.
     */
    private UserModel mToken = UserModel.loadData(getViewContext());

    // Native hook that sets up this class.
    static {
        ngun.uaya(SubscriptionsPresenter.class, 20735, 20736);
    }

    public SubscriptionsPresenter(ContainerView view) {
        super(view);
    }

    /**
     * Every callback path closes the shared progress dialog, but only the success paths pass data
     * to the view. onSuccess hands the body's data to mView.onRefresh() directly. onViettelSuccess
     * does so only when the body is non-null and its error code is 0; for example, an error code
     * of 5 closes the dialog and leaves the list unchanged.
     */
    private void callRefresh(String code, Constant.TypeLoad typeLoad) {
        mInteractor.getListPackage(mToken.getToken(), new CommonCallback<GetListPackageCloudCAResponse>(getViewContext()) {
            @Override
            public void onError(Call<GetListPackageCloudCAResponse> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<GetListPackageCloudCAResponse> call, Response<GetListPackageCloudCAResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                mView.onRefresh(response.body().getData());
            }

            @Override
            public void onViettelFailure(Call<GetListPackageCloudCAResponse> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<GetListPackageCloudCAResponse> call, Response<GetListPackageCloudCAResponse> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    mView.onRefresh(response.body().getData());
                }

            }
        });
    }

    @Override
    public void backToContainer() {
        if (mListener != null) {
            mListener.onStepSimSoDone();
        }
    }

    @Override
    public void getData() {
        // Initial load used by start(). It passes LOAD_MORE, while refresh() passes REFRESH; that
        // is the only difference between the two entry points.
        getListPackage(mToken.getToken(), Constant.TypeLoad.LOAD_MORE);
    }

    @Override
    public void getListPackage(String code, Constant.TypeLoad typeLoad) {

        // An early return here means no request starts and no dialog is touched, so the load-more
        // state stays as it was.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        // Load-more is switched off before each request, and nothing in this presenter switches it
        // back on.
        mView.enableLoadmore(false);
        callRefresh(code, typeLoad);
    }

    @Override
    public StepDoneInterface getListener() {
        return mListener;
    }

    @Override
    public int getPosition() {
        return mPosition;
    }

    @Override
    public void hideKeyboard() {
        mView.hideKeyboard();
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void onChangeOrderCount() {
        if (mListener != null) {
            mListener.onChangeOrderCount();
        }
    }

    @Override
    public void onChangeType(Constant.OrderType orderType) {
        if (mListener != null) {

          // PRE maps to TYPE_CA_NHAN, and any other value, including null, maps to TYPE_TO_CHUC.
          // The assignment sits inside the listener check, so with no listener the chosen type is
          // not stored either.
          mOderType =   orderType == Constant.OrderType.PRE ?TYPE_CA_NHAN:TYPE_TO_CHUC;
          mListener.onChangeTypePackageCA(orderType);
        }
    }

    @Override
    public void onSimSelectedBuyOnline(ArrayList<CustomerImage> customerImages, ScanApiResult.Data data) {

    }

    @Override
    public void onSimSelectedBuyStaff() {
    }

    @Override
    public void refresh() {
        getListPackage(mToken.getToken(), Constant.TypeLoad.REFRESH);
    }

    @Override
    public void saveBlockSimInfo(String code) {
        // The result reaches the view only through onSuccess with a non-null body. Error code 0
        // calls saveBlockSimInfoSuccess(); any other code passes the server message to
        // saveBlockSimInfoFailed(). onError only closes the progress dialog.
        mInteractor.saveBlockSimInfo(code, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    int errorCode = response.body().getErrorCode();
                    String message = response.body().getMessage();
                    if (errorCode == 0) {
                        mView.saveBlockSimInfoSuccess();
                    } else
                        mView.saveBlockSimInfoFailed(message);
                }
            }
        });
    }

    @Override
    public void scanCMT(String cmtNumber, String cmtExpire, String cmtIssueDate, String cmtIssuePlace) {

        // Shows progress before the scan and sends an empty string as the second interactor
        // argument. The view is told of failure on a transport error, a non-2xx status or a
        // non-zero error code; a 2xx response with a null body triggers no view call.
        mView.showProgress();
        mInteractor.scanCMT(cmtNumber, "", cmtExpire, cmtIssueDate, cmtIssuePlace, new CommonCallback<ScanApiResult>(getViewContext()) {
            @Override
            public void onError(Call<ScanApiResult> call) {
                super.onError(call);
                mView.onScanClientInfoFailed();
            }

            @Override
            public void onSuccess(Call<ScanApiResult> call, Response<ScanApiResult> response) {
                super.onSuccess(call, response);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        ScanApiResult scanApiResult = response.body();
                        if (response.body().getErrorCode() == 0) {
                            mView.onScanClientInfoSuccess(scanApiResult.getData());
                        } else
                            mView.onScanClientInfoFailed();
                    }
                } else {
                    mView.onScanClientInfoFailed();
                }
            }
        });
    }

    @Override
    public void sendRequest(GetListPackageCloudCAResponse.PackageCA packageCA) {
        if (mListener != null) {
           // The package is stored through RegisterCloudCAActivity's static setter before the
           // listener is told, so listener code can already read it.
           RegisterCloudCAActivity.setPackageSelected(packageCA);
           mListener.onStepSelectPackageCADone(packageCA,mOderType);
        }
    }

    /**
     * Returns this so that setListener() and setPosition() can be chained after construction.
     */
    public SubscriptionsPresenter setListener(StepDoneInterface listener) {
        mListener = listener;
        return this;
    }

    public SubscriptionsPresenter setPosition(int position) {
        mPosition = position;
        return this;
    }

    @Override
    public void start() {
        getData();
    }

    @Override
    public SubscriptionsContract.Interactor onCreateInteractor() {
        // The interactor gets this presenter as its owner, and the view comes from
        // SubscriptionsFragment.getInstance() rather than a constructor call.
        return new SubscriptionsInteractor(this);
    }

    @Override
    public SubscriptionsContract.View onCreateView() {
        return SubscriptionsFragment.getInstance();
    }

}
