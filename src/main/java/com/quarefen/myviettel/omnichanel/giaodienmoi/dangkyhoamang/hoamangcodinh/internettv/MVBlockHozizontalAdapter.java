/*
 * Shows a horizontal row of named blocks, highlighting the one whose position equals mCheckChoose
 * and greying the rest. A click on a block, or a call to performClick, moves the highlight,
 * rebinds every item so only one stays highlighted, then reports the block's name and position to
 * the listener, in that order. When the list holds exactly two items their widths are resized in
 * onBindViewHolder.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.jalrolix.vtads.R;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.List;

public class MVBlockHozizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MVDataItem> dataItemList;
    private LayoutInflater inflater;
    private OnClickBLockHozizontal onClickBLockHozizontal;
    /**
     * Position of the highlighted block; the constructor's type argument sets the initial value,
     * so passing 0 highlights the first item.
     */
    private int mCheckChoose = 0;

    /**
     * Each selection fires BlockHozizontalClicked with the item's name first and onItemClick with
     * its position second.
     */
    public interface OnClickBLockHozizontal {
        void BlockHozizontalClicked(String value);
        void onItemClick(int pos);
    }

    public MVBlockHozizontalAdapter(Context context, List<MVDataItem> datalist,
                                    OnClickBLockHozizontal onClickBLockHozizontal, int type) {
        this.context = context;
        this.dataItemList = datalist;
        this.inflater = LayoutInflater.from(context);
        this.onClickBLockHozizontal = onClickBLockHozizontal;
        this.mCheckChoose = type;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        view = inflater.inflate(com.sellania.myviettel.R.layout.item_block_horizontal_dk_tbcd_new, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MVDataItem blockitem = dataItemList.get(position);
        ViewHolder itemHolder = (ViewHolder) holder;

        itemHolder.tvItemBlockHozizontal.setText(blockitem.getName());

        // Each bind sets both the background and the text color in either branch, so a recycled
        // view never keeps the previous item's highlight.
        if (mCheckChoose == position) {
            itemHolder.viewData.setBackgroundResource(R.color.default_color_app);
            DialogWindowHelper.setCustomTextColorRes(context, R.color.default_color_app, itemHolder.tvItemBlockHozizontal);
        } else {
            itemHolder.viewData.setBackgroundResource(com.sellania.myviettel.R.color.color_E7E7E7);
            DialogWindowHelper.setCustomTextColorRes(context, com.sellania.myviettel.R.color.color_B5B4B4, itemHolder.tvItemBlockHozizontal);
        }

        // With exactly two items, the two widths split the value from ScreenHelpers.remainingWidth in the ratio 1 :
        // 2.375, adding up to the whole of it. For a value of 675, item 0 gets 200 and item 1 gets
        // 475.
        if (dataItemList.size() == 2) {
            ViewGroup.LayoutParams params = itemHolder.cardviewItemBlockHozizontal.getLayoutParams();
            int subPadding = context.getResources().getDisplayMetrics().widthPixels;
            subPadding = ScreenHelpers.remainingWidth(16f, context, 2, subPadding);
            if (position == 1) {
                // Both widths are truncated to whole pixels, and item 1 is truncated twice, so the
                // two can total a pixel less than the available value: for 676, 676 / 3.375 gives
                // 200, so item 0 gets 200 and item 1 gets 475.
                subPadding = (int) (subPadding / 3.375);
                params.width = (int) (subPadding * 2.375);
            } else if (position == 0) {
                params.width = (int) (subPadding / 3.375);
            }
            itemHolder.cardviewItemBlockHozizontal.setLayoutParams(params);
        }

        itemHolder.cardviewItemBlockHozizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCheckChoose != position) {
                    mCheckChoose = position;
                }
                // Every item is rebound even when the same block is clicked again, and the
                // listener is still called in that case.
                notifyDataSetChanged();
                onClickBLockHozizontal.BlockHozizontalClicked(blockitem.getName());
                onClickBLockHozizontal.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return dataItemList == null ? 0 : dataItemList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public UITextViewTextCustomNew tvItemBlockHozizontal;
        LinearLayout cardviewItemBlockHozizontal;
        View viewData;
        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, which the adapter reuses through recycling.
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View rootView) {
            tvItemBlockHozizontal = (UITextViewTextCustomNew) rootView.findViewById(com.sellania.myviettel.R.id.tv_item_block_horizontal);
            cardviewItemBlockHozizontal = rootView.findViewById(com.sellania.myviettel.R.id.cardview_item_block_hozizontal);
            viewData = rootView.findViewById(com.sellania.vietteldiscovery.R.id.viewData);
        }

        /**
         * The Activity and Dialog overloads look the views up from the window's decor view instead
         * of an item view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }


    /**
     * With more than two items, the width is the value from ScreenHelpers.remainingWidth divided
     * by 2.5, truncated back to int by the compound assignment and capped at the converted 164dp.
     * Otherwise it is half of the screen width less three converted 8dp gaps, capped at the
     * converted 180dp: a 1080-pixel screen with 8dp as 24 pixels gives (1080 - 72) / 2 = 504.
     */
    private ViewGroup.LayoutParams getLayoutParamCardView(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (dataItemList.size() > 2) {
            int widthPaddingLandscape = context.getResources().getDisplayMetrics().widthPixels;
            widthPaddingLandscape = ScreenHelpers.remainingWidth(8f, context, 3, widthPaddingLandscape);
            widthPaddingLandscape /= 2.5;
            layoutParams.width = widthPaddingLandscape > GlobleUtil.convertDpToPixel(164, context) ? GlobleUtil.convertDpToPixel(164, context) : widthPaddingLandscape;
            return layoutParams;
        } else {
            int defaultSize = (context.getResources().getDisplayMetrics().widthPixels - GlobleUtil.convertDpToPixel(8, context) * 3) / 2;
            layoutParams.width = defaultSize > GlobleUtil.convertDpToPixel(180, context) ? GlobleUtil.convertDpToPixel(180, context) : defaultSize;
            return layoutParams;
        }
    }
    /**
     * mPost must be a valid index, or dataItemList.get throws; the listener sees the same
     * name-then-position sequence as a real click.
     */
    public void performClick(int mPost) {
        this.mCheckChoose = mPost;
        notifyDataSetChanged();
        onClickBLockHozizontal.BlockHozizontalClicked(dataItemList.get(mPost).getName());
        onClickBLockHozizontal.onItemClick(mPost);
    }
}
