/*
 * Shows a horizontal RecyclerView row of numbered step circles joined by lines, with one item per
 * StepModel. The host sets the current step through notifyItemChangedData, which calls
 * controlViews to rewrite the selected, focus and line flags on the models and refresh each row;
 * notifyItemChangedDataValidate marks one step as validated. onBindViewHolder turns those flags
 * into backgrounds, text colours and visibility, and sizes the connecting line from the screen
 * width and step count. A tap is passed to the OnItemClickListener only when its row differs from
 * the last recorded position, which both taps and notifyItemChangedData update.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.List;

public class StepSimSoAdapterV4 extends RecyclerView.Adapter<StepSimSoAdapterV4.StepSimSoViewHolder> {

    /**
     * Last position that was reported or set; -1 means none yet, so the first tap on any row is
     * reported.
     */
    private int mPositionClick = -1;
    /**
     * Held by reference, not copied: controlViews and notifyItemChangedDataValidate change these
     * models in place, so the caller sees the new flags.
     */
    List<StepModel> mListSimSo;
    private Context mContext;

    public StepSimSoAdapterV4(List<StepModel> list, Context context) {
        this.mListSimSo = list;
        this.mContext = context;
    }

    /**
     * Each row has a first and a last variant of the circle and number; onBindViewHolder shows the
     * last variant only on the final row and the first variant on every other row.
     */
    public class StepSimSoViewHolder extends RecyclerView.ViewHolder {
        TextView tvFirst, tvLast, tvTitle;
        ImageView imgFirst, imgLast;
        RelativeLayout llFirst, llLast, parentView;
        View vLine, vLineFirst;

        public StepSimSoViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }
        /**
         * Each id must exist in the row layout, and llFirst, llLast, tvFirst and tvLast must sit
         * in a RelativeLayout, because onBindViewHolder casts their layout params to
         * RelativeLayout.LayoutParams.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.tvFirst = view.findViewById(R.id.tv_first);
            this.vLine = view.findViewById(R.id.v_line);
            this.vLineFirst = view.findViewById(R.id.v_line_first);
            this.tvLast = view.findViewById(R.id.tv_last);
            this.tvTitle = view.findViewById(R.id.tv_title);
            this.imgFirst = view.findViewById(R.id.img_first);
            this.imgLast = view.findViewById(R.id.img_last);
            this.llFirst = view.findViewById(R.id.ll_first);
            this.llLast = view.findViewById(R.id.ll_last);
            this.parentView = view.findViewById(R.id.parent_view);
        }

        /**
         * Both overloads look up the same ids under the window's decor view instead of a row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialoguse) {
            bindViewsByRBKPlugin(dialoguse.getWindow().getDecorView());
        }
    }

    @Override
    public int getItemCount() {
        return mListSimSo.size();
    }
    /**
     * May stay null; the row click handler checks it before calling.
     */
    OnItemClickListener onItemClickListener;
    /**
     * Recording the position here means a later tap on the same row is not reported again. With
     * validate false, every step up to position is styled as done; with true, only the text focus
     * moves.
     */
    public void notifyItemChangedData(int position, boolean validate) {
        mPositionClick = position;
        controlViews(position, validate);
    }

    /**
     * Only the model at position changes and only that row refreshes; an out-of-range position
     * changes nothing.
     */
    public void notifyItemChangedDataValidate(int position, boolean validate) {
        for (int i = 0; i < mListSimSo.size(); i++) {
            if (i == position) {
                mListSimSo.get(i).setValidate(validate);
                notifyItemChanged(i);
            }
        }
    }

    @NonNull
    @Override
    public StepSimSoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = ViewHelpers.inflate(parent, R.layout.item_step_choose_v4, parent, false);
        return new StepSimSoViewHolder(convertView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Styling is applied in order (selection and focus, then validation, then lines), so later
     * steps overwrite backgrounds set earlier on the same view. Because rows are recycled, each
     * branch sets every property it touches.
     */
    @Override
    public void onBindViewHolder(@NonNull StepSimSoViewHolder viewHolder, final int position) {
        final StepModel stepModel = mListSimSo.get(position);

        // Step labels are 1-based, so the row at position 2 shows 3.
        viewHolder.tvFirst.setText(Integer.toString(position + 1));
        viewHolder.tvLast.setText(Integer.toString(position + 1));

        viewHolder.tvTitle.setText(stepModel.getTitle());

        // Only the final row shows the last-variant circle and hides vLine, so no trailing line
        // extends past the last step.
        if (position == (mListSimSo.size() - 1)) {
            viewHolder.tvLast.setVisibility(View.VISIBLE);
            viewHolder.llLast.setVisibility(View.VISIBLE);
            viewHolder.tvFirst.setVisibility(View.GONE);
            viewHolder.llFirst.setVisibility(View.GONE);
            viewHolder.vLine.setVisibility(View.GONE);
        } else {
            viewHolder.tvLast.setVisibility(View.GONE);
            viewHolder.llLast.setVisibility(View.GONE);
            viewHolder.tvFirst.setVisibility(View.VISIBLE);
            viewHolder.llFirst.setVisibility(View.VISIBLE);
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when the row was bound. A repeat tap on the
                // recorded row is ignored, and a tap by itself restyles nothing.
                if (mPositionClick != position) {
                    mPositionClick = position;

                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(viewHolder.itemView, stepModel, position);
                    }
                }

            }
        });

        // A model whose isVisible() returns true has its title and parent view hidden; false shows
        // them.
        if (stepModel.isVisible()) {
            viewHolder.tvTitle.setVisibility(View.GONE);
            viewHolder.parentView.setVisibility(View.GONE);
        } else {
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
            viewHolder.parentView.setVisibility(View.VISIBLE);
        }

        // Only tvLast is overwritten, so the label 4 appears only when this is the final row.
        if (stepModel.isChangeTextNum()) {
            viewHolder.tvLast.setText("4");
        }
        // For a selected step, focus chooses orange outer circles and orange numbers; without
        // focus the outer circles use the unselected background and the numbers are white. Both
        // branches resize the number views to 17 dp square.
        if (stepModel.isSelected()) {
            if (stepModel.isTextFocus()) {
                viewHolder.llFirst.setBackgroundResource(R.drawable.brg_cirlce_orange_selected_v4);
                viewHolder.llLast.setBackgroundResource(R.drawable.brg_cirlce_orange_selected_v4);
                ScreenHelpers.setTextColorRes(mContext, R.color.orangePeel, viewHolder.tvFirst);
                ScreenHelpers.setTextColorRes(mContext, R.color.orangePeel, viewHolder.tvLast);

                viewHolder.tvFirst.setBackgroundResource(R.drawable.brg_circle_unselected_v4);
                viewHolder.tvLast.setBackgroundResource(R.drawable.brg_circle_unselected_v4);
                ScreenHelpers.setTextColorRes(mContext, R.color.default_color_app, viewHolder.tvTitle);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) viewHolder.tvFirst.getLayoutParams();
                params1.width = DeviceUtils.dpToPx(mContext, 17);
                params1.height = DeviceUtils.dpToPx(mContext, 17);
                viewHolder.tvFirst.setLayoutParams(params1);
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) viewHolder.tvLast.getLayoutParams();
                params2.width = DeviceUtils.dpToPx(mContext, 17);
                params2.height = DeviceUtils.dpToPx(mContext, 17);
                viewHolder.tvLast.setLayoutParams(params2);
            } else {
                viewHolder.llFirst.setBackgroundResource(R.drawable.brg_circle_unselected_v4);
                viewHolder.llLast.setBackgroundResource(R.drawable.brg_circle_unselected_v4);
                viewHolder.tvFirst.setBackgroundResource(R.drawable.brg_circle_unselected_v4);
                viewHolder.tvLast.setBackgroundResource(R.drawable.brg_circle_unselected_v4);
                ScreenHelpers.setTextColorRes(mContext, R.color.color_686868, viewHolder.tvTitle);
                ScreenHelpers.setTextColorRes(mContext, R.color.white, viewHolder.tvFirst);
                ScreenHelpers.setTextColorRes(mContext, R.color.white, viewHolder.tvLast);

                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) viewHolder.tvFirst.getLayoutParams();
                params1.width = DeviceUtils.dpToPx(mContext,17);
                params1.height = DeviceUtils.dpToPx(mContext,17);
                viewHolder.tvFirst.setLayoutParams(params1);
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) viewHolder.tvLast.getLayoutParams();
                params2.width = DeviceUtils.dpToPx(mContext,17);
                params2.height = DeviceUtils.dpToPx(mContext,17);
                viewHolder.tvLast.setLayoutParams(params2);
            }

            // khi validate cho validate thành công
            if (stepModel.isValidate()) {
                // A validated step uses the selected outer circle unless it is focused, shows both
                // images, and recolours the numbers, overriding the number styling set just above.
                if (stepModel.isTextFocus()) {
                    viewHolder.llFirst.setBackgroundResource(R.drawable.brg_cirlce_orange_selected_v4);
                    viewHolder.llLast.setBackgroundResource(R.drawable.brg_cirlce_orange_selected_v4);
                } else {
                    viewHolder.llFirst.setBackgroundResource(R.drawable.brg_circle_selected_v4);
                    viewHolder.llLast.setBackgroundResource(R.drawable.brg_circle_selected_v4);
                }
                viewHolder.imgFirst.setVisibility(View.VISIBLE);
                viewHolder.imgLast.setVisibility(View.VISIBLE);
                viewHolder.tvFirst.setBackgroundResource(R.drawable.brg_circle_selected_v4);
                ScreenHelpers.setTextColorRes(mContext, R.color.default_color_app, viewHolder.tvFirst);
                viewHolder.tvLast.setBackgroundResource(R.drawable.brg_circle_selected_v4);
                ScreenHelpers.setTextColorRes(mContext, R.color.default_color_app, viewHolder.tvLast);
            } else {
                viewHolder.imgFirst.setVisibility(View.GONE);
                viewHolder.imgLast.setVisibility(View.GONE);
            }

        } else {
            // Unselected steps reset every background, colour and image, because a recycled row
            // may still carry styles from another position.
            viewHolder.llFirst.setBackgroundResource(R.drawable.brg_circle_unselected_v4);
            viewHolder.llLast.setBackgroundResource(R.drawable.brg_circle_unselected_v4);
            viewHolder.tvFirst.setBackgroundResource(R.drawable.brg_circle_unselected_v4);
            ScreenHelpers.setTextColorRes(mContext, R.color.white, viewHolder.tvFirst);
            viewHolder.tvLast.setBackgroundResource(R.drawable.brg_circle_unselected_v4);
            ScreenHelpers.setTextColorRes(mContext, R.color.white, viewHolder.tvLast);
            ScreenHelpers.setTextColorRes(mContext, R.color.ui_button_disable, viewHolder.tvTitle);
            viewHolder.imgFirst.setVisibility(View.GONE);
            viewHolder.imgLast.setVisibility(View.GONE);
        }


        if (stepModel.isLineSelected()) {
            viewHolder.vLine.setBackgroundResource(R.color.default_color_app);
        } else {
            viewHolder.vLine.setBackgroundResource(R.color.ui_button_disable);
        }

        // INVISIBLE, unlike GONE, keeps the leading line's space on the first row while hiding it.
        if (position == 0) {
            viewHolder.vLineFirst.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vLineFirst.setVisibility(View.VISIBLE);
            if (stepModel.isLineFirstSelected()) {
                viewHolder.vLineFirst.setBackgroundResource(R.color.default_color_app);
            } else {
                viewHolder.vLineFirst.setBackgroundResource(R.color.ui_button_disable);
            }
        }

        // Outer circles are always reset to 20 dp square, whatever state the row is in.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) viewHolder.llFirst.getLayoutParams();
        params1.width = DeviceUtils.dpToPx(mContext, 20);
        params1.height = DeviceUtils.dpToPx(mContext, 20);
        viewHolder.llFirst.setLayoutParams(params1);
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) viewHolder.llLast.getLayoutParams();
        params2.width = DeviceUtils.dpToPx(mContext, 20);
        params2.height = DeviceUtils.dpToPx(mContext, 20);
        viewHolder.llLast.setLayoutParams(params2);

        int widthLine;
        // Example with more than three steps: five steps on a 1080 px screen give 1080 / 4 = 270
        // px, minus the 60 dp amount. If that converts to 180 px, the result of 90 px is below the
        // 70 dp floor (say 210 px), so the line is 210 px.
        if(mListSimSo.size()>3) {
            widthLine = (mContext.getResources().getDisplayMetrics().widthPixels / (mListSimSo.size() - 1)) - GlobleUtil.convertDpToPixel(60, mContext);
            if(widthLine < GlobleUtil.convertDpToPixel(70, mContext)){
                widthLine = GlobleUtil.convertDpToPixel(70, mContext);
            }
        } else {
            // few steps: share the remaining screen width between the connecting lines
            int widthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
            // Each ScreenHelpers.remainingWidth result feeds the next call, starting from the full
            // screen width. The last result is reduced by 10 dp and split across the size - 1 gaps
            // between steps.
            int widthOuter = ScreenHelpers.remainingWidth(30.0F, mContext, 2, widthPixels);
            int widthCircles = ScreenHelpers.remainingWidth(20.0F, mContext, mListSimSo.size(), widthOuter);
            widthLine = (ScreenHelpers.remainingWidth(15.0F, mContext, mListSimSo.size(), widthCircles)
                    - GlobleUtil.convertDpToPixel(10, mContext)) / (mListSimSo.size() - 1);
        }

        // New params replace whatever the layout set: the line is 3 dp tall, vertically centred,
        // and placed to the right of llFirst.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthLine, GlobleUtil.convertDpToPixel(3, mContext));
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.RIGHT_OF, viewHolder.llFirst.getId());

        // The leading line has a fixed 15 dp width regardless of the step count.
        RelativeLayout.LayoutParams paramsLineFirst = new RelativeLayout.LayoutParams(GlobleUtil.convertDpToPixel(15, mContext), GlobleUtil.convertDpToPixel(3, mContext));
        paramsLineFirst.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        viewHolder.vLine.setLayoutParams(params);
        viewHolder.vLineFirst.setLayoutParams(paramsLineFirst);
    }

    /**
     * Example with validate false and position 2 of four steps: rows 0 and 1 become selected with
     * both lines coloured; row 2 is selected and focused with only its leading line coloured; row
     * 3 is cleared. Every row is refreshed.
     */
    private void controlViews(int position, boolean validate) {

        if (!validate) {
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

                // Position 0 has no earlier step, so its leading-line flag is turned off.
                if (position == 0) {
                    mListSimSo.get(position).setSelected(true);
                    mListSimSo.get(position).setLineSelected(false);
                    mListSimSo.get(position).setLineFirstSelected(false);
                    mListSimSo.get(position).setTextFocus(true);
                }
                notifyItemChanged(i);
            }
        } else {
            // Validation keeps each step's selected and line flags, moves focus to position alone,
            // and refreshes every row.
            for (int i = 0; i < mListSimSo.size(); i++) {
                if (i == position) {
                    mListSimSo.get(i).setTextFocus(true);

                } else {
                    mListSimSo.get(i).setTextFocus(false);

                }
                notifyItemChanged(i);
            }

        }


    }
}
