/*
 * Gives implementers a default short toast, shown only when the implementer is itself an activity.
 * For any other implementer the call does nothing.
 */
package com.jalrolix.vtecommerce.base;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

public interface IToast {
    default void Toast(String message){
        if(this instanceof AppCompatActivity || this instanceof FragmentActivity)
            Toast.makeText((Context) this,message,Toast.LENGTH_SHORT ).show();
    }
}
