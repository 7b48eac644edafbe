/*
 * Robolectric tests of the sketch grid, the favorites list and the favorites database. Each screen
 * is reached by tapping a main menu row. addFavorite writes rows straight through SketchDatabase,
 * so a test can set up favorites without the photo screen.
 */
package com.ixrirel.bestkurtidesigns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

public class GridTest extends AppTest {

    /**
     * Only sketch_position is given. AUTOINCREMENT fills in id, and id sets the order in which
     * getAllFavoriteSketches returns rows.
     */
    static void addFavorite(int position) {
        ContentValues values = new ContentValues();
        values.put("sketch_position", position);
        new SketchDatabase(RuntimeEnvironment.getApplication()).insertData("favorite_sketch_master", values);
    }

    @Test
    public void allPhotosShowsEverySketchInTwoColumnsAndOpensOne() {
        PhotoGridActivity grid = fromMenu(R.id.rlAllPhotos, PhotoGridActivity.class);
        assertEquals(grid.getString(R.string.all_photos), grid.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, grid.ivBack.getVisibility());
        assertEquals(2, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanCount());
        // 78 is the length of fillImage(). Cell 3 is the fourth entry, a04.
        assertEquals(78, grid.recyclerView.getAdapter().getItemCount());

        RecyclerView.ViewHolder cell = grid.recyclerView.findViewHolderForAdapterPosition(3);
        ImageView sketch = cell.itemView.findViewById(R.id.iv_sketch);
        assertShows(R.drawable.a04, sketch.getDrawable());
        // The cell height is half the screen width, which suits the two columns.
        assertEquals(grid.getResources().getDisplayMetrics().widthPixels / 2, sketch.getLayoutParams().height);
        tap(sketch);
        PhotoActivity photo = follow(grid, PhotoActivity.class);
        assertEquals(3, photo.mPosition);
    }

    @Test
    public void backIconGoesBack() {
        PhotoGridActivity grid = fromMenu(R.id.rlAllPhotos, PhotoGridActivity.class);
        tap(grid.ivBack);
        // The back icon calls onBackPressed, which finishes the activity, so isFinishing is
        // already true.
        assertTrue(grid.isFinishing());
    }

    @Test
    public void favoritesShowsTheStoredSketchesAndReloadsOnResume() {
        MainActivity main = main();
        tap(main.findViewById(R.id.rlFavorite));
        ActivityController<FavoriteActivity> controller =
                Robolectric.buildActivity(FavoriteActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        FavoriteActivity favorites = controller.get();
        assertEquals(favorites.getString(R.string.favorite), favorites.tvTitle.getText().toString());
        // The list is read at creation with no favorites stored yet, so the adapter starts empty.
        assertEquals(0, favorites.recyclerView.getAdapter().getItemCount());

        addFavorite(9);
        addFavorite(2);
        // The rows are added while the screen is open. Pausing and resuming must make it query the
        // database again.
        controller.pause().resume();
        // Without an explicit measure and layout, the recycler has no view holders to look up.
        favorites.recyclerView.measure(0, 0);
        favorites.recyclerView.layout(0, 0, 320, 470);
        assertEquals(2, favorites.recyclerView.getAdapter().getItemCount());
        ImageView first = favorites.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_sketch);
        // Favorites come back in id order. Position 9 was added first, so item 0 shows a10, not
        // a03 from position 2.
        assertShows(R.drawable.a10, first.getDrawable());
    }

    @Test
    public void databaseAddsFindsAndDeletesByPosition() {
        SketchDatabase db = new SketchDatabase(RuntimeEnvironment.getApplication());
        addFavorite(3);
        addFavorite(13);
        Cursor all = db.getAllFavoriteSketches();
        assertEquals(2, all.getCount());
        // getAllFavoriteSketches returns the cursor already on its first row, which is the oldest,
        // position 3.
        assertEquals(3, all.getInt(all.getColumnIndex("sketch_position")));
        assertEquals(1, db.getFavouriteSketch(13).getCount());
        assertEquals(0, db.getFavouriteSketch(1).getCount());

        // LIKE with the text 3 and no wildcard matches only 3, so the row for 13 survives.
        db.deleteRowData("favorite_sketch_master", "sketch_position LIKE ?", new String[]{"3"});
        assertEquals(0, db.getFavouriteSketch(3).getCount());
        assertEquals(1, db.getFavouriteSketch(13).getCount());
        // Column 1 is sketch_position, after id in the CREATE TABLE order.
        assertEquals(13, db.getAllFavoriteSketches().getInt(1));
    }

    @Test
    public void gridhelperesGivesCentreCroppedQuarterSizedCells() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        GridView gridView = new GridView(controller.get());
        // fillImage needs no Context, so a PhotoGridActivity made with new is enough to get the 78
        // IDs.
        ArrayList<Integer> ids = new PhotoGridActivity().fillImage();
        gridView.setAdapter(new Gridhelperes(controller.get(), ids));
        // Builds cell 5 with no recycled view, so it holds the sixth ID, a06.
        ImageView cell = (ImageView) gridView.getAdapter().getView(5, null, gridView);
        assertEquals(78, gridView.getAdapter().getCount());
        assertEquals(ImageView.ScaleType.CENTER_CROP, cell.getScaleType());
        assertEquals((int) controller.get().getResources().getDimension(R.dimen.width), cell.getLayoutParams().width);
        assertEquals((int) controller.get().getResources().getDimension(R.dimen.height), cell.getLayoutParams().height);
        assertEquals(15, cell.getDrawable().getIntrinsicWidth());
        assertShows(R.drawable.a06, cell.getDrawable());
    }
}
