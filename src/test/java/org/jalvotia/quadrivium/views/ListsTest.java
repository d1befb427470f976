/*
 * Checks the category list adapter, the category lookups and the score adapter under Robolectric.
 * Category rows come from the database and switch between Spanish and English names when the
 * stored language code changes. Score rows come from a map built in the test. The single ListView
 * serves only as the parent passed to getView.
 */
package org.jalvotia.quadrivium.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jalvotia.quadrivium.R;
import org.jalvotia.quadrivium.adapters.ScoreAdapter;
import org.jalvotia.quadrivium.dao.CategoryData;
import org.jalvotia.quadrivium.dao.LanguagesData;
import org.jalvotia.quadrivium.models.Category;
import org.jalvotia.quadrivium.models.Score;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final ListView list = new ListView(app);

    private ImageCursorAdapter categoryAdapter(Cursor cursor) {
        return new ImageCursorAdapter(app, R.layout.list_category, cursor,
                new String[] {CategoryData.NAME}, new int[] {R.id.list_name});
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.list_name)).getText().toString();
    }

    private static int picture(View row) {
        // Reads, through Robolectric's drawable shadow, the resource id that the row's image was
        // created from.
        return shadowOf(((ImageView) row.findViewById(R.id.list_img)).getDrawable()).getCreatedFromResId();
    }

    /** Checks every row of the category list against the names, whose pictures run img_1 to img_6. */
    private void assertCategoryRows(String... names) {
        CategoryData data = new CategoryData(app);
        ImageCursorAdapter adapter = categoryAdapter(data.getCategoriesData());
        list.setAdapter(adapter);
        assertEquals(names.length, adapter.getCount());
        for (int i = 0; i < names.length; i++) {
            View row = adapter.getView(i, null, list);
            assertEquals(names[i], name(row));
            // Adding i to R.drawable.img_1 relies on img_1 to img_6 having consecutive resource
            // ids.
            assertEquals(R.drawable.img_1 + i, picture(row));
        }
        // The cursor and the data helper are closed, because the next call opens them again.
        adapter.getCursor().close();
        data.close();
    }

    private static List<Integer> ids(List<Category> categories) {
        List<Integer> ids = new ArrayList<Integer>();
        for (Category category : categories) {
            ids.add(category.getCategoryId());
        }
        return ids;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            texts.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void categoryListFollowsTheStoredLanguage() {
        assertCategoryRows("Arte y Literatura", "Herencia", "Historia y Guerra", "Mitología",
                "Vida Privada", "Vida Pública");
        // Language code 1 makes the same query return the English names.
        new LanguagesData(app).selectLang("1");
        assertCategoryRows("Art and Literature", "Heritage", "History and War", "Mythology",
                "Private Life", "Public Life");
    }

    @Test
    public void unlistedCategoryNameGetsTheIconAndANullNameKeepsIt() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", CategoryData.NAME});
        // Geografía is not one of the six known names and the second row has a null name, so both
        // rows must fall back to R.drawable.icon.
        cursor.addRow(new Object[] {7, "Geografía"});
        cursor.addRow(new Object[] {14, null});
        ImageCursorAdapter adapter = categoryAdapter(cursor);
        View row = adapter.getView(0, null, list);
        assertEquals(R.drawable.icon, picture(row));
        // The first row is passed back as the recycled view, so the null name must leave it
        // showing the icon.
        assertEquals(R.drawable.icon, picture(adapter.getView(1, row, list)));
        cursor.close();
    }

    @Test
    public void categoryLookUpsSplitScoresByLanguage() {
        CategoryData data = new CategoryData(app);
        // getCategories returns all twelve ids whatever the language, with 7 absent.
        // getCategoriesScores returns only the six ids of the stored language: 1 to 6 for Spanish
        // and 8 to 13 for English.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13), ids(data.getCategories()));
        Map<Integer, Category> byId = data.getCategoriesById();
        assertEquals(12, byId.size());
        // The map holds both languages, so id 11 gives the English name.
        assertEquals("Mythology", byId.get(11).getName());
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6), ids(data.getCategoriesScores()));
        new LanguagesData(app).selectLang("1");
        assertEquals(Arrays.asList(8, 9, 10, 11, 12, 13), ids(data.getCategoriesScores()));
    }

    @Test
    public void scoreListShowsEachScoreAndRefillsARecycledView() {
        Map<Integer, Score> scores = new LinkedHashMap<Integer, Score>();
        scores.put(4, new Score(4, "Mitología", 10, 7));
        // A category with nothing answered must show 0/0 and 0%, the case where the percent
        // divides by zero.
        scores.put(1, new Score(1, "Arte y Literatura", 0, 0));
        ScoreAdapter adapter = new ScoreAdapter(app, scores);
        assertEquals(2, adapter.getCount());
        // The item id is the first entry's category, 4, and not its position, and entries follow
        // the map's insertion order.
        assertEquals(4, adapter.getItemId(0));

        View first = adapter.getView(0, null, list);
        assertEquals(Arrays.asList("Mitología", "7/10", "70%"), texts(first));
        // The recycled row comes back as the same object, with its three texts replaced by the
        // second score.
        assertSame(first, adapter.getView(1, first, list));
        assertEquals(Arrays.asList("Arte y Literatura", "0/0", "0%"), texts(first));
    }
}
