/*
 * Carries a single message string; there is a getter but no setter.
 */
package com.quanotro.watermarkremoval.bean;

public class AppData {

	private String message;
	     public String getMessage() {
	         return message;
	     }
}
