/*
 * Shows contacts in a RecyclerView, each row with a name, a number and a circle-cropped avatar,
 * and narrows the rows by a text query. The adapter keeps two lists: mAllContact is the source,
 * and filteredData is what rows are drawn from. Both start as the same list, and setmAllContact
 * resets both. The inner filter scans mAllContact in performFiltering, then publishResults swaps
 * filteredData and redraws. A row tap passes the contact, its position and its selected flag to
 * the listener set through setOnItemRecycleviewClickLisntener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.sellania.myviettel.listeners.OnItemRecycleviewClickLisntener;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettelV2.view.CropCircleTransformation;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class MVChooseContactSendGiftAdapter extends RecyclerView.Adapter<MVChooseContactSendGiftAdapter.ViewHolder> implements Filterable {

    private final Context mActivityAll;
    /**
     * Source list for every query, held as the reference passed to the constructor or
     * setmAllContact, so changes the caller makes to that list appear here.
     */
    private List<ContactSync2> mAllContact = new ArrayList<>();
    private ClickListener clickListener;
    /**
     * Rows actually shown. It starts as the same object as mAllContact and is replaced by each
     * filter result.
     */
    private List<ContactSync2> filteredData = null;
    private CustomRecyclerFilter mFilter;
    private OnItemRecycleviewClickLisntener onItemRecycleviewClickLisntener;

    public MVChooseContactSendGiftAdapter(Context activityAll, List<ContactSync2> allContact) {
        this.mActivityAll = activityAll;
        this.mAllContact = allContact;

        this.mFilter = new CustomRecyclerFilter();
        this.filteredData = allContact;
    }


    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public List<ContactSync2> getFilteredData() {
        return filteredData;
    }

    /**
     * Counts filteredData when it is set, falls back to mAllContact otherwise, and returns 0 when
     * both are null.
     */
    @Override
    public int getItemCount() {
        if (filteredData != null) {
            return filteredData.size();
        } else if (mAllContact == null) {
            return 0;
        } else {
            return mAllContact.size();
        }
    }

    public void setClickListener(ClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    public void setOnItemRecycleviewClickLisntener(OnItemRecycleviewClickLisntener onItemRecycleviewClickLisntener) {
        this.onItemRecycleviewClickLisntener = onItemRecycleviewClickLisntener;
    }

    /**
     * Also discards any active query result: the whole new list shows until the filter runs again.
     */
    public void setmAllContact(List<ContactSync2> mAllContact) {
        this.mAllContact = mAllContact;
        this.filteredData = mAllContact;
        notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Position i indexes filteredData, so after a query positions refer to the narrowed list,
        // not to mAllContact.
        final ContactSync2 contactSync2 = this.filteredData.get(i);
        viewHolder.tvname.setText(contactSync2.getName());
        viewHolder.tvnumber.setText(contactSync2.getNumber());

        RequestBuilder<Drawable> thumbnailRequest = Glide
                .with(mActivityAll)
                .load((R.drawable.avartar_author));
        // bind using glide
        RequestOptions myOptions = new RequestOptions()
                .placeholder((R.drawable.avartar_author));


        // The avatar loads the bundled default drawable for every contact, cropped to a circle
        // through the bitmap transformation.
        thumbnailRequest
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation(mActivityAll)))
                .into(viewHolder.imvAvatar);


        // Copied into a final local for the anonymous listener. It is the position in filteredData
        // at bind time.
        final int position = i;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing until a listener is set. The selected flag is read from the
                // contact object when the tap happens.
                if (onItemRecycleviewClickLisntener != null) {
                    onItemRecycleviewClickLisntener.onItemClick(contactSync2, position, contactSync2.isSelected());

                }

            }
        };

        viewHolder.mView.setOnClickListener(listener);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(mActivityAll).inflate(R.layout.item_contact_send_gift, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public interface ClickListener {
        void onClickItemContactFailed();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        ImageView imvAvatar;

        TextView tvname;
        TextView tvnumber;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            imvAvatar = (ImageView) itemView.findViewById(com.sellania.myviettel.R.id.imvAvatar);
            tvname = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tvName);
            tvnumber = (TextView) itemView.findViewById(R.id.tvNumber);
        }
    }


    public class CustomRecyclerFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            // The query is lower-cased once and matched as a substring against the lower-cased
            // name and number. For example, "AN" matches a name "Lan", and "098" matches any
            // number containing it.
            String filterString = charSequence.toString().toLowerCase();

            FilterResults results = new FilterResults();
            // Always filters the full source list, not the previous result, so shortening a query
            // brings back entries it had removed.
            final List<ContactSync2> list = mAllContact;
            int count = list.size();
            ArrayList<ContactSync2> filteredList = new ArrayList<>();

            for (int i = 0; i < count; i++) {
                ContactSync2 contactSync = list.get(i);
                if (contactSync.getName().toLowerCase().contains(filterString) || contactSync.getNumber().toLowerCase().contains(filterString)) {
                    filteredList.add(contactSync);
                }
            }
            results.count = filteredList.size();
            results.values = filteredList;

            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Replaces filteredData with the newly built list and redraws every row.
            filteredData = (ArrayList<ContactSync2>) filterResults.values;
            notifyDataSetChanged();
        }
    }

}
