/*
 * Shows shop categories as a horizontal-style list of fixed-width items with a round logo and a
 * name, and reports taps to a listener. A tap by a logged-in user stores the tapped position and
 * rebinds every item, which makes that item flash a selection marker for half a second before
 * reverting. The stored position stays set afterwards, so any later rebind of that position
 * flashes it again. The Context passed in must be an Activity, because item width is computed from
 * the Activity's screen size.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.melmeno.hybrid.R;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVShoppingCategoryModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

public class MVCategoriesAdapter extends RecyclerView.Adapter<MVCategoriesAdapter.ViewHolder> {

    public interface IOnCategoriesMainShopListener {
        void onItemClicked(int position);
    }

    private Context mContext;
    private ArrayList<MVShoppingCategoryModel> mListCategories;
    private IOnCategoriesMainShopListener mListener;

    /**
     * -1 matches no adapter position, so no item is highlighted until the first logged-in tap.
     */
    private int mPosition = -1;

    public MVCategoriesAdapter(Context context,
                               ArrayList<MVShoppingCategoryModel> listCategories,
                               IOnCategoriesMainShopListener listener) {
        mContext = context;
        mListCategories = listCategories;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
                com.sellania.myviettel.R.layout.item_category_main_shop, parent, false);
        // Each item takes a fixed fraction of the screen width
        int screenWidth = (int) (DeviceUtils.getDeviceSize((Activity) mContext).x / 4.5);
        // On a 1080 px wide screen this gives (int)(1080 / 4.5) = 240 px per item, so four and a
        // half items fit across.
        v.getLayoutParams().width = screenWidth;
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MVShoppingCategoryModel model = mListCategories.get(position);
        // The highlight is temporary: the marker and app color are shown, then the delayed reset
        // hides them 500 ms later, while every other position is reset at once so recycled views
        // lose an old highlight.
        if (mPosition == position) {
            holder.logoImageViewClicked.setVisibility(View.VISIBLE);
            holder.nameTextView.setTextColor(mContext.getResources()
                    .getColor(com.jalrolix.vtads.R.color.default_color_app));
            new Handler().postDelayed(() -> resetHolderView(holder), 500);
        } else {
            resetHolderView(holder);
        }
        // An empty or null image URL falls back to the bundled logo, so the view never keeps a
        // previous item's picture.
        if (!StringUtils.isNullOrEmpty(model.getImage())) {
            Glide.with(mContext)
                    .load(model.getImage())
                    .circleCrop()
                    .into(holder.logoImageView);
        } else {
            Glide.with(mContext)
                    .load(com.sellania.myviettel.R.drawable.logo_myviettel)
                    .circleCrop()
                    .into(holder.logoImageView);
        }

        // A missing name hides the text view instead of showing an empty line.
        if (!StringUtils.isNullOrEmpty(model.getName())) {
            holder.nameTextView.setText(model.getName());
            holder.nameTextView.setVisibility(View.VISIBLE);
        } else holder.nameTextView.setVisibility(View.GONE);

        // A new listener is set on every bind, so the captured position is always the one this
        // view was last bound to.
        holder.itemLayout.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View view) {
                // With no listener set, a tap does nothing at all, not even a selection change.
                if (mListener != null) {
                    // Selection only changes for logged-in users, but the listener is told about
                    // the tap either way, so it can react to guests (for example by prompting a
                    // login).
                    if (UserModel.isLogin(mContext)) {
                        mPosition = position;
                        // A full rebind is needed because the previously selected item also has to
                        // be redrawn.
                        notifyDataSetChanged();

                    }
                    mListener.onItemClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListCategories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View itemLayout;
        ImageView logoImageView;
        ImageView logoImageViewClicked;
        TextView nameTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Looks up the item views by id; every id must exist in the item layout or the matching
         * field stays null and binding fails later.
         */
        public void bindViewsByRBKPlugin(View view) {
            itemLayout = view.findViewById(com.sellania.myviettel.R.id.ll_item);
            logoImageView = (ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_logo);
            logoImageViewClicked = (ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_logo_clicked);
            nameTextView = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_name);
        }

        /**
         * Both overloads below simply bind against the window's root view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    // Hides the selection marker and restores the default text color
    public void resetHolderView(ViewHolder viewHolder) {
        viewHolder.logoImageViewClicked.setVisibility(View.GONE);
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(mContext, R.color.black, viewHolder.nameTextView);
    }

}
