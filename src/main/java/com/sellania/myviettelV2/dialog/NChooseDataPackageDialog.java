/*
 * Shows a full-screen list of data packages the user can still register, closes on a left swipe,
 * and runs the registration of a chosen package. The constructor binds views, then either shows
 * the list it was given or calls loadData. loadData fetches from a session cache or the API and
 * filters out the current or already-registered packages before handing the list to the nested
 * adapter. A tap on a row's action button opens a confirm dialog through registerService, which
 * branches into a plain register call, a web payment flow, or the direct ViettelPay chain of
 * checkVtPayState, initDataVtpay and verifyDataVtpay.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.makeramen.roundedimageview.RoundedImageView;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.SdkCallbackRouter;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.Utils.ActionOpenDetailPackage;
import com.sellania.myviettelV2.model.GetMIListv2Result;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the click listener for the back button and as a TextWatcher whose afterTextChanged
 * restarts a countdown. All network work is enqueued, and every callback checks the context before
 * touching views.
 */
public class NChooseDataPackageDialog extends Dialog implements View.OnClickListener, TextWatcher {

    public static final String TAG_NCHOOSE_DATA_PACKAGE_DIALOG = "NChooseDataPackageDialog";
    View btnBack;
    TextView tvNodata;
    View layoutLoading, layoutNoResult;
    View progressBar;
    RecyclerView recyclerView;
    /**
     * Rows currently shown. Each successful loadData replaces it with a new list, and the adapter
     * is pointed at that new list through updateData.
     */
    ArrayList<GetMIListv2Result.ServiceModel> listItem;
    /**
     * Search results. gotoSearch appends every shown item to it, and searchInListContent clears it
     * and refills it with scored entries.
     */
    ArrayList<GetMIListv2Result.ServiceModel> listSearch = new ArrayList<>();
    boolean isSearching = false;
    NewAdapterListData adapter;
    /**
     * User data loaded once in the constructor. Several methods call UserModel.loadData again
     * instead of reading this field.
     */
    UserModel mToken;
    /**
     * The constructor's context cast to BaseActivity. It supplies progress dialogs, login
     * redirection, token checks and fragment managers for the whole class.
     */
    BaseActivity mActivity;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * 0 means main data packages, both when loadData filters the list and when the normal register
     * button is pressed. Any other value means add-on packages.
     */
    int type;
    SlidrInterface slidrInterface;
    /**
     * Created on the first text change and reused afterwards, so a single countdown exists per
     * dialog.
     */
    CountDownTimer dataDownTimer;
    /**
     * Set just before a register or unregister call in registerDialogLabelReg. The shared success
     * callback reads it to decide whether to show the Noel dialog.
     */
    private boolean callToRegister;
    /**
     * Holds the last non-null payload from loadData, including the current package code used for
     * filtering.
     */
    GetMIListv2Result.MiListV2Model miListV2Model;
    /**
     * Taken from the home fragment in the constructor when one exists, otherwise left null.
     * getPromotionUssdModel searches it by package code.
     */
    private GetPromotionDataUssdResult dataUssdResult;

    /**
     * Called with a null DialogInterface after the back button and after each successful
     * registration, so implementations must not rely on the argument.
     */
    DialogInterface.OnDismissListener dismissListener;

    private SharedPref mPref;

    /**
     * Static, so all instances share one pending integration check. Starting a new check cancels
     * the previous call before replacing it.
     */
    private static Call<VtPayCheckIntegrationResult> callVtPayCheckIntegration;
    /**
     * Callback for the first, OTP-less registryMI call. It is built in registerDataPackage before
     * the call is enqueued.
     */
    private ViettelCallback<SimpleResult> callbackRegisterDataPackage;
    /**
     * Static like callVtPayCheckIntegration, with the same cancel-then-replace rule for the
     * payment init step.
     */
    private static Call<InitDataRequestResult> callInitData;
    /**
     * Static, with the same cancel-then-replace rule for the OTP verify step.
     */
    private static Call<VerifyDataRequestResult> callVerifyData;
    /**
     * Created by initDataVtpay on a first request. A resend reuses it and only updates its
     * transaction id and checksum.
     */
    VtPayOtpConfirmDialog vtPayOtpConfirmDialog;
    /**
     * Creates a bare dialog: no layout is set, no views are bound and mActivity stays null, so the
     * other methods need the four-argument constructor.
     */
    public NChooseDataPackageDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * The context is cast to BaseActivity, so any other Context throws ClassCastException here.
     * setContentView must run before bindViewsByRBKPlugin so the id lookups find the inflated
     * views.
     */
    public NChooseDataPackageDialog(@NonNull Context context, ArrayList<GetMIListv2Result.ServiceModel> listItem, String phoneNumber, int type) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        this.mToken = UserModel.loadData(context);
        mActivity = (BaseActivity) context;
        this.type = type;
        setContentView(R.layout.n_dialog_choose_data_package);
        bindViewsByRBKPlugin(this);

        //slidable
        if (slidrInterface == null) {
            // Slidr wraps the dialog container so a swipe from the left edge closes it.
            // onSlideClosed dismisses the dialog and returns true.
            slidrInterface = Slidr.replace(findViewById(R.id.container_dialog), new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .listener(new SlidrListener() {
                        @Override
                        public void onSlideStateChanged(int state) {

                        }

                        @Override
                        public void onSlideChange(float percent) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        @Override
                        public boolean onSlideClosed() {
                            NChooseDataPackageDialog.this.dismiss();
                            return true;
                        }
                    })
                    .build());
        }

        // Pull-to-refresh reloads the list. Both the result and error handlers of loadData turn
        // the spinner off again.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // A non-empty list passed in is shown as is, with no network call and no filtering, while
        // null or empty triggers loadData. loadData runs before the adapter exists, which is why
        // its result handler null-checks adapter. The adapter built below reads this.listItem, so
        // it picks up any list loadData has already stored.
        if (listItem != null && listItem.size() > 0) {
            this.listItem = listItem;
            layoutLoading.setVisibility(View.GONE);
        } else {
            this.listItem = new ArrayList<>();
            loadData();
        }

        // Either the main activity instance or its home fragment can be absent. In that case
        // dataUssdResult stays null and getPromotionUssdModel falls back to
        // convertToPromotionUssdModel.
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
            dataUssdResult = NMainActivity.getInstance().fragmentHome.getDataUssdResult();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NewAdapterListData(this.listItem);
        recyclerView.setAdapter(adapter);

        btnBack.setOnClickListener(this);

