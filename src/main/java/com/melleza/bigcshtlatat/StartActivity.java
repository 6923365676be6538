package com.melleza.bigcshtlatat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's start screen; btn_start opens StepListActivity with the ad settings.
 */
public class StartActivity extends AppCompatActivity {

    Button btn_start;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        btn_start = findViewById(R.id.btn_start);
        btn_start.setOnClickListener(view -> {

            Intent intent = new Intent(StartActivity.this , StepListActivity.class);
            // Ad settings that arrive as extras are forwarded unchanged; started from the launcher
            // there are none, and they come from the string resources.
            if (getIntent().hasExtra("adUsed")){
                // Copies every extra of the incoming intent, not just the five ad settings.
                intent.putExtras(getIntent());
            }else {
                intent.putExtra("adUsed" , getString(R.string.ad_used));
                intent.putExtra("adAppId" , getString(R.string.ad_app_id));
                intent.putExtra("adBannerId" , getString(R.string.ad_banner_id));
                intent.putExtra("adInterstitialId" , getString(R.string.ad_interstitial_id));
                intent.putExtra("adNativeId" , getString(R.string.ad_native_id));
            }
            startActivity(intent);

        });
    }
}
