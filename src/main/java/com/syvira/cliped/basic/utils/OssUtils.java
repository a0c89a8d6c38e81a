package com.syvira.cliped.basic.utils;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Uploads files to object storage with the temporary credentials the server hands out
 * (user/getOssToken).
 */
public class OssUtils {
    private static OSS sOss;

    public interface OnUploadListener {
        void onUploadSucc(String uploadFilePath);

        void onUploadFail(String e);

        void onUploadProgress(PutObjectRequest request, long currentSize, long totalSize);
    }

    public static void initOss(Context context, String accessKeyId, String accessKeySecret, String endpoint, String securityToken) {
        // Host names are resolved by the system, not by the SDK's own DNS service; an endpoint
        // given as an address is addressed path-style and names itself in the Host header.
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setHttpDnsEnable(false);
        configuration.setIpWithHeader(Uri.parse(endpoint).getEncodedAuthority());
        sOss = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken), configuration);
    }

    /** Puts the local file under the object key; the listener hears of progress and the end. */
    public static void uploadFile(String bucketName, String objectKey, String localPath, OnUploadListener listener) {
        PutObjectRequest request = new PutObjectRequest(bucketName, objectKey, localPath);
        request.setProgressCallback((r, currentSize, totalSize) -> listener.onUploadProgress(r, currentSize, totalSize));
        sOss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest r, PutObjectResult result) {
                listener.onUploadSucc(r.getObjectKey());
            }

            @Override
            public void onFailure(PutObjectRequest r, ClientException clientException, ServiceException serviceException) {
                listener.onUploadFail(serviceException != null ? serviceException.getRawMessage()
                        : clientException != null ? clientException.getMessage() : "upload failed");
            }
        });
    }
}
