/*
 * Abstract list base marked RandomAccess for fast indexed reads; it passes false up to
 * AbstractProtoList.
 */
package app.analytics;

import java.util.RandomAccess;

public abstract class ArrayBackedList extends AbstractProtoList implements ListInterface, RandomAccess {
    protected ArrayBackedList() {
        super(false);
    }
}
