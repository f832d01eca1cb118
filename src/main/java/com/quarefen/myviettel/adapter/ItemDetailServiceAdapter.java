/*
 * Builds one ViewPager page per PackCD, showing its name, its HTML content and a register button
 * whose look and state come from the pack's isReg and isFrozen values. A button tap passes the
 * page position to the ServiceItemListener, which can read the pack at that index of the same
 * list. Because getItemPosition always returns POSITION_NONE, notiUpdate makes the pager drop and
 * rebuild every page, so changed pack states show.
 */
package com.quarefen.myviettel.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.listener.ServiceItemListener;
import com.quarefen.myviettel.model.PackCD;
import com.sellania.myviettel.R;

import java.util.ArrayList;

import app.strings.ngun;

public class ItemDetailServiceAdapter extends PagerAdapter {


    private Context mContext;
    private ArrayList<PackCD> listPackCD;
    private ServiceItemListener serviceItemListener;

    public ItemDetailServiceAdapter(Context mContext, ArrayList<PackCD> listPackCD) {
        this.mContext = mContext;
        this.listPackCD = listPackCD;
    }

    @Override
    public int getCount() {
        if (listPackCD != null) {
            return listPackCD.size();
        } else
            return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the inflated view itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without attaching so the page can be added to the container below and returned
        // as its own key, which destroyItem later removes.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_detail_service_gtgt, container, false);
        TextView tvName = viewGroup.findViewById(R.id.tv_name);
        TextView tvContent = viewGroup.findViewById(R.id.tv_content);
        UIButtonCustom btnRegister = viewGroup.findViewById(com.sellania.vietteldiscovery.R.id.btn_agree);
        ImageView backgroundImage = viewGroup.findViewById(R.id.package_background_iv);
        PackCD packCD = listPackCD.get(position);
        tvName.setText(packCD.getName());
        tvContent.setText(Html.fromHtml(packCD.getContent()));

        // The frozen case is tested first because both it and the next branch need isReg 1. For
        // example, isReg 1 with isFrozen 0 gets the visible, enabled button, while isReg 0 with
        // isFrozen 1 falls to the register branch. INVISIBLE keeps the button's space in the
        // layout.
        if (packCD.getIsReg() == 1 && packCD.getIsFrozen() == 1) {
            btnRegister.statusNobackgroudBordeRed();
            btnRegister.setText(ngun.fwxn(8202));
            btnRegister.setVisibility(View.INVISIBLE);
            btnRegister.setEnabled(false);
        } else if (packCD.getIsReg() == 1) {
            btnRegister.statusNobackgroudBordeRed();
            btnRegister.setText(ngun.fwxn(8202));
            btnRegister.setVisibility(View.VISIBLE);
            btnRegister.setEnabled(true);
        } else {
            btnRegister.setText(mContext.getString(R.string.register_tv));
            btnRegister.setVisibility(View.VISIBLE);
            btnRegister.statusActive();
            btnRegister.setTextColor(ContextCompat.getColor(mContext, com.melmeno.hybrid.R.color.white));
        }

        // The listener gets the page position, an index into listPackCD.
        btnRegister.setOnClickListener(view -> selectItem(position, view));
        (container).addView(viewGroup);
        return viewGroup;
    }





    public void selectItem(int position, View view) {
        // Taps are ignored when no listener has been set.
        if (serviceItemListener != null)
            serviceItemListener.onItemSelect(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reports every page as changed, so a data set change recreates all pages instead of
        // reusing them.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void notiUpdate() {
        notifyDataSetChanged();
    }

    public void setServiceItemListener(ServiceItemListener serviceItemListener) {
        this.serviceItemListener = serviceItemListener;
    }
}
