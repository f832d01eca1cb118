/*
 * A page fragment for the fail list. It inflates the same layout as TomatoThanhCongFragment, then
 * also makes the block_temp frame visible and sets the label text above the count. As in that
 * fragment, setData stores a list for onCreateView to use. refeshData needs the views bound by
 * onCreateView and rebuilds the adapter over the new list.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.tomato_gioithieu.tomato_lichsu;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public class TomatoThatBaiFragment extends Fragment {
    /**
     * Empty by default, so the page shows 0 until data is set.
     */
    private List<ContactTomatoModel> list = new ArrayList<>();
    private TomatoThatBaiAdapter adapter;

    RecyclerView recyclerView;

    TextView tvNumber;

    TextView tvSoNguoiGioiThieu;

    FrameLayout block;

    public TomatoThatBaiFragment() {
    }


    public static TomatoThatBaiFragment getInstance() {
        TomatoThatBaiFragment f = new TomatoThatBaiFragment();
        return f;
    }

    /**
     * Binds the same ids as the success page, plus block_temp and tv_so_nguoi_gioi_Thieu, which
     * only this page uses. The Activity and Dialog overloads search their window's decor view.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvNumber = (TextView) view.findViewById(R.id.tv_number);
        recyclerView = (RecyclerView) view.findViewById(R.id.rcv_success);
        block = (FrameLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.block_temp);
        tvSoNguoiGioiThieu = (TextView) view.findViewById(R.id.tv_so_nguoi_gioi_Thieu);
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
        // The frame and label are set here and again in refeshData, so both paths leave the page
        // in the same state.
        block.setVisibility(View.VISIBLE);
        tvSoNguoiGioiThieu.setText("Số người giới thiệu thất bại");
        tvNumber.setText(String.valueOf(list.size()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TomatoThatBaiAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return view;
    }

    /**
     * Replaces the list and repeats the view setup done in onCreateView. It must be called only
     * after onCreateView has bound the views.
     */
    public void refeshData(List<ContactTomatoModel> list) {
        this.list = list;
        block.setVisibility(View.VISIBLE);
        tvSoNguoiGioiThieu.setText("Số người giới thiệu thất bại");
        tvNumber.setText(String.valueOf(this.list.size()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TomatoThatBaiAdapter(getActivity(), this.list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the list without touching any view, for onCreateView to use; returns this for
     * chaining.
     */
    public TomatoThatBaiFragment setData(List<ContactTomatoModel> list) {
        this.list = list;
        return this;
    }
}
