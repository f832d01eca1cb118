/*
 * Drives the contract step. Each public request method shows progress, calls the interactor with
 * an anonymous callback, and on reply hides progress and routes the result to a View success or
 * fail method or to a toast. start() must run before callOrderForStandard, because it loads the
 * scan order, the order request model and the update-info model from ChuanHoaThongTinActivity.
 * setListener must run before onStepContractDone. The shared UpdateInfoModel is also handed to the
 * signing screen opened by pushViewSign, which reports back through onSignedChecked.
 */
package com.sellania.myviettelV2.chuanhoathongtin.thongtinhopdongchtt;

import android.content.pm.ActivityInfo;

import com.quarefen.core.parse.ParseModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ContractResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ResultOtp;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.SignDrawPresenter;
import com.quarefen.myviettel.omnichanel.geminterface.StepRegisterInformation;
import com.quarefen.myviettel.omnichanel.model.GoogleCaptChaResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.chuanhoathongtin.ChuanHoaThongTinActivity;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class ThongTinHopDongCHTTPresenter extends Presenter<ThongTinHopDongCHTTContract.View, ThongTinHopDongCHTTContract.Interactor>
        implements SignDrawPresenter.OnSignChecked, ThongTinHopDongCHTTContract.Presenter {
    /**
     * Starts as an empty model, so getUpdateInfoModel never returns null before start(); start()
     * replaces it with the activity's order when one exists.
     */
    private UpdateInfoModel updateInfoModel = new UpdateInfoModel();
    /**
     * Set only through setListener; onStepContractDone dereferences it.
     */
    private StepRegisterInformation mListener;
    /**
     * Filled from the saved user model in start().
     */
    private String token;
    /**
     * Scan order taken from the activity in start(); callOrderForStandard reads its rate.
     */
    public ScanResult.ScanOrder model;
    /**
     * Null until setTypeConfirm is called; getTypeConfirm then substitutes a default.
     */
    private String typeConfirm;
    /**
     * Taken from the container activity in start(); its customer info is serialized for the order
     * request.
     */
    private OrderRequestModel orderRequestModel;

    public static final String TYPE_ESIM = null;

    // Native class registration
    static {
        ngun.uaya(ThongTinHopDongCHTTPresenter.class, 19491, 19491);
    }

    public ThongTinHopDongCHTTPresenter(ContainerView mContainerView) {
        super(mContainerView);
    }

    @Override
    public void pushViewSign() {
        // Landscape is requested before the signing screen is pushed; this method does not restore
        // the orientation.
        mContainerView.getBaseActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The signing screen gets the same UpdateInfoModel instance and this presenter as its
        // OnSignChecked listener, so its check result comes back through onSignedChecked.
        new SignDrawPresenter(mContainerView).setUpdateInfoModel(updateInfoModel).setOnSignChecked(this).pushView();
    }

    /*------------------Chuan hoa otp---------------*/

    //chuan hoa ky dien ti
    @Override
    public void callContractFileChuanHoa(String typeConfirm, String pin, String msg, String isdn) {
        mView.showProgress();
        // On a transport error only the progress is hidden; resultChuanHoaChuKy is called only
        // when a body is received.
        mInteractor.processContractFileChuanHoaNew(typeConfirm, pin, msg,isdn, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                    // Error code 0 reports true. Any other code reports false and also toasts the
                    // server message, so code 1 gives false plus the message.
                    if (response.body().getErrorCode() == 0) {
                        mView.resultChuanHoaChuKy(true);
                    } else {
                        mView.resultChuanHoaChuKy(false);
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    }
            }
        });

    }

    //get OTP
    @Override
    public void callGetOTPForScanAI(String typeConfirm, String msgSyntax, String language, String phone) {
        mView.showProgress();
        // The usage scenario is fixed to "chuan_hoa_thong_tin" and inserted as the second
        // argument; the four caller strings fill the remaining slots in the order received.
        mInteractor.getOtpForScanAi(typeConfirm, "chuan_hoa_thong_tin", msgSyntax, language,phone, new CommonCallback<ResultOtp>(getViewContext()) {
            @Override
            public void onError(Call<ResultOtp> call) {
                super.onError(call);
                mView.hideProgress();
                // A transport error always shows the default error text, never a server message.
                mView.getOTPFail(getActivity().getResources().getString(R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<ResultOtp> call, Response<ResultOtp> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    mView.getOTPSuccess(getActivity().getResources().getString(com.sellania.myviettel.R.string.ma_xac_thuc_da_duoc_gui_ve_sdt_cua_quy_khach), response.body().getData());
                } else {
                    // A non-zero code with a null message falls back to the same default text, so
                    // getOTPFail never gets null.
                    if (response.body().getMessage() == null) {
                        mView.getOTPFail(getActivity().getResources().getString(R.string.error_fail_default));
                    } else {
                        mView.getOTPFail(response.body().getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void getContractFileStandard(String msgNumber, String packageCode, String typeConfirm, String methodContract,String orderCode,String loai_giay_to,String language) {
        mView.showProgress();
        mInteractor.getContractFileStandard(msgNumber, packageCode,typeConfirm, methodContract, orderCode, loai_giay_to, language, new CommonCallback<ContractResult>(getViewContext()) {
            @Override
            public void onError(Call<ContractResult> call) {
                super.onError(call);
                mView.hideProgress();
                // Errors toast a fixed resource text and call no View method.
                Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.he_thong_ban);
            }

            @Override
            public void onSuccess(Call<ContractResult> call, Response<ContractResult> response) {
                super.onSuccess(call, response);
                // If the activity is gone, the reply is dropped before the view is touched.
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // Any exception while reading the body, such as a null body or null data, is
                // caught and logged, and the view is then not told of the result.
                try {
                    mView.hideProgress();
                    if (response.body().getErrorCode() == 0) {
                        String linkContract = response.body().data.link;
                        mView.getContractFileStandardSuccess(linkContract);
                    } else {
                        // A non-zero code is shown as a short platform toast with the server
                        // message, and getContractFileStandardSuccess is not called.
                        android.widget.Toast.makeText(getViewContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }

    @Override
    public void callCheckGoogleCaptCha(String project_id) {
        // No progress is shown for this request, and a failure adds nothing to the base callback's
        // handling.
        mInteractor.checkGoogleCaptCha(project_id, new CommonCallback<GoogleCaptChaResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<GoogleCaptChaResult> call) {
                super.onViettelFailure(call);
            }

            @Override
            public void onViettelSuccess(Call<GoogleCaptChaResult> call, Response<GoogleCaptChaResult> response) {
                super.onViettelSuccess(call, response);
                // A null body is ignored, and so is any non-zero error code, which leaves the view
                // without a captcha result.
                if (response.body() == null) {
                    return;
                }
                GoogleCaptChaResult.Data result = response.body().getData();
                if (response.body().getErrorCode() == 0) {
                    // With error code 0 but no data, an empty string is passed so the view still
                    // gets a callback.
                    if (result != null) {
                        mView.checkGoogleCaptchaSuccess(result.getAndroid());
                    } else {
                        mView.checkGoogleCaptchaSuccess("");
                    }
                }
            }
        });
    }

    @Override
    public void getListRecordByType(String subType, String identifier, String userName, String userNameEventType, String typeConfirm, String pin, String token, String simType) {
        mView.showProgress();
        mInteractor.getListRecordByType(subType, identifier, userName, userNameEventType, typeConfirm, pin, token, simType, new ViettelCallback<ListRecordRegisterInfo>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<ListRecordRegisterInfo> call) {
                // Failures skip the base callback and report the default error text.
                mView.hideProgress();
                mView.getListRecordByTypeFail(getViewContext().getString(R.string.error_fail_default));
            }

            @Override
            public void onViettelSuccess(Call<ListRecordRegisterInfo> call, Response<ListRecordRegisterInfo> response) {
                mView.hideProgress();
                if (response.body() != null) {
                    // Success needs both error code 0 and non-null data. Code 0 with null data
                    // goes to the fail path with the server message, which may be null.
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        mView.getListRecordByTypeSuccess(response.body());
                    } else {
                        mView.getListRecordByTypeFail(response.body().getMessage());

                    }
                } else {
                    // A null body reports the default error text.
                    mView.getListRecordByTypeFail(getViewContext().getString(R.string.error_fail_default));
                }
            }
        });
    }

    @Override
    public void onStepContractDone() {
        // Reports step index 2 as valid to the listener.
        mListener.onPositionValidate(2, true);
    }

    @Override
    public UpdateInfoModel getUpdateInfoModel() {
        return updateInfoModel;
    }

    @Override
    public String getTypeConfirm() {
        // For example, a presenter built without setTypeConfirm returns "identification", while
        // setTypeConfirm("x") makes it return "x".
        return typeConfirm == null ? "identification" : typeConfirm;
    }

    @Override
    public void callOrderForStandard(String contract, String point, String orderCode, String recordKey, String imei, String pinCode, String captchatoken, String langCode, String token, String sourceCode, String isLog,String simType) {
        mView.showProgress();
        // Needs start() first, because orderRequestModel and model are both read here; the
        // customer info is sent as JSON built by ParseModel.
        String customer = ParseModel.toJson(orderRequestModel.getCustomerInforModel());
        mInteractor.orderForStandard(contract, customer, point, model.getRate(), orderCode, recordKey, imei, pinCode, captchatoken, langCode, token, sourceCode, isLog,simType, new CommonCallback<OrderRequestResult>(getViewContext()) {
            @Override
            public void onError(Call<OrderRequestResult> call) {
                super.onError(call);
                mView.hideProgress();
                // Errors toast the default text only; getOrderForStandardFail is kept for server
                // replies with a non-zero code.
                Toast.showToast(getViewContext(), getViewContext().getResources().getString(R.string.error_fail_default));
            }

            @Override
            public void onSuccess(Call<OrderRequestResult> call, Response<OrderRequestResult> response) {
                super.onSuccess(call, response);
                mView.hideProgress();
                // Error code 0 passes the data and a message with null replaced by ""; any other
                // code passes that code and the raw message.
                if (response.body().getErrorCode() == 0) {
                    String msg = response.body().getMessage();
                    if (msg == null) {
                        msg = "";
                    }
                    mView.getOrderForStandardSuccess(response.body().getData(), msg);
                } else {
                    mView.getOrderForStandardFail(response.body().getErrorCode(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void start() {
        // The view is reloaded before the shared state is read from the activity.
        mView.reloadData();
        model = ChuanHoaThongTinActivity.getScanOrder();
        token = UserModel.loadData(getViewContext()).getToken();
        // Keeps a fresh empty model when the activity holds no order, so later readers still get a
        // non-null model.
        if (ChuanHoaThongTinActivity.getUpdateInfoOrder().getOrder() == null) {
            updateInfoModel = new UpdateInfoModel();
        } else {
            updateInfoModel = ChuanHoaThongTinActivity.getUpdateInfoOrder().getOrder();
        }
        // Casts the container to ChuanHoaThongTinActivity, so this presenter only works inside
        // that activity.
        orderRequestModel = ((ChuanHoaThongTinActivity) mContainerView).getOrderRequestModel();
    }

    @Override
    public ThongTinHopDongCHTTContract.Interactor onCreateInteractor() {
        return new ThongTinHopDongCHTTInteractor(this);
    }

    @Override
    public ThongTinHopDongCHTTContract.View onCreateView() {
        // Uses the fragment's shared instance as the view.
        return ThongTinHopDongCHTTFragment.getInstance();
    }

    @Override
    public ThongTinHopDongCHTTPresenter setListener(StepRegisterInformation listener) {
        // Returns this so it can be chained with setTypeConfirm during setup.
        mListener = listener;
        return this;
    }

    public ThongTinHopDongCHTTPresenter setTypeConfirm(String typeConfirm) {
        this.typeConfirm = typeConfirm;
        return this;
    }

    @Override
    public void onSignedChecked() {
        // Called back by the signing screen opened in pushViewSign, which was given this presenter
        // as its listener.
        mView.updateViewSign();
    }
}
