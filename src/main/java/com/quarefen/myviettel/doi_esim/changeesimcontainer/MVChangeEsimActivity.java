/*
 * Hosts the eSIM change flow and holds the state its fragments read and write.
 * onCreateFirstFragment copies launch extras into fields and into a static OrderRequestModel, then
 * creates the container presenter, whose fragment becomes the first screen. That static model is
 * shared through static getters, so fragments can reach it without a reference to the activity.
 * When asked by an extra, the front and back ID-card images are downloaded into app storage, and
 * each result is reported as a DownloadSuccessEventBus event. When the stored user has no token,
 * onCreate also fetches a key asynchronously and keeps a checksum derived from it and the token.
 */
package com.quarefen.myviettel.doi_esim.changeesimcontainer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.model.DataQrCodeHolder;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.DownloadSuccessEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVEventBusPreToPosBackToHome;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.model.SummaryPreToPosModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.InfoProfileModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.download.DownloadManager;
import com.quarefen.myviettel.omnichanel.utils.download.Downloader;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.utils.StringUtils;
import com.sellania.attt.EncryptToken;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.KeyConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MVChangeEsimActivity extends ViettelBaseActivity {
    /**
     * Intent extra keys; launching screens must pass values under these exact strings for
     * onCreateFirstFragment, editForm and downLoadFile to see them.
     */
    public static final String IS_E_SIM_WITHOUT_LOGIN = "is e sim without login";
    public static final String DATA_TXLL = "data txll";
    public static final String DATA_LL_QUANTITY = "data ll quantity";
    public static final String DATA_MESSAGE_CHECK_TXLL = "data message check txll";
    public static final String ORDER_CODE = "order code";
    public static final String SECRET_KEY = "secret key";
    public static final String IS_NEED_CHECK_CUST = null;
    public static final String RESPONSE_CHECK_CHANGE_ESIM = null;
    public static final String PHONE_WITHOUT_LOGIN = null;
    public static final String CUSTOMER_INFO = "customer info";
    public static final String CHECK_ORDER_RESPONSE = "check order response";
    public static final String RECIPIENT_EMAIL = "recipient email";
    public static final String RECIPIENT_PHONE = "recipient phone";
    public static final String TRANSACTION_ID = "transactionId";
    public static final String BP_STATE = "bp state";
    public static final String NEED_SEND_OTP = "need send otp";
    public static final String IS_LOAD_IMAGE = "IS_LOAD_IMAGE";
    public static final String IS_EDITED = "is_edited";

    static {
        ngun.uaya(MVChangeEsimActivity.class, 44199, 44201);
    }

    /**
     * Static, so it outlives any one activity instance. onCreateFirstFragment replaces it on each
     * launch and onDestroy resets its type number.
     */
    private static OrderRequestModel mOrderRequestModel = new OrderRequestModel();
    /**
     * Static list exposed only through getCustomerImages; nothing in this class adds to it or
     * clears it.
     */
    private static ArrayList<CustomerImage> customerImages = new ArrayList<>();
    /**
     * Each downloader is set when a download starts and is set back to null by its observer after
     * success. The observers use the null value to ignore later notifications.
     */
    private Downloader dkDownloaderFront;
    private Downloader dkDownloaderBack;
    /**
     * Absolute local paths, without a scheme, where the ID images are or will be stored; they are
     * built as download dir + separator + file name.
     */
    private String mBackImgIdNo;
    private String mFrontImgIdNo;
    private SummaryPreToPosModel summaryPreToPosModel;
    private InfoProfileModel infoProfileModel;
    private UserModel mUser;
    /**
     * Filled in onCreate from the QR-code holder singleton; they stay "" until then.
     */
    public String shopIdQR = "";
    public String sttQR = "";

    public static OrderRequestModel getOrderRequestModel() {
        return mOrderRequestModel;
    }

    /**
     * Instance method that writes the static field, so every getter, static or not, sees the new
     * model at once.
     */
    public void setOrderRequestModel(OrderRequestModel mOrderRequestModel) {
        MVChangeEsimActivity.mOrderRequestModel = mOrderRequestModel;
    }

    public static ArrayList<CustomerImage> getCustomerImages() {
        return customerImages;
    }

    /**
     * checkChangeESimResponse holds the raw value read from the intent, and onCreateFirstFragment
     * copies it into this field.
     */
    private OrderDetailModel responseCheckChangeESim;
    private OrderDetailModel checkChangeESimResponse;
    private BESimCheckOrderResult.Data checkOrderResponse;
    private String secretKey;

    public ConfigESimResponse.Data getConfigESim() {
        return configESim;
    }

    public void setConfigESim(ConfigESimResponse.Data configESim) {
        this.configESim = configESim;
    }

    private ConfigESimResponse.Data configESim;
    private String phoneWithoutLogin;
    private String videoCall;
    private String checkSumVnpay;

    public int getTxllQuantity() {
        return txllQuantity;
    }

    private int txllQuantity;

    /**
     * Never returns null. When nothing was set it returns a new empty model on each call, so
     * changes made to that placeholder are not kept.
     */
    public OrderDetailModel getResponseCheckChangeESim() {
        return responseCheckChangeESim == null ? new OrderDetailModel() : responseCheckChangeESim;
    }

    public void setResponseCheckChangeESim(OrderDetailModel responseCheckChangeESim) {
        this.responseCheckChangeESim = responseCheckChangeESim;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * Returns "" instead of null, so callers can compare or concatenate without a null check.
     */
    public String getPhoneWithoutLogin() {
        return phoneWithoutLogin == null ? "" : phoneWithoutLogin;
    }

    public void setPhoneWithoutLogin(String phoneWithoutLogin) {
        this.phoneWithoutLogin = phoneWithoutLogin;
    }

    public boolean isNeedCheckCust() {
        return needCheckCust;
    }

    public void setNeedCheckCust(boolean needCheckCust) {
        this.needCheckCust = needCheckCust;
    }

    private boolean needCheckCust;

    private String customerInfo;

    public BESimCheckOrderResult.Data getCheckOrderResponse() {
        return checkOrderResponse;
    }

    public void setCheckOrderResponse(BESimCheckOrderResult.Data checkOrderResponse) {
        this.checkOrderResponse = checkOrderResponse;
    }

    public boolean isCheckTXLL() {
        return checkTXLL;
    }

    private boolean checkTXLL = false;
    private boolean isESimWithoutLogin;
    private String messageCheckTxll;
    private String orderCode;
    private String transactionId;
    private String bpState;
    private String recipientPhone;
    private String recipientEmail;
    private boolean needSendOtp;
    private boolean disableSignContractAndPayment;
    private String mIdTypeChangeEsim;

    /**
     * Static accessors that take the activity. The anonymous Observer classes below reach the
     * activity's fields through them.
     */
    public static String getFrontImgIdNo2(MVChangeEsimActivity activity) {
        return activity.mFrontImgIdNo;
    }

    public static void setCheckSumVnpay(MVChangeEsimActivity activity, String checkSumVnpayNew) {
        activity.checkSumVnpay=checkSumVnpayNew;
    }

    public static void clearDkDownloaderBack(MVChangeEsimActivity activity) {
        activity.dkDownloaderBack =null;
    }

    public static void clearDkDownloaderFront(MVChangeEsimActivity activity) {
        activity.dkDownloaderFront =null;
    }

    /**
     * Returns the same object as getOrderRequestModel.
     */
    public static OrderRequestModel getSharedOrderRequestModel() {
        return mOrderRequestModel;
    }

    public static Downloader getDkDownloaderBack(MVChangeEsimActivity activity) {
        return activity.dkDownloaderBack;
    }

    public static Downloader getDkDownloaderFront(MVChangeEsimActivity activity) {
        return activity.dkDownloaderFront;
    }

    public static String getBackImgIdNo2(MVChangeEsimActivity activity) {
        return activity.mBackImgIdNo;
    }

    /**
     * ADJUST_RESIZE shrinks the layout when the soft keyboard opens, so that input fields stay
     * visible.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The checksum is fetched only when the stored user has an empty token; otherwise
        // checkSumVnpay stays null.
        if (UserModel.loadData(this).getToken().isEmpty()) {
            getCheckSum();
        }
        // Reads the shop code and sequence value that the QR holder singleton already holds, and
        // does not change them.
        DataQrCodeHolder dataQrCodeHolder = DataQrCodeHolder.getInstance();
        shopIdQR = dataQrCodeHolder.getShopCode();
        sttQR = dataQrCodeHolder.getStt();
    }

    /**
     * The register call here pairs with the unregister in onDestroy. If the same instance is
     * registered twice, EventBus throws.
     */
    @Override
    public ViewFragment onCreateFirstFragment() {
        EventBus.getDefault().register(this);
        this.mIdTypeChangeEsim = getIntent().getStringExtra("ID_TYPE_CHANGE_ESIM");
        if (getIntent() != null) {
            checkTXLL = getIntent().getBooleanExtra(DATA_TXLL, false);
            isESimWithoutLogin = getIntent().getBooleanExtra(IS_E_SIM_WITHOUT_LOGIN, false);
            txllQuantity = getIntent().getIntExtra(DATA_LL_QUANTITY, 0);
            messageCheckTxll = getIntent().getStringExtra(DATA_MESSAGE_CHECK_TXLL);
            orderCode = getIntent().getStringExtra(ORDER_CODE);
            transactionId = getIntent().getStringExtra(TRANSACTION_ID);
            bpState = getIntent().getStringExtra(BP_STATE);
            recipientPhone = getIntent().getStringExtra(RECIPIENT_PHONE);
            recipientEmail = getIntent().getStringExtra(RECIPIENT_EMAIL);
            secretKey = getIntent().getStringExtra(SECRET_KEY);
            phoneWithoutLogin = getIntent().getStringExtra("phone without login");
            needSendOtp = getIntent().getBooleanExtra(NEED_SEND_OTP, false);
            checkChangeESimResponse = (OrderDetailModel) getIntent().getSerializableExtra("response check change e sim");
            checkOrderResponse = (BESimCheckOrderResult.Data) getIntent().getSerializableExtra(CHECK_ORDER_RESPONSE);
            customerInfo = getIntent().getStringExtra(CUSTOMER_INFO);
            needCheckCust = getIntent().getBooleanExtra("IS_NEED_CHECK_CUST", false);
        }

        // A new model is built on every launch, so order data left by an earlier flow in the
        // static field is dropped. Its type is always the change-eSIM order type.
        OrderRequestModel model = new OrderRequestModel();
        model.setTypeNumber(Constant.OrderType.CHANGE_ESIM.getValue());
        model.setOrderCode(orderCode);
        model.setESimWithoutLogin(isESimWithoutLogin);
        model.setBpState(bpState);
        model.setTransaction_id(transactionId);
        model.getCustomerInforModel().setContactPhone(recipientPhone);
        model.getCustomerInforModel().setEmail(recipientEmail);

        setOrderRequestModel(model);
        // This runs after setOrderRequestModel, so the customer info lands on the new model and
        // not on the one it replaced.
        mOrderRequestModel.setCustomerInfo(customerInfo);

        // Each of these setters is given the value read from the intent; any of them may be null
        // when the extra was absent.
        setResponseCheckChangeESim(checkChangeESimResponse);
        setCheckOrderResponse(checkOrderResponse);
        setPhoneWithoutLogin(phoneWithoutLogin);

        // editForm must run after the model is replaced, or the edited flag would be written to
        // the old model.
        editForm();

        mUser = UserModel.loadData(this);
        // The stored user's contact phone, name and birthday are filled in only for orders that
        // have no code and whose type is neither 11 nor the change-eSIM type. Empty user fields
        // are skipped so that they never overwrite values already in the model.
        if  (TextUtils.isEmpty(getOrderRequestModel().getOrderCode()) && mOrderRequestModel.getTypeNumber() != 11 && mOrderRequestModel.getTypeNumber() != Constant.OrderType.CHANGE_ESIM.getValue()) {
            String phoneNumber = StringUtils.isEmpty(mUser.getPhoneNumber()) ? "" : mUser.getPhoneNumber();
            String name = StringUtils.isEmpty(mUser.getFullName()) ? "" : mUser.getFullName();
            String birthday = StringUtils.isEmpty(mUser.getBirthDay()) ? "" : mUser.getBirthDay();
            if (!StringUtils.isEmpty(phoneNumber)) {
                getOrderRequestModel().getCustomerInforModel().setContactPhone(phoneNumber);
            }
            if (!StringUtils.isEmpty(name)) {
                getOrderRequestModel().getCustomerInforModel().setName(name);
            }
            if (!StringUtils.isEmpty(birthday)) {
                getOrderRequestModel().getCustomerInforModel().setBirthDay(birthday);
            }
        }

        // This is called after the model has been built, because the download reads its image URLs
        // from mOrderRequestModel.
        downloadWithPermission();

        // The presenter builds the fragment; the cast assumes that it is a ViewFragment.
        return (ViewFragment) new MVChangeEsimContainerPresenter(this).getFragment();
    }

    /**
     * Unregistering stops onPreToPosBackToHome from being called on a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The model is static, so its type is set to 0 here to keep a later screen from treating
        // it as a live change-eSIM order.
        if (mOrderRequestModel != null) mOrderRequestModel.setTypeNumber(0);
    }

    private void downloadWithPermission() {
        downLoadFile();
    }

    /**
     * On every resume the JVM default locale is set to Vietnamese and the base context resources
     * are updated. The default locale change affects formatting across the whole process, not only
     * this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        Locale locale = new Locale("vi");
        Locale.setDefault(locale);
        Configuration config = getBaseContext().getResources().getConfiguration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        Utilities.hideKeyboard(this);
    }

    /**
     * Missing extras default to false, so an order is treated as not edited unless the launcher
     * says so.
     */
    private void editForm() {
        boolean isEdited = getIntent().getBooleanExtra(IS_EDITED, false);
        mOrderRequestModel.setEdited(isEdited);
    }


    /**
     * This does nothing unless IS_LOAD_IMAGE is true. Each side is then downloaded on its own, and
     * only when its URL is non-empty, so one side can succeed while the other is skipped.
     */
    private void downLoadFile() {
        boolean isDownloadImage = getIntent().getBooleanExtra(IS_LOAD_IMAGE, false);
        if (isDownloadImage) {
            String frontImg = mOrderRequestModel.getCustomerInforModel().getFrontImgIdNo();
            if (!TextUtils.isEmpty(frontImg)) {
                downloadFrondImgIdNo();
            }
            String backImg = mOrderRequestModel.getCustomerInforModel().getBackImgIdNo();
            if (!TextUtils.isEmpty(backImg)) {
                downloadBackImgIdNo();
            }
        }
    }

    private void downloadBackImgIdNo() {
        try {
            File dir = getAppDownloadDir();
            dir.mkdirs();
            String backImg = mOrderRequestModel.getCustomerInforModel().getBackImgIdNo();
            String name = Utils.getFileNameFromURL(backImg);
            // Any '+' in the encoded URL becomes "%20", so a name such as "a+b.jpg" is requested
            // as "a%20b.jpg".
            String url = Utils.getUrlEncode(backImg).replace("+", "%20");
            // The local path is set before the extension check, so it is filled in even when the
            // download is then skipped.
            mBackImgIdNo = dir + File.separator + name;
            // The extension test is case-sensitive, so a name ending in ".JPG" takes the else
            // branch and clears the field.
            if (backImg.endsWith(".jpeg") || backImg.endsWith(".png") || backImg.endsWith(".jpg")) {
                File f = new File(mBackImgIdNo);
                // When a file with the same name already exists it is reused without downloading.
                // The media scanner is told about it, and success is posted at once.
                if (f.exists()) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse(new File("file://" + mBackImgIdNo).toString())));
                    mOrderRequestModel.getCustomerInforModel().setBackImgIdNo("file://" + mBackImgIdNo);
                    EventBus.getDefault().post(new DownloadSuccessEventBus(true));
                    return;
                }

                // The progress indicator is shown only if it is not already showing, because the
                // front and back downloads can run together.
                if (!isShowing()) {
                    showProgress();
                }
                url = DownloadManager.verifyURL(url);
                dkDownloaderBack = DownloadManager.getInstance()
                        .createDownload(url, dir.getPath() + File.separator, name);
                // An observer is added only when none is attached yet. When the count is 0,
                // deleteObservers has nothing to remove.
                if (dkDownloaderBack.countObservers() == 0) {
                    dkDownloaderBack.deleteObservers();
                    dkDownloaderBack.addObserver(new Observer() {
                        @Override
                        public void update(Observable observable, Object data) {
                            // Notifications are ignored after the field has been cleared or when
                            // they come from another downloader.
                            if (dkDownloaderBack == null || !dkDownloaderBack.equals(observable)) {
                                return;
                            }
                            int i = dkDownloaderBack.getState();
                            if (i == 2) {
                                if (isShowing()) {
                                    hideProgress();
                                }
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.parse(new File("file://" + getBackImgIdNo2(MVChangeEsimActivity.this)).toString())));
                                mOrderRequestModel.getCustomerInforModel().setBackImgIdNo("file://" + getBackImgIdNo2(MVChangeEsimActivity.this));
                                EventBus.getDefault().post(new DownloadSuccessEventBus(true));
                                dkDownloaderBack.deleteObservers();
                                clearDkDownloaderBack(MVChangeEsimActivity.this);
                            } else if (i == 4) {
                                if (isShowing()) {
                                    hideProgress();
                                }
                                EventBus.getDefault().post(new DownloadSuccessEventBus(false));
                            }
                        }
                    });
                }
            } else {
                // Anything other than .jpeg, .png or .jpg is cleared to "", so later steps see no
                // back image.
                mOrderRequestModel.getCustomerInforModel().setBackImgIdNo("");
            }
        } catch (Exception e) {
            // Every exception is only logged. No failure event is posted from here, and a progress
            // indicator that was already shown is not hidden.
            Logger.w(e);
        }
    }

    /**
     * Same flow as the back image, but for the front ID image and its own downloader and path
     * fields.
     */
    private void downloadFrondImgIdNo() {
        try {
            File dir = getAppDownloadDir();
            dir.mkdirs();
            String frontImg = mOrderRequestModel.getCustomerInforModel().getFrontImgIdNo();
            String name = Utils.getFileNameFromURL(frontImg);
            String url = Utils.getUrlEncode(frontImg).replace("+", "%20");
            mFrontImgIdNo = dir + File.separator + name;
            if (frontImg.endsWith(".jpeg") || frontImg.endsWith(".png") || frontImg.endsWith(".jpg")) {
                File f = new File(mFrontImgIdNo);
                if (f.exists()) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse(new File("file://" + mFrontImgIdNo).toString())));
                    mOrderRequestModel.getCustomerInforModel().setFrontImgIdNo("file://" + mFrontImgIdNo);
                    EventBus.getDefault().post(new DownloadSuccessEventBus(true));
                    return;
                }

                if (!isShowing()) {
                    showProgress();
                }
                url = DownloadManager.verifyURL(url);
                dkDownloaderFront = DownloadManager.getInstance()
                        .createDownload(url, dir.getPath() + File.separator, name);
                // The observer is built before the downloader's observer count is checked. It is
                // attached only if the downloader has none.
                Observer downloaderObserver = new Observer() {
                    @Override
                    public void update(Observable observable, Object data) {
                        if (dkDownloaderFront == null || !dkDownloaderFront.equals(observable)) {
                            return;
                        }
                        int i = dkDownloaderFront.getState();
                        if (i == 2) {
                            if (isShowing()) {
                                hideProgress();
                            }
                            Context context = MVChangeEsimActivity.this;
                            // The prefix and the broadcast action come from ngun.fwxn lookups. The
                            // same prefix goes in front of both the scanned path and the stored
                            // front image value.
                            String prefix = ngun.fwxn(5607);
                            Uri uri = Uri.parse(new File(prefix + getFrontImgIdNo2(MVChangeEsimActivity.this)).toString());
                            String action = ngun.fwxn(5608);
                            context.sendBroadcast(new Intent(action, uri));
                            mOrderRequestModel.getCustomerInforModel().setFrontImgIdNo(prefix + getFrontImgIdNo2(MVChangeEsimActivity.this));
                            EventBus.getDefault().post(new DownloadSuccessEventBus(true));
                            dkDownloaderFront.deleteObservers();
                            clearDkDownloaderFront(MVChangeEsimActivity.this);
                        } else if (i == 4) {
                            if (isShowing()) {
                                hideProgress();
                            }
                            EventBus.getDefault().post(new DownloadSuccessEventBus(false));
                        }
                    }
                };
                // As with the back image, this keeps a downloader that is already observed from
                // getting a second observer.
                if (dkDownloaderFront.countObservers() == 0) {
                    dkDownloaderFront.deleteObservers();
                    dkDownloaderFront.addObserver(downloaderObserver);
                }
            } else {
                mOrderRequestModel.getCustomerInforModel().setFrontImgIdNo("");
            }
        } catch (Exception e) {
            Logger.w(e);
        }
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, and internal files
     * storage is used then. Either way, images go into a "myapp" subdirectory, which callers
     * create with mkdirs.
     */
    private File getAppDownloadDir() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = this.getFilesDir();
        }

        return new File(dir, "myapp");
    }

    /**
     * A callback intent delivered to this existing activity is handed on to the container
     * fragment. Other new intents are ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent != null && intent.getBooleanExtra("vneid_callback",false)) {
            notifyFragmentHandleDeepLinkVNeID();
        }
    }

    /**
     * Only the first MVChangeEsimContainerFragment in the fragment manager is notified. If none is
     * attached, nothing happens.
     */
    private void notifyFragmentHandleDeepLinkVNeID() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MVChangeEsimContainerFragment) {
                ((MVChangeEsimContainerFragment) fragment).handleDeepLinkVNeID();
                return;
            }
        }
    }

    /**
     * Runs on the main thread. Any posted back-to-home event closes this flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreToPosBackToHome(MVEventBusPreToPosBackToHome mvEventBusPreToPosBackToHome) {
        finish();
    }

    /**
     * Opens the in-store SIM registration screen with the change-SIM and change-eSIM flags set,
     * and passes on the ID type received at launch, which may be null.
     */
    public void openChangeSimInStore() {
        Intent intent = new Intent(getViewContext(), DkHoaMangActivity.class);
        intent.putExtra("EXTRA_IS3GgOr4GOk", 0);
        intent.putExtra("IS_CHANGE_SIM_REQUEST", true);
        intent.putExtra("IS_CHANGE_ESIM", true);
        intent.putExtra("ID_TYPE_CHANGE_ESIM", mIdTypeChangeEsim);
        intent.putExtra("ERROR_CODE_CHANGE_SIM", 1);
        getViewContext().startActivity(intent);
    }

    /**
     * Created lazily on first access and then kept, so every caller shares one instance for the
     * life of the activity.
     */
    public SummaryPreToPosModel getSummaryPreToPosModel() {
        if (summaryPreToPosModel == null) {
            summaryPreToPosModel = new SummaryPreToPosModel();
        }
        return summaryPreToPosModel;
    }

    /**
     * Lazily created in the same way as the summary model.
     */
    public InfoProfileModel getInfoProfileModel() {
        if (infoProfileModel == null) {
            infoProfileModel = new InfoProfileModel();
        }
        return infoProfileModel;
    }

    public String getVideoCall() {
        return videoCall;
    }

    public void setVideoCall(String videoCallNew) {
        this.videoCall=videoCallNew;
    }

    public boolean getNeedSendOtp() {
        return needSendOtp;
    }

    public void setNeedSendOtp(boolean needSendOtp) {
        this.needSendOtp = needSendOtp;
    }

    public String getMessageCheckTxll() {
        return messageCheckTxll;
    }

    /**
     * Defaults to false until a screen of the flow sets it.
     */
    public boolean isDisableSignContractAndPayment() {
        return disableSignContractAndPayment;
    }

    public void setDisableSignContractAndPayment(boolean disableSignContractAndPayment) {
        this.disableSignContractAndPayment = disableSignContractAndPayment;
    }

    /**
     * The request is asynchronous, so checkSumVnpay stays null until the response arrives and
     * callers may read it before then.
     */
    private void getCheckSum() {
        retrofit2.Call<KeyConfig> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().getKeyConfig();
        call.enqueue(new Callback<KeyConfig>() {
            @Override
            public void onResponse(Call<KeyConfig> call, Response<KeyConfig> response) {
                // The checksum is stored only when the body is present, errorCode is 0 and data is
                // non-null. Any other response leaves the previous value.
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null) {
                        String key = response.body().getData().getStrKey();
                           // The token is read again when the response arrives, not when the
                           // request is sent, so a login completed in between is used.
                           String token = UserModel.loadData(MVChangeEsimActivity.this).getToken();
                        String checkSumNew = EncryptToken.getChecksum(key,token);
                        setCheckSumVnpay(MVChangeEsimActivity.this,checkSumNew);
                    }
                }
            }

            // Failures are ignored, so the checksum stays null and no retry is made.
            @Override
            public void onFailure(Call<KeyConfig> call, Throwable t) {

            }
        });
    }

    public String getCheckSumVnpay() {
        return checkSumVnpay;
    }

    /**
     * Returns "" instead of null when the launch intent had no ID type.
     */
    public String getIdTypeChangeEsim() {
        return mIdTypeChangeEsim == null ? "" : mIdTypeChangeEsim;
    }

}
