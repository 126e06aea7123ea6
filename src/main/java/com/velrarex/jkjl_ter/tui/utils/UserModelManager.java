/*
 * Keeps one UserModel for the session in memory. getUserModel creates an empty model the first
 * time one is needed, so it never returns null, and setUserModel replaces the model. Both methods
 * are synchronized on the manager.
 */
package com.velrarex.jkjl_ter.tui.utils;

import com.velrarex.jkjl_ter.tui.bean.UserModel;

/**
 * Holds the IM user of this session in memory.
 */
public class UserModelManager {
    private static UserModelManager instance;
    private UserModel mUserModel;

    private UserModelManager() {
    }

    public static UserModelManager getInstance() {
        if (instance == null) {
            synchronized (UserModelManager.class) {
                if (instance == null) {
                    instance = new UserModelManager();
                }
            }
        }
        return instance;
    }

    /**
     * After setUserModel(null), the next call creates a fresh empty model instead of returning
     * null.
     */
    public synchronized UserModel getUserModel() {
        if (mUserModel == null) {
            mUserModel = new UserModel();
        }
        return mUserModel;
    }

    /**
     * Stores the given object itself, so later getUserModel calls return that same instance.
     */
    public synchronized void setUserModel(UserModel model) {
        mUserModel = model;
    }
}
