/*
 * Shows a menu of four step buttons plus home and rate buttons, and opens StepDetailActivity for
 * the chosen step number. Five ad setting strings arrive as extras on the launching intent and are
 * copied unchanged into every intent this screen starts, so the next screen gets the same
 * settings. When adUsed is "1" it sets up a Google Mobile Ads banner and interstitial; any other
 * value sets up an Audience Network banner and interstitial instead. Steps one and three pass
 * through an interstitial path, while steps two and four open details directly. The field value
 * carries the pressed step number from the click handler into whichever path builds the detail
 * intent.
 */
package com.melleza.bigcshtlatat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class StepListActivity extends AppCompatActivity {

    Button btn_four , btn_three , btn_two , btn_one , btn_main , btn_rate ;
    public com.google.android.gms.ads.AdView mAdView;
    AdView adView_fb;
    /**
     * Ad settings read from the launching intent in onCreate and forwarded under the same extra
     * keys.
     */
    String adUsed , adAppId , adBannerId , adInterstitialId , adNativeId;
    com.facebook.ads.InterstitialAd interstitialAd_fb;
    LinearLayout linearLayout;
    /**
     * Step number of the last pressed step button, from 1 to 4. It is read when the detail intent
     * is built, possibly later in onAdClosed, so each handler sets it first.
     */
    int value=1;
    int btnCount1=-1,btnCount2=-1,btnCount3=-1,btnCount4=-1;
    /**
     * Created only on the adUsed "1" path; on the other path it stays null.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_list);

        // The click handlers read these fields when a button is pressed, not when they are
        // registered.
        adUsed = getIntent().getStringExtra("adUsed");
        adAppId = getIntent().getStringExtra("adAppId");
        adBannerId = getIntent().getStringExtra("adBannerId");
        adInterstitialId = getIntent().getStringExtra("adInterstitialId");
        adNativeId = getIntent().getStringExtra("adNativeId");

        // initViews must run before clickViews, because clickViews attaches listeners to the
        // buttons that initViews finds.
        initViews();
        clickViews();

        // Exactly "1" selects Google Mobile Ads; any other value falls to the Audience Network
        // branch.
        if (adUsed.equals("1")){

            MobileAds.initialize(this , adAppId);
            mAdView = new com.google.android.gms.ads.AdView(this);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(adBannerId);

            mAdView.loadAd(new AdRequest.Builder().build());
            linearLayout = findViewById(R.id.banner_container);
            // The banner fills the container's width and takes only the height it needs.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.addView(mAdView,params);



            // The interstitial is loaded here so that it may be ready by the time step one or
            // three is pressed.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(adInterstitialId);
            interstitialAd.loadAd(new AdRequest.Builder().build());


        }else {


            AudienceNetworkAds.initialize(this);
            // The banner uses adBannerId as its placement and is 50 dp tall.
            adView_fb = new AdView(getApplicationContext(), adBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            LinearLayout linearLayout = findViewById(R.id.banner_container);
            linearLayout.addView(adView_fb);
            adView_fb.loadAd();

            // Creates and loads the interstitial that show_fb_Ads later displays.
            listners();
        }

    }

    private void clickViews() {


        // Home goes back to StartActivity with the ad settings and finishes, removing this screen
        // from the back stack.
        btn_main.setOnClickListener(view -> {

            Intent intent = new Intent(StepListActivity.this , StartActivity.class);
            intent.putExtra("adUsed" , adUsed);
            intent.putExtra("adAppId" , adAppId);
            intent.putExtra("adBannerId" , adBannerId);
            intent.putExtra("adInterstitialId" , adInterstitialId);
            intent.putExtra("adNativeId" , adNativeId);
            startActivity(intent);
            finish();

        });

        btn_rate.setOnClickListener(view -> {

            // Opens the rate link held in a string resource with whatever app handles ACTION_VIEW.
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(getString(R.string.rate_us_link))));

        });

        // Sets value before picking the ad path, because both paths read it to build the detail
        // intent.
        btn_one.setOnClickListener(view -> {

            value =1;

            if (adUsed.equals("1")){
                showInterstitial();
            }else {
                show_fb_Ads();
            }

        });

        // Steps two and four skip any interstitial and open the detail screen at once.
        btn_two.setOnClickListener(view -> {

            value =2;

            Intent intent = new Intent(getApplicationContext(), StepDetailActivity.class);
            intent.putExtra("data", String.valueOf(value));
            intent.putExtra("adUsed" , adUsed);
            intent.putExtra("adAppId" , adAppId);
            intent.putExtra("adBannerId" , adBannerId);
            intent.putExtra("adInterstitialId" , adInterstitialId);
            intent.putExtra("adNativeId" , adNativeId);
            startActivity(intent);

        });
        btn_three.setOnClickListener(view -> {

            value =3;

            if (adUsed.equals("1")){
                showInterstitial();
            }else {
                show_fb_Ads();
            }

        });

        btn_four.setOnClickListener(view -> {

            value =4;

            Intent intent = new Intent(getApplicationContext(), StepDetailActivity.class);
            intent.putExtra("data", String.valueOf(value));
            intent.putExtra("adUsed" , adUsed);
            intent.putExtra("adAppId" , adAppId);
            intent.putExtra("adBannerId" , adBannerId);
            intent.putExtra("adInterstitialId" , adInterstitialId);
            intent.putExtra("adNativeId" , adNativeId);
            startActivity(intent);

        });


    }

    private void initViews() {

        btn_one = findViewById(R.id.btn_one);
        btn_two = findViewById(R.id.btn_two);
        btn_three = findViewById(R.id.btn_three);
        btn_four = findViewById(R.id.btn_four);
        btn_main = findViewById(R.id.btn_main);
        btn_rate = findViewById(R.id.btn_rate);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * If the interstitial is loaded it is shown, and opening the detail screen waits for
     * onAdClosed. Otherwise the detail screen opens right away. The listener is attached again on
     * every call, replacing the previous one.
     */
    private void showInterstitial(){

        boolean isAdAvailable = false;
        if (interstitialAd!=null){
            isAdAvailable=true;
        }

        if (interstitialAd.isLoaded() & isAdAvailable){
            interstitialAd.show();
        }else {
            Intent intent = new Intent(getApplicationContext(), StepDetailActivity.class);
            intent.putExtra("data", String.valueOf(value));
            intent.putExtra("adUsed" , adUsed);
            intent.putExtra("adAppId" , adAppId);
            intent.putExtra("adBannerId" , adBannerId);
            intent.putExtra("adInterstitialId" , adInterstitialId);
            intent.putExtra("adNativeId" , adNativeId);
            startActivity(intent);

        }

        // When the ad closes, a fresh ad is requested so the next step press can show one. The
        // detail screen then opens with the current value.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());

                Intent intent = new Intent(getApplicationContext(), StepDetailActivity.class);
                intent.putExtra("data", String.valueOf(value));
                intent.putExtra("adUsed" , adUsed);
                intent.putExtra("adAppId" , adAppId);
                intent.putExtra("adBannerId" , adBannerId);
                intent.putExtra("adInterstitialId" , adInterstitialId);
                intent.putExtra("adNativeId" , adNativeId);
                startActivity(intent);

            }
        });
    }

    /**
     * Unlike the Google path, the detail screen opens first. The Audience Network interstitial is
     * then shown over it only if it is loaded and not invalidated. An invalidated ad returns
     * without showing.
     */
    private void show_fb_Ads(){

        Intent intent = new Intent(getApplicationContext(), StepDetailActivity.class);
        intent.putExtra("data", String.valueOf(value));
        intent.putExtra("adUsed" , adUsed);
        intent.putExtra("adAppId" , adAppId);
        intent.putExtra("adBannerId" , adBannerId);
        intent.putExtra("adInterstitialId" , adInterstitialId);
        intent.putExtra("adNativeId" , adNativeId);
        startActivity(intent);

        if (interstitialAd_fb != null && interstitialAd_fb.isAdLoaded()) {
            if (interstitialAd_fb.isAdInvalidated()) {
                return;
            }
            interstitialAd_fb.show();

        }
    }

    @Override
    protected void onDestroy() {
        if (interstitialAd_fb != null) {
            interstitialAd_fb.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds the Audience Network interstitial from adInterstitialId and starts loading it with a
     * listener. Of the callbacks, only dismissal does anything: it requests the next ad.
     */
    private void listners(){
        interstitialAd_fb = new com.facebook.ads.InterstitialAd(this, adInterstitialId);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Load the next interstitial once this one is dismissed
                interstitialAd_fb.loadAd();

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        // The listener is passed through the load config, so it takes effect with this load call.
        interstitialAd_fb.loadAd(
                interstitialAd_fb.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

}
