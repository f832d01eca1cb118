/*
 * Pairs an on/off flag with a LinkViettelPayModel. The constructor sets both, and setters can
 * replace either one later.
 */
package com.sellania.myviettelV2.eventbus;

import com.sellania.myviettelV2.model.LinkViettelPayModel;

public class EvenbusLinkViettelPay {
    private boolean isEnable;
    private LinkViettelPayModel linkViettelPayModel;

    /**
     * Stores both arguments as given, so a null model stays null and getLinkViettelPayModel
     * returns null.
     */
    public EvenbusLinkViettelPay(boolean isEnable,LinkViettelPayModel linkViettelPayModel){
        this.isEnable = isEnable;
        this.linkViettelPayModel = linkViettelPayModel;
    }
    public LinkViettelPayModel getLinkViettelPayModel(){
        return this.linkViettelPayModel;
    }
    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setLinkViettelPayModel(LinkViettelPayModel linkViettelPayModel) {
        this.linkViettelPayModel = linkViettelPayModel;
    }
}
