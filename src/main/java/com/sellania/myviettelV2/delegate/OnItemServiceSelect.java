/*
 * Two argument-free callbacks: selecting a service item and a register action.
 */
package com.sellania.myviettelV2.delegate;

public interface OnItemServiceSelect {

    void onItemServiceSelect();

    void onRegister();
}
