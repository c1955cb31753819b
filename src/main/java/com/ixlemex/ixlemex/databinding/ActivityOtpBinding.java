/*
 * Binds the OTP layout: a PinView with its TextInputLayout, an accept button and its label, text
 * views for minutes, seconds and remaining time, a ProgressBar, a BouncingLoadingView, a timer row
 * and a toolbar, all under a NestedScrollView root. inflate creates the layout and delegates to
 * bind. bind looks up eighteen required views one after another in a fixed order and builds the
 * binding only when every lookup succeeds. On the first miss, the nested else branches record that
 * view's id, and a single NullPointerException names it. Because the class implements ViewBinding,
 * generic code can reach the root through getRoot.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.chaos.view.PinView;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding means getRoot must return the inflated top view; here it is typed as
 * NestedScrollView.
 */
public final class ActivityOtpBinding implements ViewBinding {
    public final RelativeLayout acceptButton;
    public final AppCompatTextView acceptButtonText;
    public final AppCompatTextView activityCountdownTimerMinutes;
    public final AppCompatTextView activityCountdownTimerSeconds;
    public final AppCompatTextView changeMobileNumber;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView dotted;
    public final RelativeLayout mobileNumberLayout;
    public final AppCompatTextView mobileNumberTextView;
    /**
     * Must be a PinView in the layout; a view of another type under otp_code fails with
     * ClassCastException rather than with the missing-view message.
     */
    public final PinView otpCode;
    public final TextInputLayout otpCodeLayout;
    public final ProgressBar progressBar;
    /**
     * Bound from progress_bar_on_resend_code and must be a BouncingLoadingView; a plain
     * ProgressBar there would fail the cast.
     */
    public final BouncingLoadingView progressBarOnResendCode;
    public final AppCompatTextView remainTime;
    public final AppCompatTextView resendCode;
    /**
     * Private, unlike the other fields, and reachable only through getRoot.
     */
    private final NestedScrollView rootView;
    public final LinearLayout timerLayout;
    public final AppCompatTextView titleText;
    public final Toolbar toolbar;

    /**
     * Parameters follow the fields in alphabetical order after the root; since many neighbours are
     * AppCompatTextView, swapping two of them would compile and wire the wrong view.
     */
    private ActivityOtpBinding(NestedScrollView rootView2, RelativeLayout acceptButton2, AppCompatTextView acceptButtonText2, AppCompatTextView activityCountdownTimerMinutes2, AppCompatTextView activityCountdownTimerSeconds2, AppCompatTextView changeMobileNumber2, ConstraintLayout contentLayout2, AppCompatTextView dotted2, RelativeLayout mobileNumberLayout2, AppCompatTextView mobileNumberTextView2, PinView otpCode2, TextInputLayout otpCodeLayout2, ProgressBar progressBar2, BouncingLoadingView progressBarOnResendCode2, AppCompatTextView remainTime2, AppCompatTextView resendCode2, LinearLayout timerLayout2, AppCompatTextView titleText2, Toolbar toolbar2) {
        this.rootView = rootView2;
        this.acceptButton = acceptButton2;
        this.acceptButtonText = acceptButtonText2;
        this.activityCountdownTimerMinutes = activityCountdownTimerMinutes2;
        this.activityCountdownTimerSeconds = activityCountdownTimerSeconds2;
        this.changeMobileNumber = changeMobileNumber2;
        this.contentLayout = contentLayout2;
        this.dotted = dotted2;
        this.mobileNumberLayout = mobileNumberLayout2;
        this.mobileNumberTextView = mobileNumberTextView2;
        this.otpCode = otpCode2;
        this.otpCodeLayout = otpCodeLayout2;
        this.progressBar = progressBar2;
        this.progressBarOnResendCode = progressBarOnResendCode2;
        this.remainTime = remainTime2;
        this.resendCode = resendCode2;
        this.timerLayout = timerLayout2;
        this.titleText = titleText2;
        this.toolbar = toolbar2;
    }

