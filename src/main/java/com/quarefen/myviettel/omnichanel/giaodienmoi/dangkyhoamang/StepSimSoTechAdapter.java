/*
 * Renders a row of numbered step circles joined by 1dp connector lines in a RecyclerView, one row
 * per StepModel. Each bind derives the colours from the model's selected, textFocus, validate,
 * lineSelected and lineFirstSelected flags, and the line widths from the screen width and the item
 * count. controlViews and notifyItemChangedDataValidate rewrite those flags in the shared list and
 * then ask the affected rows to rebind. A tap stores its position in mPositionClick and reaches
 * the listener only when that position differs from the stored one. The isGiayTo and
 * isGiayToOffline flags choose the row layout and add their own connector and title rules, so they
 * must be set before the holders are created.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.List;

public class StepSimSoTechAdapter extends  RecyclerView.Adapter<StepSimSoTechAdapter.StepSimSoViewHolder>{
    /**
     * The caller's list is kept by reference, so the flag changes made by controlViews and
     * notifyItemChangedDataValidate land in the caller's StepModel objects.
     */
    List<StepModel> mListSimSo;
    private Context mContext;
    /**
     * -1 means that no step has been recorded yet. The click handler, notifyItemChangedData and
     * setPositionClick all overwrite it.
     */
    private int mPositionClick = -1;
    OnItemClickListener onItemClickListener;
    /**
     * A title width shared by every row, used only when the list has 2 or 3 items.
     * onBindViewHolder only ever raises it, so all rows end up with the widest value that any row
     * needed.
     */
    private int mTitleWidth = 0;
    private boolean isBuySim = false;
    private boolean isGiayTo = false;
    private boolean isGiayToOffline = false;
    /**
     * Empty by default. Only the values CHUAN_HOA_THONG_TIN and DANG_KI_THONG_TIN turn on the
     * extra counter recolouring near the end of onBindViewHolder.
     */
    private String mfragment = "";
    public static String CHUAN_HOA_THONG_TIN = "CHUAN_HOA_THONG_TIN";
    public static String DANG_KI_THONG_TIN = "DANG_KI_THONG_TIN";

    public StepSimSoTechAdapter(List<StepModel> mListSimSo, Context mContext) {
        this.mListSimSo = mListSimSo;
        this.mContext = mContext;
    }

    /**
     * Unlike the other constructors, this one sets mfragment, which enables the recolouring pass
     * when it matches one of the two constants.
     */
    public StepSimSoTechAdapter(List<StepModel> mListSimSo, Context mContext, String mfragment) {
        this.mListSimSo = mListSimSo;
        this.mContext = mContext;
        this.mfragment = mfragment;
    }

    /**
     * Chains to the two-argument constructor, so mfragment stays empty. A null Boolean throws
     * NullPointerException when it is unboxed into the field.
     */
    public StepSimSoTechAdapter(List<StepModel> mListSimSo, Context mContext, Boolean isBuySim) {
        this(mListSimSo, mContext);
        this.isBuySim = isBuySim;
    }

    public boolean isGiayTo() {
        return isGiayTo;
    }

    /**
     * onCreateViewHolder reads this flag to pick the layout, so holders created before the call
     * keep the old layout. onBindViewHolder reads it on every bind.
     */
    public void setGiayTo(boolean giayTo) {
        isGiayTo = giayTo;
    }

    public boolean isGiayToOffline() {
        return isGiayToOffline;
    }

    public void setGiayToOffline(boolean giayToOffline) {
        isGiayToOffline = giayToOffline;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public StepSimSoTechAdapter.StepSimSoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        if (isGiayTo || isGiayToOffline) {
            itemView = ViewHelpers.inflate(parent, R.layout.item_step_choose_tech_giay_to, parent, false);
        } else {
            itemView = ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.item_step_choose_tech, parent, false);
        }
        return new StepSimSoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(StepSimSoTechAdapter.StepSimSoViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        StepModel stepModel = mListSimSo.get(position);
        // Both counters get the 1-based number. The branch below decides which one is visible.
        holder.tvFirst.setText(Integer.toString(position + 1));
        holder.tvLast.setText(Integer.toString(position + 1));
        holder.tvTitle.setText(stepModel.getTitle());
        // The last row shows the trailing counter block and hides vLine, since no step follows it
        // to connect to.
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
        // The listener captures the bind-time position and model. Tapping the step already stored
        // in mPositionClick does nothing, and a null listener only updates the stored position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPositionClick != position) {
                    mPositionClick = position;
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(holder.itemView, stepModel, position);
                    }
                }
            }
        });
        // There are three looks. A selected, focused step gets the bg_red_while circle. A selected
        // step that is not focused starts grey and turns filled if it is validated. An unselected
        // step is grey.
        if (stepModel.isSelected()) {
            holder.tvFirst.setBackgroundResource(R.drawable.bg_red_while);
            holder.tvFirst.setTextColor(mContext.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            holder.tvLast.setBackgroundResource(R.drawable.bg_red_while);
            holder.tvLast.setTextColor(mContext.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            // The current step gets an app-coloured title, and both counters are resized to 20dp
            // square.
            if (stepModel.isTextFocus()) {
                holder.tvTitle.setTextColor(mContext.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                RelativeLayout.LayoutParams layoutParamsFirst = (RelativeLayout.LayoutParams) holder.tvFirst.getLayoutParams();
                layoutParamsFirst.width = DeviceUtils.dpToPx(mContext, 20);
                layoutParamsFirst.height = DeviceUtils.dpToPx(mContext, 20);
                holder.tvFirst.setLayoutParams(layoutParamsFirst);
                RelativeLayout.LayoutParams layoutParamsLast = (RelativeLayout.LayoutParams) holder.tvLast.getLayoutParams();
                layoutParamsLast.width = DeviceUtils.dpToPx(mContext, 20);
                layoutParamsLast.height = DeviceUtils.dpToPx(mContext, 20);
                holder.tvLast.setLayoutParams(layoutParamsLast);
            } else {
                // Selected but not focused: grey styling is applied first, and the validate branch
                // below may replace it.
                holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_disable));
                holder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_unselected_new);
                holder.tvFirst.setTextColor(mContext.getResources().getColor(R.color.color_727272));
                holder.tvLast.setBackgroundResource(R.drawable.bg_circle_step_unselected_new);
                holder.tvLast.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_disable));
                RelativeLayout.LayoutParams layoutParamsFirst = (RelativeLayout.LayoutParams) holder.tvFirst.getLayoutParams();
                layoutParamsFirst.width = DeviceUtils.dpToPx(mContext, 20);
                layoutParamsFirst.height = DeviceUtils.dpToPx(mContext, 20);
                holder.tvFirst.setLayoutParams(layoutParamsFirst);
                RelativeLayout.LayoutParams layoutParamsLast = (RelativeLayout.LayoutParams) holder.tvLast.getLayoutParams();
                layoutParamsLast.width = DeviceUtils.dpToPx(mContext, 20);
                layoutParamsLast.height = DeviceUtils.dpToPx(mContext, 20);
                holder.tvLast.setLayoutParams(layoutParamsLast);
                // A validated step shows a filled circle with a white number and an app-coloured
                // title.
                if (stepModel.isValidate()) {
                    holder.imgFirst.setVisibility(View.GONE);
                    holder.imgLast.setVisibility(View.GONE);
                    holder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_selected_new);
                    holder.tvFirst.setTextColor(mContext.getResources().getColor(com.melmeno.hybrid.R.color.white));
                    holder.tvLast.setBackgroundResource(R.drawable.bg_circle_step_selected_new);
                    holder.tvLast.setTextColor(mContext.getResources().getColor(com.melmeno.hybrid.R.color.white));
                    holder.tvTitle.setTextColor(mContext.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                } else {
                    holder.imgFirst.setVisibility(View.GONE);
                    holder.imgLast.setVisibility(View.GONE);
                }
            }
        } else {
            holder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_unselected_new);
            holder.tvFirst.setTextColor(mContext.getResources().getColor(R.color.color_727272));
            holder.tvLast.setBackgroundResource(R.drawable.bg_circle_step_unselected_new);
            holder.tvLast.setTextColor(mContext.getResources().getColor(R.color.color_727272));
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_disable));
            holder.imgFirst.setVisibility(View.GONE);
            holder.imgLast.setVisibility(View.GONE);
        }

        // vLine is the connector after this step. lineSelected colours it in the app colour,
        // otherwise it uses the theme grey.
        if (stepModel.isLineSelected()) {
            holder.vLine.setBackgroundResource(com.jalrolix.vtads.R.color.default_color_app);
        } else {
            holder.vLine.setBackgroundResource(R.color.home_bg_theme2);
        }
        // The first row has no step before it. INVISIBLE hides the leading line but keeps its
        // space, unlike GONE.
        if (position == 0) {
            holder.vLineFirst.setVisibility(View.INVISIBLE);
        } else {
            holder.vLineFirst.setVisibility(View.VISIBLE);
            if (stepModel.isLineFirstSelected()) {
                holder.vLineFirst.setBackgroundResource(com.jalrolix.vtads.R.color.default_color_app);
            } else {
                holder.vLineFirst.setBackgroundResource(R.color.home_bg_theme2);
            }
        }

        // Extra pass only for the two mfragment constants. The focused step's visible counter
        // (tvLast on the last row, tvFirst otherwise) gets red text. Other selected steps get a
        // filled tvFirst, and unselected ones a grey tvFirst.
        if (CHUAN_HOA_THONG_TIN.equals(mfragment) || DANG_KI_THONG_TIN.equals(mfragment)) {
            if (stepModel.isSelected() && stepModel.isTextFocus()) {
                if (position == mListSimSo.size() - 1) {
                    holder.tvLast.setTextColor(mContext.getResources().getColor(com.taltenix.beeocr.R.color.red));
                    holder.tvLast.setBackgroundResource(R.drawable.bg_red_while);

                } else {
                    holder.tvFirst.setTextColor(mContext.getResources().getColor(com.taltenix.beeocr.R.color.red));
                    holder.tvFirst.setBackgroundResource(R.drawable.bg_red_while);
                }
            } else if (stepModel.isSelected()) {
                holder.tvFirst.setTextColor(mContext.getResources().getColor(com.melmeno.hybrid.R.color.white));
                holder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_selected_new);
            } else {
                holder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_unselected_new);
                holder.tvFirst.setTextColor(mContext.getResources().getColor(R.color.color_727272));
            }
        }

        // The counter containers are reset to 20dp square on every bind, whatever the earlier
        // branches did.
        RelativeLayout.LayoutParams layoutParamsFirst = (RelativeLayout.LayoutParams) holder.llFirst.getLayoutParams();
        layoutParamsFirst.width = DeviceUtils.dpToPx(mContext, 20);
        layoutParamsFirst.height = DeviceUtils.dpToPx(mContext, 20);
        holder.llFirst.setLayoutParams(layoutParamsFirst);
        RelativeLayout.LayoutParams layoutParamsLast = (RelativeLayout.LayoutParams) holder.llLast.getLayoutParams();
        layoutParamsLast.width = DeviceUtils.dpToPx(mContext, 20);
        layoutParamsLast.height = DeviceUtils.dpToPx(mContext, 20);
        holder.llLast.setLayoutParams(layoutParamsLast);

        int vLineWidth = 0;
        int vLineFirstWidth = 0;

        // With more than 3 items, each connector gets screen width / (n-1) minus 60dp, with a
        // floor of 70dp. Example: 1080px wide, density 3, n=5: 1080/4=270, 270-180=90, which is
        // below 210, so 210px is used.
        if (mListSimSo.size() > 3) {
            vLineWidth = mContext.getResources().getDisplayMetrics().widthPixels / (mListSimSo.size() - 1) - GlobleUtil.convertDpToPixel(60f, mContext);
            if (vLineWidth < GlobleUtil.convertDpToPixel(70f, mContext)) {
                vLineWidth = GlobleUtil.convertDpToPixel(70f, mContext);
            }
            vLineFirstWidth = GlobleUtil.convertDpToPixel(15f, mContext);
        } else if(mListSimSo.size() == 2 || mListSimSo.size() == 3){
                int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                holder.tvTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                holder.tvTitle.setMaxLines(1);
                holder.tvTitle.setMaxWidth(screenWidth);
                // measure(0,0) passes UNSPECIFIED specs, so getMeasuredWidth reports the width the
                // text wants on one line.
                holder.tvTitle.measure(0,0);
                int widthTextView = holder.tvTitle.getMeasuredWidth();
                // Example at 1080px and density 3: sizeDiff=150, widthLayoutParent=930, and for
                // n=3, avg=(930-90)/3=280. A 400px title exceeds 280 while mTitleWidth is 0, so
                // mTitleWidth becomes (930-18)/3=304.
                int sizeDiff = GlobleUtil.convertDpToPixel(25f, mContext) * 2;
                int widthLayoutParent = screenWidth - sizeDiff;
                int avgWidthItemParent = (widthLayoutParent - GlobleUtil.convertDpToPixel(30f, mContext))/mListSimSo.size();
                if(widthTextView > avgWidthItemParent){
                    if(mTitleWidth < avgWidthItemParent){
                        mTitleWidth = (widthLayoutParent-GlobleUtil.convertDpToPixel(6f, mContext))/mListSimSo.size();
                        // Posts a DispatchRunnable built from this adapter on a Handler for the
                        // current thread's looper, so it runs after the current bind. Rows bound
                        // earlier used the smaller width. The post happens only when mTitleWidth
                        // grows, so it stops once the width settles.
                        new Handler().post(new DispatchRunnable(this, 0));
                    }
                }else if(widthTextView > mTitleWidth){
                    mTitleWidth = widthTextView;
                    new Handler().post(new DispatchRunnable(this, 0));
                }

                // Continuing the example with mTitleWidth=304: (930-180) - 152*4 + 153 = 295, and
                // 295/2 = 147px by integer division. vLineFirstWidth = 152-15 = 137px.
                vLineWidth = ((widthLayoutParent - GlobleUtil.convertDpToPixel(20f, mContext) * mListSimSo.size())
                        - (mTitleWidth / 2) * (mListSimSo.size() + 1)
                        + GlobleUtil.convertDpToPixel(17 * mListSimSo.size(), mContext)
                ) / (mListSimSo.size() - 1);
                vLineFirstWidth = mTitleWidth / 2 - GlobleUtil.convertDpToPixel(5f, mContext);

                // The title is then fixed at the shared width and may wrap to 3 lines. The 6 in
                // the top padding is raw pixels, not dp.
                holder.tvTitle.setWidth(mTitleWidth);
                holder.tvTitle.setMaxLines(3);
                holder.tvTitle.setPadding(0,6,0,0);
        }else {
            int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            int sizeDiff = GlobleUtil.convertDpToPixel(25f, mContext) * 2;
            int widthLayoutParent = screenWidth - sizeDiff;
            widthLayoutParent = widthLayoutParent - GlobleUtil.convertDpToPixel(20f, mContext) * mListSimSo.size() - GlobleUtil.convertDpToPixel(15f, mContext) * mListSimSo.size() - GlobleUtil.convertDpToPixel(10f,mContext);
            vLineWidth = mListSimSo.size() > 1 ? widthLayoutParent / (mListSimSo.size() - 1) : 0;
            vLineFirstWidth = GlobleUtil.convertDpToPixel(15f, mContext);
        }

        // Both connectors are 1dp tall and vertically centred. Only vLine is anchored right of
        // llFirst, so llFirst must have an id in both layouts.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(vLineWidth, GlobleUtil.convertDpToPixel(1f, mContext));
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.RIGHT_OF, holder.llFirst.getId());

        RelativeLayout.LayoutParams lpFirst = new RelativeLayout.LayoutParams(vLineFirstWidth, GlobleUtil.convertDpToPixel(1f, mContext));
        lpFirst.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

        holder.vLine.setLayoutParams(lp);
        holder.vLineFirst.setLayoutParams(lpFirst);

        // isGiayTo replaces the leading connector with fixed widths: 30, 50 and 65dp for positions
        // 1 to 3, and 0dp otherwise. It is always made visible, so position 0 shows a zero-width
        // line. The title margins are in raw pixels.
        if (isGiayTo) {
            RelativeLayout.LayoutParams lpGiayToFirst;
            switch (position) {
                case 1: {
                    lpGiayToFirst = new RelativeLayout.LayoutParams(GlobleUtil.convertDpToPixel(30f, mContext), GlobleUtil.convertDpToPixel(1f, mContext));
                    break;
                }
                case 2: {
                    lpGiayToFirst = new RelativeLayout.LayoutParams(GlobleUtil.convertDpToPixel(50f, mContext), GlobleUtil.convertDpToPixel(1f, mContext));
                    LinearLayout.LayoutParams layoutParams2Dot4Title = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams2Dot4Title.setMargins(70, 15, 0, 0);
                    holder.tvTitle.setLayoutParams(layoutParams2Dot4Title);
                    break;
                }
                case 3: {
                    lpGiayToFirst = new RelativeLayout.LayoutParams(GlobleUtil.convertDpToPixel(65f, mContext), GlobleUtil.convertDpToPixel(1f, mContext));
                    LinearLayout.LayoutParams layoutParamsTitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParamsTitle.setMargins(72, 15, 0, 0);
                    holder.tvTitle.setLayoutParams(layoutParamsTitle);
                    break;
                }
                default:
                    lpGiayToFirst = new RelativeLayout.LayoutParams(GlobleUtil.convertDpToPixel(0f, mContext), GlobleUtil.convertDpToPixel(1f, mContext));
                    break;
            }
            lpGiayToFirst.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            holder.vLineFirst.setVisibility(View.VISIBLE);
            holder.vLineFirst.setLayoutParams(lpGiayToFirst);
            // Title alignment follows the row's place: right for the last row, left for the first,
            // centred for the rest.
            if (position == mListSimSo.size() - 1) {
                holder.tvTitle.setGravity(Gravity.RIGHT);
            } else if (position == 0) {
                holder.tvTitle.setGravity(Gravity.LEFT);
            } else {
                holder.tvTitle.setGravity(Gravity.CENTER);
            }
        }
        // isGiayToOffline gives the last row an 80dp leading connector and a 50px left title
        // margin, removes the first row's leading line entirely, and keeps the middle rows' lines
        // visible.
        if (isGiayToOffline) {
            if (position == mListSimSo.size() - 1) {
                RelativeLayout.LayoutParams lpGiayToOfLLast = new RelativeLayout.LayoutParams(GlobleUtil.convertDpToPixel(80f, mContext), GlobleUtil.convertDpToPixel(1f, mContext));
                lpGiayToOfLLast.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                holder.vLineFirst.setLayoutParams(lpGiayToOfLLast);
                LinearLayout.LayoutParams layoutParamsTitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParamsTitle.setMargins(50, 0, 0, 0);
                holder.tvTitle.setLayoutParams(layoutParamsTitle);
                holder.tvTitle.setGravity(Gravity.RIGHT);
                holder.vLineFirst.setVisibility(View.VISIBLE);
            } else if (position == 0) {
                holder.tvTitle.setGravity(Gravity.LEFT);
                holder.vLineFirst.setVisibility(View.GONE);
            } else {
                holder.tvTitle.setGravity(Gravity.CENTER);
                holder.vLineFirst.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Static accessors for the click position. They read and write the given adapter instance, not
     * shared state.
     */
    public static int getPositionClick(StepSimSoTechAdapter adapter) {
        return adapter.mPositionClick;
    }

    public static void setPositionClick(StepSimSoTechAdapter adapter, int mPositionClick) {
        adapter.mPositionClick = mPositionClick;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so anyone who changes that list elsewhere
        // must notify the adapter.
        return mListSimSo.size();
    }

    /**
     * Caches the row's views. Both layouts must provide every id found below.
     */
    public class StepSimSoViewHolder extends RecyclerView.ViewHolder {
        TextView tvFirst;
        ImageView imgFirst;
        TextView tvLast;
        ImageView imgLast;
        View vLine;
        View vLineFirst;
        TextView tvTitle;
        RelativeLayout llFirst, llLast;

        public StepSimSoViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * vLineFirst is looked up through a different R class from the other views. The id must
         * still exist in whichever layout was inflated.
         */
        public void bindViewsByRBKPlugin(View itemView) {
            tvFirst = itemView.findViewById(R.id.tv_first);
            vLine = itemView.findViewById(R.id.v_line);
            vLineFirst = itemView.findViewById(com.sellania.vietteldiscovery.R.id.v_line_first);
            tvLast = itemView.findViewById(R.id.tv_last);
            tvTitle = itemView.findViewById(R.id.tv_title);
            imgFirst = itemView.findViewById(R.id.img_first);
            imgLast = itemView.findViewById(R.id.img_last);
            llFirst = itemView.findViewById(R.id.ll_first);
            llLast = itemView.findViewById(R.id.ll_last);
        }

        /**
         * Runs the same id lookup on the window's root view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Recording the position first makes a later tap on that same step a no-op, then the step
     * flags are rewritten.
     */
    public void notifyItemChangedData(int position, boolean isValidate) {
        mPositionClick = position;
        controlViews(position, isValidate);
    }
    /**
     * Only the matching index is changed and rebound. A position outside the list leaves
     * everything untouched.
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
     * With isValidate false, the steps before position become done (selected, both lines
     * coloured), the step at position becomes current, and later steps are cleared. Example with
     * position 2 of 4: rows 0 and 1 are done, row 2 is focused with only its leading line
     * coloured, and row 3 is cleared.
     */
    private void controlViews(int position, boolean isValidate) {
        if (!isValidate) {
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
                // This runs on every iteration but only rewrites row 0. It is applied during i=0,
                // before that row is notified, and clears the leading line that the i == position
                // branch had set.
                if (position == 0) {
                    mListSimSo.get(position).setSelected(true);
                    mListSimSo.get(position).setLineSelected(false);
                    mListSimSo.get(position).setLineFirstSelected(false);
                    mListSimSo.get(position).setTextFocus(true);
                }
                notifyItemChanged(i);
            }
        } else {
            // With isValidate true, only the focus moves to position. Selection and line flags
            // stay as they were, and every row is still rebound.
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
