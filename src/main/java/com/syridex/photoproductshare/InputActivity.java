/*
 * Collects a title, a caption and a picture, stores them through DBPhoto, then returns to
 * MainActivity. Tapping the photo view opens a Camera/Gallery chooser, and the chosen app is
 * started for a result. onActivityResult then loads the returned thumbnail or content Uri into
 * img_photo with Glide. On save, both text fields must be non-empty, and the drawable img_photo
 * shows at that moment is encoded to PNG bytes by imageViewToByte and passed with the texts to
 * DBPhoto.addPhoto. Each way out (icon, cancel, back, save) starts MainActivity rather than
 * calling finish().
 */
package com.syridex.photoproductshare;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.syridex.photoproductshare.support.ContentPhoto;
import com.syridex.photoproductshare.support.DBPhoto;

import java.io.ByteArrayOutputStream;

public class InputActivity extends AppCompatActivity {

    EditText et_caption, et_tittle;
    Button btn_save, btn_cancel;
    ImageView img_photo, img_icon;
    DBPhoto dbPhoto;
    /**
     * Request codes that onActivityResult compares against to tell a camera result from a gallery
     * result.
     */
    private static final int PICK_CAMERA = 1;
    private static final int PICK_IMAGE = 2;
    Uri imageUri;
    ContentPhoto contentPhoto;
    /**
     * PNG bytes of the picture last saved; assigned only in the save handler.
     */
    byte[] image_s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input);

        et_caption = findViewById(R.id.et_caption);
        et_tittle = findViewById(R.id.et_tittle);
        img_photo = findViewById(R.id.img_photo);
        btn_save = findViewById(R.id.btn_add);
        btn_cancel = findViewById(R.id.btn_cancel);
        img_icon = findViewById(R.id.img_icon);

        dbPhoto = new DBPhoto(this);

        contentPhoto = new ContentPhoto();
        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });

        img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Item order must match the switch below: index 0 starts the camera and index 1
                // starts the gallery picker.
                CharSequence[] items = {"Camera", "Galery"};
                AlertDialog.Builder dialog = new AlertDialog.Builder(InputActivity.this)
                        .setTitle("Add Image")
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                switch (i) {
                                    case 0:
                                        // Without EXTRA_OUTPUT the camera returns only a small
                                        // thumbnail Bitmap in the "data" extra, which
                                        // onActivityResult reads.
                                        Intent i1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        startActivityForResult(i1, PICK_CAMERA);
                                        break;
                                    case 1:
                                        // ACTION_PICK on the external images collection returns
                                        // the picked image's content Uri through getData().
                                        Intent i2 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        startActivityForResult(i2, PICK_IMAGE);
                                        break;
                                }
                            }
                        });
                dialog.create();
                dialog.show();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks treat only zero-length text as empty, so a title or caption of just
                // spaces passes validation.
                if (TextUtils.isEmpty(et_tittle.getText().toString())
                        || et_caption.getText().toString().equals("")) {
                    Toast.makeText(InputActivity.this, R.string.all_form_must_be_filled, Toast.LENGTH_SHORT).show();
                } else {
                    // Marks the button as busy before the save work runs on the main thread.
                    btn_save.setText(R.string.loading);
                    btn_save.setBackgroundColor(Color.LTGRAY);
                    String tittle = et_tittle.getText().toString();
                    String caption = et_caption.getText().toString();
                    // Saves whatever img_photo currently shows, so if nothing was picked the bytes
                    // come from the drawable the layout gave it.
                    image_s = imageViewToByte(img_photo);
                    dbPhoto.addPhoto(tittle, caption, image_s);
                    Toast.makeText(InputActivity.this, R.string.data_saved, Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }
            }
        });

    }

    /**
     * Casts the view's drawable to BitmapDrawable, so it requires a bitmap-backed drawable, and
     * encodes it as lossless PNG. The quality value 100 has no effect for PNG.
     */
    public static byte[] imageViewToByte(ImageView img) {
        Bitmap bitmap = ((BitmapDrawable) img.getDrawable()).getBitmap();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require RESULT_OK, so a cancelled camera or picker leaves the current
        // image untouched.
        if (resultCode == RESULT_OK && requestCode == PICK_CAMERA) {
            // The camera result carries only the thumbnail in its extras, not a file path.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            Glide.with(InputActivity.this)
                    .asBitmap()
                    .load(bitmap)
                    .into(img_photo);
        }
        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE) {

            // Glide decodes this content Uri in the background and sets the bitmap into img_photo
            // when it is ready.
            imageUri = data.getData();
            Glide.with(InputActivity.this)
                    .asBitmap()
                    .load(imageUri)
                    .into(img_photo);
        }
    }

    /**
     * Does not call super, so back starts MainActivity instead of popping this activity off the
     * stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }
}
