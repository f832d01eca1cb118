/*
 * Builds error-tracking records for app screens and sends each one as a pipe-separated line to the
 * tracking endpoint. All calls share one static record, so the usual order is logKpiAppCreateID
 * when a flow starts, which fixes the transaction id and start time. One of the screen methods
 * then overwrites the per-event fields, stamps the end time and sends. Fields a screen method does
 * not set, such as field_err_message or a transaction id from an earlier flow, carry over into
 * later lines. The activity passed in is kept and used as the context of the network callback.
 */
package com.sellania.myviettelV2.util;

import android.app.Activity;
import android.util.Base64;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.UUID;

import app.strings.StringTable;

import retrofit2.Call;
import retrofit2.Response;

public class LogKpiAppUtils {
    /**
     * Created lazily by getInstance; the constructor is also public, but every instance writes to
     * the same static record.
     */
    private static LogKpiAppUtils log;
    /**
     * Static and reused for every event rather than built per call, which is why values persist
     * between lines until they are overwritten.
     */
    private static LogKpiAppModel logObject = new LogKpiAppModel();

    /**
     * Constants declared null here print as the text null in the logged line if passed to a screen
     * method, because the record joins values by string concatenation.
     */
    public static final String LOG_LIST_SHOP_FAIL = null;
    public static final String LOG_CODE_OTP_ERROR = null;

    public static final String log_get_otp = "LAYOTP";
    public static final String log_get_otp_fail = "Lay otp that bai";
    public static final String log_confirm_otp = "XACTHUCOTP";
    // Lấy lại OTP thất bại
    public static final String LOG_GET_CODE_OTP_FAIL = "Lay ma otp that bai";

    // Lấy lại capcha
    public static final String LOG_GET_CODE_CAPCHA = "LAYMACAPCHA";
    public static final String LOG_STEP_INPUT_INFOR = "step_nhap_thong_tin";
    public static final String LOG_UN_LINK = "HUYLIENKET";

    public static final String LOG_APP_MY_VIETTEL = "APP_MyViettel";
    public static final String TRACKING_LOG_ERROR = "TRACKING_LOG_ERROR";

    public static final String LOG_MY_VIETTEL = null;
    public static final String LOG_REGISTER_MOBILE = "Dang_ky_tai_khoan_di_dong";
    public static final String LOG_REGISTER_CONTRACT_MOBILE = "Dang_ky_tai_khoan_co_dinh";
    public static final String LOG_STEP_PACKAGE = "step_chon_goi_cuoc";
    public static final String LOG_STEP_SEARCH_SIM = "step_cho_so";

    public static final String log_step_buy_sim_khcn = "mua_sim";
    public static final String log_login_mobile_3g4g = "Dang_nhap_di_dong_3g/4g";

    public static final String LOG_LINK_MOBILE = null;
    public static final String LOG_LINK_ACC = "Lien_ket_thue_bao_co_dinh";
    public static final String LOG_LINK_ACC_INFOR = "Lien_ket_thue_bao_co_dinh_thong_tin_tai_khoan";
    public static final String LOG_LINK_ACC_OTP = null;

    public static final String LOG_UN_LINK_ACC = "Huy_lien_ket_tai_khoan";
    public static final String LOG_CONFIRM_ACC_INFOR = "XACTHUCTHONGTINTAIKHOAN";
    public static final String LOG_CONFIRM_PASSWORD = "XACTHUCMK";

    //KHDN - Login - Đổi tài khoản liên kết
    public static final String LOG_SWITCH_ACC = "chuyen_tai_khoan_lien_ket";
    public static final String LOG_SW_ACC = "CHUYEN_TAI_KHOAN";

    public static final String LOG_LOGIN_MOBILE_OTP = null;
    public static final String LOG_LOGIN_CONFIRM_PASSWORD = "Login_matkhau";

    // Error
    public static final String LOG_LOGIN_FAIL = "Dang nhap khong thanh cong";

