/*
 * Shows one bill's HTML detail in a WebView and saves the bill as a PDF on request. After fetching
 * the detail, the presenter calls onLoadSuccess or onLoadFail, which switch between the web view
 * with the download button and the no-data layout. The download button checks the storage
 * permission on devices older than Android 10, then asks the presenter for the base64 file. The
 * result comes back through dowloadSuccess, which decodes the file and writes it with FileUtils,
 * or through dowloadFail.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.detail;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obtevo.UITextViewTextCustomNew;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.taltenix.beeocr.model.SaveFileResult;
import com.taltenix.beeocr.utils.FileUtils;

public class SearchBillDetailFragment extends ViewFragment<SearchBillDetailContract.Presenter> implements SearchBillDetailContract.View {

    UITextViewTextCustomNew btn_dowload_bill;

    ImageView mCancelImg;
    View mNoDataLayout;
    WebView mWebView;

    public static SearchBillDetailFragment getInstance() {
        return new SearchBillDetailFragment();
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
    public void dowloadFail(String msg) {
        Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.download_bill_failed);
    }

    @Override
    public void dowloadSuccess(String invoiceNo, String issueDate, String base64) {
        // A null payload ends in the same failure toast as a save error.
        if (base64 != null) {
            try {
                // With invoiceNo "AB%12" and issueDate "x-y", the name is "HoaDon_AB%12_x-y.pdf".
                // The presenter has already replaced the slashes, so the name has no path
                // separators.
                String fileName = "HoaDon_" + invoiceNo + "_" + issueDate + ".pdf";
                // Base64.decode throws IllegalArgumentException on malformed input, and the catch
                // below turns it into a failure toast.
                byte[] btDataFile = Base64.decode(base64, Base64.DEFAULT);
                SaveFileResult saveFileResult = FileUtils.saveFileBytes(getContext(),
                        fileName,
                        btDataFile);
                // The save counts as a success only when FileUtils returns a result whose uri is
                // set.
                if (saveFileResult != null && saveFileResult.uri != null) {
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
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_search_bill_detail;
    }

    @Override
    public void initLayout() {
        super.initLayout();

        mCancelImg.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                mPresenter.back();
            }
        });

        btn_dowload_bill.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // From Android 10 the download starts without a WRITE_EXTERNAL_STORAGE check. On
                // older versions, -1 is PackageManager.PERMISSION_DENIED, so the permission is
                // requested and the download resumes in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mPresenter.getBase64();
                } else if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == -1) {
                    // Request code 1 must match the case handled in onRequestPermissionsResult.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    mPresenter.getBase64();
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
    public void onLoadSuccess(String content) {
        // Null or empty HTML is treated like a failed load, which hides the download button.
        if (StringUtils.isNullOrEmpty(content)) {
            onLoadFail();
        } else {
            // The base URL and history URL are empty, so the content is read as UTF-8 HTML with no
            // origin. This is why the presenter turns the logo path into an absolute URL.
            mWebView.loadDataWithBaseURL("", content, "text/html", "UTF-8", "");
            mWebView.setVisibility(android.view.View.VISIBLE);
            // Wide viewport, overview mode and an initial scale of 1 together fit the page to the
            // screen width. Pinch zoom stays on, but the on-screen controls are hidden.
            mWebView.getSettings().setLoadWithOverviewMode(true);
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.setInitialScale(1);
            mWebView.getSettings().setBuiltInZoomControls(true);
            mWebView.getSettings().setDisplayZoomControls(false);
            mNoDataLayout.setVisibility(android.view.View.GONE);
            btn_dowload_bill.setVisibility(android.view.View.VISIBLE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // grantResults is empty when the permission dialog is dismissed, and that case
                // falls into the denial toast without downloading.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPresenter.getBase64();
                } else {
                    Toast.showToast(getActivity(), getString(R.string.permission_write_external_storage));
                }
                break;
        }
    }
}
