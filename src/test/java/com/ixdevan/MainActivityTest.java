/*
 * Robolectric tests that drive MainActivity through its lifecycle and check what the user sees and
 * hears: the start screen, the offline dialog, the answer after pressing ask, the three-per-day
 * limit, the privacy link, picture-in-picture on back, in-app updates and the banner. Answers and
 * refusals are timed on the paused main looper, so a test clicks and then advances virtual time
 * before checking. The daily count and the day key live in shared preferences on the application
 * context, and they persist across launches within one test. Update tests install a shadowed
 * factory and must set its static fake before launching.
 */
package com.ixdevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The picture resource shown at start and restored after a refused press; it is compared with
     * the id the drawable was created from.
     */
    private static final int DEFAULT_PICTURE = 0x7f08008d;

    /**
     * The application context shares its preferences, connectivity service and package manager
     * with every activity launched here, so values written through it are what the activity reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void giveMediaInfo() {
        // Robolectric's player cannot measure a sound by itself, so every data source is given a
        // 100 ms length and no preparation delay; playback then prepares and completes well within
        // the time a test advances.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Hands the app the update library's own fake, so a test can say what the app store answers. */
    @Implements(AppUpdateManagerFactory.class)
    public static class ShadowAppUpdateManagerFactory {
        /**
         * Static so the static create can reach it; each update test assigns a new fake before
         * launching, because the activity obtains its manager during launch.
         */
        static FakeAppUpdateManager manager;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            // Every context gets the same fake, so the test holds the very instance the activity
            // talks to; if nothing was assigned, this returns null.
            return manager;
        }
    }

    private static ActivityController<MainActivity> launch() {
        // setup() runs create, start, post-create, resume and visible, so views and listeners
        // exist on return; the controller is returned so a test can drive later lifecycle steps
        // itself.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void wait4000Ms() {
        // Runs every main-looper task due within 4000 ms of virtual time, which covers the delayed
        // answer and the reset after a refused press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
    }

    private static void assertSound(MainActivity activity, int rawId) {
        // The player must have been given the raw resource URI built from the package and the
        // numeric id, so for an id of 5 the expected source is the package URI ending in /5.
        assertEquals(DataSource.toDataSource("android.resource://com.ixdevan/" + rawId),
                shadowOf(activity.mediaPlayer).getDataSource());
    }

    private static int pictureOf(MainActivity activity) {
        // Reads the resource the picture view's drawable was created from, so pictures are
        // compared as ids rather than as bitmaps.
        return shadowOf(((ImageView) activity.findViewById(0x7f0900b7)).getDrawable()).getCreatedFromResId();
    }

    /** Presses ask, waits for the answer and checks that it comes from the given array. */
    private String askAndCheck(MainActivity activity, int arrayId) {
        activity.askButton.performClick();
        wait4000Ms();
        return answerFrom(activity, arrayId);
    }

    private String answerFrom(MainActivity activity, int arrayId) {
        String code = activity.answerView.getText().toString();
        // The shown code must be one entry of the array; on failure the code itself is the
        // assertion message.
        assertTrue(code, Arrays.asList(context.getResources().getStringArray(arrayId)).contains(code));
        return code;
    }

    @Test
    public void startShowsTheScreenAndPlaysTheStartSound() {
        MainActivity activity = launch().get();
        assertEquals("Ask", ((Button) activity.findViewById(0x7f090069)).getText().toString());
        assertEquals("Privacy Policy", ((TextView) activity.findViewById(0x7f090133)).getText().toString());
        assertNotNull(activity.findViewById(0x7f090132));
        assertNotNull(activity.findViewById(0x7f090045));
        // No answer has been drawn yet, so the default picture is showing.
        assertEquals(DEFAULT_PICTURE, pictureOf(activity));
        assertSound(activity, 0x7f0e0065);
    }

    @Test
    public void withoutConnectionADialogThatCannotBeCancelledFinishesTheApp() {
        // A null active network makes the connectivity check report false before the activity is
        // launched.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = launch().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Connection!", shadowOf(dialog).getTitle().toString());
        assertEquals("Please connect to the Internet.", shadowOf(dialog).getMessage().toString());
        // Not cancelable, so back or an outside touch cannot dismiss it; only the button can.
        assertFalse(shadowOf(dialog).isCancelable());
        // Offline, the ask button gets no click listener at all, so presses do nothing.
        assertFalse(activity.findViewById(0x7f090069).hasOnClickListeners());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's button handler is delivered as a main-looper message; idling runs it so the
        // finish has happened before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void askShowsAnAnswerWithItsSoundAndPicture() {
        MainActivity activity = launch().get();
        activity.askButton.performClick();
        // A waiting sound starts at once, before any answer exists.
        assertSound(activity, 0x7f0e0064);
        // The button stays disabled while the answer is pending, which blocks double presses.
        assertFalse(activity.askButton.isEnabled());

        wait4000Ms();
        String code = answerFrom(activity, 0x7f030000);
        // The numeric code offsets both ids: a code of "05" parses to 5, giving sound 0x7f0e0000 +
        // 5 and picture 0x7f08008e + 5.
        assertSound(activity, 0x7f0e0000 + Integer.parseInt(code));
        assertEquals(0x7f08008e + Integer.parseInt(code), pictureOf(activity));
        assertTrue(activity.askButton.isEnabled());
    }

    @Test
    public void secondAndThirdPressesDrawFromTheSecondAndThirdArrays() {
        MainActivity activity = launch().get();
        // The first, second and third presses of a day each draw from the next consecutive array.
        askAndCheck(activity, 0x7f030000);
        askAndCheck(activity, 0x7f030001);
        String code = askAndCheck(activity, 0x7f030002);
        // The code-to-picture offset holds for the third array as well.
        assertEquals(0x7f08008e + Integer.parseInt(code), pictureOf(activity));
    }

    @Test
    public void fourthAndLaterPressesShowTheLimitDialog() {
        MainActivity activity = launch().get();
        // The three allowed presses, one per consecutive array id.
        for (int array = 0x7f030000; array <= 0x7f030002; array++) {
            askAndCheck(activity, array);
        }
        // Presses four and five are both refused, so the limit holds past the first refusal.
        for (int press = 4; press <= 5; press++) {
            activity.askButton.performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Hello", shadowOf(dialog).getTitle().toString());
            assertEquals("You can ask three times per day. Please wait tomorrow...", shadowOf(dialog).getMessage().toString());
            assertFalse(activity.askButton.isEnabled());

            // Even a refused press keeps the button disabled for the wait, then restores the
            // default picture and re-enables it.
            wait4000Ms();
            assertEquals(DEFAULT_PICTURE, pictureOf(activity));
            assertTrue(activity.askButton.isEnabled());
            // Dismissing lets the next loop's dialog be the newly shown one.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
    }

    @Test
    public void countSurvivesARestartAndIsClearedOnANewDay() {
        askAndCheck(launch().get(), 0x7f030000);
        // The count is stored under "counter" in "prCounter" and is 1 after one press.
        assertEquals(1, context.getSharedPreferences("prCounter", Context.MODE_PRIVATE).getInt("counter", 0));
        // A fresh activity continues at the second array, so the count survives the restart.
        askAndCheck(launch().get(), 0x7f030001);

        Calendar now = Calendar.getInstance();
        // The day key is year times 1000 plus day of year, so day 45 of a year Y gives Y*1000+45,
        // unique for each calendar day.
        int today = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
        // Storing yesterday's key makes the next launch see a new day.
        context.getSharedPreferences("pr", Context.MODE_PRIVATE).edit().putInt("day", today - 1).commit();
        SharedPreferences myData = context.getSharedPreferences("myData", Context.MODE_PRIVATE);
        myData.edit().putString("answer", "05").commit();
        MainActivity activity = launch().get();
        // On a new day the "myData" preferences are emptied, dropping the saved answer.
        assertTrue(myData.getAll().isEmpty());
        // The stored day is moved to today's key, so the reset happens only once per day.
        assertEquals(today, context.getSharedPreferences("pr", Context.MODE_PRIVATE).getInt("day", 0));
        // The count was reset, so the next press draws from the first array again.
        askAndCheck(activity, 0x7f030000);

        // A full count saved under the bare weekday, as on the same weekday a week ago, is cleared too.
        context.getSharedPreferences("prCounter", Context.MODE_PRIVATE).edit().putInt("counter", 3).commit();
        // A weekday number of 1 to 7 never equals a year-based key, so the launch treats it as a
        // different day and clears the full count.
        context.getSharedPreferences("pr", Context.MODE_PRIVATE).edit().putInt("day", now.get(Calendar.DAY_OF_WEEK)).commit();
        askAndCheck(launch().get(), 0x7f030000);
    }

    @Test
    public void privacyLinkOpensABrowserOrToastsWithoutOne() {
        MainActivity activity = launch().get();
        TextView privacy = activity.findViewById(0x7f090133);
        privacy.performClick();
        // With no activity resolving the view intent, the click toasts instead of starting
        // anything.
        assertEquals("No app can handle this link", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Uri url = Uri.parse("https://apps.example/p/privacy-policy.html");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a handler for exactly this view intent, so the package manager now reports
        // one.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, url), browser);
        privacy.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The started intent is a plain view of the policy address.
        assertEquals(url, started.getData());
    }

    @Test
    public void backEntersPictureInPicture() throws Exception {
        // Picture-in-picture must be declared in the manifest; the flag below is read from the
        // activity's info.
        ActivityInfo info = context.getPackageManager().getActivityInfo(
                new ComponentName(context, MainActivity.class), 0);
        assertTrue((info.flags & 0x400000) != 0); // ActivityInfo.FLAG_SUPPORTS_PICTURE_IN_PICTURE
        MainActivity activity = launch().get();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back is intercepted: it enters picture-in-picture instead of finishing.
        assertTrue(activity.isInPictureInPictureMode());
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(shadows = ShadowAppUpdateManagerFactory.class)
    public void allowedUpdateStartsTheFlowAndCompletesOnceDownloaded() {
        // Must be set before launch, since the activity obtains its manager during launch.
        FakeAppUpdateManager manager = ShadowAppUpdateManagerFactory.manager = new FakeAppUpdateManager(context);
        // An update at version code 2 that allows the flexible flow.
        manager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        launch();
        // A visible confirmation dialog shows the activity started the flexible flow.
        assertTrue(manager.isConfirmationDialogVisible());

        manager.userAcceptsUpdate();
        manager.downloadStarts();
        assertFalse(manager.isInstallSplashScreenVisible());
        manager.downloadCompletes();
        // The install splash appears only when completeUpdate is called, so the activity completes
        // the update once it hears the download has finished, and not before.
        assertTrue(manager.isInstallSplashScreenVisible());
    }

    @Test
    @Config(shadows = ShadowAppUpdateManagerFactory.class)
    public void noFlowWithoutAnAllowedUpdateAndNoCompletionAfterStop() {
        FakeAppUpdateManager manager = ShadowAppUpdateManagerFactory.manager = new FakeAppUpdateManager(context);
        launch();
        // No update available, so no flow starts.
        assertFalse(manager.isConfirmationDialogVisible());
        manager.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        launch();
        // An update allowed only as immediate starts neither flow, so the activity asks only for
        // flexible ones.
        assertFalse(manager.isConfirmationDialogVisible() || manager.isImmediateFlowVisible());

        // A fresh fake so state from the launches above does not carry over.
        manager = ShadowAppUpdateManagerFactory.manager = new FakeAppUpdateManager(context);
        manager.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        ActivityController<MainActivity> controller = launch();
        manager.userAcceptsUpdate();
        manager.downloadStarts();
        controller.stop();
        manager.downloadCompletes();
        // After stop, the download finishing no longer triggers completion, so the activity stops
        // listening by then.
        assertFalse(manager.isInstallSplashScreenVisible());
    }

    @Test
    public void bannerIsAddedWithTheAdUnitAScreenWideSizeAndCollapsibleExtras() {
        MainActivity activity = launch().get();
        FrameLayout container = activity.findViewById(0x7f090045);
        long deadline = System.currentTimeMillis() + 10000;
        // The banner is added after initialisation finishes asynchronously; the loop idles the
        // looper until a child appears, capped at 10 s of wall time so a missing banner fails
        // instead of hanging.
        while (container.getChildCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(MobileAds.initialized);
        // i_2 is a View that keeps the ad unit id, size and request it was given, so they can be
        // read back.
        v0.i_2 banner = (v0.i_2) container.getChildAt(0);
        assertEquals(activity.getString(0x7f0f001e), banner.adUnitId);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The width is the screen width in dp, truncated: 1080 px at density 2.625 gives 411.
        assertEquals((int) (metrics.widthPixels / metrics.density), banner.adSize.widthDp);
        // The request's extras, keyed by adapter class, carry "collapsible" set to "bottom".
        assertEquals("bottom", banner.request.extras.get(AdMobAdapter.class).getString("collapsible"));
    }

    @Test
    public void destroyReleasesThePlayer() {
        ActivityController<MainActivity> controller = launch();
        MediaPlayer player = controller.get().mediaPlayer;
        // Leaves an answer pending in the looper before teardown.
        controller.get().askButton.performClick();
        controller.pause().stop().destroy();
        // Destroy released the player, which puts it in its end state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // The field is cleared as well, so later callbacks see no player.
        assertNull(controller.get().mediaPlayer);
        // The answer still pending from the press before destroy is dropped.
        wait4000Ms();
        // The answer text stays empty after the wait.
        assertEquals("", controller.get().answerView.getText().toString());
    }
}
