/*
 * Tests that a dispatcher wrapping one listener kind runs that listener only for the matching
 * outcome, on its executor. It also tests that continueWithTask finishes with the outcome of the
 * task the continuation returns. The direct executor runs callbacks at once, so the heard list can
 * be checked right after completion.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.OnCompleteListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;

public class TaskDispatcherTest {
    private final Executor direct = Runnable::run;

    @Test
    public void aFinishedTaskReachesOnlyTheListenerOfItsOutcome() {
        List<Object> heard = new ArrayList<>();
        TaskCompletion failed = new TaskCompletion();
        failed.addListener(new TaskDispatcher(direct, (SuccessListener) heard::add));
        failed.addListener(new TaskDispatcher(direct, (FailureListener) heard::add));
        failed.addListener(new TaskDispatcher(direct, (CancelListener) () -> heard.add("canceled")));
        failed.addListener(new TaskDispatcher(direct, (OnCompleteListener) heard::add));
        IllegalStateException error = new IllegalStateException("x");
        failed.setException(error);
        // Failure reaches the failure listener with the exception and the completion listener with
        // the task itself; the success and cancel listeners stay silent.
        assertEquals(List.of(error, failed), heard);

        heard.clear();
        TaskCompletion canceled = new TaskCompletion();
        // Listeners added after the task is canceled are still told of the outcome.
        canceled.setCanceled();
        canceled.addListener(new TaskDispatcher(direct, (FailureListener) heard::add));
        canceled.addListener(new TaskDispatcher(direct, (CancelListener) () -> heard.add("canceled")));
        TaskDispatcher removed = new TaskDispatcher(direct, (SuccessListener) heard::add);
        // A dispatcher canceled before it is added never runs, so only the second success listener
        // records "ok".
        removed.cancel();
        TaskCompletion done = new TaskCompletion();
        done.addListener(removed);
        done.addListener(new TaskDispatcher(direct, (SuccessListener) heard::add));
        done.setResult("ok");
        assertEquals(List.of("canceled", "ok"), heard);
    }

    @Test
    public void continueWithTaskCompletesWithTheReturnedTasksOutcome() {
        TaskCompletion first = new TaskCompletion();
        TaskCompletion second = new TaskCompletion();
        // The chained task waits for the returned task, so it settles only once second has its
        // result.
        TaskCompletion chained = first.continueWithTask(direct, task -> second);
        TaskCompletion empty = first.continueWithTask(direct, task -> null);
        first.setResult(1);
        second.setResult("two");
        assertSame("two", chained.getResult());
        // A continuation that returns null fails its chained task with NullPointerException.
        assertTrue(empty.getException() instanceof NullPointerException);
    }
}
