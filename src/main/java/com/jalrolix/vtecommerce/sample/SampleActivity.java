/*
 * Acts as a demo screen whose buttons launch other screens, add the home fragment over the layout,
 * or fetch the home page and show its message. The call-API button first asks the base activity
 * whether the device is online. If it is, the view model has the shared repository fetch the page,
 * and the result comes back through LiveData observed in observeViewModel and lands in
 * showHomePage.
 */
package com.jalrolix.vtecommerce.sample;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.ui.home.EcommerceHomeFragment;
import com.jalrolix.vtecommerce.ui.listallcategory.activities.ListAllCategoryActivity;
import com.jalrolix.vtecommerce.ui.listproduct.acitivities.ListProductActivity;
import com.jalrolix.vtecommerce.ui.productdetail.activities.ProductDetailActivity;
import com.jalrolix.vtecommerce.ui.review.AllReviewActivity;
import com.jalrolix.vtecommerce.ui.search.SearchAllActivity;
import com.jalrolix.vtecommerce.ui.shopdetail.ShopDetailActivity;

public class SampleActivity extends BaseActivity<SampleViewModel> {
    TextView tvContent;
    Button btnCallApi;

    /**
     * show fragment
     */
    private void addFragment(@NonNull Fragment fragment, @NonNull final String tag) {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Adding to the back stack under the tag lets Back remove the fragment instead of closing
        // the activity.
        fragmentTransaction.addToBackStack(tag);
        // The pop animations match the enter and exit ones, so going back looks the same; they
        // must be set before add to apply to it.
        fragmentTransaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.enter, R.anim.exit);
        fragmentTransaction.add(R.id.frame_container, fragment, tag);
        // Allows committing after the activity has saved its state, but such a change can be lost
        // when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Only a connected result starts the fetch; the data arrives later through the observed
     * LiveData, not here.
     */
    public void onInternetResult(boolean isNetworkConnected) {
        if (isNetworkConnected) {
            getViewModel().callApiHomePage();
        } else {
            Toast("No internet connection!.");
        }
    }

    private void checkInternetConnection(View view) {
        // The base activity reports connectivity through this callback; the clicked view itself is
        // not used.
        isInternetConnected(isConnected -> onInternetResult(isConnected));
    }

    private void openSampleAdapter(View view) {
        Intent sampleAdapterActivity = new Intent(SampleActivity.this, SampleAdapterActivity.class);
        startActivity(sampleAdapterActivity);
    }

    private void openListProduct(View view) {
        Intent listProductActivity = new Intent(SampleActivity.this, ListProductActivity.class);
        startActivity(listProductActivity);
    }

    private void openHomeFragment(View view) {
        showHomeFragment();
    }

    private void openProductDetail(View view) {
        Intent productDetailActivity = new Intent(SampleActivity.this, ProductDetailActivity.class);
        startActivity(productDetailActivity);
    }

    private void openAllReview(View view) {
        Intent allReviewActivity = new Intent(SampleActivity.this, AllReviewActivity.class);
        startActivity(allReviewActivity);
    }

    private void openSearch(View view) {
        Intent searchAllActivity = new Intent(SampleActivity.this, SearchAllActivity.class);
        startActivity(searchAllActivity);
    }

    private void openShopDetail(View view) {
        startActivity(new Intent(this, ShopDetailActivity.class));
    }

    private void openAllCategory(View view) {
        startActivity(new Intent(this, ListAllCategoryActivity.class));
    }

    /**
     * The repository posts the raw response body, which can be null; in that case the previous
     * text stays.
     */
    private void showHomePage(HomePageModel homePageModel) {
        if (homePageModel != null) {
            tvContent.setText(homePageModel.getMessage());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_activity_sample;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both sample activities inflate this layout; this one hides the adapter section and shows
        // the API section.
        findViewById(R.id.ln_sample_adapter).setVisibility(View.GONE);
        findViewById(R.id.ln_sample_call_api).setVisibility(View.VISIBLE);
        tvContent = findViewById(R.id.tv_content);
        btnCallApi = findViewById(R.id.btn_call_api);
        btnCallApi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { checkInternetConnection(v);
            }
        });
        findViewById(R.id.btnSampleAdapter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSampleAdapter(view);
            }
        });
        // This id opens the product list; btn_go_shop below opens the shop detail screen.
        findViewById(R.id.btn_go_shop_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openListProduct(view);
            }
        });
        findViewById(R.id.btn_go_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHomeFragment(view);
            }
        });
        findViewById(R.id.btn_go_product_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openProductDetail(view);
            }
        });
        findViewById(R.id.btn_go_all_review).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAllReview(view);
            }
        });

        findViewById(R.id.btn_go_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSearch(view);
            }
        });

        findViewById(R.id.btn_go_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openShopDetail(view);
            }
        });
        findViewById(R.id.btn_go_all_category).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAllCategory(view);
            }
        });

    }

    @Override
    public void observeViewModel() {
        // With the activity as owner, updates reach showHomePage only while it is started, and the
        // observer goes away on destroy. Since the repository is a singleton, an earlier result is
        // redelivered right after observing.
        getViewModel().getHomePageResponse().observe(this, homePageModel -> showHomePage(homePageModel));
    }

    public void showHomeFragment() {
        // The tag lookup keeps repeated taps from stacking more home fragments; after the fragment
        // is popped off the back stack the lookup fails again and a fresh one is added.
        Fragment homeFr = getSupportFragmentManager().findFragmentByTag("EcommerceHomeFragment");
        if (homeFr == null) {
            EcommerceHomeFragment homeFragment = EcommerceHomeFragment.newInstance("", "", 0, null, "");
            addFragment(homeFragment, "EcommerceHomeFragment");
        }
    }

    @Override
    public SampleViewModel getViewModel() {
        // A new provider per call still returns the one SampleViewModel stored for this activity,
        // so all calls share it across configuration changes.
        return new ViewModelProvider(this).get(SampleViewModel.class);
    }
}
