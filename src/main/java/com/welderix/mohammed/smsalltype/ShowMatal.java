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

/**
 * Shows one random message from the category picked by the "test" extra. Buttons copy or share the
 * displayed text, jump to another random message, or step back through the messages shown so far.
 */
public class ShowMatal extends AppCompatActivity {
    /**
     * Messages of the chosen category, filled once in onCreate. The next and back buttons index
     * into this list.
     */
    ArrayList<String> matal;
    TextView sms;
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Number of back steps taken since the last tap on next.
     */
    int blass=0;
    Random randomGenerator = new Random();

    /**
     * Positions in matal of each message shown by next, oldest first. Back reads them from the
     * end.
     */
    ArrayList<Integer> bakeSMS=new ArrayList<>();
    private StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    private NativeAdDetails nativeAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        setContentView(R.layout.activity_show_matal);
        sms=(TextView) findViewById(R.id.textView2);

        getSupportActionBar().hide();

        Intent intent=getIntent();
        // The default of -1 matches no case below, so a missing extra leaves matal empty and the
        // TextView keeps its layout text.
        int test=intent.getIntExtra("test",-1);

        TestAdapter mDbHelper = new TestAdapter(this);
        mDbHelper.createDatabase();
        mDbHelper.open();

        matal = new ArrayList<>();


