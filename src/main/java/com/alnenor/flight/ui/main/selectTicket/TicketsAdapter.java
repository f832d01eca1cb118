/*
 * Shows tickets in a RecyclerView, binding each one to a data-bound item layout together with the
 * airline and ticket class looked up in the two maps given at construction. Layout XML reaches it
 * through the setAdapter binding adapter, which only acts when the RecyclerView already holds a
 * TicketsAdapter. That adapter then picks a layout animation, replaces the list through setData,
 * replays the animation and scrolls to the top. Row clicks go to the OnItemClickListener, while
 * the smart-combo callback passed with each data set is handed to every bound row.
 */
package com.alnenor.flight.ui.main.selectTicket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.databinding.TrpFlightItemTicketNewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TicketsAdapter extends RecyclerView.Adapter<TicketsAdapter.ViewHolder> {
    /**
     * Owned list: setData clears it and copies the caller's elements in, so later changes to the
     * caller's list show up only after another setData.
     */
    private List<Ticket>                      mTickets = new ArrayList<>();
    private HashMap<String, TicketClass>    mTicketClass;
    private HashMap<Integer, Airline>        mAirlines;
    private TicketsAdapter.OnItemClickListener   onItemClickListener;
    private int numHighLight;

    private TicketsAdapter.OnSmartComboClicked   onSmartComboClicked;
    /**
     * Lookup maps keyed by airline id and ticket class code; they are kept by reference, so
     * entries added to them later are seen by rows bound afterwards.
     */
    public TicketsAdapter(HashMap<Integer, Airline> airlines, HashMap<String, TicketClass> ticketClasses) {
        mAirlines = airlines;
        mTicketClass = ticketClasses;
    }

    @Override
    public int getItemCount() {
        return mTickets.size();
    }
    /**
     * A null list empties the adapter rather than failing, and notifyDataSetChanged redraws every
     * row, so no per-item change animations run.
     */
    public void setData(List<Ticket> tickets, TicketsAdapter.OnSmartComboClicked onSmartCombo) {
        mTickets.clear();
        if (tickets != null) {
            mTickets.addAll(tickets);
        }
        this.onSmartComboClicked = onSmartCombo;
        notifyDataSetChanged();
    }
    public void setNumHighLight(int numHighLight) {
        this.numHighLight = numHighLight;
    }

    public void setOnItemClickListener(TicketsAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TicketsAdapter.ViewHolder holder, int position) {
        Ticket ticket = mTickets.get(position);
        // A row whose ticket, outbound leg or ticket detail is null is not bound, so its views
        // keep their earlier content; the click listener below is still attached.
        if (ticket != null && ticket.getOutbound() != null && ticket.getOutbound().getTicketdetail() != null) {
            // The airline is keyed by the outbound aid and the class by the outbound ticket
            // detail's class code; a key missing from either map binds null for that variable.
            holder.bind(ticket,
                    mAirlines.get(ticket.getOutbound().getAid()),
                    mTicketClass.get(ticket.getOutbound().getTicketdetail().getTicketClassCode()),
                    onSmartComboClicked);
        }
        // The lambda captures position and ticket at bind time, so a click reports the values from
        // the holder's last bind.
        holder.mBinding.getRoot().setOnClickListener(v -> onItemClick(position, ticket, v));
    }

    /**
     * Clicks are ignored until setOnItemClickListener has been called.
     */
    private void onItemClick(int position, Ticket ticket, View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onClick(position, ticket);
        }
    }

    @NonNull
    @Override
    public TicketsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TrpFlightItemTicketNewBinding mBinding =  TrpFlightItemTicketNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TicketsAdapter.ViewHolder(mBinding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TrpFlightItemTicketNewBinding mBinding;

        public ViewHolder(@NonNull TrpFlightItemTicketNewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * executePendingBindings applies the new variables at once, so a recycled view shows the
         * new ticket before it is drawn instead of on the next frame.
         */
        public void bind(Ticket ticket, Airline airline, TicketClass tc, OnSmartComboClicked onSmartComboClicked) {
            mBinding.setTicket(ticket);
            mBinding.setAirline(airline);
            mBinding.setTicketClass(tc);
            mBinding.setOnClick(v -> onSmartComboClick(onSmartComboClicked, v));
            mBinding.executePendingBindings();
        }

        /**
         * Calls the callback taken from the latest setData, which must be non-null by the time the
         * row's click fires.
         */
        private static void onSmartComboClick(OnSmartComboClicked onSmartComboClick, View v) {
            onSmartComboClick.onSmartCombo();
        }
    }

    public interface OnItemClickListener {
        void onClick(int position, Ticket ticket);
    }

    public interface  OnSmartComboClicked {
        void onSmartCombo();
    }

    /**
     * With the default requireAll, data binding calls this only when all three attributes are set.
     * If the adapter is not yet a TicketsAdapter the call does nothing, so the adapter must be
     * attached before the list is bound.
     */
    @BindingAdapter({ "ticketList", "isoneway", "onSmartCombo"})
    public static void setAdapter(RecyclerView rcv, List<Ticket> tickets, boolean isoneway, TicketsAdapter.OnSmartComboClicked onSmartCombo) {
        if (rcv.getAdapter() instanceof TicketsAdapter) {
            // isoneway true selects the fall-down animation and false selects the other animation
            // resource.
            rcv.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(rcv.getContext(), isoneway ? R.anim.trp_flight_layout_animation_fall_down : R.anim.trp_flight_layout_animation_non));
            ((TicketsAdapter) rcv.getAdapter()).setData(tickets, onSmartCombo);
            // The animation is scheduled after setData so it runs on the new rows, and
            // scrollToPosition(0) brings the first ticket back into view.
            rcv.scheduleLayoutAnimation();
            rcv.scrollToPosition(0);
        }
    }
}
