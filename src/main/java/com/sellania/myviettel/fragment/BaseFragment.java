/*
 * Base fragment that, on creation, caches the host BaseActivity, preferences, resources, the
 * stored user data, a Handler and a load-more footer for subclasses to use. List paging runs
 * through the scroll listener: onScroll records the visible window, and onScrollStateChanged calls
 * onLoadMore near the end. Subclasses use numberinPage with isNoLoadMore and getCurrenPage to work
 * out pages. The lottery flow runs openVietlott, which shows a dialog whose submit button calls
 * onVietlottConfirm, which calls getTransaction. The response either opens a web view URL or goes
 * to showPopupError, which shares the dialogVeXe field with onPopupErrorDismiss.
 */
package com.sellania.myviettel.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.RulesVietlottActivity;
import com.quarefen.myviettel.dialog.NDialogConfirmTTC;
import com.quarefen.myviettel.model.diy.DIYData;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.GetMyQrcodeCallback;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.google.zxing.integration.android.IntentIntegrator;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.activity.ScanBarcodeActivity;
import com.sellania.myviettel.adapter.BaseCustomAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CategoryModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.ControlLoadMore;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.MerchantGetTransactionResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implementing AbsListView.OnScrollListener lets a subclass register itself on a ListView so that
 * scrolling near the end triggers onLoadMore.
 */
public class BaseFragment extends Fragment implements AbsListView.OnScrollListener {
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected String TAG = getClass().getSimpleName();
    public BaseActivity mActivityBase;
    protected Toolbar mToolbar;
    /**
     * Holds the error popup currently shown, so a new popup can dismiss the old one and
     * onPopupErrorDismiss can close it.
     */
    private Dialog dialogVeXe;
    /**
     * Loaded in onCreate and reloaded in onResume, so user data saved on other screens is picked
     * up when this screen returns.
     */
    public UserModel mToken;
    public SharedPref mPref;
    protected Resources mRes;
    protected Handler mHandler;
    protected CategoryModel mCategory;
    protected ControlLoadMore controlLoadMore;
    protected boolean isLoadingMore = false;
    protected boolean isNoAddMore = false;
    protected boolean isLoading = false;
    /**
     * Page size shared by isNoLoadMore and getCurrenPage; both assume every full page holds
     * exactly this many items.
     */
    protected int numberinPage = 20;
    /**
     * These three values hold the last report from onScroll, because onScrollStateChanged receives
     * no positions and reads them from here.
     */
    protected int currentFirstVisibleItem;
    protected int currentVisibleItemCount;
    protected int currentTotalItemCount;
    private String mTitleScreen;
    List<String> al;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Only a BaseActivity host is stored; for any other host the field keeps its previous
        // value.
        if (activity instanceof BaseActivity) {
            mActivityBase = (BaseActivity) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("SCREENBaseFragment :" + this);
        // The toolbar lookup runs before mActivityBase is reassigned below, so it finds a toolbar
        // only when onAttach already stored a BaseActivity.
        if (mActivityBase != null) {
            mToolbar = (Toolbar) mActivityBase.findViewById(R.id.toolbar);
        }
        // The host must be a BaseActivity, because the cast fails for any other activity type.
        mActivityBase = (BaseActivity) getActivity();
        // Without a host, the remaining fields stay null, including controlLoadMore and mToken.
        if (mActivityBase == null)
            return;
        mPref = new SharedPref(mActivityBase);
        mRes = mActivityBase.getResources();
        mToken = UserModel.loadData(mActivityBase);
        mHandler = new Handler();
        // Must come after mActivityBase is set, because the footer is inflated through that
        // activity's layout inflater.
        initControlLoadMore();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Placeholder view; subclasses override this to inflate their own layout.
        return new TextView(getActivity());
    }

