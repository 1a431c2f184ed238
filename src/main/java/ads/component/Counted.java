/*
 * Exposes a count, an index and a limit as int getters.
 */
package ads.component;

public interface Counted {

    int getCount();

    int getIndex();

    int getLimit();

}
