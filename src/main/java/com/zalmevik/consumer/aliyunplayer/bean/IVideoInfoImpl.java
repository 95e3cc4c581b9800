/*
 * Mutable, serializable holder implementing IVideoInfo, filled through its setters and read back
 * through the interface getters. The setters do no checks, so any field may stay null.
 * AliyunListPlayer fills type, Vid and the three STS credential fields, and leaves url and
 * videoTitle unset.
 */
package com.zalmevik.consumer.aliyunplayer.bean;

public class IVideoInfoImpl implements IVideoInfo {

    /**
     * Source kind as a string; the only value set in the shown code is "1", for the vid plus STS
     * path.
     */
    private String type;

    /**
     * 地址类型视频地址
     */
    private String url;

    /**
     * sts授权方式视频id
     */
    private String Vid;

    /**
     * sts授权accessKeyId
     */
    private String AkId;

    /**
     * sts授权accessKeySecret
     */
    private String akSecret;

    /**
     * sts授权securityToken
     */
    private String securityToken;

    private String videoTitle;

    /**
     * Each setter just overwrites its field, so the last call wins.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVid(String vid) {
        Vid = vid;
    }

    public void setAkId(String akId) {
        AkId = akId;
    }

    public void setAkSecret(String akSecret) {
        this.akSecret = akSecret;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getVid() {
        return Vid;
    }

    @Override
    public String getAkId() {
        return AkId;
    }

    @Override
    public String getAkSecret() {
        return akSecret;
    }

    @Override
    public String getSecurityToken() {
        return securityToken;
    }

    @Override
    public String getVideoTitle() {
        return videoTitle;
    }
}
