/*
 * Loads an image URL into an ImageView with Glide and a cross-fade transition. Before loading, it
 * rewrites the URL by replacing every match of a pattern from Decoder.decode with its paired
 * replacement. The two fuller overloads apply a shared static RequestOptions with center crop,
 * full disk caching and high priority, plus placeholder and error drawables. The shortest overload
 * uses Glide's defaults. A null view makes every overload return at once.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import app.strings.Decoder;

public class GlideUtils {
    /**
     * Each of the first two overloads reassigns this field with its own placeholder and error, so
     * those values stay in it for the next call.
     */
    private static  RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH);

    public static void load(Context context, String url, @DrawableRes int placeholder, @DrawableRes int error, ImageView imageView) {
        if(imageView == null) {
            return;
        }
        // A missing context or a null or empty URL shows the error drawable directly instead of
        // starting a request.
        if(context == null || (url == null || url.equals(""))) {
            imageView.setImageResource(error);
            return;
        }
        // replaceAll treats its first argument as a regular expression.
        String data = url.replaceAll(Decoder.decode(835), Decoder.decode(836));
        options = options.placeholder(placeholder).error(error);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(data).apply(options);

        DrawableTransitionOptions drawableTransitionOptions = new DrawableTransitionOptions();
        DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder();
        // A default-built factory gives a cross-fade with Glide's standard duration.
        drawableTransitionOptions.transition(builder.build());

        requestBuilder.transition(drawableTransitionOptions).into(imageView);
    }

    public static void load(Context context, String url, @DrawableRes int error, ImageView imageView) {
        if(imageView == null) {
            return;
        }
        if(context == null || (url == null || url.equals(""))) {
            imageView.setImageResource(error);
            return;
        }
        String data = url.replaceAll(Decoder.decode(837), Decoder.decode(838));
        // The single error drawable also serves as the placeholder.
        options = options.placeholder(error).error(error);
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(data).apply(options);
        DrawableTransitionOptions drawableTransitionOptions = new DrawableTransitionOptions();
        DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder();
        drawableTransitionOptions.transition(builder.build());

        requestBuilder.transition(drawableTransitionOptions).into(imageView);
    }



    public static void load(Context context, String url, ImageView imageView) {
        if(imageView == null) {
            return;
        }
        // Unlike the other overloads, this one leaves the view unchanged when the context or URL
        // is missing.
        if(context == null || (url == null || url.equals(""))) {
            return;
        }
        String data = url.replaceAll(Decoder.decode(839), Decoder.decode(840));
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(data);
        DrawableTransitionOptions drawableTransitionOptions = new DrawableTransitionOptions();
        DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder();
        drawableTransitionOptions.transition(builder.build());

        requestBuilder.transition(drawableTransitionOptions).into(imageView);
    }
}
