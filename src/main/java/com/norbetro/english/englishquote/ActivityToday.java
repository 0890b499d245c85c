/*
 * Shows a list of quotes chosen by the "Type" intent extra. For "Favourite" it lists every entry
 * stored in the SHAYARI_APP shared preferences; for any other value it strips " Shayari",
 * lower-cases the rest and parses that JSON asset into quotes. Setup runs in a fixed order:
 * toolbar, insets, ad initialisation and loads, title, then the list. The filled list goes to a
 * ShayariAdapter at the end. Back and the up arrow both pass through onBackPressed, which shows
 * the stored interstitial, if any, before default back handling.
 */
package com.norbetro.english.englishquote;

import viewcompat.InsetsListener;

import ads.AdRequest;

import interstitial.AdManager;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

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
import java.util.Iterator;
import java.util.Map;

import widgets.ToolbarWrapper;

import common.RequestConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the saved favourite quotes, or the quotes of one category read from its JSON asset.
 */
public class ActivityToday extends BaseActivity
{
    public static final int DEFAULT_FLAG = 0;
    /**
     * ActivityCallback stores the loaded interstitial here; while it is null, back skips the ad.
     */
    public AdManager adManager;

    public RecyclerView quoteList;
    /**
     * Filled only in onCreate, from preferences or the asset, before the adapter is created.
     */
    public final ArrayList quotes = new ArrayList();
    /**
     * json is only set on the asset branch; type keeps the raw extra used for the title, the
     * branch test and the adapter.
     */
    public String json, type;
    @Override
    public final void onBackPressed()
    {
        if (adManager != null)
        {
            adManager.show(this);
        }
        // Runs after the ad whether or not one was shown.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_today);
        if (getActionBarHelper() != null)
        {
            getActionBarHelper().setHomeAsUpEnabled(true);
            ToolbarWrapper toolbarstate = (ToolbarWrapper)getActionBarHelper().toolbarWrapper;
            // Clearing DISPLAY_SHOW_HOME and OR-ing it back in leaves the other display options
            // unchanged and DISPLAY_SHOW_HOME set.
            toolbarstate.setDisplayOptions(toolbarstate.displayOptions & ~ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_HOME);
        }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new InsetsListener(8));
        MobileAds.initialize(this, new TabLauncher(2));
        // The same request object serves both the interstitial load and the banner.
        AdRequest adrequest = new AdRequest(new RequestConfig(6));
        AdManager.load(this, getString(R.string.interstitial_ad_unit), adrequest, new ActivityCallback(this, 2));
        ((AdView)findViewById(R.id.adView)).loadAd(adrequest);
        type = getIntent().getStringExtra("Type");
        String s = type;
        ToolbarWrapper toolbarstate1 = (ToolbarWrapper)getActionBarHelper().toolbarWrapper;
        // Set before the check, so the pane-title branch below always runs when the title reaches
        // the Toolbar.
        toolbarstate1.titleSet = true;
        toolbarstate1.title = s;
        // The title reaches the Toolbar only when DISPLAY_SHOW_TITLE is set; otherwise it is
        // only stored.
        if ((ActionBar.DISPLAY_SHOW_TITLE & toolbarstate1.displayOptions) != 0)
        {
            Toolbar toolbar = toolbarstate1.toolbar;
            toolbar.setTitle(s);
            if (toolbarstate1.titleSet)
            {
                ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), s);
            }
        }
        quoteList = findViewById(R.id.quoteList);
        quoteList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Exact, case-sensitive match; any other value, including "favourite", takes the asset
        // branch.
        if (type.equals("Favourite"))
        {
            // Every key in the preferences file becomes one Quote: the key as id and the value's
            // toString as the text.
            Map map = (getSharedPreferences("SHAYARI_APP", Context.MODE_PRIVATE)).getAll();
            // The toast is only a notice; the loop below then adds nothing and the empty list
            // still gets an adapter.
            if (map.isEmpty())
            {
                Toast.makeText(this, "Favourite list is empty", Toast.LENGTH_LONG).show();
            }
            // The map from getAll carries no ordering guarantee, so favourites may appear in any
            // order.
            Iterator iterator = map.entrySet().iterator();
            while (iterator.hasNext())
            {
                Map.Entry entry = (Map.Entry)iterator.next();
                // Favourites get the full type, "Favourite", as their category, whereas asset
                // quotes get the stripped name.
                quotes.add(new Quote((String)entry.getKey(),entry.getValue().toString(), type));
            }
        }
        else
        {
            // Every " Shayari" is removed, e.g. "Life Shayari" becomes "Life" and opens life.json.
            s = type.replace(" Shayari","");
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
                // An unreadable asset becomes an empty array, so the parse adds no quotes.
                json = "[]";
            }
            try
            {
                // Each element needs "id" and "quotes"; the first failure ends the loop and keeps
                // the quotes already added.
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
        }
        ShayariAdapter adapter = new ShayariAdapter(this, quotes, type);
        quoteList.setAdapter(adapter);
    }

    @Override
    public final boolean onSupportNavigateUp()
    {
        // Up gets the same ad-then-back behaviour as the back key.
        onBackPressed();
        return true;
    }
}
