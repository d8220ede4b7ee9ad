/*
 * Serves the shared onboarding calls. Button and validation requests pass straight to
 * IOnbrdShareService. invokeOperation runs an operation on a form view already held in the current
 * session and returns its result together with the client actions it produced.
 */
package kd.hr.hom.mservice.onbrd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.OperateOption;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.form.IClientViewProxy;
import kd.bos.form.IFormView;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.mvc.SessionManager;
import kd.hr.hom.api.onboard.IShareService;
import kd.hr.hom.business.application.service.onbrd.IOnbrdShareService;

/**
 * <p>
 * 公共的方法服务类
 * </P>
 */
public class ShareServiceImpl implements IShareService {
    private static final Log LOGGER = LogFactory.getLog(ShareServiceImpl.class);

    /**
     * Keys of the map returned by invokeOperation.
     */
    private static final String OPERATION_RESULT = "operationResult";

    private static final String ACTS = "acts";

    @Override
    public Map<String, Object> getButtonViewByActivityId(Map<String, Object> params) {

        return IOnbrdShareService.getInstance().getButtonViewByActivityId(params);
    }

    @Override
    public Map<String, Object> invokeOperation(String pageId, String opkey,
                                               OperateOption operateOption) {
        LOGGER.info("invokeOperation: pageId:{},opkey:{},operateOption:{}", pageId, opkey,
            operateOption);
        Map<String, Object> resultMap = new HashMap<>(2);
        // The view must already exist in the current session under pageId. If it does not, an
        // immutable empty map is returned with neither key, so callers must check for it.
        IFormView formView = SessionManager.getCurrent().getView(pageId);
        if (formView == null) {
            return Collections.emptyMap();
        }
        LOGGER.info("formId is:{}", formView.getFormShowParameter().getFormId());
        OperationResult operationResult;
        // A null option selects the overload that takes no options.
        if (operateOption == null) {
            operationResult = formView.invokeOperation(opkey);
        } else {
            operationResult = formView.invokeOperation(opkey, operateOption);
        }
        // Defaults to an empty list, so the acts key is always present when the view exists, even
        // without a client view proxy.
        List<Object> acts = new ArrayList<>(0);
        IClientViewProxy clientViewProxy = (IClientViewProxy)formView.getService(IClientViewProxy.class);
        if (clientViewProxy != null) {
            acts = clientViewProxy.getActionResult();
        }
        resultMap.put(OPERATION_RESULT, operationResult);
        resultMap.put(ACTS, acts);

        return resultMap;
    }

    @Override
    public Map<String, Object> validateData(String validateKey, Map<String, Object> params) {
        return IOnbrdShareService.getInstance().validateData(validateKey, params);
    }

}
