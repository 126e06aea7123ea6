/*
 * Bundles everything shown on one card on top of BaseCode: a FieldDTO, an AppUserEntityDTO, an
 * AccompanyDTO, a list of TeachingEnvirDTO, a text field and a list of ClassTypeDTO. Each part is
 * independent and stays null until its own setter runs.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

import java.util.List;

public class BusinessCardBean extends BaseCode {

	private FieldDTO jlAppTrainingGroundEntity;
	private AppUserEntityDTO jlAppUserEntity;
	/**
	 * Despite its name, accompanyList holds a single AccompanyDTO, not a list, so callers must not
	 * iterate it.
	 */
	private AccompanyDTO accompanyList;
	private List<TeachingEnvirDTO> teachingEnvironmentList;
	/**
	 * preferentialActivities is plain text with no structure enforced here.
	 */
	private String preferentialActivities;
	/**
	 * Each ClassTypeDTO in this list is a full class record, the same type that ClassTypeBean
	 * carries.
	 */
	private List<ClassTypeDTO> classList;

	public String getPreferentialActivities() {
		return preferentialActivities;
	}

	public void setPreferentialActivities(String preferentialActivities) {
		this.preferentialActivities = preferentialActivities;
	}

	public FieldDTO getJlAppTrainingGroundEntity() {
		return jlAppTrainingGroundEntity;
	}

	public void setJlAppTrainingGroundEntity(
			FieldDTO jlAppTrainingGroundEntity) {
		this.jlAppTrainingGroundEntity = jlAppTrainingGroundEntity;
	}

	public AppUserEntityDTO getJlAppUserEntity() {
		return jlAppUserEntity;
	}

	public void setJlAppUserEntity(AppUserEntityDTO jlAppUserEntity) {
		this.jlAppUserEntity = jlAppUserEntity;
	}

	public AccompanyDTO getAccompanyList() {
		return accompanyList;
	}

	public void setAccompanyList(AccompanyDTO accompanyList) {
		this.accompanyList = accompanyList;
	}

	public List<TeachingEnvirDTO> getTeachingEnvironmentList() {
		return teachingEnvironmentList;
	}

	public void setTeachingEnvironmentList(
			List<TeachingEnvirDTO> teachingEnvironmentList) {
		this.teachingEnvironmentList = teachingEnvironmentList;
	}

	public List<ClassTypeDTO> getClassList() {
		return classList;
	}

	public void setClassList(List<ClassTypeDTO> classList) {
		this.classList = classList;
	}
}
