package cn.rennolor.scyh_account.ui;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the account library's screens.
 */
public abstract class LibBaseActivity extends AppCompatActivity {

    /** This screen, as the context its dialogs and views are built on. */
    public abstract Activity getInstance();
}
