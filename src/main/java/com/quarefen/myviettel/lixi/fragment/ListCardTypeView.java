/*
 * Shows card types in a horizontal RecyclerView whose adapter is built over a list this view
 * holds. getData fetches a GroupCard for the given type through NetWorkController. On a usable
 * response it replaces the list contents in place, refreshes the adapter and asks it to size its
 * items. Item taps reach whatever listener setListener last passed on.
 */
package com.quarefen.myviettel.lixi.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.lixi.adapter.CardTypeAdapter;
import com.quarefen.myviettel.lixi.model.CardLixiTypeModel;
import com.quarefen.myviettel.lixi.model.GroupCard;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettel.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ListCardTypeView extends LinearLayout {

    private String TAG = "ListCardTypeView";
    CardTypeAdapter adapter;
    RecyclerView recycler_card_type;

    public interface IItemClickListener<T> {

        void onItemClick(T model);
    }

    private IItemClickListener<CardLixiTypeModel> listener;

    /**
     * Filled in place by getData, after which the adapter is notified.
     */
    private ArrayList<CardLixiTypeModel> lixiTypeModels;

    public ListCardTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_list_card_type, this);
        bindViewsByRBKPlugin(view);
        initView();
    }


    private void initView() {
        lixiTypeModels = new ArrayList<>();
        adapter = new CardTypeAdapter(getContext(), lixiTypeModels);
        // listener is still null during construction; setListener passes the real one to the
        // adapter later.
        adapter.setListener(listener);
        recycler_card_type.setAdapter(adapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(HORIZONTAL);
        recycler_card_type.setLayoutManager(mLinearLayoutManager);

    }

    public void getData(Activity activity, String type) {
        NetWorkController.getAllCard(type, new CommonCallback<GroupCard>(activity) {
            @Override
            public void onError(Call<GroupCard> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<GroupCard> call, Response<GroupCard> response) {
                super.onSuccess(call, response);
                // A null body or null data leaves the current items untouched. Otherwise the old
                // items are dropped before the new ones are added, so repeated calls do not pile
                // up duplicates.
                if (response.body() != null && response.body().getData() != null) {
                    lixiTypeModels.clear();
                    lixiTypeModels.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                    loadSizeItem();
                }
            }
        });
    }

    /**
     * When the view's context is not an Activity, such as a wrapped context, setSizeItem is not
     * called at all.
     */
    public void loadSizeItem() {
        if (getContext() instanceof Activity)
            adapter.setSizeItem(((Activity) getContext()));
    }

    /**
     * Can be called any time after construction, because the adapter is built in the constructor.
     */
    public void setListener(IItemClickListener<CardLixiTypeModel> listener) {
        this.listener = listener;
        adapter.setListener(listener);
    }

    public void bindViewsByRBKPlugin(View view) {
        recycler_card_type = (RecyclerView) view.findViewById(R.id.recycler_card_type);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }


}
