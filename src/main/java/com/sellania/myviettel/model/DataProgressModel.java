/*
 * Bare holder of two public int fields, both starting at 0.
 */
package com.sellania.myviettel.model;

public class DataProgressModel {
    public int id;
    public int data;
}
