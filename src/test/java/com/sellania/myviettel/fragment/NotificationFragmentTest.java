package com.sellania.myviettel.fragment;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.sellania.myviettel.model.InsiderNotificationModel;
import com.sellania.myviettel.model.NotificationModel;
import com.sellania.myviettelV2.model.GetNotificationResult;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The notice inbox: the app's notices and the Insider ones merged newest first, each source read in its own time format; an Insider notice opens its external link, or else its feature. */
public class NotificationFragmentTest {

    private static final Gson GSON = new Gson();

    private static NotificationModel ours(String id, String sentTime) {
        return new NotificationModel(GSON.fromJson("{\"msg_id\":\"" + id + "\",\"sent_time\":\"" + sentTime + "\"}",
                GetNotificationResult.NotificationModel.class));
    }

    private static NotificationModel insider(String id, String createdAt, String deepLinks) {
        return new NotificationModel(GSON.fromJson("{\"camp_id\":\"" + id + "\",\"created_at\":\"" + createdAt + "\",\"deep_links\":"
                + deepLinks + "}", InsiderNotificationModel.class));
    }

    @Test
    public void bothSourcesAreMergedNewestFirst() {
        List<NotificationModel> merged = NotificationFragment.mergeNotificationLists(
                Arrays.asList(ours("mv-old", "28/02/2026 08:00:00"), ours("mv-unreadable", "2026-03-05"), ours("mv-new", "03/03/2026 09:30:00")),
                Arrays.asList(insider("ins-mid", "2026-03-02T12:00:00Z", "{}"), insider("ins-newest", "2026-03-04T00:00:00Z", "{}")));

        List<String> order = new ArrayList<>();
        for (NotificationModel notice : merged) {
            order.add(notice.getMsgId());
        }
        // the app's times are day first, Insider's ISO; a time that can't be read counts as the oldest
        assertEquals(Arrays.asList("ins-newest", "mv-new", "ins-mid", "mv-old", "mv-unreadable"), order);
    }

    @Test
    public void anInsiderNoticeOpensItsExternalLinkOrElseItsFeature() {
        NotificationModel link = insider("camp-1", "2026-03-02T12:00:00Z",
                "{\"ins_dl_external\":\"https://promo.test/1\",\"feature_id\":\"F-1\",\"type_category\":\"KM\"}");
        assertEquals("73", link.getActionType());
        assertEquals("https://promo.test/1", link.getLink());
        assertEquals(2, link.getNewBrowser());
        assertEquals("KM", link.getTypeCategory());

        NotificationModel feature = insider("camp-2", "2026-03-02T12:00:00Z",
                "{\"ins_dl_external\":\"\",\"feature_id\":\"F-2\",\"type_category\":\"KM\"}");
        assertEquals("31", feature.getActionType());
        assertEquals("F-2", feature.getFeatureID());
        assertEquals("", feature.getLink());
        assertEquals("camp-2", feature.getMsgId());
    }
}
