/*
 * Binds a list of MVTaskHistory entries to RecyclerView rows inflated through data binding from
 * item_list_step_order. The list is kept by reference from the constructor, so getItemCount and
 * onBindViewHolder see later changes made to that list object. Each bind reads the entry at its
 * position and picks a neighbouring entry, as described below.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.input.key.StringListHelpers;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVTaskHistory;
import com.sellania.myviettel.databinding.ItemListStepOrderBinding;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class MVTimeStepsAdapter extends RecyclerView.Adapter<MVTimeStepsAdapter.ItemViewHolder> {


   /**
    * Held as passed in; both the row count and each bind index into this same list.
    */
   private List<MVTaskHistory> mvTaskHistoryArrayList;
   private Context context;


  public MVTimeStepsAdapter(List<MVTaskHistory> mvTaskModels, Context context) {
    this.mvTaskHistoryArrayList = mvTaskModels;
    this.context = context;
  }

  @Override
  public int getItemCount() {
    return mvTaskHistoryArrayList.size();
  }

  @Override
  public void onBindViewHolder(@NonNull MVTimeStepsAdapter.ItemViewHolder holder, int position) {
    MVTaskHistory mvTaskHistory = mvTaskHistoryArrayList.get(position);
    MVTaskHistory mvTaskModelNext;
    // Holds the item count rather than the last index (3 for three items), which is why the test
    // below subtracts one.
    int lastPosition = mvTaskHistoryArrayList.size();

    int currentPos = position ;
    // Every row but the last takes the following entry as its next step; with 3 items, position 1
    // takes index 2. The last row gets its value from StringListHelpers.itemFromEnd instead.
    if(currentPos < lastPosition -1) {
      mvTaskModelNext = mvTaskHistoryArrayList.get(currentPos + 1);
    }else {
      mvTaskModelNext = (MVTaskHistory) StringListHelpers.itemFromEnd(1, mvTaskHistoryArrayList);
    }
  }

  @NonNull
  @Override
  public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToParent is false because RecyclerView adds the row itself. The null argument means no
    // DataBindingComponent is used.
    ItemListStepOrderBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_list_step_order, parent, false, null);
    return new ItemViewHolder(binding);
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so bind code can reach the layout's views through the generated binding.
     */
    private ItemListStepOrderBinding itemListStepOrderBinding;

    public ItemViewHolder(ItemListStepOrderBinding itemListStepOrderBinding) {
      super(itemListStepOrderBinding.getRoot());
      this.itemListStepOrderBinding = itemListStepOrderBinding;
    }
  }
}
