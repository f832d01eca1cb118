/*
 * Detail page for one data package, with actions to register, cancel and gift it. The host first
 * passes the package, list position and an optional contact chooser through the setters.
 * onCreateView inflates and binds the views once, and onViewCreated fills them from the package.
 * Register clicks go through DialogUtils, which reports back with a position and success flag.
 * That result updates the button label, is posted on the EventBus and refreshes the main package
 * screen. Gift clicks open a DonatePackageDialog, and a successful gift shows a follow-up dialog.
 * Both clicks also send tracking and analytics events.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.detailpackage;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.DataTetRegsiterEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.DataTetActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.DonatePackageDialog;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.util.UtilsTTC;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.MeasureTimeLogger;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ItemDetailPackageFragment extends Fragment{
    UIButtonCustom mDonateBtn;

    UIButtonCustom mCancelBtn;

    TextView tvPromotionPrice;

    TextView mImageTitleTv;

    RoundedImageView mPackageBackgroundIv;

    TextView mNameTv;

    TextView mContent;

    UITextViewTextCustomNew txtEvent;

    TextView txtCycle;

    UIButtonCustom btnRegister;

    private View contentView;
    private DataModel data;
    private int position = 0;
    /**
     * When null, the donate dialog uses the host activity as its contact chooser instead.
     */
    private DonatePackageDialog.ChooseContact chooseContact;
    /**
     * Set in onViewCreated and used when loading ads after a successful registration.
     */
    ViettelBaseActivity activity;


    /**
     * The framework needs a public no-argument constructor to create the fragment. The package and
     * position come only from the setters.
     */
    public ItemDetailPackageFragment() {
    }

    /**
     * Returns this so it can be chained right after construction.
     */
    public ItemDetailPackageFragment setChooseContact(DonatePackageDialog.ChooseContact chooseContact) {
        this.chooseContact = chooseContact;
        return this;
    }

    /**
     * Must be called before the view is created, because onViewCreated reads this field to fill
     * the page.
     */
    public void setData(DataModel data) {
        this.data = data;
    }

    /**
     * Passed to the register flow, which returns it as itemPosition so listeners can tell which
     * list item changed.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    private void setupPromotionUssd(DataModel data) {
        // This page always hides the cancel button and labels the donate button as a gift action.
        mCancelBtn.setVisibility(View.GONE);
        mDonateBtn.setText(getString(R.string.gift_pack));
        // With no package or no pack code, the short title is hidden. The background image's
        // visibility is left as the layout set it.
        if (data == null || StringUtils.isNullOrEmpty(data.getPackCode())) {
            mImageTitleTv.setVisibility(View.GONE);
        } else {
            mImageTitleTv.setVisibility(View.VISIBLE);
            mPackageBackgroundIv.setVisibility(View.VISIBLE);
            mDonateBtn.statusNobackgroudBordeBlue();
            // The title shows at most the first two characters of the pack code, so a code like
            // "ST90" shows "ST" and "A" shows "A".
            if (data.getPackCode().length() < 2) {
                mImageTitleTv.setText(data.getPackCode());
            } else {
                mImageTitleTv.setText(data.getPackCode().substring(0, 2));
            }

            if (!StringUtils.isNullOrEmpty(data.getGetPackName())) {
                mNameTv.setText(data.getGetPackName());
            } else {
                mNameTv.setText(data.getPackCode());
            }
            mNameTv.setText(data.getPackCode());

        }

        // Everything below needs a package, so a null package leaves the prices, labels and
        // buttons without data or click handling.
        if (data == null) {
            return;
        }
        // Promotion detail text wins over the plain detail when present, and either one is
        // rendered as HTML.
        if (!StringUtils.isNullOrEmpty(data.getDetailPromotion())) {
            mContent.setText(Html.fromHtml(data.getDetailPromotion()));
        } else {
            mContent.setText(Html.fromHtml(data.getDetail()));
        }

        // isReg 0 means the package is not yet registered, so the button offers to register; any
        // other value offers to cancel. Server labels are used when non-empty, with string
        // resources as fallback.
        if (data.getIsReg() == 0) {
            if (!TextUtils.isEmpty(data.getLabelReg())) {
                btnRegister.setText(data.getLabelReg());
            } else {
                btnRegister.setText(R.string.dang_ky);
            }
        } else {
            if (!TextUtils.isEmpty(data.getLabelUnreg())) {
                btnRegister.setText(data.getLabelUnreg());
            } else {
                btnRegister.setText(R.string.huy_dang_ky);
            }
        }
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracking runs inside try/catch so a failure there cannot stop the registration
                // flow below.
                try {
                    TrackingData tdata = new TrackingData();
                    tdata.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    tdata.objectName = "DANG_KY";
                    tdata.objectType = "CHI_TIET_GOI_CUOC";
                    EventData mdata = new EventData();
                    mdata.serviceCode = "OPEN";
                    // Appending "" turns a null pack code into the text "null" instead of
                    // throwing.
                    mdata.packCode = data.getPackCode() + "";
                    tdata.eventData = mdata;
                    ApplicationController.getInstance().sendTrackingEvent(tdata);
                } catch (Exception e){
                    e.printStackTrace();
                }
                HashMap<String, String> data_analytics = new HashMap<>();
                // This reads the action type left by the previous action, before the two lines
                // after the Insider push overwrite it for this flow.
                data_analytics.put("type",MeasureTimeLogger.getInstance().getActionType());
                data_analytics.put("package_name",data.getPackCode());
                data_analytics.put("screen","chi_tiet_goi_cuoc");
                // A null price gives an empty string; otherwise the currency sign is appended, so
                // 50000 becomes "50000đ".
                data_analytics.put("price", (data.getPrice() != null)
                        ? (data.getPrice() + "đ")
                        : "");
                InsiderUtils.pushEventWithMultipleParam("package_register", data_analytics);
                MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
                // The callback gets back the position passed in here and whether registration
                // succeeded. Both outcomes post a DataTetRegsiterEvent and request an API refresh.
                DialogUtils.onRegisterDataTet(position, data, getActivity(), UserModel.loadData(getContext()).getToken(), (itemPosition, isSuccess) -> {
                    if (isSuccess) {
                        HashMap<String, String> data_analytics1 = new HashMap<>();
                        data_analytics1.put("type", MeasureTimeLogger.getInstance().getActionType());
                        data_analytics1.put("package_name", data.getPackCode());
                        data_analytics1.put("price", (data.getPrice() == null) ? "" : (data.getPrice() + "đ"));
                        InsiderUtils.pushEventWithMultipleParam("package_register_success", data_analytics1);
                        // Ads are loaded only after success, using the activity stored in
                        // onViewCreated plus the saved user's token and phone number.
                        ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(activity, activity.getSupportFragmentManager(), UserModel.loadData(getContext()).getToken(), "dang_ky_goi_thanh_cong", UserModel.loadData(getContext()).getPhoneNumber()), true);
                        // The local flag and button label switch to the registered state so the
                        // page matches the new state without reloading.
                        data.setIsReg(1);
                        btnRegister.setText(data.getLabelUnreg());
                        EventBus.getDefault().post(new DataTetRegsiterEvent(itemPosition, isSuccess));
                        // The main screen's package fragment is refreshed only if that activity
                        // instance and its fragment currently exist.
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                            NMainActivity.getInstance().mFragmentPackage.loadMobileAccount();
                        }
                    } else {
                        data.setIsReg(0);
                        btnRegister.setText(data.getLabelReg());
                        EventBus.getDefault().post(new DataTetRegsiterEvent(itemPosition, isSuccess));
                    }
                    ThongTinKHDNDialogListener.postCallApiRefresh(EventBus.getDefault());
                });
            }
        });
        // Only a value of 1 hides the register button, leaving gifting as the sole action; null or
        // any other value shows it.
        if (data.getOnly_send_gift() != null) {
            if (data.getOnly_send_gift() == 1) {
                btnRegister.setVisibility(View.GONE);
            } else {
                btnRegister.setVisibility(View.VISIBLE);
            }
        } else {
            btnRegister.setVisibility(View.VISIBLE);
        }
        mDonateBtn.setOnClickListener(new View.OnClickListener() {
            // Built once per click listener and reused by every dialog it opens.
            DonatePackageDialog.OnDonateSuccess onDonateSuccess=new DonatePackageDialog.OnDonateSuccess() {
                @Override
                public void onSuccess() {
                    // The fragment may be detached by the time a gift succeeds, so the dialog is
                    // shown only while a context and activity are still available.
                    if(getContext()!=null&&getActivity()!=null){
                        SharedPref sharedPref=new SharedPref(getContext());
                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(),sharedPref,getContext());
                    }
                }
            };
            @Override
            public void onClick(View v) {
                MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                MeasureTimeLogger.getInstance().setActionType("goi_cuoc_tang");
                DonatePackageDialog dialog;
                // Without a chooser, the host must be a DataTetActivity; any other host fails the
                // cast here.
                if (chooseContact == null) {
                    dialog = new DonatePackageDialog(getActivity(), data, (DataTetActivity) getActivity());
                } else {
                    dialog = new DonatePackageDialog(getActivity(), data, chooseContact);
                }
                dialog.setOnDonateSuccessListener(onDonateSuccess);
                dialog.show();
                // Tracking runs after the dialog is shown and is wrapped so a failure cannot
                // affect the dialog.
                try {
                    TrackingData tdata = new TrackingData();
                    tdata.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    tdata.objectName = "TANG_GOI_CUOC";
                    tdata.objectType = "CHI_TIET_GOI_CUOC";
                    EventData mdata = new EventData();
                    mdata.serviceCode = "OPEN";
                    mdata.packCode = data.getPackCode() + "";
                    tdata.eventData = mdata;
                    ApplicationController.getInstance().sendTrackingEvent(tdata);
                } catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        // A positive promotion price is shown and made visible. Otherwise the regular price is
        // shown, and the view's visibility stays as the layout set it.
        if (data.getPromotion_price() > 0) {
            tvPromotionPrice.setVisibility(View.VISIBLE);
            tvPromotionPrice.setText(NumberUtils.formatPriceNumber(data.getPromotion_price()) + "đ");
        } else {
            tvPromotionPrice.setText(NumberUtils.formatPriceNumber(data.getPrice()) + "đ");

        }
        // The cycle text is replaced only when a high-speed value exists; otherwise the layout's
        // text stays.
        if (!StringUtils.isNullOrEmpty(data.getHighSpeed())) {
            txtCycle.setText(data.getHighSpeed() + "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is cached, so later onCreateView calls reuse it and the views are
        // bound only once.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_chi_tiet_goi_cuoc_donate_v4, container, false);
            bindViewsByRBKPlugin(contentView);

        }
        return contentView;
    }

    /**
     * Looks up every view field from the given root; the fields stay null until this runs.
     */
    public void bindViewsByRBKPlugin(View view) {
        mNameTv = view.findViewById(R.id.tv_pack_name);
        mContent = view.findViewById(com.sellania.vietteldiscovery.R.id.txt_description);
        mImageTitleTv = view.findViewById(R.id.image_title_tv);
        mPackageBackgroundIv = view.findViewById(R.id.package_background_iv);
        tvPromotionPrice = view.findViewById(R.id.txt_prize);
        txtEvent = view.findViewById(R.id.tv_title);
        txtCycle = view.findViewById(R.id.cycle);
        btnRegister = view.findViewById(R.id.uibutton_dangky);
        mDonateBtn = view.findViewById(R.id.btn_register_again);
        mCancelBtn = view.findViewById(R.id.btn_cancel);
    }
    /**
     * Binds using the activity window's decor view as the root.
     */
    public void bindViewsByRBKPlugin(Activity activity){
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }
    /**
     * Binds using the dialog window's decor view as the root.
     */
    public void bindViewsByRBKPlugin(Dialog dialog){
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the views are already bound when the page is filled. The
        // host must be a ViettelBaseActivity for this cast.
        activity = (ViettelBaseActivity) getActivity();
        setupPromotionUssd(data);
    }
}
