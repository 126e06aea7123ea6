/*
 * Wraps one CourseInfoDTO under the name map on top of BaseCode; despite the name, it is a single
 * object, not a Map.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class CourseInfoBean extends BaseCode {

	private CourseInfoDTO map;

	public CourseInfoDTO getMap() {
		return map;
	}

	public void setMap(CourseInfoDTO map) {
		this.map = map;
	}
}
