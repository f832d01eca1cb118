/*
 * Shows a horizontal row of USSD promotion groups as tabs and highlights the one whose position
 * equals mCheckChoose. Tapping a tab stores its position as the selection and rebinds every item
 * so the colors move. It then reports the tapped item's name and type, and after that its
 * position, to the OnClickBLockHozizontal listener. onCreateViewHolder gives each item a minimum
 * width of the parent's width divided by the item count. When isPaddingTop is false, each item's
 * margins are cleared on bind.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.jalrolix.vtads.R;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.List;

public class BlockHozizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnClickBLockHozizontal onClickBLockHozizontal;
    /**
     * Defaults to false, and only the five-argument constructor sets it. Items from the two
     * shorter constructors therefore always have their margins cleared.
     */
    private boolean isPaddingTop;
    private List<GetPromotionDataUssdResult.ListPromotionUssdModel> dataUssdResult;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Index of the highlighted item. It starts at 0, so the first item is highlighted unless a
     * constructor passes another index. An index outside the list, such as -1, highlights nothing.
     */
    private int mCheckChoose = 0;

    public BlockHozizontalAdapter(Context context, List<GetPromotionDataUssdResult.ListPromotionUssdModel> dataUssdResult, OnClickBLockHozizontal onClickBLockHozizontal) {
        this.context = context;
        this.dataUssdResult = dataUssdResult;
        this.inflater = LayoutInflater.from(context);
        this.onClickBLockHozizontal = onClickBLockHozizontal;
    }

    public BlockHozizontalAdapter(Context context, List<GetPromotionDataUssdResult.ListPromotionUssdModel> dataUssdResult, OnClickBLockHozizontal onClickBLockHozizontal, int checkChoose) {
        this.context = context;
        this.dataUssdResult = dataUssdResult;
        this.inflater = LayoutInflater.from(context);
        this.onClickBLockHozizontal = onClickBLockHozizontal;
        mCheckChoose = checkChoose;
    }

    public BlockHozizontalAdapter(Context context, List<GetPromotionDataUssdResult.ListPromotionUssdModel> dataUssdResult, OnClickBLockHozizontal onClickBLockHozizontal, int checkChoose, boolean isPaddingTop) {
        this.context = context;
        this.dataUssdResult = dataUssdResult;
        this.inflater = LayoutInflater.from(context);
        this.onClickBLockHozizontal = onClickBLockHozizontal;
        mCheckChoose = checkChoose;
        this.isPaddingTop = isPaddingTop;
    }

    @Override
    public int getItemCount() {
        return dataUssdResult == null ? 0 : dataUssdResult.size();
    }

    @Override
    @RequiresApi
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderView, int i) {
        // The final copy lets the click listener capture the position that was current at bind
        // time. That value stays correct because every tap triggers a full rebind.
        final int position = i;
        final GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel = dataUssdResult.get(i);
        final ViewHolder viewHolder = (ViewHolder) holderView;
        viewHolder.tvItemBlockHozizontal.setText(listPromotionUssdModel.getName());
        // The selected item gets the app color for both its text and its underline view; every
        // other item gets grey text and a light grey underline.
        if (mCheckChoose == position){
            DialogWindowHelper.setCustomTextColorRes(context, R.color.default_color_app, viewHolder.tvItemBlockHozizontal);
            viewHolder.viewData.setBackgroundResource(R.color.default_color_app);
        } else {
            DialogWindowHelper.setCustomTextColorRes(context, com.sellania.myviettel.R.color.color_B5B4B4, viewHolder.tvItemBlockHozizontal);
            viewHolder.viewData.setBackgroundResource(com.sellania.myviettel.R.color.color_E7E7E7);
        }
        // Margins are only ever zeroed, never restored. Because isPaddingTop is fixed for the
        // adapter's lifetime, recycled views still get consistent margins.
        if (!isPaddingTop) {
            // The cast assumes the item root's layout params are the ones RecyclerView assigned.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.cardviewItemBlockHozizontal.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            viewHolder.cardviewItemBlockHozizontal.setLayoutParams(layoutParams);
        }
        viewHolder.cardviewItemBlockHozizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check only skips a redundant write; the full rebind below still runs on
                // every tap, even on the already selected item.
                if (getCheckChoose(BlockHozizontalAdapter.this) != position) {
                    setCheckChoose(BlockHozizontalAdapter.this, position);
                }
                // A full rebind is used so that both the old and the new selection recolor.
                // Updating only the tapped item would leave the previous tab highlighted.
                notifyDataSetChanged();
                // The listener is called without a null check, so every constructor must receive a
                // non-null listener. The name and type callback always fires before onItemClick.
                getOnClickListener(BlockHozizontalAdapter.this).BlockHozizontalClicked(listPromotionUssdModel.getName(), listPromotionUssdModel.getType());
                getOnClickListener(BlockHozizontalAdapter.this).onItemClick(position);
            }
        });
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(com.sellania.myviettel.R.layout.item_block_horizontal, viewGroup, false);
        // Spread the items evenly over the available width.
        if (dataUssdResult != null && dataUssdResult.size() > 0) {
            // With a parent measured at 1080 pixels and 4 items, each item is at least 270 pixels
            // wide. If the parent has not been measured yet, its measured width is 0 and no
            // minimum applies.
            view.setMinimumWidth(viewGroup.getMeasuredWidth() / dataUssdResult.size());
        }
        return new ViewHolder(view);
    }

    /**
     * These static accessors are what the anonymous click listener uses to read and write the
     * adapter's selection and listener.
     */
    public static int getCheckChoose(BlockHozizontalAdapter blockHozizontalAdapter) {
        return blockHozizontalAdapter.mCheckChoose;
    }

    public static OnClickBLockHozizontal getOnClickListener(BlockHozizontalAdapter blockHozizontalAdapter) {
        return blockHozizontalAdapter.onClickBLockHozizontal;
    }

    public static void setCheckChoose(BlockHozizontalAdapter blockHozizontalAdapter, int checkChoose) {
        blockHozizontalAdapter.mCheckChoose = checkChoose;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        UITextViewTextCustomNew tvItemBlockHozizontal;
        LinearLayout cardviewItemBlockHozizontal;
        View viewData;

        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * viewData is resolved from a different resource class than the other two views, so all
         * three ids must exist in the item_block_horizontal layout.
         */
        public void bindViewsByRBKPlugin(View parentView) {
            this.tvItemBlockHozizontal = (UITextViewTextCustomNew) parentView.findViewById(com.sellania.myviettel.R.id.tv_item_block_horizontal);
            this.cardviewItemBlockHozizontal = (LinearLayout) parentView.findViewById(com.sellania.myviettel.R.id.cardview_item_block_hozizontal);
            this.viewData = parentView.findViewById(com.sellania.vietteldiscovery.R.id.viewData);
        }

        /**
         * The Activity and Dialog overloads bind against the window's decor view instead of an
         * item view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Implemented by the screen that hosts the tabs. The first method receives the item's name and
     * type; the second receives its position.
     */
    public interface OnClickBLockHozizontal {
        void BlockHozizontalClicked(String str, String str2);

        void onItemClick(int i);
    }
}
