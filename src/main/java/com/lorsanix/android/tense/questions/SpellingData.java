/*
 * Holds a fixed table of spelling questions as rows of six strings. The right-answer index is
 * stored as text, so whoever reads a row has to parse it to a number before using it.
 */
package com.lorsanix.android.tense.questions;

/**
 * Spelling items for practice level 16. Each row is {title, four spellings, 0-based index of the
 * right spelling}. A title of "0" stands for the plain "Spelling test"; rows with their own title
 * are shown with the second and third spellings swapped, so their index counts in that order.
 */
public final class SpellingData {

    /**
     * Rows are read by position: slot 0 is the title, slots 1 to 4 are the spellings and slot 5 is
     * the index. For a plain row such as {"0", "beleive", "believe", ...,"1"}, index 1 picks
     * "believe". A titled row such as {..., "acommodate", "accomodate", "accommodate",
     * "acomodate", "1"} is shown as acommodate, accommodate, accomodate, acomodate, so index 1
     * picks "accommodate".
     */
    public static String[][] items = {
            {"0", "beleive", "believe", "beleve", "bilieve", "1"},
            {"0", "recieve", "receve", "receive", "resieve", "2"},
            {"0", "definitely", "definately", "definitly", "defenitely", "0"},
            {"0", "seperate", "separete", "seperete", "separate", "3"},
            {"0", "occured", "ocurred", "occurred", "ocured", "2"},
            {"0", "necessary", "neccessary", "necesary", "neccesary", "0"},
            {"0", "embarass", "embarrass", "embaras", "embarras", "1"},
            {"0", "goverment", "govermant", "governmant", "government", "3"},
            {"0", "tommorow", "tomorow", "tomorrow", "tommorrow", "2"},
            {"0", "beginning", "begining", "beggining", "beginnig", "0"},
            {"0", "calender", "calendar", "calandar", "callendar", "1"},
            {"0", "wierd", "weerd", "weird", "wiered", "2"},
            {"0", "untill", "until", "untile", "untel", "1"},
            {"0", "existance", "existence", "existense", "exsistence", "1"},
            {"0", "independent", "independant", "indipendent", "independint", "0"},
            {"0", "rythm", "rhytm", "rhythem", "rhythm", "3"},
            {"0", "publicly", "publically", "publicaly", "pubicly", "0"},
            {"0", "grammer", "gramar", "grammar", "grammor", "2"},
            {"0", "foriegn", "foreign", "forein", "foreing", "1"},
            {"0", "neighbour", "nieghbour", "neihgbour", "naybour", "0"},
            {"0", "libary", "librery", "liberary", "library", "3"},
            {"0", "succesful", "successful", "sucessful", "successfull", "1"},
            {"0", "arguement", "argumant", "argument", "arguemant", "2"},
            {"0", "knowlege", "knowledge", "knowladge", "knowledg", "1"},
            {"Which word is spelled correctly?", "acommodate", "accomodate", "accommodate", "acomodate", "1"},
            {"Which word is spelled correctly?", "adress", "address", "addres", "adres", "2"},
            {"Which word is spelled correctly?", "committee", "comittee", "commitee", "comitee", "0"},
            {"Which word is spelled correctly?", "begginer", "beginer", "beginner", "beginnar", "1"},
            {"Choose the right spelling", "millennium", "millenium", "milennium", "milenium", "0"},
            {"Choose the right spelling", "questionaire", "questionnare", "questionnaire", "questionaer", "1"},
            {"Choose the right spelling", "restaurent", "restaraunt", "restuarant", "restaurant", "3"},
            {"Choose the right spelling", "pronounciation", "pronunciation", "pronunsiation", "pronounsiation", "2"},
    };
}
