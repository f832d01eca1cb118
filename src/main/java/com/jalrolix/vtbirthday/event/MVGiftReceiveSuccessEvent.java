/*
 * Empty marker event that MVSubmitChangePointDialog posts on the EventBus after a successful
 * redemption.
 */
package com.jalrolix.vtbirthday.event;

public class MVGiftReceiveSuccessEvent {
}
