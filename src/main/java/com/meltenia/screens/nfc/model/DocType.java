/*
 * Names the two kinds of identity document: passport and ID card.
 */
package com.meltenia.screens.nfc.model;

public enum DocType {

    PASSPORT, ID_CARD
}
