/*
 * Adapter for recommendation cards that uses one layout for the whole list, chosen by the itemType
 * given at construction. 0 uses item_recommend_for_you with ViewHolder, and any other value uses
 * item_recommend_for_you_new with ViewHolderNew. Registration taps go to the Listener. Delete taps
 * go to the RemoveItem listener, which is set separately through setRemoveItemListener; removeItem
 * then drops the entry and reports OnDataEmpty once the list is empty. The list passed in is kept
 * by reference, so removals change the caller's list too.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.jalrolix.vtecommerce.utils.Converter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;

import java.util.List;

public class RecommendForYouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity mContext;
    List<BlockRecommendResponse.BlockRecommendData> dataList;
    Listener listener;
    RemoveItem removeItemListener;
    /**
     * Fixed per adapter; getItemViewType returns it for every position, so every row uses the same
     * holder class.
     */
    int itemType = 0;

    public RecommendForYouAdapter(Activity context, List<BlockRecommendResponse.BlockRecommendData> dataList, int itemType, Listener listener) {
        this.mContext = context;
        this.dataList = dataList;
        this.listener = listener;
        this.itemType = itemType;
    }

    public interface Listener {
        void OnButtonRegisClick(BlockRecommendResponse.BlockRecommendData data);
    }

    public interface RemoveItem {
        void OnRemoveItem(BlockRecommendResponse.BlockRecommendData data);
        void OnDataEmpty();
    }

    /**
     * Removes the entry at the position captured at bind time; the final full refresh makes every
     * row rebind and capture its new position. For a 3-item list, deleting position 1 leaves 2 and
     * no callback; OnDataEmpty fires only when the last one goes. Reached only after
     * handleDeleteClick has checked removeItemListener for null.
     */
    private void removeItem(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, dataList.size());
        notifyDataSetChanged();
        if (dataList.size() == 0){
            removeItemListener.OnDataEmpty();
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return itemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BlockRecommendResponse.BlockRecommendData data = dataList.get(position);
        // The cast matches onCreateViewHolder because both branch on the same itemType value.
        if (getItemViewType(position) == 0) {
            ((ViewHolder) holder).bindData(data, position);
        } else {
            ((ViewHolderNew) holder).bindData(data, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0){
            View view = ViewHelpers.inflate(parent, R.layout.item_recommend_for_you, parent, false);
            return new ViewHolder(view);
        }else{
            View view = ViewHelpers.inflate(parent, R.layout.item_recommend_for_you_new, parent, false);
            return new ViewHolderNew(view);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView imgView, imgDeleteItem;
        View spacer;
        TextView tvButton, tvDescription, tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgView = itemView.findViewById(R.id.img_image);
            tvButton = itemView.findViewById(R.id.tv_button);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tvTitle = itemView.findViewById(R.id.tv_title);
            imgDeleteItem = itemView.findViewById(R.id.img_delete_item);
            spacer = itemView.findViewById(com.obritec.sdk.R.id.spacer);
            // smallestScreenWidthDp >= 600 is the tablet test used here; tablets get larger text
            // and a visible spacer, while phones keep the layout's own sizes.
            if (mContext.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                spacer.setVisibility(View.VISIBLE);
            }
        }

        public void bindData(BlockRecommendResponse.BlockRecommendData data, int position){
            try {
                // Glide failures, such as a load started for an activity that is already
                // destroyed, are printed, and binding goes on with the text fields.
                Glide.with(mContext).load(data.getImage()).into(imgView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvTitle.setText(data.getTitle());
            tvDescription.setText(data.getDescription());
            // Selection is what lets a TextView set up for marquee ellipsizing scroll its text.
            tvDescription.setSelected(true);
            tvButton.setText(data.getNameButton());
            tvButton.setOnClickListener(v -> handleRegisClick(data, v));
            // With a single item, the card spans the parent's width at 104 dp tall instead of the
            // layout's own size.
            if (dataList.size() == 1){
                itemView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewUtils.convertDpToPixel(itemView.getContext(), 104)));
            }
            imgDeleteItem.setOnClickListener(v -> handleDeleteClick(data, position, v));
            // On tablets the width becomes a fraction of the screen width, and these params
            // replace the single-item ones set above. One item uses (screen width minus 32 dp) /
            // screen width, so a 1600 px screen at density 2 gives (1600 - 64) / 1600 = 0.96. More
            // items use 0.45, so just over two cards fit across.
            boolean isTablet = mContext.getResources().getConfiguration().smallestScreenWidthDp >= 600;
            if (getItemCount() > 0  && isTablet) {
                float moduleHome = (float) (ViewUtils.getScreenWidth(mContext) - Converter.dpToPx(mContext, 32)) / ViewUtils.getScreenWidth(mContext);
                itemView.setLayoutParams(Utilities.setWidthLayout(mContext,
                        getItemCount() == 1 ? moduleHome : 0.45f));
            }
        }

        public void handleRegisClick(BlockRecommendResponse.BlockRecommendData data, View v) {
            // Without a Listener, the button tap is ignored.
            if (listener != null){
                listener.OnButtonRegisClick(data);
            }
        }
        public void handleDeleteClick(BlockRecommendResponse.BlockRecommendData data, int position, View v) {
            // Without a RemoveItem listener the delete icon does nothing; with one, the listener
            // hears of the entry before it leaves the list.
            if (removeItemListener != null){
                removeItemListener.OnRemoveItem(data);
                removeItem(position);
            }
        }
    }

    /**
     * Layout for any itemType other than 0: there is no button view and no tablet sizing, and
     * tapping anywhere on the card triggers the registration callback.
     */
    public class ViewHolderNew extends RecyclerView.ViewHolder {

        AppCompatImageView imgView, imgDeleteItem;
        TextView tvDescription, tvTitle;

        public ViewHolderNew(@NonNull View itemView) {
            super(itemView);
            imgView = itemView.findViewById(R.id.img_image);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tvTitle = itemView.findViewById(R.id.tv_title);
            imgDeleteItem = itemView.findViewById(R.id.img_delete_item);
        }

        public void bindData(BlockRecommendResponse.BlockRecommendData data, int position){
            try {
                Glide.with(mContext).load(data.getImage()).into(imgView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvTitle.setText(data.getTitle());
            tvDescription.setText(data.getDescription());
            tvDescription.setSelected(true);
            if (dataList.size() == 1){
                // A single item stretches to the parent's width, while the height stays as the
                // layout defines it.
                itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            itemView.setOnClickListener(v -> handleRegisClick(data, v));
            imgDeleteItem.setOnClickListener(v -> handleDeleteClick(data, position, v));
        }

        public void handleRegisClick(BlockRecommendResponse.BlockRecommendData data, View v) {
            if (listener != null){
                listener.OnButtonRegisClick(data);
            }
        }
        public void handleDeleteClick(BlockRecommendResponse.BlockRecommendData data, int position, View v) {
            if (removeItemListener != null){
                removeItemListener.OnRemoveItem(data);
                removeItem(position);
            }
        }
    }

    public void setRemoveItemListener(RemoveItem removeItemListener) {
        this.removeItemListener = removeItemListener;
    }

    /**
     * Declares three callbacks: success with the loaded list and the Listener to wire into the
     * adapter, delivery of the RemoveItem listener, and failure of the load.
     */
    public interface CallbackBlock {
        void OnGetDataSuccess(List<BlockRecommendResponse.BlockRecommendData> data, Listener listener);
        void OnSetListenerRemoveItem(RemoveItem removeItem);
        void OnGetDataFail();
    }

}
