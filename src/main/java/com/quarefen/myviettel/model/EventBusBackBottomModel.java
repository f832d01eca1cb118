/*
 * Has no fields or methods, so only its type tells an instance apart.
 */
package com.quarefen.myviettel.model;

public class EventBusBackBottomModel {

}
