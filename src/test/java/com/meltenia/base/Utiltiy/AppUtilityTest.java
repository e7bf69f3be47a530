/*
 * Checks that AppUtility.sort puts phase-one rules after phase-zero ones, keeps the input order
 * within each phase, and returns a new list instead of reordering the one it was given.
 */
package com.meltenia.base.Utiltiy;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import datamanager.model.customer.Rule;

import java.util.ArrayList;

import org.junit.Test;

public class AppUtilityTest {

    private static ArrayList<Rule> rules(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<Rule>>() {
        }.getType());
    }

    @Test
    public void sortPutsThePhaseOneStepsLastAndKeepsTheServersOrderWithinAPhase() {
        ArrayList<Rule> fromServer = rules("[{id:5,title:'physical contract',phase:1},{id:2,title:'selfie',phase:0},"
                + "{id:1,title:'identification',phase:0},{id:4,title:'signature',phase:0}]");

        ArrayList<Rule> sorted = AppUtility.sort(fromServer);

        // The phase-zero ids 2, 1 and 4 keep their input order, and id 5, the only phase-one rule,
        // moves from first to last.
        assertEquals("[2, 1, 4, 5]", ids(sorted));
        assertEquals("the server's list is left as it came", "[5, 2, 1, 4]", ids(fromServer));
    }

    private static String ids(ArrayList<Rule> rules) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Rule rule : rules) ids.add(rule.getId());
        return ids.toString();
    }
}
