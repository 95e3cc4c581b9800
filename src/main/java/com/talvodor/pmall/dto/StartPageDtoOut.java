package com.talvodor.pmall.dto;

/**
 * <p>
 * 启动页
 * <p/>
 */
public class StartPageDtoOut extends BaseDtoOut {
    public String androidImgUrl;// 安卓
    public String iosImgUrl;// ios

    /**
     * Starts empty rather than null; isGuiDancePage defaults to 0, none.
     */
    public ListDtoOut<GuidancePageListDtoOut> listDtoOut = new ListDtoOut<>();

    public int isGuiDancePage = 0 ;//0:无 1:有

}
