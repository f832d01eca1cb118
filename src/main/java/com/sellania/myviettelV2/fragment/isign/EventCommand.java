/*
 * Plain holder for a logged event's fields: id, name, type, description, collection, log type,
 * session and transaction ids, plus an optional start time and isdn. Two constructors differ only
 * in whether startTime and isdn are filled; neither field has a getter or setter, so they are set
 * only through the ten-argument constructor and read by nothing shown here.
 */
package com.sellania.myviettelV2.fragment.isign;

public class EventCommand {
    private String id;
    private String name;
    private String type;
    private String description;
    private String collection;
    private String logType;
    private String startTime;
    private String isdn;
    private String sessionId;
    private String transactionId;

    /**
     * Leaves startTime and isdn null.
     */
    public EventCommand(String id, String name, String type, String description, String collection, String logType, String sessionId, String transactionId) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.description = description;
        this.collection = collection;
        this.logType = logType;
        this.sessionId = sessionId;
        this.transactionId = transactionId;
    }

    public String getCollection() {
        return collection;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLogType() {
        return logType;
    }

    public String getName() {
        return name;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getType() {
        return type;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Same as the eight-argument constructor plus startTime and isdn, which sit between logType
     * and sessionId in the argument list; since every argument is a String, callers passing values
     * by position must keep that order or fields silently swap.
     */
    public EventCommand(String id, String name, String type, String description, String collection, String logType, String startTime, String isdn, String sessionId, String transactionId) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.description = description;
        this.collection = collection;
        this.logType = logType;
        this.startTime = startTime;
        this.isdn = isdn;
        this.sessionId = sessionId;
        this.transactionId = transactionId;
    }
}
