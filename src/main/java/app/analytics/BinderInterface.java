/*
 * Empty marker interface that adds nothing to IInterface.
 */
package app.analytics;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
