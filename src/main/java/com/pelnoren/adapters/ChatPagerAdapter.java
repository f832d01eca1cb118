/*
 * Renders a horizontal row of carousel cards inside a chat message. Each card has an optional
 * image, an HTML title built from the card's title and subtitle, and a column of action buttons.
 * The first card uses its own layout through view type 1. Each action button is tagged with an
 * action kind and its data (phone number, URL or payload, in that priority) and gets the shared
 * click listener from the constructor. A tap on a card's title sends a title, subtitle and the
 * card's actions to the detail listener, and a long press sends the title text to the long-press
 * listener.
 */
package com.pelnoren.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelnoren.objects.ActionItem;
import com.pelnoren.objects.CarouselCard;
import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sellania.myviettel.R;

import java.util.ArrayList;

import app.strings.ngun;

public class ChatPagerAdapter extends RecyclerView.Adapter<ChatPagerAdapter.ViewHolder> {
    /**
     * The constructor replaces this initial list with the caller's list, so the adapter shows that
     * same list object and changes to it need a notify call to appear.
     */
    private ArrayList<CarouselCard> dataList = new ArrayList<>();
    private FragmentActivity context;
    private View.OnClickListener mListener;
    private BaseChatItemHolder.IChatItemLongPress mChatLongPressListener;
    /**
     * Detail listener; when it is null, title taps have no effect.
     */
    BaseChatItemHolder.IChatViewDetail viewDetail;