    public static final String LOG_LINK_MOBILE_FAIL = "Lien ket thue bao di dong  khong thanh cong";
    public static final String LOG_LINK_ACC_FAIL = "Lien ket thue bao co dinh khong thanh cong";
    public static final String LOG_UN_LINK_ACC_FAIL = "Huy lien ket tai khoan khong thanh cong";
    public static final String LOG_SWITCH_ACC_FAIL = "Chuyen tai khoan khong thanh cong";

    public static final String LOG_CONFIRM_CAPTCHA = "XACTHUCCAPTCHA";
    public static final String LOG_CONFIRM_CAPTCHA_FAIL = "Xac thuc captcha khong thanh cong";

    public static final String LOG_MORE_SIM = "Khong co danh sach sim so";
    public static final String CAPTCHA_ERROR_DES = "Khong hien thi ma captcha";

    public static final String CAPTCHA_FIELD_ERR_CODE = "LAYMACAPCHA";

    public static final String DSCUAHANG = "DSCUAHANG";
    public static final String DSDIACHI = "DSDIACHI";

    public static final String LIST_VAS = "Khong co danh sach dich vu";
    public static final String list_package = null;

    public static final String LOG_NOT_SHOW_CAPTCHA = "Khong hien thi ma captcha";
    public static final String LOG_LINK_ACC_NOT_SHOW_CAPTCHA = "Lien ket thue bao co dinh khong hien thi ma captcha";

    public static final String STEP1 = null;
    public static final String STEP2 = "2";
    public static final String STEP4 = "4";
    public static final String STEP5 = "5";

    public static final String STEP_GUI_YC = "step_gui_yeu_cau";

    public static final String STEP_SHIP_HOME = "step_giao_hang_at_home";
    public static final String STEP_SHIP_STORE = "step_giao_hang_at_store";
    public static final String STEP_TTKH = null;

    //mua sim chung
    public static final String BUY_SIM_STEP_NHAP_TT = "step_nhap_thong_tin";
    public static final String BUY_SIM_STEP_SHIP_HOME = "step_giao_hang_at_home";
    public static final String BUY_SIM_STEP3 = "3";
    public static final String BUY_SIM_STEP4 = "4";

    public static final String BUY_SIM_STEP_NHAP_TT_FIELD_ERR_CODE = "LAYDIACHI";

    public static final String BUY_SIM_STEP_NHAP_TT_ERROR_DES = "Khong hien thi danh sach dia chi";
    public static final String BUY_SIM_ERROR_CODE = null;

   // Nạp thẻ cào
    public static final String NAP_THE_SCREEN_CODE = "Nap_the_cao";
    public static final String NAP_THE_FIELD_ERR_CODE = "NAPTHE";
    public static final String NAP_THE_ERROR_CODE = "E_010";
    public static final String NAP_THE_ERROR_DES = "Nap the khong thanh cong";

    // Tra cứu thẻ bị lỗi nạp thẻ
    public static final String TRA_CUU_THE_ERROR_DES = null;
    public static final String TRA_CUU_THE_SCREEN_CODE = "Tra_cuu_trang_thai_the_cao";
    public static final String TRA_CUU_THE_FIELD_ERR_CODE = "XOALOINAPTHE";
    public static final String TRA_CUU_THE_ERROR_CODE = "E_013";

    public static final String XOA_LOI_NAP_THE_SCREEN_CODE = "Xoa_loi_nap_the";
    public static final String XOA_LOI_NAP_THE_FIELD_ERR_CODE = "XOALOINAPTHE";
    public static final String XOA_LOI_NAP_THE_ERROR_CODE = "E_014";
    public static final String XOA_LOI_NAP_THE_ERROR_DES = "Xoa loi nap the khong thanh cong";

    public static final String SCAN_AI_FAIL = "Nhan dien AI khong thanh cong";



    public static final String eSIM_SCREEN_CODE = "Doi_eSIM";
    public static final String BUY_SIM_SCANAI_FIELD_ERR_CODE = null;

