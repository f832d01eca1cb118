package com.alibaba.module.android.mini.app.api;

/**
 * Plain data holder; count is zero until set.
 */
public class MiniAppCategory {

    /**
     * 目录词
     */
    public String name;

    /**
     * 分类目内应用数目
     */
    public int count;

    /**
     * 目录词唯一id
     */
    public String id;

    /**
     * Position of the category in the list
     */
    public int sort;
}
