/*
 * Shows a policy text: once the layout is set up it asks the presenter for a fixed policy, and the
 * presenter's success callback puts the returned HTML into the bound text view.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.rule;

import android.text.Html;
import android.view.View;

import com.obtevo.UITextViewTextCustomNew;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

import app.strings.ngun;

public class MVIntroduceInstallRuleFragment extends ViewFragment<MVIntroduceInstallRuleContact.Presenter> implements MVIntroduceInstallRuleContact.View {

    private final String ID_POLICY = ngun.fwxn(1969);
    public static MVIntroduceInstallRuleFragment getInstance(){
        return new MVIntroduceInstallRuleFragment();
    }

    UITextViewTextCustomNew detailPolicyTextView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rule;
    }

    @Override
    public void initLayout() {
        // The request is skipped if no presenter is attached, leaving the text empty.
        if(mPresenter != null){
            mPresenter.getDetailPolicy(ngun.fwxn(1970));
        }
    }

    @Override
    public void DetailPolicySuccess(String policy) {
        // Html.fromHtml turns the tags in the content into styled text instead of showing them
        // raw.
        detailPolicyTextView.setText(Html.fromHtml(policy));
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // The base views are bound first; this text view must be bound before DetailPolicySuccess
        // can run.
        super.bindViewsByRBKPlugin(view);
        detailPolicyTextView = view.findViewById(R.id.txt_detail_policy);
    }
}
