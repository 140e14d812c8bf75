/*
 * A menu screen in which four cards each start another activity, and the toolbar's navigation icon
 * goes back.
 */
package com.prilatec.owp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.rennolor.scyh_account.onClick.OnMultiClickListener;

import com.prilatec.owp.R;
import com.prilatec.owp.view.fragment.OilActivity;

public class LifeHelpActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_help);
        // The status bar is made translucent, so the layout can draw behind it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        Toolbar toolBar = findViewById(R.id.toolBar);
        setSupportActionBar(toolBar);
        toolBar.setNavigationOnClickListener(v -> onBackPressed());
        // Clicks are routed through OnMultiClickListener, so each card's action goes in
        // onMultiClick rather than onClick.
        findViewById(R.id.cd_xz).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(new Intent(LifeHelpActivity.this, SZYSActivity.class));
            }
        });
        findViewById(R.id.cd_xzpd).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(new Intent(LifeHelpActivity.this, SZPDActivity.class));
            }
        });
        findViewById(R.id.cd_ls).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(new Intent(LifeHelpActivity.this, LSActivity.class));
            }
        });
        findViewById(R.id.cd_yj).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // OilActivity is imported from the view.fragment package but is started as an
                // activity like the others.
                startActivity(new Intent(LifeHelpActivity.this, OilActivity.class));
            }
        });

    }
}
