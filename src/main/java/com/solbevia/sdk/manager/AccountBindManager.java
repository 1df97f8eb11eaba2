/*
 * Process-wide singleton that records whether an email and a mobile number are bound to the
 * account, together with their values. The state is plain and unsynchronized, and callers read and
 * write it through the getters and setters. clear restores the defaults the fields start with.
 */
package com.solbevia.sdk.manager;

public class AccountBindManager {

    private static volatile AccountBindManager sAppManager;

    private AccountBindManager() {
    }

    /**
     * Double-checked locking. The volatile field lets callers skip the lock once the instance
     * exists, and the second check inside the lock keeps two threads that both saw null from each
     * creating a manager.
     */
    public static AccountBindManager instance() {
        if (sAppManager == null) {
            synchronized (AccountBindManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AccountBindManager();
                }
            }
        }
        return sAppManager;
    }

    private boolean emailBinded = false;

    private boolean mobileBinded=false;

    private String accountEmail = "";

    private String accountMobileNum = "";

    public String getAccountEmail() {
        return accountEmail;
    }

    public void setAccountEmail(String accountEmail) {
        this.accountEmail = accountEmail;
    }

    public String getAccountMobileNum() {
        return accountMobileNum;
    }

    public void setAccountMobileNum(String accountMobileNum) {
        this.accountMobileNum = accountMobileNum;
    }

    public boolean isEmailBinded() {
        return emailBinded;
    }

    public void setEmailBinded(boolean emailBinded) {
        this.emailBinded = emailBinded;
    }

    public boolean isMobileBinded() {
        return mobileBinded;
    }

    public void setMobileBinded(boolean mobileBinded) {
        this.mobileBinded = mobileBinded;
    }

    /**
     * Resets to the starting values: both flags false and both strings "".
     */
    public void clear(){
        setEmailBinded(false);
        setMobileBinded(false);
        setAccountEmail("");
        setAccountMobileNum("");
    }
}
