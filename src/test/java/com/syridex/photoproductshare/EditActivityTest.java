package com.syridex.photoproductshare;

import static com.syridex.photoproductshare.MainActivityTest.assertStarted;
import static com.syridex.photoproductshare.MainActivityTest.startMain;
import static com.syridex.photoproductshare.MainActivityTest.tittleAt;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syridex.photoproductshare.support.ContentPhoto;
import com.syridex.photoproductshare.support.DBPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    /**
     * Seeds one product "Mug", taps the first list row, and builds EditActivity from the Intent
     * that MainActivity really started.
     */
    private EditActivity open() {
        MainActivity main = startMain("Mug");
        shadowOf((ListView) main.findViewById(R.id.lv_item)).performItemClick(0);
        return Robolectric.buildActivity(EditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(EditActivity edit, int id) {
        return ((EditText) edit.findViewById(id)).getText().toString();
    }

    @Test
    public void opensTappedProductFromListAndGrid() {
        EditActivity edit = open();
        assertEquals("Mug", text(edit, R.id.et_tittle));
        assertEquals("Mug caption", text(edit, R.id.et_caption));
        assertNotNull(((ImageView) edit.findViewById(R.id.img_photo)).getDrawable());

        // A second MainActivity reads the same database. The grid must be switched on before its
        // item can be tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.img_gridView).performClick();
        GridView grid = main.findViewById(R.id.gv_item);
        // No item view is passed. The click only needs the position.
        grid.performItemClick(null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Mug", ((ContentPhoto) intent.getSerializableExtra("photo")).getTittle());
    }

    @Test
    public void savesEditUnlessFormIsEmpty() {
        EditActivity edit = open();
        ((EditText) edit.findViewById(R.id.et_caption)).setText("");
        edit.findViewById(R.id.btn_add).performClick();
        assertEquals(edit.getString(R.string.all_form_must_be_filled), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(edit).getNextStartedActivity());

        ((EditText) edit.findViewById(R.id.et_tittle)).setText("Cup");
        ((EditText) edit.findViewById(R.id.et_caption)).setText("Red cup");
        edit.findViewById(R.id.btn_add).performClick();
        assertEquals(edit.getString(R.string.data_saved), ShadowToast.getTextOfLatestToast());
        assertStarted(edit, MainActivity.class);
        // A fresh MainActivity reloads from the database. A count of 1 shows the save updated the
        // row rather than inserting a new one.
        ListView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.lv_item);
        assertEquals(1, list.getCount());
        assertEquals("Cup", tittleAt(list, 0));
        assertEquals("Red cup", ((ContentPhoto) list.getItemAtPosition(0)).getCaption());
    }

    @Test
    public void deletesOnlyOnYes() {
        EditActivity edit = open();
        // A separate helper on the same file sees the activity's writes.
        DBPhoto dbPhoto = new DBPhoto(edit);
        edit.findViewById(R.id.btn_delete).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(edit.getString(R.string.delete_this_data), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the dialog's posted click work before the database is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dbPhoto.getAllPhotos().size());

        edit.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, dbPhoto.getAllPhotos().size());
        assertEquals(edit.getString(R.string.data_delete), ShadowToast.getTextOfLatestToast());
        assertStarted(edit, MainActivity.class);
    }

    @Test
    public void sharesPhotoFileWithCaption() throws Exception {
        EditActivity edit = open();
        edit.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share Intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Mug caption", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(edit.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Masks the single flag, because other flag bits may be set too.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        byte[] photo = new DBPhoto(edit).getAllPhotos().get(0).getPhoto();
        // Reads back through the content URI. The bytes must equal the stored PNG exactly, so the
        // file is complete before the chooser starts.
        assertArrayEquals(photo, edit.getContentResolver().openInputStream(stream).readAllBytes());
    }

    @Test
    public void cancelIconAndBackReturnToMainUnchanged() {
        EditActivity edit = open();
        ((EditText) edit.findViewById(R.id.et_tittle)).setText("Cup");
        // Each assertStarted consumes one started Intent, so each way out is checked on its own.
        for (int id : new int[]{R.id.btn_cancel, R.id.img_icon}) {
            edit.findViewById(id).performClick();
            assertStarted(edit, MainActivity.class);
        }
        edit.onBackPressed();
        assertStarted(edit, MainActivity.class);
        // "Cup" was typed but never saved, so the row still says "Mug".
        assertEquals("Mug", new DBPhoto(edit).getAllPhotos().get(0).getTittle());
    }
}
