/*
 * Main screen: it loads all saved photos from DBPhoto, sorts them by title and shows them in a
 * ListView or a GridView, with both adapters given the same list. The chosen mode is stored in the
 * "view" preferences and restored in onCreate through clikListview or clickGridview. Tapping an
 * item sends its ContentPhoto to EditActivity. The floating button opens InputActivity and the
 * mail icon opens FeedbackActivity. Search filters only the list adapter, which is why grid mode
 * hides the search bar. Startup also runs an optional license check, an update check and a rating
 * prompt.
 */
package com.syridex.photoproductshare;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syridex.photoproductshare.support.AdapterGVPhoto;
import com.syridex.photoproductshare.support.AdapterPhoto;
import com.syridex.photoproductshare.support.ContentPhoto;
import com.syridex.photoproductshare.support.DBPhoto;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import hotchemi.android.rate.AppRate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    AdapterGVPhoto adapterGVPhoto;
    ArrayList<ContentPhoto> contentPhotos;
    FloatingActionButton fab_add;
    File dir;
    DBPhoto dbPhoto;
    AdapterPhoto adapterPhoto;
    /**
     * Time in milliseconds of the last back press. It is static, so it outlives this activity
     * instance within the process.
     */
    private static long back_pressed;
    private ListView lv_photo;
    private GridView gv_photo;
    RelativeLayout searchView;
    EditText search_edit;
    ImageView img_add, img_mail, img_listview, img_gridview;
    /**
     * Set by the item click handlers to the tapped item; shareProfile reads its caption.
     */
    ContentPhoto contentPhoto;
    SharedPreferences preferences;
    String viewMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // When APPPROTECT is true, PiracyChecker checks the Google Play license with KEYBASE,
        // looks for unauthorized apps and checks that the installer is Google Play, Amazon or
        // Galaxy. Failures are shown as a dialog, and the result is stored under
        // my_app_preferences/valid_license.
        if (SettingApp.APPPROTECT) {
            new PiracyChecker(this)
                    .enableGooglePlayLicensing(SettingApp.KEYBASE)
                    .enableUnauthorizedAppsCheck()
                    .display(Display.DIALOG)
                    .enableInstallerId(InstallerID.GOOGLE_PLAY, InstallerID.AMAZON_APP_STORE, InstallerID.GALAXY_APPS)
                    .saveResultToSharedPreferences("my_app_preferences", "valid_license")
                    .start();
        }
        fab_add = findViewById(R.id.fab_add);
        lv_photo = findViewById(R.id.lv_item);
        gv_photo = findViewById(R.id.gv_item);
        searchView = findViewById(R.id.searchView);
        search_edit = findViewById(R.id.edt_search_text);
        img_mail = findViewById(R.id.img_mail);
        img_gridview = findViewById(R.id.img_gridView);
        img_listview = findViewById(R.id.img_listview);
        // The default "" matches neither branch, so on first launch no mode is applied and both
        // views keep their layout-defined visibility.
        SharedPreferences sharedPreferences = getSharedPreferences("view", Context.MODE_PRIVATE);
        String view = sharedPreferences.getString("view", "");
        if (view.equals("lvMenu")) {
            clikListview();
        }
        if (view.equals("gvMenu")) {
            clickGridview();
        }
        // AppUpdater checks for a newer release and notifies the user with its default settings.
        new AppUpdater(this).start();
        // The rating dialog becomes eligible after at least 1 day since install and 3 launches,
        // and it waits 2 days after "remind later". monitor() records this launch before
        // showRateDialogIfMeetsConditions checks.
        AppRate.with(this)
                .setInstallDays(1)
                .setLaunchTimes(3)
                .setRemindInterval(2)
                .monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
        dbPhoto = new DBPhoto(this);
        // The list is sorted in place with String.compareTo, which is case-sensitive: "Zebra"
        // sorts before "apple" because uppercase letters come first.
        contentPhotos = dbPhoto.getAllPhotos();
        Collections.sort(contentPhotos, new Comparator<ContentPhoto>() {
            @Override
            public int compare(ContentPhoto photo, ContentPhoto t1) {
                return photo.getTittle().compareTo(t1.getTittle());
            }
        });
        // Both adapters receive the same sorted list reference, so list and grid show the same
        // order.
        adapterPhoto = new AdapterPhoto(this, contentPhotos);
        adapterGVPhoto = new AdapterGVPhoto(this, contentPhotos);
        adapterGVPhoto.notifyDataSetChanged();
        adapterPhoto.notifyDataSetChanged();

        lv_photo.setAdapter(adapterPhoto);
        gv_photo.setAdapter(adapterGVPhoto);
        img_listview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clikListview();
            }
        });
        img_gridview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickGridview();
            }
        });
        fab_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), InputActivity.class));
            }
        });

        img_mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), FeedbackActivity.class));
            }
        });

        // The item is taken from the adapter rather than from contentPhotos, so position i is
        // resolved against the adapter's own current data.
        lv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(MainActivity.this, EditActivity.class);
                contentPhoto = (ContentPhoto) adapterView.getAdapter().getItem(i);
                // putExtra accepts an object only as Serializable or Parcelable, so ContentPhoto
                // must keep implementing one of them for EditActivity to receive it.
                intent.putExtra("photo", contentPhoto);
                startActivity(intent);
            }
        });
        // Same handling as the list view, so both display modes open the same editor.
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(MainActivity.this, EditActivity.class);
                contentPhoto = (ContentPhoto) adapterView.getAdapter().getItem(i);
                intent.putExtra("photo", contentPhoto);
                startActivity(intent);
            }
        });
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Whitespace-only input resets the filter to an empty constraint. Other input is
                // passed untrimmed, so " cat" filters on the leading space too. The grid adapter
                // is never filtered.
                if (charSequence.toString().trim().length() == 0) {
                    adapterPhoto.getFilter().filter("");
                } else {
                    adapterPhoto.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Exit needs two presses within 2000 ms. The first press shows the toast and records the
        // time; a second press 1500 ms later satisfies back_pressed + 2000 > now. On the very
        // first press back_pressed is 0, so the check fails.
        if (back_pressed + 2000 > System.currentTimeMillis()) {
            // The task is sent to the background and then the process is killed, ending the app
            // instead of finishing the activity.
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        } else {
            Toast.makeText(getBaseContext(), R.string.click_exit, Toast.LENGTH_SHORT).show();
            back_pressed = System.currentTimeMillis();
        }
    }

    public void rateMe() {

        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + this.getPackageName()));
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + this.getPackageName()));
            startActivity(rateIntent);
        }

    }

    /**
     * A non-empty imageUrl (null counts as non-empty here) asks Dexter for storage read and write.
     * Only when both are granted does it start Glide loading the URL into imageView and
     * immediately build a stream share from imageView's current drawable. If either permission is
     * denied, nothing is shared. An empty URL sends a text-only share. Both kinds of share use the
     * app name as subject and contentPhoto's caption as text.
     */
    private void shareProfile(String imageUrl, ImageView imageView) {
        if (!"".equals(imageUrl)) {
            Dexter.withActivity(this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                Glide.with(MainActivity.this)
                                        .asBitmap()
                                        .load(imageUrl)
                                        .into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                imageView.setImageBitmap(resource);
                                            }

                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {

                                            }
                                        });

                                // May be null; see getLocalBitmapUri for the cases.
                                Uri bmpUri = getLocalBitmapUri(imageView);

                                Intent shareOfficialIntent = new Intent(android.content.Intent.ACTION_SEND);
                                shareOfficialIntent.setType("image/.*");
                                shareOfficialIntent.putExtra(android.content.Intent.EXTRA_STREAM, bmpUri);
                                shareOfficialIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                                        getString(R.string.app_name));
                                shareOfficialIntent.putExtra(
                                        android.content.Intent.EXTRA_TEXT,
                                        contentPhoto.getCaption());
                                shareOfficialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                // Lets the receiving app read the FileProvider content Uri without
                                // any storage permission of its own.
                                shareOfficialIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(Intent.createChooser(shareOfficialIntent, getString(R.string.share)));
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues to the system permission dialog without showing a custom
                            // rationale first.
                            token.continuePermissionRequest();
                        }
                    }).check();
        } else {
            // Text-only share used when there is no image URL.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                    getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    contentPhoto.getCaption());
            // NEW_DOCUMENT opens the chooser target as its own document task in Recents.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        }
    }

    /**
     * Writes the drawable's bitmap as PNG to a fixed file, product.png, in the app-specific
     * external files directory, replacing any earlier file of that name. It returns a FileProvider
     * content Uri whose authority is the package name plus ".provider". It returns null when the
     * drawable is not a BitmapDrawable, when external storage is unavailable or when writing
     * throws IOException.
     */
    private Uri getLocalBitmapUri(ImageView imageView) {
        Uri bmpUri = null;
        if (imageView.getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable bmpDrawable = (BitmapDrawable) imageView.getDrawable();
            Bitmap bmp = bmpDrawable.getBitmap();


            // Passing "" yields the root of the app-specific external directory; the call returns
            // null when that storage is not available.
            File externalFilesDir = getExternalFilesDir("");
            if (externalFilesDir != null) {
                File file = new File(externalFilesDir.getPath(), "product.png");
                // try-with-resources closes the stream even if compress or getUriForFile throws.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                    bmpUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bmpUri;
    }


    /**
     * Shows the list and hides the grid, and swaps the toggle icons so that only the icon for
     * switching to grid stays visible. It persists "lvMenu" so onCreate restores list mode, and it
     * shows the search bar, since search filters the list adapter. It only changes visibility and
     * preferences, so it can run in onCreate before the adapters are attached.
     */
    public void clikListview() {
        lv_photo.setVisibility(View.VISIBLE);
        gv_photo.setVisibility(View.GONE);
        img_listview.setVisibility(View.GONE);
        img_gridview.setVisibility(View.VISIBLE);
        // apply() writes the preference asynchronously, so the UI is not blocked.
        SharedPreferences sharedPreferences = getSharedPreferences("view", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("view", "lvMenu");
        editor.apply();
        Toast.makeText(getApplicationContext(), "List View", Toast.LENGTH_SHORT);
        searchView.setVisibility(View.VISIBLE);
        search_edit.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of clikListview: it shows the grid, leaves only the list-mode icon visible, stores
     * "gvMenu" and hides the search bar, because the grid adapter is never filtered.
     */
    public void clickGridview() {
        lv_photo.setVisibility(View.GONE);
        gv_photo.setVisibility(View.VISIBLE);
        img_listview.setVisibility(View.VISIBLE);
        img_gridview.setVisibility(View.GONE);
        SharedPreferences sharedPreferences = getSharedPreferences("view", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("view", "gvMenu");
        editor.apply();
        Toast.makeText(getApplicationContext(), "Grid View", Toast.LENGTH_SHORT);
        searchView.setVisibility(View.GONE);
        search_edit.setVisibility(View.GONE);

    }

}
