/*
 * Four empty nested marker classes, distinguished from one another only by their type.
 */
package com.belvirio.gkwx.mvp.model.entity;

public class EventBean {

    public static class AddClass {
    }

    public static class CheckUserType {
    }

    public static class GroupClass {
    }

    public static class LoginCheck {
    }

}
