/*
 * Response type with no fields, so every instance equals every other and all instances share one
 * hash.
 */
package com.jalrolix.vtam.sdk.dto;

public class EventLogResponse {
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof EventLogResponse)) {
         return false;
      }
      return true;
   }

   @Override
   public final String toString() {
      return "EventLogResponse{trackingCode='null', packageId='null', requestId='null', errorCode=0, message='null'}";
   }

   @Override
   public final int hashCode() {
      // Constant expression that evaluates to 723907859 for every instance.
      return (((3481 + 43) * 59 + 43) * 59 + 43) * 59 + 43;
   }
}
