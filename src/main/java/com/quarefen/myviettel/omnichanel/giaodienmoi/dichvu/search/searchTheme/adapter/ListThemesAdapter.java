/*
 * Builds a two-section search suggestion list: the first row is a titled horizontal strip of
 * category tags and the second a titled vertical list of hot keywords. Both rows share the
 * ThemeSuggestionHolder layout. onBindViewHolder picks the title, layout manager and nested
 * adapter from the view type that getItemViewType assigns by position. Tapping a tag opens
 * ListServicesActivity for that category, while tapping a keyword posts an event on the default
 * EventBus. The nested adapters get the same list references held here, so their click positions
 * index directly into these lists.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchTheme.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.eventbus.ItemSearchClickEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.listService.ListServicesActivity;
import com.quarefen.myviettel.omnichanel.model.newService.CatTypeModel;
import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotData;
import com.sellania.myviettel.R;

import java.util.ArrayList;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

public class ListThemesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<CatTypeModel> catTypeModels;
    private ArrayList<KeywordsHotData> keywordsHotDatas;
    private static final int TYPE_THEME = 0;
    private static final int TYPE_KEY = 2;

    // Registers this class with the native library
    static {
        ngun.uaya(ListThemesAdapter.class, 17516, 17516);
    }

    public ListThemesAdapter(Context context, ArrayList<CatTypeModel> catTypeModels,ArrayList<KeywordsHotData> keywordsHotDatas) {
        this.context = context;
        this.catTypeModels = catTypeModels;
        this.keywordsHotDatas = keywordsHotDatas;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // View type 1 marks the category row at position 0, and any other type falls through to
        // the keyword row. A fresh layout manager and nested adapter are created on every bind,
        // replacing whatever the recycled holder held.
        if (holder.getItemViewType() == 1){
            ThemeSuggestionHolder themeHolder = (ThemeSuggestionHolder) holder;
            themeHolder.mTitleTv.setText(R.string.tim_theo_chu_de);
            ScreenHelpers.setDefaultItemAnimator(themeHolder.listItems);
            themeHolder.listItems.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false));
            // The click position comes from a ListTagsAdapter built over this same catTypeModels
            // list, so get(position) returns the tapped category.
            ListTagsAdapter adapter = new ListTagsAdapter(context, catTypeModels, new ListTagsAdapter.TagClickListener() {
                @Override
                public void onClick(View view, int position) {
                    Intent intent1 = new Intent(context, ListServicesActivity.class);
                    // The category's name and type travel as the extras key_name_type and
                    // key_cat_type for ListServicesActivity to read.
                    intent1.putExtra("key_name_type",catTypeModels.get(position).getName());
                    intent1.putExtra("key_cat_type",catTypeModels.get(position).getType());

                    context.startActivity(intent1);
                }
            });
            themeHolder.listItems.setAdapter(adapter);
        }else {
            ThemeSuggestionHolder themeHolder = (ThemeSuggestionHolder) holder;
            themeHolder.mTitleTv.setText(R.string.tu_khoa_noi_bat);
            ScreenHelpers.setDefaultItemAnimator(themeHolder.listItems);
            themeHolder.listItems.setLayoutManager(new LinearLayoutManager(context));
            // ListKeysAdapter shows at most ten of these keywords, so positions reported here stay
            // within the first ten entries.
            ListKeysAdapter adapter = new ListKeysAdapter(context, keywordsHotDatas, new ListKeysAdapter.KeyClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // The event carries the tapped keyword, a null second argument and true; any
                    // further handling is left to whichever subscriber receives
                    // OnSendKeywordEvent.
                    EventBus.getDefault().post(new ItemSearchClickEvent.OnSendKeywordEvent(keywordsHotDatas.get(position).getKeywords(), null,true));
                }
            });
            themeHolder.listItems.setAdapter(adapter);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemeSuggestionHolder(LayoutInflater.from(context).inflate(com.sellania.vietteldiscovery.R.layout.type_tag_suggestion_sevice_item,parent,false));
    }

    @Override
    public int getItemCount() {
        // Always two rows, one per section, even when either list is empty or null; the nested
        // adapter for that section then shows no items.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the category section with type 1; position 1 is the keyword section with
        // TYPE_KEY, which is 2.
        if(position==0){
            return 1;
        }else {
            return TYPE_KEY;
        }
    }

    public class ThemeSuggestionHolder extends RecyclerView.ViewHolder {
        RecyclerView listItems;
        TextView mTitleTv;
        public ThemeSuggestionHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
        }
        public void bindViewsByRBKPlugin(View view){
            mTitleTv = view.findViewById(R.id.title_tv);
            listItems = view.findViewById(R.id.listKeySuggestions);
        }
        public void bindViewsByRBKPlugin(Activity activity){
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog){
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }

}