        // Created last because only later callbacks read it, such as the Noel dialog calls after a
        // successful registration.
        mPref = new SharedPref(context);
    }

    /**
     * Folds one character for accent- and case-insensitive matching. Vietnamese accented forms of
     * e, i, a, o, d, y and u, upper or lower case, map to the plain capital letter. For example
     * 'ế' gives 'E', 'đ' gives 'D' and 'g' gives 'G'. The tables are tried in order and the first
     * one containing the character decides.
     */
    public static char convertCharUTF8(char ch) {
        // One-character string built from ch, so each table can be searched with String.contains.
        String tmp = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.concat(ch, "");
        String str = "éèẹÉÈẸÊẾỀỆêếềệẺẼẻẽỂỄểễ";
        if (str.contains(tmp)) {
            return 'E';
        }
        str = "íìịÍÌỊỈĨỉĩ";
        if (str.contains(tmp)) {
            return 'I';
        }
        str = "ĂẮẶẰÂẤẦẬăắằặâấầậÁÀẠáàạẲẴẳẵẨẪẩẫẢÃảã";
        if (str.contains(tmp)) {
            return 'A';
        }
        str = "ÓÒỌóòọÔỐỒỘôốồộƠỚỜỢơớờợỎÕỏõỔỖổỗỞỖởỡ";
        if (str.contains(tmp)) {
            return 'O';
        }

        str = "Đđ";
        if (str.contains(tmp)) {
            return 'D';
        }

        str = "ÝỲỴýỳỵỶỸỷỹ";
        if (str.contains(tmp)) {
            return 'Y';
        }

        str = "ÚÙỤúùụƯỨỪỰưứừựỦŨủũỬỮửữ";
        if (str.contains(tmp)) {
            return 'U';
        }

        // Characters outside every table, such as digits, spaces and plain Latin letters, go
        // through Character.toUpperCase, which leaves non-letters unchanged.
        return Character.toUpperCase(ch);
    }

    /**
     * Applies convertCharUTF8 to each character in turn and joins the results, so the output keeps
     * the input's length; for example "Gói 5G" becomes "GOI 5G". A null argument throws
     * NullPointerException at str.length().
     */
    public static String convertStringUTF8(String str) {
        String result = "";
        for (int i = 0; i < str.length(); i++) {
            result = androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.startBuilder(result).append(convertCharUTF8(str.charAt(i))).toString();
        }
        return result;
    }

    /**
     * Appends every shown item to listSearch without clearing it first, so calling it twice lists
     * each item twice.
     */
    private void gotoSearch() {
        listSearch.addAll(listItem);
        Animation animSlide = AnimationUtils.loadAnimation(mActivity, R.anim.push_right_out);
        animSlide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void gotoHeader() {
        Animation animSlide = AnimationUtils.loadAnimation(mActivity, R.anim.push_left_out);
        animSlide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * All three overloads end in the View version. This one searches the activity window's decor
     * view instead of the dialog's.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        View rootView = activity.getWindow().getDecorView();
        this.bindViewsByRBKPlugin(rootView);
    }

    /**
     * The constructor calls this overload with the dialog itself, after setContentView, so the
     * lookups run over the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog view) {
        View rootView = view.getWindow().getDecorView();
        this.bindViewsByRBKPlugin(rootView);
    }

    /**
     * Finds each view by id under the given root. An id missing from the layout leaves its field
     * null, and any later use of that field throws.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        recyclerView = view.findViewById(R.id.recycler_view);
        layoutLoading = view.findViewById(R.id.layout_loading);
        progressBar = view.findViewById(R.id.progress_bar);
        tvNodata = view.findViewById(R.id.tv_nodata);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        layoutNoResult = view.findViewById(R.id.layout_no_result);
    }

    /**
     * Fetches the package list through CachedResponseCallback. loadCacheOrCallApi either answers
     * from a cache entry or issues the call built by onCreateCallIfNeed. A result with data
     * replaces listItem with a new filtered list and pushes it to the adapter. A null payload or
     * an error shows the no-data text instead, and both outcomes stop the pull-to-refresh spinner.
     */
    public void loadData() {
        new CachedResponseCallback<GetMIListv2Result>() {
            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @NonNull
            @Override
            public String key() {
                // The cache key starts with GET_MI_LIST_ and is completed by
                // ActivityCallbackHub.appendPhoneNumber from mToken, so it varies with the stored
                // user data.
                StringBuilder builder = new StringBuilder("GET_MI_LIST_");
                return ActivityCallbackHub.appendPhoneNumber(mToken, builder);
            }

            @Override
            public void onGetResult(GetMIListv2Result response) {
                // The result can arrive after the dialog's context is gone. If Utils.isNullContext
                // reports that, no view is touched.
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                if (response.getData() != null) {
                    layoutLoading.setVisibility(View.GONE);
                    miListV2Model = response.getData();
                    // Type 0 joins the limited and unlimited packages, then drops the first one
                    // whose service code equals the current package code. For example codes [A, B,
                    // C] with current package B leave [A, C]. If no code matches, the list stays
                    // whole.
                    if (type == 0) {
                        listItem = new ArrayList<>();
                        listItem.addAll(miListV2Model.getLimit());
                        listItem.addAll(miListV2Model.getUnLimit());

                        if (miListV2Model.getCurrentPackage() != null) {
                            for (int i = 0; i < listItem.size(); i++) {
                                if (listItem.get(i).getServiceCode().equals(miListV2Model.getCurrentPackage())) {
                                    listItem.remove(i);
                                    // Stops after one removal, so a second entry with the same
                                    // code would remain.
                                    break;
                                }
                            }
                        }

                    } else {
                        // Other types start from the add-on catalogue and remove, for each
                        // already-registered add-on, the first entry with the same service code.
                        // Add-ons [X, Y, Z] with registered [Y] give [X, Z]. A null or empty
                        // registered list removes nothing.
                        listItem = new ArrayList<>();
                        ArrayList<GetMIListv2Result.ServiceModel> daDangKy = response.getData().getAddOnPackage() != null ? response.getData().getAddOnPackage() : null;
                        listItem.addAll(miListV2Model.getAddon());
                        if (daDangKy != null && daDangKy.size() > 0) {
                            for (GetMIListv2Result.ServiceModel dk : daDangKy) {
                                for (int i = 0; i < listItem.size(); i++) {
                                    if (listItem.get(i).getServiceCode().equals(dk.getServiceCode())) {
                                        listItem.remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // adapter is null if this result arrives before the constructor builds it. The
                    // constructor then builds the adapter from the listItem stored above.
                    if (adapter != null) {
                        adapter.updateData(listItem);
                    }
                } else {
                    // On a null payload the shown rows stay as they were; only the no-data text
                    // and the progress bar change.
                    tvNodata.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }

                // Clears the pull-to-refresh spinner after either branch above.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public Call<GetMIListv2Result> onCreateCallIfNeed() {
                // User type "3" reads the list from getDcomListV2 instead of getMIListv2. Both
                // return GetMIListv2Result, so the same filtering applies. isUserType is only
                // reached when getUserType is non-null.
                return (mToken.getUserType() != null && MultiActionDialogListener.isUserType(mToken, "3"))
                        ? com.sellania.myviettelV2.util.Utils.getViettelAPI().getDcomListV2(mToken.getToken()) :
                        com.sellania.myviettelV2.util.Utils.getViettelAPI().getMIListv2(mToken.getToken());
            }

            @Override
            public void onGetError() {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                tvNodata.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

                mSwipeRefreshLayout.setRefreshing(false);
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }


    /**
     * Opens the confirm dialog for one package and routes the user's choice. The normal button
     * registers by type (0 for a data package, otherwise an add-on). The ViettelPay button starts
     * the pre-order and web payment flow, and the direct button goes through checkVtPayState. The
     * row is removed only after one of these flows reports success.
     */
    private void registerService(final GetMIListv2Result.ServiceModel data) {
        UtilsTTC.showDialogConfirmRegister(mActivity, "Bạn muốn đăng ký gói " + data.getServiceName(), "Xác nhận đăng ký", data.getTypeViettelpay(), data.getSubCharges(), new NDialogConfirm.OnClickRegister() {
            @Override
            public void onClickRegisterNormal() {
                if (type == 0) {
                    NChooseDataPackageDialog.this.registerDataPackage(data);
                } else {
                    NChooseDataPackageDialog.this.registerAddOnPackage(data);
                }
            }

            @Override
            public void onClickRegisterViettelPay() {
                mActivity.showProgressDialog(mActivity);
                // The pre-order sends the package's ViettelPay type as a string plus its service
                // code. Its token is read again from storage rather than taken from mToken.
                NetWorkController.omiPreOrderV2(UserModel.loadData(mActivity).getToken(), "" + data.getTypeViettelpay(), data.getServiceCode(), new CommonCallback<OmiPreOrderV2Result>(mActivity) {
                    @Override
                    public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                        super.onSuccess(call, response);

                        // When the dialog's context is gone, this returns before the progress
                        // dialog is dismissed.
                        if (Utils.isNullContext(NChooseDataPackageDialog.this.getContext())) {
                            return;
                        }
                        NChooseDataPackageDialog.this.mActivity.dismissProgressDialog();
                        if (response.body().getErrorCode() == 0) {
                            // Error code 0 still needs both the process URL and the result URL. If
                            // either is empty, a default error toast is shown instead of the web
                            // view.
                            if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                android.widget.Toast.makeText(NChooseDataPackageDialog.this.mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The web view reports the outcome. On success the package is tracked,
                            // removed from the adapter by service code and the dismiss listener is
                            // told, then the Noel dialog is shown.
                            UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                @Override
                                public void registerSuccess() {
                                    //tracking thành công
                                    MultiActionDialogListener.trackPurchaseEvents("package_register_success_ctt", "package_register_success_ctt", "sqhqw1");
                                    adapter.removeItem(data);
                                    adapter.notifyDataSetChanged(); if (dismissListener != null) {
                                        dismissListener.onDismiss(null);
                                    }
                                    UtilsTTC.showNoelDialog(NChooseDataPackageDialog.this.mActivity.getFragmentManager(), mPref, NChooseDataPackageDialog.this.mActivity);
                                }

                                @Override
                                public void registerFail() {

                                }
                            });
                        } else {
                            // A non-zero code shows the server message and reloads the list.
                            android.widget.Toast.makeText(NChooseDataPackageDialog.this.mActivity, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                            NChooseDataPackageDialog.this.loadData();
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                        // A network failure also reloads the list and shows the default error
                        // toast after closing progress.
                        super.onViettelFailure(call);
                        if (Utils.isNullContext(NChooseDataPackageDialog.this.getContext())) {
                            return;
                        }
                        NChooseDataPackageDialog.this.mActivity.dismissProgressDialog();
                        NChooseDataPackageDialog.this.loadData();
                        android.widget.Toast.makeText(NChooseDataPackageDialog.this.mActivity, com.sellania.vietteldiscovery.R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();

                    }
                });
            }

            @Override
            public void onClickDirectViettelPay() {
                // The package price becomes the amount that initDataVtpay later gives to the OTP
                // dialog.
                checkVtPayState(data.getServiceCode(), data.getSubCharges());
            }
        }, 2, data.getServiceCode());
    }

    /**
     * The is_vtpay_integrated flag in myviettel_preference is written by saveCheckIntegrateState.
     * When set, it sends a linked account straight to initDataVtpay; otherwise the server is asked
     * first. The flag defaults to false, so an account whose flag was never saved is always
     * checked.
     */
    public void checkVtPayState(String packageCode, String price) {
        SharedPreferences preferences = mActivity.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE);
        if (preferences.getBoolean("is_vtpay_integrated", false)) {
            initDataVtpay(packageCode, price, false);
        } else {
            checkVtPayIntegrate(packageCode, price);
        }
    }

    /**
     * Asks the server whether the account is linked to ViettelPay. Status 0 shows the link dialog
     * with the server's URL. Status 1 stores the linked flag and continues to initDataVtpay with
     * the same package and price. Any other status only closes the progress dialog.
     */
    private void checkVtPayIntegrate(String packageCode, String price) {
        DialogUtils.showProgressDialog(mActivity);
        // This local token shadows the field and is read fresh from storage for this call.
        UserModel mToken = UserModel.loadData(mActivity);
        // Because the field is static, cancelling here keeps at most one integration check pending
        // across all instances.
        if (callVtPayCheckIntegration != null) {
            callVtPayCheckIntegration.cancel();
        }
        callVtPayCheckIntegration = com.sellania.myviettelV2.util.Utils.getViettelAPI().checkIntegrationVtPay(mToken.getToken());
        callVtPayCheckIntegration.enqueue(new ViettelCallback<VtPayCheckIntegrationResult>(false) {
            @Override
            public void onViettelSuccess(Call<VtPayCheckIntegrationResult> call, Response<VtPayCheckIntegrationResult> response) {
                // Progress is closed before the context check, so it also closes when the dialog's
                // context is gone.
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(mActivity)) {
                    return;
                }
                if (response.body() != null) {
                    // -1 shows the time-out toast and opens login, while -2 also clears the stored
                    // user first. Both are skipped when ApplicationController reports
                    // LoginV3Activity as its current activity.
                    if (response.body().getErrorCode() == -1) {
                        if (!(((ApplicationController) mActivity.getApplication())
                                .getmActivity() instanceof LoginV3Activity)) {
                            Toast.showToastShort(mActivity, mActivity.getString(R.string.time_out));
                            mActivity.goToLogin("");
                        }

                    } else if (response.body().getErrorCode() == -2) {
                        if (!(((ApplicationController) mActivity.getApplication())
                                .getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(mActivity);
                            Toast.showToastShort(mActivity, mActivity.getString(R.string.login_response));
                            mActivity.goToLogin("");
                        }

                    } else {
                        // Code 0 needs a data block to read a status. A non-zero code, or a
                        // missing data block, shows the server message instead.
                        if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                            VtPayCheckIntegrationData data = response.body().getData();
                            if (data.getStatus() != null && data.getStatus() == 0) {
                                VtPayLinkConfirmDialog vtPayLinkConfirmDialog = new VtPayLinkConfirmDialog();
                                vtPayLinkConfirmDialog.setLinkUrl(data.getUrl());
                                vtPayLinkConfirmDialog.show(mActivity.getSupportFragmentManager(), "vtPayLinkConfirmDialog");
                            } else if (data.getStatus() != null && data.getStatus() == 1) {
                                saveCheckIntegrateState(true);
                                initDataVtpay(packageCode, price, false);
                            }
                        } else {
                            Toast.showToastShort(mActivity, response.body().getMessage());
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<VtPayCheckIntegrationResult> call) {
                // Failure saves no flag, so the next direct payment runs the check again.
                Toast.showToastShort(mActivity, mActivity.getString(R.string.msg_vtpay_link_error));
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Looks up the USSD promotion entry whose pack code equals the service code, scanning every
     * group. The break leaves only the inner loop, so when several groups hold the code, the match
     * from the last such group is kept. When the resulting pack code is empty, the model is
     * rebuilt from the service data by convertToPromotionUssdModel.
     */
    private GetPromotionDataUssdResult.PromotionUssdModel getPromotionUssdModel(GetPromotionDataUssdResult dataUssdResult, GetMIListv2Result.ServiceModel model) {
        GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel = new GetPromotionDataUssdResult.PromotionUssdModel();
        if (dataUssdResult != null
                && dataUssdResult.getData() != null && dataUssdResult.getData().size() > 0) {
            for (int i = 0; i < dataUssdResult.getData().size(); i++) {
                GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel = dataUssdResult.getData().get(i);
                if (listPromotionUssdModel.getList() != null && listPromotionUssdModel.getList().size() > 0) {
                    for (int j = 0; j < listPromotionUssdModel.getList().size(); j++) {
                        GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel1 = listPromotionUssdModel.getList().get(j);
                        if (promotionUssdModel1.getPackCode().equals(model.getServiceCode())) {
                            promotionUssdModel = promotionUssdModel1;
                            break;
                        }
                    }
                }
            }
        }
        if ("".equals(promotionUssdModel.getPackCode())) {
            promotionUssdModel = convertToPromotionUssdModel(model);
        }
        return promotionUssdModel;

    }

    /**
     * Keeps the list reference it receives rather than a copy. removeItem therefore also changes
     * the dialog's listItem whenever both point at the same list, and updateData swaps the
     * reference. Inside this class, listItem means the adapter's own field, not the dialog's.
     */
    public class NewAdapterListData extends RecyclerView.Adapter<NewAdapterListData.ChooseDataViewHolder> {
        ArrayList<GetMIListv2Result.ServiceModel> listItem;

        public NewAdapterListData(ArrayList<GetMIListv2Result.ServiceModel> listItem) {
            this.listItem = listItem;
        }

        @NonNull
        @Override
        public ChooseDataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is inflated from item_promotion_v4 in the vietteldiscovery R class.
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.item_promotion_v4, parent, false);
            ChooseDataViewHolder textViewHolder = new ChooseDataViewHolder(view);
            return textViewHolder;
        }

        /**
         * Finds the first row whose service code equals the model's and removes it with an
         * item-removed notification. No match leaves the list unchanged. Callers follow with
         * notifyDataSetChanged, which redraws every row as well.
         */
        public void removeItem(GetMIListv2Result.ServiceModel model) {
            int position = -1;
            for (int i = 0; i < listItem.size(); i++) {
                if (model.getServiceCode().equals(listItem.get(i).getServiceCode())) {
                    position = i;
                    break;
                }
            }

            if (position < 0) {
                return;
            }
            listItem.remove(position);
            notifyItemRemoved(position);
        }

        /**
         * Stores the given list without copying and redraws all rows, so later changes to that
         * list appear on the next redraw.
         */
        public void updateData(ArrayList<GetMIListv2Result.ServiceModel> listItem) {
            this.listItem = listItem;
            notifyDataSetChanged();
        }

        /**
         * Fills one row from listItem at the bound position, with the price shown as the charge
         * followed by "đ". The title falls back to the service code when the name is null or
         * empty. The badge shows the first two characters of the name, so "ST90" gives "ST"; a
         * shorter or null name is shown whole.
         */
        @Override
        public void onBindViewHolder(final ChooseDataViewHolder holder, final int position) {
            holder.tv_tien.setText(listItem.get(position).getSubCharges() + "đ");
            holder.mDes.setText(listItem.get(position).getSubDes());

            if (StringUtils.isNullOrEmpty(listItem.get(position).getServiceName())) {
                holder.mTitle.setText(listItem.get(position).getServiceCode());
            } else {
                holder.mTitle.setText(listItem.get(position).getServiceName());
            }
            holder.mImageTitleTv.setVisibility(View.VISIBLE);
            holder.mPackageBackgroundIv.setVisibility(View.VISIBLE);

            if (listItem.get(position).getServiceName() == null || listItem.get(position).getServiceName().length() < 2) {
                holder.mImageTitleTv.setText(listItem.get(position).getServiceName());
            } else {
                holder.mImageTitleTv.setText(listItem.get(position).getServiceName().substring(0, 2));
            }
            // A remote image is loaded only when the URL is non-empty and contains "http";
            // otherwise the image view is hidden and the letter badge stays. On load failure the
            // image view is hidden, and on success the badge is hidden. Both listener methods
            // return false, so Glide still places the result into the view.
            if (!TextUtils.isEmpty(listItem.get(position).getImage()) && listItem.get(position).getImage().contains("http")) {
                holder.mPackageIv.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(listItem.get(position).getImage())
                        .fitCenter()
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.mPackageIv.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                holder.mImageTitleTv.setVisibility(View.GONE);
                                holder.mPackageBackgroundIv.setVisibility(View.VISIBLE);
                                return false;
                            }

                        })
                        .into(holder.mPackageIv);
            } else {
                holder.mPackageIv.setVisibility(View.GONE);
            }
            // A tap on the row opens the package detail screen for the item at the position
            // captured in this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActionOpenDetailPackage aodp = new ActionOpenDetailPackage(mActivity);
                    aodp.setPackageDetail(listItem.get(position));
                    aodp.startActivity();
                }
            });
            // The action icon is reset to the off image on every bind, because row views are
            // recycled between positions.
            holder.mAction.setImageResource(R.drawable.off);
            holder.mAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is read at tap time, using the position captured when the row was
                    // bound.
                    final GetMIListv2Result.ServiceModel data = listItem.get(position);
                    holder.mAction.setImageResource(R.drawable.off);
                    NChooseDataPackageDialog.this.registerService(data);
                    loadData();
                }
            });
        }

        @Override
        public int getItemCount() {
            return listItem.size();
        }

        /**
         * Finds the row's views once when the holder is created. The ids come from both the app's
         * R class and the vietteldiscovery R class, and any id missing from item_promotion_v4
         * leaves its field null.
         */
        public class ChooseDataViewHolder extends RecyclerView.ViewHolder {
            TextView mTitle;
            TextView mDes;
            ImageView mAction;
            RoundedImageView mPackageIv;
            TextView mImageTitleTv;
            ImageView mPackageBackgroundIv;
            TextView tv_tien;

            public ChooseDataViewHolder(View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.item_service_name);
                mDes = itemView.findViewById(com.sellania.vietteldiscovery.R.id.item_service_description);
                mAction = itemView.findViewById(R.id.item_service_txt_action);
                mPackageIv = itemView.findViewById(com.sellania.vietteldiscovery.R.id.package_iv);
                mImageTitleTv = itemView.findViewById(R.id.image_title_tv);
                mPackageBackgroundIv = itemView.findViewById(R.id.package_background_iv);
                tv_tien = itemView.findViewById(R.id.tv_tien);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * The first change creates and starts a 500 ms countdown, and each later change cancels and
     * restarts it, so the timer runs out only 500 ms after the last edit.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (dataDownTimer == null) {
            dataDownTimer = new CountDownTimer(500, 500) {
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                }
            };
            dataDownTimer.start();
        } else {
            dataDownTimer.cancel();
            dataDownTimer.start();
        }
    }

    /**
     * Ranks the shown packages against a query. The query is folded by convertStringUTF8, trimmed,
     * and its runs of spaces collapsed, so "  gói   5g " becomes "GOI 5G" and splits into two
     * words. An item whose folded name contains the whole query scores words plus one (3 here),
     * and other items score 0. Only scoring items enter listSearch; it is then sorted and shown,
     * or the no-result layout replaces the list.
     */
    private void searchInListContent(String keySearch) {
        keySearch = convertStringUTF8(keySearch).trim();
        // One replaceAll pass turns three spaces into two, so the loop repeats until no double
        // space remains.
        while (true) {
            if (!keySearch.contains("  ")) {
                break;
            }
            keySearch = keySearch.replaceAll("  ", " ");
        }
        String[] keys = keySearch.split(" ");
        if (listSearch == null) {
            listSearch = new ArrayList<>();
        } else {
            listSearch.clear();
        }
        for (GetMIListv2Result.ServiceModel item : listItem) {
            //tinh do uu tien
            int douutien = 0;
            String nameItem = convertStringUTF8(item.getServiceName());

            if (nameItem.contains(keySearch)) {
                douutien += (keys.length + 1);
            }
            if (douutien > 0) {
                // Each entry comes from ServiceModel.create with its score, which
                // ServiceComparator reads back through getDoUuTien.
                listSearch.add(GetMIListv2Result.ServiceModel.create(item, douutien));
            }
        }
        //sort do uu tien
        Collections.sort(listSearch, new ServiceComparator());

        if (listSearch.isEmpty()) {
            layoutNoResult.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            layoutNoResult.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // From here the adapter points at listSearch, so later removeItem calls change the
            // search list rather than listItem.
            adapter.updateData(listSearch);
        }
    }

    public class ServiceComparator implements Comparator<GetMIListv2Result.ServiceModel> {
        @Override
        public int compare(GetMIListv2Result.ServiceModel m1, GetMIListv2Result.ServiceModel m2) {
            // Sorts highest score first. Scores are a word count plus one, far too small for the
            // subtraction to overflow.
            return m2.getDoUuTien() - m1.getDoUuTien();
        }
    }

    /**
     * Register normal data package
     */
    private void registerDataPackage(final GetMIListv2Result.ServiceModel data) {
        // Sends registryMI without an OTP first. If the reply's needOTP is "1", an OTP dialog
        // collects the code and registryMI is sent again with it; that dialog closes when the
        // second reply's needOTP is "0". In both paths error code 0 removes the package, tells the
        // dismiss listener and shows the Noel dialog. Only the OTP path sends the tracking event.
        mActivity.showProgressDialog(mActivity);
        callbackRegisterDataPackage = new ViettelCallback<SimpleResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (response.body() != null) {
                    if (Utils.isNullContext(getContext())) {
                        return;
                    }
                    mActivity.dismissProgressDialog();
                    // ResponseValidator.isValidResponse decides whether the reply is usable; an
                    // invalid one ends handling here.
                    if (ResponseValidator.isValidResponse(response.body(), mActivity)) {
                        if ("1".equals(response.body().getNeedOTP())) {
                            UtilsTTC.showDialogOtpData(mActivity, new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, final OtpDataDialog otpDataDialog) {
                                    mActivity.showProgressDialog(mActivity);
                                    com.sellania.myviettelV2.util.Utils.getViettelAPI().registryMI(mToken.getToken(), data.getServiceCode(), otp).enqueue(new ViettelCallback<SimpleResult>(mActivity) {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            if (response.body() != null) {
                                                if (Utils.isNullContext(getContext())) {
                                                    return;
                                                }
                                                mActivity.dismissProgressDialog();
                                                if (ResponseValidator.isValidResponse(response.body(), mActivity)) {
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        otpDataDialog.dismiss();
                                                    }
                                                    // The object returned by
                                                    // SdkCallbackRouter.showToastAndGetBody is cast back
                                                    // to SimpleResult for the error-code check, so any
                                                    // other type there would throw ClassCastException.
                                                    SimpleResult result = (SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body
                                                            (), mActivity, 0, response);
                                                    if (result.getErrorCode() == 0) {
                                                        //tracking thành công
                                                        MultiActionDialogListener.trackPurchaseEvents("package_register_success_tkg", "package_register_success_tkg", "sqhqw1");
                                                        adapter.removeItem(data);
                                                        adapter.notifyDataSetChanged(); if (dismissListener != null) {
                                                            dismissListener.onDismiss(null);
                                                        }
                                                        UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref,mActivity);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (Utils.isNullContext(getContext())) {
                                                return;
                                            }
                                            mActivity.dismissProgressDialog();
                                        }
                                    });
                                }
                            });
                        } else {
                            SimpleResult result = (SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(),
                                    mActivity, 0, response);
                            if (result.getErrorCode() == 0) {
                                adapter.removeItem(data);
                                adapter.notifyDataSetChanged(); if (dismissListener != null) {
                                    dismissListener.onDismiss(null);
                                }
                                UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref,mActivity);
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                mActivity.dismissProgressDialog();
            }
        };
        // The first call carries only the token and service code. The OTP is added only in the
        // second call, made from the OTP dialog.
        com.sellania.myviettelV2.util.Utils.getViettelAPI().registryMI(mToken.getToken(),
                data.getServiceCode()).enqueue(callbackRegisterDataPackage);
    }

    private void registerAddOnPackage(final GetMIListv2Result.ServiceModel data) {
        // Registers an add-on through registerServicesHot with a null third argument. A non-null
        // body goes to handleRegisterSuccess, which runs onViettelSuccessProcess. The list is then
        // reloaded after every reply, and after a failure once the context check passes.
        mActivity.showProgressDialog(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().registerServicesHot(mToken.getToken(),
                data.getServiceCode(), null).enqueue(new ViettelCallback<SimpleResultModel>(mActivity) {
            @Override
            public void onViettelSuccess(Call<SimpleResultModel> call,
                                         Response<SimpleResultModel> response) {
                if (response.body() != null) {
                    NChooseDataPackageDialog.handleRegisterSuccess(NChooseDataPackageDialog.this, response.body().getErrorCode(), response.body().getMessage(), data);
                }
                loadData();
            }

            @Override
            public void onViettelFailure(Call<SimpleResultModel> call) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                mActivity.dismissProgressDialog();
                loadData();
            }
        });
    }

    /**
     * Shared result handling for add-ons. After the context check it closes the progress dialog.
     * Only if mActivity.checkToken accepts the code does it reload the list and show the server
     * message. For code 0 it also tracks the purchase, removes the package, tells the dismiss
     * listener and shows the Noel dialog.
     */
    private void onViettelSuccessProcess(int errorCode, String message, final GetMIListv2Result.ServiceModel data) {
        if (Utils.isNullContext(getContext())) {
            return;
        }
        mActivity.dismissProgressDialog();
        if (mActivity.checkToken(errorCode)) {
            loadData();
            android.widget.Toast.makeText(mActivity, message, android.widget.Toast.LENGTH_SHORT).show();
            if (errorCode == 0) {
                //tracking thành công
                MultiActionDialogListener.trackPurchaseEvents("package_register_success_tkg", "package_register_success_tkg", "sqhqw1");
                NChooseDataPackageDialog.this.adapter.removeItem(data);
                NChooseDataPackageDialog.this.adapter.notifyDataSetChanged(); if (dismissListener != null) {
                    dismissListener.onDismiss(null);
                }
                UtilsTTC.showNoelDialog(mActivity.getFragmentManager(), mPref,mActivity);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only btn_back is handled. The dialog is dismissed first, then the listener is called
        // with null instead of this dialog.
        int id = view.getId();
        if (id == R.id.btn_back) {
            dismiss();
            if (dismissListener != null) {
                dismissListener.onDismiss(null);
            }
        }
    }

    /**
     * Static accessor that lets other classes read the preferences held by a given dialog
     * instance.
     */
    public static SharedPref getPref(NChooseDataPackageDialog dialog) {
        return dialog.mPref;
    }

    /**
     * Starts a direct ViettelPay payment for a package and sends an OTP. Error codes arrive as
     * strings. "-1" and "2" end the session, following the same login-screen rule as
     * checkVtPayIntegrate. "0" with data opens or updates the OTP dialog; "10" shows the failed
     * dialog with setOver500k; "P01" and "P02" fill it through setFailedDialogData; any other code
     * shows the server message.
     */
    public void initDataVtpay(String packageCode, String price, boolean isResend) {
        DialogUtils.showProgressDialog(mActivity);
        UserModel mToken = UserModel.loadData(mActivity);
        // Cancels a previous init call shared across instances, so only the latest request stays
        // pending.
        if (callInitData != null) {
            callInitData.cancel();
        }
        callInitData = com.sellania.myviettelV2.util.Utils.getViettelAPI().initData(mToken.getToken(), packageCode);
        callInitData.enqueue(new ViettelCallback<InitDataRequestResult>(false) {
            @Override
            public void onViettelSuccess(Call<InitDataRequestResult> call, Response<InitDataRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                if (Utils.isNullContext(mActivity)) {
                    return;
                }

                if (response.body() != null) {
                    // Built for every reply but shown only on the failure branches below.
                    VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                    if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                        if (!(((ApplicationController) mActivity.getApplication())
                                .getmActivity() instanceof LoginV3Activity)) {
                            Toast.showToastShort(mActivity, mActivity.getString(R.string.time_out));
                            mActivity.goToLogin("");
                        }
                    } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                        if (!(((ApplicationController) mActivity.getApplication())
                                .getmActivity() instanceof LoginV3Activity)) {
                            UserModel.clear(mActivity);
                            Toast.showToastShort(mActivity, mActivity.getString(R.string.login_response));
                            mActivity.goToLogin("");
                        }
                    } else {
                        if (response.body().getErrorCode().equals("0") && response.body().getData() != null) {
                            Toast.showToastShort(mActivity, mActivity.getString(R.string.msg_vtpay_otp_success));
                            // A first request creates the OTP dialog and gives it this dialog, the
                            // phone number, transaction id, checksum, amount and package code. A
                            // resend only refreshes the transaction id and checksum on the
                            // existing OTP dialog, and does nothing if there is none.
                            if (!isResend) {
                                vtPayOtpConfirmDialog = new VtPayOtpConfirmDialog();
                                vtPayOtpConfirmDialog.setChooseDataPackageDialog(NChooseDataPackageDialog.this);
                                vtPayOtpConfirmDialog.setVtPayDataFromChooseDataPackage(true);
                                vtPayOtpConfirmDialog.setPhoneNumber(UserModel.loadData(mActivity).getPhoneNumber());
                                vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);

                                vtPayOtpConfirmDialog.setAmount(price);
                                vtPayOtpConfirmDialog.setPackageCode(packageCode);
                                vtPayOtpConfirmDialog.show(mActivity.getSupportFragmentManager(), "vtPayOtpConfirmDialog");
                            } else {
                                if (vtPayOtpConfirmDialog != null) {
                                    vtPayOtpConfirmDialog.setTransId(String.valueOf(response.body().getData().getTransId()));
                                    MultiActionDialogListener.setOtpChecksum(response.body(), vtPayOtpConfirmDialog);
                                }
                            }
                        } else {
                            if (response.body().getErrorCode().equals(String.valueOf(10))) {
                                vtPayFailedDialog.setNote(response.body().getMessage());
                                vtPayFailedDialog.setOver500k(true);
                                vtPayFailedDialog.show(mActivity.getSupportFragmentManager(), "vtPayFailedDialog");
                            } else {
                                if (response.body().getErrorCode().equals("P01")) {
                                    MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                                    vtPayFailedDialog.show(mActivity.getSupportFragmentManager(), "vtPayFailedDialog");
                                } else if (response.body().getErrorCode().equals("P02")) {
                                    MultiActionDialogListener.setFailedDialogData(response.body(), vtPayFailedDialog, true);
                                    vtPayFailedDialog.show(mActivity.getSupportFragmentManager(), "vtPayFailedDialog");
                                } else {
                                    vtPayFailedDialog.setNote(response.body().getMessage());
                                    vtPayFailedDialog.show(mActivity.getSupportFragmentManager(), "vtPayFailedDialog");
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<InitDataRequestResult> call) {
                // A network failure shows the OTP error in a failed dialog, then closes progress.
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(mActivity.getString(R.string.msg_vtpay_otp_error));
                vtPayFailedDialog.show(mActivity.getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Confirms the OTP with the transaction id and checksum obtained by initDataVtpay.
     * confirmVtPayOtpCallback.onFinish runs on success and failure alike, before any result
     * handling, so the caller is released even when the context is gone. A reply with an error
     * object goes to the report-error dialog. Otherwise "-1" and "2" end the session, "0" shows
     * the success dialog with the phone number and given amount, and "P01" or "P02" mark the
     * failed dialog with setLimitQuota.
     */
    public void verifyDataVtpay(String transId, String otp, String checksum, String amount, final VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback) {
        DialogUtils.showProgressDialog(mActivity);
        UserModel mToken = UserModel.loadData(mActivity);
        // Same cancel-then-replace rule as the other static calls, keeping one verify request
        // pending.
        if (callVerifyData != null) {
            callVerifyData.cancel();
        }
        callVerifyData = com.sellania.myviettelV2.util.Utils.getViettelAPI().verifyData(mToken.getToken(), transId, otp, checksum);
        callVerifyData.enqueue(new ViettelCallback<VerifyDataRequestResult>(false) {
            @Override
            public void onViettelSuccess(Call<VerifyDataRequestResult> call, Response<VerifyDataRequestResult> response) {
                DialogUtils.dismissProgressDialog();
                confirmVtPayOtpCallback.onFinish();
                response.body().getErrorCode();
                if (Utils.isNullContext(mActivity)) {
                    return;
                }
                // A non-null error object takes precedence over the error code, and the report
                // dialog also receives the server message.
                if (response.body() != null && response.body().getError() != null) {
                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(mActivity, response.body().getError(), "MH_dangkyDataquaVTPAY", "MH_dangkyDataquaVTPAY", "Đăng ký data qua VTPAY", response.body().getMessage());
                } else {
                    if (response.body() != null) {
                        VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                        if (response.body().getErrorCode().equals(String.valueOf(-1))) {
                            if (!(((ApplicationController) mActivity.getApplication())
                                    .getmActivity() instanceof LoginV3Activity)) {
                                Toast.showToastShort(mActivity, mActivity.getString(R.string.time_out));
                                mActivity.goToLogin("");
                            }
                        } else if (response.body().getErrorCode().equals(String.valueOf(2))) {
                            if (!(((ApplicationController) mActivity.getApplication())
                                    .getmActivity() instanceof LoginV3Activity)) {
                                UserModel.clear(mActivity);
                                Toast.showToastShort(mActivity, mActivity.getString(R.string.login_response));
                                mActivity.goToLogin("");
                            }
                        } else {
                            if (response.body().getErrorCode().equals("0")) {
                                VtPaySuccessDialog vtPaySuccessDialog = new VtPaySuccessDialog();
                                vtPaySuccessDialog.setPhoneNumber(UserModel.loadData(mActivity).getPhoneNumber());
                                vtPaySuccessDialog.setAmount(amount);
                                vtPaySuccessDialog.show(mActivity.getSupportFragmentManager(), "vtPaySuccessDialog");
                            } else {
                                if (response.body().getErrorCode().equals("P01")) {
                                    vtPayFailedDialog.setNote(response.body().getMessage());
                                    vtPayFailedDialog.setLimitQuota(true);
                                    vtPayFailedDialog.show(mActivity.getSupportFragmentManager(), "vtPayFailedDialog");
                                } else if (response.body().getErrorCode().equals("P02")) {
                                    vtPayFailedDialog.setNote(response.body().getMessage());
                                    vtPayFailedDialog.setLimitQuota(true);
                                    vtPayFailedDialog.show(mActivity.getSupportFragmentManager(), "vtPayFailedDialog");
                                } else {
                                    vtPayFailedDialog.setNote(response.body().getMessage());
                                    vtPayFailedDialog.show(mActivity.getSupportFragmentManager(), "vtPayFailedDialog");
                                }
                            }
                        }
                    }
                }
            }

            // A failure shows the payment error, closes progress and still calls onFinish, so the
            // OTP dialog is released.
            @Override
            public void onViettelFailure(Call<VerifyDataRequestResult> call) {
                VtPayFailedDialog vtPayFailedDialog = new VtPayFailedDialog();
                vtPayFailedDialog.setNote(mActivity.getString(R.string.msg_vtpay_payment_error));
                vtPayFailedDialog.show(mActivity.getSupportFragmentManager(), "vtPayFailedDialog");
                DialogUtils.dismissProgressDialog();
                confirmVtPayOtpCallback.onFinish();
            }
        });
    }

    /**
     * Stores the linked flag through the given dialog, so the next checkVtPayState goes straight
     * to initDataVtpay.
     */
    public static void markVtPayIntegrated(NChooseDataPackageDialog dialog) {
        dialog.saveCheckIntegrateState(true);
    }

    private void saveCheckIntegrateState(boolean isIntegrate) {
        // commit writes synchronously, so a checkVtPayState made right afterwards sees the new
        // value.
        SharedPreferences.Editor preferences = mActivity.getSharedPreferences("myviettel_preference", Context.MODE_PRIVATE).edit();
        preferences.putBoolean("is_vtpay_integrated", isIntegrate);
        preferences.commit();
    }


    //chuẩn bị các tham số gọi đăng ký
    private GetPromotionDataUssdResult.PromotionUssdModel convertToPromotionUssdModel(GetMIListv2Result.ServiceModel model) {
        // Fills a promotion model from a service model, using fixed labels and confirm texts that
        // embed the service code. model.getType() must be a decimal integer string, because
        // anything else, null included, makes Integer.parseInt throw NumberFormatException.
        GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel = new GetPromotionDataUssdResult.PromotionUssdModel();
        promotionUssdModel.setDetail(model.getSubDes());
        promotionUssdModel.setPackCode(model.getServiceCode());
        promotionUssdModel.setLabelReg("Đăng ký");
        promotionUssdModel.setLabelUnreg("Huỷ gói cước");
        promotionUssdModel.setConfirmUnreg("Quý khách xác nhận để hủy dịch vụ?");
        promotionUssdModel.setConfirmReg("Quý khách xác nhận để đăng ký sử dụng dịch vụ " + model.getServiceCode() + "?");
        promotionUssdModel.setParentType("data");
        promotionUssdModel.setType(Integer.parseInt(model.getType()));
        return promotionUssdModel;
    }

    /**
     * Toggles a USSD package. When isReg is 0 it confirms and calls registerDataUssd; otherwise it
     * confirms and calls unregisterDataUssd, each with the model's parent type and pack code. The
     * confirm text comes from the model, with a fixed fallback when that text is null or empty.
     * callToRegister is set just before the call is enqueued.
     */
    private void registerDialogLabelReg(final BaseActivity activity, final String token,
                                        final GetPromotionDataUssdResult.PromotionUssdModel ussdModel,
                                        final TextView tvRegister) {
        // One callback serves both directions. On code 0 it flips isReg, restyles the button,
        // passes the model to the home fragment when present, and sets the button text from the
        // new state.
        final ViettelCallback callback = new ViettelCallback<SimpleResult>(activity) {
            @RequiresApi
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                if (response.body() != null) {
                    if (!ResponseValidator.isValidResponse(response.body(), activity)) {
                        return;
                    }
                    activity.dismissProgressDialog();
                    SimpleResult result = (SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(),
                            activity, 0, response);
                    if (result.getErrorCode() == 0) {
                        // Reads the flag set by the confirm handler, so the Noel dialog follows a
                        // register but not an unregister.
                        if (NChooseDataPackageDialog.isCallToRegister(NChooseDataPackageDialog.this)) {
                            UtilsTTC.showNoelDialog(activity.getFragmentManager(),mPref,activity);
                        }
                        // Flips the state: 0 becomes 1, and any other value becomes 0.
                        if (ussdModel.getIsReg() == 0) {
                            ussdModel.setIsReg(1);
                        } else {
                            ussdModel.setIsReg(0);
                        }
                        NChooseDataPackageDialog.callReloadButtonRegister(NChooseDataPackageDialog.this, tvRegister, ussdModel);
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().fragmentHome.updateDataUssd(ussdModel);
                        }
                        if (ussdModel.getIsReg() == 0) {
                            tvRegister.setText(activity.getString(R.string.register));
                        } else {
                            tvRegister.setText(activity.getString(R.string.registed));
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getContext())) {
                    return;
                }
                activity.dismissProgressDialog();
                // On failure the button text is restored from the unchanged isReg.
                tvRegister.setText(ussdModel.getIsReg() == 0 ? activity.getString(R.string.register)
                        : activity.getString(R.string.registed));
            }
        };
        NDialogConfirm dialog;
        // isReg 0 leads to a registration confirm, and any other value leads to an unregistration
        // confirm.
        if (ussdModel.getIsReg() == 0) {
            if (!StringUtils.isNullOrEmpty(ussdModel.getConfirmReg())) {
                dialog = new NDialogConfirm(activity, ussdModel.getConfirmReg(), new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                        activity.showProgressDialog(activity);
                        Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(token,
                                ussdModel.getParentType(), ussdModel.getPackCode());
                        NChooseDataPackageDialog.setCallToRegister(NChooseDataPackageDialog.this, true);
                        call.enqueue(callback);
                    }
                });
            } else {
                String msg = "Quý khách xác nhận để đăng ký sử dụng dịch vụ " + ussdModel.getPackCode() + "?";
                dialog = new NDialogConfirm(activity, msg, new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                        activity.showProgressDialog(activity);
                        Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(token,
                                ussdModel.getParentType(), ussdModel.getPackCode());
                        NChooseDataPackageDialog.setCallToRegister(NChooseDataPackageDialog.this, true);
                        call.enqueue(callback);
                    }
                });
            }

        } else {
            if (!StringUtils.isNullOrEmpty(ussdModel.getConfirmUnreg())) {
                dialog = new NDialogConfirm(activity, ussdModel.getConfirmUnreg(), new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                        activity.showProgressDialog(activity);
                        Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().unregisterDataUssd(token,
                                ussdModel.getParentType(), ussdModel.getPackCode());
                        NChooseDataPackageDialog.setCallToRegister(NChooseDataPackageDialog.this, false);
                        call.enqueue(callback);
                    }
                });
            } else {
                dialog = new NDialogConfirm(activity, "Quý khách xác nhận để hủy dịch vụ?", new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                        activity.showProgressDialog(activity);
                        Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().unregisterDataUssd(token,
                                ussdModel.getParentType(), ussdModel.getPackCode());
                        NChooseDataPackageDialog.setCallToRegister(NChooseDataPackageDialog.this, false);
                        call.enqueue(callback);
                    }
                });
            }
        }
        // Every branch above assigns dialog, so the title and show apply to whichever confirm was
        // built.
        dialog.setTitle("XÁC NHẬN");
        dialog.show();
    }

    /**
     * Static setter called by the confirm handlers in registerDialogLabelReg just before their
     * request is enqueued.
     */
    public static void setCallToRegister(NChooseDataPackageDialog dialog, boolean callToRegister) {
        dialog.callToRegister = callToRegister;
    }

    public static boolean isCallToRegister(NChooseDataPackageDialog dialog) {
        return dialog.callToRegister;
    }

    /**
     * Restyles the register button. isReg 1 gets the registered background with white text, and
     * any other value gets the buy-sim background with grey text. A null button or model leaves it
     * untouched.
     */
    @RequiresApi
    private void reloadButtonRegister(TextView btnAction, GetPromotionDataUssdResult.PromotionUssdModel ussdModel) {
        if (btnAction == null) {
            return;
        }
        if (ussdModel == null) {
            return;
        }
        if (ussdModel.getIsReg() == 1) {
            btnAction.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_corner_right_bg_registed));
            btnAction.setTextColor(ContextCompat.getColor(getContext(), com.melmeno.hybrid.R.color.white));
        } else {
            btnAction.setBackground(ContextCompat.getDrawable(getContext(), com.sellania.vietteldiscovery.R.drawable.bg_ripple_buy_sim));
            btnAction.setTextColor(ContextCompat.getColor(getContext(), R.color.grey));
        }
    }

    /**
     * This and the static methods below forward to private methods of the given dialog, so code
     * outside the class can run them on a specific instance.
     */
    public static void handleRegisterSuccess(NChooseDataPackageDialog dialog, int errorCode, String message, final GetMIListv2Result.ServiceModel data) {
        dialog.onViettelSuccessProcess(errorCode, message, data);
    }

    public static void callRegisterAddOn(NChooseDataPackageDialog dialog, GetMIListv2Result.ServiceModel data) {
        dialog.registerAddOnPackage(data);
    }

    public static void callRegisterDataPackage(NChooseDataPackageDialog dialog, GetMIListv2Result.ServiceModel data) {
        dialog.registerDataPackage(data);
    }

    public static void callRegisterService(NChooseDataPackageDialog dialog, GetMIListv2Result.ServiceModel data) {
        dialog.registerService(data);
    }

    /**
     * Called from the USSD toggle callback to restyle the button after isReg has flipped.
     */
    public static void callReloadButtonRegister(NChooseDataPackageDialog dialog, TextView btnAction, GetPromotionDataUssdResult.PromotionUssdModel ussdModel) {
        dialog.reloadButtonRegister(btnAction, ussdModel);
    }
}
