/*
 * Shows apartment projects as selectable text rows and reports the tapped project to a registered
 * listener. upDateData fills the list and may preselect a row by project code. The highlighted row
 * is held in checkedPosition, and bind compares it with each holder's adapter position to choose
 * one of two backgrounds. A tap moves checkedPosition, redraws the previously checked row through
 * notifyItemChanged, and paints the tapped row directly.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.ApartmentModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.databinding.ItemAdressApartmentBinding;

import java.util.ArrayList;
import java.util.List;

public class ChooseApartmentAdapter
        extends RecyclerView.Adapter<ChooseApartmentAdapter.AddressViewHolder> {

    /**
     * Owned by the adapter: upDateData copies entries into it rather than keeping the caller's
     * list.
     */
    private List<ApartmentModel> mListAddress = new ArrayList<>();
    private OnClickItemListener onItemClickListener;

    /**
     * Index of the highlighted row, or NO_POSITION (-1) when none is highlighted.
     */
    private int checkedPosition = RecyclerView.NO_POSITION;

    @Override
    public int getItemCount() {
        return mListAddress != null ? mListAddress.size() : 0;
    }

    public void setOnItemClickListener(OnClickItemListener item) {
        this.onItemClickListener = item;
    }

    /**
     * Replaces the list and preselects the first item whose project code equals projectId. A null
     * or empty result leaves the list empty, with no extra entry. checkedPosition is reset and set
     * again only when a match is found.
     */
    public void upDateData(List<ApartmentModel> result, String projectId) {
        mListAddress.clear();
        checkedPosition = RecyclerView.NO_POSITION;
        if (result != null && !result.isEmpty()) {
            mListAddress.addAll(result);
            for (int i = 0; i < mListAddress.size(); i++) {
                // A null or empty projectId never matches, so nothing is preselected in that case.
                if (projectId != null && !projectId.isEmpty() && projectId.equals(mListAddress.get(i).getProjectCode())) {
                    checkedPosition = i;
                    break;
                }
            }

            // After a non-empty result, one more model is appended with only its project name set
            // to "Khác". For three results, getItemCount returns 4. The search loop has already
            // finished, so this trailing row is never preselected.
            ApartmentModel apartmentModel = new ApartmentModel();

            apartmentModel.setProjectName("Khác");
            mListAddress.add(apartmentModel);
        }
        // A full refresh is used because both the contents and checkedPosition may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAdressApartmentBinding binding = ItemAdressApartmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AddressViewHolder(binding);
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        ItemAdressApartmentBinding binding;

        public AddressViewHolder(ItemAdressApartmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void onItemClicked(int position, View view) {
            mListAddress.get(position).setSelected(true);
            // Tapping the row that is already checked only marks its model selected, and the
            // listener is not called again.
            if (checkedPosition != getBindingAdapterPosition()) {
                // Rebinds the old row so bind paints it with the plain background now that it is
                // no longer checked.
                notifyItemChanged(checkedPosition);
                checkedPosition = getBindingAdapterPosition();
                // Paints the tapped row at once instead of waiting for a rebind.
                binding.txtAddress.setBackgroundResource(R.drawable.bg_boder_dialog_apartment_codinh);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mListAddress.get(position));
                }
            }
        }

        public void bind(int position) {
            ApartmentModel address = mListAddress.get(position);
            if (mListAddress.get(position).isSelected()) {
                binding.txtAddress.setBackgroundResource(R.drawable.bg_boder_dialog_apartment_codinh);
            }
            else {
                binding.txtAddress.setBackgroundResource(R.drawable.background_border_banner_game);
            }
            // Runs after the isSelected branch, so checkedPosition alone decides the final
            // background; with nothing checked, every row is plain.
            if (checkedPosition == RecyclerView.NO_POSITION){
                binding.txtAddress.setBackgroundResource(R.drawable.background_border_banner_game);
            }
            else{
                if (checkedPosition == getBindingAdapterPosition()) {
                    binding.txtAddress.setBackgroundResource(R.drawable.bg_boder_dialog_apartment_codinh);
                } else {
                    binding.txtAddress.setBackgroundResource(R.drawable.background_border_banner_game);
                }
            }
            binding.txtAddress.setText(address.getProjectName());
            // The lambda captures the bind-time position for reading the model, while the checked
            // index comes from getBindingAdapterPosition.
            binding.txtAddress.setOnClickListener(v -> onItemClicked(position, v));
        }
    }

    public interface OnClickItemListener {
        void onItemClick(ApartmentModel address);
    }
}
