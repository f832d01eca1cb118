/*
 * Feeds a RecyclerView with one row per shopping category, underlining and coloring the row at the
 * selected index and greying the rest. The selected index starts from the constructor and changes
 * only through a row click. A click shows a progress dialog through the stored Activity, records
 * the new index and reports it to IOnCategoriesBlockListener. Each bind sets every view's
 * visibility and color again, so recycled rows do not keep another category's state.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

public class MVCategoriesBlockAdapter extends RecyclerView.Adapter<MVCategoriesBlockAdapter.ViewHolder> {

    /**
     * Used only to show the progress dialog on click; mContext supplies the text colors.
     */
    private Activity mActivity;
    private Context mContext;
    private ArrayList<MVShoppingCategoryModel> mListCategories;
    /**
     * Position of the highlighted category; each row's position is compared with it on bind and on
     * click.
     */
    private int mSelectedIndex;
    private IOnCategoriesBlockListener mListener;

    public MVCategoriesBlockAdapter(Activity activity, Context context, ArrayList<MVShoppingCategoryModel> listCategories, int selectedIndex, IOnCategoriesBlockListener listener) {
        mActivity = activity;
        mContext = context;
        mListCategories = listCategories;
        mSelectedIndex = selectedIndex;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null; its full size is shown with no cap.
        return mListCategories.size();
    }

    @NonNull
    @Override
    public MVCategoriesBlockAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewHelpers.inflate(parent, R.layout.item_category_block, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MVCategoriesBlockAdapter.ViewHolder holder, final int index) {
        MVShoppingCategoryModel product = mListCategories.get(index);

        // Set selected item
        if (index == mSelectedIndex) {
            holder.lineBelowActiveView.setVisibility(View.VISIBLE);
            ScreenHelpers.setTextColorRes(mContext, com.jalrolix.vtads.R.color.default_color_app, holder.nameTextView);
        } else {
            holder.lineBelowActiveView.setVisibility(View.GONE);
            ScreenHelpers.setTextColorRes(mContext, R.color.color_b5b4b4, holder.nameTextView);
        }

        // First and last space Views
        if (index == 0) {
            holder.firstSpaceView.setVisibility(View.INVISIBLE);
        } else {
            holder.firstSpaceView.setVisibility(View.GONE);
        }

        if (index == mListCategories.size() - 1) {
            holder.lastSpaceView.setVisibility(View.INVISIBLE);
        } else {
            holder.lastSpaceView.setVisibility(View.GONE);
        }

        // An empty or null name hides the label instead of showing a blank one.
        if (!StringUtils.isNullOrEmpty(product.getName())) {
            holder.nameTextView.setText(product.getName());
            holder.nameTextView.setVisibility(View.VISIBLE);
        } else {
            holder.nameTextView.setVisibility(View.GONE);
        }

        // The click handler captures the position given at bind time.
        holder.itemView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A click on the already selected row does nothing, and without a listener neither
                // the dialog nor the change of selection happens.
                if (index != mSelectedIndex) {
                    if (mListener != null) {
                        DialogUtils.showProgressDialog(mActivity);
                        mSelectedIndex = index;
                        mListener.onItemClicked(index);
                    }
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lineBelowActiveView;
        TextView nameTextView;
        View firstSpaceView;
        View lastSpaceView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up the four views by id under the given root; the Activity and Dialog overloads
         * pass their window's decor view as the root.
         */
        public void bindViewsByRBKPlugin(View itemView) {
            lineBelowActiveView = (LinearLayout) itemView.findViewById(R.id.view_line_below_active);
            nameTextView = (TextView) itemView.findViewById(R.id.tv_name);
            firstSpaceView = itemView.findViewById(R.id.v_first_space);
            lastSpaceView = itemView.findViewById(R.id.v_last_space);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Receives the position of a newly chosen category, called only after the progress dialog has
     * been shown.
     */
    public interface IOnCategoriesBlockListener {

        void onItemClicked(int indexCategories);

    }
}
