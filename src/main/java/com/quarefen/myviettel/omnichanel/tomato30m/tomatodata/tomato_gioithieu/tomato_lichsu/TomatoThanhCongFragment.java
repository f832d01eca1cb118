/*
 * A page fragment that shows a count and a vertical list of contacts. Data comes either through
 * setData before the view exists, or through refeshData after onCreateView has bound tvNumber and
 * recyclerView. refeshData replaces the list and builds a fresh adapter over it.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_gioithieu.tomato_lichsu;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactTomatoModel;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class TomatoThanhCongFragment extends Fragment {
    /**
     * Starts empty, so a page created before any data shows a count of 0 and no rows.
     */
    private List<ContactTomatoModel> listSuccess = new ArrayList<>();
    private TomatoThanhCongAdapter adapter;

    RecyclerView recyclerView;

    TextView tvNumber;

    public TomatoThanhCongFragment() {
    }


    public static TomatoThanhCongFragment getInstance() {
        TomatoThanhCongFragment f = new TomatoThanhCongFragment();
        return f;
    }

    /**
     * Finds tv_number and rcv_success in the given view. The Activity and Dialog overloads search
     * their window's decor view instead.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvNumber = (TextView) view.findViewById(R.id.tv_number);
        recyclerView = (RecyclerView) view.findViewById(R.id.rcv_success);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tomato_thanhcong, container, false);
        bindViewsByRBKPlugin(view);
        tvNumber.setText(String.valueOf(listSuccess.size()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TomatoThanhCongAdapter(getActivity(), listSuccess);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return view;
    }

    /**
     * Must run only after onCreateView, because it writes to the bound views. A new adapter is
     * built instead of updating the old one, so the count and the rows shown both come from the
     * same argument.
     */
    public void refeshData(List<ContactTomatoModel> listSuccess) {
        this.listSuccess = listSuccess;
        tvNumber.setText(String.valueOf(listSuccess.size()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TomatoThanhCongAdapter(getActivity(), listSuccess);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only stores the list, which onCreateView reads later; returns this for chaining.
     */
    public TomatoThanhCongFragment setData(List<ContactTomatoModel> list) {
        listSuccess = list;
        return this;
    }
}
