/*
 * Request and response codes passed when one screen opens another and reads back its result.
 * Values are not all unique: EDIT_PATIENT and SELECT_CHINESE_DRUGS both equal 19, so a single
 * result handler cannot tell those two apart by code.
 */
package com.telvarix.doctor.constants;

public class JumpCodeConstants {
	/**点击进入“添加或编辑站点信息”**/
	public final static int SITEREGISTER = 1;
	/**点击进入“个人信息设置界面”**/
	public final static int PATIENTINFO = 2;

	/**选择地址**/
	public final static int SELECT_ADDRESS = 3;
	/**选择地址回传**/
	public final static int SELECT_ADDRESS_RESPONSE = 4;
	public final static int EDIT_ADDRESS_RESPONSE = 5;

	/**常用药物检索开处方筛选**/
	public final static int SEARCH_DRUGS_REQUEST = 6;
	/**
	 * Response code paired with SEARCH_DRUGS_REQUEST, one above it.
	 */
	public final static int SEARCH_DRUGS_RESPONSE = 7;
	/**开处方 跳转**/
	public final static int EDIT_PRESCRIPTION = 8;
	public final static int EDIT_PRESCRIPTION_EDIT_DRUGS = 9;
	public final static int EDIT_PRESCRIPTION_SELECT_PHARMACY = 10;
	/**修改我的快捷搭配**/
	public final static int EDIT_PRE_SELECT_DRUGS = 11;
	/**选择快捷方案标签**/
	public final static int SELECT_QUICK_SETTING_REQUEST = 14;
	/**
	 * Here the response code 13 is lower than the request code 14, and 12 is not used.
	 */
	public final static int SELECT_QUICK_SETTING_RESPONSE = 13;
	/**医师签名请求和回传**/
	public final static int DOCTOR_SIGN_REQUEST = 16;
	/**
	 * Same reversed order as the quick-setting pair: request 16, response 15.
	 */
	public final static int DOCTOR_SIGN_RESPONSE = 15;
	/**开西医治疗--选择西药 以及回传**/
	public final static int EDIT_DRUGS_REQUEST = 17;
	/**
	 * Back to the usual order, with the response one above the request.
	 */
	public final static int EDIT_DRUGS_RESPONSE = 18;
	/**开西医治疗--选择中成药**/
	public final static int SELECT_CHINESE_DRUGS = 19;
	/**开西医治疗--选择院内中药**/
	public final static int SELECT_HOSPITAL_DRUGS = 20;
	/** 就诊界面编辑患者信息**/
	public final static int EDIT_PATIENT = 19;

}
