/*
 * Presenter for the support-ticket screen that turns view actions into network work and reports
 * each outcome back to the view. Ticket creation goes through the interactor, while the ticket
 * list is fetched directly with the saved user's token, subscriber id and user type. Both requests
 * check connectivity first and pass each response through the host activity's token check before
 * updating the view. The speed test is a two-stage chain: downloadFile starts a DownloadFile task,
 * whose completion listener starts an UploadFile task, and each stage hands a rounded rate string
 * to the view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice;

import android.content.Intent;
import android.os.AsyncTask;

import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import fr.bmartel.speedtest.SpeedTestReport;
import fr.bmartel.speedtest.SpeedTestSocket;
import fr.bmartel.speedtest.inter.ISpeedTestListener;
import fr.bmartel.speedtest.model.SpeedTestError;
import fr.bmartel.speedtest.utils.SpeedTestUtils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class ListTicketSupportPresenter extends Presenter<ListTicketSupportContract.View, ListTicketSupportContract.Interactor> implements ListTicketSupportContract.Presenter {
    /**
     * Milliseconds used both as the socket timeout and as the fixed length of each download and
     * upload test, so each stage runs for about seven seconds.
     */
    private static final int DURATION = 7000;
    public static final String FTP_URL = "ftp://203.0.113.10/";
    /**
     * Number of bytes sent by the upload stage.
     */
    public static final int FTP_FILE_SIZE = 1000000;
    private static final String SPEED_TEST_SERVER_URI_DL = "http://203.0.113.10/100MB.rar";

    /**
     * Last list callback built by getListComplain; each call replaces it with a fresh one.
     */
    ViettelCallback<GetComplaintsResult> callback;

    public ListTicketSupportPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public ContainerView getMcontainer() {
        return mContainerView;
    }

    @Override
    public ListTicketSupportContract.Interactor onCreateInteractor() {
        return new ListTicketSupportInteractor(this);
    }

    @Override
    public ListTicketSupportContract.View onCreateView() {
        return ListTicketSupportFragment.getInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results straight to the view, which handles them itself.
        mView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void createComplain(String title, String description,String addrress, String addressProvince, String addressDistrict, String addressCommune,String phone, String email, int type, String files) {
        // When offline, the interactor is never called; the view gets the same error signal as a
        // server failure.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            mView.createCompainError();
            return;
        }

        mInteractor.createComplain(new ViettelCallback<GetCreateNewComplaintResult>() {
            @Override
            public void onViettelFailure(Call<GetCreateNewComplaintResult> call) {
                Toast.showToast(getViewContext(), R.string.error_fail_default);
                mView.createCompainError();
            }

            @Override
            public void onViettelSuccess(Call<GetCreateNewComplaintResult> call, Response<GetCreateNewComplaintResult> response) {
                try {

                    // checkToken receives the server error code, and a false result counts as a
                    // failed creation with no message shown. Any exception in this block, such as
                    // a missing body or a context that is not a ViettelBaseActivity, is only
                    // logged, and the view then gets neither success nor error.
                    if (!((ViettelBaseActivity) (getViewContext())).checkToken(response.body().getErrorCode())) {
                        mView.createCompainError();
                        return;
                    }
                    Toast.showToast(getViewContext(), response.body().getMessage());
                    // The server message is toasted in both branches; only error code 0 counts as
                    // success.
                    if (response.body().getErrorCode() == 0) {
                        mView.createComplainSuccess();
                    } else {
                        mView.createCompainError();
                    }

                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        }, title, description,addrress, addressProvince, addressDistrict, addressCommune,phone, email, type, files, "", "", "", "");
    }

    @Override
    public void getListComplain(int page,boolean isLoadedMore) {
        // Progress is shown only for load-more requests and the offline path hides it under the
        // same condition, but both callbacks hide it whenever the view is showing.
        if(isLoadedMore)
            mView.showProgress();

        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            if(isLoadedMore)
                mView.hideProgress();
            return;
        }
        callback = new ViettelCallback<GetComplaintsResult>() {
            @Override
            public void onViettelFailure(Call<GetComplaintsResult> call) {
                if(mView.isShowing()){
                    mView.hideProgress();
                }
                mView.hideComplaints();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<GetComplaintsResult> call, Response<GetComplaintsResult> response) {
                if(mView.isShowing()){
                    mView.hideProgress();
                }
                try {
                    // A failed token check ends here with progress already hidden and the list
                    // left unchanged, whereas an exception hides the complaints.
                    if (!((ViettelBaseActivity) (getViewContext())).checkToken(response.body().getErrorCode()))
                        return;
                    mView.showComplaints(response.body().getData());
                } catch (Exception e) {
                    MyLogger.log(e);
                    mView.hideComplaints();
                }
            }
        };
        // The stored user is loaded once per argument; the request takes token, subscriber id and
        // user-type code plus the page number.
        NetWorkController.getComplaints(callback, UserModel.loadData(getViewContext()).getToken(),
                UserModel.loadData(getViewContext()).getSubId(),
                UserModel.loadData(getViewContext()).getUserType().getUserType(),
                page);
    }

    @Override
    public void downloadFile() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            mView.downloadError();
        } else {
            try {
                // The task only starts the download stage, and its listener chains the upload. A
                // NullPointerException thrown while starting it is logged and the view is not
                // told.
                new DownloadFile().execute();
            } catch (NullPointerException np) {
                MyLogger.log(np);
            }
        }
    }

    public class DownloadFile extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            SpeedTestSocket mSpeedTestSocket = new SpeedTestSocket();

            mSpeedTestSocket.setSocketTimeout(DURATION);

            // add a listener to wait for speedtest completion and progress
            mSpeedTestSocket.addSpeedTestListener(new ISpeedTestListener() {

                @Override
                public void onCompletion(SpeedTestReport report) {
                    // Converts bits per second to kilobytes per second (8192 bits per KiB),
                    // rounded to two decimals: 819200 bit/s gives 100.0, and 1000000 bit/s gives
                    // 122.07.
                    mView.downloadSuccess(String.valueOf(Math.round((report.getTransferRateBit().doubleValue()/8192)*100)/100.0));
                    // Upload begins only after a download completes; a download error ends the
                    // chain.
                    new UploadFile().execute();
                }

                @Override
                public void onError(SpeedTestError speedTestError, String errorMessage) {
                    // The library's error text is shown to the user as is.
                    Toast.showToast(getViewContext(), errorMessage);
                    mView.downloadError();
                }

                @Override
                public void onProgress(float percent, SpeedTestReport report) {

                }

            });

            mSpeedTestSocket.startFixedDownload(SPEED_TEST_SERVER_URI_DL, DURATION);
            return null;
        }
    }

    public class UploadFile extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            SpeedTestSocket mSpeedTestSocket = new SpeedTestSocket();
            mSpeedTestSocket.setSocketTimeout(DURATION);
            // add a listener to wait for speedtest completion and progress
            mSpeedTestSocket.addSpeedTestListener(new ISpeedTestListener() {
                @Override
                public void onCompletion(final SpeedTestReport report) {
                    // called when download/upload is complete
                    Log.e("[COMPLETED] rate in octet/s : ", String.valueOf(report.getTransferRateOctet()));
                    Log.e("[COMPLETED] rate in bit/s   : ", String.valueOf(report.getTransferRateBit()));
                    // Same bit-to-kilobyte conversion and two-decimal rounding as the download
                    // stage.
                    mView.uploadSuccess(String.valueOf(Math.round((report.getTransferRateBit().doubleValue()/8192)*100)/100.0));
                }

                @Override
                public void onError(SpeedTestError speedTestError, String errorMessage) {
                    // called when a download/upload error occur
                    Log.e("errorUpload", errorMessage);
                    Log.e("error upload", errorMessage);
                    // An upload error is reported as a rate of "0" through the success callback,
                    // so the view receives an upload value either way.
                    mView.uploadSuccess("0");
                }

                @Override
                public void onProgress(float percent, SpeedTestReport report) {
                    // called to notify download/upload progress
                }
            });

            // A generated file name plus a suffix from ngun.fwxn is appended to a base URI from
            // the same source, so each test writes to a freshly named target.
            String fileName = SpeedTestUtils.generateFileName() + ngun.fwxn(11647);
            String uploadUri = ngun.fwxn(11648);
            Log.e(ngun.fwxn(11649), uploadUri + fileName);
            // Uploads FTP_FILE_SIZE bytes, bounded by the DURATION window.
            mSpeedTestSocket.startFixedUpload(uploadUri + fileName, FTP_FILE_SIZE, DURATION);

            return null;
        }
    }
}
