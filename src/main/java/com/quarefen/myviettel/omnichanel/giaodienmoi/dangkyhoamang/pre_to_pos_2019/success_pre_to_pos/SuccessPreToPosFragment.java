/*
 * Shows the success screen. It binds the views, and when the presenter calls `initView` it fires
 * tracking events, shows the user's phone number and renders the description. Both the back image
 * and the home button post a `SuccessPreToPosEventBus` event and then finish the host activity, so
 * other screens subscribed on the default EventBus can react to the exit.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.success_pre_to_pos;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.insider.InsiderUtils;

import org.greenrobot.eventbus.EventBus;

public class SuccessPreToPosFragment extends ViewFragment<SuccessPreToPosContract.Presenter>
        implements SuccessPreToPosContract.View {
    TextView tvPhoneSuccess;
    TextView tvDesSuccess;

    View viewRippleBack;
    private String desSuccess = "";

    public static SuccessPreToPosFragment getInstance() {
        return new SuccessPreToPosFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.success_pre_to_pos_v4_fragment;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        // These lookups must run before `initView`, because `initView` writes straight into
        // `tvPhoneSuccess` and `tvDesSuccess`.
        viewRippleBack = view.findViewById(R.id.ripple);
        // This id comes from the com.sellania.vietteldiscovery R class, unlike the other views here.
        tvPhoneSuccess = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_phone_success);
        tvDesSuccess = view.findViewById(R.id.tv_des_success);

        // One listener serves both buttons. `onClicked` tells them apart by view id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(v);
            }
        };

        view.findViewById(R.id.img_back).setOnClickListener(onClickListener);
        view.findViewById(R.id.btn_back_to_home).setOnClickListener(onClickListener);
    }

    @Override
    public void initView(String desSuccess) {

        // The four tracking calls run every time `initView` is called, before any view is filled.
        ADJustUtil.pushTrackingEvent("au9re5");
        UtilsTTC.trackingFirebaseEvent("chuyents_success");
        UtilsTTC.trackingFirebasePurchaseWithPromotion("chuyents_success");
        InsiderUtils.pushEventNoParameter("regis_chuyentrasau");

        this.desSuccess = desSuccess;
        // The phone number is read from the stored `UserModel` and put into the string resource's
        // format placeholder.
        tvPhoneSuccess.setText(String.format(getResources().getString(R.string.success_phone_pre_to_pos_v4),
                UserModel.loadData(getContext()).getPhoneNumber()));
        // The description is parsed as HTML, so markup such as bold tags is shown styled rather
        // than as text.
        tvDesSuccess.setText(Html.fromHtml(desSuccess));
    }

    public void onClicked(View v) {
        int id = v.getId();
        if (id == R.id.btn_back_to_home || id == R.id.img_back) {
            // The event is posted before `finish()`, so subscribers are told about the exit while
            // the activity is still running.
            EventBus.getDefault().post(new SuccessPreToPosEventBus());
            getActivity().finish();
        }
    }
}
