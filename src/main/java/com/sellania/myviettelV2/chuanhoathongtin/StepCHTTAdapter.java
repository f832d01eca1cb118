/*
 * Renders a horizontal progress bar of numbered steps in a RecyclerView, with one row per
 * StepModel showing a circle, a title and connector lines on either side. Callers move progress
 * with notifyItemChangedData or notifyItemChangedDataValidate, which rewrite the selected, focus,
 * line and validate flags on the shared list and request rebinds. onBindViewHolder then derives
 * every colour, visibility and size from those flags. Taps on a row or its circles reach the
 * OnItemClickListener only when that row differs from mPositionClick. Connector widths are
 * recomputed on every bind from screen width and list size, and for two or three steps a shared
 * title width can grow and trigger a deferred full refresh.
 */
package com.sellania.myviettelV2.chuanhoathongtin;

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
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.List;

import app.strings.ClassRegistry;

public class StepCHTTAdapter extends RecyclerView.Adapter<StepCHTTAdapter.StepSimSoViewHolder> {
    private Context mContext;
    /**
     * The caller's list object itself is stored, so flag changes made here show up in the caller's
     * StepModel objects; its size drives getItemCount and all the line width maths.
     */
    List<StepModel> mListSimSo;
    OnItemClickListener onItemClickListener;
    public static String CHUAN_HOA_THONG_TIN;
    public static String DANG_KI_THONG_TIN = "DANG_KI_THONG_TIN";
    // chon vi tri nao
    private int mPositionClick = -1;
    /**
     * Shared title width in pixels for the two- and three-step layout; binds only ever raise it,
     * so every row converges on the widest label seen or on the capped screen share.
     */
    private int mTitleWidth = 0;
    private boolean isBuySim = false;
    private boolean isGiayTo = false;
    private boolean isGiayToOffline = false;
    private String mfragment="";

    static {
        ClassRegistry.register(StepCHTTAdapter.class, 26033, 26033);
    }

    public StepCHTTAdapter(List<StepModel> listSimSo, Context context) {
        mListSimSo = listSimSo;
        mContext = context;
    }

    public StepCHTTAdapter(List<StepModel> listSimSo, Context context, String fragment) {
        mListSimSo = listSimSo;
        mContext = context;
        this.mfragment = fragment;
    }

    /**
     * isBuySim is unboxed here, so passing a null Boolean throws NullPointerException.
     */
    public StepCHTTAdapter(List<StepModel> listSimSo, Context context, Boolean isBuySim) {
        this(listSimSo, context);
        this.isBuySim = isBuySim;
    }


    /**
     * Recording potion as the clicked row before restyling means a later tap on that same row is
     * ignored by the item click listener, while a tap on any other row is reported.
     */
    public void notifyItemChangedData(int potion, boolean onlyText) {
        mPositionClick = potion;
        controlViews(potion, onlyText);
    }

