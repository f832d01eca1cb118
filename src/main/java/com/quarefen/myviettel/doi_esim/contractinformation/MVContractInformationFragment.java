/*
 * Shows the contract records for an eSIM change, captures and uploads the customer's signature,
 * and on continue validates the order before asking for a pre-order. The host MVChangeEsimActivity
 * supplies the shared order model, customer info and image list in initView. initLayout must
 * therefore run initView before initData, which reads mModel. Network work goes through the
 * presenter, which reports back through the View callbacks: getListRecordByTypeSuccess,
 * onSignDone, resultUploadImage, printRequestChangeSimSuccess and omiPreEsimOrderSuccess. Step and
 * page changes of the wizard are announced by EventBus posts rather than direct calls.
 */
package com.quarefen.myviettel.doi_esim.contractinformation;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.tech.NewPickImageViewV2;
import com.quarefen.myviettel.dialog.LinkHtmlDialog;
import com.quarefen.myviettel.doi_esim.changeesimcontainer.MVChangeEsimActivity;
import com.quarefen.myviettel.doi_esim.inputinformation.model.MVPrintRequestChangeSim;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.HightLightEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation.InformationContactAdapter;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.InforContract;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.vietteldiscovery.R;
import com.taltenix.beeocr.BeeOcr;
import com.taltenix.beeocr.utils.BitmapUtil;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The two pick-image listener interfaces are implemented with empty bodies further down.
 */
public class MVContractInformationFragment extends ViewFragment<MVContractInformationContract.Presenter> implements MVContractInformationContract.View, NewPickImageViewV2.ImageChangedListener, NewPickImageViewV2.OpenCameraCustom {

    /**
     * These views are assigned in bindViewsByRBKPlugin, so they are null until that has run.
     */
    RecyclerView rcvHopDong;
    TextView tvSignConfirmation;
    ImageView ivCommitInfor;
    UIButtonCustom btnContinue;
    ImageView ivSign;
    TextView tvElecSign;
    ImageView ivEditElecSign;
    ConstraintLayout ctCusSign;

    /**
     * Nothing shown assigns this field, so getInstance builds a new fragment each time while it is
     * null.
     */
    private static MVContractInformationFragment mInstance;

    /**
     * Replaced in initView by the activity's list; resultUploadImage keeps one entry per upload
     * key in it, and omiPreEsimOrderSuccess sends it with the order.
     */
    private ArrayList<CustomerImage> customerImages = new ArrayList<>();

    /**
     * Read from the activity's order model; resultUploadImage sets its signed flag from the upload
     * outcome.
     */
    private CustomerInfoModel mCustomerInforModel;

    // access model of parent
    private OrderRequestModel mModel;
    /**
     * Set only by onSignDone with a non-null bitmap and cleared when the signature upload fails;
     * the commit tick refuses to activate while it is null.
     */
    private Bitmap signatureBitmap;

