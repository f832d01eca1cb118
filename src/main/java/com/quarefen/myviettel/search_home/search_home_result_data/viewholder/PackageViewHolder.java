/*
 * Shows package search results as a row that hosts a fragment. When the list has items, the title
 * block is set according to the source screen. On the next global layout, the fragment_package
 * container is replaced with a DataSearchFromPackageFragment built from the same list and screen
 * tag. The transaction uses the activity's support fragment manager, so the activity must be an
 * AppCompatActivity. Empty or null input shows the placeholder or collapses the row.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.ui.ListRowSizer;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.search_home.search_home_result_data.tab_data.DataSearchFromPackageFragment;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewUpgradeAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class PackageViewHolder extends RecyclerView.ViewHolder {

    FrameLayout fragmentPackage;

    AppCompatTextView tvTitleBlock, tvResultNumber;

    View layoutPlace;

    LinearLayout layoutResult;

    private PromotionDataUssdViewHolder.MySwitchListener mySwitchListener;

    private PromotionDataUssdViewHolder.PromotionDataUssdListener mListener;

    private MVPackageNewUpgradeAdapter mPackageAdapter;

    public PackageViewHolder(@NonNull View view) {
        super(view);
        bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(View view) {
        fragmentPackage = view.findViewById(R.id.fragment_package);
        tvTitleBlock = view.findViewById(com.sellania.myviettel.R.id.tv_title_block);
        tvResultNumber = view.findViewById(com.sellania.myviettel.R.id.tv_result_number);
        layoutPlace = view.findViewById(R.id.layout_place);
        layoutResult = view.findViewById(com.sellania.myviettel.R.id.layout_result);
    }

    public void onBind(Activity activity,
                       ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataResult,
                       boolean isPlaceHolder,
                       String fromScreen) {
        if (listDataResult != null && !listDataResult.isEmpty()) {
            layoutPlace.setVisibility(View.GONE);
            // "SEARCH_FROM_PACKAGE" shows a search-results title with the count in parentheses,
            // such as "(12)", and zeroes both top margins. Any other screen, including null, shows
            // only the package title and makes layoutResult visible.
            if (fromScreen != null && fromScreen.equals("SEARCH_FROM_PACKAGE")) {
                tvTitleBlock.setText("Kết quả tìm kiếm");
                tvResultNumber.setText("(" + listDataResult.size() + ")");
                tvTitleBlock.setVisibility(View.VISIBLE);
                tvResultNumber.setVisibility(View.VISIBLE);
                // These casts require both text views to sit directly in a LinearLayout; otherwise
                // they throw ClassCastException.
                LinearLayout.LayoutParams good2 = (LinearLayout.LayoutParams) tvTitleBlock.getLayoutParams();
                good2.topMargin = 0;
                tvTitleBlock.setLayoutParams(good2);
                LinearLayout.LayoutParams good3 = (LinearLayout.LayoutParams) tvResultNumber.getLayoutParams();
                good3.topMargin = 0;
                tvResultNumber.setLayoutParams(good3);
            } else {
                layoutResult.setVisibility(View.VISIBLE);
                tvTitleBlock.setVisibility(View.VISIBLE);
                tvResultNumber.setVisibility(View.GONE);
                tvTitleBlock.setText("Gói cước");
            }

            itemView.setVisibility(View.VISIBLE);
            // Defers the fragment transaction until the row has been laid out. The listener then
            // removes itself, so each bind runs the transaction once.
            itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // This cast throws ClassCastException if the activity passed to onBind is not
                    // an AppCompatActivity.
                    AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                    FragmentManager mFragmentManager = appCompatActivity.getSupportFragmentManager();
                    FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                    DataSearchFromPackageFragment newPackageFragment = DataSearchFromPackageFragment.newInstance(listDataResult, fromScreen);
                    // replace removes any fragment already in the container, so a rebind swaps in
                    // fresh results rather than stacking them.
                    mFragmentTransaction.replace(R.id.fragment_package, newPackageFragment, null);
                    // This commits even if the activity has already saved its state, in which case
                    // the transaction may not survive a state restore.
                    mFragmentTransaction.commitAllowingStateLoss();
                    itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            // With no results, a placeholder request shows layoutPlace at wrap-content size;
            // otherwise the row is hidden and sized to zero.
            if (isPlaceHolder) {
                layoutPlace.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.VISIBLE);
                ListRowSizer.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, itemView, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                itemView.setVisibility(View.GONE);
                ListRowSizer.setSize(0, itemView, 0);
            }
        }
    }

    /**
     * These overloads run the same lookups against a window's decor view instead of a row view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

}
