/*
 * Robolectric test of the launcher list that taps a row and checks the intent the tap starts.
 * ShowMatalTest reuses its tap helper to build a real launch intent for each type.
 */
package com.welderix.mohammed.smsalltype;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Taps entry type of the launcher's list and returns the intent that it starts. */
    static Intent tap(int type) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The list is the content view's only child because MainActivity passes it straight to
        // setContentView instead of inflating a layout.
        ListView list = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // A null view is enough, because the listener only reads the position; both position and
        // id carry the type.
        list.performItemClick(null, type, type);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tappingATypeStartsShowMatalWithIt() {
        Intent started = tap(45);
        assertEquals(ShowMatal.class.getName(), started.getComponent().getClassName());
        assertEquals(45, started.getIntExtra("test", -1));
    }
}
