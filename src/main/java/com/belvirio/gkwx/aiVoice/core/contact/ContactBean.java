/*
 * Mutable holder for a name and a phone number with no validation. Both fields stay null until
 * set, so readers must handle null.
 */
package com.belvirio.gkwx.aiVoice.core.contact;

/**
 * One phone contact: display name and number.
 */
public class ContactBean {
    private String name;
    private String phone;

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
}
