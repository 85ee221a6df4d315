/*
 * Shows one random text message from a category chosen by the launching intent, and lets the user
 * copy it or pass it to other apps. onCreate reads the integer extra "test" and runs the matching
 * TestAdapter query. It copies column 1 of every row into matal and closes the helper, so all
 * later work uses that in-memory list. The next button picks random indices into matal and appends
 * each one to shownPositions; the back button walks that list backwards using backSteps, which
 * next resets. The copy, share, Facebook, Viber, SMS and WhatsApp buttons all read the text
 * currently in the sms view, so they act on whatever next or back last displayed.
 */
package com.welderix.mohammed.smsalltype;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.StartAppNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ShowMatal extends AppCompatActivity {
    /**
     * Messages of the chosen category in cursor order, filled once in onCreate and only read
     * afterwards. The indices stored in shownPositions stay valid because nothing removes or
     * reorders entries.
     */
    ArrayList<String> matal;
    /**
     * The message view. Its current text is the single source every share and copy handler sends,
     * and the next handler can also overwrite it with a prompt.
     */
    TextView sms;
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Number of back steps taken since the last tap on next.
     */
    int backSteps=0;
    /**
     * One generator serves both the first pick in onCreate and every tap on next. Picks are
     * independent, so the same message can come up twice in a row.
     */
    Random randomGenerator = new Random();

    /**
     * Indices into matal, one appended per successful tap on next, with duplicates allowed and
     * nothing removed. The message picked in onCreate is not added, so history starts with the
     * first tap on next.
     */
    ArrayList<Integer> shownPositions=new ArrayList<>();
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private NativeAdDetails nativeAd = null;

    /**
     * Loads the category's messages, shows a random one and wires up every button. A new activity
     * instance, for example after rotation, starts with fresh fields, so the list is reloaded, a
     * new message is picked and the history is empty again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        setContentView(R.layout.activity_show_matal);
        sms=findViewById(R.id.textView2);

        getSupportActionBar().hide();

        // A missing extra yields -1. Like any value outside 0..45, it falls to the default branch
        // and leaves matal empty.
        int type=getIntent().getIntExtra("test",-1);

        // The helper is created, prepared and opened before any query. It is closed only after the
        // switch, once the rows have been copied into matal.
        TestAdapter mDbHelper = new TestAdapter(this);
        mDbHelper.createDatabase();
        mDbHelper.open();

        // A fresh list per onCreate, so an empty category or an unknown type leaves it with zero
        // entries. The next handler relies on that to show its prompt.
        matal = new ArrayList<>();


        // Each case maps one type number to one query and then does the same work: copy the rows
        // and show one at random. For example, type 3 runs getTestDataThree; if that returns 12
        // rows, matal holds 12 strings and nextInt(12) picks an index from 0 to 11.
        switch (type) {
            case 0:
                Cursor zero =mDbHelper.getTestDataZero();
                // moveToNext starts before the first row, so the loop visits every row exactly
                // once and ends when it returns false. getString(1) reads the second column of
                // each row.
                while (zero.moveToNext()) {
                    matal.add(zero.getString(1));
                }
                // nextInt needs a positive bound, so the query for the chosen type must return at
                // least one row for this pick to succeed.
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;

            case 1:
                Cursor one =mDbHelper.getTestDataOne();
                while (one.moveToNext()) {
                    matal.add(one.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 2:
                Cursor two =mDbHelper.getTestDataTwo();
                while (two.moveToNext()) {
                    matal.add(two.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 3:
                Cursor three =mDbHelper.getTestDataThree();
                while (three.moveToNext()) {
                    matal.add(three.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 4:
                Cursor four =mDbHelper.getTestDataFour();
                while (four.moveToNext()) {
                    matal.add(four.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 5:
                Cursor five =mDbHelper.getTestDataFive();
                while (five.moveToNext()) {
                    matal.add(five.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 6:
                Cursor six =mDbHelper.getTestDataSix();
                while (six.moveToNext()) {
                    matal.add(six.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 7:
                Cursor seven =mDbHelper.getTestDataSeven();
                while (seven.moveToNext()) {
                    matal.add(seven.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 8:
                Cursor eight =mDbHelper.getTestDataEight();
                while (eight.moveToNext()) {
                    matal.add(eight.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 9:
                Cursor nine =mDbHelper.getTestDataNine();
                while (nine.moveToNext()) {
                    matal.add(nine.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 10:
                Cursor ten =mDbHelper.getTestDataTen();
                while (ten.moveToNext()) {
                    matal.add(ten.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 11:
                Cursor eleven =mDbHelper.getTestDataEleven();
                while (eleven.moveToNext()) {
                    matal.add(eleven.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 12:
                Cursor twelve =mDbHelper.getTestDataTwelve();
                while (twelve.moveToNext()) {
                    matal.add(twelve.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 13:
                Cursor thirteen =mDbHelper.getTestDataThirteen();
                while (thirteen.moveToNext()) {
                    matal.add(thirteen.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 14:
                Cursor fourteen =mDbHelper.getTestDataFourteen();
                while (fourteen.moveToNext()) {
                    matal.add(fourteen.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 15:
                Cursor fifteen =mDbHelper.getTestDataFifteen();
                while (fifteen.moveToNext()) {
                    matal.add(fifteen.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 16:
                Cursor sixteen =mDbHelper.getTestDataSixteen();
                while (sixteen.moveToNext()) {
                    matal.add(sixteen.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 17:
                Cursor seventeen =mDbHelper.getTestDataSeventeen();
                while (seventeen.moveToNext()) {
                    matal.add(seventeen.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 18:
                Cursor eighteen =mDbHelper.getTestDataEighteen();
                while (eighteen.moveToNext()) {
                    matal.add(eighteen.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 19:
                Cursor nineteen =mDbHelper.getTestDataNineteen();
                while (nineteen.moveToNext()) {
                    matal.add(nineteen.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 20:
                Cursor twenty =mDbHelper.getTestDataTwenty();
                while (twenty.moveToNext()) {
                    matal.add(twenty.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 21:
                Cursor twentyOne =mDbHelper.getTestDataTwentyOne();
                while (twentyOne.moveToNext()) {
                    matal.add(twentyOne.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 22:
                Cursor twentyTwo =mDbHelper.getTestDataTwentyTwo();
                while (twentyTwo.moveToNext()) {
                    matal.add(twentyTwo.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 23:
                Cursor twentyThree =mDbHelper.getTestDataTwentyThree();
                while (twentyThree.moveToNext()) {
                    matal.add(twentyThree.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 24:
                Cursor twentyFour =mDbHelper.getTestDataTwentyFour();
                while (twentyFour.moveToNext()) {
                    matal.add(twentyFour.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 25:
                Cursor twentyFive =mDbHelper.getTestDataTwentyFive();
                while (twentyFive.moveToNext()) {
                    matal.add(twentyFive.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 26:
                Cursor twentySix =mDbHelper.getTestDataTwentySix();
                while (twentySix.moveToNext()) {
                    matal.add(twentySix.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 27:
                Cursor twentySeven =mDbHelper.getTestDataTwentySeven();
                while (twentySeven.moveToNext()) {
                    matal.add(twentySeven.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 28:
                Cursor twentyEight =mDbHelper.getTestDataTwentyEight();
                while (twentyEight.moveToNext()) {
                    matal.add(twentyEight.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 29:
                Cursor twentyNine =mDbHelper.getTestDataTwentyNine();
                while (twentyNine.moveToNext()) {
                    matal.add(twentyNine.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 30:
                Cursor thirty =mDbHelper.getTestDataThirty();
                while (thirty.moveToNext()) {
                    matal.add(thirty.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 31:
                Cursor thirtyOne =mDbHelper.getTestDataThirtyOne();
                while (thirtyOne.moveToNext()) {
                    matal.add(thirtyOne.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 32:
                Cursor thirtyTwo =mDbHelper.getTestDataThirtyTwo();
                while (thirtyTwo.moveToNext()) {
                    matal.add(thirtyTwo.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 33:
                Cursor thirtyThree =mDbHelper.getTestDataThirtyThree();
                while (thirtyThree.moveToNext()) {
                    matal.add(thirtyThree.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 34:
                Cursor thirtyFour =mDbHelper.getTestDataThirtyFour();
                while (thirtyFour.moveToNext()) {
                    matal.add(thirtyFour.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 35:
                Cursor thirtyFive =mDbHelper.getTestDataThirtyFive();
                while (thirtyFive.moveToNext()) {
                    matal.add(thirtyFive.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 36:
                Cursor thirtySix =mDbHelper.getTestDataThirtySix();
                while (thirtySix.moveToNext()) {
                    matal.add(thirtySix.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 37:
                Cursor thirtySeven =mDbHelper.getTestDataThirtySeven();
                while (thirtySeven.moveToNext()) {
                    matal.add(thirtySeven.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 38:
                Cursor thirtyEight =mDbHelper.getTestDataThirtyEight();
                while (thirtyEight.moveToNext()) {
                    matal.add(thirtyEight.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 39:
                Cursor thirtyNine =mDbHelper.getTestDataThirtyNine();
                while (thirtyNine.moveToNext()) {
                    matal.add(thirtyNine.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 40:
                Cursor forty=mDbHelper.getTestDataForty();
                while (forty.moveToNext()) {
                    matal.add(forty.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 41:
                Cursor fortyOne=mDbHelper.getTestDataFortyOne();
                while (fortyOne.moveToNext()) {
                    matal.add(fortyOne.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 42:
                Cursor fortyTwo=mDbHelper.getTestDataFortyTwo();
                while (fortyTwo.moveToNext()) {
                    matal.add(fortyTwo.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 43:
                Cursor fortyThree=mDbHelper.getTestDataFortyThree();
                while (fortyThree.moveToNext()) {
                    matal.add(fortyThree.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 44:
                Cursor fortyFour=mDbHelper.getTestDataFortyFour();
                while (fortyFour.moveToNext()) {
                    matal.add(fortyFour.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 45:
                Cursor fortyFive=mDbHelper.getTestDataFortyFive();
                while (fortyFive.moveToNext()) {
                    matal.add(fortyFive.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            // No query runs and no message is set, so the view keeps its layout text until next is
            // tapped.
            default:
                break;
        }
        // Closing after the copy is safe for later taps, because every handler below reads matal
        // or the view and never the database.
        mDbHelper.close();


        // The same Animation object is attached to the message and to every button, so they share
        // one timeline when the screen first draws.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.abc_popup_enter);
        sms.setAnimation(animation);

        // Copies the displayed message as plain text. This replaces whatever is on the clipboard
        // and then shows a long toast.
        ImageButton copy=findViewById(R.id.copy);
        copy.setAnimation(animation);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);

                // The first argument is only the clip's label; the copied content is the message
                // text.
                ClipData clip = ClipData.newPlainText("lable", sms.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(view.getContext(), "تم النسخ", Toast.LENGTH_LONG).show();
            }
        });


        // Shares the message directly to a Facebook activity instead of showing a chooser.
        ImageButton facebook=findViewById(R.id.facebook);
        facebook.setAnimation(animation);
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, sms.getText().toString());

                PackageManager packManager = view.getContext().getPackageManager();
                // Lists every installed activity that accepts a plain-text ACTION_SEND. Flags 0
                // means no filtering beyond the intent itself.
                List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(shareIntent, 0);

                for (ResolveInfo resolveInfo : resolvedInfoList) {
                    // The test is a case-sensitive substring match on the activity class name. The
                    // first match wins because of the break, and if none matches the tap does
                    // nothing.
                    if (resolveInfo.activityInfo.name.contains("facebook")) {

                        ActivityInfo activity = resolveInfo.activityInfo;
                        // Package plus class name makes the intent explicit, so it goes straight
                        // to that activity with no chooser.
                        ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                        shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // setFlags replaces any flags already on the intent with exactly these
                        // two.
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                        shareIntent.setComponent(name);
                        view.getContext().startActivity(shareIntent);
                        break;
                    }
                }
            }
        });


        // A plain implicit send, so the system resolves any app that takes shared text.
        ImageButton share=findViewById(R.id.share);
        share.setAnimation(animation);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, sms.getText().toString());
                intent.setType("text/plain");
                // This uses the activity's own startActivity rather than the view's context,
                // unlike the Facebook and SMS handlers.
                startActivity(intent);
            }
        });


        ImageButton viber=findViewById(R.id.viber);
        viber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_SEND);
                // setPackage limits resolution to that one package, so no other app can receive
                // this intent. Without Viber the tap does nothing, as for WhatsApp below.
                i.setPackage("com.viber.voip");
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, sms.getText().toString());
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException ex) {
                }

            }
        });
        viber.setAnimation(animation);


        // Opens a messaging app with the message filled in and no recipient set.
        ImageButton smsButton=findViewById(R.id.sms);
        smsButton.setAnimation(animation);
        smsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bare "sms:" scheme carries no number, so the user picks the recipient in the
                // messaging app.
                Intent intentsms = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                // "sms_body" is the extra key that messaging apps read for the prefilled text.
                intentsms.putExtra("sms_body", sms.getText().toString());
                view.getContext().startActivity(intentsms);
            }
        });




        // Sends the text to the WhatsApp package alone, in the same pattern as the Viber button.
        ImageButton whatsapp=findViewById(R.id.whatsapp);
        whatsapp.setAnimation(animation);
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent .setType("text/plain");
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, sms.getText().toString());
                try {
                    startActivity(whatsappIntent);
                } catch (ActivityNotFoundException ex) {
                }

            }
        });


        // Shows a new random message and records it in the history that back walks.
        ImageButton next=findViewById(R.id.next);
        next.setAnimation(animation);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // With an empty matal the bound is 0 and nextInt throws
                    // IllegalArgumentException before anything changes. The catch then replaces
                    // the text with a prompt and shows a short toast.
                    int randomNumber=randomGenerator.nextInt(matal.size());
                    // A new slide-in animation is loaded on each tap. Attaching it before setText
                    // lets the text change play it on the next draw.
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.abc_slide_in_bottom);
                    sms.setAnimation(animation);
                    sms.setText(matal.get(randomNumber));
                    // Recording happens only after setText succeeds, so a failed tap leaves the
                    // history unchanged.
                    shownPositions.add(randomNumber);
                    // Resetting backSteps makes the next back tap start again from the newest
                    // entry, just behind the message now shown.
                    backSteps=0;
                }catch (Exception e){
                    sms.setText("اختار نوع المسج");
                    Toast.makeText(view.getContext(), "اختار نوع المسج", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Steps backwards through shownPositions one entry per tap, and never forwards.
        ImageButton back=findViewById(R.id.bake);
        back.setAnimation(animation);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The animation is attached before the lookup, so it is set even on a tap that
                    // ends in the toast.
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.abc_grow_fade_in_from_bottom);
                    sms.setAnimation(animation);
                    // Step one entry further back through the shown-message history
                    int size=shownPositions.size();
                    // The last entry is the message on screen, so the first back after next gives
                    // index size-2. Once index drops below 0, get throws and the catch shows the
                    // toast.
                    backSteps++;
                    // Trace with shownPositions [7, 3, 9]: the first back gives index 1 and shows
                    // matal[3], the second gives index 0 and shows matal[7], and the third gives
                    // -1. backSteps is raised before the lookup, so each failed tap pushes it
                    // further back, and only next brings it back to 0.
                    int index=size-1-backSteps;
                    // The stored value is an index into matal, so the message is looked up again
                    // rather than cached. With only one tap on next, index is -1 on the first
                    // back, so the message picked in onCreate cannot be reached.
                    sms.setText(matal.get(shownPositions.get(index)));
                }catch (Exception ex){
                    Toast.makeText(view.getContext(), "لا توجد رسائل اقدم", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

}
