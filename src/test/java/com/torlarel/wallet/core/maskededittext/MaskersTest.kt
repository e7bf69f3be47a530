/*
 * Feeds the date, card and IBAN maskers simulated keystrokes and checks what each shows, where it
 * leaves the cursor and what value it returns for sending. The onMasked callback writes each
 * masked result into shown and cursor, so every keystroke helper starts from the masker's last
 * output rather than from the raw input. Each helper calls beforeTextChanged before onTextChanged,
 * in the order an edit text reports a change.
 */
package com.torlarel.wallet.core.maskededittext

import com.torlarel.wallet.core.maskededittext.maskers.BaseMasker
import com.torlarel.wallet.core.maskededittext.maskers.DateMasker
import com.torlarel.wallet.core.maskededittext.maskers.IBANMasker
import com.torlarel.wallet.core.maskededittext.masks.CreditCardMask
import com.torlarel.wallet.core.maskededittext.masks.DateMask
import com.torlarel.wallet.core.maskededittext.masks.IbanMask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The maskers' formatting rules, typed one character at a time as the edit text feeds them.
 */
class MaskersTest {

    /**
     * Text and cursor as the masker last reported them; JUnit makes a new instance per test
     * method, so each test starts from an empty text with the cursor at 0.
     */
    private var shown = ""
    private var cursor = 0
    private val onMasked: (String, Int) -> Unit = { text, selection -> shown = text; cursor = selection }

    /** Types [chars] at the cursor, as an edit text reports each keystroke. */
    private fun BaseMasker.type(chars: String) {
        for (c in chars) {
            // Inserts at the masker's cursor, so when "150" is typed into a date mask the 0 lands
            // after the slash the masker added, not at index 2.
            val typed = shown.substring(0, cursor) + c + shown.substring(cursor)
            beforeTextChanged(shown, cursor, 0, 1, cursor)
            onTextChanged(typed, cursor, 1, 0, cursor + 1)
        }
    }

    /** Deletes the character before the cursor. */
    private fun BaseMasker.backspace() {
        // Needs a cursor of at least 1; at 0 removeRange gets a negative start and throws.
        val start = cursor - 1
        val remaining = shown.removeRange(start, cursor)
        beforeTextChanged(shown, start, 1, 0, cursor)
        onTextChanged(remaining, start, 0, 1, start)
    }

    @Test
    fun dateIsShownWithSlashesAndReadAsApiDate() {
        val masker = DateMasker(DateMask(), onMasked)
        masker.type("150")
        // The slash appears as soon as the third digit arrives, and the cursor moves past it to 4.
        assertEquals("15/0", shown)
        assertEquals(4, cursor)
        // Stays null until the date is complete.
        assertNull(masker.getTextWithReturnPattern())

        masker.type("31990")
        assertEquals("15/03/1990", shown)
        assertEquals("1990-03-15", masker.getTextWithReturnPattern())

        masker.type("1")
        assertEquals("extra digits are refused", "15/03/1990", shown)
    }

    @Test
    fun impossibleDateIsNotParsed() {
        val masker = DateMasker(DateMask(), onMasked)
        masker.type("31021990")
        assertEquals("31/02/1990", shown)
        assertNull(masker.getTextWithReturnPattern())
    }

    @Test
    fun deletingBesideASeparatorKeepsTheGrouping() {
        val masker = DateMasker(DateMask(), onMasked)
        masker.type("150")
        // Deleting the 0 from "15/0" also drops the slash, so the cursor ends at 2.
        masker.backspace()
        assertEquals("15", shown)
        assertEquals(2, cursor)
    }

    @Test
    fun cardNumberIsGroupedByFour() {
        // A DateMasker driven by CreditCardMask puts a space after every four digits and leaves
        // the spaces out of the returned value.
        val masker = DateMasker(CreditCardMask(), onMasked)
        masker.type("4111111111111111")
        assertEquals("4111 1111 1111 1111", shown)
        assertEquals("4111111111111111", masker.getTextWithReturnPattern())
    }

    @Test
    fun ibanKeepsItsPrefixAndGroupsOfFour() {
        val masker = IBANMasker(IbanMask(), onMasked)
        // An empty change seeds the prefix before anything is typed.
        masker.onTextChanged("", 0, 0, 0, 0)
        assertEquals("TR", shown)

        masker.type("330006100519786457841326")
        assertEquals("TR33 0006 1005 1978 6457 8413 26", shown)
        assertEquals("TR330006100519786457841326", masker.getTextWithReturnPattern())

        // Reporting "T" alone, as after deleting one prefix letter, brings "TR" back.
        masker.onTextChanged("T", 0, 0, 1, 1)
        assertEquals("the prefix can't be erased", "TR", shown)
    }
}
