/*
 * The order reply. Its statusCode is an int, unlike the other replies, so a JSON number such as 1
 * fits it.
 */
package com.quanotro.watermarkremoval.bean;

public class PayData {

	/**
	 * Reads 0 when the reply leaves the field out.
	 */
	private int statusCode;
	     public int getStatusCode() {
	         return statusCode;
	     }

	private String message;
	     public String getMessage() {
	         return message;
	     }

	private Content content;
	     public Content getContent() {
	         return content;
	     }

	 public class Content {

	         /**
	         *交给支付宝的订单信息
	         */
	         private String orderInfoStr;
	             public String getOrderInfoStr() {
	                 return orderInfoStr;
	             }
	 }
}
