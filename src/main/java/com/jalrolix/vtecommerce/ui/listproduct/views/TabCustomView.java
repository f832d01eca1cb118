/*
 * A four-tab header (involve, newest, selling, price) that inflates its own layout, highlights the
 * selected tab and reports taps to a TabCustomViewListener. Each tap handler first calls
 * selectionColorTab, which shows the selected tab's underline, tints its text and hides the other
 * tabs' underlines, then notifies onClickTab with the tab index. The price tab also carries a sort
 * direction in isUp, shown by an up or down arrow. performClickTabPrice flips that direction and
 * reports it through onPriceClicked. Selection and sort state are kept in oldPosition and isUp,
 * which several public methods read and overwrite.
 */
package com.jalrolix.vtecommerce.ui.listproduct.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrolix.vtecommerce.R;

public class TabCustomView extends RelativeLayout {
    private static final String TAG = "TabCustomView";
    /**
     * May be null; every notification checks for null first.
     */
    private TabCustomViewListener mListener;

    /**
     * Both arrays are indexed by tab position as assigned in init: 0 involve, 1 newest, 2 selling,
     * 3 price.
     */
    private View[] lineArr = new View[4];
    private TextView[] tvItem = new TextView[4];

    private ImageView imgPrice;
    private RelativeLayout rlTabInvolve;
    private RelativeLayout rlTabNewest;
    private RelativeLayout rlTabSelling;
    private RelativeLayout rlTabPrice;
    private ViewGroup mViewGroup;
    /**
     * Sort direction of the price tab; false shows the up arrow and true the down arrow when
     * performClickTabPrice or setStatusPrice draws the icon.
     */
    private boolean isUp = false;

    public interface TabCustomViewListener {
        void onClickTab(int position);

        void onPriceClicked(boolean value);
    }

    /**
     * Index of the currently selected tab; it starts at 0, so the involve tab counts as selected
     * before any tap.
     */
    private int oldPosition = 0;

    public TabCustomView(Context context) {
        super(context);
        init();
    }

    private void init() {
        mViewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.vtecom_tablayout_shop_details_customview, this);
        lineArr[0] = mViewGroup.findViewById(R.id.line_tab_involve);
        lineArr[1] = mViewGroup.findViewById(R.id.line_tab_newest);
        lineArr[2] = mViewGroup.findViewById(R.id.line_tab_selling);
        lineArr[3] = mViewGroup.findViewById(R.id.line_tab_price);

        tvItem[0] = mViewGroup.findViewById(R.id.tv_tab_involve);
        tvItem[1] = mViewGroup.findViewById(R.id.tv_tab_newest);
        tvItem[2] = mViewGroup.findViewById(R.id.tv_tab_selling);
        tvItem[3] = mViewGroup.findViewById(R.id.tv_tab_price);
        imgPrice = mViewGroup.findViewById(R.id.img_tab_price);

        rlTabInvolve = (RelativeLayout) mViewGroup.findViewById(R.id.rl_tab_involve);
        rlTabNewest = (RelativeLayout) mViewGroup.findViewById(R.id.rl_tab_newest);
        rlTabSelling = (RelativeLayout) mViewGroup.findViewById(R.id.rl_tab_selling);
        rlTabPrice = (RelativeLayout) mViewGroup.findViewById(R.id.rl_tab_price);


