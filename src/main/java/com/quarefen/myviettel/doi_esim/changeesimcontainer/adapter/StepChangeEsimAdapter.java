/*
 * Drives a horizontal step indicator for the change-eSIM flow, with one row per StepModel that
 * shows a numbered circle, a title and connector lines on each side. Callers move the flow with
 * notifyItemChangedData, which rewrites the selected, focus and line flags of every step relative
 * to the current index, and with notifyItemChangedDataValidate, which marks one step as validated.
 * onBindViewHolder then turns those flags into colours, check images and line drawables. It also
 * splits the available width among the steps and, for two or three steps, grows a shared title
 * width (mTitleWidth) across binds. mPositionClick is shared by the flag updates, the click guard
 * and the static accessors, so a click is forwarded only when it targets a step other than the
 * current one.
 */
package com.quarefen.myviettel.doi_esim.changeesimcontainer.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.List;

/**
 * Each item's width is the list width divided by the step count, so all steps fit on screen side
 * by side without scrolling.
 */
public class StepChangeEsimAdapter extends RecyclerView.Adapter<StepChangeEsimAdapter.StepSimSoViewHolder> {

    /**
     * Held by reference and mutated in place through StepModel setters, so the caller's list sees
     * every flag change.
     */
    List<StepModel> mListSimSo;
    /**
     * Index treated as the current step; -1 means none yet, so the first click on any step is
     * forwarded.
     */
    private int mPositionClick = -1;
    private Context mContext;
    /**
     * Shared title width in pixels, used only when there are two or three steps; it only grows,
     * and replaceSteps does not reset it.
     */
    private int mTitleWidth = 0;
    OnItemClickListener onItemClickListener;

    public static String CHUAN_HOA_THONG_TIN = "CHUAN_HOA_THONG_TIN";
    public static String DANG_KI_THONG_TIN = "DANG_KI_THONG_TIN";

    public StepChangeEsimAdapter(List<StepModel> mListSimSo, Context mContext) {
        this.mListSimSo = mListSimSo;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return mListSimSo.size();
    }

    /**
     * Records position as current before restyling, so a later click on the same step is swallowed
     * by the click guard.
     */
    public void notifyItemChangedData(int position, boolean isBack) {
        this.mPositionClick = position;
        controlViews(position, isBack);
    }

