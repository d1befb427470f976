/*
 * Holds one category's tallies, fixed in the constructor and read back through getters, since
 * there are no setters.
 */
package org.jalvotia.quadrivium.models;

/**
 * The answers given in one category, as the scores table keeps them.
 */
public class Score {

    private int categoryId;
    private String categoryName;
    private int questionsAnswered;
    private int correctAnswers;

    /**
     * The correct count comes after the answered count, so 10 answered with 7 correct is built as
     * Score(id, name, 10, 7).
     */
    public Score(int categoryId, String categoryName, int questionsAnswered, int correctAnswers) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.questionsAnswered = questionsAnswered;
        this.correctAnswers = correctAnswers;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getQuestionsAnswered() {
        return questionsAnswered;
    }

    public int getCorrectAnswers() {
        return correctAnswers;
    }
}
