/*
 * Drives the prepaid renewal screen. initLayout reads a list model from the activity intent, shows
 * the account and its first renewal option with fee and discount, and asks the presenter for the
 * expiry date. A bottom-sheet picker lets the user change the option, which updates the shared
 * cdtGiaHanModel and selected index. The done button asks the presenter to pre-order the chosen
 * option. The presenter can then have callWebView open a payment page, whose success reloads
 * account data and shows a result dialog that finishes the activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.eventbus.EventBusPaySuccess;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.CDTGiaHanModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.GetListCDTModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.searchinfoaccount.SearchInfoAccount;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.ttc.CustomBottomSheetPickerUIFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.dialog.DongCuocTruocSuccessDialog;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.network.NetWorkController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.strings.ngun;
import retrofit2.Call;
import retrofit2.Response;

public class GiaHanCDTFragment extends ViewFragment<GiaHanCDTContract.Presenter> implements GiaHanCDTContract.View {

    TextView tvTime, tvDiscount, tvName, tvCdt, tvPrice, tv_name1, tv_end_date_cdt;

    UIButtonCustom tvDone;
    /**
     * Set only in initLayout from the activity intent, and read by every click branch except back,
     * so initLayout must run before any click is handled.
     */
    private GetListCDTModel getListCDTModel;
    /**
     * The option sent with the pre-order. It starts as an empty instance, becomes the first list
     * item in initLayout, and is replaced by each picker choice.
     */
    private CDTGiaHanModel cdtGiaHanModel = new CDTGiaHanModel();
    /**
     * Picker labels built from each option's description, in the same order as the option list, so
     * a label's index matches its option.
     */
    private List<String> listStringShow = new ArrayList<>();
    /**
     * Created on the first open of the picker and reused afterwards, so its listener is attached
     * only once.
     */
    private CustomBottomSheetPickerUIFragment<CDTGiaHanModel> customBottomSheetPickerUIFragment;
    /**
     * Index of the last picked option, handed back to the picker on reopen so the earlier choice
     * stays highlighted.
     */
    private int selected = 0;

    private SharedPref mPrefs;
    private String discountCdt = "";
    RelativeLayout rl_cdt_info;

    public static GiaHanCDTFragment getInstance() {
        return new GiaHanCDTFragment();
    }

    /**
     * Sends a screen-level tracking event. Any exception is caught and printed, so a tracking
     * failure cannot stop initLayout.
     */
    private void initLog() {
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = ngun.fwxn(15358);
            trackingData.objectName = ngun.fwxn(15359);
            trackingData.objectType = ngun.fwxn(15360);
            trackingData.eventData = new EventData();
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gia_han_cdt_v4;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        tvName = rootView.findViewById(R.id.tv_name);
        tvCdt = rootView.findViewById(R.id.tv_pick_view);
        tvTime = rootView.findViewById(R.id.tv_time);
        tvPrice = rootView.findViewById(R.id.tv_price);
        tvDone = rootView.findViewById(R.id.tv_done);
        tvDiscount = rootView.findViewById(R.id.tv_discount);
        tv_name1 = rootView.findViewById(R.id.tv_name1);
        tv_end_date_cdt = rootView.findViewById(R.id.tv_end_date_cdt);
        rl_cdt_info = rootView.findViewById(R.id.rl_cdt_info);

        rootView.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClicked(v);
            }
        });
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClicked(v);
            }
        });
        rootView.findViewById(R.id.rl_pick_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClicked(v);
            }
        });
    }

    public void OnClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            getActivity().finish();
        } else if (id == R.id.rl_pick_view) {
            // The picker opens only when there is at least one option to choose.
            if (getListCDTModel.getCdtGiaHanModels() != null && getListCDTModel.getCdtGiaHanModels().size() > 0) {
                String tag = ngun.fwxn(15365);
                if (customBottomSheetPickerUIFragment == null) {
                    // Starts with index 0, which matches the first item that initLayout already
                    // shows as selected.
                    customBottomSheetPickerUIFragment = new CustomBottomSheetPickerUIFragment<>(getListCDTModel.getCdtGiaHanModels(), listStringShow, getString(com.sellania.vietteldiscovery.R.string.dong_cuoc_truoc), new CustomBottomSheetPickerUIFragment.PickerUiListener() {
                        @Override
                        public void onChooseClick(Object value, int position) {
                            if (value instanceof CDTGiaHanModel) {
                                CDTGiaHanModel bundle = (CDTGiaHanModel) value;
                                String formatDate = bundle.getEndDate();
                                // Keeps only the text after the first newline of the end date. For
                                // example, "A\nB" gives " - B". With no newline, indexOf returns
                                // -1, so the substring starts at 0 and keeps the whole date. An
                                // empty date adds nothing.
                                String toSet = formatDate.isEmpty() ? "" : " - " + formatDate.substring(formatDate.indexOf("\n") + 1, formatDate.length());

                                tvCdt.setText(bundle.getDesc() + toSet);
                                if (!StringUtils.isNullOrEmpty(bundle.getFee())) {
                                    tvPrice.setText(bundle.getFee());
                                } else tvPrice.setText("--");
                                // Storing both the model and its position lets the done button
                                // send this option and lets a reopened picker start on it.
                                cdtGiaHanModel = bundle;
                                selected = position;
                            }
                        }
                    }, 0);
                    customBottomSheetPickerUIFragment.show(getFragmentManager(), tag);
                } else {
                    // Refreshes the reused picker with the current list and last choice. show is
                    // skipped while the picker is already showing, to avoid adding it twice.
                    customBottomSheetPickerUIFragment.setData(getListCDTModel.getCdtGiaHanModels(), selected);
                    if (!customBottomSheetPickerUIFragment.isShow) {
                        customBottomSheetPickerUIFragment.show(getFragmentManager(), tag);
                    }
                }
            }
        } else if (id == R.id.tv_done) {
            // Tracking errors are caught, so the pre-order request below still runs.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = ngun.fwxn(15361);
                trackingData.objectName = ngun.fwxn(15362);
                trackingData.objectType = ngun.fwxn(15363);
                trackingData.eventData = new EventData();
                trackingData.eventData.eventCommand = ngun.fwxn(15364);
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sends the account from the intent model together with whichever option is currently
            // selected.
            mPresenter.omiPreOrder(getListCDTModel.getAccount(), cdtGiaHanModel);
        }
    }

    @Override
    public void callWebView(String wvID, String wvToken) {
        // Opens the payment web view in the activity's fragment manager. The callback decides what
        // happens after the payment attempt.
        UtilsTTC.showWebviewViettelpay2(getActivity().getFragmentManager(), wvID, wvToken, new WebViewViettelpay.CallbackRegisterSuccess() {
            @Override
            public void registerFail() {
                // A failed or cancelled payment is only logged. The screen stays open so the user
                // can try again.
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_GIA_HAN_DONG_CUOC_TRUOC";
                trackingData.objectType = "DONG_CUOC_TRUOC";
                trackingData.eventData = new EventData();
                trackingData.eventData.eventCommand = "HUY_THANH_TOAN";
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            }

            @Override
            public void registerSuccess() {
                // The progress dialog stays up until the account lookup below answers, and both
                // answer paths dismiss it.
                DialogUtils.showProgressDialog(requireActivity());
                // Picks the account type code: "F" for a fixed-line account, "1" for a mobile one,
                // and empty otherwise. Fixed-line is checked first, so an account flagged as both
                // gets "F".
                String type = UserModel.loadData(requireActivity()).isCoDinhAccount() ? "F" : UserModel.loadData(requireActivity()).isDiDongAccount() ? "1" : "";
                NetWorkController.getPreChargeAccount(UserModel.loadData(requireActivity()).getPhoneNumber(), UserModel.loadData(requireActivity()).getIdentification(), type, new CommonCallback<SearchInfoAccount>(requireActivity()) {
                    @Override
                    public void onViettelFailure(Call<SearchInfoAccount> call, Response<SearchInfoAccount> response) {
                        super.onViettelFailure(call, response);
                        DialogUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onViettelSuccess(Call<SearchInfoAccount> call, Response<SearchInfoAccount> response) {
                        super.onViettelSuccess(call, response);
                        DialogUtils.dismissProgressDialog();
                        SearchInfoAccount model = response.body();
                        // Only errorCode 0 with data shows the reserved amount and remaining
                        // months. A null body, another error code or missing data shows the error
                        // text with -1 for both numbers. Every dialog closes through
                        // closeAfterPaymentResult.
                        if (model != null && model.getErrorCode() == 0) {
                            if (model.getData() != null) {
                                DongCuocTruocSuccessDialog fragment = new DongCuocTruocSuccessDialog("", model.getData().getPrepaidAmountReserve(), model.getData().getRemainMonth(), GiaHanCDTFragment.this::closeAfterPaymentResult);
                                fragment.show(getChildFragmentManager(), DongCuocTruocSuccessDialog.class.getName());

                            } else {
                                DongCuocTruocSuccessDialog fragment = new DongCuocTruocSuccessDialog(getString(R.string.dong_cuoc_truoc_error), -1, -1, GiaHanCDTFragment.this::closeAfterPaymentResult);
                                fragment.show(getChildFragmentManager(), DongCuocTruocSuccessDialog.class.getName());
                            }
                        } else {
                            DongCuocTruocSuccessDialog fragment = new DongCuocTruocSuccessDialog(getString(R.string.dong_cuoc_truoc_error), -1, -1, GiaHanCDTFragment.this::closeAfterPaymentResult);
                            fragment.show(getChildFragmentManager(), DongCuocTruocSuccessDialog.class.getName());
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts the payment event on the default EventBus before finishing, so subscribers receive it
     * while this activity is still closing. The survey check then runs with a fixed key.
     */
    void closeAfterPaymentResult(Boolean isSuccess) {
        EventBus.getDefault().post(new EventBusPaySuccess());
        getActivity().finish();
        SurveyUtils.checkProcessSurveyV1("naptien_thanhtoan");
    }

    @Override
    public void getPrepaidExpiredSuccess(String date) {
        // The expiry block is revealed only when a date arrives, so it stays as laid out until
        // then.
        rl_cdt_info.setVisibility(View.VISIBLE);
        tv_end_date_cdt.setText(date);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        setStatusBarTransparent();
        initLog();
        tvTime.setVisibility(View.GONE);
        mPrefs = SharedPref.getInstance(getContext());
        discountCdt = mPrefs.getString(GEMConstants.CDT_VTPAY_DISCOUNT, "");
        // The intent must carry a GetListCDTModel under this key, because its account and options
        // are used at once below.
        getListCDTModel = (GetListCDTModel) getActivity().getIntent().getSerializableExtra(ngun.fwxn(15366));
        tvName.setText(getListCDTModel.getAccount());
        tv_name1.setText(getListCDTModel.getAccount());

        // With no options, the done button is disabled and a placeholder price is shown, and no
        // expiry request is made.
        if (getListCDTModel.getCdtGiaHanModels() == null || getListCDTModel.getCdtGiaHanModels().size() == 0) {
            tvDone.setEnabled(false);
            tvPrice.setText(ngun.fwxn(15367));
        } else {
            // Defaults the selection to the first option, matching the picker's initial index 0
            // and the text shown below.
            cdtGiaHanModel = getListCDTModel.getCdtGiaHanModels().get(0);
            for (CDTGiaHanModel item : getListCDTModel.getCdtGiaHanModels())
                listStringShow.add(item.getDesc());
            String disPlayText = "";
            if (getListCDTModel.getCdtGiaHanModels() != null && getListCDTModel.getCdtGiaHanModels().size() > 0) {
                String endDate = getListCDTModel.getCdtGiaHanModels().get(0).getEndDate();
                if (!endDate.isEmpty()) {
                    // Builds the same suffix form as the picker listener: a prefix plus the
                    // end-date part after a separator. If the separator is absent, indexOf plus
                    // one gives 0 and the whole date is kept.
                    disPlayText = ngun.fwxn(15368) + endDate.substring(endDate.indexOf(ngun.fwxn(15369)) + 1, endDate.length());
                }
                disPlayText = getListCDTModel.getCdtGiaHanModels().get(0).getDesc() + disPlayText;
            }
            tvCdt.setText(disPlayText);
            if (!StringUtils.isNullOrEmpty(getListCDTModel.getCdtGiaHanModels().get(0).getFee())) {
                tvPrice.setText(getListCDTModel.getCdtGiaHanModels().get(0).getFee());
            } else tvPrice.setText(ngun.fwxn(15367));

            // The discount line is hidden when the stored value is empty or equals a fixed
            // sentinel. Otherwise the value is appended to a label.
            if (StringUtils.isNullOrEmpty(discountCdt) || discountCdt.equals(ngun.fwxn(15370))) {
                tvDiscount.setVisibility(View.GONE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setAppendedText(tvDiscount, ngun.fwxn(15371), discountCdt);
            }
            // Requested only when options exist, and getPrepaidExpiredSuccess is the view's hook
            // for the date that comes back.
            mPresenter.callPrepaidExpired(UserModel.loadData(requireActivity()).getToken(), getListCDTModel.getAccount());
        }
    }

    private void setStatusBarTransparent() {
        // These flags let content draw under the status bar while keeping the layout stable when
        // system bars change.
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(flags);
        // FLAG_TRANSLUCENT_STATUS is cleared first, because while it is set the status bar colour
        // below would not take effect.
        setWindowFlag(requireActivity(), WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        requireActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets or clears the given bits in the window's flags, then reapplies the attributes. For
     * example, flags 1010 with bits 0010 and on false become 1000.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
