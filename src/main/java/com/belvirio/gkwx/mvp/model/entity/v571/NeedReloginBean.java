/*
 * Carries a relogin flag, an action name, and a nested action-data object whose only content is a
 * binding-success flag. Values go in and out through plain getters and setters with no checks, so
 * a field that was never set reads as false or null.
 */
package com.belvirio.gkwx.mvp.model.entity.v571;

public class NeedReloginBean {

    private boolean isNeedRelogin;
    private String actionName;
    private OtherBean actionData;

    public boolean isNeedRelogin() {
        return isNeedRelogin;
    }

    public void setNeedRelogin(boolean needRelogin) {
        isNeedRelogin = needRelogin;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public OtherBean getActionData() {
        return actionData;
    }

    public void setActionData(OtherBean actionData) {
        this.actionData = actionData;
    }

    /**
     * A non-static inner class, so code outside NeedReloginBean needs an enclosing NeedReloginBean
     * instance to create one directly.
     */
    public class OtherBean {

        private boolean isBindingSuccess;

        public boolean isBindingSuccess() {
            return isBindingSuccess;
        }

        public void setBindingSuccess(boolean bindingSuccess) {
            isBindingSuccess = bindingSuccess;
        }
    }
}
