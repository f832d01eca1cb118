/*
 * Shows game search results as rows, one per GameSearchResponse.GameSearch, each with a cover
 * image loaded through Glide and the game name. The adapter keeps the list it was given and reads
 * it on every count and bind. Tapping a row does not open anything here; it posts an
 * EventBusGameSearch with the game's name and link through EventBusManager, and the subscriber
 * decides what happens next. Each holder inflates item_game_search and looks up its views once, in
 * its constructor.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusGameSearch;
import com.quarefen.myviettel.myclip.myclip_home.model.search.GameSearchResponse;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class GameSearchAdapter extends RecyclerView.Adapter<GameSearchAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder both index into it, so
     * every bound position must stay below its current size.
     */
    private ArrayList<GameSearchResponse.GameSearch> lstGameSearch;

    public GameSearchAdapter(Context context, ArrayList<GameSearchResponse.GameSearch> lstGameSearch) {
        this.context = context;
        this.lstGameSearch = lstGameSearch;
    }

    @Override
    public int getItemCount() {
        return lstGameSearch.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GameSearchResponse.GameSearch model = lstGameSearch.get(position);
        // Glide.with(context) ties the load to that context's lifecycle, and loading into the same
        // ImageView again replaces the earlier request when a row is recycled.
        Glide.with(context).load(model.getCoverImage()).into(holder.civGameSearchIcon);
        holder.tvGameSearch.setText(model.getName());
        // A new listener is set on every bind, so a recycled row reports the model it shows now
        // and not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusManager.getInstance().post(new EventBusGameSearch(model.getName(),model.getLink()));
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GameSearchAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game_search, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvGameSearch;
        ImageView civGameSearchIcon;
        LinearLayout llGameSearch;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Resolves the holder's views by id under the given root; an id that is not in that tree
         * leaves its field null.
         */
        public void bindViewsByRBKPlugin(View view) {
            // This id comes from com.sellania.vietteldiscovery.R while the others use
            // com.sellania.myviettel.R. All three must resolve to views inside item_game_search.
            civGameSearchIcon = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.civGameSearchIcon);
            tvGameSearch = (TextView) view.findViewById(R.id.tvGameSearch);
            llGameSearch = (LinearLayout) view.findViewById(R.id.llGameSearch);
        }

        /**
         * The Activity and Dialog overloads search the whole window's decor view instead of a
         * single row.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