    public static final String BUY_SIM_SCREEN_CODE = null;
    public static final String CHTT_SCREEN_CODE = null;
    public static final String CHTT_ERROR_CODE = "E_017";
    public static final String TTTS_SCREEN_CODE = null;
    public static final String DKTT_SCREEN_CODE = null;
    public static final String DKTT_ERROR_CODE = "E_018";
    public static final String BUY_SIM_KHDN_SCREEN_CODE = "Mua_sim_DN";


    public static final String CMGS_SCREEN_CODE = "Chuyen_mang_giu_so";
    public static final String CMGS_ERROR_CODE = "E_016";
    public static final String DOI_SIM_SCREEN_CODE = "Doi_sim";
    public static final String DOI_SIM_ERROR_CODE = "E_015";
    public static final String CHUYEN_TIEN_SCREEN_CODE = "Chuyen_tien";
    public static final String CHUYEN_TIEN_FIELD_ERR_CODE = "CHUYENTIEN";
    public static final String CHUYEN_TIEN_ERROR_CODE = null;
    public static final String CHUYEN_TIEN_ERROR_DES = null;
    public static final String DSDICHVU = "DSDICHVU";

    public static final String DANH_SACH_DIA_CHI_ERROR_DES = null;
    public static final String DANH_SACH_CUA_HANG_ERROR_DES = null;

    public static final String LOG_STEP_CHOOSE_SHOP = "step_giao_hang_at_store";

    public static final String VIDEO_CALL_ERROR_CODE = "E_011";
    public static final String VIDEO_CALL_FIELD_ERR_CODE = "VIDEOCALL";
    public static final String VIDEO_CALL_ERROR_DES = "VideoCall that bai";

    static {
        // Runs once when the class is initialized and registers it with StringTable for the given
        // range.
        StringTable.init(LogKpiAppUtils.class, 37170, 37189);
    }

    public static LogKpiAppUtils getInstance() {
        if (log == null) {
            log = new LogKpiAppUtils();
        }
        return log;
    }

    /**
     * Last activity given to a screen method; logKpiApp hands it to the callback, so each screen
     * method assigns it before sending.
     */
    private Activity mActivity;
    private String keyScreen = "";

    public LogKpiAppUtils() {

    }

