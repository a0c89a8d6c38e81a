package com.syvira.cliped.mvp.model.entity;

import com.syvira.cliped.basic.network.BaseResponse;

/**
 * Upload credentials: where to put a file and the temporary key to do it with. user/getOssToken
 * answers with them in the usual envelope, which the service types as this class, so the
 * envelope's data is an OssBean too.
 */
public class OssBean extends BaseResponse<OssBean> {
    private String endpoint;
    private String bucketName;
    private String filePath;
    private String hostname;
    private String tempAccessKeyId;
    private String tempAccessKeySecret;
    private String securityToken;

    public String getEndpoint() {
        return endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getHostname() {
        return hostname;
    }

    public String getTempAccessKeyId() {
        return tempAccessKeyId;
    }

    public String getTempAccessKeySecret() {
        return tempAccessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
