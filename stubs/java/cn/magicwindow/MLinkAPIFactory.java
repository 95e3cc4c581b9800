// Stand-in for MagicWindow mLink (cn.magicwindow.MLinkAPIFactory).
package cn.magicwindow;

import android.content.Context;

public class MLinkAPIFactory {
    private static final MLinkAPI API = new MLinkAPI();

    public static MLinkAPI createAPI(Context context) {
        return API;
    }
}
