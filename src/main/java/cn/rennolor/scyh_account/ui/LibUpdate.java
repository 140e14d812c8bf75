/*
 * Update-prompt screen. "to_update" opens this package's store page, or shows a toast when no app
 * can handle it. "ignore" opens a confirmation dialog: "jj" only closes it, while "ty" saves the
 * reminder choice and leaves. Every exit from the screen starts the main activity, named by
 * ScyhAccountLib, before finishing.
 */
package cn.rennolor.scyh_account.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import cn.rennolor.scyh_account.R;
import cn.rennolor.scyh_account.ScyhAccountLib;
import cn.rennolor.scyh_account.onClick.OnMultiClickListener;
import cn.rennolor.scyh_account.utils.LibSpCache;

public class LibUpdate extends LibBaseActivity {

    private CheckBox checkBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_update);
        // The dialog is built once here and shown again each time "ignore" is clicked.
        View dialogView = LayoutInflater.from(getInstance()).inflate(R.layout.lib_dialog_update, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(getInstance())
                .setView(dialogView)
                .create();
        dialogView.findViewById(R.id.jj).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                alertDialog.dismiss();
            }
        });
        // This is kept as a field because the "ty" listener reads its checked state later.
        checkBox = dialogView.findViewById(R.id.no_more_reminders);
        dialogView.findViewById(R.id.ty).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                alertDialog.dismiss();
                doBefore();
                onBackPressed();
            }
        });
        findViewById(R.id.ignore).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                alertDialog.show();
            }
        });
        findViewById(R.id.to_update).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                Log.e("TAG", "onMultiClick: " + getPackageName());
                // resolveActivity returns null when no installed app handles the URI; starting the
                // activity anyway would throw ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, 110);
                } else {
                    Toast.makeText(LibUpdate.this, R.string.str_lib_no_app_m, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code must match the one to_update starts the store with; whatever result the
        // store returns, this screen closes and the main activity opens.
        if (requestCode == 110) {
            onBackPressed();
        }
    }

    private void doBefore() {
        // A checked "no more reminders" box stores false, and an unchecked box stores true.
        LibSpCache.getInstance(this).setReminderUpdate(!checkBox.isChecked());
    }

    @Override
    public void onBackPressed() {
        // A string-built Intent uses its argument as an action, so the main activity name must
        // match an intent-filter action.
        startActivity(new Intent(ScyhAccountLib.getMainActivityFullName()));
        super.onBackPressed();
    }

    @Override
    public Activity getInstance() {
        return this;
    }
}
