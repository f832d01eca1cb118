/*
 * Marker interface that extends IWVBase and adds no members.
 */
package android.taobao.windvane.basic;

public interface IWVCore extends IWVBase {}
