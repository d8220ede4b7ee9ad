/*
 * Arguments of the login check by user ID and phone, handed to IHOMLoginExtPlugin.
 */
package kd.sdk.hr.hom.business.args.onbrd;

public class UserIdAndPhoneEventArgs {
    private final String userId;
    private final String phone;
    private boolean result;

    public UserIdAndPhoneEventArgs(String userId, String phone) {
        this.userId = userId;
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
