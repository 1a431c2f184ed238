// Stand-in for Gson (renamed d5.m_2): hands on to com.google.code.gson:gson:2.11.0.
package d5;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public final class m_2 {
    public final Gson gson = new Gson();

    /** newJsonWriter. */
    public JsonWriter c(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    /** toJson(src, type, writer). */
    public void d(Object src, Type type, JsonWriter writer) throws IOException {
        try {
            gson.toJson(src, type, writer);
        } catch (com.google.gson.JsonIOException e) {
            throw new p_2(e.getCause() != null ? e.getCause() : e);
        }
    }

    /** toJson(JsonNull, writer): writes null. */
    public void e(JsonWriter writer) throws IOException {
        d(JsonNull.INSTANCE, JsonNull.class, writer);
    }

    /** getAdapter. */
    public Adapter b(k5.a_2<?> token) {
        return new Adapter(gson.getAdapter(token.token));
    }

    /** A gson TypeAdapter that reads from an l5.a_2. */
    public static final class Adapter {
        public final TypeAdapter<?> typeAdapter;

        public Adapter(TypeAdapter<?> typeAdapter) {
            this.typeAdapter = typeAdapter;
        }

        /** read: applies the reader's strictness code first. */
        public Object a(l5.a_2 reader) throws IOException {
            reader.applyStrictness();
            return typeAdapter.read(reader);
        }
    }
}
