/*
 * Shows at most five lixi cards in a RecyclerView and sizes each row. Binding draws the card's
 * selected or unselected look from its own selected flag, shows a GIF badge, loads the image with
 * Glide and sets the name. Each selected card that is bound is reported to the
 * onChooseLixiListener. After that, onBindViewHolder sets the row's size, either to the width and
 * height passed to the second constructor or to a width taken from the device screen.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.model.CardLixiModel;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import app.strings.ngun;

public class CardLixiAdapter extends RecyclerView.Adapter<CardLixiAdapter.ViewHolder> {

    private final Activity mContext;
    private List<CardLixiModel> mList;
    /**
     * Called for every selected card that is bound, with no null check, so it must be set before
     * such a card is bound.
     */
    private onChooseLixiListener onChooseLixiListener;
    private String color;
    private boolean mIsViettelPoint = false;
    /**
     * Set to true only by the second constructor; then every row gets the given width and height.
     */
    private boolean isSetWidthHeight = false;
    private int width;
    private int height;

    public CardLixiAdapter(Activity pActivity, String color, List<CardLixiModel> lstCardLixi) {
        mContext = pActivity;
        mList = lstCardLixi;
        this.color = color;
    }

    @Override
    public int getItemCount() {
        // Caps the list at five rows. With eight cards only the first five are shown, and
        // positions above 4 are never bound.
        if(mList.size() > 5) {
            return 5;
        }
        return mList.size();
    }

    public void setOnChooseLixiListener(onChooseLixiListener onChooseLixi) {
        this.onChooseLixiListener = onChooseLixi;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mList != null && !mList.isEmpty()) {
            holder.bin(mList.get(position), mContext, position);
        }
        // Sizing runs on every bind after the content is set. Both branches set the width each
        // time, so a recycled row does not keep the size from its earlier use.
        if (mList != null && mList.size() > 0 && !mIsViettelPoint) {
            Display display = mContext.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int widthBanner = 0;
            if (isSetWidthHeight) {
                holder.itemView.getLayoutParams().width = width;
                holder.itemView.getLayoutParams().height = height;
            } else {
                if (getItemCount() > 0) {
                    Point point = DeviceUtils.getDeviceSize(mContext);
                    // The width is 28.26% of the device width, truncated: on a screen 1080 px
                    // wide, (int) 305.2 gives 305 px. The height keeps its value from the layout.
                    widthBanner = (int) (point.x * 0.2826f);
                }
                holder.itemView.getLayoutParams().width = widthBanner;
            }
        }
    }

    @NonNull
    @Override
    public CardLixiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_card_lixi, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Constructor for fixed-size rows. The first constructor leaves isSetWidthHeight false, so its
     * rows take the screen-based width.
     */
    public CardLixiAdapter(Activity pActivity, String color, List<CardLixiModel> lstCardLixi, boolean isSetWidthHeight, int width, int height) {
        mContext = pActivity;
        mList = lstCardLixi;
        this.color = color;
        this.isSetWidthHeight = isSetWidthHeight;
        this.width = width;
        this.height = height;
    }

    /**
     * position is the index of the bound card; bin always passes false for isChosen.
     */
    public interface onChooseLixiListener {
        public void onChoose(int position, boolean isChosen);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgCardHome;
        public ImageView imgZoomHome;
        ImageView imgGifHome;
        RelativeLayout llImageHome;
        public LinearLayout crdItem;
        UITextViewTextCustom tvNameCardHome;
        public ImageView imgChooseCard;
        public View viewBgUnselect;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bin(CardLixiModel item, Activity mActivity, int position) {
            if (item.isSelected()) {
                // The selected look leaves the name's text colour unchanged; only the unselected
                // branch sets it.
                crdItem.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_round_corner_d74a5a_red_new);
                imgChooseCard.setVisibility(View.VISIBLE);
                imgZoomHome.setVisibility(View.GONE);
                // Fires during binding, so it repeats each time a selected card is bound or bound
                // again, for example after scrolling back.
                onChooseLixiListener.onChoose(position, false);
            } else {
                crdItem.setBackgroundResource(com.minedor.R.drawable.transparent);
                tvNameCardHome.setTextColor(mActivity.getResources().getColor(com.sellania.myviettel.R.color.color_727272));
                imgChooseCard.setVisibility(View.GONE);
                imgZoomHome.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(item.getCard_full_link())) {
                // The badge shows when the lowercased full link ends with the suffix returned by
                // ngun.fwxn(7519); an empty or null link hides it.
                if (item.getCard_full_link().toLowerCase().endsWith(ngun.fwxn(7519))) {
                    imgGifHome.setVisibility(View.VISIBLE);
                } else {
                    imgGifHome.setVisibility(View.GONE);
                }
            } else {
                imgGifHome.setVisibility(View.GONE);
            }

            // Only a null full link falls back to the thumbnail.
            String imgBanner = item.getCard_full_link() != null ? item.getCard_full_link() : item.getCard_thumb_link();
            Glide.with(mActivity).load(imgBanner).error(com.sellania.myviettel.R.drawable.ic_lixi_placeholder).placeholder(com.sellania.myviettel.R.drawable.ic_lixi_placeholder).into(imgCardHome);
            if (!TextUtils.isEmpty(item.getCard_name())) {
                tvNameCardHome.setText(item.getCard_name());
            } else {
                // Cleared so a recycled row does not keep the previous card's name.
                tvNameCardHome.setText("");
            }
        }

        // Looks up the item's child views
        public void bindViewsByRBKPlugin(View view) {
            imgCardHome = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_card);
            imgZoomHome = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_zoom);
            imgGifHome = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_gif);
            llImageHome = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.ll_image);
            crdItem = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.crdItem);
            tvNameCardHome = (UITextViewTextCustom) view.findViewById(R.id.tv_name_card);
            imgChooseCard = (ImageView) view.findViewById(com.sellania.myviettel.R.id.ic_choose_card);
            viewBgUnselect = view.findViewById(R.id.view_bg_unselect);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
