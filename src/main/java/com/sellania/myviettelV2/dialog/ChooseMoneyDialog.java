/*
 * Bottom sheet for picking an amount from a stepped range in a MoneyConfig, either on a wheel or
 * from a horizontal list of popular amounts. onCreate reads the config from the arguments and
 * builds every amount from min to max in block steps as a formatted string. onViewCreated fills
 * the wheel and the MoneyPopularAdapter. The wheel position is kept in a
 * CustomPackagePersonalActivity host: choosing writes it there, and reopening restores it 100 ms
 * after setup.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.quarefen.myviettel.model.diy.MoneyConfig;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.activity.CustomPackagePersonalActivity;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.MoneyPopularAdapter;
import com.sellania.myviettelV2.interfaces.ChooseMoneyListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class ChooseMoneyDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final String KEY_MONEY_CONFIG = "key_money_config";
    private TextView tvClose;
    private TextView tvChooseMoney;
    private WheelPicker wheelMoney;
    private List<String> wheelList;
    private RecyclerView rvMoneyPopular;
    private ChooseMoneyListener chooseMoneyListener;
    /**
     * Null when the arguments are missing; the wheel is then empty and the adapter receives null.
     */
    private MoneyConfig moneyConfig;

    public ChooseMoneyDialog() {
    }

    private void findViewId(View view) {
        tvClose = view.findViewById(R.id.tvClose);
        tvChooseMoney = view.findViewById(R.id.tvChooseMoney);
        tvClose.setOnClickListener(this);
        tvChooseMoney.setOnClickListener(this);
        rvMoneyPopular = view.findViewById(R.id.moneyPopular);
        wheelMoney = view.findViewById(R.id.wheelMoney);
        rvMoneyPopular.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        MoneyPopularAdapter moneyPopularAdapter = new MoneyPopularAdapter(getContext(), moneyConfig);
        // A popular item goes straight to onMoneyChosen, bypassing the wheel and its saved
        // position.
        moneyPopularAdapter.setChooseMoneyListener(this::onMoneyChosen);
        rvMoneyPopular.setAdapter(moneyPopularAdapter);
        wheelMoney.setData(wheelList);
        wheelMoney.setCyclic(false);
        // Restores the position the host activity kept from the last wheel choice.
        new Handler().postDelayed(this::restoreWheelPosition, 100);

    }

    /**
     * Steps from min to max inclusive by block, formatting with grouping and swapping commas for
     * dots. For example, with a comma-grouping locale, min 10000, max 30000 and block 10000 give
     * 10.000, 20.000 and 30.000, each followed by the currency string. Block must be positive or
     * the loop never ends, and a min above max gives an empty list.
     */
    private List<String> initData(MoneyConfig moneyConfig) {
        List<String> data = new ArrayList<>();
        if (moneyConfig != null) {
            NumberFormat formatter = new DecimalFormat("#,###,###,###");
            for (int i = moneyConfig.getMin_money(); i <= moneyConfig.getMax_money(); i += moneyConfig.getBlock()) {
                String money = formatter.format(i);
                String fullMoneyPoint = money.replace(",", ".") + getString(R.string.currency);
                data.add(fullMoneyPoint);
            }
        }
        return data;
    }

    @Override
    public void onClick(View v) {
        if (tvClose == v) {
            dismiss();
        } else if (tvChooseMoney == v) {
            // Only a CustomPackagePersonalActivity host gets the position saved and the listener
            // called. With any other host the sheet just dismisses, as long as the list has
            // entries.
            if (chooseMoneyListener != null) {
                if (wheelMoney != null) {
                    if (wheelList.size() > 0) {
                        if (getActivity() instanceof CustomPackagePersonalActivity) {
                            ((CustomPackagePersonalActivity) getActivity()).setCurrentMoney(wheelMoney.getCurrentItemPosition());
                            chooseMoneyListener.onChooseMoney(wheelList.get(wheelMoney.getCurrentItemPosition()));
                        }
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
            moneyConfig = getArguments().getParcelable(KEY_MONEY_CONFIG);
        }
        // Built in onCreate so wheelList exists before findViewId hands it to the wheel.
        wheelList = initData(moneyConfig);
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

    public void setChooseMoneyListener(ChooseMoneyListener chooseMoneyListener) {
        this.chooseMoneyListener = chooseMoneyListener;
    }

    /**
     * Without a listener the tap is ignored and the sheet stays open.
     */
    public void onMoneyChosen(String item) {
        if (chooseMoneyListener != null) {
            chooseMoneyListener.onChooseMoney(item);
            dismiss();
        }
    }

    private void restoreWheelPosition() {
        // With any other host the wheel stays where setData left it.
        if (getActivity() instanceof CustomPackagePersonalActivity) {
            CustomPackagePersonalActivity activity = (CustomPackagePersonalActivity) getActivity();
            wheelMoney.setSelectedItemPosition(activity.getCurrentMoney());
        }
    }

    /**
     * The config travels in the arguments so it survives fragment recreation.
     */
    public static ChooseMoneyDialog newInstance(MoneyConfig moneyConfig) {
        ChooseMoneyDialog dialog = new ChooseMoneyDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_MONEY_CONFIG, moneyConfig);
        dialog.setArguments(bundle);
        return dialog;
    }

}
