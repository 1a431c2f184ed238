package N0;

/** Stand-in for recyclerview's DefaultItemAnimator.ChangeInfo. */
public class f_2 {
    public W_2 a;
}
