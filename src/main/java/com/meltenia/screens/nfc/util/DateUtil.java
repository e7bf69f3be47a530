/*
 * Converts between date strings and Date objects, mainly turning six-digit MRZ dates (yyMMdd) into
 * dd.MM.yyyy text, and returns null when parsing fails.
 */
package com.meltenia.screens.nfc.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * Returns null instead of throwing when the text does not parse, after printing the stack
     * trace.
     */
    public static Date stringToDate(String dateStr, DateFormat format) {

        Date returnedDate = null;

        try {
            returnedDate = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return returnedDate;

    }

    public static String dateToString(Date date, DateFormat format) {
        return format.format(date);
    }

    public static String convertFromMrzDate(String mrzDate) {

        DateFormat mrzDateFormat = new SimpleDateFormat("yyMMdd");
        // Non-lenient parsing rejects impossible values such as month 13 instead of rolling them
        // over. For example, 850101 becomes 01.01.1985, with the two-digit year resolved by
        // SimpleDateFormat's default century window.
        mrzDateFormat.setLenient(false);
        DateFormat outputDateFormat = new SimpleDateFormat("dd.MM.yyyy");

        Date mrzDateAsDate = stringToDate(mrzDate, mrzDateFormat);
        if (mrzDateAsDate == null) {
            return null;
        }
        String mrzDateAsString = dateToString(mrzDateAsDate, outputDateFormat);

        return mrzDateAsString;
    }
}