    /**
     * Changes only the step at position and rebinds that row; an out-of-range position changes
     * nothing.
     */
    public void notifyItemChangedDataValidate(int position, boolean isValidate) {
        for (int i = 0; i < mListSimSo.size(); i++) {
            if (i == position) {
                mListSimSo.get(i).setValidate(isValidate);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Steps before position become completed (circle and both lines highlighted, no focus), the
     * step at position becomes current (circle and left line highlighted, title focused, right
     * line not), and later steps are cleared. Example with four steps and position 2: steps 0 and
     * 1 are completed, step 2 is current and step 3 is pending. Every row is rebound through
     * notifyItemChanged. A position at or past the end marks every step completed.
     */
    private void controlViews(int position, boolean isBack) {
        if (isBack) {
            for (int i = 0; i < mListSimSo.size(); i++) {
                if (i < position) {
                    mListSimSo.get(i).setSelected(true);
                    mListSimSo.get(i).setLineSelected(true);
                    mListSimSo.get(i).setTextFocus(false);
                    mListSimSo.get(i).setLineFirstSelected(true);
                } else if (i == position) {
                    mListSimSo.get(i).setTextFocus(true);
                    mListSimSo.get(i).setSelected(true);
                    mListSimSo.get(i).setLineSelected(false);
                    mListSimSo.get(i).setLineFirstSelected(true);
                    mListSimSo.get(i).setTextFocus(true);
                } else {
                    mListSimSo.get(i).setSelected(false);
                    mListSimSo.get(i).setTextFocus(false);
                    mListSimSo.get(i).setLineSelected(false);
                    mListSimSo.get(i).setLineFirstSelected(false);
                }
                // Step 0 has no left line, so when it is current its line-first flag is cleared
                // after the general rule sets it.
                if (position == 0) {
                    mListSimSo.get(position).setSelected(true);
                    mListSimSo.get(position).setLineSelected(false);
                    mListSimSo.get(position).setLineFirstSelected(false);
                    mListSimSo.get(position).setTextFocus(true);
                }
                notifyItemChanged(i);
            }
        } else {
            for (int i = 0; i < mListSimSo.size(); i++) {
                if (i == position) {
                    mListSimSo.get(i).setTextFocus(true);
                    mListSimSo.get(i).setSelected(true);
                    mListSimSo.get(i).setLineSelected(false);
                    mListSimSo.get(i).setLineFirstSelected(true);
                    mListSimSo.get(i).setTextFocus(true);
                } else if (i < position) {
                    mListSimSo.get(i).setSelected(true);
                    mListSimSo.get(i).setLineSelected(true);
                    mListSimSo.get(i).setTextFocus(false);
                    mListSimSo.get(i).setLineFirstSelected(true);
                } else {
                    mListSimSo.get(i).setSelected(false);
                    mListSimSo.get(i).setTextFocus(false);
                    mListSimSo.get(i).setLineSelected(false);
                    mListSimSo.get(i).setLineFirstSelected(false);
                }
                // Same step-0 override as in the back branch.
                if (position == 0) {
                    mListSimSo.get(position).setSelected(true);
                    mListSimSo.get(position).setLineSelected(false);
                    mListSimSo.get(position).setLineFirstSelected(false);
                    mListSimSo.get(position).setTextFocus(true);
                }
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public StepSimSoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_step_change_esim, parent, false);
        // Math.max guards the division below when the list is empty.
        int itemCount = Math.max(1, getItemCount());

        int containerWidth = parent.getWidth();
        // Before the first layout the parent width is 0, so the screen width stands in; for
        // example 1080 px over 3 steps gives 360 px per item.
        if (containerWidth <= 0) {
            containerWidth = parent.getContext().getResources().getDisplayMetrics().widthPixels;
        }
        ViewGroup.LayoutParams itemLayoutParams = view.getLayoutParams();
        if (itemLayoutParams != null) {
            int subItemWidth = containerWidth / itemCount;
            itemLayoutParams.width = subItemWidth;
            view.setLayoutParams(itemLayoutParams);
        }
        return new StepSimSoViewHolder(view);
    }

    /**
     * Swaps in a new list and rebinds every row; the step flags come from the new list as given.
     */
    public void replaceSteps(List<StepModel> items) {
        this.mListSimSo = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final StepSimSoViewHolder holder, final int position) {
        // The parent is null while the holder is not yet attached, so the screen width is used
        // instead. Example: a 1080 px list with 16 px padding on each side and 4 steps gives (1080
        // - 32) / 4 = 262 px per item.
        RecyclerView parent = (RecyclerView) holder.itemView.getParent();
        int subItemWidth = 0;
        if (parent != null && parent.getWidth() > 0) {
            int parentWidth = parent.getWidth();
            int parentPadding = parent.getPaddingLeft() + parent.getPaddingRight();
            subItemWidth = parentWidth - parentPadding;
        } else {
            subItemWidth = holder.itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        }

        int itemCount = Math.max(1, getItemCount());
        ViewGroup.LayoutParams itemLayoutParams = holder.itemView.getLayoutParams();
        if (itemLayoutParams != null) {
            itemLayoutParams.width = subItemWidth / itemCount;
            holder.itemView.setLayoutParams(itemLayoutParams);
        }
        final StepModel stepModel = mListSimSo.get(position);
        // Both number views get the same text; which one shows depends on whether this is the last
        // step.
        holder.tvFirst.setText(Integer.toString(position + 1));
        holder.tvLast.setText(Integer.toString(position + 1));
        holder.tvTitle.setText(stepModel.getTitle());

        // The last step uses the tvLast/llLast circle and has no right-hand connector.
        if (position == mListSimSo.size() - 1) {
            holder.tvLast.setVisibility(View.VISIBLE);
            holder.llLast.setVisibility(View.VISIBLE);
            holder.tvFirst.setVisibility(View.GONE);
            holder.llFirst.setVisibility(View.GONE);
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.tvLast.setVisibility(View.GONE);
            holder.llLast.setVisibility(View.GONE);
            holder.tvFirst.setVisibility(View.VISIBLE);
            holder.llFirst.setVisibility(View.VISIBLE);
            holder.vLine.setVisibility(View.VISIBLE);
        }
        // The click is ignored for disabled steps and for the step already recorded as current.
        // The stored index is updated before the listener is called, even when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!stepModel.isDisableClicked()) {
                    if (mPositionClick != position) {
                        mPositionClick = position;
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(holder.itemView, stepModel, position);
                        }
                    }
                }
            }
        });

