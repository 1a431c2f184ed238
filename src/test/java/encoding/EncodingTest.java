/*
 * Checks that Encoding equality and hash code follow its name, that toString quotes the name, and
 * that a null name throws NullPointerException.
 */
package encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class EncodingTest {
    @Test
    public void equalByNameAndPrinted() {
        assertEquals(new Encoding("proto"), new Encoding("proto"));
        assertEquals(new Encoding("proto").hashCode(), new Encoding("proto").hashCode());
        assertNotEquals(new Encoding("proto"), new Encoding("json"));
        assertEquals("Encoding{name=\"json\"}", new Encoding("json").toString());
    }

    @Test(expected = NullPointerException.class)
    public void rejectsNull() {
        new Encoding(null);
    }
}
