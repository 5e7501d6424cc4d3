/*
 * Models a server reply made of a string status code, a message and a nested user record, filled
 * through setters or by a JSON mapper. LoginActivity parses the login reply into it with GsonUtil
 * and checks getStatusCode with StringUtils.isMessageOk. It then shows getMessage and, on success,
 * passes getContent to saveUser, which keeps only the id and vipFlag. The nested record mixes time
 * types: createTime and loginTime are longs, while the VIP start and end times are strings.
 */
package com.quanotro.watermarkremoval.bean;

public class UserBean {

	/**
	 * Kept as a string rather than a number, so it is checked through StringUtils.isMessageOk
	 * instead of numerically, unlike PayData, whose status code is compared with == 1.
	 */
	private String statusCode;
	 public void setStatusCode(String statusCode) {
	         this.statusCode = statusCode;
	     }
	     public String getStatusCode() {
	         return statusCode;
	     }

	/**
	 * LoginActivity toasts this text after every login reply, whether or not the status is
	 * accepted.
	 */
	private String message;
	     public void setMessage(String message) {
	         this.message = message;
	     }
	     public String getMessage() {
	         return message;
	     }

	/**
	 * The type here is the inner class declared below, which hides the bean package's own Content
	 * class inside UserBean; code outside must write UserBean.Content to reach it.
	 */
	private Content content;
	     public void setContent(Content content) {
	         this.content = content;
	     }
	     public Content getContent() {
	         return content;
	     }

	 /**
	  * A non-static inner class, so creating one directly with new needs an enclosing UserBean
	  * instance, as in userBean.new Content(). The six primitive fields (id, vipCount, createTime,
	  * loginTime, latitude, longitude) read as 0 when a reply omits them, while the string fields
	  * read as null.
	  */
	 public class Content {
	         
	         /**
	         *认证状态
	         */
	         private String authFlag;
	         
	         private String cname;
	         
	         /**
	         *首次登陆时间
	         */
	         private long createTime;
	         
	         /**
	         *邮箱
	         */
	         private String email;
	         
	         /**
	         *qq昵称图标
	         */
	         private String figureurlQq1;
	         
	         /**
	         *头像
	         */
	         private String headpic;
	         
	         /**
	         *用户ID
	         */
	         private int id;
	         
	         private String jpushAlias;
	         
	         private String jpushRegistrationId;
	         
	         private String jpushTags;
	         
	         /**
	         *纬度
	         */
	         private double latitude;
	         
	         /**
	         *最后一次登陆时间
	         */
	         private long loginTime;
	         
	         /**
	         *经度
	         */
	         private double longitude;
	         
	         private String name;
	         
	         private String pname;
	         
	         /**
	         *用户密码
	         */
	         private String pwd;
	         
	         /**
	         *qq昵称
	         */
	         private String qqNickname;
	         
	         /**
	         *qq标示
	         */
	         private String qqOpenid;
	         
	         /**
	         *qq性别
	         */
	         private String qqSex;
	         
	         /**
	         *电话
	         */
	         private String telphone;
	         
	         /**
	         *VIP开始时间
	         */
	         private String vipBegintime;
	         
	         private int vipCount;
	         
	         /**
	         *VIP到期时间
	         */
	         private String vipEndtime;
	         
	         /**
	         *VIP标志
	         */
	         private String vipFlag;
	         
	         private String wechartHeadimgurl;
	         
	         /**
	         * 微信昵称
	         */
	         private String wechartNickname;
	         
	         /**
	         *微信 标示
	         */
	         private String wechartOpenid;
	         
	         /**
	         *微信性别
	         */
	         private String wechartSex;
	         /**
	          * None of these setters validate or trim, so an empty or null value is stored exactly
	          * as given.
	          */
	         public void setAuthFlag(String authFlag) {
	                 this.authFlag = authFlag;
	             }
	             public String getAuthFlag() {
	                 return authFlag;
	             }

	             public void setCname(String cname) {
	                 this.cname = cname;
	             }
	             public String getCname() {
	                 return cname;
	             }

	             /**
	              * This class fixes no unit for the long value; it holds whatever number it is
	              * given and stays 0 when missing.
	              */
	             public void setCreateTime(long createTime) {
	                 this.createTime = createTime;
	             }
	             public long getCreateTime() {
	                 return createTime;
	             }

	             public void setEmail(String email) {
	                 this.email = email;
	             }
	             public String getEmail() {
	                 return email;
	             }

	             public void setFigureurlQq1(String figureurlQq1) {
	                 this.figureurlQq1 = figureurlQq1;
	             }
	             public String getFigureurlQq1() {
	                 return figureurlQq1;
	             }

	             public void setHeadpic(String headpic) {
	                 this.headpic = headpic;
	             }
	             public String getHeadpic() {
	                 return headpic;
	             }

