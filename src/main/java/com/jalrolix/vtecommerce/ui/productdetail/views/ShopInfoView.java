/*
 * Builds a shop summary card by inflating a fixed layout into this LinearLayout and exposing
 * setters for its texts, colours, thumbnail, tab visibility and view-shop button. Each constructor
 * first runs initView, which inflates the layout and caches the child views, and then init, which
 * reads the styled XML attributes, applies them to those children and queues the thumbnail load.
 * Each later setter stores its value in a field and pushes it straight to the matching child view,
 * so the fields track what is on screen. Clicks on the view-shop text are forwarded to the one
 * registered ViewShopListener, if any.
 */
package com.jalrolix.vtecommerce.ui.productdetail.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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

public class ShopInfoView extends LinearLayout {
    /**
     * All three constructors run init, which reassigns each of these fields from the XML
     * attributes or colour resources before anything is displayed. A string attribute absent from
     * the XML comes back as null there, so these literal initial values are not what ends up
     * shown.
     */
    private String mShopAvailableProduct = "";
    private String mShopRating = "0";
    private String mShopOrder = "0";
    private String mShopName = "";
    private String mShopAddress = "";
    private String mShopAvatar;
    /**
     * Tab mode read by initColumn: 1 or 2 hide both the rating and order tabs, and any other value
     * shows both; init defaults it to 3 when the attribute is absent.
     */
    private int mColumn;
    private int startLineColor = Color.parseColor("#D1D1D1");
    private int endLineColor = Color.parseColor("#D1D1D1");
    private int colorValueAvailableProduct = Color.parseColor("#EE0033");
    private int colorValueRating = Color.parseColor("#EE0033");
    private int colorValueOrder = Color.parseColor("#EE0033");
    private int colorTitleAvProduct = Color.parseColor("#727272");
    private int colorTitleRating = Color.parseColor("#727272");
    private int colorTitleOrder = Color.parseColor("#727272");
    private int colorShopName = Color.parseColor("#44494D");
    private int colorShopAddress = Color.parseColor("#B5B4B4");
    /**
     * Only the exact value 1 makes showButtonViewShop show the button; 0 or any other number hides
     * it.
     */
    private int showViewShop = 1;// default have button view shop

    /**
     * Inflating with this view as root and attaching returns that root, so this field refers to
     * this ShopInfoView itself; it is used for findViewById and as Glide's context in
     * setShopThumbnail.
     */
    private ViewGroup mViewGroup;
    private TextView tvShopAvailableProduct, tvShopRating, tvShopOrder, tvTitleShopAvailableProduct,
            tvTitleShopRating, tvTitleShopOrder, tvShopName, tvShopAddress, tvViewShop;
    private CircleImageView imgShopThumbnail;
    private LinearLayout lnRating, lnOrder;
    private View viewEndLine, viewStartLine;

    /**
     * Stays null until setViewShopListener is called; until then clicks on the view-shop text do
     * nothing.
     */
    private ViewShopListener mViewShopListener;

