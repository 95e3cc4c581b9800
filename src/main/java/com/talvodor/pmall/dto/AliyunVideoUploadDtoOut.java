package com.talvodor.pmall.dto;

import java.io.Serializable;

//阿里云视频点播上传
public class AliyunVideoUploadDtoOut implements Serializable {
//	上传地址
    public String uploadAddress;
//	上传凭证
    public String uploadAuth;
}
