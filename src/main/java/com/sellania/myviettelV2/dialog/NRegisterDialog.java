/*
 * Drives a registration dialog in which the user types an account, picks one account category, and
 * for some account kinds also picks a registration mode and a region. The constructors call
 * initDialog, which binds the layout views and then builds one selectable row per category from
 * typeInfo.getType(); setListener then wires the fixed views. onClick keeps the highlights
 * exclusive and copies the choices into the shared fields isOtp, area and userType. When register
 * is tapped, nextStep validates those choices. In OTP mode it requests a code from the server, and
 * the success callbacks forward the same fields to OnRegisterDialogConfirm; in password mode
 * nextStep forwards them directly.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.interfaces.OnRegisterDialogConfirm;
import com.sellania.myviettelV2.model.GetUserTypeInfoResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The dialog is its own click and dismiss listener. Choices are shown through View.setSelected and
 * mirrored into fields, which nextStep and the network callbacks read when forwarding to the
 * listener.
 */
public class NRegisterDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {
    View btnBack;
    TextView tvHeader;
    View layoutRegister, layoutArea;
    /**
     * Holds one selectable row per account category, created in initUI. Its length is 1, 2, 3 or 5
     * depending on typeInfo.getType(), and onClick maps the tapped index to a userType code.
     */
    TextView[] arrTvAccount;
    TextView tvPassWord, tvOtpCode;
    TextView tvMienBac, tvMienTrung, tvMienNam;
    Context context;
    LinearLayout rootViewAccount;
    EditText edtAccount;
    View tvRegister;
    TextView tvMobile, tvDcom, tvChooseAccount;
    TextView tvTitle;
    /**
     * = (1): OTP
     * = (0) : MK
     */
    int isOtp = 1;
    /**
     * Khu vuc
     * (1): Mien bac
     */
    int area;
    /**
     * Supplies two things: the string type that initUI uses to choose which rows to build, and the
     * numeric getTypeAccount() that nextStep and onClick use to choose validation rules and code
     * mapping.
     */
    GetUserTypeInfoResult.UserTypeInfo typeInfo;
    /**
     * Same object as context, cast in initDialog; the progress dialog and Firebase tracking go
     * through it, and it is the context for the toasts.
     */
    BaseActivity mActivity;
    /**
     * Stays null when the two-argument constructor is used, until setOnRegisterDialogConfirm is
     * called.
     */
    private OnRegisterDialogConfirm onRegisterDialogConfirm;
    /**
     * Code forwarded to the server and the listener. initUI seeds a default for each type, and
     * onClick overwrites it on every account-row, mobile or dcom tap.
     */
    String userType;
    View layoutMobileDcom;
    ScrollView scrollView;

