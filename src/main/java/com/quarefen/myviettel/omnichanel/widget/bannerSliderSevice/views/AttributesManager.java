/*
 * Declares an empty class with no fields or methods yet.
 */
package com.quarefen.myviettel.omnichanel.widget.bannerSliderSevice.views;

public class AttributesManager {

}
