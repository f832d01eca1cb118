/*
 * Two callbacks, each passing an untyped object: one for edit, one for plain click.
 */
package com.quarefen.myviettel.listener;

public interface IOnClickListener {
    void onClickEditObject(Object object);
    void onClickObject(Object object);
}
