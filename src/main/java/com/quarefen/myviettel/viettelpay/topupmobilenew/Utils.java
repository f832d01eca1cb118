/*
 * Static helpers for the top-up screens: parsing and formatting VND amounts, building suggested
 * top-up amounts, cleaning phone-number strings, joining number lists, drawing page dots,
 * filtering utility items by app version, and loading the utility feature group through a
 * per-session cache. getListMoneySuggest parses the output of convertDoubleMoneyToString as a
 * long. getFormatTextIsdnFromList shortens a list and leaves the joining to
 * getFormatLstIsdnForRequest. getFeatureGroupV3 picks an account type from the stored user and
 * delivers results only through the given callback.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.media.CommonHelpers;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.tienich.models.MVTienIchItemV3;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IResultGetFeatureGroupV3;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.domain.DomainSwitcher;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class Utils {
    private static final Integer TEN_THOUSAND = 10_000;
    private static final Integer ONE_THOUSAND = 1000;
    /**
     * The German locale groups thousands with dots, so formatMoneyByDot turns 50000 into "50.000".
     */
    private static final NumberFormat numberFormat = NumberFormat.getInstance(Locale.GERMANY);

    /**
     * Each suggestion is ten times the previous one. It starts from the typed amount, padded to
     * four digits when below 1000, and stops at the first value above maxMoneySuggest. For
     * example, "5" becomes 5000 and yields 50000, 500000, 5000000. "20.000" has five digits, so
     * 8-5=3 suggestions: 200000, 2000000, 20000000.
     */
    public static ArrayList<Long> getListMoneySuggest(String paramsAmmount, Long maxMoneySuggest) {
        // An empty input becomes "", and parseLong then throws NumberFormatException; so does any
        // non-digit character left after cleaning.
        Long valueDeposit = Long.parseLong(Utils.convertDoubleMoneyToString(paramsAmmount));
        Long amountCheck = valueDeposit;
        ArrayList<Long> listMoneySuggest = new ArrayList<>();
        // An amount of zero gives an empty list.
        if (0L == valueDeposit) {
            return listMoneySuggest;
        }
        int tempAmouSuggestShowNumber;
        // Amounts from 1000 to 10000 get three suggestions without padding; for example, 10000
        // yields 100000, 1000000, 10000000.
        if (valueDeposit <= TEN_THOUSAND) {
            if (valueDeposit < ONE_THOUSAND) {
                int length = String.valueOf(amountCheck).length();
                int requireLength = 4;
                int numberNeedAdd = requireLength - length;
                for (int i = 0; i < numberNeedAdd; i++) {
                    amountCheck *= 10L;
                }
            }
            tempAmouSuggestShowNumber = 3;
        } else {
            // Larger amounts get fewer suggestions as they grow. Eight or more digits give a count
            // of zero or less, so the list is empty.
            tempAmouSuggestShowNumber = 8 - String.valueOf(amountCheck).length();
        }

        for (int i = 0; i < tempAmouSuggestShowNumber; i++) {
            amountCheck *= 10L;
            if (amountCheck > maxMoneySuggest) break;
            listMoneySuggest.add(amountCheck);
        }
        return listMoneySuggest;
    }

    /**
     * Keeps items with no version, or for which checkLowerOrEqualVersion(appVersion, itemVersion)
     * is true. If the package lookup fails, the app version stays an empty string. A null activity
     * or list returns a new empty list.
     */
    public static List<MVTienIchItemV3> checkVersionTienIch(Activity activity, List<MVTienIchItemV3> data) {
        if (activity != null && data != null) {
            ArrayList items;
            List<MVTienIchItemV3> newData;
            items = new ArrayList();
            String versionName = "";
            PackageInfo pInfo;
            try {
                PackageManager manager = activity.getPackageManager();
                pInfo = manager.getPackageInfo(
                        activity.getPackageName(), 0);
                versionName = pInfo.versionName;
            } catch (Exception error) {
            }
            for (MVTienIchItemV3 item : data) {
                if (item.getVersion() == null || com.sellania.myviettelV2.util.Utils.checkLowerOrEqualVersion(versionName, item.getVersion())) {
                    items.add(item);
                }
            }
            newData = (List<MVTienIchItemV3>)items;
            return newData;
        }
        return new ArrayList<>();
    }

    /**
     * DecimalFormat "#,###" groups with the default locale's separator and drops decimals using
     * half-even rounding. The result and the "đ" sign are then passed to CommonHelpers.withSuffix.
     */
    public static String convertDoubleToMoneyVND(double number) {
        DecimalFormat formatter = new DecimalFormat("#,###");
        String fragment = formatter.format(number);
        return CommonHelpers.withSuffix(fragment, "\u0111");
    }

    /**
     * Strips dots, commas, spaces, double quotes, parentheses, and Latin and Vietnamese letters,
     * so "50.000 đ" becomes "50000". Digits and unlisted symbols remain. Null or empty input
     * returns "".
     */
    public static String convertDoubleMoneyToString(String content) {
        if (StringUtils.isNullOrEmpty(content)) {
            return "";
        }
        return content.replace(".", "").replace(",", "").replaceAll("[\"A\u00c1\u00c0\u1ea2\u00c3\u1ea0\u0102\u1eae\u1eb0\u1eb2\u1eb4\u1eb6\u00c2\u1ea4\u1ea6\u1ea8\u1eaa\u1eacBCD\u0110E\u00c9\u00c8\u1eba\u1ebc\u1eb8\u00ca\u1ebe\u1ec0\u1ec2\u1ec4\u1ec6FGHI\u00cd\u00cc\u1ec8\u0128\u1ecaJKLMNO\u00d3\u00d2\u1ece\u00d5\u1ecc\u00d4\u1ed0\u1ed2\u1ed4\u1ed6\u1ed8\u01a0\u1eda\u1edc\u1ede\u1ee0\u1ee2PQRSTU\u00da\u00d9\u1ee6\u0168\u1ee4\u01af\u1ee8\u1eea\u1eec\u1eee\u1ef0WVXYZa\u00e1\u00e0\u1ea3\u00e3\u1ea1\u0103\u1eaf\u1eb1\u1eb3\u1eb5\u1eb7\u00e2\u1ea5\u1ea7\u1ea9\u1eab\u1eadbcd\u0111e\u00e9\u00e8\u1ebb\u1ebd\u1eb9\u00ea\u1ebf\u1ec1\u1ec3\u1ec5\u1ec7fghi\u00ed\u00ec\u1ec9\u0129\u1ecbjklmno\u00f3\u00f2\u1ecf\u00f5\u1ecd\u00f4\u1ed1\u1ed3\u1ed5\u1ed7\u1ed9\u01a1\u1edb\u1edd\u1edf\u1ee1\u1ee3pqrstu\u00fa\u00f9\u1ee7\u0169\u1ee5\u01b0\u1ee9\u1eeb\u1eed\u1eef\u1ef1vwxyz()]", "").replace(" ", "");

    }

    /**
     * Rebuilds the indicator row with i dots; the dot at mCurrentPage uses the selected drawable.
     * An out-of-range page leaves every dot unselected. Any exception, such as one caused by a
     * negative i, is printed instead of thrown.
     */
    public static void drawPageSelectionIndicators(Activity activity, int mCurrentPage, LinearLayout llPageSelectionIndicators, int i) {
        if (activity != null && llPageSelectionIndicators != null) {
            try {
                llPageSelectionIndicators.removeAllViews();
                ImageView[] dots = new ImageView[i];

                for(int totalDots = 0; totalDots < i; ++totalDots) {
                    dots[totalDots] = new ImageView(activity);
                    if (totalDots == mCurrentPage) {
                        dots[totalDots].setImageDrawable(activity.getResources().getDrawable(R.drawable.indicator_oval_selected));
                    } else {
                        dots[totalDots].setImageDrawable(activity.getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.indicator_oval_unselected));
                    }

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // setMargins takes pixels, so the 7 px gap does not scale with screen density.
                    params.setMargins(7, 0, 7, 0);
                    llPageSelectionIndicators.addView(dots[totalDots], params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Cuts everything from the first "(" and removes spaces; for example, "0912 345 678 (home)"
     * gives "0912345678". Text without "(" is returned unchanged, spaces included. Null or empty
     * input is returned as given.
     */
    public static String getPhoneNumber(String customerIdsText) {
        if (customerIdsText == null || customerIdsText.isEmpty()) {
            return customerIdsText;
        }
        return (customerIdsText.contains("(")) ?
                customerIdsText.split("\\(")[0].trim().replace(" ", "") : customerIdsText;
    }

    public static String formatMoneyByDot(Long usefulCodeItem) {
        return numberFormat.format(usefulCodeItem);
    }

    /**
     * Shows at most three numbers. A longer list is cut to its first three and ",..." is appended,
     * so [a, b, c, d] gives "a,b,c,...". Null or empty input gives "".
     */
    public static String getFormatTextIsdnFromList(List<String> listIsdn) {
        StringBuilder textIsdn = new StringBuilder();
        if (listIsdn != null && !listIsdn.isEmpty()) {
            int maxLength = 3;
            if (listIsdn.size() > maxLength) {
                List<String> trimListIsdn = new ArrayList<>(listIsdn.subList(0, maxLength));
                textIsdn.append(getFormatLstIsdnForRequest(trimListIsdn)).append(",...");
            } else {
                textIsdn.append(getFormatLstIsdnForRequest(listIsdn));
            }
        }
        return textIsdn.toString();
    }

    /**
     * Joins with commas and no spaces, adding a comma only when another element follows.
     */
    public static String getFormatLstIsdnForRequest(List<String> listIsdn){
        StringBuilder textIsdn = new StringBuilder();
        if (listIsdn != null && !listIsdn.isEmpty()) {
            Iterator<String> iterator = listIsdn.iterator();
            while (iterator.hasNext()) {
                textIsdn.append(iterator.next());
                if (iterator.hasNext()) {
                    textIsdn.append(",");
                }
            }
        }
        return textIsdn.toString();
    }

    /**
     * Returns without calling the callback when the activity is null or finishing. The account
     * type sent is 0 without a token, 1 when isDiDongAccount is true and 2 when
     * isCoDinhAccountReal is true, checked in that order.
     */
    public static void getFeatureGroupV3(Activity activity, String token, String code, IResultGetFeatureGroupV3 iResultGetFeatureGroupV3) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int typeAccount = 0;
        if (!StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken())) {
            if (!StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken()) && UserModel.loadData(activity).isDiDongAccount()) {
                typeAccount = 1;
            } else if (!StringUtils.isNullOrEmpty(UserModel.loadData(activity).getToken()) && UserModel.loadData(activity).isCoDinhAccountReal()) {
                typeAccount = 2;
            }
        }
        final int finalTypeAccount = typeAccount;
        new CachedResponseCallback<MVTienIchResponseV3>() {

            @Override
            public CacheType cacheType() {
                return CacheType.InSession;
            }

            @Override
            public String key() {
                // The cache key includes the phone number and the group code, so within a session
                // each account and code gets its own cached list.
                return "UTILITIES_TOPUP" + UserModel.loadData(activity).getPhoneNumber() + "_" + code;
            }

            @Override
            public Call<MVTienIchResponseV3> onCreateCallIfNeed() {
                return DomainSwitcher.getInstance()
                        .getApiClient(GEMViettelAPI.class)
                        .getFeatureGroupV3(token, finalTypeAccount, code);
            }

            // Errors, and null or empty data in onGetResult, all reach the callback as an empty
            // list, so callers see a single form for "no data".
            @Override
            public void onGetError() {
                iResultGetFeatureGroupV3.onGetResult(new ArrayList<>());
            }

            @Override
            public void onGetResult(MVTienIchResponseV3 response) {
                if (response.getData() == null || response.getData().isEmpty()) {
                    iResultGetFeatureGroupV3.onGetResult(new ArrayList<>());
                } else {
                    iResultGetFeatureGroupV3.onGetResult(response.getData());
                }
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Replaces every "+84" with "84", keeps the text before the first "(" and removes all
     * whitespace; for example, "+84 912 345 678 (x)" gives "84912345678". Null input, empty input,
     * or text starting with "(" gives "".
     */
    public static String splitPhoneNumber(String accountNumber) {
        if (accountNumber == null || accountNumber.isEmpty()){
            return "";
        }
        accountNumber = accountNumber.replace("+84", "84");
        String[] accountSplit = accountNumber.split("\\(");
        if(accountSplit.length==0 || StringUtils.isNullOrEmpty(accountSplit[0])){
            return "";
        }
        return accountSplit[0].replaceAll("\\s+","");
    }

    /**
     * Returns true as soon as one method has non-empty content, and false for an empty list. A
     * null list or a null content value throws.
     */
    public static boolean isCheckHaveContent(List<PayMethod> payMethod) {
        for (PayMethod item : payMethod) {
            if (!item.getContent().isEmpty()) {
                return true;
            }
        }
        return false;
    }
}
