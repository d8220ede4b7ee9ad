/* Stand-in for the platform's form show parameter. */
package kd.bos.form;

public class FormShowParameter {
    private final String formId;

    public FormShowParameter(String formId) {
        this.formId = formId;
    }

    public String getFormId() {
        return formId;
    }
}
