/*
 * Checks, with a real RecyclerView in a Robolectric activity, how
 * EndlessRecyclerViewScrollListener calls onLoadMore. It must fire once when scrolling nears the
 * end, not again until the item count grows, and then fire with the next page number and the new
 * count. Rows is a bare adapter whose count the test raises by hand.
 */
package com.zenridor.minecraftsupermods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenridor.minecraftsupermods.utils.EndlessRecyclerViewScrollListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EndlessRecyclerViewScrollListenerTest {

    private static class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Mutable so the test can grow the list. Each row is 100 px tall.
         */
        int count = 12;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Test
    public void loadsMoreOnceNearTheEndAndAgainAfterTheListGrows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        Rows rows = new Rows();
        list.setAdapter(rows);
        activity.setContentView(list);
        List<String> loads = new ArrayList<>();
        list.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Records each call as page/total so the whole sequence of calls can be compared
                // at once.
                loads.add(page + "/" + totalItemsCount);
            }
        });
        // 470 px show rows 0 to 4: far from the end of 12, nothing loads.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        // Laid out by hand at 320 by 470 px so that rows exist before any scrolling.
        list.layout(0, 0, 320, 470);
        list.scrollBy(0, 10);
        assertEquals(0, loads.size());

        list.scrollBy(0, 400); // last visible row 8: within 5 of the end
        // After 420 px in all, the view spans pixels 420 to 890, so rows 4 to 8 show. Row 8 is
        // within 5 of index 11, and one load, page 1 at 12 items, is recorded.
        list.scrollBy(0, 10);
        assertEquals(List.of("1/12"), loads);

        rows.count = 24;
        rows.notifyDataSetChanged();
        list.layout(0, 0, 320, 470);
        list.scrollBy(0, 10); // grown, but row 8 is far from the end of 24
        assertEquals(List.of("1/12"), loads);

        list.scrollBy(0, 2000);
        // The long scroll reaches the end of the 24 rows. Idling the main looper runs any posted
        // work before the second call, page 2 at 24 items, is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("1/12", "2/24"), loads);
    }
}
