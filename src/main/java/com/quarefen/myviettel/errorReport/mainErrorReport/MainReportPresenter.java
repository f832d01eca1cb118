/*
 * Presenter for the report-creation screen, sitting between MainReportFragment and
 * MainReportInteractor. Each request method passes its arguments to the interactor with a
 * CommonCallback built on the container cast to Activity, and that callback reports the result to
 * the view. The complaint paths show progress first and hide it on success and on error.
 * goToHistoryFragment swaps in the fragment of a newly built history presenter, and
 * pushMVCameraActivity starts the camera screen for a result.
 */
package com.quarefen.myviettel.errorReport.mainErrorReport;

import android.app.Activity;
import android.content.Intent;

import com.quarefen.myviettel.errorReport.errHistory.HistoryReportContract;
import com.quarefen.myviettel.errorReport.errHistory.HistoryReportPresenter;
import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.model.GetGroupServiceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.taltenix.beeocr.camerareview.MVCameraActivity;

import retrofit2.Call;
import retrofit2.Response;

public class MainReportPresenter extends Presenter<MainReportContract.View, MainReportContract.Interactor> implements MainReportContract.Presenter {

    /**
     * The container must be an Activity, because every request's CommonCallback casts
     * mContainerView to Activity, which throws ClassCastException otherwise.
     */
    public MainReportPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public MainReportContract.View onCreateView() {
        return MainReportFragment.getInstance();
    }

    @Override
    public MainReportContract.Interactor onCreateInteractor() {
        return new MainReportInteractor(this);
    }




    /**
     * Sends a complaint and maps the reply: errorCode 0 calls onCreateComplaintSuccess, and any
     * other code passes the server message to onCreateComplaintError with true. getCreateComplaint
     * passes false in the same place, which lets the view tell the two paths apart.
     */
    @Override
    public void createComplainBCCSV2(String custName, String contactPhone, String address, String emailaddress, String serviceName, String streetBlock,
                                 String ward, String district, String province, String contactName, String garageId,
                                 String serviceId, String complain, String map, String imgName, String imgClosed,
                                 String extraValue, int isError) {
        mView.showProgress();
        // The interactor's parameter order differs from this method's: the callback comes after
        // imgName and before imgClosed, extraValue and isError, so keep that order when adding
        // parameters.
        mInteractor.createComplainBCCSV2(custName, contactPhone, address, emailaddress, serviceName, streetBlock, ward, district, province, contactName,
                garageId, serviceId, complain, map, imgName,new CommonCallback<GetCreateNewComplaintResult>((Activity)mContainerView) {


                    @Override
                    public void onError(Call<GetCreateNewComplaintResult> call) {
                        super.onError(call);

                        mView.hideProgress();
                        // A failed call reports an empty message, so the view cannot show server
                        // text in this case.
                        mView.onCreateComplaintError("",true);
                    }

                    @Override
                    public void onSuccess(Call<GetCreateNewComplaintResult> call, Response<GetCreateNewComplaintResult> response) {
                        super.onSuccess(call, response);
                        // Reads errorCode from the parsed body; 0 means the complaint was created,
                        // and any other value shows the body's getMessage().
                        if (response.body().getErrorCode() == 0) {
                            mView.onCreateComplaintSuccess();
                        } else {
                            mView.onCreateComplaintError(response.body().getMessage(),true);
                        }

                        // Progress is hidden only after the view has been told the outcome, on
                        // both branches.
                        mView.hideProgress();
                    }
                }
                , imgClosed, extraValue,isError
        );

    }

    /**
     * Same flow as createComplainBCCSV2 but for the other request: errors pass false as the second
     * argument, and the callback goes last in the interactor call.
     */
    @Override
    public void getCreateComplaint(
            String custType,
            String custName,
            String contactPhone,
            String address,
            String emailAddress,
            String serviceName,
            String addressType,
            String addressCode,
            String contactName,
            String accessLink,
            String mapData,
            String imgName,
            String imgClosed,
            String pId,
            String extraValue,
            String additionalValue,
            int isError,
            String isdn,
            String serviceId,
            String locationId,
            String typeSource,
            String viettelId) {
        mView.showProgress();
        mInteractor.getCreateComplaint(custType, custName, contactPhone, address, emailAddress, serviceName, addressType, addressCode,
                contactName, accessLink, mapData, imgName, imgClosed, pId, extraValue, additionalValue, isError, isdn, serviceId, locationId, typeSource, viettelId,
                new CommonCallback<GetCreateNewComplaintResult>((Activity) mContainerView) {


                    @Override
                    public void onError(Call<GetCreateNewComplaintResult> call) {
                        super.onError(call);
                        mView.hideProgress();
                        mView.onCreateComplaintError("",false);
                    }

                    @Override
                    public void onSuccess(Call<GetCreateNewComplaintResult> call, Response<GetCreateNewComplaintResult> response) {
                        super.onSuccess(call, response);
                        if (response.body().getErrorCode() == 0) {
                            mView.onCreateComplaintSuccess();
                        } else {
                            mView.onCreateComplaintError(response.body().getMessage(),false);
                        }

                        mView.hideProgress();
                    }
                }
        );
    }

    /**
     * Loads service groups behind a progress indicator. On error the progress is hidden and no
     * view method runs; on success the body's data goes to getGroupComplainSuccess.
     */
    @Override
    public void getGroupServices(String ptId, String accountType) {
        getView().showProgress();
        mInteractor.getGroupComplain(ptId, accountType, new CommonCallback<GetGroupServiceResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<GetGroupServiceResult> call) {
                getView().hideProgress();
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<GetGroupServiceResult> call, Response<GetGroupServiceResult> response) {
                super.onSuccess(call, response);
                getView().hideProgress();
                mView.getGroupComplainSuccess(response.body().getData());
            }
        });

    }

    /**
     * Variant with no progress indicator. For example, type 0 or 1 uses the three-argument
     * interactor call and type 2 uses the overload with an extra 1. Any other type sends no
     * request, so getGroupComplainSuccess is not called.
     */
    @Override
    public void getGroupServices(String ptId, String token,int type) {
        CommonCallback callback = new CommonCallback<GetGroupServiceResult>((Activity) mContainerView) {


            @Override
            public void onError(Call<GetGroupServiceResult> call) {
                super.onError(call);

            }

            @Override
            public void onSuccess(Call<GetGroupServiceResult> call, Response<GetGroupServiceResult> response) {
                super.onSuccess(call, response);
                mView.getGroupComplainSuccess(response.body().getData());
            }
        };
        if(type==1||type==0) {
            mInteractor.getGroupComplain(ptId, token, callback);
        }
        else if (type==2){
            mInteractor.getGroupComplain(ptId, token,1, callback);
        }
    }

    @Override
    public ContainerView getContainer() {
        return mContainerView;
    }

    @Override
    public void goToHistoryFragment() {
        // A new HistoryReportPresenter is built on the same container for each call, and its
        // fragment replaces this one through the view.
        Presenter<HistoryReportContract.View, HistoryReportContract.Interactor> presenter = new HistoryReportPresenter(mContainerView);
        mView.switchFragment(presenter.getFragment());
    }
    @Override
    public void pushMVCameraActivity(String data, int frontBack ) {
        // Opens MVCameraActivity with PASSPOST set to false. frontBack becomes the request code,
        // so this presenter's fragment can tell which capture returned in onActivityResult.
        Intent i = new Intent(getViewContext(), MVCameraActivity.class);
        i.putExtra("PASSPOST", false);
        getFragment().startActivityForResult(i, frontBack);
    }
}
