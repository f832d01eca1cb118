package com.milatro.messaging;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A chat message: its ids, the conversation it belongs to, times, delivery state and sequence,
 * the content of its type (text, media file, location, contact, sticker, custom data) and the
 * sender.
 */
public class Message extends MilatroObject implements Serializable {

    /**
     * Content types. The local database keeps getValue; code that switches on the type relies on
     * this order.
     */
    public enum Type {
        TEXT(0),
        PHOTO(1),
        VIDEO(2),
        AUDIO(3),
        FILE(4),
        LINK(5),
        CREATE_CONVERSATION(6),
        RENAME_CONVERSATION(7),
        LOCATION(8),
        CONTACT(9),
        STICKER(10),
        NOTIFICATION(11),
        RATING(12);

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The constant with the given value, or null for a value none has.
         */
        public static Type getType(int value) {
            for (Type item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    public enum State {
        SENDING(0),
        SENT(1),
        DELIVERED(2),
        READ(3);

        private final int value;

        State(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The constant with the given value, or null for a value none has.
         */
        public static State getState(int value) {
            for (State item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    public enum MsgType {
        SEND(0),
        RECEIVE(1);

        private final int value;

        MsgType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The constant with the given value, or null for a value none has.
         */
        public static MsgType getType(int value) {
            for (MsgType item : values()) {
                if (item.value == value) {
                    return item;
                }
            }
            return null;
        }
    }

    public String id;
    public String localId;
    public String conversationId;
    public String conversationLocalId;
    public long localTime; // local time, used when createdAt is 0
    private long createdAt;
    public long updatedAt;
    private State state;
    public long sequence;
    public Type type; // content type
    public String text;
    public String thumbnail;
    public MsgType msgType; // sent or received
    private String filePath;
    private String fileUrl;
    private String thumbnailUrl;
    private double latitude;
    private double longitude;
    private String address;
    private int duration;
    private float imageRatio;
    private String contact;
    private String fileName;
    private long fileLength;
    public String clientId;
    private String stickerCategory;
    private String stickerName;
    private JSONObject customData;
    public boolean deleted;
    public User sender;
    public String fileId;

    public String getId() {
        return id;
    }

    public String getLocalId() {
        return localId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getConversationLocalId() {
        return conversationLocalId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdateAt() {
        return updatedAt;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public long getSequence() {
        return sequence;
    }

    public Type getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getImageRatio() {
        return imageRatio;
    }

    public void setImageRatio(float imageRatio) {
        this.imageRatio = imageRatio;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public String getClientId() {
        return clientId;
    }

    public String getStickerCategory() {
        return stickerCategory;
    }

    public void setStickerCategory(String stickerCategory) {
        this.stickerCategory = stickerCategory;
    }

    public String getStickerName() {
        return stickerName;
    }

    public void setStickerName(String stickerName) {
        this.stickerName = stickerName;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public void setCustomData(JSONObject customData) {
        this.customData = customData;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public User getSender() {
        return sender;
    }

    public String getFileId() {
        return fileId;
    }
}
