/*
 * Shows a modem's blocked websites in a RecyclerView, one row per WebsiteBlockModem, with title,
 * link and checkbox visibility chosen by a string mode. Tapping the checkbox, or the row when a
 * listener is set, flips the item's check flag, notifies the listener and rebinds every row so the
 * checkbox images follow the flags. getCheckedItem and getWebsiteList read those flags back.
 * setTypeViewAdapter and addValues replace the mode or the data and redraw.
 */
package com.quarefen.myviettel.modem.view.block_web.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.model.WebsiteBlockModem;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import strings.StringTable;

public class ListItemBlockWebAdapter extends RecyclerView.Adapter<ListItemBlockWebAdapter.KindChargeHolder> {
    /**
     * Mode keys that initLayout compares with typeViewAdapter. The constructor or
     * setTypeViewAdapter must receive one of them for initLayout to change any visibility.
     */
    public static String VIEW_ITEM_BLOCK_WEB_MODEM_WITH_TITLE;
    public static String VIEW_ITEM_BLOCK_WEB_MODEM_WITH_DESCRIPTION = "VIEW_ITEM_BLOCK_WEB_MODEM_WITH_DESCRIPTION";
    public static String VIEW_ITEM_BLOCK_WEB_MODEM_WITH_CHECKBOX = "VIEW_ITEM_BLOCK_WEB_MODEM_WITH_CHECKBOX";
    public static String VIEW_ITEM_BLOCK_WEB_MODEM_WITH_ALL = "VIEW_ITEM_BLOCK_WEB_MODEM_WITH_ALL";
    public static String VIEW_ITEM_BLOCK_WEB_MODEM_WITH_LINK = "VIEW_ITEM_BLOCK_WEB_MODEM_WITH_LINK";
    Context mContext;
    List<WebsiteBlockModem> items;
    EventClickItemBlockWebListener eventClickItemBlockWebListener;
    String typeViewAdapter;
    /**
     * Holder bound most recently. initLayout does nothing until at least one row has been bound.
     */
    KindChargeHolder mViewHolder;

    // Assigns the static string fields that have no initializer above
    static {
        StringTable.register(ListItemBlockWebAdapter.class, 31782, 31782);
    }

    public ListItemBlockWebAdapter(Context mContext, List<WebsiteBlockModem> items, String typeViewAdapter) {
        this.mContext = mContext;
        this.items = items;
        this.typeViewAdapter = typeViewAdapter;
    }

    /**
     * Unchecks every item. The getItemCount guard also covers a null list.
     */
    private void clearCheckedItems() {
        if (getItemCount() == 0) return;
        for (int i = 0; i <= getItems().size() - 1; i++) {
            getItems().get(i).setCheck(false);
        }
    }