    public ChatPagerAdapter(ArrayList<CarouselCard> dataList, View.OnClickListener mListener,
                            BaseChatItemHolder.IChatItemLongPress mChatLongPressListener,
                            BaseChatItemHolder.IChatViewDetail itemViewDetail, FragmentActivity context) {
        this.dataList = dataList;
        this.mListener = mListener;
        this.mChatLongPressListener = mChatLongPressListener;
        this.context = context;
        this.viewDetail = itemViewDetail;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // getItemViewType returns 1 only for position 0, so only the first card is inflated from
        // chat_type_carousel_item_first.
        View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, viewType == 1 ?
                R.layout.chat_type_carousel_item_first : R.layout.chat_type_carousel_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Non-static inner class, so it can reach the adapter's dataList and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgView;
        TextView tvTitle;
        LinearLayout llListAction;
        /**
         * Action list of the card currently bound. prepareBindView stores it, and a title tap
         * hands it to the detail listener.
         */
        ArrayList<ActionItem> item;
        private View.OnClickListener mListener;

        public ViewHolder(View itemView) {
            super(itemView);
            imgView = itemView.findViewById(com.sellania.vietteldiscovery.R.id.img_view);
            tvTitle = itemView.findViewById(androidx.media.R.id.title);
            llListAction = itemView.findViewById(R.id.ll_list_actions);
            // The click and long-click handlers are installed once per holder. They read state
            // when the event happens, so they stay correct after the holder is rebound.
            setOnLongPressListener();
        }

        public ArrayList<ActionItem> getActionItems() {
             return item;
        }

        public void setActionItem(ArrayList<ActionItem> item){
            this.item = item;
        }

        public void setListener(View.OnClickListener listener){
            mListener = listener;
        }

        /**
         * Returns true only when the press was handed on. With an empty title or no listener it
         * returns false, and the system treats the press as unhandled.
         */
        boolean onLongPress(View view){
            if (mChatLongPressListener != null && !tvTitle.getText().toString().trim().isEmpty()) {
                mChatLongPressListener.onLongPressListener(tvTitle.getText().toString().trim());
                return true;
            }
            return false;
        }

        /**
         * Cards with an empty title ignore taps. The card is looked up by getAdapterPosition at
         * tap time; if that returns -1 (NO_POSITION), the lookup throws and the catch below
         * absorbs it.
         */
        void onClick(View view){
            if(tvTitle.getText().toString().trim().isEmpty()){
                return;
            }
            try {
                CarouselCard item = dataList.get(getAdapterPosition());
                // A null title falls back to the app_name string. Otherwise the string from
                // ngun.fwxn(2644) is removed before the title is parsed as HTML. A null subtitle
                // becomes empty.
                CharSequence title = item.getTitle() != null?
                        Html.fromHtml(item.getTitle().replace(ngun.fwxn(2644), ""), Html.FROM_HTML_MODE_COMPACT)
                        : view.getContext().getString(com.jalrolix.vtads.R.string.app_name);
                CharSequence subTitle = item.getSubTitle() != null?
                        Html.fromHtml(item.getSubTitle(), Html.FROM_HTML_MODE_COMPACT):"";
                // The actions passed on are the ones stored at the last bind, not re-read from the
                // card.
                if(viewDetail != null){
                    viewDetail.onViewDetail(title, subTitle, getActionItems());
                }
            }catch (Exception err){
                err.printStackTrace();
            }

        }

        private void setOnLongPressListener() {
            if (tvTitle != null) {
                tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return onLongPress(view);
                    }
                });
            }
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ViewHolder.this.onClick(view);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        CarouselCard item = dataList.get(position);

        prepareBindView(holder, item);
        // This applies only under a FlexboxLayoutManager, where the card is kept from shrinking
        // and is aligned to the start of its line. Other layout params are left as they are.
        if (holder.itemView.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
            FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFlexShrink(0);
            layoutParams.setAlignSelf(AlignSelf.FLEX_START);
        }
    }

    private void prepareBindView(ViewHolder holder, CarouselCard item) {

        // A null card returns early, so the holder keeps whatever it displayed before.
        if (item == null) return;

        // Title and subtitle are joined with the string from ngun.fwxn(10330) and parsed as HTML.
        // Java string concatenation turns a null part into the text "null".
        holder.tvTitle.setText(Html.fromHtml(item.getTitle() + ngun.fwxn(10330) + item.getSubTitle(), Html.FROM_HTML_MODE_COMPACT));

        if (item.getImageUrl() != null && !item.getImageUrl().isEmpty()) {
            holder.imgView.setVisibility(View.VISIBLE);
            try {
                // The image is scaled to fit within the chat_bot_image_width by
                // chat_bot_image_height box, with default_image as both placeholder and error
                // image.
                int px180 = holder.tvTitle.getContext().getResources().getDimensionPixelSize(R.dimen.chat_bot_image_width);
                int px180height = holder.tvTitle.getContext().getResources().getDimensionPixelSize(R.dimen.chat_bot_image_height);
                Glide.with(holder.tvTitle.getContext()).load(item.getImageUrl())
                        .placeholder(R.drawable.default_image).error(R.drawable.default_image)
                        .override(px180, px180height).fitCenter().into(holder.imgView);
            } catch (Exception e) {
                // If starting the load throws, the default image is shown instead.
                holder.imgView.setImageResource(R.drawable.default_image);
            }
        } else {
            // With no URL, the image is reset and hidden, so a recycled holder shows no stale
            // picture.
            holder.imgView.setImageResource(R.drawable.default_image);
            holder.imgView.setVisibility(View.GONE);
        }

        // Removes the buttons from the previous bind first, so a recycled holder does not pile up
        // action buttons.
        holder.llListAction.removeAllViews();
        ArrayList<ActionItem> actionList = item.getActionList();
        holder.setActionItem(actionList);
        holder.setListener(mListener);

        if (actionList != null && !actionList.isEmpty()) {


            for (int i = 0, size = actionList.size(); i < size; i++) {
                // Inflated with a null parent, so the root's layout_* attributes are ignored and
                // the LinearLayout gives the view default layout params.
                View actionView = LayoutInflater.from(holder.llListAction.getContext()).inflate(R.layout.action_center_item, null);
                TextView tvAction = actionView.findViewById(com.sellania.vietteldiscovery.R.id.tv_action);
                ActionItem itemAction = actionList.get(i);
                tvAction.setText(itemAction.getTitle());


                // Only one kind is tagged per button, checked in the order phone, URL, payload. An
                // item with both a phone number and a URL is tagged as phone. With none of the
                // three, no tags are set, but the listener is still attached.
                if (itemAction.getPhoneNumber() != null && !itemAction.getPhoneNumber().isEmpty()) {
                    tvAction.setTag(R.id.TAG_VIEW_ACTION_KEY, ngun.fwxn(10331));
                    tvAction.setTag(R.id.TAG_VIEW_DATA_KEY, itemAction.getPhoneNumber());
                } else if (itemAction.getUrl() != null && !itemAction.getUrl().isEmpty()) {
                    tvAction.setTag(R.id.TAG_VIEW_ACTION_KEY, ngun.fwxn(10332));
                    tvAction.setTag(R.id.TAG_VIEW_DATA_KEY, itemAction.getUrl());
                } else if (itemAction.getPayload() != null && !itemAction.getPayload().isEmpty()) {
                    tvAction.setTag(R.id.TAG_VIEW_ACTION_KEY, ngun.fwxn(10333));
                    tvAction.setTag(R.id.TAG_VIEW_DATA_KEY, itemAction.getPayload());
                }

                // Every action button shares this one listener, so the tags are what tell the
                // buttons apart.
                if (mListener != null) {
                    tvAction.setOnClickListener(mListener);
                }
                holder.llListAction.addView(actionView);
            }
        }

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 1; every other position gets the base class default of 0.
        return position == 0 ? 1 : super.getItemViewType(position);
    }
}
