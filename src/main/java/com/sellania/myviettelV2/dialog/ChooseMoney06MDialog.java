/*
 * Bottom sheet that lets the user pick one package price on a wheel and reports the chosen label.
 * newInstance puts the packages and a preselected amount into the arguments. onCreate reads them
 * and turns the packages into unique, ascending, formatted price strings. onViewCreated fills the
 * wheel and, 100 ms later, moves it to the entry matching the amount. Tapping choose hands the
 * wheel's current string to the ChooseMoneyListener and dismisses.
 */
package com.sellania.myviettelV2.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aigestudio.wheelpicker.WheelPicker;
import com.quarefen.myviettel.model.diy.LstPackage;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.interfaces.ChooseMoneyListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class ChooseMoney06MDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final String KEY_LST_PACKAGE = "key_lst_package";
    public static final String KEY_MONEY_CHOOSE = "key_money_choose";
    private TextView tvClose;
    private TextView tvChooseMoney;
    private WheelPicker wheelMoney;
    private ArrayList<String> wheelList;
    private ChooseMoneyListener chooseMoneyListener;
    private ArrayList<LstPackage> lstPackages;
    /**
     * Amount to preselect; it is 0 when the arguments lack it.
     */
    private int moneyChoose;

    public ChooseMoney06MDialog() {
    }

    private void findViewId(View view) {
        tvClose = view.findViewById(R.id.tvClose);
        tvChooseMoney = view.findViewById(R.id.tvChooseMoney);
        tvClose.setOnClickListener(this);
        tvChooseMoney.setOnClickListener(this);
        wheelMoney = view.findViewById(R.id.wheelMoney);
        wheelMoney.setData(wheelList);
        wheelMoney.setCyclic(false);
        // The selection is applied 100 ms after the data is set, through a Handler on the calling
        // thread's looper.
        new Handler().postDelayed(this::updateWheelSelection, 100);

    }

    private int getPositionSelect() {
        // Formats moneyChoose exactly as removeDuplicateString formats wheel items, so equal
        // prices produce equal strings.
        String moneyInit = NumberUtils.formatViettel(Long.parseLong(String.valueOf(moneyChoose))) + getString(R.string.currency);
        int position = 0;
        for (int i = 0; i < wheelList.size(); i++) {
            if (wheelList.get(i).equals(moneyInit)) {
                position = i;
                break;
            }
        }
        // Returns 0 when nothing matches, for example when the amount is not among the package
        // prices.
        return position;
    }

    /**
     * Null or empty input yields an empty wheel. For example, prices 50000, 30000, 50000 become
     * the ascending unique list 30000, 50000 before formatting.
     */
    private ArrayList<String> initData(ArrayList<LstPackage> moneyConfig) {
        ArrayList<Integer> arlstDataMax = new ArrayList<>();
        if (moneyConfig != null && moneyConfig.size() > 0) {
            ArrayList<LstPackage> moneyConfigDS = removeDuplicates(moneyConfig);
            // Sorting by price here and the TreeSet in removeDuplicateString both order ascending,
            // so the final list is in price order.
            Collections.sort(moneyConfigDS, ChooseMoney06MDialog::priceDifference);
            for (LstPackage item : moneyConfigDS) {
                arlstDataMax.add(item.getPrice());
            }
        }

        return removeDuplicateString(arlstDataMax);
    }

    @Override
    public void onClick(View v) {
        // Choosing does nothing, and the sheet stays open, unless a listener is set and the list
        // has entries.
        if (tvClose == v) {
            dismiss();
        } else if (tvChooseMoney == v) {
            if (chooseMoneyListener != null) {
                if (wheelMoney != null) {
                    if (wheelList.size() > 0) {
                        chooseMoneyListener.onChooseMoney(wheelList.get(wheelMoney.getCurrentItemPosition()));
                        dismiss();
                    }

                }

            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomDialogTheme);
        if (getArguments() != null) {
            lstPackages = getArguments().getParcelableArrayList(KEY_LST_PACKAGE);
            moneyChoose = getArguments().getInt(KEY_MONEY_CHOOSE);
        }
        // Built in onCreate so wheelList exists before onViewCreated passes it to the wheel.
        wheelList = initData(lstPackages);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_choose_muctien, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        android.support.v4.media.CommonHelpers.setWindowBackgroundColor(getDialog().getWindow(), 0);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViewId(view);
    }

    private void updateWheelSelection() {
        wheelMoney.setSelectedItemPosition(getPositionSelect());
    }

    /**
     * Orders packages by ascending price by subtracting one price from the other.
     */
    private static int priceDifference(LstPackage a, LstPackage b) {
        return a.getPrice() - b.getPrice();
    }

    /**
     * Returns 0 only when both prices print to the same decimal string; any other pair returns 1.
     */
    private static int isSamePrice(LstPackage a, LstPackage b) {
        String str1 = String.valueOf(a.getPrice());
        String str2 = String.valueOf(b.getPrice());
        return str1.equalsIgnoreCase(str2) ? 0 : 1;
    }

    /**
     * Sorts and deduplicates through a TreeSet, refills the input list with the result, then
     * formats each price and appends the currency string.
     */
    public ArrayList<String> removeDuplicateString(ArrayList<Integer> list) {
        Set<Integer> set = new TreeSet<>(list);
        list.clear();
        list.addAll(set);
        ArrayList<String> newList = new ArrayList<>();
        for (Integer item : list) {
            String money = NumberUtils.formatViettel(Long.parseLong(String.valueOf(item))) + getString(R.string.currency);
            newList.add(money);
        }
        return newList;
    }

    public ArrayList<LstPackage> removeDuplicates(ArrayList<LstPackage> list) {
        Set<LstPackage> set = new TreeSet<>(ChooseMoney06MDialog::isSamePrice);
        set.addAll(list);
        return new ArrayList<>(set);
    }

    /**
     * The arguments bundle is restored when the fragment is recreated, unlike plain fields.
     */
    public static ChooseMoney06MDialog newInstance(ArrayList<LstPackage> moneyConfig, int amount) {
        ChooseMoney06MDialog dialog = new ChooseMoney06MDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_LST_PACKAGE, moneyConfig);
        bundle.putInt(KEY_MONEY_CHOOSE, amount);
        dialog.setArguments(bundle);
        return dialog;
    }


    /**
     * Must be set for the choose button to do anything.
     */
    public void setChooseMoneyListener(ChooseMoneyListener chooseMoneyListener) {
        this.chooseMoneyListener = chooseMoneyListener;
    }
}
