/*
 * Lists order history entries and reports a tapped order to an OnItemSelectListener. Each row
 * shows an outbound and an inbound airline and ticket class, looked up in two shared maps. Every
 * data-binding pass builds a new adapter through a chain of setters that store the listeners and
 * maps. onBindViewHolder also signals through OnLastPositionListener when the last row is bound.
 * Taps reach selectOrder through a ClickDispatchListener and the static onOrderClick entry point.
 */
package com.alnenor.flight.ui.main.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.data.model.api.order.OrderInfo;
import com.alnenor.flight.databinding.TrpFlightItemOrderHistoryNewBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.alnenor.flight.ui.base.listener.OnLastPositionListener;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.ClickDispatchListener;

import java.util.HashMap;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; a null list gives a count of 0.
     */
    private List<OrderInfo> items;
    private HashMap<Integer, Airline> airline;
    private HashMap<String, TicketClass> classTicket;
    private OnLastPositionListener onLastPositionListener;
    private OnItemSelectListener<OrderInfo> onItemSelectListener;

    private OrderAdapter(List<OrderInfo> orderInfoList) {
        items = orderInfoList;
    }

    @BindingAdapter(value = {"items", "onItemSelectListener", "onLastPositionListener", "airline", "classTicket"})
    public static void setAdapter(RecyclerView view,
                                  List<OrderInfo> orderInfoList,
                                  OnItemSelectListener<OrderInfo> onItemSelectListener,
                                  OnLastPositionListener onLastPositionListener,
                                  HashMap<Integer, Airline> airline,
                                  HashMap<String, TicketClass> classTicket) {
        // setAdditionData must stay last in this chain, because it returns RecyclerView.Adapter
        // and the two OrderAdapter setters cannot be called on that type.
        view.setAdapter(new OrderAdapter(orderInfoList)
                .setOnItemSelectListener(onItemSelectListener)
                .setOnLastPositionListener(onLastPositionListener)
                .setAdditionData(airline, classTicket));
    }

    /**
     * Stores the maps that bindData reads; they are set during construction, before any row is
     * bound.
     */
    private RecyclerView.Adapter setAdditionData(HashMap<Integer, Airline> airline, HashMap<String, TicketClass> classTicket) {
        this.airline = airline;
        this.classTicket = classTicket;
        return this;
    }

    private OrderAdapter setOnItemSelectListener(OnItemSelectListener<OrderInfo> onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
        return this;
    }

    private OrderAdapter setOnLastPositionListener(OnLastPositionListener onLastPositionListener) {
        this.onLastPositionListener = onLastPositionListener;
        return this;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
        // Fires on each bind of the last row when there is more than one item. Example: with 20
        // orders, binding position 19 calls onLastPosition(19).
        if (onLastPositionListener != null && position > 0 && position >= items.size() - 1) {
            onLastPositionListener.onLastPosition(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrpFlightItemOrderHistoryNewBinding binding = TrpFlightItemOrderHistoryNewBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TrpFlightItemOrderHistoryNewBinding binding;

        public ViewHolder(TrpFlightItemOrderHistoryNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(OrderInfo order) {
            binding.setModel(order);
            // Outbound and inbound values come from separate getters on the order; a key missing
            // from a map sets null on the binding.
            binding.setAirline(airline.get(order.getAirLineCode()));
            binding.setTicketClass(classTicket.get(order.getTicketClassCode()));
            binding.setAirlineInbound(airline.get(order.getAirLineInboundCode()));
            binding.setTicketClassInbound(classTicket.get(order.getTicketClassInboundCode()));
            // Without a listener, this method sets no click handler on the row.
            if (onItemSelectListener == null) return;
            // Captures the holder and the order so onOrderClick can reach the adapter's listener
            // with this row's order.
            binding.getRoot().setOnClickListener(new ClickDispatchListener(13, this, order));
        }

        private void selectOrder(OrderInfo order, View view) {
            onItemSelectListener.onItemSelected(order);
        }

        public static void onOrderClick(ViewHolder holder, OrderInfo order, View view) {
            holder.selectOrder(order, view);
        }
    }
}
