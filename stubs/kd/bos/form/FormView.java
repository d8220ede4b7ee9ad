/* Stand-in for the platform's form engine: one open view. */
package kd.bos.form;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.OperateOption;
import kd.bos.entity.operate.result.OperationResult;

public class FormView implements IFormView, IClientViewProxy {
    private final FormShowParameter formShowParameter;
    private final List<Object> actionResult = new ArrayList<>();

    public FormView(String formId) {
        formShowParameter = new FormShowParameter(formId);
    }

    @Override
    public FormShowParameter getFormShowParameter() {
        return formShowParameter;
    }

    @Override
    public OperationResult invokeOperation(String opKey) {
        return invokeOperation(opKey, null);
    }

    @Override
    public OperationResult invokeOperation(String opKey, OperateOption option) {
        // Only records formId:opKey and returns an empty OperationResult, ignoring the option,
        // whereas the platform's view runs the operation.
        actionResult.add(formShowParameter.getFormId() + ":" + opKey);
        return new OperationResult();
    }

    @Override
    public Object getService(Class<?> type) {
        return type.isInstance(this) ? this : null;
    }

    @Override
    public List<Object> getActionResult() {
        return actionResult;
    }
}
