/*
 * Pairs one guest's booking info with the baggage options kept for that guest. The constructor
 * copies the given list, so later changes to the caller's list do not reach this package.
 * addBaggage keeps one entry per equal baggage. setCurrentBaggage records the chosen baggage on
 * the guest for the outbound or inbound leg.
 */
package com.alnenor.flight.data.model.api;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class PassengerPackage {
  private List<Baggages> baggages;
  private FlightGuestInfo guestInfos;


  public PassengerPackage() {
    this.baggages = new ArrayList<>();
  }

  public PassengerPackage(FlightGuestInfo guestInfos, List<Baggages> baggages) {
    this.guestInfos = guestInfos;
    this.baggages = new ArrayList<>(baggages);
  }

  public void addBaggage(Baggages baggage) {
    // Removing first moves an equal entry to the end instead of adding a second copy.
    this.baggages.remove(baggage);
    this.baggages.add(baggage);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (!(obj instanceof PassengerPackage)) return false;
    // Equality compares only guest ids, so both packages need guestInfos with an id set.
    return ((PassengerPackage) obj).getGuestInfos().getId().equals(this.guestInfos.getId());
  }

  public List<Baggages> getBaggages() {
    return baggages;
  }

  public FlightGuestInfo getGuestInfos() {
    return guestInfos;
  }

  public void setBaggages(List<Baggages> baggages) {
    this.baggages = baggages;
  }

  public void setCurrentBaggage(boolean isLeaving, Baggages baggage) {

    if (isLeaving) {
      guestInfos.setNewBaggageOutbound(baggage);
    } else {
      guestInfos.setNewBaggageInbound(baggage);
    }
  }

  public void setGuestInfos(FlightGuestInfo guestInfos) {
    this.guestInfos = guestInfos;
  }
}
