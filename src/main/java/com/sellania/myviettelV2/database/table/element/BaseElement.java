/*
 * Plain mutable holder of an id and a content string, both public and null until assigned.
 */
package com.sellania.myviettelV2.database.table.element;

public class BaseElement {
    public String mId;
    public String mContent;
}
