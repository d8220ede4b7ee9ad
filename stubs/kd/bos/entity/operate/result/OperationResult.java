/* Stand-in for the platform's operation result. */
package kd.bos.entity.operate.result;

public class OperationResult {
}
