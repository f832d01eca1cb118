/*
 * Binds a mixed list of utility suggestions into RecyclerView rows, each showing a title and an
 * icon loaded with Glide. An entry may be a single SearchUtilitiesItem or a SearchUtilitiesGroup,
 * and each is read through its own getters. A tap on a row goes to the caller's OnClickListener
 * along with that row's current adapter position.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesGroup;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesItem;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class ListUtilsSuggestionsAdapter extends RecyclerView.Adapter<ListUtilsSuggestionsAdapter.TagSuggestionHolder> {

    private Context context;
    /**
     * Holds both entry kinds as Object. The constructor stores the caller's list itself, so later
     * changes by the caller show up in getItemCount and binding once the adapter is notified.
     */
    private ArrayList<Object> dataList;
    private OnClickListener onClickListener;

    public ListUtilsSuggestionsAdapter(Context context, ArrayList<Object> dataList, OnClickListener onClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.onClickListener = onClickListener;
    }

    @Override
    public TagSuggestionHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params but leaves
        // attaching the row to RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tienich_search_shop, parent, false);
        return new TagSuggestionHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TagSuggestionHolder holder, int position) {
        // The entry's class picks the branch. An entry of any other class binds nothing, so a
        // recycled row keeps the content it showed before.
        if (dataList.get(position) instanceof SearchUtilitiesItem) {
            SearchUtilitiesItem tagSuggestion = (SearchUtilitiesItem) dataList.get(position);
            // TextUtils.isEmpty is true for null or length 0. Skipping such names leaves the
            // recycled holder's old title in place.
            if (!TextUtils.isEmpty(tagSuggestion.getName())) {
                holder.txtTitleTienIch.setText(tagSuggestion.getName());
            }
            if (!TextUtils.isEmpty(tagSuggestion.getImage())) {
                // Glide loads the image asynchronously into the row's icon view.
                Glide.with(context).load(tagSuggestion.getImage()).into(holder.imgIconTienich);
            }


        } else if (dataList.get(position) instanceof SearchUtilitiesGroup) {

            SearchUtilitiesGroup tagSuggestion = (SearchUtilitiesGroup) dataList.get(position);
            // Follows the same rules as the item branch, but reads the group's name and group
            // image.
            if (!TextUtils.isEmpty(tagSuggestion.getGroupName())) {
                holder.txtTitleTienIch.setText(tagSuggestion.getGroupName());
            }
            if (!TextUtils.isEmpty(tagSuggestion.getImgUtilities_group())) {
                Glide.with(context).load(tagSuggestion.getImgUtilities_group()).into(holder.imgIconTienich);
            }
        }

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface OnClickListener {
        public void onClick(View view, int ordinalIndex);
    }

    public class TagSuggestionHolder extends RecyclerView.ViewHolder {
        ImageView imgIconTienich;
        AppCompatTextView txtTitleTienIch;

        /**
         * Fills both view fields by id lookup under rootView.
         */
        public void bindViewsByRBKPlugin(View rootView) {
            imgIconTienich = (ImageView) rootView.findViewById(com.sellania.myviettel.R.id.img_icon_tienich);
            txtTitleTienIch = (AppCompatTextView) rootView.findViewById(com.sellania.myviettel.R.id.txt_title_tien_ich);
        }

        /**
         * Delegates to the View overload, using the activity window's decor view as the root.
         */
        public void bindViewsByRBKPlugin(Activity activity)
        {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog)
        {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public TagSuggestionHolder(View rootView) {
            super(rootView);
            bindViewsByRBKPlugin(rootView);
            // The listener is set once per holder, so the position is read when the tap happens.
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder is
            // being removed.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick(view, getAdapterPosition());
                }
            });
        }
    }
}
