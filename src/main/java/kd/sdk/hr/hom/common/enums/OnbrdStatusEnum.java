/*
 * Onboarding status of an onboarding bill.
 */
package kd.sdk.hr.hom.common.enums;

public enum OnbrdStatusEnum {
    WAIT_ONBRD
}
