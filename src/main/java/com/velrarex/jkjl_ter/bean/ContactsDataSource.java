/*
 * Serializable pair of a group name and the list of ContactsInfoBean entries under it.
 */
package com.velrarex.jkjl_ter.bean;

import java.io.Serializable;
import java.util.List;

public class ContactsDataSource implements Serializable {
    /**
     * The constructor and setChildData both store the caller's own list, so later changes to that
     * list show up here; after the no-argument constructor it is null.
     */
    private List<ContactsInfoBean> childData;
    private String groupName;

    public ContactsDataSource() {
    }

    public ContactsDataSource(List<ContactsInfoBean> childData, String groupName) {
        this.childData = childData;
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<ContactsInfoBean> getChildData() {
        return childData;
    }

    public void setChildData(List<ContactsInfoBean> childData) {
        this.childData = childData;
    }
}
