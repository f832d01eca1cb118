/*
 * Holds a primary and a fallback API base address in one shared instance, which getInstance
 * creates on first call and reuses afterwards.
 */
package unnamed;

public final class ServerConfig {

    public String apiUrl = "https://api.milatro.com";
    public String fallbackApiUrl = "https://api.stringeex.com";

    public static ServerConfig instance;

    public static ServerConfig getInstance() {
        if (instance == null) {
            instance = new ServerConfig();
        }
        return instance;
    }
}