	             /**
	              * getId returns an int, so LoginActivity.saveUser stores it as text through id +
	              * "". For example, id 42 is saved as "42", and a reply without an id is saved as
	              * "0".
	              */
	             public void setId(int id) {
	                 this.id = id;
	             }
	             public int getId() {
	                 return id;
	             }

	             public void setJpushAlias(String jpushAlias) {
	                 this.jpushAlias = jpushAlias;
	             }
	             public String getJpushAlias() {
	                 return jpushAlias;
	             }

	             public void setJpushRegistrationId(String jpushRegistrationId) {
	                 this.jpushRegistrationId = jpushRegistrationId;
	             }
	             public String getJpushRegistrationId() {
	                 return jpushRegistrationId;
	             }

	             public void setJpushTags(String jpushTags) {
	                 this.jpushTags = jpushTags;
	             }
	             public String getJpushTags() {
	                 return jpushTags;
	             }

	             /**
	              * Latitude and longitude default to 0.0 when absent, and this class cannot tell
	              * that default apart from a real position at 0.0.
	              */
	             public void setLatitude(double latitude) {
	                 this.latitude = latitude;
	             }
	             public double getLatitude() {
	                 return latitude;
	             }

	             public void setLoginTime(long loginTime) {
	                 this.loginTime = loginTime;
	             }
	             public long getLoginTime() {
	                 return loginTime;
	             }

	             public void setLongitude(double longitude) {
	                 this.longitude = longitude;
	             }
	             public double getLongitude() {
	                 return longitude;
	             }

	             public void setName(String name) {
	                 this.name = name;
	             }
	             public String getName() {
	                 return name;
	             }

	             public void setPname(String pname) {
	                 this.pname = pname;
	             }
	             public String getPname() {
	                 return pname;
	             }

	             /**
	              * Stored and returned exactly as set, with no transformation in this bean.
	              */
	             public void setPwd(String pwd) {
	                 this.pwd = pwd;
	             }
	             public String getPwd() {
	                 return pwd;
	             }

	             public void setQqNickname(String qqNickname) {
	                 this.qqNickname = qqNickname;
	             }
	             public String getQqNickname() {
	                 return qqNickname;
	             }

	             public void setQqOpenid(String qqOpenid) {
	                 this.qqOpenid = qqOpenid;
	             }
	             public String getQqOpenid() {
	                 return qqOpenid;
	             }

	             public void setQqSex(String qqSex) {
	                 this.qqSex = qqSex;
	             }
	             public String getQqSex() {
	                 return qqSex;
	             }

	             public void setTelphone(String telphone) {
	                 this.telphone = telphone;
	             }
	             public String getTelphone() {
	                 return telphone;
	             }

	             /**
	              * The start and end times are strings, unlike the long createTime and loginTime,
	              * so comparing them with those values requires parsing first.
	              */
	             public void setVipBegintime(String vipBegintime) {
	                 this.vipBegintime = vipBegintime;
	             }
	             public String getVipBegintime() {
	                 return vipBegintime;
	             }

	             /**
	              * vipCount is independent of vipFlag here; setting one never changes the other.
	              */
	             public void setVipCount(int vipCount) {
	                 this.vipCount = vipCount;
	             }
	             public int getVipCount() {
	                 return vipCount;
	             }

	             public void setVipEndtime(String vipEndtime) {
	                 this.vipEndtime = vipEndtime;
	             }
	             public String getVipEndtime() {
	                 return vipEndtime;
	             }

	             /**
	              * saveUser stores this as vipFlag + "", so a null flag is saved as the text
	              * "null" rather than left out. Pay2Activity and PayActivity later overwrite the
	              * same preference key with "4" after a successful payment.
	              */
	             public void setVipFlag(String vipFlag) {
	                 this.vipFlag = vipFlag;
	             }
	             public String getVipFlag() {
	                 return vipFlag;
	             }

	             public void setWechartHeadimgurl(String wechartHeadimgurl) {
	                 this.wechartHeadimgurl = wechartHeadimgurl;
	             }
	             public String getWechartHeadimgurl() {
	                 return wechartHeadimgurl;
	             }

	             public void setWechartNickname(String wechartNickname) {
	                 this.wechartNickname = wechartNickname;
	             }
	             public String getWechartNickname() {
	                 return wechartNickname;
	             }

	             public void setWechartOpenid(String wechartOpenid) {
	                 this.wechartOpenid = wechartOpenid;
	             }
	             public String getWechartOpenid() {
	                 return wechartOpenid;
	             }

	             public void setWechartSex(String wechartSex) {
	                 this.wechartSex = wechartSex;
	             }
	             public String getWechartSex() {
	                 return wechartSex;
	             }

	         }
	
	
}
