/*
 * Holds one comment as a Serializable bean of plain get and set pairs with no logic, so ints start
 * at 0 and references at null.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class ExamCommentDTO implements Serializable{
	/**
	 * Java serialization writes appUser along with this object, so it succeeds only when appUser
	 * is null or its AppUserDTO class is itself Serializable.
	 */
	private AppUserDTO appUser;
	private String content;
	/**
	 * dianZanNum, isDianZan and dianZanUser are set independently, and nothing here keeps the
	 * count, the int flag and the string in step.
	 */
	private int dianZanNum;
	private int id;
	private int isDianZan;
	private int subId;
	private int userId;
	private String dianZanUser;
	private int hot;
	public AppUserDTO getAppUser() {
		return appUser;
	}
	public void setAppUser(AppUserDTO appUser) {
		this.appUser = appUser;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getDianZanNum() {
		return dianZanNum;
	}
	public void setDianZanNum(int dianZanNum) {
		this.dianZanNum = dianZanNum;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getIsDianZan() {
		return isDianZan;
	}
	public void setIsDianZan(int isDianZan) {
		this.isDianZan = isDianZan;
	}
	public int getSubId() {
		return subId;
	}
	public void setSubId(int subId) {
		this.subId = subId;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getDianZanUser() {
		return dianZanUser;
	}
	public void setDianZanUser(String dianZanUser) {
		this.dianZanUser = dianZanUser;
	}
	public int getHot() {
		return hot;
	}
	public void setHot(int hot) {
		this.hot = hot;
	}

	
}
