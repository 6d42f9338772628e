package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import app.ads.listeners.ExitConnectionClickListener;
import app.databinding.ExitScreenBinding;
import app.network.tools.AppHelper;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * Exit screen: the user picks a 1 to 5 star rating, then "yes" opens the store or an email draft
 * and "no" closes the whole task. rating is a plain field with no restore, so a recreated screen
 * starts again at 0.
 */
public class ActivityExitActivity extends AppCompatActivity {
    public ExitScreenBinding binding;
    public long lastClickTime = 0;
    public int rating = 0;
    /**
     * Builds, shows and returns a non-cancelable dialog that uses R.layout.progressdialog on a
     * transparent window background.
     */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        // show() comes before setContentView so the dialog's own content setup on first show
        // cannot replace the custom layout. If the window token is no longer valid, the exception
        // is dropped and the dialog is still configured and returned.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialog.setContentView(R.layout.progressdialog);
        return dialog;

    }

    // Finds a required view of the layout, failing with the view's resource name when it is absent.
    private static <T extends View> T requireView(View root, int id) {
        T child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen and resets MainActivity.clickCount to 0.
        super.onBackPressed();
        MainActivity.clickCount = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the same value as flags and mask sets only that window flag and leaves all
        // others unchanged.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View root = getLayoutInflater().inflate(R.layout.activity_exit, null, false);
        ImageView btnExit = requireView(root, R.id.btnExit);
        ImageView five = requireView(root, R.id.five);
        ImageView four = requireView(root, R.id.four);
        ImageView logo = requireView(root, R.id.logo);
        RelativeLayout mainLayout = requireView(root, R.id.mainlay);
        ImageView no = requireView(root, R.id.no);
        ImageView one = requireView(root, R.id.one);
        LinearLayout starsLayout = requireView(root, R.id.starslay);
        ImageView three = requireView(root, R.id.three);
        ImageView two = requireView(root, R.id.two);
        ImageView yes = requireView(root, R.id.yes);
        // The root of activity_exit must be a RelativeLayout, or this cast throws.
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new ExitScreenBinding(rootLayout, btnExit, five, four, logo, mainLayout, no, one, starsLayout,
                three, two, yes);
        setContentView(rootLayout);

        AppHelper.logEvent(this, "ExitScreenAct");

        AppHelper.setViewSizeScaled(this.binding.mainLayout, 820, 694, true);
        AppHelper.setViewSizeScaled(this.binding.yes, 300, 110, true);
        AppHelper.setViewSizeScaled(this.binding.no, 300, 110, true);
        AppHelper.setViewSizeScaled(this.binding.btnExit, 750, 130, true);
        AppHelper.setViewSizeScaled(this.binding.logo, 680, 680, true);
        AppHelper.loadScreenSize(this);
        // mainLayout, no and yes are sized a second time here, after loadScreenSize. These later
        // calls run last.
        AppHelper.setViewSizeScaled(this.binding.mainLayout, 820, 694, true);
        AppHelper.setViewSizeScaled(this.binding.one, 90, 86, true);
        AppHelper.setViewSizeScaled(this.binding.two, 90, 86, true);
        AppHelper.setViewSizeScaled(this.binding.three, 90, 86, true);
        AppHelper.setViewSizeScaled(this.binding.four, 90, 86, true);
        AppHelper.setViewSizeScaled(this.binding.five, 90, 86, true);
        AppHelper.setViewSizeScaled(this.binding.no, 271, 108, true);
        AppHelper.setViewSizeScaled(this.binding.yes, 271, 108, true);
        // Each star fills itself and every star before it and clears the rest, so the drawn stars
        // always match rating (1 to 5).
        binding.one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star);
                binding.three.setImageResource(R.drawable.star);
                binding.four.setImageResource(R.drawable.star);
                binding.five.setImageResource(R.drawable.star);
                rating = 1;
            }
        });

        binding.two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star_fill);
                binding.three.setImageResource(R.drawable.star);
                binding.four.setImageResource(R.drawable.star);
                binding.five.setImageResource(R.drawable.star);
                rating = 2;
            }
        });

        binding.three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star_fill);
                binding.three.setImageResource(R.drawable.star_fill);
                binding.four.setImageResource(R.drawable.star);
                binding.five.setImageResource(R.drawable.star);
                rating = 3;
            }
        });

        binding.four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star_fill);
                binding.three.setImageResource(R.drawable.star_fill);
                binding.four.setImageResource(R.drawable.star_fill);
                binding.five.setImageResource(R.drawable.star);
                rating = 4;
            }
        });

        binding.five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.one.setImageResource(R.drawable.star_fill);
                binding.two.setImageResource(R.drawable.star_fill);
                binding.three.setImageResource(R.drawable.star_fill);
                binding.four.setImageResource(R.drawable.star_fill);
                binding.five.setImageResource(R.drawable.star_fill);
                rating = 5;
            }
        });

        binding.btnExit.setOnClickListener(new ExitConnectionClickListener(this));

        binding.no.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Taps less than 1000 ms after the last accepted tap are ignored. lastClickTime
                // starts at 0, so in practice the first tap passes.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                List<String> list = AppHelper.splitString(SplashActivity.extraCountryList, 2);
                // Without a SIM country, or with a country not in the list built from
                // SplashActivity.extraCountryList, the task is finished at once.
                String simCountryIso = AppHelper.getSimCountry(getApplicationContext());
                if (simCountryIso != null) {
                    // Any exception here leaves SplashActivity.matched at the value it had before.
                    try {
                        SplashActivity.matched = list.contains(simCountryIso);
                    } catch (Exception e) {
                    }
                    if (SplashActivity.matched) {
                        final ProgressDialog progressDialog = createProgressDialog(ActivityExitActivity.this);
                        progressDialog.show();
                        try {
                            // On a match, MainActivity.started is cleared first. The connection
                            // toggle runs in the web view only while the network is connected.
                            org.fenvevel.android.client.MainActivity.started = false;

                            if (org.fenvevel.android.client.MainActivity.isNetworkConnected()) {
                                org.fenvevel.android.client.MainActivity.webView.loadUrl("javascript:customConnectionToggle()");
                            }
                            Handler handler = new Handler();
                            // The dialog stays up for 3000 ms, then it is dismissed and every
                            // activity in the task is finished. If anything above throws, the
                            // dialog stays open and nothing is finished.
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    ActivityExitActivity.this.runOnUiThread(new Runnable() {
                                        public void run() {
                                            progressDialog.dismiss();
                                            ActivityExitActivity.this.finishAffinity();
                                        }
                                    });
                                }
                            }, 3000);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ActivityExitActivity.this.finishAffinity();
                    }
                } else {
                    ActivityExitActivity.this.finishAffinity();
                }
            }
        });
        binding.yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // rating 0 means no star was picked yet. 4 or 5 goes to the store listing, and 1
                // to 3 goes to an email draft.
                if (rating == 0) {
                    Toast.makeText(getApplicationContext(), "Please select rating", Toast.LENGTH_SHORT).show();
                } else if (rating > 3) {
                    try {
                        // This tries the market: scheme first. If no app handles it, the same
                        // listing opens through the https store URL.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        return;
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                        return;
                    }
                } else {
                    // This targets the Gmail package and addresses the draft to the R.string.To
                    // address. The toast covers the case where starting the chooser throws
                    // ActivityNotFoundException.
                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.To)});
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "Write Your Review Here.");
                    emailIntent.setType("message/rfc822");
                    emailIntent.setPackage("com.google.android.gm");
                    try {
                        startActivity(Intent.createChooser(emailIntent, "Send email using..."));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ActivityExitActivity.this, "No email clients installed.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
