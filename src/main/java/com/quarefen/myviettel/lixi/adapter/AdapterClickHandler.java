/*
 * Packs an adapter, an item, a position, an extra object and a type code into one click listener,
 * so one class can serve clicks from several lists; onClick picks the handler by the type code and
 * casts the stored objects to the types that handler needs.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.adapter.viewpager.PaymentMethodAdapter;
import com.sellania.myviettelV2.activity.LoginHistoryActivity;
import com.sellania.myviettelV2.model.Device;

public final class AdapterClickHandler implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int position;
    public final Object extra;
    /**
     * Chooses the branch in onClick; the general constructor takes it from the caller, while the
     * other two constructors fix it at 3 and 1.
     */
    public final int type;

    public AdapterClickHandler(RecyclerView.Adapter<?> adapter, Object item, int position, Object extra, int type) {
        this.adapter = adapter;
        this.item =  item;
        this.position = position;
        this.extra = extra;
        this.type = type;
    }

    public AdapterClickHandler(PaymentMethodAdapter adapter, PayMethod payMethod, ViewGroup parent, int position) {
        this.type = 3;
        this.adapter = adapter;
        this.item = payMethod;
        this.extra = parent;
        this.position = position;
    }

    public AdapterClickHandler(LoginHistoryActivity.DeviceHistoryAdapter adapter, int position, Device device, Context context) {
        this.type = 1;
        this.adapter = adapter;
        this.position = position;
        this.item = device;
        this.extra = context;
    }

    @Override
    public final void onClick(View v) {
        // The casts rely on the constructor having stored objects of matching types; a mismatch
        // throws ClassCastException when the view is tapped, not when the listener is built.
        switch (type) {
            // For type 0, item is the view holder and extra is the DataModel.
            case 0: QuaTangLuuLuongAdapter.onItemClicked((QuaTangLuuLuongAdapter) this.adapter, (QuaTangLuuLuongAdapter.QuaTangViewHolder)this.item, this.position, (DataModel) this.extra, v); return;
        }
    }
}