    /**
     * setListener must follow initDialog because it dereferences the views bound there; the
     * listener is stored before any click can reach nextStep.
     */
    public NRegisterDialog(Context context, GetUserTypeInfoResult.UserTypeInfo typeInfo, OnRegisterDialogConfirm onRegisterDialogConfirm) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.initDialog(context, typeInfo);
        this.onRegisterDialogConfirm = onRegisterDialogConfirm;
        setListener();

    }

    /**
     * Leaves onRegisterDialogConfirm unset; callers supply it later through
     * setOnRegisterDialogConfirm.
     */
    public NRegisterDialog(Context context, GetUserTypeInfoResult.UserTypeInfo typeInfo){
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.initDialog(context, typeInfo);
        setListener();
    }

    /**
     * Requests an OTP for the typed number. nextStep has already shown the progress dialog, which
     * is why both callbacks dismiss it first.
     */
    private void getOtpForMobileDcom() {
        NetWorkController.getOtp(new ViettelCallback<SimpleResultModel>(mActivity) {
            @Override
            public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                mActivity.dismissProgressDialog();
                if (response.body() != null) {
                    // The server message is toasted for every non-null body, whether or not the
                    // code allows the flow to continue.
                    Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    int errCode = response.body().getErrorCode();
                    // Only error codes 0 and 3 continue to the listener; any other code ends after
                    // the toast and leaves the dialog open.
                    if (errCode == 0 || errCode == 3) {
                        // The account is read again at response time, so it reflects the field's
                        // current text; it falls back to an empty string if the field or its text
                        // is null.
                        String account = "";
                        if (edtAccount != null && edtAccount.getText() != null) {
                            account = edtAccount.getText().toString();
                        }
                        // Any exception from the listener call is logged and swallowed so the
                        // callback finishes. This includes the NullPointerException raised when no
                        // listener was set.
                        try {
                            getOnRegisterDialogConfirm(NRegisterDialog.this).onRegisterConfirm(typeInfo, isOtp, account, area, userType);
                        } catch (Exception e) {
                            MyLogger.log(e);
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResultModel> call) {
                mActivity.dismissProgressDialog();
            }
        }, edtAccount.getText().toString());
    }


    /**
     * Same flow as the mobile path, but the request also carries userType. The server message is
     * toasted only when the error code is neither 0 nor 3.
     */
    private void getOtpForOtherAccounts() {
        NetWorkController.getCdbrOtp(new ViettelCallback<SimpleResultModel>(mActivity) {
            @Override
            public void onViettelFailure(Call<SimpleResultModel> call) {
                mActivity.dismissProgressDialog();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                mActivity.dismissProgressDialog();
                if (response != null && response.body() != null) {
                    if (response.body().getErrorCode() != 0 && response.body().getErrorCode() != 3) {
                        // A null or empty server message falls back to the generic failure string.
                        if (response.body().getMessage() != null && !response.body().getMessage().isEmpty()) {
                            com.sellania.myviettel.util.Toast.showToast(mActivity, response.body().getMessage());
                        } else {
                            com.sellania.myviettel.util.Toast.showToast(mActivity, R.string.error_fail_default);
                        }
                        // This return keeps rejected responses from reaching the listener.
                        return;
                    }

                    String account = "";
                    if (edtAccount != null && edtAccount.getText() != null) {
                        account = edtAccount.getText().toString();
                    }
                    try {
                        getOnRegisterDialogConfirm(NRegisterDialog.this).onRegisterConfirm(typeInfo, isOtp, account, area, userType);
                    } catch (Exception e) {
                        MyLogger.log(e);
                    }
                } else {
                    // A null response or body gets the generic failure string, and the dialog
                    // stays open.
                    com.sellania.myviettel.util.Toast.showToast(mActivity, R.string.error_fail_default);
                }
            }
        }, edtAccount.getText().toString(), userType);

    }

    /**
     * Order matters: setContentView must run before binding because the lookups search the
     * window's decor view, and typeInfo must be stored before initUI reads it. The cast throws
     * ClassCastException unless context is a BaseActivity.
     */
    private void initDialog(Context context, GetUserTypeInfoResult.UserTypeInfo typeInfo) {
        this.context = context;
        this.mActivity = (BaseActivity) context;
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_register);
        bindViewsByRBKPlugin(this);
        setOnDismissListener(this);
        this.typeInfo = typeInfo;
        initUI();
    }

    /**
     * Resets the shared visibility state, then for the matching getType() sets the hint and a
     * default userType. It then inflates one row per category into rootViewAccount and labels each
     * row from the matching typeInfo.getUserType() getter.
     */
    private void initUI() {
        tvHeader.setText(com.sellania.myviettel.R.string.regis_or_get_password);
        layoutMobileDcom.setVisibility(View.GONE);
        tvChooseAccount.setVisibility(View.VISIBLE);
        layoutRegister.setVisibility(View.VISIBLE);
        // Mobile branch: uses a phone keypad, defaults the code to "1", builds two rows and hides
        // the registration-mode block.
        if ("mob".equals(typeInfo.getType())) {                // Di dộng
            edtAccount.setHint("Số điện thoại của bạn");
            edtAccount.setInputType(InputType.TYPE_CLASS_PHONE);
            userType = "" + 1;
            layoutRegister.setVisibility(View.GONE);
            arrTvAccount = new TextView[2];
            // Inflated with a null parent; addView then attaches the row with the container's
            // default layout params.
            View view = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.n_sub_item_tv_register, null);
            rootViewAccount.addView(view);
            arrTvAccount[0] = view.findViewById(com.sellania.myviettel.R.id.tv_title);
            arrTvAccount[0].setText(typeInfo.getUserType().getMobile());


            View view1 = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.n_sub_item_tv_register, null);
            rootViewAccount.addView(view1);
            arrTvAccount[1] = view1.findViewById(com.sellania.myviettel.R.id.tv_title);
            arrTvAccount[1].setText(typeInfo.getUserType().getDcom());

        } else if ("adsl".equals(typeInfo.getType())) {        //Co dinh
            // ADSL branch: three rows, default code "A". This is the only branch that makes the
            // region block visible.
            edtAccount.setHint("Tài khoản của bạn");
            userType = "A";
            layoutArea.setVisibility(View.VISIBLE);
            arrTvAccount = new TextView[3];
            View view = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.n_sub_item_tv_register, null);
            rootViewAccount.addView(view);
            arrTvAccount[0] = view.findViewById(com.sellania.myviettel.R.id.tv_title);
            arrTvAccount[0].setText(typeInfo.getUserType().getAdsl());


            View view1 = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.n_sub_item_tv_register, null);
            rootViewAccount.addView(view1);
            arrTvAccount[1] = view1.findViewById(com.sellania.myviettel.R.id.tv_title);
            arrTvAccount[1].setText(typeInfo.getUserType().getFtth());

            View view2 = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.n_sub_item_tv_register, null);
            rootViewAccount.addView(view2);
            arrTvAccount[2] = view2.findViewById(com.sellania.myviettel.R.id.tv_title);
            arrTvAccount[2].setText(typeInfo.getUserType().getNextTV());

        } else if ("multi".equals(typeInfo.getType())) {
            // Multi branch: one row, default code "U"; the password option is relabelled and the
            // registration-mode block stays visible.
            edtAccount.setHint("Tài khoản của bạn");
            userType = "U";
            tvPassWord.setText("Sử dụng serial của thiết bị");
            arrTvAccount = new TextView[1];
            View view = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.n_sub_item_tv_register, null);
            rootViewAccount.addView(view);
            arrTvAccount[0] = view.findViewById(com.sellania.myviettel.R.id.tv_title);
            arrTvAccount[0].setText(typeInfo.getUserType().getMultiScr());


        } else if ("pstn".equals(typeInfo.getType())) {
            // PSTN branch: one row, code "P", with the registration-mode block hidden.
            edtAccount.setHint("Số điện thoại của bạn");
            userType = "P";
            layoutRegister.setVisibility(View.GONE);
            arrTvAccount = new TextView[1];
            View view = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.n_sub_item_tv_register, null);
            rootViewAccount.addView(view);
            arrTvAccount[0] = view.findViewById(com.sellania.myviettel.R.id.tv_title);
            arrTvAccount[0].setText(typeInfo.getUserType().getPstn());

        } else if ("other".equals(typeInfo.getType())) {

            // Other branch: five rows with default code "K" and the registration-mode block
            // hidden.
            edtAccount.setHint("Tài khoản của bạn");
            userType = "K";
            layoutRegister.setVisibility(View.GONE);
            arrTvAccount = new TextView[5];
            View view = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.n_sub_item_tv_register, null);
            rootViewAccount.addView(view);
            arrTvAccount[0] = view.findViewById(com.sellania.myviettel.R.id.tv_title);
            arrTvAccount[0].setText(typeInfo.getUserType().getTrungKe());


            View view1 = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.n_sub_item_tv_register, null);
            rootViewAccount.addView(view1);
            arrTvAccount[1] = view1.findViewById(com.sellania.myviettel.R.id.tv_title);
            arrTvAccount[1].setText(typeInfo.getUserType().getLeasedLine());

            View view2 = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.n_sub_item_tv_register, null);
            rootViewAccount.addView(view2);
            arrTvAccount[2] = view2.findViewById(com.sellania.myviettel.R.id.tv_title);
            arrTvAccount[2].setText(typeInfo.getUserType().getiPPhone());


            View view3 = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.n_sub_item_tv_register, null);
            rootViewAccount.addView(view3);
            arrTvAccount[3] = view3.findViewById(com.sellania.myviettel.R.id.tv_title);
            arrTvAccount[3].setText(typeInfo.getUserType().getTruyenHinhCap());


            View view4 = LayoutInflater.from(context).inflate(com.sellania.myviettel.R.layout.n_sub_item_tv_register, null);
            rootViewAccount.addView(view4);
            arrTvAccount[4] = view4.findViewById(com.sellania.myviettel.R.id.tv_title);
            arrTvAccount[4].setText(typeInfo.getUserType().getInternetEoC());

        }

        // getType() must equal one of the five strings above, otherwise arrTvAccount is still null
        // at this loop. Each row sends its taps to onClick, which identifies the row by reference.
        for (int i = 0; i < arrTvAccount.length; i++) {
            arrTvAccount[i].setOnClickListener(this);
        }
    }

    /**
     * Next register
     */
    private void nextStep() {

        // Checks run in a fixed order and stop at the first failure. Each failure shows a toast
        // and logs a register_fail event, and selection failures also scroll down by 100, 150 or
        // 200 dp toward the missing choice.
        if (DialogWindowHelper.isTextEmpty(edtAccount)) {
            Toast.makeText(mActivity, "Tên tài khoản không được để trống!", Toast.LENGTH_LONG).show();
            trackingFireBase();
            return;
        }
        // For typeAccount 0 the whole text must be digits: "0981234567" passes, while "098-123"
        // fails because the match covers the entire string.
        if (typeInfo.getTypeAccount() == 0 && !Pattern.matches("[0-9]+", edtAccount.getText().toString())) {
            Toast.makeText(mActivity, com.sellania.myviettel.R.string.validate_phone_error3, Toast.LENGTH_LONG).show();
            trackingFireBase();
            return;
        }

        // ORs the selection flags across the rows; since onClick keeps at most one row selected,
        // true means exactly one was chosen.
        boolean isAccountSelected = false;
        for (int i = 0; i < arrTvAccount.length; i++) {
            isAccountSelected |= arrTvAccount[i].isSelected();
        }
        if (!isAccountSelected) {
            Toast.makeText(mActivity, "Bạn chưa chọn loại tài khoản!", Toast.LENGTH_LONG).show();
            scrollView.smoothScrollBy(0, (int) GlobleUtil.convertDpToPixel(100,mActivity));
            trackingFireBase();
            return;
        }

        // The mode choice is enforced only for typeAccount 1 or 3. Elsewhere isOtp keeps its
        // default of 1 unless the password row was tapped.
        if (typeInfo.getTypeAccount() == 1 || typeInfo.getTypeAccount() == 3) {
            if (!tvOtpCode.isSelected() && !tvPassWord.isSelected()) {
                Toast.makeText(mActivity, "Bạn chưa chọn hình thức đăng ký (Sử dụng serial của thiết bị/Sử dụng mã xác thực)!", Toast.LENGTH_LONG).show();
                scrollView.smoothScrollBy(0, (int) GlobleUtil.convertDpToPixel(150,mActivity));
                trackingFireBase();
                return;
            }
        }

        // A region is required only for typeAccount 1; for other types area stays at 0 unless a
        // region was tapped.
        if (typeInfo.getTypeAccount() == 1) {
            if (!tvMienBac.isSelected() && !tvMienNam.isSelected() && !tvMienTrung.isSelected()) {
                Toast.makeText(mActivity, "Bạn chưa chọn vùng miền (Miền Bắc/Miền Trung/Miền Nam)!", Toast.LENGTH_LONG).show();
                scrollView.smoothScrollBy(0, (int) GlobleUtil.convertDpToPixel(200,mActivity));
                trackingFireBase();
                return;
            }
        }
        // On the OTP path the listener is reached only from the success callbacks; on the password
        // path it is called at once with the current field text.
        if (isOtp == 1) {                            // OTP
            mActivity.showProgressDialog(mActivity);
            if (typeInfo.getTypeAccount() == 0) {                                    //Di dong, dcom
                getOtpForMobileDcom();
            } else {                                                                // Tai khoan khac
                getOtpForOtherAccounts();
            }
        } else {                                                // Matkhau
            onRegisterDialogConfirm.onRegisterConfirm(typeInfo, isOtp, edtAccount.getText().toString(), area, userType);
        }
    }

    /**
     * Only the fixed layout views are wired here; the account rows get their listener at the end
     * of initUI.
     */
    private void setListener() {
        btnBack.setOnClickListener(this);
        tvMienBac.setOnClickListener(this);
        tvMienTrung.setOnClickListener(this);
        tvMienNam.setOnClickListener(this);
        tvOtpCode.setOnClickListener(this);
        tvPassWord.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvMobile.setOnClickListener(this);
        tvDcom.setOnClickListener(this);
    }

    /**
     * The same string serves as both the event name and the bundle's id and title.
     */
    private void trackingFireBase() {
        String fbId = "register_fail";
        String fbTitle = "register_fail";
        Bundle bundle = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.itemBundle(fbId, fbTitle);
        mActivity.trackingFirebase(fbId, bundle);
    }

    /**
     * Both overloads reduce to a lookup on the window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Each view is looked up by id with findViewById, which returns null for any id absent from
     * the inflated layout, so this must run after setContentView.
     */
    public void bindViewsByRBKPlugin(View ctview) {
        btnBack = ctview.findViewById(com.sellania.myviettel.R.id.btn_back);
        tvHeader = ctview.findViewById(com.sellania.myviettel.R.id.tv_header);
        layoutRegister = ctview.findViewById(com.sellania.myviettel.R.id.layout_register);
        layoutArea = ctview.findViewById(com.sellania.myviettel.R.id.layout_area);
        tvPassWord = ctview.findViewById(com.sellania.myviettel.R.id.tv_password);
        tvOtpCode = ctview.findViewById(com.sellania.myviettel.R.id.tv_otp_code);
        tvMienBac = ctview.findViewById(com.sellania.myviettel.R.id.tv_mien_bac);
        tvMienTrung = ctview.findViewById(com.sellania.myviettel.R.id.tv_mien_trung);
        tvMienNam = ctview.findViewById(R.id.tv_mien_nam);
        rootViewAccount = ctview.findViewById(R.id.root_view_choose_account);
        edtAccount = ctview.findViewById(R.id.edt_account);
        tvRegister = ctview.findViewById(com.sellania.myviettel.R.id.tv_register);
        tvMobile = ctview.findViewById(com.sellania.myviettel.R.id.tv_mobile);
        tvDcom = ctview.findViewById(com.sellania.myviettel.R.id.tv_dcom);
        tvChooseAccount = ctview.findViewById(com.sellania.myviettel.R.id.tv_choose_account);
        layoutMobileDcom = ctview.findViewById(R.id.layout_mobile_dcom);
        tvTitle = ctview.findViewById(com.sellania.myviettel.R.id.tv_title);
        scrollView = ctview.findViewById(com.sellania.myviettel.R.id.scroll_view);
    }

    /**
     * Override method ---------------------------------------------------------
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }

    /**
     * Account rows are checked first, by reference. A match updates the selection and userType and
     * then returns, so the id switch below handles only the fixed views.
     */
    @Override
    public void onClick(View view) {
        for (int i = 0; i < arrTvAccount.length; i++) {
            if (view == arrTvAccount[i]) {
                // Makes the rows behave like a radio group: the tapped row is selected and every
                // other row is cleared.
                for (int index = 0; index < arrTvAccount.length; index++) {
                    if (index == i) {
                        arrTvAccount[i].setSelected(true);
                    } else {
                        arrTvAccount[index].setSelected(false);
                    }
                }

                // Worked example: for typeAccount 0, index 1 gives "2"; for typeAccount 1, index 1
                // gives "F" and any index of 2 or more gives "I".
                switch (typeInfo.getTypeAccount()) {
                    case 0:     // (mobile, dcom)
                        userType = (i + 1) + "";
                        break;

                    case 1:    //adsl
                        if (i == 0) {
                            userType = "A";
                        } else if (i == 1) {
                            userType = "F";
                        } else {
                            userType = "I";
                        }
                        break;

                    case 2:     // pstn
                        userType = "P";
                        break;

                    case 3:     // multiscr
                        userType = "U";
                        break;

                    // Indexes 0 to 4 map to K, L, N, T and E; an index outside that range leaves
                    // userType unchanged.
                    case 4:     //other
                        if (i == 0) {
                            userType = "K";
                        } else if (i == 1) {
                            userType = "L";
                        } else if (i == 2) {
                            userType = "N";
                        } else if (i == 3) {
                            userType = "T";
                        } else if (i == 4) {
                            userType = "E";
                        }
                        break;
                }
                return;
            }
        }

        // Only the fixed views reach this switch; ids not listed fall through without effect.
        switch (view.getId()) {
            // The OTP and password views form an exclusive pair, with isOtp set to 1 or 0 to
            // match.
            case com.sellania.myviettel.R.id.tv_otp_code:
                tvOtpCode.setSelected(true);
                tvPassWord.setSelected(false);
                isOtp = 1;
                break;

            case com.sellania.myviettel.R.id.tv_password:
                isOtp = 0;
                tvPassWord.setSelected(true);
                tvOtpCode.setSelected(false);
                break;

            // Sets code "1" or "3" directly, independently of the account rows.
            case com.sellania.myviettel.R.id.tv_mobile:
                tvMobile.setSelected(true);
                tvDcom.setSelected(false);
                userType = "1";
                break;

            case com.sellania.myviettel.R.id.tv_dcom:
                tvDcom.setSelected(true);
                tvMobile.setSelected(false);
                userType = "3";
                break;

            case com.sellania.myviettel.R.id.btn_back:         // Back
                this.dismiss();
                break;

            // Region taps set area to 1, 2 or 3 and keep exactly one region highlighted.
            case com.sellania.myviettel.R.id.tv_mien_bac:
                area = 1;
                tvMienBac.setSelected(true);
                tvMienNam.setSelected(false);
                tvMienTrung.setSelected(false);
                break;

            case R.id.tv_mien_nam:
                area = 2;
                tvMienBac.setSelected(false);
                tvMienNam.setSelected(true);
                tvMienTrung.setSelected(false);
                break;

            case com.sellania.myviettel.R.id.tv_mien_trung:
                area = 3;
                tvMienBac.setSelected(false);
                tvMienNam.setSelected(false);
                tvMienTrung.setSelected(true);
                break;

            // nextStep runs first. The listener is then removed and restored 500 ms later on a
            // Handler tied to the current thread's looper, so repeated taps in that window are
            // ignored.
            case com.sellania.myviettel.R.id.tv_register:
                nextStep();
                //Set setOnClickListener null
                view.setOnClickListener(null);
                //Delay click
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setOnClickListener(NRegisterDialog.this);
                    }
                }, 500);
                break;
        }
    }

    /**
     * Static accessor that the anonymous network callbacks use through NRegisterDialog.this.
     */
    public static OnRegisterDialogConfirm getOnRegisterDialogConfirm(NRegisterDialog nRegisterDialog) {
        return nRegisterDialog.onRegisterDialogConfirm;
    }

    /**
     * Replaces the listener; this is the way to supply one when the two-argument constructor was
     * used.
     */
    public void setOnRegisterDialogConfirm(OnRegisterDialogConfirm onRegisterDialogConfirm) {
        this.onRegisterDialogConfirm = onRegisterDialogConfirm;
    }
}
