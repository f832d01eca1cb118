package com.quarefen.myviettel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/** The online queue-ticket screen loads the store's ticket page it is handed and closes when the page goes to the return address. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTicketNumberWebViewActivityTest {

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void loadsTheTicketPageAndClosesOnTheReturnAddress() {
        // As the logged-in branch of NormalNotificationDialogFragment.openOnlineTicketNumber builds it from authAppDataV2's answer.
        Intent intent = new Intent(ApplicationController.getInstance(), OnlineTicketNumberWebViewActivity.class);
        intent.putExtra(OnlineTicketNumberWebViewActivity.ONLINE_TICKET_NUMBER_LINK, "https://ticket.test/take?store=12");
        intent.putExtra(OnlineTicketNumberWebViewActivity.ONLINE_TICKET_NUMBER_RETURN_URL, "https://ticket.test/done");
        OnlineTicketNumberWebViewActivity activity = Robolectric.buildActivity(OnlineTicketNumberWebViewActivity.class, intent).setup().get();

        WebView web = activity.findViewById(R.id.web_view);
        assertEquals("https://ticket.test/take?store=12", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertFalse(activity.isFinishing());

        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, request("https://ticket.test/done?ticket=A015"));
        assertTrue(activity.isFinishing());
    }
}
