package com.syridex.photoproductshare;

import android.app.Dialog;
import android.widget.ListView;

import com.syridex.photoproductshare.support.ContentPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app in Robolectric and prints what its main screen shows: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Nothing is seeded, so only rows already in photo.db are listed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog licence = ShadowDialog.getLatestDialog();
        // The null check covers the case where no dialog was shown at all.
        System.out.println("Licence dialog showing: " + (licence != null && licence.isShowing()));
        ListView list = activity.findViewById(R.id.lv_item);
        System.out.println("Products listed: " + list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            ContentPhoto photo = (ContentPhoto) list.getItemAtPosition(i);
            System.out.println("  " + photo.getTittle() + ": " + photo.getCaption());
        }
    }
}
