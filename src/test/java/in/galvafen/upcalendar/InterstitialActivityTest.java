/*
 * Checks under Robolectric that the interstitial's close button ends the activity.
 */
package in.galvafen.upcalendar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialActivityTest {

    @Test
    public void closeButtonFinishesInterstitial() {
        InterstitialActivity activity = buildActivity(InterstitialActivity.class).setup().get();
        activity.findViewById(R.id.closeButton).performClick();
        // isFinishing turns true once finish has been called, so this proves the click listener
        // ran.
        assertTrue(activity.isFinishing());
    }
}
