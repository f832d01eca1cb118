/*
 * Hosts the product detail screen: it copies string extras from its launching Intent into fields,
 * adds a ProductDetailFragment on first creation, and exposes the stored values through getters.
 * initView fills the fields before the fragment is added, and any missing extra is stored as the
 * empty string rather than null. createLastParam and getSourceInteraction build strings by
 * matching a screen value against fixed constants. No view model is used: getViewModel returns
 * null and observeViewModel does nothing.
 */
package com.jalrolix.vtecommerce.ui.productdetail.activities;

import android.content.Intent;
import android.os.Bundle;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.ui.productdetail.fragments.ProductDetailFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.strings.ngun;

public class ProductDetailActivity extends BaseActivity {


    public static final String PRODUCT_ID = "PRODUCT_ID";
    public static final String PRODUCT_ID_SOURCE = "PRODUCT_ID_SOURCE";
    public static final String PRODUCT_NAME = null;
    public static final String SHOP_ID = "SHOP_ID";
    public static final String SHOP_ID_RESOURCE = null;
    public static final String MSISDN = "MSISDN";
    public static final String TOKEN = "TOKEN";
    public static final String FROM_SCREEN = "FROM_SCREEN";
    public static final String SEARCH_KEY = "SEARCH_KEY";
    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final String COLLECTION_ID = null;
    public static final String DEEP_LINK = "DEEP_LINK";
    public static final String DEEP_LINK_RESOURCE = "DEEP_LINK_RESOURCE";
    private static final String TAG = ProductDetailActivity.class.getSimpleName();
    /**
     * Every field starts empty and initView maps a null extra to the empty string, so the getters
     * never return null and createLastParam can call equals and trim without null checks.
     */
    private String productID = "";
    private String productIdSource = "";
    private String shopID = "";
    private String shopIdSource = "";
    private String msisdn = "";
    private String token = "";
    private String productName = "";
    private String deepLink = "";
    private String deepLinkResource = "";

    private String fromScreen = "";
    private String searchKey = "";
    private String collectionId = "";
    private String categoryId = "";

