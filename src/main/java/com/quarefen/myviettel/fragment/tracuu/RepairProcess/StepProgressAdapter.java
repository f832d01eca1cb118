/*
 * Draws a vertical stepper, one row per ProgressModel, from a list it shares with the caller.
 * notifyItemSelect marks each model as done (1), in progress (-1) or not started (0) and refreshes
 * the whole list. onBindViewHolder then picks the icon, subtitle visibility, title colour and
 * connector colour from that status. mTypeProgress, set separately, decides which done rows get a
 * coloured connector line.
 */
package com.quarefen.myviettel.fragment.tracuu.RepairProcess;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.sellania.myviettel.R;

import java.util.List;

public class StepProgressAdapter extends RecyclerView.Adapter<StepProgressAdapter.StepViewHolder> {
    List<ProgressModel> mList;
    private Context mContext;
    /**
     * Index of the current step. Done rows before this index get the coloured connector; it should
     * be set before the rows are bound.
     */
    private int mTypeProgress = 0;

    // Step status: 1 = done, -1 = in progress, 0 = not started
    public void notifyItemSelect(int index) {
        // An index outside the list returns early, with no status change and no refresh. Example
        // with 4 items and index 1: rows 0 and 1 become 1, row 2 becomes -1 and row 3 becomes 0.
        if (index > mList.size() - 1 || index < 0)
            return;
        int i = 0;
        while (i < mList.size()) {
            if (i <= index) {
                mList.get(i).setStatus(1);
            } else if (i == index + 1) {
                if (i == mList.size()) {
                    return;
                }
                mList.get(i).setStatus(-1);
            } else {
                mList.get(i).setStatus(0);
            }
            i++;
        }
        // Refreshes every row, because any status may have changed.
        notifyDataSetChanged();
    }

    public StepProgressAdapter(List<ProgressModel> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public StepProgressAdapter.StepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = ViewHelpers.inflate(parent, R.layout.n_item_step, parent, false);
        return new StepViewHolder(itemView);
    }

    public void setTypeProgress(int type) {
        this.mTypeProgress = type;
    }

    @Override
    public void onBindViewHolder(StepViewHolder holder, int index) {
        ProgressModel model = mList.get(index);
        holder.tvTitle.setText(model.getTitle());
        // A null subtitle leaves whatever text a recycled holder had before.
        if (model.getSubtitle() != null) {
            holder.tvSubtitle.setText(model.getSubtitle());
        }
        // The last row has no step after it, so its connector line is hidden.
        if (index == mList.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else
            holder.vLine.setVisibility(View.VISIBLE);

        // Any status other than -1, 0 or 1 leaves the holder's views as a previous bind left them.
        switch (model.getStatus()) {
            case -1: {

                // The in-progress row ends with its subtitle hidden, the "doing" icon and the
                // neutral line colour.
                holder.tvSubtitle.setVisibility(View.VISIBLE);
                holder.imgStep.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_step_doing_new);
                holder.tvSubtitle.setVisibility(View.GONE);
                holder.vLine.setBackgroundResource(R.color.home_bg_theme2);

                break;
            }
            case 0: {
                holder.tvSubtitle.setVisibility(View.GONE);
                holder.imgStep.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_step_normal_new);
                holder.vLine.setBackgroundResource(R.color.home_bg_theme2);
                break;
            }
            case 1: {
                holder.tvSubtitle.setVisibility(View.VISIBLE);
                ScreenHelpers.setTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, holder.tvTitle);

                holder.imgStep.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_step_done_new);
                holder.tvSubtitle.setVisibility(View.VISIBLE);
                // Only done rows before the current step get the app colour, so the line from the
                // current step down stays neutral. Example with mTypeProgress 2: rows 0 and 1 are
                // coloured and row 2 is neutral.
                if (index < mTypeProgress) {
                    holder.vLine.setBackgroundResource(com.jalrolix.vtads.R.color.default_color_app);
                } else {
                    holder.vLine.setBackgroundResource(R.color.home_bg_theme2);
                }
                break;
            }
        }

    }


    @Override
    public int getItemCount() {
        // Reports one row per item in mList.
        return mList.size();
    }

    public class StepViewHolder extends RecyclerView.ViewHolder {

        View vLine;
        ImageView imgStep;
        TextView tvTitle;
        TextView tvSubtitle;

        public StepViewHolder(View itemView) {
            super(itemView);
            this.bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up the row's four views by id. The Activity and Dialog overloads delegate here
         * with their decor view.
         */
        public void bindViewsByRBKPlugin(final View rootView) {
            imgStep = (ImageView) rootView.findViewById(R.id.img_step);
            vLine = rootView.findViewById(R.id.v_line);
            tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            tvSubtitle = (TextView) rootView.findViewById(R.id.tv_sub_title);
        }

        public void bindViewsByRBKPlugin(final Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(final Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