        // Selected covers both completed and current steps; textFocus tells them apart.
        if (stepModel.isSelected()) {

            holder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_selected_new_2);
            TextView tvFirst = holder.tvFirst;
            ScreenHelpers.setTextColorRes(mContext, R.color.white, tvFirst);
            holder.tvLast.setBackgroundResource(R.drawable.bg_circle_step_selected_new_2);
            holder.tvLast.setTextColor(mContext.getResources().getColor(R.color.white));
            // Current step: title in the app colour, 20dp number circles, check images hidden.
            if (stepModel.isTextFocus()) {
                TextView tvTitle = holder.tvTitle;
                ScreenHelpers.setTextColorRes(mContext, R.color.default_color_app, tvTitle);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.tvFirst.getLayoutParams();
                lp.width = (int) DeviceUtils.dpToPx(mContext, 20);
                lp.height = (int) DeviceUtils.dpToPx(mContext, 20);
                holder.tvFirst.setLayoutParams(lp);
                RelativeLayout.LayoutParams lpLast = (RelativeLayout.LayoutParams) holder.tvLast.getLayoutParams();
                lpLast.width = (int) DeviceUtils.dpToPx(mContext, 20);
                lpLast.height = (int) DeviceUtils.dpToPx(mContext, 20);
                holder.tvLast.setLayoutParams(lpLast);
                holder.imgFirst.setVisibility(View.GONE);
                holder.imgLast.setVisibility(View.GONE);
            } else {
                holder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_selected_new_2);
                TextView tvFirst1 = holder.tvFirst;
                ScreenHelpers.setTextColorRes(mContext, R.color.white, tvFirst1);
                holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_737373));
                holder.tvLast.setBackgroundResource(R.drawable.bg_circle_step_selected_new_2);
                holder.tvLast.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.tvFirst.getLayoutParams();
                lp.width = (int) DeviceUtils.dpToPx(mContext, 20);
                lp.height = (int) DeviceUtils.dpToPx(mContext, 20);
                holder.tvFirst.setLayoutParams(lp);
                RelativeLayout.LayoutParams lpLast = (RelativeLayout.LayoutParams) holder.tvLast.getLayoutParams();
                lpLast.width = (int) DeviceUtils.dpToPx(mContext, 20);
                lpLast.height = (int) DeviceUtils.dpToPx(mContext, 20);
                holder.tvLast.setLayoutParams(lpLast);
                // A validated completed step swaps its number for the check images and puts the
                // selected circle behind them.
                if (stepModel.isValidate()) {
                    holder.imgFirst.setVisibility(View.VISIBLE);
                    holder.imgLast.setVisibility(View.VISIBLE);
                    holder.tvFirst.setVisibility(View.GONE);
                    holder.tvLast.setVisibility(View.GONE);
                    holder.llFirst.setBackgroundResource(R.drawable.bg_circle_step_selected_new_2);
                    holder.llLast.setBackgroundResource(R.drawable.bg_circle_step_selected_new_2);
                    TextView tvTitle = holder.tvTitle;
                    ScreenHelpers.setTextColorRes(mContext, R.color.color_737373, tvTitle);
                } else {
                    holder.imgFirst.setVisibility(View.GONE);
                    holder.imgLast.setVisibility(View.GONE);
                    holder.tvFirst.setVisibility(View.VISIBLE);
                    holder.tvLast.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Pending step: grey number, grey title and no check images.
            holder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_unselected_new_v2);
            TextView tvFirst2 = holder.tvFirst;
            ScreenHelpers.setTextColorRes(mContext, R.color.color_b6b6b6, tvFirst2);
            holder.tvLast.setBackgroundResource(R.drawable.bg_circle_step_unselected_new_v2);
            TextView tvLast1 = holder.tvLast;
            ScreenHelpers.setTextColorRes(mContext, R.color.color_b6b6b6, tvLast1);
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_b6b6b6));
            holder.imgFirst.setVisibility(View.GONE);
            holder.imgLast.setVisibility(View.GONE);
        }
        // vLine is the connector to the right of the circle; its drawable reflects lineSelected.
        if (stepModel.isLineSelected()) {
            holder.vLine.setBackgroundResource(R.drawable.v_line_change_esim_bg);
        } else {
            holder.vLine.setBackgroundResource(R.drawable.v_line_change_esim_disable_bg);
        }

        // INVISIBLE rather than GONE keeps the left line's space on the first step, so its circle
        // stays aligned with the others.
        if (position == 0) {
            holder.vLineFirst.setVisibility(View.INVISIBLE);
        } else {
            holder.vLineFirst.setVisibility(View.VISIBLE);
            if (stepModel.isLineFirstSelected()) {
                holder.vLineFirst.setBackgroundResource(R.drawable.v_line_change_esim_right_bg);
            } else {
                holder.vLineFirst.setBackgroundResource(R.drawable.v_line_change_esim_right_disable_bg);
            }
        }
        // Both circle containers are fixed at 20dp whatever state is drawn.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.llFirst.getLayoutParams();
        lp.width = (int) DeviceUtils.dpToPx(mContext, 20);
        lp.height = (int) DeviceUtils.dpToPx(mContext, 20);
        holder.llFirst.setLayoutParams(lp);
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) holder.llLast.getLayoutParams();
        lp1.width = (int) DeviceUtils.dpToPx(mContext, 20);
        lp1.height = (int) DeviceUtils.dpToPx(mContext, 20);
        holder.llLast.setLayoutParams(lp1);

        int vLineWidth;
        int rightLineWidth;
        // With more than three steps the connector is one (n - 1)th of the screen width minus
        // 60dp. Example: a 1080 px screen at density 3 with 4 steps gives 1080 / 3 - 180 = 180 px,
        // plus a fixed 15dp right segment.
        if (mListSimSo.size() > 3) {
            vLineWidth = mContext.getResources().getDisplayMetrics().widthPixels / (mListSimSo.size() - 1) - GlobleUtil.convertDpToPixel(60, mContext);
            rightLineWidth = GlobleUtil.convertDpToPixel(15, mContext);
        } else if (mListSimSo.size() == 2 || mListSimSo.size() == 3) {
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int reWidth = ScreenHelpers.remainingWidth(25, mContext, 2, screenWidth);

            holder.tvTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.tvTitle.setMaxLines(1);
            holder.tvTitle.setMaxWidth(screenWidth);

            // measure the title on a single line to decide the shared title width
            holder.tvTitle.measure(0, 0);
            int tvTitleLineWidth = holder.tvTitle.getMeasuredWidth();
            int newTvTitleLineWidth = (reWidth - GlobleUtil.convertDpToPixel(15 + 15, mContext)) / mListSimSo.size();
            // A title wider than its share of the width raises mTitleWidth to the larger (reWidth
            // - 6dp) / n cap, and only if it is still below the smaller (reWidth - 30dp) / n
            // share. A narrower title raises mTitleWidth to its own width. Because mTitleWidth
            // never shrinks, the posted rebinds stop once no title raises it further.
            if (tvTitleLineWidth > newTvTitleLineWidth) {
                if (mTitleWidth < newTvTitleLineWidth) {
                    newTvTitleLineWidth = reWidth - GlobleUtil.convertDpToPixel(6, mContext);
                    newTvTitleLineWidth = newTvTitleLineWidth / (mListSimSo.size());
                    mTitleWidth = newTvTitleLineWidth;
                    // notifyDataSetChanged is posted rather than called directly, because
                    // RecyclerView throws if it is notified while it is computing a layout, which
                    // includes binding.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            } else {
                if (tvTitleLineWidth > mTitleWidth) {
                    mTitleWidth = tvTitleLineWidth;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            }
            int itemsWidth = ScreenHelpers.remainingWidth(20, mContext, mListSimSo.size(), reWidth);
            // The connector fills what remains after half a title width at each of the n + 1
            // edges, offset by 17dp per step, split over the n - 1 gaps. The right segment is half
            // a title minus 5dp.
            vLineWidth = (itemsWidth - ((mListSimSo.size() + 1) * (mTitleWidth / 2) - GlobleUtil.convertDpToPixel(17 * mListSimSo.size(), mContext))) / (mListSimSo.size() - 1);
            rightLineWidth = mTitleWidth / 2 - GlobleUtil.convertDpToPixel(5, mContext);

            // The title is fixed to the shared width and may wrap to three lines; the 20dp left
            // padding is in dp, but the 6 top padding is in raw pixels.
            holder.tvTitle.setWidth(mTitleWidth);
            holder.tvTitle.setMaxLines(3);
            holder.tvTitle.setPadding(GlobleUtil.convertDpToPixel(20, mContext), 6, 0, 0);
        } else {
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int reWidth = ScreenHelpers.remainingWidth(25, mContext, 2, screenWidth);
            int itemsWidth = ScreenHelpers.remainingWidth(20, mContext, mListSimSo.size(), reWidth);
            // Connector width is the result of three chained remainingWidth calls minus 10dp,
            // split over n - 1 gaps; the right segment is a fixed 15dp.
            vLineWidth = (ScreenHelpers.remainingWidth(15, mContext, mListSimSo.size(), itemsWidth) - GlobleUtil.convertDpToPixel(10, mContext)) / (mListSimSo.size() - 1);
            rightLineWidth = GlobleUtil.convertDpToPixel(15, mContext);
        }

        // Up to four steps, the lines are shortened by raw pixel amounts (30 and 15); both lines
        // are 2dp tall, centred vertically, with 9dp of spacing from the circle.
        if (mListSimSo.size() <= 4) {
            int deltaDiffLr = GlobleUtil.convertDpToPixel(9, mContext);
            RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(vLineWidth - 30, GlobleUtil.convertDpToPixel(2, mContext));
            // -1 is RelativeLayout.TRUE, so the rule is switched on.
            relParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            // Anchors the right connector after the left circle container so it starts at the
            // circle's edge.
            relParams.addRule(RelativeLayout.RIGHT_OF, holder.llFirst.getId());
            relParams.setMargins(deltaDiffLr, 0, 0, 0);

            RelativeLayout.LayoutParams relParamsRight = new RelativeLayout.LayoutParams(rightLineWidth - 15, GlobleUtil.convertDpToPixel(2, mContext));
            relParamsRight.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            relParamsRight.setMargins(0, 0, deltaDiffLr, 0);

            holder.vLine.setLayoutParams(relParams);
            holder.vLineFirst.setLayoutParams(relParamsRight);
        } else {
            int deltaDiffLr = GlobleUtil.convertDpToPixel(9, mContext);
            RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(vLineWidth, GlobleUtil.convertDpToPixel(2, mContext));
            relParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            relParams.addRule(RelativeLayout.RIGHT_OF, holder.llFirst.getId());
            relParams.setMargins(deltaDiffLr, 0, 0, 0);

            RelativeLayout.LayoutParams relParamsRight = new RelativeLayout.LayoutParams(rightLineWidth, GlobleUtil.convertDpToPixel(2, mContext));
            relParamsRight.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            relParamsRight.setMargins(0, 0, deltaDiffLr, 0);

            holder.vLine.setLayoutParams(relParams);
            holder.vLineFirst.setLayoutParams(relParamsRight);
        }
    }


    /**
     * Static accessors let other code read or move the index that the click guard compares
     * against.
     */
    public static int getPositionClick(StepChangeEsimAdapter instance) {
        return instance.mPositionClick;
    }

    /**
     * Setting this to a step's index makes clicks on that step be ignored until the index changes.
     */
    public static void setPositionClick(StepChangeEsimAdapter instance, int positionClick) {
        instance.mPositionClick = positionClick;
    }

    /**
     * Holds both a left-style and a right-style circle per row, because the last step shows a
     * different circle from the others.
     */
    public class StepSimSoViewHolder extends RecyclerView.ViewHolder {

        TextView tvFirst;
        View vLine;
        View vLineFirst;
        TextView tvLast;
        TextView tvTitle;
        ImageView imgFirst;
        ImageView imgLast;
        RelativeLayout llFirst;
        RelativeLayout llLast;

        public StepSimSoViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }


        /**
         * Looks up every child by id in the inflated row; any id missing from the layout leaves
         * its field null.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvFirst = view.findViewById(R.id.tv_first);

            vLine = view.findViewById(R.id.v_line);

            vLineFirst = view.findViewById(R.id.v_line_first);

            tvLast = view.findViewById(R.id.tv_last);

            tvTitle = view.findViewById(R.id.tv_title);

            imgFirst = view.findViewById(R.id.img_first);

            imgLast = view.findViewById(R.id.img_last);

            llFirst = view.findViewById(R.id.ll_first);

            llLast = view.findViewById(R.id.ll_last);
        }


        /**
         * Overloads resolve the same ids from the window's decor view, so getWindow must be
         * non-null when they are called.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }


        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
