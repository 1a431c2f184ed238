// Stand-in for Gson's TypeToken (renamed k5.a_2): hands on to com.google.gson.reflect.TypeToken.
package k5;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;

public final class a_2<T> {
    public final TypeToken<?> token;

    public a_2(Type type) {
        this.token = TypeToken.get(type);
    }
}
