/*
 * Carries a list of BriefIntroducDTO under the name list on top of BaseCode; getList returns the
 * stored reference.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class BriefIntroducBean extends BaseCode {

	private List<BriefIntroducDTO> list;

	public List<BriefIntroducDTO> getList() {
		return list;
	}

	public void setList(List<BriefIntroducDTO> list) {
		this.list = list;
	}
}
