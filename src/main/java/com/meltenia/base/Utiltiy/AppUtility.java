package com.meltenia.base.Utiltiy;

import datamanager.model.customer.Rule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Helpers shared by the SDK's screens and view models.
 */
public class AppUtility {

    /**
     * The rules in the order the step list shows them: by phase, so that the phase-1 steps (the
     * physical contract, which waits for all others) come last; rules of one phase keep the
     * server's order. The given list is left as it is.
     */
    public static ArrayList<Rule> sort(ArrayList<Rule> rules) {
        ArrayList<Rule> sorted = new ArrayList<>(rules);
        Collections.sort(sorted, Comparator.comparingInt(Rule::getPhase));
        return sorted;
    }

    /**
     * A plain-text multipart field.
     */
    public static RequestBody createPartFromString(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * A stand-in card number for a customer the host gave no id for.
     */
    public static String random() {
        return UUID.randomUUID().toString();
    }
}
