/*
 * Holds the signed-in user's name and pcode; SpringmvcController reads it from the HTTP session,
 * where it is stored under this class's full name.
 */
package cn.com.qj.bff.core.auth;

/**
 * 登录用户信息
 */
public class UserSession {
    private String userName;

    private String userPcode;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPcode() {
        return userPcode;
    }

    public void setUserPcode(String userPcode) {
        this.userPcode = userPcode;
    }
}
