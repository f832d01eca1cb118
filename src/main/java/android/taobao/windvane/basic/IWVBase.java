package android.taobao.windvane.basic;

/**
 * Base marker of WindVane's core interfaces; it declares no members.
 */
public interface IWVBase {}
