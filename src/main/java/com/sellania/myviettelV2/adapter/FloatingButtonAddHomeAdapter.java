/*
 * Lists footer shortcut items in a RecyclerView, each with a name button and a Glide-loaded icon.
 * upDateData replaces the whole list and refreshes it. Each bind wires the icon and the button to
 * report the same position and FooterModel to the OnItemClickListener, and the viewLight area asks
 * the listener to hide the list. With no listener set, these clicks do nothing.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.databinding.ItemRcvFloatingbottomHomeBinding;
import com.sellania.myviettel.model.FooterModel;

import java.util.ArrayList;

public class FloatingButtonAddHomeAdapter extends RecyclerView.Adapter<FloatingButtonAddHomeAdapter.FloatingButtonAddHomeViewHodel> {
    private ArrayList<FooterModel> mListBottomItem = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public FloatingButtonAddHomeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Callbacks for picking an item and for dismissing the list.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int pos, FooterModel item);

        void hideRcv();

    }

    @Override
    public int getItemCount() {

        return mListBottomItem != null ? mListBottomItem.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is cleared before copying, so repeated calls do not accumulate items. A null or
     * empty argument leaves the adapter empty.
     */
    public void upDateData(ArrayList<FooterModel> footerModels) {
        if (mListBottomItem != null) {
            mListBottomItem.clear();
        }
        if (footerModels != null && !footerModels.isEmpty()) {
            mListBottomItem.addAll(footerModels);
        }
        // Notifies even when nothing changed, which rebinds every row so the positions captured in
        // the click handlers match the new list.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull FloatingButtonAddHomeViewHodel holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public FloatingButtonAddHomeViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRcvFloatingbottomHomeBinding itemBinding = ItemRcvFloatingbottomHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FloatingButtonAddHomeViewHodel(itemBinding);
    }

    public class FloatingButtonAddHomeViewHodel extends RecyclerView.ViewHolder {
        ItemRcvFloatingbottomHomeBinding binding;

        public FloatingButtonAddHomeViewHodel(ItemRcvFloatingbottomHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The position and item are captured in the click lambdas at bind time. They stay in step
         * with the data because upDateData rebinds every row after each change.
         */
        public void bind(int position) {
            FooterModel item = mListBottomItem.get(position);
            binding.btnItemAdd.setText(mListBottomItem.get(position).getName());
            Glide.with(mContext).load(mListBottomItem.get(position).getIconClick()).into(binding.imgAdd);
            binding.imgAdd.setOnClickListener(view -> handleImageClick(position, item, view)
            );
            binding.btnItemAdd.setOnClickListener(view -> handleAddClick(position, item, view));
            binding.viewLight.setOnClickListener(view -> handleHideClick(view));


        }


        void handleImageClick(int pos, FooterModel mCommenTitle, View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(pos, mCommenTitle);
            }
        }

        /**
         * Behaves exactly like handleImageClick, so tapping the name or the icon gives the
         * listener identical arguments.
         */
        void handleAddClick(int pos, FooterModel mCommenTitle, View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClickListener(pos, mCommenTitle);
            }
        }

        /**
         * Ignores which row was tapped and only asks the listener to hide the list.
         */
        public void handleHideClick(View view) {
            if (onItemClickListener != null) {
                onItemClickListener.hideRcv();
            }
        }
    }

}
