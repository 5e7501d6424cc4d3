/*
 * A reply listing entries under content, with a string statusCode beside them.
 */
package com.quanotro.watermarkremoval.bean;

import java.util.List;

public class OrderBean {

	private String statusCode;
	     public String getStatusCode() {
	         return statusCode;
	     }

	private List<OrderContentBean> content;
	     public List<OrderContentBean> getContent() {
	         return content;
	     }
}
