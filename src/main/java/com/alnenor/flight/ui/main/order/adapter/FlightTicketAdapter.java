/*
 * Lists flight tickets and reports the tapped one to a required OnItemSelectListener. Each
 * data-binding pass builds a new adapter that holds the ticket list and two lookup maps: airlines
 * keyed by integer and ticket classes keyed by string. Each row takes its airline from the
 * outbound properties' getAid value and its class from the outbound ticket detail's class code.
 * Taps reach selectTicket through a ClickDispatchListener and the static onTicketClick entry
 * point.
 */
package com.alnenor.flight.ui.main.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.flight.R;
import com.alnenor.flight.data.model.api.Airline;
import com.alnenor.flight.data.model.api.Ticket;
import com.alnenor.flight.data.model.api.TicketClass;
import com.alnenor.flight.data.model.api.TicketProperties;
import com.alnenor.flight.databinding.TrpFlightItemTicketNewBinding;
import com.alnenor.flight.ui.base.listener.OnItemSelectListener;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.ClickDispatchListener;

import java.util.HashMap;
import java.util.List;

public class FlightTicketAdapter extends RecyclerView.Adapter<FlightTicketAdapter.ViewHolder> {
    private List<Ticket> items;
    private HashMap<Integer, Airline> airline;
    private HashMap<String, TicketClass> classTicket;
    private OnItemSelectListener<Ticket> onItemSelectListener;

    private FlightTicketAdapter(List<Ticket> items, HashMap<Integer, Airline> airline, HashMap<String, TicketClass> classTicket,
                                @NonNull OnItemSelectListener<Ticket> onItemSelectListener) {
        this.airline = airline;
        this.classTicket = classTicket;
        this.onItemSelectListener = onItemSelectListener;
        this.items = items;
    }

    /**
     * Runs only when all four attributes are set, because requireAll defaults to true, and it
     * replaces any adapter already on the view with a new one.
     */
    @BindingAdapter(value = {"items", "airline", "classTicket", "onItemSelectListener"})
    public static void setupAdapter(RecyclerView view,
                                    List<Ticket> items,
                                    HashMap<Integer, Airline> airline,
                                    HashMap<String, TicketClass> classTicket,
                                    @NonNull OnItemSelectListener<Ticket> onItemSelectListener) {
        view.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(view.getContext(), R.anim.trp_flight_layout_animation_fall_down));
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
        view.setAdapter(new FlightTicketAdapter(items, airline, classTicket, onItemSelectListener));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only getOutbound() feeds the airline and class lookups for a row.
        holder.bindData(items.get(position), items.get(position).getOutbound());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                TrpFlightItemTicketNewBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TrpFlightItemTicketNewBinding binding;

        public ViewHolder(TrpFlightItemTicketNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(Ticket ticket, TicketProperties ticketProperties) {
            binding.setTicket(ticket);
            // A key that is missing from either map yields null, and that null is set on the
            // binding as it is.
            binding.setAirline(airline.get(ticketProperties.getAid()));
            binding.setTicketClass(classTicket.get(ticketProperties.getTicketdetail().getTicketClassCode()));
            // A new click listener is set on each bind, so a recycled row always dispatches the
            // ticket it currently shows.
            itemView.setOnClickListener(new ClickDispatchListener(11, this, ticket));
        }

        private void selectTicket(Ticket t, View view) {
            onItemSelectListener.onItemSelected(t);
        }

        /**
         * Static entry point that forwards to the holder, which reads the adapter's listener
         * field.
         */
        public static void onTicketClick(ViewHolder holder, Ticket t, View view) {
            holder.selectTicket(t, view);
        }
    }

}
