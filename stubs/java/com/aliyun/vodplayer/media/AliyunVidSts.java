// Stand-in for the Aliyun VOD player 3.x (com.aliyun.vodplayer.media.AliyunVidSts): a cloud video id with
// its STS credentials.
package com.aliyun.vodplayer.media;

public class AliyunVidSts {
    String vid, acId, akSecret, securityToken;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setAcId(String acId) {
        this.acId = acId;
    }

    public void setAkSceret(String akSecret) {
        this.akSecret = akSecret;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
