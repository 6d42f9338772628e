// Stand-in for Cloud Firestore: the documents of each collection are read from a local JSON file
// that the System property "firestore.file" names ({"collection": [{"field": "value", ...}, ...]}).
// With no file, or a broken one, the read fails as an offline Firestore does.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    private static final Executor READER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "firestore");
        t.setDaemon(true);
        return t;
    });

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    public static class CollectionReference {
        private final String path;

        CollectionReference(String path) {
            this.path = path;
        }

        public Task<QuerySnapshot> get() {
            return Tasks.call(READER, () -> QuerySnapshot.read(path));
        }
    }
}
