package com.quarefen.myviettel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quarefen.myviettel.util.VNeIDUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;

/**
 * Activity nhận deep link callback từ VNeID.
 * <p>
 * Flow:
 * 1. Lấy data URI từ intent và áp dụng kết quả deep link
 * 2. Đọc source activity đã lưu → mở lại activity gốc
 * </p>
 */
public class VNeIDDeepLinkActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri data = getIntent().getData();
        if (data != null) {
            // 1. Áp dụng kết quả deep link
            VNeIDUtils.applyVNeIDDeepLinkResult(data);

            // 2. Đọc source activity và mở lại activity gốc
            SharedPref sharedPref = SharedPref.getInstance(this);
            // The empty default means no source activity is pending.
            String sourceActivity = sharedPref.getString("pending_vneid_source_activity", "");

            if (!StringUtils.isNullOrEmpty(sourceActivity)) {
                // Xóa source activity đã lưu
                sharedPref.putString("pending_vneid_source_activity", "");

                try {
                    Intent intent = new Intent();
                    intent.setClassName(this, sourceActivity);
                    // With SINGLE_TOP, an instance already on top receives this intent, including
                    // vneid_callback, through onNewIntent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("vneid_callback", true);
                    startActivity(intent);
                } catch (Exception e) {
                    // Bỏ qua nếu không mở được activity gốc
                }
            }
        }

        // This activity always finishes, whether or not anything was launched.
        finish();
    }
}
