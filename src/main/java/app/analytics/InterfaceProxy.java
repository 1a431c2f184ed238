/*
 * Binder proxy that passes binder, descriptor and adapter straight to BinderProxy and adds no
 * methods.
 */
package app.analytics;

import ads.component.BinderProxy;

import android.os.IBinder;

public final class InterfaceProxy extends BinderProxy implements BinderInterface {

    public InterfaceProxy(IBinder iBinder, String descriptor, int adapter) {
        super(iBinder, descriptor, adapter);
    }

}
