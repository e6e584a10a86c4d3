/*
 * Robolectric tests of two app helpers against TestSite's local listing site. ErrorController's
 * toasts must show the given message and a background drawable that depends on which method raised
 * them. ImagesLoader must end with the error drawable in an ImageView whose URL gets no image or
 * is blank, and with a real image for a URL the site serves.
 */
package com.zenridor.minecraftsupermods;

import static com.zenridor.minecraftsupermods.TestSite.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenridor.minecraftsupermods.helpers.ImagesLoader;
import com.zenridor.minecraftsupermods.models.ImageToLoad;
import com.zenridor.minecraftsupermods.utils.ErrorController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** ErrorController's toasts and ImagesLoader. */
@RunWith(RobolectricTestRunner.class)
public class ToastsAndImagesTest {

    /**
     * Robolectric's shadow reports the resource id a drawable was created from, so drawables are
     * compared by that id rather than by object.
     */
    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static View shownToast(String message) {
        // The main looper is paused under Robolectric, so queued main-thread work is run first; a
        // toast posted there is then already shown when getLatestToast is read.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // The toast uses a custom view with a TextView of id R.id.text; the message is checked
        // before the view is handed back for its background.
        assertEquals(message, ((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
        return toast.getView();
    }

    @Test
    public void errorToastIsRedAndOtherToastKeepsItsBackground() {
        ErrorController.showFalseToast("Failed");
        assertEquals(R.drawable.round_red, resourceOf(shownToast("Failed").getBackground()));

        // getLatestToast now returns this second toast, so the green check does not see the red
        // one.
        ErrorController.showTrueToast("Done");
        assertEquals(R.drawable.round_green, resourceOf(shownToast("Done").getBackground()));
    }

    @Test
    public void imagesLoadWithErrorImageForFailedOrEmptyUrls() throws Exception {
        // Starts the local site once per run and points Constants.BASE_URL at it.
        String site = TestSite.use();
        ImagesLoader loader = ImagesLoader.getInstance(RuntimeEnvironment.getApplication());
        ImageView served = new ImageView(RuntimeEnvironment.getApplication());
        ImageView missing = new ImageView(RuntimeEnvironment.getApplication());
        ImageView empty = new ImageView(RuntimeEnvironment.getApplication());

        // The three URLs cover a served upload, a path the site answers with 404 (one segment, so
        // no route matches it), and a blank string.
        loader.loadImage(new ImageToLoad(site + "/uploads/knight-skin.png", served));
        loader.loadImage(new ImageToLoad(site + "/nothing-here.png", missing));
        loader.loadImage(new ImageToLoad("  ", empty));

        // Checked straight after loadImage with no waiting, so a blank URL must be handled on the
        // calling thread.
        assertEquals(R.drawable.ic_error_image, resourceOf(empty.getDrawable()));
        // waitUntil sleeps and idles the main looper in 20 ms steps for up to 15 s until the
        // failed download shows the error drawable.
        waitUntil(() -> missing.getDrawable() != null && resourceOf(missing.getDrawable()) == R.drawable.ic_error_image);
        // Waits until the placeholder has been replaced; the next line then rules out the error
        // drawable, leaving only the downloaded bitmap.
        waitUntil(() -> served.getDrawable() != null && resourceOf(served.getDrawable()) != R.drawable.ic_placeholder_image);
        assertNotEquals(R.drawable.ic_error_image, resourceOf(served.getDrawable()));
    }
}
