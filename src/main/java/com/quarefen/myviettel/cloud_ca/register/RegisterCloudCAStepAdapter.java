/*
 * Binds a horizontal step indicator in a RecyclerView: each StepModel row shows a numbered circle,
 * a title and connecting lines, styled from the model's selected, focus, validate and line flags.
 * Callers drive progress through notifyItemChangedData, which rewrites those flags across the
 * whole list in controlViews and notifies each row, or through notifyItemChangedDataValidate for a
 * single row; onBindViewHolder then reads the flags back. Connector widths are computed on every
 * bind from the screen width and the list size, and for two or three steps a shared mTitleWidth
 * can grow across binds and trigger a posted full refresh. The two layout flags choose the
 * inflated layout in onCreateViewHolder and add per-position spacing overrides, so they should be
 * set before rows are created.
 */
package com.quarefen.myviettel.cloud_ca.register;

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
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.List;

public class RegisterCloudCAStepAdapter extends RecyclerView.Adapter<RegisterCloudCAStepAdapter.RegisterCloudCAStepViewHolder> {
    /**
     * Backing list, kept by reference; controlViews and notifyItemChangedDataValidate change its
     * StepModel objects in place, so the caller's list sees the same flag changes.
     */
    List<StepModel> mListSimSo;
    OnItemClickListener onItemClickListener;
    private Context mContext;
    private int mPositionClick = -1;
    /**
     * Layout-mode flags read in onCreateViewHolder and at the end of onBindViewHolder; when both
     * are true the offline block runs last, so its settings win for the rows it touches.
     */
    private boolean isGiayToOffline = false;
    private boolean isGiayTo = false;

    public RegisterCloudCAStepAdapter(List<StepModel> list, Context context) {
        mListSimSo = list;
        mContext = context;
    }

