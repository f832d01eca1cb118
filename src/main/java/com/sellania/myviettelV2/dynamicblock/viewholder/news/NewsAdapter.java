/*
 * Shows news cards from a list of BlockHotData, optionally capped by setDisplayItem. Each inner
 * ViewHolder sizes its card from the screen width and fills the image, date, title and category.
 * Its click first hands the item to the OnClickBlockHot callback and then calls trackingLogNews.
 * trackingLogNews builds a TrackingData holding an EventData with a Gson-serialized EventCommand
 * and sends it through ApplicationController, catching any exception. The context given to the
 * constructor is used both for image loading and for the user lookup in tracking.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.util.UtilsTTC;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.fragment.isign.EventCommand;

import java.util.List;

import app.strings.StringTable;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    /**
     * The caller's list object itself is kept; a null list yields zero items rather than an error.
     */
    private List<BlockHotData> newsList;
    private MVBlockHotHolder.OnClickBlockHot clickItemNews;
    private Context context;
    /**
     * Upper bound on visible items; the default -1, or any value of 0 or below, means no cap (see
     * getItemCount).
     */
    private int mDisplayItem = -1;


    //program log news
    public final static String eventName = "detailed_tiin";
    /**
     * These constants, with the ones around them, fill the fixed fields of every tracking event
     * built in trackingLogNews; commandCode is passed as the EventCommand's second argument.
     */
    public final static String commandCode = null;
    public final static String trackEventType= "TRACK_EVENT_WINDOW_OPEN";
    public final static String screenName= "detailed_screen_tiin";
    public final static String logTag = "trackingLog";

    static {
        // Runs once, when the class is first loaded, before any adapter instance exists.
        StringTable.load(NewsAdapter.class, 17055, 17055);
    }

    public NewsAdapter(List<BlockHotData> newsList, Context context, MVBlockHotHolder.OnClickBlockHot callbackBlockHot) {
        this.newsList = newsList;
        this.context = context;
        this.clickItemNews = callbackBlockHot;
    }

    @NonNull
    @Override
    public NewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_news, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( @NonNull NewsAdapter.ViewHolder holder, int position) {
        // position is always below getItemCount, so with a cap only the first mDisplayItem entries
        // are ever bound.
        holder.onBind(newsList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives 0. With 10 items and mDisplayItem 4 the count is min(10, 4) = 4; with
        // 3 items it stays 3; with mDisplayItem at -1 or 0 all 10 show.
        int _size = 0;
        if (newsList != null) {
            _size = newsList.size();
            if (mDisplayItem > 0) {
                _size = Math.min(_size, mDisplayItem);
            }
        }
        return _size;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtDesc, txtSource, txtDatePublish;
        private RoundedImageView imgNews;
        private ConstraintLayout viewContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtDesc = itemView.findViewById(R.id.desc_news);
            txtSource = itemView.findViewById(R.id.source_news);
            // The date and container ids come from another module's R class, so item_news must
            // contain views with those ids or these fields stay null.
            txtDatePublish = itemView.findViewById(com.sellania.vietteldiscovery.R.id.date_news);
            imgNews = itemView.findViewById(R.id.img_news);
            viewContainer = itemView.findViewById(com.sellania.vietteldiscovery.R.id.view_container);
        }

        public void onBind(BlockHotData data) {
            // The card is the screen width divided by 2.4, so about two and a half cards fit
            // across: a 1080 px screen gives 450 px. The params are written only when the width
            // differs.
            int _width = (int) (viewContainer.getContext().getResources().getDisplayMetrics().widthPixels / 2.4);
            if (viewContainer.getLayoutParams().width != _width) {
                viewContainer.getLayoutParams().width = _width;
            }
            UtilsTTC.loadImage(context, data.getImagePath(), imgNews);
            txtDatePublish.setText(data.getDatePub());
            txtDesc.setText(data.getTitle());
            txtSource.setText(data.getCategoryName());

            //Handle click event for item
            viewContainer.setOnClickListener(v -> handleNewsClick(data, v));
        }
        public void handleNewsClick(BlockHotData data, View v) {
            // The host callback runs before tracking, so navigation happens even if building the
            // tracking event fails.
            clickItemNews.onClickNews(data);
            trackingLogNews();
        }
    }
    private void trackingLogNews() {
        try {
            // The event is built in layers: TrackingData carries the event type and screen name,
            // EventData the service and pack codes, and the EventCommand goes into
            // EventData.eventCommand as a JSON string.
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = trackEventType;
            trackingData.objectType = screenName;
            EventData eventData = new EventData();
            eventData.serviceCode = eventName;

            String actionType = GEMConstants.LOAD_WINDOW;
            eventData.packCode = actionType;
            // The phone number is read from the stored user model through the adapter's context; a
            // failure here or while sending lands in the catch below and only prints a stack
            // trace.
            EventCommand eventCommand = new EventCommand("",
                    commandCode, GEMConstants.WINDOW, "null", "",
                    actionType, CommonUtils.getDate(), UserModel.loadData(context).getPhoneNumber(),
                    CommonUtils.makeSessionId(), CommonUtils.makeTransactionId());
            String content = new Gson().toJson(eventCommand);
            eventData.eventCommand = content;

            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);

            Log.e(logTag,trackingData.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the cap read by getItemCount; it notifies nothing, so set it before the list is bound
     * or follow it with a notify call.
     */
    public void setDisplayItem(int mDisplayItem) {
        this.mDisplayItem = mDisplayItem;
    }

}
