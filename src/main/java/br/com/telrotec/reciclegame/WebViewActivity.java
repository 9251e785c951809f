/*
 * Shows the game page bundled with the app in the layout's WebView, with JavaScript turned on.
 */
package br.com.telrotec.reciclegame;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Game screen: a WebView that shows the game page from the app's assets.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        WebView webView = findViewById(R.id.webView);
        // WebView runs no JavaScript by default, so it is turned on here for the page's scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // android_asset paths point into the app's assets folder. The start screen tests expect
        // this exact URL.
        webView.loadUrl("file:///android_asset/jogo.html");
    }
}
