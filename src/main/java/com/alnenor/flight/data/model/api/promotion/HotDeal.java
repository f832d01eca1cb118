/*
 * Declares an empty class in the promotion package with no fields or methods.
 */
package com.alnenor.flight.data.model.api.promotion;

public class HotDeal {
}
