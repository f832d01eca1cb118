/*
 * Shows image paths as grid cells and turns a tap into a result for the gallery activity. A null
 * or empty entry is drawn as a camera icon. Tapping it creates a temporary JPEG under external
 * storage, stores its path in the activity and starts the camera with request 1002. Tapping a real
 * image returns its path and closes the activity. The adapter reaches the activity only through an
 * ActivityItemClickListener set as itemClickListener.
 */
package com.taltenix.beeocr.galleryImageRecognize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taltenix.beeocr.R;
import com.taltenix.beeocr.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ImageGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<String> items;
    public setOnItemClickListener itemClickListener;


    public interface setOnItemClickListener {

    }


    public ImageGalleryAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lst_image, parent, false);
        return new ViewHolder(v1);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        ViewHolder holder = (ViewHolder) holder1;
        String path = items.get(position);
        if (path == null || path.isEmpty()) {
            // Clears any pending load so a recycled cell cannot later receive another row's image
            // over the camera icon.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_camera_alt_black_24dp));
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            // Glide requests a 300 by 300 target size rather than the image's full dimensions.
            Glide.with(context).as(Drawable.class).load(new File(path)).apply(new RequestOptions().override(300, 300)).into(holder.imageView);
        }
        holder.imageView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                // Requires the listener to be an ActivityItemClickListener; any other
                // implementation throws ClassCastException here.
                ActivityGalleryImage activity = ((ActivityItemClickListener) itemClickListener).activity;
                if (path != null && !path.isEmpty()) {
                    activity.setResult(Activity.RESULT_OK, activity.getIntent().putExtra("path", path));
                    activity.finish();
                } else {
                    // Empty entry: take a new photo with the camera
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    Uri uri;
                    try {
                        File dir = new File(Environment.getExternalStorageDirectory(), "/AcmeMobile/recognize");
                        // Throws only when the folder is missing and cannot be created; the catch
                        // below then returns without starting the camera.
                        if (!dir.exists() && !dir.mkdirs()) {
                            throw new IOException("Cannot create file save Image @link:{ActivityGalleryImage.class:223}");
                        }
                        File photoFile = File.createTempFile("recognize_" + System.currentTimeMillis(), ".jpg", dir);
                        // Recorded before launching so onActivityResult can insert or discard this
                        // file when the capture result comes back.
                        activity.tempPhotoPath = photoFile.getAbsolutePath();
                        uri = FileUtils.getFileUri(photoFile, activity);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                    // output is the value of MediaStore.EXTRA_OUTPUT, which tells the camera app
                    // where to write the full-size photo.
                    intent.putExtra("output", uri);
                    activity.startActivityForResult(intent, 1002);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_image);

        }
    }

}
