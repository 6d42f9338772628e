// Stand-in for Cloud Firestore's DocumentSnapshot: one document's fields from the local JSON file.
package com.google.firebase.firestore;

import org.json.JSONObject;

public class DocumentSnapshot {
    private final JSONObject fields;

    DocumentSnapshot(JSONObject fields) {
        this.fields = fields;
    }

    public String getString(String field) {
        return fields.isNull(field) ? null : fields.optString(field);
    }
}
