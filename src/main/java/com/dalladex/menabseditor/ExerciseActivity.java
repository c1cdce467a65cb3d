/*
 * Builds the exercise screen through data binding, writes the names from EXERCISE_NAMES into the
 * ten bound text views in order, and hides the ad container when MyApplicationClass.isadsremoved
 * is set. The back handler simply finishes the activity.
 */
package com.dalladex.menabseditor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dalladex.menabseditor.databinding.ActivityExerciseBinding;

/**
 * The exercise list opened from the home screen: ten ab exercises, each an image and a name.
 */
public class ExerciseActivity extends Activity {
    /**
     * Name i goes into the i-th text view in onCreate, so this array needs at least ten entries;
     * with fewer, the loop throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] EXERCISE_NAMES = {
            "Crunches", "Plank", "Bicycle Crunches", "Leg Raises", "Mountain Climbers",
            "Russian Twists", "Flutter Kicks", "Reverse Crunches", "Side Plank", "Sit-ups"
    };

    public ActivityExerciseBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (ActivityExerciseBinding) DataBindingUtil.setContentView(this, R.layout.activity_exercise);
        TextView[] texts = {
                binding.textExercise1, binding.textExercise2, binding.textExercise3, binding.textExercise4,
                binding.textExercise5, binding.textExercise6, binding.textExercise7, binding.textExercise8,
                binding.textExercise9, binding.textExercise10
        };
        // The loop runs over the views, not the names, so any name past the tenth is never shown.
        for (int i = 0; i < texts.length; i++) {
            texts[i].setText(EXERCISE_NAMES[i]);
        }
        // The flag is read only here, so a later change does not hide the container until the
        // activity is created again.
        if (MyApplicationClass.isadsremoved) {
            binding.rellottiead.setVisibility(View.GONE);
        }
    }

    /** The header's back button (android:onClick="back"). */
    public void back(View view) {
        finish();
    }
}
