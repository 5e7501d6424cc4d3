package com.quanotro.watermarkremoval.utils;

public class URL {

	/**
	 * Every endpoint is this base plus a path, so the base must keep its trailing "/". Each full
	 * URL also serves as the cache key in FindController. The system property baseUrl, when set,
	 * points the app at another server.
	 */
	public static final String BASE_URL = System.getProperty("baseUrl", "https://backend.example/video/api/");

	/**
	 * 登录接口
	 */
	public static final String login = BASE_URL + "login";

	/**
	 * 提交支付
	 */
	public static final String pay = BASE_URL + "pay";

	/**
	 * 发送短信
	 */
	public static final String sendsms = BASE_URL + "sendsms";
	
	/**
	 * 我的订单列表
	 */
	public static final String get_my_orders = BASE_URL + "get_my_orders";

	/**
	 * 订单详情
	 */
	public static final String get_order_detail = BASE_URL + "get_order_detail";

	/**
	 * 意见反馈
	 */
	public static final String order_bmy = BASE_URL + "order_bmy";

	public static final String get = BASE_URL + "core/get.do";

	/**
	 * 下载新版本
	 */
	public static final String versionNewDownload = BASE_URL + "versionNewDownload.do";

	public static final String list = BASE_URL + "core/list.do";

	/**
	 * 获取验证码
	 */
	public static final String sendcode = BASE_URL + "message/sendcode.do";

	/**
	 * 获取版本更新
	 */
	public static final String getversion = BASE_URL + "getversion.do";

	/**
	 * 获取签名列表
	 */
	public static final String get_qianming_list = BASE_URL + "get_qianming_list";

	/**
	 * 查看签名详情
	 */
	public static final String qianming_zhanlan = BASE_URL + "qianming_zhanlan";

	/**
	 * 获取关于签名
	 */
	public static final String get_about_qianming = BASE_URL + "get_about_qianming";

	/**
	 * 注册
	 */
	public static final String registerTelphone = BASE_URL + "user/registerTelphone.do";

	/**
	 * 历史记录
	 */
	public static final String recordlist = BASE_URL + "record/list.do";

	/**
	 * 获取订单支付详情
	 */
	public static final String get_order_pay_detail = BASE_URL + "get_order_pay_detail";

	
	/**
	 * 提交支付
	 */
	public static final String goPay = BASE_URL + "pay/goPay.do";

}
