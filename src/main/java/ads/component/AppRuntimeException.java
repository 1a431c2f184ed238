/*
 * Unchecked exception whose every instance carries the fixed code 1.
 */
package ads.component;

public final class AppRuntimeException extends RuntimeException {

    public final int code = 1;
}
