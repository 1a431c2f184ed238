package B3;

/** Stand-in for material's RippleDrawableCompat state: the shape it draws and whether the ripple shows. */
public class a_2 {
    public D3.g_2 a;
    public boolean b;
}
