package com.norbetro.english.englishquote;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.WeakHashMap;

import viewcompat.InsetsHelper;
import viewcompat.InsetsListener;
import viewcompat.ViewCompatHelper;

import app.views.CategoryAdapter;

import widgets.ToolbarWrapper;

/**
 * Shows a fixed list of quote categories.
 */
public class ActivityCategory extends BaseActivity {
    public final ArrayList<String> categories = new ArrayList<>();
    final public static int initialIndex = 0;
    public RecyclerView recyclerView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(2131427356);



        if (getActionBarHelper() != null) {

            getActionBarHelper().setHomeAsUpEnabled(true);
            ToolbarWrapper actionBar = (ToolbarWrapper) getActionBarHelper().toolbarWrapper;
            int displayOption = actionBar.displayOptions;

            // Sets bit 2 while keeping the other bits; e.g. options 8 become 10.
            actionBar.setDisplayOptions((displayOption & (~2)) | 2);
            actionBar.titleSet = true;
            String title = "Category";
            actionBar.title = title;
            Toolbar toolbar;
            // The toolbar shows the title only when bit 8 is set; otherwise it is only stored in
            // actionBar.title.
            if ((actionBar.displayOptions & 8) != 0) {
                toolbar = actionBar.toolbar;
                toolbar.setTitle(title);
                if (actionBar.titleSet) {
                    ViewCompatHelper.setAccessibilityPaneTitle(
                            toolbar.getRootView()
                            , title);
                }
            }
        }

        View mainView = findViewById(R.id.main);
        InsetsListener insetsListener = new InsetsListener(3);
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        InsetsHelper.setOnApplyWindowInsetsListener(mainView, insetsListener);

        // Insertion order is display order. The adapter receives this same list, so later changes
        // to categories reach it.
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


        recyclerView = (RecyclerView) findViewById(2131231118);
        RecyclerView.LayoutManager llm = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(llm);

        CategoryAdapter adapter = new CategoryAdapter();
        adapter.activity = this;
        adapter.items = categories;
        recyclerView.setAdapter(adapter);

    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
