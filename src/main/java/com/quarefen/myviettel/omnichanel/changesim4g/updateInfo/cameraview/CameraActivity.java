package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.cameraview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.Facing;
import com.otaliastudios.cameraview.Flash;
import com.otaliastudios.cameraview.Size;
import com.sellania.myviettel.R;

/**
 * Takes the photo of an identity paper (front, or back with BACK) or of the face (FACE, front
 * camera, no crop) for the SIM-change and information-update forms. The shot goes to
 * PicturePreviewActivity with the frame to crop; its result (the saved file's Uri under "result"
 * and path under "filePath") is handed back to the caller.
 */
public class CameraActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int REQUEST_PREVIEW = 997;

    private CameraView cameraView;
    private TextView frameView;
    private boolean face;
    private boolean capturing;
    private long captureStartTime;
    /**
     * Kept while the preview is open: PicturePreviewActivity only holds it weakly.
     */
    private byte[] lastPicture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mv_camera);
        face = getIntent().getBooleanExtra("FACE", false);
        boolean back = getIntent().getBooleanExtra("BACK", false);

        TextView titleView = findViewById(R.id.title);
        if (face) {
            titleView.setText(R.string.chup_anh_chan_dung);
        } else {
            titleView.setText(back ? R.string.chup_mat_sau_giay_to : R.string.chup_mat_truoc_giay_to);
        }
        frameView = findViewById(R.id.textView);
        cameraView = findViewById(R.id.camera);
        cameraView.setLifecycleOwner(this);
        if (face) {
            cameraView.setFacing(Facing.FRONT);
        }
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] jpeg) {
                showPreview(jpeg);
            }
        });
        findViewById(R.id.capturePhoto).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.flash).setOnClickListener(this);
    }

    private void showPreview(byte[] jpeg) {
        capturing = false;
        lastPicture = jpeg;
        PicturePreviewActivity.setImage((Bitmap) null);
        PicturePreviewActivity.setImage(jpeg);
        Size pictureSize = cameraView.getPictureSize();
        Intent intent = new Intent(this, PicturePreviewActivity.class);
        intent.putExtra("FACE", face);
        intent.putExtra("delay", System.currentTimeMillis() - captureStartTime);
        intent.putExtra("nativeWidth", pictureSize != null ? pictureSize.getWidth() : 0);
        intent.putExtra("nativeHeight", pictureSize != null ? pictureSize.getHeight() : 0);
        intent.putExtra("camWidth", cameraView.getWidth());
        intent.putExtra("camHeight", cameraView.getHeight());
        intent.putExtra("x", (int) frameView.getX());
        intent.putExtra("y", (int) frameView.getY());
        intent.putExtra("width", frameView.getWidth());
        intent.putExtra("height", frameView.getHeight());
        startActivityForResult(intent, REQUEST_PREVIEW);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PREVIEW) {
            lastPicture = null;
            if (resultCode == RESULT_OK && data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.capturePhoto) {
            if (capturing) {
                return;
            }
            capturing = true;
            captureStartTime = System.currentTimeMillis();
            cameraView.capturePicture();
        } else if (id == R.id.close) {
            finish();
        } else if (id == R.id.flash) {
            cameraView.set(cameraView.getFlash() == Flash.OFF ? Flash.TORCH : Flash.OFF);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraView.stop();
    }
}
