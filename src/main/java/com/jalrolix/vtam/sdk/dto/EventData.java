/*
 * Carries the per-event details attached to a TrackingData entry and defines value equality over
 * its first eight fields. equals, hashCode and toString each replace a null eventInvite with an
 * empty string on the object itself before using it. As a result, a null invite and an empty one
 * compare and hash alike, and those calls write to the object. hashCode also folds in fixed terms
 * that no field affects, and toString prints several names with constant null values.
 */
package com.jalrolix.vtam.sdk.dto;

import android.support.v4.media.CommonHelpers;

public class EventData {
   public String serviceCode;
   public String packCode;
   public String eventCommand;
   public String cmgs;
   public String eventInvite;
   public String eventTime;
   public String account;
   public String screenTime;
   // Set by the app's tracking calls (tab label, button action, parameter, item title); not part of equals, hashCode or toString.
   public String label;
   public String action;
   public String param;
   public String title;

   public final void setEventCommand(String eventCommand) {
      this.eventCommand = eventCommand;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof EventData)) {
         return false;
      }
      EventData data = (EventData) other;
      String serviceCode = this.serviceCode;
      String otherServiceCode = data.serviceCode;
      if (serviceCode == null ? otherServiceCode != null : !serviceCode.equals(otherServiceCode)) {
         return false;
      }
      String packCode = this.packCode;
      String otherPackCode = data.packCode;
      if (packCode == null ? otherPackCode != null : !packCode.equals(otherPackCode)) {
         return false;
      }
      String eventCommand = this.eventCommand;
      String otherEventCommand = data.eventCommand;
      if (eventCommand == null ? otherEventCommand != null : !eventCommand.equals(otherEventCommand)) {
         return false;
      }
      String cmgs = this.cmgs;
      String otherCmgs = data.cmgs;
      if (cmgs == null ? otherCmgs != null : !cmgs.equals(otherCmgs)) {
         return false;
      }
      // eventInvite defaults to an empty string when unset
      if (this.eventInvite == null) {
         this.eventInvite = "";
      }
      String eventInvite = this.eventInvite;
      // The argument is normalized too, so comparing a null invite with "" returns true, and the
      // other object is modified by this call.
      if (data.eventInvite == null) {
         data.eventInvite = "";
      }
      String otherEventInvite = data.eventInvite;
      if (eventInvite == null ? otherEventInvite != null : !eventInvite.equals(otherEventInvite)) {
         return false;
      }
      String eventTime = this.eventTime;
      String otherEventTime = data.eventTime;
      if (eventTime == null ? otherEventTime != null : !eventTime.equals(otherEventTime)) {
         return false;
      }
      String account = this.account;
      String otherAccount = data.account;
      if (account == null ? otherAccount != null : !account.equals(otherAccount)) {
         return false;
      }
      String screenTime = this.screenTime;
      String otherScreenTime = data.screenTime;
      if (screenTime == null ? otherScreenTime != null : !screenTime.equals(otherScreenTime)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String serviceCode = this.serviceCode;
      // Starts from a fixed seed instead of 59, then folds in each compared field as result * 59 +
      // hash, using 43 for null.
      int result = 64204615 + (serviceCode == null ? 43 : serviceCode.hashCode());
      String packCode = this.packCode;
      result = result * 59 + (packCode == null ? 43 : packCode.hashCode());
      String eventCommand = this.eventCommand;
      result = result * 59 + (eventCommand == null ? 43 : eventCommand.hashCode());
      String cmgs = this.cmgs;
      result = result * 59 + (cmgs == null ? 43 : cmgs.hashCode());
      if (this.eventInvite == null) {
         this.eventInvite = "";
      }
      String eventInvite = this.eventInvite;
      // The trailing * 59 + 43 adds a constant term that no field of this class supplies; a
      // running value r becomes (r * 59 + h) * 59 + 43 for invite hash h.
      result = (result * 59 + (eventInvite == null ? 43 : eventInvite.hashCode())) * 59 + 43;
      String eventTime = this.eventTime;
      result = result * 59 + (eventTime == null ? 43 : eventTime.hashCode());
      String account = this.account;
      result = result * 59 + (account == null ? 43 : account.hashCode());
      String screenTime = this.screenTime;
      // Four more constant * 59 + 43 terms follow screenTime, so the hash still depends only on
      // the eight fields that equals compares.
      return ((((result * 59 + (screenTime == null ? 43 : screenTime.hashCode())) * 59 + 43) * 59 + 43) * 59 + 43) * 59 + 43;
   }

   @Override
   public final String toString() {
      // The names printed with null after them are literal text, not fields of this class; only
      // the fields appended between them vary.
      StringBuilder builder = new StringBuilder("EventData(lat=null, lng=null, personalId=null, personalName=null, personalEmail=null, message=null, serviceCode=")
            .append(serviceCode).append(", packCode=").append(packCode).append(", eventCommand=").append(eventCommand).append(", cmgs=")
            .append(cmgs).append(", eventInvite=");
      // Same empty-string default as equals, written back to the field, so printing an object with
      // no invite leaves eventInvite set to "".
      if (eventInvite == null) {
         eventInvite = "";
      }
      return CommonHelpers.appendAndBuild(builder.append(eventInvite).append(", packageId=null, eventTime=").append(eventTime).append(", account=").append(account)
            .append(", screenTime="), screenTime, ", merchantCode=null, serviceName=null, screenCode=null, policy=null)");
   }
}
