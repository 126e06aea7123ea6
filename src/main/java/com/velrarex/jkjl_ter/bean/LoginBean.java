/*
 * Reply type extending BaseCode that adds two nested objects: an AppUserEntityDTO user entity and
 * a FieldDTO training-ground entity. Each stays null until it is filled.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;

public class LoginBean extends BaseCode {

    private AppUserEntityDTO jlAppUserEntity;
    private FieldDTO jlAppTrainingGroundEntity;

    public AppUserEntityDTO getJlAppUserEntity() {
        return jlAppUserEntity;
    }

    public void setJlAppUserEntity(AppUserEntityDTO jlAppUserEntity) {
        this.jlAppUserEntity = jlAppUserEntity;
    }

    public FieldDTO getJlAppTrainingGroundEntity() {
        return jlAppTrainingGroundEntity;
    }

    public void setJlAppTrainingGroundEntity(FieldDTO jlAppTrainingGroundEntity) {
        this.jlAppTrainingGroundEntity = jlAppTrainingGroundEntity;
    }
}
