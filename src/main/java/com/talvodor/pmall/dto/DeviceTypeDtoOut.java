package com.talvodor.pmall.dto;

/**
 * Description
 */
public class DeviceTypeDtoOut extends BaseDtoOut {
	/**下载链接  */
	public String downloadUrl;
	/**是否强制更新 1 是 2 否*/
	public String forceUpdate;
	/**更新日志  */
	public String updateLog;

	public String isComments;
	
	/**
	 * This is numeric, so it is 0 when unset, while the String fields here default to null.
	 */
	public int versionCode;
	
	public String versionName;
}