    /**
     * Hides the divider only on the last row. With 3 items, position 2 hides it and positions 0
     * and 1 show it.
     */
    private void hideViewBottom(KindChargeHolder viewHolder, int position) {
        if (position == items.size() - 1) {
            viewHolder.mViewBottom.setVisibility(View.GONE);
        } else {
            viewHolder.mViewBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the contents in place, so the list passed to the constructor is itself changed,
     * then redraws all rows.
     */
    public void addValues(List<WebsiteBlockModem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns true as soon as one item is checked, and false for an empty list or when no item is
     * checked.
     */
    public Boolean getCheckedItem() {
        if (items.isEmpty()) {
            return false;
        } else {
            for (WebsiteBlockModem item : items) {
                if (item.isCheck()) return true;
            }
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<WebsiteBlockModem> getItems() {
        return items;
    }

    /**
     * Joins the URLs of checked items and appends StringTable entry 7404 after each one, including
     * the last. With items a checked, b unchecked and c checked, the result is a, the entry, c,
     * the entry. An empty list or no checks gives an empty string.
     */
    public String getWebsiteList() {
        String listWebsite = "";
        if (items.isEmpty()) {
            return listWebsite;
        } else {
            for (WebsiteBlockModem item : items) {
                if (item.isCheck()) {
                    listWebsite += item.getUrl() + StringTable.get(7404);
                }
            }
            return listWebsite;
        }
    }

    /**
     * Sets visibility from the mode. ALL shows title, link and checkbox; TITLE and DESCRIPTION
     * show title and link; CHECKBOX shows link and checkbox; LINK shows only the link. A mode that
     * matches none leaves a recycled holder's views as they were.
     */
    public void initLayout(KindChargeHolder holder) {
        if (mViewHolder == null) return;
        if (typeViewAdapter.equals(VIEW_ITEM_BLOCK_WEB_MODEM_WITH_ALL)) {
            holder.mTitleTv.setVisibility(View.VISIBLE);
            holder.mLinkTv.setVisibility(View.VISIBLE);
            holder.mCheckbox.setVisibility(View.VISIBLE);
        } else if (typeViewAdapter.equals(VIEW_ITEM_BLOCK_WEB_MODEM_WITH_TITLE)) {
            holder.mTitleTv.setVisibility(View.VISIBLE);
            holder.mLinkTv.setVisibility(View.VISIBLE);
            holder.mCheckbox.setVisibility(View.GONE);
        } else if (typeViewAdapter.equals(VIEW_ITEM_BLOCK_WEB_MODEM_WITH_DESCRIPTION)) {
            holder.mTitleTv.setVisibility(View.VISIBLE);
            holder.mLinkTv.setVisibility(View.VISIBLE);
            holder.mCheckbox.setVisibility(View.GONE);
        } else if (typeViewAdapter.equals(VIEW_ITEM_BLOCK_WEB_MODEM_WITH_CHECKBOX)) {
            holder.mTitleTv.setVisibility(View.GONE);
            holder.mLinkTv.setVisibility(View.VISIBLE);
            holder.mCheckbox.setVisibility(View.VISIBLE);
        } else if (typeViewAdapter.equals(VIEW_ITEM_BLOCK_WEB_MODEM_WITH_LINK)) {
            holder.mTitleTv.setVisibility(View.GONE);
            holder.mLinkTv.setVisibility(View.VISIBLE);
            holder.mCheckbox.setVisibility(View.GONE);
        }
    }

    public void setEventClickItemBlockWebListener(EventClickItemBlockWebListener eventClickItemBlockWebListener) {
        this.eventClickItemBlockWebListener = eventClickItemBlockWebListener;
    }

    /**
     * Clears all checks before redrawing, so selections never carry over from one mode to the
     * next.
     */
    public void setTypeViewAdapter(String typeViewAdapter) {
        this.typeViewAdapter = typeViewAdapter;
        clearCheckedItems();
        notifyDataSetChanged();
    }

    /**
     * Binds the row in this order: divider, URL, layout by mode, click handlers, then the checkbox
     * image from the item's flag. Both handlers capture the item at this position.
     */
    @Override
    public void onBindViewHolder(@NonNull final KindChargeHolder holder, int position) {
        this.mViewHolder = holder;
        hideViewBottom(holder, position);
        final WebsiteBlockModem websiteBlockModem = items.get(position);
        holder.mLinkTv.setText(websiteBlockModem.getUrl());
        initLayout(mViewHolder);
        // The checkbox toggles the flag even when no listener is set. notifyDataSetChanged rebinds
        // all rows so every checkbox image is refreshed.
        holder.mCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                websiteBlockModem.setCheck(!websiteBlockModem.isCheck());
                if (eventClickItemBlockWebListener != null) {
                    eventClickItemBlockWebListener.onClickCheckbox(websiteBlockModem);
                }
                notifyDataSetChanged();
            }
        });
        // A row tap toggles only when a listener is set; without one, only the checkbox reacts.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventClickItemBlockWebListener != null) {
                    websiteBlockModem.setCheck(!websiteBlockModem.isCheck());
                    eventClickItemBlockWebListener.onClickCheckbox(websiteBlockModem);
                    notifyDataSetChanged();
                }
            }
        });
        holder.setCheckBoxImage(websiteBlockModem.isCheck());
    }

    /**
     * Every row inflates the same layout and viewType is ignored; the modes differ only by the
     * visibility that initLayout sets.
     */
    @NonNull
    @Override
    public KindChargeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KindChargeHolder(LayoutInflater.from(mContext).inflate(R.layout.item_block_web_modem, parent, false));
    }

    public interface EventClickItemBlockWebListener {
        void onClickCheckbox(WebsiteBlockModem websiteBlockModem);
    }

    /**
     * Looks up the row's title, link, checkbox image and bottom divider once, when the holder is
     * created.
     */
    public class KindChargeHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustom mTitleTv, mLinkTv;
        ImageView mCheckbox;
        View mViewBottom;

        public KindChargeHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View rootView) {
            mTitleTv = (UITextViewTextCustom) rootView.findViewById(com.sellania.myviettel.R.id.tv_title);
            mLinkTv = (UITextViewTextCustom) rootView.findViewById(com.sellania.myviettel.R.id.tv_link);
            mCheckbox = (ImageView) rootView.findViewById(com.obritec.sdk.R.id.checkbox);
            mViewBottom = (View) rootView.findViewById(com.sellania.myviettel.R.id.view);
        }

        /**
         * Chooses the checked or unchecked modem drawable for the checkbox, loaded through the
         * adapter's context.
         */
        public void setCheckBoxImage(boolean isCheck) {
            if (isCheck)
                mCheckbox.setImageDrawable(mContext.getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_checkbox_modem_wifi));
            else
                mCheckbox.setImageDrawable(mContext.getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_uncheckbox_modem_wifi));
        }

        public void setTitle(String title) {
            mTitleTv.setText(title);
        }

        /**
         * These overloads bind against the decor view of the given Activity's or Dialog's window.
         */
        public void bindViewsByRBKPlugin(Activity rootView) {
            bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog rootView) {
            bindViewsByRBKPlugin(rootView.getWindow().getDecorView());
        }


    }

}