    private InformationContactAdapter contractAdapter;
    /**
     * The adapter holds this same list, so it is refilled in place and then notifyDataSetChanged
     * is called, instead of being replaced.
     */
    List<InforContract> listContract = new ArrayList<>();

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        rcvHopDong = rootView.findViewById(R.id.rcvHopDong);
        tvSignConfirmation = rootView.findViewById(R.id.signed_confirmation);
        ivCommitInfor = rootView.findViewById(R.id.iv_commit_infor);
        btnContinue = rootView.findViewById(R.id.btn_continue);
        ivSign = rootView.findViewById(R.id.img_cus_sign);
        tvElecSign = rootView.findViewById(R.id.tv_elec_sign);
        ivEditElecSign = rootView.findViewById(R.id.iv_edit_elec_sign);
        ctCusSign = rootView.findViewById(R.id.ct_cus_sign);
        // The signature image and its edit icon share one handler, and both reopen the signing
        // view.
        ivSign.setOnClickListener(this::onClick);
        ivEditElecSign.setOnClickListener(this::onClick);
        rootView.findViewById(R.id.ll_commit_infor).setOnClickListener(this::onClick);
        btnContinue.setOnClickListener(this::onClick);
    }

    /**
     * Returns the stored instance when one exists, otherwise a new fragment that is not stored.
     */
    public static MVContractInformationFragment getInstance() {
        return mInstance == null ? new MVContractInformationFragment() : mInstance;
    }

    // Back on the contract-detail popup needs nothing more than its own close.
    public static void noOp() {
    }

    /**
     * Does nothing unless the presenter has a listener; validates position 2 in the TXLL flow and
     * position 1 otherwise.
     */
    private void enableStepContract() {
        if (mPresenter.getListener() != null) {
            btnContinue.statusActive();
            if (getActivity() instanceof MVChangeEsimActivity && ((MVChangeEsimActivity) getActivity()).isCheckTXLL()) {
                mPresenter.getListener().onPositionValidate(2, true);
            } else {
                mPresenter.getListener().onPositionValidate(1, true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_contract_info;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // initView must come first because initData dereferences mModel, and the adapter must
        // exist before the list request can report success.
        initView();
        initRecycleView();
        initData();
    }

    private void initData() {
        if (mPresenter != null) {
            // The sub-method is "CONSENT" when the order carries consent, otherwise an empty
            // string.
            String stringSubMethod = mModel.isConsent()?"CONSENT": "";

            // A logged-out user (empty token) is identified by the phone entered in the activity;
            // a logged-in user by the account number. This cast assumes the view context is the
            // activity.
            String msisdn = UserModel.loadData(getViewContext()).getToken().isEmpty() ?
                    ((MVChangeEsimActivity) getViewContext()).getPhoneWithoutLogin()
                    :
                    UserModel.loadData(getViewContext()).getPhoneNumber();

            // The customer info is serialized to JSON with the shared Gson instance; the fixed
            // strings are passed through unchanged.
            mPresenter.getListRecordByType(UserModel.loadData(getContext()).getToken(),
                    msisdn, NetWorkController.getGson().toJson(mModel.getCustomerInfo()),
                    "APP",
                    "11",
                    "CN01",
                    "32",
                    stringSubMethod);
        }
    }
    private void initRecycleView(){
        // The adapter is bound to listContract, and row clicks go to onContractClick.
        contractAdapter = new InformationContactAdapter(listContract,getActivity());
        contractAdapter.setClickListener(this::onContractClick);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rcvHopDong.setAdapter(contractAdapter);
        rcvHopDong.setLayoutManager(linearLayoutManager);
    }

    /**
     * Requests a printable contract for the clicked record, using its record code, the phone
     * entered in the activity and the trace id of the change-eSIM check; the link is shown by
     * printRequestChangeSimSuccess.
     */
    public void onContractClick(InforContract inforContract) {
        boolean isiVneId = ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().isAuthVNeId();
        mPresenter.printRequestChangeSim(inforContract.getRecordCode(),
                ((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin(),
                ((MVChangeEsimActivity) getActivity()).getResponseCheckChangeESim().getTraceId(),
                isiVneId,
                "APP",
                "11"
                );
    }

    @Override
    public void getListRecordByTypeSuccess(ListRecordRegisterInfo listRecordRegisterInfo) {
        // A null response or null data leaves the current list unchanged.
        if (listRecordRegisterInfo==null || listRecordRegisterInfo.getData()==null){
            return;
        }
        // Only records whose electronic-sign flag is exactly "1" are kept. For example, flags "1",
        // "0", "1" give two rows, and a null flag is dropped without an exception.
        listContract.clear();
        for (int i = 0; i < listRecordRegisterInfo.getData().size(); i++) {
            if ("1".equals(listRecordRegisterInfo.getData().get(i).getElectronicSign())){
                listContract.add(listRecordRegisterInfo.getData().get(i));
            }
        }
        contractAdapter.notifyDataSetChanged();
    }

    @Override
    public void getListRecordByTypeFail(String message) {
        // On failure only a toast is shown, and any earlier rows stay.
        Toast.showToast(getViewContext(),message);
    }

    private void checkHightLight() {
        // The highlight event is posted 100 ms after the step and page events that the validation
        // cases post just before it.
        new Handler().postDelayed((new Runnable() {
            @Override
            public void run() {

                EventBus.getDefault().post(new HightLightEventBus());
            }
        }), 100);
    }
    @Override
    public void omiPreEsimOrderSuccess(ViettelPayPreOrderResult data) {
        // Step 3 in the TXLL flow and step 2 otherwise, one more than the indices
        // enableStepContract validates.
        if (getActivity() instanceof MVChangeEsimActivity && ((MVChangeEsimActivity) getActivity()).isCheckTXLL()) {
            EventBus.getDefault().post(new StepIndexEventBus(3, true));
        } else {
            EventBus.getDefault().post(new StepIndexEventBus(2, true));
        }
        // The order request is sent with the collected images, including the uploaded signature.
        // The order id, transaction id and video-call value from the response are then stored on
        // the activity.
        mPresenter.sendOrderRequest(customerImages);
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setOrderCode(data.getData().getOrderId());
        ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().setTransaction_id(data.getData().getTransactionId());
        ((MVChangeEsimActivity) getActivity()).setVideoCall(data.getData().getVideoCall());
    }

    private void initView() {
        // All three come from the host, so the fragment only works inside MVChangeEsimActivity;
        // the cast fails elsewhere.
        mCustomerInforModel = ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getCustomerInforModel();
        customerImages = ((MVChangeEsimActivity) getActivity()).getCustomerImages();
        mModel = ((MVChangeEsimActivity) getActivity()).getOrderRequestModel();
    }

    /**
     * Required by NewPickImageViewV2.OpenCameraCustom; this screen opens no camera.
     */
    @Override
    public void openCamera(int idPlus, int requestCode) {

    }

    /**
     * Required by NewPickImageViewV2.ImageChangedListener; no image change is handled here.
     */
    @Override
    public void handleImageChangedEvent() {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The signing view opened here returns its bitmap through onSignDone.
            case R.id.img_cus_sign:
            case R.id.iv_edit_elec_sign:
                mPresenter.pushViewSign();
                break;
            case R.id.ll_commit_infor:
                // The tick and the continue button are enabled only once a signature exists;
                // otherwise the user is asked to sign.
                if (signatureBitmap != null) {
                    ivCommitInfor.setImageResource(R.drawable.ic_radio_button_active);
                    btnContinue.statusActive();
                } else {
                    Toast.showToast(getViewContext(), getString(R.string.sign_please));
                }
                break;
            case R.id.btn_continue:
                // The model returns a validation code. 0 proceeds to the pre-order, 4, 8 and 9
                // each have a branch, and any other code does nothing.
                int type = ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().unvalidatedChangeEsimSignOnline();
                switch (type) {
                    case 0:
                        UserModel userModel = UserModel.loadData(getViewContext());
                        String phoneWithoutLogin = ((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin();
                        String shopIdQR = ((MVChangeEsimActivity) getActivity()).shopIdQR;
                        String sttQR = ((MVChangeEsimActivity) getActivity()).sttQR;
                        String stringSubMethod = mModel.isConsent()?"CONSENT": "";
                        // The success result arrives in omiPreEsimOrderSuccess; the QR shop id and
                        // stt values are read straight from the activity fields.
                        mPresenter.omiPreEsimOrderV2(
                                ((MVChangeEsimActivity) getActivity()).getResponseCheckChangeESim().getTraceId(),
                                userModel, phoneWithoutLogin,
                                mModel,
                                shopIdQR, sttQR,
                                "APP",
                                "11"
                                ,stringSubMethod);
                        break;
                    case 4:
                        // The toast depends on whether the customer's ID date passed validation.
                        // Either way the wizard goes back to step 0, page 0, and the field is
                        // highlighted.
                        if (!mModel.getCustomerInforModel().isDateValidated()) {
                            Toast.showToast(getContext(), getString(R.string.tt_validate_cmt));
                        } else {
                            Toast.showToast(getContext(), getString(R.string.tt_info_not_));
                        }
                        postEventBus(0, 0, true);
                        checkHightLight();
                        break;
                    case 8:
                        // The ID-length message is skipped when the type number is 11, but the
                        // jump back to step 0 still happens.
                        if (((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getTypeNumber()!= 11){
                            Toast.showToast(getContext(), getContext().getString(R.string.validate_id_no_less_than_9_digits));
                        }
                        postEventBus(0, 0, true);
                        checkHightLight();
                        break;
                    case 9:
                        // Code 9 only moves to step 1, page 1 in the TXLL flow; otherwise the
                        // click has no effect.
                        if ((getActivity() instanceof MVChangeEsimActivity)){
                            if (((MVChangeEsimActivity)getActivity()).isCheckTXLL()){
                                postEventBus(1, 1, true);
                            }
                        }

                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * The step event is posted before the page event, and b is the step's flag.
     */
    private void postEventBus(int step, int fragment, boolean b) {
        EventBus.getDefault().post(new StepIndexEventBus(step, b));
        EventBus.getDefault().post(new FragmentIndexChangeEventBus(fragment));
    }

    @Override
    public void onSignDone(Bitmap bitmap) {
        // A null result keeps the previous signature and view state.
        if (bitmap != null) {
            signatureBitmap = bitmap;
            // Only the preview is scaled to fit 1200 by 1200; the stored bitmap and the saved file
            // keep the full size.
            ivSign.setImageBitmap(BitmapUtil.scaleToFit(signatureBitmap, 1200.0, 1200.0));
            ivSign.setPadding(15,15, 15, 15);
            ivSign.setBackgroundResource(0);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivSign.getLayoutParams();
            params.setMargins(0,  DeviceUtils.dpToPx(getViewContext(),40),0,0);
            ivSign.setLayoutParams(params);
            ctCusSign.setBackgroundResource(R.drawable.bg_color44494d_three_corner);
            // The Uri below is rebuilt from the pictures directory and this same session-based
            // name, so both names must match for the upload to find the file.
            FileUtils.saveBitmapAsJpeg(bitmap, BeeOcr.sessionId + "_signature_image.jpg");
            Uri savedUri = Uri.fromFile(new File(FileUtils.getPicturesDir(FileUtils.appContext).getAbsolutePath(),
                    BeeOcr.sessionId + "_signature_image.jpg"));
            // Uploaded under the key "CHUKY"; the outcome comes back through resultUploadImage.
            mPresenter.uploadImageGetUrl( ((MVChangeEsimActivity) getActivity()).getResponseCheckChangeESim().getTraceId(),((MVChangeEsimActivity) getActivity()).getPhoneWithoutLogin(), "CHUKY", savedUri, ((MVChangeEsimActivity) getActivity()).getOrderRequestModel().getTypeNumber());
            tvElecSign.setVisibility(View.VISIBLE);
            ivEditElecSign.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void printRequestChangeSimFailed(String error) {
        Toast.showToast(getActivity(), error);
    }

    @Override
    public void printRequestChangeSimSuccess(MVPrintRequestChangeSim.Data data) {
        // The contract link opens in an HTML dialog, and noOp is the dialog's back action.
        LinkHtmlDialog linkHtml = new LinkHtmlDialog(getActivity(), getString(R.string.chi_tiet_hop_dong), data.getLink(), MVContractInformationFragment::noOp);
        linkHtml.show();
    }

    @Override
    public void resultUploadImage(String key, Uri uri, boolean success, MVImageUpload responseUpload, String base64Image, String messageError) {
        // An analytics event is pushed for each outcome, tagged with the upload key.
        if (success) {
            InsiderUtils.pushEventSuccess("doiesim_clickupload_success", key);
        } else {
            InsiderUtils.pushEventError("doiesim_clickupload_fail", key, messageError);
        }
        // The entry is built in every case but is added to the list only after a successful
        // upload.
        CustomerImage customerImage = new CustomerImage();
        customerImage.setPath(uri.getPath());
        customerImage.setKey(key);
        customerImage.setBase64Image(base64Image);
        customerImage.setResponseUrl(responseUpload);
        customerImage.setUri(uri.toString());
        if (!StringUtils.isNullOrEmpty(messageError)){
            Toast.showToast(getViewContext(), messageError);
        }
        // A failed upload drops the signature, so the commit tick is refused until the user signs
        // again.
        if (!success){
                signatureBitmap = null;
                mCustomerInforModel.setSigned(false);
        }else{
            mCustomerInforModel.setSigned(true);
        }
        // Removes the first entry with the same key. Re-signing "CHUKY" with success swaps the old
        // entry for the new one; with failure the old entry is removed and nothing replaces it.
        for (int i = 0; i < customerImages.size(); i++) {

            if (key.equals(customerImages.get(i).getKey())){
                customerImages.remove(i);
                break;
            }
        }
        // A null key or a failed upload adds nothing.
        if (null != customerImage.getKey() && success) {
            customerImages.add(customerImage);
        }
    }


}
