package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.eventbus;

/**
 * Carries no data; posting it makes a registered ListAccountFragment reload its accounts.
 */
public class OnLoadListAccount {
    //this class is event bus event, to load list account
}