    /**
     * Sends the line asynchronously. Both overrides only call super, so what happens on success or
     * failure is left to CommonCallback.
     */
    private void logKpiApp(String message) {
        // Lines built by the record always contain separators, so this check passes for every
        // screen-method call.
        if (!message.isEmpty()) {
            NetWorkController.getTrackingLogError(message, new CommonCallback<SimpleResult>(mActivity) {
                @Override
                public void onError(Call<SimpleResult> call) {
                    super.onError(call);
                }

                @Override
                public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    super.onSuccess(call, response);
                }
            });
        }
    }

    /**
     * Starts a flow: a fresh random UUID becomes the transaction id and the current time becomes
     * the start time, so later screen lines measure their duration from here. For example, a call
     * at 10000 ms followed by an error logged at 12500 ms gives 2500. Without this call the start
     * time stays 0, or the previous flow's id and start time are reused.
     */
    public void logKpiAppCreateID()
    {
        logObject.setTransaction_ID(UUID.randomUUID().toString());
        logObject.setStartTime(System.currentTimeMillis());
    }
    /**
     * Both screen methods reset session_id from the stored user before sending, so a value set
     * here does not reach their lines.
     */
    public void logKpiAppCreateSessionID()
    {
        logObject.setSession_id(UUID.randomUUID().toString());
    }

    /**
     * serviceCode goes to the request id column and keyScreen to the screen code, while the
     * application code and service code are always the fixed tracking constants. Example:
     * serviceCode DSCUAHANG, keyScreen Nap_the_cao and errorCode E_010 produce a line starting
     * TRACKING_LOG_ERROR|APP_MyViettel|DSCUAHANG, with Nap_the_cao in the screen column.
     */
    public void logKpiAppScreen(Activity activity, String serviceCode, String errorCode, String errorDescription, String errorStatus, String transactionStatus, String keyScreen, String field_err, String field_err_code) {
        mActivity = activity;
        logObject.setApplicationCode(TRACKING_LOG_ERROR);
        logObject.setServiceCode(LOG_APP_MY_VIETTEL);
        logObject.setRequest_ID(serviceCode);
        logObject.setErrorCode(errorCode);
        logObject.setErrorDescription(errorDescription);
        logObject.setErrorStatus(errorStatus);
        logObject.setTransactionStatus(transactionStatus);
        logObject.setSystem("MyViettel");
        // The account is the user's phone number in Base64 with NO_WRAP, so no line break enters
        // the pipe-separated line; an empty number leaves the column blank. loadData is called
        // again for each read.
        if (!UserModel.loadData(activity).getPhoneNumber().isEmpty())
            logObject.setAccount(Base64.encodeToString(UserModel.loadData(activity).getPhoneNumber().getBytes(), Base64.NO_WRAP));
        else
            logObject.setAccount("");

        logObject.setScreen_code(keyScreen);

        // Clears the step fields so values from an earlier step call do not carry into this
        // non-step line.
        logObject.setStep("");
        logObject.setStep_code("");
        logObject.setStep_name("");
        // The record's toString blanks field_err again, so only field_err_code shows in the line.
        logObject.setField_err(field_err);
        logObject.setField_err_code(field_err_code);
        // Stamped just before serializing, so the duration covers the time from logKpiAppCreateID
        // up to this call.
        logObject.setEndTime(System.currentTimeMillis());
        // The session id is taken only when a token is stored; otherwise the column is left blank.
        if (!UserModel.loadData(activity).getToken().isEmpty())
            logObject.setSession_id(UserModel.loadData(activity).getSessionId());
        else
            logObject.setSession_id("");
        // Serializing also copies the transaction id into function_id on the shared record.
        logKpiApp(logObject.toString());
    }


    /**
     * Only stores the activity; it builds and sends no line, and errorMsg and errorCode are not
     * recorded.
     */
    public void logKpiAppScreenWithCaptcha(Activity activity,String errorMsg, String errorCode) {
        mActivity = activity;
    }
    /**
     * Same record layout as logKpiAppScreen, but step and step_code fill the step columns.
     * Example: step STEP2 and step_code step_chon_goi_cuoc yield
     * 2|step_chon_goi_cuoc|step_chon_goi_cuoc in the step, step code and step name columns.
     */
    public void logKpiAppScreenWithStep(Activity activity, String serviceCode, String errorCode, String errorDescription, String errorStatus, String transactionStatus, String keyScreen, String field_err, String field_err_code, String step, String step_code) {
        mActivity = activity;
        logObject.setApplicationCode(TRACKING_LOG_ERROR);
        logObject.setServiceCode(LOG_APP_MY_VIETTEL);
        logObject.setRequest_ID(serviceCode);
        logObject.setErrorCode(errorCode);
        logObject.setErrorDescription(errorDescription);
        logObject.setErrorStatus(errorStatus);
        logObject.setTransactionStatus(transactionStatus);
        logObject.setSystem("MyViettel");
        if (!UserModel.loadData(activity).getPhoneNumber().isEmpty())
            logObject.setAccount(Base64.encodeToString(UserModel.loadData(activity).getPhoneNumber().getBytes(), Base64.NO_WRAP));
        else
            logObject.setAccount("");

        logObject.setScreen_code(keyScreen);

        logObject.setStep(step);
        logObject.setStep_code(step_code);
        // step_name receives step_code, so those two columns always match in these lines.
        logObject.setStep_name(step_code);
        logObject.setField_err(field_err);
        logObject.setField_err_code(field_err_code);
        logObject.setEndTime(System.currentTimeMillis());
        if (!UserModel.loadData(activity).getToken().isEmpty())
            logObject.setSession_id(UserModel.loadData(activity).getSessionId());
        else
            logObject.setSession_id("");
        logKpiApp(logObject.toString());
    }

}
