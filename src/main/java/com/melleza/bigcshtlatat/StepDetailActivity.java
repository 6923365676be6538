/*
 * Reads the one-based step number from the "data" extra, picks that entry from the steps string
 * array, stores it in a DataModel and shows it in the text view.
 */
package com.melleza.bigcshtlatat;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melleza.bigcshtlatat.Model.DataModel;

/**
 * Shows the text of the step whose number ("1" to "4") arrives as the "data" extra.
 */
public class StepDetailActivity extends AppCompatActivity {

    TextView txt_step;
    DataModel dataModel = new DataModel();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_detail);

        // "3" selects index 2; a missing, non-numeric or out-of-range value throws here.
        int value = Integer.parseInt(getIntent().getStringExtra("data"));
        dataModel.setStep(getResources().getStringArray(R.array.steps)[value - 1]);

        txt_step = findViewById(R.id.txt_step);
        txt_step.setText(dataModel.getStep());
    }
}
