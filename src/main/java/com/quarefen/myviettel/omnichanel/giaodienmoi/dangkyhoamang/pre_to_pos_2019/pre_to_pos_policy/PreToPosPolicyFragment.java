/*
 * Shows policy text on screen. Once the layout is ready, it wires the back button to the presenter
 * and asks the presenter to load the policy. It then renders the returned string as HTML. The
 * views must be bound in bindViewsByRBKPlugin before initLayout runs, because both the listener
 * and the result use them.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.pre_to_pos_policy;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.util.SecurityUtil;

public class PreToPosPolicyFragment extends ViewFragment<PreToPosPolicyContract.Presenter> implements PreToPosPolicyContract.View {

    ImageView btnBack;
    TextView tvPolicy;

    public static PreToPosPolicyContract.View getInstance() {
        return new PreToPosPolicyFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnBack = view.findViewById(R.id.img_back);
        tvPolicy = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_pre_to_pos_policy);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        onPressBack();
        getPolicyData();
    }

    /**
     * Prefers the saved user's token and falls back to the one from SecurityUtil.loadModelPreToPos
     * when the user's token is an empty string.
     */
    private void getPolicyData() {
        String token;
        UserModel userModel = UserModel.loadData(getViewContext());

        if (!userModel.getToken().isEmpty()) {
            token = userModel.getToken();
        } else {
            token = SecurityUtil.loadModelPreToPos(getViewContext()).getToken();
        }
        mPresenter.getPreToPosPolicy(token);
    }

    private void onPressBack() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.back();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_pre_to_pos_policy;
    }

    @Override
    public void onSuccess(String policyContent) {
        // The content arrives as HTML markup, so it is parsed instead of shown as raw tags.
        tvPolicy.setText(Html.fromHtml(policyContent));
    }
}
