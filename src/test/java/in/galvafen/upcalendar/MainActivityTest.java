/*
 * Drives MainActivity under Robolectric and checks which month it shows and when it starts the
 * interstitial. Three parallel tables indexed by zero-based month tie each month name to its
 * button id and calendar image, and assertMonth compares the label and image background against
 * them. The tests cover launch, every button, online interstitial starts and the offline case.
 */
package in.galvafen.upcalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String[] MONTHS = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};
    /**
     * Index i of each table is Calendar month i, so BUTTONS[2] must stay the March button and
     * IMAGES[2] its drawable.
     */
    private static final int[] BUTTONS = {R.id.button, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9, R.id.button10,
            R.id.button11, R.id.button12};
    private static final int[] IMAGES = {R.drawable.c202101, R.drawable.c202102,
            R.drawable.c202103, R.drawable.c202104, R.drawable.c202105, R.drawable.c202106,
            R.drawable.c202107, R.drawable.c202108, R.drawable.c202109, R.drawable.c202110,
            R.drawable.c202111, R.drawable.c202112};

    @Test
    public void launchShowsCurrentMonth() {
        // Calendar.MONTH is zero-based, matching the tables, so a run during March expects index
        // 2.
        assertMonth(buildActivity(MainActivity.class).setup().get(),
                Calendar.getInstance().get(Calendar.MONTH));
    }

    @Test
    public void eachButtonShowsItsMonth() {
        MainActivity activity = buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 12; i++) {
            activity.findViewById(BUTTONS[i]).performClick();
            assertMonth(activity, i);
        }
    }

    @Test
    public void onlineLaunchAndFiveMonthsOpenInterstitial() {
        MainActivity activity = buildActivity(MainActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so the launch's own interstitial
        // is consumed here before the loop checks each click.
        assertEquals(InterstitialActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        for (int i = 0; i < 12; i++) {
            activity.findViewById(BUTTONS[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Only clicks on indices 2, 5, 7, 9 and 10 (March, June, August, October, November)
            // should start it, and all other clicks must start nothing.
            boolean opens = i == 2 || i == 5 || i == 7 || i == 9 || i == 10;
            assertEquals(MONTHS[i], opens ? InterstitialActivity.class.getName() : null,
                    started == null ? null : started.getComponent().getClassName());
        }
    }

    @Test
    public void offlineNothingOpensAndMonthStillSwitches() {
        // Clearing the active network info makes the device look offline before the activity is
        // built.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.button3).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertMonth(activity, 2);
    }

    private static void assertMonth(MainActivity activity, int month) {
        assertEquals(MONTHS[month], ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        // getCreatedFromResId gives the resource the background drawable was loaded from, so ids
        // are compared rather than bitmaps.
        assertEquals(IMAGES[month], shadowOf(
                activity.findViewById(R.id.imageView).getBackground()).getCreatedFromResId());
    }
}
