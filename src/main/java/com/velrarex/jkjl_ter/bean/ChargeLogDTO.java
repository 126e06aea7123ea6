/*
 * Holds one charge line as plain fields and implements Serializable, so it can be written with
 * Java serialization. Its ids, standard, sum and count are all ints; remark and cglName are text.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;

public class ChargeLogDTO implements Serializable {

	private int cglId;
	private int coId;
	private String remark;
	/**
	 * cglStandard, cglSum and cglNum are separate ints; nothing here computes or checks cglSum
	 * against the other two, and all three read 0 when unset.
	 */
	private int cglStandard;
	private int cglSum;
	private String cglName;
	private int cglNum;

	public int getCglId() {
		return cglId;
	}

	public void setCglId(int cglId) {
		this.cglId = cglId;
	}

	public int getCoId() {
		return coId;
	}

	public void setCoId(int coId) {
		this.coId = coId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getCglStandard() {
		return cglStandard;
	}

	public void setCglStandard(int cglStandard) {
		this.cglStandard = cglStandard;
	}

	public int getCglSum() {
		return cglSum;
	}

	public void setCglSum(int cglSum) {
		this.cglSum = cglSum;
	}

	public String getCglName() {
		return cglName;
	}

	public void setCglName(String cglName) {
		this.cglName = cglName;
	}

	public int getCglNum() {
		return cglNum;
	}

	public void setCglNum(int cglNum) {
		this.cglNum = cglNum;
	}
}
