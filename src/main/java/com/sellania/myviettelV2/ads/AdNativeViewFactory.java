/*
 * Creates an AdNativeView for each Flutter platform view request, passing along the ad unit id and
 * MethodChannel stored by setAdsUnitId. Creation params are decoded with StandardMessageCodec and
 * cast to a string-keyed map.
 */
package com.sellania.myviettelV2.ads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class AdNativeViewFactory extends PlatformViewFactory {
    String adsUnitId = "";

    MethodChannel callBack;

    public AdNativeViewFactory() {
        super(StandardMessageCodec.INSTANCE);
    }

    @NonNull
    @Override
    public PlatformView create(@NonNull Context context, int viewId, @Nullable Object o) {
        final Map<String, Object> creationParamsNavtive = (Map<String, Object>) o;
        return new AdNativeView(context, viewId,adsUnitId,callBack, creationParamsNavtive);
    }
     /**
      * The values are read at create time, so this must be called before Flutter creates views.
      * Views created earlier keep the empty id and the null channel.
      */
     public void setAdsUnitId(String adsUnitId,  MethodChannel callBack){
        this.adsUnitId = adsUnitId;
         this.callBack = callBack;
    }
}
