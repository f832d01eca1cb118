/*
 * Entry in a selectable list of service kinds, with a title, description and chosen flag. getType
 * works out a code string from the numeric typeService, and getTypeAccount turns that string back
 * into a number. The stored type field is only written by setType and read by toString, so it can
 * differ from what getType returns.
 */
package com.quarefen.myviettel.omnichanel.model;

public class ItemService {
    int typeService;
    String title;
    String description;
    boolean choose;
    String type;
    String userType;

    public ItemService(int typeService, String title, String description, boolean choose, String userType) {
        this.typeService = typeService;
        this.title = title;
        this.description = description;
        this.choose = choose;
        this.userType = userType;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This reads typeService only. The order of checks does not matter because the cases do not
     * overlap. For example, 2 gives "pstn" and 5 or -1 gives "other".
     */
    public String getType() {
        if(typeService==0){
            return "mob";
        }else if(1==typeService){
            return "adsl";
        } else if(3==typeService){
            return "multi";
        } else if(2==typeService){
            return "pstn";
        }
        return "other";
    }

    /**
     * This goes through getType, so typeService values 0 to 3 come back unchanged and every other
     * value becomes 4. For example, typeService 7 gives "other" and then 4.
     */
    public int getTypeAccount() {
        if ("mob".equals(getType())) {
            return 0;
        } else if ("adsl".equals(getType())) {
            return 1;

        } else if ("multi".equals(getType())) {
            return 3;

        } else if ("pstn".equals(getType())) {
            return 2;
        }
        return 4;
    }
    public int getTypeService() {
        return typeService;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeService(int typeService) {
        this.typeService = typeService;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * This prints the type field set by setType, not the result of getType, and it leaves out
     * userType.
     */
    @Override
    public String toString() {
        return "ItemService{" +
                "typeService=" + typeService +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", choose=" + choose +
                ", type='" + type + '\'' +
                '}';
    }
}
