/*
 * Shows a bill's detail as HTML in a WebView and saves the bill as a PDF file. After fetching, the
 * presenter calls onLoadSuccess or onLoadFail. Success reveals the WebView and the download
 * button, while failure hides both and shows the empty-data layout. Tapping download asks the
 * presenter for a base64 PDF, first obtaining write-storage permission on API levels up to P. The
 * presenter then calls dowloadSuccess or dowloadFail, and on success the decoded bytes are written
 * through FileUtils.saveFileBytes.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup.detail;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obtevo.UITextViewTextCustomNew;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.taltenix.beeocr.model.SaveFileResult;
import com.taltenix.beeocr.utils.FileUtils;

public class DetailBillDetailFragment extends ViewFragment<DetailBillDetailContract.Presenter> implements DetailBillDetailContract.View {
    /**
     * These views are assigned in bindViewsByRBKPlugin, so they stay null until it has run.
     */
    WebView mWebView;
    ImageView mCancelImg;
    android.view.View mNoDataLayout;
    UITextViewTextCustomNew btn_dowload_bill;



    public static DetailBillDetailFragment getInstance() {
        return new DetailBillDetailFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        mCancelImg = view.findViewById(R.id.bill_detail_cancel_img);
        mWebView = view.findViewById(R.id.bill_detail_textView);
        mNoDataLayout = view.findViewById(R.id.bill_detail_nodata);
        btn_dowload_bill = view.findViewById(R.id.btn_tai_hoa_don);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_search_bill_detail;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mCancelImg.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Closing the screen is left to the presenter's back handling.
                mPresenter.back();
            }
        });

        btn_dowload_bill.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                // Above API level P the request goes ahead with no storage permission. At P and
                // below, WRITE_EXTERNAL_STORAGE must be granted before the file is saved.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    mPresenter.getBase64();
                } else {
                    int permission = ContextCompat.checkSelfPermission(
                            getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        // Request code 1 is matched in onRequestPermissionsResult, which starts
                        // the download once permission is granted.
                        requestPermissions(
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        mPresenter.getBase64();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadFail() {
        btn_dowload_bill.setVisibility(android.view.View.GONE);
        mNoDataLayout.setVisibility(android.view.View.VISIBLE);
        mWebView.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onLoadSuccess(String html) {
        // The presenter passes null when the response carries no data, so a null or empty page is
        // shown as the no-data state.
        if (StringUtils.isNullOrEmpty(html)) {
            onLoadFail();
            return;
        }
        // The empty base URL means relative links in the page do not resolve, which is why the
        // presenter rewrites the logo path first.
        mWebView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
        mWebView.setVisibility(android.view.View.VISIBLE);
        // Overview mode, a wide viewport and an initial scale of 1 make the page zoom out until
        // its full width fits the screen.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setInitialScale(1);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mNoDataLayout.setVisibility(android.view.View.GONE);
        btn_dowload_bill.setVisibility(android.view.View.VISIBLE);
    }


    @Override
    public void dowloadSuccess(String invoiceNo, String issueDate, String base64) {
        // A null payload gets past the presenter's empty-string check, so it is rejected here with
        // the failure toast.
        if (base64 != null) {
            try {
                // The presenter has already replaced slashes in both parts, so invoice "AB/12"
                // becomes "HoaDon_AB%12_" followed by the dashed issue date and ".pdf".
                String fileName = "HoaDon_" + invoiceNo + "_" + issueDate + ".pdf";
                // Malformed base64 makes decode throw IllegalArgumentException, which the catch
                // below turns into the failure toast.
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                SaveFileResult ketQua = FileUtils.saveFileBytes(getContext(), fileName, bytes);

                // The save counts as successful only when a result with a non-null uri comes back.
                if (ketQua != null && ketQua.uri != null) {
                    Toast.showToast(getActivity(), R.string.download_bill_success);
                } else {
                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.download_bill_failed);
                }
            } catch (Exception e) {
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.download_bill_failed);
                e.printStackTrace();
            }
        } else {
            Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.download_bill_failed);
        }
    }

    @Override
    public void dowloadFail(String msg) {
        Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.download_bill_failed);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults array, for example when the request is cancelled, is
                // handled the same way as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    mPresenter.getBase64();
                } else {
                    Toast.showToast(getActivity(), getString(R.string.permission_write_external_storage));

                }
                return;
        }
    }
}