    /**
     * parent is used only to build layout params; the root is added to it by hand only when
     * attachToParent is true, which needs a non-null parent.
     */
    public static ActivityOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the same order as the constructor's parameters; each idN is kept in its own
     * local so the matching else branch can copy it into id.
     */
    public static ActivityOtpBinding bind(View rootView2) {
        int id = R.id.accept_button;
        // findChildViewById searches only below the root, so the root itself is never returned for
        // one of these ids.
        RelativeLayout acceptButton2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id);
        if (acceptButton2 != null) {
            int id2 = R.id.accept_button_text;
            AppCompatTextView acceptButtonText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id2);
            if (acceptButtonText2 != null) {
                int id3 = R.id.activity_countdown_timer_minutes;
                AppCompatTextView activityCountdownTimerMinutes2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id3);
                if (activityCountdownTimerMinutes2 != null) {
                    int id4 = R.id.activity_countdown_timer_seconds;
                    AppCompatTextView activityCountdownTimerSeconds2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id4);
                    if (activityCountdownTimerSeconds2 != null) {
                        int id5 = R.id.change_mobile_number;
                        AppCompatTextView changeMobileNumber2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id5);
                        if (changeMobileNumber2 != null) {
                            int id6 = R.id.content_layout;
                            ConstraintLayout contentLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id6);
                            if (contentLayout2 != null) {
                                int id7 = R.id.dotted;
                                AppCompatTextView dotted2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id7);
                                if (dotted2 != null) {
                                    int id8 = R.id.mobile_number_layout;
                                    RelativeLayout mobileNumberLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, id8);
                                    if (mobileNumberLayout2 != null) {
                                        int id9 = R.id.mobile_number_text_view;
                                        AppCompatTextView mobileNumberTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id9);
                                        if (mobileNumberTextView2 != null) {
                                            // otp_code is the tenth of the eighteen lookups.
                                            int id10 = R.id.otp_code;
                                            PinView otpCode2 = (PinView) ViewBindings.findChildViewById(rootView2, id10);
                                            if (otpCode2 != null) {
                                                int id11 = R.id.otp_code_layout;
                                                TextInputLayout otpCodeLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView2, id11);
                                                if (otpCodeLayout2 != null) {
                                                    int id12 = R.id.progress_bar;
                                                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, id12);
                                                    if (progressBar2 != null) {
                                                        int id13 = R.id.progress_bar_on_resend_code;
                                                        BouncingLoadingView progressBarOnResendCode2 = (BouncingLoadingView) ViewBindings.findChildViewById(rootView2, id13);
                                                        if (progressBarOnResendCode2 != null) {
                                                            int id14 = R.id.remain_time;
                                                            AppCompatTextView remainTime2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id14);
                                                            if (remainTime2 != null) {
                                                                int id15 = R.id.resend_code;
                                                                AppCompatTextView resendCode2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id15);
                                                                if (resendCode2 != null) {
                                                                    int id16 = R.id.timer_layout;
                                                                    LinearLayout timerLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, id16);
                                                                    if (timerLayout2 != null) {
                                                                        int id17 = R.id.title_text;
                                                                        AppCompatTextView titleText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, id17);
                                                                        if (titleText2 != null) {
                                                                            int id18 = R.id.toolbar;
                                                                            Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, id18);
                                                                            if (toolbar2 != null) {
                                                                                // Reached only when all eighteen lookups succeeded;
                                                                                // the root is cast to NestedScrollView, so a layout
                                                                                // with a different top view fails here.
                                                                                return new ActivityOtpBinding((NestedScrollView) rootView2, acceptButton2, acceptButtonText2, activityCountdownTimerMinutes2, activityCountdownTimerSeconds2, changeMobileNumber2, contentLayout2, dotted2, mobileNumberLayout2, mobileNumberTextView2, otpCode2, otpCodeLayout2, progressBar2, progressBarOnResendCode2, remainTime2, resendCode2, timerLayout2, titleText2, toolbar2);
                                                                            }
                                                                            // Example: if only toolbar is missing, the seventeen
                                                                            // earlier lookups succeed, id becomes id18 and the
                                                                            // message names toolbar.
                                                                            id = id18;
                                                                        } else {
                                                                            id = id17;
                                                                        }
                                                                    } else {
                                                                        id = id16;
                                                                    }
                                                                } else {
                                                                    id = id15;
                                                                }
                                                            } else {
                                                                id = id14;
                                                            }
                                                        } else {
                                                            // Example: if progress_bar_on_resend_code is
                                                            // missing, id becomes id13 and remain_time,
                                                            // resend_code, timer_layout, title_text and toolbar
                                                            // are never checked.
                                                            id = id13;
                                                        }
                                                    } else {
                                                        id = id12;
                                                    }
                                                } else {
                                                    id = id11;
                                                }
                                            } else {
                                                // Example: if otp_code is absent, lookups one to
                                                // nine succeed and id takes id10 here; later lookups
                                                // are never tried, so a second missing view further
                                                // down goes unreported.
                                                id = id10;
                                            }
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                // Reached when accept_button exists but accept_button_text does not.
                id = id2;
            }
        }
        // If accept_button itself is absent, no branch runs and id still holds its id from the
        // first lookup; getResourceName gives the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    /**
     * With no parent the root is neither given layout params from a parent nor attached.
     */
    public static ActivityOtpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
