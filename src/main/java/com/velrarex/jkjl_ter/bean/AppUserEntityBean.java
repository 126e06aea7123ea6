/*
 * Wraps a single AppUserEntityDTO under the name data, on top of the inherited BaseCode members;
 * data stays null until setData runs.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class AppUserEntityBean extends BaseCode {

	private AppUserEntityDTO data;

	public AppUserEntityDTO getData() {
		return data;
	}

	public void setData(AppUserEntityDTO data) {
		this.data = data;
	}
}
