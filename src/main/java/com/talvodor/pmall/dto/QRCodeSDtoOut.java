/*
 * QR code response whose two fields, myCode and imei, are private and reached only through getters
 * and setters, unlike the public-field types beside it.
 */
package com.talvodor.pmall.dto;

public class QRCodeSDtoOut extends BaseDtoOut{
    /**
     *我的二维码
     */
    private String myCode ;
    private String imei;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMyCode() {
        return myCode;
    }

    public void setMyCode(String myCode) {
        this.myCode = myCode;
    }

}
