// Stand-in for Firebase Cloud Messaging: keeps the topics this device is subscribed to.
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {

    public static final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging();
    }

    /**
     * Adds the topic at once and returns nothing, unlike Firebase, whose subscribeToTopic returns
     * a Task that completes asynchronously.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        topics.remove(topic);
    }
}
