/*
 * Decides, before a navigation goes ahead, whether to show a feature-update redirect popup. check
 * turns the screen value and optional code into a lowercase flow key, and asks the config
 * repository for a match on that key or its "_all" fallback. It then applies the per-day frequency
 * limit and either runs onProceed at once or passes the matched config to the dialog, which later
 * runs onProceed or onDismiss itself. A deep link is first reduced to its host and its "code"
 * query parameter. Only the screens in SCREENS_WITH_CODE_SUFFIX get per-code keys and "_all"
 * fallbacks.
 */
package com.sellania.myviettelV2.featureupdate;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sellania.myviettelV2.featureupdate.dialog.FeatureUpdateRedirectDialog;
import com.sellania.myviettelV2.featureupdate.model.FeatureUpdateConfigItem;
import com.sellania.myviettelV2.featureupdate.model.FeatureUpdateConfigMatch;
import com.sellania.myviettelV2.featureupdate.repository.FeatureUpdateConfigRepository;
import com.sellania.myviettelV2.featureupdate.repository.FeatureUpdatePopupFrequencyStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class FeatureUpdateNavigationInterceptor {

    public static final String MH_PREFIX = "mh_";

    /**
     * Host and code taken from a deep link; either field may be null when the URI has no host or
     * no "code" parameter, and empty() stands in when parsing throws.
     */
    public static final class DeepLinkParts {
        final String host;
        final String code;

        public DeepLinkParts(String host, String code) {
            this.host = host;
            this.code = code;
        }

        public static DeepLinkParts empty() {
            return new DeepLinkParts("", "");
        }

    }

    /**
     * Holds both the plain and the "mh_" form of the one screen that accepts per-code config keys.
     */
    private static final Set<String> SCREENS_WITH_CODE_SUFFIX = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList("chi_tiet_goi_cuoc", "mh_chi_tiet_goi_cuoc"))
    );

    private FeatureUpdateNavigationInterceptor() {
    }

    /**
     * The code is lowercased before it is appended, so "chi_tiet_goi_cuoc" with code "ABC" becomes
     * "chi_tiet_goi_cuoc_abc".
     */
    private static String appendCodeSuffix(String key, String code) {
        String lowerCode = code.toLowerCase();
        return appendSuffixIfMissing(key, "_" + lowerCode);
    }

    private static String appendSuffixIfMissing(String key, String suffix) {
        if (key.endsWith(suffix)) {
            return key;
        }
        return key + suffix;
    }

    /**
     * A null or finishing activity returns without running either callback; every other path that
     * shows no popup runs onProceed, so navigation is never held up by missing config.
     */
    public static void check(Activity activity, String screenCode, @Nullable String code, Runnable onProceed, Runnable onDismiss) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        String flowKey = normalizeScreenCode(screenCode, code);
        if (TextUtils.isEmpty(flowKey)) {
            if (onProceed != null) {
                onProceed.run();
            }
            return;
        }

        // The fallback is null for screens outside the supported set, so those keys match only
        // exactly; the key that matched, not flowKey, is the one used from here on.
        FeatureUpdateConfigMatch configMatch = FeatureUpdateConfigRepository.getInstance().resolve(flowKey, toAllFallbackKey(flowKey));
        if (configMatch == null) {
            if (onProceed != null) {
                onProceed.run();
            }
            return;
        }

        String matchedKey = configMatch.getConfigKey();
        FeatureUpdateConfigItem item = configMatch.getConfig();
        // Without a configured frequency the popup shows on every matching navigation; a frequency
        // of 0 turns it off.
        if (item.isFrequencyConfigured()) {
            int frequency = item.getFrequencyPerDay();
            if (frequency == 0) {
                if (onProceed != null) {
                    onProceed.run();
                }
                return;
            }
            // Counts are kept per matched key, so a match on an "_all" fallback shares one counter
            // across every code of that screen.
            if (!FeatureUpdatePopupFrequencyStore.canShow(activity, matchedKey, frequency)) {
                if (onProceed != null) {
                    onProceed.run();
                }
                return;
            }
        }

        FeatureUpdateRedirectDialog.show(activity, matchedKey, item, onProceed, onDismiss);
    }

    /**
     * A key already carries a code when it ends with "_cd" or is a supported screen followed by
     * "_" and at least one more character; "chi_tiet_goi_cuoc_abc" qualifies, "chi_tiet_goi_cuoc_"
     * does not.
     */
    private static boolean hasCodeSuffix(String screenCode) {
        if (screenCode.endsWith("_cd")) {
            return true;
        }
        for (String supportedScreen : SCREENS_WITH_CODE_SUFFIX) {
            if (screenCode.startsWith(supportedScreen + "_") && screenCode.length() > supportedScreen.length() + 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any value containing "://" is treated as a deep link, whatever its scheme.
     */
    private static boolean isDeepLink(String value) {
        return value.startsWith("myviettel://") || value.contains("://");
    }

    public static String normalizeScreenCode(@Nullable String rawScreenCode, @Nullable String rawCode) {
        String screenCode = TextUtils.isEmpty(rawScreenCode)
                ? ""
                : rawScreenCode.trim();
        String code = TextUtils.isEmpty(rawCode)
                ? ""
                : rawCode.trim();

        if (TextUtils.isEmpty(screenCode)) {
            return "";
        }

        // An explicit code argument wins over the query parameter; when the link has no host, the
        // whole link string stays as the screen code and is only lowercased.
        if (isDeepLink(screenCode)) {
            DeepLinkParts deepLinkParts = parseDeepLink(screenCode);
            if (!TextUtils.isEmpty(deepLinkParts.host)) {
                screenCode = deepLinkParts.host;
            }
            if (TextUtils.isEmpty(code) && !TextUtils.isEmpty(deepLinkParts.code)) {
                code = deepLinkParts.code;
            }
        }

        String normalizeKey = screenCode.toLowerCase();
        if (TextUtils.isEmpty(normalizeKey)) {
            return "";
        }

        // The "cd" code is matched case-insensitively and applies to every screen, not only the
        // supported ones.
        if ("cd".equalsIgnoreCase(code)) {
            return appendSuffixIfMissing(normalizeKey, "_cd");
        }

        if (hasCodeSuffix(normalizeKey)) {
            return normalizeKey;
        }

        if (!supportsCodeSuffix(normalizeKey)) {
            return normalizeKey;
        }

        if (!TextUtils.isEmpty(code)) {
            return appendCodeSuffix(normalizeKey, code);
        }

        // Only the plain form gets "_all" when no code is given; the "mh_" form is returned bare.
        if ("chi_tiet_goi_cuoc".equals(normalizeKey)) {
            return appendSuffixIfMissing(normalizeKey, "_all");
        }
        return normalizeKey;
    }

    /**
     * The host is lowercased here but the code is not; appendCodeSuffix lowercases it later.
     */
    private static DeepLinkParts parseDeepLink(String rawValue) {
        try {
            Uri uri = Uri.parse(rawValue.trim());
            String host = uri.getHost();
            if (!TextUtils.isEmpty(host)) {
                host = host.toLowerCase();
            }
            String code = uri.getQueryParameter("code");
            return new DeepLinkParts(host, code);
        } catch (Exception ignored) {
            return DeepLinkParts.empty();
        }
    }

    private static boolean supportsCodeSuffix(String normalizedKey) {
        return SCREENS_WITH_CODE_SUFFIX.contains(normalizedKey);
    }

    /**
     * Maps any key of a supported screen, suffixed or not, to that screen's "_all" key:
     * "chi_tiet_goi_cuoc_abc" gives "chi_tiet_goi_cuoc_all". Other keys give null.
     */
    @Nullable
    public static String toAllFallbackKey(String normalizedKey) {
        if (TextUtils.isEmpty(normalizedKey)) {
            return null;
        }

        for (String supportedScreen : SCREENS_WITH_CODE_SUFFIX) {
            if (normalizedKey.equals(supportedScreen) || normalizedKey.startsWith(supportedScreen + "_")) {
                return appendSuffixIfMissing(supportedScreen, "_all");
            }
        }

        return null;
    }
}
