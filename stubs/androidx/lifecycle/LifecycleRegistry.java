package androidx.lifecycle;

import C0.m_2;
import C0.n_2;
import C0.r_2;
import C0.y_2;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Stand-in for androidx LifecycleRegistry. It keeps the current state in {@link #c}; each step of a
 * state change calls the observers' methods annotated with {@code @C0.y_2} for that event (and ON_ANY).
 */
public final class LifecycleRegistry {
    /** The current state. */
    public n_2 c = n_2.INITIALIZED;

    /** The observers, each with the state it has been brought to. */
    public final ArrayList<r_2> observers = new ArrayList<>();
    public final ArrayList<n_2> observerStates = new ArrayList<>();

    /** addObserver: brings the observer up to the current state, sending the events it missed. */
    public void a(r_2 observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        observerStates.add(c == n_2.DESTROYED ? n_2.DESTROYED : n_2.INITIALIZED);
        sync();
    }

    /** Moves the state to {@code state}, one step at a time, telling every observer of each step. */
    public void moveTo(n_2 state) {
        c = state;
        sync();
    }

    /** Steps each observer from its own state to the current one. */
    private void sync() {
        for (int i = 0; i < observers.size(); i++) {
            n_2 at = observerStates.get(i);
            while (at != c) {
                if (at == n_2.DESTROYED || (at == n_2.INITIALIZED && c == n_2.DESTROYED)) {
                    // Nothing was created, or all is over: no event to send.
                    observerStates.set(i, c);
                    break;
                }
                m_2 event;
                n_2 next;
                if (at.compareTo(c) < 0) {
                    // Up: INITIALIZED -> CREATED -> STARTED -> RESUMED.
                    next = n_2.values()[at.ordinal() + 1];
                    event = next == n_2.CREATED ? m_2.ON_CREATE : next == n_2.STARTED ? m_2.ON_START : m_2.ON_RESUME;
                } else {
                    // Down: RESUMED -> STARTED -> CREATED -> DESTROYED.
                    next = at == n_2.CREATED ? n_2.DESTROYED : n_2.values()[at.ordinal() - 1];
                    event = at == n_2.RESUMED ? m_2.ON_PAUSE : at == n_2.STARTED ? m_2.ON_STOP : m_2.ON_DESTROY;
                }
                at = next;
                observerStates.set(i, at);
                dispatch(observers.get(i), event);
            }
        }
    }

    /** Calls the observer's methods annotated for {@code event} or ON_ANY, by reflection. */
    private static void dispatch(r_2 observer, m_2 event) {
        for (Class<?> k = observer.getClass(); k != null && k != Object.class; k = k.getSuperclass()) {
            for (Method method : k.getDeclaredMethods()) {
                y_2 on = method.getAnnotation(y_2.class);
                if (on == null || (on.value() != event && on.value() != m_2.ON_ANY) || method.getParameterCount() != 0) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    method.invoke(observer);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }
}