        // Listeners are attached only after the tab containers have been looked up, because
        // actions dereferences them.
        actions();
    }

    public TabCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void actions(){
        rlTabInvolve.setOnClickListener(this::handleInvolveTab);
        rlTabNewest.setOnClickListener(this::handleNewestTab);
        rlTabSelling.setOnClickListener(this::handleSellingTab);
        rlTabPrice.setOnClickListener(this::handlePriceTab);
    }

    public void handleInvolveTab(View view) {
        selectionColorTab(0);
        if (mListener!=null) mListener.onClickTab(0);

    }

    public void handleNewestTab(View view) {
        selectionColorTab(1);
        if (mListener!=null) mListener.onClickTab(1);
    }

    public void handleSellingTab(View view) {
        selectionColorTab(2);
        if (mListener!=null) mListener.onClickTab(2);
    }

    /**
     * selectionColorTab must run first because performClickTabPrice only acts when oldPosition is
     * already 3. Trace from the start state (isUp false, involve selected): selectionColorTab(3)
     * flips isUp to true, and performClickTabPrice flips it back to false, shows the up arrow and
     * reports false. A second tap skips the flip in selectionColorTab because the tab is
     * unchanged, so isUp becomes true, the down arrow shows and true is reported.
     */
    public void handlePriceTab(View view) {
        selectionColorTab(3);
        performClickTabPrice();
        if (mListener!=null) mListener.onClickTab(3);
    }

    public void goneSortPriceIcon(){
        imgPrice.setVisibility(View.GONE);
    }

    public void performClickTabPrice(){
        // Does nothing unless the price tab is the selected one.
        if(oldPosition != 3) return;
        isUp = !isUp;
        if(!isUp){
            imgPrice.setImageResource(R.drawable.vtecom_ic_up);
        }else{
            imgPrice.setImageResource(R.drawable.vtecom_ic_down);
        }
        if (mListener != null) mListener.onPriceClicked(isUp);
    }

    /**
     * Changes only the flag; the arrow icon keeps whatever image it had.
     */
    public void resetSortState(boolean up){
        this.isUp = up;
    }

    /**
     * Shows the underline and ribbon colour on tab newPosition and the magnesium colour on every
     * other tab, tinting the price arrow the same way. It then records newPosition as the selected
     * tab.
     */
    public void selectionColorTab(int newPosition) {
        for (int i = 0; i < lineArr.length; i++) {

            // oldPosition does not change inside the loop, so re-selecting the current tab breaks
            // on the first pass and leaves the colours and isUp untouched.
            if (oldPosition == newPosition) break;
            if (newPosition == i) {
                lineArr[i].setVisibility(View.VISIBLE);
                tvItem[i].setTextColor(getContext().getResources().getColor(R.color.vtecom_color_ribbon));
                if (newPosition == 3) {
                    imgPrice.setColorFilter(getContext().getResources().getColor(R.color.vtecom_color_ribbon), PorterDuff.Mode.SRC_IN);
                    // Moving onto the price tab from another tab flips the sort flag once here,
                    // before performClickTabPrice flips it again.
                    isUp = !isUp;
                }
            } else {
                lineArr[i].setVisibility(View.GONE);
                tvItem[i].setTextColor(getContext().getResources().getColor(R.color.vtecom_color_magnesium));
                if (i == 3)
                    imgPrice.setColorFilter(getContext().getResources().getColor(R.color.vtecom_color_magnesium), PorterDuff.Mode.SRC_IN);
            }

        }
        oldPosition = newPosition;
    }

    /**
     * Redraws the arrow for the given direction without storing it in isUp.
     */
    public void setStatusPrice(boolean isUp){
        if(!isUp)
            imgPrice.setImageResource(R.drawable.vtecom_ic_up);
        else
            imgPrice.setImageResource(R.drawable.vtecom_ic_down);
    }

    public void setTabListener(TabCustomViewListener listener) {
        this.mListener = listener;
    }

    public void setTextFirstTab(@NonNull String text){
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvItem[0], text, "");
    }

    public void setTextSecondTab(@NonNull String text){
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvItem[1], text, "");
    }


    public void setTextThirdTab(@NonNull String text){
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvItem[2], text, "");
    }


    public void setTextFourthTab(@NonNull String text){
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvItem[3], text, "");
    }

    /**
     * Same effect as resetSortState: sets the flag without redrawing the icon.
     */
    public void setUp(boolean up) {
        isUp = up;
    }
}
