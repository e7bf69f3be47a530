/*
 * Runs under Robolectric so that an Android application exists; the test parses an auto-crop
 * response with Gson, stores its MRZ, reads each field back and then stores null.
 */
package com.meltenia.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import datamanager.model.autocrop.Mrz;
import datamanager.model.autocrop.ResAutocrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The MRZ that the auto-crop read returns is kept in the session for the chip read (HandleNFC,
 * PreviewFragment), and a read without one clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class MrzSessionTest {

    @Test
    public void theAutoCropMrzIsStoredForTheChipReadAndAReadWithoutOneClearsIt() {
        // AppPreferences gets the Robolectric application before any SessionManager call.
        AppPreferences.init(RuntimeEnvironment.getApplication());
        // The nesting matters: additional_data holds mrz, whose value and MRZ fields are checked
        // below.
        ResAutocrop read = new Gson().fromJson("{\"additional_data\":{\"mrz\":{\"value\":\"I<TURA12B34567\","
                + "\"MRZDocumentNumber\":\"A12B34567\",\"MRZBirthDate\":\"900101\",\"MRZExpiryDate\":\"300101\"}}}", ResAutocrop.class);

        SessionManager.setMrzValue(read.getAdditionalData().getMrz());

        Mrz stored = SessionManager.getMrzValue();
        assertEquals("A12B34567", stored.getMRZDocumentNumber());
        assertEquals("900101", stored.getMRZBirthDate());
        assertEquals("300101", stored.getMRZExpiryDate());
        assertEquals("I<TURA12B34567", stored.getValue());

        // Storing null is the clearing case: the getter then returns null, not the earlier MRZ.
        SessionManager.setMrzValue(null);
        assertNull(SessionManager.getMrzValue());
    }
}
