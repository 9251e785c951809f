package br.com.telrotec.reciclegame;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Splash screen that implements Runnable so it can post itself as the delayed callback.
 */
public class MainActivity extends AppCompatActivity implements Runnable {

    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Texto do inicio termina com ano
        TextView text = findViewById(R.id.txt_inicio);
        //pega ano atual
        String copy="";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
        Date data = new Date();
        copy = sdf.format(data);

        text.setText(String.format(getString(R.string.texto_inicio), copy));

        // Inicializa o SDK de anuncios
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        //Dispara metodo que ira rodar as atividades e ir para tela inicial
        handler = new Handler();
        // run() fires on this thread's looper after 3000 ms, which is 3 seconds.
        handler.postDelayed(this, 3000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Rotation or back during the delay: the next screen opens once, or not at all.
        handler.removeCallbacks(this);
    }

    public void run() {
        //Chama a proxima activity (inicio)
        Intent i = new Intent(this.getBaseContext(), InicioActivity.class);
        startActivity(i);
        // Finishing keeps the splash screen off the back stack.
        finish();
    }
}
