/*
 * Holds one record of string fields plus one Date and one int. Each field has a plain setter and
 * getter with no checks or conversion, so whatever code fills the record decides the format of
 * every value. Reference fields that are never set stay null, and ordernums stays 0.
 */
package com.quanotro.watermarkremoval.bean;

import java.util.Date;

public class Content {	
	
	private String coloum;
	
	private String id;
	  public void setId(String id) {
	         this.id = id;
	     }
	     public String getId() {
	         return id;
	     }

	     private String appId;
	     public String getAppId() {
	         return appId;
	     }
	     public void setAppId(String appId) {
	         this.appId = appId;
	     }

	private String appLogoUrl;
	
	public String getAppLogoUrl() {
		return appLogoUrl;
	}
	public void setAppLogoUrl(String appLogoUrl) {
		this.appLogoUrl = appLogoUrl;
	}
	private String appName;
	
	public String getAppName() {
		return appName;
	}
	public void setAppName(String appName) {
		this.appName = appName;
	}
	
	public void setColoum(String coloum) {
	         this.coloum = coloum;
	     }
	     public String getColoum() {
	         return coloum;
	     }

	     private String photo;
	     public void setPhoto(String photo) {
	         this.photo = photo;
	     }
	     public String getPhoto() {
	         return photo;
	     }

	     private String sj_name;
	     public void setSj_name(String sj_name) {
	         this.sj_name = sj_name;
	     }
	     public String getSj_name() {
	         return sj_name;
	     }

	     private String mr_orders;
	     public void setMr_orders(String mr_orders) {
	         this.mr_orders = mr_orders;
	     }
	     public String getMr_orders() {
	         return mr_orders;
	     }

	     private String mealvideo;
	     public void setMealvideo(String mealvideo) {
	         this.mealvideo = mealvideo;
	     }
	     public String getMealvideo() {
	         return mealvideo;
	     }

	     /**
	      * The getter hands back the same Date object that was set, so a caller that changes it
	      * also changes this bean's value.
	      */
	     private Date create_time;
	     public void setCreate_time(Date create_time) {
	         this.create_time = create_time;
	     }
	     public Date getCreate_time() {
	         return create_time;
	     }

	     private String del_status;
	     public void setDel_status(String del_status) {
	         this.del_status = del_status;
	     }
	     public String getDel_status() {
	         return del_status;
	     }

	     /**
	      * A primitive int, so a record filled without this value reads back as 0, not null,
	      * unlike every other field here.
	      */
	     private int ordernums;
	     public void setOrdernums(int ordernums) {
	         this.ordernums = ordernums;
	     }
	     public int getOrdernums() {
	         return ordernums;
	     }

	     /**
	      * Prices are kept as text, so any arithmetic or comparison with preprice needs parsing by
	      * the caller, and that parsing may fail on non-numeric input.
	      */
	     private String price;
	     public void setPrice(String price) {
	         this.price = price;
	     }
	     public String getPrice() {
	         return price;
	     }

	     private String preprice;
	     public void setPreprice(String preprice) {
	         this.preprice = preprice;
	     }
	     public String getPreprice() {
	         return preprice;
	     }

	
	
}
