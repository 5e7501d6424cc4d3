/*
 * One flat class holds the fields of both kinds of entry. Any field a reply omits stays null, so
 * readers must choose their getters by the kind of list they loaded. No value is parsed here; each
 * stays the string it arrived as.
 */
package com.quanotro.watermarkremoval.bean;

/**
 * One history entry (createTime, queryContent), or one design order.
 */
public class OrderContentBean {

	/**
	 * This is a separate field from create_time below; the two are not linked.
	 */
	private String createTime;
	     public String getCreateTime() {
	         return createTime;
	     }

	private String queryContent;
	     public String getQueryContent() {
	         return queryContent;
	     }

	private String dil_name;
	     public String getDil_name() {
	         return dil_name;
	     }

	private String type_name;
	     public String getType_name() {
	         return type_name;
	     }

	private String mname;
	     public String getMname() {
	         return mname;
	     }

	private String price;
	     public String getPrice() {
	         return price;
	     }

	private String baoxian;
	     public String getBaoxian() {
	         return baoxian;
	     }

	private String tel;
	     public String getTel() {
	         return tel;
	     }

	/**
	 * yyyy-MM-dd
	 */
	private String create_time;
	     public String getCreate_time() {
	         return create_time;
	     }
}
