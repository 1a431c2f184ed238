package com.google.firebase.installations;

import app.tasks.TaskCompletion;
import java.util.UUID;

/** Stand-in for Firebase Installations: the installation id and token tasks. */
public class FirebaseInstallations {
    public final String id = UUID.randomUUID().toString();

    public TaskCompletion getId() {
        TaskCompletion task = new TaskCompletion();
        task.setResult(this.id);
        return task;
    }

    /** No installations server here, so it fails. */
    public TaskCompletion getToken() {
        TaskCompletion task = new TaskCompletion();
        task.setException(new IllegalStateException("No installations server"));
        return task;
    }
}
