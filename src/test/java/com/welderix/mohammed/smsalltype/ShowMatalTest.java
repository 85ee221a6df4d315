/*
 * Robolectric tests of ShowMatal, the screen that shows a message of the chosen type. Most tests
 * open it with the intent from MainActivityTest.tap, so the extra arrives exactly as the launcher
 * sends it. They then click buttons and check the shown text, the toasts, the clipboard and the
 * started intents. Some tests replace the activity's randomGenerator to fix the order of messages,
 * and they rely on the stored messages reading "Type N, message M".
 */
package com.welderix.mohammed.smsalltype;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShowMatalTest {

    private static ShowMatal show(int type) {
        // setup() runs create, start and resume, so the first message is already on screen when
        // this returns.
        return Robolectric.buildActivity(ShowMatal.class, MainActivityTest.tap(type)).setup().get();
    }

    private static String shown(ShowMatal activity) {
        // Reads the activity's sms field directly, so that field must stay visible to this
        // package.
        return activity.sms.getText().toString();
    }

    private static Intent click(ShowMatal activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing, which several tests assert.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTypeShowsOneOfItsOwnMessages() {
        for (int type = 0; type <= 45; type++) {
            // Only the prefix is checked, because which message of the type appears first is
            // random.
            assertTrue(shown(show(type)).startsWith("Type " + type + ", message "));
        }
    }

    @Test
    public void withoutATypeThePromptStaysAndNextAsksForOne() {
        // Started with no intent and so with no type chosen.
        ShowMatal activity = Robolectric.setupActivity(ShowMatal.class);
        assertEquals(activity.getString(R.string.pick_type), shown(activity));
        activity.findViewById(R.id.next).performClick();
        assertEquals("اختار نوع المسج", shown(activity));
        assertEquals("اختار نوع المسج", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextShowsAnotherMessageOfTheType() {
        ShowMatal activity = show(7);
        // A seeded generator makes the four picks the same on every run.
        activity.randomGenerator = new Random(1);
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.next).performClick();
            assertTrue(shown(activity).startsWith("Type 7, message "));
        }
        assertEquals(4, activity.shownPositions.size());
    }

    @Test
    public void backStepsThroughTheMessagesShown() {
        ShowMatal activity = show(3);
        // This generator returns 0, 1, 2 and so on, modulo the bound, so consecutive picks are
        // known and differ.
        activity.randomGenerator = new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                return next++ % bound;
            }
        };
        activity.findViewById(R.id.next).performClick();
        activity.findViewById(R.id.next).performClick();
        // After two clicks on next, back is expected to show message 1, and a second back keeps it
        // and shows the toast for having no older message.
        activity.findViewById(R.id.bake).performClick();
        assertEquals("Type 3, message 1", shown(activity));
        activity.findViewById(R.id.bake).performClick();
        assertEquals("Type 3, message 1", shown(activity));
        assertEquals("لا توجد رسائل اقدم", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.next).performClick();
        // A next click after stepping back, followed by one back, is expected to show message 2.
        activity.findViewById(R.id.bake).performClick();
        assertEquals("Type 3, message 2", shown(activity));
    }

    @Test
    public void copyPutsTheShownTextOnTheClipboard() {
        ShowMatal activity = show(12);
        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the shown text exactly.
        assertEquals(shown(activity), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("تم النسخ", ShadowToast.getTextOfLatestToast());
    }

    private static ResolveInfo sender(String packageName, String name) {
        // Fills in only the package name and activity class, the two fields that become the
        // started component.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.activityInfo.name = name;
        return info;
    }

    @Test
    public void facebookStartsTheFirstFacebookSender() {
        ShowMatal activity = show(20);
        // With no matching sender registered yet, the click starts nothing.
        assertNull(click(activity, R.id.facebook));

        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Three senders for the same ACTION_SEND text/plain intent, in this order; the click is
        // expected to pick the second, the first of the two that match, and not the third.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, sender("com.other", "com.other.Share"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, sender("com.facebook.katana", "com.facebook.Share"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, sender("com.facebook.lite", "com.facebook.Lite"));
        Intent started = click(activity, R.id.facebook);
        assertEquals("com.facebook.katana", started.getComponent().getPackageName());
        assertEquals("com.facebook.Share", started.getComponent().getClassName());
        assertEquals(shown(activity), started.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareViberWhatsappAndSmsSendTheShownText() {
        ShowMatal activity = show(31);
        String text = shown(activity);

        Intent share = click(activity, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The general share names no package, so any handler may take it.
        assertNull(share.getPackage());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        Intent viber = click(activity, R.id.viber);
        assertEquals("com.viber.voip", viber.getPackage());
        assertEquals(text, viber.getStringExtra(Intent.EXTRA_TEXT));

        Intent whatsapp = click(activity, R.id.whatsapp);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(text, whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        Intent sms = click(activity, R.id.sms);
        // The sms button uses ACTION_VIEW on the bare sms: scheme and puts the text in the
        // sms_body extra rather than EXTRA_TEXT.
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:", sms.getDataString());
        assertEquals(text, sms.getStringExtra("sms_body"));
    }

    @Test
    public void viberOrWhatsappMissingDoesNothing() {
        ShowMatal activity = show(2);
        // With checkActivities(true), starting an intent that no installed activity resolves
        // throws, so ShowMatal must catch that for these clicks to start nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(click(activity, R.id.viber));
        assertNull(click(activity, R.id.whatsapp));
    }
}