    static {
        ngun.uaya(ProductDetailActivity.class, 24547, 24549);
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.vtecom_activity_product_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        Intent intent = getIntent();
        if (intent != null) {
            // Each extra is read twice, once for the null test and once for the value; a missing
            // key gives the empty string, and with no Intent every field keeps its initial empty
            // value.
            productID = intent.getStringExtra(ngun.fwxn(3910)) == null ? "" : intent.getStringExtra(ngun.fwxn(3910));
            productIdSource = intent.getStringExtra(ngun.fwxn(3911)) == null ? "" : intent.getStringExtra(ngun.fwxn(3911));
            productName = intent.getStringExtra(ngun.fwxn(3912)) == null ? "" : intent.getStringExtra(ngun.fwxn(3912));
            shopID = intent.getStringExtra(ngun.fwxn(3913)) == null ? "" : intent.getStringExtra(ngun.fwxn(3913));
            shopIdSource = intent.getStringExtra(ngun.fwxn(3914)) == null ? "" : intent.getStringExtra(ngun.fwxn(3914));
            msisdn = intent.getStringExtra(ngun.fwxn(3915)) == null ? "" : intent.getStringExtra(ngun.fwxn(3915));
            token = intent.getStringExtra(ngun.fwxn(3916)) == null ? "" : intent.getStringExtra(ngun.fwxn(3916));
            fromScreen = intent.getStringExtra(ngun.fwxn(3917)) == null ? "" : intent.getStringExtra(ngun.fwxn(3917));
            searchKey = intent.getStringExtra(ngun.fwxn(3918)) == null ? "" : intent.getStringExtra(ngun.fwxn(3918));
            collectionId = intent.getStringExtra(ngun.fwxn(3919)) == null ? "" : intent.getStringExtra(ngun.fwxn(3919));
            categoryId = intent.getStringExtra(ngun.fwxn(3920)) == null ? "" : intent.getStringExtra(ngun.fwxn(3920));
            deepLink = intent.getStringExtra(ngun.fwxn(3921)) == null ? "" : intent.getStringExtra(ngun.fwxn(3921));
            deepLinkResource = intent.getStringExtra(ngun.fwxn(3922)) == null ? "" : intent.getStringExtra(ngun.fwxn(3922));
        }

        // A null savedInstanceState means first creation; after recreation the fragment manager
        // restores the fragment it already holds, so adding it again would put a second copy in
        // the container. The fragment is added with no arguments bundle.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.fragment_container_view, ProductDetailFragment.class, null)
                    .commit();
        }
    }

    @Override
    public void observeViewModel() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public String getProductID() {
        return productID;
    }

    public String getProductIdSource() {
        return productIdSource;
    }

    public String getShopID() {
        return shopID;
    }

    public String getShopIdResource() {
        return shopIdSource;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getToken() {
        return token;
    }

    public String getProductName() {
        return productName;
    }


    public String getFromScreen() {
        return fromScreen;
    }

    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Chooses a branch by fromScreen, and each matched branch returns that branch's fixed prefix
     * followed by one stored value, trimmed of surrounding spaces. For example, if fromScreen
     * matches the collection case and collectionId is " 42 ", the result is that prefix followed
     * by "42". Comparisons are exact and case-sensitive, and any unmatched fromScreen falls to the
     * deep-link branch.
     */
    public String createLastParam() {
        final String SEARCH_PREFIX = ngun.fwxn(3881);
        final String DEEP_LINK_PREFIX = ngun.fwxn(3882);
        final String DEFAULT_PREFIX = ngun.fwxn(3883);
        String encode = ngun.fwxn(3884);

        // Three different fromScreen values share this branch, which appends the trimmed
        // productIdSource.
        if (fromScreen.equals(ngun.fwxn(3891))
                || fromScreen.equals(ngun.fwxn(3888))
                || fromScreen.equals(ngun.fwxn(3886))) {
            productIdSource.trim();
            return ngun.fwxn(3896) + productIdSource.trim();

        } else if (fromScreen.equals(ngun.fwxn(3890))) {
            return ngun.fwxn(3895) + collectionId.trim();

        } else if (fromScreen.equals(ngun.fwxn(3889))) {
            return ngun.fwxn(3894) + shopID.trim();

        } else if (fromScreen.equals(ngun.fwxn(3887))) {
            // The search key is upper-cased and then URL-encoded with the charset named by encode,
            // so spaces and reserved characters become escapes; if that charset is unsupported
            // only the bare prefix is returned.
            try {
                return SEARCH_PREFIX + URLEncoder.encode(searchKey.toUpperCase(), encode);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return SEARCH_PREFIX;
            }

        } else if (fromScreen.equals(ngun.fwxn(3885))) {
            return ngun.fwxn(3893) + categoryId.trim();

        } else {
            // The deep-link prefix, deepLink as stored, a separator and the trimmed productID are
            // joined first and encoded as one value, so the separator is escaped too; only the
            // outer prefix stays unencoded, and an encoding failure gives the empty string.
            try {
                return DEFAULT_PREFIX +
                        URLEncoder.encode(
                                DEEP_LINK_PREFIX +
                                        deepLink +
                                        ngun.fwxn(3892) +
                                        productID.trim(), encode);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * Maps where to one of six fixed strings: three inputs share the first result, four more each
     * have their own, and any other value gets the last. where must be non-null because equals is
     * called on it.
     */
    public String getSourceInteraction(String where) {
        if (where.equals(ngun.fwxn(3903))
                || where.equals(ngun.fwxn(3900))
                || where.equals(ngun.fwxn(3898))) {
            return ngun.fwxn(3909);

        } else if (where.equals(ngun.fwxn(3902))) {
            return ngun.fwxn(3908);

        } else if (where.equals(ngun.fwxn(3901))) {
            return ngun.fwxn(3907);

        } else if (where.equals(ngun.fwxn(3899))) {
            return ngun.fwxn(3906);

        } else if (where.equals(ngun.fwxn(3897))) {
            return ngun.fwxn(3905);

        } else {
            return ngun.fwxn(3904);
        }
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDeepLinkResource() {
        return deepLinkResource;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
