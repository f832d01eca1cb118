/*
 * Holds one chat profile's settings as public fields, each read back through a matching getter
 * with no validation or copying. Being Serializable, the whole profile can be passed between
 * components in one piece. Fields that were never set keep the Java defaults: null strings, zero
 * counts and false flags.
 */
package com.milatro.messaging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatProfile implements Serializable {
    public String id;
    public int numberOfAgents;
    public int projectId;
    /**
     * This is a raw list. getQueues returns this same list typed as List<Queue>, so element types
     * are not checked when items are added here. Changes made through the returned list also
     * change this profile.
     */
    public ArrayList queues;
    public String background;
    public String businessHour;
    public String businessHourId;
    public String logoUrl;
    public boolean autoCreateTicket;
    public boolean enabledBusinessHour;
    public String language;
    public String popupAnswerUrl;
    public String portalId;
    public boolean facebookAsLivechat;
    public boolean zaloAsLivechat;

    public String getId() {
        return id;
    }

    public int getProjectId() {
        return projectId;
    }

    public boolean isAutoCreateTicket() {
        return autoCreateTicket;
    }

    public boolean isEnabledBusinessHour() {
        return enabledBusinessHour;
    }

    public String getBusinessHourId() {
        return businessHourId;
    }

    public String getBusinessHour() {
        return businessHour;
    }

    public String getBackground() {
        return background;
    }

    public String getLanguage() {
        return language;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getPopupAnswerUrl() {
        return popupAnswerUrl;
    }

    public String getPortalId() {
        return portalId;
    }

    public int getNumberOfAgents() {
        return numberOfAgents;
    }

    public List<Queue> getQueues() {
        return queues;
    }

    public boolean isFacebookAsLivechat() {
        return facebookAsLivechat;
    }

    public boolean isZaloAsLivechat() {
        return zaloAsLivechat;
    }
}
