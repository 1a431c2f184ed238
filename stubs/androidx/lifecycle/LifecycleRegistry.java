package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Stand-in for androidx LifecycleRegistry (lifecycle-runtime). It keeps the current state; each step of
 * a state change calls the observers' methods annotated with {@code @OnLifecycleEvent} for that event
 * (and ON_ANY).
 */
public final class LifecycleRegistry extends Lifecycle {
    /** The current state. */
    private State state = State.INITIALIZED;

    /** The observers, each with the state it has been brought to. */
    public final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    public final ArrayList<State> observerStates = new ArrayList<>();

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Brings the observer up to the current state, sending the events it missed. */
    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        observerStates.add(state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        int i = observers.indexOf(observer);
        if (i >= 0) {
            observers.remove(i);
            observerStates.remove(i);
        }
    }

    /** Moves the state to {@code state}, one step at a time, telling every observer of each step. */
    public void setCurrentState(State state) {
        this.state = state;
        sync();
    }

    /** Steps each observer from its own state to the current one. */
    private void sync() {
        for (int i = 0; i < observers.size(); i++) {
            State at = observerStates.get(i);
            while (at != state) {
                if (at == State.DESTROYED || (at == State.INITIALIZED && state == State.DESTROYED)) {
                    // Nothing was created, or all is over: no event to send.
                    observerStates.set(i, state);
                    break;
                }
                Event event;
                State next;
                if (at.compareTo(state) < 0) {
                    // Up: INITIALIZED -> CREATED -> STARTED -> RESUMED.
                    next = State.values()[at.ordinal() + 1];
                    event = next == State.CREATED ? Event.ON_CREATE : next == State.STARTED ? Event.ON_START : Event.ON_RESUME;
                } else {
                    // Down: RESUMED -> STARTED -> CREATED -> DESTROYED.
                    next = at == State.CREATED ? State.DESTROYED : State.values()[at.ordinal() - 1];
                    event = at == State.RESUMED ? Event.ON_PAUSE : at == State.STARTED ? Event.ON_STOP : Event.ON_DESTROY;
                }
                at = next;
                observerStates.set(i, at);
                dispatch(observers.get(i), event);
            }
        }
    }

    /** Calls the observer's methods annotated for {@code event} or ON_ANY, by reflection. */
    @SuppressWarnings("deprecation")
    private static void dispatch(LifecycleObserver observer, Event event) {
        for (Class<?> k = observer.getClass(); k != null && k != Object.class; k = k.getSuperclass()) {
            for (Method method : k.getDeclaredMethods()) {
                OnLifecycleEvent on = method.getAnnotation(OnLifecycleEvent.class);
                if (on == null || (on.value() != event && on.value() != Event.ON_ANY) || method.getParameterCount() != 0) {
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
