// Stand-in for android.taobao.windvane.jsbridge.WVPluginManager (WindVane, not served; a plain stand-in: no hybrid container runs, results are kept and logged): registerPlugin(name,
// class, actions) and registerPlugin(class, name) register a plugin, registerAlias(name, action, realName, realAction)
// registers an alias.
package android.taobao.windvane.jsbridge;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class WVPluginManager {
    private static final Map<String, Class<? extends WVApiPlugin>> PLUGINS = new HashMap<>();
    private static final Map<String, String[]> ACTIONS = new HashMap<>();
    private static final Map<String, String> ALIASES = new HashMap<>();

    private WVPluginManager() {
    }

    public static synchronized void registerPlugin(String name, Class<? extends WVApiPlugin> plugin, String[] actions) {
        PLUGINS.put(name, plugin);
        ACTIONS.put(name, actions != null ? Arrays.copyOf(actions, actions.length) : new String[0]);
    }

    public static synchronized void registerPlugin(Class<? extends WVApiPlugin> plugin, String name) {
        PLUGINS.put(name, plugin);
    }

    public static synchronized void registerAlias(String name, String action, String realName, String realAction) {
        ALIASES.put(name + "::" + action, realName + "::" + realAction);
    }

    public static synchronized Class<? extends WVApiPlugin> getPluginClass(String name) {
        return PLUGINS.get(name);
    }
}
