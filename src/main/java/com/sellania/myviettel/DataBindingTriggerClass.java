/*
 * An empty class whose only content is the BindingBuildInfo annotation.
 */
package com.sellania.myviettel;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
