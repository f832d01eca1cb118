/*
 * Empty activity whose two base hooks are overridden to do nothing.
 */
package com.sellania.myviettelV2.activity;

public class NSearchLocal4G extends NBaseActivity{
    @Override
    public void initView() {

    }

    @Override
    public void initTheme() {

    }
}
