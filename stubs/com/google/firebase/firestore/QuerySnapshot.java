// Stand-in for Cloud Firestore's QuerySnapshot: the documents of one collection of the local JSON
// file (see FirebaseFirestore).
package com.google.firebase.firestore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Firestore's class, this one is not iterable, so callers reach the documents only through
 * getDocuments().
 */
public class QuerySnapshot {
    private final List<DocumentSnapshot> documents = new ArrayList<>();

    static QuerySnapshot read(String collection) throws Exception {
        String file = System.getProperty("firestore.file");
        if (file == null) throw new IOException("Firestore unavailable: no firestore.file set");
        JSONArray docs = new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8))
                .optJSONArray(collection);
        QuerySnapshot snapshot = new QuerySnapshot();
        for (int i = 0; docs != null && i < docs.length(); i++) {
            snapshot.documents.add(new DocumentSnapshot(docs.getJSONObject(i)));
        }
        return snapshot;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
