/*
 * Shows a swipe-dismissable dialog with four entries: back, register, introduce and search.
 * Register clears the selection on every stored order draft, saves a new selected draft and opens
 * DkHoaMangActivity at step 0. Introduce opens the link stored under "intro_switch_telco", either
 * in FlashSaleWebviewActivity or through ESimWithoutLoginCallbacks, depending on the "new_browser"
 * preference. Search opens TraCuuChuyenMangGiuSoDialogFragment. Between onStart and onStop the
 * dialog is registered on the default EventBus, so a sticky EventBusMnp posted elsewhere closes
 * it.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.dialog_cmgs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.event_bus.EventBusMnp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.insider.InsiderUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class ChuyenMangGiuSoDialogFragment extends DialogFragment implements View.OnClickListener {
    View rlIntroduce;
    View rlRegister;
    View rlSearch;
    AppCompatImageView ivBack;
    /**
     * Loaded in initData from shared preferences; an empty value makes the introduce entry show an
     * error toast instead of opening anything.
     */
    private String link;
    protected SharedPref mPref;
    /**
     * 0 chooses the in-app FlashSaleWebviewActivity; any other value uses the
     * ESimWithoutLoginCallbacks web view. The preference defaults to 0.
     */
    private int newBrowser;
    /**
     * Holds the Slidr attachment made in onResume; it stays non-null afterwards so the slide
     * wrapper is added only once.
     */
    SlidrInterface slidrInterface;

    /**
     * Deselects all existing drafts so that only the draft created here is marked selected when
     * DkHoaMangActivity reads them.
     */
    private void goToStepOne() {
        Intent intent = new Intent(getActivity(), DkHoaMangActivity.class);
        List<OrderRequestModel> orderRequestModels = RealmController.with(getActivity()).getOrderRequestModels();
        for (OrderRequestModel orderRequestModel1 : orderRequestModels) {
            // copyFromRealm gives a detached copy, so setSelected can be called outside a Realm
            // write transaction; saveDraff then stores the change.
            OrderRequestModel orderRequestModel = RealmController.with(getActivity()).getRealm().copyFromRealm(orderRequestModel1);
            orderRequestModel.setSelected(false);
            RealmController.with(getActivity()).saveDraff(orderRequestModel);
        }

        // The new draft gets type number 11 and selected true, and is saved before the activity
        // starts so that the stored copy matches the one passed in the intent.
        OrderRequestModel orderRequestModel = new OrderRequestModel();
        orderRequestModel.setTypeNumber(11);
        orderRequestModel.setSelected(true);
        orderRequestModel.setMaxIndexMulti(0);
        orderRequestModel.getCustomerInforModel().setSendOrder(true);
        RealmController.with(getActivity()).saveDraff(orderRequestModel);


        // The extras open the flow fresh: not editing, not edited, starting at step 0, with the
        // order type set to CH_MANG_GIU_SO.
        intent.putExtra("IS_LOAD_IMAGE", true);
        intent.putExtra("is_have_select", 1);
        intent.putExtra("IS_EDIT_ORDER", false);
        intent.putExtra("GO_TO_STEP", 0);
        intent.putExtra("is_edited", false);
        intent.putExtra("ORDER_REQUEST_MODEL_TYPE_NUMBER", Constant.OrderType.CH_MANG_GIU_SO.getValue());
        intent.putExtra("ORDER_REQUEST_MODEL", orderRequestModel);
        startActivity(intent);
    }

    /**
     * Runs after initListener in onCreateView, but clicks can only arrive once the view is shown,
     * so link and newBrowser are set by the time onClick reads them.
     */
    private void initData() {
        mPref = new SharedPref(getContext());
        link = mPref.getString("intro_switch_telco", "");

        newBrowser = mPref.getInt("new_browser", 0);

    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        rlIntroduce.setOnClickListener(this);
        rlSearch.setOnClickListener(this);
        rlRegister.setOnClickListener(this);
    }

    private void initLog() {
        InsiderUtils.pushEventNoParameter("tienich_chuyenmangiuso");
    }

    /**
     * Must run before initListener, which calls setOnClickListener on these fields and would fail
     * if they were still null.
     */
    public void bindViewsByRBKPlugin(View target) {
        ivBack = target.findViewById(R.id.back_iv);
        rlRegister = target.findViewById(R.id.rl_register);
        rlSearch = target.findViewById(R.id.rl_search);
        rlIntroduce = target.findViewById(R.id.rl_introduce);
    }


    @Override
    public void onClick(View view) {
        // The switch covers the four views wired in initListener; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.back_iv:
                dismiss();
                break;
            case R.id.rl_register:
                goToStepOne();
                break;
            case R.id.rl_introduce:
                if (link.equals("")) {
                    Toast.showToastShort(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                } else {
                    // The tracking event is sent inside try/catch so that an exception from
                    // tracking still lets the link open.
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "MAN_HINH_CHUYEN_MANG_GIU_SO";
                        trackingData.objectType = "CHUYEN_MANG_GIU_SO";

                        EventData eventData = new EventData();
                        eventData.eventCommand = "GIOI_THIEU_CHUONG_TRINH";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (newBrowser == 0) {
                        Intent intent = new Intent(getActivity(), FlashSaleWebviewActivity.class);
                        intent.putExtra("TITLE", "Giới thiệu chương trình");
                        intent.putExtra("AUTH", "");
                        intent.putExtra("LINK", link);
                        intent.putExtra("TYPE_CHECK", 1);
                        intent.putExtra("mnp_web", true);
                        intent.putExtra("AUTO_TITLE", true);
                        startActivity(intent);
                    } else {
                        ESimWithoutLoginCallbacks.createUtilitiesWebView("GIOI_THIEU_CMGS").openWebBrowser(link, getContext());
                    }
                }
                break;
            case R.id.rl_search:
                // Tracking failure is caught here too, so the search dialog still opens.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    trackingData.objectName = "MAN_HINH_CHUYEN_MANG_GIU_SO";
                    trackingData.objectType = "CHUYEN_MANG_GIU_SO";

                    EventData eventData = new EventData();
                    eventData.eventCommand = "TRA_CUU";
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DialogFragment fragment = new TraCuuChuyenMangGiuSoDialogFragment();
                // STYLE_NO_TITLE with a translucent theme; the dialog is shown through the host
                // activity's fragment manager rather than this fragment's child manager.
                fragment.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                fragment.show(getActivity().getSupportFragmentManager(), "TraCuuChuyenMangGiuSoDialogFragment");
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Bind, log, wire listeners, then load preferences; the order matters only in that binding
        // comes before listeners.
        View rootView = inflater.inflate(R.layout.fragment_chuyen_mang_giu_so, container, false);
        bindViewsByRBKPlugin(rootView);
        initView();
        initLog();
        initListener();
        initData();
        return rootView;
    }

    // Closes this dialog once a sticky EventBusMnp has been posted.
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMnp event) {
        // The sticky event is removed once handled, so a later register in onStart does not
        // receive it again.
        EventBusMnp stickyEvent = EventBus.getDefault().getStickyEvent(EventBusMnp.class);
        // The stored sticky copy is checked rather than the parameter; if it has already been
        // removed, the dialog stays open.
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
            dismiss();
        }
    }

    private void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground; the null check keeps Slidr.replace from
        // wrapping the container view again.
        if (slidrInterface == null) {
            slidrInterface = Slidr.replace(getView().findViewById(R.id.container_dialog),
                    new SlidrConfig.Builder().position(SlidrPosition.LEFT).listener(new SlidrListener() {
                        @Override
                        public void onSlideStateChanged(int state) {

                        }

                        @Override
                        public void onSlideChange(float percent) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        // Swiping the dialog closed from the left edge dismisses it; returning
                        // true reports the close as handled to Slidr.
                        @Override
                        public boolean onSlideClosed() {
                            dismiss();
                            return true;
                        }
                    }).build());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here means a pending sticky EventBusMnp is delivered as soon as the dialog
        // starts. The matching unregister in onStop keeps registrations balanced, because EventBus
        // rejects registering a subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Opens url in a Custom Tab with a white toolbar and the share action enabled.
     */
    public void openChromeCustomTabs(String url, Context context) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(Color.parseColor("#FFFFFF"));
        builder.setShareState(CustomTabsIntent.SHARE_STATE_ON);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    /**
     * The Activity and Dialog overloads bind against the window's decor view, so the same ids are
     * looked up across the whole window.
     */
    public void bindViewsByRBKPlugin(Activity target){
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }
    public void bindViewsByRBKPlugin(Dialog target){
        bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }
}
