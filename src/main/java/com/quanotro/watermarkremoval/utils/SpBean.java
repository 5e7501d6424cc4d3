/*
 * Key names for values read through SPUtils; OrderListActivity uses the same "uid" and "vipFlag"
 * strings as literals.
 */
package com.quanotro.watermarkremoval.utils;

public class SpBean {

    public final static String uid = "uid";
    public final static String telphone = "telphone";
    public final static String vipFlag = "vipFlag";

}
