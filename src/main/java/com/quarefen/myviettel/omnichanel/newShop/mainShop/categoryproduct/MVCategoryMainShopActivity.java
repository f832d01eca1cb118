/*
 * Hosts the main-shop category screen. When the base activity asks for its first fragment, it
 * reads a boolean from the launch intent's extras and uses it to choose between a group-product
 * presenter and a category presenter. It then returns the fragment that the chosen presenter
 * builds from that same extras bundle.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.category.MVCategoryPresenter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.MVGroupProductPresenter;
import com.gemvietnam.base.viper.ViewFragment;

import app.strings.ngun;

public class MVCategoryMainShopActivity extends ViettelBaseActivity {
    public static final String OPEN_READ_MORE_PRODUCTS = null;
    public static final String EXTRA_PENDING_OPEN_SHOPPING_CATEGORY_MODEL="extra_pending_open_shopping_category_model";
    public  static final String EXTRA_LIST_CATEGORIES_MAIN_SHOP="extra_list_categories_main_shop";
    public  static final String EXTRA_SELECTED_CATEGORY_INDEX_MAIN_SHOP="extra_selected_category_index_main_shop";
    /**
     * Starts false in the constructor, and only a true value found in the intent extras changes
     * it.
     */
    private boolean checkOpenReadMoreProducts;

    // Native class initialisation
    static {
        ngun.uaya(MVCategoryMainShopActivity.class, 20188, 20188);
    }

    public MVCategoryMainShopActivity() {
        this.checkOpenReadMoreProducts = false;
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            // Read under the literal key string and defaults to false when the key is absent; when
            // there are no extras at all, the field keeps its constructor value.
            checkOpenReadMoreProducts = extras.getBoolean("OPEN_READ_MORE_PRODUCTS",false);
        }

        if (checkOpenReadMoreProducts){
            // Whichever presenter is chosen receives the extras unchanged, and they may be null.
            return (ViewFragment) new MVGroupProductPresenter(this).getFragment(extras);
        } else {
            return (ViewFragment) new MVCategoryPresenter(this).getFragment(extras);
        }
    }
}
