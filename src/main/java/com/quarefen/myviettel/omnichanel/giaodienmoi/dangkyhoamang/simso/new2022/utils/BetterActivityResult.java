package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * One launcher, registered while its owner is being created, that takes a separate callback with
 * each launch: the result goes to the callback given to the last launch.
 */
public class BetterActivityResult<Input, Result> {

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }

    private final ActivityResultLauncher<Input> launcher;
    private OnActivityResult<Result> onActivityResult;

    private BetterActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract) {
        launcher = caller.registerForActivityResult(contract, this::callOnActivityResult);
    }

    /**
     * Starts activities for an ActivityResult; call it from a field initialiser or onCreate.
     */
    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    public void launch(Input input, OnActivityResult<Result> onActivityResult) {
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }

    private void callOnActivityResult(Result result) {
        if (onActivityResult != null) {
            onActivityResult.onActivityResult(result);
        }
    }
}
