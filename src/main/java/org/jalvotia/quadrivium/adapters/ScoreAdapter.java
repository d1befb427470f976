/*
 * Feeds a list view with one ScoreView per Score. The constructor copies the map's values into a
 * list, and the count and item lookups read that list by position. getView either builds a fresh
 * ScoreView from the score, or refreshes a recycled one with the score's name, answer counts and
 * percentage.
 */
package org.jalvotia.quadrivium.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jalvotia.quadrivium.constants.Constants;
import org.jalvotia.quadrivium.models.Score;
import org.jalvotia.quadrivium.views.ScoreView;

public class ScoreAdapter extends BaseAdapter {

    Context mContext;
    List<Score> mScores;

    /**
     * Creates a new score adapter.
     * @param scores The map of Score objects to display in a list.
     */
    public ScoreAdapter(Context mContext, Map<Integer, Score> scores) {
        this.mContext = mContext;
        //set up storage
        mScores = new ArrayList<Score>();
        //For each Score object in input, add it to list.
        for (int key : scores.keySet()) {
            Log.d(Constants.APP_LOG_NAME, "Añadiendo puntuación para la caterogía ID: "
                    + scores.get(key).getCategoryId());
            mScores.add(scores.get(key));
        }
    }

    public int getCount() {
        if (mScores != null) {
            return mScores.size();
        }

        return 0;
    }

    public Object getItem(int position) {
        if (mScores != null) {
            return mScores.get(position);
        }
        return null;
    }

    /**
     * The row ID is the score's category ID, and a null entry yields 0.
     */
    public long getItemId(int position) {
        Score score = mScores.get(position);
        if (score != null) {
            return score.getCategoryId();
        }

        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Score score = mScores.get(position);
        ScoreView view;

        // With no view to recycle, the score is handed to a new ScoreView whole; a recycled view
        // is instead updated field by field below.
        if (convertView == null) {
            view = new ScoreView(mContext, score);

        }
        else {
            view = (ScoreView) convertView;
            if (score != null) {
                view.setCategoryName(score.getCategoryName());
                view.setQuestionsAnswered(score.getCorrectAnswers(), score.getQuestionsAnswered());
                // The percentage is truncated toward zero: 7 correct of 9 gives 77.77…, which is
                // stored as 77.
                int percent = (int) ((double) score.getCorrectAnswers()/score.getQuestionsAnswered() * 100);
                view.setPercentCorrect(percent);
            }
        }

        return view;
    }
}
