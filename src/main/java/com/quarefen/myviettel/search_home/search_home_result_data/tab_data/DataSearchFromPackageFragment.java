/*
 * Shows package search results in a RecyclerView, laid out either as a single vertical list or as
 * a two-row horizontal pager with page dots. The list and the source-screen tag are set through
 * newInstance, and onCreateView then binds views and calls setupView, which needs both in place.
 * setupView builds the adapter, picks the layout from fromScreen, and keeps the dot indicator in
 * step with scrolling. When the adapter opens a package's detail, it reports the tab through
 * setRoamingFlag, which updates the inherited roaming flag.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_data;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.RightPaddingItemDecoration;
import com.jalrolix.vtecommerce.utils.VerticalItemDecorationV2;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.fragment.mainpackage.TabFragmentPackage;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewUpgradeAdapter;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;
import java.util.Collections;

public class DataSearchFromPackageFragment extends TabFragmentPackage {

    RecyclerView mDataUssdRV;
    LinearLayout indicator_pre_package;
    private ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listDataResult;
    private MVPackageNewUpgradeAdapter mPackageAdapter;
    private String fromScreen;
    protected SharedPref mPref;

    public DataSearchFromPackageFragment() {}

    /**
     * Sets the inherited isTabRoaming flag to true only for tab 1 and to false for any other
     * value. The adapter calls it through setCallbackDetailPackage.
     */
    private void setRoamingFlag(int tab) {
        boolean isRoamingTab = tab == 1;
        isTabRoaming = isRoamingTab;
    }

    /**
     * The list and tag are kept in fields rather than in arguments. The caller's list itself is
     * held and later edited, not a copy.
     */
    public static DataSearchFromPackageFragment newInstance(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listModel,
                        String fromScreen) {
        DataSearchFromPackageFragment dataSearchFromPackageFragment = new DataSearchFromPackageFragment();
        dataSearchFromPackageFragment.setData(listModel, fromScreen);
        return dataSearchFromPackageFragment;
    }

    private void setData(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listModel, String fromScreen){
        this.listDataResult = listModel;
        this.fromScreen = fromScreen;
    }

    /**
     * With a null list nothing is set up and the RecyclerView gets no adapter. This must run after
     * bindViewsByRBKPlugin(View), because it uses mDataUssdRV and indicator_pre_package directly.
     */
    @SuppressLint("NewApi")
    private void setupView(){
        if (listDataResult!=null){
            // Drop null entries before handing the list to the adapter.
            listDataResult.removeAll(Collections.singleton(null));
            mPackageAdapter = new MVPackageNewUpgradeAdapter(getActivity(), listDataResult, this,  this, "goi_cuoc_data",null);
            mPackageAdapter.setCallbackDetailPackage(this::setRoamingFlag);
            // Only the exact tag "SEARCH_FROM_PACKAGE" picks the vertical one-column list with no
            // dots. Any other value, null included, picks the horizontal pager.
            if (fromScreen != null && fromScreen.equals("SEARCH_FROM_PACKAGE")){
                mPackageAdapter.setScaleWidth(false,false);
                indicator_pre_package.setVisibility(View.GONE);
                final GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 1, RecyclerView.VERTICAL, false);
                mDataUssdRV.setLayoutManager(layoutManager);
                // The count check stops a second decoration being stacked on the same
                // RecyclerView, which would double the spacing. The edge margin is 16dp and the
                // gap is 12dp.
                if(mDataUssdRV.getItemDecorationCount() == 0){
                    int edgeMargin = Converter.dpToPx(mDataUssdRV.getContext(), 16);
                    int gap = Converter.dpToPx(mDataUssdRV.getContext(), 12);
                    mDataUssdRV.addItemDecoration(new VerticalItemDecorationV2(edgeMargin, gap));
                }
            }else {
                mPackageAdapter.setScaleWidth(true,true);
                mPackageAdapter.showSpacerTop(true);
                indicator_pre_package.setVisibility(this.listDataResult.size()>2?View.VISIBLE : View.GONE);
                // In a horizontal GridLayoutManager the span count is the number of rows. Two or
                // more items fill two rows, and a single item uses one. Dots show only when there
                // are more than two items, for example 5 items give 2 rows and visible dots.
                int spanCount = listDataResult.size() > 1 ? 2 : 1;
                final GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), spanCount, RecyclerView.HORIZONTAL, false);
                mDataUssdRV.setLayoutManager(layoutManager);
                if(mDataUssdRV.getItemDecorationCount() == 0){
                    int edgeMargin = Converter.dpToPx(mDataUssdRV.getContext(), 16);
                    mDataUssdRV.addItemDecoration(new RightPaddingItemDecoration(edgeMargin));
                }
            }

            mDataUssdRV.setAdapter(mPackageAdapter);
            // Clears any fling listener already attached, so flings use the RecyclerView's default
            // scrolling.
            mDataUssdRV.setOnFlingListener(null);
            // Items are shown two per page; an odd leftover item gets one more indicator dot.
            int secondRemain = listDataResult.size() % 2;
            // The first draw is posted, so it runs after this setup returns. Page count is size/2
            // plus one for an odd leftover: 5 items give 2 + 1 = 3 dots, with page 0 selected.
            mDataUssdRV.post(() -> {
                int secondRemaining = 0;
                if (secondRemain > 0) {
                    secondRemaining = 1;
                }
                Utils.drawPageSelectionIndicators(requireActivity(), 0, indicator_pre_package, listDataResult.size() / 2 + secondRemaining);
            });

            // Redraws the dots on every scroll. The selected page is the first visible position
            // divided by 2, so position 4 gives page 2. The leftover flag comes from the list size
            // at setup, while the pair count comes from the layout manager's current item count.
            mDataUssdRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

                    final int firstShownPosition = layoutManager.findFirstVisibleItemPosition();
                    final int itemCount = layoutManager.getItemCount();

                    int secondremain = 0;
                    if (secondRemain > 0) {
                        secondremain = 1;
                    }
                    Utils.drawPageSelectionIndicators(requireActivity(),  firstShownPosition / 2, indicator_pre_package,
                            itemCount / 2  + secondremain);
                }
            });
        }
    }

    @Override
    public void performSearchPromotion(String ussdCode) {

    }

    @Override
    public void OnSwitchClicked() {

    }

    /**
     * Finds the RecyclerView and the indicator container in the inflated layout. The Activity and
     * Dialog overloads below pass in their window's decor view instead.
     */
    public void bindViewsByRBKPlugin(View view) {
        mDataUssdRV = view.findViewById(R.id.rcv_result);
        indicator_pre_package = view.findViewById(R.id.indicator_pre_package);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_search_from_package, container, false);
        bindViewsByRBKPlugin(view);
        setupView();
        return view;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