    /**
     * initView must run before init in every constructor, because init writes into the child views
     * that initView looks up; reversing the order would dereference null child fields.
     */
    public ShopInfoView(Context context) {
        super(context);
        initView(context);
        init(context, null);
    }
    public ShopInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        init(context, attrs);
    }

    public ShopInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        init(context, attrs);
    }

    @SuppressLint("SetTextI18n")
    private void init(Context context, AttributeSet attrs) {
        // From the one-argument constructor attrs is null, so no XML values are present and every
        // read below falls back to its default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VtecomShopInfoView);
        mShopAvailableProduct = a.getString(R.styleable.VtecomShopInfoView_vtecom_si_available_product);
        mShopRating = a.getString(R.styleable.VtecomShopInfoView_vtecom_si_rating);
        mShopOrder = a.getString(R.styleable.VtecomShopInfoView_vtecom_si_available_product);
        mShopName = a.getString(R.styleable.VtecomShopInfoView_vtecom_si_name);
        mShopAddress = a.getString(R.styleable.VtecomShopInfoView_vtecom_si_address);
        mShopAvatar = a.getString(R.styleable.VtecomShopInfoView_vtecom_si_thumbnail);
        // With no column attribute the default 3 takes the default branch of initColumn, showing
        // both the rating and order tabs.
        mColumn = a.getInt(R.styleable.VtecomShopInfoView_vtecom_si_column, 3);// get value number tab
        showViewShop = a.getInt(R.styleable.VtecomShopInfoView_vtecom_si_show_view_shop_button, 1);// show button view shop
        // Colour attributes fall back to library colour resources, so the hex values on the fields
        // only matter if init is skipped.
        startLineColor = a.getInt(R.styleable.VtecomShopInfoView_vtecom_si_startline_color, getContext().getResources().getColor(R.color.vtecom_color_grey_goose));
        endLineColor = a.getInt(R.styleable.VtecomShopInfoView_vtecom_si_endline_color, getContext().getResources().getColor(R.color.vtecom_color_grey_goose));

        colorShopName = a.getInt(R.styleable.VtecomShopInfoView_vtecom_si_name_color, getContext().getResources().getColor(R.color.vtecom_color_tuna));
        colorShopAddress = a.getInt(R.styleable.VtecomShopInfoView_vtecom_si_address_color, getContext().getResources().getColor(R.color.vtecom_color_magnesium));

        colorValueAvailableProduct = a.getInt(R.styleable.VtecomShopInfoView_vtecom_si_value_av_product_color, getContext().getResources().getColor(R.color.vtecom_color_ribbon));
        colorValueRating = a.getInt(R.styleable.VtecomShopInfoView_vtecom_si_value_rating_color, getContext().getResources().getColor(R.color.vtecom_color_ribbon));
        colorValueOrder = a.getInt(R.styleable.VtecomShopInfoView_vtecom_si_value_order_color, getContext().getResources().getColor(R.color.vtecom_color_ribbon));

        colorTitleAvProduct = a.getInt(R.styleable.VtecomShopInfoView_vtecom_si_title_av_product_color, getContext().getResources().getColor(R.color.vtecom_color_dim_gray));
        colorTitleRating = a.getInt(R.styleable.VtecomShopInfoView_vtecom_si_title_rating_color, getContext().getResources().getColor(R.color.vtecom_color_dim_gray));
        colorTitleOrder = a.getInt(R.styleable.VtecomShopInfoView_vtecom_si_title_order_color, getContext().getResources().getColor(R.color.vtecom_color_dim_gray));

        // set text
        a.recycle();

        tvShopAvailableProduct.setText(mShopAvailableProduct);
        // A missing string attribute yields null, which is replaced by an empty string before
        // display.
        tvShopRating.setText(mShopRating != null ? mShopRating : "");
        tvShopOrder.setText(mShopOrder != null ? mShopOrder : "");
        tvShopName.setText(mShopName != null ? mShopName : "");
        tvShopAddress.setText(mShopAddress != null ? mShopAddress : "");
        tvShopAvailableProduct.setTextColor(colorValueAvailableProduct);
        tvShopRating.setTextColor(colorValueRating);
        tvShopOrder.setTextColor(colorValueOrder);
        tvTitleShopAvailableProduct.setTextColor(colorTitleAvProduct);
        tvTitleShopRating.setTextColor(colorTitleRating);
        tvTitleShopOrder.setTextColor(colorTitleOrder);

        tvShopName.setTextColor(colorShopName);
        tvShopAddress.setTextColor(colorShopAddress);

        // set status number column
        initColumn();
        // set color for 2 line
        viewStartLine.setBackgroundColor(startLineColor);
        viewEndLine.setBackgroundColor(endLineColor);
        // show view button view shop
        showButtonViewShop();

        // Posting defers the Glide load until the queued message runs on the UI thread after
        // construction; the null-avatar branch sizes the image from the view's current width and
        // height.
        imgShopThumbnail.post(() -> loadThumbnail(context));
    }

    /**
     * Maps mColumn to tab visibility; the available-product tab is never changed here. Example: 1
     * or 2 set both the order and rating tabs to GONE, while 3, 0 or 5 fall to the default and set
     * both VISIBLE.
     */
    private void initColumn() {
        switch (mColumn) {
            case 1:// show one columm
                lnOrder.setVisibility(GONE);
                lnRating.setVisibility(GONE);
                break;
            case 2:// show two columm
                lnOrder.setVisibility(GONE);
                lnOrder.setVisibility(GONE);
                lnRating.setVisibility(GONE);
                break;
            default:
                lnOrder.setVisibility(VISIBLE);
                lnRating.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Inflates the layout into this view and caches every child that init and the setters later
     * touch.
     */
    private void initView(Context context) {
        mViewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.vtecom_shop_info_view, this);
        tvShopAvailableProduct = mViewGroup.findViewById(R.id.tv_shop_available_product);
        tvShopRating = mViewGroup.findViewById(R.id.tv_shop_rating);
        tvShopOrder = mViewGroup.findViewById(R.id.tv_shop_order);
        tvTitleShopAvailableProduct = mViewGroup.findViewById(R.id.tv_title_shop_av_product);
        tvTitleShopRating = mViewGroup.findViewById(R.id.tv_title_shop_rating);
        tvTitleShopOrder = mViewGroup.findViewById(R.id.tv_title_shop_order);
        tvShopName = mViewGroup.findViewById(R.id.tv_shop_name);
        tvShopAddress = mViewGroup.findViewById(R.id.tv_shop_address);
        tvViewShop = mViewGroup.findViewById(R.id.tv_view_shop);
        imgShopThumbnail = mViewGroup.findViewById(R.id.circle_thumbnail_shop);
        lnRating = mViewGroup.findViewById(R.id.ln_rating_tab);
        lnOrder = mViewGroup.findViewById(R.id.ln_order_tab);
        viewStartLine = mViewGroup.findViewById(R.id.viewLineStart);
        viewEndLine = mViewGroup.findViewById(R.id.viewLineEnd);

        // The click goes through handleViewShopClick, which reads mViewShopListener at click time,
        // so the listener can be set or replaced after construction.
        tvViewShop.setOnClickListener(view -> handleViewShopClick(view));
    }

    @SuppressLint("SetTextI18n")
    public void setShopAvailableProduct(String mShopAvailableProduct) {
        this.mShopAvailableProduct = mShopAvailableProduct;
        tvShopAvailableProduct.setText(this.mShopAvailableProduct + "");
    }

    @SuppressLint("SetTextI18n")
    public void setShopRating(String mShopRating) {
        this.mShopRating = mShopRating;
        tvShopRating.setText(this.mShopRating + "");
    }

    @SuppressLint("SetTextI18n")
    public void setShopOrder(String mShopOrder) {
        this.mShopOrder = mShopOrder;
        tvShopOrder.setText(this.mShopOrder + "");
    }

    @SuppressLint("SetTextI18n")
    public void setShopName(String mShopName) {
        this.mShopName = mShopName;
        tvShopName.setText(this.mShopName + "");
    }

    @SuppressLint("SetTextI18n")
    public void setShopAddress(String mShopAddress) {
        this.mShopAddress = mShopAddress;
        tvShopAddress.setText(this.mShopAddress + "");
    }

    /**
     * Colour setters take a packed colour int, not a resource id, and apply it immediately to the
     * matching TextView.
     */
    public void setColorValueAvailableProduct(int colorValueAvailableProduct) {
        this.colorValueAvailableProduct = colorValueAvailableProduct;
        tvShopAvailableProduct.setTextColor(colorValueAvailableProduct);
    }

    public void setColorValueRating(int colorValueRating) {
        this.colorValueRating = colorValueRating;
        tvShopRating.setTextColor(colorValueRating);
    }

    public void setColorValueOrder(int colorValueOrder) {
        this.colorValueOrder = colorValueOrder;
        tvShopOrder.setTextColor(colorValueOrder);
    }

    public void setColorTitleAvProduct(int colorTitleAvProduct) {
        this.colorTitleAvProduct = colorTitleAvProduct;
        tvTitleShopAvailableProduct.setTextColor(colorTitleAvProduct);
    }

    public void setColorTitleRating(int colorTitleRating) {
        this.colorTitleRating = colorTitleRating;
        tvTitleShopRating.setTextColor(colorTitleRating);
    }

    public void setColorTitleOrder(int colorTitleOrder) {
        this.colorTitleOrder = colorTitleOrder;
        tvTitleShopOrder.setTextColor(colorTitleOrder);
    }

    public void setColorShopName(int colorShopName) {
        this.colorShopName = colorShopName;
        tvShopName.setTextColor(colorShopName);
    }

    public void setColorShopAddress(int colorShopAddress) {
        this.colorShopAddress = colorShopAddress;
        tvShopAddress.setTextColor(colorShopAddress);
    }

    /**
     * The new column count takes effect at once, because initColumn is rerun with the updated
     * field.
     */
    public void setColumn(int mColumn) {
        this.mColumn = mColumn;
        initColumn();
    }


    /**
     * Passing 1 shows the view-shop text and any other value hides it.
     */
    public void setShowViewShop(int showViewShop) {
        this.showViewShop = showViewShop;
        showButtonViewShop();
    }

    // Load thumbnail Shop, or the loading placeholder when there is no avatar
    public void loadThumbnail(Context context) {
        try {
            if (mShopAvatar != null) {
                Glide.with(context).load(mShopAvatar)
                        .placeholder(R.drawable.vtecom_place_holder_loading)
                        .error(R.drawable.vtecom_place_holder_loading)
                        .into(imgShopThumbnail);
            } else {
                Glide.with(context).load(R.drawable.vtecom_place_holder_loading)
                        .override(imgShopThumbnail.getWidth(), imgShopThumbnail.getHeight())
                        .into(imgShopThumbnail);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Loads immediately rather than through post, and both branches override to the view's current
     * width and height. Unlike loadThumbnail it sets no error drawable and catches nothing, so
     * Glide exceptions reach the caller.
     */
    public void setShopThumbnail(String url) {
        this.mShopAvatar = url;
        if (this.mShopAvatar != null) {
            Glide.with(mViewGroup.getContext()).load(mShopAvatar)
                    .override(imgShopThumbnail.getWidth(), imgShopThumbnail.getHeight())
                    .placeholder(R.drawable.vtecom_place_holder_loading)
                    .into(imgShopThumbnail);
        } else {
            Glide.with(mViewGroup.getContext()).load(R.drawable.vtecom_place_holder_loading)
                    .override(imgShopThumbnail.getWidth(), imgShopThumbnail.getHeight())
                    .into(imgShopThumbnail);
        }
    }


    /***
     * on view shop button clicked
     */
    public void handleViewShopClick(View view) {
        if (mViewShopListener != null) {
            mViewShopListener.onClickViewShop();
        }
    }

    /**
     * show view shop button
     */
    private void showButtonViewShop() {
        if (showViewShop == 1) {
            tvViewShop.setVisibility(VISIBLE);
        } else {
            tvViewShop.setVisibility(GONE);
        }
    }

    /**
     * Updates the top divider's background colour right away; setEndLineColor below does the same
     * for the bottom divider.
     */
    public void setStartLineColor(int startLineColor) {
        this.startLineColor = startLineColor;
        viewStartLine.setBackgroundColor(startLineColor);
    }

    public void setEndLineColor(int endLineColor) {
        this.endLineColor = endLineColor;
        viewEndLine.setBackgroundColor(endLineColor);
    }

    /***
     * on view shop click callback interface
     */
    public interface ViewShopListener {
        void onClickViewShop();
    }

    /**
     * Replaces any earlier listener, since only one is held; passing null stops forwarding clicks.
     */
    public void setViewShopListener(ViewShopListener viewShopListener) {
        this.mViewShopListener = viewShopListener;
    }
}
