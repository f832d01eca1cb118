/*
 * Data-free marker object; an instance alone signals that a complaint was created.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.eventbus;

public class MVCreateComplaintSuccess {
  public MVCreateComplaintSuccess() {
  }
}