        // In each case, column 1 of every row goes into matal in cursor order, and then one entry
        // is shown at random. That last step needs at least one row, because nextInt(0) throws.
        switch (test) {
            case 0:
                Cursor testdata =mDbHelper.getTestDatZero();
                while (testdata.moveToNext()) {
                    matal.add(testdata.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;

            case 1:
                Cursor one =mDbHelper.getTestDatOne();
                while (one.moveToNext()) {
                    matal.add(one.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 2:
                Cursor two =mDbHelper.getTestDatTwo();
                while (two.moveToNext()) {
                    matal.add(two.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 3:
                Cursor three =mDbHelper.getTestDatThree();
                while (three.moveToNext()) {
                    matal.add(three.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 4:
                Cursor fore =mDbHelper.getTestDatFore();
                while (fore.moveToNext()) {
                    matal.add(fore.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 5:
                Cursor five =mDbHelper.getTestDatFive();
                while (five.moveToNext()) {
                    matal.add(five.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 6:
                Cursor ss =mDbHelper.getTestDatSS();
                while (ss.moveToNext()) {
                    matal.add(ss.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 7:
                Cursor seven =mDbHelper.getTestDatSeven();
                while (seven.moveToNext()) {
                    matal.add(seven.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 8:
                Cursor re =mDbHelper.getTestDatEighte();
                while (re.moveToNext()) {
                    matal.add(re.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 9:
                Cursor nine =mDbHelper.getTestDatNine();
                while (nine.moveToNext()) {
                    matal.add(nine.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 10:
                Cursor ten =mDbHelper.getTestDatTen();
                while (ten.moveToNext()) {
                    matal.add(ten.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 11:
                Cursor el =mDbHelper.getTestDatElevent();
                while (el.moveToNext()) {
                    matal.add(el.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 12:
                Cursor twi =mDbHelper.getTestDatTwelve();
                while (twi.moveToNext()) {
                    matal.add(twi.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 13:
                Cursor th =mDbHelper.getTestDattherteen();
                while (th.moveToNext()) {
                    matal.add(th.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 14:
                Cursor f =mDbHelper.getTestDatForteen();
                while (f.moveToNext()) {
                    matal.add(f.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 15:
                Cursor fiveten =mDbHelper.getTestDatFifteen();
                while (fiveten.moveToNext()) {
                    matal.add(fiveten.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 16:
                Cursor ssr =mDbHelper.getTestDatSSteen();
                while (ssr.moveToNext()) {
                    matal.add(ssr.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 17:
                Cursor svs =mDbHelper.getTestDatSeventeen();
                while (svs.moveToNext()) {
                    matal.add(svs.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 18:
                Cursor eg =mDbHelper.getTestDatEightTeen();
                while (eg.moveToNext()) {
                    matal.add(eg.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 19:
                Cursor nen =mDbHelper.getTestDatNineTeen();
                while (nen.moveToNext()) {
                    matal.add(nen.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 20:
                Cursor qwqw =mDbHelper.getTestDatTwantey();
                while (qwqw.moveToNext()) {
                    matal.add(qwqw.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 21:
                Cursor rw =mDbHelper.getTestDatTwanteyOne();
                while (rw.moveToNext()) {
                    matal.add(rw.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 22:
                Cursor sw =mDbHelper.getTestDatTwanteyTwo();
                while (sw.moveToNext()) {
                    matal.add(sw.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 23:
                Cursor swa =mDbHelper.getTestDatTwanteyThree();
                while (swa.moveToNext()) {
                    matal.add(swa.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 24:
                Cursor sws =mDbHelper.getTestDatTwanteyFore();
                while (sws.moveToNext()) {
                    matal.add(sws.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 25:
                Cursor swm =mDbHelper.getTestDatTwanteyFive();
                while (swm.moveToNext()) {
                    matal.add(swm.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 26:
                Cursor swss =mDbHelper.getTestDatTwanteySS();
                while (swss.moveToNext()) {
                    matal.add(swss.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 27:
                Cursor lsw =mDbHelper.getTestDatTwanteySeven();
                while (lsw.moveToNext()) {
                    matal.add(lsw.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 28:
                Cursor swq =mDbHelper.getTestDatTwanteyEight();
                while (swq.moveToNext()) {
                    matal.add(swq.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 29:
                Cursor swr =mDbHelper.getTestDatTwanteyNine();
                while (swr.moveToNext()) {
                    matal.add(swr.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 30:
                Cursor swra =mDbHelper.getTestDatTharty();
                while (swra.moveToNext()) {
                    matal.add(swra.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 31:
                Cursor s =mDbHelper.getTestDatThartyOne();
                while (s.moveToNext()) {
                    matal.add(s.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 32:
                Cursor swraa =mDbHelper.getTestDatThartyTwo();
                while (swraa.moveToNext()) {
                    matal.add(swraa.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 33:
                Cursor w =mDbHelper.getTestDatThartyThree();
                while (w.moveToNext()) {
                    matal.add(w.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 34:
                Cursor x =mDbHelper.getTestDatThartyFore();
                while (x.moveToNext()) {
                    matal.add(x.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 35:
                Cursor fd =mDbHelper.getTestDatThartyFive();
                while (fd.moveToNext()) {
                    matal.add(fd.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 36:
                Cursor cd =mDbHelper.getTestDatThartySS();
                while (cd.moveToNext()) {
                    matal.add(cd.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 37:
                Cursor qr =mDbHelper.getTestDatThartySeven();
                while (qr.moveToNext()) {
                    matal.add(qr.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 38:
                Cursor xd =mDbHelper.getTestDatThartyEight();
                while (xd.moveToNext()) {
                    matal.add(xd.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 39:
                Cursor l =mDbHelper.getTestDatThartyNine();
                while (l.moveToNext()) {
                    matal.add(l.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 40:
                Cursor v=mDbHelper.getTestDatForty();
                while (v.moveToNext()) {
                    matal.add(v.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 41:
                Cursor o=mDbHelper.getTestDatFortyOne();
                while (o.moveToNext()) {
                    matal.add(o.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 42:
                Cursor va=mDbHelper.getTestDatFortyTwo();
                while (va.moveToNext()) {
                    matal.add(va.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 43:
                Cursor vw=mDbHelper.getTestDatFortyThree();
                while (vw.moveToNext()) {
                    matal.add(vw.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 44:
                Cursor vf=mDbHelper.getTestDatFortyFour();
                while (vf.moveToNext()) {
                    matal.add(vf.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            case 45:
                Cursor vq=mDbHelper.getTestDatFortyFive();
                while (vq.moveToNext()) {
                    matal.add(vq.getString(1));
                }
                sms.setText(matal.get(randomGenerator.nextInt(matal.size())));
                break;
            default:
                break;
        }
        mDbHelper.close();


        // One Animation instance is attached to the message view and to every button, so they all
        // share the same timing.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.abc_popup_enter);
        sms.setAnimation(animation);

        ImageButton copy=(ImageButton)findViewById(R.id.copy);
        copy.setAnimation(animation);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This copies whatever the TextView shows at tap time, including the prompt text
                // set when no message is loaded.
                ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);

                String test=sms.getText().toString();

                // The label is only a description for the clip; what is pasted is the message
                // text.
                ClipData clip = ClipData.newPlainText("lable", test);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(view.getContext(), "تم النسخ", Toast.LENGTH_LONG).show();
            }
        });


        ImageButton facebook=(ImageButton)findViewById(R.id.facebook);
        facebook.setAnimation(animation);
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with text/plain is used only to list apps that accept shared text.
                // One of them is then targeted directly.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, sms.getText().toString());

                PackageManager packManager = view.getContext().getPackageManager();
                List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(shareIntent, 0);

                for (ResolveInfo resolveInfo : resolvedInfoList) {
                    // This is a case-sensitive substring test on the activity class name, and the
                    // first match wins. If nothing matches, the tap does nothing and shows no
                    // message.
                    if (resolveInfo.activityInfo.name.contains("facebook")) {

                        ActivityInfo activity = resolveInfo.activityInfo;
                        ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                        // The category and flags are added after queryIntentActivities, so they
                        // play no part in which activity was matched. The explicit component set
                        // below decides the target.
                        shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                        shareIntent.setComponent(name);
                        view.getContext().startActivity(shareIntent);
                        break;
                    }
                }
            }
        });


        ImageButton shaer=(ImageButton)findViewById(R.id.share);
        shaer.setAnimation(animation);
        shaer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No package or component is set, so the system resolves any app that accepts
                // plain-text sends.
                Intent intent=new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, sms.getText().toString());
                intent.setType("text/plain");
                startActivity(intent);
            }
        });


        ImageButton viber=(ImageButton)findViewById(R.id.viber);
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


        ImageButton mail=(ImageButton)findViewById(R.id.sms);
        mail.setAnimation(animation);
        mail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "sms:" URI has no number, so the recipient is left empty. The text goes in
                // the "sms_body" extra that messaging apps read for the draft.
                Intent intentsms = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                intentsms.putExtra("sms_body", sms.getText().toString());
                view.getContext().startActivity(intentsms);
            }
        });




        ImageButton whatsapp=(ImageButton)findViewById(R.id.whatsapp);
        whatsapp.setAnimation(animation);
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                whatsappIntent .setType("text/plain");
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, sms.getText().toString());
                // With setPackage, a device without WhatsApp has no activity to resolve, and
                // startActivity throws ActivityNotFoundException. The empty catch means the tap
                // then does nothing.
                try {
                    startActivity(whatsappIntent);
                } catch (ActivityNotFoundException ex) {
                }

            }
        });


        ImageButton next=(ImageButton)findViewById(R.id.next);
        next.setAnimation(animation);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // matal.size() is 0 when the extra matched no case or the query returned no
                    // rows. nextInt(0) then throws IllegalArgumentException, and the catch below
                    // turns that into the prompt to pick a type. Picks are independent, so the
                    // same message can come up twice in a row.
                    int randomNomber=randomGenerator.nextInt(matal.size());
                    String item=matal.get(randomNomber);
                    // A fresh slide-in animation is loaded each time, so the new text animates
                    // separately from the shared entry animation.
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.abc_slide_in_bottom);
                    sms.setAnimation(animation);
                    sms.setText(item);
                    // This records the position in matal, not the text, so back only works while
                    // matal keeps its order. The first message set in onCreate is never added, so
                    // back can't return to it.
                    bakeSMS.add(randomNomber);
                    blass=0;
                }catch (Exception e){
                    sms.setText("اختار نوع المسج");
                    Toast.makeText(view.getContext(), "اختار نوع المسج", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ImageButton bake=(ImageButton)findViewById(R.id.bake);
        bake.setAnimation(animation);
        bake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // The animation is attached before the index is checked, so it is applied even
                    // when the step back fails.
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.abc_grow_fade_in_from_bottom);
                    sms.setAnimation(animation);
                    // Step one entry further back through the shown-message history
                    int size=bakeSMS.size();
                    // The last entry is the message on screen, so the first back after next gives
                    // index size-2. Once index drops below 0, get throws and the catch shows the
                    // toast.
                    blass++;
                    int index=size-1-blass;
                    // Reads the stored position, then the text at that position. Either get can
                    // throw IndexOutOfBoundsException, and the catch below handles it as having no
                    // older messages.
                    sms.setText(matal.get(bakeSMS.get(index)));
                }catch (Exception ex){
                    Toast.makeText(view.getContext(), "لا توجد رسائل اقدم", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

}
