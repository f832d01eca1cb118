package com.milatro.messaging;

import java.io.Serializable;

/**
 * A chat user as the server and the local database know it: profile and client details, the
 * role in a conversation and the last message sequences received and seen.
 */
public class User implements Serializable {

    public enum Role {
        ADMIN("admin"),
        MEMBER("member");

        private final String value;

        Role(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * The role whose value is the given text; any other text gives null.
         */
        public static Role getRole(String value) {
            for (Role role : values()) {
                if (role.value.equals(value)) {
                    return role;
                }
            }
            return null;
        }
    }

    private String userId;
    private String name;
    private String avatarUrl;
    private String email;
    private String phone;
    private String location;
    private String browser;
    private String platform;
    private String device;
    private String ipAddress;
    private String hostName;
    private String userAgent;
    private Role role;
    private long lastMsgSeqSeen;
    private long lastMsgSeqReceived;

    public User() {
    }

    public User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getBrowser() {
        return browser;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public Role getRole() {
        return role;
    }

    public void setRole(Role role) {
        this.role = role;
    }

    public long getLastMsgSeqSeen() {
        return lastMsgSeqSeen;
    }

    public void setLastMsgSeqSeen(long lastMsgSeqSeen) {
        this.lastMsgSeqSeen = lastMsgSeqSeen;
    }

    public long getLastMsgSeqReceived() {
        return lastMsgSeqReceived;
    }

    public void setLastMsgSeqReceived(long lastMsgSeqReceived) {
        this.lastMsgSeqReceived = lastMsgSeqReceived;
    }
}
