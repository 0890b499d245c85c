/*
 * Shows a fixed list of 23 quote categories in a vertical RecyclerView. onCreate sets up the
 * toolbar with a home-as-up button and the title "Category", and installs an insets listener on
 * the main view. It then fills categories and hands that same list object and this activity to a
 * CategoryAdapter. Up navigation is routed to onBackPressed.
 */
package com.norbetro.english.englishquote;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import java.util.ArrayList;

import viewcompat.InsetsListener;

import app.views.CategoryAdapter;

import widgets.ToolbarWrapper;

public class ActivityCategory extends BaseActivity {
    public final ArrayList<String> categories = new ArrayList<>();
    final public static int initialIndex = 0;
    public RecyclerView recyclerView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_category);



        // Toolbar setup is skipped when there is no action bar helper; the list is still built.
        if (getActionBarHelper() != null) {

            getActionBarHelper().setHomeAsUpEnabled(true);
            ToolbarWrapper actionBar = (ToolbarWrapper) getActionBarHelper().toolbarWrapper;
            int displayOption = actionBar.displayOptions;

            // Sets DISPLAY_SHOW_HOME while keeping the other options; e.g. options 8 become 10.
            actionBar.setDisplayOptions((displayOption & ~ActionBar.DISPLAY_SHOW_HOME) | ActionBar.DISPLAY_SHOW_HOME);
            // titleSet is set true here, so the check below always passes whenever the title is
            // shown.
            actionBar.titleSet = true;
            String title = "Category";
            actionBar.title = title;
            Toolbar toolbar;
            // The toolbar shows the title only when DISPLAY_SHOW_TITLE is set; otherwise it is only
            // stored in actionBar.title.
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
        InsetsListener insetsListener = new InsetsListener(3);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        // Insertion order is display order; onCreate appends to the field list, which starts empty
        // for each new activity instance.
        categories.add("Love");
        categories.add("Inspirational");
        categories.add("Birthday");
        categories.add("Motivational");
        categories.add("Success");
        categories.add("Friendship");
        categories.add("Anniversary");
        categories.add("Art");
        categories.add("Christmas");
        categories.add("Dream");
        categories.add("Failure");
        categories.add("Funny");
        categories.add("God");
        categories.add("Jealousy");
        categories.add("Life");
        categories.add("Meditation");
        categories.add("Nature");
        categories.add("New year");
        categories.add("Philosophy");
        categories.add("Relationship");
        categories.add("Social");
        categories.add("Thankful");
        categories.add("Valentine Day");


        recyclerView = findViewById(R.id.categoryList);
        // Vertical and not reversed, so the first category sits at the top.
        RecyclerView.LayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        CategoryAdapter adapter = new CategoryAdapter();
        adapter.activity = this;
        // The adapter holds categories itself, not a copy.
        adapter.items = categories;
        recyclerView.setAdapter(adapter);

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Returning true marks up navigation as handled after the back action runs.
        onBackPressed();
        return true;
    }
}
