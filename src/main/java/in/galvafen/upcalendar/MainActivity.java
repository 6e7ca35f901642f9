/*
 * Shows a month picture and its name, starting with the current month and switching when one of
 * twelve buttons is tapped. onCreate looks up the views and fills the image and text views from
 * the device clock. It then gives each button a listener that overwrites both views with that
 * month's drawable and name. The image and text views are the only state the listeners share.
 * callAdd opens InterstitialActivity whenever a network is up; it runs once at creation and again
 * on taps of the March, June, August, October and November buttons.
 */
package in.galvafen.upcalendar;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This runs before any view is set up. startActivity returns at once and the new screen
        // opens afterwards, so this method still finishes the layout underneath it.
        callAdd();

        Button janButton = findViewById(R.id.button);
        Button febButton = findViewById(R.id.button2);
        Button marButton = findViewById(R.id.button3);
        Button aprButton = findViewById(R.id.button4);
        Button mayButton = findViewById(R.id.button5);
        Button junButton = findViewById(R.id.button6);
        Button julButton = findViewById(R.id.button7);
        Button augButton = findViewById(R.id.button8);
        Button sepButton = findViewById(R.id.button9);
        Button octButton = findViewById(R.id.button10);
        Button novButton = findViewById(R.id.button11);
        Button decButton = findViewById(R.id.button12);
        // Both views are final so that the anonymous listeners below can capture them. Every
        // listener writes to these same two objects, so the most recent tap decides what is shown.
        final ImageView BGImage = findViewById(R.id.imageView);
        final TextView tv = findViewById(R.id.textView);

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so adding one turns January from 0 into 1 and December
        // from 11 into 12, matching the case labels below.
        int month = calendar.get(Calendar.MONTH)+1;

        // This sets the starting month before any tap. For example, a clock month index of 4
        // becomes 5, which shows c202105 and "May". A value outside 1 to 12 matches no case and
        // leaves the image and text as the layout defines them.
        switch (month){
            case 1:
                BGImage.setBackgroundResource(R.drawable.c202101);
                tv.setText("January");
                break;
            case 2:
                BGImage.setBackgroundResource(R.drawable.c202102);
                tv.setText("February");
                break;
            case 3:
                BGImage.setBackgroundResource(R.drawable.c202103);
                tv.setText("March");
                break;
            case 4:
                BGImage.setBackgroundResource(R.drawable.c202104);
                tv.setText("April");
                break;
            case 5:
                BGImage.setBackgroundResource(R.drawable.c202105);
                tv.setText("May");
                break;
            case 6:
                BGImage.setBackgroundResource(R.drawable.c202106);
                tv.setText("June");
                break;
            case 7:
                BGImage.setBackgroundResource(R.drawable.c202107);
                tv.setText("July");
                break;
            case 8:
                BGImage.setBackgroundResource(R.drawable.c202108);
                tv.setText("August");
                break;
            case 9:
                BGImage.setBackgroundResource(R.drawable.c202109);
                tv.setText("September");
                break;
            case 10:
                BGImage.setBackgroundResource(R.drawable.c202110);
                tv.setText("October");
                break;
            case 11:
                BGImage.setBackgroundResource(R.drawable.c202111);
                tv.setText("November");
                break;
            case 12:
                BGImage.setBackgroundResource(R.drawable.c202112);
                tv.setText("December");
                break;
        }

        // Each listener pairs one drawable with one month name, and that pair repeats the matching
        // switch case above. Changing a month's image or label means editing both places.
        janButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BGImage.setBackgroundResource(R.drawable.c202101);
                tv.setText("January");

            }
        });

        febButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BGImage.setBackgroundResource(R.drawable.c202102);

                tv.setText("February");

            }
        });

        marButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only five of the twelve buttons call callAdd: March, June, August, October and
                // November. It runs before the views change, so this activity's picture is updated
                // while the newly started screen opens on top.
                callAdd();
                BGImage.setBackgroundResource(R.drawable.c202103);

                tv.setText("March");

            }
        });

        aprButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BGImage.setBackgroundResource(R.drawable.c202104);
                tv.setText("April");
            }
        });

        mayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BGImage.setBackgroundResource(R.drawable.c202105);
                tv.setText("May");
            }
        });

        junButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAdd();
                BGImage.setBackgroundResource(R.drawable.c202106);
                tv.setText("June");
            }
        });

        julButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BGImage.setBackgroundResource(R.drawable.c202107);
                tv.setText("July");
            }
        });

        augButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAdd();
                BGImage.setBackgroundResource(R.drawable.c202108);
                tv.setText("August");
            }
        });

        sepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BGImage.setBackgroundResource(R.drawable.c202109);
                tv.setText("September");
            }
        });

        octButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAdd();
                BGImage.setBackgroundResource(R.drawable.c202110);
                tv.setText("October");
            }
        });

        novButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAdd();
                BGImage.setBackgroundResource(R.drawable.c202111);
                tv.setText("November");
            }
        });

        decButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BGImage.setBackgroundResource(R.drawable.c202112);
                tv.setText("December");
            }
        });
    }

    // Shows the interstitial screen only when a network connection is available
    protected void callAdd(){
        ConnectivityManager cm =
                (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network. The null test on the
        // next line turns that case into false instead of an exception.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // isConnectedOrConnecting is also true for a network that is still being set up, so the
        // screen can open before data actually flows.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        if (isConnected) {
            // Each call starts a new InterstitialActivity with no extras. Repeated taps on the
            // listed buttons open it again every time a connection is present.
            startActivity(new Intent(MainActivity.this, InterstitialActivity.class ));
        }
    }
}
