/*
 * Builds a horizontal row of three text views from one Score and fills them during construction.
 * Each setter rewrites one view, so the same row can be refilled with other values without
 * rebuilding it.
 */
package org.jalvotia.quadrivium.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jalvotia.quadrivium.models.Score;

/**
 * One row of the score list: the category name, the correct answers of those answered, and the
 * percent correct.
 */
public class ScoreView extends LinearLayout {

    private TextView categoryName;
    private TextView questionsAnswered;
    private TextView percentCorrect;

    public ScoreView(Context context, Score score) {
        super(context);
        // The order of these calls fixes the left-to-right order of the texts: name, counts,
        // percent.
        categoryName = addText(context);
        questionsAnswered = addText(context);
        percentCorrect = addText(context);

        setCategoryName(score.getCategoryName());
        setQuestionsAnswered(score.getCorrectAnswers(), score.getQuestionsAnswered());
        // Worked out as ScoreAdapter does: zero answered gives NaN, which the int cast turns into 0.
        setPercentCorrect((int) ((double) score.getCorrectAnswers()/score.getQuestionsAnswered() * 100));
    }

    private TextView addText(Context context) {
        TextView text = new TextView(context);
        // The padding is in pixels, 8 on every side.
        text.setPadding(8, 8, 8, 8);
        addView(text);
        return text;
    }

    public void setCategoryName(String name) {
        categoryName.setText(name);
    }

    public void setQuestionsAnswered(int correct, int answered) {
        // The correct count is shown first, so 7 correct of 10 answered reads 7/10.
        questionsAnswered.setText(correct + "/" + answered);
    }

    public void setPercentCorrect(int percent) {
        percentCorrect.setText(percent + "%");
    }
}
