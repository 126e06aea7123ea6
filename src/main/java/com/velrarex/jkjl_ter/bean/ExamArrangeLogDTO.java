/*
 * Holds five String fields behind plain get and set pairs with no checks or conversion, and all of
 * them start null. It is Serializable with no declared serialVersionUID, so its stream form
 * depends on the exact field set. Renaming or adding a field stops older serialized copies from
 * loading.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

/**
 * Every field, ids and time included, is a String, so compare ids as text.
 */
public class ExamArrangeLogDTO implements Serializable {
	private String id;
	private String jiluId;
	private String stuId;
	private String subType;
	private String addTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getJiluId() {
		return jiluId;
	}

	public void setJiluId(String jiluId) {
		this.jiluId = jiluId;
	}

	public String getStuId() {
		return stuId;
	}

	public void setStuId(String stuId) {
		this.stuId = stuId;
	}

	public String getSubType() {
		return subType;
	}

	public void setSubType(String subType) {
		this.subType = subType;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

}
