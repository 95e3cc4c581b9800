package com.talvodor.pmall.dto;

/**
 * Description
 */
public class DeviceTypeDtoIn extends BaseDtoIn{
	/**类型 1是八通 2是 副业 */
	public String type;
	/**版本号 */
	public String versionNum;
	/**source  1是安卓 2是苹果 */
	public String source;
}
