/*
 * Carries login and logout as boxed Booleans, so each is null when unset. Unboxing an unset one in
 * a condition throws NullPointerException.
 */
package com.bratetra.basecomponet.common.eventbean;

public class UserEvent {

    private Boolean login;
    private Boolean logout;

    public Boolean getLogin() {
        return login;
    }

    public void setLogin(Boolean login) {
        this.login = login;
    }

    public Boolean getLogout() {
        return logout;
    }

    public void setLogout(Boolean logout) {
        this.logout = logout;
    }
}
