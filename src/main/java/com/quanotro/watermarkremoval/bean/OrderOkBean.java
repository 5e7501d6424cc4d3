/*
 * A reply whose content is a single entry, alongside a string code.
 */
package com.quanotro.watermarkremoval.bean;

public class OrderOkBean {

	private String code;
	     public String getCode() {
	         return code;
	     }

	private OrderContentBean content;
	     public OrderContentBean getContent() {
	         return content;
	     }
}
