/*
 * Input giving the file name and title for a video upload request.
 */
package com.talvodor.pmall.dto;

public class AliyunVideoUploadDtoIn extends BaseDtoIn {
//	文件名
    public String fileName;
//	上传视频名称
    public String title;

}
