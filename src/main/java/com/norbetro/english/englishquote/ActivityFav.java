/*
 * Shows one category's quotes in a vertical RecyclerView through a ShayariAdapter, and offers an
 * interstitial ad on leaving. onCreate sets the title "Favourite Shayari", initializes MobileAds
 * and starts an interstitial load with a callback holding this activity. It then derives an asset
 * file name from the "Type" extra and parses it as a JSON array of id and quotes fields. Both back
 * and up navigation go through onBackPressed, which shows the ad when interstitialAd is set.
 */
package com.norbetro.english.englishquote;

import ads.AdRequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.google.android.gms.ads.MobileAds;

import interstitial.AdManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import common.RequestConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewcompat.InsetsListener;

import app.views.ActivityCallback;
import app.views.Quote;
import app.views.ShayariAdapter;
import app.views.TabLauncher;

import widgets.ToolbarWrapper;

public class ActivityFav extends BaseActivity {

    public String shayariType;
    public final ArrayList<Quote> favourites = new ArrayList<>();
    public RecyclerView recyclerView;
    public AdManager interstitialAd;
    public String jsonText;
    final public static int initialIndex = 0;
    final public static int DEFAULT_FLAG = 0;

    @Override
    public final void onBackPressed() {
        // With no ad available the back press proceeds without one; otherwise the ad is shown
        // before the default back handling runs.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_fav);


        if (getActionBarHelper() != null) {

            getActionBarHelper().setHomeAsUpEnabled(true);
            ToolbarWrapper actionBar = (ToolbarWrapper) getActionBarHelper().toolbarWrapper;
            int displayOption = actionBar.displayOptions;
            actionBar.setDisplayOptions((displayOption & ~ActionBar.DISPLAY_SHOW_HOME) | ActionBar.DISPLAY_SHOW_HOME);
            actionBar.titleSet = true;
            String title = "Favourite Shayari";
            actionBar.title = title;
            Toolbar toolbar;
            if ((actionBar.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                toolbar = actionBar.toolbar;
                toolbar.setTitle(title);
                if (actionBar.titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(
                            toolbar.getRootView()
                            , title);
                }
            }

        }
        View mainView = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(5);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        // Ads are initialized before the interstitial load is requested; the ad unit id comes from
        // the interstitial_ad_unit string resource.
        MobileAds.initialize(this, new TabLauncher(0));

        RequestConfig requestOptions = new RequestConfig(6);
        AdRequest adRequest = new AdRequest(requestOptions);

        AdManager.load(
                this,
                getString(R.string.interstitial_ad_unit),
                adRequest,
                new ActivityCallback(this, 0));
        Intent intent = getIntent();
        // Type must be present: replace below dereferences it.
        shayariType = intent.getStringExtra("Type");


        recyclerView = findViewById(R.id.favRecyle);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        // As in ActivityDisplay, " Shayari" is dropped and the rest lowercased, so "Funny Shayari"
        // reads funny.json.
        String shayariName = shayariType.replace(" Shayari", "");
        try {

            InputStream is = getAssets().open(shayariName.toLowerCase() + ".json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonText = new String(buffer, StandardCharsets.UTF_8);


        } catch (
                IOException e) {
            e.printStackTrace();
            // A missing asset leaves an empty array and so an empty list.
            jsonText = "[]";
        }


        try {
            // A malformed element stops parsing, keeping the quotes read before it.
            JSONArray jsonArray = new JSONArray(jsonText);

            for (
                    int i = 0;
                    i < jsonArray.length();
                    i++) {

                JSONObject template = jsonArray.getJSONObject(i);

                favourites.add(new Quote(template.getString("id"), template.getString("quotes"), shayariName));

            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }


        // The adapter gets the raw Type, while each Quote carries the shortened name.
        ShayariAdapter adapter = new ShayariAdapter(
                this
                , favourites
                , shayariType);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Routing up through onBackPressed means it too can show the interstitial.
        onBackPressed();
        return true;
    }

}
