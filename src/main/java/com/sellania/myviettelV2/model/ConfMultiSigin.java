/*
 * Maps a configuration with three groups. Intro holds linker, switchAcc and unlink texts;
 * ShowIconInvt holds listAcc and manageAcc ints; ShowIconLinker holds accountInfo, menuLeft and
 * tabService ints plus an iconGuide string. Every getter returns the stored value as is, so a
 * missing group gives null and a missing int gives 0. Setters exist at both levels, so code can
 * assemble or override the configuration.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ConfMultiSigin {

    @SerializedName("intro")
    private Intro intro;
    /**
     * These fields start with "is" but hold objects, not booleans, so their getters are named
     * getIsShowIconInvt and getIsShowIconLinker.
     */
    @SerializedName("isShowIconInvt")
    private ShowIconInvt isShowIconInvt;
    @SerializedName("isShowIconLinker")
    private ShowIconLinker isShowIconLinker;

    public Intro getIntro() {
        return intro;
    }

    public ShowIconInvt getIsShowIconInvt() {
        return isShowIconInvt;
    }

    public ShowIconLinker getIsShowIconLinker() {
        return isShowIconLinker;
    }

    public void setIntro(Intro intro) {
        this.intro = intro;
    }

    public void setIsShowIconInvt(ShowIconInvt isShowIconInvt) {
        this.isShowIconInvt = isShowIconInvt;
    }

    public void setIsShowIconLinker(ShowIconLinker isShowIconLinker) {
        this.isShowIconLinker = isShowIconLinker;
    }

    /**
     * The three groups are non-static inner classes. Creating one in code needs an enclosing
     * ConfMultiSigin, as in conf.new Intro(), before passing it to setIntro.
     */
    public class Intro{
        @SerializedName("linker")
        private String linker;
        @SerializedName("switchAcc")
        private String switchAcc;
        @SerializedName("unlink")
        private String unlink;

        public String getLinker() {
            return linker;
        }

        public String getSwitchAcc() {
            return switchAcc;
        }

        public String getUnlink() {
            return unlink;
        }

        public void setLinker(String linker) {
            this.linker = linker;
        }

        public void setSwitchAcc(String switchAcc) {
            this.switchAcc = switchAcc;
        }

        public void setUnlink(String unlink) {
            this.unlink = unlink;
        }
    }

    /**
     * The ints default to 0 when their key is missing, so reading the getter cannot tell an
     * explicit 0 from an absent value.
     */
    public class ShowIconInvt{
        @SerializedName("listAcc")
        private int listAcc;
        @SerializedName("manageAcc")
        private int manageAcc;

        public int getListAcc() {
            return listAcc;
        }

        public int getManageAcc() {
            return manageAcc;
        }

        public void setListAcc(int listAcc) {
            this.listAcc = listAcc;
        }

        public void setManageAcc(int manageAcc) {
            this.manageAcc = manageAcc;
        }
    }

    /**
     * iconGuide is the only string in this group; its getter returns null when absent, while the
     * int members return 0.
     */
    public class ShowIconLinker{
        @SerializedName("accountInfo")
        private int accountInfo;
        @SerializedName("iconGuide")
        private String iconGuide;
        @SerializedName("menuLeft")
        private int menuLeft;
        @SerializedName("tabService")
        private int tabService;

        public int getAccountInfo() {
            return accountInfo;
        }

        public String getIconGuide() {
            return iconGuide;
        }

        public int getMenuLeft() {
            return menuLeft;
        }

        public int getTabService() {
            return tabService;
        }

        public void setAccountInfo(int accountInfo) {
            this.accountInfo = accountInfo;
        }

        public void setIconGuide(String iconGuide) {
            this.iconGuide = iconGuide;
        }

        public void setMenuLeft(int menuLeft) {
            this.menuLeft = menuLeft;
        }

        public void setTabService(int tabService) {
            this.tabService = tabService;
        }
    }
}
