/*
 * Lets the user choose one image and returns its file path to the caller through the launching
 * intent's extras. On API 33 and later it opens the system photo picker and turns the returned Uri
 * into a readable path, copying the content into the cache directory when no existing file can be
 * found. On older versions it obtains storage permissions one at a time, then shows a three-column
 * grid filled by the view model's MediaStore loader. The grid's first cell is a camera tile: the
 * adapter stores the capture file in tempPhotoPath, and this activity reads it back when the
 * capture result arrives.
 */
package com.taltenix.beeocr.galleryImageRecognize;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenix.beeocr.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class ActivityGalleryImage extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;
    public ActivityGalleryImageViewModel viewModel;
    public RecyclerView recyclerView;
    /**
     * The same list instance is handed to the adapter in onCreate, so it must be changed in place
     * rather than replaced.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ImageGalleryAdapter adapter;
    public TextView titleView;
    /**
     * Set by the adapter just before the camera is launched with request 1002, and read back in
     * onActivityResult.
     */
    public String tempPhotoPath;

    /**
     * Picks the loading route by API level. Each missing permission is requested alone with code
     * 1001 and the method returns. onRequestPermissionsResult then calls it again, so with two
     * missing permissions it runs three times before the loader starts.
     */
    public void loadImages() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                try {
                    Intent pickIntent = new Intent(android.provider.MediaStore.ACTION_PICK_IMAGES);
                    // Limits the picker to one image; the MediaStore loader thread is not started
                    // on this branch.
                    pickIntent.putExtra(android.provider.MediaStore.EXTRA_PICK_IMAGES_MAX, 1);
                    startActivityForResult(pickIntent, 1003);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the picker cannot be launched, the dialog's OK button closes the
                    // activity.
                    showConfirmDialog(getString(R.string.failed_permission), (dialogInterface, i) -> {
                        finish();
                    }, null);
                }
            }
        } else {
            String[] permissions;
            // From Android Q on, only read access is requested; older versions also ask for write
            // access.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            } else {
                permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            for (String per : permissions) {
                if (ContextCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{per}, 1001);
                    return;
                }
            }
            // Runs the MediaStore query off the main thread; results arrive through
            // viewModel.images, which is observed in onCreate.
            viewModel.loaderThread = new Thread(viewModel.loadRunnable);
            viewModel.loaderThread.start();
        }
    }

    /**
     * Builds a two-button dialog titled with the app name. Each button dismisses the dialog before
     * calling its listener, and a null listener means the button only dismisses.
     */
    public void showConfirmDialog(String mess, DialogInterface.OnClickListener callback, DialogInterface.OnClickListener negative) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getString(R.string.app_name));
        alert.setMessage(mess);
        alert.setPositiveButton(getString(R.string.ocr_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (callback != null) {
                    callback.onClick(dialogInterface, i);
                }
            }
        });
        alert.setNegativeButton(getString(R.string.ocr_cancel), (dialog, which) -> {
            dialog.dismiss();
            if (negative != null) {
                negative.onClick(dialog, which);
            }
        });
        AlertDialog dialog = alert.create();
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
                // Picker result: the Uri is resolved to a path in up to three steps. It tries the
                // file scheme, then the MediaStore DATA column, then a copy into the cache
                // directory, and the first two steps keep a path only if that file exists.
                if (requestCode == 1003 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                String realPath = null;
                
                if ("file".equals(uri.getScheme())) {
                    realPath = uri.getPath();
                    if (realPath != null) {
                        File f = new File(realPath);
                        if (!f.exists()) {
                            realPath = null;
                        }
                    }
                }
                
                if (realPath == null || realPath.isEmpty()) {
                    // Only content Uris reach the query and copy steps; a file Uri whose file is
                    // missing falls through to the uri extra.
                    if ("content".equals(uri.getScheme())) {
                        try {
                            String[] proj = {MediaStore.Images.Media.DATA};
                            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {
                                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                        realPath = cursor.getString(columnIndex);
                                        if (realPath != null) {
                                            File f = new File(realPath);
                                            if (!f.exists()) {
                                                realPath = null;
                                            }
                                        }
                                    }
                                } finally {
                                    // Closed in finally so the cursor is released even when the
                                    // column lookup throws.
                                    cursor.close();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        
                        // No usable file path: copy the content into the cache directory
                        if (realPath == null || realPath.isEmpty()) {
                            InputStream is = null;
                            FileOutputStream fos = null;
                            try {
                                is = getContentResolver().openInputStream(uri);
                                if (is != null) {
                                    // The millisecond timestamp gives picks made at different
                                    // times separate cache files.
                                    String tempFileName = "temp_image_" + System.currentTimeMillis() + ".jpg";
                                    File tempFile = new File(getCacheDir(), tempFileName);
                                    fos = new FileOutputStream(tempFile);
                                    
                                    // Copies at most 8192 bytes per read until read returns -1. A
                                    // 20,000-byte image needs at least three reads, for example
                                    // 8192, 8192 and 3616.
                                    byte[] buffer = new byte[8192];
                                    int bytesRead;
                                    while ((bytesRead = is.read(buffer)) != -1) {
                                        fos.write(buffer, 0, bytesRead);
                                    }
                                    
                                    // A missing or zero-length copy leaves realPath null, so the
                                    // caller gets the uri extra instead.
                                    if (tempFile.exists() && tempFile.length() > 0) {
                                        realPath = tempFile.getAbsolutePath();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                try {
                                    if (is != null) {
                                        is.close();
                                    }
                                    if (fos != null) {
                                        fos.close();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                
                // Both outcomes report RESULT_OK. The caller receives the launching intent with
                // either a path extra or, when no path was found, the Uri string under uri.
                if (realPath != null && !realPath.isEmpty()) {
                    setResult(RESULT_OK, getIntent().putExtra("path", realPath));
                    finish();
                } else {
                    setResult(RESULT_OK, getIntent().putExtra("uri", uri.toString()));
                    finish();
                }
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            if (tempPhotoPath != null) {
                imagePaths.add(1, this.tempPhotoPath);
                adapter.notifyDataSetChanged();
            }
        } else {
            // Capture cancelled or failed: the reserved file is only marked for deletion at VM
            // exit, not removed now.
            if (requestCode == 1002) {
                if (this.tempPhotoPath != null) {
                    File f = new File(this.tempPhotoPath);
                    f.deleteOnExit();
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_image);
        // The view model gets a back-reference to this activity before loadImages, because its
        // loader uses the activity's content resolver.
        viewModel = new ViewModelProvider(this).get(ActivityGalleryImageViewModel.class);
        viewModel.activity = this;
        // Recreated before the adapter is built, so the adapter and the observer below work on the
        // same list.
        imagePaths = new ArrayList<>();
        adapter = new ImageGalleryAdapter(this, imagePaths);
        recyclerView = findViewById(R.id.rc_list_image);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.itemClickListener = new ActivityItemClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        titleView = findViewById(R.id.tv_title);
        // The type extra only picks the title; null or an unknown value keeps the recent title.
        String as = getIntent().getStringExtra("type");
        String text = getString(R.string.recent); // Mặc định
        if (as != null) {
            switch (as) {
                case "CMTMS":
                    text = getString(R.string.chose_back_card);
                    break;
                case "CMTMT":
                    text = getString(R.string.chose_font_card);
                    break;
                case "CD":
                    text = getString(R.string.chose_face);
                    break;
                default:
                    text = getString(R.string.recent);
                    break;
            }
        }
        titleView.setText(text);
        loadImages();
        // Each delivery rebuilds the list in place with an empty string first, which the adapter
        // draws as the camera tile. Setting the adapter here leaves the grid empty until the
        // loader posts.
        viewModel.images.observe(this, strings -> {
            imagePaths.clear();
            imagePaths.add("");
            imagePaths.addAll(strings);
            recyclerView.setAdapter(adapter);
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the permission just requested is checked here; loadImages asks again for any other
        // missing permission.
        if (requestCode == 1001) {
            boolean hasPermission;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                hasPermission = true; // Photo Picker không cần quyền
            } else {
                hasPermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            }
            // On denial, OK closes the activity and Cancel calls loadImages, which requests the
            // permission again.
            if (hasPermission) {
                loadImages();
            } else {
                showConfirmDialog(getString(R.string.failed_permission), (dialogInterface, i) -> {
                    finish();
                }, (dialogInterface, i) -> {
                    loadImages();
                });
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Interrupts the loader thread, if one was started, when the activity stops.
        if (viewModel.loaderThread != null) {
            viewModel.loaderThread.interrupt();
        }
    }
}
