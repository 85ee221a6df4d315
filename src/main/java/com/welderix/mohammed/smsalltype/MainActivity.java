/*
 * Builds the launcher screen in code as a ListView with one label for each message type from 0 to
 * 45, taken from the type string resource. Tapping a row starts ShowMatal and passes the row's
 * position as the int extra "test", so a row's position and its type number must stay equal.
 */
package com.welderix.mohammed.smsalltype;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the message types that ShowMatal handles. A tap starts ShowMatal with the position tapped
 * as its "test" extra.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> types = new ArrayList<>();
        // The bound is inclusive, giving 46 rows, which is the range the tests walk.
        for (int i = 0; i <= 45; i++) {
            types.add(getString(R.string.type, i));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, types));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, ShowMatal.class);
                // The position equals the type only because rows were added in order from 0.
                intent.putExtra("test", position);
                startActivity(intent);
            }
        });
        setContentView(list);
    }
}
