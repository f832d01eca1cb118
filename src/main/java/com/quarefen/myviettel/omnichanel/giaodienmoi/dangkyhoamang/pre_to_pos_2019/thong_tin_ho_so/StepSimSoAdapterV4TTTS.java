/*
 * Renders a list of StepModelTTTS as a horizontal row of numbered step circles joined by connector
 * lines, and styles each circle, title and line from flags stored on the model. The adapter and
 * its caller share one list. notifyItemChangedData and notifyItemChangedDataValidate rewrite those
 * flags in place and request rebinds, and onBindViewHolder reads them back into the views; in one
 * case it also writes a flag. Clicks go to the registered OnItemClickListener, filtered against
 * the last position recorded by a click or by notifyItemChangedData. Connector widths are
 * recomputed on every bind from the screen width and the number of steps.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.StepModelTTTS;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.List;

public class StepSimSoAdapterV4TTTS extends RecyclerView.Adapter<StepSimSoAdapterV4TTTS.StepSimSoViewHolder> {
    /**
     * Kept by reference, not copied. The adapter mutates these models directly, so the caller's
     * list and getListStep see every flag change.
     */
    List<StepModelTTTS> mListSimSo;
    private Context mContext;
    OnItemClickListener onItemClickListener;
    /**
     * Position of the last accepted click or of the last notifyItemChangedData call. It starts at
     * -1, so the first click on any row reaches the listener.
     */
    private int mPositionClick = -1;

    public StepSimSoAdapterV4TTTS(List<StepModelTTTS> mListSimSo, Context mContext) {
        this.mListSimSo = mListSimSo;
        this.mContext = mContext;
    }

    /**
     * Recomputes the selection flags for a move to position and rebinds every row. With fromBottom
     * false, rows before position become completed (selected, both lines coloured), and the row at
     * position becomes the focused current step with only its incoming line coloured. Rows after
     * it are reset. With fromBottom true, only the text focus moves, except at position 4, which
     * also marks itself and its predecessor's line as done.
     */
    private void controlViews(int position, boolean fromBottom) {
        if (!fromBottom) {
            for (int i = 0; i < mListSimSo.size(); ++i) {
                if (i == position) {
                    mListSimSo.get(i).setTextFocus(true);
                    mListSimSo.get(i).setSelected(true);
                    mListSimSo.get(i).setLineSelected(false);
                    mListSimSo.get(i).setLineFirstSelected(true);
                    mListSimSo.get(i).setTextFocus(true);
                } else {
                    if (i < position) {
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
                }


                // Applied to the current row on every loop pass. For position 0 it clears the
                // incoming-line flag because the first step has no predecessor. For example, a
                // click on step 1 leaves row 0 selected and focused and every other row reset.
                if (position == 0) {
                    mListSimSo.get(position).setSelected(true);
                    mListSimSo.get(position).setLineSelected(false);
                    mListSimSo.get(position).setLineFirstSelected(false);
                    mListSimSo.get(position).setTextFocus(true);
                }

                // Position 4 gets the same values the i == position branch already gave it.
                if (position == 4) {
                    mListSimSo.get(position).setSelected(true);
                    mListSimSo.get(position).setLineSelected(false);
                    mListSimSo.get(position).setLineFirstSelected(true);
                    mListSimSo.get(position).setTextFocus(true);
                }

                // Every row is rebound, because rows before and after position change their flags
                // too.
                notifyItemChanged(i);
            }
        } else {
            // Selected and line flags are kept as they are, so steps already completed stay
            // completed; only the focused text moves to position.
            for (int i = 0; i < mListSimSo.size(); ++i) {
                if (i == position) {
                    mListSimSo.get(i).setTextFocus(true);
                } else {
                    mListSimSo.get(i).setTextFocus(false);
                }

                // For position 4, this sets row 3's line flag and row 4's selected, both line
                // flags and focus flags.
                if (position == 4) {
                    mListSimSo.get(position - 1).setLineSelected(true);
                    mListSimSo.get(position).setSelected(true);
                    mListSimSo.get(position).setLineSelected(true);
                    mListSimSo.get(position).setLineFirstSelected(true);
                    mListSimSo.get(position).setTextFocus(true);
                }

                notifyItemChanged(i);

            }
        }
    }

    @Override
    public int getItemCount() {
        return mListSimSo.size();
    }

    /**
     * Returns the live list the adapter mutates, so callers read the current selected and validate
     * flags from it.
     */
    public List<StepModelTTTS> getListStep() {
        return mListSimSo;
    }

    /**
     * Records position as the current click, so a later tap on the same row is ignored by the
     * click listener; then restyles all rows.
     */
    public void notifyItemChangedData(int position, boolean fromBottom) {
        this.mPositionClick = position;
        controlViews(position, fromBottom);
    }

    /**
     * Sets the validate flag only on the row whose index equals step and rebinds only that row. An
     * out-of-range step changes nothing.
     */
    public void notifyItemChangedDataValidate(int step, boolean isValidate) {
        for (int i = 0; i < mListSimSo.size(); ++i) {
            if (i == step) {
                mListSimSo.get(i).setValidate(isValidate);
                notifyItemChanged(i);
            }
        }
    }


    @Override
    @NonNull
    public StepSimSoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_step_choose_v4_ttts, parent, false);
        return new StepSimSoViewHolder(view);
    }

    /**
     * Only one listener is kept; a later call replaces it, and null stops click forwarding.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull StepSimSoViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The click lambda below also captures this model, so a click reports the model that was
        // bound at this time.
        StepModelTTTS stepModel = mListSimSo.get(position);
        int count = 0;
        // With more than three steps, binding any online row clears the visible flag of row 3.
        // That flag is read only when row 3 binds, so the change shows on row 3's next bind, or at
        // once if row 3 is the online row being bound.
        if (mListSimSo.size() > 3) {
            if(mListSimSo.get(position).isOnline()) {
                mListSimSo.get(3).setVisible(false);
            }
        }


        // Both number views show the 1-based step number; the branch below decides which one is
        // visible.
        holder.tvFirst.setText(Integer.toString(position + 1));
        holder.tvLast.setText(Integer.toString(position + 1));
        holder.tvTitle.setText(stepModel.getTitle());
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.parentView.getLayoutParams();


        // The last step shows its number in the right-side circle (llLast), hides its outgoing
        // line and aligns its container to the right. Every other step uses the left circle and
        // keeps its line. Both branches set every value because holders are recycled between
        // positions.
        if (position == mListSimSo.size() - 1) {
            holder.tvLast.setVisibility(View.VISIBLE);
            holder.llLast.setVisibility(View.VISIBLE);
            holder.tvFirst.setVisibility(View.GONE);
            holder.llFirst.setVisibility(View.GONE);
            holder.vLine.setVisibility(View.GONE);
            params.gravity = Gravity.RIGHT;
            holder.parentView.setLayoutParams(params);
        } else {
            holder.tvLast.setVisibility(View.GONE);
            holder.llLast.setVisibility(View.GONE);
            holder.tvFirst.setVisibility(View.VISIBLE);
            holder.llFirst.setVisibility(View.VISIBLE);
            holder.vLine.setVisibility(View.VISIBLE);
            params.gravity = Gravity.LEFT;
            holder.parentView.setLayoutParams(params);
        }
        // The lambda captures the bind-time position. A tap on the row already stored in
        // mPositionClick is ignored, and the position is stored even when no listener is set.
        holder.itemView.setOnClickListener(view -> {
            if (mPositionClick != position) {
                mPositionClick = position;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, stepModel, position);
                }
            }

        });
        // A model whose isVisible() returns true has its title and container hidden; false shows
        // them.
        if (stepModel.isVisible()) {
            holder.tvTitle.setVisibility(View.GONE);
            holder.parentView.setVisibility(View.GONE);
        }else {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.parentView.setVisibility(View.VISIBLE);
        }
        // Row 2 loses its outgoing line when it is offline and marked auto.
        if (!mListSimSo.get(position).isOnline() && mListSimSo.size() > 2 && mListSimSo.get(2).isAuto()) {
            if (position == 2)
                holder.vLine.setVisibility(View.GONE);
        }
        // A selected row with text focus is styled as the current step: focus ring, app-coloured
        // number and title. Without focus it gets a grey number on white and the disabled title
        // colour. Number circles are 17dp in both cases.
        if (stepModel.isSelected()) {
            if (stepModel.isTextFocus()) {
                holder.llFirst.setBackgroundResource(R.drawable.brg_circle_focus_v4);
                holder.llLast.setBackgroundResource(R.drawable.brg_circle_focus_v4);
                ScreenHelpers.setTextColorRes(mContext, R.color.default_color_app,holder.tvFirst);
                ScreenHelpers.setTextColorRes(mContext, R.color.default_color_app,holder.tvLast);
                holder.tvFirst.setBackgroundResource(R.drawable.brg_circle_selected_alpha_10_v4);
                holder.tvLast.setBackgroundResource(R.drawable.brg_circle_selected_alpha_10_v4);
                ScreenHelpers.setTextColorRes(mContext, R.color.default_color_app,holder.tvTitle);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.tvFirst.getLayoutParams();
                params1.width = DeviceUtils.dpToPx(mContext, 17);
                params1.height = DeviceUtils.dpToPx(mContext, 17);
                holder.tvFirst.setLayoutParams(params1);

                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.tvLast.getLayoutParams();
                params2.width = DeviceUtils.dpToPx(mContext, 17);
                params2.height = DeviceUtils.dpToPx(mContext, 17);
                holder.tvLast.setLayoutParams(params2);
            } else {
                holder.llFirst.setBackgroundResource(R.drawable.brg_circle_unselected_v4);
                holder.llLast.setBackgroundResource(R.drawable.brg_circle_unselected_v4);
                holder.tvFirst.setBackgroundResource(R.drawable.bg_circle_white);
                ScreenHelpers.setTextColorRes(mContext, R.color.ui_button_disable,holder.tvTitle);
                ScreenHelpers.setTextColorRes(mContext, R.color.color_727272,holder.tvFirst);
                ScreenHelpers.setTextColorRes(mContext, R.color.color_727272,holder.tvLast);
                holder.tvLast.setBackgroundResource(R.drawable.bg_circle_white);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.tvFirst.getLayoutParams();
                params1.width = DeviceUtils.dpToPx(mContext, 17);
                params1.height = DeviceUtils.dpToPx(mContext, 17);
                holder.tvFirst.setLayoutParams(params1);
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.tvLast.getLayoutParams();
                params2.width = DeviceUtils.dpToPx(mContext, 17);
                params2.height = DeviceUtils.dpToPx(mContext, 17);
                holder.tvLast.setLayoutParams(params2);
            }
            // A validated selected row overrides those backgrounds. It gets the alpha_04 ring
            // whether focused or not, a filled number circle with white digits, and an
            // app-coloured title.
            if (stepModel.isValidate()) {
                if (stepModel.isTextFocus()) {
                    holder.llFirst.setBackgroundResource(R.drawable.brg_circle_selected_alpha_04_v4);
                    holder.llLast.setBackgroundResource(R.drawable.brg_circle_selected_alpha_04_v4);
                } else {
                    holder.llFirst.setBackgroundResource(R.drawable.brg_circle_selected_alpha_04_v4);
                    holder.llLast.setBackgroundResource(R.drawable.brg_circle_selected_alpha_04_v4);
                }
                holder.tvFirst.setBackgroundResource(R.drawable.brg_circle_selected_v4);
                ScreenHelpers.setTextColorRes(mContext, R.color.white,holder.tvFirst);
                holder.tvLast.setBackgroundResource(R.drawable.brg_circle_selected_v4);
                ScreenHelpers.setTextColorRes(mContext, R.color.white,holder.tvLast);
                ScreenHelpers.setTextColorRes(mContext, R.color.default_color_app,holder.tvTitle);
            } else {
                // Without validation, the image views in both circles are hidden.
                holder.imgFirst.setVisibility(View.GONE);
                holder.imgLast.setVisibility(View.GONE);
            }

        } else {
            // An unselected row gets the same grey style as an unfocused selected row, with images
            // hidden and 17dp number circles.
            holder.llFirst.setBackgroundResource(R.drawable.brg_circle_unselected_v4);
            holder.llLast.setBackgroundResource(R.drawable.brg_circle_unselected_v4);
            holder.tvFirst.setBackgroundResource(R.drawable.bg_circle_white);
            ScreenHelpers.setTextColorRes(mContext, R.color.color_727272,holder.tvFirst);
            holder.tvLast.setBackgroundResource(R.drawable.bg_circle_white);
            ScreenHelpers.setTextColorRes(mContext, R.color.color_727272,holder.tvLast);

            ScreenHelpers.setTextColorRes(mContext, R.color.ui_button_disable,holder.tvTitle);

            holder.imgFirst.setVisibility(View.GONE);
            holder.imgLast.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.tvFirst.getLayoutParams();
            params1.width = DeviceUtils.dpToPx(mContext, 17);
            params1.height = DeviceUtils.dpToPx(mContext, 17);
            holder.tvFirst.setLayoutParams(params1);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.tvLast.getLayoutParams();
            params2.width = DeviceUtils.dpToPx(mContext, 17);
            params2.height = DeviceUtils.dpToPx(mContext, 17);
            holder.tvLast.setLayoutParams(params2);
        }

        // vLine is the connector to the right of the left circle; its colour follows lineSelected.
        if (stepModel.isLineSelected()) {
            holder.vLine.setBackgroundResource(R.color.default_color_app);
        } else {
            holder.vLine.setBackgroundResource(R.color.ui_button_disable);
        }

        // Row 0 has no connector on its left, so vLineFirst is hidden there. Every other row
        // colours it from lineFirstSelected.
        if (position == 0) {
            holder.vLineFirst.setVisibility(View.INVISIBLE);
        } else {
            if (stepModel.isLineFirstSelected()) {
                holder.vLineFirst.setBackgroundResource(R.color.default_color_app);
            } else {
                holder.vLineFirst.setBackgroundResource(R.color.ui_button_disable);
            }

            if (stepModel.isLineFirstSelected()) {
                holder.vLineFirst.setBackgroundResource(R.color.default_color_app);
            } else {
                holder.vLineFirst.setBackgroundResource(R.color.ui_button_disable);
            }
        }
        // The outer ring containers are fixed at 20dp, 3dp larger than the 17dp number circles
        // inside them.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.llFirst.getLayoutParams();
        params1.width = DeviceUtils.dpToPx(mContext, 20);
        params1.height = DeviceUtils.dpToPx(mContext, 20);

        holder.llFirst.setLayoutParams(params1);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.llLast.getLayoutParams();
        params2.width = DeviceUtils.dpToPx(mContext, 20);
        params2.height = DeviceUtils.dpToPx(mContext, 20);
        holder.llLast.setLayoutParams(params2);


        // Connector line widths depend on the step count and the screen width
        int widthView = 0;
        // widthView holds pixels. widthLine holds dp and is converted when it is applied below.
        int widthLine = 0;
        // With four or more steps, each connector gets the screen width divided by the number of
        // gaps, less 60dp, but never less than 70dp. For example, on a 1080px screen where 60dp is
        // 180px and 70dp is 210px, 5 steps give 1080 / 4 = 270 and 270 - 180 = 90. That is below
        // 210, so 210px is used.
        if (mListSimSo.size() > 3) {
            widthView = mContext.getResources().getDisplayMetrics().widthPixels / (mListSimSo.size() - 1);
            widthView = widthView - GlobleUtil.convertDpToPixel(60, mContext);
            if (widthView < GlobleUtil.convertDpToPixel(70, mContext)) {
                widthView = GlobleUtil.convertDpToPixel(70, mContext);
            }
            widthLine = 20;
        } else {
            // For three or fewer steps, the width is ScreenHelpers.remainingWidth applied twice,
            // less 40dp, split evenly over size - 1 gaps. A single step gets width 0, which also
            // avoids dividing by zero.
            count = ScreenHelpers.remainingWidth(20, mContext, mListSimSo.size(), mContext.getResources().getDisplayMetrics().widthPixels);
            count = ScreenHelpers.remainingWidth(20, mContext, mListSimSo.size(), count) - GlobleUtil.convertDpToPixel(40, mContext);
            if (mListSimSo.size() != 1) {
                widthView = (count / (mListSimSo.size() - 1));
            } else {
                widthView = 0;
            }
            widthLine = 20;
        }
        // The last step has no outgoing connector (width 0) and a 22dp left line instead of 20dp.
        // The second-to-last step at index 3 or beyond gets a fixed 40dp connector, for example
        // row 3 in a five-step list.
        if (position == mListSimSo.size() - 1) {
            widthView = 0;
            widthLine = 22;
        } else if (position > 2 && position == mListSimSo.size() - 2) {
            widthView = GlobleUtil.convertDpToPixel(40, mContext);
        }
        // For these rules, -1 is RelativeLayout.TRUE. Fresh params are built on every bind, so a
        // recycled holder always takes this row's width.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(widthView, GlobleUtil.convertDpToPixel(3, mContext));
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        lp.addRule(RelativeLayout.RIGHT_OF, holder.llFirst.getId());
        holder.vLine.setLayoutParams(lp);

        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(GlobleUtil.convertDpToPixel(widthLine, mContext), GlobleUtil.convertDpToPixel(3, mContext));
        lp1.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        holder.vLineFirst.setLayoutParams(lp1);

        // Title alignment follows the step's place: left for the first row, right for the last,
        // centred for middle rows. The last row's vLine is made visible again here but keeps the
        // width 0 set above.
        if (position == 0) {
            holder.tvTitle.setGravity(Gravity.LEFT);
            holder.vLineFirst.setVisibility(View.GONE);
        } else if (position > 2 && position == mListSimSo.size() - 2) {

            holder.vLine.setVisibility(View.VISIBLE);
        }else if (position == mListSimSo.size() - 1) {
            holder.tvTitle.setGravity(Gravity.RIGHT);
            holder.vLine.setVisibility(View.VISIBLE);
            holder.vLineFirst.setVisibility(View.VISIBLE);
        }

        else {
            holder.tvTitle.setGravity(Gravity.CENTER);
        }

    }

    /**
     * Holds the views of one step row, looked up once when the holder is created.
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
        RelativeLayout parentView;

        public StepSimSoViewHolder(View itemView) {
            super(itemView);
              bindViewsByRBKPlugin(itemView);
        }


        /**
         * Looks up each view by id under the given root. onBindViewHolder casts the params of
         * tvFirst, tvLast, llFirst and llLast to RelativeLayout.LayoutParams and those of
         * parentView to LinearLayout.LayoutParams, so the item layout must place them in those
         * parent types.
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
            parentView = view.findViewById(R.id.parent_view);
        }

        /**
         * Resolves the views from the decor view of an Activity's window; the adapter itself uses
         * only the View form.
         */
        public void bindViewsByRBKPlugin(Activity target) {
            bindViewsByRBKPlugin(target.getWindow().getDecorView());
        }

        /**
         * Same lookup, starting from the decor view of a Dialog's window.
         */
        public void bindViewsByRBKPlugin(Dialog target) {
            bindViewsByRBKPlugin(target.getWindow().getDecorView());
        }
    }
}
