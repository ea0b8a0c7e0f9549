package com.syridex.photoproductshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.syridex.photoproductshare.support.ContentPhoto;
import com.syridex.photoproductshare.support.DBPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A blank 4×3 bitmap compressed to PNG, used wherever valid image bytes are needed. PNG
     * ignores the quality value of 100.
     */
    static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Polls up to 1000 times with 10 ms sleeps, about 10 s in all. Each pass idles the main looper
     * so posted results reach the views. Fails if the condition is still false.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Rows are added before the activity is built, so it loads them. Each title gets the caption
     * "<title> caption", e.g. "Mug" gives "Mug caption". Calling it with no titles gives an empty
     * database.
     */
    static MainActivity startMain(String... tittles) {
        DBPhoto dbPhoto = new DBPhoto(RuntimeEnvironment.getApplication());
        for (String tittle : tittles) {
            dbPhoto.addPhoto(tittle, tittle + " caption", png());
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String tittleAt(ListView list, int i) {
        return ((ContentPhoto) list.getItemAtPosition(i)).getTittle();
    }

    /**
     * Consumes the next started Intent. Repeated calls check successive starts in order.
     */
    static void assertStarted(Activity from, Class<?> activity) {
        assertEquals(activity.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startsBehindLicenceDialogWithProductsInTittleOrder() {
        // Inserted as Tea, Coffee, but expected in the list as Coffee, Tea.
        MainActivity main = startMain("Tea", "Coffee");
        Dialog licence = ShadowDialog.getLatestDialog();
        assertTrue(licence.isShowing());
        // The licence dialog must not be dismissable by the user.
        assertFalse(shadowOf(licence).isCancelable());
        ListView list = main.findViewById(R.id.lv_item);
        assertEquals(2, list.getCount());
        assertEquals("Coffee", tittleAt(list, 0));
        assertEquals("Tea", tittleAt(list, 1));
    }

    private InputActivity openInput() {
        MainActivity main = startMain();
        main.findViewById(R.id.fab_add).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(InputActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(InputActivity.class, intent).setup().get();
    }

    /**
     * Remembers the placeholder drawable, picks a source from the dialog, checks the picker Intent
     * and feeds back a result.
     */
    private void showPicked(InputActivity input, int item, String action, Uri target, Intent data) throws Exception {
        ImageView photo = input.findViewById(R.id.img_photo);
        Drawable placeholder = photo.getDrawable();
        photo.performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Camera", items.getItemAtPosition(0));
        // "Galery" is spelled as the app shows it.
        assertEquals("Galery", items.getItemAtPosition(1));
        shadowOf(items).performItemClick(item);
        ShadowActivity.IntentForResult picker = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(action, picker.intent.getAction());
        assertEquals(target, picker.intent.getData());
        shadowOf(input).receiveResult(picker.intent, Activity.RESULT_OK, data);
        // Waits because the picked image may arrive after the result is delivered. The drawable
        // must differ from the placeholder.
        waitFor(() -> photo.getDrawable() != null && photo.getDrawable() != placeholder);
    }

    @Test
    public void addsProductWithCameraPhoto() throws Exception {
        InputActivity input = openInput();
        showPicked(input, 0, MediaStore.ACTION_IMAGE_CAPTURE, null,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)));
        ((EditText) input.findViewById(R.id.et_tittle)).setText("Mug");
        ((EditText) input.findViewById(R.id.et_caption)).setText("Blue mug");
        input.findViewById(R.id.btn_add).performClick();
        assertEquals(input.getString(R.string.data_saved), ShadowToast.getTextOfLatestToast());
        assertStarted(input, MainActivity.class);

        ContentPhoto saved = new DBPhoto(input).getAllPhotos().get(0);
        assertEquals("Blue mug", saved.getCaption());
        // The stored bytes start with the PNG signature, so the camera bitmap is saved as PNG.
        assertEquals((byte) 0x89, saved.getPhoto()[0]);
        assertEquals('P', saved.getPhoto()[1]);
        ListView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.lv_item);
        assertEquals("Mug", tittleAt(list, 0));
    }

    @Test
    public void showsGalleryPhoto() throws Exception {
        InputActivity input = openInput();
        Uri uri = Uri.parse("content://gallery/photo.png");
        // Makes the content resolver return PNG bytes for the picked URI.
        shadowOf(input.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png()));
        showPicked(input, 1, Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new Intent().setData(uri));
    }

    @Test
    public void emptyFormStoresNothingAndEveryWayOutReturnsToMain() {
        // A title without a caption must be refused, store nothing and start no screen.
        InputActivity input = openInput();
        ((EditText) input.findViewById(R.id.et_tittle)).setText("Mug");
        input.findViewById(R.id.btn_add).performClick();
        assertEquals(input.getString(R.string.all_form_must_be_filled), ShadowToast.getTextOfLatestToast());
        assertTrue(new DBPhoto(input).getAllPhotos().isEmpty());
        assertEquals(null, shadowOf(input).getNextStartedActivity());
        for (int id : new int[]{R.id.btn_cancel, R.id.img_icon}) {
            input.findViewById(id).performClick();
            assertStarted(input, MainActivity.class);
        }
        input.onBackPressed();
        assertStarted(input, MainActivity.class);
    }

    @Test
    public void switchesListAndGridAndRestoresTheChoice() {
        MainActivity main = startMain();
        main.findViewById(R.id.img_gridView).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.gv_item).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.lv_item).getVisibility());
        // A new instance still shows the grid, so the choice is stored outside the activity.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.gv_item).getVisibility());
        main.findViewById(R.id.img_listview).performClick();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.lv_item).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.gv_item).getVisibility());
    }

    @Test
    public void searchNarrowsListToMatchingTittles() throws Exception {
        MainActivity main = startMain("Green Tea", "Coffee", "Black tea");
        ListView list = main.findViewById(R.id.lv_item);
        EditText search = main.findViewById(R.id.edt_search_text);
        // Upper-case text still matches, and the two matches come back in title order.
        search.setText("TEA");
        waitFor(() -> list.getCount() == 2);
        assertEquals("Black tea", tittleAt(list, 0));
        assertEquals("Green Tea", tittleAt(list, 1));
        search.setText(" ");
        waitFor(() -> list.getCount() == 3);
    }

    @Test
    public void backOnceToastsClickExit() {
        MainActivity main = startMain();
        // A single Back only shows the toast. The second press is not exercised here.
        main.onBackPressed();
        assertEquals(main.getString(R.string.click_exit), ShadowToast.getTextOfLatestToast());
    }
}
