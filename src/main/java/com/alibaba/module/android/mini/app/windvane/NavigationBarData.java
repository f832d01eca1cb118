/*
 * Plain holder for a navigation bar's title and subtitle and its left and right icon and text
 * strings.
 */
package com.alibaba.module.android.mini.app.windvane;

public class NavigationBarData {
    public String rightIcon;
    public String rightText;
    public String leftIcon;
    public String leftText;
    public String title;
    public String subtitle;
}
