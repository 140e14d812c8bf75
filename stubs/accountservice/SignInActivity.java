/*
 * Stand-in sign-in screen of the account service (not the real service): shows the one local
 * account of AccountService's settings. Signed out, its button signs that account in and answers
 * RESULT_OK; signed in (the user centre), its button signs out. Back answers RESULT_CANCELED.
 * The signed-in account id is kept in this app's SharedPreferences.
 */
package accountservice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SignInActivity extends Activity {
    private static final String PREFERENCES = "account_standin";
    private static final String ACCOUNT_ID = "account_id";

    /** The signed-in account's id, null when signed out. */
    public static String signedInId(Context context) {
        return preferences(context).getString(ACCOUNT_ID, null);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean signedIn = signedInId(this) != null;
        TextView account = new TextView(this);
        account.setText(AccountService.nickname + " (" + AccountService.accountId + ")\n" + AccountService.sign);
        Button button = new Button(this);
        button.setId(android.R.id.button1);
        button.setText(signedIn ? "退出登录" : "登录");
        button.setOnClickListener(v -> {
            preferences(this).edit().putString(ACCOUNT_ID, signedIn ? null : AccountService.accountId).apply();
            setResult(RESULT_OK, new Intent());
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(account);
        layout.addView(button);
        setContentView(layout);
    }
}
