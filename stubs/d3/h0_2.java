package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): the scion with its components. */
public class h0_2 {
    public d_2 g = new d_2();
    public w1_2 l = new w1_2();
    public C0_2 p = new C0_2();
    public O_2 i = new O_2();
    /** Clock. */
    public Object n = new Object();
    public S0_2 serviceClient = new S0_2();

    /** Each check fails when the component was not created. */
    public static void c(Object component) {
        check(component);
    }

    public static void d(Object component) {
        check(component);
    }

    public static void e(Object component) {
        check(component);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
