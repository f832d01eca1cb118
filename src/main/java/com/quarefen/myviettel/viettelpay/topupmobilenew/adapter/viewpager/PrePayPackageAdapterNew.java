/*
 * Builds one ViewPager page per prepaid combo, showing its total price and number of months, a
 * selection highlight and an optional HTML promotion line. A tap on a page sends its index to
 * IClickItemAdapterTopup. The adapter never changes the selected flag itself; the caller updates
 * the data and calls notifyDataSetChanged, and because getItemPosition returns POSITION_NONE,
 * every page is then rebuilt to show the new highlight. getRealCount returns 0 for a null list,
 * while getCount reads the list size directly.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.quarefen.myviettel.viettelpay.model.GetFullComboListCdt;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IClickItemAdapterTopup;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class PrePayPackageAdapterNew extends PagerAdapter {
    /**
     * Held by reference, so the caller's changes to the selected flags show up when the pages are
     * rebuilt.
     */
    private final List<GetFullComboListCdt.Data> dataList;
    private final IClickItemAdapterTopup iClickItemAdapterTopup;


    public PrePayPackageAdapterNew(List<GetFullComboListCdt.Data> dataList, IClickItemAdapterTopup iClickItemAdapterTopup) {
        this.dataList = dataList;
        this.iClickItemAdapterTopup = iClickItemAdapterTopup;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem added for this position.
        container.removeView((View) object);
    }

    public int getRealCount() {
        if (dataList == null) {
            return 0;
        } else {
            return dataList.size();
        }

    }

    @Override
    public int getCount() {
        /**
         * return number of slide realCount
         */

        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_pre_package_new, null);
        TextView tv_package_name = view.findViewById(R.id.tv_package_name);
        TextView tv_package_gift = view.findViewById(R.id.tv_package_gift);
        RelativeLayout ll_parent = view.findViewById(R.id.ll_parent);
        GetFullComboListCdt.Data data = dataList.get(position);
        // total_money must be a numeric string or parseLong throws NumberFormatException; for
        // example, "300000" with month 3 gives the formatted amount followed by "đ - 3 tháng".
        tv_package_name.setText(Utils.formatMoneyByDot(Long.valueOf(Long.parseLong(data.getTotal_money()))) + "đ - " + data.getMonth() + " tháng");
        // A selected combo gets a red rounded stroke; every other combo gets the unselected
        // background.
        if (data.isSelected()) {
            ll_parent.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_red_stroke_red_corner_8);
        } else {
            ll_parent.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_money_unselected);
        }
        // With no promotion the gift line uses GONE, which removes its space and shortens the
        // page.
        if (StringUtils.isNullOrEmpty(data.getPromotion())) {
            tv_package_gift.setVisibility(View.GONE);
        } else {
            tv_package_gift.setVisibility(View.VISIBLE);
            tv_package_gift.setText(Html.fromHtml(data.getPromotion()));
        }
        // The position is captured when the page is built and passed on unchanged when the page is
        // tapped.
        view.setOnClickListener(v -> handlePackageClick(position, v));
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    private void handlePackageClick(int position, View view) {
        iClickItemAdapterTopup.itemClicked(position);

    }

}
