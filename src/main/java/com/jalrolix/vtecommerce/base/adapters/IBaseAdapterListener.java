/*
 * Empty listener type stored by BaseAdapterNormal.setItemListener; it declares no callbacks.
 */
package com.jalrolix.vtecommerce.base.adapters;

public interface IBaseAdapterListener {
}