    /**
     * Swaps the list reference and rebinds everything; mTitleWidth is not reset, so a title width
     * reached with the old list still applies to the new one.
     */
    public void setListSimSo(List<StepModel> listSimSo) {
        this.mListSimSo = listSimSo;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Styles one row in a fixed order: numbering and first/last visibility, circle and title
     * colours from the model flags, line colours, circle container sizes, connector widths by list
     * size, then the two layout-mode overrides. Later steps overwrite earlier ones, so moving a
     * block changes which setting wins.
     */
    @Override
    public void onBindViewHolder(RegisterCloudCAStepViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        StepModel simSoModel = mListSimSo.get(position);

        // Both labels get the 1-based number; the block below shows only one of them, tvLast for
        // the final row and tvFirst otherwise.
        viewHolder.tvFirst.setText(Integer.toString(position + 1));
        viewHolder.tvLast.setText(Integer.toString(position + 1));
        viewHolder.tvTitle.setText(simSoModel.getTitle());
        // Each branch sets every view it touches in both directions, because holders are recycled
        // and would otherwise keep the visibility of a row bound earlier.
        if (position == mListSimSo.size() - 1) {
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
        // Colour precedence: selected sets the app-colour circle, focus then picks the title
        // colour and, when not focused, swaps to the red circle; validate runs last and overrides
        // both circles. For example a selected, unfocused, validated step ends with
        // bg_circle_step_selected_new, white numbers and an app-colour title.
        if (simSoModel.isSelected()) {
            // Đổi màu text tvFirst
            viewHolder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_selected_new1);
            viewHolder.tvFirst.setTextColor(mContext.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
            // Đổi màu text tvLast
            viewHolder.tvLast.setBackgroundResource(R.drawable.bg_circle_step_selected_new1);
            viewHolder.tvLast.setTextColor(mContext.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));

            if (simSoModel.isTextFocus()) {// Đang làm
                viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));

                // These casts require tvFirst and tvLast to sit inside a RelativeLayout; any other
                // parent type makes the cast throw ClassCastException.
                RelativeLayout.LayoutParams layoutParamsFirst = (RelativeLayout.LayoutParams) viewHolder.tvFirst.getLayoutParams();
                layoutParamsFirst.width = DeviceUtils.dpToPx(mContext, 20);
                layoutParamsFirst.height = DeviceUtils.dpToPx(mContext, 20);
                viewHolder.tvFirst.setLayoutParams(layoutParamsFirst);

                RelativeLayout.LayoutParams layoutParamsLast = (RelativeLayout.LayoutParams) viewHolder.tvLast.getLayoutParams();
                layoutParamsLast.width = DeviceUtils.dpToPx(mContext, 20);
                layoutParamsLast.height = DeviceUtils.dpToPx(mContext, 20);
                viewHolder.tvLast.setLayoutParams(layoutParamsLast);
            } else {
                // Đổi màu text tvFirst
                viewHolder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_unselected_red);
                viewHolder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_disable));

                // Đổi màu text tvLast
                viewHolder.tvLast.setBackgroundResource(R.drawable.bg_circle_step_unselected_red);
                viewHolder.tvLast.setTextColor(ContextCompat.getColor(mContext, com.jalrolix.vtads.R.color.default_color_app));
                RelativeLayout.LayoutParams layoutParamsFirst = (RelativeLayout.LayoutParams) viewHolder.tvFirst.getLayoutParams();
                layoutParamsFirst.width = DeviceUtils.dpToPx(mContext, 20);
                layoutParamsFirst.height = DeviceUtils.dpToPx(mContext, 20);
                viewHolder.tvFirst.setLayoutParams(layoutParamsFirst);

                RelativeLayout.LayoutParams layoutParamsLast = (RelativeLayout.LayoutParams) viewHolder.tvLast.getLayoutParams();
                layoutParamsLast.width = DeviceUtils.dpToPx(mContext, 20);
                layoutParamsLast.height = DeviceUtils.dpToPx(mContext, 20);
                viewHolder.tvLast.setLayoutParams(layoutParamsLast);
            }

            if (simSoModel.isValidate()) {
                viewHolder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_selected_new);
                viewHolder.tvFirst.setTextColor(mContext.getResources().getColor(com.melmeno.hybrid.R.color.white));

                viewHolder.tvLast.setBackgroundResource(R.drawable.bg_circle_step_selected_new);
                viewHolder.tvLast.setTextColor(mContext.getResources().getColor(com.melmeno.hybrid.R.color.white));

                viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));

                // Both image views end hidden on every path through this block, so a recycled
                // holder never shows them.
                viewHolder.imgFirst.setVisibility(View.GONE);
                viewHolder.imgLast.setVisibility(View.GONE);
            } else {
                viewHolder.imgFirst.setVisibility(View.GONE);
                viewHolder.imgLast.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tvFirst.setBackgroundResource(R.drawable.bg_circle_step_unselected_new);
            viewHolder.tvFirst.setTextColor(mContext.getResources().getColor(R.color.color_727272));

            viewHolder.tvLast.setBackgroundResource(R.drawable.bg_circle_step_unselected_new);
            viewHolder.tvLast.setTextColor(mContext.getResources().getColor(R.color.color_727272));

            viewHolder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_gray_disable));
            viewHolder.imgFirst.setVisibility(View.GONE);
            viewHolder.imgLast.setVisibility(View.GONE);
        }

        // vLine is the connector after the circle; it is app-coloured when lineSelected is set,
        // which controlViews sets only for steps before the current one.
        if (simSoModel.isLineSelected()) {// Line up
            viewHolder.vLine.setBackgroundResource(com.jalrolix.vtads.R.color.default_color_app);
        } else {
            viewHolder.vLine.setBackgroundResource(R.color.home_bg_theme2);
        }

        // The first row never shows a leading connector; INVISIBLE rather than GONE keeps the
        // space the view occupies.
        if (position == 0) {
            viewHolder.vLineFirst.setVisibility(View.INVISIBLE);
        } else {// Line dowm
            viewHolder.vLineFirst.setVisibility(View.VISIBLE);
            if (simSoModel.isLineFirstSelected()) {
                viewHolder.vLineFirst.setBackgroundResource(com.jalrolix.vtads.R.color.default_color_app);
            } else {
                viewHolder.vLineFirst.setBackgroundResource(R.color.home_bg_theme2);
            }
        }

        // Fixes both circle containers at the 20 DeviceUtils size on every bind; these casts also
        // need a RelativeLayout parent.
        RelativeLayout.LayoutParams layoutParamsFirst = (RelativeLayout.LayoutParams) viewHolder.llFirst.getLayoutParams();
        layoutParamsFirst.width = DeviceUtils.dpToPx(mContext, 20);
        layoutParamsFirst.height = DeviceUtils.dpToPx(mContext, 20);
        viewHolder.llFirst.setLayoutParams(layoutParamsFirst);

        RelativeLayout.LayoutParams layoutParamsLast = (RelativeLayout.LayoutParams) viewHolder.llLast.getLayoutParams();
        layoutParamsLast.width = DeviceUtils.dpToPx(mContext, 20);
        layoutParamsLast.height = DeviceUtils.dpToPx(mContext, 20);
        viewHolder.llLast.setLayoutParams(layoutParamsLast);

        // Set width center mtv by line
        int widthLineUp;
        int widthLineDown;
        // Connector widths depend on the list size: more than three steps use an even share of the
        // screen width with a floor, two or three steps fit around measured titles, and the
        // remaining case is a single step.
        if (mListSimSo.size() > 3) {
            // Example: with a 1080-pixel screen and five steps, 1080 / 4 = 270; if the 60
            // conversion returned 180 the line would be 90, and any result below the 70 conversion
            // is raised to it. The leading line is fixed at the 15 conversion.
            int widthLine = mContext.getResources().getDisplayMetrics().widthPixels / (mListSimSo.size() - 1) - GlobleUtil.convertDpToPixel(60.0F, mContext);
            if (widthLine < GlobleUtil.convertDpToPixel(70.0F, mContext))
                widthLine = GlobleUtil.convertDpToPixel(70.0F, mContext);
            widthLineUp = widthLine;
            widthLineDown = GlobleUtil.convertDpToPixel(15.0F, mContext);
        } else if (mListSimSo.size() == 2 || mListSimSo.size() == 3) {
            int widthReal = mContext.getResources().getDisplayMetrics().widthPixels;

            // WRAP_CONTENT params and a single line let maxWidthTv be the title's natural
            // unwrapped width, capped at the screen width; these are LinearLayout params, so
            // tvTitle's parent must be a LinearLayout.
            LinearLayout.LayoutParams layoutParamsTv = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewHolder.tvTitle.setLayoutParams(layoutParamsTv);
            viewHolder.tvTitle.setMaxLines(1);
            viewHolder.tvTitle.setMaxWidth(widthReal);
            // measure(0, 0) passes MeasureSpec value 0, which is UNSPECIFIED mode, so the view
            // reports the width it wants rather than one imposed by a parent.
            viewHolder.tvTitle.measure(0, 0);
            int maxWidthTv = viewHolder.tvTitle.getMeasuredWidth();// Width of tv chuẩn
            int widthLineReal = ScreenHelpers.remainingWidth(25.0F, mContext, 2, widthReal);// Độ rộng của line để nhét hết các chấm theo max width
            int widthMaxOfTvMax;
            // Per-step share of the usable line width after a 30 conversion margin; a title wider
            // than this is wrapped instead of widening the row.
            widthMaxOfTvMax = (widthLineReal - GlobleUtil.convertDpToPixel(30.0F, mContext)) / mListSimSo.size();

            // mTitleWidth is shared by all rows, so one long title decides the width used for
            // every title and connector. Each update posts notifyDataSetChanged so rows already
            // bound with the old value are rebound; posting defers it past the current bind, since
            // RecyclerView throws on change notifications while it is computing layout.
            if (maxWidthTv > widthMaxOfTvMax) {// Trường hợp cắt tvTitle
                // Taken only while mTitleWidth is below the 30-margin share; the stored width is
                // then recomputed with the 6 margin instead and used for all rows.
                if (mTitleWidth < widthMaxOfTvMax) {
                    widthMaxOfTvMax = (widthLineReal - GlobleUtil.convertDpToPixel(6.0F, mContext)) / mListSimSo.size();
                    mTitleWidth = widthMaxOfTvMax;

                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            } else {// Nếu ko vượt kích thước mặc định
                // So sánh độ dài của tvTitle giữa lần này và lần trước
                // Nếu lần này dài hơn lần trước
                // -> thì copy lại và thiết lập lại adapter
                if (maxWidthTv > mTitleWidth) {
                    mTitleWidth = maxWidthTv;
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            }

            int widthReal1 = ScreenHelpers.remainingWidth(20.0F, mContext, mListSimSo.size(), widthLineReal);

            // The connector gets what is left after the titles' overhang of (n + 1) half-titles,
            // less a 17-per-step allowance, split over the n - 1 gaps. Example with three steps,
            // widthReal1 900, mTitleWidth 200 and the 51 conversion at 153: 4 * 100 = 400, 400 -
            // 153 = 247, (900 - 247) / 2 = 326.
            widthLineUp = (widthReal1 - (((mListSimSo.size() + 1) * (mTitleWidth / 2) - GlobleUtil.convertDpToPixel(mListSimSo.size() * 17, mContext)))) / (mListSimSo.size() - 1);
            // Half of mTitleWidth less the 5 conversion; with the 200 above that is 100 minus that
            // conversion.
            widthLineDown = mTitleWidth / 2 - GlobleUtil.convertDpToPixel(5.0F, mContext);
            // Titles then wrap to at most three lines within the shared width; the 6 top padding
            // is in raw pixels.
            viewHolder.tvTitle.setWidth(mTitleWidth);
            viewHolder.tvTitle.setMaxLines(3);
            viewHolder.tvTitle.setPadding(0, 6, 0, 0);
        } else {
            // Reached only with one step, since the earlier branches cover two and more and an
            // empty list binds no rows.
            int widthReal = mContext.getResources().getDisplayMetrics().widthPixels;
            int widthLineReal = ScreenHelpers.remainingWidth(25.0F, mContext, 2, widthReal);
            widthLineReal = ScreenHelpers.remainingWidth(20.0F, mContext, mListSimSo.size(), widthLineReal);

            widthLineReal = ScreenHelpers.remainingWidth(15.0F, mContext, mListSimSo.size(), widthLineReal) - GlobleUtil.convertDpToPixel(10.0F, mContext);
            widthLineUp = widthLineReal / (mListSimSo.size() - 1);
            widthLineDown = GlobleUtil.convertDpToPixel(15.0F, mContext);
        }

        // New params are built on each bind, so widths never carry over from a recycled holder;
        // vLine is placed right of llFirst, which needs llFirst to have an id in the layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthLineUp, GlobleUtil.convertDpToPixel(1.0F, mContext));
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, viewHolder.llFirst.getId());
        RelativeLayout.LayoutParams layoutParamsLineDown = new RelativeLayout.LayoutParams(widthLineDown, GlobleUtil.convertDpToPixel(1.0F, mContext));
        layoutParamsLineDown.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        viewHolder.vLine.setLayoutParams(layoutParams);
        viewHolder.vLineFirst.setLayoutParams(layoutParamsLineDown);

        // Per-position overrides for the isGiayTo layout: positions 1 to 4 get leading connectors
        // of fixed widths and, from 2 on, title margins in raw pixels; every other position,
        // including 0, gets a visible zero-width connector, replacing the INVISIBLE state set
        // above.
        if (isGiayTo) {
            RelativeLayout.LayoutParams layoutParamsLine;
            switch (position) {
                case 1:
                    layoutParamsLine = new RelativeLayout.LayoutParams(GlobleUtil.convertDpToPixel(20.0F, mContext), GlobleUtil.convertDpToPixel(1.0F, mContext));
                    layoutParamsLine.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    viewHolder.vLineFirst.setVisibility(View.VISIBLE);
                    viewHolder.vLineFirst.setLayoutParams(layoutParamsLine);
                    break;
                case 2:
                    layoutParamsLine = new RelativeLayout.LayoutParams(GlobleUtil.convertDpToPixel(32.0F, mContext), GlobleUtil.convertDpToPixel(1.0F, mContext));
                    layoutParamsLine.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    viewHolder.vLineFirst.setVisibility(View.VISIBLE);
                    viewHolder.vLineFirst.setLayoutParams(layoutParamsLine);
                    // Replaces the title params set earlier in this bind, including the
                    // width-fitting ones from the two-or-three-step branch.
                    ViewGroup.MarginLayoutParams marginTitleStep = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    marginTitleStep.setMargins(30, 15, 0, 0);
                    viewHolder.tvTitle.setLayoutParams(marginTitleStep);
                    break;
                case 3:
                    layoutParamsLine = new RelativeLayout.LayoutParams(GlobleUtil.convertDpToPixel(35.0F, mContext), GlobleUtil.convertDpToPixel(1.0F, mContext));
                    layoutParamsLine.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    viewHolder.vLineFirst.setVisibility(View.VISIBLE);
                    viewHolder.vLineFirst.setLayoutParams(layoutParamsLine);
                    marginTitleStep = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    marginTitleStep.setMargins(32, 15, 0, 0);
                    viewHolder.tvTitle.setLayoutParams(marginTitleStep);
                    break;
                case 4:
                    layoutParamsLine = new RelativeLayout.LayoutParams(GlobleUtil.convertDpToPixel(45.0F, mContext), GlobleUtil.convertDpToPixel(1.0F, mContext));
                    layoutParamsLine.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    viewHolder.vLineFirst.setVisibility(View.VISIBLE);
                    viewHolder.vLineFirst.setLayoutParams(layoutParamsLine);
                    marginTitleStep = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    marginTitleStep.setMargins(30, 14, 0, 0);
                    viewHolder.tvTitle.setLayoutParams(marginTitleStep);
                    break;
                default:
                    layoutParamsLine = new RelativeLayout.LayoutParams(GlobleUtil.convertDpToPixel(0.0F, mContext), GlobleUtil.convertDpToPixel(1.0F, mContext));
                    layoutParamsLine.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                    viewHolder.vLineFirst.setVisibility(View.VISIBLE);
                    viewHolder.vLineFirst.setLayoutParams(layoutParamsLine);
                    break;
            }
            // Titles align outward at the two ends and centred in between; with a single step the
            // last-row check comes first, so it aligns right.
            if (position == mListSimSo.size() - 1) {
                viewHolder.tvTitle.setGravity(Gravity.RIGHT);
            } else if (position == 0) {
                viewHolder.tvTitle.setGravity(Gravity.LEFT);
            } else {
                viewHolder.tvTitle.setGravity(Gravity.CENTER);
            }
        }
        // Applied after the isGiayTo block, so for the first and last rows it overrides the
        // connector and gravity set there. The last row gets an 80-conversion connector and a
        // 50-pixel left title margin; the first hides its connector with GONE, which also frees
        // its space.
        if (isGiayToOffline) {
            if (position == mListSimSo.size() - 1) {
                layoutParamsLineDown = new RelativeLayout.LayoutParams(GlobleUtil.convertDpToPixel(80.0F, mContext), GlobleUtil.convertDpToPixel(1.0F, mContext));
                layoutParamsLineDown.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                viewHolder.vLineFirst.setLayoutParams(layoutParamsLineDown);

                ViewGroup.MarginLayoutParams marginTitleStep = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                marginTitleStep.setMargins(50, 0, 0, 0);
                viewHolder.tvTitle.setLayoutParams(marginTitleStep);
                viewHolder.tvTitle.setGravity(Gravity.RIGHT);
                viewHolder.vLineFirst.setVisibility(View.VISIBLE);
            } else if (position == 0) {
                viewHolder.tvTitle.setGravity(Gravity.LEFT);
                viewHolder.vLineFirst.setVisibility(View.GONE);
            } else {
                viewHolder.tvTitle.setGravity(Gravity.CENTER);
                viewHolder.vLineFirst.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the current list reference directly, so in-place changes to that
        // list must be followed by a notify call to show up.
        return mListSimSo.size();
    }

    /**
     * Title width shared by every row in the two-or-three-step case; it starts at 0, is reassigned
     * only inside onBindViewHolder, and nothing resets it.
     */
    private int mTitleWidth = 0;

    @Override
    public RegisterCloudCAStepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View searchResultView;
        // The layout is picked once per holder from the flags at creation time; holders already
        // created keep theirs, so changing the flags later mixes layouts until views are
        // recreated.
        if (isGiayTo || isGiayToOffline) {
            searchResultView = ViewHelpers.inflate(parent, R.layout.item_step_choose_tech_giay_to,
                    parent, false);
        } else {
            searchResultView = ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.item_step_choose_tech,
                    parent, false);
        }

        return new RegisterCloudCAStepViewHolder(searchResultView);
    }

    /**
     * Holds a row's views, looked up once at construction so each bind works on cached references.
     */
    public class RegisterCloudCAStepViewHolder extends RecyclerView.ViewHolder {
        TextView tvFirst;
        View vLine;
        View vLineFirst;
        TextView tvLast;
        TextView tvTitle;
        ImageView imgFirst;
        ImageView imgLast;
        RelativeLayout llFirst;
        RelativeLayout llLast;

        public RegisterCloudCAStepViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }

        /**
         * Each lookup returns null when the inflated layout lacks that id, so both layouts chosen
         * in onCreateViewHolder must define all of these ids; vLineFirst is resolved through a
         * different R class from the rest.
         */
        public void bindViewsByRBKPlugin(View view) {
            tvFirst = (TextView) view.findViewById(R.id.tv_first);
            vLine = view.findViewById(R.id.v_line);
            vLineFirst = view.findViewById(com.sellania.vietteldiscovery.R.id.v_line_first);
            tvLast = (TextView) view.findViewById(R.id.tv_last);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            imgFirst = (ImageView) view.findViewById(R.id.img_first);
            imgLast = (ImageView) view.findViewById(R.id.img_last);
            llFirst = (RelativeLayout) view.findViewById(R.id.ll_first);
            llLast = (RelativeLayout) view.findViewById(R.id.ll_last);
        }

        /**
         * Overloads that run the same lookup on an Activity or Dialog window's decor view; the
         * holder constructor uses only the View form.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public boolean isGiayToOffline() {
        return isGiayToOffline;
    }

    /**
     * Like setGiayTo, this neither notifies nor recreates holders; it only affects rows created or
     * bound afterwards.
     */
    public void setGiayToOffline(boolean giayTo) {
        isGiayToOffline = giayTo;
    }

    public boolean isGiayTo() {
        return isGiayTo;
    }

    public void setGiayTo(boolean giayTo) {
        isGiayTo = giayTo;
    }

    /**
     * @param positionFocus vi tri muon click tu ben ngoai
     */
    public void notifyItemChangedData(int positionFocus, boolean reSetValueOther) {
        // reSetValueOther is passed straight through as controlViews' isClick: false rewrites
        // every step's progress flags around positionFocus, true only moves the text focus.
        mPositionClick = positionFocus;
        controlViews(positionFocus, reSetValueOther);
    }

    private boolean isBuySim = false;

    /**
     * @param position  vi tri muon click tu ben ngoai
     * @param isFocused co dang focus k de hightligh
     */
    public void notifyItemChangedDataValidate(int position, boolean isFocused) {
        // Sets validate to isFocused on the row at position and rebinds just that row; an index
        // outside the list changes nothing.
        for (int i = 0; i < mListSimSo.size(); i++) {
            if (i == position) {
                mListSimSo.get(i).setValidate(isFocused);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * @param isClick = true khong set valueFocus
     */
    private void controlViews(int position, boolean isClick) {
        // Progress mode. Example with four steps and position 2: rows 0 and 1 become done
        // (selected, both lines on, no focus), row 2 becomes current (selected and focused,
        // trailing line off, leading line on), and row 3 is cleared. A position past the end marks
        // every row done; a negative one clears every row.
        if (!isClick) {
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
                // Position 0 has no step before it, so its leading line is switched off again;
                // this check runs in each iteration but only ever touches row 0.
                if (position == 0) {
                    mListSimSo.get(position).setSelected(true);
                    mListSimSo.get(position).setLineSelected(false);
                    mListSimSo.get(position).setLineFirstSelected(false);
                    mListSimSo.get(position).setTextFocus(true);
                }
                // Each row is notified individually, so the RecyclerView rebinds every row, even
                // where no flag changed.
                notifyItemChanged(i);
            }
        } else {
            // Focus-only mode: selection and line flags keep their values, so the circles keep
            // their progress state while the focus moves to position.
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
