/*
 * A script function object whose result depends only on kind; arguments and call context are
 * ignored.
 */
package app.analytics;

import java.util.List;

import script.CallContext;

public final class ConstantFunction extends JsObject {

    public final int kind;

    public ConstantFunction(String name, int i) {
        super(name);
        this.kind = i;
    }

    @Override
    public final ScriptValue callFunction(CallContext callContext, List list) {
        switch (this.kind) {
            case 0: {
                // Kind 0 returns a fresh number 0. Kinds 1 and 4 and above return UNDEFINED, and
                // kinds 2 and 3 return this function object itself.
                return new NumberValue(0.0d);
            }
            case 1: {
                return ScriptValue.UNDEFINED;
            }
            case 2:
            case 3: {
                return this;
            }
            default: {
                return ScriptValue.UNDEFINED;
            }
        }
    }
}
