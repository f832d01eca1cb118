/*
 * A LinearLayout that inflates a shop-info row into itself and exposes the shop's name, address,
 * available-product and rating text views along with an avatar image. Every constructor calls
 * init, which inflates the layout, caches the child views and routes taps on the view-more row to
 * handleViewMoreClick. Callers fill the row through the text setters or getters and load the
 * avatar from a URI string with Glide. A registered ViewMoreListener is told when the view-more
 * row is tapped.
 */
package com.jalrolix.vtecommerce.ui.listproduct.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.views.CircleImageView;

public class ShopInfoListProductView extends LinearLayout {

    private CircleImageView imgAvatarShop;
    private LinearLayout lnViewMore;
    private TextView tvShopName;
    private TextView tvShopAddress;
    private TextView tvAvailableProduct;
    private TextView tvRating;
    private ViewGroup mViewGroup;

    private ViewMoreListener moreListener;

    public ShopInfoListProductView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's views to this view and returns the
        // root, so mViewGroup is this view and the findViewById calls below search the freshly
        // inflated children.
        mViewGroup = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.vtecom_item_list_product_shop_info, this);
        tvShopName = mViewGroup.findViewById(R.id.tv_shop_name);
        tvShopAddress = mViewGroup.findViewById(R.id.tv_shop_address);
        tvAvailableProduct = mViewGroup.findViewById(R.id.tv_shop_available_product);
        tvRating = mViewGroup.findViewById(R.id.tv_shop_rate);
        imgAvatarShop = mViewGroup.findViewById(R.id.cim_thumbnail_shop);
        lnViewMore = mViewGroup.findViewById(R.id.ln_view_more_shop);
        // The listener is read at tap time, so setMoreListener may be called before or after init
        // and still take effect.
        lnViewMore.setOnClickListener(this::handleViewMoreClick);
    }


    public ShopInfoListProductView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShopInfoListProductView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Static entry point that runs the same path as a real tap; the view argument is not used.
     */
    public static void onViewMoreClicked(ShopInfoListProductView shopInfoView, View view) {
        shopInfoView.handleViewMoreClick(view);
    }

    private void handleViewMoreClick(View view) {
        // Without a registered listener, taps are ignored.
        if (moreListener != null) moreListener.onClickViewMoreListener();
    }

    public TextView getTvAvailableProduct() {
        return tvAvailableProduct;
    }

    public TextView getTvRating() {
        return tvRating;
    }

    public TextView getTvShopAddress() {
        return tvShopAddress;
    }

    public TextView getTvShopName() {
        return tvShopName;
    }

    public void setImgAvatarShop(String uri) {
        Glide.with(getContext()).load(uri).into(imgAvatarShop);
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setMoreListener(ViewMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    public void setTvAvailableProduct(String text) {
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvAvailableProduct, text, "");
    }

    public void setTvRating(String text) {
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvRating, text, "");
    }

    public void setTvShopAddress(String text) {
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvShopAddress, text, "");
    }

    public void setTvShopName(String text) {
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvShopName, text, "");
    }

    public interface ViewMoreListener{
        void onClickViewMoreListener();
    }
}
