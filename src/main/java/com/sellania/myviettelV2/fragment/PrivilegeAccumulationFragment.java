/*
 * Shows a vertical RecyclerView of PrivilegeAccumulationModel rows through
 * PrivilegeAccumulationAdapter. newInstance stores an int under "type" in the arguments, and
 * initView reads it back when the view is created. The list is filled with three fixed entries
 * that are the same each time.
 */
package com.sellania.myviettelV2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettelV2.adapter.PrivilegeAccumulationAdapter;
import com.sellania.myviettelV2.model.PrivilegeAccumulationModel;

import java.util.ArrayList;

public class PrivilegeAccumulationFragment extends BaseFragment {

    RecyclerView recyclerView;

    ArrayList<PrivilegeAccumulationModel> listModel;

    PrivilegeAccumulationAdapter adapter;

    private int type;

    /**
     * Called from onCreateView after recyclerView is found, so the view must be bound first.
     * Bundle.getInt returns 0 when "type" is absent.
     */
    private void initView() {
        Bundle agrs = getArguments();
        if (agrs != null) {
            type = agrs.getInt("type");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        listModel = new ArrayList<>();
        listModel.add(new PrivilegeAccumulationModel("", "abc", "abc", "-15"));
        listModel.add(new PrivilegeAccumulationModel("", "abc", "abc", "-15"));
        listModel.add(new PrivilegeAccumulationModel("", "abc", "abc", "-15"));

        adapter = new PrivilegeAccumulationAdapter(getActivity(), listModel);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Passing the value through arguments lets it survive the fragment being recreated by the
     * system.
     */
    public static PrivilegeAccumulationFragment newInstance(int type) {
        PrivilegeAccumulationFragment instance = new PrivilegeAccumulationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        initView();
        return view;
    }
}
