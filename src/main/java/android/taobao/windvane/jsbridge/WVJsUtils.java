/*
 * Builds JavaScript snippets that call the page's bridge object for firing events and reporting
 * success. Each snippet is a format template: a %%s survives one formatting pass as %s, which
 * leaves a slot for a second pass.
 */
package android.taobao.windvane.jsbridge;

import com.melmeno.hybrid.EmasHybrid;
import com.melmeno.hybrid.utils.WhiteLabelClientUtil;

public class WVJsUtils {
    public static String getBridgeName() {
        String name = EmasHybrid.getInstance().tag;
        // The bridge is named WindVane unless the primary white label is disabled, in which case
        // the EmasHybrid tag is used.
        if (!WhiteLabelClientUtil.isPrimaryWhiteLabelDisabled()) {
            WhiteLabelClientUtil.isPrimaryWhiteLabelEnabled();
            name = "WindVane";
        }
        return name;
    }

    public static String getFireEventScript() {
        return "window." + getBridgeName() + " && window." + getBridgeName() + ".fireEvent('%s', '%%s', %s);";
    }

    public static String getOnSuccessScript() {
        return "javascript:window." + getBridgeName() + "&&window." + getBridgeName() + ".onSuccess(%s,'%%s');";
    }

    public static String getFireEventFallbackScript() {
        // When the bridge object is absent, a DOM event with the same name is dispatched on the
        // document. It carries the parsed JSON, or an HY_RESULT_PARSE_ERROR object holding the raw
        // text.
        return "(function(d){var n='%s',t='%%s';if(window." + getBridgeName() + "){window." + getBridgeName() + ".fireEvent(n,t,%s);}else{var e=d.createEvent('HTMLEvents');e.initEvent(n,!1,!0);try{e.data=e.param=JSON.parse(t)}catch(i){e.data=e.param={ret:'HY_RESULT_PARSE_ERROR',originValue:t}}d.dispatchEvent(e);}})(window.document)";
    }
}
