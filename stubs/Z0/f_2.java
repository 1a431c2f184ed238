package Z0;

/**
 * Stand-in for androidx ViewPager.OnPageChangeListener. Exactly these two abstract methods: the app's
 * listener implements just them.
 */
public interface f_2 {
    /** onPageSelected. */
    void a(int position);

    /** onPageScrolled. */
    void b(int position, float offset);
}
