/*
 * Enquiry record with an id, the sender's name and phone, the content and a creation date string.
 * All values are stored as given.
 */
package com.velrarex.jkjl_ter.bean;

public class EnquiryDTO {

    private int id;
    private String name;
    private String phone;
    private String content;
    /**
     * Kept as text and never parsed here; string order matches time order only when every value
     * uses one fixed-width format.
     */
    private String createDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
