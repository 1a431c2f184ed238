package N0;

import java.util.ArrayList;

/** Stand-in for recyclerview's DefaultItemAnimator: its pending and running animation lists. */
public class h_2 extends E_2 {
    public ArrayList h = new ArrayList();
    public ArrayList i = new ArrayList();
    public ArrayList j = new ArrayList();
    public ArrayList k = new ArrayList();
    public ArrayList l = new ArrayList();
    public ArrayList m = new ArrayList();
    public ArrayList n = new ArrayList();
    public ArrayList q = new ArrayList();
}
