/*
 * Drives the start screen, step list and step detail under Robolectric and checks five things:
 * which banner network each adUsed value picks, that each screen passes the five ad settings on to
 * the next, that the rate button opens the store page, that the launcher's settings come from the
 * resources, and that the detail screen shows the right text. Helpers build intents with distinct
 * ad values, start the step list, and pop started activities from the application's shadow. Each
 * click is therefore read off that queue once before the next one, or intents would pair with the
 * wrong click.
 */
package com.melleza.bigcshtlatat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's three screens, started as the manifest declares them and joined by their intents. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The order matches the settings array in the launcher test, which pairs each resource with
     * the extra at the same index.
     */
    static final String[] AD_EXTRAS = {"adUsed", "adAppId", "adBannerId", "adInterstitialId", "adNativeId"};

    /** An intent to the screen with the five ad settings, each with a value of its own. */
    Intent withAds(Class<?> screen, String adUsed) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (String name : AD_EXTRAS) {
            // Each value ends with adUsed, such as "adBannerId2", so the two networks' runs carry
            // different values.
            intent.putExtra(name, name + adUsed);
        }
        // This overwrites the looped "adUsed" value with the bare "1" or "2" that chooses the
        // network.
        return intent.putExtra("adUsed", adUsed);
    }

    Intent nextStarted(Class<?> screen) {
        // This pops the oldest start still queued. A click that started nothing leaves null, which
        // fails on getComponent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    void assertAdsHandedOn(Intent from, Intent to) {
        for (String name : AD_EXTRAS) {
            // The extra's name is the assertion message, so a failure names the setting that was
            // lost.
            assertEquals(name, from.getStringExtra(name), to.getStringExtra(name));
        }
    }

    StepListActivity start(Intent intent) {
        // setup() runs create through resume, so the banner and click listeners exist before the
        // test looks.
        return Robolectric.buildActivity(StepListActivity.class, intent).setup().get();
    }

    @Test
    public void adUsedChoosesTheBannerNetwork() {
        ViewGroup google = start(withAds(StepListActivity.class, "1")).findViewById(R.id.banner_container);
        assertTrue(google.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        ViewGroup audienceNetwork = start(withAds(StepListActivity.class, "2")).findViewById(R.id.banner_container);
        assertTrue(audienceNetwork.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void eachStepOpensItsDetailWithTheAdSettingsOnBothNetworks() {
        int[] buttons = {R.id.btn_one, R.id.btn_two, R.id.btn_three, R.id.btn_four};
        for (String adUsed : new String[] {"1", "2"}) {
            Intent intent = withAds(StepListActivity.class, adUsed);
            StepListActivity activity = start(intent);
            // Buttons are indexed step - 1, and each detail intent must carry both its step number
            // as a string and the list's own ad values.
            for (int step = 1; step <= 4; step++) {
                activity.findViewById(buttons[step - 1]).performClick();
                Intent detail = nextStarted(StepDetailActivity.class);
                assertEquals(String.valueOf(step), detail.getStringExtra("data"));
                assertAdsHandedOn(intent, detail);
            }
        }
    }

    @Test
    public void mainOpensTheStartScreenAndFinishesTheList() {
        Intent intent = withAds(StepListActivity.class, "1");
        StepListActivity activity = start(intent);
        activity.findViewById(R.id.btn_main).performClick();
        assertAdsHandedOn(intent, nextStarted(StartActivity.class));
        // The list finishes itself after starting the start screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateOpensTheStorePage() {
        start(withAds(StepListActivity.class, "1")).findViewById(R.id.btn_rate).performClick();
        Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.melleza.bigcshtlatat", rate.getDataString());
    }

    Intent pressStart(Class<? extends Activity> screen, Intent intent) {
        // Presses the start button on the given screen and returns the intent it sent to the step
        // list.
        Robolectric.buildActivity(screen, intent).setup().get().findViewById(R.id.btn_start).performClick();
        return nextStarted(StepListActivity.class);
    }

    /** The app as a user starts it: the manifest's launcher activity, then the step list it opens. */
    @Test
    public void launcherOpensTheListWithTheAdSettingsFromTheResources() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity is looked up from the manifest instead of being named, so the test
        // follows whatever the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Intent list = pressStart(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);

        int[] settings = {R.string.ad_used, R.string.ad_app_id, R.string.ad_banner_id, R.string.ad_interstitial_id, R.string.ad_native_id};
        for (int i = 0; i < settings.length; i++) {
            assertEquals(app.getString(settings[i]), list.getStringExtra(AD_EXTRAS[i]));
        }
        // Starting the list with the resource values checks that it sets up without throwing.
        start(list);
    }

    @Test
    public void startHandsOnTheAdSettingsItIsGiven() {
        Intent intent = withAds(StartActivity.class, "2");
        // With "2" settings already present, the start screen must forward them unchanged instead
        // of reading the resources.
        assertAdsHandedOn(intent, pressStart(StartActivity.class, intent));
    }

    @Test
    public void detailShowsTheTextOfTheGivenStep() {
        // Step "3" is one-based, so the screen shows the array's third entry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StepDetailActivity.class).putExtra("data", "3");
        TextView text = Robolectric.buildActivity(StepDetailActivity.class, intent).setup().get().findViewById(R.id.txt_step);
        assertEquals("Step 3: Rinse and pat dry.", text.getText().toString());
    }
}
