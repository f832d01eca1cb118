/*
 * Turns a picked image, given as a file Uri or a Bitmap, into an upload string, sends it through
 * one of several NetWorkController endpoints, and reports the outcome to one ResultUploadImage
 * listener. Every upload method follows the same path: build the content, wrap a CommonCallback
 * bound to the Activity, and in the success hook treat error code 0 as success and any other code
 * as a server-side failure. Results of successful uploads are appended to the shared mListImageUrl
 * list in the order responses arrive. The listener and Activity must be set before an upload
 * completes, since the callbacks call the listener and resolve failure strings through the
 * Activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MVUploadImageGetUrl {
    /**
     * Holds the data of each successful upload, appended when its response arrives rather than in
     * call order; all upload methods of one instance share it, so it keeps growing across uploads
     * until it is replaced.
     */
    private List<MVImageUpload> mListImageUrl = new ArrayList<>();
    /**
     * Single receiver of every outcome; the callbacks read this field only when they fire, so
     * replacing it through setListenerUploadImage also redirects results of uploads already in
     * flight.
     */
    private ResultUploadImage mListenerUploadImage;
    /**
     * Passed as the CommonCallback context and used to resolve the failure message strings.
     */
    private Activity mActivity;
    /**
     * Sent as the fourth argument of processImage by the first two uploadImage overloads; nothing
     * in this class assigns it after construction.
     */
    private String account = "";

    public MVUploadImageGetUrl(ResultUploadImage mListenerUploadImage, Activity activity) {
        this.mListenerUploadImage = mListenerUploadImage;
        this.mActivity = activity;
    }

    public List<MVImageUpload> getListImageUrl() {
        return mListImageUrl;
    }

    /**
     * Swaps the list object itself, so later successes append to the given list and the previous
     * list stops receiving entries.
     */
    public void setListImageUrl(List<MVImageUpload> mListImageUrl) {
        this.mListImageUrl = mListImageUrl;
    }

    public ResultUploadImage getListenerUploadImage() {
        return mListenerUploadImage;
    }

    public void setListenerUploadImage(ResultUploadImage mListenerUploadImage) {
        this.mListenerUploadImage = mListenerUploadImage;
    }

    /**
     * All six hooks are no-op defaults, so a listener overrides only the ones it needs; every
     * failure path calls both the four-argument and the message-carrying variant, so a listener
     * implementing both is notified twice per failure.
     */
    public interface ResultUploadImage {
        default void successUpload(String code, Uri path, MVImageUpload result, String content) {

        }

        default void failUpload(String code, Uri path, MVImageUpload result, String content) {

        }

        /**
         * The Bitmap variants are called only by the Bitmap overload of uploadImage.
         */
        default void successUpload(String code, Bitmap path, MVImageUpload result, String content) {

        }

        default void failUpload(String code, Bitmap path, MVImageUpload result, String content) {

        }

        /**
         * Message-carrying variant: it receives the server's message on a non-zero error code, or
         * a localized string when the request itself failed.
         */
        default void failUpload(String code, Uri path, MVImageUpload result, String content, String message) {

        }

        default void failUpload(String code, Bitmap path, MVImageUpload result, String content, String message) {

        }
    }
    /**
     * Converts from the uri's file path, not from the Uri itself; recordCode is handed back to the
     * listener as the code argument of every notification.
     */
    public void uploadImage(@NonNull String recordCode, @NonNull Uri uri, Integer isImageFront) {
        String content = Utils.convertImageToBase64Server(uri.getPath());
        CommonCallback<MVImageUploadResponse> getUrlCallback = new CommonCallback<MVImageUploadResponse>(mActivity) {
            @Override
            public void onViettelSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onViettelSuccess(call, response);
                // Data is read before the code check, so an error response still passes whatever
                // data the server sent on to failUpload.
                MVImageUpload mvImageUpload = response.body().getData();
                // Zero is the only success code; a response with code 1 and message m yields
                // failUpload(recordCode, uri, data, content) followed by failUpload(recordCode,
                // uri, data, content, m).
                if (response.body().getErrorCode() == 0) {
                    mListImageUrl.add(mvImageUpload);
                    mListenerUploadImage.successUpload(recordCode, uri, mvImageUpload, content);
                } else {
                    mListenerUploadImage.failUpload(recordCode, uri, mvImageUpload, content);
                    mListenerUploadImage.failUpload(recordCode, uri, mvImageUpload, content, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<MVImageUploadResponse> call) {
                super.onViettelFailure(call);
                // No response exists on this path, hence the null result and the default error
                // string in the next call.
                mListenerUploadImage.failUpload(recordCode, uri, null, content);
                mListenerUploadImage.failUpload(recordCode, uri, null, content, mActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }
        };
        // The request is only queued here; the callback runs later, and the content string it
        // captured is returned unchanged to the listener.
        NetWorkController.processImage(recordCode, content, isImageFront, account, getUrlCallback);
    }

    /**
     * Same flow as the Uri overload, but the Bitmap is converted directly and there is no path to
     * read.
     */
    public void uploadImage(@NonNull String recordCode, @NonNull Bitmap path, Integer isImageFront) {
        String content = Utils.convertImageToBase64Server(path);
        CommonCallback<MVImageUploadResponse> getUrlCallback = new CommonCallback<MVImageUploadResponse>(mActivity) {
            @Override
            public void onViettelSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onViettelSuccess(call, response);
                MVImageUpload mvImageUpload = response.body().getData();
                if (response.body().getErrorCode() == 0) {
                    mListImageUrl.add(mvImageUpload);
                    // The (Uri) null cast selects the Uri overload, because a bare null matches
                    // both the Uri and Bitmap signatures and would not compile; listeners written
                    // for either variant are notified, so one success produces two successUpload
                    // calls.
                    mListenerUploadImage.successUpload(recordCode, (Uri) null, mvImageUpload, content);
                    mListenerUploadImage.successUpload(recordCode, path, mvImageUpload, content);

                } else {
                    // On an error code the same pairing applies, giving three notifications in
                    // order: Uri-typed with a null path, Bitmap, then Bitmap with the server
                    // message.
                    mListenerUploadImage.failUpload(recordCode, (Uri) null, mvImageUpload, content);
                    mListenerUploadImage.failUpload(recordCode, path, mvImageUpload, content);
                    mListenerUploadImage.failUpload(recordCode, path, mvImageUpload, content, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<MVImageUploadResponse> call) {
                super.onViettelFailure(call);
                // Transport failure also gives three calls, ordered Uri-typed, Bitmap, then Bitmap
                // with the default error string.
                mListenerUploadImage.failUpload(recordCode, (Uri) null, null, content);
                mListenerUploadImage.failUpload(recordCode, path, null, content);
                mListenerUploadImage.failUpload(recordCode, path, null, content, mActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }
        };
        NetWorkController.processImage(recordCode, content, isImageFront, account, getUrlCallback);
    }


    /**
     * Differs from the three-argument Uri uploadImage by passing customerType where that method
     * passes account, by handling a missing body, and by its fallback message resource.
     */
    public void uploadImageThayDoiGiayTo(@NonNull String recordCode, @NonNull Uri uri, Integer isImageFront, String customerType) {
        String content = Utils.convertImageToBase64Server(uri.getPath());
        CommonCallback<MVImageUploadResponse> getUrlCallback = new CommonCallback<MVImageUploadResponse>(mActivity) {
            @Override
            public void onViettelSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onViettelSuccess(call, response);
                // A null body yields null data and sends control to the failure branch instead of
                // reading an error code.
                MVImageUpload mvImageUpload = response.body() != null ? response.body().getData() : null;
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    mListImageUrl.add(mvImageUpload);
                    mListenerUploadImage.successUpload(recordCode, uri, mvImageUpload, content);
                } else {
                    mListenerUploadImage.failUpload(recordCode, uri, mvImageUpload, content);
                    // With no body there is no server message, so the upload_image_fail string is
                    // reported instead.
                    String messageErr = response.body() != null ? response.body().getMessage() : mActivity.getResources().getString(R.string.upload_image_fail);
                    mListenerUploadImage.failUpload(recordCode, uri, mvImageUpload, content, messageErr);
                }
            }

            @Override
            public void onViettelFailure(Call<MVImageUploadResponse> call) {
                super.onViettelFailure(call);
                mListenerUploadImage.failUpload(recordCode, uri, null, content);
                mListenerUploadImage.failUpload(recordCode, uri, null, content, mActivity.getResources().getString(R.string.upload_image_fail));
            }
        };
        NetWorkController.processImage(recordCode, content, isImageFront, customerType, getUrlCallback);
    }

    /**
     * Sends to processImagev2 and picks the conversion limit from the record code.
     */
    public void uploadImage(@NonNull String recordCode, @NonNull Uri uri, Integer isImageFront, String customerType) {
        String content;
        // recordCode must be non-null because equals is called on it; the match is exact and
        // case-sensitive, so only "GPKD" is converted with the Utils.MAX_SIZE_512_KB limit and any
        // other code, such as "gpkd", takes the default conversion.
        if (recordCode.equals("GPKD")) {
            content = Utils.convertImageToBase64Server(uri.getPath(), Utils.MAX_SIZE_512_KB);
        } else {
            content = Utils.convertImageToBase64Server(uri.getPath());
        }
        CommonCallback<MVImageUploadResponse> getUrlCallback = new CommonCallback<MVImageUploadResponse>(mActivity) {
            @Override
            public void onViettelSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onViettelSuccess(call, response);
                MVImageUpload mvImageUpload = response.body().getData();
                if (response.body().getErrorCode() == 0) {
                    mListImageUrl.add(mvImageUpload);
                    mListenerUploadImage.successUpload(recordCode, uri, mvImageUpload, content);
                } else {
                    mListenerUploadImage.failUpload(recordCode, uri, mvImageUpload, content);
                    mListenerUploadImage.failUpload(recordCode, uri, mvImageUpload, content, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<MVImageUploadResponse> call) {
                super.onViettelFailure(call);
                mListenerUploadImage.failUpload(recordCode, uri, null, content);
                mListenerUploadImage.failUpload(recordCode, uri, null, content, mActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }
        };
        // customerType occupies the same argument slot here that account occupies in processImage.
        NetWorkController.processImagev2(recordCode, content, isImageFront, customerType, getUrlCallback);
    }

    /**
     * Skips conversion: the caller's imageBase64 is sent as given and returned to the listener as
     * its content argument, while the uri is only passed through to the listener.
     */
    public void processImageWithTraceId(@NonNull String recordCode, @NonNull Uri uri, @NonNull String imageBase64, Integer isImageFront, String customerType, String traceId) {
        CommonCallback<MVImageUploadResponse> getUrlCallback = new CommonCallback<MVImageUploadResponse>(mActivity) {
            @Override
            public void onViettelSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onViettelSuccess(call, response);
                // A missing body leads to null data and the failure branch, as in
                // uploadImageThayDoiGiayTo.
                MVImageUpload mvImageUpload = response.body() != null ? response.body().getData() : null;
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    mListImageUrl.add(mvImageUpload);
                    mListenerUploadImage.successUpload(recordCode, uri, mvImageUpload, imageBase64);
                } else {
                    mListenerUploadImage.failUpload(recordCode, uri, mvImageUpload, imageBase64);
                    String messageErr = response.body() != null ? response.body().getMessage() : mActivity.getResources().getString(R.string.upload_image_fail);
                    mListenerUploadImage.failUpload(recordCode, uri, mvImageUpload, imageBase64, messageErr);
                }
            }

            @Override
            public void onViettelFailure(Call<MVImageUploadResponse> call) {
                super.onViettelFailure(call);
                mListenerUploadImage.failUpload(recordCode, uri, null, imageBase64);
                mListenerUploadImage.failUpload(recordCode, uri, null, imageBase64, mActivity.getResources().getString(R.string.upload_image_fail));
            }
        };
        // traceId is sent with the request through processImageV3, the endpoint both
        // processImageWithTraceId overloads use.
        NetWorkController.processImageV3(recordCode, imageBase64, isImageFront, customerType, traceId, getUrlCallback);
    }

    /**
     * Same as the previous overload, except that it builds the content itself using the same
     * "GPKD" size rule as the four-argument uploadImage.
     */
    public void processImageWithTraceId(@NonNull String recordCode, @NonNull Uri uri, Integer isImageFront, String customerType, String traceId) {
        String content;
        if (recordCode.equals("GPKD")) {
            content = Utils.convertImageToBase64Server(uri.getPath(), Utils.MAX_SIZE_512_KB);
        } else {
            content = Utils.convertImageToBase64Server(uri.getPath());
        }
        CommonCallback<MVImageUploadResponse> getUrlCallback = new CommonCallback<MVImageUploadResponse>(mActivity) {
            @Override
            public void onViettelSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onViettelSuccess(call, response);
                MVImageUpload mvImageUpload = response.body() != null ? response.body().getData() : null;
                if (response.body() != null && response.body().getErrorCode() == 0) {
                    mListImageUrl.add(mvImageUpload);
                    mListenerUploadImage.successUpload(recordCode, uri, mvImageUpload, content);
                } else {
                    mListenerUploadImage.failUpload(recordCode, uri, mvImageUpload, content);
                    String messageErr = response.body() != null ? response.body().getMessage() : mActivity.getResources().getString(R.string.upload_image_fail);
                    mListenerUploadImage.failUpload(recordCode, uri, mvImageUpload, content, messageErr);
                }
            }

            @Override
            public void onViettelFailure(Call<MVImageUploadResponse> call) {
                super.onViettelFailure(call);
                mListenerUploadImage.failUpload(recordCode, uri, null, content);
                mListenerUploadImage.failUpload(recordCode, uri, null, content, mActivity.getResources().getString(R.string.upload_image_fail));
            }
        };
        // Content built above is both sent here and later returned to the listener, so the
        // listener sees exactly what was uploaded.
        NetWorkController.processImageV3(recordCode, content, isImageFront, customerType, traceId, getUrlCallback);
    }

    /**
     * Uses the same "GPKD" conversion rule and traceId as processImageWithTraceId, but sends
     * through cmgsProcessImage and reads the response body the way uploadImage does.
     */
    public void uploadImageCmgs(@NonNull String recordCode, @NonNull Uri uri, Integer isImageFront, String customerType, String traceId) {
        String content;
        if (recordCode.equals("GPKD")) {
            content = Utils.convertImageToBase64Server(uri.getPath(), Utils.MAX_SIZE_512_KB);
        } else {
            content = Utils.convertImageToBase64Server(uri.getPath());
        }
        CommonCallback<MVImageUploadResponse> getUrlCallback = new CommonCallback<MVImageUploadResponse>(mActivity) {
            @Override
            public void onViettelSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onViettelSuccess(call, response);
                MVImageUpload mvImageUpload = response.body().getData();
                if (response.body().getErrorCode() == 0) {
                    mListImageUrl.add(mvImageUpload);
                    mListenerUploadImage.successUpload(recordCode, uri, mvImageUpload, content);
                } else {
                    mListenerUploadImage.failUpload(recordCode, uri, mvImageUpload, content);
                    mListenerUploadImage.failUpload(recordCode, uri, mvImageUpload, content, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<MVImageUploadResponse> call) {
                super.onViettelFailure(call);
                mListenerUploadImage.failUpload(recordCode, uri, null, content);
                // Like the other uploadImage paths, this one uses the vietteldiscovery
                // error_fail_default string rather than upload_image_fail.
                mListenerUploadImage.failUpload(recordCode, uri, null, content, mActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }
        };
        NetWorkController.cmgsProcessImage(recordCode, content, isImageFront, customerType, traceId, getUrlCallback);
    }

    /**
     * Contract-file upload: typeImage and fileExtension both go to processContractFile, but the
     * listener receives fileExtension as its code argument, not typeImage.
     */
    public void uploadImage(@NonNull String typeImage, @NonNull String fileExtension, @NonNull Uri uri, @NonNull int isImageFront) {
        String content = Utils.convertImageToBase64Server(uri.getPath());
        CommonCallback<MVProcessContractFileResponse> getUrlCallback = new CommonCallback<MVProcessContractFileResponse>(mActivity) {
            @Override
            public void onViettelSuccess(Call<MVProcessContractFileResponse> call, Response<MVProcessContractFileResponse> response) {
                super.onViettelSuccess(call, response);
                // This response type has no data field, so every listener call from this callback
                // passes a null result.
                if (response.body().getErrorCode() == 0) {
                    // A null entry is appended, so a success here still adds one element to
                    // mListImageUrl as the other methods do.
                    mListImageUrl.add(null);
                    mListenerUploadImage.successUpload(fileExtension, uri, null, content);
                } else {
                    mListenerUploadImage.failUpload(fileExtension, uri, null, content);
                    mListenerUploadImage.failUpload(fileExtension, uri, null, content, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<MVProcessContractFileResponse> call) {
                super.onViettelFailure(call);
                // Failure notifications are keyed by fileExtension as well, so listeners cannot
                // tell two uploads with the same extension apart.
                mListenerUploadImage.failUpload(fileExtension, uri, null, content);
                mListenerUploadImage.failUpload(fileExtension, uri, null, content, mActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }
        };
        NetWorkController.processContractFile(typeImage, fileExtension, content, isImageFront, getUrlCallback);
    }

    /**
     * serialNumber is sent to processContractFileChuanHoaNew and returned to the listener as the
     * code argument.
     */
    public void uploadImageChuanHoa(@NonNull String serialNumber, @NonNull Uri uri, String traceId) {
        String content = Utils.convertImageToBase64Server(uri.getPath());
        CommonCallback<MVImageUploadResponse> getUrlCallback = new CommonCallback<MVImageUploadResponse>(mActivity) {
            @Override
            public void onViettelSuccess(Call<MVImageUploadResponse> call, Response<MVImageUploadResponse> response) {
                super.onViettelSuccess(call, response);
                MVImageUpload mvImageUpload = response.body().getData();
                if (response.body().getErrorCode() == 0) {
                    mListImageUrl.add(mvImageUpload);
                    mListenerUploadImage.successUpload(serialNumber, uri, mvImageUpload, content);
                } else {
                    mListenerUploadImage.failUpload(serialNumber, uri, mvImageUpload, content);
                    mListenerUploadImage.failUpload(serialNumber, uri, mvImageUpload, content, response.body().getMessage());
                }
            }

            @Override
            public void onViettelFailure(Call<MVImageUploadResponse> call) {
                super.onViettelFailure(call);
                mListenerUploadImage.failUpload(serialNumber, uri, null, content);
                mListenerUploadImage.failUpload(serialNumber, uri, null, content, mActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }
        };
        // The argument order differs from the other endpoints: traceId comes first, and neither
        // isImageFront nor a customer type is sent.
        NetWorkController.processContractFileChuanHoaNew(traceId, serialNumber, content, getUrlCallback);
    }
}
