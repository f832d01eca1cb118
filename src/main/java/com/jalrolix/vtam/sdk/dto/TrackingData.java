/*
 * Describes one tracked event, with its type, object and time plus an optional EventData, as an
 * entry in the list that EventLogRequest carries. Setters fill the fields, and equals and hashCode
 * compare all five fields null-safely, delegating the nested part to EventData. Comparing or
 * hashing entries can therefore also write an empty eventInvite into their EventData.
 */
package com.jalrolix.vtam.sdk.dto;

public class TrackingData {
   public String eventType;
   public String objectName;
   public String objectType;
   /**
    * eventTime has no setter here and is assigned directly.
    */
   public String eventTime;
   public EventData eventData;

   public final void setEventData(EventData eventData) {
      this.eventData = eventData;
   }

   public final void setEventType(String eventType) {
      this.eventType = eventType;
   }

   public final void setObjectName(String objectName) {
      this.objectName = objectName;
   }

   public final void setObjectType(String objectType) {
      this.objectType = objectType;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof TrackingData)) {
         return false;
      }
      TrackingData data = (TrackingData) other;
      String eventType = this.eventType;
      String otherEventType = data.eventType;
      if (eventType == null ? otherEventType != null : !eventType.equals(otherEventType)) {
         return false;
      }
      String objectName = this.objectName;
      String otherObjectName = data.objectName;
      if (objectName == null ? otherObjectName != null : !objectName.equals(otherObjectName)) {
         return false;
      }
      String objectType = this.objectType;
      String otherObjectType = data.objectType;
      if (objectType == null ? otherObjectType != null : !objectType.equals(otherObjectType)) {
         return false;
      }
      String eventTime = this.eventTime;
      String otherEventTime = data.eventTime;
      if (eventTime == null ? otherEventTime != null : !eventTime.equals(otherEventTime)) {
         return false;
      }
      EventData eventData = this.eventData;
      EventData otherEventData = data.eventData;
      // Delegates to EventData.equals, which may set a null eventInvite to "" on both nested
      // objects.
      if (eventData == null ? otherEventData != null : !eventData.equals(otherEventData)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String eventType = this.eventType;
      // The first term adds 59; for example, a null eventType starts at 43 + 59 = 102. Each later
      // field is then folded in as result * 59 plus its hash, or plus 43 when null.
      int result = (eventType == null ? 43 : eventType.hashCode()) + 59;
      String objectName = this.objectName;
      result = result * 59 + (objectName == null ? 43 : objectName.hashCode());
      String objectType = this.objectType;
      result = result * 59 + (objectType == null ? 43 : objectType.hashCode());
      String eventTime = this.eventTime;
      result = result * 59 + (eventTime == null ? 43 : eventTime.hashCode());
      EventData eventData = this.eventData;
      return result * 59 + (eventData != null ? eventData.hashCode() : 43);
   }

   @Override
   public final String toString() {
      // String concatenation prints null fields as "null" and nests EventData.toString, which can
      // also default its eventInvite.
      return "TrackingData(eventType=" + eventType + ", objectName=" + objectName + ", objectType=" + objectType + ", eventTime=" + eventTime
            + ", eventData=" + eventData + ")";
   }
}
