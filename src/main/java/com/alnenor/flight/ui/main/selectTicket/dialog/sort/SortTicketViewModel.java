/*
 * Tracks which sort radio button is chosen and reports each tap through the OnSortTypeSelected
 * callback, which must be set before the first tap.
 */
package com.alnenor.flight.ui.main.selectTicket.dialog.sort;

import android.view.View;

import com.alnenor.flight.R;
import com.alnenor.flight.data.DataManager;
import com.alnenor.flight.ui.base.BaseViewModel;

public class SortTicketViewModel extends BaseViewModel{
    /**
     * Id of the chosen button, which starts at the recommended option.
     */
    private Integer selected = R.id.btnRecommend;
    private OnSortTypeSelected onSortTypeSelected;

    public SortTicketViewModel(DataManager mDataManager) {
        super(mDataManager);
    }

    public Integer getSelected() {
        return selected;
    }

    public void onRadioButtonClicked(View view, String value){
        // Tapping the already-chosen button first reports an empty string, then reports the value
        // again.
        if (selected == view.getId()) {
            onSortTypeSelected.onSelected("");
        }
        selected = view.getId();
        onSortTypeSelected.onSelected(value);
    }

    public void setOnSortTypeSelected(OnSortTypeSelected onSortTypeSelected) {
        this.onSortTypeSelected = onSortTypeSelected;
    }

    public interface OnSortTypeSelected{
        void onSelected(String value);
    }
}