    /**
     * Only the row at potion is changed and rebound; an index outside the list changes nothing.
     */
    public void notifyItemChangedDataValidate(int potion, boolean checkValidate) {
        for (int i = 0; i < mListSimSo.size(); i++) {
            if (i == potion) {
                mListSimSo.get(i).setValidate(checkValidate);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * With onlyText false, rows before potion become completed (selected, both lines coloured, no
     * focus), the row at potion becomes current (selected, focused, left line coloured, right line
     * not) and later rows are cleared. Example with potion 2 of 4 rows: rows 0 and 1 completed,
     * row 2 current, row 3 plain. A potion past the last index marks every row completed and none
     * focused. With onlyText true only the focus flag moves; selection and line flags stay as they
     * were.
     */
    private void controlViews(int potion, boolean onlyText) {
        if (!onlyText) {
            // setSelected
            for (int i = 0; i < mListSimSo.size(); i++) {
                if (i == potion) {
                    mListSimSo.get(i).setTextFocus(true);
                    mListSimSo.get(i).setSelected(true); //secect = true -> # mau,
                    mListSimSo.get(i).setLineSelected(false); // dua van cheo ,set # mau
                    mListSimSo.get(i).setLineFirstSelected(true); // line 1 phai vuot qua , co mau
                    mListSimSo.get(i).setTextFocus(true);
                } else if (i < potion) {
                    mListSimSo.get(i).setSelected(true); // td  # mau
                    mListSimSo.get(i).setLineSelected(true); // dc # mau
                    mListSimSo.get(i).setTextFocus(false);// # mau ,xuong xam
                    mListSimSo.get(i).setLineFirstSelected(true);
                } else {
                    mListSimSo.get(i).setSelected(false); // xu ly mau , default tu den
                    mListSimSo.get(i).setTextFocus(false);
                    mListSimSo.get(i).setLineSelected(false);// dua van cheo ,set # mau
                    mListSimSo.get(i).setLineFirstSelected(false);
                }
                // Runs on every iteration but only rewrites row 0; the first step's left connector
                // is hidden in onBindViewHolder, so its left-line flag is cleared.
                if (potion == 0) {
                    mListSimSo.get(potion).setSelected(true);
                    mListSimSo.get(potion).setLineSelected(false);// dua van cheo ,set # mau
                    mListSimSo.get(potion).setLineFirstSelected(false);
                    mListSimSo.get(potion).setTextFocus(true);
                }
                // Each row is notified individually, so every row rebinds even when its flags did
                // not change.
                notifyItemChanged(i);
            }
        } else {
            // so
            for (int i = 0; i < mListSimSo.size(); i++) {
                if (i == potion) {
                    mListSimSo.get(i).setTextFocus(true);
                } else {
                    mListSimSo.get(i).setTextFocus(false);
                }
                notifyItemChanged(i);
            }
        }

    }

    @Override
    public StepSimSoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewHelpers.inflate(viewGroup,
                R.layout.item_step_chtt, viewGroup, false);
        return new StepSimSoViewHolder(view);
    }

    /**
     * The click lambda captures i at bind time, so it reports the row position as of the last bind
     * of that holder.
     */
    @Override
    public void onBindViewHolder(StepSimSoViewHolder holder, final int i) {
        final StepModel step = mListSimSo.get(i);
        // step
        holder.tvFirst.setText("" + (i + 1));
        holder.tvLast.setText("" + (i + 1));
        holder.tvTitle.setText(step.getTitle());

        // The last row shows only the trailing circle (tvLast/llLast) and no right connector,
        // since nothing follows it; every other row shows the leading circle and its right
        // connector vLine.
        if (i == mListSimSo.size() - 1) {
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

        // mPositionClick is updated before the null check, so a tap while no listener is set still
        // blocks later taps on the same row.
        holder.itemView.setOnClickListener(v -> {
            if (mPositionClick != i) {
                mPositionClick = i;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, step, i);
                }
            }
        });

        // Both circles forward to itemView.performClick through StepViewClickListener, so tapping
        // a circle behaves like tapping the row, repeat check included.
        holder.llFirst.setOnClickListener(new StepViewClickListener(holder, 0));

        holder.llLast.setOnClickListener(new StepViewClickListener(holder, 1));

        // Selected rows use the app colour. A focused row keeps the selected circle and an
        // app-coloured title; a completed unfocused row gets the red unselected circle background
        // and a grey title while keeping the app-coloured digit set just above.
        if (step.isSelected()) {
            // nguoi dung da bam xong
            holder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_selected_new1);
            ScreenHelpers.setTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, holder.tvFirst);
            holder.tvLast.setBackgroundResource(R.drawable.bg_circle_step_selected_new1);
            holder.tvLast.setTextColor(mContext.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            if (step.isTextFocus()) {
                ScreenHelpers.setTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, holder.tvTitle);
                // cap nhat vong tron lon
                RelativeLayout.LayoutParams layoutParamsTvFirst = (RelativeLayout.LayoutParams) holder.tvFirst.getLayoutParams();
                layoutParamsTvFirst.width = DeviceUtils.dpToPx(mContext, 20);
                layoutParamsTvFirst.height = DeviceUtils.dpToPx(mContext, 20);
                holder.tvFirst.setLayoutParams(layoutParamsTvFirst);
                // last
                RelativeLayout.LayoutParams layoutParamsTvLast = (RelativeLayout.LayoutParams) holder.tvLast.getLayoutParams();
                layoutParamsTvLast.width = DeviceUtils.dpToPx(mContext, 20);
                layoutParamsTvLast.height = DeviceUtils.dpToPx(mContext, 20);
                holder.tvLast.setLayoutParams(layoutParamsTvLast);
            } else {
                holder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_unselected_red);
                holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_disable));

                holder.tvLast.setBackgroundResource(R.drawable.bg_circle_step_unselected_red);
                holder.tvLast.setTextColor(ContextCompat.getColor(mContext, com.jalrolix.vtads.R.color.default_color_app));

                // cap nhat vong tron lon
                RelativeLayout.LayoutParams layoutParamsTvFirst = (RelativeLayout.LayoutParams) holder.tvFirst.getLayoutParams();
                layoutParamsTvFirst.width = DeviceUtils.dpToPx(mContext, 20);
                layoutParamsTvFirst.height = DeviceUtils.dpToPx(mContext, 20);
                holder.tvFirst.setLayoutParams(layoutParamsTvFirst);
                // last
                RelativeLayout.LayoutParams layoutParamsTvLast = (RelativeLayout.LayoutParams) holder.tvLast.getLayoutParams();
                layoutParamsTvLast.width = DeviceUtils.dpToPx(mContext, 20);
                layoutParamsTvLast.height = DeviceUtils.dpToPx(mContext, 20);
                holder.tvLast.setLayoutParams(layoutParamsTvLast);
            }
            // Runs after the focus branch, so a validated row always replaces those backgrounds
            // with the filled circle, white digits and an app-coloured title, focused or not. The
            // img views end up hidden on every path.
            if (step.isValidate()) {
                holder.imgFirst.setVisibility(View.GONE);
                holder.imgLast.setVisibility(View.GONE);
                holder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_selected_new);
                ScreenHelpers.setTextColorRes(mContext, com.melmeno.hybrid.R.color.white, holder.tvFirst);
                holder.tvLast.setBackgroundResource(R.drawable.bg_circle_step_selected_new);
                ScreenHelpers.setTextColorRes(mContext, com.melmeno.hybrid.R.color.white, holder.tvLast);
                ScreenHelpers.setTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, holder.tvTitle);
            } else {
                holder.imgFirst.setVisibility(View.GONE);
                holder.imgLast.setVisibility(View.GONE);
            }
        } else {
            // chua click
            holder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_unselected_new);
            ScreenHelpers.setTextColorRes(mContext, R.color.color_727272, holder.tvFirst);

            holder.tvLast.setBackgroundResource(R.drawable.bg_circle_step_unselected_new);
            ScreenHelpers.setTextColorRes(mContext, R.color.color_727272, holder.tvLast);
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_disable));
            holder.imgFirst.setVisibility(View.GONE);
            holder.imgLast.setVisibility(View.GONE);
        }

        // line
        if (step.isLineSelected()) {
            holder.vLine.setBackgroundResource(com.jalrolix.vtads.R.color.default_color_app);
        } else {
            holder.vLine.setBackgroundResource(R.color.home_bg_theme2);
        }
        // line
        // xu ly lan dau
        if (i == 0) {
            holder.vLineFirst.setVisibility(View.GONE);
        } else {
            holder.vLineFirst.setVisibility(View.VISIBLE);
            if (step.isLineFirstSelected()) {
                holder.vLineFirst.setBackgroundResource(com.jalrolix.vtads.R.color.default_color_app);
            } else {
                holder.vLineFirst.setBackgroundResource(R.color.home_bg_theme2);
            }
        }
        //2 bo tron
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.llFirst.getLayoutParams();
        layoutParams.width = DeviceUtils.dpToPx(mContext, 20);
        layoutParams.height = DeviceUtils.dpToPx(mContext, 20);
        holder.llFirst.setLayoutParams(layoutParams);
        //last
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.llLast.getLayoutParams();
        layoutParams1.width = DeviceUtils.dpToPx(mContext, 20);
        layoutParams1.height = DeviceUtils.dpToPx(mContext, 20);
        holder.llLast.setLayoutParams(layoutParams1);

        int widthLine, margin, heightLine;

        // More than three steps: each connector gets the screen width divided by the number of
        // gaps, less 60 dp, but never under 70 dp. Example at 1080 px wide, 5 steps, 60 dp = 180
        // px: 1080 / 4 - 180 = 90 px, below 70 dp = 210 px, so 210 px is used.
        if (mListSimSo.size() > 3) {
            widthLine = (mContext.getResources().getDisplayMetrics().widthPixels / (mListSimSo.size() - 1)) -
                    GlobleUtil.convertDpToPixel(60, mContext);
            if (widthLine < GlobleUtil.convertDpToPixel(70, mContext)) {
                widthLine = GlobleUtil.convertDpToPixel(70, mContext);
            }
            margin = GlobleUtil.convertDpToPixel(15, mContext);
            heightLine = GlobleUtil.convertDpToPixel(1, mContext);
        } else if (mListSimSo.size() == 2 || mListSimSo.size() == 3) {
            int widthScreen = mContext.getResources().getDisplayMetrics().widthPixels;
            holder.tvTitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            holder.tvTitle.setMaxLines(1);
            holder.tvTitle.setMaxWidth(widthScreen);
            holder.tvTitle.measure(0, 0);
            int widthLabel = holder.tvTitle.getMeasuredWidth();
            int temp = (widthScreen - GlobleUtil.convertDpToPixel(30, mContext)) / mListSimSo.size();
            // temp is an equal share of the screen less 30 dp. A label wider than its share sets
            // mTitleWidth to a share of the screen less only 6 dp, which exceeds temp, so this
            // branch does not fire again while screen width and list size hold; a label that fits
            // raises mTitleWidth to its own width. Example: 1080 px screen, 3 steps, 30 dp = 90
            // px, 6 dp = 18 px gives temp 330 and a capped width of 354.
            if (widthLabel > temp) {
                if (mTitleWidth < temp) {
                    mTitleWidth = (widthScreen - GlobleUtil.convertDpToPixel(6, mContext)) / mListSimSo.size();
                    // Posting defers the refresh past the current bind; calling
                    // notifyDataSetChanged directly here would hit RecyclerView's check against
                    // notifications while it computes a layout. Rows bound before the width grew
                    // pick up the new value on that pass.
                    new Handler().post(() -> notifyDataSetChanged());
                }
            } else {
                if (widthLabel > mTitleWidth) {
                    mTitleWidth = widthLabel;
                    new Handler().post(() -> notifyDataSetChanged());
                }
            }
            // Subtracts half a title width for each step plus one, adds back 17 dp per step, then
            // splits over the gaps with an extra 20 dp for two steps or 5 dp for three. It uses
            // mTitleWidth as it stands, so the width settles only after any posted refresh.
            int widthLineTemp = ScreenHelpers.remainingWidth(20.0F, mContext, mListSimSo.size(), widthScreen)
                    - (((mTitleWidth / 2) * (mListSimSo.size() + 1)) - GlobleUtil.convertDpToPixel(17 * mListSimSo.size(), mContext));
            if (mListSimSo.size() == 2) {
                widthLine = (widthLineTemp / (mListSimSo.size() - 1)) + GlobleUtil.convertDpToPixel(20, mContext);
            } else {
                widthLine = (widthLineTemp / (mListSimSo.size() - 1)) + GlobleUtil.convertDpToPixel(5, mContext);
            }
            // Left connector length follows the title: half of mTitleWidth less 5 dp.
            margin = (mTitleWidth / 2) - GlobleUtil.convertDpToPixel(5, mContext);
            heightLine = GlobleUtil.convertDpToPixel(1, mContext);

            holder.tvTitle.setWidth(mTitleWidth);
            holder.tvTitle.setMaxLines(3);
            if (i == mListSimSo.size() - 1) {
                // setPadding takes raw pixels, so the top padding of 6 is not density-scaled while
                // the 25 dp right padding is. The last title is right-aligned, the first
                // left-aligned, middle ones centred.
                holder.tvTitle.setPadding(0, 6, GlobleUtil.convertDpToPixel(25, mContext), 0);
                holder.tvTitle.setGravity(Gravity.RIGHT);
            } else if (i == 0) {
                holder.tvTitle.setPadding(0, 6, 0, 0);
                holder.tvTitle.setGravity(Gravity.LEFT);
            } else {
                holder.tvTitle.setPadding(0, 6, 0, 0);
                holder.tvTitle.setGravity(Gravity.CENTER);
            }
        } else {
            int widthScreen = mContext.getResources().getDisplayMetrics().widthPixels;
            widthLine = ScreenHelpers.remainingWidth(15.0F, mContext, mListSimSo.size(),
                    ScreenHelpers.remainingWidth(20.0F, mContext, mListSimSo.size(), ScreenHelpers.remainingWidth(25.0F, mContext, 2, widthScreen)))
                    - GlobleUtil.convertDpToPixel(10, mContext);
            margin = GlobleUtil.convertDpToPixel(15, mContext);
            widthLine = widthLine / (mListSimSo.size() - 1);
            heightLine = GlobleUtil.convertDpToPixel(1, mContext);
        }
        // The right connector is pinned to the right of llFirst and centred vertically; the left
        // connector only gets vertical centring, so RelativeLayout places it at the left edge of
        // the row.
        RelativeLayout.LayoutParams layoutParamsLine = new RelativeLayout.LayoutParams(widthLine,
                heightLine);

        layoutParamsLine.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParamsLine.addRule(RelativeLayout.RIGHT_OF, holder.llFirst.getId());

        RelativeLayout.LayoutParams layoutParamsLineLeft = new RelativeLayout.LayoutParams(margin, heightLine);
        layoutParamsLineLeft.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

        holder.vLine.setLayoutParams(layoutParamsLine);
        holder.vLineFirst.setLayoutParams(layoutParamsLineLeft);
    }

    /**
     * The view argument is unused; both helpers click the holder's row, so first and last circles
     * take the same item click path.
     */
    public static void performClickFirst(StepSimSoViewHolder holder, View view) {
        holder.itemView.performClick();
    }

    public static void performClickLast(StepSimSoViewHolder holder, View view) {
        holder.itemView.performClick();
    }

    @Override
    public int getItemCount() {
        return mListSimSo.size();
    }

    /**
     * One listener is held at a time; a new call replaces the previous one, and null stops click
     * reports.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class StepSimSoViewHolder extends RecyclerView.ViewHolder {

        TextView tvFirst, tvLast, tvTitle;
        View vLine, vLineFirst;
        ImageView imgFirst, imgLast;
        RelativeLayout llFirst;
        RelativeLayout llLast;

        /**
         * All child views are looked up once per holder, when RecyclerView creates it.
         */
        public StepSimSoViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);

        }

        /**
         * v_line_first is resolved through another module's R class, unlike the other ids.
         */
        public void bindViewsByRBKPlugin(View root) {
            tvFirst = root.findViewById(R.id.tv_first);

            vLine = root.findViewById(R.id.v_line);
            vLineFirst = root.findViewById(com.sellania.vietteldiscovery.R.id.v_line_first);
            tvLast = root.findViewById(R.id.tv_last);
            tvTitle = root.findViewById(R.id.tv_title);
            imgFirst = root.findViewById(R.id.img_first);
            imgLast = root.findViewById(R.id.img_last);
            llFirst = root.findViewById(R.id.ll_first);
            llLast = root.findViewById(R.id.ll_last);
        }

        /**
         * Runs the same lookup against the activity window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Runs the same lookup against the dialog window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public boolean isGiayTo() {
        return isGiayTo;
    }

    public void setGiayTo(boolean giayTo) {
        isGiayTo = giayTo;
    }

    public boolean isGiayToOffline() {
        return isGiayToOffline;
    }

    public void setGiayToOffline(boolean giayToOffline) {
        isGiayToOffline = giayToOffline;
    }

}
