package com.syridex.photoproductshare;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Sends free-text feedback to EMAIL through the user's mail app.
 */
public class FeedbackActivity extends AppCompatActivity {

    static final String EMAIL = "feedback@example.com";

    EditText et_content;
    LinearLayout lyt_send;
    ImageView img_icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        et_content = findViewById(R.id.et_content);
        lyt_send = findViewById(R.id.lyt_send);
        img_icon = findViewById(R.id.img_icon);

        // Leaves without sending and discards the typed text.
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });

        lyt_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_content.getText().toString();
                // Only an empty field is refused. A message of only spaces is sent.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(FeedbackActivity.this, R.string.all_form_must_be_filled, Toast.LENGTH_SHORT).show();
                } else {
                    // ACTION_SENDTO with a mailto URI restricts the choice to apps that handle
                    // email addresses.
                    Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + EMAIL));
                    mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    mail.putExtra(Intent.EXTRA_TEXT, content);
                    startActivity(mail);
                }
            }
        });
    }

    /**
     * Super is not called, so Back starts MainActivity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }
}
