/*
 * Implements a script-callable log function that evaluates its arguments and forwards them to the
 * context's log sink, along with the private and debug settings fixed at construction. With one
 * argument it logs that value at type 3. Otherwise the first argument selects the type, the second
 * is the message, and later arguments become extra strings.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import logging.LogSink;
import script.CallContext;

public final class LogFunction extends JsObject {
    public final AppContext logger;
    public final boolean isPrivate;
    public final boolean isDebug;

    public LogFunction(AppContext logger, boolean isPrivate, boolean isDebug)  {
        super("log");
        this.logger = logger;
        this.isPrivate = isPrivate;
        this.isDebug = isDebug;
    }

    @Override // app.analytics.Function
    public final ScriptValue callFunction(CallContext callContext, List list) {
        // Enforces at least one argument before any element is read.
        ArgUtils.requireMinArgs("log", 1, list);
        int size = list.size();
        UndefinedValue undefined = ScriptValue.UNDEFINED;
        ScriptValue message;
        AppContext logger = this.logger;
        if (size == 1) {
            LogSink sink = (LogSink) logger.logSink;
            message = (ScriptValue) list.get(0);
            // Arguments arrive unevaluated, so each is evaluated in the call context before it is
            // turned into a string.
            message = ((Evaluator) callContext.evaluator).evaluate(callContext, message);
            sink.log(3, message.toStringValue(), Collections.emptyList(), isPrivate, isDebug);
            return undefined;
        } else {
            int logType;
            ScriptValue level = (ScriptValue) list.get(0);
            // Map the script's level code to the sink's log type.
            int levelCode = ArgUtils.toInt(((Evaluator) callContext.evaluator).evaluate(callContext, level).toNumber());
            // Level codes map 2 to 4, 3 to 1, 5 to 5 and 6 to 2; any other code, such as 4, falls
            // back to type 3, the same type used for single-argument calls.
            if (levelCode != 2) {
                if (levelCode != 3) {
                    if (levelCode != 5) {
                        if (levelCode != 6) {
                            logType = 3;
                        } else {
                            logType = 2;
                        }
                    } else {
                        logType = 5;
                    }
                } else {
                    logType = 1;
                }
            } else {
                logType = 4;
            }
            message = (ScriptValue) list.get(1);
            ScriptValue message2 = ((Evaluator) callContext.evaluator).evaluate(callContext, message);
            String text = message2.toStringValue();
            if (list.size() == 2) {
                ((LogSink) this.logger.logSink).log(logType, text, Collections.emptyList(), isPrivate, isDebug);
                return undefined;
            } else {
                List<String> logs = new ArrayList<>();
                // The bound of 5 limits extras to indices 2 through 4. With seven arguments, for
                // example, three extras are logged and the last two are never evaluated.
                for (int i = 2; i < Math.min(list.size(), 5); i++) {
                    message = (ScriptValue) list.get(i);
                    message = ((Evaluator) callContext.evaluator).evaluate(callContext, message);
                    logs.add(message.toStringValue());
                }
                ((LogSink) logger.logSink).log(logType, text, logs, isPrivate, isDebug);
                return undefined;
            }
        }
    }
}
