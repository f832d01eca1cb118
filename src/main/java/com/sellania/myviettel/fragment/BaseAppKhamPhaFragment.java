/*
 * Lists apps fetched through a cached callback, keyed "LINKED_APPS" for the session, and shows
 * them in a RecyclerView, with items flagged as banners also paged in a ViewPager. Pull-to-refresh
 * reloads the data unless a search is active. search filters the last loaded list by token matches
 * on converted titles and swaps in a new adapter. Each row reads the install state when it is
 * bound and uses it for its label; its button, and the submit button of an info dialog built when
 * the row is tapped, send a tracking event and then open the app by package name or fall back to a
 * URL.
 */
package com.sellania.myviettel.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.input.key.StringListHelpers;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.util.UtilsTTC;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalrolix.cache.CachedResponseCallback;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.adapter.OtherAppPagerAdapter;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.ListAppResult;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import strings.StringPool;

import retrofit2.Call;

public class BaseAppKhamPhaFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    protected RecyclerView recyclerView;
    protected ListAppAdapter appAdapter;
    protected SwipeRefreshLayout refreshLayout;
    protected OtherAppPagerAdapter otherAppPagerAdapter;
    protected ViewPager vpApp;

    protected boolean isSearching = false;
    /**
     * Replaced wholesale on each successful load, and it is the source that search filters.
     */
    protected ArrayList<ListAppResult.AppModel> listAppModel = new ArrayList<>();
    /**
     * Cleared at the start of each search that gets past the empty-key check, then refilled with
     * matches.
     */
    protected ArrayList<ListAppResult.AppModel> listAppSearch = new ArrayList<>();
    /**
     * Cleared before each refill, so repeated loads do not stack duplicate banners.
     */
    protected ArrayList<ListAppResult.AppModel> listAppBanner = new ArrayList<>();

    /**
     * The callback supplies a cache type, a key and the Retrofit call to make; loadCacheOrCallApi
     * then delivers either onGetResult or onGetError.
     */
    public void loadData() {
        new CachedResponseCallback<ListAppResult>() {

            @Override
            public void onGetResult(ListAppResult value) {
                // When the helper reports no usable context, the result is dropped without
                // touching any views.
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                    return;
                }
                refreshLayout.setRefreshing(false);

                // If data is null the previous list, adapter and pager stay as they were.
                if (value.getData() != null) {
                    listAppModel = value.getData();
                    // A fresh adapter over the full list replaces any search adapter that was
                    // showing.
                    appAdapter = new ListAppAdapter(listAppModel);
                    recyclerView.setAdapter(appAdapter);

                    listAppBanner.clear();
                    for (ListAppResult.AppModel appModel : listAppModel) {
                        if (appModel.getIsBanner() == 1) {
                            listAppBanner.add(appModel);
                        }
                    }
                    // Example: five apps of which two have isBanner == 1 give a visible pager with
                    // two pages; zero banners, or no pager view, hide or skip it.
                    if (listAppBanner != null && !listAppBanner.isEmpty() && vpApp != null) {
                        vpApp.setVisibility(View.VISIBLE);
                        otherAppPagerAdapter = new OtherAppPagerAdapter(getContext(),listAppBanner);
                        vpApp.setAdapter(otherAppPagerAdapter);
                    }else {
                        if (vpApp != null) vpApp.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onGetError() {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) {
                    return;
                }
                // On error only the spinner stops; whatever list was shown stays.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                return "LINKED_APPS";
            }

            @Override
            public Call<ListAppResult> onCreateCallIfNeed() {
                // Reads the token from mToken, a field inherited from BaseFragment.
                return Utils.getViettelAPI().listApp(mToken.getToken());
            }
        }.loadCacheOrCallApi();

    }

    @Override
    public void onRefresh() {
        // During a search a refresh would overwrite the filtered results, so it only stops the
        // spinner.
        if (isSearching){
            refreshLayout.setRefreshing(false);
        }
        else {
            loadData();
        }
    }

    public void search(String key) {
        // An empty key returns before isSearching is set or the results are cleared.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        isSearching = true;
        listAppSearch.clear();

        // Titles go through the same convertStringUTF8 call below, so both sides are compared in
        // the same converted form.
        String keyword = Utils.convertStringUTF8(key);

        // replaceAll treats the first pooled string as a regex; the replacement is the same pooled
        // string used later as the split separator.
        keyword = keyword.replaceAll(StringPool.get(13858), StringPool.get(13859));

        // Drop one leading and one trailing space
        if (keyword.charAt(0) == ' ') {
            keyword = keyword.substring(1);
        }

        // If trimming empties the keyword, the method returns with listAppSearch already cleared
        // and isSearching true, and the adapter that was shown is kept.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        if (StringListHelpers.charFromEnd(1, keyword) == ' ') {
            keyword = StringListHelpers.dropLast(keyword,1,0);
        }

        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        // Splits on the same pooled string that replaceAll inserted above.
        String[] lstKey = keyword.split(StringPool.get(13859));

        // An app matches when its converted title contains any one token (String.contains is
        // case-sensitive), and the break adds it only once even if several tokens match.
        for (ListAppResult.AppModel listApp : listAppModel) {
            String title = Utils.convertStringUTF8(listApp.getTitle());

            for (int i = 0; i < lstKey.length; i++) {
                if (title.contains(lstKey[i])) {
                    listAppSearch.add(listApp);
                    break;
                }
            }
        }

        // The new adapter holds a reference to listAppSearch itself, so the next search's clear
        // also empties what this adapter shows.
        appAdapter = new ListAppAdapter(listAppSearch);
        recyclerView.setAdapter(appAdapter);
    }

    public class ListAppAdapter extends RecyclerView.Adapter<ListAppAdapter.AppViewHolder> {

        List<ListAppResult.AppModel> listItem;

        /**
         * Keeps the given list reference rather than a copy.
         */
        public ListAppAdapter(List<ListAppResult.AppModel> listItem) {
            this.listItem = listItem;
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return listItem != null ? listItem.size() : 0;
        }

        @Override
        public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.n_item_recycler_list_app, parent, false);
            return new AppViewHolder(view);
        }

        /**
         * The listeners capture the bind-time position, which the lint suppression allows; they
         * read listItem at that index when clicked.
         */
        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(AppViewHolder holder, final int position) {
            ImageLoader.getInstance().displayImage(listItem.get(position).getImage(), holder.imgIcon, Constants.optionIconService);
            holder.tvTitle.setText(listItem.get(position).getTitle());

            // getLaunchIntentForPackage returns null when the package has no launch intent, so the
            // row label and the dialog button both reflect install state at bind time.
            final Intent packageAppIntent = getActivity().getPackageManager().getLaunchIntentForPackage(listItem.get(position).getAndroidPackageName());

            if (packageAppIntent == null) {
                holder.tvOpen.setText("C\u00e0i ngay");
            } else {
                holder.tvOpen.setText("M\u1edf \u1ee9ng d\u1ee5ng");
            }

            // A failure while sending the tracking event is caught and printed, so opening the app
            // still runs.
            holder.tvOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.objectName = "CAI_NGAY/MO";
                        trackingData.eventType = "UNG_DUNG_KHAC";
                        EventData eventData = new EventData();
                        eventData.serviceCode = listItem.get(position).getTitle();
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                    // A non-empty package name goes to Utils.gotoAppId; otherwise getAndroidUrl is
                    // opened in a browser.
                    if (!StringUtils.isNullOrEmpty(listItem.get(position).getAndroidPackageName())) {
                        Utils.gotoAppId(getActivity(), listItem.get(position).getAndroidPackageName());
                    } else {
                        UtilsTTC.openBrowserByUrl(getActivity(), listItem.get(position).getAndroidUrl());
                    }
                }
            });

            // Item click shows an info dialog whose button opens or installs the app
            holder.itemView.setOnClickListener(v -> {

                // The message is the title and description separated by a newline.
                UIDialogImageCustom.Builder builder = new UIDialogImageCustom.Builder(getActivity())
                        .setTitle("Th\u00f4ng tin \u1ee9ng d\u1ee5ng")
                        .setMessage(listItem.get(position).getTitle() + "\n" + listItem.get(position).getDescription());

                String contentButton;
                // Uses the same captured launch intent as the row label, so the two labels agree.
                if (packageAppIntent != null) {
                    contentButton="M\u1edf \u1ee9ng d\u1ee5ng";
                }else{
                    contentButton="C\u00e0i ngay";
                }

                builder.setContentButtonSubmit(contentButton)
                        .setButtonSubmisListerner(dialogIntef -> {
                            try {
                                TrackingData trackingData = new TrackingData();
                                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                                trackingData.objectName = "THONG_TIN_UNG_DUNG";
                                trackingData.objectType = "THONG_TIN_UNG_DUNG";
                                EventData eventData = new EventData();
                                eventData.eventCommand = "MO_UNG_DUNG";
                                trackingData.eventData = eventData;
                                ApplicationController.getInstance().sendTrackingEvent(trackingData);
                            }catch(Exception e){
                                e.printStackTrace();
                            }

                            // The dialog is dismissed before opening the app or the URL.
                            dialogIntef.dismiss();
                            if (!StringUtils.isNullOrEmpty(listItem.get(position).getAndroidPackageName())) {
                                Utils.gotoAppId(getActivity(), listItem.get(position).getAndroidPackageName());
                            } else {
                                UtilsTTC.openBrowserByUrl(getActivity(), listItem.get(position).getAndroidUrl());
                            }
                        }).build();
            });
        }

        /**
         * Looks up the icon, title and open views once, by ids from com.sellania.myviettel.R.
         */
        public class AppViewHolder extends RecyclerView.ViewHolder {
            ImageView imgIcon;
            TextView tvTitle, tvOpen;

            public AppViewHolder(View view) {
                super(view);
                imgIcon = view.findViewById(com.sellania.myviettel.R.id.img_icon);
                tvTitle = view.findViewById(com.sellania.myviettel.R.id.tv_title);
                tvOpen = view.findViewById(com.sellania.myviettel.R.id.tv_open);
            }
        }
    }
}
