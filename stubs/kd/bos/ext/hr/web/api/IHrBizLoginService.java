/* Stand-in for the platform's HR login check interface. */
package kd.bos.ext.hr.web.api;

public interface IHrBizLoginService {
    boolean checkUserIdAndPhone(String userId, String phone);

    boolean checkUserIdAndEmail(String userId, String email);
}
