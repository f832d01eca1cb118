/*
 * Lists customers along with the current search key, reports two kinds of row tap together with an
 * action code, and signals when the last row is bound. It also serves as a SectionIndexer for
 * alphabet fast scrolling. Data arrives through binding adapters that only update an adapter of
 * this type already attached to the RecyclerView, and the list is copied into the adapter's own
 * ArrayList. getSections must run before getPositionForSection, because it fills
 * sectionsTranslator and mSectionPositions, which getPositionForSection reads.
 */
package com.alnenor.flight.ui.main.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.customer.CustomerInfo;
import com.alnenor.flight.databinding.TrpFlightItemCustomerBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectedWithActionListener;
import com.alnenor.flight.ui.base.listener.OnLastPositionListener;
import com.alnenor.flight.view.alphabetRecycler.IndexFastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import strings.StringDecoder;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.ViewHolder> implements SectionIndexer {
    /**
     * Action codes sent with the chosen customer: ACTION_DETAIL for the information button and
     * ACTION_SELECTED for a tap on the row container.
     */
    public static final int ACTION_DETAIL = 200;
    public static final int ACTION_SELECTED = 300;
    private OnItemSelectedWithActionListener<CustomerInfo> onItemSelectListener;
    private List<CustomerInfo> items = new ArrayList<>();
    private OnLastPositionListener onLastPositionListener;
    /**
     * Keyed by section index; each value is an index into mSectionPositions. getSections fills it.
     */
    private HashMap<Integer, Integer> sectionsTranslator;
    /**
     * Adapter position of the first customer for each distinct initial, in order of first
     * appearance.
     */
    private ArrayList<Integer> mSectionPositions;
    private String mSearchKey;


    private void setData(List<CustomerInfo> items, OnItemSelectedWithActionListener<CustomerInfo> onItemSelectListener,
                         OnLastPositionListener onLastPositionListener) {
        // Copies the list into the adapter's own collection, so later changes to the caller's list
        // object are not seen; a null list leaves the adapter empty.
        this.items.clear();
        if (items != null) this.items.addAll(items);
        this.onItemSelectListener = onItemSelectListener;
        this.onLastPositionListener = onLastPositionListener;
        notifyDataSetChanged();
    }

    /**
     * With requireAll = false, data binding calls this even when only some attributes are set and
     * passes null for the rest, so a missing listener clears its field.
     */
    @BindingAdapter(requireAll = false, value = {"items", "onItemSelectListener", "onLastPositionListener"})
    public static void setupCustomerAdapter(RecyclerView view, List<CustomerInfo> items, OnItemSelectedWithActionListener<CustomerInfo> onItemSelectListener,
                                            OnLastPositionListener onLastPositionListener) {
        if (view.getAdapter() instanceof CustomerAdapter)
            ((CustomerAdapter) view.getAdapter()).setData(items, onItemSelectListener, onLastPositionListener);
    }


    @BindingAdapter(value = {"searchKey"})
    public static void setSearchKey(RecyclerView view, String searchKey) {
        if (view.getAdapter() instanceof CustomerAdapter)
            ((CustomerAdapter) view.getAdapter()).setSearchKey(searchKey);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrpFlightItemCustomerBinding binding = TrpFlightItemCustomerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position), mSearchKey);
        // Fires every time the last row is bound, including rebinds, and position > 0 keeps a
        // one-item list from firing. Example: with 10 items, binding position 9 calls
        // onLastPosition(9).
        if (onLastPositionListener != null && position > 0 && position >= items.size() - 1) {
            onLastPositionListener.onLastPosition(position);
        }
    }


    private void setSearchKey(String mSearchKey) {
        this.mSearchKey = mSearchKey;
        // Rebinds every row so each one picks up the new key.
        notifyDataSetChanged();
    }

    @Override
    public int getSectionForPosition(int position) {
        // Reports section 0 for every position.
        return 0;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Depends on getSections having already run against the current items.
        Integer result = sectionsTranslator.get(sectionIndex);
        return mSectionPositions.get(result);
    }

    @Override
    public Object[] getSections() {
        ArrayList<String> sections = new ArrayList<>(27);
        ArrayList<String> result = new ArrayList<>();
        mSectionPositions = new ArrayList<>();
        for (int i = 0, size = items.size(); i < size; i++) {
            // Example: full names "anh", "Bao" and "an" give sections [A, B] and positions [0, 1];
            // "an" repeats A and is skipped.
            String section = String.valueOf(items.get(i).getFullName().charAt(0)).toUpperCase();
            if (!sections.contains(section)) {
                sections.add(section);
                mSectionPositions.add(i);
            }
        }
        // The index always offers 27 labels, one per character of the decoded string, whichever
        // initials actually occur in the list.
        for (int i = 0; i < 27; i++) {
            result.add(String.valueOf(StringDecoder.decode(6548).charAt(i)));
        }
        // The helper's result is read with a section index as key, and its values index into
        // mSectionPositions.
        sectionsTranslator = IndexFastHelper.getSections(sections, result);
        return result.toArray(new String[0]);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TrpFlightItemCustomerBinding binding;

        public ViewHolder(TrpFlightItemCustomerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(CustomerInfo customerInfo, String key) {
            binding.setModel(customerInfo);
            binding.setKey(key);
            // Without a listener the rows still show their data, but this method sets no click
            // handlers on them.
            if (onItemSelectListener == null) return;
            binding.btnInformation.setOnClickListener(v -> onInformationClick(this, customerInfo, v));
            binding.container.setOnClickListener(v -> onContainerClick(this, customerInfo, v));
        }

        private void showDetail(CustomerInfo customerInfo, View v) {
            onItemSelectListener.onItemSelected(customerInfo, ACTION_DETAIL);
        }

        private void selectCustomer(CustomerInfo customerInfo, View v) {
            onItemSelectListener.onItemSelected(customerInfo, ACTION_SELECTED);
        }

        public static void onContainerClick(ViewHolder holder, CustomerInfo customerInfo, View v) {
            holder.selectCustomer(customerInfo, v);
        }

        public static void onInformationClick(ViewHolder holder, CustomerInfo customerInfo, View v) {
            holder.showDetail(customerInfo, v);
        }
    }

}
