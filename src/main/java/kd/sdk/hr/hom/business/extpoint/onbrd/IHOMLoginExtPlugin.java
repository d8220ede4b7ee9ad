/*
 * Extension point of the login check by user ID and phone; a plugin sets the result on the arguments.
 */
package kd.sdk.hr.hom.business.extpoint.onbrd;

import kd.sdk.hr.hom.business.args.onbrd.UserIdAndPhoneEventArgs;

public interface IHOMLoginExtPlugin {
    void onCheckUserIdAndPhone(UserIdAndPhoneEventArgs args);
}
