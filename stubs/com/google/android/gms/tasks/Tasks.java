package com.google.android.gms.tasks;

import app.tasks.TaskCompletion;
import app.tasks.TaskListener;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for Play services' Tasks: static helpers that make and combine tasks. */
public final class Tasks {
    /** Runs the callable on the executor; the task completes with its value or its exception. */
    public static TaskCompletion call(Executor executor, Callable callable) {
        TaskCompletion task = new TaskCompletion();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** Completes with the list of the given tasks once each of them has completed. */
    public static TaskCompletion whenAllComplete(TaskCompletion... tasks) {
        TaskCompletion all = new TaskCompletion();
        List<Task> list = Arrays.asList(tasks);
        if (tasks.length == 0) {
            all.setResult(list);
            return all;
        }
        int[] left = {tasks.length};
        TaskListener counter = new TaskListener() {
            @Override
            public void onComplete(Task task) {
                boolean last;
                synchronized (left) {
                    last = --left[0] == 0;
                }
                if (last) {
                    all.setResult(list);
                }
            }

            @Override
            public void cancel() {
            }
        };
        for (TaskCompletion task : tasks) {
            task.addListener(counter);
        }
        return all;
    }
}
