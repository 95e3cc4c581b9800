// Stand-in for Umeng U-Share (com.umeng.socialize.media.UMMin): a WeChat mini-program page to share.
package com.umeng.socialize.media;

public class UMMin extends UMWeb {
    String path, userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
