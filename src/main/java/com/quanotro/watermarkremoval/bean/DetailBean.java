/*
 * Mirrors the parse reply: statusCode and message report the outcome, and content holds the cover
 * and clean video addresses. The fields have getters only, so their values arrive through
 * reflective mapping. Content stays null when the reply leaves it out.
 */
package com.quanotro.watermarkremoval.bean;

public class DetailBean {

	private String statusCode;
	     public String getStatusCode() {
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
	         *封面
	         */
	         private String coverUrl;

	         /**
	         *无水印视频
	         */
	         private String videoUrl;
	             public String getCoverUrl() {
	                 return coverUrl;
	             }

	             public String getVideoUrl() {
	                 return videoUrl;
	             }
	 }
}
