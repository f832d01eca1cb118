/*
 * Builds the search-suggestion screen as a vertical stack of sections, one per SearchSuggestItem,
 * and each item's getType picks the row kind. A theme row holds four fixed buttons that report to
 * ThemeClickListener. Keyword, history and utilities rows share one layout with a title, an
 * optional delete link and a nested RecyclerView, filled by ListHighLightAdapter,
 * ListHistorySuggestionsAdapter or ListUtilsSuggestionsAdapter. A tap inside a nested list comes
 * back through a lambda to the matching dispatch method, which reads the tapped entry from
 * dataList and posts an ItemSearchClickEvent.OnSendKeywordEvent on the default EventBus. Deleting
 * history goes to KeySuggestionListener instead of the bus.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.newShop.SearchHighlightsData;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchSuggestItem;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesGroup;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesItem;
import com.quarefen.myviettel.omnichanel.newShop.eventbus.ItemSearchClickEvent;
import com.sellania.myviettel.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ListAllSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes are matched against SearchSuggestItem.getType(). onCreateViewHolder builds a
     * ThemeSuggestionHolder only for TYPE_THEME and a KeySuggestionHolder for every other value,
     * and onBindViewHolder fills only TYPE_KEY, TYPE_HISTORY and TYPE_UTILS rows.
     */
    public static final int TYPE_THEME = 1;
    public static final int TYPE_KEY = 2;
    public static final int TYPE_HISTORY = 3;
    public static final int TYPE_UTILS = 4;

    private Context context;
    private boolean isSearchAll;
    /**
     * The constructor stores the caller's list reference. Row count, view types and every dispatch
     * lookup read it by index, so changing it needs the matching notify call before the next bind
     * or tap.
     */
    private ArrayList<SearchSuggestItem> dataList;
    private KeySuggestionListener keySuggestionListener;
    private ThemeClickListener themeClickListener;

    public ListAllSuggestionAdapter(Context context, ArrayList<SearchSuggestItem> dataList
            , boolean isSearchAll, ThemeClickListener themeClickListener
            , KeySuggestionListener keySuggestionListener) {
        this.context = context;
        this.dataList = dataList;
        this.isSearchAll = isSearchAll;
        this.themeClickListener = themeClickListener;
        this.keySuggestionListener = keySuggestionListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type code is used as the view type, so a value other than the four
        // constants still gets a KeySuggestionHolder but is never filled in onBindViewHolder.
        return dataList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A new LinearLayoutManager, item animator and child adapter are created on every bind, so
        // a recycled holder never keeps the nested list of the section it showed before.
        if (holder.getItemViewType() == TYPE_KEY) {
            final KeySuggestionHolder keySuggestionHolder = (KeySuggestionHolder) holder;
            // All three section kinds share one layout, so each branch sets its own title and the
            // delete link's visibility. For example, a history row shows the link and a keyword
            // row hides it.
            keySuggestionHolder.tvTitle.setText(context.getString(R.string.tu_khoa_noi_bat));
            keySuggestionHolder.tvDeleteHistory.setVisibility(View.GONE);
            keySuggestionHolder.listKeySuggestions.setLayoutManager(new LinearLayoutManager(context));
            keySuggestionHolder.listKeySuggestions.setItemAnimator(new DefaultItemAnimator());
            // The lambda captures the outer row index at bind time. The nested adapter supplies
            // pos, the index within its own list, and dispatchHighlightClick uses both to find the
            // tapped tag.
            ListHighLightAdapter listHighLightAdapter = new ListHighLightAdapter(context, dataList.get(position).getTagModels(), (view, pos) -> dispatchHighlightClick(position, view, pos));
            keySuggestionHolder.listKeySuggestions.setAdapter(listHighLightAdapter);
        } else if (holder.getItemViewType() == TYPE_HISTORY) {
            final KeySuggestionHolder keySuggestionHolder = (KeySuggestionHolder) holder;
            keySuggestionHolder.tvTitle.setText(context.getString(com.sellania.vietteldiscovery.R.string.lich_su_tim_kiem));
            keySuggestionHolder.tvDeleteHistory.setVisibility(View.VISIBLE);
            keySuggestionHolder.listKeySuggestions.setLayoutManager(new LinearLayoutManager(context));
            keySuggestionHolder.listKeySuggestions.setItemAnimator(new DefaultItemAnimator());
            ListHistorySuggestionsAdapter listHistorySuggestionsAdapter = new ListHistorySuggestionsAdapter(context, dataList.get(position).getHistoryLists(), (view, pos) -> dispatchHistoryClick(position, view, pos));
            keySuggestionHolder.listKeySuggestions.setAdapter(listHistorySuggestionsAdapter);
            // The delete link only forwards to KeySuggestionListener.onDeleteHistory. This adapter
            // neither changes dataList nor notifies itself afterwards.
            keySuggestionHolder.tvDeleteHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    keySuggestionListener.onDeleteHistory();
                }
            });
        } else if (holder.getItemViewType() == TYPE_UTILS) {
            final KeySuggestionHolder keySuggestionHolder = (KeySuggestionHolder) holder;
            keySuggestionHolder.tvTitle.setText(context.getString(R.string.tien_ich));
            keySuggestionHolder.tvDeleteHistory.setVisibility(View.GONE);
            // The layout manager is horizontal and not reversed, so utilities scroll sideways
            // while keyword and history entries stack vertically.
            keySuggestionHolder.listKeySuggestions.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            keySuggestionHolder.listKeySuggestions.setItemAnimator(new DefaultItemAnimator());
            ListUtilsSuggestionsAdapter listUtilsSuggestionsAdapter = new ListUtilsSuggestionsAdapter(context, dataList.get(position).getUtilsList(), (view, pos) -> dispatchUtilsClick(position, view, pos));
            keySuggestionHolder.listKeySuggestions.setAdapter(listUtilsSuggestionsAdapter);
        }
    }

    /**
     * Posts the tapped highlight's keyword as both text arguments of the event, with true and 0 as
     * the remaining arguments. position picks the section in dataList and pos the entry in its
     * getTagModels() list.
     */
    public void dispatchHighlightClick(int position, final View view, int pos) {
        EventBus.getDefault().post(new ItemSearchClickEvent.OnSendKeywordEvent(dataList.get(position).getTagModels().get(pos).getKeyword()
                , dataList.get(position).getTagModels().get(pos).getKeyword()
                , true, 0));
    }

    /**
     * Same event shape as dispatchHighlightClick, but a history entry is itself the keyword
     * string, taken from getHistoryLists().
     */
    public void dispatchHistoryClick(int position, View view, int pos) {
        EventBus.getDefault().post(new ItemSearchClickEvent.OnSendKeywordEvent(dataList.get(position).getHistoryLists().get(pos)
                , dataList.get(position).getHistoryLists().get(pos)
                , true, 0));
    }

    public void dispatchUtilsClick(int position, View view, int pos) {
        // Entries of getUtilsList() may be groups or single items. A group contributes its group
        // name and an item its name; any other entry leaves the keyword empty, and the event is
        // still posted.
        String keyword = "";
        if (dataList.get(position).getUtilsList().get(pos) instanceof SearchUtilitiesGroup) {
            keyword =
                    ((SearchUtilitiesGroup)dataList.get(position).getUtilsList().get(pos)).getGroupName();
        } else if (dataList.get(position).getUtilsList().get(pos) instanceof SearchUtilitiesItem) {
            keyword = ((SearchUtilitiesItem)dataList.get(position).getUtilsList().get(pos)).getName();
        }
        EventBus.getDefault().post(
                new ItemSearchClickEvent.OnSendKeywordEvent(keyword
                        , keyword
                        , true, 0));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Theme rows get their own layout. Every other view type, including unknown codes, falls
        // through to the tag-suggestion layout.
        if (i == TYPE_THEME) {
            View view = LayoutInflater.from(context).inflate(R.layout.type_theme_suggestion, viewGroup, false);
            return new ThemeSuggestionHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.type_tag_suggestion_item, viewGroup, false);
        return new KeySuggestionHolder(view);
    }

    /**
     * Listeners for the four theme buttons are attached once here, not in onBindViewHolder,
     * because the buttons carry no per-row data. Each button maps straight to one
     * ThemeClickListener callback.
     */
    public class ThemeSuggestionHolder extends RecyclerView.ViewHolder {
        TextView mSimBtn;
        TextView mInternetBtn;
        TextView mComboBtn;
        TextView mTruyenhinhsoBtn;

        public ThemeSuggestionHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            mSimBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    themeClickListener.onSimClick();
                }
            });
            mInternetBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    themeClickListener.onInternetClick();
                }
            });
            // The truyenhinhso button reports onMultiScreenClick.
            mTruyenhinhsoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    themeClickListener.onMultiScreenClick();
                }
            });
            mComboBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    themeClickListener.onComboClick();
                }
            });
        }

        /**
         * Looks up the four buttons by id under rootView. It must run before the listeners in the
         * constructor are set, or those fields are still null.
         */
        public void bindViewsByRBKPlugin(@NonNull View rootView) {
            mSimBtn = rootView.findViewById(R.id.sim_btn);
            mInternetBtn = rootView.findViewById(R.id.internet_btn);
            mTruyenhinhsoBtn = rootView.findViewById(R.id.truyenhinhso_btn);
            mComboBtn = rootView.findViewById(R.id.combo_btn);

        }

        /**
         * Does the same lookup against the activity's window decor view; the Dialog overload below
         * does it for a dialog's window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }


        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public class KeySuggestionHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDeleteHistory;
        LinearLayout lnParent;
        RecyclerView listKeySuggestions;

        public KeySuggestionHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }


        /**
         * onBindViewHolder relies on tvTitle, tvDeleteHistory and listKeySuggestions being found
         * in every row built from this layout.
         */
        public void bindViewsByRBKPlugin(@NonNull View rootView) {
            lnParent = rootView.findViewById(R.id.ln_parent);
            tvTitle = rootView.findViewById(R.id.title_tv);
            tvDeleteHistory  = rootView.findViewById(R.id.tv_delete_history);
            listKeySuggestions = rootView.findViewById(R.id.listKeySuggestions);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }


        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * One callback per theme button, each invoked on every tap with no arguments.
     */
    public interface ThemeClickListener {
        void onSimClick();

        void onInternetClick();

        void onMultiScreenClick();

        void onComboClick();
    }

    public interface KeySuggestionListener {
        void onDeleteHistory();
    }
}
