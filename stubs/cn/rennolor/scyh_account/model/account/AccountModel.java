/*
 * Stand-in of the sign-in service's account (not the real service): the signed-in account's
 * nickname and sign, as ScyhAccountLib.getLoingAccount hands them out.
 */
package cn.rennolor.scyh_account.model.account;

public class AccountModel {
    private final String nickname;
    private final String sign;

    public AccountModel(String nickname, String sign) {
        this.nickname = nickname;
        this.sign = sign;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSign() {
        return sign;
    }
}
