/*
 * Unit tests check that script values convert, copy and fail the way JavaScript values do. They
 * also cover the helpers around those values: the sort comparator, the log function, the key and
 * index iterators, the platform callables, and the coercion and value semantics of analytics
 * events. Each test builds its values directly, using small local helpers for string values,
 * draining iterators and stubbing a compare function, and no state is shared between tests.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import container.RepeatedArray;
import logging.LogSink;
import org.junit.Test;
import script.CallContext;

public class ScriptValuesTest {
    /**
     * Shorthand so expected lists can be written as s("a") instead of full constructor calls.
     */
    private static StringValue s(String v) {
        return new StringValue(v);
    }

    /**
     * Collects every remaining element of a raw iterator in order, so a whole iteration can be
     * checked with one assertEquals; the iterator is left exhausted.
     */
    private static List<Object> drain(Iterator it) {
        List<Object> out = new ArrayList<>();
        it.forEachRemaining(out::add);
        return out;
    }

    /**
     * Builds a function object whose call ignores context and arguments and returns the given
     * number, so comparator tests can feed chosen results such as -2.7 or NaN.
     */
    private static JsObject returning(double result) {
        return new JsObject("cmp") {
            @Override
            public ScriptValue callFunction(CallContext context, List arguments) {
                return new NumberValue(result);
            }
        };
    }

    @Test
    public void valuesConvertAsInJs() {
        // NULL converts to 0, "null" and false, and copy hands back the same singleton rather than
        // a new value.
        assertEquals(0.0, ScriptValue.NULL.toNumber(), 0);
        assertEquals("null", ScriptValue.NULL.toStringValue());
        assertFalse(ScriptValue.NULL.toBoolean());
        assertSame(ScriptValue.NULL, ScriptValue.NULL.copy());
        assertEquals("null has no function f", assertThrows(IllegalStateException.class, () -> ScriptValue.NULL.invoke("f", null, null)).getMessage());
        // UNDEFINED differs from NULL in its numeric form: NaN instead of 0.
        assertTrue(ScriptValue.UNDEFINED.toNumber().isNaN());
        assertEquals("undefined", ScriptValue.UNDEFINED.toStringValue());
        assertFalse(ScriptValue.UNDEFINED.toBoolean());
        assertSame(ScriptValue.UNDEFINED, ScriptValue.UNDEFINED.copy());
        assertEquals("Undefined has no function f", assertThrows(IllegalStateException.class, () -> ScriptValue.UNDEFINED.invoke("f", null, null)).getMessage());

        // Whole numbers print without a fraction, so 3.0 gives "3", while 1.5 keeps its decimal.
        assertEquals("1.5", new NumberValue(1.5).toStringValue());
        assertEquals("3", new NumberValue(3.0).toString());
        assertEquals("42", new NumberValue(42.0).toStringValue());
        assertEquals("-Infinity", new NumberValue(Double.NEGATIVE_INFINITY).toStringValue());
        assertEquals(7.0, new NumberValue(7.0).toNumber(), 0);
        // Zero and NaN are the falsy numbers, and a NumberValue built from null reads back as NaN.
        assertFalse(new NumberValue(0.0).toBoolean());
        assertFalse(new NumberValue(Double.NaN).toBoolean());
        assertTrue(new NumberValue(null).toNumber().isNaN());
        assertEquals(s("3"), new NumberValue(3.0).invoke("toString", null, null));
        // Unknown method names on a number throw IllegalArgumentException naming the value and the
        // method, whereas NULL and UNDEFINED throw IllegalStateException.
        assertEquals("2.f is not a function.", assertThrows(IllegalArgumentException.class, () -> new NumberValue(2.0).invoke("f", null, null)).getMessage());

        ObjectValue object = new ObjectValue();
        ObjectValue nested = new ObjectValue();
        object.put("n", new NumberValue(1.0));
        object.put("o", nested);
        // A missing key yields the UNDEFINED singleton, not a Java null.
        assertSame(ScriptValue.UNDEFINED, object.get("missing"));
        // The copy is mixed: the number member "n" is a fresh value, while the nested object "o"
        // is the very same instance.
        ObjectValue copy = (ObjectValue) object.copy();
        assertEquals(object, copy);
        assertNotSame(object.get("n"), copy.get("n"));
        assertSame(nested, copy.get("o"));
        // Putting null removes the key instead of storing a null entry.
        object.put("n", null);
        assertFalse(object.has("n"));
        assertEquals("[object Object]", object.toStringValue());
        assertEquals("{}", new ObjectValue().toString());
        assertThrows(IllegalArgumentException.class, () -> object.invoke("keys", null, null));

        ConstantFunction fn = new ConstantFunction("fn", 2);
        // Function properties follow the same rule as objects, where null removes the property and
        // a missing one reads as UNDEFINED.
        fn.setProperty("p", ScriptValue.NULL);
        assertSame(ScriptValue.NULL, fn.getProperty("p"));
        fn.setProperty("p", null);
        assertSame(ScriptValue.UNDEFINED, fn.getProperty("p"));
        assertTrue(fn.toNumber().isNaN());
        assertTrue(fn.toBoolean());
        assertEquals("fn", fn.toStringValue());
        // Equality ignores the second constructor argument, so fn built with 2 equals fn built
        // with 0.
        assertEquals(new ConstantFunction("fn", 0), fn);
        assertEquals(s("fn"), fn.invoke("toString", null, null));
        assertThrows(IllegalArgumentException.class, () -> fn.invoke("call", null, null));
        // The call result depends on the second constructor argument: 2 returns the function
        // itself, 0 returns NumberValue 0, and 1 or 9 return UNDEFINED.
        assertSame(fn, fn.callFunction(null, null));
        assertEquals(new NumberValue(0.0), new ConstantFunction("f", 0).callFunction(null, null));
        assertSame(ScriptValue.UNDEFINED, new ConstantFunction("f", 1).callFunction(null, null));
        assertSame(ScriptValue.UNDEFINED, new ConstantFunction("f", 9).callFunction(null, null));
    }

    @Test
    public void stringsConvertAsInJs() {
        // Whitespace is trimmed first, so a blank string becomes 0 and " 12.5 " becomes 12.5,
        // while trailing text such as "px" gives NaN.
        assertEquals(0.0, s(" ").toNumber(), 0);
        assertEquals(12.5, s(" 12.5 ").toNumber(), 0);
        assertTrue(s("12px").toNumber().isNaN());
        // Only the empty string is falsy; "0" is truthy.
        assertFalse(s("").toBoolean());
        assertTrue(s("0").toBoolean());
        // A string's keys are its indices as string values, so "ab" yields "0" then "1".
        assertEquals(Arrays.asList(s("0"), s("1")), drain(s("ab").keyIterator()));
        assertSame(s("x").getClass(), s("x").invoke("toString", null, null).getClass());
        assertThrows(IllegalArgumentException.class, () -> s("x").invoke("trim", null, null));
        // toInt wraps modulo 2^32, so 2^32 + 5 becomes 5; it truncates -1.9 to -1 and maps NaN to
        // 0. toInteger truncates toward zero without wrapping, so -2.7 gives -2.0.
        assertEquals(5, ArgUtils.toInt((double) (1L << 32) + 5));
        assertEquals(-1, ArgUtils.toInt(-1.9));
        assertEquals(0, ArgUtils.toInt(Double.NaN));
        assertEquals(0.0, ArgUtils.toInteger(Double.NaN), 0);
        assertEquals(-2.0, ArgUtils.toInteger(-2.7), 0);
    }

    @Test
    public void sortPutsUndefinedLastAndUsesTheFunctionsInteger() {
        // With no compare function, values sort by their string form and UNDEFINED goes last.
        List<Object> values = new ArrayList<>(Arrays.asList(s("b"), ScriptValue.UNDEFINED, s("a")));
        values.sort(new ValueComparator(null, null));
        assertEquals(Arrays.asList(s("a"), s("b"), ScriptValue.UNDEFINED), values);
        // The function's result is truncated to an int, so -2.7 gives -2 and NaN gives 0.
        // UNDEFINED on the left still sorts after and yields 1, even though the function returns
        // -1.
        assertEquals(-2, new ValueComparator(returning(-2.7), null).compare(s("a"), s("b")));
        assertEquals(0, new ValueComparator(returning(Double.NaN), null).compare(s("a"), s("b")));
        assertEquals(1, new ValueComparator(returning(-1), null).compare(ScriptValue.UNDEFINED, s("b")));
    }

    @Test
    public void logWritesTheMappedLevelTextAndAtMostThreeArgs() {
        List<Object> logged = new ArrayList<>();
        AppContext app = new AppContext("app");
        // The sink records the five arguments of each call so they can be compared after all the
        // calls.
        app.logSink = (LogSink) (level, msg, args, isPrivate, isDebug) -> logged.add(Arrays.asList(level, msg, args, isPrivate, isDebug));
        CallContext ctx = new CallContext();
        // The evaluator hands values back unchanged, so arguments reach the log function as
        // written.
        ctx.evaluator = (Evaluator) (c, v) -> v;
        LogFunction log = new LogFunction(app, true, false);
        // Each call returns UNDEFINED. As asserted, a leading number picks the level (6 to 2, 2 to
        // 4, 3 to 1, 5 to 5, 9 to 3). A lone non-number argument becomes the message at level 3.
        // Extra arguments after the message are capped at three, so "4" is dropped.
        assertSame(ScriptValue.UNDEFINED, log.callFunction(ctx, Arrays.asList(new NumberValue(6.0), s("hi"), s("x"))));
        log.callFunction(ctx, Collections.singletonList(s("one")));
        log.callFunction(ctx, Arrays.asList(new NumberValue(2.0), s("m")));
        log.callFunction(ctx, Arrays.asList(new NumberValue(3.0), s("m"), s("1"), s("2"), s("3"), s("4")));
        log.callFunction(ctx, Arrays.asList(new NumberValue(5.0), s("m")));
        log.callFunction(ctx, Arrays.asList(new NumberValue(9.0), s("m")));
        assertEquals(Arrays.asList(
                Arrays.asList(2, "hi", Arrays.asList("x"), true, false),
                Arrays.asList(3, "one", Collections.emptyList(), true, false),
                Arrays.asList(4, "m", Collections.emptyList(), true, false),
                Arrays.asList(1, "m", Arrays.asList("1", "2", "3"), true, false),
                Arrays.asList(5, "m", Collections.emptyList(), true, false),
                Arrays.asList(3, "m", Collections.emptyList(), true, false)), logged);
        // A call with no arguments at all is rejected.
        assertThrows(IllegalArgumentException.class, () -> log.callFunction(ctx, Collections.emptyList()));
    }

    @Test
    public void iteratorsYieldKeysIndicesAndItemsInOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("a", 1);
        // Map keys come out wrapped as string values.
        assertEquals(Arrays.asList(s("a")), drain(new StringKeyIterator(map.keySet().iterator())));
        Iterator chars = new IndexIterator(s("ab"), 0);
        assertEquals(Arrays.asList(s("a"), s("b")), drain(chars));
        assertThrows(NoSuchElementException.class, chars::next);
        // A second argument of 2 does not carry iteration past the single item: only "x" is
        // yielded, and the next call reports index 1 out of bounds.
        Iterator items = new IndexIterator(new IndexedValues(Arrays.asList("x")), 2);
        assertEquals(Arrays.asList("x"), drain(items));
        assertEquals("Out of bounds index: 1", assertThrows(NoSuchElementException.class, items::next).getMessage());
        // The slice starts at offset 1 with length 2, so it yields bytes 2 and 3, and removal is
        // unsupported.
        Iterator bytes = new IndexedIterator(new ByteArraySlice(new byte[] {1, 2, 3}, 1, 2));
        assertEquals(Arrays.asList((byte) 2, (byte) 3), drain(bytes));
        assertThrows(UnsupportedOperationException.class, bytes::remove);
        // A count of 2 over three items yields only the first two.
        assertEquals(Arrays.asList("p", "q"), drain(new IndexedIterator(new RepeatedArray(new Object[] {"p", "q", "r"}, 2))));
        // Items of the first iterator come before those of the second, each turned into a string
        // value, so integers 0 and 1 become "0" and "1".
        assertEquals(Arrays.asList(s("0"), s("1"), s("k")), drain(new ConcatIterator(Arrays.asList(0, 1).iterator(), Arrays.asList("k").iterator())));
    }

    @Test
    public void platformObjectAndCallbackContextsAreNamed() throws Exception {
        // The callable's result is named "internal.platform", and its getVersion property is a
        // function returning 0.
        JsObject platform = (JsObject) new PlatformInfoCallable().call();
        assertEquals("internal.platform", platform.toStringValue());
        assertEquals(new NumberValue(0.0), ((JsObject) platform.getProperty("getVersion")).callFunction(null, null));
        // Mode 0 names the result "internal.registerCallback" and carries the target's data, while
        // mode 1 takes the name from the target.
        CallableTask register = new CallableTask(0);
        register.target = new EventContext("n", "d");
        AppContext registered = (AppContext) register.call();
        assertEquals("internal.registerCallback", registered.name);
        assertEquals("d", registered.data);
        CallableTask named = new CallableTask(1);
        named.target = register.target;
        assertEquals("n", ((AppContext) named.call()).name);
    }

    @Test
    public void eventParametersCoerceToTheExistingType() {
        // A long existing value makes 2.6 round to 3, a string makes 5.0 become "5.0", and a
        // double keeps 1.5. For "_p", an existing long is kept, but a string or null existing
        // value yields the new double; for "_err" with null, 2.6 rounds to the long 3.
        assertEquals(3L, AppEvent.coerceParamValue(2L, 2.6, "x"));
        assertEquals("5.0", AppEvent.coerceParamValue("s", 5.0, "x"));
        assertEquals(1.5, AppEvent.coerceParamValue(2.0, 1.5, "x"));
        assertEquals(7L, AppEvent.coerceParamValue(7L, 1.0, "_p"));
        assertEquals(1.0, AppEvent.coerceParamValue("s", 1.0, "_p"));
        assertEquals(1.0, AppEvent.coerceParamValue(null, 1.0, "_p"));
        assertEquals(3L, AppEvent.coerceParamValue(null, 2.6, "_err"));
    }

    @Test
    public void eventIsAValueThatCopiesItsParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("k", 1L);
        // The event copies the map at construction, so the later put of 2 does not show in it.
        AppEvent event = new AppEvent("n", 5L, params);
        params.put("k", 2L);
        assertEquals("Event{name='n', timestamp=5, params={k=1}}", event.toString());
        // A null params map prints as an empty one.
        assertEquals("Event{name='n', timestamp=5, params={}}", new AppEvent("n", 5L, null).toString());
        // The clone holds its own params map, so changing it breaks equality; a different
        // timestamp also breaks equality.
        AppEvent clone = (AppEvent) event.clone();
        assertEquals(event, clone);
        assertEquals(event.hashCode(), clone.hashCode());
        clone.params.put("k", 3L);
        assertFalse(event.equals(clone));
        assertFalse(event.equals(new AppEvent("n", 6L, null)));
    }
}
