/*
 * Parses the chatbot tooltip configuration from a JSON string in the v3 settings result and
 * exposes its colours, description, link and display time. The static getConfigTooltip hands that
 * string to Gson. The instance getters then chain through ConfigTooltip and ConfigTooltipApp. Each
 * level replaces a missing object with an empty one, and a missing string with "" (or "0" for the
 * display time), so those convenience getters never return null.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigTooltipChatbot {
    @SerializedName("priority")
    private String priority;
    @SerializedName("enableCallDebtData")
    private String enableCallDebtData;
    @SerializedName("config_tooltip_chatbot")
    private ConfigTooltip configTooltip;

    /**
     * Like the other convenience getters, this reaches the app-level config through two
     * null-substituting getters. It returns "" when any level is missing.
     */
    public String getBackgroundColor() {
        return getConfigTooltip().getConfigApp().getBackgroundColor();
    }

    public ConfigTooltip getConfigTooltip() {
        // When the nested object is absent, this returns a new empty ConfigTooltip on each call
        // without storing it, so changes made to that instance are lost.
        if (configTooltip == null)
            return new ConfigTooltip();
        else
            return configTooltip;
    }

    public int getDisplayTime() {
        // The display time string is parsed by NumberUtils.parseInt with 10 as its second
        // argument, then scaled by 1000. For example, "5" gives 5000, and a missing value comes
        // through as "0", giving 0.
        return NumberUtils.parseInt(getConfigTooltip().getConfigApp().getDisplayTime(), 10) * 1000;
    }

    public String getEnableCallDebtData() {
        return enableCallDebtData;
    }

    public String getPriority() {
        return priority;
    }

    public String getTextColor() {
        return getConfigTooltip().getConfigApp().getTextColor();
    }

    public String getTooltipDes() {
        return getConfigTooltip().getConfigApp().getDesc();
    }

    public String getTooltipUrl() {
        return getConfigTooltip().getConfigApp().getUrl();
    }

    /**
     * Maps the nested "config_tooltip_chatbot" object. It holds the single app-level config and
     * two lists of description/URL entries under different keys.
     */
    public class ConfigTooltip {
        @SerializedName("config_app")
        private ConfigTooltipApp configApp;
        @SerializedName("config_app_list")
        private List<ConfigAppList> configAppList;
        @SerializedName("config_app_list_cd")
        private List<ConfigAppList> configAppListCD;

        /**
         * Substitutes a new empty ConfigTooltipApp for a missing "config_app". That object's
         * getters then return their defaults.
         */
        public ConfigTooltipApp getConfigApp() {
            if (configApp == null)
                return new ConfigTooltipApp();
            else
                return configApp;
        }

        /**
         * Unlike getConfigApp, this returns the list as parsed, which is null when the key is
         * absent.
         */
        public List<ConfigAppList> getConfigAppList() {
            return configAppList;
        }

        public List<ConfigAppList> getConfigAppListCD() {
            return configAppListCD;
        }
    }

    public class ConfigTooltipApp {
        @SerializedName("color_background")
        private String backgroundColor;
        @SerializedName("desc")
        private String desc;
        @SerializedName("display_time")
        private String displayTime;
        @SerializedName("status")
        private String status;
        @SerializedName("color_text")
        private String textColor;
        @SerializedName("url")
        private String url;

        public String getBackgroundColor() {
            if (backgroundColor == null)
                return "";
            else
                return backgroundColor;
        }

        public String getDesc() {
            if (desc == null)
                return "";
            else
                return desc;
        }

        /**
         * Defaults to "0" rather than "", so the numeric parse in getDisplayTime gets a number
         * instead of an empty string.
         */
        public String getDisplayTime() {
            if (displayTime == null)
                return "0";
            else
                return displayTime;
        }

        public String getStatus() {
            if (status == null)
                return "";
            else
                return status;
        }

        public String getTextColor() {
            if (textColor == null)
                return "";
            else
                return textColor;
        }

        public String getUrl() {
            if (url == null)
                return "";
            else
                return url;
        }
    }

    public class ConfigAppList {
        @SerializedName("desc")
        private String desc;
        @SerializedName("url")
        private String url;

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Deserialises the chatbot tooltip JSON string held in the settings data. Any exception yields
     * null, including a NullPointerException from a null argument or malformed JSON. Callers must
     * therefore null-check the result, even though its instance getters tolerate missing fields.
     */
    public static ConfigTooltipChatbot getConfigTooltip(GetSettingV3Result data) {
        try {
            return new Gson().fromJson(data.getData().getConfigTooltipChatbot(), ConfigTooltipChatbot.class);
        } catch (Exception e) {
            return null;
        }
    }

}
