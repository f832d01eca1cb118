package com.quarefen.myviettel.login_register_v3.eventbus;

/**
 * Event that carries the time until which mobile login stays locked.
 */
public class EventBusLockScreenLogin {
    long expiredTime;

    public EventBusLockScreenLogin(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }
}
