/*
 * Marks the yearly plan as chosen when its card is tapped. It highlights the plan's card and
 * badge, checks only its radio button and gives it a tint that differs from the other two. It
 * records "yearly" as the selected plan, the same state onCreate sets up.
 */
package com.dalladex.menabseditor;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.databinding.adapters.a_2;

class YearlySelectListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public YearlySelectListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // All three cards, radio buttons and badges are set on every tap, so exactly one plan
        // looks selected whatever was chosen before.
        this.activity.binding.weeklyLayout.setBackgroundResource(R.drawable.layou_subscription);
        this.activity.binding.yearlyLayout.setBackgroundResource(R.drawable.selected_subscription);
        this.activity.binding.halfyearlyLayout.setBackgroundResource(R.drawable.layou_subscription);
        this.activity.binding.weeklyRadiobutton.setChecked(false);
        this.activity.binding.yearlyRadiobutton.setChecked(true);
        this.activity.binding.halfyearlyRadiobutton.setChecked(false);
        this.activity.binding.weeklyRadiobutton.setButtonTintList(ColorStateList.valueOf(a_2.C(this.activity)));
        this.activity.binding.halfyearlyRadiobutton.setButtonTintList(ColorStateList.valueOf(a_2.C(this.activity)));
        this.activity.binding.yearlyRadiobutton.setButtonTintList(ColorStateList.valueOf(a_2.g(this.activity)));
        this.activity.binding.weekSubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg);
        this.activity.binding.halfyearlySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg);
        this.activity.binding.yearlySubscribedLayout.setBackgroundResource(R.drawable.subscribed_bg_selected);
        // ContinueClickListener checks for exactly this string to launch the yearly flow, and the
        // activity's field starts with the same value.
        this.activity.selectedPlan = "yearly";
    }
}
