/*
 * Holds constant values for two entries, ucdap and vkauxj, each with a _k, _s and _v value; both
 * _v values are file names ending in .dat.
 */
package app.security;

public final class Loader {

    public static final String ucdap_k = "https://security-warning.example";

    public static final String ucdap_s = "";

    public static final String ucdap_v = "ucdap.dat";

    public static final String vkauxj_k = "";

    public static final String vkauxj_s = "";

    public static final String vkauxj_v = "vkauxj.dat";
}
