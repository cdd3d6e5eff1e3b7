/*
 * Static tables that drive the grammar screens, all indexed by the same chapter number. topics
 * gives the title and subtitle for each row of the chapter list, chapterTabs gives the tab titles
 * inside a chapter, and pageResources gives the asset name loaded for each of those tabs. The
 * three arrays are public and mutable and are read directly by GrammarActivity,
 * GrammarPagerAdapter and GrammarWebFragment.
 */
package com.lorsanix.android.tense.grammar;

public final class GrammarData {

    /**
     * One row per chapter, 37 in all, in chapter order; GrammarActivity uses entry 0 as the title
     * and entry 1 as the description when the row has exactly two entries. A row's position here
     * becomes the list row's tag and so the chapter index passed to GrammarElementActivity, so
     * inserting or reordering a row must be mirrored in chapterTabs and pageResources.
     */
    public static String[][] topics = {
            {"The Sentences", "Formation of Sentences"},
            {"The Parts of Sentences", "Subject & Predicate"},
            {"Kinds of Sentences", "Assertive,Interrogative,imperative,Optative"},
            {"Sentences accordingly Structure", "Simple, Complex, Compound"},
            {"The Clause", "Kind of clause , Subordinate"},
            {"The Parts of Speech", "Kinds of Parts of Speech"},
            {"Noun & Its Classification", "Kinds of Noun"},
            {"Countable & Uncountable Noun", "Example"},
            {"Number", "Singular & Plural"},
            {"Gender", "Masculine, Feminine, Common Gender"},
            {"Pronoun & Its Classification", "Kinds of Pronoun"},
            {"Adjective & Its Classification", "Kinds of Adjective"},
            {"Comparison of Adjective", "Kinds of Comparison of Adjective"},
            {"The Verb & Its Classification", "Finite, Non-Finite, Transitive.."},
            {"Auxiliary Verbs", "Use of Primary Auxiliary"},
            {"When and While Clause", "Example"},
            {"Right form of Verbs", "Example"},
            {"Non Finite Verb or Verbal", "Simple or Noun Infinitive"},
            {"Modal Auxiliary", "How to use Modal verb"},
            {"Adverb & Its Classification", "Kinds of Adverb"},
            {"Preposition & Its Classification", "Kinds of Preposition"},
            {"Conjunction & Classification", "Kinds of Conjunction"},
            {"Interjection", "Example "},
            {"Kinds of Article", "Indefinite,Definite article"},
            {"The Case", "kind of Case"},
            {"Person", "Kinds of Person"},
            {"Subject,Verb,Agreement", "Example"},
            {"Conditional Sentence", "Kinds of Conditional Sentence"},
            {"Linking Words or Linker", "Example"},
            {"Tense", "Present, Past, Future"},
            {"Sequence of Tense", "With Example"},
            {"Completing Sentence", "With Example"},
            {"Voice", "Kinds of Voice"},
            {"Narration", "Kinds of Narration"},
            {"Transformation of Sentences", "With Example"},
            {"Tag Question", "With Example"},
            {"Mood", "Kinds of Mode"},
    };
    /**
     * Tab titles per chapter; a row's length is the pager's page count for that chapter. Most rows
     * hold three titles, a content page then Exercise then Quiz, while row 34 (Transformation of
     * Sentences) holds four. GrammarActivity opens a chapter only when its row length is not 1,
     * and with this data every row has 3 or 4 entries, so every chapter opens.
     */
    public static String[][] chapterTabs = {
            {"Sentences", "Exercise", "Quiz"},
            {"Parts of Sentences", "Exercise", "Quiz"},
            {"Kinds of Sentences", "Exercise", "Quiz"},
            {"Sentences Structure", "Exercise", "Quiz"},
            {"Clause", "Exercise", "Quiz"},
            {"Parts of Speech", "Exercise", "Quiz"},
            {"Noun", "Exercise", "Quiz"},
            {"Noun", "Exercise", "Quiz"},
            {"Number", "Exercise", "Quiz"},
            {"Gender", "Exercise", "Quiz"},
            {"Pronoun", "Exercise", "Quiz"},
            {"Adjective ", "Exercise", "Quiz"},
            {"Comparison of Adjectives", "Exercise", "Quiz"},
            {"The Verb", "Exercise", "Quiz"},
            {"Auxiliary Verbs", "Exercise", "Quiz"},
            {"When and While Verbs", "Exercise", "Quiz"},
            {"Right form of Verbs", "Exercise", "Quiz"},
            {"Non Finite Verb", "Exercise", "Quiz"},
            {"Modal Auxiliary", "Exercise", "Quiz"},
            {"Adverb", "Exercise", "Quiz"},
            {"Preposition", "Exercise", "Quiz"},
            {"Conjunction", "Exercise", "Quiz"},
            {"Interjection", "Exercise", "Quiz"},
            {"Kinds of Article", "Exercise", "Quiz"},
            {"The Case", "Exercise", "Quiz"},
            {"Person", "Exercise", "Quiz"},
            {"Subject,Verb", "Exercise", "Quiz"},
            {"Conditional Sentence", "Exercise", "Quiz"},
            {"Linking Words", "Exercise", "Quiz"},
            {"Tense", "Exercise", "Quiz"},
            {"Sequence of Tense", "Exercise", "Quiz"},
            {"Completing Sentence", "Exercise", "Quiz"},
            {"Voice", "Exercise", "Quiz"},
            {"Narration", "Exercise", "Quiz"},
            {"Transformation of Sentences", "Simple-Complex-Compound", "Exercise", "Quiz"},
            {"Tag Question", "Exercise", "Quiz"},
            {"Mood", "Exercise", "Quiz"}

    };
    /**
     * Asset base names, loaded as grammar/<name>.html and indexed [chapter][page] by
     * GrammarWebFragment. Each row has the same length as the matching chapterTabs row, because
     * every page index the pager produces is looked up here. For most chapters both later pages
     * name the same quiz asset, so the Exercise and Quiz tabs show the same file; chapter 0 uses a
     * separate asset for its Exercise tab.
     */
    public static String[][] pageResources = {
            {"sentence", "test_for_excercise", "quiz"},
            {"parts_of_sentences", "quiz", "quiz"},
            {"kind_of_sentences", "quiz", "quiz"},
            {"sentences_structure", "quiz", "quiz"},
            {"the_clause", "quiz", "quiz"},
            {"parts_of_speech", "quiz", "quiz"},
            {"noun_and_its_classification", "quiz", "quiz"},
            {"countable_uncountable_noun", "quiz", "quiz"},
            {"number", "quiz", "quiz"},
            {"gender", "quiz", "quiz"},
            {"pronoun_and_its_classification", "quiz", "quiz"},
            {"adjective", "quiz", "quiz"},
            {"comparison_of_adjectives", "quiz", "quiz"},
            {"verb_and_its_classification", "quiz", "quiz"},
            {"auxiliary_verb", "quiz", "quiz"},
            {"when_and_while", "quiz", "quiz"},
            {"right_form_of_verb", "quiz", "quiz"},
            {"finite_non_finite", "quiz", "quiz"},
            {"modal_aux_verb", "quiz", "quiz"},
            {"adverb_and_its_classification", "quiz", "quiz"},
            {"preposition", "quiz", "quiz"},
            {"conjunction", "quiz", "quiz"},
            {"interjection", "quiz", "quiz"},
            {"kinds_of_article", "quiz", "quiz"},
            {"the_case", "quiz", "quiz"},
            {"person", "quiz", "quiz"},
            {"subject_verb", "quiz", "quiz"},
            {"conditional_sentences", "quiz", "quiz"},
            {"linking_word", "quiz", "quiz"},
            {"tense", "quiz", "quiz"},
            {"sequence_of_tense", "quiz", "quiz"},
            {"completeing_sentences", "quiz", "quiz"},
            {"voice", "quiz", "quiz"},
            {"narration", "quiz", "quiz"},
            {"transformation_of_sentences", "simple_complex_compund", "quiz", "quiz"},
            {"tag_question", "quiz", "quiz"},
            {"mood", "quiz", "quiz"},

    };

}
