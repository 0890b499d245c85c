/*
 * Builds a category screen. It sets up the toolbar with an up arrow and the category name as
 * title, starts the banner and interstitial ad loads, then reads the category's JSON asset into
 * Quote objects and hands them to a ShayariAdapter on a vertical list. The name comes from the
 * "Type" intent extra and picks the asset: "Love Shayari" loses " Shayari" and is lower-cased, so
 * love.json is opened. Back and the toolbar up arrow share onBackPressed.
 */
package com.norbetro.english.englishquote;

import viewcompat.InsetsListener;

import ads.AdRequest;

import interstitial.AdManager;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import base.BaseActivity;

import app.views.ActivityCallback;
import app.views.Quote;
import app.views.ShayariAdapter;
import app.views.TabLauncher;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import widgets.ToolbarWrapper;

import common.RequestConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the quotes of one category, read from the JSON asset named after it.
 */
public class ActivityStatus extends BaseActivity
{
    public static final int DEFAULT_FLAG = 0;
    /**
     * ActivityCallback stores the loaded interstitial here; while it is null, back skips the ad
     * and goes straight to the default handling.
     */
    public AdManager adManager;
    public RecyclerView quoteList;
    /**
     * Filled once in onCreate, in the JSON array's order, before it is handed to the adapter.
     */
    public final ArrayList quotes = new ArrayList();
    /**
     * json holds the asset text, or "[]" when reading failed; type keeps the unmodified intent
     * extra, used for the title and the adapter.
     */
    public String json, type;
    @Override
    public final void onBackPressed()
    {
        if (adManager != null)
        {
            adManager.show(this);
        }
        // Default back handling runs in the same call right after the ad, whether or not an ad was
        // shown.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_status);
        if (getActionBarHelper() != null)
        {
            getActionBarHelper().setHomeAsUpEnabled(true);
            ToolbarWrapper toolbarstate = (ToolbarWrapper)getActionBarHelper().toolbarWrapper;
            // Clearing DISPLAY_SHOW_HOME and OR-ing it back in leaves every other display option
            // unchanged and DISPLAY_SHOW_HOME set, whatever it was before.
            toolbarstate.setDisplayOptions(toolbarstate.displayOptions & ~ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_HOME);
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(7));
        MobileAds.initialize(this, new TabLauncher(1));
        // One AdRequest is shared by the interstitial load and the banner below.
        AdRequest adrequest = new AdRequest(new RequestConfig(6));
        AdManager.load(this, getString(R.string.interstitial_ad_unit), adrequest, new ActivityCallback(this, 1));
        ((AdView)findViewById(R.id.adView)).loadAd(adrequest);
        type = getIntent().getStringExtra("Type");
        String s = type;
        ToolbarWrapper toolbarstate1 = (ToolbarWrapper)getActionBarHelper().toolbarWrapper;
        // titleSet is set before the check below, so whenever the title is shown the accessibility
        // pane title is applied too.
        toolbarstate1.titleSet = true;
        toolbarstate1.title = s;
        // The title is always stored, but it reaches the Toolbar only when DISPLAY_SHOW_TITLE is
        // set.
        if ((toolbarstate1.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0)
        {
            Toolbar toolbar = toolbarstate1.toolbar;
            toolbar.setTitle(s);
            if (toolbarstate1.titleSet)
            {
                ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), s);
            }
        }
        quoteList = findViewById(R.id.quoteList);
        // Vertical and not reversed, so quotes appear in the order they were added.
        quoteList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // replace removes every " Shayari", not only a trailing one; s becomes the asset base name
        // and the category of each Quote, while the adapter still gets the full type.
        s = type.replace(" Shayari", "");
        try
        {
            InputStream inputstream = getAssets().open(s.toLowerCase() + ".json");
            byte[] bytes = new byte[inputstream.available()];
            inputstream.read(bytes);
            inputstream.close();
            json = new String(bytes, StandardCharsets.UTF_8);
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
            // A missing or unreadable asset falls back to an empty array, so the parse below adds
            // nothing and the list shows empty.
            json = "[]";
        }
        try
        {
            // Each element must be an object with "id" and "quotes"; the first one that fails
            // throws, ending the loop but keeping the quotes already added.
            JSONArray jsonarray = new JSONArray(json);
            for (int i = 0; i < jsonarray.length(); i++)
            {
                JSONObject jsonobj = jsonarray.getJSONObject(i);
                quotes.add(new Quote(jsonobj.getString("id"), jsonobj.getString("quotes"), s));
            }

        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
        // The adapter is set even when quotes is empty.
        ShayariAdapter adapter = new ShayariAdapter(this, quotes, type);
        quoteList.setAdapter(adapter);
    }

    @Override
    public final boolean onSupportNavigateUp()
    {
        // Routing up through onBackPressed gives it the same ad-then-back behaviour.
        onBackPressed();
        return true;
    }
}
