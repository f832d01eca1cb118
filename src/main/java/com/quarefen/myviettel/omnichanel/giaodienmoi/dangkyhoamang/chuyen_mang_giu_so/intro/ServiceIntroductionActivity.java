/*
 * Shows a service introduction screen. A caller launches it through start with a data object, and
 * initView reads that object back from the intent. It then renders the title HTML in a WebView and
 * the steps in a RecyclerView through ServiceIntroAdapter. The back and close buttons both go to
 * onBackPressed, which pops the fragment back stack while more than one entry remains and
 * otherwise finishes the activity. It has no view model of its own: getViewModel returns null and
 * observeViewModel does nothing.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.intro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.CmgsIntroduceResult;

public class ServiceIntroductionActivity extends BaseActivity<BaseViewModel> {
    /**
     * Intent extra key shared by start and initView; both must use it for the data to arrive.
     */
    private static final String INTRO_SERVICE_DATA = "intro_service_data";
    RecyclerView rcvIntro;
    private ServiceIntroAdapter serviceIntroAdapter;
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_intro_cmgs;
    }

    @Override
    public void observeViewModel() {
    }

    private void initStatusBar() {
        getWindow().setStatusBarColor(Color.parseColor("#D01438"));
        Utils.setupUI(getWindow().getDecorView().getRootView(), this);
    }

    /**
     * The putExtra overload chosen requires CmgsIntroduceData to be Serializable, matching
     * getSerializableExtra in initView.
     */
    public static void start(Activity activity, CmgsIntroduceResult.CmgsIntroduceData cmgsIntroduceData) {
        Intent intent = new Intent(activity, ServiceIntroductionActivity.class);
        intent.putExtra(INTRO_SERVICE_DATA, cmgsIntroduceData);
        activity.startActivity(intent);
    }

    /**
     * Finds the list and WebView and wires both buttons to onClick. rcvIntro and webView stay null
     * until this has run.
     */
    public void bindViewsByRBKPlugin(View view) {
        this.rcvIntro = (RecyclerView) view.findViewById(R.id.rcv_intro);
        this.webView = (WebView) view.findViewById(R.id.webView);
        // This id comes from a different R class than the back button; onClick compares against
        // the same class, so the two must stay in step.
        view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceIntroductionActivity.this.onClick(view);
            }
        });
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceIntroductionActivity.this.onClick(view);
            }
        });
    }

    @Override
    public void initView(Bundle bundle) {
        // Goes through the Activity overload, which searches the whole window decor view.
        bindViewsByRBKPlugin(this);
        initStatusBar();
        CmgsIntroduceResult.CmgsIntroduceData cmgsIntroduceData = (CmgsIntroduceResult.CmgsIntroduceData) getIntent().getSerializableExtra(INTRO_SERVICE_DATA);
        // Without the extra, no adapter is set and no title is loaded, so the screen stays empty.
        if (cmgsIntroduceData != null) {
            this.serviceIntroAdapter = new ServiceIntroAdapter(this, cmgsIntroduceData.getListStep());
            this.rcvIntro.setAdapter(this.serviceIntroAdapter);
            this.webView.setBackgroundColor(Color.parseColor("#F7F8FA"));
            // The title string is loaded as given, unlike step content, which the adapter wraps in
            // a styled page.
            this.webView.loadDataWithBaseURL((String) null, cmgsIntroduceData.getTitle(), "text/html", "UTF-8", (String) null);
        }
    }

    @Override
    public void onBackPressed() {
        // The last back-stack entry is never popped: with one or zero entries the activity
        // finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        // Other ids are ignored.
        if (id == R.id.btn_back || id == com.sellania.vietteldiscovery.R.id.btn_close) {
            onBackPressed();
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Same lookup as the Activity overload, but on the dialog's window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
