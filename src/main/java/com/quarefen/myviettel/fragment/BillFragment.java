/*
 * Shows one bill's information lines: the bill arrives as a Serializable argument under BILL, and
 * its info list feeds an adapter on an expanded list view.
 */
package com.quarefen.myviettel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.adapter.BillInfoListAdapter;
import com.quarefen.myviettel.model.Bill;
import com.quarefen.myviettel.widget.ExpandedListView;
import com.sellania.vietteldiscovery.R;

public class BillFragment extends Fragment {
    public static final String BILL = "BILL";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.gem_fragment_bill, container, false);

        // Needs arguments that contain a Bill under BILL. Without them, getArguments or the bill
        // is null and the next calls throw.
        Bill bill = (Bill) getArguments().getSerializable(BILL);

        BillInfoListAdapter adapter = new BillInfoListAdapter(bill.getInfo(), view.getContext());

        ExpandedListView expandedListView = view.findViewById(com.sellania.myviettel.R.id.list);

        expandedListView.setAdapter(adapter);

        return view;

    }
}
