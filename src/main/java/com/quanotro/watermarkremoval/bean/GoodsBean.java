/*
 * A reply with a string code, a message and a list of Content items, each holding the raw sj_photo
 * and sj_video strings.
 */
package com.quanotro.watermarkremoval.bean;

import java.util.List;

public class GoodsBean {

	private String code;
	     public String getCode() {
	         return code;
	     }

	private String message;
	     public String getMessage() {
	         return message;
	     }

	/**
	 * Stays null unless the reply sets it, so check it before iterating.
	 */
	private List<Content> content;
	     public List<Content> getContent() {
	         return content;
	     }

	 public class Content {

	         private String sj_photo;

	         private String sj_video;
	             public String getSj_photo() {
	                 return sj_photo;
	             }

	             public String getSj_video() {
	                 return sj_video;
	             }
	 }
}
