/*
 * Extends BaseCode with a single GlHourStuDTO named data, not a list, and null until set.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class GlHourStuBean extends BaseCode {
	private GlHourStuDTO data;

	public GlHourStuDTO getData() {
		return data;
	}

	public void setData(GlHourStuDTO data) {
		this.data = data;
	}
}
