package com.jalrolix.sdktv360.network.dto;

/**
 * Body of a watch log: what was played (content id, its parent item, type 1 VOD, 2 film, 3 live),
 * where the player stood (duration, position and percent watched, in seconds and percent), how long
 * it was watched, and the view id of the stream link. bypassLogin travels with the body so the
 * callback can read it.
 */
public class WatchLogRequestBody {
    private String clientInfo;
    private String contentId;
    private String duration;
    private String position;
    private String type;
    private String itemId;
    private String watchDuration;
    private String viewId;
    private String percent;
    private String childId;
    private int bypassLogin;
    private int trailer;

    public WatchLogRequestBody(String clientInfo, String contentId, String duration, String position, String type, String itemId,
                               String watchDuration, String viewId, String percent, String childId, int bypassLogin, int trailer) {
        this.clientInfo = clientInfo;
        this.contentId = contentId;
        this.duration = duration;
        this.position = position;
        this.type = type;
        this.itemId = itemId;
        this.watchDuration = watchDuration;
        this.viewId = viewId;
        this.percent = percent;
        this.childId = childId;
        this.bypassLogin = bypassLogin;
        this.trailer = trailer;
    }

    public String getViewId() {
        return viewId;
    }

    public int getBypassLogin() {
        return bypassLogin;
    }
}
