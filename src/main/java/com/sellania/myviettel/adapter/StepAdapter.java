/*
 * Shows a sequence of steps, each with a title and a price, joined by connector lines whose
 * colours show progress. The adapter sorts the shared StepModel list by price. It then reads each
 * model's selected, textFocus, lineSelected and lineFirstSelected flags to pick drawables, colours
 * and typefaces. Taps go to the OnItemClickListener unless the tapped position equals
 * mPositionClick. notifyItemChangedData records a position and rewrites the flags of the items,
 * and its notifyItemChanged calls make those rows rebind with the new look.
 */
package com.sellania.myviettel.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.StepModel;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.myviettelV2.util.MyLogger;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.List;

public class StepAdapter extends RecyclerView.Adapter<StepAdapter.StepViewHolder> {

    private Context mContext;
    OnItemClickListener onItemClickListener;
    List<StepModel> mListData;
    /**
     * Position of the last accepted tap or of the last notifyItemChangedData call; -1 means none
     * yet, so the first tap on any item reaches the listener.
     */
    private int mPositionClick = -1;

    /**
     * Bubble sort into ascending price order, done in place on mListData. Each pass walks j from
     * the end down to i+1 and swaps neighbours that are out of order, so after pass i the smallest
     * remaining price sits at index i. A list of n items costs about n*n/2 comparisons.
     */
    private void sortListItemByPrice() {
        int size = mListData.size();

        for (int i = 0; i < size; i++) {
            for (int j = size - 1; j > i; j--) {
                String s1 = mListData.get(j - 1).getPrice();
                String s2 = mListData.get(j).getPrice();

                // Both strings go through dropLast with a count of 1 before parsing, and the
                // comparison uses the text it returns.
                s1 = androidx.compose.ui.input.key.StringListHelpers.dropLast(s1, 1, 0);
                s2 = androidx.compose.ui.input.key.StringListHelpers.dropLast(s2, 1, 0);

                DecimalFormat intFormat = new DecimalFormat("#.###");
                try {
                    // Only the integer part is compared. If the texts parse to 30 and 20, then 30
                    // > 20 and the two models swap, moving 20 toward the front. Equal values never
                    // swap, so items with the same price keep their order.
                    Integer i1 = intFormat.parse(s1).intValue();
                    Integer i2 = intFormat.parse(s2).intValue();

                    if (i1 > i2) {
                        StepModel temp = mListData.get(j - 1);
                        mListData.set(j - 1, mListData.get(j));
                        mListData.set(j, temp);
                    }
                } catch (ParseException e) {
                    MyLogger.log(e);
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * The list is kept by reference, so sorting and flag changes made here show in the caller's
     * list.
     */
    public StepAdapter(List<StepModel> mListData, Context mContext) {
        this.mListData = mListData;
        this.mContext = mContext;
    }


    @Override
    public StepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewHelpers.inflate(parent, R.layout.item_step_choose_data_home, parent, false);
        return new StepViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final StepViewHolder holder, final int position) {
        // A null or empty list binds nothing. The list is resorted before every bind, so position
        // refers to the sorted order.
        if (mListData != null && mListData.size() > 0) {
            sortListItemByPrice();
            final StepModel stepModel = mListData.get(position);
            holder.tvData.setText(stepModel.getTitle());
            holder.tvPrice.setText(stepModel.getPrice());

            // The last step shows only vLast, with no outgoing connector; every other step shows
            // vFirst and its connector vLine.
            if (position == mListData.size() - 1) {
                holder.vLast.setVisibility(View.VISIBLE);
                holder.vFirst.setVisibility(View.GONE);
                holder.vLine.setVisibility(View.GONE);
            } else {
                holder.vLast.setVisibility(View.GONE);
                holder.vLine.setVisibility(View.VISIBLE);
                holder.vFirst.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the step that is already recorded does nothing, so the listener is
                    // not called twice for the same step. The recorded position changes before the
                    // listener runs, so a listener reading getPositionClick sees the new value.
                    if (getPositionClick(StepAdapter.this) == position) {
                        return;
                    }
                    setPositionClick(StepAdapter.this, position);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder.itemView, stepModel, position, null);
                    }
                }
            });
            // Selected steps get the selected circle, and textFocus then decides between the full
            // text colours (color_323232, color_4A4A4A) and the faded ones with the 33 prefix.
            // Unselected steps get the unselected circle and the faded colours.
            if (stepModel.isSelected()) {
                holder.vFirst.setBackgroundResource(R.drawable.brg_circle_selected);
                holder.vLast.setBackgroundResource(R.drawable.brg_circle_selected);
                if (stepModel.isTextFocus()) {
                    holder.tvData.setTextColor(mContext.getResources().getColor(R.color.color_323232));
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_4A4A4A));
                    holder.tvData.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.tvPrice.setTypeface(Typeface.DEFAULT);
                } else {
                    holder.tvData.setTextColor(mContext.getResources().getColor(R.color.color_33323232));
                    holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_334A4A4A));
                    holder.tvData.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.tvPrice.setTypeface(Typeface.DEFAULT);
                }
            } else {
                holder.vFirst.setBackgroundResource(R.drawable.brg_circle_step_home_unselected);
                holder.vLast.setBackgroundResource(R.drawable.brg_circle_step_home_unselected);
                holder.tvData.setTextColor(mContext.getResources().getColor(R.color.color_33323232));
                holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_334A4A4A));
            }

            // vLine is the connector leading out of this step: orange when lineSelected, grey
            // otherwise.
            if (stepModel.isLineSelected()) {
                holder.vLine.setBackgroundResource(R.color.color_ff7000);
            } else {
                holder.vLine.setBackgroundResource(R.color.color_D8D8D8);
            }

            // The first step has no incoming connector; later steps colour vLineFirst from
            // lineFirstSelected.
            if (position == 0) {
                holder.vLineFirst.setVisibility(View.GONE);
            } else {
                holder.vLineFirst.setVisibility(View.VISIBLE);
                if (stepModel.isLineFirstSelected()) {
                    holder.vLineFirst.setBackgroundResource(R.color.color_ff7000);
                } else {
                    holder.vLineFirst.setBackgroundResource(R.color.color_D8D8D8);
                }
            }
            // Connector width comes from the screen width. With more than two steps, the screen is
            // split into size - 1 gaps less 60 dp; otherwise 96 dp is taken from the full width.
            // The result is never below 70 dp. For example, a 1080 px screen with 5 steps gives
            // 1080 / 4 = 270; if 60 dp converts to 180 px that leaves 90, and if 70 dp converts to
            // 210 px the width is raised to 210.
            int widthPW = mContext.getResources().getDisplayMetrics().widthPixels;

            int width;
            if (mListData.size() > 2) {
                widthPW /= (mListData.size() - 1);
                width = widthPW - GlobleUtil.convertDpToPixel(60, mContext);
            } else {
                width = widthPW - GlobleUtil.convertDpToPixel(96, mContext);
            }
            if (width < GlobleUtil.convertDpToPixel(70, mContext)) {
                width = GlobleUtil.convertDpToPixel(70, mContext);
            }
            // New params are built on each bind, 3 dp high, centred vertically and placed right of
            // vFirst, replacing whatever params vLine had.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, GlobleUtil.convertDpToPixel(3, mContext));
            lp.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            lp.addRule(RelativeLayout.RIGHT_OF, holder.vFirst.getId());
            holder.vLine.setLayoutParams(lp);


            // End steps align their text left; middle steps centre it.
            if (position == 0 || position == mListData.size() - 1) {
                holder.tvPrice.setGravity(Gravity.LEFT);
                holder.tvData.setGravity(Gravity.LEFT);
            } else {
                holder.tvPrice.setGravity(Gravity.CENTER);
                holder.tvData.setGravity(Gravity.CENTER);
            }

        }
    }

    /**
     * Holds the views of one step row, looked up once when the holder is created.
     */
    public class StepViewHolder extends RecyclerView.ViewHolder {
        View vFirst;
        View vLast;
        View vLine;
        View vLineFirst;
        CustomTextView tvData;
        CustomTextView tvPrice;

        public StepViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * The Activity and Dialog overloads look up the same ids under the window's decor view;
         * the constructor uses the View overload on the item view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View view) {
            vFirst = view.findViewById(R.id.v_first);
            vLine = view.findViewById(R.id.v_line);
            // v_line_first and tv_data are read from the vietteldiscovery R class, the other ids
            // from the myviettel one.
            vLineFirst = view.findViewById(com.sellania.vietteldiscovery.R.id.v_line_first);
            vLast = view.findViewById(R.id.v_last);
            tvData = (CustomTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_data);
            tvPrice = (CustomTextView) view.findViewById(R.id.tv_price);
        }
    }

    /**
     * Hàm thay đổi trạng thái của item
     */
    private void controlViews(int position, boolean isFocus) {
        // With isFocus true, only textFocus moves: the item at position gets it, all others lose
        // it, and every item is rebound. Selection and line flags stay unchanged.
        if (isFocus) {
            for (int i = 0; i < mListData.size(); i++) {
                if (i == position) {
                    mListData.get(i).setTextFocus(true);
                } else {
                    mListData.get(i).setTextFocus(false);
                }
                notifyItemChanged(i);
            }
        } else {
            // With isFocus false, items before position become completed: selected, pre-selected,
            // both connectors orange and no text focus. The item at position is selected and
            // focused, with its incoming connector orange and its outgoing one grey; it is set
            // again on every pass, which gives the same result. For 4 items and position 2, items
            // 0 and 1 are completed, item 2 is current and item 3 is cleared.
            for (int i = 0; i < position; i++) {
                mListData.get(i).setSelected(true);
                mListData.get(i).setPreSelected(true);
                mListData.get(i).setLineSelected(true);
                mListData.get(i).setTextFocus(false);
                mListData.get(i).setLineFirstSelected(true);

                mListData.get(position).setSelected(true);
                mListData.get(position).setPreSelected(false);
                mListData.get(position).setLineSelected(false);
                mListData.get(position).setLineFirstSelected(true);
                mListData.get(position).setTextFocus(true);

                notifyItemChanged(i);
                notifyItemChanged(position);
            }
            // Position 0 skips the loop above, so it is set here, with lineFirstSelected false
            // because the first step has no incoming connector.
            if (position == 0) {
                mListData.get(position).setSelected(true);
                mListData.get(position).setPreSelected(false);
                mListData.get(position).setLineSelected(false);
                mListData.get(position).setLineFirstSelected(false);
                mListData.get(position).setTextFocus(true);

                notifyItemChanged(position);
            }

            // Items after position lose selection, pre-selection and both connector flags; their
            // textFocus is not touched in this branch.
            for (int i = position + 1; i < mListData.size(); i++) {
                mListData.get(i).setSelected(false);
                mListData.get(i).setPreSelected(false);
                mListData.get(i).setLineSelected(false);
                mListData.get(i).setLineFirstSelected(false);
                notifyItemChanged(i);
            }
        }
    }


    /**
     * Hàm thay đổi trạng thái của các item liên quan tới item được nhận vào có vị trí là position
     *
     * @param position : vị trí của item cần thay đổi
     */
    public void notifyItemChangedData(int position, boolean isFocus) {
        // Recording the position first means a later tap on the same step is ignored by the click
        // handler.
        mPositionClick = position;
        controlViews(position, isFocus);
    }

    /**
     * Static accessors used by the click listener in onBindViewHolder to read and write
     * mPositionClick.
     */
    public static void setPositionClick(StepAdapter stepAdapter, int value) {
        stepAdapter.mPositionClick = value;
    }

    public static int getPositionClick(StepAdapter stepAdapter) {
        return stepAdapter.mPositionClick;
    }
}
