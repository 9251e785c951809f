/*
 * Home screen that records a screen view, shows a banner ad whose close button appears once an ad
 * loads, and offers three click handlers: play opens WebViewActivity, sobre builds an about
 * dialog, and fecha hides the ad. The tracker fetched in onCreate is shared with the dialog's
 * click listeners, so they depend on onCreate having run first. The ad view is paused, resumed and
 * destroyed in step with the activity lifecycle.
 */
package br.com.telrotec.reciclegame;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InicioActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate; the lifecycle methods still check it for null before use.
     */
    private AdView mAdView;
    private Tracker mTracker;
    /**
     * Made visible only by the ad listener after a successful load, and made invisible again by
     * fecha.
     */
    ImageView close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inicio);
        //Inicia Analytics
        Aplicacao application = (Aplicacao) getApplication();
        // Kept in a field because the about dialog's listeners send events through it long after
        // onCreate returns.
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName(getString(R.string.title_activity_inicio));
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());


        close = findViewById(R.id.close);

        //Inicia Ad
        mAdView = findViewById(R.id.adView);
        // The listener is attached before loadAd, so it is already in place when the load
        // completes.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdClosed();
                close.setVisibility(View.VISIBLE);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onStart(){
        super.onStart();
        ///Google Analytics
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }
    @Override
    protected void onStop(){
        super.onStop();
        ///Google Analytics Stop
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The ad is paused before the superclass pause here, while onResume resumes it only after
        // the superclass call.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            // Releases the ad view's resources as the activity goes away.
            mAdView.destroy();
        }
        super.onDestroy();
    }



    public void play(View v){
        Intent i = new Intent(this.getBaseContext(), WebViewActivity.class);
        startActivity(i);
    }

    public void sobre(View v){
        //Pega versao do app
        String versao="";
        // If the package lookup fails, versao stays empty and the dialog still opens, showing the
        // version text with nothing filled in.
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            versao = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //pega ano atual
        String copy="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
        Date data = new Date();
        copy = sdf.format(data);
        //Set view
        View common = getLayoutInflater().inflate(R.layout.alerta_sobre, null);
        TextView versao_text = common.findViewById(R.id.alerta_versao);
        versao_text.setText(String.format(getString(R.string.alerta_versao), versao));
        TextView copyright = common.findViewById(R.id.alerta_copyright);
        copyright.setText(String.format(getString(R.string.alerta_copyright), copy));
        View imageView = common.findViewById(R.id.alerta_logo);
        // The logo and the developer text both send the same event and open the same site.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Action")
                        .setAction("Clique no link do site")
                        .build());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example"));
                startActivity(intent);
            }
        });
        View desenvolvedor = common.findViewById(R.id.alerta_url);
        desenvolvedor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Action")
                        .setAction("Clique no link do site")
                        .build());
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://developer.example"));
                startActivity(intent);
            }
        });

        View play = common.findViewById(R.id.alerta_play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Action")
                        .setAction("Clique no link do Google Play")
                        .build());
                // The store app's market scheme is tried first; if no app can handle it, the
                // ActivityNotFoundException branch opens the store's web page instead.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://apps/dev?id=YOUR_DEVELOPER_ID"));
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
                    startActivity(i);
                }
            }
        });

        //Alert
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(common);
        // A null listener means the OK button only dismisses the dialog.
        builder.setPositiveButton(getString(R.string.alerta_ok), null);
        builder.show();
    }

    //Click para fechar Ad
    public void fecha(View v){
        // Only visibility changes, so the ad view is not destroyed, the lifecycle methods keep
        // reaching it, and INVISIBLE keeps its space in the layout.
        close.setVisibility(View.INVISIBLE);
        mAdView.setVisibility(View.INVISIBLE);
    }
}
