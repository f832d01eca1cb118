/*
 * Shows the introduction for the multi-SIM service: a RecyclerView of articles and a WebView with
 * an HTML description, both read from a serialized response in the launching Intent. start
 * attaches the response only when it has articles or a description. When no response arrives,
 * initView leaves both views empty. The back and close buttons share one handler that pops the
 * back stack while more than one entry remains, and otherwise finishes the activity.
 */
package com.quarefen.myviettel.multiSim.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.multiSim.adapter.ServiceIntroAdapter;
import com.quarefen.myviettel.multiSim.viewmodel.MultiSimManagementViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.MultiSimIntroduceResult;

import app.strings.ngun;

public class ServiceIntroductionActivity extends BaseActivity<BaseViewModel> {

    private static final String INTRO_SERVICE_DATA = null;
    RecyclerView rcvIntro;
    WebView webView;
    private ServiceIntroAdapter serviceIntroAdapter;

    static {
        ngun.uaya(ServiceIntroductionActivity.class, 24312, 24312);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_intro_multi_sim;
    }

    private void initStatusBar() {
        getWindow().setStatusBarColor(Color.parseColor(ngun.fwxn(3573)));
        Utils.setupUI(getWindow().getDecorView().getRootView(), this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bindViewsByRBKPlugin(this);
        initStatusBar();
        MultiSimIntroduceResult.MultiSimIntroduceResponse resp = (MultiSimIntroduceResult.MultiSimIntroduceResponse) getIntent().getSerializableExtra(ngun.fwxn(3575));
        // Without a response the adapter is never set and the WebView loads nothing, so the screen
        // stays empty.
        if (resp == null) return;
        serviceIntroAdapter = new ServiceIntroAdapter(this, resp.getArticleList());
        rcvIntro.setAdapter(serviceIntroAdapter);
        webView.setBackgroundColor(Color.parseColor(ngun.fwxn(3576)));
        String description = resp.getDescription();
        String encoding = ngun.fwxn(3577);
        // With a null base URL and a null history URL, WebView uses about:blank for both, and the
        // description is loaded as inline data.
        webView.loadDataWithBaseURL(null, description, ngun.fwxn(3578), encoding, null);
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void onBackPressed() {
        // A pop happens only while more than one entry is on the back stack; with one or none the
        // activity finishes, so the last entry is never popped.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back || id == com.sellania.vietteldiscovery.R.id.btn_close) {
            onBackPressed();
        }
    }

    public static void start(Activity activity, MultiSimIntroduceResult.MultiSimIntroduceResponse data) {
        Intent intent = new Intent(activity, ServiceIntroductionActivity.class);
        // getArticleList and getDescription must not return null here, since both are
        // dereferenced; the response is attached only when at least one of them is non-empty.
        if (data != null && (!data.getArticleList().isEmpty() || !data.getDescription().isEmpty())) {
            intent.putExtra(ngun.fwxn(3574), data);
        }
        activity.startActivity(intent);
    }

    @Override
    public MultiSimManagementViewModel getViewModel() {
        // The provider is scoped to this activity, so repeated calls return the same view model
        // instance.
        return new ViewModelProvider(this).get(MultiSimManagementViewModel.class);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * initView uses rcvIntro and webView right after this call, so both views must exist in the
     * layout.
     */
    public void bindViewsByRBKPlugin(View decorView) {

        rcvIntro = decorView.findViewById(R.id.rcv_intro);

        webView = decorView.findViewById(R.id.webView);

        decorView.findViewById(com.sellania.vietteldiscovery.R.id.btn_close).setOnClickListener(this::onClick);
        decorView.findViewById(R.id.btn_back).setOnClickListener(this::onClick);
    }
}
