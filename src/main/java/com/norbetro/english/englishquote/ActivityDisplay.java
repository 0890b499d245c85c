/*
 * Shows the quotes of one category in a ViewPager, one per page. The "Type" extra both titles the
 * toolbar and picks the source. "Favourite" reads every entry of the SHAYARI_APP preferences as id
 * to text, while any other value is turned into an asset file name and parsed as a JSON array. The
 * resulting quotes list goes to a DisplayPagerAdapter, and a DisplayHolder built with this
 * activity receives page changes.
 */
package com.norbetro.english.englishquote;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import base.ActionBarHelper;
import base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewcompat.InsetsListener;

import app.views.DisplayHolder;
import app.views.DisplayPagerAdapter;
import app.views.Quote;

import widgets.ToolbarWrapper;

public class ActivityDisplay extends BaseActivity {

    public final ArrayList<Quote> quotes = new ArrayList<>();
    public ViewPager viewPager;
    public String jsonText;
    public int currentPosition = 0;
    public String shayariType;
    final public static int initialIndex = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_display);

        if (getActionBarHelper() != null) {

            getActionBarHelper().setHomeAsUpEnabled(true);
            ToolbarWrapper actionBar = (ToolbarWrapper) getActionBarHelper().toolbarWrapper;
            int displayOption = actionBar.displayOptions;
            actionBar.setDisplayOptions((displayOption & ~ActionBar.DISPLAY_SHOW_HOME) | ActionBar.DISPLAY_SHOW_HOME);


        }
        View mainView = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(4);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
        Intent intent = getIntent();
        // Type must be present: it is dereferenced below without a null check.
        shayariType = intent.getStringExtra("Type");


        ActionBarHelper actionBar = getActionBarHelper();
        // The title is the raw Type, so "Love Shayari" is shown in full even though the file name
        // drops the suffix.
        String title = shayariType;
        ToolbarWrapper actionBarWord = (ToolbarWrapper) actionBar.toolbarWrapper;
        actionBarWord.titleSet = true;
        actionBarWord.title = title;
        Toolbar toolbar;
        if ((actionBarWord.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {

            toolbar = actionBarWord.toolbar;
            toolbar.setTitle(title);
            if (actionBarWord.titleSet) {
                ViewCompat.setAccessibilityPaneTitle(

                        toolbar.getRootView()
                        ,

                        title
                );
            }
        }

        viewPager = findViewById(R.id.viewpager);


        if (shayariType.equals("Favourite")) {

            SharedPreferences sharedPreferences = getSharedPreferences("SHAYARI_APP", Context.MODE_PRIVATE);
            Map<String, ?> allEntries = sharedPreferences.getAll();

            // An empty preference store only shows a toast; the pager still gets the empty list.
            if (allEntries.isEmpty()) {
                Toast.makeText(ActivityDisplay.this, "Favourite list is empty", Toast.LENGTH_LONG).show();
            }
            for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                // Each key becomes the quote id and each value's toString its text, tagged with
                // "Favourite"; page order follows the map's iteration order.
                quotes.add(new Quote(entry.getKey(), entry.getValue().toString(), shayariType));
            }


        } else {
            // For example "Love Shayari" becomes "Love" and then the asset love.json.
            String shayariName = shayariType.replace(" Shayari", "");
            try {

                InputStream is = getAssets().open(shayariName.toLowerCase() + ".json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                jsonText = new String(buffer, StandardCharsets.UTF_8);


            } catch (IOException e) {
                e.printStackTrace();
                // A missing or unreadable asset falls back to an empty array, giving no pages.
                jsonText = "[]";
            }


            try {
                // Each element needs string fields id and quotes. A JSONException stops the loop,
                // keeping the quotes added before the bad element.
                JSONArray jsonArray = new JSONArray(jsonText);

                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject template = jsonArray.getJSONObject(i);

                    quotes.add(new Quote(template.getString("id"), template.getString("quotes"), shayariName));

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        viewPager.setAdapter(new DisplayPagerAdapter(this, quotes));
        DisplayHolder pageListener = new DisplayHolder(this);
        viewPager.addOnPageChangeListener(pageListener);


    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Calls the base back handling directly and reports up navigation as handled.
        super.onBackPressed();
        return true;
    }


}
