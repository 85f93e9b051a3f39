/*
 * Holds a status flag and a LoginBean under users; status is a Boolean wrapper, so it can be null
 * as well as true or false.
 */
package com.dallevex.rtjp.bean.user;

import com.xdlm.basemodule.mode.LoginBean;

public class SearchOrderBean {

    private Boolean status;
    private LoginBean users;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public LoginBean getUsers() {
        return users;
    }

    public void setUsers(LoginBean users) {
        this.users = users;
    }
}
