/*
 * Answers login checks for a user ID paired with a phone or an email. The phone check first lets
 * the registered IHOMLoginExtPlugin extensions decide, then falls back to IMobCommonAppService.
 * The email check goes straight to IMobCommonAppService.
 */
package kd.hr.hom.mservice;

import java.util.concurrent.atomic.AtomicBoolean;

import kd.bos.ext.hr.web.api.IHrBizLoginService;
import kd.hr.hbp.business.service.diff.HRPlugInProxyFactory;
import kd.hr.hbp.business.service.diff.HRPluginProxy;
import kd.hr.hom.business.application.service.mobile.IMobCommonAppService;
import kd.sdk.hr.hom.business.args.onbrd.UserIdAndPhoneEventArgs;
import kd.sdk.hr.hom.business.extpoint.onbrd.IHOMLoginExtPlugin;

/**
 * 登录服务
 */
public class HOMLoginService implements IHrBizLoginService {
    @Override
    public boolean checkUserIdAndPhone(String userId, String phone) {

        HRPluginProxy<IHOMLoginExtPlugin> pluginProxy = HRPlugInProxyFactory
                .create(null,IHOMLoginExtPlugin.class,"kd.sdk.hr.hom.business.extpoint.onbrd.IHOMLoginExtPlugin",null);
        // Holds the plugin verdict because the lambda cannot assign a local variable; it stays
        // false if no plugin sets a result.
        AtomicBoolean result = new AtomicBoolean(false);
        UserIdAndPhoneEventArgs eventArgs = new UserIdAndPhoneEventArgs(userId, phone);

        pluginProxy.callReplace(plugin ->
        {
            plugin.onCheckUserIdAndPhone(eventArgs);
            result.set(eventArgs.isResult());
            return null;
        });
        // The OR short-circuits, so a true plugin verdict skips the default lookup: an extension
        // can accept a pair but cannot reject one that the default check accepts.
        return (result.get() || IMobCommonAppService.getInstance().checkUserIdAndPhone(userId, phone));
    }

    @Override
    public boolean checkUserIdAndEmail(String userId, String email) {
        return IMobCommonAppService.getInstance().checkUserIdAndEmail(userId, email);
    }
}
