package com.syridex.photoproductshare;

import static com.syridex.photoproductshare.MainActivityTest.assertStarted;
import static com.syridex.photoproductshare.MainActivityTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    /**
     * Starts with an empty database and opens feedback through the mail icon on the main screen.
     */
    private FeedbackActivity open() {
        MainActivity main = startMain();
        main.findViewById(R.id.img_mail).performClick();
        return Robolectric.buildActivity(FeedbackActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void sendsMessageByMailUnlessEmpty() {
        FeedbackActivity feedback = open();
        // With nothing typed, only the toast appears and no Intent is started.
        feedback.findViewById(R.id.lyt_send).performClick();
        assertEquals(feedback.getString(R.string.all_form_must_be_filled), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("Add a price field");
        feedback.findViewById(R.id.lyt_send).performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The address travels as mailto data, while subject and body travel as extras.
        assertEquals("mailto:" + FeedbackActivity.EMAIL, mail.getDataString());
        assertEquals(feedback.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Add a price field", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void iconAndBackReturnToMain() {
        // Icon and Back must each start MainActivity. The second assertStarted reads the Intent
        // from Back.
        FeedbackActivity feedback = open();
        feedback.findViewById(R.id.img_icon).performClick();
        assertStarted(feedback, MainActivity.class);
        feedback.onBackPressed();
        assertStarted(feedback, MainActivity.class);
    }
}
