/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.sellania.myviettelV2.eventbus;

public class BusCancelDiy {
}
