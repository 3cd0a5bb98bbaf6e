/*
 * Runs one screen that answers up to three questions a day. Each press of the ask button plays a
 * sound, waits four seconds, then shows a random string from one of three resource arrays, and a
 * string that is a two-digit code from 00 to 99 also picks a matching sound and image. setupViews
 * checks the connection, clears the stored daily data when the date changes and wires the button,
 * while onAskClicked keeps the press count in shared preferences. One Handler runs the delayed
 * steps and one MediaPlayer, created in onCreate and released in onDestroy, plays every sound. A
 * banner ad is set up from a background thread, the Play in-app update check runs in each onStart,
 * and the back press asks for picture-in-picture.
 */
package com.ixdevan;

import android.app.AlertDialog;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Rational;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.splitcompat.SplitCompat;

import java.io.IOException;
import java.util.Calendar;
import java.util.Random;

import util.InternetChecker;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = "MainActivity";
    /**
     * Request code handed to startUpdateFlowForResult; the result comes back through
     * onActivityResult, which only passes it on to the superclass.
     */
    private static final int RC_APP_UPDATE = 999;

    TextView answerView;
    TextView privacyView;
    ImageView imageView;
    Button askButton;
    /**
     * Text of the answer last shown, read back from answerView by the show methods and matched by
     * updateSoundAndImage.
     */
    String currentCode;
    /**
     * Created in onCreate and set to null in onDestroy; every call to playSound reuses this one
     * player.
     */
    MediaPlayer mediaPlayer;
    InternetChecker internetChecker;
    // The delayed answers and resets are posted here, so onDestroy can drop those still pending.
    final Handler handler = new Handler();
    /**
     * Stays null until loadBannerAd runs on the UI thread, so loadAdRequest must not run before
     * that.
     */
    private v0.i_2 adView;
    /**
     * Created again in each onStart; onStop uses whichever instance the last onStart made.
     */
    public AppUpdateManager updateManager;

    /**
     * Filled only when setupViews finds a connection; presses 1, 2 and 3 of a day draw from these
     * arrays in that order.
     */
    private String[] firstAnswers, secondAnswers, thirdAnswers;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Runs after the base context is attached, so that code and resources from split modules
        // installed at runtime can be reached through this activity.
        SplitCompat.install(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131492893);

        // Back press switches to picture-in-picture instead of closing
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Below API 26 enterPictureInPicture does nothing, and because this callback was
                // created enabled it still takes the press, so back neither closes the activity
                // nor enters picture-in-picture there.
                enterPictureInPicture();
            }
        });

        // MobileAds.a runs off the main thread; initAds hands the view work back to the UI thread
        // itself.
        new Thread(this::initAds).start();

        imageView = findViewById(2131296439);
        internetChecker = new InternetChecker(this);

        setupViews();

        // Made after setupViews and before onStart, so the playSound call in onStart always finds
        // a player.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending answer and reset callbacks are dropped before the player is released and set to
        // null, so no delayed showFirstAnswer or resetImage reaches playSound afterwards.
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Plays each time the activity becomes visible, not only on first launch.
        playSound(2131624037);

        updateManager = AppUpdateManagerFactory.create(this);
        // Registered here and removed in onStop, so install progress is followed only while the
        // activity is started.
        updateManager.registerListener(installListener);

        // Only the success path is handled; if the update info request fails, nothing further
        // happens.
        updateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            startUpdateFlow(appUpdateInfo);
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        updateManager.unregisterListener(installListener);
    }

    /**
     * Kept in a field because each evaluation of a method reference makes a new object;
     * registerListener and unregisterListener must get this same instance for the removal to
     * match.
     */
    final InstallStateUpdatedListener installListener = this::onUpdateState;

    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        // The flow starts only when an update is available and the flexible type is allowed; in
        // every other case the method returns without doing anything.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    updateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            this,
                            AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
                                    .setAllowAssetPackDeletion(true)
                                    .build(),
                            RC_APP_UPDATE);
                } catch (IntentSender.SendIntentException e) {
                    // Only logged; the flow is not retried until the next onStart.
                    Log.e(TAG, "Error starting update flow", e);
                }
            }
        }
    }

    private void onUpdateState(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // completeUpdate is called as soon as the download finishes, with no prompt to the
            // user first.
            updateManager.completeUpdate();
        }
    }

    private static void onAdsInitialized(B0.b_2 initializationStatus) {
    }

    private void initAds() {
        MobileAds.a(this, MainActivity::onAdsInitialized);
        // Posted right after MobileAds.a returns, so the banner setup does not wait for
        // onAdsInitialized; the view work must run on the UI thread, which runOnUiThread ensures.
        runOnUiThread(this::loadBannerAd);
    }

    private void loadBannerAd() {
        // The container comes from the layout set in onCreate; the new view is made with this
        // activity as its context and added to it before any request is made.
        FrameLayout adContainer = findViewById(2131296325);
        adView = new v0.i_2(this);
        adView.setAdUnitId(getString(2131689502));
        adContainer.addView(adView);
        loadAdRequest();
    }

    private void loadAdRequest() {
        // The size is set before the request is passed to adView.b, using the width in
        // density-independent pixels that getAdSize computes.
        adView.setAdSize(getAdSize());
        Bundle extras = new Bundle();
        // The extras bundle is handed to the builder together with AdMobAdapter.class.
        extras.putString("collapsible", "bottom");
        v0.g_2 adRequest =
                new v0.g_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .g();
        adView.b(adRequest);
    }

    private void setupViews() {
        // Without a connection only this dialog is shown: no views are looked up, no listeners are
        // set and the answer arrays stay null.
        if (!internetChecker.isConnected()) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("No Internet Connection!");
            alertDialog.setMessage("Please connect to the Internet.");
            alertDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    "OK",
                    this::onExitConfirmed);
            alertDialog.show();
            alertDialog.setCanceledOnTouchOutside(false);
            // Together with the line above, neither a touch outside nor back can close the dialog,
            // so OK is the only way out.
            alertDialog.setCancelable(false);
        } else {
            Calendar calendar = Calendar.getInstance();
            SharedPreferences preferences = getSharedPreferences("pr", Context.MODE_PRIVATE);
            // The year and the day of the year tell each date apart, so a use a week later on the
            // same weekday is still a new day.
            int currentDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
            // Defaults to 0 on the first run, which never equals a real day value, so the first
            // launch always takes the clearing branch below.
            int savedDay = preferences.getInt("day", 0);

            // The new day is written before the comparison, which still uses the value read above.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("day", currentDay);
            editor.apply();

            // A new day clears the stored data and the question counter
            if (savedDay != currentDay) {
                SharedPreferences myData = getSharedPreferences("myData", Context.MODE_PRIVATE);
                SharedPreferences counterPreferences = getSharedPreferences("prCounter", Context.MODE_PRIVATE);
                SharedPreferences.Editor myDataEditor = myData.edit();
                SharedPreferences.Editor counterEditor = counterPreferences.edit();
                myDataEditor.clear();
                // Clearing "prCounter" here is what sets the daily press count back to zero.
                counterEditor.clear();
                myDataEditor.apply();
                // apply writes to disk in the background but changes the in-memory values at once,
                // so the counter read below already sees the cleared value of 0.
                counterEditor.apply();
            }

            answerView = findViewById(2131296562);
            privacyView = findViewById(2131296563);
            privacyView.setOnClickListener(this::openPrivacyPolicy);
            askButton = findViewById(2131296361);

            // The three arrays are loaded once per setupViews call and held for every later press.
            firstAnswers = getResources().getStringArray(2130903040);
            secondAnswers = getResources().getStringArray(2130903041);
            thirdAnswers = getResources().getStringArray(2130903042);

            // A one-element array, because the click lambda can only capture effectively final
            // locals but must raise the count on every press.
            final int[] counter = {0};
            SharedPreferences sharedPreferences = getSharedPreferences("prCounter", Context.MODE_PRIVATE);
            // Read once here; from then on the in-memory count and the stored value are kept equal
            // by onAskClicked.
            counter[0] = sharedPreferences.getInt("counter", 0);

            // Each click passes the same preferences object and counter array, so all presses
            // share one count.
            askButton.setOnClickListener(v -> onAskClicked(sharedPreferences, counter, v));
        }
    }

    private void openPrivacyPolicy(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse("https://apps.example/p/privacy-policy.html"));
        // resolveActivity returns null when no installed app can open the link; the toast replaces
        // the startActivity call that would otherwise fail.
        if (browserIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(browserIntent);
        } else {
            Toast.makeText(this, "No app can handle this link", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each press is counted and saved before anything is shown. Presses 1 to 3 draw from the
     * first, second and third answer arrays in turn, and every later press only shows the
     * daily-limit dialog. The count survives restarts until setupViews sees a new day.
     */
    private void onAskClicked(SharedPreferences sharedPreferences, int[] counter, View view) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        counter[0]++;
        editor.putInt("counter", counter[0]);
        // The press is counted and stored before the answer appears, so leaving during the
        // four-second wait still uses up that press.
        editor.apply();

        if (counter[0] == 1) {
            playSound(2131624036);
            askButton.setEnabled(false);
            Random random = new Random();
            // nextInt(length) returns 0 to length-1; an empty array would make the bound 0, and
            // Random.nextInt throws for a bound of 0 or less.
            int randomNumber = random.nextInt(firstAnswers.length);
            final String firstAnswer = firstAnswers[randomNumber];
            // The button stays disabled for the 4000 ms delay, and updateSoundAndImage turns it
            // back on after the answer is shown, so presses cannot stack up.
            handler.postDelayed(() -> showFirstAnswer(firstAnswer), 4000);
        } else if (counter[0] == 2) {
            playSound(2131624036);
            askButton.setEnabled(false);
            Random random = new Random();
            int randomNumber = random.nextInt(secondAnswers.length);
            final String secondAnswer = secondAnswers[randomNumber];
            handler.postDelayed(() -> showSecondAnswer(secondAnswer), 4000);
        } else if (counter[0] == 3) {
            playSound(2131624036);
            askButton.setEnabled(false);
            Random random = new Random();
            int randomNumber = random.nextInt(thirdAnswers.length);
            final String thirdAnswer = thirdAnswers[randomNumber];
            handler.postDelayed(() -> showThirdAnswer(thirdAnswer), 4000);
        } else if (counter[0] >= 4) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.setTitle("Hello");
            alertDialog.setMessage("You can ask three times per day. Please wait tomorrow...");
            alertDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    "OK",
                    MainActivity::onDismissDialog);
            alertDialog.show();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);

            // Disabled for four seconds, then resetImage turns the button back on, so each press
            // of a used-up day shows the dialog once more.
            askButton.setEnabled(false);

            handler.postDelayed(this::resetImage, 4000);
        }
    }

    private void enterPictureInPicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
            // The window is asked for a 16:9 shape whatever the screen's own proportions are.
            builder.setAspectRatio(new Rational(16, 9));
            enterPictureInPictureMode(builder.build());
        }
    }

    private v0.h_2 getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Pixels are divided by the density to give dp, and the cast truncates: 1080 px at density
        // 2.75 gives 392.7, so 392 is passed on.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);

        return v0.h_2.a(this, adWidth);
    }

    private void showFirstAnswer(String firstAnswer) {
        answerView.setText(firstAnswer);
        // The code is taken back from the view, so it is exactly the array string that was drawn.
        currentCode = answerView.getText().toString();
        updateSoundAndImage();
    }

    private void showSecondAnswer(String secondAnswer) {
        answerView.setText(secondAnswer);
        currentCode = answerView.getText().toString();
        updateSoundAndImage();
    }

    private void showThirdAnswer(String thirdAnswer) {
        answerView.setText(thirdAnswer);
        currentCode = answerView.getText().toString();
        updateSoundAndImage();
    }

    private void resetImage() {
        // Puts back the fixed image after the limit dialog and turns the button on again; this is
        // the only path that re-enables the button after a fourth or later press.
        imageView.setImageResource(2131230861);
        askButton.setEnabled(true);
    }

    private static void onDismissDialog(DialogInterface dialog, int which) {
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        // Ends the activity, which is the only outcome of the no-connection dialog.
        finish();
    }

    /**
     * Declared final with literal values so that they are compile-time constants, which the Java
     * switch needs for its case labels; removing final would stop updateSoundAndImage from
     * compiling.
     */
    final String code00 = "00", code01 = "01", code02 = "02", code03 = "03", code04 = "04";
    final String code05 = "05", code06 = "06", code07 = "07", code08 = "08", code09 = "09";
    final String code10 = "10", code11 = "11", code12 = "12", code13 = "13", code14 = "14";
    final String code15 = "15", code16 = "16", code17 = "17", code18 = "18", code19 = "19";
    final String code20 = "20", code21 = "21", code22 = "22", code23 = "23", code24 = "24";
    final String code25 = "25", code26 = "26", code27 = "27", code28 = "28", code29 = "29";
    final String code30 = "30", code31 = "31", code32 = "32", code33 = "33", code34 = "34";
    final String code35 = "35", code36 = "36", code37 = "37", code38 = "38", code39 = "39";
    final String code40 = "40", code41 = "41", code42 = "42", code43 = "43", code44 = "44";
    final String code45 = "45", code46 = "46", code47 = "47", code48 = "48", code49 = "49";
    final String code50 = "50", code51 = "51", code52 = "52", code53 = "53", code54 = "54";
    final String code55 = "55", code56 = "56", code57 = "57", code58 = "58", code59 = "59";
    final String code60 = "60", code61 = "61", code62 = "62", code63 = "63", code64 = "64";
    final String code65 = "65", code66 = "66", code67 = "67", code68 = "68", code69 = "69";
    final String code70 = "70", code71 = "71", code72 = "72", code73 = "73", code74 = "74";
    final String code75 = "75", code76 = "76", code77 = "77", code78 = "78", code79 = "79";
    final String code80 = "80", code81 = "81", code82 = "82", code83 = "83", code84 = "84";
    final String code85 = "85", code86 = "86", code87 = "87", code88 = "88", code89 = "89";
    final String code90 = "90", code91 = "91", code92 = "92", code93 = "93", code94 = "94";
    final String code95 = "95", code96 = "96", code97 = "97", code98 = "98", code99 = "99";

    private void updateSoundAndImage() {
        // Only an answer whose whole text equals one of the codes 00 to 99 matches a case; any
        // other text matches none, so the previous image and sound stay and only the button is
        // turned back on. From code to code, the sound and image ids both go up by one.
        switch (currentCode) {
            case code00 -> {
                playSound(2131623936);
                imageView.setImageResource(2131230862);
            }
            case code01 -> {
                playSound(2131623937);
                imageView.setImageResource(2131230863);
            }
            case code02 -> {
                playSound(2131623938);
                imageView.setImageResource(2131230864);
            }
            case code03 -> {
                playSound(2131623939);
                imageView.setImageResource(2131230865);
            }
            case code04 -> {
                playSound(2131623940);
                imageView.setImageResource(2131230866);
            }
            case code05 -> {
                playSound(2131623941);
                imageView.setImageResource(2131230867);
            }
            case code06 -> {
                playSound(2131623942);
                imageView.setImageResource(2131230868);
            }
            case code07 -> {
                playSound(2131623943);
                imageView.setImageResource(2131230869);
            }
            case code08 -> {
                playSound(2131623944);
                imageView.setImageResource(2131230870);
            }
            case code09 -> {
                playSound(2131623945);
                imageView.setImageResource(2131230871);
            }
            case code10 -> {
                playSound(2131623946);
                imageView.setImageResource(2131230872);
            }
            case code11 -> {
                playSound(2131623947);
                imageView.setImageResource(2131230873);
            }
            case code12 -> {
                playSound(2131623948);
                imageView.setImageResource(2131230874);
            }
            case code13 -> {
                playSound(2131623949);
                imageView.setImageResource(2131230875);
            }
            case code14 -> {
                playSound(2131623950);
                imageView.setImageResource(2131230876);
            }
            case code15 -> {
                playSound(2131623951);
                imageView.setImageResource(2131230877);
            }
            case code16 -> {
                playSound(2131623952);
                imageView.setImageResource(2131230878);
            }
            case code17 -> {
                playSound(2131623953);
                imageView.setImageResource(2131230879);
            }
            case code18 -> {
                playSound(2131623954);
                imageView.setImageResource(2131230880);
            }
            case code19 -> {
                playSound(2131623955);
                imageView.setImageResource(2131230881);
            }
            case code20 -> {
                playSound(2131623956);
                imageView.setImageResource(2131230882);
            }
            case code21 -> {
                playSound(2131623957);
                imageView.setImageResource(2131230883);
            }
            case code22 -> {
                playSound(2131623958);
                imageView.setImageResource(2131230884);
            }
            case code23 -> {
                playSound(2131623959);
                imageView.setImageResource(2131230885);
            }
            case code24 -> {
                playSound(2131623960);
                imageView.setImageResource(2131230886);
            }
            case code25 -> {
                playSound(2131623961);
                imageView.setImageResource(2131230887);
            }
            case code26 -> {
                playSound(2131623962);
                imageView.setImageResource(2131230888);
            }
            case code27 -> {
                playSound(2131623963);
                imageView.setImageResource(2131230889);
            }
            case code28 -> {
                playSound(2131623964);
                imageView.setImageResource(2131230890);
            }
            case code29 -> {
                playSound(2131623965);
                imageView.setImageResource(2131230891);
            }
            case code30 -> {
                playSound(2131623966);
                imageView.setImageResource(2131230892);
            }
            case code31 -> {
                playSound(2131623967);
                imageView.setImageResource(2131230893);
            }
            case code32 -> {
                playSound(2131623968);
                imageView.setImageResource(2131230894);
            }
            case code33 -> {
                playSound(2131623969);
                imageView.setImageResource(2131230895);
            }
            case code34 -> {
                playSound(2131623970);
                imageView.setImageResource(2131230896);
            }
            case code35 -> {
                playSound(2131623971);
                imageView.setImageResource(2131230897);
            }
            case code36 -> {
                playSound(2131623972);
                imageView.setImageResource(2131230898);
            }
            case code37 -> {
                playSound(2131623973);
                imageView.setImageResource(2131230899);
            }
            case code38 -> {
                playSound(2131623974);
                imageView.setImageResource(2131230900);
            }
            case code39 -> {
                playSound(2131623975);
                imageView.setImageResource(2131230901);
            }
            case code40 -> {
                playSound(2131623976);
                imageView.setImageResource(2131230902);
            }
            case code41 -> {
                playSound(2131623977);
                imageView.setImageResource(2131230903);
            }
            case code42 -> {
                playSound(2131623978);
                imageView.setImageResource(2131230904);
            }
            case code43 -> {
                playSound(2131623979);
                imageView.setImageResource(2131230905);
            }
            case code44 -> {
                playSound(2131623980);
                imageView.setImageResource(2131230906);
            }
            case code45 -> {
                playSound(2131623981);
                imageView.setImageResource(2131230907);
            }
            case code46 -> {
                playSound(2131623982);
                imageView.setImageResource(2131230908);
            }
            case code47 -> {
                playSound(2131623983);
                imageView.setImageResource(2131230909);
            }
            case code48 -> {
                playSound(2131623984);
                imageView.setImageResource(2131230910);
            }
            case code49 -> {
                playSound(2131623985);
                imageView.setImageResource(2131230911);
            }
            case code50 -> {
                playSound(2131623986);
                imageView.setImageResource(2131230912);
            }
            case code51 -> {
                playSound(2131623987);
                imageView.setImageResource(2131230913);
            }
            case code52 -> {
                playSound(2131623988);
                imageView.setImageResource(2131230914);
            }
            case code53 -> {
                playSound(2131623989);
                imageView.setImageResource(2131230915);
            }
            case code54 -> {
                playSound(2131623990);
                imageView.setImageResource(2131230916);
            }
            case code55 -> {
                playSound(2131623991);
                imageView.setImageResource(2131230917);
            }
            case code56 -> {
                playSound(2131623992);
                imageView.setImageResource(2131230918);
            }
            case code57 -> {
                playSound(2131623993);
                imageView.setImageResource(2131230919);
            }
            case code58 -> {
                playSound(2131623994);
                imageView.setImageResource(2131230920);
            }
            case code59 -> {
                playSound(2131623995);
                imageView.setImageResource(2131230921);
            }
            case code60 -> {
                playSound(2131623996);
                imageView.setImageResource(2131230922);
            }
            case code61 -> {
                playSound(2131623997);
                imageView.setImageResource(2131230923);
            }
            case code62 -> {
                playSound(2131623998);
                imageView.setImageResource(2131230924);
            }
            case code63 -> {
                playSound(2131623999);
                imageView.setImageResource(2131230925);
            }
            case code64 -> {
                playSound(2131624000);
                imageView.setImageResource(2131230926);
            }
            case code65 -> {
                playSound(2131624001);
                imageView.setImageResource(2131230927);
            }
            case code66 -> {
                playSound(2131624002);
                imageView.setImageResource(2131230928);
            }
            case code67 -> {
                playSound(2131624003);
                imageView.setImageResource(2131230929);
            }
            case code68 -> {
                playSound(2131624004);
                imageView.setImageResource(2131230930);
            }
            case code69 -> {
                playSound(2131624005);
                imageView.setImageResource(2131230931);
            }
            case code70 -> {
                playSound(2131624006);
                imageView.setImageResource(2131230932);
            }
            case code71 -> {
                playSound(2131624007);
                imageView.setImageResource(2131230933);
            }
            case code72 -> {
                playSound(2131624008);
                imageView.setImageResource(2131230934);
            }
            case code73 -> {
                playSound(2131624009);
                imageView.setImageResource(2131230935);
            }
            case code74 -> {
                playSound(2131624010);
                imageView.setImageResource(2131230936);
            }
            case code75 -> {
                playSound(2131624011);
                imageView.setImageResource(2131230937);
            }
            case code76 -> {
                playSound(2131624012);
                imageView.setImageResource(2131230938);
            }
            case code77 -> {
                playSound(2131624013);
                imageView.setImageResource(2131230939);
            }
            case code78 -> {
                playSound(2131624014);
                imageView.setImageResource(2131230940);
            }
            case code79 -> {
                playSound(2131624015);
                imageView.setImageResource(2131230941);
            }
            case code80 -> {
                playSound(2131624016);
                imageView.setImageResource(2131230942);
            }
            case code81 -> {
                playSound(2131624017);
                imageView.setImageResource(2131230943);
            }
            case code82 -> {
                playSound(2131624018);
                imageView.setImageResource(2131230944);
            }
            case code83 -> {
                playSound(2131624019);
                imageView.setImageResource(2131230945);
            }
            case code84 -> {
                playSound(2131624020);
                imageView.setImageResource(2131230946);
            }
            case code85 -> {
                playSound(2131624021);
                imageView.setImageResource(2131230947);
            }
            case code86 -> {
                playSound(2131624022);
                imageView.setImageResource(2131230948);
            }
            case code87 -> {
                playSound(2131624023);
                imageView.setImageResource(2131230949);
            }
            case code88 -> {
                playSound(2131624024);
                imageView.setImageResource(2131230950);
            }
            case code89 -> {
                playSound(2131624025);
                imageView.setImageResource(2131230951);
            }
            case code90 -> {
                playSound(2131624026);
                imageView.setImageResource(2131230952);
            }
            case code91 -> {
                playSound(2131624027);
                imageView.setImageResource(2131230953);
            }
            case code92 -> {
                playSound(2131624028);
                imageView.setImageResource(2131230954);
            }
            case code93 -> {
                playSound(2131624029);
                imageView.setImageResource(2131230955);
            }
            case code94 -> {
                playSound(2131624030);
                imageView.setImageResource(2131230956);
            }
            case code95 -> {
                playSound(2131624031);
                imageView.setImageResource(2131230957);
            }
            case code96 -> {
                playSound(2131624032);
                imageView.setImageResource(2131230958);
            }
            case code97 -> {
                playSound(2131624033);
                imageView.setImageResource(2131230959);
            }
            case code98 -> {
                playSound(2131624034);
                imageView.setImageResource(2131230960);
            }
            case code99 -> {
                playSound(2131624035);
                imageView.setImageResource(2131230961);
            }
        }
        // Runs whether or not a case matched, ending the disabled period that onAskClicked began.
        askButton.setEnabled(true);
    }

    private void playSound(int rawResId) {
        try {
            // reset returns the player to its idle state, which setDataSource needs; without it, a
            // second call while a sound is loaded or playing would fail.
            mediaPlayer.reset();
            // The raw resource is reached through an android.resource URI built from the package
            // name and the numeric id.
            mediaPlayer.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getPackageName() + "/" + rawResId));
            // prepare runs synchronously on the calling thread, so the sound is fully loaded
            // before start.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            // Only IOException is caught and logged.
            Log.e(TAG, "Error playing sound", e);
        }
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }
}
