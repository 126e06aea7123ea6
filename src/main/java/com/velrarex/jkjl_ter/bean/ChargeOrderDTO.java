/*
 * Holds one charge order summary as four strings and implements Serializable. factSum is a String
 * here, unlike the int amounts in ChargeLogDTO, so arithmetic on it needs parsing first.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class ChargeOrderDTO implements Serializable {

	/**
	 * bookTime is raw text; nothing here parses it as a date.
	 */
	private String bookTime;
	private String coTitle;
	private String payMode;
	private String factSum;

	public String getBookTime() {
		return bookTime;
	}

	public void setBookTime(String bookTime) {
		this.bookTime = bookTime;
	}

	public String getCoTitle() {
		return coTitle;
	}

	public void setCoTitle(String coTitle) {
		this.coTitle = coTitle;
	}

	public String getPayMode() {
		return payMode;
	}

	public void setPayMode(String payMode) {
		this.payMode = payMode;
	}

	public String getFactSum() {
		return factSum;
	}

	public void setFactSum(String factSum) {
		this.factSum = factSum;
	}
}
