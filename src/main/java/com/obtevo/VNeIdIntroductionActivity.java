/*
 * Intro carousel screen: start puts a list of intro items into the launching Intent, and initView
 * reads a list back, feeds it to a ViewPager with a circle indicator, and reveals the close button
 * only on the last page. Views are bound in bindViewsByRBKPlugin first in initView, because the
 * pager, indicator and button fields are null until then. Both the close and back buttons end in
 * onBackPressed, which pops the fragment back stack or finishes the activity.
 */
package com.obtevo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.adapter.VNeIdIntroAdapter;
import com.quarefen.myviettel.multiSim.viewmodel.MultiSimManagementViewModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.VNeIdIntroduceResult;

import java.io.Serializable;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import app.strings.ngun;

public class VNeIdIntroductionActivity extends BaseActivity<BaseViewModel> {
    private static final String INTRO_SERVICE_DATA = null;
    ViewPager viewPager;
    CircleIndicator indicator;
    UIButtonCustom btnClose;
    private VNeIdIntroAdapter serviceIntroAdapter;

    static {
        ngun.uaya(VNeIdIntroductionActivity.class, 25411, 25411);
    }

    private void initStatusBar () {
        getWindow().setStatusBarColor(Color.parseColor(ngun.fwxn(4125)));
        Utils.setupUI(getWindow().getDecorView().getRootView(), this);
    }

    /**
     * Static accessor the anonymous page listener uses to reach the adapter.
     */
    public static VNeIdIntroAdapter getServiceIntroAdapter(VNeIdIntroductionActivity activity) {
        return activity.serviceIntroAdapter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before anything that touches viewPager, indicator or btnClose, since it assigns
        // them.
        bindViewsByRBKPlugin(this);
        initStatusBar();
        // Unchecked cast of the Serializable extra; when the extra is absent the list is null, the
        // pager stays empty, and the buttons still work.
        List<VNeIdIntroduceResult.Data> listservice = (List<VNeIdIntroduceResult.Data>) getIntent().getSerializableExtra(ngun.fwxn(4127));
        if(listservice!=null){
            serviceIntroAdapter = new VNeIdIntroAdapter(this, listservice);
            viewPager.setAdapter(serviceIntroAdapter);
            viewPager.setCurrentItem(0);
            indicator.setViewPager(viewPager);
            indicator.invalidate();
            // A single page is already the last page, so close shows at once and no page listener
            // is registered.
            if (serviceIntroAdapter.getCount() == 1) {
                btnClose.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout, so nothing
                // shifts when it appears.
                btnClose.setVisibility(View.INVISIBLE);
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // With three pages count − 1 is 2, so close shows only at index 2 and
                        // hides again on swiping back.
                        if (i == getServiceIntroAdapter(VNeIdIntroductionActivity.this).getCount() - 1) {
                            btnClose.setVisibility(View.VISIBLE);
                        } else {
                            btnClose.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // More than one entry is needed to pop, so the last remaining fragment is never popped;
        // the activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        }
        else {
            finish();
        }
    }


    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.activity_service_intro_vneid;
    }

    @Override
    public MultiSimManagementViewModel getViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance on repeated calls.
        return new ViewModelProvider(this).get(MultiSimManagementViewModel.class);
    }

    @Override
    public void observeViewModel() {

    }


    /**
     * Finds the three views and routes both button clicks to onClick; the Activity and Dialog
     * overloads reduce to this one via the window's decor view.
     */
    public void bindViewsByRBKPlugin(View view) {

        viewPager = view.findViewById(R.id.viewPager);

        indicator = view.findViewById(R.id.indicator);

        btnClose = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VNeIdIntroductionActivity.this.onClick(v);
            }
        });

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VNeIdIntroductionActivity.this.onClick(v);
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Only a non-null list is stored, and it must be Serializable at runtime, such as an
     * ArrayList, because it is cast before putExtra.
     */
    public static void start (Activity context, List<VNeIdIntroduceResult.Data> services) {
        Intent intent = new Intent(context, VNeIdIntroductionActivity.class);
        if (services != null) {
            intent.putExtra(ngun.fwxn(4126), (Serializable)services);
        }
        context.startActivity(intent);
    }

    public void onClick(View view) {
        int id = view.getId();
        // Both buttons lead to the same back handling; any other view is ignored.
        if (id == R.id.btn_back || id == com.sellania.vietteldiscovery.R.id.btn_close) {
            onBackPressed();
        }
    }
}
