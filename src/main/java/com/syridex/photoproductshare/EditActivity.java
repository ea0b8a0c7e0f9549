package com.syridex.photoproductshare;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.syridex.photoproductshare.support.ContentPhoto;
import com.syridex.photoproductshare.support.DBPhoto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Edits, deletes or shares one stored product passed in as the "photo" extra; every way out starts
 * MainActivity.
 */
public class EditActivity extends AppCompatActivity {

    EditText et_caption, et_tittle;
    Button btn_save, btn_delete, btn_share, btn_cancel;
    ImageView img_photo, img_icon;
    DBPhoto dbPhoto;
    ContentPhoto contentPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        et_caption = findViewById(R.id.et_caption);
        et_tittle = findViewById(R.id.et_tittle);
        img_photo = findViewById(R.id.img_photo);
        btn_save = findViewById(R.id.btn_add);
        btn_delete = findViewById(R.id.btn_delete);
        btn_share = findViewById(R.id.btn_share);
        btn_cancel = findViewById(R.id.btn_cancel);
        img_icon = findViewById(R.id.img_icon);

        dbPhoto = new DBPhoto(this);

        // The "photo" extra must hold a ContentPhoto. Without it, contentPhoto is null and the
        // next line throws.
        contentPhoto = (ContentPhoto) getIntent().getSerializableExtra("photo");
        byte[] photo = contentPhoto.getPhoto();
        // Bytes that cannot be decoded give a null bitmap, so the image view stays blank.
        img_photo.setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.length));
        et_tittle.setText(contentPhoto.getTittle());
        et_caption.setText(contentPhoto.getCaption());

        // Icon and Cancel share this listener. Both leave without writing the edited fields to the
        // database.
        View.OnClickListener toMain = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        };
        img_icon.setOnClickListener(toMain);
        btn_cancel.setOnClickListener(toMain);

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are required. The two checks are equivalent for these strings, and a
                // title or caption of only spaces still passes.
                if (TextUtils.isEmpty(et_tittle.getText().toString())
                        || et_caption.getText().toString().equals("")) {
                    Toast.makeText(EditActivity.this, R.string.all_form_must_be_filled, Toast.LENGTH_SHORT).show();
                } else {
                    // The id selects the row. Only title and caption change, and the original
                    // photo bytes are written back unchanged.
                    dbPhoto.updatePhoto(contentPhoto.getId(), et_tittle.getText().toString(),
                            et_caption.getText().toString(), contentPhoto.getPhoto());
                    Toast.makeText(EditActivity.this, R.string.data_saved, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only Yes deletes. No has a null listener, so it just dismisses the dialog.
                new AlertDialog.Builder(EditActivity.this)
                        .setMessage(R.string.delete_this_data)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dbPhoto.deletePhoto(contentPhoto.getId());
                                Toast.makeText(EditActivity.this, R.string.data_delete, Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                            }
                        })
                        .setNegativeButton(R.string.no, null)
                        .show();
            }
        });

        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is fixed, so each share overwrites the file left by the previous one.
                File file = new File(getExternalFilesDir(""), "product.png");
                // The stream is closed before the URI is handed out. A write failure shows its
                // message and cancels the share.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(contentPhoto.getPhoto());
                } catch (IOException e) {
                    Toast.makeText(EditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                // The authority must match a FileProvider declared as package name plus
                // ".provider", and that provider must cover this folder. Otherwise getUriForFile
                // throws.
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(EditActivity.this, getPackageName() + ".provider", file));
                // Lets the receiving app read the content URI without storage permission.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // Shares the caption as loaded, not the text in the field, so unsaved edits are
                // not shared.
                shareIntent.putExtra(Intent.EXTRA_TEXT, contentPhoto.getCaption());
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
            }
        });
    }

    /**
     * Super is not called. Back starts MainActivity instead of only finishing this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }
}
