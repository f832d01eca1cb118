/*
 * Gives one notification model that can come from either of two sources. The first constructor
 * copies a server-side GetNotificationResult.NotificationModel field by field. The second converts
 * an InsiderNotificationModel and chooses an action from its deep links. Each constructor stamps
 * sourceNotification with a tag, and getTimeMillisNotification later reads that tag to choose a
 * date pattern. Almost every string getter turns null into "" so callers can compare values
 * without null checks.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.GetNotificationResult;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class NotificationModel implements Serializable {

    /**
     * These two tags are stored in sourceNotification and tell which constructor built the object.
     */
    public final static String NOTIFICATION_FROM_MYVIETTEL = "NOTIFICATION_FROM_MYVIETTEL";
    public final static String NOTIFICATION_FROM_INSIDER = "NOTIFICATION_FROM_INSIDER";

    @SerializedName("isAuth")
    private String isAuth;
    @SerializedName("campaignCode")
    private String campaignCode;
    @SerializedName("campaignPush")
    private String campaignPush;
    /**
     * An int with no initializer, so it reads 0 unless the JSON or a constructor sets it.
     */
    @SerializedName("new_browser")
    private int newBrowser;
    @SerializedName("msg_id")
    private String msgId;
    @SerializedName("title")
    private String title;
    @SerializedName("action_type")
    private String actionType;
    @SerializedName("sent_time")
    private String sentTime;
    @SerializedName("expired_time")
    private String expiredTime;
    /**
     * The JSON key object_id is stored in the field serviceId.
     */
    @SerializedName("object_id")
    private String serviceId;
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("status")
    private String status;
    @SerializedName("description")
    private String description;
    @SerializedName("object_code")
    private String objectCode;
    @SerializedName("link")
    private String link;
    @SerializedName("feature_id")
    private String featureID;
    @SerializedName("object_type")
    private String objectType;
    @SerializedName("data_type")
    private String dataType;
    @SerializedName("source_notification")
    private String sourceNotification;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("type_category")
    private String typeCategory;

    public NotificationModel() {
    }

    /**
     * Most string getters below follow this pattern of returning "" for a null field.
     */
    public String getActionType() {
        return actionType == null ? "" : actionType;
    }

    public String getCampaignCode() {
        return campaignCode == null ? "" : campaignCode;
    }

    public String getCampaignPush() {
        return campaignPush == null ? "" : campaignPush;
    }

    public String getCommentId() {
        return commentId == null ? "" : commentId;
    }

    public String getDataType() {
        return dataType == null ? "" : dataType;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getExpiredTime() {
        return expiredTime == null ? "" : expiredTime;
    }

    public String getFeatureID() {
        return featureID == null ? "" : featureID;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getIsAuth() {
        return isAuth == null ? "" : isAuth;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public String getMsgId() {
        return msgId == null ? "" : msgId;
    }

    public int getNewBrowser() {
        return newBrowser;
    }

    public String getObjectCode() {
        return objectCode == null ? "" : objectCode;
    }

    public String getObjectType() {
        return objectType == null ? "" : objectType;
    }

    public String getSentTime() {
        return sentTime == null ? "" : sentTime;
    }

    public String getServiceId() {
        return serviceId == null ? "" : serviceId;
    }

    public String getSourceNotification() {
        return sourceNotification == null ? "" : sourceNotification;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    /**
     * Turns sentTime into epoch milliseconds. The pattern depends on the source tag: insider
     * notifications use a year-first form with T and Z as literal characters, and any other source
     * uses day/month/year with a space before the time. Because the Z is matched as a literal, the
     * time is read in the default time zone. Any failure returns 0.
     */
    public long getTimeMillisNotification() {
        try {
            SimpleDateFormat simpleDateFormat;
            // The constant is the receiver of equals, so a null sourceNotification simply takes
            // the day/month/year branch instead of throwing.
            if (NOTIFICATION_FROM_INSIDER.equals(sourceNotification)) {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            } else {
                simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            }
            // A null sentTime, or text that does not match the chosen pattern, throws here, and
            // the catch below turns that into 0.
            return simpleDateFormat.parse(sentTime).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getTypeCategory() {
        return typeCategory == null ? "" : typeCategory;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public void setCampaignPush(String campaignPush) {
        this.campaignPush = campaignPush;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setFeatureID(String featureID) {
        this.featureID = featureID;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setNewBrowser(int newBrowser) {
        this.newBrowser = newBrowser;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setSentTime(String sentTime) {
        this.sentTime = sentTime;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSourceNotification(String sourceNotification) {
        this.sourceNotification = sourceNotification;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeCategory(String typeCategory) {
        this.typeCategory = typeCategory;
    }

    /**
     * Copies the server model field by field and tags the result as MYVIETTEL. imageUrl and
     * typeCategory are not copied, so they stay null and their getters return "".
     */
    public NotificationModel(GetNotificationResult.NotificationModel notificationModel) {
        setSourceNotification(NOTIFICATION_FROM_MYVIETTEL);
        setMsgId(notificationModel.getMsgId());
        setTitle(notificationModel.getTitle());
        setActionType(notificationModel.getActionType());
        setSentTime(notificationModel.getSentTime());
        setExpiredTime(notificationModel.getExpiredTime());
        setServiceId(notificationModel.getServiceId());
        setCommentId(notificationModel.getCommentId());
        setStatus(notificationModel.getStatus());
        setDescription(notificationModel.getDescription());
        setObjectCode(notificationModel.getObjectCode());
        setLink(notificationModel.getLink());
        setFeatureID(notificationModel.getFeatureID());
        setIsAuth(notificationModel.getIsAuth());
        setObjectType(notificationModel.getObjectType());
        setDataType(notificationModel.getDataType());
        setCampaignCode(notificationModel.getCampaignCode());
        setCampaignPush(notificationModel.getCampaignPush());
        setNewBrowser(notificationModel.getNewBrowser());
    }

    //truong hop convert cua InsiderNotificationModel sang NotificationModel
    public NotificationModel(InsiderNotificationModel insiderNotificationModel) {
        setSourceNotification(NOTIFICATION_FROM_INSIDER);
        setMsgId(insiderNotificationModel.getCampId());
        setTitle(insiderNotificationModel.getTitle());
        setDescription(insiderNotificationModel.getMessage());
        setSentTime(insiderNotificationModel.getCreatedAt());
        setImageUrl(insiderNotificationModel.getImageUrl());
        // getDeepLinks() must not return null, because it is called up to three times without a
        // check. A non-empty external link gives action type "73", that link and newBrowser 2.
        // Otherwise the action type is "31" and featureID comes from the deep links, while link
        // stays null.
        if (!StringUtils.isNullOrEmpty(insiderNotificationModel.getDeepLinks().getInsDlExternal())) {
            setActionType(String.valueOf(73));
            setLink(insiderNotificationModel.getDeepLinks().getInsDlExternal());
            setNewBrowser(2);
        } else {
            setActionType(String.valueOf(31));
            setFeatureID(insiderNotificationModel.getDeepLinks().getFeatureId());
        }
        // typeCategory is set after the branch, so it is filled whichever action was chosen.
        setTypeCategory(insiderNotificationModel.getDeepLinks().getTypeCategory());
    }
}