    /**
     * Builds the loading footer; a click on it calls onLoadMore, so a tap requests the next page
     * the same way scrolling to the end does.
     */
    public void initControlLoadMore() {
        LayoutInflater inflater = mActivityBase.getLayoutInflater();
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.include_list_item_loading, null);
        controlLoadMore = new ControlLoadMore(view);
        controlLoadMore.setOnClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onLoadMore();

            }
        });
    }

    /**
     * In this class it only shows the footer spinner and fetches nothing; an overriding subclass
     * can add the request. It returns early once isNoAddMore is set.
     */
    public void onLoadMore() {
        if (isNoAddMore)
            return;
        controlLoadMore.showLoading(true);
    }

    /**
     * Returns true when j is not a multiple of numberinPage, which means the last page came back
     * short. With 20 per page, 40 items gives false (more may exist) and 45 gives true; 0 also
     * gives false.
     */
    public boolean isNoLoadMore(int j) {

        if (j % numberinPage == 0) {
            return false;
        } else
            return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // Any exception is logged and swallowed, so hiding the keyboard can never stop the
            // pause.
            Utilities.hideKeyboard(null, mActivityBase);
        } catch (Exception ex) {
            Log.e(TAG, "onPause hideKeyboard", ex);
        }

    }

    /**
     * One-based number of the next page, from the count already loaded. With 20 per page, 0 items
     * gives 1 and 40 gives 3; 45 also gives 3, because integer division drops the partial page.
     */
    public int getCurrenPage(int lenght) {
        return (lenght / numberinPage) + 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserVisibleHint();
        // Uses getActivity() rather than the cached mActivityBase.
        mToken = UserModel.loadData(getActivity());
    }

    public void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(containerId, fragment, null);
        // The commit is asynchronous, so the new fragment is not attached when this method
        // returns.
        fragmentTransaction.commit();
    }

    public void setCategory(CategoryModel category) {
        this.mCategory = category;
    }

    public CategoryModel getCategory() {
        return mCategory;
    }

    /**
     * The adapter must be a BaseCustomAdapter. Each row is built fresh with no convertView and
     * measured without constraints, and the heights are summed with no dividers or padding. For
     * example, three rows of 48, 48 and 60 px give 156.
     */
    public int getTotalHeightofListView(ListView listView) {
        BaseCustomAdapter mAdapter = (BaseCustomAdapter) listView.getAdapter();
        int totalHeight = 0;

        for (int i = 0; i < mAdapter.getCount(); i++) {
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += mView.getMeasuredHeight();
        }

        return totalHeight;

    }

    /**
     * The title appears only when onCreate found a toolbar; otherwise setmTitleScreen stores it
     * without showing it.
     */
    public void setTitleScreen() {
        if (mToolbar != null)
            mToolbar.setTitle(mTitleScreen);

    }

    public void setmTitleScreen(String mTitle) {
        mTitleScreen = mTitle;
        setTitleScreen();
    }

    public void openWeb(String link) {
        if (!link.startsWith("http://") && !link.startsWith("https://")) {
            link = "http://" + link;
        }
        Intent openURL = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link));
        mActivityBase.startActivity(openURL);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        currentFirstVisibleItem = firstVisibleItem;
        currentVisibleItemCount = visibleItemCount;
        currentTotalItemCount = totalItemCount;

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires when the last visible position is within two of the end. For example, with 20
        // items, first 12 and 6 visible, 18 >= 18, so it fires.
        if (currentFirstVisibleItem + currentVisibleItemCount >= currentTotalItemCount - 2) {
            // Skips lists whose items all fit on screen. It runs on every scroll-state change,
            // including going idle, so onLoadMore may be called several times in a row.
            if (currentVisibleItemCount != currentTotalItemCount) {
                onLoadMore();
            }
        }
    }

    public void openMyQrCode() {
        // The offline check runs only when a context exists. The token comes from mToken, which
        // onCreate or onResume must have loaded first.
        if (getContext() != null) {
            if (!NetworkUtils.isConnect(getContext())) {
                android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available,
                        android.widget.Toast.LENGTH_LONG).show();
                return;
            }
        }
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getQrcode(mToken.getToken(), new GetMyQrcodeCallback(getActivity()));
    }

    /**
     * A static method, so any FragmentActivity can use it. When the camera permission is already
     * granted, it starts the ZXing scan with ScanBarcodeActivity as the capture screen; otherwise
     * it asks for the permission first.
     */
    public static void openQrCode(final FragmentActivity activity) {
        // request the camera permission before scanning if it is not granted yet
        if (activity.checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            // A denial and a failed request both lead to the same prompt to open
                            // settings.
                            if (granted) {
                                IntentIntegrator integrator = new IntentIntegrator(activity);
                                integrator.setCaptureActivity(ScanBarcodeActivity.class).initiateScan();
                            } else {
                                showAlertNeedPermission(activity);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            showAlertNeedPermission(activity);
                        }
                    });
        } else {
            IntentIntegrator integrator = new IntentIntegrator(activity);
            integrator.setCaptureActivity(ScanBarcodeActivity.class).initiateScan();
        }
    }

    /**
     * Shows the fixed message in a confirm dialog. Only the confirm button acts, opening this
     * app's system settings page; the other two buttons do nothing.
     */
    public static void showAlertNeedPermission(final Activity activity) {
        String mgs = "Ứng dụng không có quyền truy cập vào camera để quét mã QR. Vui lòng vào phần Cài đặt/ Setting để truy cập.";
        NDialogConfirmTTC mNDialogConfirmTTC = new NDialogConfirmTTC(activity, "Thông báo", mgs, "OK", new NDialogConfirmTTC.OnClickDialogTTC() {
            @Override
            public void onButonYesClick() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" URI that carries this app's package name tells
                // ACTION_APPLICATION_DETAILS_SETTINGS which app's page to open.
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);

            }

            @Override
            public void onButtonNoClick() {
            }

            @Override
            public void onButtonCloseClick() {
            }


        });
        mNDialogConfirmTTC.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Passes the hint on only after the view exists; calls made before then, and any
        // exception, are dropped.
        try {
            if (getView() != null) {
                super.setUserVisibleHint(isVisibleToUser);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The two DIY methods are empty hooks that subclasses can override.
     */
    public void cancelPackDIYSuccess(DIYData data) {
    }

    public void registerPackDIYSuccess(DIYData data) {
    }


    public void showToast(int res) {
        Toast.showToast(mActivityBase, res);
    }

    /**
     * Takes the dialog only to fit the click-listener shape used in openVietlott; the dialog stays
     * open while the rules screen starts.
     */
    void openRulesVietlott(Dialog dialog) {
        Intent intent = new Intent(mActivityBase, RulesVietlottActivity.class);
        mActivityBase.startActivity(intent);
    }

    /**
     * Runs on the submit button. It dismisses the dialog first and continues only when a stored
     * token is non-empty. It reads fresh data from storage, not mToken, so a login made since
     * onResume counts.
     */
    void onVietlottConfirm(Dialog dialog) {
        dialog.dismiss();
        if (!Utils.isNullOrEmpty(UserModel.loadData(mActivityBase).getToken())) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "MAN_HINH_XO_SO_VIETLOTT";
                trackingData.objectType = "XO_SO_VIETLOTT";
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            getTransaction(UserModel.loadData(mActivityBase).getToken());
        }
    }

    /**
     * Sends the tracking event before the host check, so the click is recorded even when no dialog
     * can be shown; tracking failures are printed and ignored.
     */
    public void openVietlott() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "TIEN_ICH_XO_SO_VIETLOTT";
            trackingData.objectType = "XO_SO_VIETLOTT";
            EventData eventData = new EventData();
            eventData.eventCommand = "XO_SO_VIETLOTT";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (mActivityBase == null)
            return;
        try {
            String contentText = mActivityBase.getString(com.sellania.vietteldiscovery.R.string.vietlot_content_span);
            String contentClick = mActivityBase.getString(R.string.vietlot_content_text_click);
            int color = Color.parseColor("#576C8A");
            UIDialogImageCustomEdit.Builder builder=new UIDialogImageCustomEdit.Builder(mActivityBase)
                    .setTitle(mActivityBase.getString(com.sellania.vietteldiscovery.R.string.notify));
            builder.setMessageTextClick(contentText, contentClick);
            builder.setClickText(this::openRulesVietlott);
            builder.setTextColorMessage(color);
            builder.setOrientationButton(0);
            builder.setContentButtonDismis(mActivityBase.getString(R.string.v4_button_close_tech));
            builder.setContentButtonSubmit(mActivityBase.getString(com.sellania.vietteldiscovery.R.string.v4_button_continue));
            builder.setButtonDismisListener(new ActivityCallbackHub(7));
            builder.setButtonSubmisListerner(this::onVietlottConfirm);
            // Any failure while building the dialog is swallowed, and the click then shows
            // nothing.
            builder.build();
        } catch (Exception e) {
        }
    }

    /**
     * Dismisses any previous popup first, so at most one error popup from this fragment is open.
     */
    private void showPopupError(String msg) {
        if (dialogVeXe != null) {
            dialogVeXe.dismiss();
        }
        EasyDialogBuilder uiDialogCustom = new EasyDialogBuilder(getContext());
        // The final argument 1 is the code onPopupErrorDismiss checks, so this button is what
        // closes the popup.
        dialogVeXe = ActivityCallbackHub.applyMarginAndImage(uiDialogCustom, 40, R.drawable.ic_error_add_member_v5, 21)
                .appendText(msg, com.sellania.vietteldiscovery.R.dimen.size_14sp, TypefaceNew.getTypefaceRobotoMedium(getActivity()))
                .appendMargin(28)
                .appendButton(getString(R.string.dong_y), ViewFactory.ButtonStatus.Active, this::onPopupErrorDismiss, 1)
                .appendMargin(24)
                .build();
        // Outside touches are ignored, so only the button closes the popup.
        dialogVeXe.setCanceledOnTouchOutside(false);
        dialogVeXe.show();
    }

    void onPopupErrorDismiss(int mCode) {
        if (mCode == 1) {
            dialogVeXe.dismiss();
        }
    }

    public void getTransaction(String token) {
        // When offline, it shows a toast and sends no request, so the progress dialog is never
        // opened.
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(getActivity());
        com.sellania.myviettelV2.util.Utils.getViettelAPI().merchantGetTransaction(token, "VIETLOTT").enqueue(new CommonCallback<MerchantGetTransactionResponse>(getActivity()) {
            @Override
            public void onError(Call<MerchantGetTransactionResponse> call) {
                super.onError(call);
                // On failure, the error popup is shown and then the progress dialog is closed.
                showPopupError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(Call<MerchantGetTransactionResponse> call, Response<MerchantGetTransactionResponse> response) {
                super.onSuccess(call, response);
                // The progress dialog is closed before the body is inspected, so every success
                // path closes it.
                DialogUtils.dismissProgressDialog();
                if (response != null && response.body() != null) {
                    // An error code of 0 with a non-empty URL opens the web view; 0 without a URL
                    // does nothing more. Any other code shows the server message, or the default
                    // text when that message is empty.
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null && !Utils.isNullOrEmpty(response.body().getData().getUrl())) {
                            // Passes the activity's framework fragment manager, not the support
                            // one; both register callbacks are left empty.
                            UtilsTTC.showWebviewViettelpayVietlott(getActivity().getFragmentManager(), response.body().getData().getUrl(), "", new WebViewViettelpay.CallbackRegisterSuccess() {
                                @Override
                                public void registerSuccess() {

                                }

                                @Override
                                public void registerFail() {

                                }
                            });
                        }
                    } else {
                        if (!Utils.isNullOrEmpty(response.body().getMessage())) {
                            showPopupError(response.body().getMessage());
                        } else {
                            showPopupError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                        }
                    }
                } else {
                    showPopupError(getActivity().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }
            }
        });
    }
}
