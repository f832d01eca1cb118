/*
 * Shows a rule text as a no-title dialog, rendering the HTML passed under the "rule" argument.
 * onCreateView inflates the layout, binds the views and their click handlers, reads the argument
 * and then renders it. OK posts a sticky EventBusRule(true) and dismisses, while the back view
 * only dismisses. The Activity and Dialog overloads bind through a window's decor view.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obritec.sdk.R;
import com.sellania.myviettelV2.eventbus.EventBusRule;

import org.greenrobot.eventbus.EventBus;

public class DetailRuleFragment extends DialogFragment {
    TextView tvRule;
    Button btnOK;
    private String rule;

    /**
     * Needs tvRule bound and rule read first, which is why onCreateView calls it last.
     */
    private void initUI() {
        tvRule.setText(Html.fromHtml(rule));
    }

    /**
     * The bundle is expected to carry the "rule" string. The style is set here so it is already in
     * place when the dialog is created.
     */
    public static DetailRuleFragment newInstance(Bundle bundle) {
        DetailRuleFragment detailRuleFragment = new DetailRuleFragment();
        detailRuleFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme);
        detailRuleFragment.setArguments(bundle);
        return detailRuleFragment;
    }

    public void bindViewsByRBKPlugin(View rootView) {
        tvRule = rootView.findViewById(com.sellania.myviettel.R.id.tv_rule);
        btnOK = rootView.findViewById(com.sellania.myviettel.R.id.btn_ok);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okClick();
            }
        });
        rootView.findViewById(com.sellania.myviettel.R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelClick();
            }
        });
    }

    public void cancelClick() {
        this.dismiss();
    }

    public void okClick() {
        // Only the OK path posts. Because the event is sticky, EventBus keeps it and also delivers
        // it to subscribers that register after this call.
        EventBus.getDefault().postSticky(new EventBusRule(true));
        this.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.myviettel.R.layout.fragment_detail_rule, container, false);
        bindViewsByRBKPlugin(view);
        // Read after binding and before initUI, which uses both the view and this string.
        rule = getArguments().getString("rule");
        initUI();
        return view;
    }

    // Binds the views found in the activity's window
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    // Binds the views found in the dialog's window
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
