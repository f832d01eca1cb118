/*
 * Builds the first screen of the pack-comparison flow by reading the pack list, menu tab and tab
 * index from the launching intent and handing them to a ComparePresent, whose fragment becomes the
 * activity's initial view.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare;

import android.content.Intent;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.TabMenuPack;

import java.util.ArrayList;

public class CompareActivity extends ViettelBaseActivity {
    public static final String ITEM_LIST_ALL = "item_list_all";
    public static final String MENU_TAB = "menu_tab";
    public static final String TAB = "tab";

    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listItemAll = new ArrayList<>();
    private TabMenuPack mMenuTab;
    private int mTab;

    @Override
    public ViewFragment onCreateFirstFragment() {
        ComparePresent presenter = null;
        Intent intent = getIntent();
        // Extras are read only when the list extra is present; otherwise the presenter gets the
        // empty list, a null menu tab and a tab of 0, since the fields keep their initial values.
        if(intent!=null&&intent.getSerializableExtra(ITEM_LIST_ALL)!=null){
            listItemAll = (ArrayList<GetPromotionDataUssdResult.PromotionUssdModel>) intent.getSerializableExtra(ITEM_LIST_ALL);
            mMenuTab = intent.getParcelableExtra(MENU_TAB);
            mTab = intent.getIntExtra(TAB,-1);
            presenter = new ComparePresent(CompareActivity.this, listItemAll, mMenuTab,mTab);
        }
        else {
            presenter = new ComparePresent(CompareActivity.this, listItemAll, mMenuTab,mTab);
        }
        ViewFragment fragment = (ViewFragment) presenter.getFragment();
        return fragment;
    }


}
